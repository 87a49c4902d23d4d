/*
 * Parses a response into T with Gson through a ResponseDeserializer registered for T and keyed by
 * the first query's name.
 */
package app.graphql

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.calsalia.networking.ResponseDeserializer
import java.lang.reflect.Type

class TypedResponseParser<T> : ResponseParser<T> {
    private val type: Type
    val adapters: MutableList<ResponseDeserializer.Adapter> = ArrayList()

    constructor(classOfT: Class<T>) {
        type = classOfT
    }

    constructor(typeToken: TypeToken<T>) {
        type = typeToken.type
    }

    override fun parse(response: String, queries: List<GraphQlQuery>): T {
        val gson = GsonBuilder()
        // An empty query list throws here.
        val responseDeserializer = ResponseDeserializer<T>(queries[0].name)
        // A new deserializer is made per parse, so adapters added to the list later apply to later
        // parses.
        responseDeserializer.adapters.addAll(adapters)
        gson.registerTypeAdapter(type, responseDeserializer)
        val g = gson.create()
        return g.fromJson(response, type)
    }
}
