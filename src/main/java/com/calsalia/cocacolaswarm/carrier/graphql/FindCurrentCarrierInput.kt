/*
 * Declares no fields, so it adds no variables beyond what the base class provides.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

internal class FindCurrentCarrierInput(): GraphQlRequest.BaseQueryVariables()
