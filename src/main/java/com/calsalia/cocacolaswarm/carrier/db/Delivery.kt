/*
 * Holds one full delivery record as read from the backend and builds the query field selection
 * that returns it. cols writes the selections in a fixed order and pulls the sub-selections for
 * packs and the carrier summary from Item.fields and OrderSummaryItem.fields, passing the locale
 * on to each.
 */
package com.calsalia.cocacolaswarm.carrier.db

import com.calsalia.wabi.shareddb.DeliveryPayment
import com.calsalia.wabi.shareddb.IdContainer
import com.calsalia.wabi.shareddb.TimestampOutput

/**
 * Only status and storeId come from Deliverable; the other nullable fields hold data the selection
 * may not return, such as carrierSummary when cols got a null id.
 */
data class Delivery(
    val id: String,
    val acceptedAt: TimestampOutput?,
    val preparedAt: TimestampOutput?,
    val packs: List<Item>,
    override val storeId: IdContainer?,
    override val status: String,
    val store2: StoreSnapshot?,
    val target: DeliveryTarget,
    val carrierSummary: List<OrderSummaryItem>?,
    val assignedAt: TimestampOutput?,
    val minimumPercentageOfPacksToPrepare: Float,
    val estimatedDeliveryTimes: List<EstimatedDeliveryTimes>,
    val estimatedDeliveredAt: TimestampOutput?,
    val payment: DeliveryPayment,
) : Deliverable {
    companion object {
        /**
         * A null id gives a selection without carrierSummary, while a non-null id is placed
         * verbatim between quotes as the store argument.
         */
        fun cols(id: String?, locale: String): String {
            val s = StringBuilder()
            s.append("{id,packs")
            s.append(Item.fields(locale))
            // The target selection here is the same text as DeliveryTarget.COLS.
            s.append(",status,target{customer2{id},address{street1,street2,notes,location{latitude,longitude}},phoneNumber}")

            // The carrier summary is only requested when a store is given
            id?.let {
                s.append(",")
                s.append("carrierSummary(store: \"$id\")")
                s.append(OrderSummaryItem.fields(locale))
            }
            s.append(",acceptedAt{value(format: DATE_ISO)},preparedAt{value(format: DATE_ISO)},")
            s.append("assignedAt{value(format: DATE_ISO)},")
            s.append("store2{location{latitude,longitude},name}")
            // The alias fills storeId from store2's id, so the Deliverable storeId needs no
            // separate field.
            s.append(",storeId:store2{id}, ")
            s.append("minimumPercentageOfPacksToPrepare ")
            // The two inline fragments both select at, so each estimated time carries a timestamp
            // whichever of the two types it is.
            s.append("estimatedDeliveryTimes{__typename... on DeliveryTimeAfter {at{value(format: DATE_ISO)}}... on DeliveryTimeNear {at{value(format: DATE_ISO)}}}")
            s.append("estimatedDeliveredAt{value(format: DATE_ISO)}")
            s.append("minimumPercentageOfPacksToPrepare, payment{__typename}")
            s.append("}")
            return s.toString()
        }
    }
}
