/*
 * Credentials repository that gives AuthenticatedRepository the socket manager and a private
 * preferences file named wabi_prefscarrier. It reads the carrier id from a separately injected
 * preferences instance.
 */
package app.timer

import android.content.Context
import android.content.SharedPreferences
import app.graphql.AuthenticatedRepository
import app.graphql.WsManager
import app.graphql.factory.ApiRequestFactory
import com.calsalia.wabi.shareddb.Credentials

class ValneRex(
    context: Context,
    wsManager: WsManager,
    private val sharedPreferences: SharedPreferences,
    override val requestProvider: ApiRequestFactory): AuthenticatedRepository<Credentials>(
        wsManager,
        context.getSharedPreferences("wabi_prefscarrier", Context.MODE_PRIVATE)
    ) {

    /**
     * Read again on every access, so it is null until something stores carrier_id.
     */
    val carrierId: String?
        get() = sharedPreferences.getString("carrier_id", null)

    /**
     * The injected preferences, where carrier_id is kept; the tokens are in "wabi_prefscarrier".
     */
    val preferences: SharedPreferences
        get() = sharedPreferences
}
