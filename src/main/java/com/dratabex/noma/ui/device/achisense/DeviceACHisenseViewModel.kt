/*
 * Drives an air-conditioner control screen by mirroring device properties into data-binding fields
 * and turning user taps into property-change events. initialize stores the device and registers
 * this object as its change listener. It then runs onDeviceChange with no change, which reads
 * every property once; later deviceChanged calls rerun only the blocks whose property name appears
 * in the change text. Device temperatures arrive in the device's unit and are shown in the user's
 * preferred unit through convertCtoF and convertFtoC, with mode, degree and tempValue shared
 * between the loaders and setters. Most setters post PropertyChangeACHisense events on
 * onChangeProperty, and timer schedules are built with power actions at their start and end.
 */
package com.dratabex.noma.ui.device.achisense

import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.AylaScheduleAction
import com.mitenia.aylasdk.AylaScheduleAction.AylaScheduleActionFirePoint.AtEnd
import com.mitenia.aylasdk.AylaScheduleAction.AylaScheduleActionFirePoint.AtStart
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
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonViewModel
import com.dratabex.noma.ui.device.util.FanSpeedACPortal
import com.dratabex.noma.ui.device.util.FanSpeedACPortal.Auto
import com.dratabex.noma.ui.device.util.FanSpeedACPortal.High
import com.dratabex.noma.ui.device.util.FanSpeedACPortal.Low
import com.dratabex.noma.ui.device.util.FanSpeedACPortal.Med
import com.dratabex.noma.ui.device.util.FanSpeedACPortal.Off
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.device.util.TemperatureACPortal
import com.dratabex.noma.ui.device.util.TemperatureACPortal.Cool
import com.dratabex.noma.ui.device.util.TemperatureACPortal.Dry
import com.dratabex.noma.ui.device.util.TemperatureACPortal.Eco
import com.dratabex.noma.ui.device.util.TemperatureACPortal.Fan
import com.dratabex.noma.util.UtilMethods
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Registered with the device through initialize. As a DeviceChangeListener it receives the
 * deviceChanged, deviceError and deviceLanStateChanged callbacks. securityRepository goes to
 * CommonViewModel, and checkExpAccess reads it from there.
 */
class DeviceACHisenseViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val ACPortalRepository: ACPortalRepository,
    private val resourceManager: ResourceManager,
    val experiencesRepository: ExperienceRepository,
    securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : CommonViewModel(securityRepository), AylaDevice.DeviceChangeListener {

    /** Whether an experience press may run; the press handler clears it. */
    var isExperienceTouched = true

    /**
     * Order matters. mainDevice must be set before any setter is used, because the setters post
     * through mainDevice?.let. onDeviceChange with no change runs every block and loads mode and
     * degree, so the eco check that follows works on fresh values.
     */
    fun initialize(device: AylaDevice) {
        mainDevice = device
        mainDevice?.addListener(this)
        mainDevice?.let { onDeviceChange(it) }
        mainDevice?.let { checkingForEcoModeWithSameTemp(it) }
        checkExpAccess()
    }

    /**
     * isMember starts true and is set to false only here, when the permission status is USE; any
     * other status leaves it as it was.
     */
    private fun checkExpAccess() {
        if(securityRepository.currentPermissionStatus.value==PermissionStatus.USE) {
            isMember.set(false)
        }
    }

    /**
     * Updates only the label and never posts to the device. tempValue takes the raw progress. When
     * power is on and a device is set, the value is converted into the other unit if the two units
     * differ. Example: user C, device F, progress 22 becomes 72 through convertCtoF, passes the
     * 61..86 check, and the label shows convertFtoC(72) = 22. Unit pairs that match no branch
     * leave the label as it was.
     */
    fun setSeekbarProgressToUI(progress: Int) {
        Log.d("TAG", "setSeekbarProgressToUI $progress")
        tempValue = progress
        var progressValue = progress

        if (powerOn.get()) {
            mainDevice?.let {

                if (userPreferredTempUnit.value.equals("C", ignoreCase = true) && deviceTempUnit.value.equals("F", ignoreCase = true)) {
                    progressValue = convertCtoF(progressValue)

                } else if (userPreferredTempUnit.value.equals("F", ignoreCase = true) && deviceTempUnit.value.equals("C", ignoreCase = true)) {
                    progressValue = convertFtoC(progressValue)
                }
                // The range check is applied to the device-unit value, so a label is written only
                // when that value lies in the device's range: 16..30 for Celsius, 61..86 for
                // Fahrenheit.
                if(userPreferredTempUnit.value.equals("C", ignoreCase = true) && deviceTempUnit.value.equals("F", ignoreCase = true)) {
                    if (progressValue in 61..86) {
                        sekBarProgressText.set(convertFtoC(progressValue).toString())
                    }
                }else if(userPreferredTempUnit.value.equals("F", ignoreCase = true) && deviceTempUnit.value.equals("C", ignoreCase = true)) {
                    if(progressValue in 16..30)
                    {
                        sekBarProgressText.set(convertCtoF(progressValue).toString())
                    }
                }else if(userPreferredTempUnit.value.equals("C", ignoreCase = true) && deviceTempUnit.value.equals("C", ignoreCase = true)) {
                    if(progressValue in 16..30)
                    {
                        sekBarProgressText.set(progressValue.toString())
                    }
                }else if(userPreferredTempUnit.value.equals("F", ignoreCase = true) && deviceTempUnit.value.equals("F", ignoreCase = true)) {
                    if (progressValue in 61..86) {
                        sekBarProgressText.set(progressValue.toString())
                    }
                }
            }
        }
    }

    /**
     * Undoes the addListener call made in initialize.
     */
    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    // Listener of the AC Hisense deviceChange function call
    private fun onDeviceChange(
        device: AylaDevice,
        changes: Change? = null,
        shouldProcessDeviceChange: Boolean = false
    ) {

        // The getDeviceProperty calls below name only the property, so the device is handed to the
        // repository before any of them run. isMalfunctionDevice at the end also reads it from
        // there.
        ACPortalRepository.device = device

        // Each block below runs when changes is null, which is a full refresh, or when this text
        // contains the block's property name. The match is a plain substring test, so a change
        // naming fan_speed_status also runs the fan_speed block.
        val changeMessage = changes?.toString()
        AylaLog.e("TAG","FLICKER ${getTAG(this)} onDeviceChange: device name = ${device.deviceName} changes = " + changeMessage + ", shouldProcessDeviceChange = " + shouldProcessDeviceChange+" OEM : "+ device.oemModel)

        // Read before the per-property blocks so the temperature loaders see the device unit even
        // when the change does not mention temp_unit; the value is cast to String.
        val deviceTempUnitProperty = ACPortalRepository.getDeviceProperty("temp_unit")
        deviceTempUnitProperty?.let {
            deviceTempUnit.value = it as String
        }

        // windowAC later decides which mode loader runs, and checkingForEcoModeWithSameTemp acts
        // only when it is true.
        if (UtilMethods.isPAC(device.oemModel.toString())) {
            windowAC.set(false)
        } else {
            windowAC.set(true)
        }

        // On a device callback, power is read inside the repository's processDeviceChange callback
        // while the schedule check runs at once. On a full refresh both read directly, and the
        // schedule check runs only when a power property exists. In a full refresh, opacityEnable
        // sees the mode and auto flags from before the later blocks reload them.
        if (changes == null || changeMessage!!.contains("power")) {
            if (shouldProcessDeviceChange) {
                ACPortalRepository.processDeviceChange(device, changes) { _, _ ->
                    ACPortalRepository.getDeviceProperty("power")?.let {
                        powerOn.set(ACPortalRepository.getBooleanByIntValue(it as Int))
                        opacityEnable(ACPortalRepository.getBooleanByIntValue(it))
                    }
                }
                updateCancelButtonDisappear(device)
            } else {

                ACPortalRepository.getDeviceProperty("power")?.let {
                    powerOn.set(ACPortalRepository.getBooleanByIntValue(it as Int))
                    opacityEnable(ACPortalRepository.getBooleanByIntValue(it))
                    updateCancelButtonDisappear(device)
                }
            }
        }

        // Night mode and energy saving are stored as integers and turned into booleans by
        // getBooleanByIntValue.
        if (changes == null || changeMessage!!.contains("nightMode_prop")) {
            ACPortalRepository.getDeviceProperty("nightMode_prop")?.let {
                nightModeOn.set(ACPortalRepository.getBooleanByIntValue(it as Int))
            }
        }

        if (changes == null || changeMessage!!.contains("timer")) {
            ACPortalRepository.getDeviceProperty("timer")?.let {
                currentTimerValue.value = it as Int
            }
        }
        // fan_speed sets the auto flag and fan opacity through loadACFanModeForAuto, not the shown
        // speed; the shown speed comes from the fan_speed_status block further down.
        if (changes == null || changeMessage!!.contains("fan_speed")) {
            if (shouldProcessDeviceChange) {
                ACPortalRepository.processDeviceChange(device, changes) { _, _ ->
                    loadACFanModeForAuto(device)
                }

            } else {
                loadACFanModeForAuto(device)
            }
        }

        if (changes == null || changeMessage != null && changeMessage.contains("smart")) {
            // smart property changes need no handling here
        }
        if (changes == null || changeMessage!!.contains("energy_save")) {
            ACPortalRepository.getDeviceProperty("energy_save")?.let {
                energySave.set(ACPortalRepository.getBooleanByIntValue(it as Int))
            }
        }

        // Relies on windowAC having been set earlier in this same call.
        if (changes == null || changeMessage!!.contains("mode_status")) {
            if (windowAC.get()) {
                loadTempWindowACMode(device)
            } else {
                loadTempPortableACMode(device)
            }
        }
        // Re-reads the unit and defaults an empty or missing one to C, then picks the unit and
        // seekbar bounds shown to the user. With no user preference the device unit is used, and a
        // mismatch follows the user. When both units agree and are set, finalTempUnit and the
        // bounds keep their earlier values. The target and room readings are then reloaded so they
        // show in the chosen unit.
        if (changes == null || changeMessage!!.contains("temp_unit")) {

            ACPortalRepository.getDeviceProperty("temp_unit")?.let {
                deviceTempUnit.value = it as String
            }

            if (deviceTempUnit.value == null || deviceTempUnit.value == "") {
                deviceTempUnit.value = "C"
            }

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

            loadTempAC(device)
            loadRoomTempAC(device)
        }

            // On a device callback, the target and ambient values are read and the eco check runs
            // before processing, so tempValue is current at once. loadTempAC then repeats the read
            // inside the repository callback. A missing target sets the seekbar to 200.
            if (changes == null || changeMessage != null && changeMessage.contains("target_temp")) {
            if (shouldProcessDeviceChange) {
                mode = device.getProperty("target_temp")?.getValue()
                degree = device.getProperty("ambient_temp")?.getValue()
                checkingForEcoModeWithSameTemp(device)

                mode?.let {
                    tempValue = it as Int
                }

                if (mode == null) {
                    sekBarProgress.set(200)
                }
                Log.d(
                    getTAG(this),
                    "FLICKER onDeviceChange: inside AC_PORTAL_TARGET_TEMP_PROP, mode = $mode, degree = $degree, tempValue = $tempValue, sekBarProgress = ${sekBarProgress.get()}"
                )
                ACPortalRepository.processDeviceChange(device, changes) { _, _ ->
                    loadTempAC(device)
                }

            } else {
                loadTempAC(device)
            }
        }
        if (changes == null || changeMessage!!.contains("swing")) {
            if (shouldProcessDeviceChange) {
                ACPortalRepository.processDeviceChange(device, changes) { _, _ ->
                    loadSwingAC(device)
                }

            } else {
                loadSwingAC(device)
            }
        }
        if (changes == null || changeMessage!!.contains("ambient_temp")) {
            loadRoomTempAC(device)
        }
        if (changes == null || changeMessage!!.contains("fan_speed_status")) {
            loadACFanMode(device)
        }
        // A full water tank also forces powerOn off; see waterTankStatus.
        if (changes == null || changeMessage!!.contains("internal_drain_pump_fail")) {
            waterTankStatus(device)
        }
        // Runs on every call, whatever the change. While offline, isMalfunctioning keeps its last
        // value. The check reads the repository's device, which was set to this device at the top.
        if (device.isOnline) {
            offline.set(false)
            if (UtilMethods.isMalfunctionDevice(ACPortalRepository.device))
                isMalfunctioning.set(true)
            else
                isMalfunctioning.set(false)

        } else {
            offline.set(true)
        }
    }

    fun getTempUnit(key: String, defValue: String): LiveData<Event<Resource<AylaDatum>>> =
        accountRepository.getTempUnit(key, defValue)

    /**
     * Disables each stored schedule that is active and whose end time has passed, and clears
     * isTimerActive. Nothing happens while allAylaSchedules is null.
     */
    private fun updateCancelButtonDisappear(device: AylaDevice) {
        allAylaSchedules?.forEach {
            // Both sides are zero-padded HH:mm:ss strings in UTC, so string order matches time
            // order within one day. For example, "09:05:00" < "10:00:00".
            // An end time earlier than the start time falls on the next UTC day.
            val now = getCurrentTime()
            // Example with start 23:00:00 and end 01:00:00: at 00:30:00 the schedule has not
            // ended, at 02:00:00 it has, and at 23:30:00 it has not.
            val ended = if (it.endTimeEachDay >= it.startTimeEachDay) now >= it.endTimeEachDay
                else now >= it.endTimeEachDay && now < it.startTimeEachDay
            if (ended && it.isActive) {
                disableScheduleOfDevice(it, device)
                isTimerActive.value = false
            }
        }
    }
    /**
     * roomTempValue is in the device unit and is converted when the user's unit differs. For
     * example, device F 77 with user C shows convertFtoC(77) = 25 plus the Celsius suffix. When
     * the user unit is empty or no branch matches, roomTemp is left as it was.
     */
    fun updateRoomTempUsingUserPreferredUnit() {

        if (userPreferredTempUnit.value.equals("C", ignoreCase = true) && deviceTempUnit.value.equals("C", ignoreCase = true)) {
            roomTemp.set(
                String.format("%s%s", roomTempValue.toString(), resourceManager.getString(R.string.unit_celcius))
            )
        } else if (userPreferredTempUnit.value.equals("F", ignoreCase = true) && deviceTempUnit.value.equals("F", ignoreCase = true)) {
            roomTemp.set(
                String.format("%s%s", roomTempValue.toString(), resourceManager.getString(R.string.unit_fahrenheit))
            )
        }  else if (userPreferredTempUnit.value.equals("C", ignoreCase = true) && deviceTempUnit.value.equals("F", ignoreCase = true)) {
            roomTemp.set(
                String.format("%s%s", convertFtoC(roomTempValue).toString(), resourceManager.getString(R.string.unit_celcius))
            )
        } else if (userPreferredTempUnit.value.equals("F", ignoreCase = false) && deviceTempUnit.value.equals("C", ignoreCase = true)) {
            roomTemp.set(
                String.format("%s%s", convertCtoF(roomTempValue).toString(), resourceManager.getString(R.string.unit_fahrenheit))
            )
        }
    }
    /**
     * Same pattern for the target. tempValue is taken as a device-unit value, and both the label
     * and the seekbar position are set in the user's unit; for example, device C 24 with user F
     * gives 75. Unlike updateProgressUI, there is no range check before the label is written.
     */
    fun updateTempACUsingUserPreferredUnit() {
        if (userPreferredTempUnit.value.equals("C", ignoreCase = true) && deviceTempUnit.value.equals("C", ignoreCase = true)) {

            sekBarProgressText.set(
                String.format("%s", tempValue.toString())
            )
            sekBarProgress.set(tempValue)
        } else if (userPreferredTempUnit.value.equals("C", ignoreCase = true) && deviceTempUnit.value.equals("F", ignoreCase = true)) {
            sekBarProgressText.set(
                String.format("%s", convertFtoC(tempValue).toString())
            )
            sekBarProgress.set(convertFtoC(tempValue))
        } else if (userPreferredTempUnit.value.equals("F", ignoreCase = true) && deviceTempUnit.value.equals("F", ignoreCase = true)) {

            sekBarProgressText.set(
                String.format("%s", tempValue.toString())
            )
            sekBarProgress.set(tempValue)
        } else if (userPreferredTempUnit.value.equals("F", ignoreCase = true) && deviceTempUnit.value.equals("C", ignoreCase = true)) {
            sekBarProgressText.set(
                String.format("%s", convertCtoF(tempValue).toString())
            )
            sekBarProgress.set(convertCtoF(tempValue))
        }
    }

    /**
     * A value whose string form is "1" means the tank is full: the flag is raised and the power
     * switch is shown off. Any other value, null included, clears the flag and restores power from
     * the power property.
     */
    fun waterTankStatus(device: AylaDevice) {
        val status = device.getProperty("internal_drain_pump_fail")?.value
        if (status.toString() == "1") {
            Log.d(getTAG(this), "waterTankStatus: full")
            waterTankStatus.set(true)
            powerOn.set(false)
        } else {
            waterTankStatus.set(false)
            ACPortalRepository.getDeviceProperty("power")?.let {
                powerOn.set(ACPortalRepository.getBooleanByIntValue(it as Int))
            }
            Log.d(getTAG(this), "waterTankStatus: status :$status")
        }
    }
    /**
     * Any view other than img_inc_temp is treated as the decrease button. The count starts from
     * the current seekbar position and is bounded by the companion's TARGET_TEMP_MIN and
     * TARGET_TEMP_MAX. The new count updates the label through updateProgressUI and is then sent
     * through setSeekBarProgress. Unit pairs that match no branch do nothing.
     */
    fun tempManage(view: View) {

        var seekBarProgressCount = sekBarProgress.get()
        val btnId = view.id
        when (btnId) {
            R.id.img_inc_temp -> {
                if (seekBarProgressCount < TARGET_TEMP_MAX) {

                    if (userPreferredTempUnit.value == "C" && deviceTempUnit.value.equals("C", ignoreCase = true)) {
                        seekBarProgressCount++
                        updateProgressUI(seekBarProgressCount)
                        setSeekBarProgress(seekBarProgressCount)
                    } else if (userPreferredTempUnit.value == "C" && deviceTempUnit.value.equals("F", ignoreCase = true)) {
                        seekBarProgressCount++
                        updateProgressUI(seekBarProgressCount)
                        setSeekBarProgress(seekBarProgressCount)
                    } else if (userPreferredTempUnit.value == "F" && deviceTempUnit.value.equals("F", ignoreCase = true)) {
                        seekBarProgressCount++
                        updateProgressUI(seekBarProgressCount)
                        setSeekBarProgress(seekBarProgressCount)
                    } else if (userPreferredTempUnit.value == "F" && deviceTempUnit.value.equals("C", ignoreCase = true)) {
                        // With a Celsius device shown in Fahrenheit, one step is 2 °F, about 1.1
                        // °C, so consecutive steps convert to different whole Celsius values. 1 °F
                        // steps can collide: 71 and 72 °F both give 22 °C.
                        seekBarProgressCount += 2
                        updateProgressUI(seekBarProgressCount)
                        setSeekBarProgress(seekBarProgressCount)
                    }
                }
            }
            else -> {
                if (seekBarProgressCount > TARGET_TEMP_MIN) {

                    if (userPreferredTempUnit.value  == "C" && deviceTempUnit.value.equals("C", ignoreCase = true)) {
                        seekBarProgressCount--
                        updateProgressUI(seekBarProgressCount)
                        setSeekBarProgress(seekBarProgressCount)
                    } else if (userPreferredTempUnit.value  == "C" && deviceTempUnit.value.equals("F", ignoreCase = true)) {
                        seekBarProgressCount--
                        updateProgressUI(seekBarProgressCount)
                        setSeekBarProgress(seekBarProgressCount)
                    } else if (userPreferredTempUnit.value  == "F" && deviceTempUnit.value.equals("F", ignoreCase = true)) {
                        seekBarProgressCount--
                        updateProgressUI(seekBarProgressCount)
                        setSeekBarProgress(seekBarProgressCount)
                    } else if (userPreferredTempUnit.value  == "F" && deviceTempUnit.value.equals("C", ignoreCase = true)) {
                        seekBarProgressCount -= 2
                        updateProgressUI(seekBarProgressCount)
                        setSeekBarProgress(seekBarProgressCount)
                    }
                }
            }
        }

    }

    /**
     * With power on, the fan control is brightened unless the mode is Dry or auto fan is on, in
     * which case it is left as it is. The temperature control is enabled only in Cool or Eco.
     * Power off dims all three controls and disables temperature. Opacity 0.2f means dimmed and
     * 1.0f means full throughout this class.
     */
    private fun opacityEnable(power: Boolean) {

        if (power) {
            if (tempACMode.get() != TemperatureACPortal.Dry) {
                if (!autoModeOn.get()) {
                    opacityFan.set(1.0f)
                }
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
     * Refreshes the shared mode and degree values and runs the eco check before formatting. A
     * missing ambient value shows only the Celsius unit string. With both units known, the value
     * is converted into the user's unit; with no user preference it is shown in the device unit.
     * roomTempValue keeps the raw device-unit value for updateRoomTempUsingUserPreferredUnit.
     */
    private fun loadRoomTempAC(device: AylaDevice) {
        mode = device.getProperty("target_temp")?.getValue()
        degree = device.getProperty("ambient_temp")?.getValue()
        checkingForEcoModeWithSameTemp(device)
        degree?.let {
            roomTempValue = it as Int
        }
        val unitC = resourceManager.getString(R.string.unit_celcius)
        if (degree == null) {
            roomTemp.set(unitC.toString())
        } else if (userPreferredTempUnit.value  != "" && deviceTempUnit.value != null && deviceTempUnit.value != "") {
            if (userPreferredTempUnit.value .equals("C", ignoreCase = true) && deviceTempUnit.value.equals("C", ignoreCase = true)) {
                roomTemp.set(
                    String.format("%s%s", (degree as Int).toString(), resourceManager.getString(R.string.unit_celcius))
                )
            } else if (userPreferredTempUnit.value .equals("F", ignoreCase = true) && deviceTempUnit.value.equals("F", ignoreCase = true)
            ) {

                roomTemp.set(
                    String.format(
                        "%s%s",
                        (degree as Int).toString(),
                        resourceManager.getString(R.string.unit_fahrenheit)
                    )
                )
            }


            else if (userPreferredTempUnit.value .equals("C", ignoreCase = true) && deviceTempUnit.value.equals("F", ignoreCase = true)
            ) {
                roomTemp.set(
                    String.format(
                        "%s%s",
                        convertFtoC(degree as Int).toString(),
                        resourceManager.getString(R.string.unit_celcius)
                    )
                )
            } else if (userPreferredTempUnit.value .equals("F", ignoreCase = true) && deviceTempUnit.value.equals("C", ignoreCase = true)
            ) {
                roomTemp.set(
                    String.format(
                        "%s%s",
                        convertCtoF(degree as Int).toString(),
                        resourceManager.getString(R.string.unit_fahrenheit)
                    )
                )
            }
        }

        else if (deviceTempUnit.value.equals("C", ignoreCase = true)) {
            roomTemp.set(
                String.format("%s%s", (degree as Int).toString(), unitC)
            )
        } else if (deviceTempUnit.value.equals("F", ignoreCase = true)) {
            roomTemp.set(
                String.format(
                    "%s%s",
                    (degree as Int).toString(),
                    resourceManager.getString(R.string.unit_fahrenheit)
                )
            )
        }

    }

    /**
     * Only an Int equal to 1 turns swing on; any other value, a string "1" or null included, turns
     * it off.
     */
    private fun loadSwingAC(device: AylaDevice?) {
        val swing = device?.getProperty("swing")?.getValue()
        if (swing == 1) {
            swingAC.set(true)
        } else {
            swingAC.set(false)
        }
    }

    /**
     * progressValue is in the device unit, and sekBarProgress ends up in the user's unit. For
     * example, device F 72 with user C gives progress 22. The label changes only when the input is
     * inside the device unit's range.
     */
    private fun updateProgressUI(progressValue: Int)
    {
        // If either unit is unknown, the value is shown and placed as is, with no range check.
        if (userPreferredTempUnit.value.equals("") || deviceTempUnit.value == null || deviceTempUnit.value == "") {

            sekBarProgressText.set(
                String.format("%s", progressValue.toString())
            )
            sekBarProgress.set(progressValue)
        }
        else if (userPreferredTempUnit.value .equals("C", ignoreCase = true) && deviceTempUnit.value.equals("C", ignoreCase = true)) {
            if(progressValue in 16..30)
            {
                sekBarProgressText.set(
                    String.format("%s", progressValue.toString())
                )
            }

            sekBarProgress.set(progressValue)
        } else if (userPreferredTempUnit.value .equals("F", ignoreCase = true) && deviceTempUnit.value.equals("F", ignoreCase = true)) {
            if(progressValue in 61..86)
            {
                sekBarProgressText.set(
                    String.format("%s", progressValue.toString())
                )
            }

            sekBarProgress.set(progressValue)
        }
        else if (userPreferredTempUnit.value .equals("C", ignoreCase = true) && deviceTempUnit.value.equals("F", ignoreCase = true)) {
            // The range check is on the device-unit input before conversion, while the seekbar
            // position is set whatever the check gives.
            if(progressValue in 61..86) {
                sekBarProgressText.set(
                    String.format("%s", convertFtoC(progressValue).toString())
                )
            }
            sekBarProgress.set(convertFtoC(progressValue))
        }
        else if (userPreferredTempUnit.value .equals("F", ignoreCase = true) && deviceTempUnit.value.equals("C", ignoreCase = true)) {
            if( progressValue in 16..30) {
                sekBarProgressText.set(
                    String.format("%s", convertCtoF(progressValue).toString())
                )
            }

            sekBarProgress.set(convertCtoF(progressValue))
        }
    }

    /**
     * Last ambient reading in the device unit, set by loadRoomTempAC.
     */
    var roomTempValue: Int = 0
    /**
     * Holds the raw target_temp property value, not an operating mode. It is shared with degree by
     * the loaders, the eco check and setACMode.
     */
    var mode: Any? = null
    /**
     * Raw ambient_temp value. It stays null until a loader has read it, and while it is null the
     * eco check does nothing.
     */
    private var degree: Any? = null

    /**
     * When the target is missing, tempValue keeps its earlier value and the seekbar is set to 200.
     * Otherwise the value goes through updateProgressUI as a device-unit reading.
     */
    private fun loadTempAC(device: AylaDevice) {
        mode = device.getProperty("target_temp")?.getValue()
        degree = device.getProperty("ambient_temp")?.getValue()
        checkingForEcoModeWithSameTemp(device)
        mode?.let {
            tempValue = it as Int
        }

        if (mode == null) {
            sekBarProgress.set(200)
        } else {
            updateProgressUI(tempValue)
        }
    }

    /**
     * Reads the smart property. "1" turns auto on and dims the fan; anything else clears auto and
     * brightens the fan only when power is on.
     */
    private fun loadACFanModeAuto(device: AylaDevice) {
        val mode = device.getProperty("smart")?.value
        if (mode.toString() == "1") {
            autoModeOn.set(true)
            opacityFan.set(0.2f)
        } else {
            autoModeOn.set(false)
            if (powerOn.get()) {
                opacityFan.set(1.0f)
            }
        }
    }

    /**
     * Sets auto and fan opacity from fan_speed alone. Auto means auto on and dimmed, and Off means
     * auto off and dimmed. Any other speed clears auto, with the fan dimmed only when the mode
     * property is Dry. A missing fan_speed counts as neither Auto nor Off.
     */
    private fun loadACFanModeForAuto(device: AylaDevice) {
        if (device.getProperty("fan_speed")?.value == Auto.toString()) {
            autoModeOn.set(true)
            opacityFan.set(0.2f)
        } else {

            if (device.getProperty("fan_speed")?.value !=
                Off.toString()
            ) {
                autoModeOn.set(false)
                if (device.getProperty("mode")?.value == Dry.toString())
                    opacityFan.set(0.2f)
                else opacityFan.set(1.0f)
            } else {
                autoModeOn.set(false)
                opacityFan.set(0.2f)
            }
        }
    }

    /**
     * Low, Med and High in fan_speed_status are applied only when fan_speed holds the same value;
     * otherwise ACFanMode keeps its value. An Off status is shown as Auto with the fan dimmed. Any
     * other value, null included, shows Low.
     */
    private fun loadACFanMode(device: AylaDevice) {
        val loadModeAC = device.getProperty("fan_speed_status")?.value
        if (loadModeAC == Low.toString()) {
            if (loadModeAC == device.getProperty("fan_speed")?.value) {
                ACFanMode.set(Low)
            }
        } else if (loadModeAC == Med.toString()) {
            if (loadModeAC == device.getProperty("fan_speed")?.value) {
                ACFanMode.set(Med)
            }
        } else if (loadModeAC == High.toString()) {
            if (loadModeAC == device.getProperty("fan_speed")?.value) {
                ACFanMode.set(High)
            }
        } else if (loadModeAC == Off.toString()) {
            ACFanMode.set(Auto)
            opacityFan.set(0.2f)
        } else {
            ACFanMode.set(Low)
        }
    }

    /**
     * Unknown or missing mode_status values fall back to the Fan-style default. Afterwards the fan
     * is dimmed when auto is on or power is off, overriding the 1.0f that most mode settings
     * apply.
     */
    private fun loadTempWindowACMode(device: AylaDevice) {
        val loadModeAC = device.getProperty("mode_status")?.value
        when {
            loadModeAC == Fan.toString() ->
                settingsOfFanModeForWindowAC()
            loadModeAC == Dry.toString() ->
                settingsOfDryModeForWindowAC()
            loadModeAC == Cool.toString() ->
                settingsOfCoolModeForWindowAC()
            loadModeAC == Eco.toString() ->
                settingsOfEcoModeForWindowAC()
            else ->
                settingsOfDefaultModeForWindowAC()

        }
        if (autoModeOn.get() || !powerOn.get()) {
            opacityFan.set(0.2f)
        }
    }

    /**
     * Same effect as settingsOfFanModeForWindowAC; used for mode values that match none of the
     * named modes.
     */
    private fun settingsOfDefaultModeForWindowAC() {
        tempACMode.set(Fan)
        opacityTemp.set(0.2f)
        enableTemp.set(false)
        visibilityTempText.set(false)
        textTemp.set(resourceManager.getString(R.string.ac_fan_mode))
        opacityFan.set(1.0f)
    }

    /**
     * Cool and Eco differ only in tempACMode. Both enable the temperature control, hide the mode
     * text and brighten the fan.
     */
    private fun settingsOfEcoModeForWindowAC() {
        tempACMode.set(Eco)
        opacityTemp.set(1.0f)
        enableTemp.set(true)
        visibilityTempText.set(true)
        textTemp.set("")
        opacityFan.set(1.0f)
    }

    private fun settingsOfCoolModeForWindowAC() {
        tempACMode.set(Cool)
        opacityTemp.set(1.0f)
        enableTemp.set(true)
        visibilityTempText.set(true)
        textTemp.set("")
        opacityFan.set(1.0f)
    }

    /**
     * Dry disables temperature, shows the dry-mode text and forces the fan to Low and dimmed.
     * autoModeOn is not touched here, unlike in the portable version.
     */
    private fun settingsOfDryModeForWindowAC() {
        tempACMode.set(Dry)
        opacityTemp.set(0.2f)
        enableTemp.set(false)
        visibilityTempText.set(false)
        textTemp.set(resourceManager.getString(R.string.ac_dry_mode))
        ACFanMode.set(Low)
        opacityFan.set(0.2f)
    }

    private fun settingsOfFanModeForWindowAC() {
        tempACMode.set(Fan)
        opacityTemp.set(0.2f)
        enableTemp.set(false)
        visibilityTempText.set(false)
        textTemp.set(resourceManager.getString(R.string.ac_fan_mode))
        opacityFan.set(1.0f)
    }

    /**
     * Portable units have no Eco branch, so an Eco status falls through to the default Fan-style
     * settings.
     */
    private fun loadTempPortableACMode(device: AylaDevice) {
        val loadModeAC = device.getProperty("mode_status")?.value
        when {
            loadModeAC == Fan.toString() ->
                settingsOfFanModeForPortableAC()
            loadModeAC == Dry.toString() ->
                settingsOfDryModeForPortableAC()
            loadModeAC == Cool.toString() ->
                settingsOfCoolModeForPortableAC()
            else -> settingsOfDefaultModeForPortableAC()

        }
        if (autoModeOn.get() || !powerOn.get()) {
            opacityFan.set(0.2f)
        }
    }

    private fun settingsOfDefaultModeForPortableAC() {
        tempACMode.set(Fan)
        opacityTemp.set(0.2f)
        enableTemp.set(false)
        visibilityTempText.set(false)
        textTemp.set(resourceManager.getString(R.string.ac_fan_mode))
        opacityFan.set(1.0f)
    }

    private fun settingsOfCoolModeForPortableAC() {
        tempACMode.set(Cool)
        opacityTemp.set(1.0f)
        enableTemp.set(true)
        visibilityTempText.set(true)
        textTemp.set("")
        opacityFan.set(1.0f)
    }

    /**
     * On top of the window Dry settings, this also clears autoModeOn.
     */
    private fun settingsOfDryModeForPortableAC() {
        tempACMode.set(Dry)
        opacityTemp.set(0.2f)
        enableTemp.set(false)
        visibilityTempText.set(false)
        textTemp.set(resourceManager.getString(R.string.ac_dry_mode))
        ACFanMode.set(Low)
        opacityFan.set(0.2f)
        autoModeOn.set(false)
    }

    /**
     * Unlike the window Fan settings, this also resets the shown speed to Low and clears auto.
     */
    private fun settingsOfFanModeForPortableAC() {
        tempACMode.set(Fan)
        opacityTemp.set(0.2f)
        enableTemp.set(false)
        visibilityTempText.set(false)
        textTemp.set(resourceManager.getString(R.string.ac_fan_mode))
        ACFanMode.set(Low)
        opacityFan.set(1.0f)
        autoModeOn.set(false)
    }

    /**
     * changeProperty and updateProperty hand the value straight to the repository, bypassing
     * onChangeProperty.
     */
    fun  changeProperty(device: AylaDevice, newValue: Any, property: String) =
        ACPortalRepository.changeDeviceProperty(device, newValue, property)


    fun updateProperty(device: AylaDevice, newValue: Any, property: String) =
        ACPortalRepository.updateDeviceProperty(device, newValue, property)

    /**
     * Leaves powerOn untouched, unlike powerOnOffProperty, which flips it first.
     */
    fun superACpowerOnOffProperty() = ACPortalRepository.powerOnOffProperty(!powerOn.get()) // here power status given is not the current UI status but the expected one


    /**
     * Flips powerOn and the opacities first so the screen changes at once, then sends the flipped
     * state.
     */
    fun powerOnOffProperty(): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        powerOn.set(!powerOn.get())
        opacityEnable(powerOn.get())
        return ACPortalRepository.updatePowerOnOffProperty(powerOn.get())
    }

    /**
     * Support, power, troubleshoot and the two experience buttons only raise events. Other ids are
     * handled only while the repository holds a device. Timer cards set currentTimerValue in
     * minutes, cancel clears the timer, and super mode either asks for power first or applies
     * itself. Each id that reaches that branch, even one no case matches, then posts a timer
     * change carrying newValue. That value stays 0 unless a case set it; super mode posts Unit.
     */
    override fun onClickEvent(id: Int) {
        if (id == R.id.btnCallSupport) {
            itemClickEvent.value = Event(CALL_SUPPORT_AC)
        } else if(id == R.id.iv_power_ac_port){
            itemClickEvent.value = Event(POWER_AC)
            Log.d(getTAG(this),"onClickEvent: power")
        } else if (id == R.id.btnTroubleshoot){
            itemClickEvent.value = Event(TROUBLESHOOT_AC_DEVICE)
            Log.d(getTAG(this),"onClickEvent: troubleshoot clicked")
        } else if(id == R.id.ll_experiences_title_banner){
            triggerClickEvent.value= Event(MANAGE_EXPERIENCES)
            Log.d(getTAG(this),"onClickEvent: exp")
        } else if(id == R.id.btn_add_experiences){
            triggerClickEvent.value= Event(ADD_EXPERIENCE)
            Log.d(getTAG(this),"onClickEvent: exp create")
        } else if(ACPortalRepository.device!=null) {
            var newValue: Any = 0

            when (id) {
                R.id.tv_cancel_timer_card -> {
                    isTimerActive.value = false
                    newValue = 0
                }
                R.id.tv_timer_card_2 -> {
                    currentTimerValue.value = TIMER_2_HOURS
                    newValue = TIMER_2_HOURS
                }
                R.id.tv_timer_card_4 -> {
                    currentTimerValue.value = TIMER_4_HOURS
                    newValue = TIMER_4_HOURS
                }
                R.id.tv_timer_card_8 -> {
                    currentTimerValue.value = TIMER_8_HOURS
                    newValue = TIMER_8_HOURS
                }
                R.id.tv_super_mode -> {
                    if (!powerOn.get()) {
                        itemClickEvent.value = Event(POWER_AC_SUPER_MODE)
                    } else {
                        onSetupSuperModeForAC()
                    }
                    newValue = Unit
                }
            }
            mainDevice?.let {
                onChangeProperty.value = Event(
                    PropertyChangeACHisense(
                        newValue,
                        it, "timer"
                    )
                )
            }
        }
    }
    /**
     * Ignored in Dry. Turning auto on sends Auto as the fan speed; turning it off restores the
     * last speed chosen through setACMode, or Low if none was chosen. The opacity changes even
     * when power is off, though setACFanAutoMode then sends nothing.
     */
    fun onSwipeAutoMode(autoModeChecked: Boolean, v: View){
        if(tempACMode.get() != Dry ){
            if (autoModeChecked ) {
                setACFanAutoMode(Auto.toString())
                opacityFan.set(0.2f)
            }
            else {
                setACFanAutoMode(tempSpeedMode?.toString() ?: Low.toString())
                opacityFan.set(1.0f)
            }
        }
    }
    /**
     * Sets Cool with High fan and the lowest target in the user's unit: 16 for C and 61 otherwise,
     * an empty preference included. setSeekBarProgress then converts for the device, so 16 for a
     * Fahrenheit device is sent as convertCtoF(16) = 61.
     */
    fun onSetupSuperModeForAC() {
        settingsOfModeForSuperModeForAC()
        settingsOfFanSpeedForSuperModeAC()

        if(userPreferredTempUnit.value .equals("C", ignoreCase = true))
        {
            updateProgressUI(16)
            setSeekBarProgress(16)
        }
        else
        {
            updateProgressUI(61)
            setSeekBarProgress(61)
        }
    }

    /**
     * tempACMode and the controls update locally before the mode change is posted.
     */
    private fun settingsOfModeForSuperModeForAC() {
        tempACMode.set(Cool)
        opacityTemp.set(1.0f)
        enableTemp.set(true)
        visibilityTempText.set(true)
        mainDevice?.let {
            onChangeProperty.value =
                Event(PropertyChangeACHisense(Cool, it, "mode"))
        }
    }

    /**
     * Posts High as the fan speed and clears auto, so the fan control shows a manual speed.
     */
    private fun settingsOfFanSpeedForSuperModeAC() {
        ACFanMode.set(High)
        opacityFan.set(1.0f)
        autoModeOn.set(false)
        textTemp.set("")
        mainDevice?.let {
            onChangeProperty.value =
                Event(PropertyChangeACHisense(High, it, "fan_speed"))
        }
    }
    /**
     * Posts only while power is on. The event carries true as its fourth argument, as the target
     * and swing writes do.
     */
    fun setACFanAutoMode(speedMode: String) {

                if((powerOn.get())) {
                    mainDevice?.let { onChangeProperty.value = Event(PropertyChangeACHisense(speedMode, it, "fan_speed", true)) }
                }

    }
    /**
     * tempValue keeps the value as given, in the user's unit, while the seekbar position and the
     * posted target_temp use the device-unit value. Example: user F, device C, progress 75 becomes
     * convertFtoC(75) = 24. Nothing is posted while power is off or mainDevice is null.
     */
    fun setSeekBarProgress(progress: Int) {
        Log.e("setSeekBarProgress-- ", "Progress $progress");
        this.tempValue = progress
        var progressValue = progress

        if (powerOn.get()) {
            mainDevice?.let {

                if (userPreferredTempUnit.value.equals("C", ignoreCase = true) && deviceTempUnit.value.equals("F", ignoreCase = true)) {
                    progressValue = convertCtoF(progressValue)

                } else if (userPreferredTempUnit.value.equals("F", ignoreCase = true) && deviceTempUnit.value.equals("C", ignoreCase = true)) {
                    progressValue = convertFtoC(progressValue)
                }
                sekBarProgress.set(progressValue)

                onChangeProperty.value =
                    Event(PropertyChangeACHisense(progressValue, it, "target_temp", true))
            }
        }
    }

    /**
     * Posts the swing value only while power is on and a device is set.
     */
    fun setSwing(swing: Int) {
        if (powerOn.get()) {
            mainDevice?.let {
                onChangeProperty.value =
                    Event(PropertyChangeACHisense(swing, it, "swing", true))
            }
        }
    }

    /**
     * Applies only when power is on, the water tank is not full and the device is online. The
     * portable Cool branch then overrides its settings with auto on, Auto shown and the fan
     * dimmed. The window Eco branch reruns the eco check.
     */
    fun setTempACMode(temperatureMode: TemperatureACPortal) {
        if (powerOn.get() && !waterTankStatus.get() && !offline.get()) {
            tempACMode.set(temperatureMode)
            if (windowAC.get()) {

                when {
                    temperatureMode == Fan ->
                        settingsOfFanModeForWindowAC()
                    temperatureMode == Dry ->
                        settingsOfDryModeForWindowAC()
                    temperatureMode == Cool ->
                        settingsOfCoolModeForWindowAC()
                    temperatureMode == Eco -> {
                        settingsOfEcoModeForWindowAC()
                        mainDevice?.let { checkingForEcoModeWithSameTemp(it) }
                    }
                    else ->
                        settingsOfDefaultModeForWindowAC()

                }
            } else {

                when {
                    temperatureMode == Fan -> {
                        settingsOfFanModeForPortableAC()
                    }
                    temperatureMode == Dry ->
                        settingsOfDryModeForPortableAC()
                    temperatureMode == Cool -> {
                        settingsOfCoolModeForPortableAC()
                        autoModeOn.set(true)
                        ACFanMode.set(Auto)
                        opacityFan.set(0.2f)
                    }
                    else -> settingsOfDefaultModeForPortableAC()
                }
            }
            mainDevice?.let {
                onChangeProperty.value =
                    Event(PropertyChangeACHisense(temperatureMode, it, "mode"))
            }
        }
        // Checked separately from the block above. Whenever the mode now shown is Dry, with power
        // on and the tank not full, Low is posted as the fan speed, even if the mode did not
        // change in this call.
        if (powerOn.get() && !waterTankStatus.get() && tempACMode.get() == Dry) {
            Log.d(getTAG(this), "setACMode: speedMode :$temperatureMode")
            mainDevice?.let {
                onChangeProperty.value =
                    Event(PropertyChangeACHisense(Low, it, "fan_speed"))
            }
        }
    }

    /**
     * Ignored while off, offline, with a full tank or in Dry. In Eco the speed applies only when
     * target and ambient differ: 24 and 26 apply, 24 and 24 do not. Two null or non-Int values
     * compare equal, so they are ignored too. The chosen speed is kept in tempSpeedMode. Portable
     * units also get smart set to 0, posted against the repository's device.
     */
    fun setACMode(speedMode: FanSpeedACPortal) {
        if (powerOn.get() && !offline.get() && !waterTankStatus.get()) {
            if (tempACMode.get() != Dry) {
                if (tempACMode.get() == Eco) {
                    if (!(mode as? Int == degree as? Int)) {
                        opacityFan.set(1.0f)
                        autoModeOn.set(false)
                        tempSpeedMode = speedMode
                        ACFanMode.set(speedMode)
                        mainDevice?.let {
                            onChangeProperty.value =
                                Event(PropertyChangeACHisense(speedMode, it, "fan_speed"))
                        }
                        if (!windowAC.get()) {
                            ACPortalRepository.device?.let {
                                onChangeProperty.value =
                                    Event(PropertyChangeACHisense(0, it, "smart"))
                            }
                        }
                    }
                } else {
                    opacityFan.set(1.0f)
                    autoModeOn.set(false)
                    tempSpeedMode = speedMode
                    ACFanMode.set(speedMode)
                    mainDevice?.let {
                        onChangeProperty.value =
                            Event(PropertyChangeACHisense(speedMode, it, "fan_speed"))
                    }
                    if (!windowAC.get()) {
                        ACPortalRepository.device?.let {
                            onChangeProperty.value =
                                Event(PropertyChangeACHisense(0, it, "smart"))
                        }
                    }
                }
            }
        }
    }

    // DeviceChangeListener Overrides
    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        // After the repository processes the error, a full refresh with no change runs on the
        // device it returns.
        ACPortalRepository.processDeviceError(device, error) { processedDevice ->
            AylaLog.e(getTAG(this),"DEVICE-ERROR deviceError called in ${getTAG(this)} with error type= "+error?.getErrorType()+" and error = "+error?.message);
            onDeviceChange(processedDevice)
        }
    }

    /**
     * Passing true routes the power, fan_speed, target_temp and swing reads through
     * processDeviceChange; a null device is ignored.
     */
    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        Log.d(getTAG(this), "deviceChanged: ${device?.dsn} - $change")
        device?.let { onDeviceChange(it, change, true) }

    }

    /**
     * Only logs the error message; LAN state changes alter no field.
     */
    override fun deviceLanStateChanged(device: AylaDevice?, enabled: Boolean, error: AylaError?) {
        Log.d(getTAG(this), error?.message.toString())
    }

    /**
     * Runs a full refresh from the repository's device; nothing happens when it holds none.
     */
    fun onError() {
        AylaLog.e(getTAG(this),"FLICKER, DEVICE-ERROR onError called in ${getTAG(this)}");
        ACPortalRepository.device?.let{ onDeviceChange(it)}
    }

    /**
     * Doubles, rounds to an integer, then halves: 21.3 gives 21.5 and 21.2 gives 21.0.
     */
    fun roundToHalf(d: Float) = (d * 2).roundToInt() / 2.0

    /**
     * Bounds start at 16..31. The temp_unit block in onDeviceChange resets them to 16..30 for
     * Celsius or 61..86 for Fahrenheit.
     */
    var seekBarMax = ObservableInt(31)
    var seekBarMin = ObservableInt(16)
    /**
     * Returns the rounded Fahrenheit value only when it lies in 61..86; otherwise the input comes
     * back unchanged, so callers cannot tell a failed conversion from a result. Example: 22 gives
     * 71.6, rounded to 72. 31 gives 87.8, rounded to 88, which is out of range, so 31 is returned.
     */
    private fun convertCtoF(temp: Int): Int {

        val finalF =  temp * 9.0f / 5.0f + 32
        Log.d("TAG", "convertCtoF $temp finalF $finalF")


        return if (finalF.roundToInt() in 61..86) {
            finalF.roundToInt()
        } else {
            temp
        }
    }

    /**
     * Same rule for the range 16..30: 72 gives 22.2, rounded to 22. 90 gives 32.2, which is out of
     * range, so 90 is returned.
     */
    private fun convertFtoC(temp: Int): Int {

        val finalF = (temp - 32) * 5.0f / 9.0f
        Log.d("TAG", "convertFtoC $temp finalC $finalF")


        return if (finalF.roundToInt() in 16..30) {
            finalF.roundToInt()
        } else {
            temp
        }
    }

    /**
     * Scales a tenths value: 245 becomes 24.5.
     */
    private fun convertFtoDouble(temp: Int): Double {
        return temp / 10.0
    }
    /**
     * Null when no device has been set.
     */
    fun getAllSchedules(): MutableLiveData<Event<Resource<Array<AylaSchedule>>>>? {
        return mainDevice?.let {
            ACPortalRepository.fetchAllSchedules(it)
        }
    }

    // Create schedule and fetch his actions
    fun updateScheduleWithFetchActions(device: AylaDevice, newValue: Any, newSchedule: AylaSchedule): MutableLiveData<Event<Resource<Array<AylaScheduleAction>>>> {

        // A zero value leaves the schedule as passed in. Any other value fills it in as a one-off
        // UTC timer running from now to now plus newValue minutes, with empty day and month
        // arrays. Values other than the three timer constants get an empty name. Actions are
        // fetched in both cases. A non-zero newValue must be an Int, or the cast in
        // getCurrentTimeWithIncrement throws.
        if (newValue != 0) {
            val dayArray = IntArray(0)

            newSchedule.displayName = when (newValue) {
                TIMER_2_HOURS -> SCHEDULE_2_HOURS
                TIMER_4_HOURS -> SCHEDULE_4_HOURS
                TIMER_8_HOURS -> SCHEDULE_8_HOURS
                else -> ""
            }
            newSchedule.isActive = true
            newSchedule.isUtc = true
            newSchedule.startDate = Calendar.getInstance().time
            newSchedule.endDate = Calendar.getInstance().time
            newSchedule.startTimeEachDay = getCurrentTime()
            // Example: at 22:30:00 UTC a 2-hour timer ends at 00:30:00, which
            // updateCancelButtonDisappear reads as the next day.
            newSchedule.endTimeEachDay = getCurrentTimeWithIncrement(newValue)
            newSchedule.duration = 0
            newSchedule.daysOfWeek = dayArray
            newSchedule.daysOfMonth = dayArray
            newSchedule.monthsOfYear = dayArray
        }
        return ACPortalRepository.fetchAllActions(newSchedule)
    }

    fun updateScheduleAction(aylaScheduleActions: Array<AylaScheduleAction>, aylaSchedule: AylaSchedule)
            : MutableLiveData<Event<Resource<Array<AylaScheduleAction>>>> = ACPortalRepository.updateScheduleAction(aylaScheduleActions,aylaSchedule)


    fun updateSchedule(newSchedule: AylaSchedule, device: AylaDevice?): MutableLiveData<Event<Resource<AylaSchedule>>>? {
        return device?.let {
            ACPortalRepository.updateSchedule(it, newSchedule)
        }
    }

    /**
     * The start action sets power to its current state: "1" when on, "0" when off.
     */
    fun createActionStart(aylaSchedule: AylaSchedule): MutableLiveData<Event<Resource<AylaScheduleAction>>> {

        val action = AylaScheduleAction()
        action.name = "power"
        action.baseType = "boolean"
        action.type = "SchedulePropertyAction"
        if (powerOn.get()) {
            action.value = "1"
        } else {
            action.value = "0"
        }
        action.scheduleActionFirePoint = AtStart
        action.isActive = true
        return ACPortalRepository.createActionAtStartForSchedule(action, aylaSchedule)
    }

    /**
     * The end action sets the opposite state, so a timer started with the unit on turns it off at
     * the end. An end time of exactly 00:00:00 instead keeps the current state and makes the
     * action inactive.
     */
    fun createActionEnd(aylaSchedule: AylaSchedule): MutableLiveData<Event<Resource<AylaScheduleAction>>> {
        val action = AylaScheduleAction()
        action.name = "power"
        action.baseType = "boolean"
        action.type = "SchedulePropertyAction"
        if (powerOn.get()) {
            action.value = "0"
        } else {
            action.value = "1"
        }
        action.scheduleActionFirePoint = AtEnd
        if (aylaSchedule.endTimeEachDay == "00:00:00") {
            if (powerOn.get()) {
                action.value = "1"
            } else {
                action.value = "0"
            }
            action.isActive = false
        } else {
            action.isActive = true
        }
        return ACPortalRepository.createActionAtEndForSchedule(action, aylaSchedule)
    }

    fun deleteAllActions(aylaSchedule: AylaSchedule)
            : MutableLiveData<Event<Resource<Any>>> {
        return ACPortalRepository.deleteAllScheduleAction(aylaSchedule)
    }

    // current UTC time for the timer
    private fun getCurrentTime(): String {
        val time = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("HH:mm:ss").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return (dateFormat.format(time.time))
    }

    // increase the min with current selected time min
    private fun getCurrentTimeWithIncrement(newValue: Any): String {

        val df = SimpleDateFormat("HH:mm:ss")
        df.timeZone = TimeZone.getTimeZone("UTC")

        val time = Calendar.getInstance().clone() as Calendar
        time.add(Calendar.MINUTE, newValue as Int)

        return df.format(time.time)
    }
    /**
     * Null when no device is given.
     */
    fun disableScheduleOfDevice(aylaSchedule: AylaSchedule, device: AylaDevice?): MutableLiveData<Event<Resource<AylaSchedule>>>? {
        return device?.let {
            ACPortalRepository.disableScheduleOfDevice(
                it,
                aylaSchedule
            )
        }
    }
    /**
     * Acts only for window units with both readings loaded and the device's mode property equal to
     * Eco. Equal target and ambient, such as 24 and 24, force Low and dim the fan. Otherwise the
     * fan is brightened and the shown speed is reloaded from fan_speed_status. It uses whatever
     * mode and degree the last loader stored.
     */
    private fun checkingForEcoModeWithSameTemp(device: AylaDevice) {
        if (windowAC.get() && mode != null && degree != null) {
            if (device.getProperty("mode")?.value == Eco.toString()) {
                if (mode as Int == degree as Int) {
                    ACFanMode.set(Low)
                    opacityFan.set(0.2f)
                } else {
                    opacityFan.set(1.0f)
                    loadACFanMode(device)
                }
            }
        }
    }
    companion object {
        /**
         * Event codes posted on itemClickEvent and triggerClickEvent.
         */
        const val ADD_EXPERIENCE = 2
        const val GET_ROOM_EVENT = 1
        const val MANAGE_EXPERIENCES = 3
        const val POWER_AC = 4
        const val POWER_AC_SUPER_MODE = 5
        const val CALL_SUPPORT_AC = 6
        const val TROUBLESHOOT_AC_DEVICE = 7

        /**
         * Display names given to timer schedules by updateScheduleWithFetchActions.
         */
        const val SCHEDULE_2_HOURS = "2 HOURS SCHEDULE"
        const val SCHEDULE_4_HOURS = "4 HOURS SCHEDULE"
        const val SCHEDULE_8_HOURS = "8 HOURS SCHEDULE"
        const val THRESHOLD_GOOD_QUALITY = 40
        const val THRESHOLD_MODERATE_QUALITY = 100
        /**
         * Companion vars, so any change is shared by every instance; tempManage compares the
         * seekbar position against them.
         */
        var TARGET_TEMP_MIN = 61
        var TARGET_TEMP_MAX = 86
        const val AC_DEVICE_SCREEN_NAME = "AC Device Properties"
        const val TIMER_DEFAULT_HOURS = 0
        /**
         * Timer lengths in minutes, such as 120 for two hours. They are used both as
         * currentTimerValue and as the minute offset for schedule end times.
         */
        const val TIMER_2_HOURS = 120
        const val TIMER_4_HOURS = 240
        const val TIMER_8_HOURS = 480
    }

    val dry: String = "Dry"
    val fan: String = "Fan"
    val cool: String = "Cool"

    val opacityTemp = ObservableFloat()
    val enableTemp = ObservableBoolean()
    val waterTankStatus = ObservableBoolean()
    val visibilityTempText = ObservableBoolean()
    val textTemp = ObservableField("")
    val opacityFan = ObservableFloat()
    val opacityMode = ObservableFloat()
    /**
     * Seekbar position; set to 200 when the device reports no target temperature.
     */
    val sekBarProgress = ObservableInt()
    val sekBarProgressText = ObservableField("")
    val swingAC = ObservableBoolean()

    /**
     * Most device writes are posted here as PropertyChangeACHisense events holding the value,
     * device and property name, rather than sent directly.
     */
    val onChangeProperty = MutableLiveData<Event<PropertyChangeACHisense>>()
    /**
     * Carries the companion event codes for support, power, troubleshoot and the super-mode power
     * prompt.
     */
    val itemClickEvent = MutableLiveData<Event<Int>>()


    val nightModeOn = ObservableBoolean()
    val windowAC = ObservableBoolean()
    val autoModeOn = ObservableBoolean()
    val roomTemp = ObservableField("")



    /**
     * Fan speed and mode as shown. The loaders set them from device properties, and the setters
     * set them before posting their events.
     */
    var ACFanMode = ObservableField<FanSpeedACPortal>()
    var tempACMode = ObservableField<TemperatureACPortal>()
    val triggerClickEvent = MutableLiveData<Event<Int>>()
    val isCountDownFinished = MutableLiveData<Boolean>(false)

    val seekBarProgress = ObservableInt()
    var energySave = ObservableBoolean()

    /**
     * Last speed picked through setACMode; onSwipeAutoMode restores it when auto is switched off.
     */
    var tempSpeedMode: FanSpeedACPortal? = null
    /**
     * finalTempUnit is chosen in the temp_unit block of onDeviceChange. deviceTempUnit comes from
     * the device and becomes "C" when empty after that block. An empty userPreferredTempUnit is
     * treated as no preference.
     */
    var finalTempUnit = MutableLiveData("")
    var deviceTempUnit = MutableLiveData("")
    var userPreferredTempUnit = MutableLiveData("")

    /**
     * Read by updateCancelButtonDisappear whenever power is refreshed; while null, the check is
     * skipped.
     */
    var allAylaSchedules: Array<AylaSchedule>? = null
    /**
     * Target temperature. The loaders store device-unit values, while setSeekBarProgress and
     * setSeekbarProgressToUI store the value as given.
     */
    var tempValue: Int = 0
    var newAylaSchedule: AylaSchedule? = null
    var newValue: Any? = null
    /**
     * Set by initialize; while null, the setters post nothing.
     */
    var mainDevice: AylaDevice? = null

    val isMalfunctioning = ObservableBoolean()
    fun updateCountDown(experience: Experience, countdownTrigger: CountDown) = experiencesRepository.updateCountDownTrigger(experience,countdownTrigger)
    fun updateCustomAttribute(experience: Experience,endTime:String) = experiencesRepository.updateCustomAttributeForCountdownExperience(experience,endTime)
    fun triggerScene(experience: Experience) = experiencesRepository.triggerScene(experience)
    val isMember = ObservableBoolean(true)
    var emptyExperiences = false
    val emptyExperiencesVisibility = ObservableBoolean(false)

    fun getUnfilteredExperiences()= experiencesRepository.getExperiences()
    fun getExperiences()= experiencesRepository.getExperiences(true,true)
}
