package com.mitenia.usecaselib_android.wrapper.sdk

import android.util.Log
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaSessionManager
import com.mitenia.aylasdk.error.ServerError
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.attributedscenes.AttributedSceneUtility
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.homes.model.HomeListSourceEvent
import com.mitenia.usecaselib_android.features.homes.model.SourceHome
import com.mitenia.usecaselib_android.features.routines.models.ActionProperty
import com.mitenia.usecaselib_android.features.scenes.models.Scene
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyBrightness
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyColorBrightness
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyColorSaturation
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyColorSelect
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyDiyPattern
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyDynamicPattern
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyMode
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyMusicPattern
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyPause
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyPower
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertySceneEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyStaticPattern
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyWhiteColorTemperature
import com.mitenia.usecaselib_android.wrapper.lightstrips.SceneActionPropertyString
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceScene
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Bridges callback-style Ayla SDK manager calls into RxJava Completable and Observable results.
 */
class SdkInteractor :
    AylaDeviceManager.DeviceManagerListener,
    AylaDevice.DeviceChangeListener,
    AylaSessionManager.SessionManagerListener,
    AylaCollectionManager.CollectionManagerListeners,
    AylaCollection.CollectionChangeListeners {


    /**
     * The subject is created without a seed value. Subscribers receive nothing until the first
     * updateHubIds call, then get the latest list replayed.
     */
    private val hubIdsSubject: BehaviorSubject<List<String>> = BehaviorSubject.create()

    /**
     * This must be assigned before an addDevicesToHome success callback fires, because that
     * callback dispatches through it.
     */
    private lateinit var eventDispatcher: EventDispatcherInterface

    private lateinit var sessionManager: AylaSessionManager



    fun addDevicesToHome(home: SourceHome): Completable {
        // The session is looked up by UsecaseLibraryModule.sessionName on every call rather than
        // taken from the sessionManager field. A null session or group manager leaves groupManager
        // null.
        val sessionManager = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
        val groupManager = sessionManager?.groupManager
        val collection = this.getAylaCollection(home)
        // The create body runs once per subscription. Each subscriber triggers its own
        // addDevicesToGroup call. The collection, however, is built once, when this method is
        // called.
        val completable = Completable.create { emitter ->
            if (groupManager != null) {
                groupManager.addDevicesToGroup(collection.collectionUuid, collection.devices, {
                    Log.d(TAG, "ADD_DEVICE_TO_HOME_CHECK : SDKInteractor: addDevicesToGroup success")
                    // The home list event is dispatched before onComplete, so anything listening
                    // to the dispatcher already has the refreshed groups when subscribers see
                    // completion.
                    groupManager?.fetchAllGroups(
                        { collections ->
                            Log.d(TAG, "ADD_DEVICE_TO_HOME_CHECK : SDKInteractor: fetchAllGroups success")
                            val event = HomeListSourceEvent(null,groupManager,SourceEvent.Event.homeListChange,collections.toList())
                            eventDispatcher.handleSourceEvent(event)
                            emitter.onComplete()
                        },{error->
                            Log.d(TAG, "ADD_DEVICE_TO_HOME_CHECK : SDKInteractor: fetchAllGroups error = " + error.message)
                        }
                    )
                },{error->
                    Log.d(TAG, "ADD_DEVICE_TO_HOME_CHECK : SDKInteractor: addDevicesToGroup error = " + error.message)
                    // A 422 server error is treated as success
                    if(error != null && error is ServerError){
                        // Only a ServerError whose message contains "Server error: 422" counts as
                        // success here; any other ServerError or other error type goes to onError.
                        // The 422 path completes without calling fetchAllGroups, so no
                        // homeListChange event is dispatched for it.
                        if(error.message?.contains("Server error: 422") == true){
                            emitter.onComplete()
                        } else {
                            emitter.onError(error)
                        }
                    }else {
                        emitter.onError(error)
                    }
                })
            }
        }
        return completable
    }

    /**
     * Each call replaces the value that the BehaviorSubject replays to later subscribers.
     */
    fun updateHubIds(hubIds: List<String>) {
        this.hubIdsSubject.onNext(hubIds)
    }


    /**
     * Each scene action becomes one AylaCollectionDevice whose dsn is the action id. Its states
     * follow the order of that action's properties, and the collection uuid and name come from the
     * scene.
     */
    fun getAylaCollectionForScene(sourceScene: SourceScene): AylaCollection {

        val aylaCollection = AylaCollection()

        try{

            aylaCollection.collectionUuid = sourceScene.id
            aylaCollection.name = sourceScene.name

            val aylaCollectionDevices = mutableListOf<AylaCollectionDevice>()



            val subDevices = AttributedSceneUtility.getSubdevices((sourceScene.actions))
            // isAttributeSupported is true only when getSubdevices finds no subdevices in the
            // actions. In that case the typed lightstrip properties are mapped; otherwise only
            // SceneActionPropertyString values are kept.
            val isAttributeSupported =  subDevices.isEmpty()
            sourceScene.actions.forEach { routineAction ->

                val aylaCollectionDevice = AylaCollectionDevice()
                aylaCollectionDevice.dsn = routineAction.id

                val aylaCollectionPropertyArrayList = mutableListOf<AylaCollectionProperty<Any>>()
                if(isAttributeSupported){
                    routineAction.actionProperties.forEach { actionProperty: ActionProperty ->
                        val aylaCollectionProperty = AylaCollectionProperty<Any>()
                        // The property is added at the end of the loop whatever happens here. A
                        // non-lightstrip type, or a lightstrip subclass with no matching branch,
                        // adds an AylaCollectionProperty with no name, value or baseType set.
                        when(actionProperty.deviceType)
                        {
                            DeviceType.lightstrip -> {
                                if (actionProperty is LightstripActionPropertyPower) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    // The boolean power flag is sent as an integer: true becomes 1
                                    // and false becomes 0. The pause flag below follows the same
                                    // rule.
                                    aylaCollectionProperty.propertyValue =
                                        if (actionProperty.value) 1 else 0
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyMode) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyBrightness) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyWhiteColorTemperature) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyColorSelect) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyColorBrightness) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyColorSaturation) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyStaticPattern) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyDynamicPattern) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyMusicPattern) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyDiyPattern) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyPause) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        if(actionProperty.value) 1 else 0
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertyColor) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertySceneEffect) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is LightstripActionPropertySceneEffect) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                } else if (actionProperty is SceneActionPropertyString) {
                                    aylaCollectionProperty.propertyName = actionProperty.key
                                    aylaCollectionProperty.propertyValue =
                                        actionProperty.value
                                    aylaCollectionProperty.baseType = actionProperty.baseType
                                }
                            }
                            else -> {}
                        }
                        aylaCollectionPropertyArrayList.add(aylaCollectionProperty)
                    }
                }else{
                    // With subdevices only string properties are sent
                    routineAction.actionProperties.forEach {
                        // Properties in this branch always get baseType "string", whatever their
                        // own type. Any property that is not a SceneActionPropertyString is
                        // dropped.
                        if (it is SceneActionPropertyString) {
                            val propertyName = it.key
                            val property = AylaCollectionProperty<Any>()
                            property.propertyName = propertyName
                            property.propertyValue = it.value
                            property.baseType = "string"
                            aylaCollectionPropertyArrayList.add(property)
                        }
                    }
                }

                // The states array is a copy taken after all of this action's properties have been
                // collected.
                aylaCollectionDevice.states = aylaCollectionPropertyArrayList.toTypedArray()
                aylaCollectionDevices.add(aylaCollectionDevice)
            }
            aylaCollection.devices = aylaCollectionDevices.toTypedArray()

            val isIconGroupEmpty = sourceScene.iconName.isEmpty()
            // An empty iconName is stored as "default" under "groupIcon". For example, "" becomes
            // "default", while "lamp" stays "lamp".
            val iconName = if (isIconGroupEmpty) "default" else sourceScene.iconName
            val customAttributesMap = mutableMapOf<String, Any>()

            customAttributesMap["groupIcon"] = iconName

            // The "subDevices" key is present only when subdevices exist. This matches the branch
            // where only string properties were sent.
            if (subDevices.isNotEmpty()) {
                customAttributesMap["subDevices"] = subDevices
            }
            aylaCollection.custom_attributes = customAttributesMap
        }catch (ex:Exception){
            ex.printStackTrace()
        }
        return aylaCollection
    }


    fun createAttributedScene(scene: Scene): Observable<String> {
        // A null or empty homeId emits "" once and completes, and no server call is made.
        if(scene.homeId.isNullOrEmpty()) {
            return Observable.just("")
        }else {
            // sessionManager is lateinit. It must be assigned before this runs, or Kotlin throws
            // UninitializedPropertyAccessException.
            val mSessionMgr = sessionManager
            val homeId = scene.homeId
            val scenesManager = mSessionMgr.sceneManager
            val groupManager = mSessionMgr.groupManager
            // The steps run in a fixed order: create the scene, then add it as a child of the home
            // group, then fetch groups and scenes. A failure in the first two steps is passed to
            // onError.
            return Observable.create { emitter ->
                scenesManager?.createScene(
                    scene.name,
                    null,
                    null,
                    scene.customAttributes as MutableMap<String, Any>,
                    { collection ->
                        groupManager?.addChildCollectionsToGroup(homeId, listOf(collection).toTypedArray(), { allCollections ->
                            groupManager?.fetchAllGroups({ collections ->
                                createAttributedSceneGroupsFetched(groupManager,this,collections!!)
                            }, { error -> })

                            // fetchAllScenes runs alongside fetchAllGroups, and only this branch
                            // emits to the caller. If the scene fetch fails, the new scene's
                            // collectionUuid is still emitted, so the caller receives the id
                            // either way.
                            scenesManager?.fetchAllScenes(
                                { allScenes ->
                                    createAttributedSceneScenesFetched(scenesManager,this,emitter,collection,allScenes!!)
                                }, {error ->
                                    emitter.onNext(collection.collectionUuid)
                                })
                        }, { error ->
                            AylaLog.e(
                                "SdkInteractor",
                                "createAttributedScene -> addChildCollectionsToGroup API error : ${error.message}"
                            )
                            emitter.onError(error)
                        })

                    },
                    { error ->
                        AylaLog.e("SdkInteractor", "createAttributedScene API error : ${error?.message}")
                        emitter.onError(error)
                    })
            }
        }
    }
}
