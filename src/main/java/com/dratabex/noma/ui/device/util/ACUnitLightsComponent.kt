/*
 * Shows a two-button Dim/Bright selector for an AC unit's lights, inflated from a data-binding
 * layout into this LinearLayout. A tap calls the optional PortalClickListener first and then sets
 * unitLightsMode to a new Event with the chosen value, so owners can react through the callback,
 * by observing the LiveData, or both. Taps never restyle the buttons; the owner calls
 * unitModeUpdate with the mode to show, which moves the highlight.
 */
package com.dratabex.noma.ui.device.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import com.dratabex.core.util.Event
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ComponentUnitLightsAcBinding

class ACUnitLightsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private var binding: ComponentUnitLightsAcBinding
    /**
     * Only one listener is kept: assigning this field directly or through setOnPortalItemListener
     * replaces the previous one, and while it is null taps only update unitLightsMode.
     */
    var listener: PortalClickListener? = null

    val unitLightsMode = MutableLiveData<Event<UnitLightsTypes>>()

    companion object {
        // View elevation is in pixels, so the highlighted button is raised 4 px, not 4 dp.
        const val ELEVATION_DISABLED = 0f
        const val ELEVATION_ENABLED = 4f
    }

    init {
        val layoutInflater = LayoutInflater.from(context)

        // attachToRoot is true, so the inflated layout is added as a child of this LinearLayout.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.component_unit_lights_ac,
            this,
            true
        )
        binding.apply {
            tvButtonDim.setOnClickListener {
                listener?.onPortalItemClicked(UnitLightsTypes.Dim)
                unitLightsMode.value = Event(UnitLightsTypes.Dim)
            }

            tvButtonBright.setOnClickListener {
                listener?.onPortalItemClicked(UnitLightsTypes.Bright)
                unitLightsMode.value = Event(UnitLightsTypes.Bright)
            }
        }
    }

    fun setOnPortalItemListener(listener: PortalClickListener) {
        this.listener = listener
    }

    fun removeBackground() {
        binding.lnlComponentContent.setBackgroundColor(
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )
    }

    interface PortalClickListener {
        fun onPortalItemClicked(speed: UnitLightsTypes)
    }

    /**
     * Both buttons are restyled on every call, so the result does not depend on earlier state; for
     * Dim, tvButtonDim gets the blue drawable, white text and 4 px elevation, while tvButtonBright
     * gets the card colour, indigo text and no elevation.
     */
    fun unitModeUpdate(newMode: UnitLightsTypes) {
        when (newMode) {
            UnitLightsTypes.Dim -> {
                enableButton(binding.tvButtonDim)
                disableButton(binding.tvButtonBright)
            }
            UnitLightsTypes.Bright -> {
                enableButton(binding.tvButtonBright)
                disableButton(binding.tvButtonDim)
            }
        }
    }

    // Shows the separator view when con is true, hides it otherwise
    private fun disableButtonSep(view: View, con: Boolean) {
        if (con) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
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
}
