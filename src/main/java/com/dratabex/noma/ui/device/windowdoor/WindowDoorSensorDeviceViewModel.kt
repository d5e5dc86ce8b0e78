package com.dratabex.noma.ui.device.windowdoor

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
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

/**
 * Window/door sensor screen state: alarm_status is the door (1 open, 0 closed), tamper_switch_alarm
 * the cover, battery the level. Click ids and event codes are the water leak sensor's, which the
 * fragment shares.
 */
class WindowDoorSensorDeviceViewModel @Inject constructor(
    private val waterLeakSensorRepository: WaterLeakSensorRepository,
    private val resourceManager: ResourceManager,
    private val experienceRepository: ExperienceRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents,
) : CommonViewModel(securityRepository), AylaDevice.DeviceChangeListener {

    var mainDevice: AylaDevice? = null
    var emptyExperiences: Boolean = false
    val onChangeProperty: MutableLiveData<Event<PropertyChangeACHisense>> = MutableLiveData()
    val itemClickEvent: MutableLiveData<Event<Int>> = MutableLiveData()
    val triggerClickEvent: MutableLiveData<Event<Int>> = MutableLiveData()

    var humidifierTemperatureMode: ObservableField<HumidifierTemperatureMode> = ObservableField()
    var humidifierOutputMode: ObservableField<HumidifierOutputMode> = ObservableField()
    var isDeviceOffline: ObservableBoolean = ObservableBoolean(false)
    var isDeviceBatteryLow: ObservableBoolean = ObservableBoolean(false)
    var isMalfunctioned: ObservableBoolean = ObservableBoolean(false)
    var isWaterTankEmpty: ObservableBoolean = ObservableBoolean()
    val isMember: ObservableBoolean = ObservableBoolean(true)
    val batterLevel: ObservableInt = ObservableInt(1350)
    val doorStatus: ObservableField<String> = ObservableField("")
    val tamperValue: ObservableBoolean = ObservableBoolean(false)
    val waterDetectedStatus: MutableLiveData<Int> = MutableLiveData()
    val lastDateTimeTextUpdated: MutableLiveData<String> = MutableLiveData()
    var datapointsList: MutableLiveData<Array<AylaDatapoint<Any>>> = MutableLiveData()
    var datapointsListTamper: MutableLiveData<Array<AylaDatapoint<Any>>> = MutableLiveData()
    var showNoWaterLeakLayoutDetails: ObservableBoolean = ObservableBoolean(true)

    fun initialize(device: AylaDevice) {
        mainDevice = device
        device.addListener(this)
        onDeviceChange(device)
        if (securityRepository.currentPermissionStatus.value == PermissionStatus.USE) {
            isMember.set(false)
        }
    }

    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    fun getUnfilteredExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experienceRepository.getExperiences()
    }

    fun readWaterLeakMetadata(device: AylaDevice): LiveData<Event<Resource<AylaDatum>>> {
        return DeviceRepository().readMetadata(device, "lastTestDate")
    }

    fun readWaterLeakRemindMetadata(device: AylaDevice): LiveData<Event<Resource<AylaDatum>>> {
        return DeviceRepository().readMetadata(device, "RemindDate")
    }

    /**
     * A null changes value refreshes everything; otherwise only the properties named in changes.
     */
    private fun onDeviceChange(device: AylaDevice, changes: String? = null) {
        waterLeakSensorRepository.device = device
        if ((changes == null) || changes.contains("battery")) {
            (waterLeakSensorRepository.getDeviceProperty("battery") as? Int)?.let {
                batterLevel.set(it)
                isDeviceBatteryLow.set(it < 1216)
            }
        }
        if ((changes == null) || changes.contains("tamper_switch_alarm")) {
            (waterLeakSensorRepository.getDeviceProperty("tamper_switch_alarm") as? Int)?.let {
                tamperValue.set(it == 1)
            }
            fetchHistory(device, "tamper_switch_alarm", datapointsListTamper)
        }
        if ((changes == null) || changes.contains("alarm_status") || changes.contains("tamper_switch_alarm")) {
            (waterLeakSensorRepository.getDeviceProperty("alarm_status") as? Int)?.let { status ->
                doorStatus.set(
                    resourceManager.getString(
                        when {
                            tamperValue.get() -> R.string.window_door_cover_removed
                            status == 1 -> R.string.window_door_sensor_opened
                            else -> R.string.window_door_sensor_closed
                        }
                    )
                )
                device.getProperty("alarm_status")?.dataUpdatedAt?.let { updatedAt ->
                    val date = SimpleDateFormat("MMM dd, yyyy").format(updatedAt)
                    val time = SimpleDateFormat("hh:mma").format(updatedAt)
                    lastDateTimeTextUpdated.postValue(
                        String.format(resourceManager.getString(R.string.water_leak_sensor_last_updated), date, time)
                    )
                }
                waterDetectedStatus.postValue(status)
            }
            fetchHistory(device, "alarm_status", datapointsList)
        }
        try {
            checkOfflineStatus()
        } catch (e: Exception) {
            Log.e("TAG", "onDeviceChange: ${e.message}")
        }
    }

    /**
     * Posts up to 100 datapoints of the property; a failing call is only logged.
     */
    private fun fetchHistory(device: AylaDevice, name: String, target: MutableLiveData<Array<AylaDatapoint<Any>>>) {
        try {
            device.getProperty(name)?.fetchDatapoints(
                100, null, null,
                { datapoints: Array<AylaDatapoint<Any>>? -> datapoints?.let { target.postValue(it) } },
                null,
            )
        } catch (e: Exception) {
            Log.i("TAG", "fetchHistory: Exception ${e.message}")
        }
    }

    /**
     * Offline counts only when UtilMethods.isSleepMode rejects the last alarm_status update time.
     */
    private fun checkOfflineStatus() {
        val device = waterLeakSensorRepository.getDevice()
        if (device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            isDeviceOffline.set(!UtilMethods.isSleepMode(device.getProperty("alarm_status")?.dataUpdatedAt))
        } else {
            isDeviceOffline.set(false)
        }
    }

    override fun onClickEvent(id: Int) {
        when (id) {
            R.id.tvTestSensorButton, R.id.btnShowMeHow_malfunc, R.id.btn_remind_me, R.id.btnBuyBatteriesNow ->
                triggerClickEvent.value = Event(id)
            R.id.btnShowMeHow -> triggerClickEvent.value = Event(HUMIDIFIER_SHOW_ME_HOW)
            R.id.btnTroubleshoot -> triggerClickEvent.value = Event(HUMIDIFIER_TROUBLESHOOT)
            else -> {
                if (!isDeviceOffline.get()) {
                    if (isWaterTankEmpty.get()) {
                        return
                    } else if (id == R.id.iv_power_humidifier) {
                        itemClickEvent.value = Event(POWER_AC)
                    } else if (id == R.id.ll_experiences_title_banner) {
                        triggerClickEvent.value = Event(MANAGE_EXPERIENCES)
                    } else if (id == R.id.btn_add_experiences) {
                        triggerClickEvent.value = Event(ADD_EXPERIENCE)
                    } else {
                        isTimerActive.value = true
                    }
                }
            }
        }
    }

    override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
        Log.d(TAG, "${error?.message}")
    }

    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        device?.let { onDeviceChange(it, change.toString()) }
    }

    fun setHumidifierTempMode(event: HumidifierTemperatureMode) {
        if (powerOn.get()) {
            humidifierTemperatureMode.set(event)
            val value = when (event) {
                HumidifierTemperatureMode.Cool -> 1
                HumidifierTemperatureMode.Warm -> 2
            }
            mainDevice?.let { onChangeProperty.value = Event(PropertyChangeACHisense(value, it, "mist_setting")) }
        }
    }

    fun setHumidifierSpeedMode(event: HumidifierOutputMode) {
        if (powerOn.get()) {
            humidifierOutputMode.set(event)
            val value = when (event) {
                HumidifierOutputMode.Low -> 1
                HumidifierOutputMode.Med -> 3
                HumidifierOutputMode.High -> 7
            }
            mainDevice?.let { onChangeProperty.value = Event(PropertyChangeACHisense(value, it, "vapour_setting")) }
        }
    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) = Unit

    companion object {
        const val ADD_EXPERIENCE = 2
        const val MANAGE_EXPERIENCES = 3
        const val POWER_AC = 4
        const val HUMIDIFIER_TROUBLESHOOT = 5
        const val HUMIDIFIER_SHOW_ME_HOW = 6
    }
}
