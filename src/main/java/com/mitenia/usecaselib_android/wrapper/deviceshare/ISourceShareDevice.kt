/*
 * Connects share use cases to the Ayla SDK. ISourceShareDevice implements
 * ISourceShareDeviceInterface by calling sdkInteractor functions that match the SdkInteractor
 * extensions below. Those extensions wrap callback-based session manager and collection manager
 * calls in RxJava Observables and Completables. Fetch functions turn the returned AylaShare
 * objects into ShareDevice lists. Multi-home shares and removals take a list of ids and handle one
 * id at a time, starting each next request from the previous request's callback, so ids are
 * processed strictly in list order. Every session manager lookup uses
 * UsecaseLibraryModule.sessionName.
 */
package com.mitenia.usecaselib_android.wrapper.deviceshare

import android.util.Log
import com.mitenia.aylasdk.AylaShare
import com.mitenia.usecaselib_android.features.deviceshare.domain.models.ShareDevice
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaEmailTemplate
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.AylaCollectionManagerImp
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import io.reactivex.rxjava3.core.CompletableEmitter

/**
 * Keeps no state besides sdkInteractor; methods that reach the SDK go through it.
 */
class ISourceShareDevice(val sdkInteractor: SdkInteractor): ISourceShareDeviceInterface {

    /**
     * Fixed value: emits 1 once and completes without any SDK call.
     */
    override fun isHomeReady(): Observable<Int> {
        return Observable.just(1)
    }

    /**
     * Fixed value: always emits true once, with no SDK query.
     */
    override fun isShareDeviceAvailable(): Observable<Boolean> {
        return Observable.just(true)
    }

    /**
     * Fixed value: emits one empty list and completes.
     */
    override fun getSharedDevices(): Observable<List<ShareDevice>> {
        return Observable.just(listOf())
    }

    override fun create(
        userId: String,
        template: String?,
        deviceId: String,
        startDate: String,
        endDate: String?,
        userRole: String?, aylaShareOperation: String,
    ): Completable {
        // The matching extension builds an AylaShare tagged "device" for this single device and
        // creates it through the session manager.
        return  sdkInteractor.create(userId, template, deviceId, startDate, endDate, userRole, aylaShareOperation)
    }

    override fun fetchAllShare(): Observable<List<ShareDevice>> {
        // Received shares labelled by the share's user email.
        return sdkInteractor.fetchAllShare()
    }

    override fun fetchReceivedShare(): Observable<List<ShareDevice>> {
        // Uses the same SDK call as fetchAllShare, but labels each entry with the owner's full
        // name.
        return sdkInteractor.fetchReceivedShare()
    }

    override fun fetchOwnedShares(): Observable<List<ShareDevice>> {
        // Shares the current user owns, without entries that lack a user email.
        return sdkInteractor.fetchOwnedShares()
    }

    override fun fetchOwnedCollectionShares(): Observable<List<ShareDevice>> {
        // Owned collection shares, read through the collection manager instead of the session
        // manager.
        return sdkInteractor.fetchOwnedCollectionShares()
    }

    override fun fetchShare(userId: String): Observable<List<ShareDevice>> {
        TODO("Not yet implemented")
    }

    override fun edit(
        shareId: String,
        userId: String,
        deviceId: String,
        startDate: String,
        endDate: String?,
        userRole: String?,
        aylaShareOperation: String,
        aylaShare: AylaShare
    ): Completable {
        Log.d("ISourceShareDevice", "edit: shareId : $shareId")
        // The extension overwrites operation, dates and role on the given aylaShare before sending
        // it, so the caller's object changes once the Completable is subscribed.
        return sdkInteractor.edit(shareId, userId, deviceId, startDate, endDate, userRole, aylaShareOperation, aylaShare)
    }

    override fun remove(shareId: String, aylaShare: AylaShare): Completable {
        // The extension deletes the share identified by shareId through the session manager.
        return sdkInteractor.remove(shareId, aylaShare)
    }

