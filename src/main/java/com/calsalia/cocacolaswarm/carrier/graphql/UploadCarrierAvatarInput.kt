/*
 * Carries an avatar data URL and carrier identifier as GraphQL query variables.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

data class UploadCarrierAvatarInput(val dataURL: String, val carrier: String): GraphQlRequest.BaseQueryVariables()
