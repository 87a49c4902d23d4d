/*
 * Hooks into every activity's lifecycle to run Dagger injection and to track foreground activities
 * in the app's resumedActivities, keyed by localClassName. On creation, injectable activities are
 * injected and fragment activities get a new FragmentInjectionCallbacks. Resume adds the name,
 * while pause and destroy remove it.
 */
package app.carrier.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.contract.Marker
import com.calsalia.cocacolaswarm.carrier.SwarmCarrierApp
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector

// Inyecta las activities y registra el callback de fragments; además lleva la cuenta de las activities en primer plano.
class ActivityInjectionCallbacks(private val app: SwarmCarrierApp) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Either interface is enough to trigger injection.
        if (activity is HasAndroidInjector || activity is Marker) {
            AndroidInjection.inject(activity)
        }
        if (activity is FragmentActivity) {
            // The true flag makes the callbacks also fire for fragments held by child fragment
            // managers.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentInjectionCallbacks(), true)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        app.resumedActivities.remove(activity.localClassName)
    }

    override fun onActivityPaused(activity: Activity) {
        app.resumedActivities.remove(activity.localClassName)
    }

    override fun onActivityResumed(activity: Activity) {
        app.resumedActivities.add(activity.localClassName)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

}
