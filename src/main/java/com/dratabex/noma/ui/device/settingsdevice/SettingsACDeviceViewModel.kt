/*
 * Keeps observable state for a device settings screen and turns taps and light-mode choices into
 * events for the view to act on. setDeviceData fills the name, room, window/portable flag and
 * dimmer-based light mode. initialize stores the device, registers this object as its listener and
 * syncs once. Each later device change goes to onDeviceChange, which points the shared
 * ACPortalRepository at the device, rereads dimmer or night_mode according to the change text and
 * updates the offline opacity. Light-mode setters never write to the device; they post a
 * PropertyChangeACHisense event.
 */
package com.dratabex.noma.ui.device.settingsdevice

import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.ACPortalRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.SecurityViewModel
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.device.util.UnitLightsPortal
import com.dratabex.noma.ui.device.util.UnitLightsTypes
import com.dratabex.noma.util.UtilMethods
import javax.inject.Inject

private const val TAG = "SettingsACDeviceViewMod"

class SettingsACDeviceViewModel @Inject constructor(
    private val acPortalRepository : ACPortalRepository,
    securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : SecurityViewModel(securityRepository), AylaDevice.DeviceChangeListener {
    /**
     * Null until initialize runs; every setter that posts a property change does nothing while it
     * is null.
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
    val unitTrigger = MutableLiveData<Event<Boolean>>()
    /**
     * setUnitLightsMode and setNewUnitLightsMode post a change only while this is true.
     */
    val offline = ObservableBoolean(true)
    /**
     * checkOfflineStatus sets this to 0.3 for an offline device and to 1.0 otherwise.
     */
    var opacityOffline = ObservableFloat()
    val humidUnitLightsOn = ObservableBoolean(false)
    var humidifierUnitLightsMode = ObservableField<UnitLightsTypes>()
    var acUnitLightsMode = ObservableField<UnitLightsTypes>()

    companion object {
        const val RENAME_DEVICE_EVENT = 1
        const val DEVICE_INFO_EVENT = 2
        const val DELETE_DEVICE_EVENT = 3
        const val PROP_NOTIFICATIONS_EVENT = 4
        const val SELECT_ROOM_EVENT = 5
        const val DEVICE_GROUP_EVENT = 6
        const val INSTALLATION_GUIDE_EVENT = 7
        const val WATER_TANK_GUIDE_EVENT = 8
        const val AIR_FILTER_GUIDE_EVENT = 9
        const val AIR_FILTER_TITLE_PAC = 10
        const val BUY_FILTER_EVENT = 11
        const val SETTINGS_AC_DEVICE_SCREEN_NAME = "Settings AC Device"
        const val SETTINGS_DEHUMIDIFIER_DEVICE_SCREEN_NAME = "Settings DeHumidifier Device"
        const val SETTINGS_HUMIDIFIER_DEVICE_SCREEN_NAME = "Settings Humidifier Device"
    }

    fun setDeviceData(device: AylaDevice, room: Room?) {
        deviceName.set(device.deviceName)
        this.room.value = room
        when {
            // A model that isPAC accepts counts as not a window unit; every other model sets
            // windowAC, which later picks the air filter event.
            UtilMethods.isPAC(device.oemModel.toString()) -> windowAC.set(false)
            else -> windowAC.set(true)
        }
        val deviceProperty = device.getProperty("dimmer")
        // The light mode is derived only when the dimmer property exists and has a value;
        // otherwise sleepState and acUnitLightsMode keep their previous values.
        deviceProperty?.value?.let {
            sleepModeAC(device)
        }

    }

    private fun sleepModeAC(device: AylaDevice) {
        // The value is compared as text, so an Int 1 and a String "1" both give Dim with
        // sleepState true; 0 or any other value gives Bright.
        if (device.getProperty("dimmer").value.toString() == "1") {
            sleepState.set(true)
            acUnitLightsMode.set(UnitLightsTypes.Dim)
        } else {
            sleepState.set(false)
            acUnitLightsMode.set(UnitLightsTypes.Bright)
        }

    }

    /**
     * Storing mainDevice first lets the setters post changes once callbacks arrive. The first sync
     * passes no change text, so it reads night_mode and the offline state but not dimmer, which
     * setDeviceData covers.
     */
    fun initialize(device: AylaDevice) {
        this.mainDevice = device
        device.addListener(this)
        onDeviceChange(device)
    }

    /**
     * Pairs with addListener in initialize, so this view model stops receiving deviceChanged
     * calls.
     */
    fun removeListener(device: AylaDevice) {
        device.removeListener(this)

    }

    fun setDeviceStatus(device: AylaDevice, room: Room?) {
        this.deviceStatus.value = device.isOnline
    }

    /**
     * Maps a clicked view ID to an event code, and an ID not listed posts nothing. For the air
     * filter row, a window unit gives 9 (AIR_FILTER_GUIDE_EVENT) and a portable unit gives 10.
     */
    fun onClickEvent(id: Int) {
        when (id) {
            R.id.lnl_air_filter -> {
                if (windowAC.get())
                    triggerClickEvent.value = Event(AIR_FILTER_GUIDE_EVENT)
                else
                    triggerClickEvent.value = Event(AIR_FILTER_TITLE_PAC)
            }
            R.id.iv_settings_device -> triggerClickEvent.value = Event(RENAME_DEVICE_EVENT)
            R.id.tv_device_information -> triggerClickEvent.value = Event(DEVICE_INFO_EVENT)
            R.id.btn_delete_device -> triggerClickEvent.value = Event(DELETE_DEVICE_EVENT)
            R.id.tv_property_notifications -> triggerClickEvent.value = Event(PROP_NOTIFICATIONS_EVENT)
            R.id.tv_device_settings_room -> triggerClickEvent.value = Event(SELECT_ROOM_EVENT)
            R.id.tv_group_device -> triggerClickEvent.value = Event(DEVICE_GROUP_EVENT)
            R.id.tv_installation_guide -> triggerClickEvent.value = Event(INSTALLATION_GUIDE_EVENT)
            R.id.lnl_water_tank -> triggerClickEvent.value = Event(WATER_TANK_GUIDE_EVENT)
            R.id.tv_buy_filter -> triggerClickEvent.value = Event(BUY_FILTER_EVENT)
        }
    }

    /**
     * Checked requests dimmer 1 and unchecked requests 0; the view argument is not read.
     */
    fun onSleepMode(checked: Boolean, v: View) {
        if (checked) {
            setACSleepMode(1)
        } else {
            setACSleepMode(0)
        }
    }

    fun setUnitLightsMode(unitLightMode: UnitLightsPortal) {
        if (offline.get()) {
            if (unitLightMode == UnitLightsPortal.On) {
                setACSleepMode(0)
                Log.i(TAG, "Unit Light: ON")

            } else {
                setACSleepMode(1)
                Log.i(TAG, "Unit Light: OFF")

            }
        }
    }

    fun setUnitLightModeHumidifier(unitLightMode: UnitLightsPortal) {
        // On maps to night_mode 0 and any other value maps to 1, matching how onDeviceChange reads
        // 0 as Bright.
        val sateChange = if (unitLightMode == UnitLightsPortal.On) 0
        else 1
        mainDevice?.let {
            onChangeProperty.value = Event(
                PropertyChangeACHisense(
                    sateChange,
                    mainDevice!!, "night_mode"
                )
            )
        }
    }

    /**
     * Dim requests dimmer 1 and any other type requests 0, the same mapping onDeviceChange uses
     * when it reads dimmer back.
     */
    fun setNewUnitLightsMode(unitLightMode: UnitLightsTypes) {
        if (offline.get()) {
            if (unitLightMode == UnitLightsTypes.Dim) {
                setACSleepMode(1)
                Log.i(TAG, "Unit Light: ON")

            } else {
                setACSleepMode(0)
                Log.i(TAG, "Unit Light: OFF")

            }
        }
    }

    fun setNewUnitLightModeHumidifier(unitLightMode: UnitLightsTypes) {
        val sateChange = if (unitLightMode == UnitLightsTypes.Dim) 1
        else 0
        mainDevice?.let {
            onChangeProperty.value = Event(
                PropertyChangeACHisense(
                    sateChange,
                    mainDevice!!, "night_mode"
                )
            )
        }
    }

    /**
     * Returns the repository's LiveData directly, so the caller observes the write result there;
     * this class keeps no reference to it.
     */
    fun changeProperty(
        device: AylaDevice,
        newValue: Any,
        property: String
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> = securityRepository.changeDeviceProperty(device, newValue, property)

    /**
     * The value goes to the dimmer property, 1 for Dim or sleep and 0 for Bright, wrapped in an
     * Event for an observer to handle.
     */
    fun setACSleepMode(speedMode: Int) {
        mainDevice?.let {
            onChangeProperty.value = Event(
                PropertyChangeACHisense(
                    speedMode,
                    mainDevice!!, "dimmer"
                )
            )
        }
    }

    override fun deviceChanged(device: AylaDevice, change: Change?) {
        Log.i(TAG, "deviceChanged: ")
        // The change is passed as text. A null change becomes the string "null", so onDeviceChange
        // then skips both property reads and only refreshes the opacity.
        onDeviceChange(device, change.toString())
    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        Log.i(TAG, "deviceError: ")
    }

    override fun deviceLanStateChanged(
        device: AylaDevice?,
        lanModeEnabled: Boolean,
        error: AylaError?
    ) {
        Log.i(TAG, "deviceLanStateChanged: ")

    }

    private fun onDeviceChange(device: AylaDevice, changes: String? = null) {
        Log.i("TAG", "onDeviceChange: " + changes)
        // The repository reads properties and connection status from the device set last, so this
        // must come before the reads below and before checkOfflineStatus.
        acPortalRepository.device = device
        var value : Any? = null
        // Matching is by substring of the change text, so a change that names dimmer refreshes
        // only the AC light mode.
        if (changes != null && changes.contains("dimmer")) {
            value = acPortalRepository.getDeviceProperty("dimmer")
            if (value != null) {
                try {
                    // A non-Int value makes the cast throw; the catch logs it and leaves
                    // acUnitLightsMode unchanged. For example, 0 gives Bright and 2 gives Dim.
                    if (value as Int == 0) {
                        acUnitLightsMode.set(UnitLightsTypes.Bright)
                    } else {
                        acUnitLightsMode.set(UnitLightsTypes.Dim)
                    }
                } catch (e: Exception) {
                    Log.i("TAG", "onDeviceChange: " + e.message)
                }
            }
        }
        // Runs on the first sync from initialize, where changes is null, and on any change whose
        // text mentions night_mode.
        if (changes == null || changes?.contains("night_mode") == true) {
            value = acPortalRepository.getDeviceProperty("night_mode")
            if (value != null) {
                if (value as Int == 0) {
                    humidifierUnitLightsMode.set(UnitLightsTypes.Bright)
                } else {
                    humidifierUnitLightsMode.set(UnitLightsTypes.Dim)
                }
            }
        }
        checkOfflineStatus()
    }

    private fun checkOfflineStatus() {
        val device = acPortalRepository.device
        // A null device, or any status other than Offline, gives full opacity.
        if (device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            opacityOffline.set(0.3f)
        } else {
            opacityOffline.set(1.0f)
        }
    }
}
