/*
 * Builds the app's AnalyticsEvent values and chooses, for each event, which destination slots get
 * a name and which params Bundle. Most builders put their params in one Bundle and pass that same
 * instance to the firebase, facebook and appboy slots. No builder here fills the appsFlyer slot.
 */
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
        // Firebase gets the boolean param. Braze gets only a name that encodes the state, so true
        // gives "IsAvailable" with an empty Bundle. Facebook and appsFlyer stay null.
        return Bundle().apply {
            putBoolean("Available", isAvailable)
        }.let {
            AnalyticsEvent("HomeAvailableToggle", it, brazeName = if (isAvailable) "IsAvailable" else "IsNotAvailable")
        }
    }

    // Order views
    fun orderCheckListReadyEvent(orderCheckListStatus: String, orderId: String): AnalyticsEvent {
        // Three separate Bundles with the same two entries are built, one for each of the three
        // slots filled below.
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

        return AnalyticsEvent(
                firebase = BaseEvent("OrderCheckListClickReady", firebaseBundle),
                facebook = BaseEvent("OrderCheckListClickReady", appsFlyerBundle),
                appboy = BaseEvent("OrderCheckListClickReady", appboyBundle))
    }

    fun estimatedDeliveryTimeLoaded(orderId: String, position: Int) =
            estimatedDeliveryTimeEvent("EstimatedDeliveryTimeLoaded", orderId, position)

    fun estimatedDeliveryTimeEdited(orderId: String, position: Int) =
            estimatedDeliveryTimeEvent("EstimatedDeliveryTimeEdited", orderId, position)

    /**
     * Shared by the Loaded and Edited builders. The positional arguments fill the firebase,
     * facebook and braze name/params pairs, all with the same name and one shared Bundle.
     */
    private fun estimatedDeliveryTimeEvent(name: String, orderId: String, position: Int): AnalyticsEvent {
        return Bundle().apply {
            putString("order_id", orderId)
            putInt("Position", position)
        }.let { AnalyticsEvent(name, it, name, it, name, it) }
    }

    // Rating
    fun RateClickStars(rate: Int) = rateEvent("RateClickStars", rate)

    fun RateClickRate(rate: Int) = rateEvent("RateClickRate", rate)

    /**
     * Uses the same layout as estimatedDeliveryTimeEvent: one Bundle holding the rate, shared by
     * three slots.
     */
    private fun rateEvent(name: String, rate: Int): AnalyticsEvent {
        return Bundle().apply {
            putInt("Rate", rate)
        }.let { AnalyticsEvent(name, it, name, it, name, it) }
    }

    // Stock
    fun stockProductEnable(isEnabled: Boolean, sku: String): AnalyticsEvent {
        return Bundle().apply {
            putBoolean("Enable", isEnabled)
            putString("sku", sku)
        }.let {
            AnalyticsEvent("StockProductEnable", it, "StockProductEnable", it, "StockProductEnable", it)
        }
    }

    const val COMPLETE_ORDER = "complete_order"
    const val INCOMPLETE_ORDER = "incomplete_order"
}
