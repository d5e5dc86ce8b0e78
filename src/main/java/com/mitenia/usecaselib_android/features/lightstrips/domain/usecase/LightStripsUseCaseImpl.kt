/*
 * Tracks light strip state for the use-case layer and routes edits to the right place. It merges
 * the repository's strip list with the hub-reported strip list into observable streams. Each
 * property edit is written into the LightstripState held by the given LightStripWithState, and is
 * then handed to a hub, emitted on the group-change stream, or written to the repository. At
 * construction it subscribes to its own merged list and to several device streams (rename status,
 * OTA status, light bar data points, IC counts), feeding results back through
 * deviceUseCaseInterface and the property setters. The effect-editing members return constant
 * observables or have empty bodies.
 */
package com.mitenia.usecaselib_android.features.lightstrips.domain.usecase

import androidx.datastore.preferences.protobuf.Empty
import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.device.domain.models.ProductICsCountUpdateModel
import com.mitenia.usecaselib_android.features.device.domain.models.ProductNameUpdateModel
import com.mitenia.usecaselib_android.features.device.domain.models.UpdateLightBarModel
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.group.model.GroupStateChangeModel
import com.mitenia.usecaselib_android.features.hubs.models.HubWithState
import com.mitenia.usecaselib_android.features.hubs.usecase.HubsUseCaseInterface
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceEffectImageMetaData
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStrip
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripStateEffect
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.SubSystemStatus
import com.mitenia.usecaselib_android.features.lightstrips.repository.LightstripsRepositoryInterface
import com.mitenia.usecaselib_android.wrapper.lightstrips.DIYEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.DynamicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripWhite
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripMode
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripSegment
import com.mitenia.usecaselib_android.wrapper.lightstrips.MusicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.RGBColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.SegmentPosition
import com.mitenia.usecaselib_android.wrapper.lightstrips.StaticEffect
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * One object serves as the light strip use case and all of its effect sub-interfaces. All
 * subscriptions are opened in init, so constructing it starts observing the repository, hub and
 * device streams at once, and it depends on the three collaborators staying valid for its whole
 * lifetime.
 */
