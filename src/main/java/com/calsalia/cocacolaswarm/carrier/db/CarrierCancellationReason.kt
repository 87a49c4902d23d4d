/*
 * Cancellation reason whose value is requested for the given locale's language tag.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class CarrierCancellationReason(
    val reasonKey: String,
    val value: String,
    val requiresExplanation: Boolean
){
    companion object{
        fun fields(locale: String) = "{reasonKey requiresExplanation value(languageTag:\"$locale\")}"
    }
}
