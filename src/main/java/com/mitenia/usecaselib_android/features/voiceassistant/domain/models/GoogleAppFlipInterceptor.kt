package com.mitenia.usecaselib_android.features.voiceassistant.domain.models

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the signed-in session's authorization header with each app-flip request. */
class GoogleAppFlipInterceptor(private val authToken: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Authorization", authToken).build())
}
