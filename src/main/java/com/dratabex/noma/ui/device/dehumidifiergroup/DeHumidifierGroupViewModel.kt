/*
 * Treats a list of dehumidifiers as one controllable group. initialize stores the devices,
 * registers this view model as a change listener on each, then picks a main device by precedence:
 * online, powered on and healthy first, then online and off. Observable fields are filled from the
 * main device's mode, target humidity, power and fan speed, and indoor humidity is averaged over
 * the whole group. User commands fan out as one PropertyChangeACHisense event per device on
 * onChangeProperty. Offline and malfunction counts, recomputed on every device change, drive the
 * offline label and the toasts shown before commands.
 */
package com.dratabex.noma.ui.device.dehumidifiergroup

import android.util.Log
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionTriggerResponse
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.DeHumidifierRepository
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonViewModel
import com.dratabex.noma.ui.device.util.HumidifierOutputMode
import com.dratabex.noma.ui.device.util.HumidifierTemperatureMode
import com.dratabex.noma.ui.device.util.MethodHelper
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierFanSpeedEnum
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierModeEnum
import com.dratabex.noma.util.UtilMethods

import javax.inject.Inject

/**
 * Implements DeviceChangeListener so every device registered in initialize calls deviceChanged;
 * removeListener undoes those registrations.
 */
