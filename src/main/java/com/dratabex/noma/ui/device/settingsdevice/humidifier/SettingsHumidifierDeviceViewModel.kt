/*
 * Backs the humidifier settings screen by exposing observable fields that are filled from an
 * AylaDevice. setDeviceData and setDeviceStatus seed the name, room, window/portable flag, online
 * status and sleep state. initialize stores mainDevice and registers this object as the device's
 * change listener. setACSleepMode only emits an event when mainDevice is set, so initialize must
 * run first. Sleep changes are not written here: they are posted as PropertyChangeACHisense events
 * on onChangeProperty for an observer to apply. Incoming device changes that mention "dimmer"
 * refresh sleepState through ACPortalRepository. Clicks become integer event codes on
 * triggerClickEvent, and removeListener detaches the callbacks.
 */
package com.dratabex.noma.ui.device.settingsdevice.humidifier

import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.ACPortalRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.SecurityViewModel
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.device.util.UnitLightsPortal
import com.dratabex.noma.util.UtilMethods
import javax.inject.Inject

/**
 * Tag used by every Log call in this class.
 */
private const val TAG = "SettingsACDeviceViewMod"

/**
 * The repository field has the same name as its type. Implementing DeviceChangeListener lets the
 * device callbacks below arrive once initialize has registered this object.
 */
