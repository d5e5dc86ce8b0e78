/*
 * Data-binding adapters style air conditioner and humidifier screens: power icons, switch click
 * callbacks, seek bar progress, temperature text in tenths, timer card backgrounds and status
 * labels read from device properties. The singleton object is also the device change listener.
 * Each status adapter stores the TextView it styled in a shared field and adds this object as a
 * listener on the bound device. When a change's text names a property, deviceChanged re-runs the
 * matching adapter on the stored view. Each field holds one view, so only the most recently bound
 * view for each status is refreshed.
 */
package com.dratabex.noma.ui.device.util

import android.annotation.SuppressLint
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.noma.R
import com.dratabex.noma.util.OnSwitchCheckedChangeListener
import com.dratabex.noma.util.UtilMethods

import java.util.Date

/**
 * As a Kotlin object there is one instance, so its view fields are shared by every binding in the
 * process, and the same instance is added as a listener to every device passed to a status
 * adapter.
 */
@SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
object ACHisenseBindingAdapter : AylaDevice.DeviceChangeListener {

    /**
     * Set by humidifierWaterLevelStatus and refreshed by deviceChanged when a change mentions
     * water_runout.
     */
    var tvWaterLevelHumidifier: TextView? = null
    /**
     * Set by both airFilterStatus and airFilterStatus2, but deviceChanged refreshes it only
     * through airFilterStatus2.
     */
    var txtAirFil: TextView? = null
    /**
     * Set by waterTankStatus and refreshed when a change mentions internal_drain_pump_fail.
     */
    var txtWTank: TextView? = null
    /**
     * Set by humidifierWaterTankStatus and refreshed when a change mentions change_filter.
     */
    var tvWaterFilter: TextView? = null


    @BindingAdapter("ACHisenseSwitchedOn")
    @JvmStatic
    fun ImageView.ACHisenseSwitchedOn(switchedOn: Boolean) {
        if (switchedOn) {
            setImageResource(R.drawable.ic_power_button)
        } else {
            setImageResource(R.drawable.ic_power_button_off)
        }
    }


    /**
     * CompoundButton toggles itself before its click listener runs, so isChecked holds the new
     * state. Checked changes set from code do not cause a click and do not reach the listener. A
     * null listener clears any click handler.
     */
    @BindingAdapter("setACCheckedChangeListener")
    @JvmStatic
    fun setACCheckedChangeListener(
        view: CompoundButton?,
        listener: OnSwitchCheckedChangeListener?
    ) {
        if (listener == null) {
            view?.setOnClickListener(null)
        } else {
            view?.setOnClickListener {
                listener.onUserCheckChange(view.isChecked, view)
            }
        }
    }


    /**
     * Behaves exactly like setACCheckedChangeListener under a separate attribute name.
     */
    @BindingAdapter("setACGroupCheckedChangeListener")
    @JvmStatic
    fun setACGroupCheckedChangeListener(
        view: CompoundButton?,
        listener: OnSwitchCheckedChangeListener?
    ) {
        if (listener == null) {
            view?.setOnClickListener(null)
        } else {
            view?.setOnClickListener {
                listener.onUserCheckChange(view.isChecked, view)
            }
        }
    }


    /**
     * Behaves exactly like setACCheckedChangeListener under a separate attribute name.
     */
    @BindingAdapter("setACSettingSleepListener")
    @JvmStatic
    fun setACSettingSleepListener(
        view: CompoundButton?,
        listener: OnSwitchCheckedChangeListener?
    ) {
        if (listener == null) {
            view?.setOnClickListener(null)
        } else {
            view?.setOnClickListener {
                listener.onUserCheckChange(view.isChecked, view)
            }
        }
    }


    /**
     * A null mode leaves the component's current style unchanged, as do the three style adapters
     * below.
     */
    @BindingAdapter("StyleNewSpeed")
    @JvmStatic
    fun ACPortableSpeedComponent.StyleNewSpeed(mode: FanSpeedACPortal?) {
        mode?.let { setStyleNewSpeed(it) }
    }

    @BindingAdapter("StyleNewTemperature")
    @JvmStatic
    fun ACPortableTemperatureComponent.StyleNewTemperature(mode: TemperatureACPortal?) {
        mode?.let { setStyleNewTemperature(it) }
    }

    @BindingAdapter("StyleWindowTemperature")
    @JvmStatic
    fun ACWindowTemperatureComponent.StyleWindowTemperature(mode: TemperatureACPortal?) {
        mode?.let { setStyleWindowTemperature(it) }
    }

    /**
     * The attribute name differs from the function name. Kotlin tells this function apart from the
     * window one by its receiver type.
     */
    @BindingAdapter("StyleFourInOneTemperature")
    @JvmStatic
    fun ACfourInOneTemperatureComponent.StyleWindowTemperature(mode: TemperatureACPortal?) {
        mode?.let { setStyleWindowTemperature(it) }
    }


    /**
     * A value outside the bar's range is ignored rather than clamped. For example, with min 0 and
     * max 100, a value of 150 keeps the previous progress.
     */
    @BindingAdapter("seekBarProgress")
    @JvmStatic
    fun SeekBar.seekBarProgress(pro: Int) {
        if (pro !in min..max) {
            return
        } else {
            this.progress = pro
        }
    }

