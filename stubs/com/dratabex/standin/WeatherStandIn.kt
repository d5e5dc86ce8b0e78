// Stands in for the current-weather HTTP service that WeatherService calls (GET /data/2.5/weather?zip=..&appid=..):
// a loopback MockWebServer answering from a table of places the run or test fills with setWeather().
package com.dratabex.standin

import com.dratabex.core.di.NetworkingModule
import com.google.gson.Gson
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

object WeatherStandIn {
    private val places = ConcurrentHashMap<String, Map<String, Any>>()
    private var server: MockWebServer? = null

    /** The weather answered for [zip]: "postal,country" as the app asks, or the postal code alone for any country. */
    fun setWeather(zip: String, tempKelvin: Double, icon: String = "01d", sunrise: Long = 0, sunset: Long = 0, timezone: Int = 0) {
        places[zip.uppercase()] = mapOf(
            "main" to mapOf("temp" to tempKelvin), "weather" to listOf(mapOf("icon" to icon)),
            "sys" to mapOf("sunrise" to sunrise, "sunset" to sunset), "timezone" to timezone, "cod" to 200)
    }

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
        NetworkingModule.weatherBaseUrl = base
        System.setProperty("noma.weather.url", base)
        return base
    }

    @Synchronized fun shutdown() {
        server?.shutdown()
        server = null
        places.clear()
        System.clearProperty("noma.weather.url")
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl
        if (request.method != "GET" || url?.encodedPath != "/data/2.5/weather") return json(404, mapOf("cod" to "404", "message" to "Internal error"))
        if (url.queryParameter("appid").isNullOrEmpty()) return json(401, mapOf("cod" to 401, "message" to "Invalid API key."))
        val zip = url.queryParameter("zip")?.trim()?.uppercase()
        if (zip.isNullOrEmpty()) return json(400, mapOf("cod" to "400", "message" to "Nothing to geocode"))
        val weather = places[zip] ?: places[zip.substringBefore(',').trim()]
        return if (weather == null) json(404, mapOf("cod" to "404", "message" to "city not found")) else json(200, weather)
    }

    internal fun json(code: Int, body: Any): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(Gson().toJson(body))
}
