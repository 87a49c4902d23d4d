/*
 * Supplies GraphQL variables for an access-token query: a required String variable named token,
 * bound to the accessToken field of an input object.
 */
package com.calsalia.networking

import android.content.ContentValues
import com.google.gson.annotations.SerializedName
import app.graphql.QueryVariables

class AccessTokenWSQueryVariables: QueryVariables {

    @SerializedName("token")
    var token: String? = null

    override fun getVariableDefinition(): String {
        return "\$token:String!"
    }

    override fun getVariableParameters(): ContentValues {
        val values = ContentValues()
        // This stores the literal reference to $token, not the token; the token itself goes in the
        // token field.
        values.put("input", "{accessToken:\$token}")
        return values
    }

    override fun setAccessToken(accessToken: String?) {
        token = accessToken
    }

}
