/*
 * Turns scene-state-change events into SourceScene values and pushes them to a BehaviorSubject for
 * subscribers. handle runs each event on a background task, drops events that are not scenes or
 * have no scene, and skips ROUTINE collections. For the rest, it builds per-device action lists
 * from each device's states. It then builds one lightstrip state from the collection's custom
 * attributes in getAttributedDeviceWithState. getDefaultAttributedDeviceProperties supplies the
 * property JSON when the collection has none.
 */
package com.mitenia.usecaselib_android.wrapper.scenes.consumers

import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.common.BackGroundProcessor
import com.mitenia.usecaselib_android.features.attributedscenes.AttributedSceneUtility
import com.mitenia.usecaselib_android.features.attributedscenes.DefaultValues
import com.mitenia.usecaselib_android.features.attributedscenes.model.defaultDeviceWithState
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.common.toMap
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.hubs.common.HubsUtility
import com.mitenia.usecaselib_android.features.hubs.models.SubDeviceMode
import com.mitenia.usecaselib_android.features.hubs.models.SubDeviceStateKey
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripStateEffect
import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.SceneSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.lightstrips.EventNameConstants
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightStripEventConstant
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionProperty
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyBrightness
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripActionPropertyPower
import com.mitenia.usecaselib_android.wrapper.lightstrips.LightstripMode
import com.mitenia.usecaselib_android.wrapper.lightstrips.RGBColor
import com.mitenia.usecaselib_android.wrapper.lightstrips.SceneActionPropertyString
import com.mitenia.usecaselib_android.wrapper.scenes.SourceScenesConstants
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceScene
import com.mitenia.usecaselib_android.wrapper.scenes.models.SourceSceneDeviceWithActions

import io.reactivex.rxjava3.subjects.BehaviorSubject

import org.json.JSONException
import org.json.JSONObject

/**
 * Registers for the scene event method and the scene state change event name, and publishes each
 * built scene to the given subject, which replays the latest scene to new subscribers.
 */
