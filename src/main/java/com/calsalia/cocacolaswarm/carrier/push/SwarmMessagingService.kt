/*
 * Receives Firebase Cloud Messaging pushes and token refreshes, and turns delivery events into
 * local broadcasts, background refresh work and system notifications. Each incoming message is
 * first offered to Braze, and only messages Braze does not take are read further, with their type
 * and delivery id pulled from the data map. Every such message enqueues a network-bound
 * pending-deliveries refresh and announces itself through two local broadcasts. It then branches
 * on type to post, replace or cancel notifications keyed by the delivery id. Both callbacks share
 * the injected WorkManager and EventTracker, which onCreate fills before any message is handled.
 */
package com.calsalia.cocacolaswarm.carrier.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.appboy.Appboy
import com.appboy.AppboyFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.repos.OnGoingDeliveriesUpdaterWorker
import com.calsalia.cocacolaswarm.carrier.carrier.repos.PendingDeliveriesUpdaterWorker
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.calsalia.cocacolaswarm.carrier.push.ui.IncomingDeliveryActivity
import app.analytics.EventTracker
import app.extensions.createNotification
import dagger.android.AndroidInjection
import java.text.DecimalFormat
import javax.inject.Inject

/**
 * The system creates this service, so it cannot take constructor arguments, and its dependencies
 * arrive through field injection instead.
 */
class SwarmMessagingService : FirebaseMessagingService() {

  /**
   * Every refresh and subscription worker below goes through this instance; being lateinit, any
   * use before injection throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var workManager: WorkManager

  /**
   * Gets a setConsent call with a false flag, the tag SWARM_FCM and a text summary for each
   * processed message and for each new token.
   */
  @Inject lateinit var analyticsHelper: EventTracker

  override fun onCreate() {
    super.onCreate()
    // Injection runs after super.onCreate, which comes before any message or token callback, so
    // both lateinit fields are set when those callbacks read them.
    AndroidInjection.inject(this)
  }

