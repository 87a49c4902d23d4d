package app.carrier.di

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.di.Injectable
import dagger.android.support.AndroidSupportInjection

// Inyecta los fragments marcados como Injectable antes de que se adjunten.
class FragmentInjectionCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Pre-attach runs before the fragment's onAttach, so injected fields are set before onAttach
     * and onCreate use them.
     */
    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
        if (f is Injectable) {
            AndroidSupportInjection.inject(f)
        }
    }

}
