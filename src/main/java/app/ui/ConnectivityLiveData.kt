/*
 * Publishes whether the device is online as boolean LiveData, and tracks changes only while it has
 * active observers. The constructor posts a first guess from whether any network exists at all.
 * onActive then replaces that guess with the active network's state and registers a callback for
 * internet-capable networks. onInactive unregisters the callback, so the two calls must stay
 * paired. While registered, the callback posts true for each network that appears and recomputes
 * the state when one is lost.
 */
package app.ui

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

class ConnectivityLiveData(val connectivityManager: ConnectivityManager) : BooleanLiveData() {

    @Suppress("DEPRECATION")
    override fun onActive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.run {
                    // An active network that has only some other transport, such as Ethernet,
                    // counts as offline here.
                    postValue((this.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                this.hasTransport((NetworkCapabilities.TRANSPORT_CELLULAR))));
                } ?: postValue(false)
        } else {
            postValue(connectivityManager.activeNetworkInfo?.isConnected ?: false);
        }

        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            networkCallback
        )
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    init {
        // start with whether any network is known at all
        val networks = connectivityManager.getAllNetworks()
        postValue(!networks.isEmpty())
    }

    private val networkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                postValue(true)
            }

            override fun onLost(network: Network) {
                // Excluding the lost network means true is posted only if another network that is
                // still listed reports internet capability.
                postValue(connectivityManager.getAllNetworks().any {
                    it != network && connectivityManager.getNetworkCapabilities(it)
                        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                })
            }
        }

}
