/*
 * Shows a four-button Cool/Eco/Dry/Fan mode selector for a window AC, inflated from a data-binding
 * layout into this LinearLayout. Each tap calls the optional PortalClickListener and then sets
 * portalMode to a new Event with the tapped mode. Tapping leaves the buttons' look as it was; the
 * owner calls setStyleWindowTemperature with the mode to display, which highlights one button,
 * resets the other three and shows or hides the three separator views for that mode.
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
import com.dratabex.noma.databinding.ComponentAcWindowTemperatureBinding

class ACWindowTemperatureComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private var binding: ComponentAcWindowTemperatureBinding
    /**
     * A new Event is stored on every tap, so tapping the same mode twice still produces a fresh
     * value.
     */
    val portalMode = MutableLiveData<Event<TemperatureACPortal>>()

    /**
     * Only one listener is kept; setting this field or calling setOnPortalItemListener replaces
     * any earlier one, and with null only portalMode is updated.
     */
    var listener: PortalClickListener? = null

    companion object {
        const val ELEVATION_DISABLED = 0f
        /**
         * Elevation is applied in pixels, so the selected button sits 4 px above the others.
         */
        const val ELEVATION_ENABLED = 4f
    }

    init {

        val layoutInflater = LayoutInflater.from(context)

        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.component_ac_window_temperature,
            this,
            true
        )
        // The listener is called before portalMode is set, so a direct callback runs before active
        // LiveData observers are notified of the same tap; setting value must happen on the main
        // thread, which click handlers run on.
        binding.apply {
            tvButtonCool.setOnClickListener {
                listener?.onPortalItemClicked(TemperatureACPortal.Cool)
                portalMode.value = Event(TemperatureACPortal.Cool)
            }

            tvButtonEco.setOnClickListener {
                listener?.onPortalItemClicked(TemperatureACPortal.Eco)
                portalMode.value = Event(TemperatureACPortal.Eco)
            }

            tvButtonDry.setOnClickListener {
                listener?.onPortalItemClicked(TemperatureACPortal.Dry)
                portalMode.value = Event(TemperatureACPortal.Dry)
            }

            tvButtonFan.setOnClickListener {
                listener?.onPortalItemClicked(TemperatureACPortal.Fan)
                portalMode.value = Event(TemperatureACPortal.Fan)
            }
        }
    }

    fun setOnPortalItemListener(listener: PortalClickListener) {
        this.listener = listener
    }

    fun removeBackground() {
        // Only the inner content container becomes transparent; this LinearLayout's own background
        // stays as it is.
        binding.lnlComponentContent.setBackgroundColor(
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )
    }

    interface PortalClickListener {
        fun onPortalItemClicked(speed: TemperatureACPortal)
    }

    /**
     * Every handled branch restyles all four buttons and all three separators, so the outcome does
     * not depend on what was shown before. Separator visibility per mode: Fan hides viewDry and
     * shows viewCool and viewEco; Eco shows only viewDry; Dry shows only viewCool; Cool shows
     * viewDry and viewEco and hides viewCool. Any other value leaves every view unchanged.
     */
    fun setStyleWindowTemperature(newSpeed: TemperatureACPortal) {
        when (newSpeed) {
            TemperatureACPortal.Fan -> {
                enableButton(binding.tvButtonFan)
                disableButton(binding.tvButtonDry)
                disableButton(binding.tvButtonCool)
                disableButton(binding.tvButtonEco)

                disableButtonSep(binding.viewDry, false)
                disableButtonSep(binding.viewCool, true)
                disableButtonSep(binding.viewEco, true)
            }
            TemperatureACPortal.Eco -> {
                disableButton(binding.tvButtonFan)
                enableButton(binding.tvButtonEco)
                disableButton(binding.tvButtonCool)
                disableButton(binding.tvButtonDry)

                disableButtonSep(binding.viewDry, true)
                disableButtonSep(binding.viewCool, false)
                disableButtonSep(binding.viewEco, false)
            }
            TemperatureACPortal.Dry -> {
                disableButton(binding.tvButtonFan)
                enableButton(binding.tvButtonDry)
                disableButton(binding.tvButtonCool)
                disableButton(binding.tvButtonEco)

                disableButtonSep(binding.viewDry, false)
                disableButtonSep(binding.viewCool, true)
                disableButtonSep(binding.viewEco, false)
            }
            TemperatureACPortal.Cool -> {
                disableButton(binding.tvButtonFan)
                disableButton(binding.tvButtonDry)
                enableButton(binding.tvButtonCool)
                disableButton(binding.tvButtonEco)

                disableButtonSep(binding.viewDry, true)
                disableButtonSep(binding.viewCool, false)
                disableButtonSep(binding.viewEco, true)
            }
            else -> Unit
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
        // A plain colour replaces the blue drawable set by enableButton, returning the button to
        // its card look.
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhiteCardDetail))
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorDarkIndigo))
        textView.elevation = ELEVATION_DISABLED
    }

    private fun enableButton(textView: TextView) {
        // The drawable background, white text and raised elevation together mark the single
        // selected mode.
        textView.setBackgroundResource(R.drawable.bg_button_blue)
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        textView.elevation = ELEVATION_ENABLED
    }
}
