/*
 * Wraps a single carrier string as a GraphQL request variable.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

internal data class FindCarrierInput(val carrier:String): GraphQlRequest.BaseQueryVariables()
