/*
 * Holds the white-temperature bounds and the method and event name strings used with the
 * Lightstrips instance. The bounds are Double constants, while the names are plain vals built once
 * when the object is first used.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

object LightstripConstants {
    /**
     * White temperature on a 1 to 100 scale; the Kelvin pair below gives a second range, 2200 to
     * 4000.
     */
    const val minimumWhiteTemp = 1.0
    const val maximumWhiteTemp = 100.0

    const val minimumWhiteTempinKelvin = 2200.0
    const val maximumWhiteTempinKelvin = 4000.0

    /**
     * Top of a 255-based scale, kept as a Double like the other bounds so mixed arithmetic with
     * them needs no conversion.
     */
    const val maximumWhiteTempIn255 = 255.0

    // Device methods
    val instanceName: String = "Lightstrips"
    /**
     * The first two method names begin lowercase while the rest begin with a capital letter, so
     * copy each string exactly as it stands.
     */
    val queryLightstripsMethod: String = "queryLightstrips"
    val queryLightstripStatesMethod: String = "queryLightstripStates"
    val getLightstripsForRoomsMethod: String = "GetLightstripsForRooms"
    val getLightstripStatesForRooms: String = "GetLightstripStatesForRooms"
    val setLightstripStatesMethod: String = "SetLightstripStates"

    val beginRampLightstripsUpMethod: String = "BeginRampLightstripsUp"
    val beginRampLightstripsDownMethod: String = "BeginRampLightstripsDown"
    val endRampLightstripsMethod: String = "EndRampLightstrips"
    val incrementLightstripsMethod: String = "IncrementLightstrips"
    val decrementLightstripsMethod: String = "DecrementLightstrips"

    val requestAllLightstripStateChangedEvents: String = "RequestAllLightstripStateChangedEvents"
    val requestLightstripStateChangedEvents: String = "RequestLightstripStateChangedEvents"
    val stopAllLightstripStateChangedEvents: String = "StopAllLightstripStateChangedEvents"
    val setLightstripListChangedMinimumTime: String = "SetLightstripListChangedMinimumTime"

    // Device events
    val lightstripEventMethod: String = instanceName + ".Event"

    /**
     * Property names treated as cloud-only; the list currently holds a single entry.
     */
    val cloudOnlyPropertyNames = listOf("device_rename")
}
