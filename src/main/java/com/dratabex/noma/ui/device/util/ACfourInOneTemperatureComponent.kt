/*
 * A segmented selector for four air-conditioner modes (cool, heat, dry and fan), inflated from a
 * data-binding layout. Each button tap is reported twice: first to the optional
 * PortalClickListener, then as a new Event assigned to the portalMode LiveData. A tap does not
 * restyle anything by itself. The highlighted button and the visible separators change only when
 * setStyleWindowTemperature is called, so callers must feed the selected mode back in.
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
import com.dratabex.noma.databinding.ComponentAcFourInOneTemperatureBinding

/* description: this class is the design of temperature mode component of ac */
class ACfourInOneTemperatureComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Assigned in init, so it is always set before any public method can run; every other method
     * reaches the views through it.
     */
    private lateinit var binding: ComponentAcFourInOneTemperatureBinding
    /**
     * May stay null: taps with no listener still update portalMode. setOnPortalItemListener writes
     * this same field.
     */
    var listener: PortalClickListener? = null
    /**
     * A new Event is assigned on every tap, so observers are notified even when the same mode is
     * tapped twice in a row.
     */
    val portalMode = MutableLiveData<Event<TemperatureACPortal>>()

    companion object {
        // These are pixel values, as View.elevation takes them: 0 for idle buttons and 4 for the
        // selected one.
        const val ELEVATION_DISABLED = 0f
        const val ELEVATION_ENABLED = 4f
    }

    init {
        // attachToParent is true, so the inflated layout becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_ac_four_in_one_temperature, this, true
        )

        // The listener is called before the LiveData is set. Both run on the main thread, where
        // clicks arrive and where setValue must be called.
        binding.tvButtonCool.setOnClickListener {
            listener?.onPortalItemClicked(TemperatureACPortal.Cool)
            portalMode.value = Event(TemperatureACPortal.Cool)


        }

        binding.tvButtonHeat.setOnClickListener {
            listener?.onPortalItemClicked(TemperatureACPortal.Heat)
            portalMode.value = Event(TemperatureACPortal.Heat)
        }


        binding.tvButtonDry.setOnClickListener {
            listener?.onPortalItemClicked(TemperatureACPortal.Dry)
            portalMode.value = Event(TemperatureACPortal.Dry)
        }

        binding.tvButtonFan.setOnClickListener {
            listener?.onPortalItemClicked(TemperatureACPortal.Fan)
            portalMode.value = Event(TemperatureACPortal.Fan)
        }



    }

    fun setOnPortalItemListener(listener: PortalClickListener) {
        this.listener = listener
    }


    fun removeBackground() {
        binding.lnlComponentContent.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }


    /**
     * Exactly one of the four buttons gets the selected style and the other three get the idle
     * one; Eco shares Heat's look. Example: Dry enables tvButtonDry, hides viewDry and viewHeat,
     * and shows only viewCool. Any other value leaves every style unchanged.
     */
    fun setStyleWindowTemperature(newSpeed: TemperatureACPortal) {

        when (newSpeed) {
            TemperatureACPortal.Fan -> {
                enableButton(binding.tvButtonFan)
                disableButton(binding.tvButtonDry)
                disableButton(binding.tvButtonCool)
                disableButton(binding.tvButtonHeat)

                disableButtonSep(binding.viewDry,false)
                disableButtonSep(binding.viewCool,true)
                disableButtonSep(binding.viewHeat,true)
            }
            TemperatureACPortal.Eco, TemperatureACPortal.Heat -> {
                disableButton(binding.tvButtonFan)
                enableButton(binding.tvButtonHeat)
                disableButton(binding.tvButtonCool)
                disableButton(binding.tvButtonDry)

                disableButtonSep(binding.viewDry,true)
                disableButtonSep(binding.viewCool,false)
                disableButtonSep(binding.viewHeat,false)
            }
            TemperatureACPortal.Dry -> {
                disableButton(binding.tvButtonFan)
                enableButton(binding.tvButtonDry)
                disableButton(binding.tvButtonCool)
                disableButton(binding.tvButtonHeat)

                disableButtonSep(binding.viewDry,false)
                disableButtonSep(binding.viewCool,true)
                disableButtonSep(binding.viewHeat,false)

            }
            TemperatureACPortal.Cool -> {
                disableButton(binding.tvButtonFan)
                disableButton(binding.tvButtonDry)
                enableButton(binding.tvButtonCool)
                disableButton(binding.tvButtonHeat)

                disableButtonSep(binding.viewDry,true)
                disableButtonSep(binding.viewCool,false)
                disableButtonSep(binding.viewHeat,true)

            }
            else -> {}

        }

    }

    /**
     * When con is true the separator is VISIBLE. When it is false the separator is GONE, so it
     * takes no room in the layout instead of leaving a blank gap.
     */
    private fun disableButtonSep(view: View, con: Boolean) {
        if (con) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Idle style is a flat card-colored background with dark indigo text. The plain color replaces
     * any drawable that enableButton set earlier.
     */
    private fun disableButton(textView: TextView) {
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhiteCardDetail))
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorDarkIndigo))
        textView.elevation = ELEVATION_DISABLED
    }

    /**
     * Selected style is a blue drawable background with white text, raised above the idle buttons.
     */
    private fun enableButton(textView: TextView) {
        textView.setBackgroundResource(R.drawable.bg_button_blue)
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        textView.elevation = ELEVATION_ENABLED
    }

    interface PortalClickListener {
        fun onPortalItemClicked(speed: TemperatureACPortal)
    }
}
