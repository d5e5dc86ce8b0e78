/*
 * Posts a form-encoded authorization request through Volley and hands the raw string reply to the
 * listener. The form fields come from getParams, and the headers are the map the caller supplies.
 */
package com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

internal class AuthorizeUserRequest(
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener,
    private val AYLA_CLIENT_ID: String,
    private val AYLA_CLIENT_SECRET: String,
    private val appDynamicLink: String,
    private val headers: Map<String, String>
) :
    StringRequest(
        Request.Method.POST, url, listener, errorListener
    ) {
    /**
     * Volley form-encodes these pairs into the POST body. The response type and scope are fixed by
     * VoiceConfig, while the client credentials and redirect URI come from the constructor.
     */
    override fun getParams(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        params[AlexaConstant.responseType] = VoiceConfig.codeType
        params[AlexaConstant.clientId] = AYLA_CLIENT_ID
        params[AlexaConstant.clientSecret] = AYLA_CLIENT_SECRET
        params[AlexaConstant.redirectUri] = appDynamicLink
        params[AlexaConstant.scope] = VoiceConfig.userDevice
        return params
    }

    /**
     * Returns a new mutable copy each call, so nothing changes the caller's map through this
     * request.
     */
    override fun getHeaders(): MutableMap<String, String> {
        return headers.toMutableMap()
    }
}
