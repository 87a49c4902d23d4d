/*
 * Builds GraphQlRequest objects for a query, a single mutation or several mutations sent in one
 * request, each pairing queries with a response parser and optional variables, and exposes a
 * locale.
 */
package app.graphql

interface QueryFactory {
    fun <T> query(
        query: GraphQlQuery,
        parser: ResponseParser<T>,
        variables: QueryVariables?,
        checkTimeout: Boolean = false
    ): GraphQlRequest<T>

    fun <T> mutation(
        query: GraphQlQuery,
        parser: ResponseParser<T>,
        properties: QueryVariables? = null,
        ignorePartialErrors: Boolean = false
    ): GraphQlRequest<T>

    fun <T> mutations(
        queries: List<GraphQlQuery>,
        parser: ResponseParser<T>,
        properties: QueryVariables? = null,
        ignorePartialErrors: Boolean = false
    ): GraphQlRequest<T>

    val locale: String
}
