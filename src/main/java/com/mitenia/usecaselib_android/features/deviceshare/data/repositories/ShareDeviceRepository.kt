/*
 * Exposes device, home, group and routine sharing to callers by forwarding every call unchanged to
 * one ShareDeviceDataSourceInterface passed in through the constructor. Each method returns the
 * data source's own Observable or Completable without mapping, caching, scheduling or error
 * handling, so timing, threading and failure behavior all come from that data source. Sharing is
 * grouped by kind: a share call creates, an edit call takes the existing share id and AylaShare,
 * and a remove call takes the share id. Reads cover share lists, readiness and availability flags,
 * and email validation.
 */
package com.mitenia.usecaselib_android.features.deviceshare.data.repositories

import androidx.datastore.preferences.protobuf.Empty

import com.mitenia.aylasdk.AylaShare
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.deviceshare.data.datasource.ShareDeviceDataSourceInterface
import com.mitenia.usecaselib_android.features.deviceshare.domain.models.ShareDevice
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class ShareDeviceRepository(
    private val shareDeviceDataSource: ShareDeviceDataSourceInterface
) : ShareDeviceRepositoryInterface {
    /**
     * The returned stream is the data source's own, so the meaning of each Int it emits is defined
     * there and not here.
     */
    override fun isHomeReady(): Observable<Int> {
        return shareDeviceDataSource.isHomeReady()
    }

    override fun isShareDeviceAvailable(): Observable<Boolean> {
        return shareDeviceDataSource.isShareDeviceAvailable()
    }

    override fun getSharedDevices(): Observable<List<ShareDevice>> {
        return shareDeviceDataSource.getSharedDevices()
    }

    /**
     * Targets a single deviceId with a nullable template, where shareDevice takes a list and a
     * required templateId. Arguments go through in declared order; because five are Strings,
     * swapping two still compiles and silently sends wrong values.
     */
    override fun create(
        userId: String,
        template: String?,
        deviceId: String,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String
    ): Completable {
        return shareDeviceDataSource.create(
            userId,
            template,
            deviceId,
            startDate,
            endDate,
            userRole,
            aylaShareOperation
        )
    }

    override fun fetchAllShare(): Observable<List<ShareDevice>> {
        return shareDeviceDataSource.fetchAllShare()
    }

    override fun fetchReceivedShare(): Observable<List<ShareDevice>> {
        return shareDeviceDataSource.fetchReceivedShare()
    }

    override fun fetchOwnedShares(): Observable<List<ShareDevice>> {
        return shareDeviceDataSource.fetchOwnedShares()
    }

    override fun fetchOwnedCollectionShares(): Observable<List<ShareDevice>> {
        return shareDeviceDataSource.fetchOwnedCollectionShares()
    }

    override fun fetchShare(userId: String): Observable<List<ShareDevice>> {
        return shareDeviceDataSource.fetchShare(userId)
    }

    /**
     * Empty is the protobuf message with no fields, so subscribers get only the validation outcome
     * and no payload.
     */
    override fun captureEmailForShare(email: String): Observable<FormValidationResult<Empty>> {
        return shareDeviceDataSource.captureEmailForShare(email)
    }

    /**
     * Needs both the share id and the existing AylaShare object, and both are handed to the data
     * source along with the new values.
     */
    override fun edit(
        id: String,
        userId: String,
        deviceId: String,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String,
        aylaShare: AylaShare
    ): Completable {
        return shareDeviceDataSource.edit(
            id,
            userId,
            deviceId,
            startDate,
            endDate,
            userRole,
            aylaShareOperation,
            aylaShare
        )
    }

    /**
     * Completes or errors exactly as the data source's Completable does; this layer adds no retry.
     */
    override fun remove(shareId: String, aylaShare: AylaShare): Completable {
        return shareDeviceDataSource.remove(shareId, aylaShare)
    }

    override fun shareHome(
        userId: String,
        templateId: String,
        homeId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String
    ): Completable {
        return shareDeviceDataSource.shareHome(
            userId,
            templateId,
            homeId,
            startDate,
            endDate,
            userRole,
            aylaShareOperation
        )
    }

    /**
     * Unlike the other edit calls, this one takes no userRole and no AylaShare, and it receives
     * homes as HomeWithState objects rather than id strings, all passed through as given.
     */
    override fun editShareHome(
        id: String,
        userId: String,
        templateId: String,
        homeId: List<HomeWithState>,
        startDate: String,
        endDate: String?,
        aylaShareOperation: String
    ): Completable {
        return shareDeviceDataSource.editShareHome(
            id,
            userId,
            templateId,
            homeId,
            startDate,
            endDate,
            aylaShareOperation
        )
    }

    /**
     * Takes a list of share ids, and the AylaShare may be null; a null is forwarded unchanged for
     * the data source to handle.
     */
    override fun removeHome(shareId: List<String>, aylaShare: AylaShare?): Completable {
        return shareDeviceDataSource.removeHome(shareId, aylaShare)
    }

    /**
     * Group, device and routine sharing follow the same share, edit and remove pattern as homes,
     * and each forwards its id list in the same position.
     */
    override fun shareGroup(
        userId: String,
        templateId: String,
        groupID: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String
    ): Completable {
        return shareDeviceDataSource.shareGroup(
            userId, templateId, groupID, startDate, endDate, userRole, aylaShareOperation
        )
    }

    override fun editShareGroup(
        id: String,
        userId: String,
        groupID: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String,
        aylaShare: AylaShare
    ): Completable {
        return shareDeviceDataSource.editShareGroup(
            id, userId, groupID, startDate, endDate, userRole, aylaShareOperation, aylaShare
        )
    }

    override fun removeGroup(shareId: String, aylaShare: AylaShare): Completable {
        return shareDeviceDataSource.removeGroup(shareId, aylaShare)
    }

    /**
     * Accepts a list of device ids, so one call can cover several devices, unlike create.
     */
    override fun shareDevice(
        userId: String,
        templateId: String,
        deviceId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String
    ): Completable {
        return shareDeviceDataSource.shareDevice(
            userId, templateId, deviceId, startDate, endDate, userRole, aylaShareOperation
        )
    }

    override fun editShareDevice(
        id: String,
        userId: String,
        deviceId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String,
        aylaShare: AylaShare
    ): Completable {
        return shareDeviceDataSource.editShareDevice(
            id, userId, deviceId, startDate, endDate, userRole, aylaShareOperation, aylaShare
        )
    }

    override fun removeDevice(shareId: String, aylaShare: AylaShare): Completable {
        return shareDeviceDataSource.removeDevice(shareId, aylaShare)
    }

    /**
     * Routine ids fill the same argument slot that device and group ids fill in the matching
     * calls.
     */
    override fun shareRoutine(
        userId: String,
        templateId: String,
        routineId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String
    ): Completable {
        return shareDeviceDataSource.shareRoutine(
            userId, templateId, routineId, startDate, endDate, userRole, aylaShareOperation
        )
    }

    override fun editShareRoutine(
        id: String,
        userId: String,
        routineId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String,
        aylaShare: AylaShare
    ): Completable {
        return shareDeviceDataSource.editShareRoutine(
            id, userId, routineId, startDate, endDate, userRole, aylaShareOperation, aylaShare
        )
    }

    /**
     * Removing a routine share needs the id and the AylaShare object, just like removing a device
     * or group share.
     */
    override fun removeRoutine(shareId: String, aylaShare: AylaShare): Completable {
        return shareDeviceDataSource.removeRoutine(shareId, aylaShare)
    }
}
