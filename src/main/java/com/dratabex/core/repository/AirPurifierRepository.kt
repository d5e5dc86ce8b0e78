/*
 * Switches an air purifier's power by writing power_prop through changeDeviceProperty, with the
 * flag converted by getIntByBooleanValue. One overload acts on the inherited device field and
 * returns null when it is unset. The other takes the device explicitly.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AirPurifierRepository @Inject constructor() : DeviceRepository() {
    fun powerOnOffProperty(on: Boolean): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? =
        device?.let {
            changeDeviceProperty(
                it, getIntByBooleanValue(on),
                "power_prop"
            )
        }

    fun powerOnOffProperty(on: Boolean, device: AylaDevice): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
        changeDeviceProperty(device, getIntByBooleanValue(on), "power_prop")

}