class SettingsHumidifierDeviceViewModel @Inject constructor(
    private val ACPortalRepository: ACPortalRepository,
    securityRepository: SecurityRepository
) : SecurityViewModel(securityRepository), AylaDevice.DeviceChangeListener {


    /**
     * Ayla device object
     */
    var mainDevice: AylaDevice? = null

    /**
     * Main Window Ac Property
     */
    val windowAC = ObservableBoolean()

    /**
     * Device Name
     */
    val deviceName = ObservableField<String>()

    /**
     * Device Status
     */
    val deviceStatus = MutableLiveData<Boolean>()

    /**
     * Listen click/change event
     */
    val triggerClickEvent = MutableLiveData<Event<Int>>()

    /**
     * Notification State
     */
    val notificationState = ObservableBoolean(false)

    /**
     * Property Notifications
     */
    val hasPropertyNotifications = ObservableBoolean(false)

    /**
     * Property progressBarVisibilityFlag
     */
    val progressBarVisibility = ObservableBoolean(false)

    /**
     * room of device
     */
    val room = MutableLiveData<Room>()

    /**
     * onChangeProperty
     */
    val onChangeProperty = MutableLiveData<Event<PropertyChangeACHisense>>()

    /**
     * sleepModeState.
     */
    val sleepState = ObservableBoolean()

    /**
     * setDeviceData for UI Initializing
     * @NotNull device
     * @param room
     */
    fun setDeviceData(device: AylaDevice, room: Room?) {
        deviceName.set(device.deviceName)
        this.room.value = room
        val oemModel = device.oemModel.toString()

        // windowAC is true unless UtilMethods.isPAC reports the OEM model string as PAC; it later
        // chooses which air filter event is sent.
        if (UtilMethods.isPAC(oemModel)) {
            windowAC.set(false)
        } else {
            windowAC.set(true)
        }

        // Sleep state is read only when the "dimmer" property exists and holds a value; otherwise
        // sleepState keeps its previous value.
        val sleepProperty = device.getProperty("dimmer")
        if (sleepProperty?.value != null) {
            sleepModeAC(device)
        }

    }

    /**
     * sleepModeAC
     *
     * @param device
     */
    private fun sleepModeAC(device: AylaDevice) {
        // The comparison is on the text form, so a value of 1 sets true, and 0 or any other value
        // sets false.
        if (device.getProperty("dimmer").value.toString() == "1")
            sleepState.set(true)
        else
            sleepState.set(false)
    }

    fun initialize(device: AylaDevice) {
        // mainDevice must be set here before setACSleepMode can emit anything.
        mainDevice = device
        device.addListener(this)
    }

    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    /**
     * setDeviceStatus for UI Initializing
     * @NotNull device
     * @param room
     */
    fun setDeviceStatus(device: AylaDevice, room: Room?) {
        // Only the online flag is used; the room parameter is ignored.
        deviceStatus.value = device.isOnline
    }

    fun onClickEvent(viewId: Int) {
        when (viewId) {

            R.id.btn_delete_device -> {
                triggerClickEvent.value = Event(DELETE_DEVICE_EVENT)
            }
            R.id.iv_settings_device -> {
                triggerClickEvent.value = Event(RENAME_DEVICE_EVENT)
            }

            R.id.lnl_air_filter -> {
                // A window unit sends AIR_FILTER_GUIDE_EVENT (9), and a PAC unit sends
                // AIR_FILTER_TITLE_PAC (10).
                if (windowAC.get()){
                    triggerClickEvent.value = Event(AIR_FILTER_GUIDE_EVENT)
                }else{
                    triggerClickEvent.value = Event(AIR_FILTER_TITLE_PAC)
                }
            }
            R.id.lnl_water_tank -> {
                triggerClickEvent.value = Event(WATER_TANK_GUIDE_EVENT)
            }
            R.id.tv_device_information -> {
                triggerClickEvent.value = Event(DEVICE_INFO_EVENT)
            }

            R.id.tv_device_settings_room -> {
                triggerClickEvent.value = Event(SELECT_ROOM_EVENT)
            }

            R.id.tv_group_device -> {
                triggerClickEvent.value = Event(DEVICE_GROUP_EVENT)
            }
            R.id.tv_property_notifications -> {
                triggerClickEvent.value = Event(PROP_NOTIFICATIONS_EVENT)
            }
            R.id.tv_installation_guide -> {
                triggerClickEvent.value = Event(INSTALLATION_GUIDE_EVENT)
            }

        }
    }

    /**
     * onSleepMode
     *
     * @param checked
     * @param v
     */
    fun onSleepMode(checked: Boolean, v: View) {
        // A checked switch maps to dimmer 1 and an unchecked one to 0.
        if (checked) {
            setACSleepMode(1)
        } else {
            setACSleepMode(0)
        }
    }

    /**
     * setting sleep mode based on UI change
     *
     * @param unitLightMode
     */
    fun setUnitLightsMode(unitLightMode: UnitLightsPortal) {
        // The mapping is inverted here: lights On sends dimmer 0, and any other value sends 1.
        if (unitLightMode == UnitLightsPortal.On) {
            setACSleepMode(0)
            Log.i(TAG, "Unit Light: ON")
        } else {
            setACSleepMode(1)
            Log.i(TAG, "Unit Light: OFF")
        }
    }

    fun changeProperty(device: AylaDevice, newValue: Any, property: String): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        // This delegates to the inherited securityRepository, and the caller observes the returned
        // LiveData for the write result.
        return securityRepository.changeDeviceProperty(device, newValue, property)
    }

    /**
     * set sleep mode for AC
     *
     * @param speedMode
     */
    fun setACSleepMode(speedMode: Int) {
        // The value is copied to a local so it can be smart cast, because the mutable property
        // could change between the check and its use.
        val mainDevice = this.mainDevice
        if (mainDevice != null) {
            onChangeProperty.value = Event(
                PropertyChangeACHisense(
                    speedMode,
                    mainDevice, "dimmer"
                )
            )
        }
    }

    override fun deviceChanged(device: AylaDevice, change: Change?) {
        Log.i(TAG, "deviceChanged: ")
        // With a null change, toString() gives the text "null", so onDeviceChange still receives a
        // non-null string that simply won't contain "dimmer".
        onDeviceChange(device, change.toString())
    }

    override fun deviceError(device: AylaDevice, error: AylaError?) {
        Log.i(TAG, "deviceError: ")
    }

    override fun deviceLanStateChanged(device: AylaDevice, lanModeEnabled: Boolean, error: AylaError?) {
        Log.i(TAG, "deviceLanStateChanged: ")
    }


    private fun onDeviceChange(device: AylaDevice, changes: String? = null) {
        // The repository is pointed at this device before its property is read below.
        ACPortalRepository.device = device


        // Detect changes in values
        changes?.let {
            // This is a plain substring test on the change's text form, so any change description
            // mentioning "dimmer" triggers a refresh.
            if (it.contains("dimmer")) {
                ACPortalRepository.getDeviceProperty("dimmer")?.let { value ->
                    try {
                        sleepState.set(
                            ACPortalRepository.getBooleanByIntValue(
                                value as Int
                            )
                        )
                    } catch (error: Exception) {
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These distinct codes are posted through triggerClickEvent; the observer of that LiveData
         * decides which action to take for each code.
         */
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

    }
}
