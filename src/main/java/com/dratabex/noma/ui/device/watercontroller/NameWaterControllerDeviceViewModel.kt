/*
 * Backs the device naming screen. It holds the typed name and room choice, derives form validity
 * from the name, and turns button clicks into events that the fragment observes through
 * triggerEvent. Rename, property change and room move requests pass straight to repositories,
 * which return LiveData that the caller observes for the outcome.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.RoomRepository
import com.dratabex.core.repository.SetupDeviceRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.R
import javax.inject.Inject

class NameWaterControllerDeviceViewModel @Inject constructor(
    val experienceRepository: ExperienceRepository,
    private val setupDeviceRepository: SetupDeviceRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val roomRepository: RoomRepository,
    val analyticEvents: FirebaseAnalyticEvents
) : ViewModel() {

    var room: Room? = null
    var roomSelected: Room? = null

    var deviceName: MutableLiveData<String> = MutableLiveData("")

    val subDeviceName: MutableLiveData<String> = MutableLiveData("NA")

    /**
     * Kept private so that only the deviceName source in init can set validity.
     */
    private val _isFormValid: MediatorLiveData<Boolean> = MediatorLiveData()
    val isFormValid: LiveData<Boolean> = _isFormValid

    // region - Controls
    val progressBarVisibility = ObservableBoolean(false)
    // endregion - Controls

    // region - Events

    /**
     * Contains the current UI event type that has not been handled
     */
    val triggerEvent: MutableLiveData<Event<Int>> = MutableLiveData()

    // endregion - Events

    // region - Data

    var selectedPosition: MutableLiveData<Int> = MutableLiveData(-1)
    var hasRooms: MutableLiveData<Boolean> = MutableLiveData(false)

    // endregion - Data

    val isLoadingRooms = ObservableBoolean(true)

    var isCeilingFan = ObservableBoolean(false)
    var isGarageDoorOpener = ObservableBoolean(false)

    init {
        // Once isFormValid has an observer, the initial empty name is delivered and gives false.
        // Each later edit of deviceName runs the check again.
        _isFormValid.addSource(deviceName) {
            _isFormValid.value = hasDeviceName()
        }
    }

    internal fun hasDeviceName(): Boolean {
        // Null and "" count as missing, but a blank such as "  " passes, because the text is not
        // trimmed.
        return !deviceName.value.isNullOrEmpty()
    }

    /**
     * Requests that the given [AylaDevice] be renamed to [newName].
     */
    fun changeDeviceName(device: AylaDevice, newName: String): MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        // Returns the repository's LiveData untouched, so success or failure is only seen by
        // observing it.
        return setupDeviceRepository.updateProductName(device, newName)
    }

    fun changeDeviceProperty(device: AylaDevice, value: String, property: String): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        return setupDeviceRepository.changeDeviceProperty(device, value, property)
    }

    /**
     * Prefers the catalog name for the device's oemModel and falls back to the raw oemModel when
     * no entry exists. A null device gives "".
     */
    fun getDeviceType(device: AylaDevice?): String {
        val deviceType = device?.let { ayladev ->
            deviceInfoRepository.getDeviceInfo(ayladev.oemModel)?.deviceName ?: ayladev.oemModel
        }

        return deviceType ?: ""
    }

    fun getDeviceIcon(device: AylaDevice?): String {

        // Gives "" both for a null device and for a model with no catalog entry, so callers must
        // treat "" as no icon.
        return device?.let { ayladev ->
            deviceInfoRepository.getDeviceInfo(ayladev.oemModel)?.deviceIcon ?: ""
        } ?: ""
    }

    fun onClickEvent(id: Int) {
        // Ids other than the three below are ignored and leave triggerEvent unchanged.
        when (id) {
            R.id.mb_name_device_continue -> triggerEvent.value = Event(SAVE_DATA_EVENT)
            // Both add-room controls raise the same event.
            R.id.cv_name_device_add_first_room,
            R.id.tv_name_device_add_new_room -> triggerEvent.value = Event(ADD_ROOM_EVENT)
        }
    }

    fun getRooms() = roomRepository.getRooms()

    fun moveDeviceToNewRoom(newRoomId: String, device: AylaDevice?): LiveData<Resource<Room>>? {
        // Returns null without calling the repository when device is null. Otherwise it moves only
        // this device, by its dsn.
        return device?.let { roomRepository.moveDevices(listOf(it.dsn), newRoomId) }
    }

    companion object {
        /**
         * These are the payloads that onClickEvent posts through triggerEvent.
         */
        const val SAVE_DATA_EVENT = 1
        const val ADD_ROOM_EVENT = 2

        const val WATER_CONTROLLER_DEVICE_RENAMING_SCREEN = "Onboarding Water Controller Device Renaming"

        const val WC_1 = "Water Controller 1"
        const val WC_2 = "Water Controller 2"
        const val WC_3 = "Water Controller 3"
        const val WC_4 = "Water Controller 4"
    }
}
