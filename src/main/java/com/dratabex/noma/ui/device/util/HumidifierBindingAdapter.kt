/*
 * Data-binding adapters that turn layout attribute values into view state for humidifier,
 * dehumidifier, AC and ceiling fan screens, mostly by passing non-null values on to the custom
 * components' own update methods. The object is a singleton that also listens for AylaDevice
 * changes. The air-filter and water-level adapters store their TextView in tvAirFilter or
 * tvWaterLevel and register the object on the device, and deviceChanged reruns the matching
 * adapter on the stored view when a change names its property. Each status has one slot, so only
 * the most recently bound view of each kind is refreshed, and releaseOnDetach clears a slot and
 * unregisters once its view detaches.
 */
package com.dratabex.noma.ui.device.util

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.noma.R
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierFanSpeedComponent
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierFanSpeedEnum
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierModeComponent
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierModeEnum

object HumidifierBindingAdapter : AylaDevice.DeviceChangeListener {

    /**
     * Last TextView bound through dehumidifierAirFilterStatus; deviceChanged redraws it, and
     * releaseOnDetach nulls it only when the detaching view is this same instance.
     */
    var tvAirFilter : TextView? = null
    /**
     * Last TextView bound through dehumidifierWaterLevelStatus, kept and cleared the same way as
     * tvAirFilter.
     */
    var tvWaterLevel : TextView? = null

