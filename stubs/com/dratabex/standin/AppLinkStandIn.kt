// Stands in for the app-to-app account linking HTTP service that AppToAppService calls
// (/field/app_to_app_account_linking/ctc): a loopback MockWebServer keeping the links in memory per Authorization token.
package com.dratabex.standin

import com.dratabex.core.di.NetworkingModule
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

object AppLinkStandIn {
    const val PATH = "/field/app_to_app_account_linking/ctc"
    private val links = ConcurrentHashMap<String, String>()  // Authorization token -> auth code it was linked with
    private var server: MockWebServer? = null

    /** The auth code stored for [token], or null when that user is not linked. */
    fun linkedCode(token: String): String? = links[token]

    /** Starts the server on 127.0.0.1, points NetworkingModule at it and returns its base URL. */
    @Synchronized fun start(): String {
        val running = server ?: MockWebServer().also {
            it.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = answer(request)
            }
            it.start(InetAddress.getByName("127.0.0.1"), 0)
            server = it
        }
        val base = "http://127.0.0.1:${running.port}"
        NetworkingModule.appToAppBaseUrl = base
        System.setProperty("noma.applink.url", base)
        return base
    }

    @Synchronized fun shutdown() {
        server?.shutdown()
        server = null
        links.clear()
        System.clearProperty("noma.applink.url")
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl
        if (url?.encodedPath != PATH) return WeatherStandIn.json(404, mapOf("status" to "Not found"))
        val token = request.getHeader("Authorization")
        if (token.isNullOrBlank()) return WeatherStandIn.json(401, mapOf("status" to "Unauthorized"))
        val uuid = url.queryParameter("uuid")
        return when (request.method) {
            "POST" -> when (url.queryParameter("request_type")) {
                "URL_REQUEST" -> {
                    val base = "http://127.0.0.1:${url.port}/"
                    val state = Integer.toHexString(token.hashCode())
                    WeatherStandIn.json(200, mapOf("alexaAppURL" to "${base}app-to-app/link?state=$state",
                        "lwaURL" to "${base}lwa/authorize?response_type=code&state=$state"))
                }
                "ACCOUNT_LINK" -> {
                    val code = runCatching { Gson().fromJson(request.body.readUtf8(), JsonObject::class.java) }.getOrNull()
                        ?.get("amazon_auth_code")?.takeIf { it.isJsonPrimitive }?.asString
                    if (code.isNullOrBlank()) WeatherStandIn.json(400, mapOf("status" to "Missing auth code"))
                    else { links[token] = code; WeatherStandIn.json(200, mapOf("status" to "Linked")) }
                }
                else -> WeatherStandIn.json(400, mapOf("status" to "Unknown request type"))
            }
            "GET" -> if (uuid.isNullOrBlank()) WeatherStandIn.json(400, mapOf("status" to "Missing uuid"))
                else WeatherStandIn.json(200, mapOf("user" to mapOf("id" to uuid),
                    "accountLink" to mapOf("status" to if (links.containsKey(token)) "Linked" else "Not linked")))
            "DELETE" -> if (uuid.isNullOrBlank()) WeatherStandIn.json(400, mapOf("status" to "Missing uuid"))
                else { links.remove(token); MockResponse().setResponseCode(204) }
            else -> WeatherStandIn.json(405, mapOf("status" to "Method not allowed"))
        }
    }
}
