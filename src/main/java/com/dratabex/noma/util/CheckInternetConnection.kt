/*
 * Exposes whether any network is available as a LiveData<Boolean>, and watches connectivity only
 * while it has active observers. onActive registers a ConnectivityManager callback and onInactive
 * unregisters it. The callback keeps the set of networks currently reported as available. It posts
 * true when one appears and, when one is lost, whether any remain.
 */
package com.dratabex.noma.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CheckInternetConnection @Inject constructor(
    @ApplicationContext val context: Context
) : LiveData<Boolean>() {

    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val availableNetworks = mutableSetOf<Network>()

    override fun onActive() {
        super.onActive()
        // Clearing on each activation drops networks remembered from an earlier observation
        // period, since their loss would not have been reported while the callback was
        // unregistered.
        availableNetworks.clear()
        val builder = NetworkRequest.Builder()
        cm.registerNetworkCallback(builder.build(), networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        cm.unregisterNetworkCallback(networkCallback)
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            availableNetworks.add(network)
            postValue(true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            availableNetworks.remove(network)
            // Losing one of two networks still posts true; false is posted only when the set
            // becomes empty.
            postValue(availableNetworks.isNotEmpty())
        }
    }
}
