/*
 * Switches power-strip and plug outlets on or off, and renames outlets, by writing device
 * properties through the DeviceRepository helpers. Every power method first turns its boolean into
 * an integer with getIntByBooleanValue. Batch methods return arrays of batch responses, while the
 * others return a single datapoint event. Methods that act on getDevice() return null when no
 * device is available.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDatapointBatchResponse
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PowerStripDeviceRepository @Inject constructor() : DeviceRepository() {

    fun powerOnOffPropertyForBatchUpdate(state: Boolean): MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>> {
        val propValue = getIntByBooleanValue(state)
        return changeDevicePropertyForPowerBarBatchUpdate(propValue)
    }

    fun powerOnOffPropertyForBatchUpdateForGroups(
        state: Boolean, device: AylaDevice
    ): MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>> {
        val propValue = getIntByBooleanValue(state)
        // Only the oemModel values "plug-2-dev" and "plug-2" go to the dual-plug batch update.
        // Every other model uses the power-bar batch update.
        return if (device.oemModel.toString() != "plug-2-dev" && device.oemModel.toString() != "plug-2") {
            changeDevicePropertyForPowerBarBatchUpdateForGroups(propValue, device = device)
        } else {
            changeDevicePropertyForDualPlugBatchUpdateForGroups(propValue, device = device)
        }
    }

    fun powerOnOffProperty(
        state: Boolean, properties: ArrayList<String>
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        val propValue = getIntByBooleanValue(state)
        return updateMultipleDeviceProperties(propValue, properties)
    }

    fun powerOnOffProperty(
        propValue: Boolean,
        properties: ArrayList<String>,
        device: AylaDevice
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        // From here on, this Int shadows the Boolean parameter of the same name.
        val propValue = getIntByBooleanValue(propValue)
        return changeMultipleDeviceProperties(propValue, properties, device)
    }

    fun changePowerStripOutletProperty(
        propValue: Boolean?,
        property: String
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        // Returns null without writing when propValue is null or no device is available.
        val updatedPropValue = propValue?.let { getIntByBooleanValue(it) }
        val powerStripDevice = getDevice()
        return updatedPropValue?.let {
            powerStripDevice?.let {
                updateDeviceProperty(
                    aylaDevice = powerStripDevice,
                    property = property,
                    value = updatedPropValue
                )
            }
        }
    }

    /**
     * outletNames is written unchanged, as one string, to the outlet_names property.
     */
    fun changeOutletNames(outletNames: String): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        return getDevice()?.let { device ->
            changeDeviceProperty(
                aylaDevice = device,
                property = POWER_STRIP_NAMES_PROP,
                value = outletNames
            )
        }
    }

    companion object {
        /**
         * These per-outlet property names can be passed as the property argument of
         * changePowerStripOutletProperty.
         */
        const val POWER_STRIP_OUTLET1_PROP = "outlet1"
        const val POWER_STRIP_OUTLET2_PROP = "outlet2"
        const val POWER_STRIP_OUTLET3_PROP = "outlet3"
        const val POWER_STRIP_OUTLET4_PROP = "outlet4"
        const val POWER_STRIP_NAMES_PROP = "outlet_names"
    }

}
