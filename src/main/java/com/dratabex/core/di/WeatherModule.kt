/*
 * Creates the WeatherService API client from the Retrofit qualified "Weather", producing a new
 * proxy on each injection.
 */
package com.dratabex.core.di

import com.dratabex.core.service.WeatherService

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
object WeatherModule {
    @Provides
    fun provideWeatherService(@Named("Weather") retrofit: Retrofit): WeatherService {
        return retrofit.create(WeatherService::class.java)
    }
}
