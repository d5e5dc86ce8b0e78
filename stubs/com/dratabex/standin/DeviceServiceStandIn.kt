// Stands in for the device service the use-case library's Retrofit ApiService calls (Constants.BASE_URL):
// a device's connection history, answered from the stand-in cloud's device (its last connection and status).
// A loopback MockWebServer; start() points Constants.BASE_URL at it, so it must run before the library registers its services.
package com.dratabex.standin

import com.mitenia.aylasdk.AylaCloud
import com.mitenia.aylasdk.util.DateUtils
import com.mitenia.usecaselib_android.features.common.Constants
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

object DeviceServiceStandIn {
    private val history = Regex("/apiv1/devices/(\\d+)/connection_history/page/\\d+/limit/\\d+/field/event_time/order/desc.json")
    private var server: MockWebServer? = null
    private var serviceUrl = Constants.BASE_URL

    @Synchronized fun start(): String {
        val running = server ?: MockWebServer().also {
            it.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = answer(request)
            }
            it.start(InetAddress.getByName("127.0.0.1"), 0)
            server = it
            serviceUrl = Constants.BASE_URL
        }
        Constants.BASE_URL = "http://127.0.0.1:${running.port}/"
        return Constants.BASE_URL
    }

    @Synchronized fun shutdown() {
        server?.shutdown()
        server = null
        Constants.BASE_URL = serviceUrl
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val cloud = AylaCloud.get()
        cloud.accessTokensOwner(request.getHeader("Authorization")?.removePrefix("auth_token "))
            ?: return WeatherStandIn.json(401, mapOf("error" to "Your access token is invalid"))
        val key = history.matchEntire(request.requestUrl?.encodedPath ?: "")?.groupValues?.get(1)?.toInt()
        val device = key?.let { cloud.deviceWithKey(it) } ?: return WeatherStandIn.json(404, mapOf("error" to "Device not found"))
        return WeatherStandIn.json(200, listOf(mapOf("connection_history" to mapOf(
            "event_time" to DateUtils.toJsonString(device.connectedAt), "status" to device.connectionStatus.toString()))))
    }
}
