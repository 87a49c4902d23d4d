/*
 * Holds delivery search variables where only page is required and the other four default to null
 * when omitted.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

internal data class FindDeliveriesInput(
    val carrier: String ?=null,
    val deliveryStatusFilter: DeliveryStatusFilter? = null,
    val page: PageInput,
    val storeAccepted: String? = null,
    val storeIsCandidate: String? = null

): GraphQlRequest.BaseQueryVariables()