class SceneStatesChangedEventConsumer(val publisher: BehaviorSubject<SourceScene>) :
    EventConsumer(
        SourceScenesConstants.sceneEventMethod,
        EventNameConstants.sceneStateChangeEventName) {
    /**
     * Each event's work runs through this processor, so publishing happens off the caller's
     * thread.
     */
    private var eventChangeBackGroundProcessor = BackGroundProcessor()
    override fun handle(sourceEvent: SourceEvent) {
        // Failures inside the task are logged rather than rethrown. A scene that cannot be built
        // is simply not published.
        eventChangeBackGroundProcessor.startScheduledTask {
            // Events from other source types are ignored without logging.
            if (sourceEvent.sourceType == SourceEvent.SourceType.scene) {
                // A scene-typed event that is not a SceneSourceEvent ends up here as null, just
                // like one carrying no scene.
                val scene = (sourceEvent as? SceneSourceEvent)?.scene
                if (scene == null) {
                    val errorMessage = "invalidResponse"
                    // An event without a scene is logged and skipped, so publishing continues for
                    // every subscriber.
                    AylaLog.e(TAG, "SceneStates: $errorMessage")
                } else {
                    // Routines are not published as scenes
                    if (scene.custom_attributes["sceneType"] != "ROUTINE") {
                        // Description is always empty and display order always null, because the
                        // collection provides neither.
                        val collectionUuid = scene.collectionUuid
                        val sceneName = scene.name
                        val sceneDescription = ""
                        // A missing iconName becomes an empty string, not null.
                        val metainfo = scene.custom_attributes?.get("iconName") ?: ""
                        val displayOrder: List<String>? = null
                        // Devices without a dsn are left out of this list. They still get an entry
                        // in the action list built below.
                        val devices = scene.devices.mapNotNull { it.dsn }
                        val sourceActions = ArrayList<SourceSceneDeviceWithActions>()
                        // Converts each device's states into action properties, always adding one
                        // entry per device, even when it has no recognised states.
                        fun sourceActionsFromDevice(scene: AylaCollection): List<SourceSceneDeviceWithActions> {
                            val sourceSceneDevices = ArrayList<SourceSceneDeviceWithActions>()
                            // Colour is emitted only once both coordinates are known and positive.
                            // For example, color_x 0.3 followed by color_y 0.4 yields nothing for
                            // x and then a "color" property carrying 0.4.
                            var x = 0f
                            var y = 0f
                            for (device in scene.devices) {
                                val sourceActionProperties = ArrayList<LightstripActionProperty>()
                                device.states.forEach { property ->
                                    val actionProperty: LightstripActionProperty? = if (device.oemModel != null) {
                                        // Supported models get typed actions. Other models with a
                                        // non-null oemModel get a string action whose name and
                                        // value are both the property name.
                                        if (LightStripEventConstant.supportedOEMModels.contains(device.oemModel)) {
                                            when (property.propertyName) {
                                                "power" -> {
                                                    // A value that is not a Boolean becomes false.
                                                    LightstripActionPropertyPower(
                                                        property.propertyName, property.propertyValue as? Boolean ?: false

                                                    )
                                                }

                                                "brightness" -> {
                                                    // A value that is not an Int becomes 0.
                                                    LightstripActionPropertyBrightness(

                                                        property.propertyName,
                                                        property.propertyValue as? Int ?: 0)
                                                }
                                                "color_x" -> {
                                                    // A non-Double value sets x to 0, which blocks
                                                    // colour output until a positive value arrives.
                                                    x = (property.propertyValue as? Double)?.toFloat() ?: 0f
                                                    if (x > 0 && y > 0) {
                                                        LightstripActionPropertyColor(
                                                            "color", x)

                                                    } else {
                                                        null
                                                    }
                                                }

                                                "color_y" -> {
                                                    y = ((property.propertyValue as? Double)?.toFloat()
                                                            ?: 0f)
                                                    if (x > 0 && y > 0) {
                                                        LightstripActionPropertyColor(
                                                            "color", y)
                                                    } else {
                                                        null
                                                    }
                                                }
                                                else -> {
                                                    // Unrecognised property names on supported models
                                                    // add nothing.
                                                    null
                                                }
                                            }
                                        } else {
                                            // A state with no property name is skipped.
                                            property.propertyName?.let {
                                                SceneActionPropertyString(
                                                    it, it
                                                )
                                            }
                                        }
                                    } else {
                                        // Devices without an oemModel contribute no actions.
                                        null
                                    }
                                    actionProperty?.let { sourceActionProperties.add(it) }
                                }
                                sourceSceneDevices.add(
                                    SourceSceneDeviceWithActions(
                                        device.dsn,
                                        sourceActionProperties))
                            }
                            return sourceSceneDevices
                        }
                        sourceActions.addAll(sourceActionsFromDevice(scene))
                        val isActive = scene.isActive
                        val metadata = scene.custom_attributes
                        try {
                            // Runs inside the try so that an exception while building the
                            // lightstrip state stops only this scene from being published.
                            val deviceInsteadOfState = getAttributedDeviceWithState(scene)
                            val sourceScene = SourceScene(
                                collectionUuid,
                                sceneName,
                                sceneDescription,
                                metainfo,
                                displayOrder,
                                devices,
                                sourceActions,
                                isActive,
                                metadata,
                                deviceInsteadOfState)
                            // Subscribers receive the scene on the background thread that ran the
                            // task.
                            publisher.onNext(sourceScene)
                        } catch (e: Exception) {
                            AylaLog.e(
                                TAG, "SceneStates: Exception in creating in Scene: " + e.message)
                            e.printStackTrace()

                        }
                    }

                }

            }
        }


    }

    /**
     * Builds a single lightstrip state for the scene from its JSON attributes, falling back to
     * defaults for every missing or unreadable piece.
     */
    @Throws(JSONException::class)
    internal fun getAttributedDeviceWithState(collection: AylaCollection): DeviceWithState {

        // When propertiesJson is absent, the default properties of the first device are used. With
        // no devices at all, they are built for an empty id.
        val propertiesJson =
            collection.custom_attributes?.get("propertiesJson")
                ?: getDefaultAttributedDeviceProperties(
                    collection.devices.firstOrNull()?.dsn ?: "")

        var map: MutableMap<String, Any?> = mutableMapOf()

        // A parse failure leaves the map empty. Every field below then takes its default: off,
        // mode none, zero colour values and empty selections.
        try {
            val jsonObject = JSONObject(propertiesJson)
            map = jsonObject.toMap().toMutableMap()
        } catch (e: org.json.JSONException) {
            println("Error parsing JSON: $e")
        } catch (e: Exception) {
            println("Unexpected error: $e")
        }


        // With no subDevices attribute, splitting "" gives a single empty string, so id becomes
        // "". For "a,b", id is "a".
        val components = collection.custom_attributes?.get("subDevices") ?: ""
        val subDevices = components.split(",")


        val id = subDevices.firstOrNull() ?: ""

        val lightstripState = LightstripState().apply {

            this.id = id

            // The light counts as on only when power is the integer 1. A missing or non-Int value
            // means off.
            this.isOn = (map[SubDeviceStateKey.power.rawValue] as? Int ?: 0) == 1
            this.parentId = collection.devices.firstOrNull()?.dsn ?: ""

            val temperature = map[SubDeviceStateKey.temperature.rawValue] as? Int ?: 0
            // The raw temperature goes through the hub conversion before it is stored in the
            // white-mode state.
            val temperatureinWhiteMode = HubsUtility.convertValues(temperature.toDouble())
            val brightnessWhite = map[SubDeviceStateKey.brightnessWhite.rawValue] as? Int ?: 0

            val colorSelected = map[SubDeviceStateKey.color.rawValue] as? Int ?: 0
            val colorSaturation = map[SubDeviceStateKey.colorSaturation.rawValue] as? Int ?: 0
            val colorBrigtness = map[SubDeviceStateKey.colorBrightness.rawValue] as? Int ?: 0


            // Any mode string that matches none of the four hub modes maps to none.
            this.mode = when (map[SubDeviceStateKey.mode.rawValue] as? String ?: "") {
                SubDeviceMode.white.rawValue -> LightstripMode.white
                SubDeviceMode.color.rawValue -> LightstripMode.color
                SubDeviceMode.preset.rawValue -> LightstripMode.preset
                SubDeviceMode.show.rawValue -> LightstripMode.show
                else -> LightstripMode.none
            }

            // The selected preset and show are nested objects. Only their name fields are used,
            // and each defaults to "".
            val selectedPreset = (map[SubDeviceStateKey.Preset.rawValue] as? Map<*, *>)
            val selectedShow = (map[SubDeviceStateKey.Show.rawValue] as? Map<*, *>)

            val selectedPresetName = selectedPreset?.get("name") as? String ?: ""
            val selectedShowName = selectedShow?.get("name") as? String ?: ""



            this.whiteModeState =
                LightstripStateEffect.LightstripModeWhite(temperatureinWhiteMode, brightnessWhite)
            this.colorModeState = LightstripStateEffect.LightstripModeColor(
                RGBColor(colorSelected),
                colorSaturation,
                colorBrigtness)

            // Custom presets and shows from the collection take priority over the built-in
            // defaults.
            var presetJson =
                collection.custom_attributes?.get("customPresets")

            if (presetJson == null) {
                presetJson = DefaultValues.defaultPresetsJson
            }

            var showJson =
                collection.custom_attributes?.get("customShows")
            if (showJson == null) {
                showJson = DefaultValues.defaultShowsJson
            }

            var presets = LightstripStateEffect.LightstripEffectModeStatic()
            var shows = LightstripStateEffect.LightstripEffectModeDynamic()

            if (presetJson != null) {
                presets = AttributedSceneUtility.parsePresets(presetJson)
            }

            if (showJson != null) {
                shows = AttributedSceneUtility.parseShows(showJson)
            }

            // The selection is set after parsing, so the parsed effect lists carry the currently
            // chosen names.
            presets.selectedEffectName = selectedPresetName
            shows.selectedEffectName = selectedShowName


            // The DIY effect is always empty here.
            this.effectModeState =
                LightstripStateEffect.LightstripModeEffect(
                    presets,
                    shows,
                    LightstripStateEffect.LightstripEffectModeDIY(),
                    "")

        }

        // The default device is chosen by the first device's dsn. Only a lightstrip result gets
        // the built state attached. Any other type is returned unchanged.
        val deviceWithState =
            defaultDeviceWithState(lightstripState.parentId ?: "")
        if (deviceWithState is LightStripWithState) {
            deviceWithState.lightstripState = lightstripState
            deviceWithState.parentId = lightstripState.parentId
        }
        return deviceWithState

    }

    /**
     * Produces the hub property string for a default device with no edited properties.
     * Non-lightstrip devices and a missing conversion result give "", which later fails JSON
     * parsing and leads to an empty map.
     */
    fun getDefaultAttributedDeviceProperties(deviceId: String): String {
        val deviceWithState = defaultDeviceWithState(deviceId)
        return if (deviceWithState is LightStripWithState) {
            val stringProps = HubsUtility.lightStripStateToHubProperty(
                LightstripEditableProperties.none, deviceWithState, "")
            stringProps?.value ?: ""
        } else ""
    }
}
