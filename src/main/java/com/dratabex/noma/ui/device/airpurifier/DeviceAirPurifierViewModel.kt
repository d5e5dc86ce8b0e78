/*
 * Mirrors an air purifier's cloud properties into observable fields for data binding, and turns
 * user taps and swipes into property-change requests. initialize registers the view model as the
 * device's change listener and runs a full refresh. Each later deviceChanged callback reloads only
 * the properties whose names appear in the change, while filter health and air quality are
 * recomputed every time. User actions never write to the device here: they post a
 * PropertyChangeAirPurifier Event on onChangeProperty, or a code on itemClickEvent, for an
 * observer to act on. Each initialize call should be paired with removeListener on the same
 * device.
 */
package com.dratabex.noma.ui.device.airpurifier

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
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonDeviceViewModel
import com.dratabex.noma.ui.device.util.AirQualityColor
import com.dratabex.noma.ui.device.util.PropertyChangeAirPurifier
import com.dratabex.noma.ui.device.util.SpeedAirPurifier

import javax.inject.Inject

class DeviceAirPurifierViewModel @Inject constructor(
    private val airPurifierRepository: AirPurifierRepository,
    private val resourceManager: ResourceManager,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : CommonDeviceViewModel(), AylaDevice.DeviceChangeListener {

    /**
     * Holds the filter state text, set only when all three filter properties resolve to integers
     * and usage is below the filter life.
     */
    val stateFilter = ObservableField<String>()
    val airQuality = ObservableField<String>()
    val airQualityColor = ObservableField<AirQualityColor>()
    val powerOn = ObservableBoolean()
    /**
     * Carries write requests as one-shot Events holding the value, device and property name. They
     * are posted through value, so callers must run on the main thread.
     */
    val onChangeProperty: MutableLiveData<Event<PropertyChangeAirPurifier>> = MutableLiveData()
    /**
     * Carries one of POWER_AIR_PURIFIER, BUY_FILTER_OPTION or TROUBLESHOOT_AIR_PURIFIER, as posted
     * by onClickEvent.
     */
    val itemClickEvent = MutableLiveData<Event<Int>>()
    val filterExpired = ObservableBoolean(false)
    val offline = ObservableBoolean(true)
    val nightModeOn = ObservableBoolean()
    val autoModeOn = ObservableBoolean()
    var purifierMode = ObservableField<SpeedAirPurifier>()
    val isTimerActive = MutableLiveData<Boolean>(false)
    /**
     * Holds the timer value last read from timer_prop or chosen on a timer card.
     */
    val currentTimerValue: MutableLiveData<Int> = MutableLiveData()

    /**
     * Registers first and then reads every property once, because changes is null. The fields
     * therefore start populated, and later updates arrive through deviceChanged.
     */
    fun initialize(device: AylaDevice) {
        device.addListener(this)
        onDeviceChange(device)
    }

    /**
     * Without this call the device keeps calling deviceChanged on this instance.
     */
    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    /**
     * Refreshes the state from the device. When [changes] is given, only the properties it names
     * are reloaded; filter health and air quality are always reloaded.
     */
    private fun onDeviceChange(device: AylaDevice, changes: String? = null) {
        Log.d(getTAG(this), "onDeviceChange: ~~")
        offline.set(device.isOnline)
        // The handlers below look the device up through airPurifierRepository.getDevice() and post
        // nothing when that returns null.
        airPurifierRepository.device = device

        // Matching is a substring test on the change text, and a null changes argument reloads
        // every property. The raw value is read as a nullable Int and mapped to a boolean through
        // the repository; a null value leaves powerOn untouched.
        if (changes == null || changes.contains("power_prop")) {
            val inByte = airPurifierRepository.getDeviceProperty("power_prop") as Int?
            inByte?.let {
                powerOn.set(airPurifierRepository.getBooleanByIntValue(inByte))
            }
        }

        if (changes == null || changes.contains("nightMode_prop")) {
            val inByte = airPurifierRepository.getDeviceProperty("nightMode_prop") as Int?
            inByte?.let {
                nightModeOn.set(airPurifierRepository.getBooleanByIntValue(inByte))
            }
        }

        if (changes == null || changes.contains("timer_prop")) {
            val inByte = airPurifierRepository.getDeviceProperty("timer_prop") as Int?
            inByte?.let {
                // Stores the raw integer from the device without conversion.
                currentTimerValue.value = inByte
            }
        }

        if (changes == null || changes.contains("purifierMode_prop")) {
            loadPurifierMode(device)
        }

        // These two run on every call, whatever changes holds, so each device callback recomputes
        // them from current values.
        loadFilterHealth(device)
        loadAirQuality(device)
    }

    private fun loadPurifierMode(device: AylaDevice) {
        // A null property or value leaves autoModeOn and purifierMode as they were. autoModeOn is
        // true only for AUTO_MODE (0), and values 1 to 3 set the matching speed. A value of 0, or
        // any other value, leaves purifierMode unchanged, so the last speed stays shown while in
        // auto mode.
        device.getProperty("purifierMode_prop")?.value?.let { purifierModeValue ->
            if (purifierModeValue == AUTO_MODE) {
                autoModeOn.set(true)
            } else {
                autoModeOn.set(false)
            }

            when (purifierModeValue) {
                SLOW -> purifierMode.set(SpeedAirPurifier.SLOW)
                MEDIUM -> purifierMode.set(SpeedAirPurifier.MEDIUM)
                FAST -> purifierMode.set(SpeedAirPurifier.FAST)
            }
        }
    }

    private fun loadFilterHealth(device: AylaDevice) {
        // Each value passes through checkIntValue, and the state changes only when all three come
        // back non-null.
        val filterLife: Int? =
            airPurifierRepository.checkIntValue(device.getProperty("filter_max_life")?.value)
        val filterUsed: Int? =
            airPurifierRepository.checkIntValue(device.getProperty("filterUsed_prop")?.value)
        val replaceFilter: Int? =
            airPurifierRepository.checkIntValue(device.getProperty("change_filter_threshold")?.value)

        // Take change_filter_threshold 80 and filter_max_life 100. A usage of 80 gives the good
        // text, 81 to 99 give the replace text, and 100 or more sets filterExpired without
        // changing stateFilter.
        if (filterUsed != null && filterLife != null && replaceFilter != null) {
            if (filterUsed <= replaceFilter) {
                stateFilter.set(resourceManager.getString(R.string.air_purifier_general_good))
            } else if (filterUsed > replaceFilter && filterUsed < filterLife) {
                stateFilter.set(resourceManager.getString(R.string.air_purifier_filter_state_replace))
            } else if (filterUsed >= filterLife) {
                filterExpired.set(true)
            }
        }
    }

    private fun loadAirQuality(device: AylaDevice) {
        // The PM value is cast to Int and graded: 39 is good, 40 to 99 are moderate, and 100 or
        // more is poor. The label and the colour are always set together.
        device.getProperty("iaq_PMtwo_prop")?.value?.let { airQualityValue ->
            if ((airQualityValue as Int) < THRESHOLD_GOOD_QUALITY) {
                airQuality.set(resourceManager.getString(R.string.air_purifier_general_good))
                airQualityColor.set(AirQualityColor.GOOD_STATE)
            } else if (airQualityValue < THRESHOLD_MODERATE_QUALITY) {
                airQuality.set(resourceManager.getString(R.string.air_purifier_quality_moderate))
                airQualityColor.set(AirQualityColor.MODERATE_STATE)
            } else if (airQualityValue >= THRESHOLD_MODERATE_QUALITY) {
                airQuality.set(resourceManager.getString(R.string.air_purifier_quality_poor))
                airQualityColor.set(AirQualityColor.POOR_STATE)
            }
        }
    }

    /**
     * Hands the write to the repository and returns whatever it returns.
     */
    fun changeProperty(device: AylaDevice, newValue: Int, property: String) =
        airPurifierRepository.changeDeviceProperty(device, newValue, property)

    /**
     * Requests the opposite of the current powerOn value. In this class powerOn changes only when
     * the device later reports power_prop.
     */
    fun powerOnOffProperty(): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        return airPurifierRepository.powerOnOffProperty(!powerOn.get())
    }

    /**
     * The power, buy-filter and troubleshoot buttons only post their code on itemClickEvent. Every
     * other id is handled as a timer choice and needs a device from the repository.
     */
    override fun onClickEvent(id: Int) {

        when (id) {
            R.id.iv_power_air_purifier -> {
                itemClickEvent.value = Event(POWER_AIR_PURIFIER)
            }
            R.id.btn_buy_filter -> {
                itemClickEvent.value = Event(BUY_FILTER_OPTION)
            }
            R.id.btnTroubleshoot -> {
                itemClickEvent.value = Event(TROUBLESHOOT_AIR_PURIFIER)
            }

            else -> {
                airPurifierRepository.getDevice()?.let { device ->
                    val timerValue = when (id) {
                        R.id.tv_timer_card_2 -> {
                            currentTimerValue.value = TIMER_2_HOURS
                            TIMER_2_HOURS
                        }
                        R.id.tv_timer_card_4 -> {
                            currentTimerValue.value = TIMER_4_HOURS
                            TIMER_4_HOURS
                        }
                        R.id.tv_timer_card_8 -> {
                            currentTimerValue.value = TIMER_8_HOURS
                            TIMER_8_HOURS
                        }
                        R.id.tv_cancel_timer_card -> {
                            TIMER_DEFAULT_HOURS
                        }
                        else -> 0
                    }
                    onChangeProperty.value = Event(
                        PropertyChangeAirPurifier(
                            timerValue,
                            device,
                            "timer_prop"
                        )
                    )
                }
            }
        }
    }

    /**
     * Converts the switch state to the device's integer form and posts a nightMode_prop request.
     * nightModeOn itself changes only when the device reports back.
     */
    fun onSwipeNightMode(newValue: Boolean) {
        airPurifierRepository.getDevice()?.let {
            onChangeProperty.value = Event(
                PropertyChangeAirPurifier(
                    airPurifierRepository.getIntByBooleanValue(newValue),
                    it,
                    "nightMode_prop"
                )
            )
        }
    }

    /**
     * Turning auto mode off falls back to SLOW rather than to the previous speed.
     */
    fun onSwipeAutoMode(checked: Boolean) {
        if (checked) {
            setPurifierMode(SpeedAirPurifier.AUTO_MODE)
        } else {
            setPurifierMode(SpeedAirPurifier.SLOW)
        }
    }

    /**
     * Posts only when powerOn and offline both read true; otherwise the request is dropped without
     * notice. The enum maps to 0 for auto and 1 to 3 for the speeds, the same codes that
     * loadPurifierMode reads back.
     */
    fun setPurifierMode(airPurifier: SpeedAirPurifier) {
        if (powerOn.get() && offline.get()) {
            val modeValue: Int = when (airPurifier) {
                SpeedAirPurifier.AUTO_MODE -> AUTO_MODE
                SpeedAirPurifier.SLOW -> SLOW
                SpeedAirPurifier.MEDIUM -> MEDIUM
                SpeedAirPurifier.FAST -> FAST
            }
            airPurifierRepository.getDevice()?.let {
                onChangeProperty.value = Event(
                    PropertyChangeAirPurifier(
                        modeValue,
                        it,
                        "purifierMode_prop"
                    )
                )
            }
        }
    }

    /**
     * Only logs the message, which becomes the text null when there is no error.
     */
    override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
        Log.d(getTAG(this), error?.message.toString())
    }

    /**
     * Ignores a null device. A null change becomes the text null, so in that case only filter
     * health and air quality are reloaded.
     */
    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        Log.d(getTAG(this), "${device?.dsn} - $change")
        device?.let {
            onDeviceChange(device, change.toString())
        }
    }

    /**
     * Device errors are received and ignored.
     */
    override fun deviceError(device: AylaDevice?, error: AylaError?) {}
    companion object {
        const val AIR_PURIFIER_DEVICE_TYPE = "Air Purifier"
        const val AIR_PURIFIER_DEVICE_SCREEN_NAME = "AirPurifier Device Properties"
        const val CANTIRE_APP_PACKAGE_NAME = "com.simplygood.ct"
        /**
         * Timer values sent as timer_prop, each equal to its hour count times 60.
         */
        const val TIMER_2_HOURS = 120
        const val TIMER_4_HOURS = 240
        const val TIMER_8_HOURS = 480
        const val TIMER_DEFAULT_HOURS = 0
        // Air Quality Thresholds
        const val THRESHOLD_GOOD_QUALITY = 40 // Good Quality under 40
        const val THRESHOLD_MODERATE_QUALITY = 100 // Moderate Quality 40 <= x < 100 | Poor Quality x >= 100

        /**
         * Click code for the troubleshoot button; together with the two codes below, these are the
         * values itemClickEvent can carry.
         */
        const val TROUBLESHOOT_AIR_PURIFIER = 6

        // Speed Mode Value
        const val AUTO_MODE = 0
        /**
         * Speed codes shared by the reading in loadPurifierMode and the writing in
         * setPurifierMode.
         */
        const val SLOW = 1
        const val MEDIUM = 2
        const val FAST = 3

        const val POWER_AIR_PURIFIER = 4
        const val BUY_FILTER_OPTION = 5
    }
}
