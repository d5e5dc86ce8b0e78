/*
 * Backs the settings screen for a water-controller hub or one of its sub-devices. It exposes name,
 * room, battery level and offline flags as observables, and turns view clicks into events that
 * carry the companion codes. Call setDeviceData or setSubDeviceData first so that subDeviceId is
 * set, then initialize, which registers the listener and runs a first refresh. Each refresh hands
 * the device to the shared repository, then reads the battery and pairing properties whose names
 * are built from subDeviceId; removeListener detaches the callbacks.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.WaterControllerRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.SecurityViewModel
import com.dratabex.noma.util.UtilMethods
import javax.inject.Inject

class WaterControllerHubSettingsViewModel @Inject constructor(
        securityRepository: SecurityRepository,
        private val waterControllerRepository: WaterControllerRepository,
        var firebaseAnalyticEvents: FirebaseAnalyticEvents) : SecurityViewModel(securityRepository), AylaDevice.DeviceChangeListener {

    val deviceName = ObservableField<String>()
    /**
     * Each click posts a new Event wrapping one of the companion codes, and the screen observes it
     * to act on the tap.
     */
    val triggerClickEvent = MutableLiveData<Event<Int>>()
    val notificationState = ObservableBoolean(false)
    val hasPropertyNotifications = ObservableBoolean(false)
    val progressBarVisibility = ObservableBoolean(false)
    val room = MutableLiveData<Room>()
    val subDeviceOffline = ObservableBoolean(false)
    val hubOffline = ObservableBoolean(false)
    var isWaterController = ObservableBoolean(false)
    /**
     * Holds 1 until a battery property read replaces it.
     */
    val waterControllerBatteryLevel = ObservableInt(1)
    val subDevice = ObservableBoolean(false)
    /**
     * Empty when the hub itself is shown; it keys the battery and pairing property names, so it
     * must be set before initialize.
     */
    var subDeviceId = ""

    /**
     * The event codes 1 to 11 are distinct, so the observer can tell each click apart by value
     * alone.
     */
    companion object {
        const val RENAME_DEVICE_EVENT = 1
        const val DEVICE_INFO_EVENT = 2
        const val DELETE_DEVICE_EVENT = 3
        const val PROP_NOTIFICATIONS_EVENT = 4
        const val SELECT_ROOM_EVENT = 5
        const val DEVICE_GROUP_EVENT = 6
        const val DEVICE_AUTO_EVENT = 7
        const val WATER_CONTROLLER_BUY_BATTERY = 8
        const val WATER_CONTROLLER_RAIN_DELAY = 9
        const val WATER_CONTROLLER_BATTERY_LEVEL = 10
        const val WATER_CONTROLLER_SAFETY_SHUTOFF = 11

        const val SETTINGS_DEVICE_SCREEN_NAME = "Settings Device"
    }

    var mainDevice: AylaDevice? = null

    /**
     * Clears the sub-device id and flag so that a reused instance stops reading a previous
     * sub-device's properties.
     */
    fun setDeviceData(device: AylaDevice, room: Room?) {
        deviceName.set(device.deviceName)
        this.room.value = room
        subDeviceId = ""
        subDevice.set(false)
    }

    /**
     * Reads the battery level straight from the given device, so the value shows before any change
     * callback; a missing property or null value leaves the level unchanged.
     */
    fun setSubDeviceData(device: AylaDevice, name: String, room: Room?, subDeviceId: String) {
        deviceName.set(name)
        this.room.value = room
        this.subDeviceId = subDeviceId
        subDevice.set(true)
        val property = device.getProperty(UtilMethods.getBatteryCapacity(subDeviceId))
        if (property != null) {
            val value = property.value
            if (value != null) {
                waterControllerBatteryLevel.set(value as Int)
            }
        }
    }

    /**
     * Passing no change text makes the battery branch of onDeviceChange run unconditionally on
     * this first refresh.
     */
    fun initialize(device: AylaDevice) {
        mainDevice = device
        device.addListener(this)
        onDeviceChange(device = device)
    }

    /**
     * The same device passed to initialize must be given here to stop callbacks to this instance.
     */
    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    /**
     * Ids not listed post nothing.
     */
    fun onClickEvent(id: Int) {
        when (id) {
            R.id.iv_settings_device -> triggerClickEvent.value = Event(RENAME_DEVICE_EVENT)
            R.id.tv_device_information -> triggerClickEvent.value = Event(DEVICE_INFO_EVENT)
            R.id.btn_delete_device -> triggerClickEvent.value = Event(DELETE_DEVICE_EVENT)
            R.id.tv_property_notifications -> triggerClickEvent.value = Event(PROP_NOTIFICATIONS_EVENT)
            R.id.tv_device_settings_room -> triggerClickEvent.value = Event(SELECT_ROOM_EVENT)
            R.id.tv_group_device -> triggerClickEvent.value = Event(DEVICE_GROUP_EVENT)
            R.id.tv_device_settings_auto_close -> triggerClickEvent.value = Event(DEVICE_AUTO_EVENT)
            R.id.lnl_buy_bat -> triggerClickEvent.value = Event(WATER_CONTROLLER_BUY_BATTERY)
            R.id.lnl_rain_delay -> triggerClickEvent.value = Event(WATER_CONTROLLER_RAIN_DELAY)
            R.id.lnl_water_controller_battery -> triggerClickEvent.value = Event(WATER_CONTROLLER_BATTERY_LEVEL)
            R.id.lnl_safety_shutoff -> triggerClickEvent.value = Event(WATER_CONTROLLER_SAFETY_SHUTOFF)
        }
    }

    /**
     * The change is turned into text so that onDeviceChange can search it for the battery property
     * name.
     */
    override fun deviceChanged(device: AylaDevice, change: Change?) {
        onDeviceChange(device, change.toString())
    }

    private fun onDeviceChange(device: AylaDevice?, changes: String? = null) {
        Log.i("TAG", "onDeviceChange: WaterController settings")
        // The repository reads properties from this device, so it must be set before
        // getDeviceProperty below.
        waterControllerRepository.device = device
        // A null change, as on the first refresh, always reads the battery; later callbacks read
        // it only when their text names this sub-device's battery property.
        if (changes == null || changes.contains(UtilMethods.getBatteryCapacity(subDeviceId))) {
            val channelProperty: Int? = waterControllerRepository.getDeviceProperty(UtilMethods.getBatteryCapacity(subDeviceId)) as Int?
            channelProperty?.let {
                waterControllerBatteryLevel.set(it)
            }
        }
        if(device?.connectionStatus== AylaDevice.ConnectionStatus.Offline){
            hubOffline.set(false)
            subDeviceOffline.set(false)
        }else{
            hubOffline.set(true)
            // Defaults to 0 when the property is missing, but the check below skips that case; 1
            // sets subDeviceOffline true, 2 sets it false, and any other value leaves it as it
            // was.
            val conStatus=(device!!.getProperty(UtilMethods.getWCPairingStatus(subDeviceId))?.value as Int?) ?: 0
            if(device.getProperty(UtilMethods.getWCPairingStatus(subDeviceId))?.value!=null){
                when(conStatus){
                    1-> subDeviceOffline.set(true)
                    2-> subDeviceOffline.set(false)
                }
            }

        }

    }

    /**
     * Errors are only logged and do not change any state.
     */
    override fun deviceError(device: AylaDevice, error: AylaError?) {
        Log.d(getTAG(), error?.message.toString())
    }

    override fun deviceLanStateChanged(device: AylaDevice, lanModeEnabled: Boolean, error: AylaError?) {
        Log.d(getTAG(), error?.message.toString())
    }
}