class DeHumidifierGroupViewModel @Inject constructor(
    private val deHumidifierRepository: DeHumidifierRepository,
    private val resourceManager: ResourceManager,
    private val experiencesRepository: ExperienceRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents,
    securityRepository: SecurityRepository,
    var deviceInfoRepository: DeviceInfoRepository,
) : CommonViewModel(securityRepository), AylaDevice.DeviceChangeListener {

    /**
     * The group being controlled, set by initialize. Every fan-out, count and average iterates
     * this list.
     */
    var devices: List<AylaDevice> = emptyList()
    /**
     * Chosen by groupingPrecedence and null when no online device is free of malfunction. Only its
     * changes update the mode, humidity, power and fan-speed fields, and it holds the last-used
     * experience datum.
     */
    var mainDevice:AylaDevice? = null
    var waterTankIsFull = ObservableBoolean(false)
    var malFunctionDevice: ObservableBoolean = ObservableBoolean(false)
    /**
     * Each value is a one-shot Event naming the new value, the target device and the property
     * name. Commands set it once per device in a loop, so an observer receives one event per
     * device.
     */
    val onChangeProperty: MutableLiveData<Event<PropertyChangeACHisense>> =
        MutableLiveData<Event<PropertyChangeACHisense>>()
    /**
     * Carries screen action codes: DEHUMID_GROUP_POWER, TROUBLESHOOT_DEHUMIDIFIER,
     * DEHUMIDIFIER_SHOW_ME_HOW, and the literals 7 and 8 from onClickEvent.
     */
    val itemClickEvent: MutableLiveData<Event<Int>> = MutableLiveData<Event<Int>>()
    var deviceIsOffline: ObservableBoolean = ObservableBoolean(false)
    /**
     * Carries 3 for the experiences banner and 2 for the add-experiences button.
     */
    val triggerClickEvent: MutableLiveData<Event<Int>> = MutableLiveData<Event<Int>>()
    /**
     * Target humidity shown on the seek bar. It is refreshed from the main device's "humidity" and
     * stepped by 5 in tempManage, within seekBarMin and seekBarMax.
     */
    val seekBarProgress: ObservableInt = ObservableInt()
    var seekBarMin: ObservableInt = ObservableInt(30)
    var seekBarMax = ObservableInt(80)
    val emptyExperiencesVisibility: ObservableBoolean = ObservableBoolean(false)
    var enableTargetHumidity: ObservableBoolean = ObservableBoolean(true)
    var autoFanSpeed: ObservableBoolean = ObservableBoolean(false)
    val opacityMode: ObservableFloat = ObservableFloat(1.0f)
    var dehumidifierModeEnum = ObservableField<DehumidifierModeEnum>()
    var dehumidifierFanSpeedEnum = ObservableField<DehumidifierFanSpeedEnum>()
    val indoorHumidity = ObservableField<String>()
    /**
     * Raw fan-speed text as reported by the main device. fanSpeedStr, below it, holds the user's
     * last local choice instead.
     */
    val fanSpeed = ObservableField<String>("")
    var fanSpeedStr:String = ""

    /**
     * After setModeToUI exactly one of these three layout flags is true, matching the chosen mode.
     */
    val showManualLayout: ObservableBoolean = ObservableBoolean(true)
    val showAutoDryLayout: ObservableBoolean = ObservableBoolean(false)
    val showContinuousLayout: ObservableBoolean = ObservableBoolean(false)
    val isMember = ObservableBoolean(true)

    var dehumidifierTemperatureMode = ObservableField<HumidifierTemperatureMode>()
    var dehumidifierOutputMode = ObservableField<HumidifierOutputMode>()

    /**
     * These four counts are reset and recomputed together by checkOfflineDevicesCount.
     */
    var onlineDevicesCount = 0
    var offlineDevicesCount = 0
    var malfunctionDevicesCount = 0
    var totalDevicesCount = 0

    var offlineDevicesText = ObservableField<String>()
    var shouldShowOfflineDeviceCountLabel = ObservableBoolean()
    var isWaterTankEmpty = ObservableBoolean(false)
    val allDehumsMalfunction = ObservableBoolean(false)
    val allMalfunctionAndOffline = ObservableBoolean(false)
    /**
     * True only when groupingPrecedence finds no online device; onClickEvent then ignores every
     * button except the help ones.
     */
    val allOffline = ObservableBoolean(false)

    var emptyExperiences = false

    fun saveExperienceOrderInDeviceDetail(orderedDsnList:List<String>) {
        experiencesRepository.saveExperienceOrderInDeviceDetail(orderedDsnList)
    }

    fun getExperiences():MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences(true, true)
    }

    fun updateCountDown(
        experience: Experience,
        countDown: CountDown
    ):MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.updateCountDownTrigger(experience, countDown)
    }

    fun updateCustomAttribute(
        experience: Experience,
        newEndTime:String
    ):MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.updateCustomAttributeForCountdownExperience(experience, newEndTime)
    }

    fun triggerScene(experience: Experience):MutableLiveData<Resource<List<AylaCollectionTriggerResponse>?>> {
        return experiencesRepository.triggerScene(experience)
    }

    /** The uuid of the experience last switched from this screen. */
    var experience: String? = null

    /** Keeps the last experience used from this screen as a datum of the main device. */
    fun saveLastUsedExpToData(experienceId: String) {
        val key = "last_used_experience"
        // Tries to update the datum first; the failure callback creates it, so the first save on a
        // device that lacks the key still stores the value.
        mainDevice?.updateDatum(key, experienceId, {}, { mainDevice?.createDatum(key, experienceId, {}, {}) })
    }

    /**
     * Wraps each repository result in an Event so an observer handles each result only once.
     */
    fun enableDisableExperience(collection: AylaCollection, enabled: Boolean) =
        experiencesRepository.enableExperience(collection, enabled).map { Event(it) }

    /**
     * Blocks whichever thread calls it for the given number of milliseconds.
     */
    fun sleep(millis: Long) = Thread.sleep(millis)

    /** Reloads the experiences once the one at position is saved, so the list shows the cloud's copy. */
    fun saveExperience(position: Int) = getExperiences()

    /**
     * Help buttons are handled before the allOffline check, so they still work when no device is
     * reachable. Other buttons first show the offline or malfunction toast and then emit their
     * code; the toast does not stop the action. Ids not listed in the final when do nothing.
     */
    override fun onClickEvent(
        id: Int
    ) {

        if(id == com.dratabex.noma.R.id.btnTroubleshoot) {
            itemClickEvent.value = Event(TROUBLESHOOT_DEHUMIDIFIER)
            return
        }
        if(id == R.id.btnShowMeHow) {
            itemClickEvent.value = Event(7)
            return
        }
        if(id == com.dratabex.noma.R.id.btn_show_me) {
            itemClickEvent.value = Event(DEHUMIDIFIER_SHOW_ME_HOW)
            return
        }
        if(allOffline.get()) {
            return
        }
        showOfflineDevicesAlertAndCloudUpdateIfNeeded()

        when(id) {
            R.id.iv_power_dehumidifier -> itemClickEvent.value = Event(DEHUMID_GROUP_POWER)
            R.id.ll_experiences_title_banner -> triggerClickEvent.value = Event(3)
            R.id.btn_add_experiences -> triggerClickEvent.value = Event(2)
            R.id.btnCallSupport -> itemClickEvent.value = Event(8)
        }
    }

    /**
     * The change details are ignored. Any change on any device re-runs the main-device choice and
     * a full refresh, because onDeviceChange gets a null propertyName.
     */
    override fun deviceChanged(device: AylaDevice, change: Change) {
      groupingPrecedenceWithAssign()
    }

    override fun deviceError(device: AylaDevice, error: AylaError) {
    }

    override fun deviceLanStateChanged(device: AylaDevice, lanModeEnabled: Boolean, error: AylaError?) {
    }

    /**
     * Sends the mode to every device in the list, online or not, and only while powerOn is true.
     * Nothing is sent when the group is off.
     */
    fun setModeToServer(mode: DehumidifierModeEnum) {
        if(powerOn.get()) {
            devices.forEach {
                onChangeProperty.value =
                    Event(
                        PropertyChangeACHisense(
                            mode.toString(),
                            it,
                            "mode"
                        )
                    )
            }
        }
    }

    /**
     * Only records the choice. onSwipeAutoMode sends it when auto fan speed is switched off.
     */
    fun setFanSpeedToLocal(speed: DehumidifierFanSpeedEnum) {
        fanSpeedStr = speed.toString()
    }

    /**
     * Shows the offline or malfunction toast even when powerOn is false and nothing is sent.
     */
    fun setFanSpeedToServer(speed: DehumidifierFanSpeedEnum) {
        showOfflineDevicesAlertAndCloudUpdateIfNeeded()
        if(powerOn.get()) {
            devices.forEach {
                onChangeProperty.value =
                    Event(
                        PropertyChangeACHisense(
                            speed.toString(),
                            it,
                            "fan_speed"
                        )
                    )
            }
        }
    }


    /**
     * Must run before the screen can show anything, because it sets devices, attaches the
     * listeners and performs the first refresh. With an empty list the count 0 equals the size 0,
     * so allDehumsMalfunction is set; groupingPrecedence then finds no online device and sets
     * allOffline.
     */
    fun initialize(devices: List<AylaDevice>) {

        this.devices = devices
        var malFunctionOfflineDeviceCount = 0
        for(device in devices) {
            val dehumidifierBucketFull =
                device.getProperty("water_bucket_full")
            val dehumidifierHumiditySensorFault =
                device.getProperty("humidity_sensor_fault")
            val isBucketFull = dehumidifierBucketFull != null && dehumidifierBucketFull.value == 0
            val isHumidSensorFault = dehumidifierHumiditySensorFault != null && dehumidifierHumiditySensorFault.value == 0
            if(isBucketFull && isHumidSensorFault) {
                continue
            }
            if(device.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                continue
            }
            malFunctionOfflineDeviceCount++
        }
        // allDehumsMalfunction is only set here, never cleared. groupingPrecedence overwrites it
        // in every branch except the all-offline one.
        if(malFunctionOfflineDeviceCount == devices.size) {
            allDehumsMalfunction.set(true)
        }
        for (device in devices) {
            device.addListener(this)

        }
        // Fills the UI from the chosen main device right away instead of waiting for the first
        // device change.
        groupingPrecedenceWithAssign()

    }

    /**
     * The main device must be chosen before onDeviceChange runs, since that method only updates UI
     * fields when its argument's dsn matches mainDevice. When no main device is chosen, nothing is
     * refreshed and the counts keep their last values.
     */
    private fun groupingPrecedenceWithAssign() {

        groupingPrecedence(devices)
        mainDevice?.let {
            onDeviceChange(it)
        }
    }

    fun removeListener(device: AylaDevice) {
        // Detaches from every device in the current list, so no further deviceChanged calls arrive
        // from them.
        for (device in devices) {
            device.removeListener( this)
        }
    }

    fun changeProperty(
        device: AylaDevice,
        newValue: Any,
        propertyName: String
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
       return deHumidifierRepository.changeDeviceProperty(device, newValue, propertyName)
    }

    /**
     * A null powerState toggles the group to the opposite of powerOn. For example, with powerOn
     * true every online device is sent off. Offline devices are skipped, yet each still
     * contributes a Unit to the returned list.
     */
    fun powerOnOffProperty(powerState:Boolean? = null): List<Unit> {
       return devices.map {
            if(it.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                deHumidifierRepository.powerOnOffProperty(powerState ?: !powerOn.get(), it)
            }
        }
    }

   private fun onDeviceChange(
        device: AylaDevice,
        propertyName:String? = null
    ) {
       // Points the repository at this device, so the getDeviceProperty calls below read its
       // properties.
       deHumidifierRepository.device = device

       Log.i("TAG", "deviceChanged: $propertyName")
       Log.i("TAG", "deviceChanged: "+device.deviceName)

        // Bucket state is read here but the result is not used
        devices.forEach {
            it.getProperty("water_bucket_full")?.value == 0
        }
        // Both dsns are compared as strings. A null mainDevice gives "null", so a change from any
        // device then only recounts.
        if("${mainDevice?.dsn}" != "${device.dsn}") {
            checkOfflineDevicesCount()
            return
        }
           checkOfflineDevicesCount()

        // A null propertyName refreshes every section. Otherwise matching uses contains, so
        // "indoor_humidity" also runs the "humidity" block and re-reads the target humidity.
        if (propertyName == null || propertyName.contains("mode")) {
            deHumidifierRepository.getDeviceProperty("mode")?.let{
                setHumidMode(it)
            }
        }

        if (propertyName == null || propertyName.contains("indoor_humidity")) {
            // Sums each device's indoor_humidity; a value that is not an Int is logged and adds
            // nothing but still counts in the divisor. Integer division truncates: 45 and 50 give
            // 47%, and 40, 50 and a missing value give 30%.
            var avgHumidity = 0
            devices.forEach {
                val intValue = it.getProperty("indoor_humidity")?.value
                try {
                    avgHumidity+= intValue as Int
                }catch (e:Exception) {
                   Log.e("TAG", "HumidityError: "+ e.message, )
                }
            }
            avgHumidity = avgHumidity/devices.size
            indoorHumidity.set("$avgHumidity%")
        }

        if (propertyName == null || propertyName.contains("humidity")) {
            deHumidifierRepository.getDeviceProperty("humidity")?.let {
                seekBarProgress.set(UtilMethods.calculateDiffValue(it as Int))
            }
        }

        if (propertyName == null || propertyName.contains("power")) {
            deHumidifierRepository.getDeviceProperty("power")?.let {
                powerOn.set(deHumidifierRepository.getBooleanByIntValue(it as Int))
            }

        }
        if (propertyName == null || propertyName.contains("fan_speed")) {
            deHumidifierRepository.getDeviceProperty("fan_speed")?.let {
                setDeHumidFanSpeed(it)
            }
        }
    }

    /**
     * Each device lands in exactly one bucket: offline first, then malfunction, otherwise online.
     * An online dehumidifier whose water_bucket_full reads "1" is also counted as a malfunction,
     * so it appears in both onlineDevicesCount and malfunctionDevicesCount.
     */
    private fun checkOfflineDevicesCount() {
        offlineDevicesCount = 0
        onlineDevicesCount = 0
        malfunctionDevicesCount = 0
        totalDevicesCount = devices.size
        devices.forEach {
            when
            {
                it.connectionStatus == AylaDevice.ConnectionStatus.Offline -> {
                    offlineDevicesCount++
                }

                UtilMethods.isMalfunctionDevice(it) -> {
                    malfunctionDevicesCount++
                }
                else -> {
                    onlineDevicesCount++
                    if(UtilMethods.isDehumid("${it.oemModel}")) {
                        val property = it.getProperty("water_bucket_full")
                        if("${property?.value}" == "1"){
                            malfunctionDevicesCount++
                        }

                    }
                }
            }
        }
        // The label is hidden only when every device is online and none is counted as
        // malfunctioning.
        if(totalDevicesCount == onlineDevicesCount) {
            if(malfunctionDevicesCount == 0) {
                shouldShowOfflineDeviceCountLabel.set(false)
            }
            else {
                shouldShowOfflineDeviceCountLabel.set(true)
            }
        }
        else {
            shouldShowOfflineDeviceCountLabel.set(true)
        }
        // Example: three devices, one offline and one online with a full bucket, give offline 1,
        // online 2 and malfunction 1, so the text is formatted with 2 and 3.
        offlineDevicesText.set(
            String.format(
               resourceManager.getString(R.string.offline_devices_count_text),
                offlineDevicesCount+malfunctionDevicesCount,
                totalDevicesCount
            )
        )
    }

     /**
      * Chooses the toast by offline plus malfunction count. At 0 only a log line is written, 1
      * uses the singular strings and any higher count uses the plural ones. "Not responding"
      * wording is used whenever any malfunction is counted, otherwise "not connected".
      */
     fun showOfflineDevicesAlertAndCloudUpdateIfNeeded() {
        when(offlineDevicesCount+malfunctionDevicesCount) {
            0 -> {
                Log.i("TAG", "showOfflineDevicesAlertIfNeeded: not required ")
            }
            1 -> {
                if(malfunctionDevicesCount> 0) {
                    MethodHelper().showCustomToast(
                        resourceManager,
                        String.format(
                            resourceManager.getString(R.string.device_not_responding),
                            offlineDevicesCount+malfunctionDevicesCount
                        )
                    )
                }
                else {
                    MethodHelper().showCustomToast(
                        resourceManager,
                        String.format(
                            resourceManager.getString(R.string.device_not_connected),
                            offlineDevicesCount+malfunctionDevicesCount
                        )
                    )
                }
            }

            else -> {
                if(malfunctionDevicesCount> 0) {
                    MethodHelper().showCustomToast(
                        resourceManager,
                        String.format(
                            resourceManager.getString(R.string.devices_not_responding),
                            offlineDevicesCount+malfunctionDevicesCount
                        )
                    )
                }
                else {
                    MethodHelper().showCustomToast(
                        resourceManager,
                        String.format(
                            resourceManager.getString(R.string.devices_not_connected),
                            offlineDevicesCount+malfunctionDevicesCount
                        )
                    )
                }
            }

        }

    }

    /**
     * Maps Cool to 1 and Warm to 2 for "mist_setting" and sends it only to online devices, and
     * only while powered on.
     */
    fun setHumidifierTempMode(event: HumidifierTemperatureMode) {
        if(powerOn.get()) {
            dehumidifierTemperatureMode.set(event)
            val selectedTemperatureMode = when (event) {
                HumidifierTemperatureMode.Cool -> {
                    1
                }
                HumidifierTemperatureMode.Warm -> {
                    2
                }
            }
            devices.forEach {
                if (it.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                    onChangeProperty.value =
                        Event(
                            PropertyChangeACHisense(
                                selectedTemperatureMode,
                                it,
                                "mist_setting"
                            )
                        )
                }
            }
        }
    }

    /**
     * autoFanSpeed is true only when the value matches Smart's name, ignoring case. The enum
     * mapping below is case-sensitive: "Fast" becomes High, "Low" becomes Low, and anything else,
     * including Smart, becomes Smart.
     */
    private fun setDeHumidFanSpeed(fanSpeedValue: Any) {


        if(!fanSpeedValue.toString().equals(DehumidifierFanSpeedEnum.Smart.toString(), true)) {
            autoFanSpeed.set(false)
        }
        else {
            autoFanSpeed.set(true)
        }
        fanSpeed.set(fanSpeedValue.toString())
        try {
            val type = when(fanSpeedValue.toString()) {
                "Fast" -> DehumidifierFanSpeedEnum.High
                "Low" -> DehumidifierFanSpeedEnum.Low
                else -> DehumidifierFanSpeedEnum.Smart
            }

            dehumidifierFanSpeedEnum.set(type)
        } catch (e:Exception) {
            Log.i("TAG", "onDeviceChange: "+e.message)
        }
    }

    /**
     * Maps Low, Med and High to 1, 3 and 7 for "vapour_setting", sent only to online devices and
     * only while powered on.
     */
    fun setHumidifierSpeedMode(event: HumidifierOutputMode) {
        if(powerOn.get()) {
            dehumidifierOutputMode.set(event)
            val selectedOutputMode = when (event) {
                HumidifierOutputMode.Low -> {
                    1
                }
                HumidifierOutputMode.Med -> {
                    3
                }
                HumidifierOutputMode.High -> {
                    7
                }
            }
            devices.forEach {
                if (it.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                    onChangeProperty.value =
                        Event(
                            PropertyChangeACHisense(
                                selectedOutputMode,
                                it,
                                "vapour_setting"
                            )
                        )
                }
            }
        }
    }


    /**
     * Checks the bound on the current value before stepping by 5. At 30 a decrease is ignored, at
     * 80 an increase is ignored, and 35 goes to 30. Both the UI update and the send below also
     * require powerOn.
     */
    fun tempManage(view:View) {
        var value = seekBarProgress.get()
        when(view.id) {
            R.id.img_dec_temp,
            R.id.layoutDescTemp -> {
                if (value > seekBarMin.get()) {
                    value -= 5
                    setSeekbarProgressToUI(value)
                    setSeekbarProgressToServer(value)
                }
            }
            R.id.img_inc_temp -> {
                if(value < seekBarMax.get()) {
                    value +=5
                    setSeekbarProgressToUI(value)
                    setSeekbarProgressToServer(value)
                }
            }
        }
    }



    fun setSeekbarProgressToUI(value: Int ) {
        if(powerOn.get()) {
            seekBarProgress.set(value)
        }
    }
    /**
     * Sends the same humidity value to every device in the list, regardless of connection status.
     */
    fun setSeekbarProgressToServer(value: Int) {
        if(powerOn.get()) {
            devices.forEach {
                onChangeProperty.value =
                    Event(
                        PropertyChangeACHisense(
                            value,
                            it,
                            "humidity"
                        )
                    )
            }
        }
    }

    /**
     * Switching auto on sends the Smart enum itself as the fan_speed value. Switching it off sends
     * fanSpeedStr, which falls back to "Low" when no speed has been chosen locally. Both sends
     * require powerOn, but autoFanSpeed changes either way.
     */
    fun onSwipeAutoMode(isChecked: Boolean,view: View) {
        showOfflineDevicesAlertAndCloudUpdateIfNeeded()

        Log.i("TAG", "onSwipeAutoMode: "+isChecked+view.id)
        autoFanSpeed.set(isChecked)
        if(isChecked) {
                if(powerOn.get()) {
                    devices.forEach {
                        onChangeProperty.value =
                            Event(
                                PropertyChangeACHisense(
                                    DehumidifierFanSpeedEnum.Smart,
                                    it,
                                    "fan_speed"
                                )
                            )
                    }
                }
        }
        else if(!isChecked) {
            if(fanSpeedStr.isEmpty()) {
                fanSpeedStr = "Low"
            }
            if(powerOn.get()) {
                devices.forEach {
                    onChangeProperty.value =
                        Event(
                            PropertyChangeACHisense(
                                fanSpeedStr,
                                it,
                                "fan_speed"
                            )
                        )
                }
            }
        }
    }

    /**
     * Mode text "Auto" maps to Auto and "Persistent" to Persistent; any other text, including
     * unknown values, maps to Normal.
     */
    private fun setHumidMode(modeValue: Any) {
        try {

            val type = when(modeValue.toString()) {
                "Auto" -> DehumidifierModeEnum.Auto
                "Persistent" -> DehumidifierModeEnum.Persistent
                else -> DehumidifierModeEnum.Normal
            }

            dehumidifierModeEnum.set(type)
        } catch (e:Exception) {
            Log.i("TAG", "onDeviceChange: "+e.message)
        }
    }

    /**
     * Changes only which layout is visible; setModeToServer is what sends the mode.
     */
    fun setModeToUI(mode: DehumidifierModeEnum) {
        showOfflineDevicesAlertAndCloudUpdateIfNeeded()
        when(mode) {
            DehumidifierModeEnum.Normal -> {
                showManualLayout.set(true)
                showAutoDryLayout.set(false)
                showContinuousLayout.set(false)
            }
            DehumidifierModeEnum.Persistent -> {
                showManualLayout.set(false)
                showAutoDryLayout.set(false)
                showContinuousLayout.set(true)
            }
            DehumidifierModeEnum.Auto -> {
                showManualLayout.set(false)
                showAutoDryLayout.set(true)
                showContinuousLayout.set(false)
            }
        }
    }

    /**
     * Picks the main device by falling back through the cases. A powered-on, healthy online device
     * wins, and a device with no power property counts as on. Next comes an online device that is
     * off and healthy. If only malfunctioning online devices remain, there is no main device and
     * allDehumsMalfunction is set. Example: A offline, B online and off, C online, on and
     * malfunctioning. That leaves malfunctionPriority empty, so B becomes the main device.
     */
    private fun groupingPrecedence(devices: List<AylaDevice>) {
       // First Priority - Online Device
       val onlineOfflinePriority = devices.filter {
           it.connectionStatus == AylaDevice.ConnectionStatus.Online
       }
        // Second Priority - Power Device
        val powerOffOnPriority = onlineOfflinePriority.filter {
            val powerProperty = it.getProperty("power")
            !(powerProperty != null && powerProperty.value == 0)
        }

        // third Priority - Device without Malfunction
        val malfunctionPriority = powerOffOnPriority.filter {
            !UtilMethods.isMalfunctionDevice(it)
        }
        // Online and OFF Devices

        val onlineDevices = devices.filter {
            it.connectionStatus == AylaDevice.ConnectionStatus.Online
        }.filter {
            val property = it.getProperty("power")
            property != null && property.value == 0
        }.filter {
            !UtilMethods.isMalfunctionDevice(it)
        }


        // Malfunction
        val mfunctionDevices = devices.filter {
            it.connectionStatus == AylaDevice.ConnectionStatus.Online
        }.filter {
           UtilMethods.isMalfunctionDevice(it)
        }

        // Within each case the first device in list order is taken, so the order given to
        // initialize breaks ties.
        mainDevice = if(malfunctionPriority.isNotEmpty()) {
            allOffline.set(false)
            allDehumsMalfunction.set(false)

            malfunctionPriority.first()

        }
        else if (onlineDevices.isNotEmpty()){
            allOffline.set(false)
            allDehumsMalfunction.set(false)
            onlineDevices.first()
        }
        else if(mfunctionDevices.isNotEmpty()) {
            allOffline.set(false)
            allDehumsMalfunction.set(true)
            null
        }
        else  {
            allOffline.set(true)
            null
        }
    }

    /**
     * Action codes emitted on itemClickEvent, alongside the literals 7 and 8 used in onClickEvent.
     */
    companion object {
        const val DEHUMIDIFIER_SHOW_ME_HOW =6
        const val TROUBLESHOOT_DEHUMIDIFIER = 5
        var DEHUMID_GROUP_POWER = 1
    }

    val isCountDownFinished = MutableLiveData(false)

}
