/*
 * Drives a screen that shows and controls a group of garage door opener devices as one unit, along
 * with the experiences (scenes and countdowns) tied to it. initialize stores the group, registers
 * the view model as a change listener on each device and runs one full refresh. Each later device
 * change arrives through deviceChanged and goes into onDeviceChange, which recounts malfunctioning
 * devices, copies the light, door and error values from the repository into observable fields, and
 * then recomputes the offline state. User actions flow the other way: clicks become events for the
 * view, and light or door toggles are sent to every device in the group through the repository.
 * removeListeners undoes the registrations made by initialize.
 */
package com.dratabex.noma.ui.device.gdolightgroup

import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionTriggerResponse
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.GarageDoorOpenerRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.SharedInstances
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonViewModel
import com.dratabex.noma.ui.device.gdo.GarageDoorStatus
import com.dratabex.noma.ui.device.util.HumidifierOutputMode
import com.dratabex.noma.ui.device.util.HumidifierTemperatureMode
import com.dratabex.noma.ui.device.util.OfflineDevicesCount
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.util.UtilMethods

import java.util.ArrayList

import javax.inject.Inject

/**
 * Calls that reach the backend return the repository's LiveData unchanged, so the caller observes
 * the result; the fields below are observables the view reads.
 */
class GarageDoorOpenerLightGroupViewModel @Inject constructor(
    private val gdoRepository: GarageDoorOpenerRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    securityRepository: SecurityRepository,
    val resourceManager: ResourceManager,
    private val experiencesRepository: ExperienceRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) :
    CommonViewModel(securityRepository),
    AylaDevice.DeviceChangeListener {
    var emptyExperiences = false
    var mainDevice: AylaDevice? = null
    var devices: List<AylaDevice> = emptyList()
    val onChangeProperty = MutableLiveData<Event<PropertyChangeACHisense>>()
    val itemClickEvent = MutableLiveData<Event<Int>>()
    val autoModeOn = ObservableBoolean()
    var humidifierTemperatureMode = ObservableField<HumidifierTemperatureMode>()
    var humidifierOutputMode = ObservableField<HumidifierOutputMode>()
    var isWaterTankEmpty = ObservableBoolean()
    val triggerClickEvent = MutableLiveData<Event<Int>>()
    val isMember = ObservableBoolean(true)
    /**
     * Holds the door_status value as text and starts empty until the first refresh;
     * updateDoorOpenClosePropertyToUI treats empty like any unknown value.
     */
    var garageDoorStatus = ObservableField("")
    val emptyExperiencesVisibility = ObservableBoolean(false)
    var gdoLight = ObservableField(false)
    val gdoRoom = MutableLiveData<Room>()
    var recentActivitiesAvailable = ObservableField(false)
    /**
     * Raw error_code value from the device, 0 until one is read; it keeps its last value if a read
     * fails the Int cast.
     */
    var sensorBlock = ObservableInt(0)
    var malFunctionDevice = ObservableBoolean(false)
    /**
     * Rewritten only when at least one device is offline, so with none offline it keeps its last
     * text and offlineCheck alone tells the view whether to show it.
     */
    var offlineAndMalfuncCount = ObservableField<String>("")
    var offlineCheck = ObservableBoolean(false)
    val isCountDownFinished = MutableLiveData(false)
    val offlineDevices: OfflineDevicesCount = UtilMethods.checkOfflineDevicesCount(devices, resourceManager)

    fun updateCountDown(experience: Experience, countdown: CountDown): MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.updateCountDownTrigger(experience, countdown)
    }

    fun updateCustomAttribute(experience: Experience, endDate: String): MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.updateCustomAttributeForCountdownExperience(experience, endDate)
    }

    fun triggerScene(experience: Experience): MutableLiveData<Resource<List<AylaCollectionTriggerResponse>?>> {
        return experiencesRepository.triggerScene(experience)
    }

    /**
     * Asks for the opposite of the inherited powerOn flag on every device in the group; in this
     * class powerOn is set only in onDeviceChange, when a light_control change comes back.
     */
    fun powerOnOffProperty() {
        gdoRepository.powerOnOffProperty(!powerOn.get(), devices = devices)
    }

    /**
     * Both return the repository's LiveData directly; this one passes two true flags, while the
     * unfiltered variant uses the repository's defaults.
     */
    fun getExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences(true, true)
    }

    fun getUnfilteredExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences()
    }

    /**
     * Replaces the stored device list, so removeListeners has to run before a second call, or the
     * devices from the earlier call stay registered with no way to remove them.
     */
    fun initialize(devices: List<AylaDevice>) {
        this.devices = devices
        // mainDevice is the session manager's instance for the first device's DSN; it is null when
        // the list is empty, the session manager is absent or the DSN is unknown, and then no
        // initial refresh runs.
        mainDevice = SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(this.devices.firstOrNull()?.dsn)

        for (device in devices) {
            device.addListener(this)
        }

        // No property names are passed, so all three properties are read in this first refresh.
        mainDevice?.let {
            onDeviceChange(it)
        }
    }

    /**
     * Counts devices that are both flagged as malfunctioning and online, so an offline
     * malfunctioning device is left out; three devices with one malfunctioning online and one
     * malfunctioning offline give 1.
     */
    private fun getMalFunctionDevicesCountInt(devicesInGroup: List<AylaDevice>?): Int {
        var devicesCount = 0
        devicesInGroup?.forEach { device ->
            if (device == null) return@forEach
            if (UtilMethods.isMalfunctionDevice(device) && device.connectionStatus == AylaDevice.ConnectionStatus.Online) devicesCount++
        }
        return devicesCount
    }

    /**
     * Equals the number of list entries; a null list gives 0.
     */
    private fun getTotalDevicesCountInteger(devicesInGroup: List<AylaDevice>?): Int {
        var devicesCount = 0
        devicesInGroup?.forEach { device ->
            if (device == null) return@forEach
            devicesCount++
        }

        return devicesCount
    }

    private fun onDeviceChange(device: AylaDevice, properties: String? = null) {
        // The repository's current device is switched to the one that changed before any property
        // is read, and checkOfflineStatus compares the list against it.
        gdoRepository.device = device
        val malDevices = getMalFunctionDevicesCountInt(devices)
        val totalDevices = getTotalDevicesCountInteger(devices)
        // Set only when every counted device is malfunctioning, and cleared otherwise. An empty
        // list gives 0 == 0, so it is set.
        if (malDevices == totalDevices) malFunctionDevice.set(true) else malFunctionDevice.set(false)
        Log.i("TAG", "onDeviceChange: ${device.deviceName}")
        Log.i("TAG", "onDeviceChange: ${device.productName}")
        Log.i("TAG", "onDeviceChange: $properties")
        // properties is matched as a substring of the change text, so one text naming several
        // properties refreshes each of them; null means a full refresh.
        if (properties == null || properties.contains("light_control")) {
            val deviceProperty = gdoRepository.getDeviceProperty("light_control")
            deviceProperty?.let {
                // light_control arrives as an Int that the repository maps to the powerOn Boolean.
                powerOn.set(gdoRepository.getBooleanByIntValue(deviceProperty as Int))
            }
        }

        if (properties == null || properties.contains("door_status")) {
            val deviceProperty = gdoRepository.getDeviceProperty("door_status")
            deviceProperty?.let {
                try {
                    // door_status is stored in its text form so that it can be compared with
                    // GarageDoorStatus.originalValue in the toggle below.
                    garageDoorStatus.set(deviceProperty.toString())
                } catch (ex: Exception) {
                    Log.e("TAG", "onDeviceChange: ${ex.message}")
                }
            }
        }

        if (properties == null || properties.contains("error_code")) {
            val deviceProperty = gdoRepository.getDeviceProperty("error_code")
            deviceProperty?.let {
                try {
                    // A value that is not an Int throws here and is logged, which leaves
                    // sensorBlock at its previous value.
                    sensorBlock.set(deviceProperty as Int)
                } catch (ex: Exception) {
                    Log.e("TAG", "onDeviceChange: ${ex.message}")
                }
            }
        }
        checkOfflineStatus()
    }

    /**
     * For the device whose DSN matches the repository's current device, that instance's connection
     * status is used instead of the list entry's. Three devices with one offline set offlineCheck,
     * give the text "1/3" plus the title, and clear offline; all three offline set offline; an
     * empty list also sets offline, since 0 >= 0.
     */
    private fun checkOfflineStatus() {
        var count = 0
        devices.forEach { device ->
            if (device.dsn == gdoRepository.getDevice()?.dsn) {
                if (gdoRepository.getDevice()?.connectionStatus == AylaDevice.ConnectionStatus.Offline) count += 1
            } else {
                if (device.connectionStatus == AylaDevice.ConnectionStatus.Offline) count += 1
            }
        }

        if (count > 0) {
            offlineCheck.set(true)
            offlineAndMalfuncCount.set("$count/${devices.size} ${resourceManager.getString(R.string.devices_not_responding_title)}")
        } else {
            offlineCheck.set(false)
        }

        if (count >= devices.size) offline.set(true) else offline.set(false)
    }

    /**
     * The door image and light power forward their own view id; the other buttons map to fixed
     * codes on itemClickEvent or triggerClickEvent, and any other id is ignored.
     */
    override fun onClickEvent(id: Int) {
        when (id) {
            R.id.iv_gdo_door_img, R.id.iv_gdo_light_power -> itemClickEvent.value = Event(id)
            R.id.btnCallSupport -> itemClickEvent.value = Event(8)
            R.id.btnTroubleshoot -> itemClickEvent.value = Event(5)
            R.id.btn_add_experiences -> triggerClickEvent.value = Event(2)
            R.id.ll_experiences_title_banner -> triggerClickEvent.value = Event(3)
        }
    }

    /**
     * properties.toString() turns a null Change into the text "null", which contains none of the
     * three property names, so such a call only recounts the malfunction and offline state.
     */
    override fun deviceChanged(device: AylaDevice?, properties: Change?) {
        device?.let {
            onDeviceChange(it, properties.toString())
        }
    }

    override fun deviceLanStateChanged(aylaDevice: AylaDevice?, lanModeEnabled: Boolean, aylaError: AylaError?) {
        // Required by DeviceChangeListener, not needed here
    }

    override fun deviceError(aylaDevice: AylaDevice?, aylaError: AylaError?) {
        // Required by DeviceChangeListener, not needed here
    }

    /**
     * Returns the repository's LiveData for a single datapoint write; the caller observes it for
     * the result.
     */
    fun changeProperty(device: AylaDevice, newValue: Any, property: String): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        return gdoRepository.changeDeviceProperty(device, newValue, property)
    }

    /**
     * Flips the shown status locally: OPEN and OPENING become CLOSE, CLOSE and CLOSING become
     * OPEN, and anything else, including the initial empty text, becomes CLOSE. A later
     * door_status change from a device overwrites it.
     */
    fun updateDoorOpenClosePropertyToUI() {
        if (garageDoorStatus.get() == GarageDoorStatus.OPEN.originalValue) {
            garageDoorStatus.set(GarageDoorStatus.CLOSE.originalValue)
        } else if (garageDoorStatus.get() == GarageDoorStatus.CLOSE.originalValue) {
            garageDoorStatus.set(GarageDoorStatus.OPEN.originalValue)
        } else if (garageDoorStatus.get() == GarageDoorStatus.OPENING.originalValue) {
            garageDoorStatus.set(GarageDoorStatus.CLOSE.originalValue)
        } else if (garageDoorStatus.get() == GarageDoorStatus.CLOSING.originalValue) {
            garageDoorStatus.set(GarageDoorStatus.OPEN.originalValue)
        } else {
            garageDoorStatus.set(GarageDoorStatus.CLOSE.originalValue)
        }
    }

    /**
     * Sends whatever text garageDoorStatus holds now as door_status to every device in the group,
     * so it follows updateDoorOpenClosePropertyToUI when the new state is wanted; each device gets
     * its own repository request.
     */
    fun updateDoorOpenClosePropertyToServer(){
        val listPropertiesResource = ArrayList<Any>(devices.size)
        for (device in devices) {
            val propertyResource = changeProperty(device, garageDoorStatus.get().toString(), "door_status")
            listPropertiesResource.add(propertyResource)
        }
    }

    /**
     * Undoes the registrations from initialize for the devices stored now.
     */
    fun removeListeners() {
        for (device in devices) {
            device.removeListener(this)
        }
    }
}
