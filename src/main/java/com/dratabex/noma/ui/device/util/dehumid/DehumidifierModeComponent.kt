/*
 * Shows a three-button dehumidifier mode picker and reports taps through the mode LiveData. A tap
 * posts the matching mode wrapped in an Event. It then restyles the row so the chosen button alone
 * has the raised blue selected look. changeButtonStatus(Boolean) detaches or reattaches all the
 * listeners, while changeButtonStatus with a mode only restyles the buttons and posts nothing.
 */
package com.dratabex.noma.ui.device.util.dehumid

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
import com.dratabex.noma.databinding.DehumidifierModeComponentBinding

class DehumidifierModeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private lateinit var binding: DehumidifierModeComponentBinding

    /**
     * Set through value, so it updates synchronously and must be written on the main thread, where
     * click callbacks run.
     */
    var mode: MutableLiveData<Event<DehumidifierModeEnum>> = MutableLiveData()

    init {
        binding = DataBindingUtil.inflate<DehumidifierModeComponentBinding>(
            LayoutInflater.from(context), R.layout.dehumidifier_mode_component,
            this, true
        )
        initialize()
    }

    fun initialize() {

        // The manual button posts Normal, autodry posts Auto and continuous posts Persistent.
        binding.tvButtonManual.setOnClickListener {
            mode.value = Event(DehumidifierModeEnum.Normal)
            changeButtonStatus(DehumidifierModeEnum.Normal)
        }

        binding.tvButtonAutodry.setOnClickListener {
            mode.value = Event(DehumidifierModeEnum.Auto)
            changeButtonStatus(DehumidifierModeEnum.Auto)
        }

        binding.tvButtonContinuous.setOnClickListener {
            mode.value = Event(DehumidifierModeEnum.Persistent)
            changeButtonStatus(DehumidifierModeEnum.Persistent)
        }
    }

    private fun unInitialize() {
        binding.tvButtonManual.setOnClickListener(null)
        binding.tvButtonAutodry.setOnClickListener(null)
        binding.tvButtonContinuous.setOnClickListener(null)
    }

    /**
     * Styles exactly one button as selected and the other two as unselected; nothing is posted, so
     * a mode can be shown without echoing it to observers.
     */
    fun changeButtonStatus(mode: DehumidifierModeEnum) {
        when (mode) {
            DehumidifierModeEnum.Normal -> {
                enableButton(binding.tvButtonManual)
                disableButton(binding.tvButtonAutodry)
                disableButton(binding.tvButtonContinuous)
            }
            DehumidifierModeEnum.Auto -> {
                disableButton(binding.tvButtonManual)
                enableButton(binding.tvButtonAutodry)
                disableButton(binding.tvButtonContinuous)
            }
            DehumidifierModeEnum.Persistent -> {
                disableButton(binding.tvButtonManual)
                disableButton(binding.tvButtonAutodry)
                enableButton(binding.tvButtonContinuous)
            }
        }
    }

    /**
     * Passing true removes all three listeners so taps do nothing, and false reattaches them;
     * button styles stay as they were either way.
     */
    fun changeButtonStatus(offline: Boolean) {
        if (offline) {
            unInitialize()
        } else {
            initialize()
        }
    }

    /**
     * Unselected look: flat card background and dark text, and elevation 0 drops the shadow that
     * enableButton adds.
     */
    private fun disableButton(textView: TextView) {
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhiteCardDetail))
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorDarkIndigo))
        textView.elevation = 0f
    }

    /**
     * Selected look: blue drawable background, white text and elevation 4, so the button stands
     * above its flat neighbours.
     */
    private fun enableButton(textView: TextView) {
        textView.setBackgroundResource(R.drawable.bg_button_blue)
        textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        textView.elevation = 4f
    }
}
