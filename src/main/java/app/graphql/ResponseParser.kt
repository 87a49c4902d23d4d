/*
 * Turns a raw response body into a typed result for the given queries.
 */
package app.graphql

interface ResponseParser<T> {
    fun parse(response: String, queries: List<GraphQlQuery>) : T
}
