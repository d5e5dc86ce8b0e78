/*
 * Data binding adapters for grow light views. One swaps an ImageView's power icon between on and
 * off, and the other passes a mode to GrowLightComponent.setStyleMode.
 */
package com.dratabex.noma.ui.device.util

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dratabex.noma.R
import kotlin.jvm.JvmStatic

object GrowLightBindingAdapter {
    /**
     * Kept on the singleton, so all callers share one value.
     */
    var txtAirFil: TextView? = null
    var txtWTank: TextView? = null

    @BindingAdapter("GrowLightSwitchedOn")
    @JvmStatic
    fun ImageView.GrowLightSwitchedOn(switchedOn: Boolean) {
        if (switchedOn) {
            setImageResource(R.drawable.ic_power_button)
        } else {
            setImageResource(R.drawable.ic_power_button_off)
        }
    }

    @BindingAdapter("StyleNewMode")
    @JvmStatic
    fun GrowLightComponent.StyleNewMode(mode: GrowLightMode?) {
        // A null mode is ignored, and the current style stays.
        mode?.let { setStyleMode(it) }
    }
}
