/*
 * Names the Lights instance, its event method, and each light method for queries, setting states,
 * stepping, ramping and event subscriptions, as string constants.
 */
package com.mitenia.usecaselib_android.wrapper.lights

object SourceLightsConstants {

    const val instanceName = "Lights"

    /**
     * Written as a literal, so renaming instanceName leaves this value unchanged.
     */
    const val lightEventMethod = "Lights.Event"

    const val getAllLightsMethod = "GetAllLights"

    const val getAllLightStatesMethod = "GetAllLightStates"

    const val getLightsForRoomsMethod = "GetLightsForRooms"

    /**
     * This constant and the subscription constants below drop the Method suffix from their names,
     * though their values follow the same pattern as the method names.
     */
    const val getLightStatesForRooms = "GetLightStatesForRooms"

    const val setLightStatesMethod = "SetLightStates"

    const val incrementLightsMethod = "IncrementLights"

    const val decrementLightsMethod = "DecrementLights"

    const val requestLightStateChangeEvents = "RequestLightStateChangeEvents"

    const val requestAllLightStateChangeEvents = "RequestAllLightStateChangeEvents"

    const val stopAllLightStateChangeEvents = "StopAllLightStateChangeEvents"

    const val setLightListChangeMinimumTime = "SetLightListChangeMinimumTime"

    const val beginRampLightsDownMethod = "BeginRampLightsDown"

    const val beginRampLightsUpMethod = "BeginRampLightsUp"

    const val endRampLightsMethod = "EndRampLights"
}
