/*
 * Names one GraphQL query field and the selection set requested from it.
 */
package app.graphql

data class GraphQlQuery(
    val name: String,
    val fields: String
)
