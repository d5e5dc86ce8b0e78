/*
 * Describes the backend HTTP endpoints as a Retrofit interface, with paths relative to the base
 * URL of the Retrofit instance that builds it. The device calls return RxJava Observables, which
 * need an RxJava 3 call adapter registered on that instance. The account-linking calls are suspend
 * functions returning Response, so an HTTP error status comes back as a value to check rather than
 * as an exception. The device serial fills the deviceId or dsn path segment, and the Authorization
 * header is supplied on each call.
 */
package com.mitenia.usecaselib_android.features.common

import com.mitenia.usecaselib_android.features.otaupdate.domain.models.CommandResponseData
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.ConnectionHistoryData
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTAUpdateRequest
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AccountLinkRequest
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AccountLinkResponse
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.AppToAppUrlsResponse
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.GoogleAppFlipAuthRequest
import com.mitenia.usecaselib_android.features.voiceassistant.domain.models.GoogleAppFlipAuthResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    @PUT("apiv1/dsns/{dsn}/deploy_image.json")
    fun updateDevice(
        @Path("dsn") dsn: String, @Body request: OTAUpdateRequest,
        @Header("Authorization") authHeader: String
    ): Observable<ResponseBody>

    @GET("apiv1/devices/{deviceId}/cmds.json")
    fun getDeviceCommands(
        @Path("deviceId") dsn: String,
        @Header("Authorization") authHeader: String,
    ): Observable<List<CommandResponseData>>



    /**
     * Fixed to the first page of ten entries, newest event_time first;
     * getDeviceConnectionHistoryRobot covers other pages or sizes.
     */
    @GET("apiv1/devices/{deviceId}/connection_history/page/1/limit/10/field/event_time/order/desc.json")
    fun getDeviceConnectionHistory(
        @Path("deviceId") dsn: String,
        @Header("Authorization") authHeader: String,
    ): Observable<List<ConnectionHistoryData>>

    @GET("apiv1/devices/{deviceId}/connection_history/page/{page}/limit/{count}/field/event_time/order/desc.json")
    fun getDeviceConnectionHistoryRobot(
        @Path("deviceId") dsn: String,
        @Path("page") page: String,
        @Path("count") count: String,
        @Header("Authorization") authHeader: String,
    ): Observable<List<ConnectionHistoryData>>

    /**
     * The env and value query parameters are fixed in the path, so callers cannot change them.
     */
    @PUT("apiv1/devices/{deviceId}/cmds/reboot.json?env=docker&value=0")
    fun sendSoftRebootCommand(
        @Path("deviceId") dsn: String,
        @Header("Authorization") authHeader: String,
    ): Observable<ResponseBody>

    /**
     * Returns a Call, so the caller decides whether to execute it synchronously or enqueue it.
     */
    @POST("oauth/authorize")
    fun getGoogleHomeAuthCode(@Body requestBody: GoogleAppFlipAuthRequest): Call<GoogleAppFlipAuthResponse>


    /**
     * linkAccount and retrieveUrls post to the same path; the server tells them apart only by the
     * request_type value and whether a body is sent.
     */
    @POST("app_to_app_account_linking/xtreme")
    suspend fun linkAccount(
        @Query("request_type") requestType: String,
        @Body data: AccountLinkRequest
    ): Response<AccountLinkResponse>

    @POST("app_to_app_account_linking/xtreme")
    suspend fun retrieveUrls(
        @Query("request_type") requestType: String
    ): Response<AppToAppUrlsResponse>

}
