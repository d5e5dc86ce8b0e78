package com.dratabex.noma.util

import android.content.Context
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.util.SharedInstances
import com.dratabex.noma.R
import com.dratabex.noma.ui.device.gdo.GarageDoorStatus

// Binding adapters that set subtitles and room titles on group and garage-door device views,
// plus the private helpers that count offline and malfunctioning devices.
object DeviceBindingAdapter {

    /**
     * For a single device this shows its room name, or the no-room text. For a group it shows the
     * devices title, plus a not-responding count when one applies.
     */
    @JvmStatic
    @BindingAdapter("groupDeviceSubtitle")
    fun TextView.groupDeviceSubtitle(groupDevice: GroupDevice?) {
        val groupDescription = if (groupDevice?.type == GroupDeviceType.DEVICE) {
            val doorStatus =
                groupDevice?.device?.getProperty("door_status")?.value.toString()
            // This needs a resolved device with a non-null oemModel, because !! throws otherwise.
            if (UtilMethods.isGarageDoorOpener(groupDevice?.device?.oemModel!!)) {
                if (groupDevice.roomName.isNullOrBlank()) context.getString(R.string.settings_device_no_room) else groupDevice.roomName
            } else {
                groupDevice.roomName.let { if (it.isNullOrBlank()) context.getString(R.string.settings_device_no_room) else groupDevice.roomName }
            }
        } else {
            var groupDeviceDiscription = context.getString(R.string.group_setting_devices_title)

            val deviceCount = getMalFunctionDevicesCountInt(groupDevice!!)
            val rawDevice = getTotalDevicesCountInteger(groupDevice)

            val offlineCount = getOfflineDevicesCountInt(groupDevice)
            val offline = deviceCount + offlineCount
            // This needs collection and custom_attributes to be non-null, because !! throws
            // otherwise. Only the key's presence matters, not its value.
            if (groupDevice.collection?.custom_attributes?.containsKey("is_water_controller_group")!!) {
                groupDeviceDiscription =
                    showNotRespondingTextAndToast(context, groupDevice, isForText = true)

            } else if (groupDevice.collection?.custom_attributes?.containsKey("is_gdo_light_group")!!) {

                if (offlineCount != 0) {
                    val notResponding = context.getString(R.string.not_responding)
                    // The not_responding string is formatted with the affected count and then the
                    // group total, e.g. 2 and 5.
                    groupDeviceDiscription = "$groupDeviceDiscription ${
                        String.format(
                            notResponding,
                            offlineCount,
                            rawDevice
                        )
                    }"
                }
            } else {
                // The group's device type is taken from its first device
                val deviceType = groupDevice.collection.let {
                    // DSNs unknown to the device manager become null entries, so device[0] can be
                    // null and the type falls back to "".
                    val device = it?.devices?.map {
                        SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
                    }
                    if (device == null) {
                        ""
                    } else {
                        device[0]?.oemModel ?: ""
                    }
                }
                if (UtilMethods.isWindowDoorSensor(deviceType.toString()) || UtilMethods.isWaterLeakSensor(
                        deviceType.toString()
                    )
                ) {
                    // Sensor groups replace the outer offline total with this count, which skips
                    // sleeping devices and adds low-battery ones.
                    val offlineCount = getDoorwindowMalFunctionOfflineDevicesCountInt(groupDevice)
                    val totalDevice = getTotalDevicesCountInteger(groupDevice)
                    if (offlineCount != 0) {
                        val notResponding = context.getString(R.string.not_responding)
                        groupDeviceDiscription = "$groupDeviceDiscription ${
                            String.format(
                                notResponding,
                                offlineCount,
                                totalDevice
                            )
                        }"
                    }
                } else {
                    // Other groups report malfunctioning plus offline devices against the total,
                    // so a device counted by both helpers is counted twice.
                    if (offline != 0) {
                        val notResponding = context.getString(R.string.not_responding)
                        groupDeviceDiscription = "$groupDeviceDiscription ${
                            String.format(
                                notResponding,
                                offline,
                                rawDevice
                            )
                        }"
                    }
                }
            }
            groupDeviceDiscription
        }
        this.text = groupDescription
    }

    private fun showNotRespondingTextAndToast(
        context: Context,
        groupDevice: GroupDevice,
        isForText: Boolean = false
    ): String? {
        val deviceList: List<AylaDevice?>? = groupDevice.collection?.devices?.map {
            SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
        }
        // This needs custom_attributes to be non-null. The cast throws when it is null.
        val attribute =
            groupDevice.collection?.custom_attributes as MutableMap<String, String>
        if (isForText)
            return UtilMethods.checkingForWaterController(context, deviceList, attribute, true)
        else
            return UtilMethods.checkingForWaterController(context, deviceList, attribute, false, true)
    }

    private fun getDoorwindowOfflineDevicesCountInt(groupDevice: GroupDevice): Int {
        var offlineDevicesCountInt = 0
        try {
            val deviceList: List<AylaDevice?>? = groupDevice.collection?.devices?.map {
                SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
            }
            if (deviceList != null) {
                deviceList.forEach {
                    // Offline devices that UtilMethods.isSleepMode judges asleep from connectedAt
                    // are not counted.
                    if (it?.connectionStatus == AylaDevice.ConnectionStatus.Offline && !UtilMethods.isSleepMode(it.connectedAt)) {
                        offlineDevicesCountInt += 1
                    }
                }
            }
        } catch (e: Exception) {

        }
        return offlineDevicesCountInt
    }

    /**
     * This counts devices that are offline and not asleep, or whose battery reading is below 1216.
     */
    private fun getDoorwindowMalFunctionOfflineDevicesCountInt(groupDevice: GroupDevice): Int {
        var offlineDevicesCountInt = 0
        try {
            val deviceList: List<AylaDevice?>? = groupDevice.collection?.devices?.map {
                SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
            }
            if (deviceList != null) {
                deviceList.forEach {
                    // A battery reading below 1216 also counts the device as malfunctioning
                    val battery = it?.getProperty("battery")?.value
                    // && binds tighter than ||, so a device counts if it is offline and not
                    // asleep, or if its battery reading is below 1216. Any exception, such as a
                    // battery value that is not an Int, ends the loop and returns the count
                    // reached so far.
                    if (it?.connectionStatus == AylaDevice.ConnectionStatus.Offline && !UtilMethods.isSleepMode(it.connectedAt) || battery != null && (battery as Int) < 1216
                    ) {
                        offlineDevicesCountInt += 1
                    }
                }
            }
        } catch (e: Exception) {

        }
        return offlineDevicesCountInt
    }

    @JvmStatic
    @BindingAdapter("gdoSubDeviceRoomTitle")
    fun TextView.gdoSubDeviceRoomTitle(groupDevice: GroupDevice?) {
        val groupDevice = groupDevice?.roomName?.let {
            // A blank room name and a null one both fall back to the no-room text.
            it.ifBlank { context.getString(R.string.settings_device_no_room) }
        } ?: context.getString(R.string.settings_device_no_room)
        this.text = groupDevice
    }

    /**
     * For a single garage door this shows the room name followed by the door status in
     * parentheses. For a group it shows the devices title, plus a not-responding count when one
     * applies.
     */
    @JvmStatic
    @BindingAdapter("gdoGroupDeviceSubtitle")
    fun TextView.gdoGroupDeviceSubtitle(groupDevice: GroupDevice?) {
        val groupDescription = if (groupDevice?.type == GroupDeviceType.DEVICE) {
            var doorStatus =
                groupDevice?.device?.getProperty("door_status")?.value.toString()
            val errorCode =
                groupDevice?.device?.getProperty("error_code")?.value.toString()
            // Error codes 2, 3 and 7 take precedence over the door status
            doorStatus = when (errorCode) {
                "2" -> errorCode
                "3", "7" -> errorCode
                else -> doorStatus
            }

            // Codes 3 and 7 show the sensor-block text and 2 shows the door-blocked text. A
            // missing property reads as "null" after toString() and, like any unknown status,
            // shows as closed.
            val status = when (doorStatus) {
                "3", "7" -> context.resources.getString(R.string.gdo_sensor_block)
                "2" -> context.resources.getString(R.string.gdo_door_blocked)
                GarageDoorStatus.OPEN.originalValue -> context.resources.getString(R.string.gdo_opened)
                GarageDoorStatus.CLOSE.originalValue -> context.resources.getString(R.string.gdo_closed)
                GarageDoorStatus.OPENING.originalValue -> context.resources.getString(R.string.gdo_opening)
                GarageDoorStatus.CLOSING.originalValue -> context.resources.getString(R.string.gdo_closing)
                GarageDoorStatus.PAUSE.originalValue -> context.resources.getString(R.string.gdo_paused)
                else -> context.resources.getString(R.string.gdo_closed)
            }

            groupDevice.roomName.let {
                if (it.isNullOrBlank())
                if (status!="null")
                    "${context.getString(R.string.settings_device_no_room)} ($status)"
                else
                    context.getString(R.string.settings_device_no_room)
                 else if (status!="null")
                 "${groupDevice.roomName} (${status})"
                else
                     groupDevice.roomName.toString()
            }.toString()
        } else {
            var groupDeviceDiscription = context.getString(R.string.group_setting_devices_title)

            val malFunctionCount = getMalFunctionDevicesCountInt(groupDevice!!)
            val totalDevice = getTotalDevicesCountInteger(groupDevice)

            val offlineCount = getOfflineDevicesCountInt(groupDevice)
            val offline = malFunctionCount + offlineCount

            if (offline != 0) {
                val notResponding = context.getString(R.string.not_responding)
                groupDeviceDiscription = "$groupDeviceDiscription ${
                    String.format(
                        notResponding,
                        offline,
                        totalDevice
                    )
                }"
            }
            groupDeviceDiscription
        }
        this.text = groupDescription
    }

    /**
     * This counts devices whose connection status is Offline. It returns 0 when the collection or
     * its device list is null.
     */
    private fun getOfflineDevicesCountInt(groupDevice: GroupDevice): Int {
        var offlineDevicesCountInt = 0

        val deviceList: List<AylaDevice?>? = groupDevice.collection?.devices?.map {
            SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
        }

        deviceList?.forEach {
            // Unlike the door/window counters, sleep mode is ignored here. DSNs the device manager
            // cannot resolve give null and are never counted.
            if (it?.connectionStatus == AylaDevice.ConnectionStatus.Offline) offlineDevicesCountInt += 1
        }

        return offlineDevicesCountInt
    }
}
