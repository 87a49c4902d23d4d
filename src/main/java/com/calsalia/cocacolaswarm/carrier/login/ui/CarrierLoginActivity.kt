/*
 * Hosts the carrier login screens and ties the shared view model's loading state to a loading
 * dialog. Its fields are filled by injection, and onCreate reads them, so injection must finish
 * before onCreate runs. The activity also exposes its injector, which lets child fragments inject
 * themselves through HasAndroidInjector. On first creation it places DriverScreen in the fragment
 * container.
 */
package com.calsalia.cocacolaswarm.carrier.login.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.cache.wiring.CarrierLoginViewModel
import app.contract.Marker
import app.extensions.showToastWhenConnectionLost
import phone.validation.DriverScreen
import app.ui.BooleanLiveData
import app.ui.loading.LoadingDialogFragment
import com.wabi.carrier.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class CarrierLoginActivity : AppCompatActivity(), Marker, HasAndroidInjector {
    /**
     * The view model is created lazily, so viewModelFactory is read only on first access in
     * onCreate.
     */
    private val viewModel by viewModels<CarrierLoginViewModel> { viewModelFactory }
    lateinit var loadingDialog: LoadingDialogFragment

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var connectionLiveData: BooleanLiveData

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_carrier_login)

        showToastWhenConnectionLost(connectionLiveData)

        loadingDialog = LoadingDialogFragment()
        loadingDialog.observeLoading(viewModel.isLoading, this, supportFragmentManager)
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second DriverScreen.
        if (savedInstanceState == null) {
            val welcomeFragment = DriverScreen()
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, welcomeFragment)
                .commit()
        }
    }
}
