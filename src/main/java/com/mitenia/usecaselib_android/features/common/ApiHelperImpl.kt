/*
 * Implements ApiHelper by forwarding every call unchanged to the Retrofit ApiService, with no
 * caching, retries or error mapping. Retrofit's RxJava observables are cold, so no request is sent
 * until a caller subscribes. Only the device endpoints are forwarded; the account-linking calls of
 * ApiService are not part of this class.
 */
package com.mitenia.usecaselib_android.features.common

import com.mitenia.usecaselib_android.features.otaupdate.domain.models.CommandResponseData
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.ConnectionHistoryData
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTAUpdateRequest
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody

class ApiHelperImpl(private val apiService: ApiService) : ApiHelper {

    override fun updateDevice(
        dsn: String,
        request: OTAUpdateRequest,
        authHeader: String
    ): Observable<ResponseBody> =
        apiService.updateDevice(dsn, request, authHeader)


    override fun getDeviceCommands(
        dsn: String,
        authHeader: String
    ): Observable<List<CommandResponseData>> =
        apiService.getDeviceCommands(dsn, authHeader)

    override fun getDeviceConnectionHistory(
        dsn: String,
        authHeader: String
    ): Observable<List<ConnectionHistoryData>> =
        apiService.getDeviceConnectionHistory(dsn, authHeader)

    override fun getDeviceConnectionHistoryRobot(
        dsn: String,
        page: String,
        count: String,
        authHeader: String
    ): Observable<List<ConnectionHistoryData>> {
       // page and count are not validated here, so a non-numeric value reaches the server as part
       // of the path.
       return apiService.getDeviceConnectionHistoryRobot(dsn, page, count, authHeader)
    }

    override fun sendSoftRebootCommand(
        dsn: String,
        authHeader: String
    ): Observable<ResponseBody> {
        return apiService.sendSoftRebootCommand(dsn, authHeader)
    }
}
