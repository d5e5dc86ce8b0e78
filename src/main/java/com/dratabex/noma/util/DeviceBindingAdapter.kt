/*
 * Data-binding adapters for device, group and experience screens. Each static extension reads
 * state from an AylaDevice, a GroupDevice or a CTCDevice property map and sets visibility, text,
 * icons, card styling or switch state on its view. A GroupDevice is either a single device or a
 * collection whose members are looked up by DSN through the shared session's device manager. The
 * group adapters share private counters for total, offline and malfunctioning members, and compare
 * these counts to decide whether a group is styled or labelled as unusable. Switch adapters first
 * set isChecked from current property values and then attach a change listener. A toggle is
 * forwarded to an OnPropertyToggleChangeListener, written as a datapoint, or batched through
 * HomeDevicesViewModel. onSwitchOnOff and onSwitchOnOffHome also schedule the rating-dialog check
 * on the passed Handler.
 */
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
import android.content.Context
import android.text.TextUtils
import android.widget.LinearLayout
import com.dratabex.core.util.SharedInstances
import java.text.SimpleDateFormat
import com.dratabex.noma.ui.device.gdo.GarageDoorStatus
import android.os.Handler
import android.widget.Switch
import com.mitenia.aylasdk.AylaLog
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.TAG
import com.dratabex.core.util.getTAG
import kotlin.jvm.JvmStatic
import android.widget.CompoundButton
import com.dratabex.noma.ui.home.device.HomeDeviceAdapter
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel
import android.util.Log
import com.dratabex.core.model.household.CTCDevice
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.dratabex.noma.util.UtilMethods.Companion.isDehumid
import com.dratabex.noma.util.UtilMethods.Companion.isGarageDoorOpener
import com.dratabex.noma.util.UtilMethods.Companion.isMalfunctionDevice
import com.dratabex.noma.util.UtilMethods.Companion.isWaterController
import com.dratabex.noma.util.UtilMethods.Companion.isWaterLeakSensor
import com.dratabex.noma.util.UtilMethods.Companion.isWindowDoorSensor
import android.annotation.SuppressLint
import android.text.Html
import kotlin.text.toIntOrNull
import android.app.Dialog
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import androidx.core.view.isVisible
import com.dratabex.noma.ui.experiences.EndExperienceTypeEnum
import com.dratabex.noma.ui.experiences.ExperienceTypeEnum
import java.util.Locale


/**
 * Log tag string named after this object.
 */
private const val TAG = "DeviceBindingAdapter"

object DeviceBindingAdapter {
    /**
     * Elevation used for offline cards in enableDeviceItem; online cards get
     * ENABLED_CARD_ELEVATION. The private card helpers further down set 8f directly.
     */
    private const val DISABLED_CARD_ELEVATION = 1.0f
    private const val DISABLE_SETTINGS_ITEM = 0.5f
    /**
     * OEM model strings for dual plugs and power strips, in development and release forms. The
     * code below compares against the same values written out as literals.
     */
    private const val DUAL_PLUG_OEM_DEV = "plug-2-dev"
    private const val DUAL_PLUG_OEM_FIELD = "plug-2"
    private const val ENABLED_CARD_ELEVATION = 8.0f
    private const val ENABLE_SETTINGS_ITEM = 1.0f
    private const val POWER_BAR_OEM_DEV = "pwrstrip-4-dev"
    private const val POWER_BAR_OEM_FIELD = "pwrstrip-4"

    /**
     * Shows the enabled-outlet or disabled-outlet drawable for the bound boolean.
     */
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

