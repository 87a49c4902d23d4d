/*
 * Contract for a sink that takes events, a user id and consent settings.
 */
package app.analytics

interface EventTracker {
    fun trackEvent(event: AnalyticsEvent)
    fun setUserId(id: String)
    fun setConsent(enabled: Boolean, gaConsent: String, adsConsent: String)
}
