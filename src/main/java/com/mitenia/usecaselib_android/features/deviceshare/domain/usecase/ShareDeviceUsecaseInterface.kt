/*
 * Declares the reactive contract for sharing devices, groups, homes and routines with another
 * user, and for reading those shares back. Create, edit and remove operations return Completable,
 * so callers learn only completion or error. Reads return Observable streams of ShareDevice lists
 * or home state. Edits and most removals take the AylaShare being changed, which ShareDevice also
 * carries next to its own fields.
 */
package com.mitenia.usecaselib_android.features.deviceshare.domain.usecase

import androidx.datastore.preferences.protobuf.Empty
import com.mitenia.aylasdk.AylaShare
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.deviceshare.domain.models.ShareDevice
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.wrapper.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList
import java.util.HashMap

interface ShareDeviceUsecaseInterface {

    //Share devices
    fun create(
        userId: String,
        template: String?,
        deviceId: String,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String): Completable
    /**
     * Only fetchShare is narrowed by a userId argument; the other fetch and get methods take no
     * arguments.
     */
    fun fetchShare(userId: String): Observable<List<ShareDevice>>
    fun fetchAllShare(): Observable<List<ShareDevice>>
    fun fetchReceivedShare(): Observable<List<ShareDevice>>
    fun fetchOwnedShares(): Observable<List<ShareDevice>>
    fun getSharedDevices(): Observable<List<ShareDevice>>
    fun getSharedReceivedDevices(): Observable<List<ShareDevice>>
    fun isShareDeviceAvailable(): Observable<Boolean>
    /**
     * Returns Unit, so unlike the share operations it gives callers no Completable or stream to
     * observe completion or failure.
     */
    fun currentSharedUserHomes(sharedId: String)
    fun edit(
        id: String,
        userId: String,
        deviceId: String,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String,
        aylaShare: AylaShare): Completable
    fun remove(shareId: String, aylaShare: AylaShare): Completable
    /**
     * Emits a FormValidationResult for the given email whose payload type is the protobuf Empty
     * message, so the result carries no data beyond its own state.
     */
    fun captureEmailForShare(email: String): Observable<FormValidationResult<Empty>>
    fun removeSharedDevice(deviceId: String): Completable
    fun shareDevice(
        userId: String,
        templateId: String,
        deviceId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String): Completable
    fun editShareDevice(
        id: String,
        userId: String,
        deviceId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String,
        aylaShare: AylaShare): Completable
    fun removeDevice(shareId: String, aylaShare: AylaShare):Completable

    //Share Group
    fun shareGroup(
        userId: String,
        templateId: String,
        groupID: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String): Completable
    fun editShareGroup(
        id: String,
        userId: String,
        groupID: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String,
        aylaShare: AylaShare): Completable
    fun removeGroup(shareId: String, aylaShare: AylaShare):Completable

    //Share home
    fun shareHome(
        userId: String,
        templateId: String,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String): Completable
    fun editShareHome(
        id: String,
        userId: String,
        templateId: String,
        homeId: List<HomeWithState>,
        startDate: String,
        endDate: String?,
        aylaShareOperation: String): Completable
    fun getFetchAllHomesSharedState(): Observable<List<HomeWithState>>
    /**
     * Unlike the other remove methods, removeHome takes a list of share ids and accepts a null
     * AylaShare.
     */
    fun removeHome(shareId: List<String>, aylaShare: AylaShare?): Completable

    //Share Routine
    fun shareRoutine(
        userId: String,
        templateId: String,
        routineId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String): Completable
    fun editShareRoutine(
        id: String,
        userId: String,
        routineId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String,
        aylaShare: AylaShare): Completable
    fun removeRoutine(shareId: String, aylaShare: AylaShare):Completable
    /**
     * Returns mutable HashMap and ArrayList types, each String key mapping to a list of Strings,
     * rather than read-only collections.
     */
    fun getFetchAllResourceShareUser(): Observable<HashMap<String, ArrayList<String>>>

    //Change Home
    fun isHomeReady(): Observable<Int>
    fun getCurrentHomeShareStatus(): Observable<Optional<HomeWithState>>
    /**
     * Takes a whole Observable rather than a single HomeWithState value.
     */
    fun setCurrentHomeShareStatus(value: Observable<Optional<HomeWithState>>)
}
