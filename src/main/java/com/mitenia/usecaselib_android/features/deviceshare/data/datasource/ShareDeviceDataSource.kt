/*
 * Implements the share data-source contract mostly by passing each call straight to the injected
 * ISourceShareDeviceInterface and returning its Observable or Completable unchanged, with
 * parameters renamed where the two signatures differ. Two methods add their own logic.
 * editShareHome sorts a list of HomeWithState into homes that need a new share and existing shares
 * to remove, then drives two source calls from one Completable. removeHome skips the source
 * entirely for an empty list. Email capture runs a local check through ValidationsUtility and
 * never reaches the source, and the only state kept is the injected source.
 */
package com.mitenia.usecaselib_android.features.deviceshare.data.datasource

import androidx.datastore.preferences.protobuf.Empty

import com.mitenia.aylasdk.AylaShare
import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.deviceshare.domain.models.ShareDevice
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.wrapper.deviceshare.ISourceShareDeviceInterface

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Holds no state of its own beyond the source, so one instance can serve any number of calls in
 * any order.
 */
class ShareDeviceDataSource(
    private val iSourceShareDevice: ISourceShareDeviceInterface
) : ShareDeviceDataSourceInterface {

    override fun isHomeReady(): Observable<Int> {
        return iSourceShareDevice.isHomeReady()
    }

    override fun isShareDeviceAvailable(): Observable<Boolean> {
        return iSourceShareDevice.isShareDeviceAvailable()
    }

    override fun getSharedDevices(): Observable<List<ShareDevice>> {
        return iSourceShareDevice.getSharedDevices()
    }

    /**
     * The interface's userId and deviceId arrive here as forUserId and withDeviceId and are mapped
     * back to userId and deviceId; a null template, endDate or userRole is passed through as null.
     */
    override fun create(
        forUserId: String, template: String?,
        withDeviceId: String,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String
    ): Completable {
        return iSourceShareDevice.create(
            userId = forUserId,
            template = template,
            deviceId = withDeviceId,
            startDate = startDate,
            endDate = endDate,
            userRole = userRole,
            aylaShareOperation = aylaShareOperation
        )
    }

    override fun fetchAllShare(): Observable<List<ShareDevice>> {
        return iSourceShareDevice.fetchAllShare()
    }

    override fun fetchReceivedShare(): Observable<List<ShareDevice>> {
        return iSourceShareDevice.fetchReceivedShare()
    }

    override fun fetchOwnedShares(): Observable<List<ShareDevice>> {
        return iSourceShareDevice.fetchOwnedShares()
    }

    override fun fetchOwnedCollectionShares(): Observable<List<ShareDevice>> {
        return iSourceShareDevice.fetchOwnedCollectionShares()
    }

    /**
     * Filters shares by user id on the source side; the result is a list even for one user.
     */
    override fun fetchShare(forUserId: String): Observable<List<ShareDevice>> {
        return iSourceShareDevice.fetchShare(forUserId)
    }

    /**
     * Validation runs when a subscriber subscribes, not when this method is called. Each
     * subscription gets exactly one result and no completion signal.
     */
    override fun captureEmailForShare(userData: String): Observable<FormValidationResult<Empty>> {
        return Observable.create { user ->
            user.onNext(ValidationsUtility.validateEmail(userData))
        }
    }

    /**
     * The share id and the AylaShare object are both forwarded, so callers must already hold the
     * existing share, not just its id.
     */
    override fun edit(
        id: String,
        forUserId: String,
        withDeviceId: String,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String,
        aylaShare: AylaShare
    ): Completable {
        return iSourceShareDevice.edit(
            shareId = id,
            userId = forUserId,
            deviceId = withDeviceId,
            startDate = startDate,
            endDate = endDate,
            userRole = userRole,
            aylaShareOperation = aylaShareOperation,
            aylaShare = aylaShare
        )
    }

    /**
     * Forwards both the share id and its AylaShare object to the source unchanged.
     */
    override fun remove(shareId: String, aylaShare: AylaShare): Completable {
        return iSourceShareDevice.remove(shareId = shareId, aylaShare = aylaShare)
    }

    /**
     * The name differs from the source method: shareHome forwards to createHomeShare with every
     * argument unchanged.
     */
    override fun shareHome(
        userId: String,
        templateId: String,
        homeId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String
    ): Completable {
        return iSourceShareDevice.createHomeShare(
            userId = userId,
            templateId = templateId,
            homeId = homeId,
            startDate = startDate,
            endDate = endDate,
            userRole = userRole,
            aylaShareOperation = aylaShareOperation
        )
    }

    /**
     * The list is split by each home's shareIntent. Example: home A active with id null goes to
     * activeShareList as A's home id; home B inactive with id "s2" goes to inactiveShareList as
     * "s2"; home C active with id "s3" and home D with a null shareIntent land in neither list.
     * The id and userRole-free signature means the id parameter is not used here.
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
        return Completable.create { homeShare ->

            // Homes marked active that have no share id yet get a new share
            val activeShareList: ArrayList<String> = arrayListOf()
            // The literal string "null" counts as a missing id, the same as null or empty, so an
            // id that came from converting null to text still yields a new share.
            for (shareDetail: HomeWithState in homeId) {
                if (shareDetail.shareIntent != null
                    && shareDetail.shareIntent?.isActive == true
                    && (shareDetail.shareIntent?.id == null
                            || shareDetail.shareIntent?.id == ""
                            || shareDetail.shareIntent?.id == "null")
                ) {
                    activeShareList.add(shareDetail.id)
                }
            }
            // This call is made even when activeShareList is empty, and the share id sent is
            // always an empty string.
            iSourceShareDevice.updateHomeShare(
                id = "",
                userId = userId,
                templateId = templateId,
                homeId = activeShareList,
                startDate = startDate,
                endDate = endDate,
                aylaShareOperation = aylaShareOperation
            )
                .subscribe({
                    // Completion follows this update call; a removal failure below is reported if
                    // the Completable has not finished yet.
                    homeShare.onComplete()
                }, { error -> homeShare.onError(error) })

            // Homes marked inactive that still have a share id get their share removed
            val inactiveShareList: ArrayList<String> = arrayListOf()
            // Unlike the first loop, this one collects the share id rather than the home id, since
            // removal targets existing shares.
            for (shareDetail: HomeWithState in homeId) {
                if (shareDetail.shareIntent != null
                    && (shareDetail.shareIntent?.isActive == false
                            && shareDetail.shareIntent?.id != null && shareDetail.shareIntent?.id != "")
                    && shareDetail.shareIntent?.id != "null"
                ) {
                    // The null checks above mean toString here returns the real id, never the text
                    // "null".
                    inactiveShareList.add(shareDetail.shareIntent?.id.toString())
                }
            }
            if (inactiveShareList.size > 0) {
                // tryOnError, unlike onError, does not pass the error to the global RxJava handler
                // when the emitter has already terminated or been disposed, so a late failure is
                // dropped instead of reported there.
                iSourceShareDevice.removeHomeShare(inactiveShareList)
                    .subscribe({}, { error -> homeShare.tryOnError(error) })
            }
        }
    }

    /**
     * aylaShare is accepted but not used; only the list of share ids reaches the source.
     */
    override fun removeHome(shareId: List<String>, aylaShare: AylaShare?): Completable {
        return Completable.create { homeShare ->
            if (shareId.size > 0) {
                // The Completable finishes with the source call's outcome, success or error.
                iSourceShareDevice.removeHomeShare(shareId)
                    .subscribe({
                        homeShare.onComplete()
                    }, { error -> homeShare.onError(error) })
            } else {
                // An empty list completes at once without contacting the source.
                homeShare.onComplete()
            }
        }
    }

    override fun shareGroup(
        userId: String,
        templateId: String,
        groupID: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String
    ): Completable {
        TODO("Not yet implemented")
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
        TODO("Not yet implemented")
    }

    override fun removeGroup(shareId: String, aylaShare: AylaShare): Completable {
        TODO("Not yet implemented")
    }

    override fun shareDevice(
        userId: String,
        templateId: String,
        deviceId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String
    ): Completable {
        TODO("Not yet implemented")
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
        TODO("Not yet implemented")
    }

    override fun removeDevice(shareId: String, aylaShare: AylaShare): Completable {
        TODO("Not yet implemented")
    }

    override fun shareRoutine(
        userId: String,
        templateId: String,
        routineId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String
    ): Completable {
        TODO("Not yet implemented")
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
        TODO("Not yet implemented")
    }

    override fun removeRoutine(shareId: String, aylaShare: AylaShare): Completable {
        TODO("Not yet implemented")
    }
}
