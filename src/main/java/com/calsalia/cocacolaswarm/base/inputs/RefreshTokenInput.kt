package com.calsalia.cocacolaswarm.base.inputs

import app.graphql.GraphQlRequest

/**
 * The device's push token, sent by refreshCarrierPushToken.
 */
data class RefreshTokenInput(
    val token: String
) : GraphQlRequest.BaseQueryVariables()