    /**
     * Uses the same range rule as seekBarProgress; out-of-range values leave the progress
     * unchanged.
     */
    @BindingAdapter("groupSeekBarProgress")
    @JvmStatic
    fun SeekBar.groupSeekBarProgress(pro: Int) {
        if (pro !in min..max) {
            return
        } else {
            this.progress = pro
        }
    }


    /**
     * The value is in tenths of a degree: 235 shows "23" here, and seekTempDec shows ".5".
     */
    @BindingAdapter("seekTemp")
    @JvmStatic
    fun TextView.seekTemp(pro: Int) {
        this.text = (pro / 10).toString()
    }

    @BindingAdapter("seekTempDec")
    @JvmStatic
    fun TextView.seekTempDec(pro: Int) {
        this.text = "." + (pro % 10)
    }


    /**
     * True selects the green circle and false the red one.
     */
    @BindingAdapter("portalwindowACBackground")
    @JvmStatic
    fun TextView.portalwindowACBackground(status: Boolean) {
        if (status) {
            setBackgroundResource(R.drawable.green_circle)
        } else if (!status) {
            setBackgroundResource(R.drawable.red_circle)
        }
    }


    /**
     * A change_filter value of 0, or no value at all, shows the good text in green. Any other
     * value shows expired in red.
     */
    @BindingAdapter("humidifierWaterTankStatus")
    @JvmStatic
    fun TextView.humidifierWaterTankStatus(device: AylaDevice?) {
        tvWaterFilter = this
        device?.addListener(this@ACHisenseBindingAdapter)
        if (device?.getProperty("change_filter")?.value != null) {
            if (device.getProperty("change_filter")?.value == 0) {
                this.text = resources.getText(R.string.air_filter_good)
                setTextColor(ContextCompat.getColor(context, R.color.colorairfilterGreen))
            } else {
                this.text = resources.getText(R.string.air_filter_expired)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorRedFaqIndicator
                    )
                )
            }
        } else {
            this.text = resources.getText(R.string.air_filter_good)
            setTextColor(ContextCompat.getColor(context, R.color.colorairfilterGreen))
        }
    }


    /**
     * A water_runout value of 0 shows the good text in green. Any other value shows the empty text
     * in red. With no value, the empty text is shown.
     */
    @BindingAdapter("humidifierWaterLevelStatus")
    @JvmStatic
    fun TextView.humidifierWaterLevelStatus(device: AylaDevice?) {
        tvWaterLevelHumidifier = this
        device?.addListener(this@ACHisenseBindingAdapter)
        if (device?.getProperty("water_runout")?.value != null) {
            if (device.getProperty("water_runout")?.value == 0) {
                this.text = resources.getText(R.string.air_filter_good)
                setTextColor(ContextCompat.getColor(context, R.color.colorairfilterGreen))
            } else {
                this.text = resources.getText(R.string.humidifier_settings_empty)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorRedFaqIndicator
                    )
                )
            }
        } else {
            this.text = resources.getText(R.string.humidifier_settings_empty)
            setTextColor(ContextCompat.getColor(context, R.color.colorairfilterGreen))
        }
    }


    /**
     * An internal_drain_pump_fail value of 0, or no value, shows the good text. Any other value
     * shows the water-full text in red.
     */
    @BindingAdapter("waterTankStatus")
    @JvmStatic
    fun TextView.waterTankStatus(device: AylaDevice?) {
        txtWTank = this
        device?.addListener(this@ACHisenseBindingAdapter)
        if (device?.getProperty("internal_drain_pump_fail")?.value != null) {
            if (device.getProperty("internal_drain_pump_fail")?.value == 0) {
                this.text = resources.getString(R.string.air_filter_good)
                setTextColor(ContextCompat.getColor(context, R.color.colorairfilterGreen))
            } else {
                this.text = resources.getString(R.string.acport_water_full)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorRedFaqIndicator
                    )
                )
            }
        } else {
            this.text = resources.getString(R.string.air_filter_good)
            setTextColor(ContextCompat.getColor(context, R.color.colorairfilterGreen))
        }
    }


    /**
     * True selects the plain air filter label and false the maintenance label.
     */
    @BindingAdapter("airFilterName")
    @JvmStatic
    fun TextView.airFilterName(device: Boolean) {
        if (device) {
            this.text = resources.getString(R.string.ac_settings_air_filter)
        } else {
            this.text = resources.getString(R.string.ac_settings_air_filter_maintenance)
        }
    }


    /**
     * A filter_change_alarm value of 0, or no value, shows good. Any other value is graded by how
     * many whole days have passed since the property's dataUpdatedAt.
     */
    @BindingAdapter("airFilterStatus")
    @JvmStatic
    fun TextView.airFilterStatus(device: AylaDevice?) {
        txtAirFil = this
        device?.addListener(this@ACHisenseBindingAdapter)
        if (device?.getProperty("filter_change_alarm")?.value != null) {
            if (device.getProperty("filter_change_alarm")?.value == 0) {
                this.text = resources.getString(R.string.air_filter_good)
                setTextColor(ContextCompat.getColor(context, R.color.colorairfilterGreen))
            } else {
                val currentDate = Date()
                // Day counts are truncated, so an update 20.9 days ago counts as 20.
                val deviceDate =
                    device?.getProperty("filter_change_alarm")?.dataUpdatedAt?.let { currentDate.daysDifference(it) }

                // More than 20 days shows expired in red. For example, 25 days gives expired,
                // while exactly 20 days gives aging in indigo.
                if (deviceDate!! > 20) {
                    this.text = resources.getString(R.string.air_filter_expired)
                    setTextColor(ContextCompat.getColor(context, R.color.colorRedFaqIndicator))
                } else {
                    this.text = resources.getString(R.string.air_filter_aging)
                    setTextColor(ContextCompat.getColor(context, R.color.colorDarkIndigo))
                }
            }
        } else {
            this.text = resources.getString(R.string.air_filter_good)
            setTextColor(ContextCompat.getColor(context, R.color.colorairfilterGreen))
        }
    }


    /**
     * Unlike airFilterStatus, this variant has no age grading: any nonzero alarm is shown as
     * expired. For portable AC models the text is then replaced by an arrow.
     */
    @BindingAdapter("airFilterStatus2")
    @JvmStatic
    fun TextView.airFilterStatus2(device: AylaDevice?) {
        txtAirFil = this

        if (device?.getProperty("filter_change_alarm")?.value != null) {
            if (device.getProperty("filter_change_alarm")?.value == 0) {
                this.text = resources.getString(R.string.air_filter_good)
                setTextColor(ContextCompat.getColor(context, R.color.colorairfilterGreen))
            } else {
                this.text = resources.getString(R.string.air_filter_expired)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorRedFaqIndicator
                    )
                )
            }
        } else {
            this.text = resources.getString(R.string.air_filter_good)
            setTextColor(ContextCompat.getColor(context, R.color.colorairfilterGreen))
        }
        // A null device or model becomes the string "null", which is then passed to isPAC.
        val oemModel = device?.oemModel.toString()
        // Portable AC models show an arrow instead of the status text
        if (UtilMethods.isPAC(oemModel)) {
            this.text = ""
            // Wrap-content size with end gravity right-aligns the arrow, and the drawable becomes
            // the view's background, not its text.
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.gravity = Gravity.END
            layoutParams = lp
            background = context.resources.getDrawable(R.drawable.ic_arrow_right)
        } else {
            // The listener is added only for non-portable models, so portable-model views get no
            // change-driven refresh from this call.
            device?.addListener(this@ACHisenseBindingAdapter)
            visibility = View.VISIBLE
        }
    }

    private fun Date.hoursDifference(other: Date): Long {
        return (this.time - other.time) / (60 * 60 * 1000)
    }

    /**
     * Gives whole days from other to this, truncated toward zero. For example, a 36-hour gap gives
     * 1.
     */
    private fun Date.daysDifference(other: Date): Long {
        return (this.time - other.time) / (24 * 60 * 60 * 1000)
    }


    @BindingAdapter("ACTimerBackground")
    @JvmStatic
    fun View.ACTimerBackground(timer: Int) {
        // Only 120, 240 and 480 set a background. Any other value leaves the previous background
        // in place.
        when (timer) {
            120 -> {
                setBackgroundResource(R.drawable.bg_timer_card_orange)
            }
            240 -> {
                setBackgroundResource(R.drawable.bg_timer_card_pink)
            }
            480 -> {
                setBackgroundResource(R.drawable.bg_timer_card_purple)
            }
        }
    }


    @BindingAdapter("updatedDescription")
    @JvmStatic
    fun TextView.updatedDescription(text: Int) {
        // Writes the integer as plain text, for example 7 becomes "7".
        this.text = text.toString() + ""
    }

    // Refreshes the last bound status view whose property appears in the change
    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        // Properties are matched by substring of the change's string form. The four checks are
        // independent, so a change whose text names several properties refreshes several views.
        Log.e("deviceChanged ", "change $change")
        // Refreshing through airFilterStatus2 replaces the age-based aging state that
        // airFilterStatus may have shown, and it re-adds the listener for non-portable models.
        if (change.toString().contains("filter_change_alarm")) {
            device?.let {
                txtAirFil?.airFilterStatus2(it)
            }
        }
        if (change.toString().contains("internal_drain_pump_fail")) {
            device?.let {
                txtWTank?.waterTankStatus(it)
            }
        }
        if (change.toString().contains("change_filter")) {
            device?.let {
                tvWaterFilter?.humidifierWaterTankStatus(it)
            }
        }
        if (change.toString().contains("water_runout")) {
            device?.let {
                tvWaterLevelHumidifier?.humidifierWaterLevelStatus(it)
            }
        }
    }

    /**
     * Device errors are ignored, so the status views keep their last values.
     */
    override fun deviceError(device: AylaDevice?, error: AylaError?) {}

    /**
     * LAN mode changes do not affect any bound view.
     */
    override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {}
}
