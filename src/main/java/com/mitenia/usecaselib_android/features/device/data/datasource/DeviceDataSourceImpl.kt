/*
 * Exposes device operations from an SDK wrapper and a session manager as RxJava streams, and keeps
 * favourite controls in step with device metadata. Favourites are stored as a JSON array of
 * FavLightStripControl objects in the first metadata datum. Add, remove, update and reorder each
 * fetch that array, rebuild it and write it back, and all but update then refetch through
 * getFavoritesDeviceMetaData, which republishes the parsed list. These methods start work when
 * called and return a Completable that completes on subscription, so results are seen through
 * getFavoriteDeviceControl. Construction wires event consumers and device-manager state into
 * BehaviorSubjects.
 */
package com.mitenia.usecaselib_android.features.device.data.datasource

import android.util.Log
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaProperty
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.favorites.model.FavLightStripControl
import com.mitenia.usecaselib_android.features.favorites.model.FavouriteControl
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.device.consumers.DeviceStateChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import com.mitenia.usecaselib_android.wrapper.smokedetectors.consumers.SmokeDetectorStatesChangedEventConsumer
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONArray

private const val TAG = "DeviceDataSourceImpl"


/**
 * sdkInteractor may be null; SDK-backed calls then do nothing, never emit, or throw where the
 * result is forced with !!.
 */
