/*
 * Sends a carrier and the features it supports as GraphQL variables.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

data class StartShiftInput(val carrier: String, val supportedFeatures: List<Features>) :
    GraphQlRequest.BaseQueryVariables()
