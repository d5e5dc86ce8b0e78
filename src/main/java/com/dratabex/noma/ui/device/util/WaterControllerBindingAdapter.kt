/*
 * Data binding adapters that turn water controller values into view text, colors and icons, plus a
 * device listener whose callbacks only log. Each adapter is a static extension on its target view,
 * so a layout calls it by attribute name and it sets the view's state straight from the bound
 * value. The limitType flag picks volume or time wording. It also swaps blue and indigo between
 * the usage and duration views, so those two views always show opposite colors.
 */
package com.dratabex.noma.ui.device.util

import android.text.Html
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.core.model.household.Room
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R

object WaterControllerBindingAdapter : AylaDevice.DeviceChangeListener {
    @BindingAdapter("updateWaterControllerBatteryStatusText")
    @JvmStatic
    fun TextView.updateWaterControllerBatteryStatusText(batteryLevel: Int) {
        // Battery codes map as follows: 0 shows the no-battery text in red, 2 low in yellow, and 3
        // critically low in red. Any other value, such as 1, shows the good text in green.
        when (batteryLevel) {
            0 -> {
                text = context.getString(R.string.wc_no_battery)
                setTextColor(context.getColor(R.color.water_leak_red_color))
            }
            2 -> {
                text = context.getString(R.string.low)
                setTextColor(context.getColor(R.color.timer_card_yellow))
            }
            3 -> {
                text = context.getString(R.string.water_leak_critically_low)
                setTextColor(context.getColor(R.color.water_leak_red_color))
            }
            else -> {
                text = context.getString(R.string.air_purifier_general_good)
                setTextColor(context.getColor(R.color.colorairfilterGreen))
            }
        }
    }

    @BindingAdapter("setDeviceName")
    @JvmStatic
    fun TextView.setDeviceName(device: AylaDevice?) {
        // The device name is substituted into the format string resource, and the result is
        // rendered as HTML markup.
        text = Html.fromHtml(
            String.format(
                context.getString(R.string.offline_device_hub_cannot_be_changed),
                device?.deviceName
            )
        )
    }

    @BindingAdapter("updateRoomName")
    @JvmStatic
    fun TextView.updateRoomName(room: Room?) {
        // A null room falls back to the no-room string.
        text = room?.name ?: context.resources.getString(R.string.settings_device_no_room)
    }

    @BindingAdapter("updateLimitTypesText")
    @JvmStatic
    fun TextView.updateLimitTypesText(typeValue: Boolean) {
        text = if (typeValue)
            context.getString(R.string.wc_water_usage)
        else
            context.getString(R.string.wc_runtime)
    }

    @BindingAdapter("updateStatusModeButtonsWaterController")
    @JvmStatic
    fun WaterControllerLimitTypeComponent.updateStatusModeButtons(offline: Boolean) {
        // Any exception from changeButtonStatus is caught and logged without its details, so
        // binding carries on.
        try {
            changeButtonStatus(offline)
        } catch (e: Exception) {
            Log.i("TAG", "updateStatusModeButtons: ")
        }
    }

    @BindingAdapter("updateButtons")
    @JvmStatic
    fun WaterControllerLimitTypeComponent.updateButtons(mode: WaterControllerLimitTypes) {
        // Same guard as above: a failure while applying the mode is logged and swallowed.
        try {
            changeButtonStatus(mode)
        } catch (e: Exception) {
            Log.i("TAG", "updateButtons: ")
        }
    }

    @BindingAdapter("setValueForWaterController", "limitType")
    @JvmStatic
    fun AppCompatTextView.setStrValueAppCompat(value: Int, limitType: Boolean) {
        // With limitType true, a value of 5 renders as 5 directly followed by the litres string.
        // With false, a space is placed before the minutes string.
        text = if (limitType)
            value.toString() + context.getString(R.string.wc_litres)
        else
            value.toString() + " ${context.getString(R.string.wc_minutes)}"
    }

    @BindingAdapter("setValueForContinue", "limitType")
    @JvmStatic
    fun TextView.setValueForContinue(value: String, limitType: Boolean) {
        // Builds the continue label with the value and unit inside braces and a trailing colon.
        // limitType chooses the litres suffix or the minutes suffix.
        text = if (limitType)
            context.getString(R.string.wc_continue) + " {" + value + context.getString(
                R.string.wc_litres
            ) + "}:"
        else
            context.getString(R.string.wc_continue) + " {" + value + context.getString(
                R.string.wc_min_text
            ) + "}:"
    }

    @BindingAdapter("setColorForWaterControllerWaterUsage")
    @JvmStatic
    fun TextView.setColorForWaterControllerWaterUsage(limitType: Boolean) {
        if (limitType)
            setTextColor(context.resources.getColor(R.color.colorBrilliantBlue))
        else
            setTextColor(context.resources.getColor(R.color.colorDarkIndigo))
    }

    @BindingAdapter("setColorForWaterControllerDuration")
    @JvmStatic
    fun TextView.setColorForWaterControllerDuration(limitType: Boolean) {
        // Uses the reverse of the usage mapping, so the usage view and the duration view never
        // share a color for the same limitType.
        if (limitType)
            setTextColor(context.resources.getColor(R.color.colorDarkIndigo))
        else
            setTextColor(context.resources.getColor(R.color.colorBrilliantBlue))
    }

    @BindingAdapter("devicePowerOn")
    @JvmStatic
    fun ImageView.devicePowerOn(powerOnValue: Int) {
        // Any nonzero value, negatives included, shows the on icon. Only 0 shows the off icon.
        if (powerOnValue != 0)
            this.setImageResource(R.drawable.ic_power_button)
        else
            this.setImageResource(R.drawable.ic_power_button_off)
    }

    /**
     * Device changes are ignored here. Only the error-carrying callbacks below write to the log.
     */
    override fun deviceChanged(device: AylaDevice?, change: Change?) {
    }

    override fun deviceError(
        device: AylaDevice?,
        error: AylaError?
    ) {
        Log.d(getTAG(this), error?.message.toString())
    }

    override fun deviceLanStateChanged(
        device: AylaDevice?,
        lanModeEnabled: Boolean,
        error: AylaError?
    ) {
        // When no error comes with a LAN state change, the logged text is the string "null".
        Log.d(getTAG(this), error?.message.toString())
    }
}
