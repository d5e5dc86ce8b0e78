/*
 * Retrofit call for weather by zip code. The API key is sent as the appid query parameter, and the
 * raw Response is returned.
 */
package com.dratabex.core.service

import com.dratabex.core.model.weather.Weather
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherService {
    @GET("/data/2.5/weather")
    suspend fun fetchWeather(
        @Query("zip") zipCode: String,
        @Query("appid") openWeatherApiKey : String
    ): Response<Weather>
}
