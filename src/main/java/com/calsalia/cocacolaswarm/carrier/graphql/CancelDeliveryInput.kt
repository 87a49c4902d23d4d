/*
 * Bundles delivery, carrier and a nested cancellation reason as GraphQL request variables.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

data class CancelDeliveryInput(
    val delivery: String,
    val carrier: String,
    val carrierCancellation: CarrierCancellationInput
) : GraphQlRequest.BaseQueryVariables()
