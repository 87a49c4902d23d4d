/*
 * Sends the stored push token to the carrier backend as background work. WorkManager builds the
 * worker through the assisted Factory, which supplies WorkerParameters at run time while Dagger
 * injects the other dependencies. doWork runs on the IO dispatcher and reads the token only when
 * logged in. On success it records "updated_pn" in preferences, and it reports the outcome through
 * analyticsHelper in every non-throwing case.
 */
package com.calsalia.cocacolaswarm.carrier.push

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.analytics.EventTracker
import app.carrier.flow.CarrierRemoteSource
import app.timer.ValneRex
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstanceIDSubscriberWorker @AssistedInject constructor(
    @Assisted params: WorkerParameters,
    appContext: Context,
    private val wsManager: ValneRex,
    private val prefs: SharedPreferences,
    private val dataSource: CarrierRemoteSource,
    private val analyticsHelper: EventTracker
) : CoroutineWorker(appContext, params) {

    /**
     * This is set again at the start of each doWork run, so no value carries over between runs.
     */
    private var fcmToken: String? = null

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {

        // Without registration no token is read, so no refreshCarrierPushToken call is made below.
        fcmToken = if (wsManager.isLoggedIn()) prefs.getString("fcm_token", null) else null
        try {
            val response = fcmToken?.let {
                dataSource.refreshCarrierPushToken(it)
            }
            // A null response, from no token or no login, leaves the flag unset but still returns
            // success.
            if (response?.isSuccess == true) {
                prefs.edit { putBoolean("updated_pn", true) }
            }
            // With no token, the logged message reads "InstanceIDSubscriber: null url: null".
            analyticsHelper.setConsent(
                false,
                "SWARM_FCM",
                "InstanceIDSubscriber: ${response?.isSuccess} url: ${response?.message}"
            )
            Result.success()
        } catch (e: Exception) {
            // Any exception from the refreshCarrierPushToken or tracking call asks WorkManager to run the work
            // again later.
            Result.retry()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(workerParameters: WorkerParameters): InstanceIDSubscriberWorker
    }

}
