/*
 * Exposes transformer fixtures as lightstrip models and sends lightstrip property edits back to
 * the transformer that owns the fixture. Data comes in through the repository's transformers
 * stream, which is mapped into TransformerWithState lists. lightStripsWithState flattens those
 * lists into LightStripWithState objects, one for each fixture config, built by
 * createLightStripState. Edits go the other way: setLightstripState finds the transformer through
 * getTransformerWithStateforDSN, changes one FixtureConfig and passes the transformer state to the
 * repository. The edit path reads TransformersUtility.deviceId and fixtureId, so those must name
 * the target transformer and fixture before it is called.
 */
package com.mitenia.usecaselib_android.features.transformers.usecase

import androidx.datastore.preferences.protobuf.Empty

import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.group.model.GroupStateChangeModel
import com.mitenia.usecaselib_android.features.hubs.common.FixturePowerSupply
import com.mitenia.usecaselib_android.features.hubs.common.FixtureType
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceEffectImageMetaData
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.DeviceTag
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStrip
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripDeviceStateType
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripStateEffect
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.SubSystemStatus
import com.mitenia.usecaselib_android.features.transformers.common.TransformerEditableProperties
import com.mitenia.usecaselib_android.features.transformers.common.TransformersUtility
import com.mitenia.usecaselib_android.features.transformers.models.FixtureConfig
import com.mitenia.usecaselib_android.features.transformers.models.FixtureTable
import com.mitenia.usecaselib_android.features.transformers.models.TransformerState
import com.mitenia.usecaselib_android.features.transformers.models.TransformerWithState
import com.mitenia.usecaselib_android.features.transformers.repository.TransformersRepositoryInterface
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripMode
import com.mitenia.usecaselib_android.wrapper.lightstrips.RGBColor
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Everything it reads and writes goes through the injected repository; supportedOEMModels is a
 * plain constructor parameter and is not kept as a property.
 */
