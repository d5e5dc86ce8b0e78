/*
 * Holds hub constants; hubEventMethod is instanceName followed by ".Event".
 */
package com.mitenia.usecaselib_android.features.hubs

object HubConstants {

    const val instanceName = "Hubs"
    const val hubEventMethod="$instanceName.Event"
    const val powerPercentage:Float = 0.8f
    const val ZERO_VALUE = 0
}
