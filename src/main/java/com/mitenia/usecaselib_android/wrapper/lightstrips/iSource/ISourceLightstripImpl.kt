/*
 * Adapts an SDK interactor and an event dispatcher into the lightstrip source interface, exposing
 * Rx streams for the lightstrip list, device-reported and optimistic states, effect-image metadata
 * and a per-device light type map. Construction registers three consumers with the dispatcher,
 * republishes de-duplicated consumer states onto the optimistic subject, registers the editable
 * properties as managed properties, and subscribes to device ID changes. State writes go to the
 * optimistic subject first and then queue through the interactor. Effect images are written or
 * deleted as device datums, and fetchEffectImage then pushes a metadata event through the
 * dispatcher to the metadata consumer, whose publisher is this class's subject. Light types are
 * resolved one device at a time from a queue guarded by the instance lock.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips.iSource

import android.util.Log
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.AssetReaderUtil
import com.mitenia.usecaselib_android.features.common.PreferenseUtils
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceEffectImageData
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStrip
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripState
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.model.DeviceMetadataSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripConstants
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripType
import com.mitenia.usecaselib_android.wrapper.lightstrips.consumer.DeviceMetadataChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.lightstrips.consumer.LightstripListChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.lightstrips.consumer.LightstripStatesChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.File

/**
 * With a null sdkInteractor the optional calls do nothing, but setLightstripEffectImage and
 * deleteLightStripCustomImage assert non-null and throw instead.
 */
