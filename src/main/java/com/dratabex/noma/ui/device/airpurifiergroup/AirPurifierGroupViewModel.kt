/*
 * Runs a group screen for several air purifiers. It listens to every device, picks one online
 * device as the main device, and copies that device's properties into observable fields that the
 * UI binds to. Taps and swipes become property-change events for the main device. changeProperty
 * and powerOnOffProperty instead send a write to every device and return one nullable LiveData per
 * device, in the same order as devices. initialize must run first, and each later deviceChanged
 * picks the main device again and refreshes the fields.
 */
package com.dratabex.noma.ui.device.airpurifiergroup

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.repository.AirPurifierRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonGroupViewModel
import com.dratabex.noma.ui.device.util.AirQualityColor
import com.dratabex.noma.ui.device.util.PropertyChangeAirPurifier
import com.dratabex.noma.ui.device.util.SpeedAirPurifier
import com.dratabex.noma.util.UtilMethods
import javax.inject.Inject

class AirPurifierGroupViewModel @Inject constructor(
    private val airPurifierRepository: AirPurifierRepository,
    val resourceManager: ResourceManager,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) :
    CommonGroupViewModel(), AylaDevice.DeviceChangeListener {
    /**
     * Chosen by groupingPrecedence and null when no device is online. Every action that needs it
     * is then dropped without notice by the let blocks.
     */
    var mainDevice: AylaDevice? = null
    val stateFilter = ObservableField<String>()
    val airQuality = ObservableField<String>()
    val airQualityColor = ObservableField<AirQualityColor>()
    val powerOn = ObservableBoolean()
    /**
     * Each user action is wrapped in an Event that carries the new value, the main device and the
     * property name.
     */
    val onChangeProperty = MutableLiveData<Event<PropertyChangeAirPurifier>>()
    val nightModeOn = ObservableBoolean()
    val autoModeOn = ObservableBoolean()
    var purifierMode = ObservableField<SpeedAirPurifier>()
    val isTimerActive: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Holds the timer in minutes, for example 120 for the two-hour card. It is set both by taps
     * and by timer_prop reads.
     */
    val currentTimerValue = MutableLiveData<Int?>()
    /**
     * The index of each entry in the lists returned by changeProperty and powerOnOffProperty
     * matches its position here.
     */
    var devices: List<AylaDevice> = emptyList()
    val shouldShowOfflineDeviceCountLabel = ObservableBoolean(false)
    var offlineDevicesText = ObservableField("")
    val allOffline = ObservableBoolean(false)
    companion object {
        // The timer values are in minutes. The default of 0 is what onClickEvent sends when the id
        // matches no timer card.
        const val TIMER_DEFAULT_HOURS = 0
        const val TIMER_2_HOURS = 120
        const val TIMER_4_HOURS = 240
        const val TIMER_8_HOURS = 480
        // These are the integer values of purifierMode_prop. setPurifierMode and loadPurifierMode
        // map them to and from SpeedAirPurifier.
        const val AUTO_MODE = 0
        const val SLOW = 1
        const val MEDIUM = 2
        const val FAST = 3
        // Readings below 40 are good, 40 to 99 are moderate, and 100 or more are poor. For
        // example, 40 counts as moderate.
        const val THRESHOLD_GOOD_QUALITY = 40
        const val THRESHOLD_MODERATE_QUALITY = 100
    }
    /**
     * An id that matches no card keeps timerDuration at 0. A timer event with 0 is still emitted,
     * but currentTimerValue is not changed.
     */
    override fun onClickEvent(id: Int){
        var timerDuration = TIMER_DEFAULT_HOURS
        when (id) {
            R.id.tv_timer_card_2 -> {
                timerDuration = TIMER_2_HOURS
                currentTimerValue.value = timerDuration
            }
            R.id.tv_timer_card_4 -> {
                timerDuration = TIMER_4_HOURS
                currentTimerValue.value = timerDuration
            }
            R.id.tv_timer_card_8 ->{
                timerDuration = TIMER_8_HOURS
                currentTimerValue.value = timerDuration
            }
        }
        mainDevice?.let {
            onChangeProperty.value = Event(
                PropertyChangeAirPurifier(
                    timerDuration,
                    it,
                    "timer_prop"
                )
            )
        }
    }
    /**
     * The switch state is sent as an integer, converted by the repository.
     */
    fun onSwipeNightMode(newValue: Boolean) {
        mainDevice?.let {
            onChangeProperty.value = Event(
                PropertyChangeAirPurifier(
                    airPurifierRepository.getIntByBooleanValue(
                        newValue
                    ), it, "nightMode_prop"
                )
            )
        }
    }
    /**
     * Turning auto mode off falls back to SLOW. Both paths go through setPurifierMode, so they are
     * ignored while the group is off or every device is offline.
     */
    fun onSwipeAutoMode(checked: Boolean) {
        if(checked){
            setPurifierMode(SpeedAirPurifier.AUTO_MODE)
        } else{
            setPurifierMode(SpeedAirPurifier.SLOW)
        }
    }
    // Only devices whose power state matches the group's state are toggled
    fun powerOnOffProperty(powerState: Boolean? = null) : List<MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>?>{
        // Each device's power state is compared with the group flag powerOn. Matching devices get
        // the requested state, which is powerState when given and otherwise the opposite of
        // powerOn. Other devices get a null placeholder. Example: powerOn is true, A is on and B
        // is off, so A gets an off request and B gets null.
        val list: MutableList<MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>?> = mutableListOf()
        for(device in devices){
            val deviceStatus = device.getProperty("power_prop")
            // A device with no power_prop reads as not on, so it is included only when powerOn is
            // false.
            if ((deviceStatus?.value == 1) == powerOn.get()) {
                list.add(airPurifierRepository.powerOnOffProperty(powerState ?: !powerOn.get(), device))
            } else{
                list.add(null)
            }
        }
        return list
    }

    fun setPurifierMode(airPurifier: SpeedAirPurifier){
        // Nothing changes, and no event is sent, while the group shows off or every device is
        // offline.
        if (powerOn.get() && !allOffline.get()) {
            val purifierModeValue: Int
            when(airPurifier) {
                SpeedAirPurifier.AUTO_MODE -> purifierModeValue = AUTO_MODE
                SpeedAirPurifier.SLOW -> purifierModeValue = SLOW
                SpeedAirPurifier.MEDIUM -> purifierModeValue = MEDIUM
                SpeedAirPurifier.FAST -> purifierModeValue = FAST
            }
            // The local fields are updated before any device confirms the change.
            autoModeOn.set(airPurifier == SpeedAirPurifier.AUTO_MODE)
            purifierMode.set(airPurifier)
            mainDevice?.let {
                onChangeProperty.value = Event(
                    PropertyChangeAirPurifier(
                        purifierModeValue,
                        it,
                        "purifierMode_prop"
                    )
                )
            }
        }
    }

    /**
     * Detaches this listener from every device in devices.
     */
    fun removeListener(device: AylaDevice) {
        for (listedDevice in devices) {
            listedDevice.removeListener(this)
        }
    }
    // Properties other than power are only changed on devices that are powered on
    fun changeProperty(newValue: Int, property: String): List<MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>?> {
        val list: MutableList<MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>?> = mutableListOf()
        for(device in devices){
            // power_prop is sent to every device. Any other property goes only to devices whose
            // power_prop value is 1, and the rest get null so the list stays aligned with devices.
            list.add(if(property == "power_prop"){
                airPurifierRepository.changeDeviceProperty(device, newValue, property)
            } else {
                val isOn = device.getProperty("power_prop")
                if (isOn?.value == 1)
                 airPurifierRepository.changeDeviceProperty(device, newValue, property) else null
            })
        }
        return list
    }
    /**
     * A change on any device other than the main device only refreshes the offline counts. When
     * changes is null, every property is reloaded; otherwise each property is reloaded only if its
     * name appears as a substring of changes. Filter health and air quality are reloaded every
     * time.
     */
    private fun onDeviceChange(device: AylaDevice, changes: String? = null) {
        if (mainDevice != device) {
            checkOfflineDevices()
            return
        }
        checkOfflineDevices()
        // getDeviceProperty takes only a property name, so the repository's device is set to the
        // main device before the reads below.
        airPurifierRepository.device = device
        if (changes == null || changes.contains("power_prop")) {
            airPurifierRepository.getDeviceProperty("power_prop")?.let {
                powerOn.set(airPurifierRepository.getBooleanByIntValue(it as Int))
            }

        }
        if (changes == null || changes.contains("nightMode_prop")) {
            airPurifierRepository.getDeviceProperty("nightMode_prop")?.let {
                nightModeOn.set(airPurifierRepository.getBooleanByIntValue(it as Int))
            }
        }
        if (changes == null || changes.contains("timer_prop")) {
            airPurifierRepository.getDeviceProperty("timer_prop")?.let {
                currentTimerValue.value = it as Int
            }
        }
        if (changes == null || changes.contains("purifierMode_prop")) {
            loadPurifierMode(device)
        }
        loadFilterHealth(device)
        loadAirQuality(device)
    }
    /**
     * Must run before the other methods, because until then devices is empty and mainDevice is
     * null.
     */
    fun initialize(devices: List<AylaDevice>) {
        this.devices = devices
        for (device1 in devices) {
            device1.addListener(this)
        }
        groupingPrecedenceWithAssign()
    }
    /**
     * Picks the main device and then does a full refresh from it, with changes left null.
     */
    private fun groupingPrecedenceWithAssign() {
        groupingPrecedence(devices)
        mainDevice?.let { onDeviceChange(it) }
    }
    /**
     * If the property is missing, the fields are left as they were. An unknown value, such as 5,
     * sets autoModeOn to false but leaves purifierMode unchanged.
     */
    fun loadPurifierMode(device: AylaDevice) {
        device.getProperty("purifierMode_prop")?.value?.let { purifierMode ->
            if(purifierMode == AUTO_MODE){
                autoModeOn.set(true)
            } else{
                autoModeOn.set(false)
            }
            when (purifierMode) {
                AUTO_MODE -> this@AirPurifierGroupViewModel.purifierMode.set(SpeedAirPurifier.AUTO_MODE)
                SLOW -> this@AirPurifierGroupViewModel.purifierMode.set(SpeedAirPurifier.SLOW)
                MEDIUM -> this@AirPurifierGroupViewModel.purifierMode.set(SpeedAirPurifier.MEDIUM)
                FAST -> this@AirPurifierGroupViewModel.purifierMode.set(SpeedAirPurifier.FAST)
            }
        }
    }
    /**
     * If any of the three values is null after checkIntValue, stateFilter is left unchanged.
     * Example: with a threshold of 80 and a max life of 100, a used value of 80 gives good, 90
     * gives replace soon, and 100 gives replace.
     */
    fun loadFilterHealth(device: AylaDevice){
        val filterMaxLifeValue = airPurifierRepository.checkIntValue(device.getProperty(
            "filter_max_life")?.value)
        val filterUsedValue = airPurifierRepository.checkIntValue(device.getProperty("filterUsed_prop")?.value)
        val changeFilterThresholdValue = airPurifierRepository.checkIntValue(device.getProperty("change_filter_threshold")?.value)
        if(filterUsedValue  != null && filterMaxLifeValue != null && changeFilterThresholdValue != null){
            when{
                filterUsedValue <= changeFilterThresholdValue -> {
                    stateFilter.set(resourceManager.getString(R.string.air_purifier_general_good))
                }
                filterUsedValue > changeFilterThresholdValue && filterUsedValue < filterMaxLifeValue-> {
                    stateFilter.set(resourceManager.getString(R.string.air_purifier_filter_state_replace_soon))
                }
                filterUsedValue >= filterMaxLifeValue -> {
                    stateFilter.set(resourceManager.getString(R.string.air_purifier_filter_state_replace))
                }
            }
        }
    }

    /**
     * The value is treated as an Int. For example, 35 sets good together with GOOD_STATE.
     */
    fun loadAirQuality(device: AylaDevice){
        device.getProperty("iaq_PMtwo_prop")?.value?.let { airQualityValue ->
            airQualityValue as Int
            when {
                airQualityValue < THRESHOLD_GOOD_QUALITY -> {
                    airQuality.set(resourceManager.getString(R.string.air_purifier_general_good))
                    airQualityColor.set(AirQualityColor.GOOD_STATE)
                }
                airQualityValue < THRESHOLD_MODERATE_QUALITY -> {
                    airQuality.set(resourceManager.getString(R.string.air_purifier_quality_moderate))
                    airQualityColor.set(AirQualityColor.MODERATE_STATE)
                }
                airQualityValue >= THRESHOLD_MODERATE_QUALITY -> {
                    airQuality.set(resourceManager.getString(R.string.air_purifier_quality_poor))
                    airQualityColor.set(AirQualityColor.POOR_STATE)
                }
            }
        }
    }

    private fun isGroupOn() = !devices.map { device -> device.getProperty("power_prop").value as Int }.contains(0)
    override fun deviceError(device: AylaDevice?, error: AylaError?) {
    }

    /**
     * What changed is only logged. Any change on any device picks the main device again and
     * reloads everything from it.
     */
    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        Log.d(TAG, "${device?.dsn} - $change")
        groupingPrecedenceWithAssign()
    }

    /**
     * LAN state changes are only logged and do not refresh any field.
     */
    override fun deviceLanStateChanged(device: AylaDevice?, enabled: Boolean, error: AylaError?) {
        Log.d(TAG, "${error?.message}")
    }
    /**
     * Updates the label flag, the label text and allOffline from a single count. This overwrites
     * the allOffline value that groupingPrecedence set.
     */
    private fun checkOfflineDevices() {
        val offlineDevicesCount = UtilMethods.checkOfflineDevicesCount(devices, resourceManager)
        shouldShowOfflineDeviceCountLabel.set(offlineDevicesCount.isShowOfflineDeviceCountLabel)
        offlineDevicesText.set(offlineDevicesCount.offlineDevicesCountText)
        allOffline.set(offlineDevicesCount.isAllOffline)
    }
    /**
     * Counts the offline devices again at call time instead of reusing the last stored result.
     */
    fun showOfflineDevicesAlert(){
        val offlineDevicesCount = UtilMethods.checkOfflineDevicesCount(devices, resourceManager)
        UtilMethods.showOfflineDevicesAlertAndCloudUpdateIfNeeded(offlineDevicesCount.offlineDevicesCount, resourceManager)
    }

    // Prefers an online device that is powered on, then any online device
    private fun groupingPrecedence(devices: List<AylaDevice>) {
        val onlineDevices = devices.filter { it.connectionStatus == AylaDevice.ConnectionStatus.Online}
        // A device with no power_prop value counts as on, because null is not equal to 0.
        val deviceOn = onlineDevices.filter {
            !(it.getProperty("power_prop")?.value == 0)
        }
        val deviceOff = onlineDevices.filter {
            it.getProperty("power_prop")?.value == 0
        }
        // Within each group the first device in devices wins, so the choice follows list order.
        mainDevice = when {
            deviceOn.isNotEmpty() -> {
                allOffline.set(false)
                deviceOn.first()
            }
            deviceOff.isNotEmpty() -> {
                allOffline.set(false)
                deviceOff.first()
            }
            else -> {
                allOffline.set(true)
                null
            }
        }
    }
}
