/*
 * Sends each AnalyticsEvent to up to four analytics SDKs, and each SDK gets its own optional
 * name-and-params part of the event. The SDK clients are fetched once at construction and kept for
 * the tracker's life. trackingEnabled gates AppsFlyer, Firebase and Facebook. The Appboy part and
 * the user id go to Appboy in every case. debugLogging adds log output and makes Bundle.toMap
 * throw on values it would otherwise drop.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.facebook.appevents.AppEventsLogger
import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable
import java.util.Date

class AnalyticsTracker(
  appContext: Context,
  private val trackingEnabled: Boolean,
  private val debugLogging: Boolean
) : EventTracker {

  private val context = appContext

  private val firebaseAnalytics = FirebaseAnalytics.getInstance(appContext)
  private val eventLogger = AppEventsLogger.newLogger(appContext)
  private val appboy = Appboy.getInstance(appContext)
  private val appsFlyer = AppsFlyerLib.getInstance()

  override fun setUserId(id: String) {
    if (debugLogging) {
      Log.d(TAG, "Tracking id: ${id}")
    }

    // Appboy's user changes only when the stored id differs, so repeated calls with the same id
    // cause no change and no flush; a null current user always counts as different.
    val currentUser = appboy.currentUser
    if (currentUser?.userId != id) {
      appboy.changeUser(id)
      appboy.requestImmediateDataFlush()
    }
  }

  /**
   * Only writes a log line under debug logging, at error level when granted and debug level
   * otherwise; no SDK is told anything.
   */
  override fun setConsent(isGranted: Boolean, tag: String, message: String) {
    if (debugLogging) {
      if (isGranted) {
        Log.e(tag, message)
      } else {
        Log.d(tag, message)
      }
    }
  }

  override fun trackEvent(event: AnalyticsEvent) {
    // The Appboy part is sent whether or not tracking is enabled, and each Bundle value must be
    // one of the six listed types; any other type, or a null value, throws before the event is
    // logged.
    if (event.appboy != null) {
      val props = event.appboy.params?.let { params ->
        val bundle = AppboyProperties()
        for (key in params.keySet()) {
          when (val param = params.get(key)) {
            is Long -> bundle.addProperty(key, param)
            is Int -> bundle.addProperty(key, param)
            is Double -> bundle.addProperty(key, param)
            is Boolean -> bundle.addProperty(key, param)
            is Date -> bundle.addProperty(key, param)
            is String -> bundle.addProperty(key, param)
            else -> throw Exception("Unsupported Property ${param?.javaClass?.name}")
          }
        }
        bundle
      }
      appboy.logCustomEvent(event.appboy.name, props)
    }

    if (trackingEnabled) {
      event.appsFlyer?.let { appsFlyer.logEvent(context, it.name, it.params?.toMap()) }
      event.firebase?.let {
        firebaseAnalytics.logEvent(
          it.name, it.params
        )
      }
      event.facebook?.let {
        val valueToSum = it.valueToSum
        // Picks the Facebook overload by whether a summed value is present.
        if (valueToSum == null) {
          eventLogger.logEvent(it.name, it.params)
        } else {
          eventLogger.logEvent(it.name, valueToSum, it.params)
        }
      }
    } else if (debugLogging) {
      // With tracking off, this branch only prints what each SDK would have received.
      event.appsFlyer?.let { Log.d(TAG, "AppsFlyer: ${it.name} ${it.params?.toMap()}") }
      event.firebase?.let { Log.d(TAG, "Firebase: ${it.name} ${it.params}") }
      event.facebook?.let { Log.d(TAG, "Facebook: ${it.name} ${it.params}") }
      event.appboy?.let { Log.d(TAG, "Appboy: ${it.name} ${it.params}") }
    }
  }

  // Keeps only serializable values; with debug logging a non-serializable value is an error.
  fun Bundle.toMap(): Map<String, Any> {
    return keySet().filter {
      if (debugLogging) {
        val isSerializable = getSerializable(it) != null
        if (!isSerializable) {
          throw Exception("$it doesn't implement serializable")
        }
      }
      getSerializable(it) != null
    }.associateWith { getSerializable(it) as Serializable }
  }

  companion object {
    private const val TAG = "Analytics"
  }
}
