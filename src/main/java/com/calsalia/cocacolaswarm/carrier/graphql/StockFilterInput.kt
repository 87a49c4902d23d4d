/*
 * Groups nullable stock filter criteria; unlike its neighbours, it does not extend
 * BaseQueryVariables.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

data class StockFilterInput(
    val basicPacks: Boolean?,
    val available: Boolean?,
    val brands: List<String>?,
    val categories: List<String>?
)
