/*
 * Sends a JSON body by POST through Volley and hands the JSON object reply to the listener,
 * authorizing the call with a bearer header built from the supplied code.
 */
package com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import java.util.HashMap

import org.json.JSONObject

class AccessTokenRequest(
    url: String,
    requestBody: JSONObject,
    private val exchangeAmazonAuthCode: String,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) :
    JsonObjectRequest(
        Request.Method.POST,
        url, requestBody, listener, errorListener
    ) {
    /**
     * Volley calls this while building the request. The override does not call the base method, so
     * exactly these two headers are sent: a bearer prefix, one space and the code, plus a JSON
     * content type.
     */
    override fun getHeaders(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        params[AlexaConstant.authorization] =
            AlexaConstant.bearer + " " + exchangeAmazonAuthCode
        params[AlexaConstant.contentType] = "application/json"
        return params
    }
}
