/*
 * Shows a two-button choice between TIME and WATER limits and reports taps to observers through
 * limitType. initialize attaches click listeners that publish an Event and restyle both buttons,
 * and unInitialize removes them so taps do nothing. changeButtonStatus only restyles the buttons.
 * Its String form also re-attaches the listeners, so a host can restore a saved choice and
 * re-enable input in one call.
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
import com.dratabex.noma.databinding.SwcLimitTypeComponentBinding
import com.dratabex.noma.util.UtilMethods

class SWCLimitTypeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    /**
     * Declared before the init block so it already exists when initialize runs, since Kotlin runs
     * property initializers and init blocks in source order.
     */
    private val binding: SwcLimitTypeComponentBinding =
        DataBindingUtil.inflate<SwcLimitTypeComponentBinding>(
            LayoutInflater.from(context),
            R.layout.swc_limit_type_component,
            this,
            true
        )

    /**
     * Each tap posts a new Event, while calling changeButtonStatus from code restyles without
     * posting here.
     */
    var limitType: MutableLiveData<Event<SWCLimitTypeComponentEnum>> = MutableLiveData()

    init {
        initialize()
    }

    fun changeButtonStatus(mode: SWCLimitTypeComponentEnum) {

        when (mode) {
            SWCLimitTypeComponentEnum.TIME -> {
                UtilMethods.enableButton(binding.tvButtonTime)
                UtilMethods.disableButton(binding.tvButtonWater)
            }
            SWCLimitTypeComponentEnum.WATER -> {
                UtilMethods.disableButton(binding.tvButtonTime)
                UtilMethods.enableButton(binding.tvButtonWater)
            }
        }
    }

    public fun changeButtonStatus(mode: String) {

        // valueOf matches the exact constant name, so "TIME" resolves but "time" or an empty
        // string throws IllegalArgumentException.
        when (SWCLimitTypeComponentEnum.valueOf(mode)) {
            SWCLimitTypeComponentEnum.TIME -> {
                UtilMethods.enableButton(binding.tvButtonTime)
                UtilMethods.disableButton(binding.tvButtonWater)
                initialize()
            }
            SWCLimitTypeComponentEnum.WATER -> {
                UtilMethods.disableButton(binding.tvButtonTime)
                UtilMethods.enableButton(binding.tvButtonWater)
                initialize()
            }
        }
    }

    /**
     * Passing true removes the click listeners and false attaches them.
     */
    fun resetSelection(clear: Boolean) {
        if (clear) unInitialize() else initialize()

    }

    /**
     * Mapping is the reverse of resetSelection, so true attaches listeners and false removes them.
     */
    fun clearClicks(clear: Boolean) {
        if (clear) initialize() else unInitialize()

    }

    public fun initialize() {
        binding.tvButtonTime.setOnClickListener {
            limitType.value = Event(SWCLimitTypeComponentEnum.TIME)
            changeButtonStatus(SWCLimitTypeComponentEnum.TIME)
        }
        binding.tvButtonWater.setOnClickListener {
            limitType.value = Event(SWCLimitTypeComponentEnum.WATER)
            changeButtonStatus(SWCLimitTypeComponentEnum.WATER)
        }
    }

    public fun unInitialize() {
        binding.tvButtonTime.setOnClickListener(null)
        binding.tvButtonWater.setOnClickListener(null)
    }


    private fun clearSelection() {
        UtilMethods.disableButton(binding.tvButtonTime)
        UtilMethods.disableButton(binding.tvButtonWater)
    }

    fun makeDefaultSelection() {

    }

}
