/*
 * Passes a country and a phone number as GraphQL request variables.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

internal data class FindCarrierByPhoneNumberInput(val country: String, val phoneNumber:String): GraphQlRequest.BaseQueryVariables()
