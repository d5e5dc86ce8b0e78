/*
 * Backs a water leak sensor's settings screen with data-binding observables and LiveData that
 * mirror one AylaDevice. initialize stores the device, registers this object as its change
 * listener and runs a first refresh. Each later deviceChanged runs the same refresh, which pushes
 * the device into WaterLeakSensorRepository, copies alarm_status into waterDetectedStatus and
 * recomputes the offline flags. Clicks arrive as view ids in onClickEvent and leave as integer
 * codes on triggerClickEvent, filtered by offline, sleep and malfunction state. Sleep and
 * unit-light toggles only post a dimmer change request on onChangeProperty, and removeListener
 * must be called with the same device to stop updates.
 */
package com.dratabex.noma.ui.device.waterleaksensor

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
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.DeviceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.WaterLeakSensorRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.SecurityViewModel
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.device.util.UnitLightsPortal
import com.dratabex.noma.util.UtilMethods

import java.util.Date

import javax.inject.Inject

private const val TAG = "SettingsWaterLeakSensorDeviceViewModel"

class SettingsWaterLeakSensorDeviceViewModel @Inject constructor(
    private val waterLeakSensorRepository: WaterLeakSensorRepository,
    securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : SecurityViewModel(securityRepository), AylaDevice.DeviceChangeListener {

    /**
     * Set only by initialize; setACSleepMode does nothing while it is null.
     */
    var mainDevice: AylaDevice? = null
    val windowAC = ObservableBoolean()
    val deviceName = ObservableField<String>()
    val deviceStatus = MutableLiveData<Boolean>()
    val triggerClickEvent = MutableLiveData<Event<Int>>()
    val notificationState = ObservableBoolean(false)
    val hasPropertyNotifications = ObservableBoolean(false)
    val progressBarVisibility = ObservableBoolean(false)
    val room = MutableLiveData<Room>()
    val onChangeProperty = MutableLiveData<Event<PropertyChangeACHisense>>()
    val sleepState = ObservableBoolean()
    /**
     * deviceOffline and opacityOffline are both written by checkOfflineStatus, where 0.3 dims the
     * UI and 1 shows it normally.
     */
    var deviceOffline = ObservableBoolean()
    var opacityOffline = ObservableFloat()
    /**
     * Not changed in this class; when true, onClickEvent narrows clicks to info and delete, and an
     * online device is dimmed to 0.3.
     */
    var malFunction = ObservableBoolean(false)
    /**
     * Raw alarm_status value, 0 until the first refresh reads the property.
     */
    val waterDetectedStatus = ObservableInt(0)
    /**
     * Stamped with the alarm_status dataUpdatedAt only when the status reads 1, so a later 0 keeps
     * the previous time.
     */
    val lastUpdatedDateTimeText = ObservableField<Date>()
    var durationTime = ObservableField<String>("0 Days")
    var datapointhistory = MutableLiveData<ArrayList<AylaDatapoint<Any>>>()


    /**
     * Builds a new DeviceRepository on each call and asks it for the device's lastTestDate
     * metadata entry; the caller observes the returned LiveData.
     */
    fun readWaterLeakMetadata(device: AylaDevice): LiveData<Event<Resource<AylaDatum>>> {
        return DeviceRepository().readMetadata(device, "lastTestDate")
    }

    /**
     * windowAC is the inverse of UtilMethods.isPAC on the OEM model, so a model it reports true
     * for gives false. sleepState is only touched when the dimmer property exists and has a value;
     * otherwise it keeps its previous state.
     */
    fun setDeviceData(device: AylaDevice, room: Room?) {
        deviceName.set(device.deviceName)
        this.room.value = room
        val oemModel = device.oemModel.toString()
        if (UtilMethods.isPAC(oemModel)) {
            windowAC.set(false)
        } else {
            windowAC.set(true)
        }

        device.run {
            val dimmer = this.getProperty("dimmer")
            if (dimmer?.value != null) {
                sleepModeAC(this)
            }
        }
    }

    /**
     * Compares the dimmer value's text form with "1": a value of 1 gives true, while 0 or any
     * other value gives false. Only called after setDeviceData has checked that the value is
     * non-null.
     */
    private fun sleepModeAC(device: AylaDevice) {
        if (device.getProperty("dimmer").value.toString() == "1") {
            sleepState.set(true)
        } else {
            sleepState.set(false)
        }
    }

    /**
     * Must run before setACSleepMode can post anything; pair it with removeListener on the same
     * device so this listener is not left registered.
     */
    fun initialize(device: AylaDevice) {
        mainDevice = device
        device.addListener(this)
        onDeviceChange(device)
    }

    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    /**
     * room is ignored; only isOnline is published.
     */
    fun setDeviceStatus(device: AylaDevice, room: Room?) {
        deviceStatus.value = device.isOnline
    }

    /**
     * Three states decide which ids are honoured. Offline and not in sleep mode: only delete, info
     * and the two battery entries. Malfunction (online, or offline but in sleep mode): only info
     * and delete. Otherwise the full set. An offline device judged to be in sleep mode is treated
     * like an online one. Ids outside the chosen set post nothing, so the previous event stays on
     * triggerClickEvent.
     */
    fun onClickEvent(id: Int) {
        if (waterLeakSensorRepository.getDevice()?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            val lastTimeSync = waterLeakSensorRepository.getDevice()?.connectedAt
            val lastTimeWaterLeakDetected =
                waterLeakSensorRepository.getDevice()?.getProperty("alarm_status")?.dataUpdatedAt
            // UtilMethods.isSleepMode decides sleep mode from when alarm_status last changed, the
            // same test that checkOfflineStatus uses.
            val isSleepMode = UtilMethods.isSleepMode(lastTimeWaterLeakDetected)
            if (!isSleepMode) {
                when (id) {
                    R.id.btn_delete_device -> {
                        triggerClickEvent.value = Event(DELETE_DEVICE_EVENT)

                    }

                    R.id.tv_info_device -> {
                        triggerClickEvent.value = Event(DEVICE_INFO_EVENT)

                    }

                    R.id.lnl_buy_bat -> {
                        triggerClickEvent.value = Event(WATERLEAK_BUY_BATTERY)
                    }

                    R.id.lnl_replace_battery -> {
                        triggerClickEvent.value = Event(WATERLEAK_REPLACE_BATTERY)
                    }

                }
            } else if (malFunction.get()) {
                when (id) {
                    R.id.tv_info_device -> {
                        triggerClickEvent.value = Event(DEVICE_INFO_EVENT)
                    }

                    R.id.btn_delete_device -> {
                        triggerClickEvent.value = Event(DELETE_DEVICE_EVENT)
                    }
                }
            } else {
                when (id) {
                    R.id.tv_device_notification -> {
                        triggerClickEvent.value = Event(PROP_NOTIFICATIONS_EVENT)

                    }

                    R.id.tv_group_device -> {
                        triggerClickEvent.value = Event(DEVICE_GROUP_EVENT)

                    }

                    R.id.tv_device_settings_room -> {
                        triggerClickEvent.value = Event(SELECT_ROOM_EVENT)

                    }

                    R.id.btn_delete_device -> {
                        triggerClickEvent.value = Event(DELETE_DEVICE_EVENT)

                    }

                    R.id.tv_installation_guide -> {
                        triggerClickEvent.value = Event(INSTALLATION_GUIDE_EVENT)

                    }

                    R.id.tv_info_device -> {
                        triggerClickEvent.value = Event(DEVICE_INFO_EVENT)

                    }

                    R.id.iv_settings_device -> {
                        triggerClickEvent.value = Event(RENAME_DEVICE_EVENT)

                    }

                    R.id.lnl_buy_bat -> {

                        triggerClickEvent.value = Event(WATERLEAK_BUY_BATTERY)
                    }

                    R.id.lnl_replace_battery -> {

                        triggerClickEvent.value = Event(WATERLEAK_REPLACE_BATTERY)

                    }

                    R.id.lnl_water_level -> {

                        triggerClickEvent.value = Event(WATER_LEVEL_GUIDE_EVENT)

                    }

                    R.id.lnl_water_leak_tested -> {
                        triggerClickEvent.value = Event(WATERLEAK_LAST_TESTED)
                    }
                }
            }

        } else if (malFunction.get()) {
            when (id) {
                R.id.tv_info_device -> {
                    triggerClickEvent.value = Event(DEVICE_INFO_EVENT)
                }

                R.id.btn_delete_device -> {
                    triggerClickEvent.value = Event(DELETE_DEVICE_EVENT)
                }
            }
        } else {
            when (id) {
                R.id.tv_device_notification -> {
                    triggerClickEvent.value = Event(PROP_NOTIFICATIONS_EVENT)

                }

                R.id.tv_group_device -> {
                    triggerClickEvent.value = Event(DEVICE_GROUP_EVENT)

                }

                R.id.tv_device_settings_room -> {
                    triggerClickEvent.value = Event(SELECT_ROOM_EVENT)

                }

                R.id.btn_delete_device -> {
                    triggerClickEvent.value = Event(DELETE_DEVICE_EVENT)

                }

                R.id.tv_installation_guide -> {
                    triggerClickEvent.value = Event(INSTALLATION_GUIDE_EVENT)

                }

                R.id.tv_info_device -> {
                    triggerClickEvent.value = Event(DEVICE_INFO_EVENT)

                }

                R.id.iv_settings_device -> {
                    triggerClickEvent.value = Event(RENAME_DEVICE_EVENT)

                }

                R.id.lnl_buy_bat -> {

                    triggerClickEvent.value = Event(WATERLEAK_BUY_BATTERY)
                }

                R.id.lnl_replace_battery -> {

                    triggerClickEvent.value = Event(WATERLEAK_REPLACE_BATTERY)

                }

                R.id.lnl_water_level -> {

                    triggerClickEvent.value = Event(WATER_LEVEL_GUIDE_EVENT)

                }

                R.id.lnl_water_leak_tested -> {
                    triggerClickEvent.value = Event(WATERLEAK_LAST_TESTED)
                }
            }
        }


    }


    /**
     * Checked means 0x01 and unchecked means 0x00; the view argument is not read.
     */
    fun onSleepMode(checked: Boolean, v: View) {
        if (checked) {
            setACSleepMode(0x01)
        } else {
            setACSleepMode(0x00)
        }
    }

    /**
     * Inverse of onSleepMode: lights On sends 0x00 and anything else sends 0x01, both aimed at the
     * dimmer property.
     */
    fun setUnitLightsMode(unitLightMode: UnitLightsPortal) {
        if (unitLightMode == UnitLightsPortal.On) {
            setACSleepMode(0x00)
            Log.i(TAG, "Unit Light: ON")
        } else {
            setACSleepMode(0x01)
            Log.i(TAG, "Unit Light: OFF")
        }
    }

    /**
     * Passes straight to the SecurityRepository held by the base class and returns its LiveData,
     * whose Resource wraps the AylaDatapoint result.
     */
    fun changeProperty(
        device: AylaDevice,
        newValue: Any,
        property: String
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        return securityRepository.changeDeviceProperty(device, newValue, property)
    }

    /**
     * Writes nothing itself: it wraps the value, mainDevice and the dimmer property name in a
     * PropertyChangeACHisense and posts it on onChangeProperty for an observer to act on.
     */
    fun setACSleepMode(speedMode: Int) {
        mainDevice?.run {
            onChangeProperty.value = Event(
                PropertyChangeACHisense(
                    speedMode,
                    this,
                    "dimmer"
                )
            )
        }
    }

    // Change Listener implementation
    override fun deviceChanged(device: AylaDevice, change: Change?) {
        Log.i(
            TAG,
            "deviceChanged: "
        )
        // A null change becomes the text "null", which does not contain "alarm_status", so only
        // the offline check runs.
        onDeviceChange(device, change.toString())
    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        Log.i(
            TAG,
            "deviceError: "
        )

    }

    override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
        Log.i(
            TAG,
            "deviceLanStateChanged: "
        )

    }

    /**
     * A null changes value means a full refresh, as in the call from initialize; otherwise the
     * alarm fields update only when the change text names alarm_status. The device is stored in
     * the repository before the reads below, which all go through the repository rather than
     * through the device argument.
     */
    private fun onDeviceChange(device: AylaDevice, changes: String? = null) {
        Log.i(
            TAG,
            "onDeviceChange: "
        )
        waterLeakSensorRepository.device = device

        if (changes == null || changes.contains("alarm_status")) {
            waterLeakSensorRepository.getDeviceProperty("alarm_status")?.let {
                val newAlarmStatus = it as Int
                waterDetectedStatus.set(newAlarmStatus)

                if (newAlarmStatus == 1) {
                    lastUpdatedDateTimeText.set(
                        waterLeakSensorRepository.getDevice()!!.getProperty(
                            "alarm_status"
                        ).dataUpdatedAt
                    )
                }

                // The fetched datapoints are not used
                waterLeakSensorRepository.getDevice()!!.getProperty("alarm_status")
                    .fetchDatapoints(
                        100, null, null,
                        { }
                        , null
                    )
                Log.i("TAG  SID", "${waterDetectedStatus.get()}  ${lastUpdatedDateTimeText.get()}")
            }

        }
        // Runs for every change, including ones that do not name alarm_status.
        checkOfflineStatus()
    }

    /**
     * Offline and not in sleep mode: flagged offline at 0.3 opacity. Offline but in sleep mode:
     * shown as online at full opacity, whatever malFunction holds. Online: not offline, with
     * opacity 0.3 if malFunction is set and 1 otherwise.
     */
    private fun checkOfflineStatus() {
        if (waterLeakSensorRepository.getDevice()?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            val lastTimeSync = waterLeakSensorRepository.getDevice()?.connectedAt
            val lastTimeWaterLeakDetected =
                waterLeakSensorRepository.getDevice()?.getProperty("alarm_status")?.dataUpdatedAt
            val isSleepMode = UtilMethods.isSleepMode(lastTimeWaterLeakDetected)
            if (!isSleepMode) {
                deviceOffline.set(true)
                opacityOffline.set(0.3f)
            } else {
                deviceOffline.set(false)
                opacityOffline.set(1f)
            }
        } else {
            deviceOffline.set(false)
            if (!malFunction.get()) {
                opacityOffline.set(1f)
            } else {
                opacityOffline.set(0.3f)
            }
        }
    }


    /**
     * onClickEvent posts these codes on triggerClickEvent, and each kind of click is told apart
     * only by its number, so the values must stay distinct.
     */
    companion object {
        const val INSTALLATION_GUIDE_EVENT = 7
        const val PROP_NOTIFICATIONS_EVENT = 4
        const val DELETE_DEVICE_EVENT = 3
        const val DEVICE_INFO_EVENT = 2
        const val DEVICE_GROUP_EVENT = 6
        const val SELECT_ROOM_EVENT = 5
        const val RENAME_DEVICE_EVENT = 1
        const val WATER_LEVEL_GUIDE_EVENT = 18
        const val AIR_FILTER_GUIDE_EVENT = 19
        const val ATTACH_DRAINHOSE_EVENT = 20
        const val WATERLEAK_BUY_BATTERY = 21
        const val WATERLEAK_REPLACE_BATTERY = 22
        const val WATERLEAK_LAST_TESTED = 23

        const val SETTINGS_FLOOD_SENSOR_DEVICE_SCREEN_NAME = "Settings Flood Sensor Device"

    }
}
