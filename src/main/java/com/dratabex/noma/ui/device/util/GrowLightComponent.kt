/*
 * Shows a two-button selector for the grow light mode, inflated from a data-binding layout into
 * this LinearLayout. A tap reports the chosen GrowLightMode first to the optional
 * PortalClickListener, then as an Event posted to the lightMode LiveData. Tapping does not restyle
 * the buttons: the caller must pass the current mode to setStyleMode, which highlights one button
 * and flattens the other.
 */
package com.dratabex.noma.ui.device.util

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.dratabex.core.util.Event
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ComponentGrowLightSpeedBinding

private const val TAG = "GrowLightComponent"

class GrowLightComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout
     * before the init block attaches click handlers.
     */
    private val binding: ComponentGrowLightSpeedBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.component_grow_light_speed,
        this,
        true
    )


    /**
     * Elevations, in pixels, given to the highlighted and the plain button.
     */
    companion object {
        const val ELEVATION_ENABLED = 4.0f
        const val ELEVATION_DISABLED = 0.0f
    }

    interface PortalClickListener {
        fun onPortalItemClicked(speed: GrowLightMode)
    }

    var listener: PortalClickListener? = null

    /**
     * Assigned through value, which LiveData allows only on the main thread, where these click
     * callbacks run.
     */
    val lightMode = MutableLiveData<Event<GrowLightMode>>()

    fun setOnPortalItemListener(listener: PortalClickListener) {
        this.listener = listener
    }

    init {
        // The listener is called before lightMode changes, and neither path changes the button
        // styling.
        binding.tvButtonFlowering.setOnClickListener {
            listener?.onPortalItemClicked(GrowLightMode.Flowering)
            lightMode.value = Event(GrowLightMode.Flowering)
        }
        binding.tvButtonGrowing.setOnClickListener {
            listener?.onPortalItemClicked(GrowLightMode.Growing)
            lightMode.value = Event(GrowLightMode.Growing)
        }
    }

    fun removeBackground() {
        binding.lnlComponentContent.setBackgroundColor(
            ContextCompat.getColor(context, android.R.color.transparent)
        )
    }

    /**
     * Exactly one button ends up highlighted; for example, Flowering gives the flowering button
     * the blue drawable and the growing button the card color.
     */
    fun setStyleMode(newMode: GrowLightMode) {
        Log.d(TAG,"setStyleMode: newMode :${newMode}")
        when (newMode) {
            GrowLightMode.Growing -> {
                enableButton(binding.tvButtonGrowing)
                disableButton(binding.tvButtonFlowering)
            }
            GrowLightMode.Flowering -> {
                enableButton(binding.tvButtonFlowering)
                disableButton(binding.tvButtonGrowing)
            }
        }
    }

    private fun disableButtonSep(view: View, con: Boolean) {
        if (con) {
            view.visibility = VISIBLE
        } else {
            view.visibility = GONE
        }
    }

    private fun disableButton(textView: TextView) {
        textView.setBackgroundColor(
            ContextCompat.getColor(
                context, R.color.colorWhiteCardDetail
            )
        )
        textView.setTextColor(
            ContextCompat.getColor(
                context, R.color.colorDarkIndigo
            )
        )
        textView.elevation = ELEVATION_DISABLED
    }

    /**
     * Sets a drawable background, while disableButton sets a plain color, so each style switch
     * replaces the other's background.
     */
    private fun enableButton(textView: TextView) {
        textView.setBackgroundResource(R.drawable.bg_button_blue)
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        textView.elevation = ELEVATION_ENABLED
    }

}
