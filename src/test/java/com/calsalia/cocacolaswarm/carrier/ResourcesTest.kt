/*
 * Under Robolectric with a plain Application, checks that the app_name string and the package name
 * resolve from the built resource APK.
 */
package com.calsalia.cocacolaswarm.carrier

import android.app.Application
import com.wabi.carrier.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun appResourcesComeFromTheResourceApk() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("Swarm Carrier", app.getString(R.string.app_name))
        assertEquals("com.wabi.carrier", app.packageName)
    }
}
