/*
 * Settings-screen state holder for a door or leak sensor that turns an Ayla device into observable
 * fields for data binding and turns clicks into numeric event codes. initialize stores the device,
 * registers this object as its change listener and runs one full refresh. Each device change then
 * flows through onDeviceChange, which reads alarm_status through doorSensorRepository and
 * recomputes the offline and dimming flags that onClickEvent uses to decide which clicks pass.
 * Sleep and unit-light toggles only post a dimmer property-change request on onChangeProperty, and
 * removeListener undoes the registration from initialize.
 */
package com.dratabex.noma.ui.device.windowdoor

import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.DeviceRepository
import com.dratabex.core.repository.DoorSensorRepository
import com.dratabex.core.repository.SecurityRepository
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

class SettingsDoorSensorViewModel @Inject constructor(
    private val doorSensorRepository: DoorSensorRepository,
    securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : SecurityViewModel(securityRepository),AylaDevice.DeviceChangeListener {

    /**
     * Codes posted on triggerClickEvent so the observing screen knows which action to open.
     */
    companion object {
        const val SETTINGS_FLOOD_SENSOR_DEVICE_SCREEN_NAME = "Settings Flood Sensor Device"

        const val RENAME_DEVICE_EVENT = 1
        const val DEVICE_INFO_EVENT = 2
        const val DELETE_DEVICE_EVENT = 3
        const val PROP_NOTIFICATIONS_EVENT = 4
        const val SELECT_ROOM_EVENT = 5
        const val DEVICE_GROUP_EVENT = 6
        const val INSTALLATION_GUIDE_EVENT = 7
        const val WATER_LEVEL_GUIDE_EVENT = 18
        const val AIR_FILTER_GUIDE_EVENT = 19
        const val ATTACH_DRAINHOSE_EVENT = 20
        const val WATERLEAK_BUY_BATTERY = 21
        const val WATERLEAK_REPLACE_BATTERY = 22
        const val WATERLEAK_LAST_TESTED = 23
        const val DO_NOT_DISTURB = 24
    }

    /**
     * Set by initialize; while it is null, setACSleepMode posts nothing and the offline checks
     * find no alarm_status timestamp.
     */
    var mainDevice: AylaDevice? = null
    val windowAC = ObservableBoolean()
    val deviceName = ObservableField<String>()
    val deviceStatus = MutableLiveData<Boolean>()


    /**
     * Each click code is wrapped in an Event before being posted.
     */
    val triggerClickEvent = MutableLiveData<Event<Int>>()
    val notificationState = ObservableBoolean(false)
    val hasPropertyNotifications = ObservableBoolean(false)

    val progressBarVisibility = ObservableBoolean(false)

    val room = MutableLiveData<Room>()


    /**
     * Carries the requested value, mainDevice and the property name "dimmer"; nothing in this
     * class writes the property itself.
     */
    val onChangeProperty = MutableLiveData<Event<PropertyChangeACHisense>>()
    val sleepState = ObservableBoolean()
    /**
     * deviceOffline and opacityOffline are recomputed by checkOfflineStatus after every device
     * change.
     */
    var deviceOffline: ObservableBoolean = ObservableBoolean()
    var opacityOffline: ObservableFloat = ObservableFloat()
    /**
     * Read by onClickEvent and checkOfflineStatus to limit clicks to info and delete and to keep
     * the screen at 0.3 opacity.
     */
    var malFunction: androidx.databinding.ObservableBoolean = ObservableBoolean(false)

    /**
     * Holds the last alarm_status value read in onDeviceChange.
     */
    val waterDetectedStatus: ObservableInt = ObservableInt(0)

    val lastUpdatedDateTimeText = ObservableField<Date>()
    var durationTime: ObservableField<String> = ObservableField()
    var datapointhistory: MutableLiveData<ArrayList<AylaDatapoint<Any>>> = MutableLiveData()

    /**
     * Builds a new DeviceRepository on each call and reads the metadata key "lastTestDate" for the
     * given device.
     */
    fun readWaterLeakMetadata(device: AylaDevice): LiveData<Event<Resource<AylaDatum>>> {
        val deviceScreenManager = DeviceRepository()
        return deviceScreenManager.readMetadata(device, "lastTestDate")

    }

    fun setDeviceData(device: AylaDevice, room: Room?) {

        deviceName.set(device.deviceName)
        this.room.value = room
        // windowAC is false only when UtilMethods.isPAC accepts the OEM model text, and true for
        // every other model.
        if (UtilMethods.isPAC(device.oemModel.toString()))
            windowAC.set(false)
        else
            windowAC.set(true)

        // sleepState is left as it was when the device has no dimmer property or its value is
        // null.
        device.getProperty("dimmer")?.let { dimmerProperty ->
            if (dimmerProperty.value != null)
                sleepModeAC(device)
        }
    }

    private fun sleepModeAC(device: AylaDevice) {
        // Compares the value's text, so an Int 1 or a String "1" both give true, and any other
        // value, such as 0, gives false.
        if (device.getProperty("dimmer").value.toString() == "1")
            sleepState.set(true)
        else sleepState.set(false)
    }

    fun initialize(device: AylaDevice) {
        mainDevice = device
        mainDevice?.addListener(this)
        
        // Passing no change text makes onDeviceChange read alarm_status unconditionally for the
        // first fill.
        onDeviceChange(device)
    }
    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    fun setDeviceStatus(device: AylaDevice, room: Room?) {
        // Reflects only isOnline at the moment of the call; later changes don't update it.
        deviceStatus.value = device.isOnline()
    }

    fun onClickEvent(id: Int) {
        /*
       WATER LEAK
       - Trigger Event 2 for reading data property
       - Trigger Event 3 for removing the device
       - Trigger Event 21 for Buy new battery
       - Trigger Event 22 for How to replace battery
        */

        /** offline check */
        if (deviceOffline.get()) {

            mainDevice?.connectedAt
            val timestamp: Date? = mainDevice?.getProperty("alarm_status")?.dataUpdatedAt
            val isSleepRange = UtilMethods.isSleepMode(timestamp)

            if (!isSleepRange) {
                when (id) {
                    R.id.tv_info_device -> {
                        triggerClickEvent.value = Event(DEVICE_INFO_EVENT)
                        return
                    }
                    R.id.btn_delete_device -> {
                        triggerClickEvent.value = Event(DELETE_DEVICE_EVENT)
                        return
                    }
                    R.id.lnl_buy_bat -> {
                        triggerClickEvent.value = Event(WATERLEAK_BUY_BATTERY)
                        return
                    }
                    R.id.lnl_replace_battery -> {
                        triggerClickEvent.value = Event(WATERLEAK_REPLACE_BATTERY)
                        return
                    }
                    else -> return
                }
            }
        }
        // A malfunction allows only info and delete, even for an online device, and returns before
        // the full mapping.
        if(malFunction.get()){
            when(id){
                R.id.tv_info_device -> triggerClickEvent.value = Event(DEVICE_INFO_EVENT)
                R.id.btn_delete_device -> triggerClickEvent.value = Event(DELETE_DEVICE_EVENT)
            }
            return
        }
       /** if device is not sleep mode and online can access below operations */
        when (id) {
            R.id.iv_settings_device -> triggerClickEvent.value = Event(RENAME_DEVICE_EVENT)
            R.id.tv_info_device -> triggerClickEvent.value = Event(DEVICE_INFO_EVENT)
            R.id.btn_delete_device -> triggerClickEvent.value = Event(DELETE_DEVICE_EVENT)
            R.id.tv_device_settings_room -> triggerClickEvent.value = Event(SELECT_ROOM_EVENT)
            R.id.tv_device_notification -> triggerClickEvent.value = Event(PROP_NOTIFICATIONS_EVENT)
            R.id.tv_group_device -> triggerClickEvent.value = Event(DEVICE_GROUP_EVENT)
            R.id.tv_installation_guide -> triggerClickEvent.value = Event(INSTALLATION_GUIDE_EVENT)
            R.id.lnl_replace_battery -> triggerClickEvent.value = Event(WATERLEAK_REPLACE_BATTERY)
            R.id.lnl_buy_bat -> triggerClickEvent.value = Event(WATERLEAK_BUY_BATTERY)
            R.id.lnl_water_level -> triggerClickEvent.value = Event(WATER_LEVEL_GUIDE_EVENT)
            R.id.lnl_water_leak_tested -> triggerClickEvent.value = Event(WATERLEAK_LAST_TESTED)
            R.id.donotdisturb -> triggerClickEvent.value = Event(DO_NOT_DISTURB)
        }
    }




    /**
     * Checked maps to dimmer 1 and unchecked to 0.
     */
    fun onSleepMode(checked: Boolean, v: View) {
        if (checked)
            setACSleepMode(1)
        else
            setACSleepMode(0)
    }


    /**
     * The mapping is inverted: lights On sends dimmer 0, and any other mode sends 1.
     */
    fun setUnitLightsMode(unitLightMode: UnitLightsPortal) {
        if (unitLightMode == UnitLightsPortal.On) {
            setACSleepMode(0)
            Log.i(TAG, "Unit Light: ON")
        } else {
            setACSleepMode(1)
            Log.i(TAG, "Unit Light: OFF")
        }
    }




    /**
     * Delegates to the securityRepository held by the SecurityViewModel base and returns its
     * LiveData for the caller to observe.
     */
    fun changeProperty(device: AylaDevice, newValue: Any, property: String): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {

        return securityRepository.changeDeviceProperty(device, newValue, property)
    }



    /**
     * The value is passed through unchanged as the dimmer value.
     */
    fun setACSleepMode(speedMode: Int) {
        mainDevice?.let {
            onChangeProperty.value = Event(PropertyChangeACHisense(speedMode, mainDevice!!, "dimmer"))
        }
    }

    override fun deviceChanged(device: AylaDevice, change: Change?) {
        Log.i(TAG, "deviceChanged: ")
        // A null change becomes the text "null", which doesn't contain "alarm_status", so only the
        // offline check runs.
        onDeviceChange(device, change.toString())
    }

    /**
     * Errors and LAN-state changes are only logged and leave the screen state unchanged.
     */
    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        Log.i(TAG, "deviceError: ")

    }

    override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
        Log.i(TAG, "deviceLanStateChanged: ")

    }

    private fun onDeviceChange(device: AylaDevice, changes: String? = null) {
        Log.i(TAG, "onDeviceChange: ")
        // The repository reads properties from whichever device was set last, so it is pointed at
        // this device before any read.
        doorSensorRepository.device = device
        // Refreshes only when the change text mentions alarm_status, or on the first call from
        // initialize where changes is null.
        if (changes == null || changes.contains("alarm_status")) {
            doorSensorRepository.getDeviceProperty("alarm_status")?.let { alarmStatus ->
                alarmStatus as Int
                waterDetectedStatus.set(alarmStatus)
                lastUpdatedDateTimeText.set(doorSensorRepository.device!!.getProperty("alarm_status").dataUpdatedAt)
                // Requests up to 100 datapoints with an empty success listener and no error
                // listener.
                doorSensorRepository.device!!.getProperty("alarm_status").fetchDatapoints(100, null, null, Response.Listener { }, null)

                Log.i("TAG  SID","${waterDetectedStatus.get()}  ${lastUpdatedDateTimeText.get()}")


            }
        }
        // Runs on every change, whether or not alarm_status was refreshed.
        checkOfflineStatus()
    }

    private fun checkOfflineStatus(){
        /** dims the screen when the device is offline outside its sleep window, or when it malfunctions */
        if (doorSensorRepository.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {

            val timestamp: Date? = mainDevice?.connectedAt
            val alarmTimestamp: Date? = mainDevice?.getProperty("alarm_status")?.dataUpdatedAt
            // The sleep window is judged from the alarm_status update time, the same rule
            // onClickEvent uses.
            val isSleepRange = UtilMethods.isSleepMode(alarmTimestamp)
            if (!isSleepRange) {
                deviceOffline.set(true)
                /** set alpha 0.3 */
                opacityOffline.set(0.3f)
            } else {
                deviceOffline.set(false)
                opacityOffline.set(1.0f)
                /** set alpha 1 */
            }
        } else{
            deviceOffline.set(false)
            // While online, a malfunction alone decides the opacity; for example, online with
            // malFunction true gives 0.3.
            if(!malFunction.get()){
                opacityOffline.set(1.0f)
                /** set alpha 1 */
            } else opacityOffline.set(0.3f)
        }
    }





}