    override fun updateHomeShare(
        id: String,
        userId: String,
        templateId: String,
        homeId: List<String>,
        startDate: String,
        endDate: String?,
        aylaShareOperation: String
    ): Completable {
       // Relays createHomeShare, which shares each home id in turn, with an empty role string and
       // type "collection". No subscribeOn is applied here, so the first SDK call starts on the
       // subscriber's thread.
       return Completable.create {emitter ->
            sdkInteractor.createHomeShare(userId, templateId, homeId, startDate, endDate, "", aylaShareOperation, "collection").subscribe({
                emitter.onComplete()
            }, {error ->
                emitter.onError(error)
            })
        }
    }

    override fun removeHomeShare(homeId: List<String>): Completable {
        // Deletes each home's collection share in list order and completes after the last one. The
        // first failure stops the chain, and an empty list ends in an IndexOutOfBoundsException
        // error.
        return sdkInteractor.removeHomeShare(homeId)
    }

    override fun createHomeShare(
        userId: String,
        templateId: String, homeId: List<String>,
        startDate: String, endDate: String?,
        userRole: String?, aylaShareOperation: String,
    ): Completable {
        // The extension is subscribed on an io thread; its completion or final error is passed to
        // this Completable's emitter.
        return Completable.create {emitter ->
            sdkInteractor.createHomeShare(userId, templateId, homeId, startDate, endDate, userRole, aylaShareOperation, "collection")
                .subscribeOn(Schedulers.io())
                .subscribe({
                emitter.onComplete()
            }, {error ->
                emitter.onError(error)
            })
        }
    }

    override fun createShare(
        userId: String,
        templateId: String,
        homeId: List<String>,
        startDate: String,
        endDate: String?,
        userRole: String?, aylaShareOperation: String,
    ): Completable {
        // Each sdkInteractor.createShare call shares only the first id, then emits the ids still
        // left. onNext resubscribes this same observer to a new call for that remainder. Example:
        // [h1, h2] shares h1, emits [h2], shares h2, emits [] and then completes the outer
        // Completable.
        return Completable.create { emitter ->
            sdkInteractor.createShare(userId, templateId, homeId, startDate, endDate, userRole, aylaShareOperation, "collection")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<List<String>> {
                    // Runs again for every chained call, since the same observer object is
                    // resubscribed.
                    override fun onSubscribe(d: Disposable) {
                        Log.d("ISourceShareDevice", "onSubscribe: createShare")
                    }

                    override fun onNext(homesId: List<String>) {
                        if(homesId.isNotEmpty()){
                            // This chained call has no subscribeOn, so it starts on the thread
                            // that delivered this onNext.
                            sdkInteractor.createShare(userId, templateId, homesId, startDate, endDate, userRole, aylaShareOperation, "collection")
                                .subscribe(this)
                        } else {
                            emitter.onComplete()
                        }
                    }

                    // A failed step ends the whole chain; ids after it are not attempted.
                    override fun onError(e: Throwable) {
                        Log.d("ISourceShareDevice", "onError: createShare")
                        emitter.onError(e)
                    }

                    // The createShare extension only emits and does not call onComplete, so the
                    // outer Completable is completed from onNext, not here.
                    override fun onComplete() {
                        Log.d("ISourceShareDevice", "onComplete: createShare")
                    }
                })


        }
    }
}


/**
 * Log tag for the AylaLog calls in the owned-share fetches.
 */
private const val TAG = "ISourceShareDevice"

/**
 * Method to retrieve the shares received by the current user.
 */
