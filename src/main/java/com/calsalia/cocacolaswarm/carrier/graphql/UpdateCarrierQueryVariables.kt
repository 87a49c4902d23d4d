/*
 * Builds the GraphQL variable declarations, per-query argument mapping and query list for a
 * request that updates a carrier, uploads its avatar, or does both. getVariableDefinition and
 * getQueries branch on the same null checks, so the declared variables always match the queries
 * listed. getVariableParameters(queryName) then binds each query's "input" argument to the
 * matching variable. setAccessToken passes the token to whichever inputs are present.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import android.content.ContentValues
import app.graphql.GraphQlQuery
import app.graphql.KeyedQueryVariables

class UpdateCarrierQueryVariables(private val avatarInput: UploadCarrierAvatarInput?, private val input: UpdateCarrierInput?) : KeyedQueryVariables {
    override fun getVariableDefinition(): String {
        return if (avatarInput != null && input != null) {
            "\$input: UpdateCarrierInput!, \$avatarInput: UploadCarrierAvatarInput!"
        } else if (avatarInput != null) {
            "\$avatarInput: UploadCarrierAvatarInput!"
        } else {
            "\$input: UpdateCarrierInput!"
        }
    }

    /**
     * Returns null here, because this class supplies its arguments per query through the keyed
     * overload below.
     */
    override fun getVariableParameters(): ContentValues? {
        return null
    }

    /**
     * Any name other than "updateCarrier" maps to $avatarInput, so "uploadCarrierAvatar" gets
     * input: $avatarInput.
     */
    override fun getVariableParameters(queryName: String): ContentValues {
        val params = ContentValues()

        when (queryName) {
            "updateCarrier" -> params.put("input", "\$input")
            else -> params.put("input", "\$avatarInput")
        }

        return params
    }

    fun getQueries(): List<GraphQlQuery> {
        // With both inputs, the avatar upload is listed before the update, and both use the same
        // selection set.
        val queries = if (avatarInput != null && input != null) {
            listOf(
                GraphQlQuery("uploadCarrierAvatar", "{enabled,id,avatar,name,rating{score},phoneNumber, store{id}}"),
                GraphQlQuery("updateCarrier", "{enabled,id,avatar,name,rating{score},phoneNumber, store{id}}")
            )
        } else {
            // When both inputs are null, this branch still falls through to "updateCarrier",
            // matching the $input declaration above.
            if (avatarInput != null) {
                "uploadCarrierAvatar"
            } else {
                "updateCarrier"
            }.let {
                listOf(GraphQlQuery(it, "{enabled,id,avatar,name,rating{score},phoneNumber, store{id}}"))
            }
        }
        return queries
    }

    override fun setAccessToken(token: String?) {
        this.avatarInput?.setAccessToken(token)
        this.input?.setAccessToken(token)
    }

}
