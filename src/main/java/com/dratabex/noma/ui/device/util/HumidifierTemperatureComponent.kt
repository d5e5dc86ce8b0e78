/*
 * A LinearLayout that inflates a two-button cool/warm selector and reports each tap through the
 * optional PortalClickListener and as an Event posted to temperatureMode. A tap only reports the
 * mode and does not restyle the buttons; setStyleNewTempMode styles one button as selected and the
 * other as plain. The binding is inflated in init before the click handlers are attached, so the
 * later methods can rely on it.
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
import com.dratabex.noma.databinding.ComponentHumidifierTemperatureBinding

class HumidifierTemperatureComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    interface PortalClickListener {
        fun onPortalItemClicked(speed: HumidifierTemperatureMode)
    }

    /**
     * Public and nullable: with no listener set, taps still reach observers through
     * temperatureMode.
     */
    var listener: PortalClickListener? = null
    private lateinit var binding: ComponentHumidifierTemperatureBinding
    /**
     * Each tap sets a new Event wrapping the chosen mode, on the main thread where the click runs.
     */
    val temperatureMode =
        MutableLiveData<Event<HumidifierTemperatureMode>>()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_humidifier_temperature,
            this,
            true
        )
        binding.tvButtonCool.setOnClickListener {
            // The listener is called before the LiveData update, so it runs ahead of observers.
            listener?.onPortalItemClicked(HumidifierTemperatureMode.Cool)
            temperatureMode.value = Event(HumidifierTemperatureMode.Cool)
        }
        binding.tvButtonWarm.setOnClickListener {
            listener?.onPortalItemClicked(HumidifierTemperatureMode.Warm)
            temperatureMode.value = Event(HumidifierTemperatureMode.Warm)
        }
    }

    /**
     * Sets a listener that will be notified of the humidifier temperature status selected.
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
     * Exactly one button ends up selected: Cool selects the cool button and resets warm; Warm does
     * the reverse. No separator views are changed here.
     */
    fun setStyleNewTempMode(newMode : HumidifierTemperatureMode){

        when(newMode){
            HumidifierTemperatureMode.Cool -> {
                enableButton(binding.tvButtonCool)
                disableButton(binding.tvButtonWarm)
            }

            HumidifierTemperatureMode.Warm -> {
                enableButton(binding.tvButtonWarm)
                disableButton(binding.tvButtonCool)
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
        // Plain style: solid colour background, dark indigo text, no elevation.
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhiteCardDetail))
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorDarkIndigo))
        textView.elevation = ELEVATION_DISABLED
    }

    private fun enableButton(textView: TextView ){

        // The drawable background replaces the solid colour set by disableButton, along with white
        // text and raised elevation.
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
