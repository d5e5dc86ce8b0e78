/*
 * Writes integer values to water-controller properties, all but the hub-pairing one named by the
 * caller. Methods without a device parameter act on getDevice() and return null when there is
 * none. updateDeleteProperty uses the given device and never returns null. updateProperty hands
 * its work to the injected SDKInteractorNew and returns nothing.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SDKInteractorNew
import javax.inject.Inject

class WaterControllerRepository @Inject constructor(
    private val sdkInteractorNew: SDKInteractorNew
) : DeviceRepository() {

    /**
     * getIntByBooleanValue turns the Boolean into an integer before it is written to the fixed
     * RFPairing_Add property.
     */
    fun setHubPairingAddProperty(state: Boolean): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        val valueInt = getIntByBooleanValue(state)
        return getDevice()?.changeDeviceProperty(valueInt, "RFPairing_Add")
    }

    fun sprayTypeUpdateProperty(
        sprayType: Int,
        wcPowerProperty: String
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        return getDevice()?.changeDeviceProperty(sprayType, wcPowerProperty)
    }

    fun powerOnOffProperty(
        state: Boolean,
        wcPowerProperty: String
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        val valueInt = getIntByBooleanValue(state)
        return getDevice()?.changeDeviceProperty(valueInt, wcPowerProperty)
    }

    fun powerOnOffIntegerProperty(
        state: Int,
        wcPowerProperty: String
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        return getDevice()?.changeDeviceProperty(state, wcPowerProperty)
    }

    fun waterDurationRelatedProperty(
        value: Int,
        waterDurationRelatedProperty: String
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        return getDevice()?.changeDeviceProperty(value, waterDurationRelatedProperty)
    }

    /**
     * waterDurationRelatedProperty calls changeDeviceProperty; this method sends the same
     * arguments through updateDeviceProperty instead.
     */
    fun updateWaterDurationRelatedProperty(
        value: Int,
        waterDurationRelatedProperty: String
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        return getDevice()?.updateDeviceProperty(value, waterDurationRelatedProperty)
    }

    fun updateDeleteProperty(
        pairingDeleteValue: Int,
        wcPowerProperty: String,
        aylaDevice: AylaDevice
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        return aylaDevice.changeDeviceProperty(pairingDeleteValue, wcPowerProperty)
    }

    /**
     * No outcome is returned to the caller; any result is left to SDKInteractorNew.
     */
    fun updateProperty(dataPoint: Int, aylaDevice: AylaDevice, propertyKey: String) {
        sdkInteractorNew.updateProperty(dataPoint, aylaDevice, propertyKey)
    }
}