fun SdkInteractor.fetchAllShare(): Observable<List<ShareDevice>> {

    // Looked up when the function is called, not on subscription. If it is null, the subscribe
    // block does nothing and no item or error is emitted.
    val sessionManager =
        MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
    return Observable.create { observer ->
        sessionManager?.fetchReceivedShares({ receivedShares ->

            if (receivedShares.isNotEmpty()) {
                // Every received share is kept, with userId set to the share's user email.
                val shareList = mutableListOf<ShareDevice>()
                receivedShares.forEach { receivedShare: AylaShare ->
                    shareList.add(
                        ShareDevice(
                            id = receivedShare.id,
                            deviceId = receivedShare.resourceId,
                            userId = receivedShare.userEmail,
                            startDate = receivedShare.startDateAt,
                            endDate = receivedShare.endDateAt,
                            userRole = receivedShare.roleName,
                            isReceivedShare = true,
                            aylaShare = receivedShare
                        )
                    )
                }


                observer.onNext(shareList)
            } else {
                // An empty SDK result still emits one empty list, so subscribers receive a value.
                observer.onNext(emptyList())
            }


        }, { error: AylaError? ->
            observer.onError(error as Throwable)
        })
    }
}

/**
 * Method to retrieve the devices that current user doesn't own but has access to.
 */
fun SdkInteractor.fetchReceivedShare(): Observable<List<ShareDevice>> {
    val sessionManager =
        MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
    return Observable.create { emitter ->
        sessionManager?.fetchReceivedShares({ receivedShares ->

            if (receivedShares.isNotEmpty()) {
                val shareList = mutableListOf<ShareDevice>()
                // userId joins the owner's first and last name with a space; for example, "A" and
                // "B" give "A B".
                receivedShares.forEach { receivedShare: AylaShare ->
                    shareList.add(
                        ShareDevice(
                            id = receivedShare.id,
                            deviceId = receivedShare.resourceId,
                            userId = receivedShare.ownerProfile.firstname+" "+receivedShare.ownerProfile.lastname,
                            startDate = receivedShare.startDateAt,
                            endDate = receivedShare.endDateAt,
                            userRole = receivedShare.roleName,
                            isReceivedShare = true,
                            aylaShare = receivedShare
                        )
                    )
                }

                emitter.onNext( shareList)
            }else{
                emitter.onNext(emptyList() )
            }

            // Ends the stream after its single list.
            emitter.onComplete()
        }, { error: AylaError? ->
            emitter.onError(error as Throwable)
        })
    }
}

fun SdkInteractor.fetchOwnedShares(): Observable<List<ShareDevice>> {
    val sessionManager =
        MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
    return Observable.create { emitter ->
        sessionManager?.fetchOwnedShares({ ownedShares ->

            if (ownedShares.isNotEmpty()) {
                val shareList = mutableListOf<ShareDevice>()
                ownedShares.forEach { ownedShare: AylaShare ->
                    AylaLog.d(TAG, "fetchOwnedShares: ${ownedShare.userEmail + " id : " + ownedShare.resourceId}")
                    // Shares with a null user email are dropped, so the list can be shorter than
                    // ownedShares. If all of them are null, an empty list is emitted from this
                    // branch.
                    if (ownedShare.userEmail != null) {
                                shareList.add(
                                    ShareDevice(
                                        id = ownedShare.id,
                                        deviceId = ownedShare.resourceId,
                                        userId = ownedShare.userEmail,
                                        startDate = ownedShare.startDateAt,
                                        endDate = ownedShare.endDateAt,
                                        userRole = ownedShare.roleName,
                                        isReceivedShare = false,
                                        aylaShare = ownedShare
                                    )
                                )
                    }

                }

                emitter.onNext(shareList)
            }else{
                emitter.onNext(emptyList()  )
            }

            emitter.onComplete()
        }, { error: AylaError? ->
            emitter.onError(error as Throwable)
        })
    }

}

