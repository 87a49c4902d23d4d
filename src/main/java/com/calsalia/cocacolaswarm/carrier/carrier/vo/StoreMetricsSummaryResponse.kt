/*
 * Models a store's delivery counts, connected time and sales text, and builds the matching query
 * selection string for those fields.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.vo

data class StoreMetricsSummaryResponse(
    val noCarrierDeliveries: Int,
    val deliveredDeliveries: Int,
    val receivedDeliveries: Int,
    val carrierCancelledDeliveries: Int,
    val connectedTime: ConnectedTime,
    val sales: TextResponse
) {
    companion object {
        /**
         * Sales nests TextResponse.fields, so languageTag passes through; for example "es" yields
         * sales{text(languageTag:"es")} inside the outer braces.
         */
        fun fields(languageTag: String): String = buildString {
            append("{carrierCancelledDeliveries ")
            append("deliveredDeliveries ")
            append("noCarrierDeliveries ")
            append("receivedDeliveries ")
            append("carrierCancelledDeliveries ")
            append(" ")
            append("sales${TextResponse.fields(languageTag)} ")
            append("connectedTime{timeInSeconds}")
            append("}")
        }
    }
}
