/*
 * Models a delivery offered to a carrier, with the brace-delimited selection string that requests
 * it. cols puts the carrier id into distanceToCarrier's argument and passes locale to the Item and
 * Money selections.
 */
package com.calsalia.cocacolaswarm.carrier.db

import com.calsalia.wabi.shareddb.Money
import com.calsalia.wabi.shareddb.TimestampOutput

data class CandidateDelivery(
    val id: String,
    val distanceToCarrier: Float?,
    val retailPrice: Money,
    val startAt: TimestampOutput,
    val carrierAssignmentTimeout: Int,
    val target: DeliveryTarget,
    val bonusOnDeliveryDelivered: Money?,
    val packs: List<Item>
){
    companion object{
        fun cols(carrierId: String, bonusStoreId: String?, locale: String) : String =
            StringBuilder()
                .append("{")
                .append("id,")
                .append("distanceToCarrier(carrier:\"$carrierId\"),")
                .append("packs${Item.fields(locale)},")
                .append("retailPrice${Money.fields(locale)},")
                .append("startAt{value(format: DATE_ISO)},")
                .append("target{customer2{id},address{street1,street2,notes,location{latitude,longitude}},phoneNumber},")
                .append("carrierAssignmentTimeout")
                .let { builder -> bonusStoreId?.let { storeId -> builder.append(",bonusOnDeliveryDelivered(store: \"$storeId\")${Money.fields(locale)}") }?: builder}
                .append("}")
                .toString()
    }
}
