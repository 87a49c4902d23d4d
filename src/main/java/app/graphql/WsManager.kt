/*
 * Runs a GraphQlCall synchronously over one OkHttpClient and turns the outcome into a Response
 * through the call's parseResponse. Each request gets an Accept-Language header taken from the
 * default locale. Transport failures are not thrown; they become the text "CONNECTION_TIMEOUT"
 * with code 408. In debug mode the message is logged.
 */
package app.graphql

import android.util.Log
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException
import okhttp3.OkHttpClient

class WsManager(private val debug: Boolean) {
    /**
     * A locale such as en_US becomes "en-US". The tag is computed once per manager, so a later
     * locale change is not picked up.
     */
    private val localeTag = Locale.getDefault().toString().replace("_", "-")
    private val client = OkHttpClient.Builder().apply {
        connectTimeout(15, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        writeTimeout(10, TimeUnit.SECONDS)
        // Redirects are not followed, so a 3xx reaches parseResponse with its own code.
        followRedirects(false)
    }.build()

    fun <T> execute(wsRequest: GraphQlCall<T>): Response<T> {
        val request = wsRequest.buildRequest(debug).apply { addHeader("Accept-Language", localeTag) }
        // Any IOException, including a timeout, leaves response null, and a null response is later
        // reported as 408.
        val response = try {
            client.newCall(request.build()).execute()
        } catch (e: IOException) {
            null
        }
        val responseString = try {
            response?.body?.string() ?: "CONNECTION_TIMEOUT"
        } catch (ex: SocketException) {
            "CONNECTION_TIMEOUT"
        } catch (ex: SSLException) {
            "CONNECTION_TIMEOUT"
        } catch (ex: SocketTimeoutException) {
            "CONNECTION_TIMEOUT"
        }
        // A missing response or body is reported as a timeout (408)
        val finalResponse = wsRequest.parseResponse(
            responseString,
            if (responseString == "CONNECTION_TIMEOUT" || response == null) 408 else response.code
        )
        finalResponse.run {
            if (debug && message != null) {
                // Longer messages are split into 4000-character pieces, and each piece is logged
                // with its index.
                if (message.length > 4000) {
                    message.chunked(4000).forEachIndexed { i, s ->
                        if (isSuccess) Log.d("WsManager", "Request success $i: $s") else Log.e("WsManager", "Request $status $i: $s")
                    }
                } else {
                    if (isSuccess) Log.d("WsManager", "Request success $message") else Log.e("WsManager", "Request $status $message")
                }
            }
        }
        return finalResponse
    }
}
