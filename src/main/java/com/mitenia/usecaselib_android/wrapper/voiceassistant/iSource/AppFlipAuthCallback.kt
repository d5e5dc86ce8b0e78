package com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource

import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.GoogleAppFlipAuthResponse

import io.reactivex.rxjava3.core.ObservableEmitter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class AppFlipAuthCallback(
  private val emitter: ObservableEmitter<String>
) : Callback<GoogleAppFlipAuthResponse> {
    /**
     * The code is pulled out of the response's string form by splitting on a configured marker. If
     * the marker is missing, the emitter receives an error.
     */
    override fun onResponse(call: Call<GoogleAppFlipAuthResponse>, response: Response<GoogleAppFlipAuthResponse>) {
            val string = response.toString()
            val parts = string.split(VoiceConfig.googleHomeResponseCode)
            if (!response.isSuccessful || parts.size < 2) {
                emitter.tryOnError(IllegalStateException("App flip auth code unavailable, status ${response.code()}"))
                return
            }
            val code = parts[1].replace("}","")

            emitter.onNext(code)

        }

    override fun onFailure(call: Call<GoogleAppFlipAuthResponse>, t: Throwable) {
        emitter.tryOnError(t)
    }
}
