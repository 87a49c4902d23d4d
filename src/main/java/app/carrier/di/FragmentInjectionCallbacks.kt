package app.carrier.di

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.contract.Marker
import dagger.android.support.AndroidSupportInjection

// Inyecta los fragments marcados como Marker antes de que se adjunten.
class FragmentInjectionCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Pre-attach runs before the fragment's onAttach, so injected fields are set before onAttach
     * and onCreate use them.
     */
    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
        if (f is Marker) {
            AndroidSupportInjection.inject(f)
        }
    }

}
