package com.calsalia.cocacolaswarm.base.inputs

import android.content.ContentValues
import app.graphql.QueryVariables

/**
 * Variables of refreshCredentials: the refresh token as $refreshToken, passed as
 * input: {refreshToken:$refreshToken}. The request carries no access token.
 */
class CredentialsQueryVariables(val refreshToken: String) : QueryVariables {

    override fun getVariableDefinition(): String = "\$refreshToken:String!"

    override fun getVariableParameters(): ContentValues =
        ContentValues().apply { put("input", "{refreshToken:\$refreshToken}") }

    override fun setAccessToken(accessToken: String?) {}
}
