/*
 * Declares the share operations used by the use-case layer, each returned as an RxJava stream.
 * Single-device shares are created, edited and removed by id. Home (collection) shares take a list
 * of ids. The fetch methods emit lists of ShareDevice. ISourceShareDevice implements it through
 * SdkInteractor.
 */
package com.mitenia.usecaselib_android.wrapper.deviceshare

import com.mitenia.aylasdk.AylaShare
import com.mitenia.usecaselib_android.features.deviceshare.domain.models.ShareDevice

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface ISourceShareDeviceInterface {
    fun isHomeReady(): Observable<Int>
    fun isShareDeviceAvailable(): Observable<Boolean>

    fun getSharedDevices(): Observable<List<ShareDevice>>
    /**
     * deviceId names one device; template is optional and is handed to the SDK as given.
     */
    fun create(
        userId: String,
        template: String?,
        deviceId: String,
        startDate: String,
        endDate: String?,
        userRole: String?, aylaShareOperation: String
    ): Completable

    fun fetchAllShare(): Observable<List<ShareDevice>>
    fun fetchReceivedShare(): Observable<List<ShareDevice>>
    fun fetchOwnedShares(): Observable<List<ShareDevice>>
    fun fetchOwnedCollectionShares(): Observable<List<ShareDevice>>
    fun fetchShare(userId: String): Observable<List<ShareDevice>>
    fun edit(
        shareId: String,
        userId: String,
        deviceId: String,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String,
        aylaShare: AylaShare
    ): Completable

    /**
     * shareId selects the share to delete.
     */
    fun remove(shareId: String, aylaShare: AylaShare): Completable
    fun updateHomeShare(
        id: String,
        userId: String,
        templateId: String,
        homeId: List<String>,
        startDate: String,
        endDate: String?,
        aylaShareOperation: String
    ): Completable

    fun removeHomeShare(homeId: List<String>): Completable
    /**
     * homeId lists the collections to share; the implementation needs at least one id.
     */
    fun createHomeShare(
        userId: String,
        templateId: String,
        homeId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?, aylaShareOperation: String
    ): Completable

    /**
     * Same inputs as createHomeShare, but the implementation stops at the first failed id.
     */
    fun createShare(
        userId: String,
        templateId: String,
        homeId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?, aylaShareOperation: String
    ): Completable
}
