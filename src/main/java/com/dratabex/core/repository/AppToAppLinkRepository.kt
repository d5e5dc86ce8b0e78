/*
 * Wraps the four calls of AppToAppService in LiveData streams built with the liveData builder on
 * the IO dispatcher, so each request runs off the main thread once an observer is active. Each
 * stream first emits a loading Resource and then one success or error Resource, built from the
 * Retrofit-style response or from a caught network exception. The repository holds only the
 * injected service and no mutable state. Callers pass the access token on every call, and the
 * status and disable calls also take a uuid.
 */
package com.dratabex.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratabex.core.model.apptoapplink.AccountLinkRequest
import com.dratabex.core.model.apptoapplink.AccountLinkResponse
import com.dratabex.core.model.apptoapplink.AppToAppUrlsResponse
import com.dratabex.core.model.apptoapplink.SkillStatusResponse
import com.dratabex.core.service.AppToAppService
import com.dratabex.core.util.Resource
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

@Singleton
class AppToAppLinkRepository @Inject constructor(
    private val appToAppService: AppToAppService
) {

    companion object {
        /**
         * Used in getAlexaUrls and accountLink for a missing body and for every caught exception,
         * so observers there cannot tell the failure causes apart.
         */
        const val ERROR_GENERAL = "Something went wrong"

        /**
         * Passed as the request-type argument of retrieveUrls, and REQUEST_TYPE_ACCOUNT_LINK as
         * the same argument of linkAccount.
         */
        const val REQUEST_TYPE_URL = "URL_REQUEST"
        const val REQUEST_TYPE_ACCOUNT_LINK = "ACCOUNT_LINK"
    }

    fun getAlexaUrls(accessToken: String): LiveData<Resource<AppToAppUrlsResponse>> = liveData(Dispatchers.IO) {

        emit(Resource.loading())
        try {
            val response = appToAppService.retrieveUrls(accessToken, REQUEST_TYPE_URL)
            // A successful response with a null body, such as an empty 204 reply, still ends as an
            // ERROR_GENERAL error rather than a success.
            if (response.isSuccessful) {
                response.body()?.let {
                    emit(Resource.success(it))
                } ?: kotlin.run {
                    emit(Resource.error(ERROR_GENERAL, null))
                }
            } else {
                // On a failed status, the server message is used only when body() is non-null.
                // Otherwise the generic message is used.
                response.body()?.let {
                    emit(Resource.error(response.message(), null))
                } ?: kotlin.run {
                    emit(Resource.error(ERROR_GENERAL, null))
                }
            }

        } catch (ex: UnknownHostException) {
            // UnknownHostException and SocketTimeoutException are subclasses of IOException, so
            // they must be caught before it or they would never be reached separately.
            emit(Resource.error(ERROR_GENERAL, null))
        } catch (ex: SocketTimeoutException) {
            emit(Resource.error(ERROR_GENERAL, null))
        } catch (ex: IOException) {
            emit(Resource.error(ERROR_GENERAL, null))
        }
    }

    fun accountLink(accessToken: String, alexaAuthCode: String?): LiveData<Resource<AccountLinkResponse>> =
        liveData(Dispatchers.IO) {

            emit(Resource.loading())
            try {

                // alexaAuthCode may be null and is put into the request unchanged.
                val accountLinkReq = AccountLinkRequest(alexaAuthCode)

                val response =
                    appToAppService.linkAccount(accessToken, REQUEST_TYPE_ACCOUNT_LINK, accountLinkReq)
                if (response.isSuccessful) {
                    response.body()?.let {
                        emit(Resource.success(it))
                    } ?: kotlin.run {
                        emit(Resource.error(ERROR_GENERAL, null))
                    }
                } else {
                    response.body()?.let {
                        emit(Resource.error(response.message(), null))
                    } ?: kotlin.run {
                        emit(Resource.error(ERROR_GENERAL, null))
                    }
                }
            } catch (ex: UnknownHostException) {
                emit(Resource.error(ERROR_GENERAL, null))
            } catch (ex: SocketTimeoutException) {
                emit(Resource.error(ERROR_GENERAL, null))
            } catch (ex: IOException) {
                emit(Resource.error(ERROR_GENERAL, null))
            }
        }

    /**
     * Function to get the Current Status of the Alexa Link Account
     *
     * @param uuid the UUID sent with the request
     * @param accessToken the auth token
     * @return LiveData<Resource<SkillStatusResponse>>
     */
    fun getAlexaLinkStatus(uuid: String, accessToken: String): LiveData<Resource<SkillStatusResponse>> = liveData(Dispatchers.IO) {

        emit(Resource.loading())
        try {
            val response =
                appToAppService.getLinkStatus(accessToken, uuid)
            val body = response.body()
            // The null-body case is tested first, so both a successful response and a failed
            // response without a body yield "Unknown Error". The server message is reached only
            // for a failed response that has a body.
            when {
                body == null -> emit(Resource.error("Unknown Error", null))
                response.isSuccessful -> emit(Resource.success(body))
                else -> emit(Resource.error(response.message(), null))
            }
        } catch (e: UnknownHostException) {
            // Unlike the two methods above, each exception type here gets its own message. The
            // catch order keeps the broader IOException last.
            emit(Resource.error("Network Error", null))
        } catch (e: SocketTimeoutException) {
            emit(Resource.error("Timeout Error", null))
        } catch (e: IOException) {
            emit(Resource.error("I/O Error", null))
        }
    }

    /**
     * Function to Disable the Link for the Alexa
     *
     * @param uuid the UUID sent with the request
     * @param accessToken the auth token
     * @return LiveData<Resource<Boolean>>
     */
    fun disableAlexaLink(uuid: String, accessToken: String): LiveData<Resource<Boolean>> = liveData(Dispatchers.IO) {

        emit(Resource.loading())
        try {
            val response =
                appToAppService.disableLink(accessToken, uuid)
            // Only the status code counts here and the body is never read. The data is true on
            // success and false on every error path, so observers can always read a Boolean.
            if (response.isSuccessful) {
                emit(Resource.success(true))
            } else {
                emit(Resource.error(response.message(), false))
            }

        } catch (e: UnknownHostException) {
            emit(Resource.error("Network Error", false))
        } catch (e: SocketTimeoutException) {
            emit(Resource.error("Timeout Error", false))
        } catch (e: IOException) {
            emit(Resource.error("I/O Error", false))
        }
    }
}
