/*
 * Variables that give each query, by its name, its own parameters.
 */
package app.graphql

import android.content.ContentValues

interface KeyedQueryVariables: QueryVariables {
    fun getVariableParameters(queryName: String): ContentValues?
}
