/*
 * Implements QueryFactory by building every GraphQlRequest against the same endpoint and debug
 * endpoint given at construction; locale is only held for callers.
 */
package app.graphql.factory

import app.graphql.GraphQlRequest
import app.graphql.GraphQlQuery
import app.graphql.QueryFactory
import app.graphql.QueryVariables
import app.graphql.ResponseParser

class ApiRequestFactory(
    private val urlBase: String,
    private val urlBaseForDebug: String,
    override val locale: String
) : QueryFactory {

    /**
     * Wraps the single query in a list and labels the operation query.
     */
    override fun <T> query(
        query: GraphQlQuery,
        parser: ResponseParser<T>,
        variables: QueryVariables?,
        checkTimeout: Boolean
    ): GraphQlRequest<T> =
        GraphQlRequest(urlBase, urlBaseForDebug, "query", listOf(query), parser, variables, checkTimeout)

    override fun <T> mutation(
        query: GraphQlQuery,
        parser: ResponseParser<T>,
        properties: QueryVariables?,
        ignorePartialErrors: Boolean
    ): GraphQlRequest<T> =
        GraphQlRequest(
            urlBase,
            urlBaseForDebug,
            "mutation",
            listOf(query),
            parser,
            properties,
            ignorePartialErrors
        )

    /**
     * Several mutations share one request body, one set of variables and one parser, and
     * parseResponse's error check looks only at the first error.
     */
    override fun <T> mutations(
        queries: List<GraphQlQuery>,
        parser: ResponseParser<T>,
        properties: QueryVariables?,
        ignorePartialErrors: Boolean
    ): GraphQlRequest<T> =
        GraphQlRequest(urlBase, urlBaseForDebug, "mutation", queries, parser, properties, ignorePartialErrors)
}
