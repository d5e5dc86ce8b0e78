package com.dratabex.noma.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class NetworkUtils @Inject constructor(
    @ApplicationContext val context: Context
) {

    /**
     *
     * For Android 10(29) or later, WifiConfiguration.ssid is deprecated and
     * applications should instead populate WifiNetworkRequest.ssid (if needed) and use
     * ConnectivityManager.requestNetwork(android.net.NetworkRequest,
     * android.net.ConnectivityManager.NetworkCallback) with a WifiNetworkSpecifier or
     * android.net.wifi.ScanResult.getWifiSsid() to find the Wi-Fi AP to use for network connections.
     *
     * For Android 6.0 - 9, application will get null for ssid from WifiInfo.getSSID() unless they
     * hold both the ACCESS_FINE_LOCATION and ACCESS_WIFI_STATE permissions,
     * and ACCESS_FINE_LOCATION is enabled.
     *
     * For Android < 6.0 -- getConnectionInfo().getSSID() strips out quotes and has a
     * higher chance to return backed SSID over getNetworkInfo().
     *
     */

    @Suppress("DEPRECATION")
    fun getCurrentSsid(): String? {
        // Stays null when there is no Wi-Fi connection or the reported SSID is null or empty.
        var ssid: String? = null

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        /**
         * Following method may return NULL on API levels less than 23.
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later, the SSID is read only when the active network is carried over
            // Wi-Fi.
            val network: Network? = connectivityManager.activeNetwork
            if (network != null) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                if (networkCapabilities != null &&
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                ) {
                    val wifiManager =
                        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as
                            WifiManager
                    val info = wifiManager.connectionInfo
                    // An empty SSID becomes null, so callers only need to test for null.
                    ssid = if (info.ssid.isNullOrEmpty()) null else info.ssid
                }
            }
        } else {
            // Following method runs on all API levels without a problem but may return wrong
            // value with corrupted data.

            val theNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)

            // On older levels this only checks that Wi-Fi is connected, not that it is the active
            // network.
            if (theNetwork != null && theNetwork.isConnected) {
                val wifiManager =
                    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val info = wifiManager.connectionInfo
                ssid = if (info.ssid.isNullOrEmpty()) null else info.ssid
            }
        }

        // WifiInfo returns UTF-8 names wrapped in double quotes, and these are stripped. Example:
        // "\"Home\"" becomes "Home". A name with a quote at only one end is kept as is.
        if (ssid != null && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length - 1)
        }
        return ssid
    }

    companion object {
        const val NETWORK_ERROR_KEY = "NETWORK_ERROR_KEY"
    }
}
