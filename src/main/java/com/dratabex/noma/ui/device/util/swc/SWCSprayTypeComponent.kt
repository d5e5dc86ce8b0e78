/*
 * Offers a two-button choice between continuous and intermittent spraying and publishes each tap
 * through sprayType. The inflated binding supplies both buttons. initialize wires each one to post
 * an Event and then enable its own button while disabling the other. unInitialize detaches both
 * listeners, leaving the current styling in place. The String overload of changeButtonStatus
 * restores a choice by name and always re-attaches the listeners, whatever state they were in
 * before.
 */
package com.dratabex.noma.ui.device.util.swc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.dratabex.core.util.Event
import com.dratabex.noma.R
import com.dratabex.noma.databinding.SwcSprayTypeComponentBinding
import com.dratabex.noma.util.UtilMethods

class SWCSprayTypeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    /**
     * Must stay above the init block, because initialize reads it and initializers run in
     * declaration order.
     */
    private val binding: SwcSprayTypeComponentBinding =
        DataBindingUtil.inflate<SwcSprayTypeComponentBinding>(
            LayoutInflater.from(context),
            R.layout.swc_spray_type_component,
            this,
            true
        )

    /**
     * Assigned directly with value, which LiveData allows only on the main thread, where click
     * callbacks are delivered.
     */
    var sprayType: MutableLiveData<Event<SWCSprayTypeComponentEnum>> = MutableLiveData()

    init {
        initialize()
    }

    fun changeButtonStatus(mode: SWCSprayTypeComponentEnum) {

        when (mode) {
            SWCSprayTypeComponentEnum.Continuous -> {
                UtilMethods.enableButton(binding.tvButtonContinuous)
                UtilMethods.disableButton(binding.tvButtonIntermittent)
            }
            SWCSprayTypeComponentEnum.Intermittent -> {
                UtilMethods.disableButton(binding.tvButtonContinuous)
                UtilMethods.enableButton(binding.tvButtonIntermittent)
            }
        }
    }

    public fun changeButtonStatus(mode: String) {

        // valueOf is case sensitive and these constants are mixed case, so only "Continuous" or
        // "Intermittent" resolve, and any other string throws IllegalArgumentException.
        when (SWCSprayTypeComponentEnum.valueOf(mode)) {
            SWCSprayTypeComponentEnum.Continuous -> {
                UtilMethods.enableButton(binding.tvButtonContinuous)
                UtilMethods.disableButton(binding.tvButtonIntermittent)
                initialize()
            }
            SWCSprayTypeComponentEnum.Intermittent -> {
                UtilMethods.disableButton(binding.tvButtonContinuous)
                UtilMethods.enableButton(binding.tvButtonIntermittent)
                initialize()
            }
        }
    }

    /**
     * true detaches the listeners and false attaches them, which is the reverse of clearClicks.
     */
    fun resetSelection(clear: Boolean) {
        if (clear) unInitialize() else initialize()

    }

    fun clearClicks(clear: Boolean) {
        if (clear) initialize() else unInitialize()

    }

    public fun initialize() {
        // The observer value is set before the buttons are restyled, and both steps run on every
        // tap, including a tap on the already selected button.
        binding.tvButtonContinuous.setOnClickListener {
            sprayType.value = Event(SWCSprayTypeComponentEnum.Continuous)
            changeButtonStatus(SWCSprayTypeComponentEnum.Continuous)
        }
        binding.tvButtonIntermittent.setOnClickListener {
            sprayType.value = Event(SWCSprayTypeComponentEnum.Intermittent)
            changeButtonStatus(SWCSprayTypeComponentEnum.Intermittent)
        }
    }

    /**
     * Button styling is left unchanged, so the last choice stays highlighted while taps are
     * ignored.
     */
    public fun unInitialize() {
        binding.tvButtonContinuous.setOnClickListener(null)
        binding.tvButtonIntermittent.setOnClickListener(null)
    }


    private fun clearSelection() {
        UtilMethods.disableButton(binding.tvButtonContinuous)
        UtilMethods.disableButton(binding.tvButtonIntermittent)
    }

    fun makeDefaultSelection() {

    }

}
