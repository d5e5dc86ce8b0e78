/*
 * Declares the sharing operations that callers use, with reactive return types: an Observable for
 * reads and flags and a Completable for create, edit and remove actions. ShareDeviceRepository
 * implements it by delegation, so callers can depend on this interface and receive any other
 * implementation in its place. Edit calls take the existing share id and usually its AylaShare;
 * create calls take neither.
 */
package com.mitenia.usecaselib_android.features.deviceshare.data.repositories

import androidx.datastore.preferences.protobuf.Empty

import com.mitenia.aylasdk.AylaShare
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.deviceshare.domain.models.ShareDevice
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Most write methods share one parameter order: ids, start date, nullable end date, nullable user
 * role, then the operation string.
 */
interface ShareDeviceRepositoryInterface {
    /**
     * The Int emitted here is not described in this contract; its meaning comes from the
     * implementation.
     */
    fun isHomeReady(): Observable<Int>
    fun isShareDeviceAvailable(): Observable<Boolean>
    fun getSharedDevices(): Observable<List<ShareDevice>>
    /**
     * The nullable template and the single deviceId set this apart from shareDevice, which takes a
     * required templateId and a list of ids.
     */
    fun create(
        userId: String,
        template: String?,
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
    fun fetchShare(userId: String): Observable<List<ShareDevice>>
    /**
     * The payload type is the protobuf Empty, which has no fields, so only the validation outcome
     * is meaningful.
     */
    fun captureEmailForShare(email: String): Observable<FormValidationResult<Empty>>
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
    fun shareHome(
        userId: String,
        templateId: String,
        homeId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String
    ): Completable
    /**
     * Departs from the shared shape: it takes no userRole and no AylaShare, and it takes
     * HomeWithState items instead of id strings.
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
     * The only remove method that takes a list of share ids and allows a null AylaShare.
     */
    fun removeHome(shareId: List<String>, aylaShare: AylaShare?): Completable
    fun shareGroup(
        userId: String,
        templateId: String,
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
    fun shareDevice(
        userId: String,
        templateId: String,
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
     * Same shape as shareDevice and shareGroup, with routine ids in the list slot.
     */
    fun shareRoutine(
        userId: String,
        templateId: String,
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
    /**
     * Like removeDevice and removeGroup, it needs both the share id and the AylaShare.
     */
    fun removeRoutine(shareId: String, aylaShare: AylaShare): Completable
}
