package com.mitenia.usecaselib_android.features.voiceassistant.domain.models

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Interface for the API to handle app-to-app account linking.
 */
interface ApiService {
    /**
     * Sends a POST request to retrieve the app-to-app URLs.
     *
     * @param requestType The type of request.
     * @return A Response containing the AppToAppUrlsResponse.
     */
    @POST("app_to_app_account_linking/xtreme")
    suspend fun retrieveUrls(
        @Query("request_type") requestType: String
    ): Response<AppToAppUrlsResponse>

    /**
     * Sends a POST request to link the account.
     *
     * @param requestType The type of request.
     * @param data The data to be sent in the request.
     * @return A Response containing the AccountLinkResponse.
     */
    @POST("app_to_app_account_linking/xtreme")
    suspend fun linkAccount(
        @Query("request_type") requestType: String,
        @Body data: AccountLinkRequest
    ): Response<AccountLinkResponse>
}
