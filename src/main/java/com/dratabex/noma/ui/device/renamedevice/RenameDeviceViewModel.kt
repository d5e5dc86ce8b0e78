/*
 * Holds the state for a rename-device screen: the editable name, the device icon, a validation
 * flag with its error text, and a click event for the confirm button. setDevice fills in the
 * current name and the device icon, while setSubDevice sets only the sub-device icon. Each change
 * to deviceName is passed through isDeviceNameValid, which also updates deviceNameError. The
 * rename itself and property updates go straight to SetupDeviceRepository, and its LiveData is
 * handed back for the caller to observe.
 */
package com.dratabex.noma.ui.device.renamedevice

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.SetupDeviceRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.R
import javax.inject.Inject

class RenameDeviceViewModel @Inject constructor(
    private val setupDeviceRepository: SetupDeviceRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val resourceManager: ResourceManager,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents,
) : ViewModel() {

    val progressBarVisibility = ObservableBoolean()

    val deviceIcon = ObservableField("")
    val deviceName = MutableLiveData("")
    val itemClickEvent = MutableLiveData<Event<Int>>()

    val deviceNameError = MutableLiveData<String>()

    /**
     * The mediator follows deviceName only while isDeviceNameValid has an active observer, so
     * validation and error updates happen only once the screen observes the flag.
     */
    private val _isDeviceNameValid = MediatorLiveData<Boolean>().also {
        it.addSource(deviceName) { deviceName -> it.value = isDeviceNameValid(deviceName) }
    }
    val isDeviceNameValid: LiveData<Boolean> get() = _isDeviceNameValid

    /**
     * This has a side effect: besides returning the result, it writes deviceNameError. Blank
     * includes whitespace, so "  " gives false plus the empty-name message, and "Lamp" gives true
     * with an empty error string.
     */
    internal fun isDeviceNameValid(name: String): Boolean {
        if (name.isBlank()) {
            deviceNameError.value = resourceManager.getString(R.string.rename_device_name_empty_error)
        } else {
            deviceNameError.value = ""
        }
        return !name.isBlank()
    }

    fun setDevice(device: AylaDevice) {
        // Writing deviceName here also runs validation through the mediator whenever it is
        // observed.
        deviceName.value = device.deviceName
        getDeviceIcon(device)
    }

    /**
     * deviceName is left unchanged, so it keeps whatever it held before.
     */
    fun setSubDevice(device: AylaDevice) {
        getSubDeviceIcon(device)
    }

    fun changeDeviceName(
        device: AylaDevice,
        name: String,
    ): MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        return setupDeviceRepository.updateProductName(device, name)
    }

    fun changeProperty(
        device: AylaDevice,
        newValue: String,
        property: String,
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        return setupDeviceRepository.changeDeviceProperty(device, newValue, property)
    }

    private fun getDeviceIcon(device: AylaDevice) {
        // The icon is changed only when the repository has a non-null icon for this oemModel;
        // otherwise it keeps its previous value, which starts as "".
        if (deviceInfoRepository.getDeviceInfo(device.oemModel)?.deviceIcon != null) {
            deviceIcon.set(deviceInfoRepository.getDeviceInfo(device.oemModel)?.deviceIcon)
        }
    }

    private fun getSubDeviceIcon(device: AylaDevice) {
        if (deviceInfoRepository.getDeviceInfo(device.oemModel)?.subDeviceIcon != null) {
            deviceIcon.set(deviceInfoRepository.getDeviceInfo(device.oemModel)?.subDeviceIcon)
        }
    }

    fun onClickEvent(id: Int) {
        // Any other id is ignored and emits no event.
        if (id == R.id.btn_confirm_save_name) {
            itemClickEvent.value = Event(RENAME_DEVICE_EVENT)
        }
    }

    companion object {
        const val RENAME_DEVICE_EVENT = 1
        const val DEVICE_EDIT_NAME_SCREEN_NAME = "Device Edit Name"
    }
}
