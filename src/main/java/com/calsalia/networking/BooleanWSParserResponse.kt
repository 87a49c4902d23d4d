/*
 * Gson deserializer that reduces a GraphQL response to a Boolean: any non-empty "errors" array
 * gives false, and otherwise the value comes from data under the first query's name.
 */
package com.calsalia.networking

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import app.graphql.GraphQlQuery
import com.google.gson.JsonArray
import java.lang.reflect.Type

/**
 * Made to simply parse to Boolean.
 */
class BooleanWSParserResponse<T>(private val queries: List<GraphQlQuery>): JsonDeserializer<Boolean> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Boolean {
        val jsonElement = json.asJsonObject
        val errors = jsonElement.get("errors") as? JsonArray
        return if (errors != null && errors.size() > 0) {
            false
        } else {
            val data = jsonElement.get("data")
            // Only queries[0] is consulted, so the list must hold at least one query.
            val value = data.asJsonObject.get(queries[0].name)
            value.asBoolean
        }
    }
}
