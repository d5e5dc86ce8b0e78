/*
 * Backs a water leak sensor screen by listening to an AylaDevice and copying its battery and
 * alarm_status readings into bindable fields the layout observes. initialize must run first: it
 * stores the device, attaches this class as its change listener, runs a full refresh and applies
 * the permission check. removeListener detaches the listener again. Each later deviceChanged
 * callback repeats the refresh, limited to the properties named in the change text. Clicks become
 * Event values on triggerClickEvent or itemClickEvent for the view to handle. The humidifier
 * setters post property changes on onChangeProperty rather than writing to the device themselves.
 */
package com.dratabex.noma.ui.device.waterleaksensor

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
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
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.DeviceRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.WaterLeakSensorRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonViewModel
import com.dratabex.noma.ui.device.util.HumidifierOutputMode
import com.dratabex.noma.ui.device.util.HumidifierTemperatureMode
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.util.UtilMethods
import java.util.Date
import javax.inject.Inject

/**
 * As an AylaDevice.DeviceChangeListener, the device calls deviceChanged, deviceLanStateChanged and
 * deviceError while the listener is attached. securityRepository is passed to CommonViewModel, and
 * checkExpAccess reads it back from there.
 */
class WaterLeakSensorDeviceViewModel @Inject constructor(
    private val waterLeakSensorRepository: WaterLeakSensorRepository,
    private val resourceManager: ResourceManager,
    private val experiencesRepository: ExperienceRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents,
) : CommonViewModel(securityRepository), AylaDevice.DeviceChangeListener {

    /**
     * Assigned by initialize. While it is null, both humidifier setters post nothing.
     */
    var mainDevice: AylaDevice? = null
    var emptyExperiences: Boolean = false
    /**
     * Each event carries a value, the target device and a property name, which the observer is
     * expected to write to the device.
     */
    val onChangeProperty: MutableLiveData<Event<PropertyChangeACHisense>> =
        MutableLiveData()
    val itemClickEvent: MutableLiveData<Event<Int>> = MutableLiveData()

    // Bindable properties.
    val autoModeOn: ObservableBoolean = ObservableBoolean()

    var humidifierTemperatureMode: ObservableField<HumidifierTemperatureMode> = ObservableField()
    var humidifierOutputMode: ObservableField<HumidifierOutputMode> = ObservableField()
    var isDeviceOffline: ObservableBoolean = ObservableBoolean(false)
    var isDeviceBatteryLow: ObservableBoolean = ObservableBoolean(false)
    var isMalfunctioned: ObservableBoolean = ObservableBoolean(false)
    var isWaterTankEmpty: ObservableBoolean = ObservableBoolean()
    val triggerClickEvent: MutableLiveData<Event<Int>> = MutableLiveData()
    val isMember: ObservableBoolean = ObservableBoolean(true)

    /**
     * Keeps this starting value until a battery property is read in onDeviceChange.
     */
    val batterLevel: ObservableInt = ObservableInt(1355)
    /**
     * Raw integer taken from the alarm_status property.
     */
    val waterDetectedStatus: ObservableInt = ObservableInt(0)
    val lastUpdatedDateTimeText: ObservableField<Date> = ObservableField(Date())
    /**
     * Both dates start at construction time, so the malfunction check gives 0 days, and therefore
     * false, until alarm_status has been read.
     */
    val lastLeakDetectedDateTimeText: ObservableField<Date> = ObservableField(Date())
    var datapointsList: MutableLiveData<Array<AylaDatapoint<Any>>> = MutableLiveData()
    var showNoWaterLeakLayoutDetails: ObservableBoolean = ObservableBoolean(true)
    /**
     * Passing no changes to onDeviceChange makes every property branch run once. The listener is
     * attached before that first refresh.
     */
    fun initialize(device: AylaDevice) {
        mainDevice = device
        device.addListener(this)
        onDeviceChange(device)
        checkExpAccess()
    }

    private fun checkExpAccess() {
        // Only the USE status clears isMember; any other status leaves it at its starting true.
        // Nothing here sets it back to true.
        if (securityRepository.currentPermissionStatus.value == PermissionStatus.USE) {
            isMember.set(false)
        }
    }

    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    fun getUnfilteredExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences()
    }

    fun readWaterLeakMetadata(device: AylaDevice): LiveData<Event<Resource<AylaDatum>>> {
        // Creates a fresh DeviceRepository on each call and reads the metadata key lastTestDate
        // for the given device.
        return DeviceRepository().readMetadata(device, "lastTestDate")
    }

    fun readWaterLeakRemindMetadata(device: AylaDevice): LiveData<Event<Resource<AylaDatum>>> {
        return DeviceRepository().readMetadata(device, "RemindDate")
    }

    /**
     * changes is the text form of a Change, or null for a full refresh. Each block runs only when
     * that text contains the property name it handles.
     */
    private fun onDeviceChange(
        device: AylaDevice,
        changes: String? = null
    ) {
        // Set first, because getDeviceProperty and getDevice below read the repository's current
        // device.
        waterLeakSensorRepository.device = device
        Log.d("TAG", "onDeviceChange: $changes ${device.connectionStatus}")
        if ((changes == null) || changes.contains("battery")) {
            waterLeakSensorRepository.getDeviceProperty("battery")
                ?.run {
                    // A value equal to WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW counts as not low;
                    // only values strictly below it set the flag.
                    with(this as Int) {
                        batterLevel.set(this)
                        if (this < UtilMethods.WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW) {
                            isDeviceBatteryLow.set(true)
                        } else {
                            isDeviceBatteryLow.set(false)
                        }
                    }
                }
        }
        if ((changes == null) || changes.contains("alarm_status")) {
            waterLeakSensorRepository.getDeviceProperty("alarm_status")
                ?.let {
                    (it as Int).run {
                        // The alarm_status update time feeds both the last-updated and last-leak
                        // dates, and so also the malfunction check below.
                        val dataUpdatedAt =
                            waterLeakSensorRepository.getDevice()!!.getProperty("alarm_status").dataUpdatedAt
                        lastUpdatedDateTimeText.set(dataUpdatedAt)
                        lastLeakDetectedDateTimeText.set(dataUpdatedAt)
                        waterDetectedStatus.set(this)
                        try {
                            // Requests up to 100 datapoints with no failure listener. postValue
                            // lets the success callback run off the main thread. A null array is
                            // ignored. Only exceptions thrown synchronously reach the catch.
                            waterLeakSensorRepository.getDevice()!!.getProperty("alarm_status")
                                .fetchDatapoints(
                                    100,
                                    null,
                                    null,
                                    { datapoints: Array<AylaDatapoint<Any>>? ->
                                        datapoints?.let {
                                            datapointsList.postValue(it)
                                        }
                                    },
                                    null,
                                )
                        } catch (e: Exception) {
                            Log.i("TAG", "onDeviceChange:Exception ${e.message}")
                        }
                    }
                }
        }


        // Runs on every change, even when neither property block ran.
        lastLeakDetectedDateTimeText.let {
            val currentTimeInMillis = System.currentTimeMillis()
            val lastOffTimeInMillis: Long = it.get()?.time!!
            val differenceInMillis: Long = currentTimeInMillis - lastOffTimeInMillis
            // One day is 86,400,000 ms, and the division truncates. So 60 days and 23 hours yields
            // 60 and is not flagged, while 61 full days sets isMalfunctioned.
            val days = differenceInMillis / (24 * 60 * 60 * 1000)
            if (days > 60) {
                isMalfunctioned.set(true)
            } else {
                isMalfunctioned.set(false)
            }
        }

        // Exceptions from the offline check are logged without a message and leave isDeviceOffline
        // unchanged.
        try {
            checkOfflineStatus()
        } catch (e:Exception){
            Log.e("TAG", "onDeviceChange: ", )
        }
    }

    private fun checkOfflineStatus() {
        // An Offline device is still shown as online when UtilMethods.isSleepMode accepts the last
        // alarm_status update time. Any other connection status is shown as online.
        if (waterLeakSensorRepository.getDevice()?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            val lanChangesTime = waterLeakSensorRepository.getDevice()?.connectedAt
            val lastDataUpdatedAt =
                waterLeakSensorRepository.getDevice()?.getProperty("alarm_status")?.dataUpdatedAt
            if (UtilMethods.isSleepMode(lastDataUpdatedAt)) {
                isDeviceOffline.set(false)
            } else {
                isDeviceOffline.set(true)
            }
        } else {
            isDeviceOffline.set(false)
        }
    }

    /**
     * The first six ids fire whether or not the device is offline. Show-me-how and troubleshoot
     * send the constants 6 and 5 instead of their view ids.
     */
    override fun onClickEvent(id: Int) {
        when (id) {
            R.id.tvTestSensorButton -> {
                triggerClickEvent.value = Event(R.id.tvTestSensorButton)
            }
            R.id.btnShowMeHow_malfunc -> {
                triggerClickEvent.value = Event(R.id.btnShowMeHow_malfunc)
            }
            R.id.btn_remind_me -> {
                triggerClickEvent.value = Event(R.id.btn_remind_me)
            }
            R.id.btnBuyBatteriesNow -> {
                triggerClickEvent.value = Event(R.id.btnBuyBatteriesNow)
            }
            R.id.btnShowMeHow -> {
                triggerClickEvent.value = Event(HUMIDIFIER_SHOW_ME_HOW)
            }
            R.id.btnTroubleshoot -> {
                triggerClickEvent.value = Event(HUMIDIFIER_TROUBLESHOOT)
            }

            else -> {
                // All remaining ids are ignored while the device is offline or the water tank is
                // empty. Any unmatched id starts the timer through isTimerActive.
                if (!isDeviceOffline.get()) {
                    if (isWaterTankEmpty.get()) {
                        return
                    } else if (id == R.id.iv_power_humidifier) {
                        itemClickEvent.value = Event(POWER_AC)
                        Log.d(TAG, "onClickEvent: power")
                    } else if (id == R.id.ll_experiences_title_banner) {
                        triggerClickEvent.value = Event(MANAGE_EXPERIENCES)
                        Log.d(TAG, "onClickEvent: exp")
                    } else if (id == R.id.btn_add_experiences) {
                        triggerClickEvent.value = Event(ADD_EXPERIENCE)
                        Log.d(TAG, "onClickEvent: exp create")
                    } else {
                        isTimerActive.value = true
                    }
                }
            }
        }
    }

    /**
     * Only logs the error message; the LAN state is not stored.
     */
    override fun deviceLanStateChanged(
        device: AylaDevice?,
        lanModeEnabled: Boolean,
        error: AylaError?
    ) {
        Log.d(TAG, "${error?.message}")
    }

    /**
     * A null change becomes the text "null". That matches neither property block, so only the
     * malfunction and offline checks rerun.
     */
    override fun deviceChanged(
        device: AylaDevice?,
        change: Change?
    ) {
        Log.d(TAG, "deviceChanged: ${device?.dsn} - ${change}")
        device?.let {
            onDeviceChange(device, change.toString())
        }
    }

    /**
     * Ignored while powerOn is false. Cool maps to 1 and Warm to 2 on mist_setting, and the bound
     * mode field is updated before the event is posted.
     */
    fun setHumidifierTempMode(event: HumidifierTemperatureMode) {
        if (powerOn.get()) {
            humidifierTemperatureMode.set(event)
            val value = when (event) {
                HumidifierTemperatureMode.Cool -> 1
                HumidifierTemperatureMode.Warm -> 2
            }
            mainDevice?.let {
                onChangeProperty.value = Event(PropertyChangeACHisense(value, it, "mist_setting"))
            }
        }
    }

    /**
     * Ignored while powerOn is false. Low, Med and High map to 1, 3 and 7 on vapour_setting.
     */
    fun setHumidifierSpeedMode(event: HumidifierOutputMode) {
        if (powerOn.get()) {
            humidifierOutputMode.set(event)
            val value = when (event) {
                HumidifierOutputMode.Low -> 1
                HumidifierOutputMode.Med -> 3
                HumidifierOutputMode.High -> 7
            }
            mainDevice?.let {
                onChangeProperty.value = Event(PropertyChangeACHisense(value, it, "vapour_setting"))
            }
        }
    }

    /**
     * Device errors are dropped without logging.
     */
    override fun deviceError(device: AylaDevice?, error: AylaError?) = Unit

    /**
     * The values 1 to 6 are the ids sent in triggerClickEvent and itemClickEvent. TIMER_2_HOURS
     * equals 120, so the timer constants count minutes.
     */
    companion object {
        const val FLOOD_SENSOR_DEVICE_TYPE = "Flood Sensor"
        const val FLOOD_SENSOR_DEVICE_SCREEN_NAME = "Flood Sensor Device Properties"
        const val FLOOD_SENSOR_DEVICE_GROUP_SCREEN_NAME = "Flood Sensor Group Properties"
        const val THRESHOLD_GOOD_QUALITY = 40
        const val THRESHOLD_MODERATE_QUALITY = 100
        const val GET_ROOM_EVENT = 1
        const val ADD_EXPERIENCE = 2
        const val MANAGE_EXPERIENCES = 3
        const val POWER_AC = 4
        const val HUMIDIFIER_TROUBLESHOOT = 5
        const val HUMIDIFIER_SHOW_ME_HOW = 6

        var TARGET_TEMP_MIN = 61
        var TARGET_TEMP_MAX = 86

        const val TIMER_DEFAULT_HOURS: Int = 0
        const val TIMER_2_HOURS: Int = 120
        const val TIMER_4_HOURS: Int = 240
        const val TIMER_8_HOURS: Int = 480

        const val SCHEDULE_2_HOURS: String = "2 HOURS SCHEDULE"
        const val SCHEDULE_4_HOURS: String = "4 HOURS SCHEDULE"
        const val SCHEDULE_8_HOURS: String = "8 HOURS SCHEDULE"
    }

}
