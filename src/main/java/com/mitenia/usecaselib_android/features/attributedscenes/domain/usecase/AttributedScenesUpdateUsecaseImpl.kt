/*
 * Implements the scene-editing use case for attributed scenes, which are scenes that carry their
 * own light-strip properties and sub-device list in a custom attribute map, by translating
 * requests into calls on the scene, home, hub and device use cases. Device light-strip states are
 * turned into hub properties and then into per-device action lists that are deduplicated by hub
 * device id before the scene is triggered. Light-strip state is also turned into display segments.
 * Calls that read the live device list share one stopSignal subject, which cuts the device
 * subscription off after the first list it handles. A constructor-time subscription removes a
 * device id from the sub-device list of each associated scene when the hub reports that device as
 * removed.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase

import android.util.Log
import androidx.datastore.preferences.protobuf.Empty
import com.mitenia.usecaselib_android.common.ValidationsUtility.ValidationConstants
import com.mitenia.usecaselib_android.features.attributedscenes.AttributedSceneUtility
import com.mitenia.usecaselib_android.features.attributedscenes.DefaultValues
import com.mitenia.usecaselib_android.features.attributedscenes.model.AttributedSceneDraftWithState
import com.mitenia.usecaselib_android.features.attributedscenes.model.AttributedSceneWithState
import com.mitenia.usecaselib_android.features.attributedscenes.model.SceneTriggerType
import com.mitenia.usecaselib_android.features.common.Constants
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.group.SourceGroupsConstants
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUseCaseInterface
import com.mitenia.usecaselib_android.features.hubs.common.HubsUtility
import com.mitenia.usecaselib_android.features.hubs.models.HubStatePropertyModel
import com.mitenia.usecaselib_android.features.hubs.usecase.HubsUseCaseInterface
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripState
import com.mitenia.usecaselib_android.features.scenes.domain.models.SceneDraftWithState
import com.mitenia.usecaselib_android.features.scenes.domain.models.SceneWithState
import com.mitenia.usecaselib_android.features.scenes.domain.usecase.SceneUpdateUsecaseInterface
import com.mitenia.usecaselib_android.features.scenes.domain.usecase.ScenesUsecaseInterface
import com.mitenia.usecaselib_android.features.transformers.common.TransformersUtility
import com.mitenia.usecaselib_android.wrapper.Optional
import com.mitenia.usecaselib_android.wrapper.lightstrips.DIYEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.DynamicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripColorType
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripWhite
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripMode
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripSegment
import com.mitenia.usecaselib_android.wrapper.lightstrips.MusicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.RGBColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.SceneActionPropertyString
import com.mitenia.usecaselib_android.wrapper.lightstrips.StaticEffect
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceSceneDeviceWithActions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Sits in front of the scene update use case: most simple operations delegate straight to
 * sceneUpdateUsecease. The scene-triggering and device-action methods first gather the current
 * home, the selected scene or the device list from the other injected use cases.
 */
