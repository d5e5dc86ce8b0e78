package com.mitenia.usecaselib_android.wrapper.sdk

import android.util.Log
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceManager
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaSessionManager
import com.mitenia.aylasdk.gss.AylaCollectionManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.features.homes.HomesConstants
import com.mitenia.usecaselib_android.features.homes.model.HomeListSourceEvent
import com.mitenia.usecaselib_android.features.homes.model.SourceHome
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class SdkInteractor : AylaDeviceManager.DeviceManagerListener, AylaDevice.DeviceChangeListener,
    AylaSessionManager.SessionManagerListener,
    AylaCollectionManager.CollectionManagerListeners, AylaCollection.CollectionChangeListeners {

    private lateinit var sessionManager: AylaSessionManager
    private lateinit var eventDispatcher: EventDispatcherInterface

    fun fetchDeviceMetaData(key: String, deviceID: String)
            : Observable<List<AylaDatum>> {
        return Observable.create { emitter ->
            var mDevice: AylaDevice?
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
                ?.deviceManager?.deviceWithDSN(deviceID)
                .run { mDevice = this }
            // With no session, device manager or device for this DSN, nothing is emitted and the
            // stream never terminates. Fetch errors are only logged, not passed to the subscriber.
            mDevice?.fetchAylaDatums(key,
                { (emitter.onNext(it.toList())) },
                { AylaLog.e("SdkInteractor", "Error in fetching Device Meta Data. $it") }
            )
        }
    }

    fun fetchDeviceTypeMetaData(key: String, deviceID: String)
            : Observable<AylaDatum> {
        return Observable.create { emitter ->
            Log.d(
                "TAG",
                "ISOURCE_NETWORK_AVAILABILITY: iSOURCE:  fetchDeviceTypeMetaData called deviceID = " + deviceID
            )
            var mDevice: AylaDevice?
            MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
                ?.deviceManager?.deviceWithDSN(deviceID)
                .run { mDevice = this }
            Log.d(
                "TAG",
                "ISOURCE_NETWORK_AVAILABILITY: iSOURCE:  fetchDeviceTypeMetaData called aylaDevice = " + mDevice
            )

            // Unlike fetchDeviceMetaData, a failure here reaches the subscriber through onError,
            // but a missing device still leaves the stream silent.
            mDevice?.fetchAylaDatum(key,
                {
                Log.d("TAG", "ISOURCE_NETWORK_AVAILABILITY: iSOURCE: inside fetchAylaDatum hubId = "+it)
                (emitter.onNext(it))
            },
                { AylaLog.e("SdkInteractor", "Error in fetching Device type Meta Data. $it")
                    emitter.onError(it)
                }
            )
        }
    }


    /**
     * GROUP API CALLED FROM HERE
     */
    fun getGroupCustomAttribute(groupId : String): Observable<Map<String,String>?> {
        // The group manager is looked up when this method is called, not on subscribe, so a
        // session change in between is not seen.
        val gManager    = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)?.groupManager
        return Observable.create { emitter ->
            gManager?.fetchGroup(groupId, { onSuccess ->
                Gson().run {
                    Log.d(getTAG(this@SdkInteractor),"getGroupCustomAttribute: :  attribute :: group id :"+groupId+"  attribute :: "+onSuccess.custom_attributes)
                    emitter.onNext(onSuccess.custom_attributes)
                }
                                         },{
                 Log.e("getGroupCustomAttribute ", "Failure  " + it.message)
                emitter.onError(it)
            })
        }
    }

    fun addGroupCustomAttribute(groupId : String, attribute: String) : Completable {
        Log.d(getTAG(this@SdkInteractor),"addGroupCustomAttribute: groupId :"+groupId+"  attribute :: "+attribute)
        var map = HashMap<String,String>()
        // The attribute is always stored under the single key "favorite", so each call replaces
        // the previous value.
        map["favorite"] = attribute
        val gManager    = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)?.groupManager
        return Completable.create { completable ->
            gManager?.addAttributesToGroup(groupId, map,{
                completable.onComplete()
                Log.d(getTAG(this@SdkInteractor),"addGroupCustomAttribute: create attt")

            },{
                Log.d(getTAG(this@SdkInteractor),"addGroupCustomAttribute: create error")


                gManager?.updateAttributesForGroup(groupId,map,{
                    completable.onComplete()
                    Log.d(getTAG(this@SdkInteractor),"addGroupCustomAttribute: update attt")

                },{
                    completable.onError(it)
                    Log.d(getTAG(this@SdkInteractor),"addGroupCustomAttribute: update error")

                })
            })
        }
    }


    /**
     * GROUP API CALLED FROM HERE
     */

    fun createHome(sourceHome: SourceHome):Observable<String>
    {
        val gManager    = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)?.groupManager
        val aylaCollection = getAylaCollection(sourceHome)

        Log.e("homeAddress ", "SourceHome called")

        return Observable.create { emitter ->

            Log.e("homeAddress ", "emitter called")

            // The new collection's UUID is emitted before the group list is refetched. The stream
            // gets no onComplete, and a refetch failure is only logged.
            gManager?.createGroup(aylaCollection.name,aylaCollection.devices, aylaCollection.childCollections, aylaCollection.custom_attributes, { collection ->
                emitter.onNext(collection.collectionUuid)
                Log.d("# -- SdkInteractor","createGroup : collection : "+collection)
                gManager.fetchAllGroups({
                    Log.d("# -- SdkInteractor","updateGroup: $it")
                    // eventDispatcher is lateinit, so this throws if it was never assigned before
                    // a group call succeeds.
                    eventDispatcher.handleSourceEvent(HomeListSourceEvent(null, event = SourceEvent.Event.homeListChange, homeList = it.toList()))

                }, {
                    Log.e("# -- SdkInteractor","fetchAllGroups error: $it")
                })
            }, { error ->
                Log.d("# -- SdkInteractor","createGroup : error : "+error.toString())
                emitter.onError(error)
            })?: run {

                // A null group manager becomes an explicit error, so subscribers are not left
                // waiting.
                emitter.onError(Throwable("Group manager is null"))
            }

        }
    }

    fun getAylaCollection(sourceHome: SourceHome):AylaCollection
    {
        var aylaCollection = AylaCollection()
        aylaCollection.collectionUuid = sourceHome.id
        aylaCollection.name           = sourceHome.name
        // Each DSN becomes a device that carries only its dsn. For example, ["A","B"] gives two
        // AylaCollectionDevice entries.
        aylaCollection.devices        = sourceHome.associatedDevices.map {  val temp = AylaCollectionDevice()
            temp.dsn = it
            return@map  temp
        }.toTypedArray()

        // Child groups carry only their UUID. A null associatedGroups leaves childCollections null
        // rather than empty.
        var temp = sourceHome.associatedGroups?.map {
            val temp = AylaCollection()
            temp.collectionUuid = it.id
            return@map temp
        }
        aylaCollection.childCollections = temp?.toTypedArray()

        var gson = Gson()
        // custom_attributes holds strings, so the address object is stored as Gson JSON text and
        // must be parsed back on read.
        aylaCollection.custom_attributes = mapOf(HomesConstants.homeIcon to sourceHome.icon,
            HomesConstants.homeAddress to gson.toJson(sourceHome.address))

        Log.d(getTAG(this@SdkInteractor),"getAylaCollection: aylaCollection name : "+aylaCollection.name+" "+sourceHome.name)
        return aylaCollection

    }

    fun editHome(homeId: String, name: String) : Completable {
        val gManager    = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)?.groupManager
        return Completable.create { emitter ->
            gManager?.updateGroupName(homeId, name  , {
                gManager.fetchAllGroups({
                    eventDispatcher.handleSourceEvent(HomeListSourceEvent(null, sdkInteractor = gManager, event = SourceEvent.Event.homeListChange, homeList = it.toList()))

                }, {
                    /// do nothing
                })
            }, {
                Log.d("# -- SdkInteractor","createHome : error : "+it.toString())
                emitter.onError(it)
            }) ?: run {
                emitter.onError(NullPointerException("Group manager is null"))
            }
        }
    }

    fun removeHome(homeId: String) : Completable {
        val gManager    = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)?.groupManager

        return Completable.create { emitter ->
            gManager?.deleteGroup(homeId, {
                gManager.fetchAllGroups({
                    eventDispatcher.handleSourceEvent(HomeListSourceEvent(null, sdkInteractor = gManager, event = SourceEvent.Event.homeListChange, homeList = it.toList()))
                    emitter.onComplete()
                }, {
                    /// do nothing
                })
                // deleteGroup success completes the subscriber straight away, before the refreshed
                // group list arrives. The later onComplete at 209 is ignored, because an RxJava
                // emitter drops events after its first terminal signal.
                emitter.onComplete()
            }, {
                Log.d("# -- SdkInteractor","removeDevices : error : "+it.toString())
                emitter.onError(it)
            }) ?: run {
                emitter.onError(NullPointerException("Group manager is null"))
            }

        }
    }

}
