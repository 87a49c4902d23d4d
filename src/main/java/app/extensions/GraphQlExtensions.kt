package app.extensions

import app.graphql.GraphQlQuery
import app.graphql.GraphQlRequest
import app.graphql.QueryFactory
import app.graphql.QueryVariables
import app.graphql.ResponseParser

/**
 * A read, sent as a "query" operation.
 */
fun <T> QueryFactory.enqueueWithDefaults(
    query: GraphQlQuery,
    responseParser: ResponseParser<T>,
    key: QueryVariables? = null
): GraphQlRequest<T> = this.query(query, responseParser, key)

/**
 * A change, sent as a "mutation" operation.
 */
fun <T> QueryFactory.loadWithDefaults(
    query: GraphQlQuery,
    parser: ResponseParser<T>,
    variables: QueryVariables?
): GraphQlRequest<T> = mutation(query, parser, variables)
