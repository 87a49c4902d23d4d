/*
 * Keeps the access and refresh tokens in SharedPreferences, with an in-memory copy of the access
 * token, and runs GraphQL calls through WsManager with that token attached. When a call comes back
 * UNAUTHORIZED, execute sends a refreshCredentials mutation built by the subclass's
 * requestProvider, stores the new pair and repeats the call. A missing refresh token or a failed
 * refresh clears both tokens.
 */
package app.graphql

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.calsalia.cocacolaswarm.base.inputs.CredentialsQueryVariables
import com.calsalia.wabi.shareddb.Credentials

abstract class AuthenticatedRepository<S>(
    private val wsManager: WsManager,
    private val preferences: SharedPreferences
) {
    private var cachedToken: String? = null

    protected abstract val requestProvider: QueryFactory

    /**
     * A null read is not cached, so preferences are read again on each call until a token exists.
     */
    fun getToken() = cachedToken ?: preferences.getString("access_token", null).also { cachedToken = it }

    fun isLoggedIn(): Boolean = getToken()?.isNotBlank() == true

    @SuppressLint("ApplySharedPref")
    fun saveTokens(accessToken: String?, refreshToken: String?) {
        cachedToken = accessToken
        preferences.edit()
            .putString("access_token", accessToken)
            .putString("refresh_token", refreshToken)
            .commit()
    }

    fun <T> execute(request: GraphQlCall<T>): Response<T> {
        val token = getToken()
        // With no stored token nothing is sent and a local 401 UNAUTHORIZED response is returned.
        return if (token != null) {
            request as GraphQlRequest<T>
            request.setAccessToken2(token)
            val result = wsManager.execute(request)
            // A rejected token is refreshed once and the request is repeated
            if (result.status == Status.UNAUTHORIZED) {
                val refreshToken = preferences.getString("refresh_token", null)
                if (refreshToken == null) {
                    saveTokens(null, null)
                    result
                } else {
                    val refreshResult = wsManager.execute(
                        requestProvider.mutation(
                            query = GraphQlQuery("refreshCredentials", "{accessToken refreshToken}"),
                            parser = TypedResponseParser(Credentials::class.java),
                            properties = CredentialsQueryVariables(refreshToken = refreshToken)
                        )
                    )
                    if (refreshResult.isSuccess) {
                        // this.refreshToken is the Credentials field; the bare name would be the
                        // local value read from preferences above.
                        refreshResult.data!!.run { saveTokens(accessToken, this.refreshToken) }
                        request.setAccessToken2(getToken()!!)
                        wsManager.execute(request)
                    } else {
                        saveTokens(null, null)
                        result
                    }
                }
            } else result
        } else Response("", null, 401, "", Status.UNAUTHORIZED)
    }
}
