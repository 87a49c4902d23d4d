/*
 * Maps a deliverable's status to display resources: a background colour, an icon, a label and
 * whether to show the address. Background and label share one rule: when a store id is set and
 * differs from the passed id, a fixed other-store value replaces the status lookup. Statuses that
 * are not listed give null.
 */
@file:JvmName("DeliverableKt")

package com.calsalia.cocacolaswarm.carrier.db

import com.wabi.carrier.R

/**
 * The address shows only when a store is set, its id equals id, and the status is not NO_CARRIERS.
 */
fun Deliverable.showAddress(id: String?) =
    storeId != null && storeId?.id == id && status != Deliverable.NO_CARRIERS

/**
 * Example: a null storeId with DELIVERED gives green_60d394, while a store with another id gives
 * gray_424f74 for any status.
 */
fun Deliverable.getBackground(id: String?) =
    if (storeId == null || storeId?.id == id) when (status) {
        Deliverable.CARRIER_CANCELLED -> R.color.red_ff4141
        Deliverable.CUSTOMER_CANCELLED -> R.color.orange_ff7741
        Deliverable.DELIVERED -> R.color.green_60d394
        Deliverable.DELIVERY_FAILED -> R.color.brown_941610
        Deliverable.FINDING_CARRIER -> R.color.blue_471ca8
        Deliverable.IN_TRANSIT -> R.color.green_137558
        Deliverable.PREPARING_DELIVERY -> R.color.blue_8093f1
        Deliverable.NO_CARRIERS -> R.color.black_4b4b4b
        else -> null
    } else R.color.gray_424f74

/**
 * Store ids are not checked here, and only the two cancelled statuses get an icon.
 */
fun Deliverable.getIcon() = when (status) {
    Deliverable.CUSTOMER_CANCELLED -> R.drawable.ic_profile_orange
    Deliverable.CARRIER_CANCELLED -> R.drawable.ic_store
    else -> null
}

fun Deliverable.getLabel(id: String?) =
    if (storeId == null || storeId?.id == id) when (status) {
        Deliverable.CARRIER_CANCELLED -> R.string.delivery_status_carrier_cancelled
        Deliverable.CUSTOMER_CANCELLED -> R.string.delivery_status_customer_cancelled
        Deliverable.DELIVERED -> R.string.delivery_status_delivered
        Deliverable.DELIVERY_FAILED -> R.string.delivery_status_delivery_failed
        Deliverable.FINDING_CARRIER -> R.string.delivery_status_finding_carrier
        Deliverable.IN_TRANSIT -> R.string.delivery_status_in_transit
        Deliverable.PREPARING_DELIVERY -> R.string.delivery_status_preparing_delivery
        Deliverable.NO_CARRIERS -> R.string.delivery_status_no_carrier
        else -> null
    } else R.string.delivery_status_other_store
