/*
 * Retrofit interface for app-to-app account linking. All four calls use the same path and differ
 * by HTTP method and query parameters. Each call suspends and returns a raw Response, so callers
 * must check the status and a possibly null body themselves.
 */
package com.dratabex.core.service

import com.dratabex.core.model.apptoapplink.AccountLinkRequest
import com.dratabex.core.model.apptoapplink.AccountLinkResponse
import com.dratabex.core.model.apptoapplink.AppToAppUrlsResponse
import com.dratabex.core.model.apptoapplink.SkillStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AppToAppService {
    @GET("/field/app_to_app_account_linking/ctc")
    suspend fun getLinkStatus(
        @Header("Authorization") authorization: String,
        @Query("uuid") uuid: String
    ): Response<SkillStatusResponse>

    /**
     * linkAccount and retrieveUrls share POST on one path. The request_type value separates them,
     * and only linkAccount sends a body.
     */
    @POST("/field/app_to_app_account_linking/ctc")
    suspend fun linkAccount(
        @Header("Authorization") token: String,
        @Query("request_type") requestType: String,
        @Body data: AccountLinkRequest
    ): Response<AccountLinkResponse>

    @POST("/field/app_to_app_account_linking/ctc")
    suspend fun retrieveUrls(
        @Header("Authorization") token: String,
        @Query("request_type") requestType: String
    ): Response<AppToAppUrlsResponse>

    @DELETE("/field/app_to_app_account_linking/ctc")
    suspend fun disableLink(
        @Header("Authorization") authToken: String,
        @Query("uuid") uuid: String
    ): Response<Unit>
}
