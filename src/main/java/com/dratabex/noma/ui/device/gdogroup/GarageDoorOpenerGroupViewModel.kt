/*
 * Drives a screen that controls a group of garage door openers as if they were one door.
 * `initialize` stores the group, registers this object as a change listener on every device and
 * does a first refresh. Each later change callback goes through `onDeviceChange`. That method
 * sorts the devices into sensor-blocked, moving, paused and open buckets and picks one of them as
 * `gdoRepository.device`. It then copies that device's properties into observable fields for data
 * binding. Door commands reuse the same buckets to decide which devices receive a `door_toggle`
 * write, and the offline and malfunction counts feed both the banner text and the toast shown on
 * clicks.
 */
package com.dratabex.noma.ui.device.gdogroup

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.GarageDoorOpenerRepository
import com.dratabex.core.repository.GroupDeviceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonViewModel
import com.dratabex.noma.ui.device.gdo.GarageDoorStatus
import com.dratabex.noma.ui.device.util.HumidifierOutputMode
import com.dratabex.noma.ui.device.util.HumidifierTemperatureMode
import com.dratabex.noma.ui.device.util.MethodHelper
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.util.UtilMethods
import java.util.Date
import javax.inject.Inject

/**
 * Listens to every device in the group and turns their property changes into binding fields and
 * `Event`-wrapped LiveData for the screen.
 */
