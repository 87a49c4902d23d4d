/*
 * Turns a GraphQL response into one Boolean telling whether all of the request's queries answered
 * true.
 */
package app.graphql

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class BooleanResponseParser : ResponseParser<Boolean> {

    override fun parse(response: String, queries: List<GraphQlQuery>): Boolean {
        // The adapter is registered for primitive boolean, which is also the fromJson target, so
        // it receives the whole response object.
        val gson = GsonBuilder()
            .registerTypeAdapter(Boolean::class.javaPrimitiveType, object : JsonDeserializer<Boolean> {
                // True only when every query of the request returned true
                override fun deserialize(
                    json: JsonElement,
                    typeOfT: Type,
                    context: JsonDeserializationContext
                ): Boolean {
                    val data = json.asJsonObject.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
                    // A missing or non-object data, a missing field or a false value gives false;
                    // an empty query list gives true.
                    return queries.all { query ->
                        data?.get(query.name)?.let { it.isJsonPrimitive && it.asBoolean } == true
                    }
                }
            })
            .create()
        return gson.fromJson(response, Boolean::class.javaPrimitiveType)
    }
}
