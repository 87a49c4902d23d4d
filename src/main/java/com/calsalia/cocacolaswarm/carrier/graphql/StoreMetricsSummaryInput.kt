/*
 * Requests metrics for one store over a range bounded by two DateInput values.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

data class StoreMetricsSummaryInput(
    val storeId: String,
    val from: DateInput,
    val to: DateInput
) : GraphQlRequest.BaseQueryVariables()
