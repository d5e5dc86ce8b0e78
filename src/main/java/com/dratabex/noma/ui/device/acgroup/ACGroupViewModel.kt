/*
 * Lets a group of air conditioners be controlled as one unit. One device is chosen as the main
 * device, and its properties drive the shared observable fields that the layout binds to. Every
 * device in the group reports changes to this class. Changes from other devices only refresh the
 * online, offline and malfunction counts, while changes from the main device reload power, fan,
 * mode, unit and temperatures. User actions (mode, fan speed, swing, temperature steps, timer,
 * super mode) publish one PropertyChangeACHisense per eligible device on onChangeProperty for an
 * observer to act on; power toggles go to the repository directly. initialize is expected to run
 * first, since until then devices is empty and mainDevice is null.
 */
package com.dratabex.noma.ui.device.acgroup

import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.ACPortalRepository
import com.dratabex.core.repository.AccountRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.Event
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.Constants
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonViewModel
import com.dratabex.noma.ui.device.achisense.DeviceACHisenseViewModel
import com.dratabex.noma.ui.device.util.FanSpeedACPortal
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.device.util.TemperatureACPortal
import com.dratabex.noma.util.UtilMethods
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Implements AylaDevice.DeviceChangeListener so that every device registered in initialize calls
 * deviceChanged, deviceLanStateChanged and deviceError here. powerOn, isTimerActive,
 * currentTimerValue and securityRepository are used but not declared in this class, so they come
 * from CommonViewModel.
 */
class ACGroupViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val ACPortalRepository: ACPortalRepository,
    private val resourceManager: ResourceManager,
    private val experiencesRepository: ExperienceRepository,
    securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents,

) : CommonViewModel(securityRepository), AylaDevice.DeviceChangeListener {

    /**
     * Device whose properties fill the shared UI fields. It stays null when devices is empty, or
     * when every device reports a full water tank on the first initialize.
     */
    var mainDevice: AylaDevice? = null
    /**
     * Every device in the group. Each fan-out loop and every count in checkOfflineDevicesCount
     * walks this list.
     */
    var devices = listOf<AylaDevice>()
    private val TAG = "ACGroupViewModel"
    val dry = "Dry"
    val fan = "Fan"
    val cool = "Cool"


    /**
     * Carries the companion constants (POWER_AC and the others) to the screen, wrapped in Event.
     */
    val itemClickEvent = MutableLiveData<Event<Int>>()
    val autoModeOn = ObservableBoolean()
    val groupWaterTankStatus = ObservableBoolean()
    /**
     * Room temperature text: the average number followed by the unit symbol, or the unit symbol
     * alone when the average is 0.
     */
    val roomTemp = ObservableField<String>("")
    /**
     * Slider position, in the user's preferred unit when one is set and otherwise in the main
     * device's unit.
     */
    val groupSeekBarProgress = ObservableInt()
    val sekBarProgressText = ObservableField<String>("")
    val visibilityTempText = ObservableBoolean()
    val textTemp = ObservableField<String>("")
    /**
     * 1.0f means the control is active and 0.2f means it is dimmed; opacityFan and opacityMode use
     * the same two values.
     */
    val opacityTemp = ObservableFloat()
    val enableTemp = ObservableBoolean()
    /**
     * Written once per device inside the fan-out loops, so a single user action can publish
     * several events in a row.
     */
    val onChangeProperty = MutableLiveData<Event<PropertyChangeACHisense?>>()
    /**
     * False when UtilMethods.isPAC matches the main device's oemModel, true otherwise. It gates
     * the eco check and the extra "smart" write in setACMode.
     */
    val windowAC = ObservableBoolean()
    var tempACMode = ObservableField<TemperatureACPortal>()
    val swingAC = ObservableBoolean()
    var ACFanMode = ObservableField<FanSpeedACPortal?>()
    val opacityFan = ObservableFloat()
    val opacityMode = ObservableFloat()
    val waterTankStatus = ObservableBoolean()
    val triggerClickEvent = MutableLiveData<Event<Int>>()
    /**
     * Main device's temp_unit text, compared case-insensitively with "C" and "F". onDeviceChange
     * sets it to "C" when it is null.
     */
    var deviceTempUnit = MutableLiveData<String>("")
    var finalTempUnit = MutableLiveData<String>("")
    var energySave = ObservableBoolean()
    /**
     * Target temperature. It holds the main device's raw value after loadTempAC, or the value the
     * user asked for after setSeekBarProgress.
     */
    var tempValue: Int = 0
    /**
     * Integer average of the ambient readings from loadAverageRoomTempAC, or 0 when no device
     * reports one.
     */
    var roomTempValue: Int = 0
    /**
     * tempVar and roomTempVar are snapshots written by checkingForEcoModeWithSameTemp and compared
     * in setACMode.
     */
    var tempVar: Any? = null
    var roomTempVar: Any? = null
    val isWindowACPresent = MutableLiveData<Boolean?>(true)
    val mixed = MutableLiveData<Boolean?>(true)
    /**
     * An empty string means no preference, in which case the device unit is used as is; otherwise
     * "C" or "F".
     */
    var userPreferredTempUnit = MutableLiveData<String>("")
    /**
     * Last manual fan speed chosen in setACMode. onSwipeAutoMode restores it when auto is switched
     * off, falling back to Low while it is null.
     */
    var tempSpeedMode: FanSpeedACPortal? = null
    /**
     * Both bounds are overwritten in onDeviceChange: 16–30 for Celsius and 61–86 for Fahrenheit.
     */
    var seekBarMin = ObservableInt(16)
    var seekBarMax = ObservableInt(31)
    var offlineDevicesText = ObservableField<String>("")
    /**
     * Set to true only when every device counts as online, meaning neither offline nor
     * malfunctioning.
     */
    val shouldShowOfflineDeviceCountLabel = ObservableBoolean(false)
    val allOnline = ObservableBoolean(false)
    /**
     * allAcsMalfunction, allMalfunctionAndOffline and allOffline are set by
     * checkOfflineDevicesCount. Any one of them being true makes disableClicksOnScreen return
     * true.
     */
    val allAcsMalfunction = ObservableBoolean(false)
    val allMalfunctionAndOffline = ObservableBoolean(false)
    val allOffline = ObservableBoolean(false)
    /**
     * Starts true; checkExpAccess can only clear it.
     */
    val isMember = ObservableBoolean(true)
    var emptyExperiencesVisibility = ObservableBoolean(false)
    val isCountDownFinished = MutableLiveData<Boolean>(false)

    /**
     * Recomputed from zero on each checkOfflineDevicesCount call. Each device lands in exactly one
     * of the offline, malfunction and online buckets.
     */
    var offlineDevicesCount = 0
    var onlineDevicesCount = 0
    var malfunctionDevicesCount = 0
    var totalDevicesCount = 0

    fun getTempUnit(key: String, defValue: String): LiveData<Event<Resource<AylaDatum>>> {
        return accountRepository.getTempUnit(key, defValue)
    }

    /**
     * Only ever sets isMember to false, when the permission is USE. Nothing here sets it back to
     * true.
     */
    private fun checkExpAccess() {
        if (securityRepository.currentPermissionStatus.value == PermissionStatus.USE) {
            isMember.set(false)
        }
    }

    /**
     * Replaces the group and picks the main device. Devices whose internal_drain_pump_fail is
     * non-null and not "0" are skipped. The first online device that is not malfunctioning wins
     * and stops the loop. Otherwise each remaining device overwrites mainDevice, so the last one
     * is kept. Example: [A offline, B tank full, C online] gives C, and [A offline, B offline]
     * gives B.
     */
    fun initialize(devices: List<AylaDevice>) {
        this.devices = devices

        for (device in devices) {
            val internal_drain_pump_fail =
                device.getProperty("internal_drain_pump_fail").value
            // devices with a full water tank are never picked as the main device
            if (!(internal_drain_pump_fail == null || internal_drain_pump_fail.toString() == "0")) {
                continue
            }
            if (device.connectionStatus == AylaDevice.ConnectionStatus.Online
                && !UtilMethods.isMalfunctionDevice(device)
            ) {
                this.mainDevice = device
                break
            }
            this.mainDevice = device
        }

        // Listeners go on every device, including ones skipped above, so any device's change still
        // refreshes the counts.
        for(device in devices) {
            device.addListener(this)
        }

        // A null change list reloads every section of onDeviceChange once for the chosen device.
        mainDevice?.let { onDeviceChange(it) }
        // Runs the eco check again, now that loadAverageRoomTempAC has set roomTempValue during
        // the full reload.
        checkingForEcoModeWithSameTemp(mainDevice)
        checkExpAccess()
    }

    /**
     * Detaches this listener from each device in devices, which stops deviceChanged callbacks for
     * the whole group, whichever device is passed.
     */
    fun removeListener(device: AylaDevice){
        for (device in devices)
            device.removeListener(this)
    }

    /**
     * changes is the text of an SDK Change, matched by substring, and null means reload
     * everything. Because matching is by substring, text containing "fan_speed_status" also
     * contains "fan_speed", so both loadACFanModeForAuto and loadACFanMode run for it.
     */
    private fun onDeviceChange(
        device: AylaDevice,
        changes: String? = null
    ) {
        // Points the repository at this device before any getDeviceProperty read below. This
        // happens even for devices that are not the main device.
        ACPortalRepository.device = device
        Log.i("TAG", "onDeviceChange: $changes ${device.deviceName}")
        // Counts are refreshed on both branches; only the main device continues to the property
        // reloads.
        if (this.mainDevice != device) {
            // Only checking the offline devices count and showing/hiding offline devices label
            checkOfflineDevicesCount()
            return
        } else {
            checkOfflineDevicesCount()
        }
        val modelInString = device.oemModel.toString()
        if (modelInString.let { UtilMethods.isPAC(it) })
            windowAC.set(false)
        else
            windowAC.set(true)

        val deviceTempUnitProperty = ACPortalRepository.getDeviceProperty("temp_unit")
        if (deviceTempUnitProperty != null)
            deviceTempUnit.value = deviceTempUnitProperty as String

        // power is cast to Int and 1 means on. opacityEnable then reads tempACMode and autoModeOn
        // as they stood before this pass reloads mode and fan.
        if (changes == null || changes.contains("power")) {
            val powerProperty = ACPortalRepository.getDeviceProperty("power")
            if (powerProperty != null) {
                val powerOnValue = powerProperty as Int
                if (powerOnValue == 1) {
                    this.powerOn.set(true)
                } else {
                    this.powerOn.set(false)
                }
                opacityEnable(ACPortalRepository.getBooleanByIntValue(powerOnValue))
            }
        }
        if (changes == null || changes.contains(("fan_speed"))) {
            loadACFanModeForAuto(device)
        }

        if (changes == null || changes.contains(("smart"))) {
        }

        if (changes == null || changes.contains(("energy_save"))) {
            val energySave = ACPortalRepository.getDeviceProperty("energy_save")
            if (energySave != null) {
                val energySaveValue = energySave as Int
                this.energySave.set(ACPortalRepository.getBooleanByIntValue(energySaveValue))
            }
        }

        // Loading the mode can reset ACFanMode to Low (Dry and Fan). The fan_speed_status block at
        // the end runs later, so its value wins.
        if (changes == null || changes.contains("mode_status")) {
            loadTempACMode(device)
        }

        // Resolves the display unit and the slider range. Example: preference "" with device "F"
        // gives finalTempUnit "F" and range 61–86. Preference "C" with device "F" gives "C" and
        // 16–30. When preference and device unit agree, no branch runs, so finalTempUnit and the
        // range keep their earlier values (initially 16 and 31).
        if (changes == null || changes.contains("temp_unit")) {
            val tempUnit = ACPortalRepository.getDeviceProperty("temp_unit")
            if (tempUnit != null)
                deviceTempUnit.value = tempUnit as String
            if (deviceTempUnit.value == null)
                deviceTempUnit.value = "C"
            if (userPreferredTempUnit.value == "") {
                finalTempUnit.value = deviceTempUnit.value
                if (deviceTempUnit.value == "C") {
                    seekBarMin.set(16)
                    seekBarMax.set(30)
                } else if (deviceTempUnit.value == "F") {
                    seekBarMax.set(86)
                    seekBarMin.set(61)
                }
            } else if (userPreferredTempUnit.value == "C" && deviceTempUnit.value == "F") {
                finalTempUnit.value = "C"
                seekBarMin.set(16)
                seekBarMax.set(30)
            } else if (userPreferredTempUnit.value == "F" && deviceTempUnit.value == "C") {
                finalTempUnit.value = "F"
                seekBarMax.set(86)
                seekBarMin.set(61)
            }
        }
        // The shown target depends on the unit, so a unit change also reloads it.
        if (changes == null || changes.contains("target_temp") || changes.contains(
                "temp_unit"
            )
        ) {
            loadTempAC(device)
        }

        if (changes == null || changes.contains("swing")) {
            loadSwingAC(device)
        }

        if (changes == null || changes.contains("ambient_temp") || changes.contains(
                "temp_unit"
            )
        ) {
            loadAverageRoomTempAC()
        }

        if(changes == null || changes.contains("internal_drain_pump_fail")){
        }


        // Runs last, so the reported fan speed overrides any ACFanMode set earlier in this pass.
        if ((changes == null || changes.contains("fan_speed_status"))) {
            loadACFanMode((device))
        }
    }

    /**
     * A device whose power value is not an Int maps to Unit rather than 0. The result is therefore
     * false only when some device reports exactly 0, and an empty group gives true.
     */
    private fun isGroupOn() : Boolean {
        val listOfProperties = devices.map {
            try {
                it.getProperty("power").value as Int
            }
            catch (e : Exception){

            }
        }.toList()
        return !listOfProperties.contains(0)
    }
    fun changeProperty(
        device: AylaDevice,
        newValue: Any, property: String
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        return ACPortalRepository.changeDeviceProperty(
            device,
            newValue,
            property
        )
    }

    /**
     * Returns one entry per device, in the same order as devices. Entries are null for devices
     * that are offline, have a non-"0" pump value, or are malfunctioning. A null powerState
     * inverts the main device's powerOn: if powerOn is true, every eligible device is sent false.
     */
    fun powerOnOffProperty(powerState : Boolean? = null): List<MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>?> {
        return devices.map {
            val internal_drain_pump_fail =
                it.getProperty("internal_drain_pump_fail")?.value
            if (it.connectionStatus != AylaDevice.ConnectionStatus.Online || !(internal_drain_pump_fail == null || internal_drain_pump_fail
                    .toString() == "0") || UtilMethods.isMalfunctionDevice(it)) {
                return@map null
            }
            ACPortalRepository.powerOnOffProperty(powerState ?: !this.powerOn.get(), it)
        }
    }

    /**
     * Same filter as powerOnOffProperty, except that malfunction is checked after connection
     * status. The repository results are not kept, and each element of the returned list is Unit.
     */
    fun powerOnProperty(powerState : Boolean) = devices.map {
        if (it.connectionStatus == AylaDevice.ConnectionStatus.Online) {
            val internal_drain_pump_fail =
                it.getProperty("internal_drain_pump_fail")?.value
            if ((internal_drain_pump_fail == null || internal_drain_pump_fail
                    .toString() == "0") && !UtilMethods.isMalfunctionDevice(it)
            ) {
                ACPortalRepository.powerOnOffProperty(powerState, it)
            }
        }
    }.toList()

    /**
     * True when no device is both online and working: all offline, all malfunctioning, or only a
     * mix of the two.
     */
    fun disableClicksOnScreen() =
        allOffline.get() || allAcsMalfunction.get() || allMalfunctionAndOffline.get()

    /**
     * Troubleshoot and support are handled before the disabled check, so they still work when
     * every device is offline or malfunctioning.
     */
    override fun onClickEvent(id: Int) {
        if (id == R.id.btnTroubleshoot) return itemClickEvent.setValue(Event(TROUBLESHOOT_AC))
        if (id == R.id.btnCallSupport) return itemClickEvent.setValue(Event(CALL_SUPPORT_AC_GROUP))

        if(disableClicksOnScreen()) {
            return
        }
        if (id == R.id.iv_ac_group_power)
            return itemClickEvent.setValue(Event(POWER_AC))
        else if (id == R.id.ll_experiences_title_banner)
            triggerClickEvent.value =
                Event(3).also { Log.d(TAG, "onClickEvent: exp") }
        else if (id == R.id.btn_add_experiences)
            triggerClickEvent.value =
                Event(2).also { Log.d(TAG, "onClickEvent: exp create") }
        else if (id == R.id.tv_group_super_mode)
            return itemClickEvent.setValue(Event(GROUP_SUPER_MODE))
        else {
            isTimerActive.value = true
            for (device in devices) {
                val timer = when (id) {
                    R.id.tv_cancel_timer_card -> {
                        isTimerActive.value = false
                        0
                    }
                    R.id.tv_timer_card_2 -> {
                        currentTimerValue.value = 120
                        120
                    }
                    R.id.tv_timer_card_4 -> {
                        currentTimerValue.value = 240
                        240
                    }
                    R.id.tv_timer_card_8 -> {
                        currentTimerValue.value = 480
                        480
                    }
                    else -> 0
                }
                devices.forEach {
                    onChangeProperty.value = Event(
                        PropertyChangeACHisense(
                            timer, it, "timer",
                        )
                    )
                }
            }
        }
    }

    /**
     * Only ever turns auto on, when the raw value equals the enum's name. Turning it off happens
     * in settingsOfDryMode, settingsOfFanMode, setACMode and loadACFanModeAuto.
     */
    private fun loadACFanModeForAuto(device: AylaDevice) {
        val data = device.getProperty("fan_speed")

        if (data?.value == FanSpeedACPortal.Auto.toString()) {
            autoModeOn.set(true)
            opacityFan.set(0.2f)
        }
    }

    /**
     * Maps the reported speed name onto ACFanMode. An Off status is shown as Auto and dimmed; null
     * or any other value falls back to Low.
     */
    private fun loadACFanMode(device: AylaDevice) {
        val fanModeData = device.getProperty("fan_speed_status")
        val statusValue = fanModeData?.value

        when (statusValue) {
            FanSpeedACPortal.Low.toString() -> {
                ACFanMode.set(FanSpeedACPortal.Low)
            }

            FanSpeedACPortal.Med.toString() -> {
                ACFanMode.set(FanSpeedACPortal.Med)
            }

            FanSpeedACPortal.High.toString() -> {
                ACFanMode.set(FanSpeedACPortal.High)
            }

            FanSpeedACPortal.Off.toString() -> {
                ACFanMode.set(FanSpeedACPortal.Auto)
                opacityFan.set(0.2f)
            }

            else -> {
                ACFanMode.set(FanSpeedACPortal.Low)
            }
        }
    }

    /**
     * Formats one device's ambient reading. The Celsius branch passes it through convertFtoC,
     * which returns the input unchanged outside 16–30. The other branch divides by ten and rounds
     * to the nearest half, then truncates: 725 becomes 72.5, which displays as 72.
     */
    private fun loadRoomTempAC(device: AylaDevice) {
        val roomSensorTempData = device.getProperty("ambient_temp")
        val roomSensorTemp = roomSensorTempData?.value

        var cValue: String = ""
        if (!(deviceTempUnit.value == null || deviceTempUnit.value == "")) {
            if (deviceTempUnit.value.equals("C", true))
                cValue = resourceManager.getString(R.string.unit_celcius)
            else
                cValue = resourceManager.getString(R.string.unit_fahrenheit)
        } else cValue = resourceManager.getString(R.string.unit_celcius)
        if (roomSensorTemp == null)
            roomTemp.set(cValue)
        else {
            if (deviceTempUnit.value == null || deviceTempUnit.value == "") {
                val value = convertFtoC(roomSensorTemp as Int)
                roomTemp.set("%.1f%s".format(value, cValue))
            }
            if (deviceTempUnit.value.equals("C", true)) {
                val value = convertFtoC(roomSensorTemp as Int)
                roomTemp.set("%.1f%s".format(value, cValue))
            } else {
                val value = (roomSensorTemp as Int / 10.0)
                val ceilValue = value.roundToHalf()
                roomTemp.set("${ceilValue.toInt()}${cValue}")
            }
        }
    }

    /**
     * Reformats roomTempValue for the preferred unit. Equal units keep the number, and mixed units
     * convert it, so 77 with preference "C" and device "F" becomes 25. When neither unit matches
     * any case, roomTemp is left as it was.
     */
    fun updateRoomTempUsingUserPreferredUnit() {
        if (userPreferredTempUnit.value.equals("C", true) && deviceTempUnit.value.equals(
                "C",
                true
            )
        ) {
            val cValue = "%s%s".format(
                roomTempValue.toString(),
                resourceManager.getString(R.string.unit_celcius)
            )
            roomTemp.set(cValue)
        } else if (userPreferredTempUnit.value.equals("F", true) && deviceTempUnit.value.equals(
                "F",
                true
            )
        ) {
            val fValue = "%s%s".format(
                roomTempValue.toString(),
                resourceManager.getString(R.string.unit_fahrenheit)
            )
            roomTemp.set(fValue)
        } else if (userPreferredTempUnit.value.equals("C", true) && deviceTempUnit.value.equals(
                "F",
                true
            )
        ) {
            val cValue =
                "%s%s".format(
                    convertFtoC(roomTempValue).toString(),
                    resourceManager.getString(R.string.unit_celcius)
                )
            roomTemp.set(cValue)
        } else if (userPreferredTempUnit.value.equals("F") && deviceTempUnit.value.equals(
                "C",
                true
            )
        ) {
            val fValue = "%s%s".format(
                convertCtoF(roomTempValue).toString(),
                resourceManager.getString(R.string.unit_fahrenheit)
            )
            roomTemp.set(fValue)
        }
    }

    /**
     * Moves the slider and its text to tempValue in the preferred unit. For example, 24 with
     * preference "F" and device "C" becomes 75. When the units match no case, nothing changes.
     */
    fun updateTempACUsingUserPreferredUnit() {
        if (userPreferredTempUnit.value.equals("C", true) && deviceTempUnit.value.equals("C", true)) {
            sekBarProgressText.set(tempValue.toString())
            groupSeekBarProgress.set(tempValue)
        } else if (userPreferredTempUnit.value.equals("C", true) && deviceTempUnit.value.equals(
                "F",
                true
            )
        ) {
            sekBarProgressText.set(convertFtoC(tempValue).toString())
            groupSeekBarProgress.set(convertFtoC(tempValue))
        } else if (userPreferredTempUnit.value.equals("F", true) && deviceTempUnit.value.equals(
                "F",
                true
            )
        ) {
            sekBarProgressText.set(tempValue.toString())
            groupSeekBarProgress.set(tempValue)
        } else if (userPreferredTempUnit.value.equals("F", true) && deviceTempUnit.value.equals(
                "C",
                true
            )
        ) {
            sekBarProgressText.set(convertCtoF(tempValue).toString())
            groupSeekBarProgress.set(convertCtoF(tempValue))
        }
    }

    /**
     * Averages ambient temperature across all devices, converting each reading from that device's
     * own temp_unit into the preferred unit. The average uses integer division, so it truncates.
     * Example with preference "C": readings 24 (C) and 77 (F) give 24 + 25 = 49, divided by 2
     * gives 24.
     */
    fun loadAverageRoomTempAC() {
        val cValue: String
        if (userPreferredTempUnit.value == "") {
            if (deviceTempUnit.value == null || deviceTempUnit.value == "") {
                cValue = resourceManager.getString(R.string.unit_celcius)
            } else {
                if (deviceTempUnit.value.equals("C", true))
                    cValue = resourceManager.getString(R.string.unit_celcius)
                else
                    cValue = resourceManager.getString(R.string.unit_fahrenheit)
            }
        } else {
            if (userPreferredTempUnit.value.equals("C", true))
                cValue = resourceManager.getString(R.string.unit_celcius)
            else if (userPreferredTempUnit.value.equals("F", true))
                cValue = resourceManager.getString(R.string.unit_fahrenheit)
            else
                cValue = resourceManager.getString(R.string.unit_celcius)
        }
        var total = 0
        var totalCount = 0
        var temp: Int?
        devices.forEach { dev ->
            val roomSensorTempData = dev.getProperty("ambient_temp")
            val roomSensorTemp = roomSensorTempData?.value

            val tempUnitData = dev.getProperty("temp_unit")
            val tempUnit = tempUnitData?.value as? String

            if (roomSensorTemp != null) {
                totalCount++
                if (userPreferredTempUnit.value == "" || userPreferredTempUnit.value.equals("C", true) && tempUnit.equals(
                        "C",
                        true
                    ) || userPreferredTempUnit.value.equals("F", true) && tempUnit.equals(
                        "F",
                        true
                    )
                ) {
                    temp = roomSensorTemp as Int
                    total += temp
                } else if (userPreferredTempUnit.value.equals("C", true) && tempUnit.equals(
                        "F",
                        true
                    )
                ) {
                    temp = convertFtoC(roomSensorTemp as Int)
                    total += temp
                } else if (userPreferredTempUnit.value.equals("F", true) && tempUnit.equals(
                        "C",
                        true
                    )
                ) {
                    temp = convertCtoF(roomSensorTemp as Int)
                    total += temp
                }
            }
        }
        // With no readings, totalCount is 0. The ArithmeticException from the division is caught
        // and the average becomes 0.
        total = try {
            total / totalCount
        } catch (e: Exception) {
            0
        }
        roomTempValue = total
        // A zero average shows only the unit symbol, so it cannot be told apart from having no
        // readings.
        if (roomTempValue == 0) {
            roomTemp.set(cValue)
        } else {
            roomTemp.set("$roomTempValue" + cValue)
        }
        // Each refresh of the average also refreshes the eco-mode snapshot used by setACMode.
        checkingForEcoModeWithSameTemp(mainDevice)
    }

    /**
     * When power is on, the fan is active unless the mode is Dry or auto is on. Temperature is
     * enabled only in Cool or Eco, and the mode control is always active. When power is off, all
     * three controls are dimmed and temperature is disabled.
     */
    private fun opacityEnable(booleanByIntValue: Boolean) {
        if (booleanByIntValue) {
            Log.d(
                TAG,
                "opacityEnable: ${autoModeOn.get()}  tempACMode : ${tempACMode.get()}"
            )
            if (tempACMode.get() != TemperatureACPortal.Dry && !autoModeOn.get()) {
                opacityFan.set(1.0f)
            }
            if (tempACMode.get() == TemperatureACPortal.Cool || tempACMode.get() == TemperatureACPortal.Eco) {
                opacityTemp.set(1.0f)
                enableTemp.set(true)
            } else {
                opacityTemp.set(0.2f)
                enableTemp.set(false)
            }
            opacityMode.set(1.0f)
        } else {
            opacityTemp.set(0.2f)
            opacityFan.set(0.2f)
            opacityMode.set(0.2f)
            enableTemp.set(false)
        }
    }

    /**
     * Only the value 1 turns swing on; null or any other value turns it off.
     */
    private fun loadSwingAC(device: AylaDevice?) {
        val swingData = device?.getProperty("swing")
        val swingValue = swingData?.value

        if (swingValue == 1)
            swingAC.set(true)
        else
            swingAC.set(false)
    }

    /**
     * LAN mode changes are only logged and do not affect state.
     */
    override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
        Log.d(TAG, error?.message.toString())
    }

    /**
     * A null or unknown mode_status uses settingsOfDefaultMode. The fan is then dimmed when auto
     * is on or power is off, overriding the 1.0f the settings methods set.
     */
    private fun loadTempACMode(device: AylaDevice) {
        val acModeData = device.getProperty("mode_status")
        val acModeStatus = acModeData?.value

        when (acModeStatus) {
            TemperatureACPortal.Fan.toString() -> {
                settingsOfFanMode()
            }

            TemperatureACPortal.Dry.toString() -> {
                settingsOfDryMode()
            }

            TemperatureACPortal.Cool.toString() -> {
                settingsOfCoolMode()
            }

            TemperatureACPortal.Eco.toString() -> {
                settingsOfEcoMode()
            }

            else -> {
                settingsOfDefaultMode()
            }
        }
        if (autoModeOn.get() || !powerOn.get()) {
            opacityFan.set(0.2f)
        }
    }

    /**
     * Looks like Fan mode but leaves ACFanMode and autoModeOn untouched.
     */
    private fun settingsOfDefaultMode() {
        tempACMode.set(TemperatureACPortal.Fan)
        opacityTemp.set(0.2f)
        enableTemp.set(false)
        visibilityTempText.set(false)
        textTemp.set(resourceManager.getString(R.string.ac_fan_mode))
        opacityFan.set(1.0f)
    }

    /**
     * Sets the same fields as settingsOfCoolMode; only the tempACMode value differs.
     */
    private fun settingsOfEcoMode() {
        tempACMode.set(TemperatureACPortal.Eco)
        opacityTemp.set(1.0f)
        enableTemp.set(true)
        visibilityTempText.set(true)
        textTemp.set("")
        opacityFan.set(1.0f)
    }

    private fun settingsOfCoolMode() {
        tempACMode.set(TemperatureACPortal.Cool)
        opacityTemp.set(1.0f)
        enableTemp.set(true)
        visibilityTempText.set(true)
        textTemp.set("")
        opacityFan.set(1.0f)
    }

    /**
     * Dry forces the fan to Low, dims it and clears auto, so setACMode and onSwipeAutoMode ignore
     * fan input in this mode.
     */
    private fun settingsOfDryMode() {
        tempACMode.set(TemperatureACPortal.Dry)
        opacityTemp.set(0.2f)
        enableTemp.set(false)
        visibilityTempText.set(false)
        textTemp.set(resourceManager.getString(R.string.ac_dry_mode))
        ACFanMode.set(FanSpeedACPortal.Low)
        opacityFan.set(0.2f)
        autoModeOn.set(false)
    }

    private fun settingsOfFanMode() {
        tempACMode.set(TemperatureACPortal.Fan)
        opacityTemp.set(0.2f)
        enableTemp.set(false)
        visibilityTempText.set(false)
        textTemp.set(resourceManager.getString(R.string.ac_fan_mode))
        ACFanMode.set(FanSpeedACPortal.Low)
        opacityFan.set(1.0f)
        autoModeOn.set(false)
    }

    /**
     * Steps the target by one slider unit, or by two when the preference is "F" and the device is
     * "C". In that case +2 keeps the device change to about 1 degree: 70 becomes 21 and 72 becomes
     * 22 after convertFtoC. Near the upper limit it steps +1 instead. With an empty preference
     * none of the unit cases match, so taps do nothing.
     */
    fun tempManage(view: View) {
        if(disableClicksOnScreen()) {
            return
        }
        var groupSeekBarProgressValue =
            groupSeekBarProgress.get() // main seekbar progress

        when (view.id) {
            R.id.img_inc_temp -> {
                if (groupSeekBarProgressValue < DeviceACHisenseViewModel.TARGET_TEMP_MAX) {
                    if (userPreferredTempUnit.value == "C" && deviceTempUnit.value.equals(
                            "C",
                            true
                        ) ||
                        (userPreferredTempUnit.value == "C" && deviceTempUnit.value.equals(
                            "F",
                            true
                        )) ||
                        (userPreferredTempUnit.value == "F" && deviceTempUnit.value.equals(
                            "F",
                            true
                        ))
                    ) {
                        setSeekBarProgress(groupSeekBarProgressValue + 1)
                    } else if (userPreferredTempUnit.value == "F"
                        && deviceTempUnit.value.equals("C", true)
                    ) {
                        if ((groupSeekBarProgressValue + 2) <= DeviceACHisenseViewModel.TARGET_TEMP_MAX) {
                            setSeekBarProgress(groupSeekBarProgressValue + 2)
                        } else {
                            setSeekBarProgress(groupSeekBarProgressValue + 1)
                        }
                    }
                }
            }

            else -> {
                if (groupSeekBarProgressValue > DeviceACHisenseViewModel.TARGET_TEMP_MIN) {
                    if (userPreferredTempUnit.value == "C" && deviceTempUnit.value.equals(
                            "C",
                            true
                        ) ||
                        (userPreferredTempUnit.value == "C" && deviceTempUnit.value.equals(
                            "F",
                            true
                        )) ||
                        (userPreferredTempUnit.value == "F" && deviceTempUnit.value.equals(
                            "F",
                            true
                        ))
                    ) {
                        setSeekBarProgress(groupSeekBarProgressValue - 1)
                    } else if (userPreferredTempUnit.value == "F"
                        && deviceTempUnit.value.equals("C", true)
                    ) {
                        setSeekBarProgress(groupSeekBarProgressValue - 2)
                    }
                }
            }
        }
    }

    /**
     * Full only when the value's text is "1". A null value becomes "null" and counts as not full.
     */
    fun waterTankStatus(device: AylaDevice) {
        val internalDrainPumpFailData = device.getProperty("internal_drain_pump_fail")
        val internalDrainPumpFailStatus = internalDrainPumpFailData?.value

        if (internalDrainPumpFailStatus.toString() == "1") {
            Log.d(TAG, "waterTankStatus: full")
            waterTankStatus.set(true)
        } else {
            waterTankStatus.set(false)
            Log.d(TAG, "waterTankStatus: status :${internalDrainPumpFailStatus}")
        }
    }

    /**
     * Runs the eco check, then reads the target. A non-Int value returns early, leaving tempValue
     * and the slider as they were. Out-of-range values still move the slider but not its text.
     * Example: preference "C" with device "F" at 77 shows 25.
     */
    private fun loadTempAC(device : AylaDevice) {
        checkingForEcoModeWithSameTemp(device)
        val tempSetPointData = device.getProperty("target_temp")
        val tempSetPointACValue = tempSetPointData?.value
        try {
            tempValue = (tempSetPointACValue as Int)
        }
        catch (e : Exception){
            return
        }
        tempValue = tempSetPointACValue as Int
        if (userPreferredTempUnit.value == "" || deviceTempUnit.value == null || deviceTempUnit.value == "") {
            sekBarProgressText.set(tempSetPointACValue.toInt().toString())
            groupSeekBarProgress.set(tempSetPointACValue.toInt())
        } else {
            if (userPreferredTempUnit.value.equals("C", true) && deviceTempUnit.value.equals(
                    "C",
                    true
                )
            ) {
                if (tempValue in 16..30) {
                    sekBarProgressText.set(tempValue.toString())
                }
                groupSeekBarProgress.set(tempValue)
            } else if (userPreferredTempUnit.value.equals("F", true) && deviceTempUnit.value.equals(
                    "F",
                    true
                )
            ) {
                if (tempValue in 61..86) {
                    sekBarProgressText.set(tempValue.toString())
                }
                groupSeekBarProgress.set(tempValue)
            } else if (userPreferredTempUnit.value.equals("C", true) && deviceTempUnit.value.equals(
                    "F",
                    true
                )
            ) {
                if (tempValue in 61..86) {
                    sekBarProgressText.set(convertFtoC(tempValue).toString())
                }
                groupSeekBarProgress.set(convertFtoC(tempValue))
            } else if (userPreferredTempUnit.value.equals("F", true) && deviceTempUnit.value.equals(
                    "C",
                    true
                )
            ) {
                if (tempValue in 16..30) {
                    sekBarProgressText.set(convertCtoF(tempValue).toString())
                }
                groupSeekBarProgress.set(convertCtoF(tempValue))
            }
        }
    }


    /**
     * Stores the value in the preferred unit and, only while power is on, sends each device that
     * is not offline a target converted into its own temp_unit. A missing unit is treated as "C".
     * Malfunctioning devices are not skipped here. Example: preference "C", device "F", value 25
     * sends convertCtoF(25) = 77.
     */
    fun setSeekBarProgress(tempValue: Int) {
        this.tempValue = tempValue

        if (powerOn.get()){
            showOfflineDevicesAlertAndCloudUpdateIfNeeded()
            devices.forEach { dev ->
                if (dev.connectionStatus == AylaDevice.ConnectionStatus.Offline){
                    Log.i("TAG", "setSeekBarProgress:offline ${dev.deviceName}")
                    return@forEach
                }
                Log.i("TAG", "setSeekBarProgress:Update ${dev.deviceName}")
                val tempUnitData = dev.getProperty("temp_unit")
                val tempUnittB =
                    tempUnitData?.value ?: "C"
                var tempUnittA: String = ""

                tempUnittA = if (userPreferredTempUnit.value.equals("C", true))
                    "C"
                else
                    "F"
                val temp: Int
                // An empty preference sends the value unchanged to every device, whatever its
                // unit.
                temp = if (userPreferredTempUnit.value == "" || tempUnittA == tempUnittB) {
                    tempValue
                } else if (userPreferredTempUnit.value.equals("C", true) && tempUnittB == "F") {
                    convertCtoF(tempValue)
                } else if (userPreferredTempUnit.value.equals("F", true) && tempUnittB == "C") {
                    convertFtoC(tempValue)
                } else {
                    tempValue
                }
                onChangeProperty.value = Event(
                    PropertyChangeACHisense(
                        temp, dev,
                        "target_temp"
                    )
                )
            }
        }
    }

    /**
     * Does nothing when power is off or waterTankStatus is set. It applies the mode locally, then
     * sends "mode" to each device that is not offline and whose pump text is not "1". Choosing
     * Cool also switches the fan to auto on screen, and choosing Eco re-runs the eco check for the
     * main device.
     */
    fun setTempACMode(temperatureMode: TemperatureACPortal) {
        if (powerOn.get() && !waterTankStatus.get()) {
            showOfflineDevicesAlertAndCloudUpdateIfNeeded()
            tempACMode.set(temperatureMode)

            when (temperatureMode) {
                TemperatureACPortal.Fan -> settingsOfFanMode()
                TemperatureACPortal.Dry -> settingsOfDryMode()
                TemperatureACPortal.Cool -> {
                    settingsOfCoolMode()
                    autoModeOn.set(true)
                    ACFanMode.set(FanSpeedACPortal.Auto)
                    opacityFan.set(0.2f)
                }
                TemperatureACPortal.Eco ->{
                    settingsOfEcoMode()
                    mainDevice?.let { checkingForEcoModeWithSameTemp(it) }
                }
                else -> settingsOfDefaultMode()
            }
            devices.forEach {
                val internal_drain_pump_fail =
                    it.getProperty("internal_drain_pump_fail")?.value
                if (it.connectionStatus == AylaDevice.ConnectionStatus.Offline || internal_drain_pump_fail
                        .toString() == "1"){
                    return@forEach
                }
                onChangeProperty.value = Event(
                    PropertyChangeACHisense(
                        temperatureMode, it,
                        "mode"
                    )
                )
            }
        }

        // Repeats the same guard. In Dry the fan speed is also sent as Low, filtered by pump
        // status only and not by connection.
        if (!powerOn.get() || waterTankStatus.get()) {
            return
        } else if (tempACMode.get() == TemperatureACPortal.Dry) {
            Log.d(TAG, "setACMode: speedMode :$temperatureMode")

            devices.forEach {
                val internal_drain_pump_fail =
                    it.getProperty("internal_drain_pump_fail")?.value
                if (internal_drain_pump_fail== null || internal_drain_pump_fail
                        .toString() == "0"){
                    onChangeProperty.value = Event(
                        PropertyChangeACHisense(
                            FanSpeedACPortal.Low, it,
                            "fan_speed"
                        )
                    )
                }
            }
        }
    }

    /**
     * Ignored when the mode is Dry. In Eco it is also ignored while the snapshotted target equals
     * the room value, for example both 24. Otherwise it leaves auto, remembers the speed for
     * onSwipeAutoMode and sends it to connected devices with a pump value of null or "0".
     */
    fun setACMode(speedMode: FanSpeedACPortal) {
        if (powerOn.get() && !waterTankStatus.get()) {
            if (tempACMode.get() == TemperatureACPortal.Dry) {
                return
            }
            // tempVar and roomTempVar are compared here and are set by
            // checkingForEcoModeWithSameTemp.
            if(tempACMode.get() == TemperatureACPortal.Eco){
                if (tempVar != null && tempVar == roomTempVar){
                    return
                }
            }
            showOfflineDevicesAlertAndCloudUpdateIfNeeded()
            opacityFan.set(1.0f)
            autoModeOn.set(false)
            tempSpeedMode = speedMode
            ACFanMode.set(speedMode)

            devices.forEach {
                if (it.connectionStatus == AylaDevice.ConnectionStatus.Offline){
                    return@forEach
                }
                val internal_drain_pump_fail =
                    it.getProperty("internal_drain_pump_fail")?.value
                if (internal_drain_pump_fail == null || internal_drain_pump_fail
                        .toString() == "0"){
                    onChangeProperty.value = Event(
                        PropertyChangeACHisense(
                            speedMode, it,
                            "fan_speed"
                        )
                    )
                }
            }

            // When windowAC is false, "smart" 0 is sent as well, filtered by pump status only.
            if(!windowAC.get()){
                devices.forEach {
                    val internal_drain_pump_fail =
                        it.getProperty("internal_drain_pump_fail")?.value
                    if (internal_drain_pump_fail == null || internal_drain_pump_fail
                            .toString() == "0"){
                        onChangeProperty.value = Event(
                            PropertyChangeACHisense(
                                0, it,
                                "smart"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Fan-speed names are sent as strings rather than enum values. Switching auto off restores the
     * last manual speed, or Low when none has been chosen.
     */
    fun onSwipeAutoMode(checked: Boolean, v: View) {
        if (tempACMode.get() != TemperatureACPortal.Dry) {
            if (checked) {
                setACFanAutoMode(FanSpeedACPortal.Auto.toString())
                opacityFan.set(0.2f)
            } else {
                if (tempSpeedMode == null)
                    setACFanAutoMode(FanSpeedACPortal.Low.toString())
                else
                    setACFanAutoMode(tempSpeedMode.toString())
                opacityFan.set(1.0f)
            }
        }
    }

    /**
     * Reads auto from the "smart" property. When it is off, the fan is brightened only while power
     * is on.
     */
    private fun loadACFanModeAuto(device: AylaDevice) {
        val data = device.getProperty("smart")
        if (data?.value.toString() == "1") {
            autoModeOn.set(true)
            opacityFan.set(0.2f)
        } else {
            autoModeOn.set(false)
            if (powerOn.get())
                opacityFan.set(1.0f)
        }
    }


    /**
     * Checks only power; offline, malfunctioning and full-tank devices are all sent the speed.
     */
    fun setACFanAutoMode(speedMode: String) {
        if (powerOn.get()) {
            devices.forEach {
                onChangeProperty.value = Event(
                    PropertyChangeACHisense(
                        speedMode, it,
                        "fan_speed"
                    )
                )
            }
        }
    }

    /**
     * Same rule as setACFanAutoMode. The value is sent as given, and loadSwingAC treats 1 as on.
     */
    fun setSwing(value: Int) {
        if (powerOn.get()) {
            devices.forEach {
                onChangeProperty.value = Event(
                    PropertyChangeACHisense(
                        value, it,
                        "swing"
                    )
                )
            }
        }
    }

    /**
     * Offline is checked before malfunction, so an offline device that is also malfunctioning
     * counts only as offline. An empty group matches both "all online" and "all offline", so it
     * shows the label and disables clicks.
     */
    private fun checkOfflineDevicesCount(){
        offlineDevicesCount = 0
        onlineDevicesCount = 0
        malfunctionDevicesCount = 0
        totalDevicesCount = devices.size
        for(device in devices){
            if(device.connectionStatus == AylaDevice.ConnectionStatus.Offline){
                offlineDevicesCount++
            }
            else if(UtilMethods.isMalfunctionDevice(device)){
                malfunctionDevicesCount++
            }
            else{
                onlineDevicesCount++
            }
        }
        if(totalDevicesCount == onlineDevicesCount){
            shouldShowOfflineDeviceCountLabel.set(true)
        } else {
            shouldShowOfflineDeviceCountLabel.set(false)
        }
        // The format receives the count of offline plus malfunctioning devices, then the total,
        // for example 3 and 5.
        offlineDevicesText.set(
            String.format(
                resourceManager.getString(R.string.offline_devices_count_text),
                offlineDevicesCount + malfunctionDevicesCount, totalDevicesCount))
        // Since each device is counted once, equality here means the malfunction count is 0, so
        // this branch sets allOffline to true.
        if(totalDevicesCount == offlineDevicesCount){
            allAcsMalfunction.set(false)
            allMalfunctionAndOffline.set(false)
            if(malfunctionDevicesCount > 0){
                allOffline.set(false)
            } else {
                allOffline.set(true)
            }
        } else if(totalDevicesCount == malfunctionDevicesCount){
            allOffline.set(false)
            allMalfunctionAndOffline.set(false)
            allAcsMalfunction.set(true)
        } else if(totalDevicesCount == malfunctionDevicesCount + offlineDevicesCount){
            allOffline.set(false)
            allAcsMalfunction.set(false)
            allMalfunctionAndOffline.set(true)
        } else {
            allOffline.set(false)
            allAcsMalfunction.set(false)
            allMalfunctionAndOffline.set(false)
        }
    }

    /**
     * Singular or plural text depends on the combined count, and "not responding" is used whenever
     * any device is malfunctioning. Example: 1 offline plus 1 malfunctioning shows the plural
     * not-responding message with 2.
     */
    fun showOfflineDevicesAlertAndCloudUpdateIfNeeded(){
        if(offlineDevicesCount + malfunctionDevicesCount != 0) {
            when (offlineDevicesCount + malfunctionDevicesCount) {
                1 -> {
                    if(malfunctionDevicesCount > 0){
                        showCustomToast(
                            String.format(
                                resourceManager.getString(R.string.device_not_responding),
                                offlineDevicesCount + malfunctionDevicesCount))
                    } else {
                        showCustomToast(
                            String.format(
                                resourceManager.getString(R.string.device_not_connected),
                                offlineDevicesCount + malfunctionDevicesCount))
                    }
                }
                else -> {
                    if(malfunctionDevicesCount > 0){
                        showCustomToast(
                            String.format(
                                resourceManager.getString(R.string.devices_not_responding),
                                offlineDevicesCount + malfunctionDevicesCount))
                    } else {
                        showCustomToast(
                            String.format(
                                resourceManager.getString(R.string.devices_not_connected),
                                offlineDevicesCount + malfunctionDevicesCount))
                    }
                }
            }
        } else Log.i("TAG", "showOfflineDevicesAlertIfNeeded: not required ")
    }

    /**
     * Inflates custom_toast with no parent and shows it at the bottom for the long duration, using
     * the context held by resourceManager.
     */
    private fun showCustomToast(msg: String){
        val toast = Toast(resourceManager.context)
        val view =
            LayoutInflater.from(resourceManager.context).inflate(R.layout.custom_toast, null)
        val tv = view.findViewById<TextView>(R.id.tvMsg)
        toast.view = view
        toast.duration = Toast.LENGTH_LONG
        toast.setGravity(Gravity.BOTTOM, 0, 0)
        tv.text = msg
        toast.show()
    }

    /**
     * Rounds to the nearest 0.5: 72.3 becomes 72.5 and 72.2 becomes 72.0.
     */
    private fun Double.roundToHalf(): Double {
        return (this * 2).roundToInt() / 2.0
    }

    /**
     * Returns the converted value only when it rounds into 61–86; otherwise the input comes back
     * unchanged. Example: 24 gives 75, while 35 gives 95, which is out of range, so 35 is
     * returned.
     */
    private fun convertCtoF(temp: Int): Int {
        val finalF = temp * 9.0f / 5.0f + 32
        Log.d("TAG", "convertCtoF ${temp} finalF ${finalF}")
        val roundedFloat = finalF.roundToInt()
        return if (roundedFloat >= 61 && roundedFloat < 87)
            finalF.roundToInt()
        else
            temp
    }

    /**
     * Example: 77 gives 25. 100 gives 38, which is outside 16–30, so 100 is returned. A Celsius
     * input such as 25 gives -4 and also comes back unchanged.
     */
    private fun convertFtoC(temp: Int): Int {
        val finalC = (temp - 32) * 5.0f / 9.0f
        Log.d("TAG", "convertFtoC ${temp} finalC ${finalC}")
        val roundedFloat = finalC.roundToInt()
       return if (roundedFloat >= 16 && roundedFloat < 31)
            finalC.roundToInt()
        else
            temp
    }


    /**
     * Example: 725 gives 72.5.
     */
    private fun convertFtoDouble(temp: Int): Double {
        return temp / 10.0
    }

    /**
     * Snapshots the target and the room value for setACMode. The device's own ambient reading is
     * used only while the average is 0. The rest applies only to window units whose "mode"
     * property holds the Eco name. The target is compared with roomTempValue: when they are equal
     * the fan shows Low and is dimmed; otherwise the fan speed is reloaded.
     */
    private fun checkingForEcoModeWithSameTemp(device : AylaDevice?){
        tempVar = device?.getProperty("target_temp")?.value
        roomTempVar = if(roomTempValue == 0) device?.getProperty("ambient_temp")?.value else roomTempValue
        if (windowAC.get()){
            if (tempVar!=null && roomTempVar!=null){
                if(device?.getProperty("mode")?.value == TemperatureACPortal.Eco.toString()){
                    if ((tempVar as Int) == roomTempValue){
                        ACFanMode.set(FanSpeedACPortal.Low)
                        opacityFan.set(0.2f)
                    }
                    else{
                        opacityFan.set(1.0f)
                        loadACFanMode(device)
                    }
                }
            }
        }
    }

    /**
     * Sets the coldest target: 16 for preference "C" and 61 otherwise, including an empty
     * preference. It then applies Cool and High locally, powers on eligible devices, and sends fan
     * speed and mode. Unlike the other actions, it does not check powerOn first.
     */
    fun setGroupSuperMode() {
        if (userPreferredTempUnit.value.equals("C", true)){
            groupSeekBarProgress.set(16)
            setSuperModeToSeekBar(16)
        }
        else {
            groupSeekBarProgress.set(61)
            setSuperModeToSeekBar(61)
        }
        settingsOfCoolMode()
        ACFanMode.set(FanSpeedACPortal.High)
        powerOnProperty(true)
        setSuperModeToFanSpeed()
        setSuperModeToMode()
    }

    /**
     * Unlike the other loops, a device with no pump reading is skipped here, and so is one whose
     * pump value is "1".
     */
    private fun setSuperModeToMode() {
        devices.forEach {
            val internal_drain_pump_fail =
                it.getProperty("internal_drain_pump_fail")?.value
            if (it.connectionStatus == AylaDevice.ConnectionStatus.Online && !UtilMethods.isMalfunctionDevice(it) && internal_drain_pump_fail!= null && internal_drain_pump_fail!="1"){
                onChangeProperty.value = Event(PropertyChangeACHisense(TemperatureACPortal.Cool,it,
                    "mode"))

            }
        }
    }

    private fun setSuperModeToFanSpeed() {
        devices.forEach {
            val internal_drain_pump_fail =
                it.getProperty("internal_drain_pump_fail")?.value
            if (it.connectionStatus == AylaDevice.ConnectionStatus.Online && !UtilMethods.isMalfunctionDevice(it) && internal_drain_pump_fail!= null && internal_drain_pump_fail!="1"){
                onChangeProperty.value = Event(PropertyChangeACHisense(FanSpeedACPortal.High,it,
                    "fan_speed"))

            }
        }
    }


    /**
     * Same per-device conversion as setSeekBarProgress, but without the empty-preference case. 61
     * therefore goes unchanged to a Fahrenheit device and as convertFtoC(61) = 16 to a Celsius
     * one. Only online devices that are not malfunctioning are sent a value.
     */
    private fun setSuperModeToSeekBar(pro: Int) {
        devices.forEach {
            if (it.connectionStatus == AylaDevice.ConnectionStatus.Online && !UtilMethods.isMalfunctionDevice(it)){
                val tempUnitData = it.getProperty("temp_unit")
                val tempUnittB =
                    tempUnitData?.value ?: "C"
                var tempUnittA: String
                tempUnittA = if (userPreferredTempUnit.value.equals("C", true))
                    "C"
                else
                    "F"
                val temp: Int
                temp = if (tempUnittA == tempUnittB) {
                    pro
                } else if (userPreferredTempUnit.value.equals("C", true) && tempUnittB == "F") {
                    convertCtoF(pro)
                } else if (tempUnittA == "F" && tempUnittB == "C") {
                    convertFtoC(pro)
                } else {
                    pro
                }
                Log.i("TAG", "setSuperModeToSeekBar: setting seekbar ${it.deviceName}")
                onChangeProperty.value = Event(
                    PropertyChangeACHisense(
                        temp, it,
                        "target_temp"
                    )
                )
            }
        }
    }


    /**
     * Values posted on itemClickEvent.
     */
    companion object {
        const val POWER_AC = 4
        const val TROUBLESHOOT_AC = 5
        const val CALL_SUPPORT_AC_GROUP = 6
        const val GROUP_SUPER_MODE = 7
    }

    /**
     * A null change becomes the text "null", which matches no property name. In that case only the
     * counts, windowAC and the first temp_unit read are refreshed.
     */
    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        Log.d(TAG, "deviceChanged: ${device?.dsn} - $change")
        device?.let {
            onDeviceChange(it, change.toString())
        }
    }

    /**
     * Device errors are ignored.
     */
    override fun deviceError(device: AylaDevice, error: AylaError) {

    }

    fun getExperiences() = experiencesRepository.getExperiences(true, true)

    fun updateCountDown(experience: Experience, countdown: CountDown) =
        experiencesRepository.updateCountDownTrigger(experience, countdown)

    fun updateCustomAttribute(experience: Experience, endDate: String) =
        experiencesRepository.updateCustomAttributeForCountdownExperience(experience, endDate)

    fun triggerScene(experience: Experience) = experiencesRepository.triggerScene(experience)
    fun getUnfilteredExperiences() = experiencesRepository.getExperiences()

    var sharedPrefUtils: PrefUtils? = null

    /**
     * Puts the experience on the home favourites or takes it off (its shortcut_enabled attribute)
     * in the cloud. The data is the new state, and false on an error.
     */
    fun toggleFavouritesCollection(experience: Experience): MutableLiveData<Resource<Boolean>> {
        // Loading is emitted first; the callback later replaces it with success or error.
        val result = MutableLiveData(Resource.loading<Boolean>())
        val attributes = experience.aylaCollection.custom_attributes
        val old = attributes["shortcut_enabled"]
        // Anything other than "true", including a missing value, becomes a favourite.
        val favourite = old != "true"
        // The local map is changed before the cloud call so the new state is visible at once. On
        // failure the callback below restores the old value, or removes the key when there was
        // none.
        attributes["shortcut_enabled"] = favourite.toString()
        experiencesRepository.updateSceneCustomAttributes(experience.aylaCollection, { status, _ ->
            if (status == Constants.updateStatusEnum.PASS) result.value = Resource.success(favourite)
            else {
                if (old == null) attributes.remove("shortcut_enabled") else attributes["shortcut_enabled"] = old
                result.value = Resource.error("Could not update ${experience.name}", false)
            }
        })
        return result
    }

}
