/*
 * Holds a carrier's store and its paged ongoing and pending deliveries, and builds the selection
 * strings that request each part. Each builder opens a brace, names one field with its paging
 * argument, appends the nested fields, then closes the brace.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.vo

import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery
import com.calsalia.cocacolaswarm.carrier.db.OnGoingDelivery
import com.calsalia.wabi.shareddb.ElementsContainer

data class CarrierResponse(
        val store: StoreResponse?,
        val ongoingDeliveries: ElementsContainer<OnGoingDelivery>?,
        val pendingDeliveries: ElementsContainer<CandidateDelivery>?
) {

    companion object {
        fun ongoingDeliveriesFields(page: Int): String {
            // The page size is always ONE_HUNDRED and only the page number varies, so page 2
            // yields number:2.
            return "{ongoingDeliveries(page:{number:$page,size:ONE_HUNDRED})" +
                    ElementsContainer.fields(" {id, assignedAt{value(format: DATE_ISO)},startAt{value(format: DATE_ISO)}}") +
                    " }"
        }

        fun pendingDeliveriesFields(page: Int, carrierId: String, status: String?, locale: String): String {
            return "{pendingDeliveries(page:{number:$page,size:ONE_HUNDRED})" +
                    "${ElementsContainer.fields(CandidateDelivery.cols(carrierId, status, locale))} }"
        }

        fun storeBrandsByFields(page: Int): String {
            return "{store" +
                    StoreResponse.brandsByFields(page) +
                    "}"
        }

        fun storeCategoriesByFields(page: Int): String {
            return "{store" +
                    StoreResponse.categoriesByFields(page) +
                    "}"
        }
    }

}
