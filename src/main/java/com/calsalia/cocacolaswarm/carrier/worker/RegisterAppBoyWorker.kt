/*
 * Runs as a WorkManager coroutine job on the IO dispatcher: it fetches the current Firebase
 * messaging token and registers it for Appboy push. When the token differs from the stored
 * "fcm_token", it saves the token and clears "updated_pn". If ValneRex reports a login, it then
 * sends the token through CarrierRemoteSource, sets "updated_pn" only on success, and reports the
 * outcome through EventTracker. The result is written as the Appboy attribute "instance_id_task".
 * The assisted Factory supplies WorkerParameters, and injection supplies the other constructor
 * arguments.
 */
package com.calsalia.cocacolaswarm.carrier.worker

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.appboy.Appboy
import com.google.firebase.FirebaseException
import com.google.firebase.messaging.FirebaseMessaging
import app.extensions.setAppboyCustomUserAttribute
import app.carrier.flow.CarrierRemoteSource
import app.timer.ValneRex
import app.analytics.EventTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class RegisterAppBoyWorker @AssistedInject constructor(
    @Assisted params: WorkerParameters,
    @ApplicationContext private val appContext: Context,
    private val sharedPrefs: SharedPreferences,
    private val dataSource: CarrierRemoteSource,
    private val analyticsHelper: EventTracker,
    private val wsManager: ValneRex


) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        return@withContext try {
            val token = FirebaseMessaging.getInstance().token.await()
            Appboy.getInstance(appContext).registerAppboyPushMessages(token)
            // An unchanged token skips the save and the server call, so a rerun repeats only the
            // Appboy registration and the attribute.
            if (token != sharedPrefs.getString("fcm_token", null)) {
                sharedPrefs.edit {
                    putString("fcm_token", token)
                    // The flag is cleared before the server call, so a skipped or failed refresh
                    // leaves it false until a later run succeeds.
                    putBoolean("updated_pn", false)
                }
                if (wsManager.isLoggedIn()) {
                    val wsResponse = dataSource.refreshCarrierPushToken(token)
                    if (wsResponse.isSuccess) sharedPrefs.edit { putBoolean("updated_pn", true) }
                    analyticsHelper.setConsent(
                        false,
                        "SWARM_FCM",
                        "InstanceIDSubscriber: ${wsResponse.isSuccess} url: ${wsResponse.message}"
                    )
                }
            }
            appContext.setAppboyCustomUserAttribute(
                key = "instance_id_task",
                value = "task_successful"
            )
            return@withContext Result.success()
        } catch (e: FirebaseException) {
            appContext.setAppboyCustomUserAttribute(
                key = "instance_id_task",
                value = e.message ?: "no_message"
            )
            return@withContext Result.failure()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(params: WorkerParameters): RegisterAppBoyWorker
    }
}
