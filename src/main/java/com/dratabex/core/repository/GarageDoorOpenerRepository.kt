package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource

import javax.inject.Inject

class GarageDoorOpenerRepository @Inject constructor() : DeviceRepository() {
    /**
     * Method to change the required property to turn ON/OFF the device
     *
     * @param state is a boolean to determine On or Off the device property
     * @param devices is a list to call method with multiple devices to update the property
     *
     * @return list of live data after changing the device state.
     */
    fun powerOnOffProperty(state: Boolean, devices: List<AylaDevice>): List<MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>> {
        // Computed once and reused for every device.
        val deviceState = getIntByBooleanValue(state)
        // Returns one LiveData per device, in list order. An empty list yields an empty result.
        return devices.map {
            changeDeviceProperty(it, deviceState, "light_control")
        }
    }

    /**
     * Method to change the required property to turn ON/OFF the device
     *
     * @param state is a boolean to determine On or Off the device property
     *
     * @return live data after changing the light control property of a device.
     */
    fun powerOnOffProperty(state: Boolean): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        val deviceState = getIntByBooleanValue(state)
        // Returns null when there is no current device, and nothing is sent.
        return getDevice()?.let { updateDeviceProperty(it, deviceState, "light_control") }
    }

    /**
     * Method to get the garage door Status history
     *
     * @param garageDoorDevice is the garage door device to get datapoint
     */
    fun getGarageDoorStatusHistory(garageDoorDevice: AylaDevice?): MutableLiveData<Array<AylaDatapoint<Any>>> {
        val datapoints = MutableLiveData<Array<AylaDatapoint<Any>>>()
        // A null device or a missing property leaves the returned LiveData without a value.
        val doorStatusProperty = garageDoorDevice?.getProperty("door_status")
        // Requests 100 datapoints with both range arguments null. No error listener is given, so a
        // failure leaves the LiveData unset.
        doorStatusProperty?.fetchDatapoints(100,
            null, null,
            { datapoint ->
                datapoint?.let {
                    // postValue is used because it can be called from any thread.
                    datapoints.postValue(datapoint as Array<AylaDatapoint<Any>>)
                }
            }, null)
        return datapoints
    }

    /**
     * Method to get the garage sensor status history
     *
     * @param garageSensorDevice is the garage sensor device to get datapoint
     */
    fun getGarageSensorStatusHistory(garageSensorDevice: AylaDevice?):MutableLiveData<ArrayList<AylaDatapoint<Any>>> {
        val sensorStatus = MutableLiveData<ArrayList<AylaDatapoint<Any>>>()
        val sensorStatusProperty = garageSensorDevice?.getProperty("error_code")
        // Same request as the door history, with the same silent handling of failures.
        sensorStatusProperty?.fetchDatapoints(100,
            null, null,
            { dataPoint ->
                dataPoint?.let {
                    val sensorStatusData = arrayListOf<AylaDatapoint<Any>>()
                    // keep only the error codes 3, 2 and 7
                    for (i in dataPoint as Array<out AylaDatapoint<Any>>) {
                        // This compares by equals against Int, so a value of any other type never
                        // matches.
                        if (i.value == 3 || i.value == 2 || i.value == 7 ) {
                            sensorStatusData.add(i)
                        }
                    }
                    // An empty list is still posted when nothing matches.
                    sensorStatus.postValue(sensorStatusData)
                }
            }, null)
        return sensorStatus
    }
}
