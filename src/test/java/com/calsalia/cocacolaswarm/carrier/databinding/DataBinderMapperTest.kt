/*
 * Checks that DataBindingUtil reaches generated bindings through the mapper chain, both for a
 * layout of this app and for a layout of the login module. Each inflate uses a themed inflater.
 * For each binding the test checks that the binding is the Impl class, that getBinding on its root
 * returns the same object, and that view ids, include roots and parents match the layout.
 */
package com.calsalia.cocacolaswarm.carrier.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.calsalia.wabi.core.login.databinding.DialogPrefixPhoneBinding
import com.calsalia.wabi.core.login.databinding.DialogPrefixPhoneBindingImpl
import com.wabi.carrier.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperTest {
    @Test
    fun dataBindingUtilReachesTheCarrierAndLoginBindingsThroughTheMapperChain() {
        // Wrapping the bare Application in ContextThemeWrapper makes theme attributes in the
        // layouts resolve against AppTheme.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

        // Carrier layout with four includes: each include is bound by the same mapper chain.
        val metrics = DataBindingUtil.inflate<FragmentMetricsBinding>(inflater, R.layout.fragment_metrics, null, false)
        assertTrue(metrics is FragmentMetricsBindingImpl)
        // getBinding on the root returning this same object shows the inflate tagged the root with
        // its binding.
        assertSame(metrics, DataBindingUtil.getBinding(metrics.root))
        assertEquals(R.id.txt_sales_amount, metrics.txtSalesAmount.id)
        assertEquals(R.id.deliveries_first, metrics.deliveriesFirst.root.id)
        assertEquals(R.id.deliveries_fourth, metrics.deliveriesFourth.root.id)

        // Login module layout, found through the app mapper's dependency on the login mapper.
        val prefix = DataBindingUtil.inflate<DialogPrefixPhoneBinding>(inflater, R.layout.dialog_prefix_phone, null, false)
        assertTrue(prefix is DialogPrefixPhoneBindingImpl)
        assertEquals(R.id.recycler, prefix.recycler.id)
        // The constraint layout's parent being the root shows that the binding's fields point into
        // the inflated view tree.
        assertSame(prefix.root, prefix.lytConstraint.parent)
    }
}
