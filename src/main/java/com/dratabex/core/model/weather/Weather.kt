package com.dratabex.core.model.weather

/**
 * The current-weather answer of the weather service: temperature in kelvin, icon code,
 * sunrise/sunset in epoch seconds and the offset of the place from UTC in seconds.
 */
data class Weather(
    val main: Main,
    val weather: List<Condition>?,
    val sys: Sys?,
    val timezone: Int?,
) {
    data class Main(val temp: Double?)
    data class Condition(val icon: String?)
    data class Sys(val sunrise: Long?, val sunset: Long?)

    val iconUrl: String?
        get() = weather?.firstOrNull()?.icon?.let { "https://openweathermap.org/img/wn/$it@2x.png" }
    val sunriseTime: String get() = sys?.sunrise?.toString() ?: ""
    val sunsetTime: String get() = sys?.sunset?.toString() ?: ""
    val apiTimezone: Int get() = timezone ?: 0
}
