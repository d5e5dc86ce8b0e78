/*
 * A LinearLayout that inflates a three-button output selector and reports each tap of low, medium
 * or high in two ways: through the optional PortalClickListener and by posting an Event to
 * outputMode. A tap only reports the mode and does not restyle the buttons; setStyleNewOutputSpeed
 * does that by styling one button as selected, resetting the other two and showing or hiding the
 * two separator views. The binding is created in init before the click handlers are attached, so
 * every later method can use it.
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
import com.dratabex.noma.databinding.ComponentHumidifierOutputBinding

class HumidifierOutputComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    interface PortalClickListener {
        fun onPortalItemClicked(speed: HumidifierOutputMode)
    }

    /**
     * Public and nullable: with no listener set, taps still reach observers through outputMode.
     */
    var listener: PortalClickListener? = null
    private lateinit var binding: ComponentHumidifierOutputBinding
    /**
     * Each tap sets a new Event holding the chosen mode, and the click runs on the main thread as
     * LiveData.setValue requires.
     */
    val outputMode =
        MutableLiveData<Event<HumidifierOutputMode>>()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_humidifier_output,
            this,
            true
        )
        binding.tvButtonLow.setOnClickListener {
            // The callback runs before the LiveData update, so a listener sees the tap ahead of
            // any observer.
            listener?.onPortalItemClicked(HumidifierOutputMode.Low)
            outputMode.value = Event(HumidifierOutputMode.Low)
        }
        binding.tvButtonMedium.setOnClickListener {
            listener?.onPortalItemClicked(HumidifierOutputMode.Med)
            outputMode.value = Event(HumidifierOutputMode.Med)
        }
        binding.tvButtonHigh.setOnClickListener {
            listener?.onPortalItemClicked(HumidifierOutputMode.High)
            outputMode.value = Event(HumidifierOutputMode.High)
        }
    }

    /**
     * Sets a listener that will be notified of the humidifier output status selected.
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
     * Traced per mode: Low selects the low button, hides viewSlow and shows viewMedium; Med hides
     * both separators; High shows viewSlow and hides viewMedium. In every case the two other
     * buttons are reset to the plain style.
     */
    fun setStyleNewOutputSpeed(newSpeed : HumidifierOutputMode){

        when(newSpeed){
            HumidifierOutputMode.Low -> {
                enableButton(binding.tvButtonLow)
                disableButton(binding.tvButtonMedium)
                disableButton(binding.tvButtonHigh)
                disableButtonSep(binding.viewSlow, false)
                disableButtonSep(binding.viewMedium,true)
            }
            HumidifierOutputMode.Med -> {
                disableButton(binding.tvButtonLow)
                enableButton(binding.tvButtonMedium)
                disableButton(binding.tvButtonHigh)
                disableButtonSep(binding.viewSlow, false)
                disableButtonSep(binding.viewMedium,false)
            }
            HumidifierOutputMode.High -> {
                disableButton(binding.tvButtonLow)
                disableButton(binding.tvButtonMedium)
                enableButton(binding.tvButtonHigh)
                disableButtonSep(binding.viewSlow, true)
                disableButtonSep(binding.viewMedium,false)
            }
        }
    }

    /**
     * True makes the view VISIBLE; false makes it GONE, so it takes no layout space.
     */
    private fun disableButtonSep(view : View,con : Boolean){
        if (con)
            view.visibility = View.VISIBLE
        else
            view.visibility = View.GONE
    }

    /**
     * Plain style: solid colour background, dark indigo text and no elevation.
     */
    private fun disableButton(textView: TextView){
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
         * These values are in pixels, the unit View.elevation takes.
         */
        const val ELEVATION_DISABLED = 0f
        const val ELEVATION_ENABLED = 4f
    }

}
