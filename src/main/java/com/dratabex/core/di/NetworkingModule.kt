package com.dratabex.core.di

import com.dratabex.core.BuildConfig

import dagger.Module
import dagger.Provides

import javax.inject.Named

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkingModule {

    // Base URLs of the weather and app-to-app link services; a run or test may point them at a
    // stand-in (system properties noma.weather.url / noma.applink.url, or set before injection).
    var weatherBaseUrl: String = System.getProperty("noma.weather.url") ?: "https://api.openweathermap.org"
    var appToAppBaseUrl: String = System.getProperty("noma.applink.url") ?: "https://app-link-api.example"

    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // BODY logs headers plus full request and response bodies for every call; a release build
        // logs nothing, so they stay out of the device log.
        interceptor.level =
            if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    @Provides
    fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // Both Retrofit bindings below share this client, so weather and app-link calls are logged
        // alike.
        return OkHttpClient.Builder().addInterceptor(loggingInterceptor).build()
    }

    @Provides
    @Named("Weather")
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder().baseUrl(weatherBaseUrl)
            .addConverterFactory(GsonConverterFactory.create()).client(okHttpClient).build()
    }

    @Provides
    @Named("AppToAppLink")
    fun provideRetrofitForAppToApp(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder().baseUrl(appToAppBaseUrl)
            .addConverterFactory(GsonConverterFactory.create()).client(okHttpClient).build()
    }

}
