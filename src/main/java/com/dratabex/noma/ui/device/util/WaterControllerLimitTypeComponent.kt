/*
 * Shows two tappable text buttons, water and time, from a data-binding layout, and reports which
 * one the user picks. The handlers set up at construction call the listener and post to portalMode
 * without changing any styling. Calling initialize() or changeButtonStatus(false) replaces those
 * handlers, because a view keeps only one click listener. After that, a tap posts to mode and
 * restyles both buttons, and neither the listener nor portalMode is told again.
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
import com.dratabex.noma.databinding.ComponentWaterControllerLimitBinding

class WaterControllerLimitTypeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0

) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Set only by the handlers from initialize(), with each tap posting a new Event wrapper.
     */
    var mode: MutableLiveData<Event<WaterControllerLimitTypes>> = MutableLiveData()
    /**
     * Set only by the handlers installed in init.
     */
    val portalMode: MutableLiveData<Event<WaterControllerLimitTypes>> = MutableLiveData()
    var listener: PortalClickListener? = null

    private lateinit var binding: ComponentWaterControllerLimitBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout to this LinearLayout as its child.
        binding = DataBindingUtil.inflate(inflater, R.layout.component_water_controller_limit, this, true)
        binding.tvButtonWater.setOnClickListener {
                listener?.onPortalItemClicked(WaterControllerLimitTypes.Water)
                portalMode.value = Event(WaterControllerLimitTypes.Water)
        }
        binding.tvButtonTime.setOnClickListener {
                listener?.onPortalItemClicked(WaterControllerLimitTypes.Time)
                portalMode.value =  Event(WaterControllerLimitTypes.Time)
        }
    }

    /**
     * True clears both handlers so taps do nothing, and false installs the mode handlers. Neither
     * branch changes the buttons' look.
     */
    fun changeButtonStatus(isOffline: Boolean) {
        if (isOffline) unInitialize() else initialize()
    }

    private fun unInitialize() {
        binding.tvButtonWater.setOnClickListener(null)
        binding.tvButtonTime.setOnClickListener(null)
    }

    fun initialize() {
        binding.tvButtonWater.setOnClickListener {
            mode.value = Event(WaterControllerLimitTypes.Water)
            changeButtonStatus(WaterControllerLimitTypes.Water)
        }
        binding.tvButtonTime.setOnClickListener {
            mode.value = Event(WaterControllerLimitTypes.Time)
            changeButtonStatus(WaterControllerLimitTypes.Time)
        }
    }

    /**
     * Exactly one button is highlighted. For example, Time gives the time button the blue
     * drawable, white text and elevation 4, while the water button gets a flat card colour and
     * elevation 0.
     */
    fun changeButtonStatus(mode: WaterControllerLimitTypes) {
        when (mode) {
            WaterControllerLimitTypes.Water -> {
                enableButton(binding.tvButtonWater)
                disableButton(binding.tvButtonTime)
            }
            WaterControllerLimitTypes.Time -> {
                enableButton(binding.tvButtonTime)
                disableButton(binding.tvButtonWater)
            }
        }
    }

    fun setOnPortalItemListener(listener: PortalClickListener) {
        this.listener = listener
    }

    interface PortalClickListener {
        fun onPortalItemClicked(types: WaterControllerLimitTypes)
    }

    /**
     * Only the inner content layout becomes transparent, and the buttons keep their own
     * backgrounds.
     */
    fun removeBackground () {
        binding.lnlComponentContent.setBackgroundColor(
            ContextCompat.getColor(context, android.R.color.transparent)
        )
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
    /**
     * View.elevation takes pixels, so the highlighted button is raised by 4 px.
     */
    companion object {
        const val ELEVATION_ENABLED = 4f
        const val ELEVATION_DISABLED = 0f
    }
}
