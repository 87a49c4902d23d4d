/*
 * Entry screen that, after injection, queues two one-time background jobs and then routes the
 * carrier. WorkManager holds each job until a network connection exists. Someone not logged in
 * goes to CarrierLoginActivity, and a logged-in carrier with a null or empty carrierId goes to
 * NoStoreActivity; both moves come after a short pause, and this screen then finishes. Any other
 * carrier stays here and sees PendingDeliveriesDialog.
 */
package com.calsalia.cocacolaswarm.carrier

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.delivery.ui.PendingDeliveriesDialog
import app.timer.ValneRex
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.login.ui.CarrierLoginActivity
import com.calsalia.cocacolaswarm.carrier.login.ui.NoStoreActivity
import com.calsalia.cocacolaswarm.carrier.push.InstanceIDSubscriberWorker
import com.calsalia.cocacolaswarm.carrier.worker.RegisterAppBoyWorker
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    lateinit var carrierWSManager: ValneRex

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Injection runs here, so the three @Inject fields can be used only from this line on;
        // reading one earlier throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)

        val myConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val registerAppBoy = OneTimeWorkRequest.Builder(RegisterAppBoyWorker::class.java)
            .setConstraints(myConstraints)
            .build()
        workManager.enqueue(registerAppBoy)

        val instanceIDSubscriberWorkerConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val instanceIDSubscriberWorker = OneTimeWorkRequest.Builder(InstanceIDSubscriberWorker::class.java)
            .setConstraints(instanceIDSubscriberWorkerConstraints)
            .build()
        workManager.enqueue(instanceIDSubscriberWorker)

        // Example: a logged-in carrier with a null carrierId gets NoStoreActivity, while a
        // logged-in carrier with a non-empty id gets null, which means stay on this screen.
        val goTo: Intent? = if (!carrierWSManager.isLoggedIn()) {
            Intent(this@MainActivity, CarrierLoginActivity::class.java)
        } else {
            if (carrierWSManager.carrierId.isNullOrEmpty()) {
                Intent(this@MainActivity, NoStoreActivity::class.java)
            } else null
        }

        if(goTo != null) {
            // lifecycleScope cancels the coroutine if the activity is destroyed during the delay,
            // so nothing is started from an activity that is already gone.
            lifecycleScope.launch {
                // keep this screen visible for a short time before moving on
                delay(200)
                startActivity(goTo)
                finish()
            }
        } else if (savedInstanceState == null) {
            PendingDeliveriesDialog().show(supportFragmentManager, null)
        }
    }
}
