/*
 * Groups country, phone number, secret and a LoginMethod as variables for one GraphQL login
 * request.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest
import com.calsalia.wabi.core.login.graphql.LoginMethod

data class CarrierLoginInput(
    val country: String,
    val phoneNumber: String,
    val secret: String,
    val method: LoginMethod
) : GraphQlRequest.BaseQueryVariables()