  /**
   * Keeps one order for every processed message: read the delivery id, enqueue the pending
   * refresh, log, broadcast, then run the type-specific notification step.
   */
  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    var messageData: Map<String, String>? = remoteMessage.data
    // Returns true when Braze recognised the push as its own and handled it.
    val remoteMessageFromBraze = AppboyFirebaseMessagingService.handleBrazeRemoteMessage(application, remoteMessage)
    // Messages handled by Braze are not processed any further
    if (remoteMessageFromBraze) {
      messageData = null
    }
    // A data map left null after the Braze case, or an empty map such as a notification-only push,
    // skips everything below.
    if (messageData?.isNotEmpty() == true) {
      val notificationManager = NotificationManagerCompat.from(this)
      val messageType = messageData["type"]
      var deliveryJsonObject: JsonObject? = null
      // The delivery value is a JSON string. For example {"id":"42",...} gives deliveryId "42".
      // Without a delivery key the id is empty and deliveryJsonObject stays null.
      val deliveryId: String = if (messageData.containsKey("delivery")) {
        // Held in the outer variable because NEW_DELIVERY later reads the order fields from it.
        deliveryJsonObject = Gson().fromJson(messageData["delivery"], JsonObject::class.java)
        deliveryJsonObject!!["id"].asString
      } else {
        ""
      }
      // Enqueued for every processed type, unknown ones included. There is no unique work name, so
      // each message adds its own request, which waits for a connected network.
      val pendingDeliveriesUpdaterWorkRequest =
          OneTimeWorkRequest.Builder(PendingDeliveriesUpdaterWorker::class.java)
      pendingDeliveriesUpdaterWorkRequest.setConstraints(
          Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
      workManager.enqueue(pendingDeliveriesUpdaterWorkRequest.build())
      // With type NEW_DELIVERY and id 42 the logged text is "type: NEW_DELIVERY | deliveryId: 42".
      analyticsHelper.setConsent(false, "SWARM_FCM", "type: $messageType | deliveryId: $deliveryId");

      // sendBroadcast returns true only if some receiver in this process is registered for this
      // action. Only the CANCELLED_DELIVERY branch reads the result.
      val appInForeground = LocalBroadcastManager.getInstance(this)
          .sendBroadcast(
              Intent("IncomingDeliveryActivity").putExtra("message_type", messageType)
                  .putExtra("delivery_id", deliveryId)
          )
      // Same extras under a second action; its result is ignored.
      LocalBroadcastManager.getInstance(this)
          .sendBroadcast(
              Intent("intent_filter").putExtra("message_type", messageType)
                  .putExtra("delivery_id", deliveryId)
          )

      // Types not listed here post nothing, but the refresh, log and broadcasts above have already
      // happened.
      when (messageType) {
        "AUTO_FINISH_SHIFT" -> {
          // This is a string resource id. getString turns it into the text passed as
          // createNotification's first argument.
          val channelId = R.string.channel_name_deactivation
          val resultIntent = Intent(this, HomeActivity::class.java)
          // SINGLE_TOP with CLEAR_TOP reuses a HomeActivity already in the task and removes the
          // activities above it instead of stacking a new copy.
          resultIntent.setFlags(
              Intent.FLAG_ACTIVITY_SINGLE_TOP or
                  Intent.FLAG_ACTIVITY_CLEAR_TOP
          )
          // Untagged id 2, so a later auto-finish notice replaces the earlier one and never
          // clashes with the tagged delivery notifications that use id 1.
          notificationManager.notify(2, createNotification(
              getString(channelId),
              R.drawable.ic_notification,
              R.string.text_push_auto_finish_shift,
              null
          ) {
            val stackBuilder = TaskStackBuilder.create(this@SwarmMessagingService)
            // Adds HomeActivity together with any parent declared for it, so Back from the opened
            // screen goes through that parent.
            stackBuilder.addNextIntentWithParentStack(resultIntent)

            // Request code 0 with FLAG_UPDATE_CURRENT means repeated notices share one
            // PendingIntent and only refresh its extras.
            val mainActivityPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)

            setContentIntent(mainActivityPendingIntent)
          }
          )
        }
        "ASSIGNED_DELIVERY" -> {
          // Assigned deliveries also refresh the ongoing list, on top of the pending refresh
          // already queued above.
          val onGoingDeliveriesWorkRequest =
              OneTimeWorkRequest.Builder(OnGoingDeliveriesUpdaterWorker::class.java)
          onGoingDeliveriesWorkRequest.setConstraints(
              Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
          )
          workManager.enqueue(onGoingDeliveriesWorkRequest.build())

          val soundUri =
              Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + "/" + R.raw.delivery_sound)
          // True only on API 24 and 25: newer than M but older than O. There the app grants its
          // own package read access to the sound URI.
          if (SDK_INT > Build.VERSION_CODES.M) {
            if (SDK_INT < Build.VERSION_CODES.O) {
              grantUriPermission(packageName, soundUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
          }
          // NotificationChannel exists only from API 26, so older devices rely on the builder's
          // own sound, vibration and priority below.
          if (SDK_INT >= Build.VERSION_CODES.O) {
            val m_notificationManager =
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            // Once a channel with this id exists, Android keeps the sound and vibration it was
            // first created with. Later calls here leave them unchanged, so new values need a new
            // channel id.
            val nc = NotificationChannel(
                "channel_delivery",
                getString(R.string.channel_name_delivery),
                NotificationManager.IMPORTANCE_HIGH
            )
            nc.importance = NotificationManager.IMPORTANCE_HIGH
            nc.description = getString(R.string.channel_description_delivery)
            nc.lightColor = ContextCompat.getColor(this, R.color.white)
            nc.enableVibration(true)
            // Vibration patterns alternate off and on, starting with off: wait 1000 ms, buzz 500,
            // wait 1000, buzz 500.
            nc.vibrationPattern = longArrayOf(1000, 500, 1000, 500)
            nc.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            nc.setSound(
                soundUri, AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            )
            m_notificationManager.createNotificationChannel(nc)
          }
          // Posted unchanged for both heads-up and expanded views; no text is set on it.
          val layoutBig =
              RemoteViews(packageName, R.layout.notification_large_assigned_delivery)
          // Building notification
          var notificationBuilder = NotificationCompat.Builder(
              this, "channel_delivery"
          )
          // Priority, sound and vibration on the builder apply below API 26. From 26 on, the
          // channel's settings govern.
          notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
          notificationBuilder.setCustomHeadsUpContentView(layoutBig)
          notificationBuilder.setSmallIcon(R.drawable.ic_notification)
          notificationBuilder.setSound(soundUri)
          notificationBuilder.setVibrate(longArrayOf(1000, 500, 1000, 500))
          notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())

          val layoutSmall =
              RemoteViews(packageName, R.layout.notification_small_new_delivery)
          // Reuses the new-delivery small layout, swapping the title and hiding the price and
          // distance views, which this branch does not fill.
          layoutSmall.setTextViewText(R.id.txt_title, getString(R.string.forced_delivery_push_notification))
          layoutSmall.setViewVisibility(R.id.txt_price, View.GONE)
          layoutSmall.setViewVisibility(R.id.txt_distance, View.GONE)

          notificationBuilder.setCustomContentView(layoutSmall)
          notificationBuilder.setCustomBigContentView(layoutBig)
          notificationBuilder.setAutoCancel(true)
          val deliveryIntent = Intent(this, HomeActivity::class.java)
          // NEW_TASK with CLEAR_TASK drops the existing task, so a tap starts HomeActivity fresh
          // with the delivery_id extra.
          deliveryIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
          deliveryIntent.putExtra("delivery_id", deliveryId)
          // The request code is derived from the delivery id, so each delivery keeps its own
          // PendingIntent and FLAG_UPDATE_CURRENT only refreshes that delivery's extras.
          val pendingIntent =
              PendingIntent.getActivity(this, deliveryId.hashCode(), deliveryIntent, PendingIntent.FLAG_UPDATE_CURRENT)
          notificationBuilder.setContentIntent(pendingIntent)
          val notification = notificationBuilder.build()
          // Insistent makes the sound repeat until the notification is cancelled or the shade is
          // opened. It is added to the flags already set on the built notification.
          notification.flags = notification.flags or Notification.FLAG_INSISTENT
          // The tag (delivery id) plus id 1 is the pair the cancel branches remove. A second push
          // for the same delivery replaces the first.
          notificationManager.notify(deliveryId, 1, notification)
        }
        "CANCELLED_DELIVERY" -> {
          // Removes an assigned or new-delivery notification for this delivery whether or not the
          // app answered the broadcast.
          notificationManager.cancel(deliveryId, 1)
          // The refresh and notice run only when no receiver took the IncomingDeliveryActivity
          // broadcast.
          if (!appInForeground && "CANCELLED_DELIVERY" == messageType) {
            val onGoingDeliveriesWorkRequest =
                OneTimeWorkRequest.Builder(OnGoingDeliveriesUpdaterWorker::class.java)
            onGoingDeliveriesWorkRequest.setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            )
            workManager.enqueue(onGoingDeliveriesWorkRequest.build())
            val resultIntent = Intent(this, HomeActivity::class.java)
            resultIntent.setFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            // Untagged id 1, so this notice does not collide with the tagged delivery
            // notifications, and a newer cancellation notice replaces an older one.
            notificationManager.notify(1, createNotification(
                getString(R.string.channel_name_delivery),
                R.drawable.ic_notification,
                R.string.push_customer_cancelled_title,
                getString(R.string.channel_description_delivery)
            ) {
              setAutoCancel(true)
            }
            )

          }
        }
        "NEW_DELIVERY" -> {
          // Needs a delivery object holding order.distance and order.price.retail with currency
          // and amount. A missing part throws here, before any notification is posted.
          val deliveryOrderJsonObject = deliveryJsonObject!!.getAsJsonObject("order");
          val distance = deliveryOrderJsonObject["distance"].asDouble
          val price = deliveryOrderJsonObject
              .getAsJsonObject("price").getAsJsonObject("retail")

          // Currency text plus the amount with two forced decimals and an optional integer part,
          // using the default locale's separator: currency EUR with 7.5 gives "EUR7.50", and with
          // 0.25 gives "EUR.25".
          val priceFormatted =
              deliveryOrderJsonObject.getAsJsonObject("price").getAsJsonObject("retail")["currency"].asString +
                  DecimalFormat("#.00").format(price["amount"].asDouble)

          val soundUri =
              Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + "/" + R.raw.delivery_sound)
          if (SDK_INT > Build.VERSION_CODES.M) {
            if (SDK_INT < Build.VERSION_CODES.O) {
              grantUriPermission(packageName, soundUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
          }
          if (SDK_INT >= Build.VERSION_CODES.O) {
            val m_notificationManager = (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            val nc = NotificationChannel("channel_delivery", getString(R.string.channel_name_delivery), NotificationManager.IMPORTANCE_HIGH)
            nc.importance = NotificationManager.IMPORTANCE_HIGH
            nc.description = getString(R.string.channel_description_delivery)
            nc.lightColor = ContextCompat.getColor(this, R.color.white)
            nc.enableVibration(true)
            nc.vibrationPattern = longArrayOf(1000, 500, 1000, 500)
            nc.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            nc.setSound(soundUri, AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build())
            m_notificationManager.createNotificationChannel(nc)
          }
          val layoutBig = RemoteViews(packageName, R.layout.notification_large_new_delivery)
          layoutBig.setTextViewText(R.id.txt_price, priceFormatted)
          // The distance is passed as a Double into the delivery_distance format string.
          layoutBig.setTextViewText(R.id.txt_distance, getString(R.string.delivery_distance, distance))

          // Building notification
          var notificationBuilder = NotificationCompat.Builder(this, "channel_delivery")
          notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
          notificationBuilder.setCustomHeadsUpContentView(layoutBig)
          notificationBuilder.setSmallIcon(R.drawable.ic_notification)
          notificationBuilder.setSound(soundUri)
          notificationBuilder.setVibrate(longArrayOf(1000, 500, 1000, 500))
          notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())

          val layoutSmall = RemoteViews(packageName, R.layout.notification_small_new_delivery)
          layoutSmall.setTextViewText(R.id.txt_price, priceFormatted)
          layoutSmall.setTextViewText(R.id.txt_distance, getString(R.string.delivery_distance, distance))

          notificationBuilder.setCustomContentView(layoutSmall)
          notificationBuilder.setCustomBigContentView(layoutBig)
          notificationBuilder.setAutoCancel(true)
          // Unlike the assigned branch, a tap opens IncomingDeliveryActivity.
          val deliveryIntent = Intent(this, IncomingDeliveryActivity::class.java)
          deliveryIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
          deliveryIntent.putExtra("delivery_id", deliveryId)
          // Uses the same per-delivery request code as the assigned branch, so each offer keeps
          // its own PendingIntent.
          val pendingIntent = PendingIntent.getActivity(
              this,
              deliveryId.hashCode(),
              deliveryIntent,
              PendingIntent.FLAG_UPDATE_CURRENT
          )
          notificationBuilder.setContentIntent(pendingIntent)
          val notification = notificationBuilder.build()
          notification.flags = notification.flags or Notification.FLAG_INSISTENT
          notificationManager.notify(deliveryId, 1, notification)
        }
        "NO_CARRIERS_DELIVERY" -> {
          // This type and the two below only dismiss the delivery's notification. Besides the
          // common pending refresh, they enqueue no extra work.
          notificationManager.cancel(deliveryId, 1)
        }
        "ACCEPTED_DELIVERY" -> {
          notificationManager.cancel(deliveryId, 1)
        }
        "CANCELLED_PENDING_DELIVERY" -> {
          notificationManager.cancel(deliveryId, 1)
        }
      }
    }
  }

  /**
   * Stores the new token, hands it to Braze, and queues a subscription worker, in that order.
   */
  override fun onNewToken(refreshedToken: String) {
    super.onNewToken(refreshedToken)

    // apply updates the in-memory preferences at once and writes to disk in the background, so
    // later reads in this process see the new token immediately.
    val prefs = getSharedPreferences("wabi_prefs", Context.MODE_PRIVATE).edit()
    prefs.putString("fcm_token", refreshedToken)
    // Stored as false with every new token, next to the token itself.
    prefs.putBoolean("updated_pn", false)
    prefs.apply()

    // Registers the token with Braze so its pushes target the current token.
    Appboy.getInstance(this).registerAppboyPushMessages(refreshedToken)

    val onTokenRefreshedSubscribeWorkRequest =
        OneTimeWorkRequest.Builder(InstanceIDSubscriberWorker::class.java)
    onTokenRefreshedSubscribeWorkRequest.setConstraints(
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
    // Runs once a network is connected. Each token refresh enqueues a separate request.
    workManager.enqueue(onTokenRefreshedSubscribeWorkRequest.build())
    // The logged text includes the full token value.
    analyticsHelper.setConsent(false, "SWARM_FCM", "onTokenRefresh: $refreshedToken");
  }
}
