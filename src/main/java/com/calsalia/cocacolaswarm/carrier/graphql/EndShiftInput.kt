/*
 * Declares no fields of its own, so it adds nothing beyond BaseQueryVariables.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

class EndShiftInput : GraphQlRequest.BaseQueryVariables()
