/*
 * Posts a form-encoded authorization-code grant through Volley and delivers the raw string reply
 * to the listener. The grant carries an auth code, client credentials and a redirect URI.
 */
package com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

internal class GetTokenRequest(
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener,
    private val alexaAuthCode: String,
    private val alexaClientId: String,
    private val alexaClientSecret: String,
    private val alexaRedirectUri: String
) :
    StringRequest(
        Request.Method.POST, url, listener, errorListener
    ) {


    /**
     * Volley encodes these five pairs into the POST body. Only the grant type is fixed here. The
     * other four values pass through from the constructor without any check.
     */
    override fun getParams(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        params[AlexaConstant.grantType] = AlexaConstant.authorizationCode
        params[AlexaConstant.code] = alexaAuthCode
        params[AlexaConstant.clientId] = alexaClientId
        params[AlexaConstant.clientSecret] = alexaClientSecret
        params[AlexaConstant.redirectUri] = alexaRedirectUri
        return params
    }
}
