/*
 * Collects the string keys and scaling values that the scenes wrapper uses for scene attributes
 * and scene events.
 */
package com.mitenia.usecaselib_android.wrapper.scenes

object SourceScenesConstants {
    /**
     * Reads instanceName, which is declared below; because it is a const, its value is fixed
     * before this object initializes, so this yields "Scenes.Event".
     */
    val sceneEventMethod: String = "$instanceName.Event"

    /**
     * Converts a 0–100 percentage to the 0–255 range; for example, 50 × 2.55 = 127.5.
     */
    val whiteTempConversionScale: Double = 255.0 / 100.0

    const val instanceName = "Scenes"

    /***** Scenes Const *****/
    /**
     * Define constant for scene attributes.
     */
    internal const val ATTRIBUTES_DEVICE_TYPE = "deviceType"
    internal const val ATTRIBUTES_PROPERTIES_SUBDEVICES = "subDevices"
    internal const val ATTRIBUTES_SCENE_ICON = "sceneIcon"
    internal const val ATTRIBUTES_SCENE_TYPE = "sceneType"
    internal const val ATTRIBUTES_PROPERTIES_JSON = "propertiesJson"
    internal const val ATTRIBUTES_PROPERTIES_CUSTOM_PRESETS_VALUE = "customPresets"
    internal const val ATTRIBUTES_PROPERTIES_CUSTOM_SHOWS_VALUE = "customShows"

    /***** Scenes Properties Const *****/
    internal const val ATTRIBUTES_PROPERTIES_DEFAULT_VALUE = "DefaultGroupControlState"
}
