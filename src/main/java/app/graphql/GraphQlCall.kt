/*
 * Contract for a network call: build its HTTP request, parse the reply.
 */
package app.graphql

import okhttp3.Request

interface GraphQlCall<T> {
    fun parseResponse(body: String, code: Int): Response<T>
    fun buildRequest(debug: Boolean): Request.Builder
}
