/*
 * Sends fan and light settings to ceiling fans by writing named integer properties through helpers
 * inherited from DeviceRepository. Single-device methods act on the inherited `device` and return
 * null without writing anything when it is unset. List overloads return one result per input
 * device, in input order, and an empty list gives an empty result. Booleans are first turned into
 * ints by getIntByBooleanValue. Every list overload writes through changeDeviceProperty, while
 * most single-device methods use updateDeviceProperty; ceilingFanLightProperty and
 * powerOnOffLightProperty are the exceptions.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import javax.inject.Inject

class CeilingFanRepository @Inject constructor() : DeviceRepository() {

    /**
     * Fan power is the "fan_control" property, not "power", so any on/off value sent to a fan
     * passes through this name.
     */
    fun powerOnOffProperty(state: Boolean): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        val fanSwitchValue = getIntByBooleanValue(state)
        return device?.let { updateDeviceProperty(it, fanSwitchValue, "fan_control") }
    }

    fun ceilingFanSpeedProperty(state: Int): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        return device?.let { updateDeviceProperty(it, state, "fan_speed") }
    }

    fun ceilingFanWhiteLightProperty(state: Int): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        return device?.let { updateDeviceProperty(it, state, "light_color_index") }
    }

    /**
     * This and the single-device ceilingFanLightProperty both write "light_rating" and differ only
     * in the helper used: this one calls updateDeviceProperty, the other calls
     * changeDeviceProperty.
     */
    fun updateCeilingFanLightProperty(state: Int): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        return device?.let { updateDeviceProperty(it, state, "light_rating") }
    }

    fun ceilingFanLightProperty(state: Int): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        return device?.let { changeDeviceProperty(it, state, "light_rating") }
    }

    fun ceilingFanLightProperty(
        state: Int,
        devices: List<AylaDevice>
    ): List<MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>> {
        return devices.map { device ->
            changeDeviceProperty(device, state, "light_rating")
        }
    }

    fun ceilingFanDirectionProperty(state: Int): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        return device?.let { updateDeviceProperty(it, state, "fan_direction") }
    }

    fun powerOnOffProperty(
        state: Boolean,
        devices: List<AylaDevice>
    ): List<MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>> {
        val powerValue = getIntByBooleanValue(state)
        return devices.map { device -> changeDeviceProperty(device, powerValue, "fan_control") }
    }

    fun ceilingFanSpeedProperty(
        state: Int,
        devices: List<AylaDevice>
    ): List<MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>> {
        return devices.map { device -> changeDeviceProperty(device, state, "fan_speed") }
    }

    fun ceilingFanDirectionProperty(
        state: Int,
        devices: List<AylaDevice>
    ): List<MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>> {
        return devices.map { device -> changeDeviceProperty(device, state, "fan_direction") }
    }

    /**
     * Pairs with powerOnOffLightProperty(state) in the same way: both write "light_control", this
     * one through updateDeviceProperty.
     */
    fun updatePowerOnOffLightProperty(state: Boolean): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        val lightSwitchValue = getIntByBooleanValue(state)
        return device?.let { updateDeviceProperty(it, lightSwitchValue, "light_control") }
    }

    fun powerOnOffLightProperty(state: Boolean): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        val lightSwitchValue = getIntByBooleanValue(state)
        return device?.let { changeDeviceProperty(it, lightSwitchValue, "light_control") }
    }

    // Ceiling fans switch their light via "light_control", other devices via "power"
    fun powerOnOffLightProperty(
        state: Boolean,
        devices: List<AylaDevice>
    ): List<MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>> {
        val lightSwitchValue = getIntByBooleanValue(state)
        return devices.map { device ->
            if (device.oemModel != "ceiling-fan-dev" && device.oemModel != "ceiling-fan") {
                changeDeviceProperty(device, lightSwitchValue, "power")
            } else {
                changeDeviceProperty(device, lightSwitchValue, "light_control")
            }
        }
    }

    // Only ceiling fans get the light color index
    fun setCeilingFanLightWhiteProperty(
        state: Int,
        devices: List<AylaDevice>
    ): List<Unit> {
        // Devices of other models are skipped, but each still adds a Unit, so the returned list is
        // always as long as `devices`.
        return devices.map { device ->
            if (device.oemModel == "ceiling-fan-dev" || device.oemModel == "ceiling-fan") {
                changeDeviceProperty(device, state, "light_color_index")
            }
            Unit
        }
    }

}
