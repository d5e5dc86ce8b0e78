/*
 * Backs the dehumidifier settings screen by mirroring an AylaDevice's state into observable fields
 * for data binding and turning view clicks and toggles into one-shot events for the fragment.
 * initialize stores the device, registers this view model as its change listener and runs a full
 * refresh. Later device callbacks pass a change description that limits which properties are
 * reread through the repository. A humidity sensor fault sets malFunction, which dims the layout
 * and restricts clicks, and the offline check that always runs last can dim it as well. Property
 * writes are not sent here; they are posted on onChangeProperty for an observer, or go through
 * changeProperty.
 */
package com.dratabex.noma.ui.device.settingsdevice.dehumidifier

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
import com.dratabex.core.repository.DeHumidifierRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.SecurityViewModel
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.device.util.UnitLightsPortal
import com.dratabex.noma.util.UtilMethods

import javax.inject.Inject

class SettingsDeHumidifierDeviceViewModel @Inject constructor(
    private val ACPortalRepository: DeHumidifierRepository,
    securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : SecurityViewModel(securityRepository), AylaDevice.DeviceChangeListener {
    /**
     * Set by initialize; while it is null, setACSleepMode posts nothing.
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
    var deviceOffline = ObservableBoolean()
    var opacityOffline = ObservableFloat()
    var malFunction = ObservableBoolean(false)

    /**
     * windowAC is false only when UtilMethods.isPAC accepts the OEM model string; the sleep toggle
     * is updated only if a dimmer property exists and its value is non-null.
     */
    fun setDeviceData(device: AylaDevice, room: Room?) {
        deviceName.set(device.deviceName)
        this.room.value = room

        if (UtilMethods.isPAC(device.oemModel.toString())) {
            windowAC.set(false)
        } else {
            windowAC.set(true)
        }
        device.getProperty("dimmer")?.apply {
            if (value != null) {
                sleepModeAC(device)
            }
        }
    }

    /**
     * Updates the Unit lights (sleep mode) toggle from the device's dimmer property
     */
    private fun sleepModeAC(device: AylaDevice) {
        // The value is compared through toString, so an Int 1 and a String "1" both switch the
        // toggle on, and any other value switches it off.
        val sleepValueAC = device.getProperty("dimmer").value
        /*0=disable, 1=enable*/
        if (sleepValueAC.toString() == "1") {
            sleepState.set(true)
        } else {
            sleepState.set(false)
        }
    }

    /**
     * Pair this with removeListener on the same device when the screen goes away, or the device
     * keeps a reference to this view model; the immediate call with no change text refreshes
     * fault, water bucket and offline state, but not the sleep toggle.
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
     * Only the online flag is published; the room argument is not used here.
     */
    fun setDeviceStatus(device: AylaDevice, room: Room?) {
        deviceStatus.value = device.isOnline
    }

    /**
     * Each handled id posts a fresh Event, so a repeated click posts again; an id not listed in
     * the active branch posts nothing.
     */
    fun onClickEvent(id: Int) {
        //Check if mal function turned on, then disable all the button click except 2 button click
        if (malFunction.get()) {
            // During a malfunction only device information and delete stay usable, so a faulty
            // unit can still be inspected or removed.
            when (id) {
                R.id.tv_device_information -> {
                    triggerClickEvent.value = Event(DEVICE_INFO_EVENT)
                }
                R.id.btn_delete_device -> {
                    triggerClickEvent.value = Event(DELETE_DEVICE_EVENT)
                }
                else -> {}
            }
        } else {
            //if no mal function turned off, then enable all button clicks
            when (id) {
                R.id.tv_device_information -> {
                    triggerClickEvent.value = Event(DEVICE_INFO_EVENT)
                }
                R.id.btn_delete_device -> {
                    triggerClickEvent.value = Event(DELETE_DEVICE_EVENT)
                }
                R.id.tv_group_device -> {
                    triggerClickEvent.value = Event(DEVICE_GROUP_EVENT)
                }
                R.id.tv_device_settings_room -> {
                    triggerClickEvent.value = Event(SELECT_ROOM_EVENT)
                }
                R.id.tv_property_notifications -> {
                    triggerClickEvent.value = Event(PROP_NOTIFICATIONS_EVENT)
                }
                R.id.tv_installation_guide -> {
                    triggerClickEvent.value = Event(INSTALLATION_GUIDE_EVENT)
                }
                R.id.iv_settings_device -> {
                    triggerClickEvent.value = Event(RENAME_DEVICE_EVENT)
                }
                R.id.lnl_air_filter -> {
                    triggerClickEvent.value = Event(AIR_FILTER_GUIDE_EVENT)
                }
                R.id.lnl_water_level -> {
                    triggerClickEvent.value = Event(WATER_LEVEL_GUIDE_EVENT)
                }
                R.id.lnl_attaching_drain_hose -> {
                    triggerClickEvent.value = Event(ATTACH_DRAINHOSE_EVENT)
                }
            }
        }
    }

    /**
     * Checked maps to dimmer 1 and unchecked to 0; the view argument is not used.
     */
    fun onSleepMode(checked: Boolean, v: View) {
        if (checked) setACSleepMode(1) else setACSleepMode(0)
    }

    /**
     * Unit lights and sleep are inverse: lights On writes dimmer 0, and any other value writes 1.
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

    fun changeProperty(
        device: AylaDevice,
        newValue: Any,
        property: String
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
        securityRepository.changeDeviceProperty(device, newValue, property)

    /**
     * Whatever the parameter name says, the value is the dimmer level; it is wrapped with the
     * current device and the "dimmer" property name for whoever observes onChangeProperty.
     */
    fun setACSleepMode(speedMode: Int) {
        mainDevice?.let {
            onChangeProperty.value = Event(
                PropertyChangeACHisense(speedMode, it, "dimmer")
            )
        }
    }

    /**
     * A null change becomes the string "null", so only the offline check then takes effect, unlike
     * the initial refresh, which passes a real null.
     */
    override fun deviceChanged(device: AylaDevice, change: Change?) {
        Log.i(TAG, "deviceChanged: ")
        onDeviceChange(device, change.toString())
    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        Log.i(TAG, "deviceError: ")
    }

    override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
        Log.i(TAG, "deviceLanStateChanged: ")
    }

    /**
     * Function call when device info changes from device
     */
    private fun onDeviceChange(changedDevice: AylaDevice?, changes: String? = null) {
        Log.i(TAG, "onDeviceChange: ")
        // The repository's device is replaced first, because every getDeviceProperty call below
        // reads from it; for example, a change text naming "dimmer" rereads only the sleep toggle
        // and then still runs the offline check.
        ACPortalRepository.device = changedDevice
        /**
         * 0=disable, 1=enable
         */
        if (changes?.contains("dimmer") == true) {
            val sleepAC = ACPortalRepository.getDeviceProperty("dimmer")
            try {
                if (sleepAC != null) {
                    // A non-Int value throws a ClassCastException, which the empty catch swallows,
                    // leaving the toggle unchanged.
                    val sleepModeValue = sleepAC as Int
                    sleepState.set(ACPortalRepository.getBooleanByIntValue(sleepModeValue))
                }
            } catch (e: Exception) {
            }
        }
        // A null change means a full refresh, so this block and the water bucket block both run on
        // initialize.
        if (changes == null || changes.contains("humidity_sensor_fault")) {
            val propertyOAt =
                ACPortalRepository.getDeviceProperty("humidity_sensor_fault")
            try {
                if (propertyOAt != null) {
                    val filterState = propertyOAt as Int
                    malFunction.set(ACPortalRepository.getBooleanByIntValue(filterState))
                    //if mal function happens 30% opacity for entire layout will change
                    if (malFunction.get()) {
                        // 0.30 dims the layout to 30 percent while the fault lasts; 1.0 restores
                        // full opacity.
                        opacityOffline.set(0.30f)
                    } else {
                        opacityOffline.set(1.0f)
                    }
                }
            } catch (e: Exception) {
                Log.i("TAG", "onDeviceChange: ")
            }
        }
        if (changes == null || changes.contains("water_bucket_full")) {
            val propertyWaterBucketFull =
                ACPortalRepository.getDeviceProperty("water_bucket_full")
            try {
                if (propertyWaterBucketFull != null) {
                    // A non-Int value jumps to the catch and skips the opacity update below;
                    // otherwise opacity follows malFunction as in the block above.
                    propertyWaterBucketFull as Int
                    //if mal function happens 30% opacity for entire layout will change
                    if (malFunction.get()) {
                        opacityOffline.set(0.30f)
                    } else {
                        opacityOffline.set(1.0f)
                    }
                }
            } catch (e: Exception) {
                Log.i("TAG", "onDeviceChange: ")
            }
        }

        // Runs last, so an offline device overrides whatever opacity was set above.
        checkOfflineStatus()
    }

    /**
     * function to check the offline status and setting 30% opacity for entire layout
     */
    private fun checkOfflineStatus() {
        // Reads the device that onDeviceChange just stored; a null device counts as online here.
        val device = ACPortalRepository.getDevice()
        // Offline with no fault gives deviceOffline true and opacity 0.30; online with a fault
        // gives false and 0.30; online without a fault gives false and 1.0.
        if (device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            deviceOffline.set(true)
            opacityOffline.set(0.30f)
        } else {
            deviceOffline.set(false)
            if (!malFunction.get()) {
                opacityOffline.set(1.0f)
            } else {
                opacityOffline.set(0.30f)
            }
        }
    }

    /**
     * Codes posted on triggerClickEvent; each value is distinct, so the fragment can switch on
     * them.
     */
    companion object {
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
    }
}
