/*
 * Carries the candidate delivery id to offer, if any, and an error flag.
 */
package app.carrier.viewmodel

data class NextCandidateDelivery(
    val deliveryId: String?,
    val hasError: Boolean
)
