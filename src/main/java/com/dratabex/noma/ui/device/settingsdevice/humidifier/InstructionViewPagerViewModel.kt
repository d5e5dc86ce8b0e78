/*
 * Backs the humidifier instruction pager by holding the current device, listening to its changes
 * and relaying clicks and a filter-replacement request. initialize registers this object as the
 * device's listener, so removeListener must be called with the same device to stop further
 * callbacks. Device-change callbacks pass the device on to the repository. Error and LAN callbacks
 * only log.
 */
package com.dratabex.noma.ui.device.settingsdevice.humidifier

import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.core.repository.HumidifierRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.ui.base.SecurityViewModel
import com.dratabex.noma.ui.device.util.PropertyChangeHumidifier

import javax.inject.Inject

class InstructionViewPagerViewModel @Inject constructor(
    securityRepository: SecurityRepository,
    private val HumidifierRepository: HumidifierRepository
) : SecurityViewModel(securityRepository), AylaDevice.DeviceChangeListener {

    var mainDevice: AylaDevice? = null
    val onChangeProperty = MutableLiveData<Event<PropertyChangeHumidifier>>()
    val triggerClickEvent = MutableLiveData<Event<Int>>()

    var progressBarVisibility = ObservableBoolean()
    var hideWaterFilterReplaceBtn = ObservableBoolean()
    var hideIndicators = ObservableBoolean()
    var pageTitle = ObservableField<String>() //dynamic Title of screen

    fun initialize(device: AylaDevice) {
        mainDevice = device
        device.addListener(this)
        // Runs the change handler once right away so the present device state is handled without
        // waiting for a callback; here it only logs the model.
        onDeviceChange(device)
    }

    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    /**
     * Uses setValue, so it must be called on the main thread; each click replaces the previous
     * Event.
     */
    fun onClickEvent(id: Int) {
        triggerClickEvent.value = Event(id)
    }

    private fun onDeviceChange(device: AylaDevice, changes: String? = null) {
        Log.i("TAG", "onDeviceChange: ${device.oemModel}")

    }

    /**
     * Delegates to the repository and returns its LiveData, through which the write result arrives
     * as a Resource wrapped in an Event.
     */
    fun replaceFilterProperty(device: AylaDevice): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
        HumidifierRepository.changeFilterProperty(device)

    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        // The nullable device is assigned to the repository unchanged, so the repository may
        // receive null.
        HumidifierRepository.device = device
        Log.i("TAG", "deviceChanged: ")
    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        Log.i("TAG", "deviceError: ")
    }

    override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
        Log.i("TAG", "deviceLanStateChanged: ")
    }
}