class TransformersUseCaseImpl(
    private val transformersRepositoryInterface: TransformersRepositoryInterface,
    supportedOEMModels: List<String>? = null
) : TransformersUseCaseInterface {

    /**
     * indicate of group control screen is active or not
     */
    override var isInGroupControlMode: Boolean = false

    override fun clearLightStripList() {
        TODO("Not yet implemented")
    }

    /**
     * A subscriber to an Observable.empty() getter gets an immediate completion with no items.
     */
    override var currentDeviceId: Observable<String>
        get() = Observable.empty()
        set(value) {}

    override var currentLightstripWithState: Observable<LightStripWithState>
        get() = TODO("Not yet implemented")
        set(value) {}

    override var isHomeReady: Observable<Boolean>
        get() = TODO("Not yet implemented")
        set(value) {}

    override var stateSignal: Observable<SdkInteractor.SignalingEvent>
        get() = TODO("Not yet implemented")
        set(value) {}

    override var isLightstripsFeatureAvailable: Observable<Boolean>
        get() = TODO("Not yet implemented")
        set(value) {}

    /**
     * Differs from lightStripsWithState by one capital letter: this getter emits nothing, while
     * the one further down builds lightstrips from transformer data.
     */
    override var lightstripsWithState: Observable<List<LightStripWithState>>
        get() = Observable.empty()
        set(value) {}

    override fun getLightstripWithState(forLightstrip: String): Observable<LightStripWithState> {
        TODO("Not yet implemented")
    }

    override fun lightStripsCount(transformerId: String): Observable<Int> {
        TODO("Not yet implemented")
    }

    override var effectImageMetaData: Observable<List<DeviceEffectImageMetaData>>
        get() = TODO("Not yet implemented")
        set(value) {}

    override var groupControlChangeData: Observable<GroupStateChangeModel>
        get() = Observable.empty()
        set(value) {}

    override fun queryCustomEffectImagesOfAllDevices() {
        TODO("Not yet implemented")
    }

    override fun setLightstripEffectImage(deviceID: String, value: String, property: LightstripEditableProperties): Completable {
        TODO("Not yet implemented")
    }

    override fun setLightstripName(lightStripWithState: LightStripWithState, value: String, echo: Boolean) {
        TODO("Not yet implemented")
    }

    override fun setLightStripRemove(lightStripWithState: LightStripWithState, echo: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Each call subscribes anew to transformersWithState, so the result keeps emitting a match for
     * every new distinct list; callers that want one value must limit it, as setLightstripState
     * does with take(1).
     */
    private fun getTransformerWithStateforDSN(dsn: String?): Observable<TransformerWithState> =
        transformersWithState.flatMapIterable {
            // Emits nothing for an emitted list in which no transformer has this id; if several
            // match, only the first is used.
            it.filter { it.id == dsn }.take(1)
        }

    /**
     * Updates one property of a transformer fixture. The target is taken from
     * TransformersUtility.deviceId and fixtureId, not from the state argument, which only feeds
     * the parentId guard.
     */
    override fun setLightstripState(
        state: LightStripWithState,
        value: Any,
        property: LightstripEditableProperties,
        echo: Boolean
    ) {
        // Both conditions must hold or the call does nothing. parentId is read again for the !!,
        // so that read relies on the value being unchanged since the null check.
        if (state.parentId != null && TransformersUtility.validateDevice(state.parentId!!)) {
            // Apply the edited property to the selected fixture's config and push it to the transformer
            getTransformerWithStateforDSN(TransformersUtility.deviceId).take(1).subscribe {
                // If no fixture config carries the selected fixtureId, the let block is skipped
                // and nothing reaches the repository. A match is changed in place inside the
                // emitted TransformerState, so the state sent below already holds the new value.
                it.transformerState.fixtureConfigList.firstOrNull { it.id == TransformersUtility.fixtureId }?.let {fixtureConfig ->

                    when (property) {

                        // Each branch writes only when value has the expected runtime type. A
                        // mismatch, such as power passed as the String "1", leaves the field as it
                        // was, but the config is still sent below.
                        LightstripEditableProperties.power -> {
                            if (value is Int) {
                                // createLightStripState treats only power == 1 as on.
                                fixtureConfig.power = value
                            }
                        }

                        LightstripEditableProperties.mode -> {
                            // mode is later passed to LightstripMode.valueOf, so the string must
                            // match an enum constant name exactly.
                            if (value is String) {
                                fixtureConfig.mode = value
                            }
                        }

                        LightstripEditableProperties.color_bright -> {
                            if (value is Int) {
                                fixtureConfig.colorBrightness = value
                            }
                        }

                        LightstripEditableProperties.color_saturation -> {
                            if (value is Int) {
                                fixtureConfig.colorSaturation = value
                            }
                        }

                        LightstripEditableProperties.brightness -> {
                            if (value is Int) {
                                fixtureConfig.brightness = value
                            }

                        }

                        LightstripEditableProperties.color_temp -> {
                            if (value is Int) {
                                fixtureConfig.temperature = value
                            }
                        }

                        LightstripEditableProperties.color_select -> {
                            // The Int is stored as is and read back as RGBColor(config.color) when
                            // the lightstrip is rebuilt.
                            if (value is Int) {
                                fixtureConfig.color = value
                            }
                        }

                        else -> {}
                    }
                    // Runs for every matched fixture, even when the property fell through to the
                    // else branch. It sends the whole FixtureConfig as the value and its
                    // configName as the property key.
                    setTransformerState(it.transformerState, fixtureConfig, fixtureConfig.configName, echo)
                }
            }
        }
    }

    /**
     * This is the String-keyed overload that the call above resolves to. It passes its arguments
     * straight to the repository, unlike the interface overload below, which takes the enum.
     */
    fun setTransformerState(state: TransformerState, value: Any, property: String, echo: Boolean) {
        transformersRepositoryInterface.setTransformerState(state, value, property, echo)
    }

    override fun setTransformerState(state: TransformerState, value: Any, property: TransformerEditableProperties, echo: Boolean) {
        TODO("Not yet implemented")
    }

    override fun setLightstripState(
        lightStripWithState: LightStripWithState,
        value: Map<LightstripEditableProperties, Any>,
        echo: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun setLightstripState(
        lightStrip: LightStrip,
        state: LightStripWithState,
        value: Any,
        property: LightstripEditableProperties,
        parentId: String?,
        echo: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun updateOtastatus(devicewithState: DeviceWithState) {
        TODO("Not yet implemented")
    }

    /**
     * Each transformer list becomes one flat list of lightstrips. For example, transformers with 3
     * and 2 fixture configs give 5 entries, ordered by transformer and then by config. A new list
     * is built on every emission.
     */
    override var lightStripsWithState: Observable<List<LightStripWithState>>
        get() = transformersWithState.map { transformerList ->

            val lightstrips: MutableList<LightStripWithState> = mutableListOf()
            // map is used only for its side effect of filling lightstrips; its own result is
            // discarded.
            transformerList.map { transformer ->
                val fixtureConfigList = transformer.transformerState.fixtureConfigList
                val fixtureTableList = transformer.transformerState.fixtureTableList

                // Tables are keyed by id so each config can find its table without a nested
                // search. If two tables share an id, the later one wins.
                val tableMap = mutableMapOf<String, FixtureTable>()
                fixtureTableList.forEach {
                    tableMap.put(it.id, it)
                }

                // A config with no table of the same id still produces a lightstrip, built from
                // FixtureTable.defaultObject().
                lightstrips.addAll(fixtureConfigList.map { transformerConfig ->
                    createLightStripState(
                        transformer.id,
                        transformerConfig,
                        tableMap[transformerConfig.id] ?: FixtureTable.defaultObject()
                    )
                })
            }
            lightstrips
        }
        set(value) {}

    /**
     * Builds the state from the fixture config, with power, mode and colour values, and the name,
     * online flag and MAC from the fixture table.
     */
    fun createLightStripState(deviceId: String, config: FixtureConfig, table: FixtureTable): LightStripWithState {
        val lightstripState = LightstripState()
        lightstripState.id = config.id
        lightstripState.name = table.name
        // Any power value other than 1, such as 0 or 2, gives isOn false.
        lightstripState.isOn = config.power == 1
        // Enum valueOf throws IllegalArgumentException for a name with no matching constant. Here
        // that exception would end the lightStripsWithState stream with an error.
        lightstripState.mode =
            LightstripMode.valueOf(config.mode)
        // isOnline follows the table status, while deviceState below is always set to online.
        lightstripState.isOnline = table.status
        // Firmware version is a fixed string, not read from the fixture.
        lightstripState.fwVersion = "defaultFwVersion"
        lightstripState.deviceState = (LightStripDeviceStateType.online)
        // White mode takes config.brightness, color mode its own colorSaturation and
        // colorBrightness, the fields setLightstripState writes for color edits.
        lightstripState.whiteModeState = LightstripStateEffect.LightstripModeWhite(
            config.temperature,
            config.brightness
        )
        lightstripState.colorModeState = LightstripStateEffect.LightstripModeColor(
            RGBColor(config.color),
            config.colorSaturation,
            config.colorBrightness
        )
        // The LightStrip takes its id and name from the table, while its state id comes from the
        // config. deviceKey joins the transformer id and config id, so transformer "T1" with
        // config "F2" gives "T1_F2". This keeps apart configs that share an id on different
        // transformers.
        val lightstrip =
            LightStrip(
                table.id,
                table.name,
                "",
                table.mac,
                "",
                "",
                emptyList(),
                lightstripState,
                type = DeviceType.transformer,
                tag = DeviceTag("", FixtureType.none, FixturePowerSupply.none),
                deviceKey = deviceId + "_" + config.id,
            )
        return lightstrip.toLightstripWithState()
    }

    override fun getCustomEffectImageData(deviceId: String) {
        TODO("Not yet implemented")
    }

    override fun queryAllLightStrips() {
        TODO("Not yet implemented")
    }

    override fun queryCustomEffectImages(deviceId: String) {
        TODO("Not yet implemented")
    }

    override fun deleteLightStripImage(deviceID: String, property: LightstripEditableProperties): Completable {
        TODO("Not yet implemented")
    }

    override fun queryFavouriteLightstrips(): Observable<List<LightStrip>> {
        TODO("Not yet implemented")
    }

    override fun queryOfflineLightstripsForRoom(roomId: String): Observable<List<LightStrip>> {
        TODO("Not yet implemented")
    }

    override fun queryOfflineLightstripsForGroup(groupId: String): Observable<List<LightStrip>> {
        TODO("Not yet implemented")
    }

    override fun queryLightstripStatusForRoom(roomId: String): Observable<SubSystemStatus> {
        TODO("Not yet implemented")
    }

    override fun forceSyncLightstripStatesForRoom(roomId: String): Completable {
        TODO("Not yet implemented")
    }

    override fun forceSyncLightstripStatesForGroup(groupId: String): Completable {
        TODO("Not yet implemented")
    }

    override fun queryLightstrips() {}

    override fun selectDevice(deviceId: String) {
        TODO("Not yet implemented")
    }

    override fun getPropertiesForGroupTrigger(properties: HashMap<String, Any>): HashMap<String, Any> {
        TODO("Not yet implemented")
    }

    override fun validateLightStripName(name: String): FormValidationResult<Empty> {
        TODO("Not yet implemented")
    }

    /**
     * Every read of this property builds a new chain on the repository stream, so each subscriber
     * has its own mapping. distinctUntilChanged drops a list equal to the one before it, so
     * lightStripsWithState and the DSN lookup do not rebuild for repeated data.
     */
    override var transformersWithState: Observable<List<TransformerWithState>>
        get() = transformersRepositoryInterface.transformers.map {
            it.map {
                it.toTransformerWithState()
            }
        }.distinctUntilChanged()
        set(value) {}

    override fun queryAllLightStrips(transformerId: String): Observable<List<LightStripWithState>> {
        TODO("Not yet implemented")
    }

    override fun queryAllTransformers() {
        TODO("Not yet implemented")
    }
}
