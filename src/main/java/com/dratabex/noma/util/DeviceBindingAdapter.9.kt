package com.dratabex.noma.util

import android.os.Handler
import android.view.View
import android.widget.Switch
import androidx.databinding.BindingAdapter
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.getTAG
import com.dratabex.noma.ui.home.device.HomeDeviceAdapter
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel

object DeviceBindingAdapter {

    // Decides visibility, enabled state and checked state of a home screen switch from a group device.
    @BindingAdapter(
        value = ["roomSwitchedOnHome", "prefUtils", "handler", "onPropertyToggleChangeListener", "homeDeviceAdapter", "homeDevicesViewModel"],
        requireAll = true
    )
    @JvmStatic
    fun Switch.roomSwitchedOnHome(
        groupDevice: GroupDevice?,
        prefUtils: PrefUtils,
        handler: Handler?,
        onPropertyToggleChangeListener: OnPropertyToggleChangeListener?,
        homeDeviceAdapter: HomeDeviceAdapter?,
        homeDevicesViewModel: HomeDevicesViewModel
    ) {

        AylaLog.d(getTAG(this), "FLICKER roomSwitchedOnHome:called, groupDevice?.device name = ${groupDevice?.device?.deviceName}, groupDevice.type =  ${groupDevice?.type}")
        // A group whose device reports a connection status is handled here as a single device,
        // even when offline. Only a non-GROUP entry with no status, or an offline DEVICE, skips
        // both branches and is hidden at the end.
        if (groupDevice?.device?.connectionStatus != null && (groupDevice.isOnline() || groupDevice.type != GroupDeviceType.DEVICE)) {
            AylaLog.d(getTAG(this), "FLICKER roomSwitchedOnHome: Single device like Dehumidifier: Entered else block of main if, called for ${groupDevice.device?.deviceName}, oem model = ${groupDevice.device?.oemModel}, view visibility = ${this.visibility == View.VISIBLE}")
            // Show the toggle for a single device
            this.visibility = View.VISIBLE
            // isEnabled is only written for PAC devices, so other devices keep whatever value the
            // switch already had.
            if (UtilMethods.isPAC(groupDevice.device!!.oemModel.toString())) {
                // Disable the PAC toggle while the internal drain pump has failed
                this.isEnabled = groupDevice.device!!.getProperty("internal_drain_pump_fail")?.value.toString() != "1"
            }
            // status "0" means off. Any other non-empty value means on.
            val (propertiesType, status) = deviceStatusHome(
                groupDevice.device!!,
                groupDevice,
                groupDevice.ctcDevice
            )
            AylaLog.d(getTAG(this), "FLICKER roomSwitchedOnHome: Single device like Dehumidifier: Entered else block of main if:device name = ${groupDevice.device?.deviceName}, propertiesType = $propertiesType, status = $status, status check = ${status != "0"}, this.isChecked = ${this.isChecked}")
            if (status.isNotEmpty()) {
                // An empty status leaves the checked state from the previous binding unchanged.
                this.isChecked = status != "0"
            }
            AylaLog.d(getTAG(this), "FLICKER roomSwitchedOnHome: after setting value,  this.isChecked = ${this.isChecked}")

            // The listener is replaced after isChecked is set. The isPressed check keeps
            // programmatic changes from reaching the listener.
            this.setOnCheckedChangeListener { buttonView, isChecked ->
                // Ignores the update of the toggle by onBindViewHolder
                // Use buttonView.isPressed to determine if the change was user-initiated
                if (buttonView.isPressed) {
                    // User-initiated toggle change, passing the state the toggle had before
                    onPropertyToggleChangeListener?.onPropertyToggle(groupDevice.device!!, propertiesType, prefUtils, if (isChecked) "0" else "1", handler, groupDevice.type, homeDevicesViewModel, null, buttonView)
                }
            }
            // Hide the toggle for malfunctioning devices
            if (UtilMethods.isMalfunctionDevice(groupDevice.device)) {
                // The checks below only ever hide the toggle, so their order does not change the
                // result.
                this.visibility = View.INVISIBLE
            }
            // Check if the device is water controller device then always make the device toggle invisible
            if (UtilMethods.isWaterController(groupDevice.device!!.oemModel)) {
                this.visibility = View.INVISIBLE
            }
            if (UtilMethods.isDehumid(groupDevice.device!!.oemModel)) {
                // Hide the dehumidifier toggle when the water bucket is full or the device malfunctions
                val waterBucketFull = groupDevice.device?.getProperty("water_bucket_full")?.value?.toString() == "1"
                if (waterBucketFull) {
                    this.visibility = View.INVISIBLE
                } else if (UtilMethods.isMalfunctionDevice(groupDevice.device)) {
                    this.visibility = View.INVISIBLE
                }
            } else if (UtilMethods.isWaterLeakSensor(groupDevice.device!!.oemModel)) {
                this.visibility = View.INVISIBLE
            }
        } else if (groupDevice != null && groupDevice.type == GroupDeviceType.GROUP) {
            // Keeps a failure while reading the group name for the log from aborting the binding.
            try {
                AylaLog.d(getTAG(this), "FLICKER roomSwitchedOnHome: Device is group type ${groupDevice.collection?.name}")
            } catch (e: Exception) {
                AylaLog.e(getTAG(this), "FLICKER roomSwitchedOnHome: Caught exception in log")
            }
            // The group state starts unchecked. Each branch below may set it from the member
            // devices.
            this.isChecked = false
            // Check if the device is water controller device
            if (UtilMethods.isWaterController(groupDevice.firstOEMModel.toString())) {
                AylaLog.d(getTAG(this), "FLICKER roomSwitchedOnHome: Device is water controller")
                val properties = groupDevice.collection?.custom_attributes
                var shouldCheck = false
                // The list keeps a null entry for any DSN that has no matching device, or when
                // there is no session.
                val devicesInGroup = groupDevice.collection?.devices?.map {
                    SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
                }
                if (devicesInGroup != null && properties != null) {
                    var totalDevicesCount = 0
                    var offlineCount = 0
                    var malfunctionCount = 0
                    for (safeDevice in devicesInGroup) {
                        for (prop in properties) {
                            if (safeDevice?.dsn == prop.key) {
                                // Each custom attribute value is a comma-separated list of units
                                // for the device whose DSN matches the key. Every unit counts
                                // once, so "1,2" adds two to totalDevicesCount.
                                for (property in prop.value.split(",")) {
                                    totalDevicesCount += 1
                                    val alarmDeviceWithUnit = UtilMethods.getAlarmStatusWithUnit(property)
                                    val batteryWithUnit = UtilMethods.getBatteryStatusWithUnit(property)
                                    val pairingWithUnit = UtilMethods.getWCPairingStatusWithUnit(property)
                                    val manualSwitch = homeDeviceAdapter?.getCTCDeviceFromList(safeDevice)?.properties?.get(UtilMethods.getManualSwitchWithUnit(property))?.value
                                    val manualSwitchValue = if (manualSwitch != null) {
                                        // A String value is parsed as an integer; any other
                                        // non-null value must be an Int. A missing value counts as
                                        // 0.
                                        when (manualSwitch) {
                                            is String -> manualSwitch.toInt()
                                            else -> manualSwitch as Int
                                        }
                                    } else 0
                                    // If device is online
                                    if (safeDevice != null && safeDevice.isOnline) {
                                        // If the alarm status is 1 or the battery status is 3 or 0 then make toggle invisible
                                        if (safeDevice.getProperty(alarmDeviceWithUnit)?.value == 1) {
                                            // Each break leaves only the unit loop for this
                                            // attribute entry, so later units of the same device
                                            // are neither counted nor checked.
                                            malfunctionCount += 1
                                            this.visibility = View.INVISIBLE
                                            break
                                        }
                                        if (safeDevice.getProperty(batteryWithUnit)?.value == 3) {
                                            malfunctionCount += 1
                                            this.visibility = View.INVISIBLE
                                            break
                                        }
                                        if (safeDevice.getProperty(batteryWithUnit)?.value == 0) {
                                            malfunctionCount += 1
                                            this.visibility = View.INVISIBLE
                                            break
                                        }
                                    }

                                    // If device is offline or pairingStatus is not pairing then increment the offline count
                                    if (safeDevice == null || safeDevice.isOnline) {
                                        val pairingStatus = safeDevice?.getProperty(pairingWithUnit)?.value
                                        if (pairingStatus != 1) { // 1 is pairing status
                                            offlineCount++
                                        }
                                    } else {
                                        offlineCount++
                                    }

                                    // If device is online and manualSwitchValue is 1 then make shouldCheck true
                                    if (safeDevice?.isOnline == true && manualSwitchValue == 1) {
                                        shouldCheck = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // Setting the value of toggle of water controller device
                    this.isChecked = shouldCheck
                    AylaLog.d(getTAG(this), "FLICKER roomSwitchedOnHome: Device is water controller, group name: ${groupDevice.collection?.name} devicesInGroup size = ${devicesInGroup.size}, totalDevicesCount = $totalDevicesCount, offlineCount = $offlineCount, shouldCheck = $shouldCheck")
                    this.setOnCheckedChangeListener { buttonView, isCheckedValue ->
                        // Ignores the update of the toggle by onBindViewHolder
                        // Use buttonView.isPressed to determine if the change was user-initiated
                        if (buttonView.isPressed) {
                            // User-initiated toggle change
                            onPropertyToggleChangeListener?.onPropertyToggleGroup(devicesInGroup, properties, groupDevice, buttonView, isCheckedValue)
                        }
                    }
                    // If all devices in this group are in offline state then make toggle invisible else visible
                    if (totalDevicesCount == offlineCount) {
                        AylaLog.d(getTAG(this), "FLICKER roomSwitchedOnHome: Device is water controller, View.INVISIBLE called for group name: ${groupDevice.collection?.name} ")
                        this.visibility = View.INVISIBLE
                    } else if (malfunctionCount > 0) {
                        // if number of malfunctionCount > 0 then hide toggle
                        this.visibility = View.INVISIBLE
                    } else {
                        AylaLog.d(getTAG(this), "FLICKER roomSwitchedOnHome: Device is water controller, View.VISIBLE called for group name: ${groupDevice.collection?.name} ")
                        this.visibility = View.VISIBLE
                    }
                }
            } else {
                AylaLog.d(getTAG(this), "FLICKER roomSwitchedOnHome: Device is not water controller, groupDevice.collection name = ${groupDevice.collection?.name}")
                // devices in this group
                val devicesInGroup = groupDevice.collection?.devices?.map {
                    SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
                }

                // properties and ayladevicesInGroup are filled together, so index i of each refers
                // to the same device. Keep the adds paired.
                val properties = mutableListOf<String>()
                val ayladevicesInGroup = mutableListOf<AylaDevice>()
                devicesInGroup?.forEach { safeDevice ->
                    if (safeDevice?.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                        if (UtilMethods.isGarageDoorOpener(safeDevice.oemModel)) {
                            AylaLog.d(getTAG(this), "FLICKER roomSwitchedOnHome: Device is GDO, groupDevice.collection name = ${groupDevice.collection?.name}, safeDevice.oemModel = ${safeDevice.oemModel}")
                            val (propertiesType, status) = deviceStatusHome(
                                safeDevice,
                                groupDevice,
                                homeDeviceAdapter?.getCTCDeviceFromList(safeDevice)
                            )
                            // isChecked starts false, so GDO devices never turn it on. The group
                            // ends checked only when an online, non-malfunctioning, non-GDO device
                            // reports status "1".
                            if (status == "0") {
                                this.isChecked = false
                            }
                            ayladevicesInGroup.add(safeDevice)
                            // Only the presence of the key matters; its value is never read.
                            val isGdoLightGroup = groupDevice.collection?.custom_attributes?.containsKey(
                                "is_gdo_light_group"
                            ) ?: false
                            val groupPropertiesType = if (isGdoLightGroup) {
                                "light_control" // GDO light groups toggle the light
                            } else {
                                propertiesType
                            }
                            properties.add(groupPropertiesType)
                        } else {
                            // its not GDO
                            if (!UtilMethods.isMalfunctionDevice(safeDevice)) {
                                AylaLog.d(getTAG(this), "FLICKER roomSwitchedOnHome: Device is not GDO and non-malfunctioned, groupDevice.collection name = ${groupDevice.collection?.name}, safeDevice.oemModel = ${safeDevice.oemModel}")
                                val (propertiesType, status) = deviceStatusHome(
                                    safeDevice,
                                    groupDevice,
                                    homeDeviceAdapter?.getCTCDeviceFromList(safeDevice)
                                )
                                if (status == "1") {
                                    this.isChecked = true
                                }
                                ayladevicesInGroup.add(safeDevice)
                                // As with GDO groups, only the presence of the key is checked.
                                val isCeilingFanLightGroup = groupDevice.collection?.custom_attributes?.containsKey(
                                    "is_ceiling_fan_light_group"
                                ) ?: false

                                // oemModel must be non-null for online non-GDO devices.
                                val groupPropertiesType = if (UtilMethods.isCeilingFan(safeDevice.oemModel!!) && isCeilingFanLightGroup) {
                                    "light_control" // ceiling fans in a light group toggle the light
                                } else {
                                    propertiesType
                                }
                                properties.add(groupPropertiesType)
                            } else {
                                if (UtilMethods.isMalfunctionDevice(groupDevice.device)) {
                                    AylaLog.d(getTAG(this), "FLICKER roomSwitchedOnHome: groupDevice.device name = ${groupDevice.device?.deviceName} is malfunctioned, groupDevice.collection name = ${groupDevice.collection?.name}, safeDevice.oemModel = ${safeDevice.oemModel}, is GDO")
                                    this.visibility = View.INVISIBLE
                                }
                            }
                        }
                    }
                }
                this.setOnCheckedChangeListener { buttonView, isCheckedValue ->
                    if (buttonView.isPressed) {
                        onPropertyToggleChangeListener?.onPropertyToggleLightGroup(ayladevicesInGroup, properties, groupDevice, prefUtils, handler, homeDevicesViewModel, buttonView, isCheckedValue)
                    }
                }
                // Visibility is reset here, so any INVISIBLE set in the loop above is replaced,
                // and only the checks below decide visibility for this branch.
                this.visibility = View.VISIBLE
                // Hide the toggle when all devices are offline or malfunctioned, or all are malfunctioned
                if (getOfflineDevicesCountInt(groupDevice) + getMalFunctionDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(groupDevice) ||
                    getMalFunctionDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(groupDevice)
                ) {
                    if (UtilMethods.isGarageDoorOpener(groupDevice.firstOEMModel.toString())) {
                        // This requires the collection and its custom attributes to be non-null.
                        val isGdoLightGroup = groupDevice.collection?.custom_attributes?.containsKey("is_gdo_light_group")!!
                        // A GDO light group stays visible unless every device is offline.
                        if (isGdoLightGroup && getOfflineDevicesCountInt(groupDevice) != getTotalDevicesCountInteger(groupDevice)) {
                            this.visibility = View.VISIBLE
                        } else {
                            AylaLog.d(getTAG(this), "FLICKER roomSwitchedOnHome: toggle is not visible")
                            this.visibility = View.INVISIBLE
                        }
                    } else {
                        AylaLog.d(getTAG(this), "FLICKER roomSwitchedOnHome: toggle is not visible")
                        this.visibility = View.INVISIBLE
                    }
                }
                // Check if the device is Water Leak Sensor or Window Sensor as we do not show their groups at Home, also hide GDO groups that are not light groups
                if (UtilMethods.isWaterLeakSensor(groupDevice.firstOEMModel.toString()) ||
                    UtilMethods.isWindowDoorSensor(groupDevice.firstOEMModel.toString()) ||
                    (UtilMethods.isGarageDoorOpener(groupDevice.firstOEMModel.toString()) && !groupDevice.collection?.custom_attributes?.containsKey("is_gdo_light_group")!!)
                ) {
                    this.visibility = View.INVISIBLE
                }
            }
        } else {
            // Reached when groupDevice is null, or when it is neither handled as a single device
            // nor of type GROUP.
            this.visibility = View.INVISIBLE
        }
    }
}
