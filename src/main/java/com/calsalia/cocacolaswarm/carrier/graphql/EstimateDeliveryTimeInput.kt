/*
 * Sends a delivery identifier with an estimated delivered-at time given as a count of seconds.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

data class EstimateDeliveryTimeInput(
    val delivery: String,
    val estimatedDeliveredAtInSeconds: Long
) : GraphQlRequest.BaseQueryVariables()
