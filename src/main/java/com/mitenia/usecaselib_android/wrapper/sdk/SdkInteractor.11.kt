package com.mitenia.usecaselib_android.wrapper.sdk

import android.text.TextUtils
import android.util.Log
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaSessionManager
import com.mitenia.aylasdk.change.PropertyChange
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.mitenia.aylasdk.util.ObjectUtils
import com.mitenia.usecaselib_android.common.appmodule.AppLifecycleEvent
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.features.homes.model.HomeListSourceEvent
import com.mitenia.usecaselib_android.features.homes.model.SourceHome
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Consumer

class SdkInteractor : AylaDeviceManager.DeviceManagerListener, AylaDevice.DeviceChangeListener,
    AylaSessionManager.SessionManagerListener, AylaCollectionManager.CollectionManagerListeners,
    AylaCollection.CollectionChangeListeners {
    private val SETUP_TOKEN_LENGTH: Int

    private var sessionManager: AylaSessionManager? = null

    private lateinit var eventDispatcher: EventDispatcherInterface;

    var setupToken: String? = null
        get() {
            return if (TextUtils.isEmpty(field)) {
                // The token is created lazily: the first read, or any read while it is empty,
                // stores a new random token of SETUP_TOKEN_LENGTH characters. Later reads return
                // that same token until generateSetupToken replaces it.
                val setupToken: String = ObjectUtils.generateRandomToken(SETUP_TOKEN_LENGTH)
                field = setupToken
                setupToken
            } else field
        }
        private set

    fun removeGroups(homeId: ArrayList<String>): Completable {
        var sessionManager: AylaSessionManager? = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
        val groupManager = sessionManager?.groupManager

        var completable = Completable.create { completable ->
            var driver = groupManager?.deleteGroups(
                homeId,
                {
                    // After the delete succeeds, the full group list is fetched again so listeners
                    // receive the home list without the removed groups.
                    groupManager.fetchAllGroups(
                        {
                            eventDispatcher.handleSourceEvent(
                                HomeListSourceEvent(
                                    null,
                                    groupManager,
                                    SourceEvent.Event.homeListChange,
                                    it.toList()
                                )
                            )
                            completable.onComplete()
                        },
                        {}
                    )
                    completable.onComplete()
                },
                {
                    completable.onError(it)
                }
            )

            // A null result means no delete request was issued because there is no group manager,
            // so the subscriber gets an error instead of waiting forever.
            driver
                ?: completable.onError(
                    NullPointerException("Group manager is null")
                )

        }
        return completable
    }

    fun updateHomeAddress(sourceHome: SourceHome): Completable {
        val sessionManager =
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.sessionName)
        var groupManager = sessionManager?.groupManager
        var collection = getAylaCollection(sourceHome)
        Log.e("SdkInteractor ", "collection name " + collection.name)
        Log.e("SdkInteractor ", "collection uuid" + collection.collectionUuid)
        Log.e("SdkInteractor ", "collection state" + sourceHome.address?.state)
        var data = HashMap<String,String>()
        // The whole address is stored as one JSON string under the "homeAddress" attribute key.
        data.put("homeAddress",Gson().toJson(sourceHome.address))

        var completable = Completable.create { completable ->
            groupManager?.let { manager ->
                manager.addAttributesToGroup(collection.collectionUuid, data,
                    {
                        manager.fetchAllGroups(
                            {
                                eventDispatcher.handleSourceEvent(
                                    HomeListSourceEvent(
                                        null,
                                        manager,
                                        SourceEvent.Event.homeListChange,
                                        it.toList()
                                    )
                                )
                                completable.onComplete()
                            },
                            {}
                        )
                    },
                    {
                        // Adding failed, so the attribute is updated instead
                        manager.updateAttributesForGroup(collection.collectionUuid, data, {
                            // After either add or update succeeds, the full group list is fetched
                            // again so listeners see the new address.
                            manager.fetchAllGroups(
                                {
                                    eventDispatcher.handleSourceEvent(
                                        HomeListSourceEvent(
                                            null,
                                            manager,
                                            SourceEvent.Event.homeListChange,
                                            it.toList()
                                        )
                                    )
                                    completable.onComplete()
                                },
                                {}
                            )
                            AylaLog.d(getTAG(),"addGroupCustomAttribute:home address  update ")
                        }, {
                            completable.onError(it)
                            AylaLog.d(getTAG(),"addGroupCustomAttribute: :home address error")
                        })
                    }
                )
            }
        }
        return completable
    }

    fun updateHome(sourceHome: SourceHome): Completable {
        val sessionManager =
            MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.sessionName)

        val groupManager = sessionManager?.groupManager
        var collection = getAylaCollection(sourceHome)
        Log.e("SdkInteractor ", "collection name " + collection.name)
        Log.e("SdkInteractor ", "collection uuid" + collection.collectionUuid)
        Log.e("SdkInteractor ", "collection state" + sourceHome.address?.state)
        Log.e("SdkInteractor ", "collection pin" + sourceHome.address?.pincode)

        var completable = Completable.create { completable ->
            // The home is recreated as a new group, then the old group is deleted
            groupManager?.createGroup(
                collection.name,
                collection.devices,
                collection.childCollections,
                collection.custom_attributes,
                {
                    Log.d(getTAG(), "updateHome: creating pass : ")
                    Log.e("SdkInteractor ", "after create collection name " + collection.name)
                    Log.e("SdkInteractor ", "after create collection old uuid" + collection.collectionUuid)
                    // The recreated group gets a new uuid, so anything holding the old uuid must
                    // use the home list sent after the refresh.
                    Log.e("SdkInteractor ", "after create collection new  uuid" + it.collectionUuid)

                    // The old group is deleted only after the new one exists, so a failed create
                    // never loses the home. If the delete fails, both groups remain and the
                    // subscriber gets the delete error.
                    groupManager.deleteGroup(
                        collection.collectionUuid,
                        {
                            Log.d(getTAG(), "updateHome: deleteGroup pass : ")
                            Log.d("# -- SdkInteractor", "updateGroup : deleteGroup : success")
                            groupManager.fetchAllGroups(
                                {
                                    eventDispatcher.handleSourceEvent(
                                        HomeListSourceEvent(
                                            null,
                                            groupManager,
                                            SourceEvent.Event.homeListChange,
                                            it.toList()
                                        )
                                    )
                                    completable.onComplete()
                                },
                                {}
                            )
                        },
                        {
                            Log.d(getTAG(), "updateHome: deleteGroup failed : ")
                            Log.d("# -- SdkInteractor", "updateGroup:deleteGroup: error : $it")
                            completable.onError(it)
                        }
                    )
                },
                {
                    Log.d(getTAG(), "updateHome: creating failed: ")
                    Log.d("# -- SdkInteractor", "updateGroup : error : $it")
                    completable.onError(it)
                }
            ) ?: completable.onError(NullPointerException("Group manager is null"))

        }
        return completable
    }


    /**
     * Get collection property
     */
    fun getGroupCollectionProperties(
        collection: AylaCollection,
        propertiesMap: HashMap<String, Any>?
    ): List<AylaCollectionProperty<Any>> {
        // Only the first collection device that matches a device in the session's device manager
        // contributes properties. The method returns as soon as that device has been handled.
        val deviceList: Array<AylaCollectionDevice> = collection.devices
        val dsnList = deviceList.map { it.dsn }
        val cdpList = mutableListOf<AylaCollectionProperty<Any>>()
        try {
            dsnList.forEach { dsn ->
                val allDevices = sessionManager?.deviceManager?.devices
                allDevices?.forEach { device ->
                    if (device.dsn == dsn) {
                        propertiesMap?.forEach { property ->
                            val propertyName = property.key
                            val propValue = property.value
                            // Names the device does not have are skipped. For example, if the map
                            // holds "a" and "b" and the device has only "a", the result holds one
                            // property.
                            val deviceProperty =
                                device.getProperty(propertyName) ?: return@forEach
                            // The property is typed with the device property's base type, while
                            // the value comes from the caller's map.
                            val cdp = AylaCollectionProperty<Any>().update(
                                propertyName,
                                propValue,
                                deviceProperty.baseType
                            )
                            cdpList.add(cdp)
                        }
                        return cdpList
                    }
                }
            }
        } catch (e: Exception) {
        }
        return cdpList
    }

    /**
     * Always replaces the current token, unlike the getter, which keeps an existing one.
     */
    fun generateSetupToken(): String {
        val setupToken: String = ObjectUtils.generateRandomToken(SETUP_TOKEN_LENGTH)
        this.setupToken = setupToken
        return setupToken
    }

    fun forceReloadDeviceProperties() {
        val sessionManager = MiteNia.sharedInstance()
            .getSessionManager(UsecaseLibraryModule.sessionName)
        sessionManager?.deviceManager?.devices?.map {
            // Each cached device gets an empty property change so listeners redraw from cached
            // values before the fresh fetch arrives.
            callDeviceChangedEvent(it, PropertyChange("", emptySet(), ""))
        }
        // Fetching the devices again refreshes the cache after the redraw from cached data.
        sessionManager?.deviceManager?.fetchDevices()
    }

    fun updateDeviceProperties() {
        UsecaseLibraryModule.usecaseLibModuleInstance.appModule.appUseCase.lifecycleEvent.subscribe(
            object : Consumer<AppLifecycleEvent> {
                override fun accept(typeEvent: AppLifecycleEvent) {
                    // The reload runs on every onStart event. All other lifecycle events are
                    // ignored.
                    when (typeEvent) {
                        AppLifecycleEvent.onStart -> {
                            forceReloadDeviceProperties()
                        }
                        else -> {
                        }
                    }
                }
            }
        )
    }
}
