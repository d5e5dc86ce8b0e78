package com.dratabex.noma.util

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.noma.R
import com.google.android.material.textfield.TextInputLayout
import java.util.Date

object DeviceBindingAdapter {
    private const val DISABLED_CARD_ELEVATION = 1.0f
    private const val DISABLE_SETTINGS_ITEM = 0.5f
    private const val DUAL_PLUG_OEM_DEV = "plug-2-dev"
    private const val DUAL_PLUG_OEM_FIELD = "plug-2"
    private const val ENABLED_CARD_ELEVATION = 8.0f
    private const val ENABLE_SETTINGS_ITEM = 1.0f
    private const val POWER_BAR_OEM_DEV = "pwrstrip-4-dev"
    private const val POWER_BAR_OEM_FIELD = "pwrstrip-4"

    @BindingAdapter("outletStateIcon")
    @JvmStatic
    fun ImageView.outletStateIcon(state: Boolean) {
        //  State true means the outlet is enabled
        if (state) {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_enabled_outlet))
        } else {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.iv_disabled_outlet))
        }
    }

    @BindingAdapter("outletNameErrorMessage")
    @JvmStatic
    fun TextInputLayout.outletNameErrorMessage(state: String) {
        // Any unrecognised state passes the same empty string as VALID_FIELD.
        var error = ""
        when (state) {
            "INVALID_ALPHANUMERIC" -> {
                error = resources.getString(R.string.dual_plug_outlet_alphanumeric_error)
            }
            "INVALID_SAME_DEVICE_NAME" -> {
                error = resources.getString(R.string.dual_plug_outlet_same_device_name_error)
            }
            "INVALID_MAX_CHAR_LENGTH" -> {
                error = resources.getString(R.string.dual_plug_outlet_max_length_error)
            }
            "VALID_FIELD" -> {
                error = ""
            }
        }
        setError(error)
    }

    /**
     * Sets a 2dp margin on every side of the CardView; when items are not aligned the end margin
     * is widened to 25dp
     */
    @BindingAdapter("setCardViewMarginEnd")
    @JvmStatic
    fun CardView.setCardViewMarginEnd(alignItems: Boolean) {
        val leftRightMargin = resources.getDimension(R.dimen.default_2dp).toInt()
        // With alignItems false the margins are start 2dp, top 2dp, end 25dp and bottom 2dp, each
        // truncated to whole pixels.
        val margins = if (!alignItems) {
            resources.getDimension(R.dimen.default_common_25dp).toInt()
        } else leftRightMargin
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(leftRightMargin, leftRightMargin,
            margins, leftRightMargin)
        // The parent must supply MarginLayoutParams, or the cast above throws.
        requestLayout()
    }

    /**
     * Set the view's visibility to GONE or VISIBLE
     *
     * @param {String} mode
     * WHITE mode and a null mode do not display temperature
     */
    @BindingAdapter("temperatureMode")
    @JvmStatic
    fun View.temperatureMode(mode: String?) {
        // Hidden by default so a null mode stays GONE.
        visibility = View.GONE
        mode?.let {
            // The match is case-sensitive, so "White" still shows the temperature.
            visibility = if (it.equals("white")) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    @BindingAdapter("displayDeviceName", "subDeviceName")
    @JvmStatic
    fun TextView.displayDeviceName(device: AylaDevice?, subDeviceName: String) {
        // Only an explicit offline flag adds the label; a null device takes the plain branch and
        // may yield null text when subDeviceName is empty.
        val name = if (device?.isOnline == false) {
            context.getString(R.string.device_info_offline_label,
                subDeviceName.ifEmpty { device.deviceName })
        } else {
            subDeviceName.ifEmpty { device?.deviceName }
        }
        text = name
    }

    @BindingAdapter("displayOfflineStr")
    @JvmStatic
    fun TextView.displayOfflineStr(groupDevice: GroupDevice?) {
        // The text is set before the checks, so the label never carries a device name.
        text = context.getString(R.string.device_info_offline_label, "")
        if (groupDevice?.isOnline == false && groupDevice.type == GroupDeviceType.DEVICE) {
            // A null oemModel leaves visibility unchanged, even though the text was already set.
            groupDevice.device?.oemModel?.let { oemModel ->
                val alarmLastUpdateDate: Date =
                    groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt
                        ?: Date()
                visibility = if ((UtilMethods.isWindowDoorSensor(oemModel) || UtilMethods.isWaterLeakSensor(oemModel))
                    && UtilMethods.isSleepMode(alarmLastUpdateDate)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        } else {
            visibility = View.GONE
        }
    }

    @BindingAdapter("displayOfflineStrWC")
    @JvmStatic
    fun TextView.displayOfflineStrWC(groupDevice: GroupDevice?) {
        text = context.getString(R.string.device_info_offline_label, "")
        // A null or GROUP item leaves visibility as it was; only the text is reset.
        if (groupDevice?.type == GroupDeviceType.DEVICE) {
            if (groupDevice?.isOnline == true) {
                var whichWCStatus = ""
                // The tag is compared as text, so a null tag becomes "null", matches no unit and
                // leaves the status empty, which hides the label.
                whichWCStatus = if (tag.toString() == "1") {
                    groupDevice.device?.getProperty("Unit1_Pairing_Status")?.value.toString()
                } else if (tag.toString() == "2") {
                    groupDevice.device?.getProperty("Unit2_Pairing_Status")?.value.toString()
                } else if (tag.toString() == "3") {
                    groupDevice.device?.getProperty("Unit3_Pairing_Status")?.value.toString()
                } else if (tag.toString() == "4") {
                    groupDevice.device?.getProperty("Unit4_Pairing_Status")?.value.toString()
                } else {
                    ""
                }

                // For an online device the label shows only when the unit's status text is exactly
                // "2". A null property value becomes "null", so it hides the label.
                visibility = if (whichWCStatus == "2") {
                    View.VISIBLE

                } else {
                    View.GONE
                }
            }
            else{
                visibility = View.VISIBLE
            }
        }

    }

    @BindingAdapter("displayGroupDeviceIcon")
    @JvmStatic
    fun ImageView.displayGroupDeviceIcon(groupDevice: GroupDevice?) {
        visibility = if (groupDevice?.type == GroupDeviceType.GROUP) View.VISIBLE
        else View.GONE
    }

    @BindingAdapter("displaySubDevice")
    @JvmStatic
    fun CardView.displaySubDevice(aylaDevice: AylaDevice?) {
        // A null device leaves visibility as it was.
        aylaDevice?.let {
            if (UtilMethods.isGarageDoorOpener(it.oemModel) || UtilMethods.isCeilingFan(it.oemModel)) {
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }
    }

    @BindingAdapter("enableDeviceItem")
    @JvmStatic
    fun CardView.enableDeviceItem(isOnline: Boolean?) {
        // A null isOnline is treated as offline.
        isEnabled = isOnline ?: false
        if (isOnline == true) {
            cardElevation = ENABLED_CARD_ELEVATION
            outlineAmbientShadowColor = ContextCompat.getColor(this.context, R.color.colorPrimary)
            outlineSpotShadowColor = ContextCompat.getColor(this.context, R.color.colorPrimary)
            setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.colorWhite))
        } else {
            cardElevation = DISABLED_CARD_ELEVATION
            setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.colorOpaqueWhite))
        }
    }

    @BindingAdapter("visibleWCDeviceItem", "whichWc")
    @JvmStatic
    fun CardView.visibleWCDeviceItem(groupDevice: GroupDevice?, whichWc: Int) {
        // A null groupDevice goes to the else branch, finds no property and is hidden.
        if (groupDevice?.type == GroupDeviceType.GROUP) {
            visibility = View.GONE
        } else {
            // Any whichWc other than 2, 3 or 4, including 0 and negatives, reads unit 1's pairing
            // status.
            val whichWCStatus = when (whichWc) {
                2 -> {
                    "Unit2_Pairing_Status"
                }
                3 -> {
                    "Unit3_Pairing_Status"
                }
                4 -> {
                    "Unit4_Pairing_Status"
                }
                else -> {
                    "Unit1_Pairing_Status"
                }
            }

            // A missing device, property or value falls back to 0, which hides the card; any
            // non-zero status shows it.
            val pairingStatus: Int =
                groupDevice?.device?.getProperty(whichWCStatus)?.value as Int? ?: 0

            visibility = if(pairingStatus == 0) {
                View.GONE
            }
            else {
                View.VISIBLE
            }
        }
    }

    @BindingAdapter("wcNameWithError", "whichSWC")
    @JvmStatic
    fun TextView.wcNameWithError(groupDevice: GroupDevice?, whichSWC: Int) {
        if (groupDevice?.type == GroupDeviceType.GROUP) {
            visibility = View.GONE
        } else {
            val whichWCDeviceName = UtilMethods.getWCDeviceName(whichSWC.toString())
            val whichWCErrorStatus = UtilMethods.getWCAlarmStatus(whichSWC.toString())
            val whichWCVoltage = UtilMethods.getBatteryCapacity(whichSWC.toString())
            val deviceName: String =
                groupDevice?.device?.getProperty(whichWCDeviceName)?.value?.toString() ?: ""
            val errorStatus: Int =
                groupDevice?.device?.getProperty(whichWCErrorStatus)?.value as Int? ?: 0
            val voltage: Int = groupDevice?.device?.getProperty(whichWCVoltage)?.value as Int? ?: 1

            val isOffline =
                groupDevice?.device?.connectionStatus?.equals(AylaDevice.ConnectionStatus.Offline)

            // The error label is used when the alarm status is 1 or the voltage is 0 or 3. The
            // defaults (0 and 1) keep a missing property from raising it.
            if (errorStatus == 1 || voltage == 3 || voltage == 0) {
                text = context.getString(R.string.device_info_error_label, deviceName)
            } else {
                text = deviceName
            }
        }
    }

    @BindingAdapter("enableHubDeviceItemWc")
    @JvmStatic
    fun CardView.enableHubDeviceItemWc(pairingStatus: Int) {
        // Only status 2 greys the card; every other value, including 0, keeps it raised.
        if (pairingStatus == 2)
            disabledCardElevation(this, context)
        else
            enabledCardElevation(this, context)
    }

    @BindingAdapter("enableGroupDeviceItemWc", "whichWcs")
    @JvmStatic
    fun CardView.enableGroupDeviceItemWc(groupDevice: GroupDevice?, whichWcs: Int) {
        // A null groupDevice takes the non-group path and is shown disabled.
        if (groupDevice?.type == GroupDeviceType.GROUP) {
            val totalCount = getTotalDevicesCountInteger(groupDevice)
            val offlineCount = getOfflineDevicesCountInt(groupDevice)

            // A group is greyed out only when every device in it is offline.
            if (offlineCount == totalCount) {
                disabledCardElevation(this, context)
            } else {
                enabledCardElevation(this, context)
            }
        } else {
            if (groupDevice != null && groupDevice.isOnline) {
                // An online non-group device must have a non-null device and oemModel here, or the
                // !! throws.
                if (UtilMethods.isWaterController(groupDevice.device?.oemModel!!)) {
                    val whichWCPairingStatus = UtilMethods.getWCPairingStatus(whichWcs.toString())
                    val pairingStatus = groupDevice?.device?.getProperty(whichWCPairingStatus)?.value as Int? ?: 0
                    if (pairingStatus == 2)
                        disabledCardElevation(this, context)
                    else
                        enabledCardElevation(this, context)
                } else {
                    enabledCardElevation(this, context)
                }

            } else {
                disabledCardElevation(this, context)
            }
        }
    }


}
