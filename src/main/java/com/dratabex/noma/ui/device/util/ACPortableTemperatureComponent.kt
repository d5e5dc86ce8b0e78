/*
 * A compound view that inflates a Cool/Dry/Fan mode selector and forwards each tap to an optional
 * listener and to the portalMode LiveData as a new Event. Highlighting follows only calls to
 * setStyleNewTemperature, which enables one button, greys the others and sets the visibility of
 * the two separators. removeBackground clears the container colour to transparent.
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
import com.dratabex.noma.databinding.ComponentAcPortableTemperatureBinding

class ACPortableTemperatureComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Bound once in init, with the layout attached to this LinearLayout as its children.
     */
    private var binding: ComponentAcPortableTemperatureBinding

    var listener: PortalClickListener? = null
    /**
     * Receives a new Event on every tap, including repeated taps of the same mode.
     */
    val portalMode: MutableLiveData<Event<TemperatureACPortal>> = MutableLiveData()

    companion object {
        // Pixel values, as View.elevation expects.
        const val ELEVATION_DISABLED = 0f
        const val ELEVATION_ENABLED = 4f
    }

    interface PortalClickListener {
        /**
         * The parameter is named speed but carries a TemperatureACPortal mode.
         */
        fun onPortalItemClicked(speed: TemperatureACPortal)
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.component_ac_portable_temperature, this, true
        )
        // The listener is notified first, then portalMode. Either one still works if the other is
        // unused.
        binding.tvButtonCool.setOnClickListener {
            listener?.onPortalItemClicked(TemperatureACPortal.Cool)
            portalMode.value = Event(TemperatureACPortal.Cool)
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
        binding.lnlComponentContent.setBackgroundColor(
            ContextCompat.getColor(
                context, android.R.color.transparent
            )
        )
    }

    /**
     * For Cool, the cool button is highlighted, viewDry is shown and viewCool is hidden. For Fan,
     * the two separators are set the other way round. For Dry, both are hidden.
     */
    fun setStyleNewTemperature(newSpeed: TemperatureACPortal) {
        when (newSpeed) {
            TemperatureACPortal.Cool -> {
                disableButton(binding.tvButtonFan)
                disableButton(binding.tvButtonDry)
                enableButton(binding.tvButtonCool)
                disableButtonSep(binding.viewDry, true)
                disableButtonSep(binding.viewCool, false)
            }
            TemperatureACPortal.Dry -> {
                disableButton(binding.tvButtonFan)
                enableButton(binding.tvButtonDry)
                disableButton(binding.tvButtonCool)
                disableButtonSep(binding.viewDry, false)
                disableButtonSep(binding.viewCool, false)
            }
            // Eco has no button. All three buttons are greyed, and the separator visibility is
            // left as the previous call set it.
            TemperatureACPortal.Eco -> {
                disableButton(binding.tvButtonFan)
                disableButton(binding.tvButtonCool)
                disableButton(binding.tvButtonDry)
            }
            TemperatureACPortal.Fan -> {
                enableButton(binding.tvButtonFan)
                disableButton(binding.tvButtonDry)
                disableButton(binding.tvButtonCool)
                disableButtonSep(binding.viewDry, false)
                disableButtonSep(binding.viewCool, true)
            }
            else -> Unit
        }
    }

    // Shows the separator when con is true, hides it otherwise
    private fun disableButtonSep(v: View, con: Boolean) {
        if (con)
            v.visibility = View.VISIBLE
        else
            v.visibility = View.GONE
    }

    /**
     * The solid background colour replaces the blue drawable set by enableButton, and the
     * elevation drops to zero.
     */
    private fun disableButton(v: TextView) {
        v.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhiteCardDetail))
        v.setTextColor(ContextCompat.getColor(context, R.color.colorDarkIndigo))
        v.elevation = ELEVATION_DISABLED
    }

    /**
     * Highlight style; it is reversed only by a later disableButton on the same view.
     */
    private fun enableButton(v: TextView) {
        v.setBackgroundResource(R.drawable.bg_button_blue)
        v.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        v.elevation = ELEVATION_ENABLED
    }

}
