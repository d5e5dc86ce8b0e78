/*
 * Checks WeatherRepository fetching weather by postal code and country from a local server run by
 * WeatherStandIn. Requests go through the OkHttp and Retrofit chain provided by NetworkingModule.
 * setWeather keys each answer by postal code and country. stop() shuts the server down after each
 * test.
 */
package com.dratabex.core.repository

import com.dratabex.core.CoreTest
import com.dratabex.core.di.NetworkingModule
import com.dratabex.core.di.WeatherModule
import com.dratabex.core.util.Status
import com.dratabex.standin.WeatherStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Home weather by postal code and country, over the loopback weather stand-in. */
class WeatherRepositoryTest : CoreTest() {
    /**
     * Built on each call, after the test has started the server or set the base URL.
     */
    private fun repo(): WeatherRepository = with(NetworkingModule) {
        WeatherRepository_Factory.newInstance(WeatherModule.provideWeatherService(provideRetrofit(provideOkHttpClient(provideLoggingInterceptor()))))
    }

    @After
    fun stop() = WeatherStandIn.shutdown()

    @Test
    fun weatherOfThePlaceAsked() {
        WeatherStandIn.start()
        // The key joins postal code and country with a comma, matching H2X 1Y4 and CA below;
        // 293.15 comes back unchanged even though metric is asked for.
        WeatherStandIn.setWeather("H2X 1Y4,CA", 293.15, icon = "10d", timezone = -18000)
        val weather = repo().fetchWeather("H2X 1Y4", "CA", "metric").awaitResult()
        assertEquals(Status.SUCCESS, weather.status)
        assertEquals(293.15, weather.data!!.main.temp!!, 0.001)
        // The timezone offset comes back as apiTimezone.
        assertEquals(-18000, weather.data!!.apiTimezone)
    }

    @Test
    fun unknownPostalCodeIsAnErrorWithoutText() {
        WeatherStandIn.start()
        WeatherStandIn.setWeather("H2X 1Y4,CA", 293.15)
        val weather = repo().fetchWeather("00000", "CA", "metric").awaitResult()
        assertEquals(Status.ERROR, weather.status)
        // Errors carry an empty message, not null.
        assertEquals("", weather.message)
    }

    @Test
    fun unreachableServiceIsAnErrorWithoutText() {
        // Opens a socket on a free port and closes it at once, so the URL points at a port nothing
        // listens on.
        NetworkingModule.weatherBaseUrl = "http://127.0.0.1:" + java.net.ServerSocket(0).use { it.localPort }
        val weather = repo().fetchWeather("H2X 1Y4", "CA", "metric").awaitResult()
        assertEquals(Status.ERROR, weather.status)
        assertEquals("", weather.message)
    }
}