fun SdkInteractor.fetchOwnedCollectionShares(): Observable<List<ShareDevice>> {
    val sessionManager =
        MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
    // Collection manager built over the same session manager; owned collection shares are fetched
    // from it.
    val groupCM = AylaCollectionManagerImp(sessionManager, "GROUP")

    return Observable.create { emitter ->
        groupCM.fetchOwnedShares({ ownedShares ->

            if (ownedShares.isNotEmpty()) {
                val shareList = mutableListOf<ShareDevice>()
                ownedShares.forEach { ownedShare: AylaShare ->
                    AylaLog.d(TAG, "fetchOwnedShares: :::${ownedShare.userEmail + " id : " + ownedShare.resourceId}")
                    // Same null-email filter as fetchOwnedShares.
                    if (ownedShare.userEmail != null) {
                        shareList.add(
                            ShareDevice(
                                id = ownedShare.id,
                                deviceId = ownedShare.resourceId,
                                userId = ownedShare.userEmail,
                                startDate = ownedShare.startDateAt,
                                endDate = ownedShare.endDateAt,
                                userRole = ownedShare.roleName,
                                isReceivedShare = false,
                                aylaShare = ownedShare
                            )
                        )
                    }

                }

                emitter.onNext(shareList)
            }else{
                emitter.onNext(emptyList())
            }

            emitter.onComplete()
        }, { error: AylaError? ->
            emitter.onError(error as Throwable)
        })
    }
}


fun SdkInteractor.create(
    userId: String,
    template: String?,
    deviceId: String,
    startDate: String,
    endDate: String?,
    userRole: String?,
    aylaShareOperation: String
): Completable {
    // The share is built and sent only when the Completable is subscribed; the created share
    // returned to the callback is discarded.
    return Completable.create { completable ->
        val share = AylaShare(
            userId,
            aylaShareOperation,
            deviceId,
            "device",
            null,
            startDate,
            endDate
        )

        val sessionManager =
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
        // If the session manager is null, the Completable stays pending and never terminates.
        sessionManager?.createShare(share, template, { createdShare: AylaShare? ->
            completable.onComplete()
        }, { error: AylaError ->
            completable.onError(error)
        })
    }
}

fun SdkInteractor.createShare(
    userId: String,
    template: String?,
    homeId: List<String>,
    startDate: String,
    endDate: String?,
    userRole: String?,
    aylaShareOperation: String,
    type: String
): Observable<List<String>> {
    return Observable.create { emitter ->
        val homeIds = homeId.toMutableList() as ArrayList<String>
        // This call shares only the first id.
        val share = AylaShare(
            userId,
            aylaShareOperation,
            homeIds[0],
            type,
            null,
            startDate,
            endDate
        )

        val sessionManager =
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
        sessionManager?.createShare(share, template, { createdShare: AylaShare? ->
            homeIds.removeAt(0)
            emitter.onNext(homeIds)
        }, { error: AylaError ->
            emitter.onError(error)
        })
    }
}

fun SdkInteractor.removeHomeShare(homeId: List<String>): Completable {

    // All deletions report to this one emitter, because removeHomesShare recurses from its own
    // success callback.
    return Completable.create { emitter ->
        removeHomesShare(homeId, emitter)
    }

}

/**
 * Deletes the collection share of each id in [homeId] one after another.
 */
fun removeHomesShare(
    homeId: List<String>,
    emitter: CompletableEmitter
) {
    val sessionManager =
        MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
    // Deletes homeId[0]. On the first call, an empty list throws here, and Completable.create
    // turns that into an error. Recursive calls always get at least one id.
    AylaCollectionManagerImp(sessionManager, "GROUP").deleteCollectionShare(homeId[0],
        { response: AylaAPIRequest.EmptyResponse? ->
            if (homeId.size > 1) {
                // A fresh copy without the head is passed on. Example: [a, b, c] deletes a,
                // recurses with [b, c], then with [c], then completes.
                val homeIdRemaining = homeId.toMutableList() as ArrayList<String>
                homeIdRemaining.removeAt(0)

                removeHomesShare(homeIdRemaining, emitter)
            } else {
                emitter.onComplete()
            }
        }, { error: AylaError ->
            emitter.onError(error)
        })
}

