/*
 * Wraps one shift identifier string as variables for a GraphQL request.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

data class ActivateShiftInput(val shift: String) : GraphQlRequest.BaseQueryVariables()
