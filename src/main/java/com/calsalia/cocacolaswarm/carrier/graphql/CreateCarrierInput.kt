/*
 * Collects name, phone country and number, store, enabled flag and avatar as variables for one
 * GraphQL request.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

data class CreateCarrierInput(
    val name: String,
    val phoneCountry: String,
    val phoneNumber: String,
    val store: String,
    val enabled: Boolean,
    val avatar: String
) : GraphQlRequest.BaseQueryVariables()
