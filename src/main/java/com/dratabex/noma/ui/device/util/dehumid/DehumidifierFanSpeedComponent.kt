/*
 * Shows a two-button fan-speed picker and reports taps through the fanspeed LiveData. Each tap
 * wraps the chosen speed in an Event, posts it, then restyles the buttons so only the chosen one
 * looks selected. Callers can detach and reattach the click listeners through resetSelection,
 * clearClicks or the String overload of changeButtonStatus. The enum overload of
 * changeButtonStatus only restyles the buttons and posts nothing.
 */
package com.dratabex.noma.ui.device.util.dehumid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import com.dratabex.core.util.Event
import com.dratabex.noma.R
import com.dratabex.noma.databinding.DehumidifierFanSpeedComponentBinding
import com.dratabex.noma.util.UtilMethods

class DehumidifierFanSpeedComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private lateinit var binding: DehumidifierFanSpeedComponentBinding

    /**
     * Set through value, so it updates synchronously and must be written on the main thread, where
     * click callbacks run.
     */
    var fanspeed: MutableLiveData<Event<DehumidifierFanSpeedEnum>> = MutableLiveData()

    init {
        binding = DataBindingUtil.inflate<DehumidifierFanSpeedComponentBinding>(
            LayoutInflater.from(context), R.layout.dehumidifier_fan_speed_component,
            this, true
        )
        // initialize reads binding, so it has to run after the inflate, which attaches the layout
        // to this view.
        initialize()
    }

    fun changeButtonStatus(mode: DehumidifierFanSpeedEnum) {
        // Smart has no button here, so it leaves both button styles as they were.
        when (mode) {
            DehumidifierFanSpeedEnum.Low -> {
                UtilMethods.enableButton(binding.tvButtonSlow)
                UtilMethods.disableButton(binding.tvButtonFast)
            }
            DehumidifierFanSpeedEnum.High -> {
                UtilMethods.disableButton(binding.tvButtonSlow)
                UtilMethods.enableButton(binding.tvButtonFast)
            }
            else -> {}
        }
    }

    fun changeButtonStatus(mode: String) {
        // valueOf throws IllegalArgumentException for any string that isn't exactly Smart, Low or
        // High, case included, so "low" fails here.
        when (DehumidifierFanSpeedEnum.valueOf(mode)) {
            DehumidifierFanSpeedEnum.Low -> {
                UtilMethods.enableButton(binding.tvButtonSlow)
                UtilMethods.disableButton(binding.tvButtonFast)
                // Unlike the enum overload, this one also reattaches both click listeners, undoing
                // any earlier detach.
                initialize()
            }
            DehumidifierFanSpeedEnum.High -> {
                UtilMethods.disableButton(binding.tvButtonSlow)
                UtilMethods.enableButton(binding.tvButtonFast)
                initialize()
            }
            else -> {}
        }
    }

    /**
     * Passing true detaches the listeners and false reattaches them; clearClicks below maps its
     * flag the opposite way.
     */
    fun resetSelection(clear: Boolean) {
        if (clear) {
            unInitialize()
        } else {
            initialize()
        }
    }

    fun clearClicks(clear: Boolean) {
        if (clear) {
            initialize()
        } else {
            unInitialize()
        }
    }

    /**
     * Each call sets a fresh listener on each button and replaces the earlier one, so repeated
     * calls are harmless.
     */
    fun initialize() {

        binding.tvButtonSlow.setOnClickListener {
            fanspeed.value = Event(DehumidifierFanSpeedEnum.Low)
            changeButtonStatus(DehumidifierFanSpeedEnum.Low)
        }

        binding.tvButtonFast.setOnClickListener {
            fanspeed.value = Event(DehumidifierFanSpeedEnum.High)
            changeButtonStatus(DehumidifierFanSpeedEnum.High)
        }
    }

    private fun unInitialize() {
        binding.tvButtonSlow.setOnClickListener(null)
        binding.tvButtonFast.setOnClickListener(null)
    }

    private fun clearSelection() {
        UtilMethods.disableButton(binding.tvButtonSlow)
        UtilMethods.disableButton(binding.tvButtonFast)
    }

    /**
     * Simulates a tap on the slow button, so while the listeners are attached it both posts Low
     * and styles Low as selected; after a detach it posts nothing.
     */
    fun makeDefaultSelection() {
        binding.tvButtonSlow.performClick()
    }
}
