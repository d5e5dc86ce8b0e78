/*
 * Builds the Epoxy rows for a group's settings screen. The rows are a connection-status summary,
 * an optional lights, night-mode or safety-shutoff row, a header, one row per device (one per unit
 * for water controllers) and, for owners, an add-device row. setData stores the devices and owner
 * flag, then asks for a rebuild. buildModels reads the lateinit devices, so setData must run
 * before any build. customAttributes maps a device dsn to a comma-separated unit list, which
 * drives both the water-controller status counts and the per-unit rows.
 */
package com.dratabex.noma.ui.group.settings.adapter

import android.util.Log
import com.airbnb.epoxy.EpoxyController
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.noma.ui.group.settings.listener.SettingsClickListener
import com.dratabex.noma.ui.group.settings.view.AddAnotherDeviceViewModel_
import com.dratabex.noma.ui.group.settings.view.DeviceIncludedViewModel_
import com.dratabex.noma.ui.group.settings.view.SafetyShutoffViewModel_
import com.dratabex.noma.ui.group.settings.view.SettingsItemView
import com.dratabex.noma.ui.group.settings.view.SettingsItemViewModel_
import com.dratabex.noma.ui.group.settings.view.UnitLightsNewACViewModel_
import com.dratabex.noma.ui.group.settings.view.UnitLightsNewViewModel_
import com.dratabex.noma.util.UtilMethods
import java.util.Date

