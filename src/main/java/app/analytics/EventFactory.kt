package app.analytics

import android.os.Bundle

/**
 * Builds the [AnalyticsEvent]s sent by the app.
 */
object EventFactory {

    // Screens
    fun screenEvent(screenName: String?) =
            AnalyticsEvent(firebaseName = screenName, fbName = screenName)

    // Home
    fun availabilityToggleEvent(isAvailable: Boolean): AnalyticsEvent {
        return Bundle().apply {
            putBoolean("Available", isAvailable)
        }.let {
            // Only the braze event changes its name with the state. It keeps the default empty
            // Bundle.
            AnalyticsEvent("HomeAvailableToggle", it, brazeName = if (isAvailable) "IsAvailable" else "IsNotAvailable")
        }
    }

    // Order views
    fun orderCheckListReadyEvent(orderCheckListStatus: String, orderId: String): AnalyticsEvent {
        // Each slot gets its own Bundle, so changing one does not alter the others.
        val firebaseBundle = Bundle().apply {
            putString("CompleteOrder", orderCheckListStatus)
            putString("order_id", orderId)
        }
        val appsFlyerBundle = Bundle().apply {
            putString("CompleteOrder", orderCheckListStatus)
            putString("order_id", orderId)
        }
        val appboyBundle = Bundle().apply {
            putString("CompleteOrder", orderCheckListStatus)
            putString("order_id", orderId)
        }

        // The bundle named appsFlyerBundle goes to the facebook slot. The appsFlyer slot stays
        // null.
        return AnalyticsEvent(
                firebase = BaseEvent("OrderCheckListClickReady", firebaseBundle),
                facebook = BaseEvent("OrderCheckListClickReady", appsFlyerBundle),
                appboy = BaseEvent("OrderCheckListClickReady", appboyBundle))
    }

    // Estimated delivery time: the delivery and the position of the chosen time.
    fun estimatedDeliveryTimeLoaded(orderId: String, position: Int) =
            estimatedDeliveryTimeEvent("EstimatedDeliveryTimeLoaded", orderId, position)

    fun estimatedDeliveryTimeEdited(orderId: String, position: Int) =
            estimatedDeliveryTimeEvent("EstimatedDeliveryTimeEdited", orderId, position)

    private fun estimatedDeliveryTimeEvent(name: String, orderId: String, position: Int) =
            AnalyticsEvent(name, Bundle().apply {
                putString("order_id", orderId)
                putInt("position", position)
            }, fbName = name)

    // Rating
    fun RateClickStars(rate: Int) = AnalyticsEvent("RateClickStars", Bundle().apply { putInt("rate", rate) }, fbName = "RateClickStars")

    fun RateClickRate(rate: Int) = AnalyticsEvent("RateClickRate", Bundle().apply { putInt("rate", rate) }, fbName = "RateClickRate")

    const val COMPLETE_ORDER = "complete_order"
    const val INCOMPLETE_ORDER = "incomplete_order"
}
