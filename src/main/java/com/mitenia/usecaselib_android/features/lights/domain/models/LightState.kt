/*
 * Pairs a SourceLight's name, id and state with a capability list, and converts both ways. The
 * same state object is passed on in each direction rather than rebuilt, while capabilities are set
 * to an empty list in both directions.
 */
package com.mitenia.usecaselib_android.features.lights.domain.models

import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLightState

class LightState(

    var id : String,

    var deviceState : LightDeviceStateType?,

    var duration : Int?,

    var color : LightColor?,

    var brightness : Float?,

    var isOn : Boolean,

    var isOnline : Boolean,

    var isReceivedShareDevice : Boolean
) {

    fun toSource() : SourceLightState {

        return SourceLightState(
            id = this.id,
            deviceState = this.deviceState,
            duration = this.duration,
            color = this.color,
            brightness = this.brightness,
            isOn = this.isOn,
            isOnline = this.isOnline,
            isReceivedShareDevice = this.isReceivedShareDevice
        )
    }

}
