/*
 * Wraps a LightStrip together with a separately held state so it can serve as a DeviceWithState.
 * The on, off and offline flags are derived from that state. toLightstrip writes the held state
 * back into the wrapped strip before returning it.
 */
package com.mitenia.usecaselib_android.features.lightstrips.domain.models

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.google.gson.Gson

class LightStripWithState(
    var lightstrip: LightStrip,
    var lightstripState: LightstripState,
    isSelected: Boolean = false
) : DeviceWithState(lightstrip.id, lightstrip.name, lightstrip.model, DeviceType.lightstrip,
    lightstrip. otaStatus,lightstrip.deviceKey,lightstrip. otaPer,lightstrip. isOTATobeRetried ,
    lightstrip.parentId,lightstrip.tag) {
    var effectImageMetaData: List<EffectImageMetaData> = emptyList()
    /**
     * The setters here and below discard any value, so the flags always follow
     * lightstripState.deviceState. With the state uninitialized, isOff is true while isOn and
     * isOffline are false.
     */
    var isOff: Boolean
        get() {
            return lightstripState.deviceState != LightStripDeviceStateType.online
        }
        set(value) {}

    var isOn: Boolean
        get() {
            return lightstripState.deviceState == LightStripDeviceStateType.online
        }
        set(value) {}

    var isOffline: Boolean
        get() {
            return lightstripState.deviceState == LightStripDeviceStateType.offline
        }
        set(value) {}

    fun toLightstrip(): LightStrip {
        this.lightstrip.lightstripState = lightstripState
        return lightstrip
    }

    fun clone(): LightStripWithState {
        // Round-trips the object through Gson JSON to build a new instance that does not share the
        // original's nested objects.
        val json = Gson().toJson(this)
        return Gson().fromJson(json, LightStripWithState::class.java)
    }
}
