/*
 * Builds one GraphQL HTTP call and interprets its reply. buildRequest joins the operation type,
 * the variable declaration and each query's arguments and selection set into a query string, then
 * POSTs it with the serialized variables as JSON. parseResponse maps the HTTP code and the body's
 * errors to a Status and runs the parser only on SUCCESS. The access token travels inside the
 * variables, so setAccessToken2 must come before buildRequest.
 */
package app.graphql

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class GraphQlRequest<T> internal constructor(
    private val urlBase: String,
    private val urlBaseForDebug: String,
    private val type: String,
    private val queries: List<GraphQlQuery>,
    private val parser: ResponseParser<T>,
    private val variables: QueryVariables?,
    private val allowPartialErrors: Boolean
) : GraphQlCall<T> {
    /**
     * Set by each buildRequest, null unless debug is on, and copied into every Response.
     */
    var debugUrl: String? = null
    override fun parseResponse(body: String, code: Int): Response<T> {
        var data: T? = null
        // Stays ERROR for codes 400 and above other than 408, and for an empty body.
        var status = Status.ERROR
        if (code == 408) {
            status = Status.OFFLINE
        } else if (code < 400 && body.isNotEmpty()) {
            val element = JsonParser.parseString(body).asJsonObject
            status = if (element.has("errors")) {
                val errors = element["errors"] as? JsonArray
                // Only the first entry of errors is inspected; a missing, empty or non-array
                // errors field leaves nothing to match.
                val firstError: JsonObject? = if (errors != null) {
                    if (errors.size() > 0) {
                        errors[0] as? JsonObject
                    } else null
                } else null
                val error = firstError?.get("extensions") as? JsonObject
                // An "invalid_token" error on "Credentials" means the access token was rejected
                if (error != null && error.run {
                        has("entity") && "Credentials".equals((get("entity") as? JsonPrimitive)?.asString, true)
                                && "invalid_token".equals((get("property") as? JsonPrimitive)?.asString, true)
                    }) {
                    Status.UNAUTHORIZED
                } else if (allowPartialErrors) {
                    Status.SUCCESS
                } else Status.ERROR
            } else {
                Status.SUCCESS
            }
        }
        if (status == Status.SUCCESS) {
            data = parser.parse(body, queries)
        }
        return Response(body, data, code, debugUrl, status)
    }

    override fun buildRequest(debug: Boolean): Request.Builder {
        val request = Request.Builder().url(urlBase)
        // For mutation, definition "$t: String" and query refreshCredentials with refreshToken =
        // "$t" and fields {accessToken refreshToken}, this gives mutation($t: String)
        // {refreshCredentials(refreshToken: $t){accessToken refreshToken} }.
        val graphQuery = StringBuilder().apply {
            append(type)
            variables?.getVariableDefinition()?.let {
                append("(").append(it).append(")")
            }
            append(" {")
            queries.forEach { query ->
                val parameters = StringBuilder().apply {
                    // This local hides the builder's name, but isNotEmpty and append act on the
                    // builder; keyed variables give each query its own arguments.
                    val parameters = when (val v = variables) {
                        is KeyedQueryVariables -> v.getVariableParameters(query.name)
                        null -> null
                        else -> v.getVariableParameters()
                    }
                    parameters?.keySet()?.forEach {
                        if (isNotEmpty()) append(", ")
                        append(it).append(": ")
                        val param = parameters[it]
                        // Values containing "$" refer to declared variables and are left unquoted
                        val isVariable = param is String && param.contains("$")
                        // Any other value, numbers included, is quoted, so lang=en and id=$id give
                        // lang: "en", id: $id.
                        if (!isVariable) append("\"")
                        append(param)
                        if (!isVariable) append("\"")
                    }
                }
                append(query.name)
                if (parameters.isNotEmpty()) {
                    append("(").append(parameters).append(")")
                }
                append(query.fields).append(" ")
            }
            append("}")
        }
        val gson = Gson()
        // Variables go into the body as one JSON string, not a nested object; null variables
        // become null.
        val stringVariables = gson.toJson(variables)
        val debugUrl = if (debug) {
            Uri.parse(urlBaseForDebug).buildUpon().apply {
                appendQueryParameter("query", graphQuery.toString())
                if (variables != null) appendQueryParameter("variables", stringVariables)
            }.build().toString().replace("(", "%28").replace(")", "%29")
        } else null
        this.debugUrl = debugUrl?.let {
            // A URL of 4000 characters or more is replaced by the plain query and variables text.
            if (it.length >= 4_000) {
                "$graphQuery \n $stringVariables"
            } else it
        }

        val json = gson.toJson(QueryBuilder(graphQuery.toString(), stringVariables))
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        request.method("POST", json.toRequestBody(mediaType))
        return request
    }

    fun setAccessToken2(accessToken: String) {
        variables?.setAccessToken(accessToken)
    }

    data class QueryBuilder(@SerializedName("query") val query: String,
                            @SerializedName("variables") val variables: String)

    /**
     * Holds the token Gson writes under accessToken; getType defaults to the simple class name.
     */
    abstract class BaseQueryVariables {
        @SerializedName("accessToken")
        private var accessToken: String? = null

        open fun getType(): String = this::class.java.simpleName

        fun getAccessToken(): String? = accessToken

        fun setAccessToken(accessToken: String?) {
            this.accessToken = accessToken
        }
    }
}
