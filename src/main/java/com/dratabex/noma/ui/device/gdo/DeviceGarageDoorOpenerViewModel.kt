/*
 * View-model for a garage door opener screen. It registers itself as the change listener on an
 * Ayla device and copies the close timer status, light, door toggle time, door status and error
 * code into observable fields that the UI binds to. It also turns view click ids into one-shot
 * events for the screen to act on. initialize must run first, because it sets mainDevice and the
 * repository's device, which later reads, writes and history lookups depend on. SDK change and
 * error callbacks re-check malfunction and offline state, then send the changed property names
 * back through onDeviceChange, while writes and experience calls go to the repositories and return
 * LiveData for the caller to observe.
 */
package com.dratabex.noma.ui.device.gdo

import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionTriggerResponse
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.GarageDoorOpenerRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.Event
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.Resource
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonViewModel
import com.dratabex.noma.ui.device.util.HumidifierOutputMode
import com.dratabex.noma.ui.device.util.HumidifierTemperatureMode
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.util.UtilMethods
import java.util.Date
import javax.inject.Inject

class DeviceGarageDoorOpenerViewModel @Inject constructor(
    private val gdoRepository: GarageDoorOpenerRepository,
    private val experiencesRepository: ExperienceRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    securityRepository: SecurityRepository,
    firebaseAnalyticEvents: FirebaseAnalyticEvents
) : CommonViewModel(securityRepository), AylaDevice.DeviceChangeListener {

    var emptyExperiences: Boolean = false
    var mainDevice: AylaDevice? = null
    var firebaseAnalyticEvents: FirebaseAnalyticEvents = firebaseAnalyticEvents
    /**
     * Carries a value, a device and a property name for the screen to write. onClickEvent emits it
     * for the timer, and onLightAction emits it for light_control.
     */
    val onChangeProperty = MutableLiveData<Event<PropertyChangeACHisense>>()
    /**
     * Carries either raw view ids or integer codes such as REFRESH_HISTORY, so whoever observes it
     * must tell the two kinds apart.
     */
    val itemClickEvent = MutableLiveData<Event<Int>>()
    val autoModeOn: ObservableBoolean = ObservableBoolean()

    var humidifierTemperatureMode = ObservableField<HumidifierTemperatureMode>()
    var humidifierOutputMode = ObservableField<HumidifierOutputMode>()
    /**
     * Read only as one of the gates in onClickEvent that blocks device actions.
     */
    var isWaterTankEmpty = ObservableBoolean()
    val triggerClickEvent = MutableLiveData<Event<Int>>()
    /**
     * Starts true, and checkExpAccess clears it when the permission status is USE.
     */
    val isMember: ObservableBoolean = ObservableBoolean(true)
    /**
     * Holds the raw string form of door_status, which is compared against GarageDoorStatus
     * original values.
     */
    var garageDoorStatus = ObservableField<String>("")
    val emptyExperiencesVisibility = ObservableBoolean(false)
    var gdoLight = ObservableField<Boolean>(false)
    val gdoRoom = MutableLiveData<Room>()
    var recentActivitiesAvailable = ObservableField<Boolean>(false)
    /**
     * Holds the error_code value. A value of 3 makes onClickEvent ignore device actions.
     */
    var sensorBlock = ObservableInt(0)
    var closeTimerStatus = ObservableInt(0)
    /**
     * Changes only when the door status is OPEN or CLOSE, so any other status keeps the previous
     * entry.
     */
    var recentHistoryFirstItem = ObservableField<String>("")
    var malFunctionDevice = ObservableBoolean(false)
    /**
     * Holds the last update time of the door_toggle datapoint in epoch milliseconds, while
     * updateGDODoorProperty writes seconds.
     */
    var garageDoorToggle = ObservableField<Long>(0L)

    val isCountDownFinished: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Clears the device's existing listeners before adding this one, so it is not registered
     * twice. It then runs onDeviceChange with null changes to load every property at once.
     */
    fun initialize(device: AylaDevice) {
        mainDevice = device
        device.removeListeners()
        device.addListener(this)
        gdoRepository.device = device
        setMalFunctionDevice(device)
        onDeviceChange(device, null)
        checkOfflineStatus()
        checkExpAccess()
    }
    /**
     * Hands the countdown change to the experience repository. The caller must observe the
     * returned LiveData to get the result.
     */
    fun updateCountDown(experience: Experience, countdown: CountDown): MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.updateCountDownTrigger(experience, countdown)
    }
    fun updateCustomAttribute(experience: Experience,endDate : String ): MutableLiveData<Event<Resource<AylaCollection>>>{
        return experiencesRepository.updateCustomAttributeForCountdownExperience(experience, endDate)
    }

    fun triggerScene(experience: Experience): MutableLiveData<Resource<List<AylaCollectionTriggerResponse>?>> {
        return experiencesRepository.triggerScene(experience)
    }

    /**
     * Only the USE status lowers membership. Any other status, including null, leaves isMember as
     * it was.
     */
    private fun checkExpAccess() {
        if (securityRepository.currentPermissionStatus.value == PermissionStatus.USE)
            isMember.set(false)
    }

    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    /**
     * Passes two true flags, unlike getUnfilteredExperiences, which relies on the repository's
     * default arguments.
     */
    fun getExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences(true,
            true)
    }

    fun getUnfilteredExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences()
    }


    /**
     * changes is the string form of an SDK Change, and null means refresh everything. Each block
     * runs when changes is null or contains the property name as a substring.
     */
    private fun onDeviceChange(device: AylaDevice, changes: String? = null) {
        Log.d("TAG", "onDeviceChange: OEM : ${device.oemModel}")

        if (changes == null || changes.contains("close_timer_status")) {
            val aylaPropertyClosedBlock =
                gdoRepository.getDeviceProperty("close_timer_status")
            if (aylaPropertyClosedBlock != null) {
                // The value is cast straight to Int.
                closeTimerStatus.set(aylaPropertyClosedBlock as Int)
            }
        }

        if (changes == null || changes.contains("light_control")) {
            val aylaPropertyLight = gdoRepository.getDeviceProperty("light_control")
            if (aylaPropertyLight != null) {
                val intValue = aylaPropertyLight as Int
                // The integer light_control value is mapped to a boolean by the repository and
                // stored in the inherited powerOn field.
                powerOn.set(gdoRepository.getBooleanByIntValue(intValue))
            }
        }

        // Read on every call, whatever changes holds, and taken from the passed device rather than
        // the repository. The try keeps a failed time read from stopping the blocks below.
        val aylaDeviceProperty = device.getProperty("door_toggle")
        aylaDeviceProperty?.let {
            try {
                garageDoorToggle.set(it.dataUpdatedAt.time)
            } catch (e: Exception) {
                Log.e("TAG", "onDeviceChange: ${e.message}")
            }
        }

        if (changes == null || changes.contains("door_status")) {
            val aylaPropertyDoorStatus =
                gdoRepository.getDeviceProperty("door_status")
            aylaPropertyDoorStatus?.let {
                try {
                    garageDoorStatus.set(it.toString())
                    // For example, if door_status matches OPEN's original value, the history
                    // headline updates, but any other value only logs.
                    if (garageDoorStatus.get() == GarageDoorStatus.OPEN.originalValue || garageDoorStatus.get() == GarageDoorStatus.CLOSE.originalValue) {
                        recentHistoryFirstItem.set(it.toString())
                    }else{
                        Log.i("TAG", "onDeviceChange: Don't refresh")
                    }
                    // Emitted whenever door_status has a value, whichever branch ran above.
                    itemClickEvent.value = Event(REFRESH_HISTORY)

                } catch (e: Exception) {
                    Log.e("TAG", "onDeviceChange: ${e.message}")
                }
            }
        }

        if (changes == null || changes.contains("error_code")) {
            val aylaPropertySensorBlock =
                gdoRepository.getDeviceProperty("error_code")
            aylaPropertySensorBlock?.let {
                try {
                    // If the value is not an Int, the cast fails and the error is only logged, so
                    // sensorBlock keeps its old value.
                    sensorBlock.set(it as Int)
                } catch (e: Exception) {
                    Log.e("TAG", "onDeviceChange: ${e.message}")
                }
            }
        }
    }

    private fun setMalFunctionDevice(device: AylaDevice) {
        if (UtilMethods.isMalfunctionDevice(device))
            malFunctionDevice.set(true)
        else
            malFunctionDevice.set(false)
    }

    /**
     * Uses the repository's device, so a null device counts as online, because null never equals
     * Offline.
     */
    private fun checkOfflineStatus() {
        val gdo = gdoRepository.getDevice()
        if (gdo?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            offline.set(true)
        } else {
            offline.set(false)
        }
    }

    fun changeProperty(
        device: AylaDevice,
        newValue: Any,
        property: String
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        return gdoRepository.updateDeviceProperty(device, newValue, property)
    }

    /**
     * Flips powerOn before the write and sends the new state.
     */
    fun powerOnOffProperty(): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        powerOn.set(!powerOn.get())
        return gdoRepository.powerOnOffProperty(powerOn.get())
    }

    /**
     * The order of checks matters. Support, help and linked-device or load ids pass even while the
     * device is offline or blocked. Door and light taps pass only the gate. Experience ids come
     * next, and any other id is treated as a timer choice.
     */
    override fun onClickEvent(id: Int) {
        if (id == R.id.btnCallSupport) {
            itemClickEvent.value = Event(8)
            return
        }
        if (id == R.id.btnShowMeHow) {
            triggerClickEvent.value = Event(HUMIDIFIER_SHOW_ME_HOW)
            return
        }
        if (id == R.id.btnTroubleshoot) {
            itemClickEvent.value = Event(HUMIDIFIER_TROUBLESHOOT)
            return
        }

        when (id) {
            R.id.cv_linked_main_device, R.id.cv_linked_sub_device, R.id.load_more, R.id.load_less -> {
                itemClickEvent.value = Event(id)
                return
            }

        }

        // Remaining actions are ignored while the device is offline, the tank is empty or the sensor is blocked
        if (offline.get() || isWaterTankEmpty.get() || sensorBlock.get().toString() == "3") return

        when (id) {
            R.id.iv_gdo_door_img, R.id.iv_gdo_light_power -> {
                itemClickEvent.value = Event(id)
                return
            }
        }

        if (id == R.id.ll_experiences_title_banner || id == R.id.btn_add_experiences) {
            if (id == R.id.ll_experiences_title_banner)
                triggerClickEvent.value = Event(MANAGE_EXPERIENCES)
            else
                triggerClickEvent.value = Event(ADD_EXPERIENCE)
            return
        }
        // Set before the device check, so it stays true even when the repository holds no device.
        isTimerActive.value = true
        if (gdoRepository.getDevice() != null) {
            // Cancel keeps the default of 0, so a timer event of 0 is still sent. For example,
            // tv_timer_card_4 sends 240 and also stores 240 in currentTimerValue.
            var timingValue = TIMER_DEFAULT_HOURS
            when (id) {
                R.id.tv_cancel_timer_card -> {
                    isTimerActive.value = false
                }
                R.id.tv_timer_card_2 -> {
                    timingValue = TIMER_2_HOURS
                    currentTimerValue.value = TIMER_2_HOURS
                }
                R.id.tv_timer_card_4 -> {
                    timingValue = TIMER_4_HOURS
                    currentTimerValue.value = TIMER_4_HOURS
                }
                R.id.tv_timer_card_8 -> {
                    timingValue = TIMER_8_HOURS
                    currentTimerValue.value = TIMER_8_HOURS
                }
            }

            // Sent only when mainDevice is set, even though the check above looks at the
            // repository's device.
            mainDevice?.let {
                onChangeProperty.value =
                    Event(PropertyChangeACHisense(timingValue, it, "timer"))
            }

        }
    }

    /**
     * Stores the device in the repository first so that checkOfflineStatus reads it. The
     * repository callback then logs the error and runs a full refresh.
     */
    override fun deviceError(aylaDevice: AylaDevice?, aylaError: AylaError?) {
        gdoRepository.device = aylaDevice
        aylaDevice?.let { setMalFunctionDevice(it) }
        checkOfflineStatus()
        gdoRepository.processDeviceError(aylaDevice, aylaError,
            { aylaRegisteredDevice ->
                AylaLog.e(
                    this.getTAG(),
                    "DEVICE-ERROR deviceError called in ${this.getTAG()} with error type= ${aylaError?.errorType} and error = ${aylaError?.message}")
                onDeviceChange(aylaRegisteredDevice, null)
            })
    }

    /**
     * Refreshes everything from the repository's device, and does nothing if none is set.
     */
    fun onError() {
        AylaLog.e(this.getTAG(), "FLICKER, DEVICE-ERROR onError called in ${this.getTAG()}")
        gdoRepository.getDevice()?.let {
            setMalFunctionDevice(it)
            checkOfflineStatus()
            onDeviceChange(it, null)
        }
    }

    override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
        Log.d(this.getTAG(), error?.message.toString())
    }

    /**
     * The repository device is updated before the offline check. onDeviceChange runs only when the
     * callback supplies both a device and a change, and the change's string form is used for the
     * property-name matching.
     */
    override fun deviceChanged(aylaDevice: AylaDevice?, aylaChange: Change?) {
        Log.d(
            this.getTAG(),
            "deviceChanged: ${aylaDevice?.dsn} - $aylaChange"
        )
        gdoRepository.device = aylaDevice
        aylaDevice?.let { setMalFunctionDevice(it) }
        checkOfflineStatus()
        gdoRepository.processDeviceChange(aylaDevice, aylaChange,
            { aylaRegisteredDeviceInternal, changeInternal ->
                aylaRegisteredDeviceInternal?.let { device ->
                    changeInternal?.let { change ->
                        onDeviceChange(
                            device,
                            change.toString()
                        )
                    }
                }
            })
    }

    /**
     * Uses mainDevice, which is null until initialize runs.
     */
    fun getDoorStatusHistory(): MutableLiveData<Array<AylaDatapoint<Any>>> {
        return gdoRepository.getGarageDoorStatusHistory(mainDevice)
    }

    fun getGarageSensorStatusHistory(): MutableLiveData<ArrayList<AylaDatapoint<Any>>> {
        return gdoRepository.getGarageSensorStatusHistory(mainDevice)
    }

    /**
     * Writes the current epoch time in whole seconds as a string. For example, 12345678 ms becomes
     * "12345". The returned LiveData is not observed here.
     */
    fun updateGDODoorProperty() {
        val nowInSeconds: Long = Date().time / 1000
        mainDevice?.let {
            changeProperty(it, nowInSeconds.toString(), "door_toggle")
        }
    }

    /**
     * Needs mainDevice to be set, because of the !!. A checked switch sends 1 and an unchecked one
     * sends 0 for light_control.
     */
    fun onLightAction(checked: Boolean, view: View) {
        val hisenseProperty =
            PropertyChangeACHisense(if (checked) 1 else 0, mainDevice!!, "light_control")
        onChangeProperty.value = Event(hisenseProperty)
    }

    /**
     * The event codes below travel in the same LiveData streams as R.id values.
     */
    companion object {
        const val GARAGE_DOOR_DEVICE_TYPE = "Garage Door Opener"
        const val GARAGE_DOOR_LIGHT_DEVICE_TYPE = "Garage Door Opener Light"

        const val GET_ROOM_EVENT = 1
        const val ADD_EXPERIENCE = 2
        const val MANAGE_EXPERIENCES = 3
        const val POWER_AC = 4
        const val HUMIDIFIER_TROUBLESHOOT = 5
        const val HUMIDIFIER_SHOW_ME_HOW = 6
        const val REFRESH_HISTORY = 7

        /**
         * These values are sent as-is in the timer PropertyChangeACHisense, and the default of 0
         * goes with cancel.
         */
        const val TIMER_DEFAULT_HOURS = 0
        const val TIMER_2_HOURS = 120
        const val TIMER_4_HOURS = 240
        const val TIMER_8_HOURS = 480

        const val GARAGE_DOOR_DEVICE_SCREEN_NAME = "Garage Door Opener Device Properties"
        const val GARAGE_DOOR_OPENER_LIGHT_DEVICE_SCREEN_NAME = "Garage Door Opener Light Device Properties"

        const val GARAGE_DOOR_DEVICE_GROUP_SCREEN_NAME = "Garage Door Opener Group Properties"
        const val GARAGE_DOOR_OPENER_LIGHT_DEVICE_GROUP_SCREEN_NAME = "Garage Door Opener Light Group Properties"
    }
}
