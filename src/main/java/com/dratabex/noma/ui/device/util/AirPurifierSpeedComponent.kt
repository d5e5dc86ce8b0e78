/*
 * A three-button speed selector for an air purifier (slow, medium and fast), inflated from a
 * data-binding layout. A tap notifies the optional PurifierClickListener and then assigns a new
 * Event to purifierMode, without restyling anything. Highlighting happens only in
 * setStyleNewSpeed, which the purifierMode binding adapter in this package calls whenever it
 * receives a non-null mode.
 */
package com.dratabex.noma.ui.device.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import com.dratabex.core.util.Event
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ComponentAirPurifierSpeedBinding

/* description: this class is the design of speed component of air purifier */
class AirPurifierSpeedComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private lateinit var binding: ComponentAirPurifierSpeedBinding
    /**
     * May stay null: taps still update purifierMode without a listener. setOnPurifierItemListener
     * writes this same field.
     */
    var listener: PurifierClickListener? = null
    /**
     * Set on every tap, so observers are notified even when the same speed is tapped again.
     */
    val purifierMode = MutableLiveData<Event<SpeedAirPurifier>>()

    companion object {
        // Pixel elevations: 0 for idle buttons and 4 for the selected one.
        const val ELEVATION_DISABLED = 0f
        const val ELEVATION_ENABLED = 4f
    }

    init {
        // The inflated layout is attached to this view, so binding is ready before any method can
        // be called.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_air_purifier_speed, this, true
        )

        // The listener fires first, then the LiveData is set; clicks arrive on the main thread, as
        // setValue requires.
        binding.tvButtonSlow.setOnClickListener {
            listener?.onPurifierItemClicked(
                SpeedAirPurifier.SLOW

            )

            purifierMode.value= Event(SpeedAirPurifier.SLOW)

        }

        binding.tvButtonMedium.setOnClickListener {
            listener?.onPurifierItemClicked(
                SpeedAirPurifier.MEDIUM

            )

            purifierMode.value = Event(SpeedAirPurifier.MEDIUM)
        }

        binding.tvButtonFast.setOnClickListener {

            listener?.onPurifierItemClicked(
                SpeedAirPurifier.FAST

            )

            purifierMode.value = Event(SpeedAirPurifier.FAST)
        }

    }

    fun setOnPurifierItemListener(listener: PurifierClickListener) {
        this.listener = listener
    }


    /**
     * Only the outer container becomes transparent; button styles are left as they are.
     */
    fun removeBackground() {
        binding.lnlComponentContent.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

    }


    /**
     * AUTO_MODE idles all three buttons, so no speed appears selected. For example, MEDIUM raises
     * tvButtonMedium to elevation 4 and drops the other two to 0. Any other value leaves the
     * current styles untouched.
     */
    fun setStyleNewSpeed(newSpeed: SpeedAirPurifier) {

        when (newSpeed) {
            SpeedAirPurifier.SLOW->{
                enableButton(binding.tvButtonSlow)
                disableButton(binding.tvButtonMedium)
                disableButton(binding.tvButtonFast)
            }

            SpeedAirPurifier.MEDIUM->{
                disableButton(binding.tvButtonSlow)
                enableButton(binding.tvButtonMedium)
                disableButton(binding.tvButtonFast)
            }

            SpeedAirPurifier.FAST->{
                disableButton(binding.tvButtonSlow)
                disableButton(binding.tvButtonMedium)
                enableButton(binding.tvButtonFast)
            }

            SpeedAirPurifier.AUTO_MODE->{
                disableButton(binding.tvButtonSlow)
                disableButton(binding.tvButtonMedium)
                disableButton(binding.tvButtonFast)
            }

            else -> {}

        }





    }

    /**
     * The plain background color replaces the blue drawable that enableButton set.
     */
    private fun disableButton(textView: TextView) {
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhiteCardDetail))
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorDarkIndigo))
        textView.elevation = ELEVATION_DISABLED
    }

    /**
     * The blue drawable, white text and raised elevation mark the single selected speed.
     */
    private fun enableButton(textView: TextView) {
        textView.setBackgroundResource(R.drawable.bg_button_blue)
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        textView.elevation = ELEVATION_ENABLED
    }

    interface PurifierClickListener {
        fun onPurifierItemClicked(speed: SpeedAirPurifier)
    }
}