    /**
     * Maps a validation state string to an error message on the input layout.
     */
    @BindingAdapter("outletNameErrorMessage")
    @JvmStatic
    fun TextInputLayout.outletNameErrorMessage(state: String) {
        // A state string that matches none of the branches below keeps the empty string. That
        // hides any error already shown, the same as VALID_FIELD does.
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
        // The 2dp margin applies to start, top and bottom in every case; only the end margin
        // changes with alignItems.
        val leftRightMargin = resources.getDimension(R.dimen.default_2dp).toInt()
        val margins = if (!alignItems) {
            resources.getDimension(R.dimen.default_common_25dp).toInt()
        } else leftRightMargin
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(leftRightMargin, leftRightMargin,
            margins, leftRightMargin)
        // The cast needs the card's parent to give it MarginLayoutParams, or it throws
        // ClassCastException. requestLayout is needed because editing the margins of the existing
        // params in place does not start a layout pass by itself.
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
        // Starting from GONE makes a null mode end hidden without a separate branch.
        visibility = View.GONE
        mode?.let {
            // The comparison is case-sensitive, so only the exact lowercase "white" hides the
            // view, and any other non-null mode shows it.
            visibility = if (it.equals("white")) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Shows the device or sub-device name, wrapped in the offline label when the device reports
     * that it is offline.
     */
    @BindingAdapter("displayDeviceName", "subDeviceName")
    @JvmStatic
    fun TextView.displayDeviceName(device: AylaDevice?, subDeviceName: String) {
        // Only an explicit isOnline == false uses the offline label; a null device takes the else
        // branch and shows null text unless subDeviceName is set. A non-empty subDeviceName wins
        // over the device name in both branches. For example, subDeviceName "Outlet 1" on an
        // offline device formats the offline label with "Outlet 1".
        val name = if (device?.isOnline == false) {
            context.getString(R.string.device_info_offline_label,
                subDeviceName.ifEmpty { device.deviceName })
        } else {
            subDeviceName.ifEmpty { device?.deviceName }
        }
        text = name
    }

    /**
     * Shows a bare offline label only for offline single devices; groups, online devices and null
     * hide it.
     */
    @BindingAdapter("displayOfflineStr")
    @JvmStatic
    fun TextView.displayOfflineStr(groupDevice: GroupDevice?) {
        // The label is formatted with an empty name, so only the offline wording appears.
        text = context.getString(R.string.device_info_offline_label, "")
        if (groupDevice?.isOnline == false && groupDevice.type == GroupDeviceType.DEVICE) {
            // With a null oemModel the let block is skipped and the view keeps whatever visibility
            // it had before.
            groupDevice.device?.oemModel?.let { oemModel ->
                val alarmLastUpdateDate: Date =
                    groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt
                        ?: Date()
                // Window/door and water-leak sensors hide the label while UtilMethods.isSleepMode
                // returns true for the last alarm_status update time. When there is no update
                // time, now is used instead.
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

    /**
     * Water-controller variant of displayOfflineStr; the view's tag picks the unit whose pairing
     * status decides visibility.
     */
    @BindingAdapter("displayOfflineStrWC")
    @JvmStatic
    fun TextView.displayOfflineStrWC(groupDevice: GroupDevice?) {
        text = context.getString(R.string.device_info_offline_label, "")
        // Groups and null get the text but keep their current visibility.
        if (groupDevice?.type == GroupDeviceType.DEVICE) {
            // An offline device always shows the label. An online one shows it only when the
            // chosen unit's pairing status reads "2".
            if (groupDevice?.isOnline == true) {
                var whichWCStatus = ""
                // The tag is compared as text, "1" to "4". A null tag's toString gives "null",
                // which matches no branch, and any other tag leaves an empty status that hides the
                // label.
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

                // A missing property turns into the string "null", not "2", so it hides the label.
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

    /**
     * Shows the group icon only for collections; single devices and null hide it.
     */
    @BindingAdapter("displayGroupDeviceIcon")
    @JvmStatic
    fun ImageView.displayGroupDeviceIcon(groupDevice: GroupDevice?) {
        visibility = if (groupDevice?.type == GroupDeviceType.GROUP) View.VISIBLE
        else View.GONE
    }

    @BindingAdapter("displaySubDevice")
    @JvmStatic
    fun CardView.displaySubDevice(aylaDevice: AylaDevice?) {
        // A null device leaves visibility unchanged. Otherwise only garage door openers and
        // ceiling fans show the card.
        aylaDevice?.let {
            if (UtilMethods.isGarageDoorOpener(it.oemModel) || UtilMethods.isCeilingFan(it.oemModel)) {
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }
    }

    /**
     * Styles a device card as usable or not from its online flag, and enables or disables it.
     */
    @BindingAdapter("enableDeviceItem")
    @JvmStatic
    fun CardView.enableDeviceItem(isOnline: Boolean?) {
        // A null status counts as offline, so the card is disabled and gets the flat, opaque-white
        // style.
        isEnabled = isOnline ?: false
        if (isOnline == true) {
            cardElevation = ENABLED_CARD_ELEVATION
            // Shadow colours are set only on the online path, so an offline bind keeps whatever
            // colours the card already had.
            outlineAmbientShadowColor = ContextCompat.getColor(this.context, R.color.colorPrimary)
            outlineSpotShadowColor = ContextCompat.getColor(this.context, R.color.colorPrimary)
            setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.colorWhite))
        } else {
            cardElevation = DISABLED_CARD_ELEVATION
            setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.colorOpaqueWhite))
        }
    }

    /**
     * Shows a water-controller unit card only when that unit has a non-zero pairing status; groups
     * are hidden.
     */
    @BindingAdapter("visibleWCDeviceItem", "whichWc")
    @JvmStatic
    fun CardView.visibleWCDeviceItem(groupDevice: GroupDevice?, whichWc: Int) {
        if (groupDevice?.type == GroupDeviceType.GROUP) {
            visibility = View.GONE
        } else {
            // whichWc values 2 to 4 pick that unit's pairing-status property. Any other value,
            // including 1 and 0, falls back to Unit1.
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

            // A missing property or value gives 0, which hides the card, and any non-zero status
            // such as 2 shows it. The `as Int?` cast throws ClassCastException for a non-null
            // value that is not an Int.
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

    /**
     * Shows a water-controller unit's name, prefixed with the error label when that unit reports
     * an alarm or a flagged battery capacity.
     */
    @BindingAdapter("wcNameWithError", "whichSWC")
    @JvmStatic
    fun TextView.wcNameWithError(groupDevice: GroupDevice?, whichSWC: Int) {
        if (groupDevice?.type == GroupDeviceType.GROUP) {
            visibility = View.GONE
        } else {
            // Property names for the unit come from UtilMethods helpers keyed by whichSWC as text.
            val whichWCDeviceName = UtilMethods.getWCDeviceName(whichSWC.toString())
            val whichWCErrorStatus = UtilMethods.getWCAlarmStatus(whichSWC.toString())
            val whichWCVoltage = UtilMethods.getBatteryCapacity(whichSWC.toString())
            val deviceName: String =
                groupDevice?.device?.getProperty(whichWCDeviceName)?.value?.toString() ?: ""
            val errorStatus: Int =
                groupDevice?.device?.getProperty(whichWCErrorStatus)?.value as Int? ?: 0
            // A missing battery capacity defaults to 1, which is neither of the values checked
            // below, so a missing reading never produces the error label.
            val voltage: Int = groupDevice?.device?.getProperty(whichWCVoltage)?.value as Int? ?: 1

            val isOffline =
                groupDevice?.device?.connectionStatus?.equals(AylaDevice.ConnectionStatus.Offline)

            // Alarm status 1, or battery capacity 3 or 0, adds the error label. For example,
            // errorStatus 0 with capacity 2 shows the plain name.
            if (errorStatus == 1 || voltage == 3 || voltage == 0) {
                text = context.getString(R.string.device_info_error_label, deviceName)
            } else {
                text = deviceName
            }
        }
    }

    /**
     * Card style for a hub's water-controller unit, from its pairing status.
     */
    @BindingAdapter("enableHubDeviceItemWc")
    @JvmStatic
    fun CardView.enableHubDeviceItemWc(pairingStatus: Int) {
        // Pairing status 2 gets the disabled style; every other value, including 0, gets the
        // enabled one.
        if (pairingStatus == 2)
            disabledCardElevation(this, context)
        else
            enabledCardElevation(this, context)
    }

    /**
     * Card style for a group, or for one water-controller unit of a single device.
     */
    @BindingAdapter("enableGroupDeviceItemWc", "whichWcs")
    @JvmStatic
    fun CardView.enableGroupDeviceItemWc(groupDevice: GroupDevice?, whichWcs: Int) {
        if (groupDevice?.type == GroupDeviceType.GROUP) {
            // A group is styled disabled only when every member the device manager resolves is
            // offline. An empty group compares 0 == 0 and is also styled disabled.
            val totalCount = getTotalDevicesCountInteger(groupDevice)
            val offlineCount = getOfflineDevicesCountInt(groupDevice)

            if (offlineCount == totalCount) {
                disabledCardElevation(this, context)
            } else {
                enabledCardElevation(this, context)
            }
        } else {
            // For single devices, online water controllers are checked per unit whichWcs, other
            // online devices are enabled, and offline or null values are disabled.
            if (groupDevice != null && groupDevice.isOnline) {
                // Requires groupDevice.device and its oemModel to be non-null once the device is
                // online; the !! throws otherwise.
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





    /**
     * Card style for the home-list item of a group or single device. Each device family has its
     * own rule for when the card counts as usable.
     */
    @BindingAdapter(value = ["enableGroupDeviceItem"])
    @JvmStatic
    fun CardView.enableGroupDeviceItem(groupDevice: GroupDevice?) {

        if (groupDevice?.type == GroupDeviceType.GROUP) {
            // Water-controller groups are judged per unit. custom_attributes maps a member DSN to
            // a comma-separated list of unit names, and each listed unit of each member counts
            // once.
            if (UtilMethods.isWaterController(groupDevice.firstOEMModel.toString())) {
                var usedDevices = 0
                var appPairedDevices = 0

                val deviceOnboardingState =
                    groupDevice.collection?.custom_attributes

                // Members are resolved by DSN through the session's device manager. DSNs it does
                // not know give null entries.
                val deviceList =
                    groupDevice.collection?.devices?.map { device ->
                        SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(device.dsn)
                    }

                // When the collection has no devices or no custom attributes, the card's style is
                // left unchanged. Example: attributes {dsnA: "1,2"}, with dsnA online, unit 1
                // paired (1) and unit 2 at status 2, gives usedDevices 2 and appPairedDevices 1,
                // so the card is enabled.
                if (deviceList != null && deviceOnboardingState != null) {
                    for (device in deviceList) {
                        for (deviceState in deviceOnboardingState.entries) {
                            // A null entry has a null dsn and matches no key, so unresolved
                            // members add no units.
                            if (device?.dsn == deviceState.key) {
                                val deviceTypeList =
                                    deviceState.value.split(",")

                                for (deviceType in deviceTypeList) {
                                    // usedDevices counts every listed unit. appPairedDevices
                                    // counts the units that cannot be used: those on an offline
                                    // device, and those whose pairing status is not 1.
                                    usedDevices++
                                    val pairingStatus = UtilMethods.getWCPairingStatusWithUnit(deviceType)

                                    if (device == null || device.isOnline) {
                                        val deviceStatus =
                                            device?.getProperty(pairingStatus)

                                        // Only an exact value of 1 counts as paired. A missing
                                        // property gives null, and the unit counts as unusable.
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
                if (getDoorwindowOfflineDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(groupDevice))
                    disabledCardElevation(this, context)
                else
                    enabledCardElevation(this, context)
            } else {
                // Other groups are styled disabled only when every resolved member is offline.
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
            // Single devices that are online are enabled.
            if (groupDevice?.isOnline == true) {
                enabledCardElevation(this, context)
            } else {
                // This branch needs a non-null groupDevice with a device and oemModel. A null
                // binding value also reaches it, and the !! then throws.
                if (UtilMethods.isWaterLeakSensor(groupDevice?.device?.oemModel!!) || UtilMethods.isWindowDoorSensor(
                        groupDevice?.device?.oemModel!!
                    )
                ) {

                    // An offline sensor stays enabled while isSleepMode is true for its last
                    // alarm_status update. A sensor that is neither online nor reported Offline
                    // (any other connection status) is disabled.
                    if (groupDevice?.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {

                        val deviceLastConnection =
                            groupDevice.device?.connectedAt

                        val lastSeen = groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt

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
     * The disabled and enabled helpers share elevation 8f and primary-coloured shadows. Only the
     * background colour differs: opaque white here, plain white in enabledCardElevation.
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

    /**
     * Counterpart of disabledCardElevation with a plain white background; the binding adapters
     * pick one of the two.
     */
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

    /**
     * Enables a settings row and dims it to half alpha when the device is offline.
     */
    @BindingAdapter("enableDeviceSettingsItem")
    @JvmStatic
    fun TextView.enableDeviceSettingsItem(isOnline: Boolean) {
        // Disabling the view also stops it taking clicks. Shadow colours are set only on the
        // online path.
        isEnabled = isOnline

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
     * The same rule for LinearLayout rows. Data binding picks the overload that matches the view's
     * type.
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

    /**
     * Chooses where a single device's name is ellipsized; groups are left untouched.
     */
    @BindingAdapter("checkOfflineGroupDeviceItem")
    @JvmStatic
    fun TextView.checkOfflineGroupDeviceItem(groupDevice: GroupDevice?) {

        if (groupDevice?.type == GroupDeviceType.GROUP)
            return

        // Online devices truncate at the end. Offline or null-status ones truncate in the middle,
        // which keeps both the start and the end of the text visible.
        ellipsize = if (groupDevice?.isOnline == true)
            TextUtils.TruncateAt.END
        else
            TextUtils.TruncateAt.MIDDLE

    }

    /**
     * Same ellipsizing rule driven by a bare online flag, and it also enables or disables the
     * view.
     */
    @BindingAdapter("checkOfflineDeviceItem")
    @JvmStatic
    fun TextView.checkOfflineDeviceItem(isOnline: Boolean?) {

        // A null status counts as offline: the view is disabled and ellipsized in the middle.
        isEnabled = isOnline ?: false

        ellipsize = if (isOnline == true)
            TextUtils.TruncateAt.END
        else
            TextUtils.TruncateAt.MIDDLE

    }

    /**
     * Builds "<room or no-room label> | <leak state>" for a water-leak sensor.
     */
    @BindingAdapter("groupDeviceWaterLeakSubtitle")
    @JvmStatic
    fun TextView.groupDeviceWaterLeakSubtitle(groupDevice: GroupDevice?) {
        var format = ""
        try {
            format = if (groupDevice?.roomName.isNullOrBlank()) {
                context.getString(R.string.settings_device_no_room) + " | "
            } else {
                groupDevice?.roomName + " | "
            }

            // Both the value and the update time come from alarm_status.
            val listLocation_id = groupDevice?.device?.getProperty("alarm_status")?.value

            val listUpdatedAt =
                groupDevice?.device?.getProperty("alarm_status")?.dataUpdatedAt

            // alarm_status 1 shows the water-detected text. Otherwise the text is the last
            // alarm_status update date as MM/dd/yy, or the no-water text when that property has no
            // update time.
            format += if (listLocation_id == 1) {
                context.getString(R.string.water_leak_water_detected)
            } else {
                if (listUpdatedAt == null) {
                    context.getString(R.string.water_leak_no_water_detected)
                } else {
                    // SimpleDateFormat without a Locale formats with the device's default locale.
                    context.getString(R.string.water_leak_last_event) + "  " + SimpleDateFormat("MM/dd/yy").format(listUpdatedAt)
                }

            }
        } catch (e: Exception) {
            // On any exception the partly built text is shown, for example only the room part with
            // its separator.
            this.text = format
        }
        // Also runs after the catch, so the view always ends up with whatever format reached.
        this.text = format
    }

    /**
     * Builds "<room> (<state>)" for a window/door sensor, where a tamper alarm takes priority over
     * the open or closed state.
     */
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

            // The tamper value goes through toInt() and toBoolean(). A non-numeric value throws,
            // and the catch then shows only the room prefix "<room> (".
            val tamperValue = groupDevice?.device?.getProperty("tamper_switch_alarm")
                ?.value?.toString()?.toInt()?.toBoolean() ?: false

            format += if (tamperValue) {
                context.getString(R.string.general_error_window) + ")"
            } else {
                // alarm_status 1 reads as opened. Any other value, including a missing one, shows
                // the closed-recent-history text.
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


    // Binding adapters that set subtitles and room titles on group and garage-door device views,
    // plus the private helpers that count offline and malfunctioning devices.


    @JvmStatic
    @BindingAdapter("groupDeviceSubtitle")
    fun TextView.groupDeviceSubtitle(groupDevice: GroupDevice?) {
        // Single devices show only the room name, or the no-room label when the name is blank.
        val groupDescription = if (groupDevice?.type == GroupDeviceType.DEVICE) {
            val doorStatus =
                groupDevice?.device?.getProperty("door_status")?.value.toString()
            // Requires a non-null device and oemModel for single devices; the !! throws otherwise.
            if (UtilMethods.isGarageDoorOpener(groupDevice?.device?.oemModel!!)) {
                if (groupDevice.roomName.isNullOrBlank()) context.getString(R.string.settings_device_no_room) else groupDevice.roomName
            } else {
                groupDevice.roomName.let { if (it.isNullOrBlank()) context.getString(R.string.settings_device_no_room) else groupDevice.roomName }
            }
        } else {
            // Groups start from the devices title and may add a not-responding part, formatted
            // from the not_responding string with (count, total).
            var groupDeviceDiscription = context.getString(R.string.group_setting_devices_title)

            // groupDevice!! means a null binding value, whose type is not DEVICE, reaches this
            // branch and throws.
            val deviceCount = getMalFunctionDevicesCountInt(groupDevice!!)
            val rawDevice = getTotalDevicesCountInteger(groupDevice)

            val offlineCount = getOfflineDevicesCountInt(groupDevice)
            // offline here is malfunctioning plus offline members. Window/door sensors count as
            // malfunctioning whether online or not, so an offline one can appear in both counts.
            val offline = deviceCount + offlineCount
            // containsKey(...)!! requires the collection and its custom_attributes to be non-null.
            // Water-controller groups take their text from UtilMethods.checkingForWaterController.
            if (groupDevice.collection?.custom_attributes?.containsKey("is_water_controller_group")!!) {
                groupDeviceDiscription =
                    showNotRespondingTextAndToast(context, groupDevice, isForText = true)

            } else if (groupDevice.collection?.custom_attributes?.containsKey("is_gdo_light_group")!!) {

                // GDO light groups count only offline members. For example, 1 of 3 offline formats
                // the not_responding string with (1, 3).
                if (offlineCount != 0) {
                    val notResponding = context.getString(R.string.not_responding)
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
                    val device = it?.devices?.map {
                        SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
                    }
                    // An empty or missing member list gives "", and so does a null first member,
                    // so neither sensor rule below matches.
                    if (device == null) {
                        ""
                    } else {
                        device.firstOrNull()?.oemModel ?: ""
                    }
                }
                if (UtilMethods.isWindowDoorSensor(deviceType.toString()) || UtilMethods.isWaterLeakSensor(
                        deviceType.toString()
                    )
                ) {
                    // Sensor groups count members that are offline outside sleep mode or whose
                    // battery is below the window/door critical level. A sleeping sensor with a
                    // good battery adds nothing.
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
                    // Other groups report malfunctioning plus offline members against the total.
                    // For example, 1 malfunctioning and 1 offline out of 4 formats (2, 4).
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
            // With nothing to report, the group text is just the devices title.
            groupDeviceDiscription
        }
        this.text = groupDescription
    }

    /**
     * Resolves the collection's members by DSN and hands them, with the custom attributes, to
     * UtilMethods.checkingForWaterController. isForText asks that helper for text; otherwise it is
     * called with the flags false and true.
     */
    private fun showNotRespondingTextAndToast(
        context: Context,
        groupDevice: GroupDevice,
        isForText: Boolean = false
    ): String? {
        val deviceList: List<AylaDevice?>? = groupDevice.collection?.devices?.map {
            SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
        }
        // The cast to a non-null map throws when the collection or its custom_attributes is null.
        val attribute =
            groupDevice.collection?.custom_attributes as MutableMap<String, String>
        if (isForText)
            return UtilMethods.checkingForWaterController(context, deviceList, attribute, true)
        else
            return UtilMethods.checkingForWaterController(context, deviceList, attribute, false, true)
    }

    /**
     * Counts members that are Offline and for which isSleepMode(connectedAt) is false. For
     * example, with three sensors, one online, one offline in sleep mode and one offline outside
     * it, the result is 1.
     */
    private fun getDoorwindowOfflineDevicesCountInt(groupDevice: GroupDevice): Int {
        var offlineDevicesCountInt = 0
        try {
            val deviceList: List<AylaDevice?>? = groupDevice.collection?.devices?.map {
                SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
            }
            if (deviceList != null) {
                deviceList.forEach {
                    // Unresolved members give a null status and are not counted.
                    if (it?.connectionStatus == AylaDevice.ConnectionStatus.Offline && !UtilMethods.isSleepMode(it.connectedAt)) {
                        offlineDevicesCountInt += 1
                    }
                }
            }
        } catch (e: Exception) {

        }
        // Any exception from the lookups or from isSleepMode is swallowed, and the count reached
        // so far is returned.
        return offlineDevicesCountInt
    }

    /**
     * Like getDoorwindowOfflineDevicesCountInt, but members with a battery reading below the
     * window/door critical level are also counted.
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
                    // `&&` binds tighter than `||`. A member therefore counts when it is offline
                    // outside sleep mode, or when its battery is low whatever its connection
                    // status. A non-Int battery value throws ClassCastException, which the catch
                    // absorbs.
                    if (it?.connectionStatus == AylaDevice.ConnectionStatus.Offline && !UtilMethods.isSleepMode(it.connectedAt) || battery != null && (battery as Int) < UtilMethods.WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW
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
        // A null group, a null room and a blank room all show the no-room label.
        val groupDevice = groupDevice?.roomName?.let {
            it.ifBlank { context.getString(R.string.settings_device_no_room) }
        } ?: context.getString(R.string.settings_device_no_room)
        this.text = groupDevice
    }

    /**
     * Subtitle for garage door openers: for a single opener, "<room> (<door state>)"; for a group,
     * a not-responding count.
     */
    @JvmStatic
    @BindingAdapter("gdoGroupDeviceSubtitle")
    fun TextView.gdoGroupDeviceSubtitle(groupDevice: GroupDevice?) {
        val groupDescription = if (groupDevice?.type == GroupDeviceType.DEVICE) {
            var doorStatus =
                groupDevice?.device?.getProperty("door_status")?.value.toString()
            // A missing error_code turns into the string "null", which matches none of the codes
            // below, so door_status is kept.
            val errorCode =
                groupDevice?.device?.getProperty("error_code")?.value.toString()
            // Error codes 2, 3 and 7 take precedence over the door status
            doorStatus = when (errorCode) {
                "2" -> errorCode
                "3", "7" -> errorCode
                else -> doorStatus
            }

            // Codes 3 and 7 map to the sensor-block text and 2 to the door-blocked text.
            val status = when (doorStatus) {
                "3", "7" -> context.resources.getString(R.string.gdo_sensor_block)
                "2" -> context.resources.getString(R.string.gdo_door_blocked)
                // door_status is matched against GarageDoorStatus.originalValue. Anything
                // unmatched, including "null", reads as closed.
                GarageDoorStatus.OPEN.originalValue -> context.resources.getString(R.string.gdo_opened)
                GarageDoorStatus.CLOSE.originalValue -> context.resources.getString(R.string.gdo_closed)
                GarageDoorStatus.OPENING.originalValue -> context.resources.getString(R.string.gdo_opening)
                GarageDoorStatus.CLOSING.originalValue -> context.resources.getString(R.string.gdo_closing)
                GarageDoorStatus.PAUSE.originalValue -> context.resources.getString(R.string.gdo_paused)
                else -> context.resources.getString(R.string.gdo_closed)
            }

            // A blank or null room uses the no-room label in place of the room name.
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
            // Groups list malfunctioning plus offline members against the total, the same way
            // groupDeviceSubtitle does for other groups.
            var groupDeviceDiscription = context.getString(R.string.group_setting_devices_title)

            // groupDevice!! throws for a null binding value, since null is not of type DEVICE.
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
     * Counts members whose connection status is exactly Offline. Unresolved members and any other
     * status do not count, and a missing collection gives 0.
     */
    private fun getOfflineDevicesCountInt(groupDevice: GroupDevice): Int {
        var offlineDevicesCountInt = 0

        val deviceList: List<AylaDevice?>? = groupDevice.collection?.devices?.map {
            SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
        }

        deviceList?.forEach {
            if (it?.connectionStatus == AylaDevice.ConnectionStatus.Offline) offlineDevicesCountInt += 1
        }

        return offlineDevicesCountInt
    }



    /**
     * Returns the number of malfunctioning devices in the group
     */
    private fun getMalFunctionDevicesCountInt(device: GroupDevice): Int {
        // Unresolved members are skipped.
        var count = 0
        val groupDevices = device.collection?.devices?.map {
            SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
        }
        groupDevices?.forEach {
            if (it != null) {
                // Window/door sensors count whenever isMalfunctionDevice holds, online or not.
                // Other devices count only while Online, either when isMalfunctionDevice holds or,
                // for dehumidifiers, when water_bucket_full reads "1".
                if (UtilMethods.isWindowDoorSensor(it.oemModel.toString())) {
                    if (UtilMethods.isMalfunctionDevice(it)) {
                        count += 1
                    }
                } else if ((UtilMethods.isMalfunctionDevice(it)
                        && (it.connectionStatus == AylaDevice.ConnectionStatus.Online))
                    || ((it.connectionStatus == AylaDevice.ConnectionStatus.Online)
                        && (UtilMethods.isDehumid(it.oemModel.toString())
                        && (it.getProperty("water_bucket_full")?.value.toString() == "1")))) {
                    count += 1
                }
            }
        }
        return count
    }

    private fun getTotalDevicesCountInteger(device: GroupDevice): Int {
        // Counts only members the device manager resolves. DSNs it does not know are left out of
        // this total and of every comparison made against it.
        var count = 0
        val groupDevices = device.collection?.devices?.map {
            SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
        }
        groupDevices?.forEach {
            if (it != null)
                count += 1
        }
        return count
    }

    /**
     * Ceiling-fan light switch on device screens; reads and writes light_control on the
     * AylaDevice.
     */
    @BindingAdapter("ceilingFanLightSwitchedOn", "prefUtils", "handler")
    @JvmStatic
    fun Switch.ceilingFanLightSwitchedOn(groupDevice: GroupDevice?, prefUtils: PrefUtils, handler: Handler?) {
        var propertiesType = ""
        var switch = ""

        // Without a light_control property, switch stays "" and propertiesType stays empty.
        if (groupDevice?.device?.getProperty("light_control") != null) {
            switch = groupDevice.device?.getProperty("light_control")?.value.toString()
            propertiesType = "light_control"
        }

        // Any value other than "0" checks the switch. That includes a missing property ("") and a
        // property with no value ("null").
        isChecked = switch != "0"
        // This listener reacts to every change, from the user or from code. Each change calls
        // onSwitchOnOff, which needs a non-null device and a non-null handler.
        setOnCheckedChangeListener { _, isChecked ->
            onSwitchOnOff(
                    groupDevice?.device!!,
                    if (isChecked) 1 else 0,
                    propertiesType,
                    context,
                    prefUtils,
                    handler
            )
        }

        // Offline devices keep the switch's space but hide it with INVISIBLE. Other statuses,
        // including null, show it.
        if (groupDevice?.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            visibility = View.INVISIBLE
        } else {
            visibility = View.VISIBLE
        }
    }

    /**
     * Home-screen version of the ceiling-fan light switch. Its state comes from the CTCDevice
     * property map, and only user presses act.
     */
    @BindingAdapter("ceilingFanLightSwitchedOnHome", "prefUtils", "handler", "onPropertyToggleChangeListener")
    @JvmStatic
    fun Switch.ceilingFanLightSwitchedOnHome(groupDevice: GroupDevice?, prefUtils: PrefUtils, handler: Handler?, onPropertyToggleChangeListener: OnPropertyToggleChangeListener?) {
        var propertiesType = ""
        var switch = ""

        AylaLog.d(
            this.TAG,
            "FLICKER ceilingFanLightSwitchedOnHome called" +
                    " for device name = ${groupDevice?.device?.deviceName}, oem model = ${groupDevice?.device?.oemModel}"
        )

        if (groupDevice?.ctcDevice?.properties?.get("light_control") != null) {
            switch = groupDevice.ctcDevice?.properties?.get("light_control")?.value.toString()
            propertiesType = "light_control"
        }

        // As in the device-screen version, a missing light_control value leaves the switch
        // checked.
        isChecked = switch != "0"
        // The isPressed check ignores programmatic changes such as the isChecked assignment above,
        // which would otherwise reach a listener left on this view by an earlier bind.
        setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                AylaLog.d(
                    this.TAG,
                    "FLICKER ceilingFanLightSwitchedOnHome setOnCheckedChangeListener pressed called: " +
                            " for device name = ${groupDevice?.device?.deviceName}, oem model = ${groupDevice?.device?.oemModel}"
                )

                if (groupDevice != null && onPropertyToggleChangeListener != null) {
                    onPropertyToggleChangeListener.onNonGroupDevicePropertyToggleChange(
                            if (isChecked) 1 else 0, groupDevice, propertiesType)
                }
                // Runs after the listener call and needs groupDevice.device to be non-null; the !!
                // throws otherwise.
                onSwitchOnOffHome(
                        groupDevice?.device!!,
                        if (isChecked) 1 else 0,
                        propertiesType,
                        context,
                        prefUtils,
                        handler
                )
            } else {
                AylaLog.d(
                    this.TAG,
                    "FLICKER ceilingFanLightSwitchedOnHome setOnCheckedChangeListener not pressed called: " +
                            " for device name = ${groupDevice?.device?.deviceName}, oem model = ${groupDevice?.device?.oemModel}"
                )
            }
        }

        if (groupDevice?.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            visibility = View.INVISIBLE
        } else {
            visibility = View.VISIBLE
        }
    }

    /**
     * Ceiling-fan light switch fed from the CTCDevice map, with light_control always as the
     * property.
     */
    @BindingAdapter("CFLightSwitchedOn", "prefUtils", "handler", "onPropertyToggleChangeListener")
    @JvmStatic
    fun Switch.CFLightSwitchedOn(groupDevice: GroupDevice?, prefUtils: PrefUtils, handler: Handler?, onPropertyToggleChangeListener: OnPropertyToggleChangeListener?) {
        // Only "1" checks the switch. A missing value gives "null" and leaves it unchecked, which
        // is the opposite default to ceilingFanLightSwitchedOnHome.
        val mValue = groupDevice?.ctcDevice?.properties?.get("light_control")?.value.toString()
        isChecked = mValue == "1"

        setOnCheckedChangeListener { button, isChecked ->
            val device_: AylaDevice?
            if (button.isPressed) {
                if (groupDevice != null && onPropertyToggleChangeListener != null) {
                    onPropertyToggleChangeListener.onNonGroupDevicePropertyToggleChange(
                            if (isChecked) 1 else 0, groupDevice, "light_control")
                }
                // A press with no device throws at the !! below, after the listener has already
                // been told.
                device_ = groupDevice?.device
                onSwitchOnOffHome(
                        device_!!,
                        if (isChecked) 1 else 0,
                        "light_control",
                        context,
                        prefUtils,
                        handler
                )
            } else {
                AylaLog.d(
                    this.TAG,
                    "FLICKER CFLightSwitchedOn: setOnCheckedChangeListener: button not pressed for device = ${groupDevice?.device?.deviceName}"
                )
            }
        }

        if (groupDevice?.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            visibility = View.INVISIBLE
        } else {
            visibility = View.VISIBLE
        }
    }



    /**
     * Switch for one water-controller unit on the home screen. It shows the unit's manual switch
     * and hides itself for an offline device, a unit alarm, an offline pairing status or a flagged
     * battery capacity.
     */
    @BindingAdapter(
        value = ["WCSwitchedOn", "whichSWCPOWER", "prefUtils","handler", "onPropertyToggleChangeListener"]
    )
    @JvmStatic
    fun Switch.WCSwitchedOn(
        groupDevice: GroupDevice?,
        whichSWCPOWER: Int?,
        prefUtils: PrefUtils,
        handler: Handler?,
        onPropertyToggleChangeListener: OnPropertyToggleChangeListener?,
    ) {
        AylaLog.d(
            this.getTAG(),
            "FLICKERWaterCont WCSwitchedOn: called for device = ${groupDevice?.device?.deviceName}, oem model = ${groupDevice?.device?.oemModel}"
        )

        var propertyValue: Any? = null
        // Both names come from the same getManualSwitch call, so the value is read from and
        // written to the same unit property.
        val propertyManualSwitchStatus = UtilMethods.getManualSwitch(whichSWCPOWER.toString())
        val propertyManualSwitch = UtilMethods.getManualSwitch(whichSWCPOWER.toString())
        val propertyAlarmStatus = UtilMethods.getWCAlarmStatus(whichSWCPOWER.toString())
        val propertyBatteryCapacity = UtilMethods.getBatteryCapacity(whichSWCPOWER.toString())
        val propertySprayOffTime = UtilMethods.getSprayOffTime(whichSWCPOWER.toString())

        propertyValue =
            groupDevice?.ctcDevice?.properties?.get(propertyManualSwitchStatus)?.value

        // The spray-off time decides, below, which non-zero value a switch-on writes.
        val propertyOffTime: Any? = groupDevice?.ctcDevice?.properties?.get(propertySprayOffTime)?.value

        AylaLog.d(this.getTAG(), "FLICKERWaterCont WCSwitchedOn: propertyManualSwitchStatus = $propertyManualSwitchStatus, propertyManualSwitch = $propertyManualSwitch, propertyAlarmStatus = $propertyAlarmStatus, propertyBatteryCapacity = $propertyBatteryCapacity, propertyValue = $propertyValue, whichSWCPOWER = $whichSWCPOWER")

        // Any non-zero manual switch value shows the switch as on.
        this.isChecked = propertyValue != 0
        // The comparison is against Int 0, so a missing value (null) or a String such as "0" also
        // shows the switch as checked.
        this.setOnCheckedChangeListener(
            {
                    buttonView, isChecked ->

                if(buttonView.isPressed) {
                    var dataPointValue: Int

                        if(isChecked)  {
                            // When switching on, a current value given as an Int or a numeric
                            // String is normalised; any other type counts as 0.
                            val int : Int = when (propertyValue) {
                                is Int -> propertyValue as Int
                                is String -> (propertyValue as String).toIntOrNull() ?: 0
                                else -> 0
                            }

                            // From 0, an off time that is not Int 0 (null included) writes 2,
                            // otherwise 1; a non-zero current value writes 0. For example, value 0
                            // with off time 30 writes 2, value 0 with off time 0 writes 1, and
                            // value 1 writes 0.
                            dataPointValue = when {
                                int == 0 && propertyOffTime != 0 -> 2
                                int == 0 -> 1
                                else -> 0
                            }

                    } else {
                        dataPointValue = 0
                    }

                        // The listener gets the same data-point value and the unit's property name
                        // that onSwitchOnOffHome receives.
                        if (groupDevice != null) {
                            if (onPropertyToggleChangeListener != null) {
                                onPropertyToggleChangeListener.onNonGroupDevicePropertyToggleChange(
                                    dataPointValue,
                                    groupDevice,
                                    propertyManualSwitch
                                )
                            }
                        }
                        // groupDevice?.device!! throws for a press on a switch bound without a
                        // device.
                        onSwitchOnOffHome(groupDevice?.device!!, dataPointValue, propertyManualSwitch, this.context, prefUtils, handler)

                    } else {
                        AylaLog.d(this.getTAG(),"FLICKERWaterCont WCSwitchedOn: setOnCheckedChangeListener: button not pressed for device = ${groupDevice?.device?.deviceName}, whichSWCPOWER = $whichSWCPOWER")

                    }
            })

        // Visibility is decided in stages, and each later check can hide the switch again after an
        // earlier one showed it. The order is connection, alarm, pairing status, then battery.
        if (groupDevice?.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            AylaLog.d(this.getTAG(),"FLICKERWaterCont WCSwitchedOn: AT LAST called for device = ${groupDevice?.device?.deviceName}, oem model = ${groupDevice?.device?.oemModel}, device is = ${groupDevice?.device?.connectionStatus}, whichSWCPOWER = $whichSWCPOWER")

            this.visibility = View.INVISIBLE
        } else {
            AylaLog.d(this.getTAG(),"FLICKERWaterCont WCSwitchedOn: AT LAST called for device = ${groupDevice?.device?.deviceName}, oem model = ${groupDevice?.device?.oemModel}, device is = ${groupDevice?.device?.connectionStatus}, whichSWCPOWER = $whichSWCPOWER")

            this.visibility = View.VISIBLE
            // Clearing the background removes an alarm or offline icon left by an earlier bind of
            // this recycled view.
            this.background = null
        }

        //When alarm status is triggered, then UI should be changed to alarm icon UI.
        var alarmStatus : Int

        // A missing alarm status counts as 0.
        alarmStatus = groupDevice?.device?.getProperty(propertyAlarmStatus)?.value as Int? ?: 0

        if (alarmStatus == 1) {
            this.background = this.resources.getDrawable(R.drawable.ic_water_leak_sensor_alarm_status_red)
            this.visibility = View.INVISIBLE
        }

        // Read from the unit's pairing-status property. A missing value counts as 0 and keeps the
        // switch as it is.
        var deviceIsOnline: Int = groupDevice?.device?.getProperty(UtilMethods.getWCPairingStatus(whichSWCPOWER.toString()))?.value as Int? ?: 0
        if (deviceIsOnline == 2) {
            //pairing status 2 means WATER_CONTROLLER_PAIRED_NOT_CONNECTED (offline)
            this.background = this.resources.getDrawable(R.drawable.ic_offline_thin_icon)
            AylaLog.d(this.getTAG(),"FLICKERWaterCont WCSwitchedOn: Entered WATER_CONTROLLER_PAIRED_NOT_CONNECTED block, the view should be invisible for device = ${groupDevice?.device?.deviceName}, oem model = ${groupDevice?.device?.oemModel}, whichSWCPOWER = $whichSWCPOWER")
            this.visibility = View.INVISIBLE
        }

        // Hide the switch when the battery capacity reads 0 or 3.
        var battery : Int
        // A missing battery reading defaults to 1, which never hides the switch.
        battery = groupDevice?.device?.getProperty(propertyBatteryCapacity)?.value as Int? ?: 1

        if (battery == 3 || battery == 0) {
            this.visibility =  View.INVISIBLE
        }
        AylaLog.d(this.getTAG(), "FLICKERWaterCont WCSwitchedOn: AT LAST called for device = ${groupDevice?.device?.deviceName}, oem model = ${groupDevice?.device?.oemModel}, view visibility = ${this.visibility == View.VISIBLE}, whichSWCPOWER = $whichSWCPOWER")
    }

    /**
     * Ceiling-fan switch that toggles fan_control on the home screen; only user presses act.
     */
    @BindingAdapter(
        value = ["CFSwitchedOn", "prefUtils","handler", "onPropertyToggleChangeListener"]
    )
    @JvmStatic
    fun Switch.CFSwitchedOn(groupDevice: GroupDevice?, prefUtils: PrefUtils , handler: Handler?,
            onPropertyToggleChangeListener: OnPropertyToggleChangeListener?) {

        AylaLog.d(this.getTAG(),"FLICKER CFSwitchedOn: called for device = ${groupDevice?.device?.deviceName}")

        var propertyValue: Any? = null
        val propertyManualSwitchStatus = "fan_control"
        propertyValue =
            groupDevice?.ctcDevice?.properties?.get(propertyManualSwitchStatus)?.value

        // "1" checks the switch. Anything else, including a missing property ("null"), leaves it
        // unchecked.
        val isChecked = propertyValue.toString() == "1"
        this.isChecked = isChecked

        view@ this.setOnCheckedChangeListener(
            { buttonView, isChecked ->
                if(buttonView.isPressed) {
                          // The listener is told only when groupDevice is non-null, but
                          // onSwitchOnOffHome below needs a non-null device and throws otherwise.
                          var dataPointValue = 0
                        if (groupDevice != null) {AylaLog.d(this.getTAG(),"FLICKER CFSwitchedOn: setOnCheckedChangeListener called: inside group device not null for device = ${groupDevice?.device?.deviceName}, dataPoint = ${if (isChecked)  1 else 0 }")
                            dataPointValue = if(isChecked) 1 else 0
                            if (onPropertyToggleChangeListener != null) {
                                onPropertyToggleChangeListener.onNonGroupDevicePropertyToggleChange(
                                    dataPointValue,
                                    groupDevice, propertyManualSwitchStatus
                                )
                            }
                    }
                    val dev = groupDevice?.device

                    onSwitchOnOffHome(dev!!, if (isChecked) 1 else 0, propertyManualSwitchStatus, this.context, prefUtils, handler)

                } else {
                    AylaLog.d(this.getTAG(),"FLICKER CFSwitchedOn: setOnCheckedChangeListener: button not pressed for device = ${groupDevice?.device?.deviceName}")
                }
            })

        if (groupDevice?.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            this.visibility = View.INVISIBLE
        } else {
            this.visibility = View.VISIBLE
        }

    }

    /**
     * Garage-door light switch for light_control on the home screen.
     */
    @BindingAdapter(
        value = ["garageDoorLightSwitchedOn", "prefUtils","handler", "onPropertyToggleChangeListener"]
    )
    @JvmStatic
    fun Switch.garageDoorLightSwitchedOn(groupDevice: GroupDevice?, prefUtils: PrefUtils, handler: Handler?,
                                       onPropertyToggleChangeListener: OnPropertyToggleChangeListener?) {

        val propertyManualSwitchStatus: String = "light_control"

        val propertyValue: Any? =
            groupDevice?.ctcDevice?.properties?.get(propertyManualSwitchStatus)?.value

        val isChecked = propertyValue.toString() == "1"
        this.isChecked = isChecked

        this.setOnCheckedChangeListener(
            { buttonView, isChecked ->
                if(buttonView.isPressed) {
                          // dataPointValue stays 0 for a null groupDevice. A missing device skips
                          // onSwitchOnOffHome here, whereas the fan variants throw.
                          var dataPointValue = 0
                        if (groupDevice != null) {
                            dataPointValue = if(isChecked) 1 else 0
                            if (onPropertyToggleChangeListener != null) {
                                onPropertyToggleChangeListener.onNonGroupDevicePropertyToggleChange(
                                    dataPointValue,
                                    groupDevice, propertyManualSwitchStatus
                                )
                            }
                    }
                    val dev = groupDevice?.device

                    dev?.let {onSwitchOnOffHome(it, dataPointValue, propertyManualSwitchStatus, this.context, prefUtils, handler)}

                }
            })

        if (groupDevice?.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            this.visibility = View.INVISIBLE
        } else {
            this.visibility = View.VISIBLE
        }

    }

    /**
     * This suppression applies to the private helper below. On a press, the helper tells the
     * listener (when both are non-null) and then calls onSwitchOnOffHome, which needs
     * device.device to be non-null; other changes are only logged.
     */
    @Suppress("LocalVariableName")


    // Reacts to the garage door light switch; only changes made by a user press are sent to the device.
    private fun Switch.onGarageDoorLightCheckedChanged(
        device: GroupDevice?,
        listener: OnPropertyToggleChangeListener?,
        propertyName: String,
        prefUtils: PrefUtils,
        handler: Handler?,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        if (button.isPressed) {
            if (device != null && listener != null) {
                listener.onNonGroupDevicePropertyToggleChange(if (isChecked) 1 else 0, device, propertyName)
            }
            onSwitchOnOffHome(device?.device!!, if (isChecked) 1 else 0, propertyName, context, prefUtils, handler)
        } else {
            AylaLog.d(TAG, "FLICKER garageDoorLightSwitchedOn: setOnCheckedChangeListener: button not pressed for device = " + device?.device?.deviceName)
        }
    }

    /**
     * Shows the offline icon for a garage-door light whose device is Offline.
     */
    @JvmStatic
    @BindingAdapter("garageDoorLightHomeIcon")
    fun ImageView.garageDoorLightHomeIcon(groupDevice: GroupDevice?) {
        val device = groupDevice?.device
        // A null device or any status other than Offline hides the icon with INVISIBLE.
        if (device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            this.visibility = View.VISIBLE
            this.background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
        } else {
            this.visibility = View.INVISIBLE
        }
    }

    /**
     * Open/closed icon for a single window/door sensor, which also writes alarm_status when
     * tapped.
     */
    @JvmStatic
    @BindingAdapter("windowDoorOpenCloseStatus")
    fun ImageView.windowDoorOpenCloseStatus(groupDevice: GroupDevice?) {
        // Groups and null return at once and leave the view unchanged.
        if (groupDevice == null || groupDevice.type != GroupDeviceType.DEVICE) {
            return
        }
        // Malfunctioning or offline sensors hide the icon and get no new click handler.
        if (UtilMethods.isMalfunctionDevice(groupDevice.device) || groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            this.visibility = View.INVISIBLE
            return
        } else {
            this.visibility = View.VISIBLE
        }
        // value and open are captured by the click lambda and change on every tap, so the icon
        // flips locally without waiting for a new bind.
        var value = groupDevice.device?.let {
            it.getProperty("alarm_status")?.value
        }
        // open is true when alarm_status is currently 0, so the first tap shows the open icon and
        // writes 1. A missing value makes open false, so the first tap writes 0.
        var open = (value == 0)
        setOnClickListener {
            if (open) {
                background = resources.getDrawable(R.drawable.ic_window_door_open)
                value = 1
            } else {
                background = resources.getDrawable(R.drawable.window_door_close)
                value = 0
            }
            groupDevice.device?.let {
                // The success and error callbacks are empty, so the icon does not depend on the
                // outcome of the write.
                it.getProperty("alarm_status")?.createDatapoint(value, null, {}, {})
            }

            open = !open
        }

        // The initial icon is closed for 0 and open for 1. Any other value keeps the existing
        // background.
        if (value == 0) {
            background = resources.getDrawable(R.drawable.window_door_close)
        } else if (value == 1) {
            background = resources.getDrawable(R.drawable.ic_window_door_open)
        }
    }

    /**
     * Door icon for a single garage door opener; tapping it toggles the door.
     */
    @JvmStatic
    @BindingAdapter("garageDoorOpenClose", "prefUtils", "handler")
    fun ImageView.garageDoorOpenCloseStatus(groupDevice: GroupDevice?, prefUtils: PrefUtils, handler: Handler?) {
        if (groupDevice == null || groupDevice.type != GroupDeviceType.DEVICE) {
            return
        }
        // error_code is kept as the raw value. Below it is compared both as text and against the
        // Int 7.
        val error_code = groupDevice.device?.getProperty("error_code")?.value
        // Malfunctioning openers, and error codes 3 or 2, remove the icon with GONE before any
        // click handler is attached.
        if (UtilMethods.isMalfunctionDevice(groupDevice.device)) {
            this.visibility = View.GONE
            return
        } else if (error_code != null && (error_code.toString() == "3" || error_code.toString() == "2")) {
            this.visibility = View.GONE
            return
        }
        this.visibility = View.VISIBLE
        setOnClickListener {
            // Each tap writes the current Unix time in seconds to door_toggle as a Long, so the
            // value is different on every tap.
            groupDevice.device?.getProperty("door_toggle")?.createDatapoint(Date().time / 1000, null, {}, {})
        }
        val door_status = groupDevice.device?.getProperty("door_status")?.value.toString()

        // The first match wins, so an offline device hides the icon even with error 7. `error_code
        // == 7` is true only for an Int 7; a String "7" falls through to the door-status checks.
        when {
            groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline -> {
                this.visibility = View.INVISIBLE
            }
            error_code == 7 -> {
                this.background = resources.getDrawable(R.drawable.ic_garage_door_opener_sensor_block_small)
            }
            door_status == GarageDoorStatus.OPEN.originalValue -> {
                this.background = resources.getDrawable(R.drawable.ic_gdo_opened_icon)
            }
            door_status == GarageDoorStatus.CLOSE.originalValue -> {
                this.background = resources.getDrawable(R.drawable.ic_gdo_closed_icon)
            }
            door_status == GarageDoorStatus.OPENING.originalValue -> {
                this.background = resources.getDrawable(R.drawable.ic_gdo_opening_icon)
            }
            door_status == GarageDoorStatus.CLOSING.originalValue -> {
                this.background = resources.getDrawable(R.drawable.ic_gdo_closing_icon)
            }
            door_status == GarageDoorStatus.PAUSE.originalValue -> {
                this.background = resources.getDrawable(R.drawable.ic_gdo_paused_icon)
            }
            else -> this.background = resources.getDrawable(R.drawable.ic_gdo_closed_icon)
        }
    }

    /**
     * Sensor state icon for window/door and water-leak sensors, bound through the
     * windowDoorOpenClose attribute.
     */
    @JvmStatic
    @BindingAdapter("windowDoorOpenClose", "prefUtils", "handler")
    fun ImageView.windowDoorOpenCloseStatus(groupDevice: GroupDevice?, prefUtils: PrefUtils, handler: Handler?) {
        if (groupDevice == null || groupDevice.type != GroupDeviceType.DEVICE) {
            return
        }
        // A missing battery value becomes 0, which falls below any positive critical threshold, so
        // a sensor that reports no battery counts as low. A non-Int value throws at the cast.
        val batteryPercentage = (groupDevice.device?.getProperty("battery")?.value ?: 0) as Int
        // Leak sensors are compared with the water-leak threshold and window/door sensors with
        // their own. device!! requires a device.
        var isLowBattery = UtilMethods.isWaterLeakSensor(groupDevice.device!!.oemModel.toString()) && UtilMethods.WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW > batteryPercentage
        if (UtilMethods.isWindowDoorSensor(groupDevice.device!!.oemModel.toString()) && UtilMethods.WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW > batteryPercentage) {
            isLowBattery = true
        }
        val device = groupDevice.device
        // When there is no alarm_status update time, now is used.
        val lastUpdateTimeStamp = device?.let {
            device.getProperty("alarm_status")?.dataUpdatedAt
        } ?: Date()

        // The order matters. Sleep mode with a low battery shows the blue battery icon. Otherwise
        // a low battery, or being offline outside sleep mode, removes the icon with GONE.
        if (UtilMethods.isSleepMode(lastUpdateTimeStamp) && isLowBattery) {
            this.visibility = View.VISIBLE
            this.background = resources.getDrawable(R.drawable.ic_water_leak_sensor_battery_low_status_blue)
            return
        } else if (device?.connectionStatus == AylaDevice.ConnectionStatus.Offline && !UtilMethods.isSleepMode(lastUpdateTimeStamp) || isLowBattery) {
            this.visibility = View.GONE
            return
        } else {
            this.visibility = View.VISIBLE
        }
        val alarmStatus = groupDevice.device?.getProperty("alarm_status")?.value
        this.visibility = View.VISIBLE
        val tamperSwitchAlarm = groupDevice.device?.getProperty("tamper_switch_alarm")?.value
        // The tamper flag needs both the property and a non-null value. A non-numeric value throws
        // at toInt().
        val tamperSwitchAlarmValue = (device != null && groupDevice.device?.getProperty("tamper_switch_alarm") != null && tamperSwitchAlarm != null) && tamperSwitchAlarm.toString().toInt().toBoolean()
        // Tamper wins over open or closed. An alarm_status other than 0 or 1 keeps the old
        // background.
        if (tamperSwitchAlarmValue) {
            this.background = resources.getDrawable(R.drawable.ic_water_leak_sensor_alarm_status_red)
        } else if (alarmStatus == 0) {
            this.background = resources.getDrawable(R.drawable.window_door_close)
        } else if (alarmStatus == 1) {
            this.background = resources.getDrawable(R.drawable.ic_window_door_open)
        }
        // Days since the alarm status was last updated
        val days = (System.currentTimeMillis() - lastUpdateTimeStamp.time) / 86400000
        // After 60 or more days without an alarm_status update the icon is hidden; for example, an
        // update 61 days ago hides it. Without an update time the day count is 0.
        if (days >= 60L) {
            this.visibility = View.INVISIBLE
        }
    }


    /**
     * Door icon for a single opener, with the same checks as garageDoorOpenCloseStatus in a
     * different order.
     */
    @JvmStatic
    @BindingAdapter("garageDoorOpeCloseStatusIcon")
    fun ImageView.garageDoorOpenCloseStatusIcon(groupDevice: GroupDevice?) {
        if (groupDevice == null || groupDevice.type != GroupDeviceType.DEVICE) {
            return
        }
        this.visibility = View.VISIBLE
        setOnClickListener {
            // Here the seconds timestamp is written as a String, and the click handler is attached
            // before any hiding, so a hidden icon still carries it.
            groupDevice.device?.getProperty("door_toggle")?.createDatapoint((Date().time / 1000).toString(), null, {}, {})
        }
        val door_status = groupDevice.device?.getProperty("door_status")?.value.toString()
        val error_code = groupDevice.device?.getProperty("error_code")?.value
        // The first match wins: error codes 3 or 2 hide the icon, then offline or malfunction
        // hides it. Error 7 is compared as text, so both "7" and 7 show the sensor-block icon.
        when {
            error_code != null && (error_code.toString() == "3" || error_code.toString() == "2") -> {
                this.visibility = View.INVISIBLE
            }
            groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline || UtilMethods.isMalfunctionDevice(groupDevice.device) -> {
                this.visibility = View.INVISIBLE
            }
            error_code != null && (error_code.toString() == "7") -> {
                this.background = resources.getDrawable(R.drawable.ic_garage_door_opener_sensor_block_small)
            }
            door_status == GarageDoorStatus.OPEN.originalValue -> {
                this.background = resources.getDrawable(R.drawable.ic_gdo_opened_icon)
            }
            door_status == GarageDoorStatus.CLOSE.originalValue -> {
                this.background = resources.getDrawable(R.drawable.ic_gdo_closed_icon)
            }
            door_status == GarageDoorStatus.OPENING.originalValue -> {
                this.background = resources.getDrawable(R.drawable.ic_gdo_opening_icon)
            }
            door_status == GarageDoorStatus.CLOSING.originalValue -> {
                this.background = resources.getDrawable(R.drawable.ic_gdo_closing_icon)
            }
            door_status == GarageDoorStatus.PAUSE.originalValue -> {
                this.background = resources.getDrawable(R.drawable.ic_gdo_paused_icon)
            }
            else -> this.background = resources.getDrawable(R.drawable.ic_gdo_closed_icon)
        }
    }


    // This file is an excerpt of the DeviceBindingAdapter object. It holds the binding adapter that
    // sets the room switch's visibility, enabled state, checked state and change listeners.
    // Members declared in other parts and used here:
    //   private fun getOfflineDevicesCountInt(groupDevice: GroupDevice): Int
    //   private fun getMalFunctionDevicesCountInt(groupDevice: GroupDevice): Int
    //   private fun getTotalDevicesCountInteger(groupDevice: GroupDevice): Int
    //   private fun showNoOfDevicesToast(groupDevice: GroupDevice, context: Context)
    //   private fun onSwitchOnOff(device: AylaDevice, dataPoint: Int, propertiesType: String, context: Context, prefUtils: PrefUtils, handler: Handler?)
    //   private fun deviceStatus(device: AylaDevice, groupDevice: GroupDevice): Pair<String, String>
    //   fun showNotRespondingTextAndToast(context: Context, device: GroupDevice, z: Boolean = false): String


    @JvmStatic
    @BindingAdapter("roomSwitchedOn", "prefUtils", "handler")
    fun Switch.roomSwitchedOn(groupDevice: GroupDevice?, prefUtils: PrefUtils, handler: Handler?) {
        // Detaching the previous listener first keeps the isChecked assignments below from writing
        // datapoints through a listener left by an earlier bind.
        this.setOnCheckedChangeListener(null)
        // The single-device path needs a non-null connection status and either an online device or
        // a type other than DEVICE. A group that also carries a device can therefore take this
        // path.
        if (groupDevice?.device?.connectionStatus?.toString() != null
            && (groupDevice.isOnline || groupDevice.type != GroupDeviceType.DEVICE)
        ) {

            this.visibility = View.VISIBLE

            // PAC units have the switch disabled while internal_drain_pump_fail reads "1". Other
            // models keep whatever enabled state an earlier bind left.
            if (UtilMethods.isPAC(groupDevice.device!!.oemModel.toString())) {
                if (groupDevice.device!!.getProperty("internal_drain_pump_fail")?.value.toString() == "1") {
                    this.isEnabled = false
                } else {
                    this.isEnabled = true
                }
            }


            // deviceStatus picks the property to toggle and its current value. Any value other
            // than "0", including an empty one, checks the switch.
            val (prefUtilTypes, value) = deviceStatus(groupDevice.device!!, groupDevice)

            this.isChecked = value != "0"


            // Reacts to every change from this point on. It needs a non-null handler, because
            // onSwitchOnOff dereferences it.
            this.setOnCheckedChangeListener { _, isChecked ->
                onSwitchOnOff(
                    groupDevice.device!!,
                    if (isChecked) {
                        1
                    } else {
                        0
                    },
                    prefUtilTypes,
                    this.context,
                    prefUtils,
                    handler
                )
            }

            //Hide the switch if malfunctioned device are present
            if (UtilMethods.isMalfunctionDevice(groupDevice.device)) {
                this.visibility = View.INVISIBLE
            }

            // Water controllers hide this switch on this path.
            if (UtilMethods.isWaterController(groupDevice.device!!.oemModel)) {
                this.visibility = View.INVISIBLE
            }
            //Hide the switch if water bucket is full
            if (UtilMethods.isDehumid(groupDevice.device!!.oemModel)) {

                val waterBucketFull = groupDevice.device?.getProperty("water_bucket_full")?.value

                if (waterBucketFull.toString() == "1") {
                    this.visibility = View.INVISIBLE
                } else if (UtilMethods.isMalfunctionDevice(groupDevice.device)) {
                    this.visibility = View.INVISIBLE
                }

            } else if (UtilMethods.isWaterLeakSensor(groupDevice.device!!.oemModel)) {
                // Water-leak sensors hide this switch on this path.
                this.visibility = View.INVISIBLE
            }

        } else if (groupDevice?.type == GroupDeviceType.GROUP) {

            // Groups start unchecked and become checked only when some member is found to be on.
            this.isChecked = false

            if (UtilMethods.isWaterController((groupDevice.firstOEMModel).toString())) {

                // custom_attributes maps a member DSN to a comma-separated list of unit names, as
                // in enableGroupDeviceItem.
                val manualSwitchMap = groupDevice.collection?.custom_attributes
                val devices = groupDevice.collection?.devices?.map {
                    SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
                }
                var index = 0
                var totalCount = 0
                if (devices != null && manualSwitchMap != null) {
                    for (deviceSelected in devices) {

                        for (deviceProp in manualSwitchMap) {

                            if (deviceSelected?.dsn == deviceProp.key) {
                                val manualSwitch = deviceProp.value.split(",")
                                for (manualSwitchString in manualSwitch) {
                                    totalCount++
                                    val alarmStatus =
                                        UtilMethods.getAlarmStatusWithUnit(
                                            manualSwitchString
                                        )
                                    val batteryStatus =
                                        UtilMethods.getBatteryStatusWithUnit(
                                            manualSwitchString
                                        )
                                    val WCPairing =
                                        UtilMethods.getWCPairingStatusWithUnit(manualSwitchString)
                                    // `it as Int` throws for a manual-switch value that is not an
                                    // Int; a missing value gives 0.
                                    val onOff = deviceSelected?.getProperty(
                                        UtilMethods.getManualSwitchWithUnit(
                                            manualSwitchString
                                        )
                                    )?.value?.let {
                                        it as Int
                                    } ?: 0

                                    // For online members, an alarm of 1 or a battery status of 3
                                    // or 0 hides the switch, and break leaves this member's unit
                                    // loop. The unit has already been added to totalCount but not
                                    // to index, and the member's remaining units are skipped.
                                    if (!(deviceSelected == null || !deviceSelected.isOnline)) {
                                        if (deviceSelected.getProperty(alarmStatus)?.value == 1) {
                                            this.visibility = View.INVISIBLE
                                            break
                                        }
                                        if (deviceSelected.getProperty(batteryStatus)?.value == 3) {
                                            this.visibility = View.INVISIBLE
                                            break
                                        }
                                        if (deviceSelected.getProperty(batteryStatus)?.value == 0) {
                                            this.visibility = View.INVISIBLE
                                            break
                                        }
                                    }
                                    // Count valves that are offline or not paired
                                    if (deviceSelected?.isOnline == false ||
                                        deviceSelected?.getProperty(WCPairing)?.value != 1
                                    ) {
                                        index++
                                    }
                                    // Any online unit whose manual switch is 1 checks the group
                                    // switch.
                                    if (deviceSelected != null && deviceSelected.isOnline) {
                                        if (onOff == 1)
                                            this.isChecked = true
                                    }
                                }
                            }
                        }
                    }
                    // Hidden when every counted unit is offline or unpaired, for example 3 units
                    // all with a pairing status other than 1.
                    if (totalCount == index) {
                        this.visibility = View.INVISIBLE
                    }

                    // Attached only when both the member list and the attributes exist; otherwise
                    // the switch keeps no listener, since it was cleared at the start. Any change
                    // writes 1 or 0 to every listed unit's manual switch, offline members
                    // included, and then shows the not-responding toast.
                    this.setOnCheckedChangeListener { _, isChecked ->
                        devices.forEach { deviceSelected ->
                            for (deviceProp in manualSwitchMap) {
                                if (deviceSelected?.dsn == deviceProp.key) {
                                    val manualSwitch = deviceProp.value.split(",")
                                    for (manualSwitchString in manualSwitch) {
                                        val onOff =
                                            UtilMethods.getManualSwitchWithUnit(
                                                manualSwitchString
                                            )
                                        deviceSelected?.getProperty(onOff)
                                        ?.createDatapoint(
                                            if (isChecked) 1 else 0, null,
                                            { },
                                            { }
                                        )
                                    }
                                }
                            }
                        }

                        showNotRespondingTextAndToast(this.context, groupDevice)
                    }

                }
            } else {
                val deviceList =
                    groupDevice.collection?.devices?.map {
                        SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
                    }

                // filterDeviceList and prefUtilTypes are filled in step, so entry i of
                // prefUtilTypes is the property to toggle on device i.
                val filterDeviceList = mutableListOf<AylaDevice>()

                val prefUtilTypes = mutableListOf<String>()

                if (deviceList != null)
                    for (deviceSelected in deviceList) {

                        // Only Online members are considered; offline and unresolved ones are left
                        // out of both lists.
                        if (deviceSelected?.connectionStatus == AylaDevice.ConnectionStatus.Online) {

                            if (UtilMethods.isGarageDoorOpener(deviceSelected.oemModel)) {

                                val (prefUtilType, value) = deviceStatus(
                                    deviceSelected,
                                    groupDevice
                                )

                                // An opener reporting "0" unchecks the switch even after an
                                // earlier member checked it, so the final state depends on member
                                // order.
                                if (value == "0"
                                ) {
                                    this.isChecked = false
                                }

                                filterDeviceList.add(deviceSelected)
                                // GDO light groups toggle light_control; other opener groups
                                // toggle the property deviceStatus chose.
                                prefUtilTypes.add(
                                    if (groupDevice.collection?.custom_attributes?.containsKey("is_gdo_light_group")
                                            ?: false
                                    ) "light_control" else prefUtilType
                                )

                            } else {
                                //Hide the switch if malfunctioned device are present
                                if (!UtilMethods.isMalfunctionDevice(deviceSelected)) {

                                    val (prefUtilType, value) = deviceStatus(
                                        deviceSelected,
                                        groupDevice
                                    )

                                    // Members other than openers that report "1" check the switch.
                                    if (value == "1"
                                    ) {
                                        this.isChecked = true
                                    }

                                    filterDeviceList.add(deviceSelected)
                                    // Ceiling fans in a fan light group toggle light_control. The
                                    // !! needs an oemModel.
                                    prefUtilTypes.add(
                                        if (groupDevice.collection?.custom_attributes?.containsKey(
                                                "is_ceiling_fan_light_group"
                                            )
                                                ?: false && UtilMethods.isCeilingFan(
                                                deviceSelected.oemModel!!
                                            )
                                        ) "light_control" else prefUtilType
                                    )
                                } else {

                                    // This checks the group's own device, not the malfunctioning
                                    // member found here.
                                    if (UtilMethods.isMalfunctionDevice(groupDevice.device)) {
                                        this.visibility = View.INVISIBLE
                                    }

                                }
                            }
                        }
                    }
                // On change, each kept member that is still Online gets onSwitchOnOff with its
                // matching property. The index advances for every kept member, online or not, so
                // the two lists stay aligned.
                this.setOnCheckedChangeListener { _, isChecked ->
                    var selectedDevicePrefUtilTypesIndex = 0

                    filterDeviceList.forEach { onlineDevice ->

                        if (onlineDevice.connectionStatus == AylaDevice.ConnectionStatus.Online) {

                            if (UtilMethods.isGarageDoorOpener(onlineDevice.oemModel!!)) {
                                onSwitchOnOff(
                                    onlineDevice, if (isChecked) {
                                        1
                                    } else {
                                        0
                                    }, prefUtilTypes[selectedDevicePrefUtilTypesIndex],
                                    this.context, prefUtils, handler
                                )
                            } else {
                                // Skip malfunctioning devices
                                if (!UtilMethods.isMalfunctionDevice(onlineDevice)) {

                                    onSwitchOnOff(
                                        onlineDevice, if (isChecked) {
                                            1
                                        } else {
                                            0
                                        }, prefUtilTypes[selectedDevicePrefUtilTypesIndex],
                                        this.context, prefUtils, handler
                                    )
                                }
                            }
                        }

                        selectedDevicePrefUtilTypesIndex += 1

                    }

                    // Revert the switch when every device is offline or malfunctioning
                    if (getTotalDevicesCountInteger(groupDevice) == getMalFunctionDevicesCountInt(
                            groupDevice
                        ) + getOfflineDevicesCountInt(groupDevice)
                    ) {
                        // Runs inside the change callback, so CompoundButton does not tell
                        // listeners about the reverted value again.
                        this.isChecked = !isChecked
                    }

                    // The !! requires custom_attributes. Groups other than GDO light groups get
                    // the count toast.
                    if (!groupDevice.collection?.custom_attributes?.containsKey("is_gdo_light_group")!!) {

                        showNoOfDevicesToast(groupDevice, this.context)

                    }

                }
                // Shown by default, then hidden below when no member can respond, or for sensor
                // groups and opener groups that are not light groups.
                this.visibility = View.VISIBLE

                // Example: 3 members, 1 offline and 2 malfunctioning, gives 1 + 2 == 3 and hides
                // the switch, unless it is a GDO light group with at least one member not offline.
                if (getOfflineDevicesCountInt(groupDevice) + getMalFunctionDevicesCountInt(
                        groupDevice
                    ) == getTotalDevicesCountInteger(
                        groupDevice
                    )
                    || getMalFunctionDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                        groupDevice
                    )
                ) {
                    if (UtilMethods.isGarageDoorOpener((groupDevice.firstOEMModel).toString())) {

                        if (groupDevice.collection?.custom_attributes?.containsKey("is_gdo_light_group")!!
                            && getOfflineDevicesCountInt(groupDevice) != getTotalDevicesCountInteger(
                                groupDevice
                            )
                        ) {
                            this.visibility = View.VISIBLE
                        } else {
                            this.visibility = View.INVISIBLE
                        }

                    } else {

                        this.visibility = View.INVISIBLE

                    }
                }

                // Sensor groups, and opener groups that are not light groups, hide the group
                // switch here whatever the counts.
                if (UtilMethods.isWaterLeakSensor((groupDevice.firstOEMModel).toString()) || UtilMethods.isWindowDoorSensor(
                        groupDevice.firstOEMModel.toString()
                    )
                    || UtilMethods.isGarageDoorOpener((groupDevice.firstOEMModel).toString()) && !groupDevice.collection?.custom_attributes?.containsKey(
                        "is_gdo_light_group"
                    )!!
                ) {
                    this.visibility = View.INVISIBLE
                }

            }
        } else {
            // Reached for null, and for single devices that are offline or have no connection
            // status.
            this.visibility = View.INVISIBLE
        }
    }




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
        // Same entry rule as roomSwitchedOn: a non-null connection status plus either an online
        // device or a type other than DEVICE.
        if (groupDevice?.device?.connectionStatus != null && (groupDevice.isOnline || groupDevice.type != GroupDeviceType.DEVICE)) {
            AylaLog.d(getTAG(this), "FLICKER roomSwitchedOnHome: Single device like Dehumidifier: Entered else block of main if, called for ${groupDevice.device?.deviceName}, oem model = ${groupDevice.device?.oemModel}, view visibility = ${this.visibility == View.VISIBLE}")
            // Show the toggle for a single device
            this.visibility = View.VISIBLE
            if (UtilMethods.isPAC(groupDevice.device!!.oemModel.toString())) {
                // Disable the PAC toggle while the internal drain pump has failed
                this.isEnabled = groupDevice.device!!.getProperty("internal_drain_pump_fail")?.value.toString() != "1"
            }
            // The status comes from the CTCDevice map through deviceStatusHome, not from the
            // AylaDevice properties used by roomSwitchedOn.
            val (propertiesType, status) = deviceStatusHome(
                groupDevice.device!!,
                groupDevice,
                groupDevice.ctcDevice
            )
            AylaLog.d(getTAG(this), "FLICKER roomSwitchedOnHome: Single device like Dehumidifier: Entered else block of main if:device name = ${groupDevice.device?.deviceName}, propertiesType = $propertiesType, status = $status, status check = ${status != "0"}, this.isChecked = ${this.isChecked}")
            // An empty status leaves isChecked as an earlier bind of this recycled view left it,
            // instead of reading as checked.
            if (status.isNotEmpty()) {
                this.isChecked = status != "0"
            }
            AylaLog.d(getTAG(this), "FLICKER roomSwitchedOnHome: after setting value,  this.isChecked = ${this.isChecked}")

            // The handler repeats the isPressed check and, for most models, tells the listener
            // before calling onSwitchOnOffHome.
            this.setOnCheckedChangeListener { buttonView, isChecked ->
                // Ignores the update of the toggle by onBindViewHolder
                // Use buttonView.isPressed to determine if the change was user-initiated
                if (buttonView.isPressed) {
                    // User-initiated toggle change, passing the state the toggle had before
                    onSingleDeviceCheckedChanged(groupDevice, onPropertyToggleChangeListener, propertiesType, prefUtils, handler, homeDevicesViewModel, buttonView, isChecked)
                }
            }
            // Hide the toggle for malfunctioning devices
            if (UtilMethods.isMalfunctionDevice(groupDevice.device)) {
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
            try {
                AylaLog.d(getTAG(this), "FLICKER roomSwitchedOnHome: Device is group type ${groupDevice.collection?.name}")
            } catch (e: Exception) {
                AylaLog.e(getTAG(this), "FLICKER roomSwitchedOnHome: Caught exception in log")
            }
            // Starts unchecked; the water-controller path sets the final state from shouldCheck.
            this.isChecked = false
            // Check if the device is water controller device
            if (UtilMethods.isWaterController(groupDevice.firstOEMModel.toString())) {
                AylaLog.d(getTAG(this), "FLICKER roomSwitchedOnHome: Device is water controller")
                val properties = groupDevice.collection?.custom_attributes
                var shouldCheck = false
                val devicesInGroup = groupDevice.collection?.devices?.map {
                    SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
                }
                // Same DSN-to-units walk as roomSwitchedOn, but the manual-switch values come from
                // the adapter's CTCDevice list.
                if (devicesInGroup != null && properties != null) {
                    var totalDevicesCount = 0
                    var offlineCount = 0
                    var malfunctionCount = 0
                    for (safeDevice in devicesInGroup) {
                        for (prop in properties) {
                            if (safeDevice?.dsn == prop.key) {
                                for (property in prop.value.split(",")) {
                                    totalDevicesCount += 1
                                    val alarmDeviceWithUnit = UtilMethods.getAlarmStatusWithUnit(property)
                                    val batteryWithUnit = UtilMethods.getBatteryStatusWithUnit(property)
                                    val pairingWithUnit = UtilMethods.getWCPairingStatusWithUnit(property)
                                    // A null homeDeviceAdapter or a missing entry gives null, so
                                    // the unit reads as off.
                                    val manualSwitch = homeDeviceAdapter?.getCTCDeviceFromList(safeDevice)?.properties?.get(UtilMethods.getManualSwitchWithUnit(property))?.value
                                    // A non-numeric String throws at toInt(), and any other
                                    // non-Int type throws at the cast.
                                    val manualSwitchValue = if (manualSwitch != null) {
                                        when (manualSwitch) {
                                            is String -> manualSwitch.toInt()
                                            else -> manualSwitch as Int
                                        }
                                    } else 0
                                    // If device is online
                                    if (safeDevice != null && safeDevice.isOnline) {
                                        // If the alarm status is 1 or the battery status is 3 or 0 then make toggle invisible
                                        if (safeDevice.getProperty(alarmDeviceWithUnit)?.value == 1) {
                                            malfunctionCount += 1
                                            this.visibility = View.INVISIBLE
                                            // break leaves this member's unit loop, so its later
                                            // units are neither counted nor checked.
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
                                        // For unresolved or online members, any pairing status
                                        // other than 1 counts as offline; offline members always
                                        // count.
                                        val pairingStatus = safeDevice?.getProperty(pairingWithUnit)?.value
                                        if (pairingStatus != 1) { // 1 is pairing status
                                            offlineCount++
                                        }
                                    } else {
                                        offlineCount++
                                    }

                                    // If device is online and manualSwitchValue is 1 then make shouldCheck true
                                    if (safeDevice?.isOnline == true && manualSwitchValue == 1) {
                                        // The first online unit that is on sets shouldCheck, and
                                        // break stops scanning that member's remaining units,
                                        // which then add nothing to the totals. For example, a
                                        // member with units "1,2,3" whose unit 1 is online and on
                                        // adds 1 to totalDevicesCount, not 3.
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
                    // Only presses act. The water-controller handler tells the listener about the
                    // whole collection and shows the not-responding toast.
                    this.setOnCheckedChangeListener { buttonView, isCheckedValue ->
                        // Ignores the update of the toggle by onBindViewHolder
                        // Use buttonView.isPressed to determine if the change was user-initiated
                        if (buttonView.isPressed) {
                            // User-initiated toggle change
                            onWaterControllerCheckedChanged(onPropertyToggleChangeListener, devicesInGroup, properties, groupDevice, buttonView, isCheckedValue)
                        }
                    }
                    // If all devices in this group are in offline state then make toggle invisible else visible
                    if (totalDevicesCount == offlineCount) {
                        // All units offline or unpaired hides the switch first; any malfunction
                        // hides it next; otherwise it is visible. For example, totals of 4 with 4
                        // offline hide it.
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

                // properties and ayladevicesInGroup are filled in step, one entry per online
                // member kept, so entry i of properties is the property for device i.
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
                            // Same order-dependent check rule as roomSwitchedOn: an opener at "0"
                            // unchecks even after another member checked.
                            if (status == "0") {
                                this.isChecked = false
                            }
                            ayladevicesInGroup.add(safeDevice)
                            val isGdoLightGroup = groupDevice.collection?.custom_attributes?.containsKey(
                                "is_gdo_light_group"
                            ) ?: false
                            // Light groups of openers toggle the light; otherwise the property
                            // deviceStatusHome chose.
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
                                // Members other than openers that report "1" check the switch.
                                if (status == "1") {
                                    this.isChecked = true
                                }
                                ayladevicesInGroup.add(safeDevice)
                                val isCeilingFanLightGroup = groupDevice.collection?.custom_attributes?.containsKey(
                                    "is_ceiling_fan_light_group"
                                ) ?: false

                                // Ceiling fans in a fan light group toggle light_control. The !!
                                // needs an oemModel.
                                val groupPropertiesType = if (UtilMethods.isCeilingFan(safeDevice.oemModel!!) && isCeilingFanLightGroup) {
                                    "light_control" // ceiling fans in a light group toggle the light
                                } else {
                                    propertiesType
                                }
                                properties.add(groupPropertiesType)
                            } else {
                                // This checks the group's own device, not the malfunctioning
                                // member.
                                if (UtilMethods.isMalfunctionDevice(groupDevice.device)) {
                                    AylaLog.d(getTAG(this), "FLICKER roomSwitchedOnHome: groupDevice.device name = ${groupDevice.device?.deviceName} is malfunctioned, groupDevice.collection name = ${groupDevice.collection?.name}, safeDevice.oemModel = ${safeDevice.oemModel}, is GDO")
                                    this.visibility = View.INVISIBLE
                                }
                            }
                        }
                    }
                }
                // Only presses act. The handler gets copies of both lists as they were at bind
                // time.
                this.setOnCheckedChangeListener { buttonView, isCheckedValue ->
                    if (buttonView.isPressed) {
                        onGroupDevicesCheckedChanged(onPropertyToggleChangeListener, ArrayList(ayladevicesInGroup), ArrayList(properties), groupDevice, prefUtils, handler, homeDevicesViewModel, buttonView, isCheckedValue)
                    }
                }
                // Shown by default; the checks below can hide it again.
                this.visibility = View.VISIBLE
                // Hide the toggle when all devices are offline or malfunctioned, or all are malfunctioned
                if (getOfflineDevicesCountInt(groupDevice) + getMalFunctionDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(groupDevice) ||
                    getMalFunctionDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(groupDevice)
                ) {
                    if (UtilMethods.isGarageDoorOpener(groupDevice.firstOEMModel.toString())) {
                        val isGdoLightGroup = groupDevice.collection?.custom_attributes?.containsKey("is_gdo_light_group")!!
                        // A GDO light group stays visible while at least one member is not
                        // offline, even when the rest are malfunctioning.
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
                    // Sensor groups, and opener groups that are not light groups, are hidden
                    // whatever the counts.
                    this.visibility = View.INVISIBLE
                }
            }
        } else {
            // Reached for null, and for single devices that are offline or have no connection
            // status.
            this.visibility = View.INVISIBLE
        }
    }



    /**
     * Handles a toggle of a water-controller group. On a press it passes 1 or 0, the resolved
     * members and the DSN-to-units map to the listener, then shows the not-responding toast. It
     * writes no datapoints itself.
     */
    private fun Switch.onWaterControllerCheckedChanged(
        onPropertyToggleChangeListener: OnPropertyToggleChangeListener?,
        list: List<AylaDevice?>?,
        customAttributes: Map<String, String>?,
        device: GroupDevice,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        val switch = this
        // Repeats the caller's isPressed check; a call without a press only logs.
        if (buttonView.isPressed) {
            AylaLog.d(
                TAG,
                "FLICKER roomSwitchedOnHome: water controller: button pressed => onPropertyToggleChangeListener called with datapoint = " + (if (isChecked) 1 else 0)
            )
            onPropertyToggleChangeListener?.onWaterControllerPropertyToggleChange(
                if (isChecked) 1 else 0,
                list,
                customAttributes
            )
            showNotRespondingTextAndToast(switch.context, device)
        } else {
            AylaLog.d(
                TAG,
                "FLICKER roomSwitchedOnHome: water controller: button not pressed => onPropertyToggleChangeListener for devicesInGroup"
            )
        }
    }

    /**
     * Handles a toggle of a group that is not a water controller. its and itString are parallel
     * lists, and itString[i] is the property to toggle on its[i].
     */
    private fun Switch.onGroupDevicesCheckedChanged(
        onPropertyToggleChangeListener: OnPropertyToggleChangeListener?,
        its: ArrayList<AylaDevice>,
        itString: ArrayList<String>,
        device: GroupDevice,
        prefUtils: PrefUtils,
        handler: Handler?,
        homeDevicesViewModel: HomeDevicesViewModel,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        val switch = this
        AylaLog.d(
            TAG,
            "FLICKER roomSwitchedOnHome: setOnCheckedChangeListener else block of water controller ie.not a water controller)"
        )
        if (buttonView.isPressed) {
            // The listener is told once for the whole group, before the per-device handling.
            onPropertyToggleChangeListener?.onNonWaterControllerDevicePropertyToggleChange(
                if (isChecked) 1 else 0,
                its,
                itString
            )
            // Per online member: openers go through onSwitchOnOffHome even when malfunctioning;
            // power strips and dual plugs are batched through the view model; other devices that
            // are not malfunctioning use onSwitchOnOffHome.
            its.forEachIndexed { index, aylaDevice ->
                if (aylaDevice.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                    AylaLog.d(
                        TAG,
                        "FLICKER roomSwitchedOnHome: in block of non-water controller : button pressed => onCheckedChangeListener for : " + aylaDevice.oemModel
                    )
                    val oemModel: String = aylaDevice.oemModel
                    if (UtilMethods.isGarageDoorOpener(oemModel)) {
                        onSwitchOnOffHome(
                            aylaDevice, if (isChecked) 1 else 0, itString[index],
                            switch.context, prefUtils, handler
                        )
                    } else {
                        if (!UtilMethods.isMalfunctionDevice(aylaDevice)) {
                            if (UtilMethods.isPowerStrip(aylaDevice.oemModel.toString()) || UtilMethods.isDualPlug(
                                    aylaDevice.oemModel.toString()
                                )
                            ) {
                                // A model accepted by isPowerStrip or isDualPlug that matches none
                                // of these four strings gets no call.
                                if (aylaDevice.oemModel.toString() == "pwrstrip-4-dev" || aylaDevice.oemModel.toString() == "pwrstrip-4") {
                                    homeDevicesViewModel.powerOnOffPropertyForPowerBarBatchUpdateForGroups(
                                        if (isChecked) 1 else 0,
                                        aylaDevice
                                    )
                                } else if (aylaDevice.oemModel.toString() == "plug-2-dev" || aylaDevice.oemModel.toString() == "plug-2") {
                                    homeDevicesViewModel.powerOnOffPropertyForDualPlugBatchUpdateForGroups(
                                        if (isChecked) 1 else 0,
                                        aylaDevice)
                                }
                            } else {
                                onSwitchOnOffHome(
                                    aylaDevice, if (isChecked) 1 else 0,
                                    itString[index],
                                    switch.context, prefUtils, handler
                                )
                            }
                        }
                    }
                }
            }

            // No device of the group can respond, so the switch goes back
            if (getTotalDevicesCountInteger(device) == getMalFunctionDevicesCountInt(device) + getOfflineDevicesCountInt(
                    device)) {
                // Runs inside the change callback, so the reverted value is not passed to
                // listeners again.
                switch.isChecked = !isChecked
            }
            // The !! requires custom_attributes. GDO light groups get no count toast.
            if (!device.collection?.custom_attributes?.containsKey("is_gdo_light_group")!!) {
                showNoOfDevicesToast(device, switch.context)
            }

        } else {
            AylaLog.d(
                TAG,
                "FLICKER roomSwitchedOnHome: block of non-water controller : button not pressed for list of devices"
            )
        }
    }

    /**
     * Handles a toggle of one device. Most models tell the listener and then call
     * onSwitchOnOffHome. Power strips and dual plugs go to the view model's batch updates instead,
     * without the listener call.
     */
    private fun Switch.onSingleDeviceCheckedChanged(
        device: GroupDevice,
        onPropertyToggleChangeListener: OnPropertyToggleChangeListener?,
        propertiesType: String,
        prefUtils: PrefUtils,
        handler: Handler?,
        homeDevicesViewModel: HomeDevicesViewModel,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        val switch = this
        if (buttonView.isPressed) {
            AylaLog.d(
                TAG,
                "FLICKER roomSwitchedOnHome:Single device like Dehumidifier:  button pressed => setOnCheckedChangeListener for device " + device.device?.deviceName
            )

            // device!! requires the group device to carry an AylaDevice.
            if (!UtilMethods.isPowerStrip(device.device!!.oemModel.toString()) && !UtilMethods.isDualPlug(
                    device.device!!.oemModel.toString())) {
                onPropertyToggleChangeListener?.onNonGroupDevicePropertyToggleChange(
                    if (isChecked) 1 else 0,
                    device,
                    propertiesType
                )
                onSwitchOnOffHome(
                    device.device!!, if (isChecked) 1 else 0, propertiesType,
                    switch.context, prefUtils, handler
                )
            } else {
                val aylaDevice = device.device
                if (aylaDevice != null) {
                    // A model accepted by isPowerStrip or isDualPlug that matches none of these
                    // four strings gets no call.
                    if (aylaDevice.oemModel.toString() == "pwrstrip-4" || aylaDevice.oemModel.toString() == "pwrstrip-4-dev") {
                        homeDevicesViewModel.powerOnOffPropertyForPowerBarBatchUpdateFromHomeScreen(
                            if (isChecked) 1 else 0,
                            aylaDevice
                        )
                    } else if (aylaDevice.oemModel.toString() == "plug-2" || aylaDevice.oemModel.toString() == "plug-2-dev") {
                        homeDevicesViewModel.powerOnOffPropertyForBatchUpdateFromHomeScreen(
                            if (isChecked) 1 else 0,
                            aylaDevice
                        )
                    }
                }
            }

        } else {
            AylaLog.d(
                TAG,
                "FLICKER roomSwitchedOnHome:Single device like Dehumidifier: setOnCheckedChangeListener : button not pressed, isChecked = " + switch.isChecked + ", for device " + device.device?.deviceName
            )
        }
    }

    /**
     * The toast counts malfunctioning plus offline members: 0 shows nothing and only logs, 1 uses
     * the singular string, and 2 or more use the plural, each formatted with that count.
     */
    private fun showNoOfDevicesToast(groupDevice: GroupDevice, context: Context) {
        val total =
            getMalFunctionDevicesCountInt(groupDevice) + getOfflineDevicesCountInt(groupDevice)
        when {
            total == 0 -> {
                Log.i(
                    "TAG",
                    "showOfflineDevicesAlertIfNeeded: not required "
                )
            }
            total == 1 -> {
                var deviceNotOnLine =
                    String.format(context.getString(R.string.device_not_responding), total)
                showCustomToast(deviceNotOnLine, context)
            }
            else -> {
                var deviceNotOnLine =
                    String.format(context.getString(R.string.devices_not_responding), total)
                showCustomToast(deviceNotOnLine, context)
            }
        }
    }

    /**
     * Writes a toggle value to a device. Power strips set outlets 1 to 4 and dual plugs outlets 1
     * and 2; other models write the single named property.
     */
    private fun onSwitchOnOff(
        device: AylaDevice, dataPoint: Int, propertiesType: String,
        context: Context, prefUtils: PrefUtils, handler: Handler?
    ) {
        //Todo - refactor
        if (device.oemModel.toString() == "pwrstrip-4" || device.oemModel.toString() == "pwrstrip-4-dev") {
            // The outlets are switched one after another, each once the previous datapoint was created
            device.getProperty("outlet1")?.createDatapoint(dataPoint, null, {
                device.getProperty("outlet2")?.createDatapoint(dataPoint, null, {
                    device.getProperty("outlet3")?.createDatapoint(dataPoint, null, {
                        device.getProperty("outlet4")?.createDatapoint(dataPoint, null, {
                        }, {

                        })

                    }, {

                    })

                }, {
                })
            }, {
            })

        } else if (device.oemModel.toString() == "plug-2" || device.oemModel.toString() == "plug-2-dev") {
            device.getProperty("outlet1")?.createDatapoint(dataPoint, null, {
                device.getProperty("outlet2")?.createDatapoint(dataPoint, null, {
                }, {

                })

            }, {
            })
        } else {
            // An empty propertiesType, or a property the device lacks, gives null, so nothing is
            // written.
            device.getProperty(propertiesType)?.createDatapoint(dataPoint, null, {
            }, {
            })
        }
        // Checks whether the rating dialog should be offered
        handler!!.postDelayed({
            // handler!! needs a non-null Handler even though the parameter allows null. The check
            // runs after UtilMethods.DELAY_SHOWING_RATING_POP_UP, whatever the outcome of the
            // writes.
            context.checkingCriteriaForRatingDialog(prefUtils)
        }, UtilMethods.DELAY_SHOWING_RATING_POP_UP)
    }

    /**
     * Home-screen counterpart of onSwitchOnOff. It writes nothing to the device and only schedules
     * the delayed rating check. Callers tell the listener or view model about the change before
     * calling it. handler!! throws for a null Handler.
     */
    private fun onSwitchOnOffHome(
        device: AylaDevice, dataPoint: Int, propertiesType: String,
        context: Context, prefUtils: PrefUtils, handler: Handler?
    ) {
        handler!!.postDelayed({
            context.checkingCriteriaForRatingDialog(prefUtils)
        }, UtilMethods.DELAY_SHOWING_RATING_POP_UP)
    }



    /**
     * Works out which property a device's status comes from, and the status text for it.
     * Returns the property name first and its value as text second.
     */
    private fun deviceStatusHome(
        device_ayla: AylaDevice?, groupDevice: GroupDevice?, ctcDevice: CTCDevice?
    ): Pair<String, String> {
        // fan_control is the result only when that property exists. When no property matches,
        // propertiesType becomes "" and status stays "".
        var status = ""
        var propertiesType = "fan_control"

        /**
         * A fan_control property is used first; on a ceiling fan in a fan light group
         * the light_control property is used instead.
         * Without fan_control, light_control is used if present, else the first property
         * in a fixed order that has a value.
         */
        if (ctcDevice?.properties?.get("fan_control") != null) {
            if (ctcDevice.properties?.get("fan_control")?.value != null) {
                status = ctcDevice.properties?.get("fan_control")?.value.toString()
            }
            // A missing group or attribute map counts as not being a fan light group.
            val isCeilingFanLightGroup =
                groupDevice?.collection?.custom_attributes?.containsKey("is_ceiling_fan_light_group") ?: false
            // Ceiling fans in a fan light group report light_control; for example, fan 1 with
            // light 0 gives ("light_control", "0"). A missing light value keeps the fan status.
            if (UtilMethods.isCeilingFan(ctcDevice.oemModel) && isCeilingFanLightGroup) {
                if (ctcDevice.properties?.get("light_control")?.value != null) {
                    status = ctcDevice.properties?.get("light_control")?.value.toString()
                }
                propertiesType = "light_control"
            }
        } else if (ctcDevice?.properties?.get("light_control") == null) {
            // A null ctcDevice also reaches this chain, since every lookup is null, and ends as
            // ("", ""). Otherwise the first of these properties with a non-null value wins, in the
            // written order.
            if (ctcDevice?.properties?.get("power_switch")?.value != null) {
                status = ctcDevice.properties?.get("power_switch")?.value.toString()
                propertiesType = "power_switch"
            } else if (ctcDevice?.properties?.get("power_prop")?.value != null) {
                status = ctcDevice.properties?.get("power_prop")?.value.toString()
                propertiesType = "power_prop"
            } else if (ctcDevice?.properties?.get("purifierMode_prop")?.value != null) {
                status = ctcDevice.properties?.get("purifierMode_prop")?.value.toString()
                propertiesType = "purifierMode_prop"
            } else if (ctcDevice?.properties?.get("nightMode_prop")?.value != null) {
                status = ctcDevice.properties?.get("nightMode_prop")?.value.toString()
                propertiesType = "nightMode_prop"
            } else if (ctcDevice?.properties?.get("iaq_PMtwo_prop")?.value != null) {
                status = ctcDevice.properties?.get("iaq_PMtwo_prop")?.value.toString()
                propertiesType = "iaq_PMtwo_prop"
            } else if (ctcDevice?.properties?.get("filter_max_life")?.value != null) {
                status = ctcDevice.properties?.get("filter_max_life")?.value.toString()
                propertiesType = "filter_max_life"
            } else if (ctcDevice?.properties?.get("filterUsed_prop")?.value != null) {
                status = ctcDevice.properties?.get("filterUsed_prop")?.value.toString()
                propertiesType = "filterUsed_prop"
            } else if (ctcDevice?.properties?.get("change_filter_threshold")?.value != null) {
                status = ctcDevice.properties?.get("change_filter_threshold")?.value.toString()
                propertiesType = "change_filter_threshold"
            } else if (ctcDevice?.properties?.get("timer_prop")?.value != null) {
                status = ctcDevice.properties?.get("timer_prop")?.value.toString()
                propertiesType = "timer_prop"
            } else if (ctcDevice?.properties?.get("outlet1")?.value != null) {
                // A single-outlet device reports outlet1 as it is.
                if (ctcDevice.oemModel.toString() != "pwrstrip-4"
                    && ctcDevice.oemModel.toString() != "pwrstrip-4-dev"
                    && ctcDevice.oemModel.toString() != "plug-2"
                    && ctcDevice.oemModel.toString() != "plug-2-dev"
                ) {
                    status = ctcDevice.properties?.get("outlet1")?.value.toString()
                    AylaLog.d(
                        getTAG(this),
                        "FLICKER ##deviceStatus:inside SINGLE_PLUG_POWER_PROP else: status = $status"
                    )
                } else {
                    // Power strips and dual plugs show as on when any of their outlets is on
                    val outlet1Status = ctcDevice.properties?.get("outlet1")?.value.toString()
                    status = "1"
                    // For example, outlet1 0 with outlet3 1 gives "1". Outlets that a dual plug
                    // lacks read as "null", not "1", so for it only outlet1 and outlet2 matter.
                    if (outlet1Status != "1"
                        && ctcDevice.properties?.get("outlet2")?.value.toString() != "1"
                        && ctcDevice.properties?.get("outlet3")?.value.toString() != "1"
                        && ctcDevice.properties?.get("outlet4")?.value.toString() != "1"
                    ) {
                        status = "0"
                    }
                    AylaLog.d(
                        getTAG(this),
                        "FLICKER ##deviceStatus:inside SINGLE_PLUG_POWER_PROP if: status = $status"
                    )
                }
                AylaLog.d(
                    getTAG(this),
                    "FLICKER ##deviceStatus:inside SINGLE_PLUG_POWER_PROP after propertiesType set: propertiesType = outlet1, status = $status"
                )
                propertiesType = "outlet1"
            } else if (ctcDevice?.properties?.get("power") != null) {
                if (ctcDevice.properties?.get("power")?.value != null) {
                    status = ctcDevice.properties?.get("power")?.value.toString()
                }
                propertiesType = "power"
            } else if (ctcDevice?.properties?.get("brightness")?.value != null) {
                status = ctcDevice.properties?.get("brightness")?.value.toString()
                propertiesType = "brightness"
            } else {
                propertiesType = ""
            }
        } else {
            // light_control exists here: its value, or "" when it has none.
            if (ctcDevice.properties?.get("light_control")?.value != null) {
                status = ctcDevice.properties?.get("light_control")?.value.toString()
            }
            propertiesType = "light_control"
        }

        return Pair(propertiesType, status)
    }




    @BindingAdapter("displayLinkedDeviceNameError")
    @JvmStatic
    fun TextView.displayLinkedDeviceNameError(device: AylaDevice?) {
        // Malfunctioning devices get the error label around their name; others show the plain
        // name.
        if (UtilMethods.isMalfunctionDevice(device)) {
            text = context.getString(R.string.device_info_error_label, device?.deviceName)
        } else {
            text = device?.deviceName
        }

    }

    // Picks the first property that carries a value and returns (property name, its value).
    private fun deviceStatus(device: AylaDevice, groupDevice: GroupDevice?): Pair<String, String> {
        // Mirrors deviceStatusHome but reads AylaDevice properties, with the same priority order
        // and the same ("", "") result when nothing matches.
        var status = ""
        var propertiesType = "fan_control"
        if (device.getProperty("fan_control") != null) {
            if (device.getProperty(propertiesType)?.value != null) status = device.getProperty(propertiesType)?.value.toString()

            val checkCeilingFanLightGroup = groupDevice?.collection?.custom_attributes?.containsKey("is_ceiling_fan_light_group") ?: false

            // A fan_control device must have an oemModel because of the !!. Ceiling fans in a fan
            // light group switch to light_control.
            if (UtilMethods.isCeilingFan(device?.oemModel!!) && checkCeilingFanLightGroup) {

                if (device.getProperty("light_control")?.value != null) {
                    status = device.getProperty("light_control")?.value.toString()
                }
                propertiesType = "light_control"
            }
        } else {
            // light_control wins whenever the property exists, ahead of power_switch and the other
            // fallbacks, with "" as its status when it has no value.
            if (device.getProperty("light_control") != null) {
                if (device.getProperty("light_control")?.value != null) status = device.getProperty("light_control")?.value.toString()
                propertiesType = "light_control"
            } else if (device.getProperty("power_switch")?.value != null) {
                propertiesType = "power_switch"
                status = device.getProperty(propertiesType)?.value.toString()
            } else if (device.getProperty("power_prop")?.value != null) {
                propertiesType = "power_prop"
                status = device.getProperty(propertiesType)?.value.toString()
            } else if (device.getProperty("purifierMode_prop")?.value != null) {
                propertiesType = "purifierMode_prop"
                status = device.getProperty(propertiesType)?.value.toString()
            } else if (device.getProperty("nightMode_prop")?.value != null) {
                propertiesType = "nightMode_prop"
                status = device.getProperty(propertiesType)?.value.toString()
            } else if (device.getProperty("iaq_PMtwo_prop")?.value != null) {
                propertiesType = "iaq_PMtwo_prop"
                status = device.getProperty(propertiesType)?.value.toString()
            } else if (device.getProperty("filter_max_life")?.value != null) {
                propertiesType = "filter_max_life"
                status = device.getProperty(propertiesType)?.value.toString()
            } else if (device.getProperty("filterUsed_prop")?.value != null) {
                propertiesType = "filterUsed_prop"
                status = device.getProperty(propertiesType)?.value.toString()
            } else if (device.getProperty("change_filter_threshold")?.value != null) {
                propertiesType = "change_filter_threshold"
                status = device.getProperty(propertiesType)?.value.toString()
            } else if (device.getProperty("timer_prop")?.value != null) {
                propertiesType = "timer_prop"
                status = device.getProperty(propertiesType)?.value.toString()
            } else if (device.getProperty("outlet1")?.value != null) {
                // Multi-outlet models are on when any outlet is on
                if (device.oemModel.toString() == "pwrstrip-4" || device.oemModel.toString() == "pwrstrip-4-dev"
                    || device.oemModel.toString() == "plug-2" || device.oemModel.toString() == "plug-2-dev"
                ) {
                    // For example, outlet1 "0" with outlet2 "1" gives "1"; all outlets at "0" or
                    // missing give "0".
                    status =
                        if (device.getProperty(
                                "outlet1"
                            )?.value.toString() == "1" || device.getProperty(
                                "outlet2"
                            )?.value.toString() == "1"
                            || device.getProperty(
                                "outlet3"
                            )?.value.toString() == "1" ||
                            device.getProperty(
                                "outlet4"
                            )?.value.toString() == "1"
                        )
                            "1"
                        else "0"

                    AylaLog.d(
                        TAG,
                        "FLICKER ##deviceStatus:inside SINGLE_PLUG_POWER_PROP if: status = $status"
                    )
                } else {
                    status = device.getProperty("outlet1")?.value.toString()
                    AylaLog.d(
                        TAG,
                        "FLICKER ##deviceStatus:inside SINGLE_PLUG_POWER_PROP else: status = $status"
                    )
                }

                AylaLog.d(
                    TAG,
                    "FLICKER ##deviceStatus:inside SINGLE_PLUG_POWER_PROP after propertiesType set: propertiesType = outlet1, status = $status"
                )
                propertiesType = "outlet1"
            } else if (device.getProperty("power") != null) {
                // power exists: its value, or "" when it has none.
                status =
                    if (device.getProperty(
                            "power"
                        )?.value != null
                    )
                        device.getProperty(
                            "power"
                        )?.value.toString()
                    else ""
                propertiesType = "power"
            } else {
                if (device.getProperty("brightness")?.value != null) {
                    status = device.getProperty("brightness")?.value.toString()
                    propertiesType = "brightness"
                } else {
                    propertiesType = ""
                    status = ""
                }
            }
        }
        return Pair(propertiesType, status)
    }
    

    /**
     * Inflates custom_toast without a parent, puts msg into its tvMsg view, and shows it for
     * LENGTH_LONG at the bottom with no offset.
     */
    private fun showCustomToast(msg: String, con: Context){
        val toast = Toast(con)
        val view = LayoutInflater.from(con).inflate(R.layout.custom_toast, null)
        val tv = view.findViewById<TextView>(R.id.tvMsg)
        toast.view = view
        toast.duration = Toast.LENGTH_LONG
        toast.setGravity(Gravity.BOTTOM, 0,0)

        tv.text = msg
        toast.show()
    }



    /**
     * Shows the group device's name, or an error / "test now" label when
     * its devices report a problem.
     */
    @BindingAdapter("displayGroupDeviceNameError")
    @JvmStatic
    fun TextView.displayGroupDeviceNameError(groupDevice: GroupDevice?) {
        // A group takes this branch when not every member is malfunctioning and either none is, or
        // offline plus malfunctioning members do not cover all of them. For example, 4 members
        // with 1 malfunctioning and 3 offline fail the test and go to the error branch. An empty
        // group (0 == 0) goes there too.
        if (groupDevice != null && groupDevice.type == GroupDeviceType.GROUP) {
            if (getMalFunctionDevicesCountInt(groupDevice) != getTotalDevicesCountInteger(groupDevice) && ((getMalFunctionDevicesCountInt(
                    groupDevice
                ) <= 0) || ((getOfflineDevicesCountInt(groupDevice) + getMalFunctionDevicesCountInt(
                    groupDevice
                )) != getTotalDevicesCountInteger(groupDevice)))
            ) {
                when {
                    // A unit alarm of 1, or a battery status of 3 or 0, on any listed unit shows
                    // the error label with the truncated name. Units are not filtered by online
                    // state here.
                    isWaterController(groupDevice.firstOEMModel.toString()) -> {
                        val deviceCollection =
                            groupDevice.collection?.custom_attributes
                        val aylaDevicesList = groupDevice.collection?.devices?.map {
                            SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(
                                it.dsn
                            )
                        }
                        var isMalfuction = false
                        var isWaterAlert = false
                        // With no members or no attributes the text is left unchanged.
                        if (aylaDevicesList != null && deviceCollection != null) {
                            aylaDevicesList.iterator().forEach { device ->
                                deviceCollection.forEach {
                                    if (device?.dsn == it.key) {
                                        val propertyList = it.value.split(",")

                                        propertyList.forEach { propertyName ->
                                            val zoneAlarmStatus =
                                                UtilMethods.getAlarmStatusWithUnit(propertyName)
                                            val waterSupplyStatus =
                                                UtilMethods.getBatteryStatusWithUnit(
                                                    propertyName
                                                )

                                            if (device?.getProperty(zoneAlarmStatus)?.value == 1) {
                                                isMalfuction = true
                                            } else if (device?.getProperty(waterSupplyStatus)?.value == 3 || device?.getProperty(
                                                    waterSupplyStatus
                                                )?.value == 0
                                            ) {
                                                isWaterAlert = true
                                            }
                                        }
                                    }
                                }
                            }

                            if (isMalfuction || isWaterAlert) {
                                this.text = context.getString(
                                    R.string.device_info_error_label,
                                    getDeviceNameTruncate(groupDevice)
                                )
                            } else {
                                this.text = groupDevice.name
                            }
                        }
                    }
                    // Opener groups other than light groups: all offline shows the plain group
                    // name.
                    isGarageDoorOpener(groupDevice.firstOEMModel!!) && !groupDevice.collection?.custom_attributes?.containsKey(
                        "is_gdo_light_group"
                    )!!
                    -> {
                        if (getOfflineDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                                groupDevice
                            )
                        ) {
                            this.text = groupDevice.name
                        } else {
                            if ((getMalFunctionDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                                    groupDevice
                                ))
                            ) {
                                this.text = context.getString(
                                    R.string.device_info_error_label,
                                    getDeviceNameTruncate(groupDevice)
                                )
                            } else {
                                this.text = groupDevice.name
                            }
                        }
                    }
                    // Window/door groups follow the same rule as opener groups.
                    isWindowDoorSensor(groupDevice.firstOEMModel!!) -> {
                        if (getOfflineDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                                groupDevice
                            )
                        ) {
                            this.text = groupDevice.name
                        } else {
                            if ((getMalFunctionDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                                    groupDevice
                                ))
                            ) {
                                this.text = context.getString(
                                    R.string.device_info_error_label,
                                    getDeviceNameTruncate(groupDevice)
                                )
                            } else {
                                this.text = groupDevice.name
                            }
                        }
                    }
                    isWaterLeakSensor(groupDevice.firstOEMModel!!) -> {
                        val aylaDevices = groupDevice.collection?.devices?.map {
                            SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(
                                it.dsn
                            )
                        }
                        // Water-leak group counters: members with a battery below the critical
                        // level (a reading of 0 is not counted), members whose last alarm_status
                        // update is more than 60 days old, and online members.
                        var totalDevice = 0
                        var totalGroupDeviceForBatteryLowCount = 0
                        var totalGroupDeviceForNotConnectedCount = 0
                        var isDeviceNotConnected = false
                        var isBatteryLow = false
                        var isTestReqAfterUpdate = false
                        aylaDevices?.forEach {
                            if (it != null) {
                                val batteryLevel: Any? =
                                    it.getProperty("battery")?.value
                                if (batteryLevel != null) {
                                    // A level of 0 is not counted as a low battery
                                    if (batteryLevel != 0) {
                                        // `as Int` throws for a battery value that is not an Int.
                                        if (UtilMethods.WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW > batteryLevel as Int) {
                                            isBatteryLow = true
                                            totalGroupDeviceForBatteryLowCount++
                                        }
                                    }
                                }
                                // Days since the last alarm update; over 60 asks for a new test
                                var lastTestedAt = System.currentTimeMillis()
                                // With no update time, lastTestedAt stays at now, which gives 0
                                // days.
                                it.getProperty("alarm_status")?.dataUpdatedAt?.let { dataUpdatedAt ->
                                    lastTestedAt = dataUpdatedAt.time
                                }
                                val testTs = (System.currentTimeMillis() - lastTestedAt) / 86400000
                                if (testTs > 60) {
                                    isTestReqAfterUpdate = true
                                    totalGroupDeviceForNotConnectedCount++
                                }

                                if (it.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                                    isDeviceNotConnected = true
                                }
                                if (it.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                                    totalDevice++
                                }
                            }
                        }
                        // The first match wins. A low battery with no offline member shows the
                        // error label; a stale test with no offline member shows the test-now
                        // prefix. With an offline member present, any low battery or stale test
                        // still reaches the same texts through the later branches.
                        if (isBatteryLow && !isDeviceNotConnected) {
                            this.text = context.getString(
                                R.string.device_info_error_label,
                                groupDevice.name
                            )
                            return
                        } else if (isTestReqAfterUpdate && !isDeviceNotConnected) {
                            this.text =
                                (context.getString(R.string.water_leak_test_now) + " " + getDeviceNameTruncate(
                                    groupDevice
                                ))
                            return
                        } else if (totalGroupDeviceForBatteryLowCount > 0) {
                            this.text = context.getString(
                                R.string.device_info_error_label,
                                groupDevice.name
                            )
                            return
                        } else if (totalGroupDeviceForNotConnectedCount > 0) {
                            this.text =
                                (context.getString(R.string.water_leak_test_now) + " " + getDeviceNameTruncate(
                                    groupDevice
                                ))
                            return
                        } else if (aylaDevices?.size == totalGroupDeviceForNotConnectedCount && aylaDevices?.size == totalDevice) {
                            this.text =
                                (context.getString(R.string.water_leak_test_now) + " " + getDeviceNameTruncate(
                                    groupDevice
                                ))
                            return
                        } else {
                            this.text = groupDevice.name
                            return
                        }
                    }
                    else -> this.text = groupDevice.name
                }
            } else {
                // Error-branch groups: water-leak groups get the error label on the full name, GDO
                // light groups the plain name, and every other group the error label on the
                // truncated name.
                when {
                    // groupDevice!! and firstOEMModel!! require both to be set.
                    isWaterLeakSensor(groupDevice!!.firstOEMModel!!) -> {
                        this.text = context.getString(
                            R.string.device_info_error_label,
                            groupDevice.name
                        )
                    }
                    !groupDevice.collection?.custom_attributes?.containsKey(
                        "is_gdo_light_group"
                    )!! -> {
                        this.text = context.getString(
                            R.string.device_info_error_label,
                            getDeviceNameTruncate(groupDevice)
                        )
                    }
                    else -> this.text = groupDevice.name
                }
            }
        } else if (groupDevice != null && !groupDevice.isOnline && groupDevice.type == GroupDeviceType.DEVICE) {
            // Offline single water-leak sensors: more than 60 days since the last alarm_status
            // update shows test-now, otherwise a battery below the critical level shows the error
            // label, otherwise the plain name.
            if (isWaterLeakSensor(groupDevice.device!!.oemModel!!)) {
                val triggered: Any? =
                    groupDevice.device!!.getProperty("alarm_status")
                var lastTestedAt = System.currentTimeMillis()
                groupDevice.device!!.getProperty("alarm_status")?.dataUpdatedAt?.let {
                    lastTestedAt = it.time
                }
                val testTs = (System.currentTimeMillis() - lastTestedAt) / 86400000

                val batteryLevel: Any? =
                    groupDevice.device!!.getProperty("battery")?.value
                if (testTs > 60) {
                    this.text = (context.getString(R.string.water_leak_test_now) + " " + getDeviceNameTruncate(
                        groupDevice
                    ))
                } else if (batteryLevel != null && UtilMethods.WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW > batteryLevel as Int) {
                    this.text = (context.getString(
                        R.string.device_info_error_label,
                        getDeviceNameTruncate(groupDevice)
                    ))
                } else {
                    this.text = groupDevice.name
                }
            } else if (isWindowDoorSensor(groupDevice.device?.oemModel!!)) {
                val batteryLevel: Any? =
                    groupDevice.device?.getProperty("battery")?.value
                // Offline window/door sensors show the error label only for a battery below their
                // critical level.
                if (batteryLevel != null && (batteryLevel as Int) < UtilMethods.WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW) {
                    this.text = (context.getString(
                        R.string.device_info_error_label,
                        getDeviceNameTruncate(groupDevice)
                    ))
                } else {
                    this.text = groupDevice.name
                }
            } else {
                this.text = groupDevice.name
            }
        } else {
            // Reached by online single devices and by null. groupDevice?.device!! throws for null
            // or for a group device without an AylaDevice.
            if (isDehumid(groupDevice?.device!!.oemModel!!)) {
                //  for dehumidifier (bucket is full)
                val bucketIsFull: Any? =
                    groupDevice.device?.getProperty("water_bucket_full")?.value

                // Dehumidifiers: a full bucket or a malfunction shows the error label on the
                // truncated name.
                this.text = if (bucketIsFull.toString() == "1") {
                    context.getString(
                        R.string.device_info_error_label,
                        getDeviceNameTruncate(groupDevice)
                    )
                } else if (isMalfunctionDevice(groupDevice.device)) {
                    context.getString(
                        R.string.device_info_error_label,
                        getDeviceNameTruncate(groupDevice)
                    )
                } else {
                    groupDevice.name
                }
            } else if (isWaterLeakSensor(groupDevice!!.device!!.oemModel!!)) {
                // With no battery property, 1400 is what gets compared against
                // WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW. A non-Int battery or alarm_status
                // value throws at its cast.
                var batteryLowStatus = 1400
                val weeklyTest: Int? =
                    groupDevice.device!!.getProperty("alarm_status")?.value?.let { it as Int }
                var lastTestedAt = System.currentTimeMillis()
                groupDevice.device!!.getProperty("alarm_status")?.dataUpdatedAt?.let {
                    lastTestedAt = it.time
                }
                val testTs = (System.currentTimeMillis() - lastTestedAt) / 86400000

                groupDevice.device!!.getProperty("battery")?.value?.let {
                    batteryLowStatus = it as Int
                }

                // Online water-leak sensors: a stale test is checked before the battery, so an
                // update 61 days ago shows test-now even when the battery is low.
                this.text = if (testTs > 60) {
                    (context.getString(R.string.water_leak_test_now) + " " + getDeviceNameTruncate(
                        groupDevice
                    ))
                } else if (UtilMethods.WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW > batteryLowStatus) {
                    (context.getString(R.string.device_info_error_label, groupDevice.name))
                } else {
                    groupDevice.name
                }
            } else if (isWindowDoorSensor(groupDevice.device?.oemModel!!)) {
                val batteryLevel: Any? =
                    groupDevice.device?.getProperty("battery")?.value
                if (batteryLevel != null && (batteryLevel as Int) < UtilMethods.WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW) {
                    this.text = (context.getString(
                        R.string.device_info_error_label,
                        getDeviceNameTruncate(groupDevice)
                    ))
                } else {
                    this.text = groupDevice.name
                }
            } else {
                //device
                this.text = if (isMalfunctionDevice(groupDevice.device)) {
                    context.getString(
                        R.string.device_info_error_label,
                        getDeviceNameTruncate(groupDevice)
                    )
                } else {
                    groupDevice.name
                }
            }
        }
    }



    //helper to truncate long device names
    private fun getDeviceNameTruncate(groupDevice: GroupDevice?): String? {

        // Names of 17 or more characters keep their first 14 characters plus "...", so a
        // 20-character name becomes 17 characters. Shorter names and null pass through unchanged.
        var deviceName = groupDevice?.name

        groupDevice?.name?.let {
            if (it.length >= 17)
                deviceName = deviceName?.substring(0, 14) + "..."
        }

        return deviceName
    }


    @BindingAdapter("ceilingFanLightNameWithError")
    @JvmStatic
    fun ceilingFanLightNameWithError(view: TextView, groupDevice: GroupDevice?) {
        // A missing light_name gives the text "null".
        val ceilingFanLightName = groupDevice?.device?.getProperty("light_name")?.value.toString()
        // Offline devices show the light name without the error label. Malfunction adds the label
        // only otherwise, and then wraps the group name, not the light name.
        view.text = if (groupDevice?.isOnline == false) {
            ceilingFanLightName
        } else if (UtilMethods.isMalfunctionDevice(groupDevice?.device)) {
            view.context.getString(R.string.device_info_error_label, groupDevice?.name)
        } else {
            ceilingFanLightName
        }
    }

    @BindingAdapter("garageDoorOpenerLightName")
    @JvmStatic
    fun garageDoorOpenerLightName(view: TextView, groupDevice: GroupDevice) {
        // A missing name reads as "null", which selects the fallback "<productName> Light"; a null
        // device gives "null Light".
        val doorOpenerLightName = groupDevice.device?.getProperty("light_name")?.value.toString()
        view.text = if (doorOpenerLightName != "null") {
            doorOpenerLightName
        } else {
            groupDevice.device?.productName + " Light"
        }
    }

    @BindingAdapter("displaySubDeviceName")
    @JvmStatic
    fun displaySubDeviceName(view: TextView, groupDevice: GroupDevice) {
        // Same naming rule as garageDoorOpenerLightName.
        val doorOpenerLightName = groupDevice.device?.getProperty("light_name")?.value.toString()

        view.text = if (doorOpenerLightName != "null") {
            doorOpenerLightName
        } else {
            groupDevice.device?.productName + " Light"
        }
    }


    @BindingAdapter("garageDoorOpenerLightNameDevice")
    @JvmStatic
    fun garageDoorOpenerLightNameDevice(view: TextView, singleDevice: AylaDevice?) {
        // Same fallback for a device bound directly; a null device shows "null Light".
        val doorOpenerLightName = singleDevice?.getProperty("light_name")?.value.toString()
        view.text = if (doorOpenerLightName != "null") {
            doorOpenerLightName
        } else {
            singleDevice?.productName + " Light"
        }
    }

    @BindingAdapter("CeilingFanLightNameDevice")
    @JvmStatic
    fun CeilingFanLightNameDevice(view: TextView, singleDevice: AylaDevice?) {
        // Same rule as garageDoorOpenerLightNameDevice.
        val ceilingFanLightName = singleDevice?.getProperty("light_name")?.value.toString()
        view.text = if (ceilingFanLightName != "null") {
            ceilingFanLightName
        } else {
            singleDevice?.productName + " Light"
        }
    }




    /**
     * Picks the visibility and icon of the image view from the connection, alarm, battery and
     * tamper state of a group or a single device.
     */
    @BindingAdapter(value = ["checkMalfunctionWaterLeak"])
    @JvmStatic
    fun ImageView.checkMalfunctionWaterLeak(groupDevice: GroupDevice?) {
        if (groupDevice?.type == GroupDeviceType.GROUP) {
            if (UtilMethods.isWaterLeakSensor(groupDevice.firstOEMModel!!)) {
                // For water-leak groups, any member alarm of 1 sets the alarm flag; otherwise a
                // battery below the critical level sets the low-battery flag. Offline members are
                // counted.
                val devices = groupDevice.collection?.devices?.map {
                    SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
                }

                var lowBatteryBool = false
                var alarmStatusBool = false
                var devicesOfflineCount = 0
                var isSentForRepair = false
                if (devices != null) {
                    devices.forEach {
                        if (it != null) {
                            val alarmStatus = it.getProperty("alarm_status")?.value?.toString() ?: ""
                            val battery: Any? = it.getProperty("battery")?.value
                            var isLowBattery = false
                            if (alarmStatus == "1") {
                                alarmStatusBool = true
                            } else if (battery != null) {
                                if (UtilMethods.WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW > (battery as Int)) {
                                    isLowBattery = true
                                    lowBatteryBool = isLowBattery
                                }
                            }

                            if (it.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                                devicesOfflineCount += 1
                            }

                            val currentDate = System.currentTimeMillis()
                            val specFiedDate = it.getProperty("alarm_status")?.dataUpdatedAt?.time
                            // specFiedDate!! throws for a member without an alarm_status update
                            // time.
                            val diffInMilliSec: Long = currentDate - specFiedDate!!
                            val differencInDays: Long = diffInMilliSec / (24 * 60 * 60 * 1000)
                            // isSentForRepair is set when alarm_status is "1" and its last update
                            // is more than 60 days old.
                            if (alarmStatus == "1" && differencInDays > 60) {
                                isSentForRepair = true
                            }
                        }
                    }
                }
                // Precedence: all members offline shows the offline icon, then an alarm shows red,
                // then a low battery or stale alarm shows the warning, else the icon is hidden.
                // For example, two members, one offline and one in alarm, show red. Unresolved
                // members count in the size but never as offline.
                if (devices != null && devices.size == devicesOfflineCount) {
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                } else if (alarmStatusBool) {
                    visibility = View.VISIBLE
                    background =
                        resources.getDrawable(R.drawable.ic_water_leak_sensor_alarm_status_red)
                } else if (lowBatteryBool || isSentForRepair) {
                    visibility = View.VISIBLE
                    background =
                        resources.getDrawable(R.drawable.ic_malfunction_warning_thin_icon)
                } else {
                    visibility = View.INVISIBLE
                }

                return
            } else {
                // Other groups: all offline shows the offline icon; all malfunctioning shows the
                // view with its current background.
                if (getOfflineDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(groupDevice)) {
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                } else if (getMalFunctionDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                        groupDevice
                    )
                ) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.INVISIBLE
                }
                return
            }
        } else {
            // Requires a device and oemModel. Offline devices that are not window/door sensors,
            // water-leak sensors included, show the offline icon first.
            if (!UtilMethods.isWindowDoorSensor(groupDevice?.device?.oemModel!!) && groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                visibility = View.VISIBLE
                background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
            } else if (!UtilMethods.isWaterLeakSensor(groupDevice.device?.oemModel!!) && !UtilMethods.isWindowDoorSensor(
                    groupDevice.device?.oemModel!!
                )
            ) {
                // Online dehumidifiers show the view for a full bucket or a malfunction, keeping
                // whatever background it has.
                if (UtilMethods.isDehumid(groupDevice.device?.oemModel!!) && groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                    if (groupDevice.device?.getProperty("water_bucket_full")?.value.toString() == "1") {
                        visibility = View.VISIBLE
                    } else if (UtilMethods.isMalfunctionDevice(groupDevice.device)) {
                        visibility = View.VISIBLE
                    } else if (groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                        visibility = View.VISIBLE
                        background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                    } else {
                        visibility = View.INVISIBLE
                    }
                } else if (UtilMethods.isMalfunctionDevice(groupDevice.device) && groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                    // Other online malfunctioning devices show the view with its current
                    // background.
                    visibility = View.VISIBLE
                } else if (groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                } else {
                    visibility = View.INVISIBLE
                }
            } else if (UtilMethods.isWaterLeakSensor(groupDevice.device?.oemModel!!) || UtilMethods.isWindowDoorSensor(
                    groupDevice.device?.oemModel!!
                )
            ) {
                // For sensors, the tamper flag goes through toInt and toBoolean, and a non-numeric
                // value throws there.
                val tamperAlarm = groupDevice.device?.getProperty("tamper_switch_alarm")?.value
                var isTamper = false
                if (tamperAlarm != null) {
                    isTamper = tamperAlarm.toString().toInt().toBoolean()
                }
                // A missing battery reads as 0, which falls below any positive critical level.
                val batterySensor: Any? = groupDevice.device?.getProperty("battery")?.value
                var battery = 0
                if (batterySensor != null) {
                    battery = batterySensor as Int
                }
                val currentDate = System.currentTimeMillis()
                var specFiedDate = Date()
                if (groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt != null) {
                    if (groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt != null) {
                        specFiedDate =
                            groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt!!
                    }
                }
                val diffInMilliSec: Long = currentDate - specFiedDate.time
                val differenceInDays: Long = diffInMilliSec / (24 * 60 * 60 * 1000)
                // Uses >= 60, so exactly 60 days already counts here, while several other checks
                // in this object use > 60.
                val isAboveSixty = differenceInDays >= 60
                if (UtilMethods.isWaterLeakSensor(
                        groupDevice.device?.oemModel!!
                    )
                ) {
                    // Water-leak order: low battery, then tamper, then 60 days; otherwise hidden.
                    if (UtilMethods.WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW > battery) {
                        visibility = View.VISIBLE
                        background =
                            resources.getDrawable(R.drawable.ic_water_leak_sensor_battery_low_status_blue)
                    } else if (isTamper) {
                        visibility = View.VISIBLE
                        background =
                            resources.getDrawable(R.drawable.ic_water_leak_sensor_alarm_status_red)
                    } else if (isAboveSixty) {
                        visibility = View.VISIBLE
                        background =
                            resources.getDrawable(R.drawable.ic_malfunction_warning_thin_icon)
                    } else {
                        visibility = View.INVISIBLE
                    }
                } else if (UtilMethods.isWindowDoorSensor(
                        groupDevice.device?.oemModel!!
                    )
                ) {
                    var specFiedDate1 = Date()
                    if (groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt != null) {
                        if (groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt != null) {
                            specFiedDate1 =
                                groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt!!
                        }
                    }
                    // Window/door order: low battery, then offline (the offline icon only outside
                    // sleep mode), then tamper, then 60 days.
                    if (UtilMethods.WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW > battery) {
                        visibility = View.VISIBLE
                        background =
                            resources.getDrawable(R.drawable.ic_water_leak_sensor_battery_low_status_blue)
                    } else if (groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                        if (!UtilMethods.isSleepMode(
                                specFiedDate1
                            )
                        ) {
                            visibility = View.VISIBLE
                            background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                        } else {
                            visibility = View.INVISIBLE
                        }
                    } else if (isTamper) {
                        visibility = View.VISIBLE
                        background =
                            resources.getDrawable(R.drawable.ic_water_leak_sensor_alarm_status_red)
                    } else if (isAboveSixty) {
                        visibility = View.VISIBLE
                        background =
                            resources.getDrawable(R.drawable.ic_malfunction_warning_thin_icon)
                    } else {
                        visibility = View.INVISIBLE
                    }
                } else {
                    var specFiedDate1 = Date()
                    if (groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt != null) {
                        if (groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt != null) {
                            specFiedDate1 =
                                groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt!!
                        }
                    }
                    if ((UtilMethods.isWaterLeakSensor(groupDevice.device?.oemModel!!) && UtilMethods.WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW > battery) || (UtilMethods.isWindowDoorSensor(
                            groupDevice.device?.oemModel!!
                        ) && UtilMethods.WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW > battery)
                    ) {
                        visibility = View.VISIBLE
                        background =
                            resources.getDrawable(R.drawable.ic_water_leak_sensor_battery_low_status_blue)
                    } else if (groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                        if (!UtilMethods.isSleepMode(
                                specFiedDate1
                            )
                        ) {
                            visibility = View.VISIBLE
                            background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                        } else {
                            visibility = View.INVISIBLE
                        }
                    } else {
                        visibility = View.INVISIBLE
                    }
                }
            }

            return
        }
    }




    /**
     * Chooses the icon and visibility of an image view from the state of a device or device group.
     */
    @BindingAdapter("checkMalfunction")
    @SuppressLint("UseCompatLoadingForDrawables")
    @JvmStatic
    fun ImageView.checkMalfunction(groupDevice: GroupDevice?) {
        // Water-controller groups check every listed unit. Priority is leak, then battery status
        // 3, then battery status 0, then all units unavailable.
        if (groupDevice?.type == GroupDeviceType.GROUP) {
            if(UtilMethods.isWaterController(groupDevice.firstOEMModel.toString())){
                val customAttributes = groupDevice.collection?.custom_attributes
                val collectionDevices: List<AylaDevice?>? =
                    groupDevice.collection?.devices?.map { device ->
                        SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(device.dsn)
                    }

                if (collectionDevices != null && customAttributes != null) {
                    var isLeakAvl = false
                    var isLowBatteryAvl = false
                    var isZeroBatteryAvl = false
                    var count = 0
                    // attributes whose device is offline or whose unit is not paired
                    var unavailableCount = 0
                    // The walk matches members to attribute keys by DSN, the same as in
                    // enableGroupDeviceItem, and count grows once per listed unit.
                    collectionDevices.forEach{device->
                        customAttributes.entries.forEach { custAttri->
                            if (device?.dsn == custAttri.key){
                                val attributes = custAttri.value.split(",")
                                attributes.forEach{
                                    val baseNmae= it
                                    count+=1
                                    val alarmStatus = UtilMethods.getAlarmStatusWithUnit(baseNmae)
                                    val batteryStatus = UtilMethods.getBatteryStatusWithUnit(baseNmae)
                                    val wcPairingStatus = UtilMethods.getWCPairingStatusWithUnit(baseNmae)

                                    // return@run leaves only the run block for this unit. After a
                                    // leak, the battery checks are skipped for that unit, but the
                                    // availability count below still runs.
                                    run{
                                        if (device!=null && device.isOnline) {
                                        val alarmValue = device.getProperty(alarmStatus)?.value

                                        if (alarmValue == 1) {

                                            isLeakAvl = true

                                            return@run
                                        }
                                    }
                                    if (device!=null && device.isOnline) {
                                        val batteryValue = device.getProperty(batteryStatus)?.value

                                        if (batteryValue == 0) {

                                            isZeroBatteryAvl = true

                                            return@run
                                        }
                                    }
                                        if (device!=null && device.isOnline) {
                                            val batteryValue = device.getProperty(batteryStatus)?.value

                                            if (batteryValue == 3) {

                                                isLowBatteryAvl = true
                                            }
                                        }


                                    }
                                    // A unit is unavailable when its device is offline, or when
                                    // its pairing status is not 1; a null device counts through
                                    // the second test.
                                    if(device!=null && !device.isOnline){
                                        unavailableCount = unavailableCount + 1
                                    }
                                    else if (device?.getProperty(wcPairingStatus)?.value != 1 ){
                                        unavailableCount += 1
                                    }

                                }
                            }
                        }
                    }
                    // checking in high priority order
                    if (isLeakAvl){
                        // For example, 3 units that are all unavailable show the offline icon only
                        // when no leak or battery flag was set.
                        visibility = View.VISIBLE
                        background = resources.getDrawable(R.drawable.ic_water_leak_sensor_alarm_status_red)
                    }
                    else if (isLowBatteryAvl) {
                        visibility = View.VISIBLE
                        background = resources.getDrawable(R.drawable.ic_water_leak_sensor_battery_low_status_blue)
                    } else if (isZeroBatteryAvl) {
                        visibility = View.VISIBLE
                        background = resources.getDrawable(R.drawable.ic_water_controller_no_battery_icon)
                    } else if (count == unavailableCount) {
                        visibility = View.VISIBLE
                        background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                    } else {
                        visibility = View.INVISIBLE
                    }
                    // With no members or no attributes the code falls through to the group rules
                    // below, because this return sits inside the if.
                    return
                }
            }

            if (UtilMethods.isWaterLeakSensor(groupDevice.firstOEMModel!!)) {
                val collectionDevices: List<AylaDevice?>? =
                    groupDevice.collection?.devices?.map { device ->
                        SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(device.dsn)
                    }

                var count = 0
                var countMalfunction = 0
                var isLowBattery = false
                var isLeakAvl = false

                // differenceInDays keeps only the value of the last non-null member, so the 60-day
                // check below reflects that member alone.
                var differenceInDays = 0


                if (collectionDevices !=null) {

                    collectionDevices.forEach { device->
                        //check if device inside group not null
                        if (device != null) {

                            val alarmStatus =
                                device.getProperty("alarm_status")?.value?.toString()
                                    ?: ""
                            val batteryStatus =
                                device.getProperty("battery")?.value
                            if (UtilMethods.isMalfunctionDevice(device)) {
                                countMalfunction++
                            }
                            // for set different background icon from high priority base which status available in list of water leak sensor
                            if (alarmStatus == "1") {
                                isLeakAvl = true
                            } else if (batteryStatus != null && (batteryStatus as Int) < UtilMethods.WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW) {
                                isLowBattery = true
                            }

                            // A member without an update time uses now, which gives 0 days and
                            // never counts as asleep in a way that depends on an old date.
                            var deviceUpdateTime = Date()
                            device.getProperty("alarm_status")?.dataUpdatedAt?.let {
                                deviceUpdateTime = it
                            }
                            val currentDateTime = System.currentTimeMillis()
                            differenceInDays =
                                ((currentDateTime - deviceUpdateTime!!.time) / (1000 * 60 * 60 * 24)).toInt()


                            // count holds members that are offline outside sleep mode.
                            if (device.connectionStatus == AylaDevice.ConnectionStatus.Offline && !UtilMethods.isSleepMode(deviceUpdateTime)) {
                                count++
                            }
                        }

                    }


                }
                // checking in high priority order
                if (isLowBattery) {
                    // Priority: low battery, then all members offline outside sleep, then leak,
                    // then a stale last member, then all malfunctioning. For example, one member
                    // in alarm and another with a low battery show the battery icon.
                    visibility = View.VISIBLE
                    background =
                        resources.getDrawable(R.drawable.ic_water_leak_sensor_battery_low_status_blue)
                } else if (collectionDevices?.size == count) {
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                } else if (isLeakAvl)  {
                    visibility = View.VISIBLE
                    background =
                        resources.getDrawable(R.drawable.ic_water_leak_sensor_alarm_status_red)
                } else if(differenceInDays>60){
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_malfunction_warning_thin_icon)
                }
                else if (collectionDevices?.size==countMalfunction){
                    visibility=View.VISIBLE
                }
                else {
                    visibility = View.INVISIBLE
                }
                return
            }
            // Window/door groups: low battery first, then all members offline outside sleep mode.
            // Alarm state does not affect this icon.
            if (UtilMethods.isWindowDoorSensor(groupDevice.firstOEMModel!!)) {
                val collectionDevices: List<AylaDevice?>? =
                    groupDevice.collection?.devices?.map { device ->
                        SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(device.dsn)
                    }
                var count = 0
                var isLowBattery = false

                collectionDevices?.forEach { device ->

                    if (device != null) {



                        val alarmStatus =
                            device.getProperty("alarm_status")?.value?.toString() ?: ""
                        val batteryStatus =
                            device.getProperty("battery")?.value
                        if (batteryStatus != null && (batteryStatus as Int) < UtilMethods.WINDOW_DOOR_SENSOR_BATTERY_CRITICALLY_LOW) {
                            isLowBattery = true
                        }
                        var deviceUpdateTime = Date()
                        device.getProperty("alarm_status")?.dataUpdatedAt?.let {
                            deviceUpdateTime = it
                        }
                        if (device.connectionStatus == AylaDevice.ConnectionStatus.Offline && !UtilMethods.isSleepMode(deviceUpdateTime)) {
                            count++
                        }

                        }

                }

                // checking in high priority order
                if (isLowBattery) {
                    visibility = View.VISIBLE
                    background =
                        resources.getDrawable(R.drawable.ic_water_leak_sensor_battery_low_status_blue)
                }
                else if (collectionDevices?.size == count){
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                }
                else {
                    visibility = View.INVISIBLE
                }
                return
            }

            // Opener groups: all malfunctioning shows the view with its current background, unless
            // it is a GDO light group.
            if ((UtilMethods.isGarageDoorOpener(groupDevice.firstOEMModel!!))) {
                // if all devices has malfunction
                if (getMalFunctionDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                        groupDevice
                    )
                ) {
                    if (groupDevice.collection?.custom_attributes?.containsKey("is_gdo_light_group")!!) {
                        visibility = View.INVISIBLE
                    } else {
                        visibility = View.VISIBLE
                    }
                }
                // if all devices has offline
                else if (getOfflineDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                        groupDevice
                    )
                ) {
                    // All offline shows the offline icon for every opener group, light groups
                    // included.
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                }
                // if any device has offline & rest of devices has malfunction
                else if (((getOfflineDevicesCountInt(groupDevice) + getMalFunctionDevicesCountInt(
                        groupDevice
                    )) == getTotalDevicesCountInteger(
                        groupDevice
                    ))
                ) {
                    // Offline and malfunctioning members that together cover every member follow
                    // the same light-group rule as all malfunctioning.
                    if (groupDevice.collection?.custom_attributes?.containsKey("is_gdo_light_group")!!) {
                        visibility = View.INVISIBLE
                    } else {
                        visibility = View.VISIBLE
                    }
                } else {
                    visibility = View.INVISIBLE
                }
            } else {
                // if all devices has malfunction
                if (getMalFunctionDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                        groupDevice
                    )
                ) {
                    // Groups that are not openers use the same first two rules.
                    if (groupDevice.collection?.custom_attributes?.containsKey("is_gdo_light_group")!!) {
                        visibility = View.INVISIBLE
                    } else {
                        visibility = View.VISIBLE
                    }
                }
                // if all devices has offline
                else if (getOfflineDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                        groupDevice
                    )
                ) {
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                }

                // if any device has offline & rest of devices has malfunction
                else if (((getOfflineDevicesCountInt(groupDevice) + getMalFunctionDevicesCountInt(
                        groupDevice
                    )) == getTotalDevicesCountInteger(
                        groupDevice
                    ))
                ) {
                    // The one difference: mixed offline and malfunctioning members covering every
                    // member show the malfunction warning icon.
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_malfunction_warning_thin_icon)
                } else {
                    visibility = View.INVISIBLE
                }
            }
        } else {
            // Requires a device. An offline window/door sensor outside sleep mode shows the
            // offline icon and returns; in sleep mode it falls through to the checks below.
            if (UtilMethods.isWindowDoorSensor(groupDevice?.device!!.oemModel)) {
                if (groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                    groupDevice.device?.connectedAt
                    val updatedDate = groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt
                    try {
                        val sleepMode= UtilMethods.isSleepMode(updatedDate)
                        if (!sleepMode) {
                            visibility = View.VISIBLE
                            background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                            return
                        }}
                    catch (e:Exception){
                        // Exceptions from isSleepMode are logged, and the device falls through to
                        // the checks below.
                        Log.e("TAG", "checkMalfunction: ${e.message}")
                    }

                }
            } else if (!UtilMethods.isWaterLeakSensor(groupDevice.device!!.oemModel)) {
                // offline devices other than sensors show the offline icon
                if (groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                    return
                }
            }

            if (UtilMethods.isWaterLeakSensor(groupDevice.device!!.oemModel)) {

                val alarmStatus =
                    groupDevice.device?.getProperty("alarm_status")?.value?.toString() ?: ""
                val batteryStatus =
                    (groupDevice.device?.getProperty("battery")?.value ?: UtilMethods.WATER_LEAK_SENSOR_BATTERY_GOOD) as Int
                var deviceUpdateTime = Date()
                groupDevice.device?.getProperty("alarm_status")?.dataUpdatedAt?.let {
                    deviceUpdateTime = it
                }

                val currentDateTime = System.currentTimeMillis()
                val differenceInDays =
                    (currentDateTime - deviceUpdateTime!!.time) / (1000 * 60 * 60 * 24) // a day


                // Water-leak order: low battery, then offline (icon only outside sleep mode), then
                // alarm, then more than 60 days since the last update.
                if (batteryStatus < UtilMethods.WATER_LEAK_SENSOR_BATTERY_CRITICALLY_LOW) {
                    visibility = View.VISIBLE
                    background =
                        resources.getDrawable(R.drawable.ic_water_leak_sensor_battery_low_status_blue)
                } else {
                    if (groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                        try {
                            val isSleepMode = UtilMethods.isSleepMode(deviceUpdateTime)
                            if (!isSleepMode) {
                                visibility = View.VISIBLE
                                background =
                                    resources.getDrawable(R.drawable.ic_offline_thin_icon)
                            } else {
                                visibility = View.INVISIBLE
                            }
                        }
                        catch (e:Exception){
                            Log.e("TAG", "checkMalfunction: ${e.message}")
                        }
                    } else if (alarmStatus == "1") {
                        visibility = View.VISIBLE
                        background =
                            resources.getDrawable(R.drawable.ic_water_leak_sensor_alarm_status_red)
                    } else if(differenceInDays>60){
                        visibility = View.VISIBLE
                        background = resources.getDrawable(R.drawable.ic_malfunction_warning_thin_icon)
                    }
                    else {
                        visibility = View.INVISIBLE
                    }
                }
            } else if (UtilMethods.isDehumid(groupDevice.device!!.oemModel)
                && groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                // Online dehumidifiers show the view for a full bucket or a malfunction, keeping
                // whatever background it has.
                val isBucketFull= groupDevice.device?.getProperty("water_bucket_full")?.value.toString()
                if(isBucketFull=="1") {
                    visibility = View.VISIBLE
                }else if (UtilMethods.isMalfunctionDevice(groupDevice.device)) {
                    visibility = View.VISIBLE
                }
                else if (groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                    visibility = View.VISIBLE
                    background = resources.getDrawable(R.drawable.ic_offline_thin_icon)
                }
                else {
                    visibility = View.INVISIBLE
                }
            }
            else {
                // Other devices show the warning icon only when they are malfunctioning and
                // Online.
                if (UtilMethods.isMalfunctionDevice(groupDevice.device)) {
                    if (groupDevice.device?.connectionStatus == AylaDevice.ConnectionStatus.Online) {
                        visibility = View.VISIBLE
                        background =
                            resources.getDrawable(R.drawable.ic_malfunction_warning_thin_icon)
                    } else {
                        visibility = View.INVISIBLE
                    }
                } else {
                    visibility = View.INVISIBLE
                }
            }
        }
    }



    /** Setting the mal function part if device has mal function */
    @BindingAdapter("checkMalfunctionGDO")
    @JvmStatic
    fun ImageView.checkMalfunctionGDO(groupDevice: GroupDevice?) {
        if (groupDevice?.type == GroupDeviceType.GROUP) {
            if (UtilMethods.isGarageDoorOpener(groupDevice.firstOEMModel!!)) {
                // Opener groups show the offline icon only when every member entry is offline.
                // Unresolved entries are never counted as offline, so any such entry keeps the
                // icon hidden.
                val devicesList: List<AylaDevice?>? = groupDevice.collection?.devices?.map {
                    SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
                }
                var offlineDevices = 0
                devicesList?.forEach {
                    if (it?.connectionStatus == AylaDevice.ConnectionStatus.Offline) ++offlineDevices
                }
                if (devicesList != null && devicesList.size == offlineDevices) {
                    this.visibility = View.VISIBLE
                    this.background =
                        resources.getDrawable(R.drawable.ic_offline_thin_icon)
                } else {
                    this.visibility = View.INVISIBLE
                }
                return
            }
            // Other groups: all malfunctioning shows the view with its current background;
            // malfunctioning plus offline covering every member shows the offline icon.
            if (getMalFunctionDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                    groupDevice
                )
            ) {
                this.visibility = View.VISIBLE
            } else if (getOfflineDevicesCountInt(groupDevice) + getMalFunctionDevicesCountInt(
                    groupDevice
                ) == getTotalDevicesCountInteger(groupDevice)
            ) {
                this.visibility = View.VISIBLE
                this.background =
                    resources.getDrawable(R.drawable.ic_offline_thin_icon)
            } else {
                this.visibility = View.INVISIBLE
            }
            return
        }

        // Single devices: offline first, then malfunction (current background), then error codes 3
        // or 2 with the sensor-block icon; otherwise hidden.
        val connectionStatus = groupDevice?.device?.connectionStatus
        if (connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            this.visibility = View.VISIBLE
            this.background =
                resources.getDrawable(R.drawable.ic_offline_thin_icon)
            return
        }
        val errorCode = groupDevice?.device?.getProperty("error_code")?.value?.toString()

        if (UtilMethods.isMalfunctionDevice(groupDevice?.device)) {
            this.visibility = View.VISIBLE
        } else if (errorCode != null && (errorCode == "3" || errorCode == "2")) {
            this.visibility = View.VISIBLE
            this.background =
                resources.getDrawable(R.drawable.ic_garage_door_opener_sensor_block_small)
        } else {
            this.visibility = View.INVISIBLE
        }
    }

    /** Setting the mal function part if device has mal function
     * For GDO Light*/
    @BindingAdapter("checkMalfunctionGDOLight")
    @JvmStatic
    fun ImageView.checkMalfunctionGDOLight(groupDevice: GroupDevice?) {
        // Only single devices are handled. Offline shows the offline icon and anything else
        // removes the view with GONE; groups and null leave it unchanged.
        if (groupDevice?.type == GroupDeviceType.DEVICE) {
            val errorCode =
                groupDevice.device?.getProperty("error_code")?.value // if required need to fetch the current state value

            if (groupDevice.device?.connectionStatus ==
                AylaDevice.ConnectionStatus.Offline
            ) {
                this.visibility = View.VISIBLE
                this.background =
                    resources.getDrawable(R.drawable.ic_offline_thin_icon)
            } else {
                this.visibility = View.GONE
            }
        }
    }

    @BindingAdapter("checkMalfunctionWC", "whichUnit")
    @JvmStatic
    fun ImageView.checkMalfunctionWC(groupDevice: GroupDevice?, whichUnit: Int) {
        // Water-controller groups show the offline icon only when every member entry is offline;
        // other groups use the same rule as checkMalfunctionGDO.
        if (groupDevice?.type == GroupDeviceType.GROUP) {
            if (UtilMethods.isWaterController(groupDevice.firstOEMModel!!)) {
                val devicesList: List<AylaDevice?>? = groupDevice.collection?.devices?.map {
                    SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(it.dsn)
                }
                var offlineDevices = 0
                devicesList?.forEach {
                    if (it?.connectionStatus == AylaDevice.ConnectionStatus.Offline) ++offlineDevices
                }
                if (devicesList != null && devicesList.size == offlineDevices) {
                    this.visibility = View.VISIBLE
                    this.background =
                        resources.getDrawable(R.drawable.ic_offline_thin_icon)
                } else {
                    this.visibility = View.INVISIBLE
                }
                return
            }
            if (getMalFunctionDevicesCountInt(groupDevice) == getTotalDevicesCountInteger(
                    groupDevice
                )
            ) {
                this.visibility = View.VISIBLE
            } else if (getOfflineDevicesCountInt(groupDevice) + getMalFunctionDevicesCountInt(
                    groupDevice
                ) == getTotalDevicesCountInteger(groupDevice)
            ) {
                this.visibility = View.VISIBLE
                this.background =
                    resources.getDrawable(R.drawable.ic_offline_thin_icon)
            } else {
                this.visibility = View.INVISIBLE
            }
            return
        }
        // deviceModel!! throws for a null groupDevice, device or model.
        val deviceModel = groupDevice?.device?.oemModel

        // Single devices that are not water controllers leave the view unchanged.
        if (UtilMethods.isWaterController(deviceModel!!)) {
            val connectionStatus = groupDevice?.device?.connectionStatus
            if (connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                this.visibility = View.VISIBLE
                this.background =
                    resources.getDrawable(R.drawable.ic_offline_thin_icon)
                return
            }
            val errorCode = UtilMethods.getWCPairingStatus(whichUnit.toString())
            val alarm = UtilMethods.getWCAlarmStatus(whichUnit.toString())
            val batteryCapacity = UtilMethods.getBatteryCapacity(whichUnit.toString())

            // Unit property names come from UtilMethods for whichUnit. Missing values default to
            // alarm 0, pairing 0 and battery 1, and none of these produces an icon.
            val plug1Status =
                groupDevice?.device?.getProperty(alarm)?.value as Int?
                    ?: 0
            val connectivityStatus =
                groupDevice?.device?.getProperty(errorCode)?.value as Int?
                    ?: 0
            val batteryCapacityValue =
                groupDevice?.device?.getProperty(
                    batteryCapacity
                )?.value as Int?
                    ?: 1

            // Priority: alarm (red), then battery 3 (low-battery icon), then battery 0 (no-battery
            // icon), then pairing status 2 (offline icon); otherwise GONE.
            if (plug1Status == 1) {
                this.background =
                    resources.getDrawable(R.drawable.ic_water_leak_sensor_alarm_status_red)
                this.visibility = View.VISIBLE
            } else if (batteryCapacityValue == 3) {
                this.background =
                    resources.getDrawable(R.drawable.ic_water_leak_sensor_battery_low_status_blue)
                this.visibility = View.VISIBLE
            } else if (batteryCapacityValue == 0) {
                this.background =
                    resources.getDrawable(R.drawable.ic_water_controller_no_battery_icon)
                this.visibility = View.VISIBLE
            } else if (connectivityStatus == 2) {
                this.background =
                    resources.getDrawable(R.drawable.ic_offline_thin_icon)
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
        }
    }

    /** Setting the signal strength information with strong, fair and weak*/
    @BindingAdapter("rssiInformationFormat", "oemModelVal")
    @JvmStatic
    fun TextView.rssiInformationFormat(
        rssi: String,
        oemModel: String
    ) {
        // Bands: -50 to -1 is strong (green) and -70 to -51 is fair (yellow). Anything else is
        // weak (red), including 0, positive values and values below -70. A non-numeric rssi shows
        // "N/A". For example, -60 is fair and 0 is weak.
        val rssiValue = rssi.toIntOrNull()
        text = if (rssiValue == null) {
            "N/A"
        } else if (rssiValue < 0 && rssiValue >= -50) {
            // The rssi_info format is filled with the colour int, the label and the value, and the
            // result is parsed as HTML.
            Html.fromHtml(
                String.format(
                    context.getString(R.string.rssi_info),
                    ContextCompat.getColor(context, R.color.gleamingGreen),
                    context.getString(R.string.rssi_info_strong),
                    rssiValue
                )
            )
        } else if (rssiValue in -70..-51) {
            Html.fromHtml(
                String.format(
                    context.getString(R.string.rssi_info),
                    ContextCompat.getColor(context, R.color.timer_card_yellow),
                    context.getString(R.string.rssi_info_fair),
                    rssiValue
                )
            )
        } else {
            Html.fromHtml(
                String.format(
                    context.getString(R.string.rssi_info),
                    ContextCompat.getColor(context, R.color.rssi_weak_red),
                    context.getString(R.string.rssi_info_weak),
                    rssiValue
                )
            )
        }
    }

    @BindingAdapter("updateWCSwitch")
    @JvmStatic
    fun Switch.updateWCSwitch(switchStatus: Boolean) {
        // Setting isChecked also runs any listener already attached to this switch.
        this.isChecked = switchStatus
    }

    /**
     * The ImageView, TextView and LinearLayout overloads share the same three attributes and all
     * delegate to hubWaterControllerOnlineOfflineStatus.
     */
    @BindingAdapter("subDeviceOnline", "hubOnline", "subDevice")
    @JvmStatic
    fun ImageView.enableDeviceHubSettingsItem(
        isSubDeviceOnline: Boolean,
        isHubOnline: Boolean,
        isSubDevice: Boolean
    ) {
        hubWaterControllerOnlineOfflineStatus(this, isSubDeviceOnline, isHubOnline, isSubDevice)
    }

    @BindingAdapter("subDeviceOnline", "hubOnline", "subDevice")
    @JvmStatic
    fun TextView.enableDeviceHubSettingsItem(
        isSubDeviceOnline: Boolean,
        isHubOnline: Boolean,
        isSubDevice: Boolean
    ) {
        hubWaterControllerOnlineOfflineStatus(this, isSubDeviceOnline, isHubOnline, isSubDevice)
    }

    @BindingAdapter("subDeviceOnline", "hubOnline", "subDevice")
    @JvmStatic
    fun LinearLayout.enableDeviceHubSettingsItem(
        isSubDeviceOnline: Boolean,
        isHubOnline: Boolean,
        isSubDevice: Boolean
    ) {
        hubWaterControllerOnlineOfflineStatus(this, isSubDeviceOnline, isHubOnline, isSubDevice)
    }

    /**
     * Full alpha and enabled only when the hub is online and, for a sub device, the sub device is
     * online too; otherwise disabled at half alpha. For example, a sub device online behind an
     * offline hub is disabled.
     */
    fun hubWaterControllerOnlineOfflineStatus(
        view: View,
        isSubDeviceOnline: Boolean,
        isHubOnline: Boolean,
        isSubDevice: Boolean
    ) {
        if (isSubDevice) { //Sub device
            if (isHubOnline) {//If HUB online
                if (isSubDeviceOnline) {// check device online (Then enable)
                    view.alpha = 1f
                    view.isEnabled = true
                } else {//device offline (Then disable)
                    view.alpha = 0.5f
                    view.isEnabled = false
                }
            } else { //HUB offline (Then disable)
                view.alpha = 0.5f
                view.isEnabled = false
            }
        } else {//HUB itself
            if (isHubOnline) {// if HUB online (Then enable)
                view.alpha = 1f
                view.isEnabled = true
            } else {// if HUB offline (Then disable)
                view.alpha = 0.5f
                view.isEnabled = false
            }
        }
    }




    @JvmStatic
    @BindingAdapter("experienceType", "scheduleTime", "scheduleSunriseSunsetTime")
    fun TextView.setScheduleTime(
        experienceType: ExperienceTypeEnum,
        scheduleTime: String?,
        scheduleSunriseSunsetTime: String?
    ) {
        // Countdown shows the title on one line and the upper-cased time on the next. A null time
        // leaves the text as it was.
        if (experienceType == ExperienceTypeEnum.Countdown) {
            if (scheduleTime != null) {
                val runTime = scheduleTime.uppercase(Locale.ROOT)
                val title = this.resources.getString(R.string.countdown_trigger_title)
                val countdownContent = "$title\n$runTime"
                val spannableString = SpannableString(countdownContent)
                // Both spans cover only the title, [0, title.length). RelativeSizeSpan(1f) keeps
                // its size, so only the superscript shift applies.
                spannableString.setSpan(SuperscriptSpan(), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(RelativeSizeSpan(1f), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                this.text = spannableString
            }
        } else if (scheduleSunriseSunsetTime != null && experienceType != ExperienceTypeEnum.Device && experienceType != ExperienceTypeEnum.Shortcut) {
            if (experienceType == ExperienceTypeEnum.Sunrise) {
                val runTime = this.context.resources.getString(R.string.sunrise).uppercase(Locale.ROOT)
                this.text = runTime
            } else if (experienceType == ExperienceTypeEnum.Sunset) {
                val runTime = this.context.resources.getString(R.string.sunset).uppercase(Locale.ROOT)
                this.text = runTime
            } else {
                // Locale.ROOT makes the upper-casing independent of the device language; for
                // example, "7:30 am" becomes "7:30 AM".
                this.text = scheduleSunriseSunsetTime.uppercase(Locale.ROOT)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("experienceType", "endExperienceType", "endScheduleTime", "endScheduleSunriseSunsetTime")
    fun TextView.setEndScheduleTime(
        startExperienceType: ExperienceTypeEnum,
        endExperienceType: EndExperienceTypeEnum,
        endScheduleTime: String?,
        endScheduleSunriseSunsetTime: String?
    ) {
        // A countdown end after a Schedule start, or one with no time, shows the bare upper-cased
        // time (null when absent) instead of the titled two-line form.
        if (endExperienceType == EndExperienceTypeEnum.Countdown) {
            if (endScheduleTime != null && startExperienceType != ExperienceTypeEnum.Schedule) {
                val runTime = endScheduleTime.uppercase(Locale.ROOT)
                val title = this.resources.getString(R.string.run_time)
                val countdownContent = "$title\n$runTime"
                val spannableString = SpannableString(countdownContent)
                spannableString.setSpan(SuperscriptSpan(), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(RelativeSizeSpan(1f), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                this.text = spannableString
            } else {
                this.text = endScheduleTime?.uppercase(Locale.ROOT)
            }
        } else if (endExperienceType == EndExperienceTypeEnum.Manually) {
            // The manual label is lower-cased and then gets its first character upper-cased.
            val runTime =
                this.resources.getString(R.string.manually).lowercase(Locale.ROOT).replaceFirstChar { it.uppercaseChar() }
            this.text = runTime
        } else if (endScheduleSunriseSunsetTime != null && endExperienceType != EndExperienceTypeEnum.Device) {
            if (endExperienceType == EndExperienceTypeEnum.Sunrise) {
                val runTime = this.context.resources.getString(R.string.sunrise).uppercase(Locale.ROOT)
                this.text = runTime
            } else if (endExperienceType == EndExperienceTypeEnum.Sunset) {
                val runTime = this.context.resources.getString(R.string.sunset).uppercase(Locale.ROOT)
                this.text = runTime
            } else {
                this.text = endScheduleSunriseSunsetTime.uppercase(Locale.ROOT)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("experienceType")
    fun TextView.setExperienceType(experienceType: ExperienceTypeEnum) {
        // The when covers every enum value without an else, so a new ExperienceTypeEnum value
        // needs a new branch here.
        val title = when (experienceType) {
            ExperienceTypeEnum.Schedule -> this.resources.getString(R.string.schedule_trigger_title)
            ExperienceTypeEnum.Sunrise -> this.resources.getString(R.string.sunrise)
            ExperienceTypeEnum.Sunset -> this.resources.getString(R.string.sunset)
            ExperienceTypeEnum.Countdown -> this.resources.getString(R.string.countdown_trigger_title)
            ExperienceTypeEnum.Shortcut -> this.resources.getString(R.string.shortcut_trigger_title)
            ExperienceTypeEnum.Device -> this.resources.getString(R.string.device_trigger_title)
        }
        this.text = title
    }

    @JvmStatic
    @BindingAdapter("endExperienceType")
    fun TextView.setEndExperienceType(endExperienceType: EndExperienceTypeEnum) {
        // Exhaustive in the same way over EndExperienceTypeEnum.
        val title = when (endExperienceType) {
            EndExperienceTypeEnum.Schedule -> this.resources.getString(R.string.schedule_trigger_title)
            EndExperienceTypeEnum.Sunrise -> this.resources.getString(R.string.sunrise)
            EndExperienceTypeEnum.Sunset -> this.resources.getString(R.string.sunset)
            EndExperienceTypeEnum.Countdown -> this.resources.getString(R.string.run_time)
            EndExperienceTypeEnum.Manually -> this.resources.getString(R.string.manually)
            EndExperienceTypeEnum.Device -> this.resources.getString(R.string.device_trigger_title)
        }
        this.text = title
    }

    /** True when the manual switch property of the water controller unit ("1".."4") is on. */
    private fun GroupDevice.wcUnitSwitchOn(unit: String): Boolean =
        (device?.getProperty(UtilMethods.getManualSwitch(unit))?.value as? Number)?.toInt() == 1

    /**
     * A unit switch of the water controller home tile: shows the unit's manual switch and hands a
     * user toggle of it to the listener as a single-device property change.
     */
    @JvmStatic
    fun WCSwitchedOn(switch: Switch, groupDevice: GroupDevice?, unit: Int, prefUtils: PrefUtils, handler: Handler?, listener: OnPropertyToggleChangeListener?) {
        // A null group returns before touching the switch, leaving its old state and listener in
        // place.
        groupDevice ?: return
        // Checked only when the manual switch value is a Number equal to 1; a String or a missing
        // value reads as off.
        switch.isChecked = groupDevice.wcUnitSwitchOn(unit.toString())
        // isChecked is set before the new listener is attached, and only presses are forwarded.
        switch.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) wcUnitToggled(groupDevice, listener, UtilMethods.getManualSwitch(unit.toString()), isChecked)
        }
    }

    /**
     * Maps isChecked to 1 or 0 and passes it with the property name to the listener. A null
     * listener makes the call do nothing.
     */
    @JvmStatic
    fun wcUnitToggled(device: GroupDevice, listener: OnPropertyToggleChangeListener?, propertyName: String, isChecked: Boolean) =
        listener?.onNonGroupDevicePropertyToggleChange(if (isChecked) 1 else 0, device, propertyName)

    @JvmStatic
    @BindingAdapter("to_be_updated", "device", "listener", "endpointId", "autoschedule_switch", "prefutils", "handler", "toastMessage","dialog", "setChecked")
    fun WCSwitchedOn(to_be_updated: CompoundButton, oldValue: Boolean, device: GroupDevice?, listener: OnPropertyToggleChangeListener?, endpointId: String, autoSchedule: Switch, prefUtils: PrefUtils, mainThreadHandler: Handler, toastMessage: Int, dialog: Dialog, setChecked: Boolean) {
        // Acts only when the requested state differs from oldValue and a device is present.
        if (oldValue != setChecked && device != null) {
            dialog.show()
            // post defers resetting the button to the device's current unit state until after the
            // current pass, so the button shows the stored value rather than the tap.
            to_be_updated.post {
                to_be_updated.isChecked = device.wcUnitSwitchOn(endpointId)
            }
            if (listener != null) {
                listener.onNonGroupDevicePropertyToggleChange(if (setChecked) 1 else 0, device, UtilMethods.getManualSwitch(endpointId))
                // A sent change also switches off a visible auto-schedule switch. With no
                // listener, only the toast is shown.
                if (autoSchedule.isVisible)
                    autoSchedule.isChecked = false
            } else
                Toast.makeText(to_be_updated.context, toastMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Accepts the attributes but changes nothing on the view.
     */
    @BindingAdapter("rssiVisibleCheck", "oemModel")
    @JvmStatic
    fun TextView.rssiVisibleCheck(rssi: String, oemModel: String) {
    }


}
