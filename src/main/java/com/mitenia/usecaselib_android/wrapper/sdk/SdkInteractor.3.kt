package com.mitenia.usecaselib_android.wrapper.sdk

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaSessionManager
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.change.ListChange
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.AylaCollectionManagerImp
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.favorites.model.Favorite
import com.mitenia.usecaselib_android.features.favorites.model.FavoriteType
import com.mitenia.usecaselib_android.features.group.model.GroupListSourceEvent
import com.mitenia.usecaselib_android.features.homes.HomesConstants
import com.mitenia.usecaselib_android.features.homes.model.HomeListSourceEvent
import com.mitenia.usecaselib_android.features.routines.module.SceneListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.model.RoutineListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.rxjava3.core.Observable

/**
 * This class turns device, session and collection callbacks into source events for
 * `eventDispatcher`. `eventDispatcher` must be assigned before any collection callback arrives.
 */
class SdkInteractor : AylaDeviceManager.DeviceManagerListener, AylaDevice.DeviceChangeListener,
    AylaSessionManager.SessionManagerListener, AylaCollectionManager.CollectionManagerListeners,
    AylaCollection.CollectionChangeListeners {
    lateinit var sessionManager: AylaSessionManager
    private val eventChangeBackGroundProcessor = EventChangeBackGroundProcessor()
    lateinit var eventDispatcher: EventDispatcherInterface

    /**
     * The string argument is not stored as a property, so it cannot be read back from an entry.
     * `name` returns the Kotlin identifier instead.
     */
    enum class SignalingEventKey(s: String) {
        none("None"),
        updateDeviceState("UpdateDeviceStateKey"),
        createScene("CreateSceneKey"),
        updateScene("UpdateSceneKey"),
        deleteScene("DeleteSceneKey"),
        createAutomation("CreateAutomationKey"),
        updateAutomation("UpdateAutomationKey"),
        deleteAutomation("DeleteAutomationKey"),
        createroutine(""),
        updateroutine(""),
        deleteroutine(""),
        editroutine(""),
        color("color"),
        brightness("brightness"),
        power("power"),
        trigger("trigger"),
        Name("name");
    }

    enum class SignalingEventType {
        none,
        request,
        response,
        error
    }


    /**
     * If the session, device manager or DSN lookup yields null, no request is made and
     * `completion` is never called.
     */
    fun setDeviceTimeZone(time: String, deviceId: String, completion: (SignalingEvent) -> Unit) {
        (MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())
            ?.deviceManager?.deviceWithDSN(deviceId) as? AylaDevice)?.updateTimeZone(time, {
            completion(
                SignalingEvent(
                    signalingEventID = SignalingEventId(deviceId,
                        SignalingEventKey.updateDeviceState),
                    signalingEventType = SignalingEventType.response,
                    signalingEventConstant = SignalingEventConstants.TIME_ZONE_UPDATE
                )
            )
        }, {
            completion(
                SignalingEvent(
                    signalingEventID = SignalingEventId(deviceId,
                        SignalingEventKey.updateDeviceState),
                    signalingEventType = SignalingEventType.error,
                    signalingEventConstant = SignalingEventConstants.TIME_ZONE_UPDATE_FAIL
                )
            )
        })
    }

    fun fetchTimeZone(deviceId: String): Observable<String> {


        // If no device matches `deviceId`, nothing is ever emitted.
        return Observable.create { emitter ->
            var timeZoneString = ""
            (MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())
                ?.deviceManager?.deviceWithDSN(deviceId) as? AylaDevice)?.fetchTimeZone(
                { aylaTimezone -> timeZoneString = aylaTimezone.tzId ?: ""
                    // Neither callback completes the stream. A failed fetch emits the empty string
                    // instead of an error, so an empty value can mean either "no zone set" or
                    // "fetch failed".
                    emitter.onNext(timeZoneString)
                },
                { emitter.onNext(timeZoneString) }
            )
        }
    }
    fun getFavoritesOfType(type: FavoriteType): Observable<Favorite> {

        return Observable.create<Favorite> { emitter ->

            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.getSessionName()).fetchAylaDatum(
                    "FT_FAVORITE_" + type.stringValue(), {
                        // Gson returns null for an empty string, so an empty datum is parsed as an
                        // empty object. This yields a Favorite with default fields rather than
                        // null.
                        if (it.value == "") it.value = "{}"
                        val data = Gson().fromJson(it.value, Favorite::class.java)
                        emitter.onNext(data)
                    }, {
                        emitter.onError(it)
                    }
                )
        }
    }
    fun getFavoritesOfType(): Observable<List<Favorite>> {

        return Observable.create<List<Favorite>> { emitter ->
            val data = arrayListOf<Favorite>()
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.getSessionName()).fetchAylaDatums(
                    "FT_FAVORITE_%", { datums ->

                        if (datums != null)
                            datums.forEach {
                                // Entries that are not valid favorites are skipped
                                try {
                                    // A null datum makes `it!!` throw, and a null value makes the
                                    // non-null `Favorite` assignment throw. Both are caught below,
                                    // so those entries are dropped like malformed JSON.
                                    val favorite: Favorite = Gson().fromJson(it!!.value, Favorite::class.java)
                                    data.add(favorite)
                                }
                                catch (ignored: JsonParseException) {
                                }
                                catch (ignored: NullPointerException) {
                                }
                            }
                        // This emits even when `datums` is null, which gives an empty list rather
                        // than an error.
                        emitter.onNext(data)
                    }, {
                        emitter.onError(it)
                    }
                )
        }
    }


    fun createFavoriteDatumOfType(key: String, favorite: Favorite): Observable<Favorite> {

        return Observable.create<Favorite> { emitter ->
            val value = Gson().toJson(favorite)
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.getSessionName())
                .createDatum(key, value, { datum ->
                    emitter.onNext(Gson().fromJson(datum.value, Favorite::class.java))
                }, {
                    emitter.onError(it)
                })
        }
    }

    fun updateFavoriteDatumOfType(
        key: String, favorite: Favorite, completion: (SignalingEvent) -> Unit,
    ): Observable<Favorite> {
        // The favorite is serialized when this method is called, not on subscribe. Changes made to
        // `favorite` afterwards are not sent.
        val value = Gson().toJson(favorite)
        return Observable.create<Favorite> { emitter ->
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.getSessionName())
                .updateDatum(
                    key,
                    value,
                    { datum ->
                        emitter.onNext(Gson().fromJson(datum.value, Favorite::class.java))
                        // `completion` runs only on success. Failures reach subscribers through
                        // `onError` alone. The event carries an empty device id, and the datum key
                        // is in the constant text.
                        completion(SignalingEvent(
                            signalingEventID = SignalingEventId("",
                                SignalingEventKey.updateDeviceState),
                            signalingEventType = SignalingEventType.response,
                            signalingEventConstant = "$key ${SignalingEventConstants.FAVORITE_UPDATE}"
                        ))
                    },
                    {
                        emitter.onError(it)
                    }
                )

        }
    }

    override fun collectionListChanged(change: ListChange?) {
        // `sceneList` schedules its own task, so scenes are refreshed in a later task than homes.
        eventChangeBackGroundProcessor.startScheduledTask {
            AylaLog.d(TAG, "collectionListChanged: $change")
            homeList()
            sceneList()
        }
    }

    internal fun groupList() {
        eventChangeBackGroundProcessor.startScheduledTask {
            AylaLog.d(TAG, "groupList all")
            val groupManager =
                MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())?.groupManager
                    ?: return@startScheduledTask
            // If `groups` is not a `List`, the cast gives null and neither homes nor groups are
            // dispatched.
            val groupList = groupManager.groups as? List<AylaCollection>

            // Groups carrying a home address are homes, the rest are plain groups
            val homes = groupList?.filter {
                // Collections with null `custom_attributes` count as groups, never as homes.
                it.custom_attributes?.containsKey(HomesConstants.homeAddress) ?: false
            }
            val groups = groupList?.filter {
                !(it.custom_attributes?.containsKey(HomesConstants.homeAddress) ?: false)
            }

            homes?.apply {
                eventDispatcher.handleSourceEvent(HomeListSourceEvent(null, groupManager,
                    SourceEvent.Event.homeListChange,
                    homes))
            }
            groups?.apply {
                eventDispatcher.handleSourceEvent(GroupListSourceEvent(null, groupManager,
                    SourceEvent.Event.groupListChange,
                    groups)
                )
            }
        }
    }
    /**
     * This is not scheduled itself, so callers run it inside `startScheduledTask`. Unlike
     * `groupList`, it registers this object as a listener on every home and group it dispatches.
     */
    private fun homeList() {
        AylaLog.d(TAG, "homeList all")
        val groupManager =
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())?.groupManager
                ?: return
        val groupList = groupManager.groups as? List<AylaCollection>

        val homes = groupList?.filter {
            it.custom_attributes?.containsKey(HomesConstants.homeAddress) ?: false
        }
        val groups = groupList?.filter {
            !(it.custom_attributes?.containsKey(HomesConstants.homeAddress) ?: false)
        }

        homes?.apply {
            HomeListSourceEvent(null, groupManager,
                SourceEvent.Event.homeListChange,
                homes).also {
                homes.forEach { it.addListener(this@SdkInteractor) }
                eventDispatcher.handleSourceEvent(it)
            }
        }

        groups?.apply {
            GroupListSourceEvent(null, groupManager,
                SourceEvent.Event.groupListChange,
                groups).also {
                groups.forEach { it.addListener(this@SdkInteractor) }
                eventDispatcher.handleSourceEvent(it)
            }
        }

    }


    internal fun sceneList() {
        eventChangeBackGroundProcessor.startScheduledTask {
            AylaLog.d(TAG, "sceneList all")
            val sceneManager =
                MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName()).sceneManager
            val list: List<AylaCollection> = sceneManager.scenes
            val routineList = ArrayList<AylaCollection>()
            val sceneList = ArrayList<AylaCollection>()
            list.forEach {
                it.addListener(this@SdkInteractor)
                // Only an exact `"ROUTINE"` value makes a routine. A missing `sceneType` or any
                // other value is treated as a scene.
                when (it.custom_attributes["sceneType"] ?: "") {
                    "ROUTINE" -> routineList.add(it)
                    else -> sceneList.add(it)
                }
            }
            // Routines are dispatched before scenes. Both lists are sent even when empty, so
            // listeners can clear stale entries.
            eventDispatcher.handleSourceEvent(RoutineListSourceEvent(null, sceneManager,
                SourceEvent.Event.routineListChange,
                routineList))

            eventDispatcher.handleSourceEvent(SceneListSourceEvent(null, sceneManager,
                SourceEvent.Event.sceneListChange,
                sceneList))
        }

    }

    override fun collectionManagerStateChanged(
        oldState: AylaCollectionManagerImp.CollectionManagerState?,
        newState: AylaCollectionManagerImp.CollectionManagerState?
    ) {
        AylaLog.d(
            "# --- SdkInteractor", "collectionManagerStateChanged: oldState: $oldState :: " +
                    "newState : $newState"
        )
        // Groups and scenes are loaded only once the manager reports `Ready`. Other state changes
        // are just logged.
        if (newState == AylaCollectionManagerImp.CollectionManagerState.Ready) {
            groupList()
            sceneList()
        }
    }

    override fun collectionChanged(collection: AylaCollection?, change: Change?) {
        eventChangeBackGroundProcessor.startScheduledTask {
            AylaLog.d(TAG, "collectionChanged: $collection $change")
            homeList()
            sceneList()
        }
    }
}
