/*
 * Shows the same two-button light choice as the AC variant, with dim and bright buttons, and adds
 * a way to grey out and lock the choice while all devices are offline. A tap tells listener true
 * for dim or false for bright, then restyles through unitModeUpdate; owners may call
 * unitModeUpdate directly to show a state without notifying listener.
 */
package com.dratabex.noma.ui.group.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.dratabex.core.util.Event
import com.dratabex.noma.R
import com.dratabex.noma.databinding.UnitLightsHumidViewBinding
import com.dratabex.noma.ui.device.util.UnitLightsTypes
import com.dratabex.noma.ui.group.settings.listener.SettingsClickListener

class UnitLightsNewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = UnitLightsHumidViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val unitLightsDim: TextView = binding.lnlComponentContentView.findViewById(R.id.tv_button_dim)
    private val unitLightsBright: TextView = binding.lnlComponentContentView.findViewById(R.id.tv_button_bright)
    /**
     * Looked up on the first call to checkForAllDevicesOffline, inside the content inflated into
     * this layout.
     */
    private val mainLayout: ConstraintLayout by lazy { findViewById(R.id.main_container) }
    val unitLightsMode: MutableLiveData<Event<UnitLightsTypes>> = MutableLiveData()
    var listener: SettingsClickListener? = null

    init {
        unitLightsDim.setOnClickListener {
            listener?.onUnitLightSelected(true)
            unitModeUpdate(true)
        }
        unitLightsBright.setOnClickListener {
            listener?.onUnitLightSelected(false)
            unitModeUpdate(false)
        }
    }

    /**
     * True highlights dim and greys bright; false does the reverse, so exactly one button looks
     * selected after each call.
     */
    fun unitModeUpdate(status: Boolean) {
        if (status) {
            enableButton(unitLightsDim)
            disableButton(unitLightsBright)
        } else {
            enableButton(unitLightsBright)
            disableButton(unitLightsDim)
        }
    }

    // Dims the layout and blocks the buttons while all devices are offline
    fun checkForAllDevicesOffline(status: Boolean) {
        // With isClickable off, taps no longer reach the click listeners, so neither listener nor
        // styling changes; 0.3f alpha draws the whole container at 30% opacity.
        if (status) {
            mainLayout.alpha = 0.3f
            unitLightsDim.isClickable = false
            unitLightsBright.isClickable = false
        } else {
            // Passing false is the only way back: it restores full opacity and re-enables both
            // buttons.
            mainLayout.alpha = 1.0f
            unitLightsDim.isClickable = true
            unitLightsBright.isClickable = true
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

    companion object {
        const val ELEVATION_DISABLED = 0.0f
        const val ELEVATION_ENABLED = 4.0f
    }
}
