/*
 * Shows a two-button light choice for a unit and keeps one button highlighted. A tap first tells
 * listener which button was chosen, true for the off button and false for the on button, then
 * restyles both through unitModeUpdate. Owners can also call unitModeUpdate directly to show a
 * known state without notifying listener.
 */
package com.dratabex.noma.ui.group.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.dratabex.core.util.Event
import com.dratabex.noma.R
import com.dratabex.noma.databinding.UnitLightsAcViewBinding
import com.dratabex.noma.ui.device.util.UnitLightsTypes
import com.dratabex.noma.ui.group.settings.listener.SettingsClickListener

class UnitLightsNewACView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this layout at inflation, so the buttons below are looked up inside it.
     */
    private val binding = UnitLightsAcViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val unitLightsDim: TextView = binding.lnlComponentContentView.findViewById(R.id.tv_button_off)
    private val unitLightsBright: TextView = binding.lnlComponentContentView.findViewById(R.id.tv_button_on)
    val unitLightsMode: MutableLiveData<Event<UnitLightsTypes>> = MutableLiveData()

    var listener: SettingsClickListener? = null

    init {
        unitLightsDim.setOnClickListener {
            listener?.onUnitLightSelected(true)
            unitModeUpdate(true)
        }
        unitLightsBright.setOnClickListener {
            listener?.onUnitLightSelected(false)
            unitModeUpdate(false)
        }
    }

    /**
     * True highlights unitLightsDim and greys unitLightsBright; false does the reverse, so both
     * buttons are set on each call.
     */
    fun unitModeUpdate(status: Boolean) {
        if (status){
            enableButton(unitLightsDim)
            disableButton(unitLightsBright)
        } else {
            enableButton(unitLightsBright)
            disableButton(unitLightsDim)
        }
    }

    private fun disableButton(textView: TextView) {
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhiteCardDetail))
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorDarkIndigo))
        textView.elevation = ELEVATION_DISABLED
    }

    private fun enableButton(textView: TextView) {
        textView.setBackgroundResource(R.drawable.bg_button_blue)
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        textView.elevation = ELEVATION_ENABLED
    }

    companion object{
        /**
         * View elevation is in pixels, so these are raw pixel values, not dp.
         */
        const val ELEVATION_DISABLED = 0.0f
        const val ELEVATION_ENABLED = 4.0f
    }
}