class GarageDoorOpenerGroupViewModel @Inject constructor(
    private val gdoRepository: GarageDoorOpenerRepository,
    private val groupDeviceRepository: GroupDeviceRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    securityRepository: SecurityRepository,
    val resourceManager: ResourceManager,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : CommonViewModel(securityRepository), AylaDevice.DeviceChangeListener {
    /**
     * The whole group; it is replaced by `initialize` and read by every count and bucket
     * computation below.
     */
    var devices: List<AylaDevice> = emptyList()
    /**
     * Carries a (value, device, property name) request to set `door_toggle`, emitted once per
     * targeted device by `updateDoorOpenClosePropertyToServer`.
     */
    val onChangeProperty = MutableLiveData<Event<PropertyChangeACHisense>>()
    /**
     * Carries `REFRESH_ADAPTER` after each device change, 8 for call support, 5 for troubleshoot,
     * or the door image's view id.
     */
    val itemClickEvent: MutableLiveData<Event<Int>> = MutableLiveData()
    val autoModeOn = ObservableBoolean()
    var humidifierTemperatureMode = ObservableField<HumidifierTemperatureMode>()
    var humidifierOutputMode = ObservableField<HumidifierOutputMode>()
    var isWaterTankEmpty = ObservableBoolean()
    val triggerClickEvent = MutableLiveData<Event<Int>>()
    val isMember = ObservableBoolean(true)
    var garageDoorStatus = ObservableField<String>("")
    var gdoLight = ObservableField<Boolean>(false)
    var totalDevicesCount = 0
    val gdoRoom = MutableLiveData<Room>()
    var onlineDevicesCount = 0
    var offlineDevicesCount = 0
    var malfunctionDevicesCount = 0
    var recentActivitiesAvailable = ObservableField<Boolean>(false)
    /**
     * Holds an `error_code` value; code here treats 3 as sensor-blocked and 7 as its own case.
     */
    var sensorBlock = ObservableInt(0)
    var malFunctionDevice = ObservableBoolean(false)
    var offlineAndMalfuncCount = ObservableField<String>("")
    var offlineCheck = ObservableBoolean(false)
    var closeTimerStatus = ObservableInt(0)

    /**
     * These four buckets are cleared and rebuilt on every `onDeviceChange` and hold only online
     * devices. `updateDoorOpenClosePropertyToServer` reads them later, so they reflect the state
     * at the most recent change.
     */
    val sensorBlockDevices: java.util.ArrayList<AylaDevice> = java.util.ArrayList()
    val transitionDevices: java.util.ArrayList<AylaDevice> = java.util.ArrayList()
    val pausedDevices: java.util.ArrayList<AylaDevice> = java.util.ArrayList()
    val openedDevices: java.util.ArrayList<AylaDevice> = java.util.ArrayList()
    /**
     * Epoch milliseconds of the last update to `door_toggle` or `door_status` on the chosen
     * device.
     */
    var garageDoorToggle = ObservableField<Long>(0)
    var recentHistoryFirstItem = ObservableField<String>("")
    /**
     * Set to the first online device, then overridden by any device whose `error_code` is "1". It
     * is the device passed to the first refresh.
     */
    var mainDevice: AylaDevice? = null
    /**
     * Left pointing at the last device in the list once the loop ends.
     */
    var supportedDevice :AylaDevice? = null
    var emptyExperiences = false
    /**
     * `checkOfflineStatus` runs first and compares against whatever `gdoRepository.device` already
     * holds. If no device is online and none reports error "1", `mainDevice` stays null and no
     * first refresh happens. Call `removeListeners` before re-initializing, because that method
     * only walks the current list.
     */
    fun initialize(devices: List<AylaDevice>) {
        this.devices = devices
        checkOfflineStatus()
        for (device in devices) {
            supportedDevice = device
            if (device.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                if (mainDevice == null) {
                    mainDevice = device
                }
            }
        }
        // The last matching device wins. With devices A (online) and B (`error_code` 1),
        // `mainDevice` ends as B. A missing property maps to "" and never matches.
        for (device in devices) {
            val error_code =
                device.getProperty("error_code")?.value?.toString()
                    ?: ""
            if (error_code == "1") {
                mainDevice = device
            }
        }
        for (device in devices) {
            device.addListener(this)
        }
        mainDevice?.let {
            onDeviceChange(it)
        }
    }
    /**
     * Delegates to the repository; the result is delivered through the returned LiveData.
     */
    fun getDevicesByID(id: String): LiveData<Resource<List<GroupDevice>>> {
        return groupDeviceRepository.getDevicesByGroupId(id)
    }

    /**
     * Counts only devices that are both malfunctioning and online, so an offline malfunctioning
     * device adds to the offline count instead.
     */
    private fun getMalFunctionDevicesCountInt(devicesInGroup: List<AylaDevice>?): Int {
        var devicesCount = 0
        if (devicesInGroup != null) {
            for (device in devicesInGroup) {
                if (device != null) {
                    if (UtilMethods.isMalfunctionDevice(device) && device.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                        devicesCount += 1
                    }
                }
            }
        }
        return devicesCount
    }
    /**
     * Counts non-null entries; a null list gives 0.
     */
    private fun getTotalDevicesCountInteger(devicesInGroup: List<AylaDevice>?): Int {
        var devicesCount = 0
        if (devicesInGroup != null) {
            for (device in devicesInGroup) {
                if (device != null) {
                    devicesCount += 1
                }
            }
        }
        return devicesCount
    }
    /**
     * `changes` is null on the first call from `initialize`, which refreshes every property.
     * Otherwise it is the text of an SDK `Change`, and a property is refreshed only when that text
     * contains its name.
     */
    private fun onDeviceChange(device: AylaDevice, changes: String? = null) {
        Log.i("TAG", "onDeviceChange: "+changes)
        gdoRepository.device = device
        // True only when every device is online and malfunctioning. For 3 devices with 3 counted,
        // the flag is true. An empty list also gives 0 == 0, so the flag is true.
        if (getMalFunctionDevicesCountInt(devices) == getTotalDevicesCountInteger(devices)) {
            malFunctionDevice.set(true)
        } else {
            malFunctionDevice.set(false)
        }
        // Runs after `malFunctionDevice` is set, because `checkOfflineStatus` reads that flag.
        checkOfflineStatus()
        itemClickEvent.value = Event(REFRESH_ADAPTER)
        sensorBlockDevices.clear()
        transitionDevices.clear()
        pausedDevices.clear()
        openedDevices.clear()
        for (device in devices) {
            // A missing property or value turns into the text "null", which matches no status, so
            // the device lands in no bucket.
            val door_status = device.getProperty("door_status")?.value.toString()
            if (door_status == GarageDoorStatus.CLOSING.originalValue || door_status == GarageDoorStatus.OPENING.originalValue) {
                if (device.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                    transitionDevices.add(device)
                }
            } else if (door_status == GarageDoorStatus.PAUSE.originalValue) {
                if (device.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                    pausedDevices.add(device)
                }
            } else if (door_status == GarageDoorStatus.OPEN.originalValue) {
                if (device.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                    openedDevices.add(device)
                }

            }
            // `sensorBlock` is overwritten by each online device that has an `error_code` value.
            // The check below therefore reads the value most recently seen in this loop, and the
            // cast assumes the value is an Int.
            device.getProperty("error_code")?.let { datapoint ->
                datapoint.value?.let {
                    if (device.isOnline) {
                        sensorBlock.set(it as Int)
                    }
                }

            }
            if (sensorBlock.get().toString() == "3") {
                if (device.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                    sensorBlockDevices.add(device)
                }
            }
            if (sensorBlock.get() == 7) {

            } else {
                val closeTimer = device.getProperty("close_timer_status")?.value as Int?
            }

        }
        // Picks the device the repository acts on by priority: sensor-blocked, then moving, then
        // paused, then open. If all four buckets are empty, it stays the changed device set at the
        // top of this method.
        if (sensorBlockDevices.isNotEmpty()) {
            gdoRepository.device = sensorBlockDevices.first()
        } else if (transitionDevices.isNotEmpty()) {
            gdoRepository.device = transitionDevices.first()
        } else if (pausedDevices.isNotEmpty()) {
            gdoRepository.device = pausedDevices.first()
            garageDoorToggle.set(gdoRepository.device?.getProperty("door_status")?.dataUpdatedAt?.time)
            // Requests a single datapoint and, in the callback, shows the first entry only if it
            // is an open or close status. The callback runs later and sets
            // `recentHistoryFirstItem` asynchronously.
            gdoRepository.device?.getProperty("door_status")
                ?.fetchDatapoints(1, null, null, {
                    it?.let {
                        if (it.size > 0) {
                            val latestDatapoint: AylaDatapoint<Any> = it[0]
                            if (latestDatapoint.value == GarageDoorStatus.OPEN.originalValue || latestDatapoint.value == GarageDoorStatus.CLOSE.originalValue) {
                                recentHistoryFirstItem.set(latestDatapoint.value as String)
                            }
                        }
                    }

                }, null)
        } else if (openedDevices.isNotEmpty()) {
            gdoRepository.device = openedDevices.first()
            garageDoorToggle.set(gdoRepository.device?.getProperty("door_status")?.dataUpdatedAt?.time)
        }
        // Only a value of 1 is copied here; the property-filtered block below can also set other
        // values.
        gdoRepository.device?.let {
            it.getProperty("close_timer_status")?.let { datapoint ->
                datapoint.value?.let {
                    if (it == 1) {
                        closeTimerStatus.set(datapoint.value as Int)
                    }
                }
            }

        }

        // The `door_toggle` time, when present, replaces the time taken from `door_status` above.
        gdoRepository.device?.getProperty("door_toggle")?.let {
            garageDoorToggle.set(it.dataUpdatedAt.time)
        }

        // `deviceChanged` passes `change.toString()`, so a null `Change` arrives as the text
        // "null". That text matches no property name and skips these blocks.
        if (changes == null || changes.contains("close_timer_status")) {
            gdoRepository.getDeviceProperty("close_timer_status")?.let {
                closeTimerStatus.set(it as Int)
            }
        }
        if (changes == null || changes.contains("light_control")) {
            gdoRepository.getDeviceProperty("light_control")?.let {
                // `powerOn` comes from the base view model; the repository maps the integer
                // `light_control` value to a Boolean.
                powerOn.set(gdoRepository.getBooleanByIntValue(it as Int))
            }
        }
        if (changes == null || changes.contains("door_toggle")) {
            // Reads the changed device passed in, not the repository's chosen device as the
            // neighbouring blocks do.
            device.getProperty("door_toggle")?.let {
                try {
                    garageDoorToggle.set(it.dataUpdatedAt.time)
                } catch (e: java.lang.Exception) {
                    Log.e("TAG", "onDeviceChange: "+e.message )
                }

            }
        }
        if (changes == null || changes.contains("door_status")) {
            gdoRepository.getDeviceProperty("door_status")?.let {
                try {
                    garageDoorStatus.set(it.toString())
                } catch (e: java.lang.Exception) {
                    Log.e("TAG", "onDeviceChange: "+e.message )
                }
            }
        }
        if (changes == null || changes.contains("error_code")) {
            gdoRepository.getDeviceProperty("error_code")?.let {
                try {
                    sensorBlock.set(it as Int)
                } catch (e: java.lang.Exception) {
                    Log.e("TAG", "onDeviceChange: "+e.message )
                }

            }
        }
    }
    /**
     * Counts offline devices. For the device whose dsn matches the repository's device, it reads
     * the repository's copy of the connection status. The count is added to the online-malfunction
     * count for the banner. Example: 5 devices, 1 offline and 1 malfunctioning gives "2/5 " plus
     * the string resource.
     */
    private fun checkOfflineStatus() {
        var devicesCount = 0
        for (device in devices) {
            if (device.dsn != gdoRepository.device?.dsn) {
                if (device.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                    devicesCount++
                }
            } else {
                if (gdoRepository.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                    devicesCount++
                }
            }
        }
        offlineDevicesCount = devicesCount
        malfunctionDevicesCount = getMalFunctionDevicesCountInt(devices)
        val totalCount = devicesCount + getMalFunctionDevicesCountInt(devices)
        if (totalCount > 0) {
            offlineCheck.set(true)
            offlineAndMalfuncCount.set(totalCount.toString() + "/" + devices.size + " " + resourceManager.getString(R.string.devices_not_responding_title))
        } else {
            offlineCheck.set(false)
        }
        // When all devices are offline and the all-malfunction flag is off, `offline` is set.
        // Otherwise, if offline plus malfunction covers the group, `malFunctionDevice` is set and
        // `offline` keeps its value. Example: 3 devices, 1 offline and 2 malfunctioning gives a
        // total of 3, which is at least 3, so `malFunctionDevice` becomes true.
        if (!malFunctionDevice.get() && devicesCount >= devices.size) {
            offline.set(true)
        } else if (totalCount >= devices.size) {
            malFunctionDevice.set(true)
        } else {
            offline.set(false)
        }
    }

    companion object {
        const val REFRESH_ADAPTER = 1
    }

    /**
     * Support and troubleshoot map to fixed event codes. Any other click does nothing while
     * `sensorBlock` is 3. Otherwise it shows the offline toast and forwards only the door image
     * click.
     */
    override fun onClickEvent(id: Int) {
        if (id == R.id.btnCallSupport) {
            itemClickEvent.value = Event(8)
        } else if (id == R.id.btnTroubleshoot) {
            itemClickEvent.value = Event(5)
        } else {
            if (sensorBlock.get().toString() == "3") {

            } else {
                showOfflineDevicesAlertAndCloudUpdateIfNeeded()
                if (id == R.id.iv_gdo_door_img) {
                    itemClickEvent.value = Event(id)
                }
            }
        }
    }

    /**
     * Every SDK data change reruns the full refresh for the device that changed.
     */
    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        if (device != null) {
            onDeviceChange(device, change.toString())
        }
    }

    /**
     * LAN-mode and error callbacks do nothing; only data changes update the screen.
     */
    override fun deviceLanStateChanged(device: AylaDevice, lanModeEnabled: Boolean, error: AylaError?) {

    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) {

    }

    /**
     * Returns the repository's LiveData, so the caller observes the write result itself.
     */
    fun changeProperty(
        device: AylaDevice,
        newValue: Any,
        property: String
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        return gdoRepository.changeDeviceProperty(device, newValue, property)
    }

    /**
     * Flips the shown status before the server confirms. Open and opening show close; close and
     * closing show open. Any other value, such as paused or empty, shows close.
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
        }else{
            garageDoorStatus.set(GarageDoorStatus.CLOSE.originalValue)
        }
    }

    /**
     * Targets the same bucket `onDeviceChange` would prefer, falling back to the whole group.
     * Error codes 2, 3 and 7 stop the general send. A device with 7 still gets its own
     * `door_toggle` request in the scan.
     */
    fun updateDoorOpenClosePropertyToServer() {
        var sensorBlockBool = false
        val devicesList = if (sensorBlockDevices.isNotEmpty()) {
            sensorBlockDevices
        } else if (transitionDevices.isNotEmpty()) {
            transitionDevices
        } else if (pausedDevices.isNotEmpty()) {
            pausedDevices
        } else if (openedDevices.isNotEmpty()) {
            openedDevices
        } else {
            devices
        }
        for (device in devicesList) {
            val sensorVal: String? =
                device.getProperty("error_code")?.value?.toString()
            when (sensorVal) {
                "2" -> {
                    sensorBlockBool = true
                }
                "3" -> {
                    sensorBlockBool = true
                }
                "7" -> {
                    // The value sent is epoch seconds as text; 12,345,678 ms becomes "12345".
                    val nowInSeconds = Date().time / 1000
                    sensorBlockBool = true
                    onChangeProperty.value = Event(
                        PropertyChangeACHisense(
                            nowInSeconds.toString(),
                            device,
                            "door_toggle",
                        )
                    )
                }
            }
        }
        // Reached only when no device in the chosen list reported 2, 3 or 7; each online device in
        // it gets a toggle request.
        if (!sensorBlockBool) {
            for (device in devicesList) {
                val nowInSeconds = Date().time / 1000
                if (device.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                    onChangeProperty.value = Event(
                        PropertyChangeACHisense(
                            nowInSeconds.toString(),
                            device,
                            "door_toggle",
                        )
                    )
                }
            }
        }
    }

    /**
     * Reads the counts stored by the last `checkOfflineStatus`. A total of 1 uses a singular
     * message and more uses a plural one; the "not responding" text is chosen whenever any device
     * is offline. Each message is formatted with the combined total.
     */
    fun showOfflineDevicesAlertAndCloudUpdateIfNeeded() {
        Log.d("OFFLINEDEVICEC1", offlineDevicesCount.toString())
        Log.d("OFFLINEDEVICEC2", malfunctionDevicesCount.toString())
        val totalCount = offlineDevicesCount + malfunctionDevicesCount
        if (totalCount == 0) {
            Log.i("TAG", "showOfflineDevicesAlertIfNeeded: not required ")
        } else if (totalCount == 1) {
            if (offlineDevicesCount > 0) {
                MethodHelper().showCustomToast(
                    resourceManager,
                    String.format(
                        resourceManager.getString(R.string.device_not_responding),
                        offlineDevicesCount + malfunctionDevicesCount
                    )
                )
            } else {
                MethodHelper().showCustomToast(
                    resourceManager,
                    String.format(
                        resourceManager.getString(R.string.device_not_connected),
                        offlineDevicesCount + malfunctionDevicesCount
                    )
                )
            }
        } else {
            if (offlineDevicesCount > 0) {
                MethodHelper().showCustomToast(
                    resourceManager,
                    String.format(
                        resourceManager.getString(R.string.devices_not_responding),
                        offlineDevicesCount + malfunctionDevicesCount
                    )
                )
            } else {
                MethodHelper().showCustomToast(
                    resourceManager,
                    String.format(
                        resourceManager.getString(R.string.devices_not_connected),
                        offlineDevicesCount + malfunctionDevicesCount
                    )
                )
            }
        }
    }
    /**
     * Undoes the `addListener` calls from `initialize` for the current list of devices.
     */
    fun removeListeners() {
        for (device in devices) {
            device.removeListener(this)
        }
    }
}
