/*
 * Sets the given notification builder's title from the activity's string resource, gives it
 * maximum priority and no badge icon, then returns the same builder for chaining.
 */
package app.carrier.incoming

import androidx.core.app.NotificationCompat
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.push.ui.IncomingDeliveryActivity

internal class PreparingNotificationAction(
    val activity: IncomingDeliveryActivity
) : Function1<NotificationCompat.Builder, NotificationCompat.Builder> {
    override fun invoke(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        builder.setContentTitle(activity.getString(R.string.push_carrier_accepted_preparing_title))
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
        return builder
    }
}