class DeviceDataSourceImpl(
    sdkInteractor: SdkInteractor?,
    eventDispatcherInterface: EventDispatcherInterface
) : DeviceDataSourceInterface {


    //region VARIABLES
    internal val favoriteDevicePublisher: BehaviorSubject<ArrayList<FavouriteControl>> =
        BehaviorSubject.createDefault(ArrayList())
    /**
     * Fed by the DeviceStateChangedEventConsumer registered in init; it holds no value until the
     * first event arrives.
     */
    private var deviceStateChangedEventsPublisher = BehaviorSubject.create<Boolean>()
    /**
     * Fed by the SmokeDetectorStatesChangedEventConsumer registered in init.
     */
    private var smokeDetectorStatesChangedEventPublisher =
        BehaviorSubject.create<List<Any>>()

    private val signalingEventPublisher: BehaviorSubject<SdkInteractor.SignalingEvent>
    /**
     * Set from the constructor argument in init and may stay null.
     */
    internal var sdkInteractor: SdkInteractor? = null
    private var eventDispatcherInterface: EventDispatcherInterface
    private var deviceStateChangedEventConsumer: DeviceStateChangedEventConsumer
    private var smokeDetectorStatesChangedEventConsumer: SmokeDetectorStatesChangedEventConsumer

    /**
     * Mirrors the SDK's device-manager state as forwarded in init; it holds no value until the SDK
     * emits one.
     */
    private val deviceManagerStateChangePublisher =
        BehaviorSubject.create<SdkInteractor.SDKDeviceManagerState>()

    //endregion

    //region LIFECYCLE
    init {
        this.sdkInteractor = sdkInteractor
        this.eventDispatcherInterface = eventDispatcherInterface
        // The consumers wrap subjects that already exist, because property initialisers and init
        // blocks run in textual order and those subjects are declared above.
        deviceStateChangedEventConsumer =
            DeviceStateChangedEventConsumer(deviceStateChangedEventsPublisher)
        eventDispatcherInterface.register(deviceStateChangedEventConsumer)

        smokeDetectorStatesChangedEventConsumer =
            SmokeDetectorStatesChangedEventConsumer(smokeDetectorStatesChangedEventPublisher)
        eventDispatcherInterface.register(smokeDetectorStatesChangedEventConsumer)

        // With a null sdkInteractor this chain is skipped and getDeviceManagerStateChange never
        // emits; otherwise each state is re-emitted on an io thread.
        sdkInteractor?.getDeviceManagerStateChange()?.observeOn(Schedulers.io())
            ?.subscribe(object : Consumer<SdkInteractor.SDKDeviceManagerState> {
                override fun accept(t: SdkInteractor.SDKDeviceManagerState) {
                    deviceManagerStateChangePublisher.onNext(t)
                }

            })

        // Seeded with a placeholder event whose key and type are none, so every subscriber to
        // getStateSignal gets a value at once.
        signalingEventPublisher = BehaviorSubject.createDefault(
            SdkInteractor.SignalingEvent(
                SdkInteractor.SignalingEventId(
                    "",
                    SdkInteractor.SignalingEventKey.none
                ), SdkInteractor.SignalingEventType.none
            )
        )

    }
    //endregion

    //region PUBLIC
    override fun getDeviceManagerStateChange(): Observable<SdkInteractor.SDKDeviceManagerState> {
        // Returned as an Observable, so callers can subscribe but cannot push; a new subscriber
        // gets the latest state replayed.
        return deviceManagerStateChangePublisher
    }

    override fun getFavoriteDeviceControl(): Observable<ArrayList<FavouriteControl>> {
        // Seeded with an empty list, so a subscriber gets the current favourites at once, then
        // each list published by reorder or getFavoritesDeviceMetaData.
        return this.favoriteDevicePublisher
    }

    override fun setFavoriteDeviceControl(value: Observable<ArrayList<FavouriteControl>>) {


    }

    override fun isReady(): Observable<Boolean> {
        // Only changes pass through: events true, true, false reach subscribers as true, false.
        return deviceStateChangedEventsPublisher.distinctUntilChanged()
    }

    override fun setReady(value: Observable<Boolean>) {

    }

    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> {
        // Replays the latest signal; setDeviceTimeZone adds a request event and then the SDK's
        // result.
        return signalingEventPublisher
    }

    override fun setStateSignal(value: Observable<SdkInteractor.SignalingEvent>) {

    }

    /**
     * Get a device property for a device present in sdk
     *
     * @param deviceId DSN of the device for which property should be fetched
     * @param propName Property name for which value is needed
     *
     */
    override fun getDeviceProperty(deviceId: String, propName: String): AylaProperty<Any>? {
        // A synchronous lookup: a missing session manager, device manager or device each yields
        // null rather than an error.
        val sessionManager =
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
        val deviceManager = sessionManager?.deviceManager
        val device = if (deviceManager != null) deviceManager.deviceWithDSN(deviceId) else null
        return if (device != null) device.getProperty(propName) else null
    }

    override fun getDeviceSSID(deviceId: String): Observable<String> {
        // If the session or its device manager is absent, nothing is emitted and the stream never
        // terminates.
        return Observable.create { emitter ->

            val sessionManager =
                MiteNia.sharedInstance()
                    .getSessionManager(UsecaseLibraryModule.sessionName)
            val deviceManager =
                if (sessionManager?.deviceManager != null) sessionManager.deviceManager else null

            // Emits the SSID once per successful fetch. The stream does not complete on success,
            // and a failed fetch ends it with an error.
            deviceManager?.fetchDeviceDetailsWithDSN(
                deviceId,
                { device ->
                    emitter.onNext(device.ssid)
                },
                {
                    emitter.onError(Exception("Failed to fetch device details"))
                }
            )

        }
    }

    override fun updateDeviceName(name: String, deviceID: String?): Observable<Boolean> {
        // The create block calls setDeviceName once per subscription, so each retry makes a fresh
        // call. retry(n) resubscribes up to n times after errors, so the default of 3 allows up to
        // 4 attempts before the error reaches the caller. With a null sdkInteractor nothing is
        // ever emitted.
        return Observable.create<Boolean> { emitter ->
            sdkInteractor?.setDeviceName(name = name, deviceId = deviceID, completion = {
                emitter.onNext(it)
            }, onError = {
                emitter.onError(it)
            })
        }.retry(UsecaseLibraryModule.appConfiguration?.retryCount ?: 3L)
    }

    override fun setDeviceTimeZone(name: String, deviceId: String) {
        // The request event is published before the SDK call, so observers of getStateSignal see
        // the request first and then whatever event the completion passes back.
        this.signalingEventPublisher.onNext(
            SdkInteractor.SignalingEvent(
                SdkInteractor.SignalingEventId(
                    id = deviceId,
                    signalingEventKey = SdkInteractor.SignalingEventKey.updateDeviceState
                ), SdkInteractor.SignalingEventType.request
            )
        )
        // Skipped when sdkInteractor is null, which leaves the request event as the latest signal.
        sdkInteractor?.setDeviceTimeZone(
            time = name,
            deviceId = deviceId,
            completion = {
                this.signalingEventPublisher.onNext(it)
            })
    }

    override fun fetchDeviceTimeZone(deviceID: String): Observable<String> {
        // !! throws NullPointerException at call time when sdkInteractor is null or returns null,
        // instead of returning an Observable that errors.
        return sdkInteractor?.fetchTimeZone(deviceID)!!
    }

    override fun deleteDevice(deviceId: String): Observable<Boolean> {
        // Same !! rule as fetchDeviceTimeZone: a null sdkInteractor throws at call time.
        return sdkInteractor?.deleteDevice(deviceId)!!
    }

    override fun addFavoriteDeviceControl(
        deviceID: String,
        value: FavouriteControl,
        key: String
    ): Completable {
        // The Gson round trip through addFavourite turns any FavouriteControl into a
        // FavLightStripControl by matching JSON field names.
        val data = Gson().toJson(value)
        return addFavourite(deviceID, data, key)

    }

    /**
     * Appends one entry to the stored array, giving it the next index for its controlType, then
     * writes the array back and refreshes favoriteDevicePublisher. All of this runs on io threads,
     * and the Completable returned below does not wait for it.
     */
    private fun addFavourite(deviceID: String, data: String, key: String): Completable {

        Log.d("DeviceDataSourceImpl", "addFavourite: in")

        val gson = Gson()
        var newData: FavLightStripControl = gson.fromJson(data, FavLightStripControl::class.java)
        var index: Int = 0
        // The fetch pairs deviceID and key the same way getFavoritesDeviceMetaData does, so the
        // refresh after the write reads back this same entry.
        sdkInteractor
            ?.fetchDeviceMetaData(deviceID = key, key = deviceID)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribe(object : Observer<List<AylaDatum>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: List<AylaDatum>) {
                    Log.d("DeviceDataSourceImpl", "onNext: in size : ${data.length}")
                    var favouriteList: MutableList<String> = mutableListOf()
                    try {
                        // Only the first datum is read; when there is none, the new entry becomes
                        // the whole array.
                        if (t.isNotEmpty()) {
                            val favData = t[0]
                            // JSONArray throws on a value that is not a JSON array, which lands in
                            // the catch below.
                            val array = JSONArray(favData.value)
                            val len = array.length()
                            for (i in 0..len - 1) {
                                // Existing entries are kept as their raw JSON text, unchanged and
                                // in stored order.
                                favouriteList.add(array.get(i).toString())
                                val deviceMetaData: FavLightStripControl =
                                    gson.fromJson(
                                        array.get(i).toString(),
                                        FavLightStripControl::class.java
                                    )
                                // index ends as the highest index among entries of the same
                                // controlType, starting from 0. Existing indices 0 and 2 give 2,
                                // so the new entry gets 3; with no entries of that type it stays 0
                                // and the new entry gets 1.
                                if (deviceMetaData.index > index && deviceMetaData.controlType == newData.controlType) {
                                    index = deviceMetaData.index
                                }

                            }
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "addFavourite: parse error", e)
                        return
                    }
                    // A parse failure above stops here without writing, so the stored favourites
                    // stay as they are.
                    newData.index = index + 1
                    favouriteList.add(gson.toJson(newData))
                    // Entries are JSON object strings, so the list's toString, which joins them as
                    // [a, b], yields a JSON array text; the new entry is always last.
                    sdkInteractor?.writeDeviceMetaData(
                        deviceID,
                        favouriteList.toString(),
                        key
                    )?.subscribeOn(
                        Schedulers.io()
                    )?.observeOn(Schedulers.io())
                        ?.subscribe(
                            {
                                // After a successful write the array is read back and republished,
                                // and the refresh's own result is ignored; a failed write skips
                                // the refresh.
                                getFavoritesDeviceMetaData(
                                    deviceID = deviceID,
                                    key = key
                                ).subscribe({}, {})
                            },
                            {

                            }
                        )
                }

                // A fetch error writes and publishes nothing.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })


        // Completes on subscription, whatever happens to the work started above.
        return Completable.create { emitter ->
            emitter.onComplete()
        }
    }

    /**
     * The cast throws ClassCastException at call time unless deviceControl is a
     * FavLightStripControl. The matching stored entry is dropped and the rest of its controlType
     * is renumbered.
     */
    override fun removeFavoriteDeviceControls(
        dsn: String,
        deviceControl: FavouriteControl
    ): Completable {
        var updatedData: FavLightStripControl =
            deviceControl as FavLightStripControl
        sdkInteractor
            ?.fetchDeviceMetaData(deviceID = updatedData.deviceId, key = dsn)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribe(object : Observer<List<AylaDatum>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: List<AylaDatum>) {
                    var favouriteList: MutableList<String> = mutableListOf()
                    var index = 0
                    try {
                        // With no datum the list stays empty and [] is written.
                        if (t.isNotEmpty()) {
                            val favData = t[0]
                            val array = JSONArray(favData.value)
                            val len = array.length()
                            for (i in 0..len - 1) {
                                val gson = Gson()
                                val deviceMetaData: FavLightStripControl =
                                    gson.fromJson(
                                        array.get(i).toString(),
                                        FavLightStripControl::class.java
                                    )
                                // Entries of the same type, other than the target, are renumbered
                                // from 0 in stored order: indices 0, 1, 2 with 1 removed become 0,
                                // 1. Every same-type entry sharing the target index is dropped.
                                if (deviceMetaData.controlType == updatedData.controlType) {
                                    if (deviceMetaData.index != updatedData.index) {
                                        deviceMetaData.index = index
                                        favouriteList.add(gson.toJson(deviceMetaData))
                                        index++
                                    }
                                } else {
                                    // Entries of other controlTypes are copied verbatim with their
                                    // indices untouched.
                                    favouriteList.add(array.get(i).toString())
                                }

                            }
                        }

                    } catch (e: Exception) {
                        Log.d("TAG", "onNext: error :" + e)
                        return
                    }
                    // Not written if parsing failed, so the stored entries stay as they are.
                    sdkInteractor?.writeDeviceMetaData(
                        dsn,
                        favouriteList.toString(),
                        updatedData.deviceId
                    )?.subscribeOn(
                        Schedulers.io()
                    )?.observeOn(Schedulers.io())
                        ?.subscribe(
                            {
                                // The refresh uses the same deviceID and key pairing as the fetch,
                                // so it rereads the entry just written.
                                getFavoritesDeviceMetaData(
                                    deviceID = dsn,
                                    key = updatedData.deviceId
                                ).subscribe({}, {})
                            },
                            {

                            }
                        )
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

            })
        return Completable.create { emitter ->
            emitter.onComplete()
        }
    }

    /**
     * Replaces every stored entry with the same controlType and index as deviceControl with
     * deviceControl's serialised form, keeping its position. All other entries are kept verbatim.
     * The cast throws at call time for other FavouriteControl types.
     */
    override fun updateFavoriteDeviceControl(
        dsn: String,
        deviceControl: FavouriteControl
    ): Completable {

        var updatedData: FavLightStripControl =
            deviceControl as FavLightStripControl
        val gson = Gson()
        sdkInteractor
            ?.fetchDeviceMetaData(deviceID = updatedData.deviceId, key = dsn)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribe(object : Observer<List<AylaDatum>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: List<AylaDatum>) {
                    var favouriteList: MutableList<String> = mutableListOf()
                    try {
                        if (t.isNotEmpty()) {

                            val favData = t[0]
                            val array = JSONArray(favData.value)
                            val len = array.length()
                            for (i in 0..len - 1) {
                                val deviceMetaData: FavLightStripControl =
                                    gson.fromJson(
                                        array.get(i).toString(),
                                        FavLightStripControl::class.java
                                    )
                                // For example, a control with index 2 replaces only the stored
                                // same-type entry with index 2; if none matches, the array is
                                // written back unchanged.
                                if (deviceMetaData.controlType == updatedData.controlType
                                    && deviceMetaData.index == updatedData.index
                                ) {
                                    favouriteList.add(gson.toJson(updatedData))
                                } else {
                                    favouriteList.add(array.get(i).toString())
                                }

                            }
                        }
                    } catch (e: java.lang.Exception) {
                        Log.d("TAG", "onNext: error :" + e)
                        return
                    }
                    // No refresh follows this write, so favoriteDevicePublisher keeps its previous
                    // list until another method republishes.
                    sdkInteractor?.writeDeviceMetaData(
                        dsn,
                        favouriteList.toString(),
                        updatedData.deviceId
                    )?.subscribeOn(
                        Schedulers.io()
                    )?.observeOn(Schedulers.io())
                        ?.subscribe(
                            {

                            },
                            {

                            }
                        )

                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

            })

        return Completable.create { emitter ->
            emitter.onComplete()
        }
    }

    /**
     * Deletes devices one at a time from the head of deviceIds, recursing after each success, and
     * removes homeGroupsIds once the list is empty. The caller's list is mutated and is empty
     * after full success.
     */
    override fun removeAllDevicesFromCurrentHome(
        deviceIds: ArrayList<String>,
        homeGroupsIds: ArrayList<String>
    ): Completable {
        Log.d("DeviceDataSourceImpl", "removeAllDevicesFromCurrentHome: homeId : $homeGroupsIds")
        return Completable.create { emitter ->
            if (deviceIds.isNullOrEmpty()) {
                // Base case: group removal completes the chain whether it succeeds or fails. With
                // a null sdkInteractor this branch never terminates.
                sdkInteractor?.removeGroups(
                    homeGroupsIds
                )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.io())?.subscribe({
                    emitter?.onComplete()
                }, {
                    emitter?.onComplete()
                })
            } else {
                // With a null sdkInteractor, !! throws inside create, which the Completable
                // reports as an error.
                sdkInteractor?.deleteDevice(deviceIds[0])!!
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        object : Observer<Boolean> {
                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onNext(t: Boolean) {
                                // A false result neither removes the id nor recurses, and this
                                // emitter ends with an error.
                                if (t) {
                                    deviceIds.removeAt(0)
                                    // Each step subscribes a fresh nested Completable. For ids [a,
                                    // b] and groups [g], a is deleted, then b, then g is removed,
                                    // and the innermost completion propagates out through every
                                    // level.
                                    removeAllDevicesFromCurrentHome(deviceIds, homeGroupsIds)
                                        ?.subscribeOn(Schedulers.io())
                                        ?.observeOn(Schedulers.io())
                                        ?.subscribe({
                                            emitter?.onComplete()
                                        }, {
                                            emitter?.onError(it)
                                        })

                                } else {
                                    emitter.onError(Exception("Device delete returned false"))
                                }
                            }

                            override fun onError(e: Throwable) {
                                // A delete error ends the whole chain with that error, leaving the
                                // remaining ids undeleted.
                                emitter.onError(e)
                            }

                            override fun onComplete() {

                            }

                        }
                    )
            }
        }


    }

    /**
     * Rewrites the stored array so that newOrder comes first, reindexed 0 to n-1, followed by
     * stored entries of other controlTypes. Stored entries of newOrder's type are replaced
     * wholesale, so any not in newOrder are dropped.
     */
    override fun reOrderFavoriteDeviceControls(
        deviceId: String,
        key: String,
        newOrder: List<FavouriteControl>
    ): Completable {
        sdkInteractor?.fetchDeviceMetaData(deviceID = key, key = deviceId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribe(object : Observer<List<AylaDatum>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: List<AylaDatum>) {


                    var nwdata: MutableList<String> = mutableListOf()
                    var nwFavourite: ArrayList<FavouriteControl> = ArrayList()

                    try {
                        // With no datum the try does nothing, so an empty list is published and []
                        // is written, whatever newOrder holds.
                        if (t.isNotEmpty()) {
                            var index = 0
                            val gson = Gson()
                            // All of newOrder is treated as the first element's controlType. An
                            // empty newOrder throws here, is caught, and nothing is published or
                            // written.
                            val modeNew = newOrder[0] as FavLightStripControl
                            newOrder.forEach {
                                it as FavLightStripControl
                                // This mutates the caller's objects: each index field is
                                // overwritten with its new position.
                                it.index = index
                                nwdata.add(gson.toJson(it).toString())
                                nwFavourite.add(it)
                                index++
                            }
                            val favDataOld = t[0]
                            val array = JSONArray(favDataOld.value)
                            val len = array.length()
                            // For example, newOrder [B, A] of type X with stored [A, B, C], where
                            // C has type Y, gives [B with index 0, A with index 1, C].
                            for (j in 0..len - 1) {
                                val modeOld: FavLightStripControl =
                                    gson.fromJson(
                                        array.get(j).toString(),
                                        FavLightStripControl::class.java
                                    )
                                if (modeOld.controlType != modeNew.controlType) {
                                    nwdata.add(array.get(j).toString())
                                    nwFavourite.add(
                                        gson.fromJson(
                                            array.get(j).toString(),
                                            FavLightStripControl::class.java
                                        )
                                    )
                                }
                            }

                        }

                    } catch (e: Exception) {
                        Log.e("DeviceDataSourceImpl", "onNext: reOrder errror :", e)
                        return
                    }

                    Log.d("DeviceDataSourceImpl", "onNext: reOrder data :$nwdata")
                    // Published before the write, so observers see the new order even if the write
                    // fails; the refresh after a successful write republishes what was stored.
                    favoriteDevicePublisher.onNext(nwFavourite)
                    sdkInteractor?.writeDeviceMetaData(deviceId, nwdata.toString(), key)
                        ?.subscribeOn(
                            Schedulers.io()
                        )?.observeOn(Schedulers.io())
                        ?.subscribe(
                            {
                                getFavoritesDeviceMetaData(
                                    deviceID = deviceId,
                                    key = key
                                ).subscribe({}, {})

                            },
                            {

                            }
                        )

                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

            })
        return Completable.create { emitter ->
            emitter.onComplete()
        }
    }

    /**
     * Parses the first datum's array into controls and publishes them on favoriteDevicePublisher;
     * the returned Completable does not wait for this.
     */
    override fun getFavoritesDeviceMetaData(deviceID: String, key: String): Completable {
        sdkInteractor
            ?.fetchDeviceMetaData(deviceID = key, key = deviceID)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribe(object : Observer<List<AylaDatum>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: List<AylaDatum>) {
                    var favouriteList: MutableList<String> = mutableListOf()
                    var deviceMetaDataList: ArrayList<FavouriteControl> = ArrayList()
                    // A parse failure is swallowed and the entries parsed before it are still
                    // published; an empty datum list publishes an empty list.
                    try {
                        if (t.isNotEmpty()) {
                            val favData = t[0]
                            val array = JSONArray(favData.value)
                            val len = array.length()
                            for (i in 0..len - 1) {
                                favouriteList.add(array.get(i).toString())
                                val deviceMetaData: FavLightStripControl =
                                    Gson().fromJson(
                                        array.get(i).toString(),
                                        FavLightStripControl::class.java
                                    )
                                deviceMetaDataList.add(deviceMetaData)

                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }

                    favoriteDevicePublisher.onNext(deviceMetaDataList)
                }

                // A fetch error publishes nothing, so subscribers keep the last list.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })

        return Completable.create { emitter ->
            emitter.onComplete()
        }
    }

    override fun forceFetchDevices() {
        // Does nothing when sdkInteractor is null.
        this.sdkInteractor?.forceReloadDeviceProperties()
    }
    //endregion

}