    @JvmStatic
    @BindingAdapter("isVisible")
    fun View.isVisible(isInvisible: Boolean) {
        Log.d(" isInvisible ",isInvisible.toString())
        visibility = if (isInvisible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter(value = ["unitModeUpdate","offlineOpacity"])
    fun HumidifierUnitLightsComponent.unitModeUpdate(mode: UnitLightsTypes?,offlineOpacity:Float) {

        // Exact float comparison: only an alpha of exactly 1.0 counts as online. For example, 0.5
        // disables the component and the mode is not applied.
        if (offlineOpacity == 1.0f){
            isEnabled = true
            mode?.let{
                unitModeUpdate(mode)
            }
        }else{
            isEnabled = false
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["unitACModeUpdate","offlineACOpacity"])
    fun ACUnitLightsComponent.unitACModeUpdate(mode: UnitLightsTypes?,offlineACOpacity:Boolean) {

        // Same gating as unitModeUpdate but driven by a Boolean; a null mode still enables the
        // component but applies nothing.
        if (offlineACOpacity){
            isEnabled = true
            mode?.let{
                unitModeUpdate(mode)
            }
        }else{
            isEnabled = false
        }
    }

    @JvmStatic
    @BindingAdapter("humidifierSwitchedOn")
    fun ImageView.humidifierSwitchedOn(switchedOn: Boolean) {
        if (switchedOn)
            setImageResource(R.drawable.ic_power_button)
        else
            setImageResource(R.drawable.ic_power_button_off)
    }

    @BindingAdapter("styleNewTempMode")
    @JvmStatic
    fun HumidifierTemperatureComponent.styleNewTempMode(mode: HumidifierTemperatureMode?) {
        // Null modes are ignored, so a binding without a value yet leaves the component's current
        // style untouched.
        mode?.let {
            setStyleNewTempMode(mode)
        }
    }

    @BindingAdapter("styleNewOutPutMode")
    @JvmStatic
    fun HumidifierOutputComponent.styleNewOutPutMode(mode: HumidifierOutputMode?) {

        mode?.let {
            setStyleNewOutputSpeed(mode)
        }
    }

    @BindingAdapter("changeButtonStatus")
    @JvmStatic
    fun DehumidifierModeComponent.changeButtonStatus(mode: DehumidifierModeEnum?) {
        mode?.let {
            changeButtonStatus(mode)
        }
    }

    @BindingAdapter("changeButtonStatusCeiling")
    @JvmStatic
    fun CeilingFanDirectionComponent.changeButtonStatus(mode: DirectionCeling?) {

        mode?.let {
            changeButtonStatus(mode)
        }
    }

    @JvmStatic
    @BindingAdapter("updateStatusModeButtons")
    fun DehumidifierModeComponent.updateStatusModeButtons(offline: Boolean) {

        // Any exception from the component is caught and only logged, so a failing status update
        // does not escape the binding pass.
        try {
            changeButtonStatus(offline)
        }catch (ex:Exception){
            Log.i("TAG", "updateStatusModeButtons: ")
        }

    }

    @JvmStatic
    @BindingAdapter("updateStatusModeButtonsCelingFan")
    fun CeilingFanDirectionComponent.updateStatusModeButtons(offline: Boolean) {

        // Same catch-and-log handling as the dehumidifier version.
        try {
            changeButtonStatus(offline)
        }catch (ex:Exception){
            Log.i("TAG", "updateStatusModeButtons: ")
        }

    }

    @BindingAdapter("deHumidHumiditySwitchEnabled")
    @JvmStatic
    fun Switch.deHumidHumiditySwitchEnabled(mode: DehumidifierModeEnum) {
        // Only Normal enables the humidity switch; Persistent and Auto disable it, and any other
        // value leaves isEnabled as it was.
        when (mode) {
            DehumidifierModeEnum.Normal   -> isEnabled = true
            DehumidifierModeEnum.Persistent-> isEnabled = false
            DehumidifierModeEnum.Auto-> isEnabled =false
            else             -> {

            }
        }
    }

    @BindingAdapter("deHumidFanSpeedSwitchEnabled")
    @JvmStatic
    fun Switch.deHumidFanSpeedSwitchEnabled(mode: DehumidifierModeEnum) {
        // Auto is the only listed mode that disables the fan speed switch; Normal and Persistent
        // enable it, and other values leave it unchanged.
        when (mode) {
            DehumidifierModeEnum.Normal   -> isEnabled = true
            DehumidifierModeEnum.Auto-> isEnabled =false
            DehumidifierModeEnum.Persistent-> isEnabled = true
            else             -> {

            }
        }
    }

    @BindingAdapter("deHumidFanSpeedAutoSwitchEnabled")
    @JvmStatic
    fun Switch.deHumidFanSpeedAutoSwitchEnabled(fanSpeed: DehumidifierFanSpeedEnum) {
            // Smart checks the auto switch, Low and High uncheck it, and any other speed leaves
            // isChecked as it was.
            when (fanSpeed) {
                DehumidifierFanSpeedEnum.Smart  -> isChecked = true
                DehumidifierFanSpeedEnum.Low-> isChecked = false
                DehumidifierFanSpeedEnum.High-> isChecked =false
                else             -> {

                }
        }
    }

    @BindingAdapter("deHumidFanSpeedAutoButtonsEnabled")
    @JvmStatic
    fun DehumidifierFanSpeedComponent.deHumidFanSpeedAutoButtonsEnabled(fanSpeed: DehumidifierFanSpeedEnum) {
         changeButtonStatus(fanSpeed)
    }

    @JvmStatic
    @BindingAdapter("clearSelection")
    fun  DehumidifierFanSpeedComponent.clearSelection(clear: Boolean) {
        resetSelection(clear)

    }

    @BindingAdapter("deHumidFanSpeedButtonEnabled")
    @JvmStatic
    fun DehumidifierFanSpeedComponent.deHumidFanSpeedButtonEnabled(fanSpeed: DehumidifierFanSpeedEnum) {
        // Calls makeDefaultSelection each time the bound fanSpeed changes, without passing the
        // value on.
        makeDefaultSelection()

    }

    @JvmStatic
    @BindingAdapter("bind:humiditySwitch", "bind:humidityEnabled")
    fun LinearLayout.deHumidHumidityControlsEnabled(humiditySwitch: Boolean,humidityEnabled: Boolean) {
        Log.i("TAG", "deHumidHumidityControlsEnabled: ${humiditySwitch}")
        Log.i("TAG", "deHumidHumidityControlsEnabled: ${humidityEnabled}")

    }

    @JvmStatic
    @BindingAdapter("clearOnClicks")
    fun  DehumidifierFanSpeedComponent.clearOnClicks(clearClicks: Boolean) {
        clearClicks(clearClicks)

    }

    @JvmStatic
    @BindingAdapter("updateFanSpeedSwitch")
    fun Switch.updateFanSpeedSwitch(speed: String) {
         // Compares against the string form of Smart, so the switch is checked only on an exact
         // match; any other text, including a different casing, unchecks it.
         this@updateFanSpeedSwitch.isChecked =
            (speed == DehumidifierFanSpeedEnum.Smart.toString())
    }

    @JvmStatic
    @BindingAdapter("updateFanSpeedButtons")
    fun  DehumidifierFanSpeedComponent.updateFanSpeedButtons(
        speed: String) {
        //update button status
        try {
            // Exceptions from the component are logged at error level rather than thrown.
            changeButtonStatus(speed)
        }catch (ex:Exception){
            Log.e("TAG", "updateFanSpeedButtons: ",)
        }

    }

    @BindingAdapter("dehumidifierAirFilterStatus")
    @JvmStatic
    fun TextView.dehumidifierAirFilterStatus(device: AylaDevice?) {
        // Each bind records this view for deviceChanged and registers this object as a listener on
        // the device, until the view leaves its window.
        tvAirFilter =this
        // The object, not the view, is the listener, so one deviceChanged serves both status
        // views.
        device?.addListener(this@HumidifierBindingAdapter)
        // A new detach listener is added on every call, each holding the device from that call.
        // deviceChanged reruns this method, so each refresh adds one more, and on detach every one
        // of them unregisters its device.
        addOnAttachStateChangeListener(releaseOnDetach(device))

        /* Here we check that there is filter clean alarm
        property or not
        if the property is not received the filter
        is shown as good */
        val propValue =
            if (device != null && device.getProperty("filter_clean_alarm")
                    ?.value != null) {
                device.getProperty("filter_clean_alarm")?.value
            } else null

        // propValue only records whether the property arrived; the value is then read again and
        // compared to 0. Value 0 gives the good text in green, 1 gives expired in red, and a
        // missing property or null value also gives good.
        if (propValue != null) {
            if (device?.getProperty("filter_clean_alarm")?.value == 0) {
                text = resources.getText(R.string.air_filter_good)
                setTextColor(ContextCompat.getColor(context, R.color.colorairfilterGreen))
            } else {
                text = resources.getText(R.string.air_filter_expired)
                setTextColor(ContextCompat.getColor(context, R.color.colorRedFaqIndicator))
            }
        } else {
            text = resources.getText(R.string.air_filter_good)
            setTextColor(ContextCompat.getColor(context, R.color.colorairfilterGreen))
        }
    }

    @BindingAdapter("dehumidifierWaterLevelStatus")
    @JvmStatic
    fun TextView.dehumidifierWaterLevelStatus(device: AylaDevice?) {
        // Same registration as the air-filter adapter, but into the tvWaterLevel slot.
        tvWaterLevel=this
        device?.addListener(this@HumidifierBindingAdapter)
        addOnAttachStateChangeListener(releaseOnDetach(device))

        /* Here we check that there is water_bucket_full
        property or not
        if the property is received with a non-zero value
        the tank is full */
        val propValue =
            if (device != null && device.getProperty("water_bucket_full")
                    ?.value != null) {
                device.getProperty("water_bucket_full")?.value
            } else null

        // Value 0 shows the air_filter_good text in green, any other non-null value shows the
        // full-tank text in red, and a missing property falls back to the green text.
        if (propValue != null) {
            if (device?.getProperty("water_bucket_full")?.value == 0) {
                text = resources.getText(R.string.air_filter_good)
                setTextColor(ContextCompat.getColor(context, R.color.colorairfilterGreen))
            } else {
                text = resources.getText(R.string.acport_water_full)
                setTextColor(ContextCompat.getColor(context, R.color.colorRedFaqIndicator))
            }
        } else {
            text = resources.getText(R.string.air_filter_good)
            setTextColor(ContextCompat.getColor(context, R.color.colorairfilterGreen))
        }
    }

    @JvmStatic
    @BindingAdapter("dehumidifierCardElevation")
    fun View.dehumidifierCardElevation(offline: Boolean) {
        // Online cards get the default_2dp dimension as elevation; offline cards drop to 0 and
        // cast no shadow.
        elevation = if (!offline) {
            context.resources.getDimension(R.dimen.default_2dp)
        } else {
            0.0f
        }
    }

    @JvmStatic
    @BindingAdapter("humidifierDisabled")
    fun View.humidifierDisabled(alpha: Float) {
        // Same exact-1.0 rule as unitModeUpdate: any other alpha disables the view.
        isEnabled = alpha == 1.0f
    }

    @JvmStatic
    @BindingAdapter("updateAsPercent")
    fun TextView.updateAsPercent(percent: Int) {
        // Example: 45 renders as "45 %", with a space before the sign.
        text = "$percent %"
    }

    /** Drops the view and the device registration once the bound view leaves its window. */
    private fun releaseOnDetach(device: AylaDevice?) = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            // Removes itself first, so a later reattach and detach does not repeat the release.
            v.removeOnAttachStateChangeListener(this)
            // Identity checks stop an old view's detach from clearing a slot that has since been
            // bound to another view.
            if (tvAirFilter === v) tvAirFilter = null
            if (tvWaterLevel === v) tvWaterLevel = null
            device?.removeListener(this@HumidifierBindingAdapter)
        }
    }

    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        // Matching is done on the change's string form and depends on that text containing the
        // property name. filter_clean_alarm is tested first, so a change naming both properties
        // refreshes only the air filter.
        if (change.toString().contains("filter_clean_alarm") ) {
            device?.let {
                // Rerunning the adapter on the stored view redraws it from the device's current
                // property values.
                tvAirFilter?.dehumidifierAirFilterStatus(it)
            }

        }else if (change.toString().contains("water_bucket_full")) {
            device?.let {
                tvWaterLevel?.dehumidifierWaterLevelStatus(it)
            }
        }
    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        // Errors and LAN state changes are only logged and leave the stored views untouched.
        Log.i("TAG", "deviceError: ")
    }

    override fun deviceLanStateChanged(
        device: AylaDevice?,
        lanModeEnabled: Boolean,
        error: AylaError?
    ) {
        Log.i("TAG", "deviceLanStateChanged: ")
    }
}