fun SdkInteractor.createHomeShare(
    userId: String,
    template: String?,
    homeId: List<String>,
    startDate: String,
    endDate: String?,
    userRole: String?,
    aylaShareOperation: String,
    type: String
): Completable {
    // Only homeIds[0] is read here; the share built from it seeds createShareHome.
    return Completable.create { emitter ->
        val homeIds = homeId.toMutableList() as ArrayList<String>
        val share = AylaShare(
            userId,
            aylaShareOperation,
            homeIds[0],
            type,
            null,
            startDate,
            endDate
        )
        val emailTemplate = AylaEmailTemplate()
        emailTemplate.emailTemplateId = template
        // Passes the original homeId, whose first id matches the share's resource, so
        // createShareHome walks the full list.
        createShareHome(share, template, homeId, emitter)
    }
}

/**
 * Shares each collection in [homeId] one after another; a failed share moves on to the next id
 * and only the last one reports its error.
 */
fun createShareHome(
    newShare: AylaShare,
    template: String?,
    homeId: List<String>,
    emitter: CompletableEmitter
) {
    val sessionManager =
        MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
    // Each step wraps template in a new AylaEmailTemplate and shares the collection named by
    // newShare.
    AylaCollectionManagerImp(sessionManager, "GROUP").shareCollection(newShare,
        AylaEmailTemplate().apply {
            this.emailTemplateId = template
        }, { share: AylaShare? ->
            if (homeId.size > 1) {
                val homeIdRemaining = homeId.toMutableList() as ArrayList<String>
                homeIdRemaining.removeAt(0)
                // The next share copies user, operation, the middle fields and the dates from
                // newShare and swaps in the next id. Example: [h1, h2] shares h1, recurses with
                // [h2], and completes after h2.
                createShareHome(
                    AylaShare(
                        newShare.userEmail,
                        newShare.operation,
                        homeIdRemaining[0],
                        newShare.resourceName,
                        newShare.roleName,
                        newShare.startDateAt,
                        newShare.endDateAt
                    ), template, homeIdRemaining, emitter
                )
            } else {
                emitter.onComplete()
            }
        }, { error: AylaError ->

            if (homeId.size > 1) {
                // Example: for [h1, h2, h3] with h2 failing, all three are attempted, and the
                // Completable completes if h3 succeeds.
                val homeIdRemaining = homeId.toMutableList() as ArrayList<String>
                homeIdRemaining.removeAt(0)
                createShareHome(
                    AylaShare(
                        newShare.userEmail,
                        newShare.operation,
                        homeIdRemaining[0],
                        newShare.resourceName,
                        newShare.roleName,
                        newShare.startDateAt,
                        newShare.endDateAt
                    ), template, homeIdRemaining, emitter
                )
            } else {
                emitter.onError(error)
            }
        })
}

fun SdkInteractor.edit(
    shareId: String,
    userId: String,
    deviceId: String,
    startDate: String,
    endDate: String?,
    userRole: String?,
    aylaShareOperation: String,
    aylaShare: AylaShare
): Completable {
    // The field changes happen inside create, so they run on each subscription, even if the update
    // then fails.
    return Completable.create { completable ->
        aylaShare.roleName = null
        aylaShare.operation = aylaShareOperation
        aylaShare.startDateAt = startDate
        aylaShare.endDateAt = endDate

        val sessionManager =
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
        // Sent with a null email template; only success or failure is relayed, and the returned
        // share is ignored.
        sessionManager?.updateShare(aylaShare, null, { share: AylaShare? ->
            completable.onComplete()
        }, { error: AylaError ->
            completable.onError(error)
        })
    }

}


fun SdkInteractor.remove(shareId: String, aylaShare: AylaShare): Completable {
    // Resolved when remove is called; if it is null, the Completable stays pending.
    val sessionManager =
        MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
    return Completable.create { completable ->
        sessionManager?.deleteShare(shareId, { response: AylaAPIRequest.EmptyResponse? ->
            completable.onComplete()
        }, { error: AylaError ->
            completable.onError(error)
        })
    }
}
