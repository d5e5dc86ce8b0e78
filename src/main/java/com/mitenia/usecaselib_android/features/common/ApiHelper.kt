/*
 * Declares the device-cloud calls the use cases rely on. Each call is keyed by a device serial
 * string, carries a ready-made Authorization header value, and returns an RxJava Observable that
 * emits the parsed reply or the raw response body.
 */
package com.mitenia.usecaselib_android.features.common

import com.mitenia.usecaselib_android.features.otaupdate.domain.models.CommandResponseData
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.ConnectionHistoryData
import com.mitenia.usecaselib_android.features.otaupdate.domain.models.OTAUpdateRequest
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody

interface ApiHelper {

    fun updateDevice(
        dsn: String,
        request: OTAUpdateRequest,
        authHeader: String
    ): Observable<ResponseBody>

    fun getDeviceCommands(
        dsn: String,
        authHeader: String,
    ): Observable<List<CommandResponseData>>


    fun getDeviceConnectionHistory(
        dsn: String,
        authHeader: String,
    ): Observable<List<ConnectionHistoryData>>

    /**
     * Same as getDeviceConnectionHistory, except that the caller chooses the page and page size,
     * which go into the URL path as strings.
     */
    fun getDeviceConnectionHistoryRobot(
        dsn: String,
        page: String,
        count: String,
        authHeader: String,
    ): Observable<List<ConnectionHistoryData>>

    /**
     * Request to send reboot to the device.
     */
    fun sendSoftRebootCommand(
        dsn: String,
        authHeader: String,
    ): Observable<ResponseBody>

}
