/*
 * Converts scene-manager events into a list of SourceScene objects and pushes that list to the
 * BehaviorSubject. handle filters out collections whose sceneType attribute is "ROUTINE". For each
 * remaining collection it builds per-device action lists from the device states, collects the
 * device DSNs and the icon name, and calls getAttributedDeviceWithState to build a lightstrip
 * state from the collection's JSON custom attributes. When propertiesJson is absent,
 * getDefaultAttributedDeviceProperties supplies a property string built from a default device
 * state. A scene that throws while being built is logged and skipped, and the list is published
 * only for events whose source type is sceneManager.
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
import com.mitenia.usecaselib_android.features.routines.module.SceneListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.lights.LightEventConstant
import com.mitenia.usecaselib_android.wrapper.lightstrips.EventNameConstants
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
 * Event consumer for handling scene list change events.
 * Processes scene change events and publishes the updated scene list.
 */
class SceneListChangedEventConsumer(
    val publisher: BehaviorSubject<List<SourceScene>>
) : EventConsumer(
    SourceScenesConstants.sceneEventMethod,
    EventNameConstants.sceneListChangeEventName
) {
    /** Background processor for handling scene event operations. */
    private var eventChangeBackGroundProcessor = BackGroundProcessor()

    /**
     * Method to handle a source event for scene list changes.
     * Processes the event on a background thread and updates the publisher.
     * @param sourceEvent The source event containing scene data.
     */
    override fun handle(sourceEvent: SourceEvent) {
        // The whole conversion is passed as a block to startScheduledTask, so BackGroundProcessor
        // decides when, and on which thread, the publisher fires.
        eventChangeBackGroundProcessor.startScheduledTask {
            val scenes: MutableList<SourceScene> = ArrayList()
            // Events of any other source type are ignored entirely, so nothing is published for
            // them, not even an empty list.
            if (sourceEvent.sourceType == SourceEvent.SourceType.sceneManager) {
                // A sceneManager event that is not a SceneListSourceEvent, or whose sceneList is
                // null, still publishes an empty list. That empty list replaces the last value
                // held by the BehaviorSubject.
                val event = sourceEvent as? SceneListSourceEvent
                val sceneList = event?.sceneList
                // The filter also keeps collections that have no sceneType entry, because a null
                // value is not equal to "ROUTINE".
                sceneList?.let { aylaCollections ->
                    aylaCollections.filter { "ROUTINE" != it.custom_attributes["sceneType"] }
                        .map {
                            aylaSceneCollection ->
                            var color_x = 0f
                            var color_y = 0f

                            val deviceActions: MutableList<SourceSceneDeviceWithActions> = ArrayList()
                            for (collectionDevice in aylaSceneCollection.devices) {
                                // Create a property is actionName and value is actionValue
                                val deviceActionList: MutableList<LightstripActionProperty> =
                                    ArrayList()
                                // Each state produces at most one action. A state yields none when
                                // the model or the property name is null, or when the property is
                                // unrecognised.
                                for (deviceStateProperty in collectionDevice.states) {
                                    var actionProperty: LightstripActionProperty? = null
                                    val modelName = collectionDevice.oemModel
                                    // A device with a null oemModel still gets an entry in
                                    // deviceActions with its dsn, but its action list is empty.
                                    if (modelName != null) {
                                        // For models outside supportedOEMModels, the action is a
                                        // generic string property whose two arguments are both the
                                        // property name; the property value itself is not carried.
                                        if (!LightEventConstant.supportedOEMModels.contains(modelName)) {
                                            val propertyNameKey = deviceStateProperty.propertyName
                                            if (propertyNameKey != null) {
                                                actionProperty = SceneActionPropertyString(
                                                    deviceStateProperty.propertyName,
                                                    propertyNameKey
                                                )
                                            }
                                        }else{
                                            val propertyNameKey = deviceStateProperty.propertyName
                                            if(propertyNameKey != null){
                                                // For supported models, only power, brightness,
                                                // color_x and color_y become actions; any other
                                                // property name is dropped.
                                                when(propertyNameKey){
                                                    "power" ->{
                                                        // A value of the wrong runtime type falls back to a
                                                        // default. A non-Boolean power becomes false, and a
                                                        // non-Int brightness, such as a Long or a Double,
                                                        // becomes 0.
                                                        val value = (deviceStateProperty.propertyValue as? Boolean) ?: false
                                                        actionProperty = LightstripActionPropertyPower("power", value)
                                                    }
                                                    "brightness" ->{
                                                        val value = (deviceStateProperty.propertyValue as? Int) ?: 0
                                                        actionProperty = LightstripActionPropertyBrightness("brightness", value)
                                                    }
                                                    "color_x" ->{
                                                        // A non-Double value, including a Float, resets the
                                                        // coordinate to 0, which suppresses color actions
                                                        // until a positive value is read again.
                                                        color_x = (deviceStateProperty.propertyValue as? Double)?.toFloat() ?: 0f
                                                        // A color action is produced only once both
                                                        // coordinates are positive. It carries the
                                                        // later-read coordinate, for example 0.45.
                                                        if(color_x > 0 && color_y > 0){
                                                            actionProperty = LightstripActionPropertyColor("color", color_x)
                                                        }
                                                    }
                                                    "color_y" ->{
                                                        color_y = (deviceStateProperty.propertyValue as? Double)?.toFloat() ?: 0f
                                                        if(color_x > 0 && color_y > 0){
                                                            actionProperty = LightstripActionPropertyColor("color", color_y)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        actionProperty?.let {
                                            deviceActionList.add(actionProperty)
                                        }

                                    }
                                }
                                // Exactly one entry is added per collection device, in collection
                                // order, even when its action list is empty.
                                val deviceActionItem = SourceSceneDeviceWithActions(
                                    collectionDevice.dsn,
                                    deviceActionList
                                )
                                deviceActions.add(deviceActionItem)
                            }

                            // Fetch icon scene from collection object
                            val iconSelected = aylaSceneCollection.custom_attributes?.let { attribute ->
                                attribute["iconName"]  ?: ""
                            } ?: ""
                            // Devices with a null dsn are left out here but are kept in
                            // deviceActions, so associatedDevices can be shorter than actions.
                            val deviceDsns: MutableList<String> = ArrayList()
                            for (device in aylaSceneCollection.devices) {
                                device.dsn?.let {
                                    deviceDsns.add(device.dsn)
                                }
                            }

                            // The try covers both the attributed-state build and the scene
                            // construction. A failure drops only this collection, and the other
                            // scenes are still published.
                            try {
                                val attributedDeviceState = getAttributedDeviceWithState(aylaSceneCollection)
                                 val scene = SourceScene(
                                    id = aylaSceneCollection.collectionUuid,
                                    name = aylaSceneCollection.name,
                                    homeId = "",
                                    iconName = iconSelected,
                                    associatedGroups = null,
                                    associatedDevices = deviceDsns,
                                    actions = deviceActions,
                                    isActive = aylaSceneCollection.isActive,
                                    customAttributes = aylaSceneCollection.custom_attributes,
                                     deviceWithState = attributedDeviceState
                                )
                                scenes.add(scene)

                            } catch (exception: Exception) {
                                AylaLog.e(TAG, "SceneList: Exception in creating in Scene: ${exception.message}")
                                exception.printStackTrace()
                            }

                        }
                }
                // trigger scene list change event
                publisher.onNext(scenes)
            }
        }
    }

    /**
     * Gets properties from custom attributes and returns a DeviceWithState
     */
    internal fun getAttributedDeviceWithState(collectionDevice: AylaCollection): DeviceWithState?{
        // The source is the propertiesJson string attribute. If it is missing or not a String, a
        // default is built from the first device's DSN, or from "" when the collection has no
        // devices.
        val properties = collectionDevice.custom_attributes?.let {
        it["propertiesJson"] as? String
        } ?: getDefaultAttributedDeviceProperties(collectionDevice.devices.firstOrNull()?.dsn ?: "")

        // If parsing fails, for instance on the "" the default path can return, propertiesDict
        // stays empty and every value below takes its fallback: power off, mode none, and numbers
        // 0.
        var propertiesDict: MutableMap<String, Any> = mutableMapOf()
        try {
            val jsonObject = JSONObject(properties)
            propertiesDict = jsonObject.toMap().toMutableMap()
        } catch (e: JSONException) {
            e.printStackTrace()
            AylaLog.e("TAG", "Error parsing JSON: ${e.message}")
        } catch(e: Exception){
            e.printStackTrace()
            AylaLog.e("TAG", "Unexpected error: ${e.message}")
        }

        // subDevices is read as a comma-separated string, and only its first entry becomes the
        // state id. For example, "a1,b2" gives "a1", and a missing value gives "" because
        // splitting "" yields one empty element.
        val subDevices = collectionDevice.custom_attributes?.get("subDevices")
        val strSubDevices = subDevices as? String ?: ""
        val arraySubDevices = strSubDevices.split(",")
        val scenedeviceId = arraySubDevices.firstOrNull() ?: ""
        val sceneState = LightstripState()
        sceneState.id = scenedeviceId
        // Power counts as on only when the parsed value is the Int 1; true, or 1.0, reads as off.
        sceneState.isOn = (propertiesDict[SubDeviceStateKey.power.rawValue] as? Int ?: 0) == 1
        sceneState.parentId = collectionDevice.devices.firstOrNull()?.dsn ?: ""
        val temp = propertiesDict[SubDeviceStateKey.temperature.rawValue] as? Int ?: 0
        // The temperature goes through HubsUtility.convertValues before it is stored as the
        // white-mode temperature, while the brightness and colour values are stored unconverted.
        val whiteTemp = HubsUtility.convertValues(temp.toDouble())
        val whiteBrightness = propertiesDict[SubDeviceStateKey.brightnessWhite.rawValue] as? Int ?: 0
        val colorHue = propertiesDict[SubDeviceStateKey.color.rawValue] as? Int ?: 0
        val colorSaturation = propertiesDict[SubDeviceStateKey.colorSaturation.rawValue] as? Int ?: 0
        val colorBrightness = propertiesDict[SubDeviceStateKey.colorBrightness.rawValue] as? Int ?: 0
        val mode = propertiesDict[SubDeviceStateKey.mode.rawValue] as? String ?: ""

        // Any mode string matching none of the four SubDeviceMode raw values, including a missing
        // mode, maps to LightstripMode.none.
        sceneState.mode = when(mode) {
            SubDeviceMode.white.rawValue -> LightstripMode.white
            SubDeviceMode.color.rawValue -> LightstripMode.color
            SubDeviceMode.preset.rawValue -> LightstripMode.preset
            SubDeviceMode.show.rawValue -> LightstripMode.show
            else -> LightstripMode.none
        }
        // Preset and show entries are expected as nested maps, and only their "name" is used. It
        // becomes the selected effect name, or "" when absent.
        val nativePresetMap = propertiesDict[SubDeviceStateKey.Preset.rawValue] as? Map<String, Any>
        val nativeShowsMap = propertiesDict[SubDeviceStateKey.Show.rawValue] as? Map<String, Any>
        val nativeEffectName = nativePresetMap?.get("name") as? String ?: ""
        val nativeShowName = nativeShowsMap?.get("name") as? String ?: ""

        sceneState.whiteModeState = LightstripStateEffect.LightstripModeWhite(whiteTemp, whiteBrightness)
        sceneState.colorModeState = LightstripStateEffect.LightstripModeColor(
            color = RGBColor(colorHue),
            saturation = colorSaturation,
            brightness = colorBrightness
        )

        // Custom preset and show lists take priority. When such an attribute is absent or not a
        // String, the DefaultValues JSON is parsed instead.
        var presetsJson = collectionDevice.custom_attributes?.get("customPresets") as? String

        if(presetsJson == null){
            presetsJson = DefaultValues.defaultPresetsJson
        }

        var showsJson = collectionDevice.custom_attributes?.get("customShows") as? String

        if(showsJson == null){
            showsJson = DefaultValues.defaultShowsJson
        }

        var presetDetails = LightstripStateEffect.LightstripEffectModeStatic()
        var showDetails = LightstripStateEffect.LightstripEffectModeDynamic()

        if(presetsJson != null){
            presetDetails = AttributedSceneUtility.parsePresets(presetsJson)
        }

        if(showsJson != null){
            showDetails = AttributedSceneUtility.parseShows(showsJson)
        }

        // The selected names are assigned after parsing, so they overwrite whatever selection
        // parsePresets and parseShows returned.
        presetDetails.selectedEffectName = nativeEffectName
        showDetails.selectedEffectName = nativeShowName

        // The DIY effect is always a fresh empty instance and lastSelection is blank; only the
        // static and dynamic effects carry parsed data.
        val effectState = LightstripStateEffect.LightstripModeEffect(
            staticEffect =  presetDetails,
            dynamicEffect = showDetails,
            diyEffect = LightstripStateEffect.LightstripEffectModeDIY(),
            lastSelection = ""
        )

        sceneState.effectModeState = effectState
        // The built state is attached only when the default object for the parent DSN is a
        // LightStripWithState. Otherwise that default object is returned unchanged and sceneState
        // is discarded.
        val deviceWithState = defaultDeviceWithState(sceneState.parentId ?: "")
        if(deviceWithState is LightStripWithState){
            deviceWithState.lightstripState = sceneState
            deviceWithState.parentId = sceneState.parentId
        }
        return deviceWithState
    }

    /**
     * Function to get default need for attributed scene from lightstrip state
     */
    fun getDefaultAttributedDeviceProperties(deviceId: String): String{
        // The property string comes from passing a default device state through
        // lightStripStateToHubProperty with LightstripEditableProperties.none. A non-lightstrip
        // default, or a null value, yields "", which makes the caller's JSON parse fail and fall
        // back to empty properties.
        val currentState = defaultDeviceWithState(deviceId)

        val model = if (currentState is LightStripWithState) HubsUtility.lightStripStateToHubProperty(
            LightstripEditableProperties.none,currentState, "") else null
        return model?.value ?: ""
    }
}
