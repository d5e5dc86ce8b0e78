/*
 * Exposes weather lookups as LiveData. Each call to fetchWeather starts a fresh builder that first
 * emits loading and then ends with one success or error Resource. The injected service does the
 * network call, and this class maps its response and IO failures onto Resource states.
 * weatherEvent is one shared stream, held by the singleton, for Int event codes such as
 * UPDATE_WEATHER_EVENT.
 */
package com.dratabex.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dratabex.core.model.weather.Weather
import com.dratabex.core.service.WeatherService
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

@Singleton
class WeatherRepository @Inject constructor(
    private val weatherService: WeatherService
) {
    val weatherEvent = MutableLiveData<Event<Int>>()

    fun fetchWeather(zipCode: String, countryCode: String, units: String): LiveData<Resource<Weather>> {
        // The block runs on the IO dispatcher once the returned LiveData gains an active observer,
        // and each emit reaches observers in order.
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            try {
                // The query joins both codes with a comma, so zip "10001" and country "us" become
                // "10001,us".
                val response = weatherService.fetchWeather(
                    "$zipCode,$countryCode",
                    "YOUR_WEATHER_APP_ID"
                )

                val weather = response.body()

                // The body is checked before isSuccessful, so a failed response without a body
                // gets this generic error instead of response.message().
                if (weather == null) {
                    emit(Resource.error(data = null, message = ""))
                    return@liveData
                }

                if (response.isSuccessful)
                    emit(Resource.success(data = weather))
                else
                    emit(Resource.error(data = null, message = response.message()))

            } catch (exception: UnknownHostException) {
                emit(Resource.error(data = null, message = ""))
            } catch (exception: SocketTimeoutException) {
                emit(Resource.error(data = null, message = ""))
            } catch (exception: IOException) {
                emit(Resource.error(data = null, message = ""))
            }

        }
    }

    companion object {
        const val UPDATE_WEATHER_EVENT = 1
    }
}
