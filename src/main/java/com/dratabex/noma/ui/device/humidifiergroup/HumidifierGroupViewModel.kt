/*
 * Backs a screen that controls a group of humidifiers as one unit. initialize stores the device
 * list, registers this object as change listener on each device and picks a main device, whose
 * properties drive the shared power, mist and vapour fields. Device callbacks pass through the
 * repository into onDeviceChange, which always recounts offline and malfunctioning devices but
 * reads properties only when the change belongs to the main device. Power commands go to each
 * online device through the repository, while mist and vapour commands are emitted as one
 * onChangeProperty event per online device for an observer to apply. Until initialize runs,
 * devices is empty and mainDevice is null, so callbacks have nothing to match.
 */
package com.dratabex.noma.ui.device.humidifiergroup

import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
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
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.HumidifierRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonViewModel
import com.dratabex.noma.ui.device.util.HumidifierOutputMode
import com.dratabex.noma.ui.device.util.HumidifierTemperatureMode
import com.dratabex.noma.ui.device.util.MethodHelper
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.util.UtilMethods

import javax.inject.Inject

/**
 * Receives deviceChanged and deviceError only from devices registered in initialize; the powerOn
 * flag it reads and sets is inherited, not declared here.
 */
class HumidifierGroupViewModel@Inject constructor(
    private val humidifierRepository: HumidifierRepository,
    private val resourceManager: ResourceManager,
    private val experiencesRepository: ExperienceRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents,
    securityRepository: SecurityRepository,
    var deviceInfoRepository: DeviceInfoRepository
): CommonViewModel(securityRepository),AylaDevice.DeviceChangeListener {

    /**
     * Set only by groupingPrecedence; null when no healthy online device exists, in which case
     * onDeviceChange never reads properties and only recounts devices.
     */
    var mainDevice: AylaDevice? = null
    val itemClickEvent = MutableLiveData<Event<Int>>()
    /**
     * Carries HUMIDIFIER_GROUP_SHOW_ME_HOW or the literal codes 2 and 3 from onClickEvent, while
     * itemClickEvent carries the other companion codes, so observers must watch both.
     */
    val triggerClickEvent = MutableLiveData<Event<Int>>()
    /**
     * Set once per online device in a loop, so each event names its own target device together
     * with the property name and value.
     */
    val onChangeProperty = MutableLiveData<Event<PropertyChangeACHisense>>()
    var humidifierTemperatureMode = ObservableField<HumidifierTemperatureMode>()
    var humidifierOutputMode = ObservableField<HumidifierOutputMode>()
    var devices : List<AylaDevice> = emptyList()
    var offlineDevicesText = ObservableField<String>()
    var shouldShowOfflineDeviceCountLabel = ObservableBoolean()
    var isWaterTankEmpty: ObservableBoolean = ObservableBoolean(false)
    val allAcsMalfunction: ObservableBoolean = ObservableBoolean(false)
    val allMalfunctionAndOffline: ObservableBoolean = ObservableBoolean(false)
    val allOffline: ObservableBoolean = ObservableBoolean(false)
    var emptyExperiences: Boolean = false
    val emptyExperiencesVisibility: ObservableBoolean = ObservableBoolean(false)
    /**
     * These four counters are rebuilt from scratch by checkOfflineDevicesCount and read later by
     * showOfflineDevicesAlertAndCloudUpdateIfNeeded, so the toast reflects the last recount, not
     * the live state.
     */
    var offlineDevicesCount = 0
    var onlineDevicesCount = 0
    var malfunctionDevicesCount = 0
    var totalDevicesCount = 0

    companion object {
        var HUMID_GROUP_POWER = 1
        var TROUBLESHOOT_HUMIDIFIER = 5
        var HUMIDIFIER_GROUP_SHOW_ME_HOW = 6
        var CALL_SUPPORT_HUMIDIFIER = 10

    }

    val isCountDownFinished = MutableLiveData(false)

    /**
     * Show-me-how and troubleshoot are checked before the allOffline guard so they still work when
     * every device is offline; every other click is dropped in that state.
     */
    override fun onClickEvent(id: Int) {

        if(id == R.id.btnShowMeHow){

            triggerClickEvent.value =  Event(HUMIDIFIER_GROUP_SHOW_ME_HOW)
            return
        }

        if(id == R.id.btnTroubleshoot){
                itemClickEvent.value =  Event(TROUBLESHOOT_HUMIDIFIER)

            return
        }

        if(allOffline.get()){
            return
        }

        if (id == R.id.iv_power_humidifier) {
                // The toast uses the counters from the most recent recount, then the power event
                // is emitted regardless of whether any device was offline.
                showOfflineDevicesAlertAndCloudUpdateIfNeeded()
                itemClickEvent.value =  Event(HUMID_GROUP_POWER)
            return
        }

        if (id == R.id.ll_experiences_title_banner) {
                triggerClickEvent.value =  Event(3)
            return
        }
        if (id == R.id.btn_add_experiences) {
                triggerClickEvent.value =  Event(2)
            return
        }
        if(id == R.id.btnCallSupport){
            itemClickEvent.value =  Event(CALL_SUPPORT_HUMIDIFIER)
            return
        }
    }

    /**
     * Replays the repository's current device as a full refresh (no change text), so every
     * property is re-read if it is the main device.
     */
    fun onError() {
        AylaLog.e(getTAG(), "FLICKER, DEVICE-ERROR onError called in ${getTAG()}")
        val device = humidifierRepository.getDevice()
        device?.let { onDeviceChange(device) }
    }

    override fun deviceChanged(aylaDevice: AylaDevice?, aylaChange: Change?) {
        // Only non-null pairs from the repository are handled; a null device or change is ignored.
        humidifierRepository.processDeviceChange(aylaDevice, aylaChange) { device, change ->
            if (device != null && change != null) {

                val previousMain = mainDevice
                onDeviceChange(device,change.toString())
                // Regrouping runs after onDeviceChange, so this change was matched against the
                // previous main device. A newly chosen main device is then refreshed in full.
                groupingPrecedence(devices)
                mainDevice?.let { if (it.dsn != previousMain?.dsn) onDeviceChange(it) }
            }
        }


    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        // Any device error triggers a full refresh of that device, because onDeviceChange is
        // called without change text.
        humidifierRepository.processDeviceError(device, error) { deviceFromSdkInteractor ->
            AylaLog.e(getTAG(), "FLICKER 2. DEVICE-ERROR deviceError called in ${getTAG()} with error type= ${error?.errorType} and error = ${error?.message}")
            onDeviceChange(deviceFromSdkInteractor)
        }
    }

    override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {

    }

    /**
     * Example: given three devices, each gets this listener, then a main device is chosen and
     * refreshed in full before any change callback is processed.
     */
    fun initialize(devices: List<AylaDevice>) {
        this.devices = devices

        devices.forEach {
            it.addListener(this)
        }
        groupingPrecedenceWithAssign()
    }

    private fun groupingPrecedenceWithAssign() {
        groupingPrecedence(devices)
        mainDevice?.apply { onDeviceChange(this) }
    }

    // Picks the main device: healthy powered-on online devices first, then healthy powered-off ones.
    private fun groupingPrecedence(devices: List<AylaDevice>) {
        // Example: A online, on, malfunctioning; B online, off, healthy; C offline.
        // onOnlineDevices is [A], hOnOnlineDevices is empty, hOffOnlineDevices is [B], so B
        // becomes main and both flags are cleared. Offline devices are never chosen.
        val mainDevice: AylaDevice?
        val onlineDevices = devices.filter {
            it.connectionStatus == AylaDevice.ConnectionStatus.Online
        }

            val onOnlineDevices = onlineDevices.filter {
                // A missing power_switch property gives null, which is not 0, so such a device
                // counts as powered on and is never in the off list.
                it.getProperty("power_switch")?.value != 0
            }
            val hOnOnlineDevices  = onOnlineDevices.filter {
                !UtilMethods.isMalfunctionDevice(it)
            }
            val offOnlineDevices = onlineDevices.filter {
                it.getProperty("power_switch")?.value == 0
            }
            val hOffOnlineDevices = offOnlineDevices.filter {
                !UtilMethods.isMalfunctionDevice(it)
            }
            val malfunctionDevices = onlineDevices.filter {
                UtilMethods.isMalfunctionDevice(it)
            }
            mainDevice = if (hOnOnlineDevices.isNotEmpty()) {
                allOffline.set(false)
                allAcsMalfunction.set(false)
                hOnOnlineDevices.first()
            } else if (hOffOnlineDevices.isNotEmpty()) {
                allOffline.set(false)
                allAcsMalfunction.set(false)
                hOffOnlineDevices.first()
            } else if(malfunctionDevices.isNotEmpty()){
                allOffline.set(false)
                allAcsMalfunction.set(true)
                null
            } else {
                allAcsMalfunction.set(false)
                allOffline.set(true)
                null
            }
        this.mainDevice = mainDevice

    }

    /**
     * Unregisters this listener from each device in devices, matching the registration done in
     * initialize.
     */
    fun removeListener(device: AylaDevice) {
        devices.forEach {
            it.removeListener(this)
        }
    }

    /**
     * changeProperty and updateProperty hand back the repository's LiveData directly; no state
     * here changes until an observer acts on the result.
     */
    fun changeProperty(device: AylaDevice,
                       newValue: Any,
                       property: String):MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
       return humidifierRepository.changeDeviceProperty(device,newValue ,
            property)
    }

    fun updateProperty(device: AylaDevice,
                       newValue: Any,
                       property: String):MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>{

        return  humidifierRepository.updateDeviceProperty(device, newValue, property)
    }

    /**
     * The target state is powerState when given, otherwise the inverse of the current powerOn;
     * powerOn is not changed inside the loop, so every online device receives the same state.
     * Offline devices yield a Unit entry with no call, so the list always has devices.size
     * entries.
     */
    fun powerOnOffProperty(powerState: Boolean? = null): List<Unit> {

        return this.devices.map {
            if (it.connectionStatus == AylaDevice.ConnectionStatus.Online) {

                humidifierRepository.powerOnOffProperty(powerState ?: !powerOn.get(), it)
            }
        }
    }

    private fun onDeviceChange(device: AylaDevice, changes: String? = null) {

        // Assigned first because getDeviceProperty below reads from the repository's current
        // device.
        humidifierRepository.device = device
        Log.i("TAG", "deviceChanged: $changes")
        Log.i("TAG", "deviceChanged: ${device.deviceName}")
        // Devices are matched by their dsn as text; a change from any other device only recounts
        // devices.
        if(mainDevice?.dsn.toString() == device.dsn.toString()){
            checkOfflineDevicesCount()
            // && binds tighter than ||, so this runs on a full refresh or when the change text
            // contains all three substrings; a change naming only mist_setting skips the power
            // update.
            if (changes == null || changes.contains("power_switch") && changes.contains("changedValue") && changes.contains("value")){
                val value = humidifierRepository.getDeviceProperty("power_switch")
                value?.let {
                    // The property value is cast to Int, then converted to a Boolean by the
                    // repository.
                    powerOn.set(humidifierRepository.getBooleanByIntValue(it as Int))
                }
            }

            if (changes == null || changes.contains("mist_setting") && changes.contains("changedValue") && changes.contains("value")){
                val value=humidifierRepository.getDeviceProperty("mist_setting")
                value?.let {
                    // 1 maps to Cool and 2 to Warm; any other number falls back to Cool, matching
                    // the values sent by setHumidifierTempMode.
                    when(it as Int){
                        1 -> {
                            humidifierTemperatureMode.set(HumidifierTemperatureMode.Cool)
                        }
                        2 -> {
                            humidifierTemperatureMode.set(HumidifierTemperatureMode.Warm)
                        }
                        else -> {
                            humidifierTemperatureMode.set(HumidifierTemperatureMode.Cool)
                        }
                    }
                }
            }

            if (changes == null || changes.contains("vapour_setting") && changes.contains("changedValue") && changes.contains("value")) {
                val value=humidifierRepository.getDeviceProperty("vapour_setting")
                value?.let {
                    // 1, 3 and 7 map to Low, Med and High, the same numbers setHumidifierSpeedMode
                    // sends; anything else shows Low.
                    when(it as Int){
                        1 -> {
                            humidifierOutputMode.set(HumidifierOutputMode.Low)
                        }
                        3 -> {
                            humidifierOutputMode.set(HumidifierOutputMode.Med)
                        }
                        7 -> {
                            humidifierOutputMode.set(HumidifierOutputMode.High)
                        }
                        else -> {
                            humidifierOutputMode.set(HumidifierOutputMode.Low)
                        }
                    }
                }
            }
            }
        else{
            checkOfflineDevicesCount()
        }
    }


    /**
     * Offline is checked before malfunction, so an offline device is never counted as
     * malfunctioning. Example: four devices, one offline, one malfunctioning, two healthy, gives
     * the text arguments 2 and 4 and sets the label flag false. With an empty list, total and
     * online are both 0, so the flag is true.
     */
    private fun checkOfflineDevicesCount() {
        offlineDevicesCount = 0
        onlineDevicesCount = 0
        malfunctionDevicesCount = 0
        totalDevicesCount = devices.size
        devices.forEach {
            if (it.connectionStatus == AylaDevice.ConnectionStatus.Offline)
                offlineDevicesCount++
            else if(UtilMethods.isMalfunctionDevice(it))
                malfunctionDevicesCount++
            else
                onlineDevicesCount++
        }

        if (totalDevicesCount == onlineDevicesCount){
            shouldShowOfflineDeviceCountLabel.set(true)
        } else {
            shouldShowOfflineDeviceCountLabel.set(false)
        }

        offlineDevicesText.set(
            String.format(
                resourceManager.getString(R.string.offline_devices_count_text),
                offlineDevicesCount + malfunctionDevicesCount,
                totalDevicesCount
            )
        )
    }

    /**
     * Example: one offline plus one malfunctioning gives count 2, so the plural branch is taken,
     * and because malfunctionDevicesCount is above 0 the not-responding text is shown rather than
     * not-connected.
     */
    fun showOfflineDevicesAlertAndCloudUpdateIfNeeded() {
        val count = offlineDevicesCount + malfunctionDevicesCount
        if (count != 0) {
            if(count == 1){
                if (malfunctionDevicesCount > 0) {
                    MethodHelper().showCustomToast(
                        resourceManager, String.format(
                            resourceManager.getString(R.string.device_not_responding),
                            offlineDevicesCount + malfunctionDevicesCount
                        )
                    )
                }else{
                    MethodHelper().showCustomToast(
                        resourceManager, String.format(
                            resourceManager.getString(R.string.device_not_connected),
                            offlineDevicesCount + malfunctionDevicesCount
                        )
                    )
                }
            }
            else{
                if (malfunctionDevicesCount > 0) {
                    MethodHelper().showCustomToast(
                        resourceManager, String.format(
                            resourceManager.getString(R.string.devices_not_responding),
                            offlineDevicesCount + malfunctionDevicesCount
                        )
                    )
                }else{
                    MethodHelper().showCustomToast(
                        resourceManager, String.format(
                            resourceManager.getString(R.string.devices_not_connected),
                            offlineDevicesCount + malfunctionDevicesCount
                        )
                    )
                }
            }

        } else {
            Log.i("TAG", "showOfflineDevicesAlertIfNeeded: not required ")
        }
    }

    /**
     * Ignored while powered off. The field is set at once, before any device confirms, and value 2
     * or 1 is then emitted for each online device under mist_setting.
     */
    fun setHumidifierTempMode(event: HumidifierTemperatureMode) {
        if(powerOn.get()){
            humidifierTemperatureMode.set(event)
            var value=1
            when (event) {
                HumidifierTemperatureMode.Warm -> {
                    value=2
                }
                HumidifierTemperatureMode.Cool -> {
                    value=1
                }
            }

            devices.forEach {
                if (it.connectionStatus == AylaDevice.ConnectionStatus.Online)
                    onChangeProperty.value =  Event(PropertyChangeACHisense(value ,it,"mist_setting",true))
            }
        }
    }

    /**
     * Ignored while powered off; Low, Med and High become 1, 3 and 7 under vapour_setting, and
     * offline devices get no event.
     */
    fun setHumidifierSpeedMode(event: HumidifierOutputMode) {
        if(powerOn.get()){

            humidifierOutputMode.set(event)
            var value=3
            when (event) {
                HumidifierOutputMode.Low -> {
                    value=1
                }
                HumidifierOutputMode.Med -> {
                    value=3
                }

                HumidifierOutputMode.High -> {
                    value=7
                }

            }
            devices.forEach {
                if(it.connectionStatus == AylaDevice.ConnectionStatus.Online)
                    onChangeProperty.value =  Event(PropertyChangeACHisense(value,it,"vapour_setting",true))
            }
        }
    }

    /**
     * Returns the repository's LiveData unchanged, passing true for both of its flags.
     */
    fun getExperiences(): MutableLiveData<Resource<List<Experience>>> =experiencesRepository.getExperiences(true,true)

    /**
     * updateCountDown, updateCustomAttribute and triggerScene forward to the experience repository
     * and return its LiveData; no field of this class is touched.
     */
    fun updateCountDown(experience: Experience,
                        countdown: CountDown): MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.updateCountDownTrigger(experience,countdown)
    }

    fun updateCustomAttribute(experience: Experience,
                        endDate: String): MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.updateCustomAttributeForCountdownExperience(experience,endDate )
    }

    fun triggerScene(experience: Experience): MutableLiveData<Resource<List<AylaCollectionTriggerResponse>?>> {
        return experiencesRepository.triggerScene(experience)
    }


}
