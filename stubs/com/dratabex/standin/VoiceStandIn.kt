// Stands in for the voice-assistant services the use-case library's Alexa linking calls (ISourceVoiceAssistant):
// Amazon's token endpoint, the account service's OAuth authorize, Alexa's endpoint lookup and its skill enablement.
// A loopback MockWebServer; start() points the library's voice settings (VoiceConfig, filled from ctc.json) at it.
package com.dratabex.standin

import com.mitenia.aylasdk.AylaCloud
import com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource.AlexaConstant
import com.mitenia.usecaselib_android.wrapper.voiceassistant.iSource.VoiceConfig
import java.net.InetAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

object VoiceStandIn {
    private val amazonTokens = ConcurrentHashMap.newKeySet<String>()
    private val links = ConcurrentHashMap<String, String>()  // skill id -> account auth code it was linked with
    private val authorized = ConcurrentHashMap<String, String>()  // account auth code -> user email
    private var server: MockWebServer? = null

    /** The account auth code [skill] was enabled with, or null. */
    fun linkedCode(skill: String): String? = links[skill]

    /** The users the account service issued authorisation codes to. */
    fun authorizedUsers(): Collection<String> = authorized.values

    /** Starts the server on 127.0.0.1 and points VoiceConfig's hosts at it (call after the library has filled VoiceConfig). */
    @Synchronized fun start(): String {
        val running = server ?: MockWebServer().also {
            it.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = answer(request)
            }
            it.start(InetAddress.getByName("127.0.0.1"), 0)
            server = it
        }
        val base = "http://127.0.0.1:${running.port}"
        VoiceConfig.amazonAuthTokenUrl = "$base/o2/token"
        VoiceConfig.googleAylaUserHost = base
        VoiceConfig.alexaApiEndPointUrl = "$base/v1/alexaApiEndpoint"
        AlexaConstant.priFixUrlHttps = "http://"
        return base
    }

    @Synchronized fun shutdown() {
        server?.shutdown()
        server = null
        AlexaConstant.priFixUrlHttps = "https://"
        amazonTokens.clear(); links.clear(); authorized.clear()
    }

    private fun form(request: RecordedRequest): Map<String, String> =
        ("http://x/?" + request.body.readUtf8()).toHttpUrl().let { url -> url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" } }

    private fun bearer(request: RecordedRequest) = request.getHeader("Authorization")?.removePrefix("Bearer ")?.takeIf { it in amazonTokens }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: ""
        return when {
            path == "/o2/token" && request.method == "POST" -> {
                val params = form(request)
                // Amazon's token endpoint also needs the client secret and redirect URI and
                // exchanges only a code it issued, once; here any non-blank code is taken.
                if (params["grant_type"] != "authorization_code" || params["code"].isNullOrBlank() || params["client_id"] != VoiceConfig.alexaClientId)
                    return WeatherStandIn.json(400, mapOf("error" to "invalid_grant"))
                // The token stays valid until shutdown(), whatever expires_in says, and a
                // refresh_token grant is refused as invalid_grant, unlike Amazon, which accepts
                // it.
                val token = "Atza|" + UUID.randomUUID()
                amazonTokens.add(token)
                WeatherStandIn.json(200, mapOf("access_token" to token, "refresh_token" to "Atzr|" + UUID.randomUUID(),
                    "token_type" to "bearer", "expires_in" to 3600))
            }
            path == VoiceConfig.outhAuthorize && request.method == "POST" -> {
                val email = AylaCloud.get().accessTokensOwner(request.getHeader("Authorization")?.removePrefix("auth_token "))
                    ?: return WeatherStandIn.json(401, mapOf("error" to "Your access token is invalid"))
                val params = form(request)
                if (params["response_type"] != "code" || params["client_id"].isNullOrBlank()) return WeatherStandIn.json(400, mapOf("error" to "invalid_request"))
                val code = UUID.randomUUID().toString().replace("-", "")
                authorized[code] = email
                WeatherStandIn.json(200, mapOf("rawPath" to path, "queryStringParameters" to mapOf("code" to code)))
            }
            bearer(request) == null -> WeatherStandIn.json(401, mapOf("message" to "Invalid token"))
            path == "/v1/alexaApiEndpoint" && request.method == "GET" ->
                WeatherStandIn.json(200, mapOf("endpoints" to listOf("127.0.0.1:${request.requestUrl!!.port}")))
            path.startsWith(AlexaConstant.alexMidUrl) && request.method == "POST" -> {
                val skill = path.removePrefix(AlexaConstant.alexMidUrl).substringBefore('/')
                val link = JSONObject(request.body.readUtf8()).optJSONObject("accountLinkRequest")
                val code = link?.optString("authCode").orEmpty()
                if (code.isEmpty()) return WeatherStandIn.json(400, mapOf("message" to "Missing auth code"))
                links[skill] = code
                // Unlike Alexa's enablement API, the stage and redirectUri in the body are not
                // read, the reply always says development and LINKED, and the code is stored as
                // given, not exchanged with the skill's account-linking server.
                WeatherStandIn.json(200, mapOf("skill" to mapOf("id" to skill, "stage" to "development"), "status" to "ENABLED",
                    "user" to mapOf("id" to "amzn1.user"), "accountLink" to mapOf("status" to "LINKED")))
            }
            else -> WeatherStandIn.json(404, mapOf("message" to "Not found"))
        }
    }
}