class GroupSettingsAdapterController(
    private val listener: SettingsClickListener
) : EpoxyController() {

    var isLights: Boolean = false
    /**
     * Read on every build; a build before setData throws UninitializedPropertyAccessException.
     */
    private lateinit var devices: List<GroupDevice>
    private var isOwner = false
    /**
     * Set only in the water-controller branch of buildModels; other groups keep whatever value an
     * earlier build left.
     */
    private var moreThanTwoElements = false
    private lateinit var status: String

    /**
     * Passed to the summary row and to every non-water-controller device row.
     */
    var wcItem = ""

    /**
     * Keys are compared with each device's dsn, and each comma-separated piece of a value is one
     * unit.
     */
    var customAttributes: Map<String, String> = LinkedHashMap()
    override fun buildModels() {
        Log.i("TAG", "buildModels: ")

        var allDevicesOffline = false
        var allDevicesOnline = false
        var someDevicesOffLineOnline = false
        var someDevicesMisplaced = false

        // The device kind is judged from the first device only and applied to the whole group.
        if (devices.isNotEmpty() && (UtilMethods.isWindowDoorSensor(devices[0].device?.oemModel.toString())
                    || UtilMethods.isWaterLeakSensor(devices[0].device?.oemModel.toString())
                    )
        ) {
            var offlineDevices = 0
            devices.forEach {
                var alarmTriggeredAt = Date()
                // A device without an alarm_status property falls back to the current time.
                alarmTriggeredAt =
                    it.device?.getProperty("alarm_status")?.dataUpdatedAt ?: Date()
                // An offline sensor counts only when isSleepMode rejects its alarm time.
                if (it.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline && !UtilMethods.isSleepMode(
                        alarmTriggeredAt
                    )
                )
                    offlineDevices++
            }

            // devices.size is tested before 0, and the list is non-empty here, so the two never
            // clash; with 3 sensors and 1 offline, the else branch marks the group mixed.
            when (offlineDevices) {
                devices.size -> {
                    allDevicesOffline = true
                }
                0 -> {
                    allDevicesOnline = true
                }
                else -> {
                    someDevicesOffLineOnline = true
                    someDevicesMisplaced = true
                }
            }
        }
        else if (devices.isNotEmpty() && (UtilMethods.isWaterController(devices[0].device?.oemModel.toString()))) {
            // countOfWC counts every listed unit on matching devices; countOfWaterControllerItem
            // counts those that are unavailable.
            var countOfWC = 0
            var countOfWaterControllerItem = 0
            devices.forEach {
                customAttributes.forEach { mutableEntry ->
                    if (it.device?.dsn == mutableEntry.key) {
                        val values = mutableEntry.value.split(",")

                        values.forEach { unit ->
                            countOfWC++
                            // An item counts as unavailable unless its unit is online and paired
                            if (!it.isOnline ||
                                (it.device?.getProperty(UtilMethods.getWCPairingStatus(UtilMethods.getUnitIdUsingUnit(unit)))?.value as? Int) != 1) {
                                countOfWaterControllerItem++
                            }
                        }
                    }
                }
            }
            // One controller mapped to "1,2,3" gives 3 units, so this is true.
            moreThanTwoElements = countOfWC > 2
            // With no dsn matching customAttributes, both counts are 0 and the group is treated as
            // all offline.
            if (countOfWC == countOfWaterControllerItem) {
                allDevicesOffline = true
            } else if (countOfWaterControllerItem > 0) {
                someDevicesOffLineOnline = true
                someDevicesMisplaced = true
            } else {
                allDevicesOnline = true
            }
        }
        else {
            // On an empty list none and all are both true; the status check below tests offline
            // first.
            allDevicesOffline = devices.none { it.isOnline }
            allDevicesOnline = devices.all { it.isOnline }
            someDevicesOffLineOnline = devices.any { it.isOnline }
            someDevicesMisplaced = devices.any { !it.isOnline }
        }

        // An online device that isMalfunctionDevice reports forces this flag true; otherwise the
        // branch's value stands.
        someDevicesMisplaced =
            devices.any { it.isOnline && UtilMethods.isMalfunctionDevice(it.device) }
                .let {
                    if (it) it else someDevicesMisplaced
                }

        // Order matters: all-offline wins over all-online, and any combination not matched falls
        // back to the offline label.
        status = when {
            allDevicesOffline -> "allDevicesOffLine"
            allDevicesOnline -> "allDevicesOnline"
            someDevicesOffLineOnline && someDevicesMisplaced -> "mixed"
            else -> "allDevicesOffLine"
        }




        // Summary row with fixed id 13; it shows the first device, or null when the list is empty.
        SettingsItemViewModel_()
            .id(13)
            .currentDevice(devices.firstOrNull())
            .groupSettings(SettingsItemView.NetworkConnection(status))
            .wcItem(wcItem)
            .listener(listener)
            .addTo(this)
        /*
   * MARK: For Night Mode
   * */
        if (devices.isNotEmpty() && (UtilMethods.isHumid(devices[0].device?.oemModel.toString()))) {
            var unitModeUpdate = false
            try {
                // Every device must have an Int night_mode; a missing value makes the cast throw
                // and leaves unitModeUpdate false, though only the first value is compared.
                val list = devices.map { it.device?.getProperty("night_mode")?.value as Int }
                // A night_mode of 0 on the first device sets unitModeUpdate.
                if (list[0].toString() == "0") {
                    unitModeUpdate = true
                }
            } catch (e: Exception) {
                unitModeUpdate = false
            }

            UnitLightsNewViewModel_()
                .id(19)
                .listener(listener)
                .unitModeUpdate(unitModeUpdate)
                .checkForAllDevicesOffline(allDevicesOffline)
                .addTo(this)
        }


        else if (devices.isNotEmpty() && ((UtilMethods.isPAC(devices[0].device?.oemModel.toString()))
            ||
            (UtilMethods.isWAC(devices[0].device?.oemModel.toString())))
        ) {

            var unitModeUpdate = false
            try {
                val list = devices.map { it.device?.getProperty("dimmer")?.value as Int }
                if (list[0].toString() == "0") {
                    unitModeUpdate = true
                }
            } catch (e: Exception) {
                unitModeUpdate = false
            }

            // Shares id 19 with the night-mode row; only one of the two branches can run per
            // build.
            UnitLightsNewACViewModel_()
                .id(19)
                .listener(listener)
                .unitModeUpdate(unitModeUpdate)
                .addTo(this)
        }

        // Safety-shutoff row, only when the first device is a water controller.
        if (devices.isNotEmpty() && (UtilMethods.isWaterController(devices [0].device?.oemModel.toString()))) {
            SafetyShutoffViewModel_()
                .id(20)
                .listener(listener)
                .currentDevice(devices[0])
                .addTo(this)
        }

        /*
        * MARK: Connected Devices
        * */
        DeviceIncludedViewModel_()
            .id(14)
            .addTo(this)

        // Non-water-controller rows allow deletion only when the group has more than two devices
        // and the user is the owner.
        val isDeleted = devices.size > 2
        devices.forEach {
            if ((UtilMethods.isWaterController(it.device?.oemModel.toString()))) {
                customAttributes.forEach { mutableEntry ->
                    if (it.device?.dsn == mutableEntry.key) {
                        val values = mutableEntry.value.split(",")

                        values.forEach { unit ->
                            SettingsItemViewModel_()
                                .id(it.device?.dsn + unit)
                                .currentDevice(it)
                                .enabledDeleteDevice(moreThanTwoElements && isOwner)
                                .groupSettings(SettingsItemView.GroupSettings)
                                .isLightGroup(isLights)
                                .wcItem(unit)
                                .listener(listener)
                                .addTo(this)
                        }
                    }
                }
            } else {
                SettingsItemViewModel_()
                    .id(it.id)
                    .currentDevice(it)
                    .enabledDeleteDevice(isDeleted  && isOwner)
                    .groupSettings(SettingsItemView.GroupSettings)
                    .isLightGroup(isLights)
                    .wcItem(wcItem)
                    .listener(listener)
                    .addTo(this)
            }

        }

        // Owners get an extra row for adding devices, with fixed id 15.
        if (isOwner) {
            AddAnotherDeviceViewModel_()
                .id(15)
                .listener(listener)
                .addTo(this)
        }
    }

    fun setData(devices: List<GroupDevice>, isOwner: Boolean) {
        this.devices = devices
        this.isOwner = isOwner
        // Triggers buildModels with the new data; the assignments must come first so the build
        // sees them.
        requestModelBuild()
    }
}
