/*
 * Gson deserializer for any type T that never builds a value: it either returns null or throws,
 * and it uses neither typeOfT nor context.
 */
package com.calsalia.networking

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class GraphQLTypeNameDeserializer<T>: JsonDeserializer<T> {


    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T? {
        val root = json as? JsonObject
        // Non-object JSON yields null; a JSON object fails with a NullPointerException
        if (root != null) {
            throw NullPointerException()
        }
        return null
    }
}