class LightStripsUseCaseImpl(
    private val lightstripRepositoryInterface: LightstripsRepositoryInterface,
    private val hubsUseCaseInterface: HubsUseCaseInterface,
    private val deviceUseCaseInterface: DeviceUseCaseInterface
) : LightStripsUseCaseInterface, LightStripsUseCaseInterface.BaseEffectsUsecaseInterface,
    LightStripsUseCaseInterface.CommonEditEffectsUsecaseInterface,
    LightStripsUseCaseInterface.StaticEffectsUsecaseInterface,
    LightStripsUseCaseInterface.DynamicEffectsUsecaseInterface,
    LightStripsUseCaseInterface.DIYEffectsUsecaseInterface,
    LightStripsUseCaseInterface.MusicEffectsUsecaseInterface,
    LightStripsUseCaseInterface.ChromaEffectsUsecaseInterface {

    /**
     * Read on every call of the two setters that take a LightStripWithState. When true, they emit
     * a GroupStateChangeModel on groupControlChangeData instead of writing to the repository.
     * Changing it affects the next edit, not any edit already dispatched.
     */
    override var isInGroupControlMode: Boolean = false

    /**
     * Gets each value passed to the single-property and map setters, in the same order as
     * propertyKeyPublisher gets the keys. As a PublishSubject it delivers only to observers
     * subscribed at the moment of onNext and replays nothing to later ones.
     */
    private var propertyValuePublisher : PublishSubject<Any> = PublishSubject.create()
    /**
     * Key half of the pair with propertyValuePublisher. Every onNext here follows the matching
     * value onNext, so an observer zipping the two streams sees value and key aligned.
     */
    private var propertyKeyPublisher : PublishSubject<LightstripEditableProperties> = PublishSubject.create()
    /**
     * Backing subject for groupControlChangeData. It is fed only in group control mode, one event
     * per changed property.
     */
    private var groupStateChangeSubject : PublishSubject<GroupStateChangeModel> = PublishSubject.create()

    /**
     * All five subscriptions below run on the io scheduler, and none keeps its Disposable, so
     * nothing in this class ends them. Their onError bodies are empty, so a source that fails
     * simply stops delivering without any report.
     */
    init {
        // Each read of lightstripsWithState builds a new combineLatest chain. This subscription is
        // therefore separate from the ones that blockingFirst opens in the handlers below, and
        // every merged list it receives is pushed to the device use case.
        this.lightstripsWithState
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<List<LightStripWithState>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: List<LightStripWithState>) {
                    deviceUseCaseInterface.updateLightStrips(t)
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })

        // Mirrors every hub list into the device use case so that hub state there follows the hubs
        // use case.
        this.hubsUseCaseInterface.getHubsWithState()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<List<HubWithState>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: List<HubWithState>) {
                    deviceUseCaseInterface.updateHubState(t)
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
        // Only successful renames are applied. blockingFirst opens a fresh merged list and waits
        // on the io thread until it first emits. That happens only after both sources have emitted
        // and the 100 ms debounce has passed. An id that is not in the list, or a device that is
        // not of type lightstrip, is ignored.
        deviceUseCaseInterface.updateDeviceNameStatus.observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(object : io.reactivex.rxjava3.core.Observer<ProductNameUpdateModel> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(deviceData: ProductNameUpdateModel) {
                    // Destructuring depends on the component order of ProductNameUpdateModel:
                    // status, then productName, then id.
                    val (status, productName, id) = deviceData
                    if (status) {
                        lightstripsWithState.blockingFirst()
                            .find { it.id == id }
                            ?.let {
                                if (it.deviceType == DeviceType.lightstrip)
                                    // Goes through the four-argument setter with echo true. The
                                    // new name is therefore published and also routed on: to the
                                    // hub when the strip has a parent, as a group event in group
                                    // mode, or to the repository otherwise.
                                    setLightstripState(
                                        it,
                                        productName,
                                        LightstripEditableProperties.device_rename,
                                        true
                                    )
                            }
                    }

                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
        // Every OTA status event is passed unchanged to the repository through updateOtastatus.
        deviceUseCaseInterface.deviceWithStateOTAStatus.observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(object : io.reactivex.rxjava3.core.Observer<DeviceWithState> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(deviceData: DeviceWithState) {
                    updateOtastatus(deviceData)
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
        // A data-point update names its property as a string. valueOf needs it to equal an enum
        // constant name exactly, such as "color_bright", and throws IllegalArgumentException
        // otherwise.
        deviceUseCaseInterface.updateLightBarDataPoint.observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(object : io.reactivex.rxjava3.core.Observer<UpdateLightBarModel> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(deviceData: UpdateLightBarModel) {
                    lightstripsWithState.blockingFirst()
                        .find { it.id == deviceData.deviceId }
                        ?.let {
                            if (it.deviceType == DeviceType.lightstrip)
                                setLightstripState(
                                    it,
                                    deviceData.value,
                                    LightstripEditableProperties.valueOf(deviceData.property),
                                    true
                                )
                        }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })

        // The IC-count subscription is opened last, in the same way as the handlers above.
        observeAndUpdateDeviceIcsCount()
    }

    /**
     * The setter is empty, so assigning this property has no effect. The getter hands out the
     * repository's stream on each read.
     */
    override var isHomeReady: Observable<Boolean>
        get() {
            return this.lightstripRepositoryInterface.isHomeReady
        }
        set(value) {}

    /**
     * Same pattern: assignment is ignored and the repository's signalling stream is returned.
     */
    override var stateSignal: Observable<SdkInteractor.SignalingEvent>
        get() {
            return this.lightstripRepositoryInterface.stateSignal
        }
        set(value) {}

    /**
     * Always emits true once and completes; assignment is ignored.
     */
    override var isLightstripsFeatureAvailable: Observable<Boolean>
        get() {
            return Observable.just(true)
        }
        set(value) {}

    /**
     * Applies IC-count updates. It finds the strip by deviceID in the first merged list and sets
     * no_of_rgbics through the four-argument setter with echo true. Only that setter has a
     * no_of_rgbics branch; the other two overloads would leave the count unchanged.
     */
    private fun observeAndUpdateDeviceIcsCount() {

        deviceUseCaseInterface.updateDeviceIcsObservable.observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<ProductICsCountUpdateModel> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: ProductICsCountUpdateModel) {
                    lightstripsWithState.blockingFirst()
                        .find { it.id == t.deviceID }
                        ?.let {
                            if (it.deviceType == DeviceType.lightstrip) {
                                setLightstripState(
                                    it,
                                    t.noOfICs,
                                    LightstripEditableProperties.no_of_rgbics,
                                    true
                                )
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
     * Builds a new chain on each read. combineLatest emits nothing until both sources have
     * emitted. After that, every new hub list reruns the combiner with the latest debounced
     * repository list. The debounce passes a list only after 100 ms with no newer one: lists
     * emitted at 0, 40 and 90 ms yield only the 90 ms list, at about 190 ms. distinctUntilChanged
     * drops a result equal to the one before it.
     */
    override var lightstripsWithState: Observable<List<LightStripWithState>>
        get() {
            return Observable.combineLatest(
                lightstripRepositoryInterface.lightstrips.debounce(100, TimeUnit.MILLISECONDS),
                hubsUseCaseInterface.getLightStripsWithState(),
                BiFunction<List<LightStrip>, List<LightStripWithState>, List<LightStripWithState>> { lightstrips, hubs ->
                    val lightstripsWithState: MutableList<LightStripWithState> = mutableListOf<LightStripWithState>()
                    // The combiner builds its output from the repository list alone, keeping its
                    // order, so hub emissions only decide when a new list goes out.
                    lightstrips.forEach {
                        // A strip starts with its own lightstripState. It is replaced by the
                        // repository's stored state when that first emission is non-null. A strip
                        // with a null id is looked up under the empty string.
                        val lightStripWithState = LightStripWithState(it, it.lightstripState).apply {
                            // The repository observable is subscribed twice per strip, once for
                            // the check and once for the value. Each merged emission therefore
                            // waits twice per strip, on the io thread that runs the combiner.
                            if (lightstripRepositoryInterface.getStatesForLightStrip(it.id ?: "")
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribeOn(Schedulers.io())
                                .blockingFirst() != null
                            )
                                this.lightstripState =
                                    lightstripRepositoryInterface.getStatesForLightStrip(it.id ?: "")
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .subscribeOn(Schedulers.io())
                                        .blockingFirst()

                        }

                        lightstripsWithState.add(lightStripWithState)
                    }

                    lightstripsWithState
                }
            ).distinctUntilChanged()
        }
        set(value) {}

    /**
     * Rebuilds the selected strip each time the current device id or the hub list changes. The
     * LightStrip carries only the id. Its state is the repository's first stored state for that
     * id, read with a blocking wait, and equal results in a row are dropped.
     */
    override var currentLightstripWithState: Observable<LightStripWithState>
        get() {
            return Observable.combineLatest(
                lightstripRepositoryInterface.currentDeviceId,
                hubsUseCaseInterface.getLightStripsWithState(),
                BiFunction<String, List<LightStripWithState>, LightStripWithState> { currentDevice, hubs ->
                    val lightStripWithState = LightStripWithState(
                        LightStrip(
                            currentDevice,
                        ), LightstripState(currentDevice)
                    ).apply {
                        lightstripState = lightstripRepositoryInterface.getStatesForLightStrip(currentDevice)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io())
                            .blockingFirst()
                    }

                    lightStripWithState
                }
            ).distinctUntilChanged()
        }
        set(value) {}

    /**
     * Repository stream of the selected id; it changes after selectDevice.
     */
    override var currentDeviceId: Observable<String>
        get() {
            return this.lightstripRepositoryInterface.currentDeviceId
        }
        set(value) {}

    /**
     * Repository stream, passed through; assignment is ignored.
     */
    override var effectImageMetaData: Observable<List<DeviceEffectImageMetaData>>
        get() {
            return  this.lightstripRepositoryInterface.effectImageMetaData
        }
        set(value) {}

    /**
     * Exposes the subject itself, so a subscriber sees only group changes emitted after it
     * subscribed.
     */
    override var groupControlChangeData: Observable<GroupStateChangeModel>
        get() {
            return groupStateChangeSubject
        }
        set(value) {}

    /**
     * Emits one empty list and completes.
     */
    override fun queryFavouriteLightstrips(): Observable<List<LightStrip>> {
        return Observable.just(listOf())
    }

    /**
     * In this overload each branch sends the repository write right after changing the state.
     * Properties without a branch here, such as device_rename, device_remove or no_of_rgbics, fall
     * into else and match no range, so nothing is changed or sent. It neither publishes nor checks
     * group mode. Routing depends only on state.parentId.
     */
    override fun setLightstripState(lightStrip: LightStrip, state: LightStripWithState, value: Any, property: LightstripEditableProperties, parentId: String?, echo: Boolean) {
        // apply sets echo on the shared state object in place and returns that same object, so
        // later changes go to the instance held by the caller.
        val lightstrip = state.lightstripState.apply { this.echo = echo }

        if (state.parentId != null) {
            hubsUseCaseInterface.setLightstripState(state, value, property, echo)
        } else {
            // The >= and <= range checks in else compare enum constants by ordinal. st00..st15,
            // dyn00..dyn15, diy00..diy15 and mus00..mus05 must each stay declared in one
            // contiguous run for these ranges to work.
            when (property) {
                LightstripEditableProperties.power -> {
                    (value as? Boolean)?.let { lightstrip?.isOn = it }
                    lightstripRepositoryInterface.setLightstripState(lightstrip, LightstripEditableProperties.power)
                }
                LightstripEditableProperties.mode -> {
                    (value as? LightstripMode)?.let { lightstrip?.mode = it }
                    lightstripRepositoryInterface.setLightstripState(lightstrip, LightstripEditableProperties.mode)
                }
                LightstripEditableProperties.brightness -> {
                    (value as? Int)?.let { lightstrip?.whiteModeState?.brightness = it }
                    lightstripRepositoryInterface.setLightstripState(lightstrip, LightstripEditableProperties.brightness)
                }
                LightstripEditableProperties.color_bright -> {
                    (value as? Int)?.let { lightstrip?.colorModeState?.brightness = it }
                    lightstripRepositoryInterface.setLightstripState(lightstrip, LightstripEditableProperties.color_bright)
                }
                LightstripEditableProperties.color_saturation -> {
                    (value as? Int)?.let { lightstrip?.colorModeState?.saturation = it }
                    lightstripRepositoryInterface.setLightstripState(lightstrip, LightstripEditableProperties.color_saturation)
                }
                LightstripEditableProperties.color_select -> {
                    (value as? RGBColor)?.let { lightstrip?.colorModeState?.color = it }
                    lightstripRepositoryInterface.setLightstripState(lightstrip, LightstripEditableProperties.color_select)
                }
                LightstripEditableProperties.color_temp -> {
                    (value as? LightStripWhite)?.let { lightstrip?.whiteModeState?.temperature = it.temprature}
                    lightstripRepositoryInterface.setLightstripState(lightstrip, LightstripEditableProperties.color_temp)
                }
                LightstripEditableProperties.pause -> {
                    (value as? Boolean)?.let { lightstrip?.pause = it }
                    lightstripRepositoryInterface.setLightstripState(lightstrip, LightstripEditableProperties.pause)
                }
                LightstripEditableProperties.st_pat -> {
                    (value as? Int)?.let { lightstrip?.effectModeState?.staticEffect?.lastSelectedEffectId = it }
                    lightstripRepositoryInterface.setLightstripState(lightstrip, LightstripEditableProperties.st_pat)
                }
                LightstripEditableProperties.dyn_pat -> {
                    (value as? Int)?.let { lightstrip?.effectModeState?.dynamicEffect?.lastSelectedEffectId = it }
                    lightstripRepositoryInterface.setLightstripState(lightstrip, LightstripEditableProperties.dyn_pat)
                }
                LightstripEditableProperties.diy_pat -> {
                    (value as? Int)?.let { lightstrip?.effectModeState?.diyEffect?.lastSelectedEffectId = it }
                    lightstripRepositoryInterface.setLightstripState(lightstrip, LightstripEditableProperties.diy_pat)
                }
                LightstripEditableProperties.mus_pat -> {
                    (value as? Int)?.let { lightstrip?.musicModeState?.lastSelectedEffectId = it }
                    lightstripRepositoryInterface.setLightstripState(lightstrip, LightstripEditableProperties.mus_pat)
                }
                else -> {
                    // Effect slots are addressed by the numeric suffix of the property name, e.g. st03 -> index 3
                    if (property >= LightstripEditableProperties.st00 && property <= LightstripEditableProperties.st15) {
                        (value as? StaticEffect)?.let { changedValue ->
                            property.name.removePrefix("st").toIntOrNull()?.let { index ->
                                lightstrip?.effectModeState?.staticEffect?.let { staticEffect ->
                                    if (staticEffect.effects?.indices?.contains(index) == true) {
                                        // The slot is replaced and the write is sent only when the
                                        // index lies inside the current effects list. For example,
                                        // st03 against a two-element list changes nothing and
                                        // sends nothing.
                                        staticEffect.effects?.set(index, changedValue)
                                        lightstripRepositoryInterface.setLightstripState(lightstrip, property)
                                    }
                                }
                            }
                        }
                    } else if (property >= LightstripEditableProperties.dyn00 && property <= LightstripEditableProperties.dyn15) {
                        (value as? DynamicEffect)?.let { changedValue ->
                            property.name.removePrefix("dyn").toIntOrNull()?.let { index ->
                                lightstrip?.effectModeState?.dynamicEffect?.let { dynamicEffect ->
                                    if (dynamicEffect.effects?.indices?.contains(index) == true) {
                                        dynamicEffect.effects?.set(index, changedValue)
                                        lightstripRepositoryInterface.setLightstripState(lightstrip, property)
                                    }
                                }
                            }
                        }
                    } else if (property >= LightstripEditableProperties.diy00 && property <= LightstripEditableProperties.diy15) {
                        (value as? DIYEffect)?.let { changedValue ->
                            property.name.removePrefix("diy").toIntOrNull()?.let { index ->
                                lightstrip?.effectModeState?.diyEffect?.let { diyEffect ->
                                    if (diyEffect.effects?.indices?.contains(index) == true) {
                                        diyEffect.effects?.set(index, changedValue)
                                        lightstripRepositoryInterface.setLightstripState(lightstrip, property)
                                    }
                                }
                            }
                        }
                    } else if (property >= LightstripEditableProperties.mus00 && property <= LightstripEditableProperties.mus05) {
                        (value as? MusicEffect)?.let { changedValue ->
                            property.name.removePrefix("mus").toIntOrNull()?.let { index ->
                                lightstrip?.musicModeState?.let { musicEffect ->
                                    if (musicEffect.effects?.indices?.contains(index) == true) {
                                        musicEffect.effects?.set(index, changedValue)
                                        lightstripRepositoryInterface.setLightstripState(lightstrip, property)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The order of steps is fixed. The value and key are published first, then the state is
     * changed, and then the change is dispatched. The dispatch step reads the value back with
     * getDataPoint, so it needs the change made first. A value of the wrong type fails its as?
     * cast: the state stays as it was, but the property is still dispatched.
     */
    override fun setLightstripState(lightStripWithState: LightStripWithState, value: Any, property: LightstripEditableProperties, echo:Boolean) {
        propertyValuePublisher.onNext(value)
        propertyKeyPublisher.onNext(property)
        // Sets echo in place on the caller's state object, the same instance that is changed below
        // and sent on.
        val lightstrip = lightStripWithState.lightstripState.apply { this.echo = echo}
        // Strips with a parent go to the hubs use case. The group-mode check further down still
        // runs for them.
        if (lightStripWithState.parentId != null) {
            hubsUseCaseInterface.setLightstripState(lightStripWithState, value, property, echo)
        } else {
            when (property) {
                LightstripEditableProperties.power -> {
                    (value as? Boolean)?.let { lightstrip?.isOn = it }
                }
                LightstripEditableProperties.mode -> {
                    (value as? LightstripMode)?.let { lightstrip?.mode = it }
                }
                LightstripEditableProperties.brightness -> {
                    (value as? Int)?.let { lightstrip?.whiteModeState?.brightness = it }
                }
                LightstripEditableProperties.color_bright -> {
                    (value as? Int)?.let { lightstrip?.colorModeState?.brightness = it }
                }
                LightstripEditableProperties.color_saturation -> {
                    (value as? Int)?.let { lightstrip?.colorModeState?.saturation = it }
                }
                LightstripEditableProperties.color_select -> {
                    (value as? RGBColor)?.let { lightstrip?.colorModeState?.color = it }
                }
                LightstripEditableProperties.color_temp -> {
                    (value as? LightStripWhite)?.let { lightstrip?.whiteModeState?.temperature = it.temprature}
                }
                LightstripEditableProperties.pause -> {
                    (value as? Boolean)?.let { lightstrip?.pause = it }
                }
                LightstripEditableProperties.st_pat -> {
                    (value as? Int)?.let { lightstrip?.effectModeState?.staticEffect?.lastSelectedEffectId = it }
                }
                LightstripEditableProperties.dyn_pat -> {
                    (value as? Int)?.let { lightstrip?.effectModeState?.dynamicEffect?.lastSelectedEffectId = it }
                }
                LightstripEditableProperties.diy_pat -> {
                    (value as? Int)?.let { lightstrip?.effectModeState?.diyEffect?.lastSelectedEffectId = it }
                }
                LightstripEditableProperties.mus_pat -> {
                    (value as? Int)?.let { lightstrip?.musicModeState?.lastSelectedEffectId = it }
                }
                LightstripEditableProperties.device_rename -> {
                    (value as? String)?.let { lightstrip?.name = it }
                }
                LightstripEditableProperties.device_remove -> {
                    (value as? String)?.let { lightstrip?.rm = it.toString() }
                }
                LightstripEditableProperties.no_of_rgbics -> {
                    (value as? Int)?.let { lightstrip?.noOfICs = it }
                }
                else -> {
                    // A slot index outside the effects list leaves the state unchanged, but unlike
                    // the other overload, the dispatch below still happens.
                    if (property >= LightstripEditableProperties.st00 && property <= LightstripEditableProperties.st15) {
                        (value as? StaticEffect)?.let { changedValue ->
                            property.name.removePrefix("st").toIntOrNull()?.let { index ->
                                lightstrip?.effectModeState?.staticEffect?.let { staticEffect ->
                                    if (staticEffect.effects?.indices?.contains(index) == true) {
                                        staticEffect.effects?.set(index, changedValue)
                                    }
                                }
                            }
                        }
                    } else if (property >= LightstripEditableProperties.dyn00 && property <= LightstripEditableProperties.dyn15) {
                        (value as? DynamicEffect)?.let { changedValue ->
                            property.name.removePrefix("dyn").toIntOrNull()?.let { index ->
                                lightstrip?.effectModeState?.dynamicEffect?.let { dynamicEffect ->
                                    if (dynamicEffect.effects?.indices?.contains(index) == true) {
                                        dynamicEffect.effects?.set(index, changedValue)
                                    }
                                }
                            }
                        }
                    } else if (property >= LightstripEditableProperties.diy00 && property <= LightstripEditableProperties.diy15) {
                        (value as? DIYEffect)?.let { changedValue ->
                            property.name.removePrefix("diy").toIntOrNull()?.let { index ->
                                lightstrip?.effectModeState?.diyEffect?.let { diyEffect ->
                                    if (diyEffect.effects?.indices?.contains(index) == true) {
                                        diyEffect.effects?.set(index, changedValue)
                                    }
                                }
                            }
                        }
                    } else if (property >= LightstripEditableProperties.mus00 && property <= LightstripEditableProperties.mus05) {
                        (value as? MusicEffect)?.let { changedValue ->
                            property.name.removePrefix("mus").toIntOrNull()?.let { index ->
                                lightstrip?.musicModeState?.let { musicEffect ->
                                    if (musicEffect.effects?.indices?.contains(index) == true) {
                                        musicEffect.effects?.set(index, changedValue)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // In group control mode the change is handed to the group instead of being sent to the device
        if (isInGroupControlMode) {

            var updatedValues: LinkedHashMap<String, Any> = LinkedHashMap<String, Any>()
            // The map has a single entry keyed by the enum name, for example "color_bright",
            // holding the value just written to the state.
            updatedValues[property.name] = lightstrip.getDataPoint(property)
            // The model pairs the caller's LightStrip with the changed state object, so it
            // reflects every change made to that object so far.
            val groupStateChangeModel = GroupStateChangeModel(
                LightStripWithState(
                    lightStripWithState.lightstrip,
                    lightstrip
                ), updatedValues
            )
            groupStateChangeSubject.onNext(groupStateChangeModel)
        } else if (lightStripWithState.parentId == null) {
            // The repository is written only when the strip has no parent and group mode is off.
            // In group mode a strip with a parent gets both the hub call and a group event.
            lightstripRepositoryInterface.setLightstripState(lightstrip, property)
        }
    }

    /**
     * A strip with a parent hands the whole map to the hub in one call, and nothing is published
     * or emitted here. Otherwise the entries are handled in the map's iteration order. Each one is
     * published, applied and dispatched on its own, so a three-entry map makes three repository
     * writes or three group events, each with one data point. There is no no_of_rgbics branch
     * here.
     */
    override fun setLightstripState(lightStripWithState: LightStripWithState,
        value: Map<LightstripEditableProperties, Any>,
        echo: Boolean
    ) {

        if (lightStripWithState.parentId != null) {
            hubsUseCaseInterface.setLightstripState(lightStripWithState, value, echo)
        } else {
            value.forEach { entry ->
                propertyValuePublisher.onNext(entry.value)
                propertyKeyPublisher.onNext(entry.key)
                // Every iteration gets the same state object, so later entries see the changes of
                // earlier ones. echo is set again to the same value each time.
                val lightstrip = lightStripWithState.lightstripState.apply { this.echo = echo }
                when (entry.key) {
                    LightstripEditableProperties.power -> {
                        (entry.value as? Boolean)?.let { lightstrip?.isOn = it }
                    }
                    LightstripEditableProperties.mode -> {
                        (entry.value as? LightstripMode)?.let { lightstrip?.mode = it }
                    }
                    LightstripEditableProperties.brightness -> {
                        (entry.value as? Int)?.let { lightstrip?.whiteModeState?.brightness = it }
                    }
                    LightstripEditableProperties.color_bright -> {
                        (entry.value as? Int)?.let { lightstrip?.colorModeState?.brightness = it }
                    }
                    LightstripEditableProperties.color_saturation -> {
                        (entry.value as? Int)?.let { lightstrip?.colorModeState?.saturation = it }
                    }
                    LightstripEditableProperties.color_select -> {
                        (entry.value as? RGBColor)?.let { lightstrip?.colorModeState?.color = it }
                    }
                    LightstripEditableProperties.color_temp -> {
                        (entry.value as? LightStripWhite)?.let { lightstrip?.whiteModeState?.temperature = it.temprature}
                    }
                    LightstripEditableProperties.pause -> {
                        (entry.value as? Boolean)?.let { lightstrip?.pause = it }
                    }
                    LightstripEditableProperties.st_pat -> {
                        (entry.value as? Int)?.let { lightstrip?.effectModeState?.staticEffect?.lastSelectedEffectId = it }
                    }
                    LightstripEditableProperties.dyn_pat -> {
                        (entry.value as? Int)?.let { lightstrip?.effectModeState?.dynamicEffect?.lastSelectedEffectId = it }
                    }
                    LightstripEditableProperties.mus_pat -> {
                        (entry.value as? Int)?.let { lightstrip?.musicModeState?.lastSelectedEffectId = it }
                    }
                    LightstripEditableProperties.diy_pat -> {
                        (entry.value as? Int)?.let { lightstrip?.effectModeState?.diyEffect?.lastSelectedEffectId = it }
                    }
                    LightstripEditableProperties.device_rename -> {
                        (entry.value as? String)?.let { lightstrip?.name = it }
                    }
                    LightstripEditableProperties.device_remove -> {
                        (entry.value as? String)?.let { lightstrip?.rm = it.toString() }
                    }
                    else -> {
                        // The slot rules match the single-property overload: a cast mismatch or an
                        // index outside the list leaves the state unchanged, yet the entry is
                        // still dispatched below.
                        if (entry.key >= LightstripEditableProperties.st00 && entry.key <= LightstripEditableProperties.st15) {
                            (entry.value as? StaticEffect)?.let { changedValue ->
                                entry.key.name.removePrefix("st").toIntOrNull()?.let { index ->
                                    lightstrip?.effectModeState?.staticEffect?.let { staticEffect ->
                                        if (staticEffect.effects?.indices?.contains(index) == true) {
                                            staticEffect.effects?.set(index, changedValue)
                                        }
                                    }
                                }
                            }
                        } else if (entry.key >= LightstripEditableProperties.dyn00 && entry.key <= LightstripEditableProperties.dyn15) {
                            (entry.value as? DynamicEffect)?.let { changedValue ->
                                entry.key.name.removePrefix("dyn").toIntOrNull()?.let { index ->
                                    lightstrip?.effectModeState?.dynamicEffect?.let { dynamicEffect ->
                                        if (dynamicEffect.effects?.indices?.contains(index) == true) {
                                            dynamicEffect.effects?.set(index, changedValue)
                                        }
                                    }
                                }
                            }
                        } else if (entry.key >= LightstripEditableProperties.diy00 && entry.key <= LightstripEditableProperties.diy15) {
                            (entry.value as? DIYEffect)?.let { changedValue ->
                                entry.key.name.removePrefix("diy").toIntOrNull()?.let { index ->
                                    lightstrip?.effectModeState?.diyEffect?.let { diyEffect ->
                                        if (diyEffect.effects?.indices?.contains(index) == true) {
                                            diyEffect.effects?.set(index, changedValue)
                                        }
                                    }
                                }
                            }
                        } else if (entry.key >= LightstripEditableProperties.mus00 && entry.key <= LightstripEditableProperties.mus05) {
                            (entry.value as? MusicEffect)?.let { changedValue ->
                                entry.key.name.removePrefix("mus").toIntOrNull()?.let { index ->
                                    lightstrip?.musicModeState?.let { musicEffect ->
                                        if (musicEffect.effects?.indices?.contains(index) == true) {
                                            musicEffect.effects?.set(index, changedValue)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Unlike the single-property overload, strips with a parent never reach this
                // point, so an entry goes either to the group subject or to the repository.
                if (isInGroupControlMode) {
                    var updatedValues: LinkedHashMap<String, Any> = LinkedHashMap<String, Any>()
                    updatedValues[entry.key.name] = lightstrip.getDataPoint(entry.key)
                    val groupStateChangeModel = GroupStateChangeModel(
                        LightStripWithState(
                            lightStripWithState.lightstrip,
                            lightstrip
                        ), updatedValues
                    )
                    groupStateChangeSubject.onNext(groupStateChangeModel)
                } else {
                    lightstripRepositoryInterface.setLightstripState(lightstrip, entry.key)
                }
            }
        }
    }

    /**
     * A strip with a parent is renamed through the hub with the caller's echo. Any other strip
     * goes through the single-property setter with echo fixed to true, so the rename is published
     * and then written to the repository or emitted as a group event.
     */
    override fun setLightstripName(lightStripWithState: LightStripWithState, value: String, echo: Boolean) {
        if (lightStripWithState.parentId != null) {
            hubsUseCaseInterface.setLightstripName(lightStripWithState, value, echo)
        } else {
            setLightstripState(
                lightStripWithState,
                value,
                LightstripEditableProperties.device_rename,
                true
            )
        }
    }

    /**
     * For a strip without a parent, removal is expressed as the string "true" stored in rm through
     * the device_remove branch, then dispatched like any other property.
     */
    override fun setLightStripRemove(lightStripWithState: LightStripWithState, echo: Boolean) {
        if (lightStripWithState.parentId != null) {
            hubsUseCaseInterface.setLightStripRemove(lightStripWithState, echo)
        } else {
            setLightstripState(
                lightStripWithState,
                "true",
                LightstripEditableProperties.device_remove,
                true
            )
        }
    }

    /**
     * Emits one empty list and completes, whatever the room id.
     */
    override fun queryOfflineLightstripsForRoom(roomId: String): Observable<List<LightStrip>> {
        return Observable.just(listOf<LightStrip>())
    }

    override fun queryOfflineLightstripsForGroup(groupId: String): Observable<List<LightStrip>> {
        return Observable.just(listOf<LightStrip>())
    }

    /**
     * Completes without emitting any status.
     */
    override fun queryLightstripStatusForRoom(roomId: String): Observable<SubSystemStatus> {
        return Observable.empty()
    }

    /**
     * Both force-sync methods return an already completed Completable and start no work.
     */
    override fun forceSyncLightstripStatesForRoom(roomId: String): Completable {
        return Completable.complete()
    }

    override fun forceSyncLightstripStatesForGroup(groupId: String): Completable {
        return Completable.complete()
    }

    /**
     * Asks the repository to query; the results arrive through the repository's lightstrips
     * stream, which feeds lightstripsWithState.
     */
    override fun queryLightstrips() {
        return this.lightstripRepositoryInterface.queryLightstrips()
    }

    /**
     * Changes the repository's current id, which drives currentDeviceId and
     * currentLightstripWithState.
     */
    override fun selectDevice(deviceId: String) {
        lightstripRepositoryInterface.selectDevice(deviceId)
    }

    /**
     * Returns the repository's Completable directly, so the caller subscribes to start the upload
     * and handles its errors.
     */
    override fun setLightstripEffectImage(deviceID: String, value: String, property: LightstripEditableProperties): Completable {
        return this.lightstripRepositoryInterface.setLightstripEffectImage(
            deviceID,
            value,
            property
        )
    }


    /**
     * Also called for every strip by queryCustomEffectImagesOfAllDevices.
     */
    override fun getCustomEffectImageData(deviceId: String) {
        return this.lightstripRepositoryInterface.getCustomEffectImageData(deviceId)
    }

    override fun queryCustomEffectImages(deviceId: String) {
        return this.lightstripRepositoryInterface.queryCustomEffectImages(deviceId)
    }

    /**
     * Maps to the repository's deleteLightStripCustomImage with the same arguments.
     */
    override fun deleteLightStripImage(deviceID: String, property: LightstripEditableProperties): Completable {
        return this.lightstripRepositoryInterface.deleteLightStripCustomImage(deviceID, property)
    }

    /**
     * Maps each merged list to the strip with the given id. If the id is missing, !! throws
     * NullPointerException, which ends the returned stream with an error. A strip id that is
     * absent from the first list therefore fails at once rather than waiting for a later list.
     */
    override fun getLightstripWithState(forLightstrip: String): Observable<LightStripWithState> {
        return this.lightstripsWithState.map { lightStrips ->
            lightStrips.find { it.id == forLightstrip }!!
        }
    }

    /**
     * Used both by callers and by the OTA subscription in init.
     */
    override fun updateOtastatus(devicewithState: DeviceWithState){
        this.lightstripRepositoryInterface.updateOtastatus(devicewithState)
    }

    /**
     * From here on, the effect-related properties emit fixed values once and complete: false,
     * empty lists, or 0. Their setters ignore assignment.
     */
    override var isActive: Observable<Boolean>
        get() {
            return Observable.just(false)
        }
        set(value) {}

    override var staticEffects: Observable<List<LightstripStateEffect>>
        get() {
            return Observable.just(listOf<LightstripStateEffect>())
        }
        set(value) {}

    override var dynamicEffects: Observable<List<LightstripStateEffect>>
        get() {
            return Observable.just(listOf<LightstripStateEffect>())
        }
        set(value) {}

    override var speed: Observable<Int>
        get() {
            return  Observable.just(0)
        }
        set(value) {}

    override var DIYEffects: Observable<List<LightstripStateEffect>>
        get() {
            return Observable.just(listOf<LightstripStateEffect>())
        }
        set(value) {}

    override var brightness: Observable<Int>
        get() {
            return Observable.just(0)
        }
        set(value) {}

    /**
     * Empty body: the segment, effect and temperature are not stored anywhere.
     */
    override fun setWhiteColorTemperatureForSegment(
        index: Int,
        effectId: String,
        temperature: Int
    ) {
    }

    override var musicEffects: Observable<List<LightstripStateEffect>>
        get() {
            return Observable.just(listOf<LightstripStateEffect>())
        }
        set(value) {}

    override var micSensitivity: Observable<Int>
        get() {
            return Observable.just(0)
        }
        set(value) {}

    /**
     * Both segment properties and name complete without emitting anything.
     */
    override var selectedSegement: Observable<LightstripSegment>
        get() {
            return Observable.empty()
        }
        set(value) {}

    override var selectedSegementPosition: Observable<SegmentPosition>
        get() {
            return Observable.empty()
        }
        set(value) {}

    override var name: Observable<String>
        get() {
            return Observable.empty()
        }
        set(value) {}

    /**
     * Empty body; no effect is selected and no state changes.
     */
    override fun setEffect(effectId: String, deviceId: String) {
    }

    /**
     * Returns a new LightstripState built from the device id alone, whatever the effect id. The
     * index overload below behaves the same way.
     */
    override fun getEffect(
        effectId: String,
        deviceId: String
    ): Observable<LightstripState> {
       return Observable.just(LightstripState(deviceId))
    }

    override fun getEffect(
        index: Int,
        deviceId: String
    ): Observable<LightstripState> {
       return Observable.just(LightstripState(deviceId))
    }

    /**
     * Adding, removing and selecting segments have empty bodies. Stepping through segments returns
     * observables that complete without an item.
     */
    override fun addSegment(
        segment: LightstripSegment,
        effectId: String
    ) {
    }

    override fun removeSegment(index: Int, effectId: String) {
    }

    override fun selectSegment(index: Int) {
    }

    override fun nextSegment(): Observable<LightstripStateEffect> {
        return Observable.empty()
    }

    override fun previousSegment(): Observable<LightstripStateEffect> {
        return Observable.empty()
    }

    /**
     * take(1) uses only the first merged list, after both sources have emitted, and requests
     * custom image data once per strip. The subscription has no error handler, so an error there
     * goes to RxJava's global error handler.
     */
    override fun queryCustomEffectImagesOfAllDevices() {
        lightstripsWithState.take(1).subscribe(object : Consumer<List<LightStripWithState>> {
            override fun accept(lightStripsWithState: List<LightStripWithState>) {
                lightStripsWithState.forEach { lightStripWithState ->
                    getCustomEffectImageData(lightStripWithState.id);

                }
            }
        })
    }

    /**
     * Copies only the keys needed to replay the strip's current mode in a group trigger. mode and
     * power are always required. Every required key that is missing triggers !!, which throws
     * NullPointerException. The mode is found from the stored value's string form, which must
     * equal a LightstripMode constant name exactly, or valueOf throws.
     */
    override fun getPropertiesForGroupTrigger(properties: HashMap<String, Any>): HashMap<String, Any>? {
        var groupExecuteProperties : HashMap<String, Any> = HashMap<String, Any>()
        groupExecuteProperties["mode"] = properties["mode"]!!
        groupExecuteProperties["power"] = properties["power"]!!
        // For example, mode "white" with brightness 80 and color_temp 4000 yields a map of mode,
        // power, brightness and color_temp only.
        when(LightstripMode.valueOf("${properties["mode"]}")){
           LightstripMode.white -> {
                groupExecuteProperties["brightness"] = properties["brightness"]!!
                groupExecuteProperties["color_temp"] = properties["color_temp"]!!
           }
            LightstripMode.color -> {
                groupExecuteProperties["color_bright"] = properties["color_bright"]!!
                groupExecuteProperties["color_select"] = properties["color_select"]!!
                groupExecuteProperties["color_saturation"] = properties["color_saturation"]!!
            }
            LightstripMode.static -> {
                var effectPattern = ("${properties["st_pat"]}").toInt()
                // The slot key is zero-padded to two digits: st_pat 3 gives "st03" and 12 gives
                // "st12". The pattern value is parsed through its string form, so "3" parses but
                // "3.0" throws NumberFormatException.
                val stEffect = "st${if(effectPattern < 10) "0$effectPattern" else "$effectPattern"}"
                groupExecuteProperties["st_pat"] = properties["st_pat"]!!
                groupExecuteProperties[stEffect] = properties["$stEffect"]!!
            }
            LightstripMode.dynamic -> {
                var effectPattern = ("${properties["dyn_pat"]}").toInt()
                val dyEffect = "dyn${if(effectPattern < 10) "0$effectPattern" else "$effectPattern"}"
                groupExecuteProperties["dyn_pat"] = properties["dyn_pat"]!!
                // The dynamic, DIY and music modes also carry pause, and each copies its selected
                // slot key built with the same padding.
                groupExecuteProperties["pause"] = properties["pause"]!!
                groupExecuteProperties[dyEffect] = properties["$dyEffect"]!!
            }
            LightstripMode.DIY -> {
                var effectPattern = ("${properties["diy_pat"]}").toInt()
                val diyEffect = "diy${if(effectPattern < 10) "0$effectPattern" else "$effectPattern"}"
                groupExecuteProperties["diy_pat"] = properties["diy_pat"]!!
                groupExecuteProperties["pause"] = properties["pause"]!!
                groupExecuteProperties[diyEffect] = properties["$diyEffect"]!!
            }
            LightstripMode.music -> {
                var effectPattern = ("${properties["mus_pat"]}").toInt()
                val musEffect = "mus${if(effectPattern < 10) "0$effectPattern" else "$effectPattern"}"
                groupExecuteProperties["mus_pat"] = properties["mus_pat"]!!
                groupExecuteProperties["pause"] = properties["pause"]!!
                groupExecuteProperties[musEffect] = properties["$musEffect"]!!
            }
            else -> {}
       }
        // Always returns the map, never null. It is empty of mode-specific keys for any mode
        // without a branch.
        return groupExecuteProperties

    }

    /**
     * Turns the repository's validation constant into a form result. Each failure carries the
     * constant's name as its message, and any other constant yields null.
     */
    override fun validateLightStripName(name: String): FormValidationResult<Empty>? {
        return when(lightstripRepositoryInterface.validateLightStripName(name)) {
            ValidationsUtility.ValidationConstants.SUCCESS -> FormValidationResult.Success(any = true)
            ValidationsUtility.ValidationConstants.FAIL_EMPTY_TEXT -> FormValidationResult.Error(false, "FAIL_EMPTY_TEXT")
            ValidationsUtility.ValidationConstants.FAIL_FIELD_LENGTH_MAX -> FormValidationResult.Error(false, "FAIL_FIELD_LENGTH_MAX")
            ValidationsUtility.ValidationConstants.FAIL_FIELD_LENGTH_MIN -> FormValidationResult.Error(false, "FAIL_FIELD_LENGTH_MIN")
            else -> null
        }
    }

    /**
     * Clears the repository's list. Any change then reaches lightstripsWithState through the
     * repository stream.
     */
    override fun clearLightStripList() {
        lightstripRepositoryInterface.clearLightStripList()
    }

    /**
     * This and the following segment, brightness, name, speed and sensitivity setters have empty
     * bodies, so calling them changes no state.
     */
    override fun setColorForSegment(index: Int, effectId: String, color: RGBColor) {
    }

    override fun setSaturationForSegment(
        index: Int,
        effectId: String,
        saturation: Int
    ) {
    }

    override fun setBrightness(effectId: String, brightness: Int) {
    }

    override fun setName(name: String, effectId: String) {
    }

    override fun setSpeed(effectId: String, speed: Int) {
    }

    override fun setMicSensitivity(effectId: String, micSensitivity: Int) {
    }
}
