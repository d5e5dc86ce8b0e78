/*
 * Builds a Retrofit ApiService per call. Each call derives its own OkHttp client from one lazily
 * created shared client, adds body logging and an interceptor that stamps the token and a JSON
 * content type on each request, then binds Gson conversion to the given base URL.
 */
package com.mitenia.usecaselib_android.wrapper.voiceassistant

import android.content.pm.ApplicationInfo

import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.ApiService
import com.google.gson.GsonBuilder

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    private val okHttpClient: OkHttpClient by lazy { OkHttpClient() }

    fun makeApiService(aylaAuthToken: String, baseUrl: String): ApiService {
        // When appContext is null the flags fall back to 0, the debuggable test fails and logging
        // stays at NONE.
        val loggingInterceptor = HttpLoggingInterceptor()
        // Bodies carry the Amazon auth code, so they are only logged in debuggable builds.
        loggingInterceptor.level = if (((UsecaseLibraryModule.appContext?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // Application interceptors run in the order they are added, so the logger sees each
        // request before the auth headers are attached.
        val httpClient = okHttpClient.newBuilder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(AuthenticationInterceptor(aylaAuthToken)).build();

        val gson = GsonBuilder().create()
        // Retrofit rejects a base URL whose path does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(
                GsonConverterFactory.create(
                    gson
                )
            ).client(httpClient).build().create(ApiService::class.java)
    }

    class AuthenticationInterceptor(aylaAuthToken: String) : Interceptor {
        private val authCodeValue = aylaAuthToken

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original: Request = chain.request()

            // Request customization: add request headers
            val requestBuilder = original.newBuilder()
                .header("Authorization", authCodeValue)
            var request = requestBuilder.build()
            // header replaces any value already set under that name.
            request = request.newBuilder().header("Content-Type", "application/json").build()
            return chain.proceed(request)
        }
    }
}
