/*
 * Holds a shorter form of a delivery, with the carrier name, price and start time but no
 * preparation or estimate data. Its fields function returns the matching selection, and Item and
 * Money supply the nested parts.
 */
package com.calsalia.cocacolaswarm.carrier.db

import com.calsalia.wabi.shareddb.DeliveryPayment
import com.calsalia.wabi.shareddb.IdContainer
import com.calsalia.wabi.shareddb.Money
import com.calsalia.wabi.shareddb.TimestampOutput

data class DeliveryMini(
    val id: String,
    override val status: String,
    val packs: List<Item>,
    override val storeId: IdContainer?,
    val carrier: AssignedCarrier?,
    val startAt: TimestampOutput,
    val price: Money,
    val payment: DeliveryPayment,
    val target: DeliveryTarget,
) : Deliverable {
    companion object {
        /**
         * As in Delivery.cols, storeId is an alias over store2's id, and the target part repeats
         * DeliveryTarget.COLS.
         */
        fun fields(locale: String) =
            "{id,target{customer2{id},address{street1,street2,notes,location{latitude,longitude}},phoneNumber},carrier{name},packs${Item.fields(locale)},status,price${Money.fields(locale)}payment{__typename}startAt{value(format: DATE_ISO)},storeId:store2{id}}"
    }
}
