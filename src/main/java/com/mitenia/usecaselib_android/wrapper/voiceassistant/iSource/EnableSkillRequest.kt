/*
 * Issues a GET with no body through Volley and passes the JSON object reply to the listener,
 * authorizing the call with a bearer header built from the supplied code.
 */
package com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import java.util.HashMap

import org.json.JSONObject

class EnableSkillRequest(
    private val exchangeAmazonAuthCode: String,
    url: String,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) :
    JsonObjectRequest(Request.Method.GET,
        url, null, listener, errorListener) {

    /**
     * Content type and accept are both JSON. The authorization value is the bearer prefix, one
     * space, then the code.
     */
    override fun getHeaders(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        params[AlexaConstant.contentType] = "application/json"
        params[AlexaConstant.authorization] =
            AlexaConstant.bearer + " " + exchangeAmazonAuthCode
        params[AlexaConstant.accept] = "application/json"
        return params
    }
}
