/*
 * Carries a store plus the username and password to link, all as GraphQL variables.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

internal data class LinkWabiPayAccountInput(
    val store: String,
    val wabipayPassword:String,
    val wabipayUsername:String
): GraphQlRequest.BaseQueryVariables()
