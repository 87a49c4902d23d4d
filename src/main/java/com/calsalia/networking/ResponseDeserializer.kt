package com.calsalia.networking

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads the field data.<fieldName> of a whole GraphQL response as T; an absent or null field
 * gives null.
 */
class ResponseDeserializer<T>(private val fieldName: String) : JsonDeserializer<T> {
    val adapters: MutableList<Adapter> = ArrayList()

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T? {
        val field = json.asJsonObject.get("data")?.takeUnless { it.isJsonNull }?.asJsonObject?.get(fieldName)
        if (field == null || field.isJsonNull) return null
        // context would hand T back to this deserializer, so the field is read by a Gson of its own.
        val gson = GsonBuilder().apply { adapters.forEach { registerTypeAdapter(it.type, it.typeAdapter) } }
        return gson.create().fromJson(field, typeOfT)
    }

    /**
     * A Gson type adapter (JsonDeserializer, JsonSerializer or TypeAdapter) for one type.
     */
    class Adapter(val type: Type, val typeAdapter: Any)
}