class AttributedScenesUpdateUsecaseImpl(
    private val sceneUpdateUsecease: SceneUpdateUsecaseInterface,
    private val homesUsecase: HomesUseCaseInterface,
    private val hubsUsecase: HubsUseCaseInterface,
    private val attributedScenesUsecase: AttributedScenesUsecaseInterface,
    private val scenesUsecase: ScenesUsecaseInterface,
    private val deviceUsecase: DeviceUseCaseInterface
) : AttributedScenesUpdateUsecaseInterface {

    /**
     * Subscribed once at construction, so removed-device events are handled for as long as this
     * instance exists. Handling them needs no call from the caller.
     */
    init {
        hubsUsecase.getRemoveAssociatedDeviceId().subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(deviceId: String) {
                    // An empty id would match nothing useful in the comma-separated lists, so it
                    // is dropped before any scene query is made.
                    if (deviceId.isNotEmpty()) {
                        removeDeviceFromAllAssociatedScenes(deviceId)
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Strips deviceId out of the "subDevices" attribute of every scene associated with it. The
     * attribute is a comma-separated string. If that leaves it empty, the attribute is removed;
     * otherwise the shorter list is written back. Scenes whose attribute is missing or not a
     * String are skipped.
     */
    private fun removeDeviceFromAllAssociatedScenes(deviceId: String) {
        // Only the first emitted list of associated scenes is processed, so this acts as a
        // one-shot snapshot rather than a live watch.
        attributedScenesUsecase.queryAssociatedScenes(deviceId)
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<List<AttributedSceneWithState>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(scenes: List<AttributedSceneWithState>) {
                    scenes.forEach { attributedScene ->
                        val deviceIds =
                            attributedScene.customAttributes["subDevices"] as? String
                        deviceIds?.let {
                            // Splitting into a set also drops repeated ids. For example,
                            // "d1,d2,d1" minus "d2" becomes the set {d1}, which is joined back as
                            // "d1".
                            val updatedDeviceIds = deviceIds.split(",").toMutableSet()
                            if (updatedDeviceIds.contains(deviceId)) {
                                updatedDeviceIds.remove(deviceId)
                            }
                            val updatedDeviceIdsString = updatedDeviceIds.joinToString(",")
                            // The attribute calls take a scene draft, so the stored attributed
                            // scene is converted first.
                            val scene =
                                attributedScene.toSceneWithState().toSceneDraftWithState()
                            // For example, removing "d1" from "d1" yields "", so the attribute is
                            // removed. Removing "d1" from "d1,d2" yields "d2", which goes to
                            // updateAttribute instead.
                            if (updatedDeviceIdsString.isEmpty()) {
                                sceneUpdateUsecease.removeAttribute(
                                    scene,
                                    "subDevices",
                                    updatedDeviceIdsString
                                ).subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .subscribe(object : CompletableObserver {
                                        override fun onSubscribe(d: Disposable) {
                                        }

                                        override fun onComplete() {

                                        }

                                        override fun onError(e: Throwable) {
                                        }

                                    })
                            } else {
                                sceneUpdateUsecease.updateAttribute(
                                    scene,
                                    "subDevices",
                                    updatedDeviceIdsString
                                ).subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .subscribe(object : CompletableObserver {
                                        override fun onSubscribe(d: Disposable) {
                                        }

                                        override fun onComplete() {

                                        }

                                        override fun onError(e: Throwable) {
                                        }

                                    })
                            }

                        }
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Shared by updateDeviceIdWihtAction and triggerScene. Each emission ends every allDevices
     * chain currently attached through takeUntil, including a chain started by the other method.
     */
    val stopSignal: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Builds a draft attributed scene in the current home and creates it. The returned Observable
     * emits the new collection id or the first error. Completion of the inner streams is not
     * forwarded to the subscriber.
     */
    override fun createScene(name: String): Observable<String> {
        // Seeds each new scene with default light-strip properties built for an empty device id,
        // plus the default presets and shows.
        val customJson = HashMap<String, Any>()
        val attributedDraftDevice =
            AttributedSceneUtility.createDefaultAttributedDeviceProperties("")
        customJson["propertiesJson"] =
            attributedDraftDevice
        customJson["customPresets"] =
            DefaultValues.defaultPresetsJson
        customJson["customShows"] =
            DefaultValues.defaultShowsJson
        return Observable.create { subscriber ->
            homesUsecase.currentHome.take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<Optional<HomeWithState>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(home: Optional<HomeWithState>) {
                        // When there is no current home, the draft is created with an empty home
                        // id instead of failing.
                        val scene = AttributedSceneUtility.getDefaultDraftScene(
                            name, home.value?.id
                                ?: ""
                        )
                        scene.customAttributes = customJson
                        sceneUpdateUsecease.createAttributedScene(scene)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(object : Observer<String> {
                                override fun onSubscribe(d: Disposable) {

                                }

                                // The id produced by the create call is passed through unchanged
                                // to the caller's subscriber.
                                override fun onNext(collectionUUID: String) {
                                    subscriber.onNext(collectionUUID)
                                }

                                override fun onError(e: Throwable) {
                                    subscriber.onError(e)
                                }

                                override fun onComplete() {

                                }
                            })
                    }

                    override fun onError(e: Throwable) {
                        subscriber.onError(e)
                    }

                    override fun onComplete() {
                    }

                })

        }
    }

    /**
     * Maps the validator's code to a form result. For example, FAIL_EMPTY_TEXT gives Error(false,
     * "FAIL_EMPTY_TEXT"). Any code not listed returns null, so callers must handle null as well as
     * Success and Error.
     */
    override fun validateSceneName(name: String): FormValidationResult<Empty>? {
        return when (sceneUpdateUsecease.validateSceneName(name)) {
            ValidationConstants.SUCCESS -> {
                FormValidationResult.Success(true)
            }

            ValidationConstants.FAIL_EMPTY_TEXT -> {
                FormValidationResult.Error(false, "FAIL_EMPTY_TEXT")
            }

            ValidationConstants.FAIL_FIELD_LENGTH_MAX -> {
                FormValidationResult.Error(
                    false,
                    "FAIL_FIELD_LENGTH_MAX"
                )
            }

            ValidationConstants.FAIL_FIELD_LENGTH_MIN -> {
                FormValidationResult.Error(
                    false,
                    "FAIL_FIELD_LENGTH_MIN"
                )
            }

            else -> null
        }
    }

    /**
     * Always passes true to the underlying trigger call. The returned Completable is cold, so
     * nothing happens until it is subscribed.
     */
    override fun triggerAttributedScene(): Completable {
        return sceneUpdateUsecease.triggerAttributedScene(true)
    }

    /**
     * Currently means just triggering the scene, so it completes or fails exactly as
     * triggerAttributedScene does.
     */
    override fun initiateSceneDetails(): Completable {
        return this.triggerAttributedScene()
    }

    /**
     * Fire-and-forget: the trigger runs on the io scheduler, and the outcome is only logged, never
     * returned to the caller.
     */
    override fun sceneControlStarted() {
        initiateSceneDetails().subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onComplete() {
                    Log.d(this.getTAG(), "sceneControlStarted: initiateSceneDetails triggerScene succcess")
                }

                override fun onError(e: Throwable) {
                    Log.e(this.getTAG(), "sceneControlStarted: initiateSceneDetails error ${e.message}")
                }

            })
    }

    /**
     * Same trigger as at control start, with its own log text. The result is only logged.
     */
    override fun sceneControlFinished() {
        this.triggerAttributedScene().subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onComplete() {
                    Log.d(this.getTAG(), "scenedControlFinished triggerScene success")
                }

                override fun onError(e: Throwable) {
                    Log.e(this.getTAG(), "scenedControlFinished triggerScene error ${e.message}")
                }

            })
    }

    /**
     * Hands the new device state to the scene update use case right away. The scene trigger, if
     * any, happens asynchronously afterwards.
     */
    override fun updateState(deviceWithState: DeviceWithState) {
        val updatedDeviceWithState = deviceWithState
        if (deviceWithState is LightStripWithState) {
        }
        sceneUpdateUsecease.updateState(updatedDeviceWithState)
        // Waits 300 ms on the io scheduler before checking the trigger type. The scene is
        // re-triggered only when the configured type is automatic; errors from that trigger are
        // discarded.
        Completable.timer(300, TimeUnit.MILLISECONDS, Schedulers.io())
            .subscribe {
                // trigger scene if supported type is auto
                if (Constants.supportedSceneTriggerType == SceneTriggerType.automatic) {
                    this.triggerAttributedScene().subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(object : CompletableObserver {
                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onComplete() {

                            }

                            override fun onError(e: Throwable) {
                            }

                        })
                }
            }
    }

    /**
     * Both updateDevice overloads delegate unchanged to the scene update use case.
     */
    override fun updateDevice(deviceId: String) {
        return sceneUpdateUsecease.updateDevice(deviceId)
    }

    override fun updateDevice(deviceIds: List<String>) {
        return sceneUpdateUsecease.updateDevice(deviceIds)
    }

    /**
     * Builds, from the current device list, a scene action and a display segment for each
     * requested id that is a light strip. It passes both lists to the scene update use case and
     * then completes. Ids that match no device, or that match a non-light-strip device, are
     * skipped. The Completable completes only once allDevices emits or completes.
     */
    override fun updateDeviceIdWihtAction(deviceIds: List<String>): Completable {
        return Completable.create { completable ->
            deviceUsecase.allDevices.takeUntil(stopSignal).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<List<DeviceWithState>> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(devicesWithState: List<DeviceWithState>) {
                        val deviceWithActions = mutableListOf<SourceSceneDeviceWithActions>()
                        val deviceStates = mutableListOf<LightstripSegment>()

                        // Keeps the order of deviceIds. A repeated id yields a repeated action and
                        // segment.
                        deviceIds.forEach { deviceId ->
                            val device =
                                devicesWithState.filter { it.id == deviceId }.firstOrNull()
                            device?.let { deviceWithState ->
                                if (deviceWithState is LightStripWithState) {
                                    val deviceState =
                                        when (deviceWithState.lightstripState.mode) {
                                            // In color mode the segment carries a color built from
                                            // the color-mode state, with 0 for any missing color,
                                            // saturation or brightness. Its white part is null.
                                            LightstripMode.color -> {
                                                val color = LightStripColor(
                                                    RGBColor(
                                                        deviceWithState.lightstripState.colorModeState?.color?.color
                                                            ?: 0
                                                    ),
                                                    deviceWithState.lightstripState.colorModeState?.saturation
                                                        ?: 0,
                                                    deviceWithState.lightstripState.colorModeState?.brightness
                                                        ?: 0
                                                )
                                                LightstripSegment(
                                                    -1,
                                                    null,
                                                    color,
                                                    LightStripColorType.color,
                                                    true,
                                                    deviceWithState.id,
                                                    deviceWithState.name
                                                )
                                            }

                                            else -> {
                                                // Every mode other than color is shown as a white
                                                // segment, built from white-mode brightness and
                                                // temperature, with 0 when either is missing.
                                                val white = LightStripWhite(
                                                    RGBColor(0),
                                                    LightStripColorType.white,
                                                    deviceWithState.lightstripState.whiteModeState?.brightness
                                                        ?: 0,
                                                    deviceWithState.lightstripState.whiteModeState?.temperature
                                                        ?: 0
                                                )
                                                LightstripSegment(
                                                    -1,
                                                    white,
                                                    null,
                                                    LightStripColorType.white,
                                                    true,
                                                    deviceWithState.id,
                                                    deviceWithState.name
                                                )
                                            }
                                        }.let { deviceStates.add(it) }

                                    // Passing none with an empty value asks for a property
                                    // describing the whole current light-strip state, not a single
                                    // edited field. A null result adds no action for that device.
                                    val lightStripsProperty =
                                        HubsUtility.lightStripStateToHubProperty(
                                            LightstripEditableProperties.none,
                                            deviceWithState,
                                            ""
                                        )
                                    lightStripsProperty?.let {
                                        // Actions are addressed to the parent device when there is
                                        // one, so strips on the same hub share its id.
                                        val lightStripDeviceWithActions =
                                            SourceSceneDeviceWithActions(
                                                deviceWithState.parentId ?: deviceWithState.id,
                                                listOf(
                                                    SceneActionPropertyString(
                                                        lightStripsProperty.hubProperty.name,
                                                        lightStripsProperty.value
                                                    )
                                                )
                                            )
                                        deviceWithActions.add(lightStripDeviceWithActions)
                                    }
                                }
                            }
                        }

                        // Ends the takeUntil chain, so only this first device list is used. Later
                        // device updates do not rebuild the actions.
                        stopSignal.onNext(Unit)

                        sceneUpdateUsecease.updateDeviceIdWihtAction(
                            deviceWithActions,
                            deviceStates
                        )
                        // Completes right after the hand-off. The onComplete that the ended chain
                        // delivers next has no effect on an already-completed Completable.create
                        // emitter.
                        completable.onComplete()
                    }

                    override fun onError(e: Throwable) {
                        completable.onError(e)
                    }

                    override fun onComplete() {
                        completable.onComplete()
                    }

                })

        }
    }


    /**
     * Hold subscriptions from earlier triggerScene calls so that a new call can dispose them
     * before starting its own.
     */
    private var triggerSceneSelectedSceneDisposable: Disposable? = null
    private var triggerSceneSelectedAllDevicesDisposable: Disposable? = null
    /**
     * Applies edited light-strip properties to every sub-device of the selected scene and triggers
     * the scene. It reads the selected scene once and the device list once, then sends the merged
     * per-hub actions together with the scene's own full light-strip property string.
     */
    override fun triggerScene(properties: Map<LightstripEditableProperties, Any>) {
        // Disposes the previous selected-scene subscription, so a fast second call stops an
        // earlier one that has not yet received its scene.
        this.triggerSceneSelectedSceneDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        this.attributedScenesUsecase.getSelectedScene()
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<AttributedSceneWithState> {
                override fun onSubscribe(d: Disposable) {

                    // Stores this subscription so the next call can cancel it.
                    this@AttributedScenesUpdateUsecaseImpl.triggerSceneSelectedSceneDisposable = d

                }

                override fun onNext(selectedScene: AttributedSceneWithState) {
                    this@AttributedScenesUpdateUsecaseImpl.triggerSceneSelectedAllDevicesDisposable?.let {
                        if (!it.isDisposed) {
                            it.dispose()
                        }
                    }

                    deviceUsecase.allDevices
                        .takeUntil(this@AttributedScenesUpdateUsecaseImpl.stopSignal)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(object : Observer<List<DeviceWithState>> {
                            override fun onSubscribe(d: Disposable) {

                            }

                            override fun onNext(devicesWithState: List<DeviceWithState>) {
                                // Sub-device ids come from the "subDevices" custom attribute. A
                                // missing or non-String value is treated as "" before parsing.
                                val subdevicesStr =
                                    selectedScene?.customAttributes?.get("subDevices") as? String
                                val subdevices =
                                    AttributedSceneUtility.getSubdevices(subdevicesStr ?: "")

                                val deviceActions =
                                    mutableListOf<SourceSceneDeviceWithActions>()
                                // Keeps only devices listed as sub-devices. Non-light-strip
                                // devices become null in the cast and produce no action.
                                devicesWithState.filter { subdevices.contains(it.id) }
                                    .map { it as? LightStripWithState }
                                    .map { deviceWithState ->
                                        deviceWithState?.let {
                                            var updateddeviceWithState = it
                                            var lightStripsProperty: HubStatePropertyModel? = null
                                            // With a brightness edit, the device state is first
                                            // rescaled against the scene's brightness. The
                                            // property is then taken for the whole resulting
                                            // state. The loop computes that same property once per
                                            // map entry.
                                            if (properties.containsKey(LightstripEditableProperties.brightness)) {
                                                updateddeviceWithState =
                                                    HubsUtility.calculatedBrightness(
                                                        it,
                                                        selectedScene,
                                                        properties
                                                    )
                                                properties.map {
                                                    lightStripsProperty =
                                                        HubsUtility.lightStripStateToHubProperty(
                                                            LightstripEditableProperties.none,
                                                            updateddeviceWithState,
                                                            ""
                                                        )
                                                }
                                            } else {
                                                // Without a brightness edit, one property is built
                                                // per map entry, but each pass overwrites
                                                // lightStripsProperty. Only the property from the
                                                // last entry iterated survives, and an empty map
                                                // adds no action.
                                                properties.map {
                                                    lightStripsProperty =
                                                        HubsUtility.lightStripStateToHubProperty(
                                                            it.key,
                                                            updateddeviceWithState,
                                                            it.value
                                                        )
                                                }
                                            }
                                            // One action list per device, addressed to its parent
                                            // id when it has one, otherwise to its own id.
                                            lightStripsProperty?.let { property ->
                                                deviceActions.add(
                                                    SourceSceneDeviceWithActions(
                                                        updateddeviceWithState.parentId
                                                            ?: updateddeviceWithState.id,
                                                        listOf(
                                                            SceneActionPropertyString(
                                                                property.hubProperty.name,
                                                                property.value
                                                            )
                                                        )
                                                    )
                                                )
                                            }
                                        }
                                    }

                                // Merges actions that target the same hub id. For example, two
                                // strips under parent "h1" with one property each leave one entry
                                // for "h1" holding both properties, with the earlier one first.
                                // The later action object is the one kept in the map.
                                val nonDuplicateDeviceActions =
                                    mutableMapOf<String, SourceSceneDeviceWithActions>()
                                deviceActions.forEach { device ->
                                    val existingDevice = nonDuplicateDeviceActions[device.id]

                                    if (existingDevice != null) {
                                        val updatedProperties =
                                            existingDevice.actionProperties.toMutableList()
                                        device.actionProperties?.let {
                                            updatedProperties.addAll(it)
                                        }
                                        device.actionProperties = updatedProperties

                                        nonDuplicateDeviceActions[device.id] = device
                                    } else {
                                        nonDuplicateDeviceActions[device.id] = device
                                    }
                                }

                                val updatedNonDuplicateDeviceActions =
                                    nonDuplicateDeviceActions.values.toList()
                                // Stays empty unless the selected scene's own device state is a
                                // light strip. In that case it becomes the property value for that
                                // strip's full state, or "" if no property is produced.
                                var lightStripsPropertyString = ""
                                (selectedScene?.deviceWithState as? LightStripWithState)?.let {
                                    val deviceWithStates =
                                        properties.map { deviceScene ->
                                            HubsUtility.lightStripStateToHubProperty(
                                                deviceScene.key,
                                                it,
                                                deviceScene.value,
                                                true
                                            )
                                        }
                                    selectedScene.deviceWithState = it
                                    val lightStripsProperty =
                                        HubsUtility.lightStripStateToHubProperty(
                                            LightstripEditableProperties.none,
                                            it,
                                            ""
                                        )
                                    lightStripsPropertyString = lightStripsProperty?.value ?: ""
                                }

                                // Emitted before the trigger call, so this chain handles only the
                                // first device list. Any device chain still running from
                                // updateDeviceIdWihtAction is ended too.
                                stopSignal.onNext(Unit)
                                // Errors from allDevices and from the selected-scene query are
                                // ignored, so a failure means no trigger and no signal to the
                                // caller.
                                sceneUpdateUsecease.triggerScene(updatedNonDuplicateDeviceActions, lightStripsPropertyString)
                            }

                            override fun onError(e: Throwable) {

                            }

                            override fun onComplete() {

                            }

                        })


                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Computes a light-strip state with edits applied. A brightness edit is scaled relative to the
     * scene's average brightness, then each map entry writes its field. The changes are written
     * into the object read from lightstripState, and that same object is returned.
     */
    private fun getUpdatedLightstripState(
        lightStripWithState: LightStripWithState,
        selectedScene: AttributedSceneWithState,
        properties: Map<LightstripEditableProperties, Any>
    ): LightstripState {
        val lightstripState = lightStripWithState.lightstripState
        // A brightness value that is not an Int is ignored. The scene average is a Double; an
        // empty brightness list averages to NaN, which fails both comparisons below, so nothing
        // changes.
        properties[LightstripEditableProperties.brightness]?.let {
            (it as? Int)?.let {
                val brightness = it
                val sceneAverageBrightness = selectedScene.brightness.average()
                val difference = brightness - sceneAverageBrightness
                val deviceAverageBrightness =
                    lightStripWithState.lightstripState.whiteModeState?.brightness ?: 0

                // The increase is scaled by the device's remaining headroom over the scene's
                // remaining headroom. For example, with scene average 50, device brightness 50 and
                // a requested 70, the factor is 1 and the device ends at 50 + 20 = 70.
                if (difference > 0) {
                    // when difference is greater than 0 that means
                    // brightness needs to increase

                    val increasedDifference =
                        (SourceGroupsConstants.brightnessMax - deviceAverageBrightness) / (SourceGroupsConstants.brightnessMax - sceneAverageBrightness).toDouble()
                    // Brightness correction factor

                    lightstripState.whiteModeState?.brightness =
                        deviceAverageBrightness + (difference * increasedDifference).toInt()
                    // Color brightness is derived from the white-mode brightness as its base, so
                    // both modes end at the same value. A difference of exactly 0 leaves both
                    // untouched.
                    lightstripState.colorModeState?.brightness =
                        deviceAverageBrightness + (difference * increasedDifference).toInt()
                } else if (difference < 0) {
                    // when difference is less than 0 and then decreased
                    val decreasedDifference =
                        deviceAverageBrightness / sceneAverageBrightness.toDouble()
                    // Brightness correction factor

                    lightstripState.whiteModeState?.brightness =
                        deviceAverageBrightness + (difference * decreasedDifference).toInt()
                    // The decrease is scaled by device over scene average. For example, scene
                    // brightness [40, 60] averages 50, a request of 30 gives −20, and device
                    // brightness 80 gives factor 1.6. The result is 80 + (−32) = 48.
                    lightstripState.colorModeState?.brightness =
                        deviceAverageBrightness + (difference * decreasedDifference).toInt()
                }
            }
        }


        // Runs after the brightness rescale, so explicit white_bright or color_bright entries
        // overwrite the rescaled values. Each entry is applied only if its value has the expected
        // type.
        properties.forEach {
            when (it.key) {
                LightstripEditableProperties.none -> {

                }

                LightstripEditableProperties.power -> {
                    (it.value as? Boolean)?.let {
                        lightstripState.isOn = it
                    }
                }

                LightstripEditableProperties.mode -> {
                    (it.value as? LightstripMode)?.let {
                        lightstripState.mode = it
                    }
                }

                LightstripEditableProperties.pause -> {
                    (it.value as? Boolean)?.let {
                        lightstripState.pause = it
                    }
                }

                LightstripEditableProperties.white_bright -> {
                    (it.value as? Int)?.let {
                        lightstripState.whiteModeState?.brightness = it
                    }
                }

                LightstripEditableProperties.color_temp -> {
                    (it.value as? LightStripWhite)?.let {
                        lightstripState.whiteModeState?.temperature = it.temprature
                    }
                }

                LightstripEditableProperties.color_bright -> {
                    (it.value as? Int)?.let {
                        lightstripState.colorModeState?.brightness = it
                    }
                }

                LightstripEditableProperties.color_saturation -> {
                    (it.value as? Int)?.let {
                        lightstripState.colorModeState?.saturation = it
                    }
                }

                LightstripEditableProperties.color_select -> {
                    (it.value as? RGBColor)?.let {
                        lightstripState.colorModeState?.color = it
                    }
                }

                LightstripEditableProperties.st_pat -> {
                    (it.value as? Int)?.let {
                        lightstripState.effectModeState?.staticEffect?.lastSelectedEffectId = it
                    }
                }

                LightstripEditableProperties.dyn_pat -> {
                    (it.value as? Int)?.let {
                        lightstripState.effectModeState?.dynamicEffect?.lastSelectedEffectId = it
                    }
                }

                LightstripEditableProperties.diy_pat -> {
                    (it.value as? Int)?.let {
                        lightstripState.effectModeState?.diyEffect?.lastSelectedEffectId = it
                    }
                }

                LightstripEditableProperties.mus_pat -> {
                    (it.value as? Int)?.let {
                        lightstripState.musicModeState?.lastSelectedEffectId = it
                    }
                }

                in LightstripEditableProperties.st00..LightstripEditableProperties.st15 -> {
                    (it.value as? StaticEffect)?.let { effect ->
                        val index =
                            it.key.name.removePrefix("st")
                                .toIntOrNull()
                        // The slot index comes from the enum name. For example, st03 becomes 3.
                        // The key range check depends on the enum declaring st00 to st15 in order,
                        // since enum ranges compare by ordinal.
                        if (index != null)
                            lightstripState.effectModeState?.staticEffect?.effects?.let {
                                if (it.indices.contains(index)) {
                                    it[index] = effect
                                }
                            }
                    }
                }

                in LightstripEditableProperties.dyn00..LightstripEditableProperties.dyn15 -> {
                    (it.value as? DynamicEffect)?.let { effect ->
                        val index =
                            it.key.name.removePrefix("dyn")
                                .toIntOrNull()
                        // Same scheme for dynamic slots: "dyn07" writes effects[7], and an index
                        // outside the list leaves it unchanged.
                        if (index != null)
                            lightstripState.effectModeState?.dynamicEffect?.effects?.let {
                                if (it.indices.contains(index)) {
                                    it[index] = effect
                                }
                            }
                    }
                }

                in LightstripEditableProperties.diy00..LightstripEditableProperties.diy15 -> {
                    (it.value as? DIYEffect)?.let { effect ->
                        val index =
                            it.key.name.removePrefix("diy")
                                .toIntOrNull()
                        // Same scheme for DIY slots, with the "diy" prefix stripped from the key
                        // name.
                        if (index != null)
                            lightstripState.effectModeState?.diyEffect?.effects?.let {
                                if (it.indices.contains(index)) {
                                    it[index] = effect

                                }
                            }
                    }
                }

                in LightstripEditableProperties.mus00..LightstripEditableProperties.mus05 -> {
                    (it.value as? MusicEffect)?.let { effect ->
                        val index =
                            it.key.name.removePrefix("mus")
                                .toIntOrNull()
                        // Music slots span only mus00 to mus05, indexed the same way after
                        // stripping "mus".
                        if (index != null)
                            lightstripState.musicModeState?.effects?.let {
                                if (it.indices.contains(index)) {
                                    it[index] = effect
                                }
                            }
                    }
                }
                else -> {}
            }
        }

        // Returns the mutated object itself, so callers see the same instance they read from the
        // device.
        return lightstripState
    }

    override fun removeDevice(
        device: DeviceWithState,
        fromScene: SceneWithState
    ): Observable<Boolean> {
        // A device id rejected by the validator ends the call at once with a single false, and
        // nothing is changed.
        val validateDevice = TransformersUtility.validateDevice(device.id)
        if (!validateDevice) {
            return Observable.just(false)
        }
        if (!device.id.isNullOrEmpty() && !TransformersUtility.isDeviceInScene(device.id, fromScene.id)) {

            return removeFromCustomAttribute(device.id, "").flatMap {
                if (it) {
                    val scene = SceneDraftWithState(
                        fromScene.id,
                        fromScene.name,
                        fromScene.homeId,
                        fromScene.iconName,
                        fromScene.associatedGroups,
                        fromScene.associatedDevices,
                        fromScene.actions,
                        fromScene.isActive,
                        fromScene.customAttributes,
                        fromScene.deviceWithState
                    )
                    return@flatMap sceneUpdateUsecease.updateScene().andThen(Observable.just(true))
                        .onErrorReturnItem(false)
                }
                return@flatMap Observable.just(false)
            }
        }
        if (!device.id.isNullOrEmpty()) {
            val fixtureId: String? = null
            updateCustomAttribute(device.id, fixtureId ?: "")
            return Observable.just(false)
        }
        return Observable.just(false)
    }

    /**
     * Delegates to the scene update use case, which decides which scene is removed.
     */
    override fun removeScene(): Completable {
        return sceneUpdateUsecease.removeScene()
    }

    override fun updateScene(attributedDraftWithState: AttributedSceneDraftWithState): Completable {
        return sceneUpdateUsecease.updateScene()
    }

    override fun updateScene(): Completable {
        return sceneUpdateUsecease.updateScene()

    }

    /**
     * Renaming is passed through as is. Name validation happens separately in validateSceneName.
     */
    override fun editSceneName(name: String): Completable {
        return sceneUpdateUsecease.editSceneName(name)
    }

    override fun addDevicesToScene(attributedDraftWithState: AttributedSceneDraftWithState): Completable {
        return Completable.complete()
    }

    override fun updateCustomAttribute(dsn: String, fixtureId: String): Observable<Boolean> {
        val associatedDeviceToGroup: MutableMap<String, MutableSet<String>> = mutableMapOf()
        val devices =
            associatedDeviceToGroup.getOrPut(dsn) {
                mutableSetOf()
            }
        devices.add(fixtureId)
        return Observable.just(true)
    }

    override fun removeFromCustomAttribute(dsn: String, fixtureId: String): Observable<Boolean> {
        val associatedDeviceToGroup: MutableMap<String, MutableSet<String>> = mutableMapOf()
        val devices = associatedDeviceToGroup[dsn]
        devices?.remove(fixtureId)
        return Observable.just(devices != null && !devices.contains(fixtureId))
    }

    override fun setSceneControlMode(sceneControlMode: Boolean) {
    }
}
