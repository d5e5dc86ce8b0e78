/*
 * A LinearLayout that inflates a two-button dim/bright selector for the unit lights and reports
 * each tap through the optional PortalClickListener and as an Event posted to unitLightsMode. A
 * tap only reports the choice; unitModeUpdate restyles the buttons so that the given mode appears
 * selected and the other plain. The binding is created in init before the click handlers are
 * attached, so every later method can use it.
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
import com.dratabex.noma.databinding.ComponentUnitLightsNewBinding

class HumidifierUnitLightsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    interface PortalClickListener {
        fun onPortalItemClicked(speed: UnitLightsTypes)
    }

    /**
     * Public and nullable: with no listener set, taps still reach observers through
     * unitLightsMode.
     */
    var listener: PortalClickListener? = null
    private lateinit var binding: ComponentUnitLightsNewBinding
    /**
     * Each tap sets a new Event wrapping the chosen lights type, on the main thread where the
     * click runs.
     */
    val unitLightsMode =
        MutableLiveData<Event<UnitLightsTypes>>()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_unit_lights_new,
            this,
            true
        )
        binding.tvButtonDim.setOnClickListener {
            // The callback fires before the LiveData update, so a listener sees the tap first.
            listener?.onPortalItemClicked(UnitLightsTypes.Dim)
            unitLightsMode.value = Event(UnitLightsTypes.Dim)
        }
        binding.tvButtonBright.setOnClickListener {
            listener?.onPortalItemClicked(UnitLightsTypes.Bright)
            unitLightsMode.value = Event(UnitLightsTypes.Bright)
        }
    }

    /**
     * Sets a listener that will be notified of the unit light status selected.
     * The portal click listener must be defined by the component class.
     *
     * @param listener Portal Click Listener to handle portal button clicks.
     */
    fun setOnPortalItemListener(listener: PortalClickListener) {
        this.listener = listener
    }

    /**
     * Removes the solid background of the component.
     */
    fun removeBackground() {
        binding.lnlComponentContent.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }


    /**
     * Dim selects the dim button and resets bright; Bright does the reverse, so exactly one button
     * looks selected afterwards.
     */
    fun unitModeUpdate(newMode : UnitLightsTypes){

        when(newMode){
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

    private fun disableButtonSep(view : View,con : Boolean){
        if (con)
            view.visibility = View.VISIBLE
        else
            view.visibility = View.GONE
    }

    private fun disableButton(textView: TextView){
        // Plain style: solid colour background, dark indigo text and zero elevation.
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhiteCardDetail))
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorDarkIndigo))
        textView.elevation = ELEVATION_DISABLED
    }

    private fun enableButton(textView: TextView ){

        // The drawable background replaces the solid colour set by disableButton.
        textView.setBackgroundResource(R.drawable.bg_button_blue)
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        textView.elevation = ELEVATION_ENABLED
    }


    companion object {
        /**
         * Pixel values, the unit View.elevation takes.
         */
        const val ELEVATION_DISABLED = 0f
        const val ELEVATION_ENABLED = 4f
    }

}
