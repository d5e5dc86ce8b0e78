/*
 * Holds the state of the screen where a newly set up device gets a name and a room, and hands the
 * real work to repositories. The two name fields and the selected room position feed a mediator
 * that recomputes form validity whenever any of them changes. Clicks become integer event codes
 * posted on triggerEvent for the view to act on.
 */
package com.dratabex.noma.ui.adddevice.namedevice

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.SupportedDeviceInfo
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.AccountRepository
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.RoomRepository
import com.dratabex.core.repository.SetupDeviceRepository
import com.dratabex.core.util.Event
import com.dratabex.noma.R
import javax.inject.Inject

class NameDeviceViewModel
@Inject
constructor(
    val experienceRepository: ExperienceRepository,
    private val accountRepository: AccountRepository,
    private val setupDeviceRepository: SetupDeviceRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val roomRepository: RoomRepository,
    val analyticEvents: FirebaseAnalyticEvents
) : ViewModel() {

    // Starts empty, so the form is invalid until a name is entered.
    val deviceName = MutableLiveData("")
    // Starts as "NA", not empty, so it blocks validity only if set to empty or null.
    val subDeviceName = MutableLiveData("NA")
    private val _isFormValid = MediatorLiveData<Boolean>()
    val isFormValid: LiveData<Boolean> = _isFormValid
    val progressBarVisibility = ObservableBoolean(false)
    var room: Room? = null
    val triggerEvent = MutableLiveData<Event<Int>>()
    var roomSelected: Room? = null
    // -1 means no room is selected, and computeFormValid treats it as invalid.
    var selectedPosition = MutableLiveData(-1)
    var hasRooms = MutableLiveData(false)
    val isLoadingRooms = ObservableBoolean(true)
    var isCeilingFan = ObservableBoolean(false)
    var isGarageDoorOpener = ObservableBoolean(false)
    var finalTempUnit = MutableLiveData("")

    // True only when both names are non-empty and a position other than -1 is set. For example,
    // name "Fan" with sub name "NA" and position 0 gives true, while position -1 gives false.
    internal fun computeFormValid(): Boolean = !(
            deviceName.value.isNullOrEmpty() ||
                    subDeviceName.value.isNullOrEmpty() ||
                    selectedPosition.value == null ||
                    selectedPosition.value == -1)

    init {
        // Each source reruns the whole check, so a change to any one field refreshes validity.
        _isFormValid.addSource(deviceName) {
            _isFormValid.value = computeFormValid()
        }
        _isFormValid.addSource(selectedPosition) {
            _isFormValid.value = computeFormValid()
        }
        _isFormValid.addSource(subDeviceName) {
            _isFormValid.value = computeFormValid()
        }
    }

    fun changeDeviceName(device: AylaDevice, newName: String) = setupDeviceRepository.updateProductName(device, newName)

    fun changeDeviceProperty(device: AylaDevice, value: String, property: String) = setupDeviceRepository.changeDeviceProperty(device, value, property)

    // Uses the catalog name for the device's oemModel, falls back to oemModel when there is no
    // info or no name, and returns "" for a null device.
    fun getDeviceType(device: AylaDevice?): String {
        return device?.let {
            deviceInfoRepository.getDeviceInfo(it.oemModel)?.let { deviceInfo ->
                deviceInfo.deviceName ?: it.oemModel
            } ?: it.oemModel
        }.orEmpty()
    }

    // Returns "" when the device is null or has no icon on record.
    fun getDeviceIcon(device: AylaDevice?): String {
        return device?.let {
            val deviceInfo: SupportedDeviceInfo? = deviceInfoRepository.getDeviceInfo(it.oemModel)
            deviceInfo?.deviceIcon.orEmpty()
        }.orEmpty()
    }

    fun onClickEvent(id: Int) {
        when (id) {
            // Both add-room views share one event, and any other id posts nothing.
            R.id.cv_name_device_add_first_room,
            R.id.tv_name_device_add_new_room ->
                this.triggerEvent.value = Event(ADD_ROOM_EVENT)
            R.id.mb_name_device_continue ->
                this.triggerEvent.value = Event(SAVE_DATA_EVENT)
        }
    }

    fun getRooms() = roomRepository.getRooms()

    // Evaluates to null without calling the repository when no device is given.
    fun moveDeviceToNewRoom(newRoomId: String, device: AylaDevice?) = device?.let {
        roomRepository.moveDevices(listOf(it.dsn), newRoomId)
    }

    fun getTempUnit(key: String, defValue: String) = accountRepository.getTempUnit(key, defValue)

    companion object {
        const val SAVE_DATA_EVENT = 1
        const val ADD_ROOM_EVENT = 2
        const val DEVICE_RENAMING_SCREEN = "Onboarding Device Renaming"
        const val FOUR_HOUR_TIMER = "4-HOUR TIMER"
        const val EIGHT_HOUR_TIMER = "8-HOUR TIMER"
        const val TWO_HOUR_TIMER = "2-HOUR TIMER"
    }
}
