package com.dratabex.noma.util

import android.content.Context
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.util.SharedInstances
import com.dratabex.noma.R
import java.text.SimpleDateFormat

object DeviceBindingAdapter {

    @BindingAdapter(value = ["enableGroupDeviceItem"])
    @JvmStatic
    fun CardView.enableGroupDeviceItem(groupDevice: GroupDevice?) {

        if (groupDevice?.type == GroupDeviceType.GROUP) {
            // toString() turns a null model into the text "null", while the next branch uses !!
            // and throws on null.
            if (UtilMethods.isWaterController(groupDevice.firstOEMModel.toString())) {
                var usedDevices = 0
                var appPairedDevices = 0

                val deviceOnboardingState =
                    groupDevice.collection?.custom_attributes

                val deviceList =
                    groupDevice.collection?.devices?.map { device ->
                        SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(device.dsn)
                    }

                // If the collection has no devices or no custom attributes, neither style is
                // applied and the recycled card keeps its previous look. If no DSN matches, both
                // counters stay 0 and the card is disabled.
                if (deviceList != null && deviceOnboardingState != null) {
                    for (device in deviceList) {
                        for (deviceState in deviceOnboardingState.entries) {
                            if (device?.dsn == deviceState.key) {
                                val deviceTypeList =
                                    deviceState.value.split(",")

                                // Each comma-separated entry under a DSN counts as one unit. For
                                // example, "a,b" adds 2 to usedDevices.
                                for (deviceType in deviceTypeList) {
                                    usedDevices++
                                    val pairingStatus = UtilMethods.getWCPairingStatusWithUnit(deviceType)

                                    if (device == null || device.isOnline) {
                                        val deviceStatus =
                                            device?.getProperty(pairingStatus)

                                        // appPairedDevices counts the units that are not ready: a
                                        // pairing property whose value is not 1 on an online
                                        // device. A unit on an offline device counts as well, so
                                        // the card is enabled only when some unit is online with
                                        // its pairing property at 1.
                                        val isDeviceAppPairingCompleted = deviceStatus?.value == 1
                                        if (!isDeviceAppPairingCompleted) {
                                            appPairedDevices++
                                        }

                                    } else {
                                        appPairedDevices++
                                    }
                                }
                            }
                        }
                    }

                    // The card stays enabled while at least one unit is online and paired
                    if (usedDevices != appPairedDevices) {
                        enabledCardElevation(this, context)
                    } else {
                        disabledCardElevation(this, context)
                    }
                }
            } else if (UtilMethods.isWindowDoorSensor(groupDevice.firstOEMModel!!) || UtilMethods.isWaterLeakSensor(groupDevice.firstOEMModel!!)) {
                // The card is disabled only when every device in the group is offline.
                if (getDoorwindowOfflineDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(groupDevice))
                    disabledCardElevation(this, context)
                else
                    enabledCardElevation(this, context)
            } else {
                val malfunctionedDeviceNumber =
                    getMalFunctionDevicesCountInt(groupDevice)
                val deviceNumber = getTotalDevicesCountInteger(groupDevice)
                val offlineDevices = getOfflineDevicesCountInt(groupDevice)
                if (offlineDevices == deviceNumber)
                    disabledCardElevation(this, context)
                else
                    enabledCardElevation(this, context)
            }
        } else {
            if (groupDevice?.isOnline == true) {
                enabledCardElevation(this, context)
            } else {
                // Offline single devices must have a non-null oemModel here, or this throws.
                if (UtilMethods.isWaterLeakSensor(groupDevice?.device?.oemModel!!) || UtilMethods.isWindowDoorSensor(
                        groupDevice?.device?.oemModel!!
                    )
                ) {

                    if (groupDevice?.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {

                        val deviceLastConnection =
                            groupDevice.device?.connectedAt

                        val lastSeen = groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt

                        // A leak or door sensor reported offline still looks enabled while
                        // isSleepMode accepts its last alarm_status update time.
                        if (UtilMethods.isSleepMode(lastSeen)) {
                            enabledCardElevation(this, context)
                        } else {
                            disabledCardElevation(this, context)
                        }
                    } else
                        disabledCardElevation(this, context)
                } else {
                    disabledCardElevation(this, context)
                }
            }
        }

    }

    /**
     * This differs from enabledCardElevation only in the background colour, so both styles always
     * set the same elevation and shadows.
     */
    private fun disabledCardElevation(
        cardView: CardView,
        context: Context
    ) {
        cardView.cardElevation = 8f
        cardView.outlineAmbientShadowColor =
            ContextCompat.getColor(context, R.color.colorPrimary)
        cardView.outlineSpotShadowColor =
            ContextCompat.getColor(context, R.color.colorPrimary)
        cardView.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.colorOpaqueWhite
            )
        )
    }

    private fun enabledCardElevation(
        cardView: CardView,
        context: Context
    ) {
        cardView.cardElevation = 8f
        cardView.outlineAmbientShadowColor =
            ContextCompat.getColor(context, R.color.colorPrimary)
        cardView.outlineSpotShadowColor =
            ContextCompat.getColor(context, R.color.colorPrimary)
        cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
    }

    @BindingAdapter("enableDeviceSettingsItem")
    @JvmStatic
    fun TextView.enableDeviceSettingsItem(isOnline: Boolean) {
        isEnabled = isOnline

        // Shadow colours are set only when online, so an offline view keeps whatever shadow
        // colours it had before.
        if (isOnline) {
            outlineAmbientShadowColor =
                ContextCompat.getColor(context, R.color.colorPrimary)
            outlineSpotShadowColor =
                ContextCompat.getColor(context, R.color.colorPrimary)
            alpha = 1f
        } else
            alpha = 0.5f
    }

    /**
     * Data Binding picks this overload or the TextView one by the view's type.
     */
    @BindingAdapter("enableDeviceSettingsItem")
    @JvmStatic
    fun LinearLayout.enableDeviceSettingsItem(isOnline: Boolean) {
        isEnabled = isOnline
        if (isOnline) {
            alpha = 1f
            outlineAmbientShadowColor =
                ContextCompat.getColor(context, R.color.colorPrimary)
            outlineSpotShadowColor =
                ContextCompat.getColor(context, R.color.colorPrimary)
        } else {
            alpha = 0.5f
        }
    }

    @BindingAdapter("checkOfflineGroupDeviceItem")
    @JvmStatic
    fun TextView.checkOfflineGroupDeviceItem(groupDevice: GroupDevice?) {

        // Group rows keep their current ellipsize setting.
        if (groupDevice?.type == GroupDeviceType.GROUP)
            return

        ellipsize = if (groupDevice?.isOnline == true)
            TextUtils.TruncateAt.END
        else
            TextUtils.TruncateAt.MIDDLE

    }

    @BindingAdapter("checkOfflineDeviceItem")
    @JvmStatic
    fun TextView.checkOfflineDeviceItem(isOnline: Boolean?) {

        // Null is treated as offline.
        isEnabled = isOnline ?: false

        ellipsize = if (isOnline == true)
            TextUtils.TruncateAt.END
        else
            TextUtils.TruncateAt.MIDDLE

    }

    @BindingAdapter("groupDeviceWaterLeakSubtitle")
    @JvmStatic
    fun TextView.groupDeviceWaterLeakSubtitle(groupDevice: GroupDevice?) {
        // format is built in steps, so after an exception the view shows the part built so far.
        // For example, "Kitchen | " alone.
        var format = ""
        try {
            format = if (groupDevice?.roomName.isNullOrBlank()) {
                context.getString(R.string.settings_device_no_room) + " | "
            } else {
                groupDevice?.roomName + " | "
            }

            val listLocation_id = groupDevice?.device?.getProperty("alarm_status")?.value

            val listUpdatedAt =
                groupDevice?.device?.getProperty("alarm_status")?.dataUpdatedAt

            // An alarm_status of 1 means water was detected. Otherwise the last update time is
            // shown in the device's default locale.
            format += if (listLocation_id == 1) {
                context.getString(R.string.water_leak_water_detected)
            } else {
                if (listUpdatedAt == null) {
                    context.getString(R.string.water_leak_no_water_detected)
                } else {
                    context.getString(R.string.water_leak_last_event) + "  " + SimpleDateFormat("MM/dd/yy").format(listUpdatedAt)
                }

            }
        } catch (e: Exception) {
            this.text = format
        }
        this.text = format
    }

    @BindingAdapter("groupDeviceWindowDoorSubtitle")
    @JvmStatic
    fun TextView.groupDeviceWindowDoorSubtitle(groupDevice: GroupDevice?) {
        var format = ""
        try {
            format = if (groupDevice?.roomName.isNullOrBlank()) {
                context.getString(R.string.settings_device_no_room) + " ("
            } else {
                groupDevice?.roomName + " ("
            }

            val listLocation_id = groupDevice?.device?.getProperty("alarm_status")?.value

            // A value that is not an integer string makes toInt() throw. The text then stops at
            // the room prefix and "(".
            val tamperValue = groupDevice?.device?.getProperty("tamper_switch_alarm")
                ?.value?.toString()?.toInt()?.toBoolean() ?: false

            // Tamper takes precedence over the open or closed state.
            format += if (tamperValue) {
                context.getString(R.string.general_error_window) + ")"
            } else {
                // An alarm_status of 1 shows the door or window as opened.
                if (listLocation_id == 1) {
                    context.getString(R.string.gdo_opened) + ")"
                } else {
                    context.getString(R.string.gdo_closed_recent_history) + ")"
                }

            }
        } catch (e: Exception) {
            this.text = format
        }
        this.text = format
    }

}
