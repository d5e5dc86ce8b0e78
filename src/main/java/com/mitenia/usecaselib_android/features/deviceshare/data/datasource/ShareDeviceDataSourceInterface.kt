/*
 * Declares the share data layer's contract: reads return Observables of ShareDevice lists or
 * status values, and writes return Completables that report only success or failure. Writes for
 * homes, groups, devices and routines each come as a share, edit and remove trio with matching
 * parameters: a user, a template, the target ids, a start date, an optional end date, an optional
 * role and an operation string. Device shares also have a single-device create, edit and remove
 * set keyed by one device id. Home editing differs from the others by taking HomeWithState entries
 * instead of plain ids.
 */
package com.mitenia.usecaselib_android.features.deviceshare.data.datasource

import androidx.datastore.preferences.protobuf.Empty

import com.mitenia.aylasdk.AylaShare
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.deviceshare.domain.models.ShareDevice
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Implementations return cold streams the caller subscribes to; no method here performs work
 * merely by being called.
 */
interface ShareDeviceDataSourceInterface {

    fun isHomeReady(): Observable<Int>
    fun isShareDeviceAvailable(): Observable<Boolean>

    fun getSharedDevices(): Observable<List<ShareDevice>>

    /**
     * startDate is required while template, endDate and userRole may be null; a null endDate
     * leaves the share with no end date in the arguments sent.
     */
    fun create(
        userId: String, template: String?,
        deviceId: String,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String
    ): Completable

    fun fetchAllShare(): Observable<List<ShareDevice>>

    fun fetchReceivedShare(): Observable<List<ShareDevice>>

    fun fetchOwnedShares(): Observable<List<ShareDevice>>

    fun fetchOwnedCollectionShares(): Observable<List<ShareDevice>>

    /**
     * Returns the shares tied to the given user id.
     */
    fun fetchShare(userId: String): Observable<List<ShareDevice>>

    /**
     * The result type's payload is protobuf Empty, so only the validation outcome carries meaning.
     */
    fun captureEmailForShare(userData: String): Observable<FormValidationResult<Empty>>

    /**
     * Editing needs both the share id and the current AylaShare object.
     */
    fun edit(
        id: String,
        userId: String,
        deviceId: String,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String,
        aylaShare: AylaShare
    ): Completable

    fun remove(shareId: String, aylaShare: AylaShare): Completable

    /**
     * homeId holds plain home ids; one call may cover several homes.
     */
    fun shareHome(
        userId: String, templateId: String,
        homeId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String
    ): Completable

    /**
     * Takes HomeWithState entries so the implementation can decide per home whether to add or
     * remove a share; there is no userRole parameter, unlike shareHome.
     */
    fun editShareHome(
        id: String,
        userId: String,
        templateId: String,
        homeId: List<HomeWithState>,
        startDate: String,
        endDate: String?,
        aylaShareOperation: String
    ): Completable

    /**
     * Takes a list of share ids, and aylaShare may be null here, unlike the single-share remove
     * methods.
     */
    fun removeHome(shareId: List<String>, aylaShare: AylaShare?): Completable

    /**
     * Group sharing mirrors shareHome's parameters, with group ids in place of home ids.
     */
    fun shareGroup(
        userId: String, templateId: String,
        groupID: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String
    ): Completable

    fun editShareGroup(
        id: String,
        userId: String,
        groupID: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String,
        aylaShare: AylaShare
    ): Completable

    fun removeGroup(shareId: String, aylaShare: AylaShare): Completable

    /**
     * The list-based device methods sit beside the single-device create, edit and remove above.
     */
    fun shareDevice(
        userId: String, templateId: String,
        deviceId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String
    ): Completable

    fun editShareDevice(
        id: String,
        userId: String,
        deviceId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String,
        aylaShare: AylaShare
    ): Completable

    fun removeDevice(shareId: String, aylaShare: AylaShare): Completable

    /**
     * Routine sharing follows the same share, edit and remove pattern as groups and devices.
     */
    fun shareRoutine(
        userId: String, templateId: String,
        routineId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String
    ): Completable

    fun editShareRoutine(
        id: String,
        userId: String,
        routineId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String,
        aylaShare: AylaShare
    ): Completable

    fun removeRoutine(shareId: String, aylaShare: AylaShare): Completable
}
