/*
 * Supplies the variable declaration, query arguments and access token for a request.
 */
package app.graphql

import android.content.ContentValues

interface QueryVariables {
    fun getVariableDefinition(): String?
    fun getVariableParameters(): ContentValues?
    fun setAccessToken(accessToken: String?)
}
