/*
 * Switches a plug's outlet1 property on or off, after turning the Boolean into an integer with
 * getIntByBooleanValue.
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
class SinglePlugRepository @Inject constructor() : DeviceRepository() {
    /**
     * Acts on the repository's current device and returns null when getDevice() has none; the
     * other overload takes the device explicitly and never returns null.
     */
    fun powerOnOffProperty(state: Boolean): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        val valueInt = getIntByBooleanValue(state)
        return getDevice()?.updateDeviceProperty(valueInt, "outlet1")
    }

    fun powerOnOffProperty(
        state: Boolean,
        device: AylaDevice
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        val valueInt = getIntByBooleanValue(state)
        return device.changeDeviceProperty(valueInt, "outlet1")
    }
}
