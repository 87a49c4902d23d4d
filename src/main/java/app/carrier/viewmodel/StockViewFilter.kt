/*
 * Three stock view filters, each supplying its own screen analytics event through the abstract
 * trackingEvent. Any new constant must implement it.
 */
package app.carrier.viewmodel

import app.analytics.AnalyticsEvent
import app.analytics.EventFactory

enum class StockViewFilter {
    ALL {
        override fun trackingEvent(): AnalyticsEvent = EventFactory.screenEvent("StockViewAll")
    },
    AVAILABLE {
        override fun trackingEvent(): AnalyticsEvent =
            EventFactory.screenEvent("StockViewAvailableOnly")
    },
    UNAVAILABLE {
        override fun trackingEvent(): AnalyticsEvent =
            EventFactory.screenEvent("StockViewNotAvailableOnly")
    };

    abstract fun trackingEvent(): AnalyticsEvent
}