class ISourceLightstripImpl(
    private val eventDispatcher: EventDispatcherInterface,
    private val lightstripListChangedEventConsumer: LightstripListChangedEventConsumer,
    private val lightstripStateChangedEventConsumer: LightstripStatesChangedEventConsumer,
    private val deviceMetadataChangedEventConsumer: DeviceMetadataChangedEventConsumer,
    private val sdkInteractor: SdkInteractor?,
    supportedOEMModels: List<String>
) : ISourceLightstripInterface {

    /**
     * A BehaviorSubject, so a late subscriber to stateSignal receives the most recent signaling
     * event at once.
     */
    private val signalingEventPublisher = BehaviorSubject.create<SdkInteractor.SignalingEvent>()
    private val lightstripListChangedEventsPublisher = PublishSubject.create<List<LightStrip>>()
    private val lightstripStateChangedEventsPublisher = PublishSubject.create<LightStrip>()
    /**
     * Starts with a default LightstripState so subscribers get a value immediately; fed both by
     * setLightstripState and by the de-duplicated consumer stream in init.
     */
    private val lightstripOptimisticStateEventsPublisher =
        BehaviorSubject.createDefault(LightstripState())

    /**
     * Handed to the metadata consumer in init, so dispatched metadata events surface on
     * deviceMetadata.
     */
    private val deviceMetadataChangedEventsPublisher = PublishSubject.create<DeviceEffectImageData>()


    /**
     * Device ID to light type, filled by prepareLightStripTypes and published as a copy only once
     * the queue has drained.
     */
    private var lightTypeMap: MutableMap<String, LightstripType> = mutableMapOf()
    /**
     * Queue of device IDs awaiting a light type lookup; appended by the device ID subscription and
     * drained from the front by prepareLightStripTypes, both under the instance lock.
     */
    private val deviceIDList = mutableListOf<String>()
    /**
     * True while a lookup chain is running, so newly arrived IDs join the queue instead of
     * starting a second chain; cleared when the queue is empty.
     */
    private var isPreparingTypes = false
    /**
     * Defaults to an empty map so subscribers get a value before any lookup finishes.
     */
    private val lightStripTypeSubject: BehaviorSubject<Map<String, LightstripType>> =
        BehaviorSubject.createDefault(emptyMap())

    init {
        // Published through the companion before any subscription runs, so lightstripListChanged1
        // can read this object's list consumer.
        setupInstance(this)

        eventDispatcher.run {
            register(lightstripListChangedEventConsumer)
            register(lightstripStateChangedEventConsumer)
        }

        // Filter out duplicate states from the consumer and republish them on our optimistic publisher
        lightstripStateChangedEventConsumer.publisher.distinctUntilChanged().subscribe {
            lightstripOptimisticStateEventsPublisher.onNext(it)
        }

        // The consumer's publisher is replaced with this class's subject before the consumer is
        // registered with the dispatcher.
        deviceMetadataChangedEventConsumer.publisher = deviceMetadataChangedEventsPublisher
        eventDispatcher.register(deviceMetadataChangedEventConsumer)

        // Every constant of LightstripEditableProperties contributes its name, the same strings
        // later passed as property.name to addPropertyToUpdate.
        val editableProperties = LightstripEditableProperties.values().map { property ->
            property.name
        }

        sdkInteractor?.managedPropertyMap?.registerManagedProperties(
            editableProperties, supportedOEMModels,
            DeviceType.lightstrip
        )

        // distinctUntilChanged drops only an identical repeated list; IDs are appended, not
        // replaced, so receiving [A] and then [A, B] queues A twice and fetches its type twice.
        sdkInteractor?.getDeviceIdListStateChange()?.distinctUntilChanged()?.subscribe {
            // Uses the same monitor as the @Synchronized prepareLightStripTypes, so appends and
            // removals never interleave; the first call to prepareLightStripTypes runs while this
            // lock is held, which is allowed because JVM monitors are reentrant.
            synchronized(this) {
                deviceIDList.addAll(it)
                if (!isPreparingTypes) {
                    isPreparingTypes = true
                    prepareLightStripTypes()
                }
            }
        }
    }

    /**
     * Emits a single true and completes on every read.
     */
    override var isHomeReady: Observable<Boolean>
        get() {
            return Observable.just(true)
        }
        set(value) {
            // no-op
        }

    override var stateSignal: Observable<SdkInteractor.SignalingEvent>
        get() {
            return signalingEventPublisher
        }
        set(value) {
            // no-op
        }

    override var lightstripStateChanged: Observable<LightstripState>
        get() {
            // This emits LightstripStates that indicate a lightstrip property has changed
            return lightstripStateChangedEventConsumer.publisher
        }
        set(value) {
            // no-op
        }

    override var lightstripOptimisticState: Observable<LightstripState>
        get() {
            // Emits each requested state as soon as it is set, plus de-duplicated states reported by the devices
            return lightstripOptimisticStateEventsPublisher
        }
        set(value) {
            // no-op
        }


    /**
     * Pushes an empty list straight into the consumer's publisher; subscribers of
     * lightstripListChanged see it unless the previous emission was already empty.
     */
    override fun clearLightStripList() {
        lightstripListChangedEventConsumer.publisher.onNext(emptyList())
    }


    override var lightstripListChanged: Observable<List<LightStrip>>
        get() {
            // Each read builds a new distinctUntilChanged wrapper, so de-duplication is tracked
            // per subscriber.
            return lightstripListChangedEventConsumer.publisher.distinctUntilChanged()
        }
        set(value) {
            // no-op
        }

    companion object {
        var instance: ISourceLightstripImpl? = null
        fun setupInstance(instance: ISourceLightstripImpl) {
            this.instance = instance
        }

        /**
         * Throws NullPointerException if read before any ISourceLightstripImpl has been
         * constructed; the setter ignores its value.
         */
        var lightstripListChanged1: Observable<List<LightStrip>>
            get() = instance?.lightstripListChangedEventConsumer?.publisher!!
            set(value) {

            }
    }


    override var deviceMetadata: Observable<DeviceEffectImageData>
        get() {
            return deviceMetadataChangedEventsPublisher.distinctUntilChanged()
        }
        set(value) {

        }

    override var lightStripTypeMap: Observable<Map<String, LightstripType>>
        get() {
            // An equal map emitted twice in a row reaches subscribers only once.
            return lightStripTypeSubject.distinctUntilChanged()
        }
        set(value) {

        }

    /**
     * Returns nothing; the fetched datums arrive later through deviceMetadata.
     */
    override fun getCustomEffectImageData(deviceId: String) {
        Log.e("Fetch Image ", "Called: $deviceId")
        sdkInteractor?.fetchEffectImage(deviceId)
    }


    override fun queryLightstrips(): Observable<List<LightStrip>> {
        // Wraps a stream that lightstripListChanged has already de-duplicated.
        return lightstripListChanged.distinctUntilChanged()
    }

    override fun getLightstripsForRooms(roomIdList: List<Int>): Single<List<LightStrip>> {
        // Room lookup is not supported; always returns an empty list
        return Single.just(emptyList())
    }

    override fun setLightstripState(
        state: LightstripState, property: LightstripEditableProperties,
        echo: Boolean
    ) {
        // set the latest state in the optimistic publisher
        lightstripOptimisticStateEventsPublisher.onNext(state)

        // The use cases hand their echo over in state.echo (the repository passes the default
        // here), so echo goes out only when both allow it. The last argument is true only for
        // properties listed in LightstripConstants.cloudOnlyPropertyNames.
        sdkInteractor?.addPropertyToUpdate(
            state.id, property.name,
            state.getDataPoint(property), echo && state.echo,
            LightstripConstants.cloudOnlyPropertyNames.contains(property.name)
        )
    }

    override fun setLightstripEffectImage(
        deviceID: String, value: String,
        property: LightstripEditableProperties
    ): Completable {
        // Asserts that sdkInteractor is non-null, so a null interactor throws here rather than
        // returning a failed Completable.
        return sdkInteractor?.setEffectImage(deviceID, value, property)!!
    }


    override fun deleteLightStripCustomImage(
        deviceID: String,
        property: LightstripEditableProperties
    ): Completable {
        // The interactor is passed along only to supply the log tag in the private overload.
        return sdkInteractor?.run {
            deleteLightStripCustomImage(this, deviceID, property)
        }!!
    }

    private fun deleteLightStripCustomImage(
        interactor: SdkInteractor,
        deviceID: String,
        property: LightstripEditableProperties
    ): Completable {
        // Completable.create is cold, so every subscription looks the device up and deletes the
        // datum again.
        return Completable.create { emitter ->
            val sessionManager =
                MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
            val foundDevice = sessionManager?.deviceManager?.deviceWithDSN(deviceID)
            if (foundDevice == null) {
                emitter.onError(IllegalStateException("Device not found: $deviceID"))
                return@create
            }
            foundDevice.let { device ->

                device.deleteDatum(property.name, {
                    try {
                        var file: File? = null
                        val DirectorPath = File(
                            AssetReaderUtil.context?.filesDir,
                            "CustomEffects"
                        )
                        // Images live under filesDir/CustomEffects/<deviceID>/, one file per
                        // property, so a property's image is <property name>.jpeg.
                        val filePath = File(DirectorPath, deviceID)

                        if (filePath.exists() && filePath.isDirectory) {
                            //read the list of .jpeg files
                            val jpgFiles =
                                filePath.listFiles { dir, name -> name.endsWith(".jpeg", true) }

                            for (jpgFile in jpgFiles!!) {
                                // The extension filter ignores case, but the base name must equal
                                // property.name exactly.
                                if (jpgFile.nameWithoutExtension == property.name) {
                                    file = jpgFile
                                    break
                                }
                            }
                            // Delete the image stored for this property
                            file?.delete()
                        }
                        emitter.onComplete()
                    } catch (e: Exception) {
                        AylaLog.e(interactor.TAG, "Caught exception while deleting scene image: ${e.message}")
                        // Local file errors are logged and swallowed, so the Completable still
                        // completes once the datum has been deleted.
                        emitter.onComplete()
                    }
                }, { error ->
                    emitter.onError(error)
                })


            }
        }
    }


    /**
     * A member extension, callable only where both this class and an SdkInteractor are receivers.
     * completion receives a response or error signaling event keyed by the device dsn and
     * updateDeviceState; if the device or the property is not found, completion is never called.
     */
    fun SdkInteractor.updateDeviceProperty(
        lightstripState: LightstripState,
        property: LightstripEditableProperties,
        completion: (event: SdkInteractor.SignalingEvent) -> Unit
    ) {
        MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
            ?.deviceManager?.deviceWithDSN(lightstripState.id)?.run {
            this.getProperty(property.name)?.createDatapoint(
                lightstripState.getDataPoint(property),
                null, { datum ->
                    completion(
                        SdkInteractor.SignalingEvent(
                            SdkInteractor.SignalingEventId(
                                this.dsn,
                                SdkInteractor.SignalingEventKey.updateDeviceState
                            ),
                            SdkInteractor.SignalingEventType.response,
                            "${property.name} ${SdkInteractor.SignalingEventConstants.UPDATED}"
                        )
                    )

                }, { error ->
                    completion(
                        SdkInteractor.SignalingEvent(
                            SdkInteractor.SignalingEventId(
                                this.dsn,
                                SdkInteractor.SignalingEventKey.updateDeviceState
                            ),
                            SdkInteractor.SignalingEventType.error,
                            "${property.name} ${SdkInteractor.SignalingEventConstants.UPDATE_FAIL}"
                        )
                    )

                })
        }

    }

    /**
     * Writes value as a datum named after the property: when fetchAylaDatum succeeds the datum is
     * updated, and on any fetch failure it is created. After a successful write, the device
     * metadata is refetched before completing.
     */
    fun SdkInteractor.setEffectImage(
        deviceID: String,
        value: String,
        property: LightstripEditableProperties
    ): Completable {

        return Completable.create { emitter ->

            val sessionManager =
                MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
            val foundDevice = sessionManager?.deviceManager?.deviceWithDSN(deviceID)
            if (foundDevice == null) {
                // A device missing from the session fails the Completable instead of leaving it
                // pending.
                emitter.onError(IllegalStateException("Device not found: $deviceID"))
                return@create
            }
            foundDevice.let { device ->

                AylaLog.e("# --- Image Prefix ", ":${property.name}")

                // Update the datum if it already exists, otherwise create it
                device.fetchAylaDatum(property.name, {
                    device.updateDatum(property.name, value, {
                        // Fire-and-forget: completion does not wait for the refetched metadata to
                        // arrive.
                        fetchEffectImage(deviceID)
                        emitter.onComplete()
                    }, { error ->
                        emitter.onError(error)
                    })

                }, {
                    device.createDatum(property.name, value, {
                        fetchEffectImage(deviceID)
                        emitter.onComplete()
                    }, { error ->
                        emitter.onError(error)
                    })
                }


                )

            }
        }


    }


    /**
     * Sends all of the device's datums as one metadata-change event through the dispatcher, which
     * reaches deviceMetadata. An unknown device does nothing, and fetch errors are only logged.
     */
    fun SdkInteractor.fetchEffectImage(deviceID: String) {
        MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
            ?.deviceManager?.deviceWithDSN(deviceID)?.let { device ->
                device.fetchAylaDatums({
                    eventDispatcher.handleSourceEvent(
                        DeviceMetadataSourceEvent(
                            null,
                            deviceID,
                            SourceEvent.Event.deviceMetaDataChange,
                            it.toList()
                        )
                    )
                }, {
                    AylaLog.e("# --- SdkInteractor", "Error in fetching Device Meta Data. $it")
                })

            }


    }

    /**
     * Takes one ID from the queue, fetches its "lighttype" metadata on the io scheduler, and calls
     * itself again from onNext or onError, so devices are processed one after another. For a queue
     * [A, B] it fetches A, then B, then clears isPreparingTypes and emits {A, B}.
     */
    @Synchronized
    fun prepareLightStripTypes() {
        AylaLog.d(TAG, "prepareLightStripTypes")

        if (deviceIDList.isNotEmpty()) {
            val deviceID = deviceIDList.removeAt(0) // removes first index
            AylaLog.d(TAG, "prepareLightStripTypes deviceID :: $deviceID")
            // Without an application context, prefs is null and preference writes are skipped.
            val prefs = AssetReaderUtil.context?.let {
                PreferenseUtils(it)
            }
            sdkInteractor?.fetchMetaData("lighttype", deviceID)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.io())
                ?.subscribe(object : Observer<List<AylaDatum>> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: List<AylaDatum>) {
                        if (t.isNotEmpty()) {
                            t[0].let {
                                // Only the first datum counts; its value is matched against the
                                // enum constant names, and a value matching none of them becomes
                                // LightstripType.none.
                                var type = LightstripType.values().find { type ->
                                    type.name == it.value
                                }
                                type = type ?: LightstripType.none
                                lightTypeMap[deviceID] = type
                                // The key carries the device ID, for example "A:light_strip_type".
                                prefs?.putString("$deviceID:light_strip_type", type.name)

                            }
                        } else {
                            // No type stored yet: default to light_strip and write it to the device metadata
                            prefs?.putString("light_strip_type", "light_strip")
                            // The write back to the device runs on its own subscription, and the
                            // chain moves on without waiting for it.
                            lightTypeMap[deviceID] = LightstripType.light_strip
                            sdkInteractor?.writeDeviceMetaData(
                                deviceID,
                                "light_strip",
                                "lighttype"
                            )?.subscribe({}, { error ->
                                AylaLog.e(TAG, "Error in writing light type metadata. $error")
                            })
                        }
                        AylaLog.d(TAG, "prepareLightStripTypes calling again")
                        // The chain advances only from onNext or onError; onComplete does not
                        // continue it.
                        prepareLightStripTypes()
                    }

                    override fun onError(e: Throwable) {
                        AylaLog.e(TAG, "Error in fetching light type for $deviceID. $e")
                        // A failed fetch leaves that device out of lightTypeMap, and the chain
                        // moves on to the next ID.
                        prepareLightStripTypes()

                    }

                    override fun onComplete() {

                    }
                })

        } else {
            AylaLog.d(TAG, "prepareLightStripTypes. update lightStripTypeSubject ")

            isPreparingTypes = false
            // toMap copies the map, so later lookups do not change the value already emitted.
            lightStripTypeSubject.onNext(lightTypeMap.toMap())
        }
    }
}
