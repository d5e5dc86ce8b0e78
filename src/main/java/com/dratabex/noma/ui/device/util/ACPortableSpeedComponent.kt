/*
 * A compound view that inflates a three-button fan-speed selector into itself and reports each tap
 * in two ways: through an optional PortalClickListener and by setting a new Event on portalMode. A
 * tap does not restyle anything by itself. The owner has to call setStyleNewSpeed with the chosen
 * speed to highlight one button and show or hide the two separator views. removeBackground makes
 * the inflated content container transparent.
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
import com.dratabex.noma.databinding.ComponentAcPortableSpeedBinding

class ACPortableSpeedComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Assigned once in init. The layout is inflated with attachToRoot true, so its views become
     * children of this LinearLayout.
     */
    private var binding: ComponentAcPortableSpeedBinding

    var listener: PortalClickListener? = null
    /**
     * Set on every tap, even when the same speed is tapped twice in a row. The setter runs inside
     * click listeners, which are called on the main thread.
     */
    val portalMode: MutableLiveData<Event<FanSpeedACPortal>> = MutableLiveData()

    companion object {
        // Raw pixel values, because View.elevation takes pixels, not dp.
        const val ELEVATION_DISABLED = 0f
        const val ELEVATION_ENABLED = 4f
    }

    interface PortalClickListener {
        fun onPortalItemClicked(speed: FanSpeedACPortal)
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.component_ac_portable_speed, this, true
        )
        // The listener is called before portalMode is updated, and a null listener is skipped, so
        // LiveData observers still receive the tap.
        binding.tvButtonSlow.setOnClickListener {
            listener?.onPortalItemClicked(FanSpeedACPortal.Low)
            portalMode.value = Event(FanSpeedACPortal.Low)
        }
        binding.tvButtonMedium.setOnClickListener {
            listener?.onPortalItemClicked(FanSpeedACPortal.Med)
            portalMode.value = Event(FanSpeedACPortal.Med)
        }
        binding.tvButtonFast.setOnClickListener {
            listener?.onPortalItemClicked(FanSpeedACPortal.High)
            portalMode.value = Event(FanSpeedACPortal.High)
        }
    }

    /**
     * Replaces any earlier listener; this is the same as assigning the public listener property.
     */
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
     * For Low, only the slow button is highlighted, viewSlow is hidden and viewMedium is shown;
     * High mirrors this. Auto greys all three buttons and shows both separators. Any other value
     * leaves the styling unchanged.
     */
    fun setStyleNewSpeed(newSpeed: FanSpeedACPortal) {
        when (newSpeed) {
            FanSpeedACPortal.Low -> {
                enableButton(binding.tvButtonSlow)
                disableButton(binding.tvButtonMedium)
                disableButton(binding.tvButtonFast)
                disableButtonSep(binding.viewSlow, false)
                disableButtonSep(binding.viewMedium, true)
            }
            FanSpeedACPortal.Med -> {
                disableButton(binding.tvButtonSlow)
                enableButton(binding.tvButtonMedium)
                disableButton(binding.tvButtonFast)
                disableButtonSep(binding.viewSlow, false)
                disableButtonSep(binding.viewMedium, false)
            }
            FanSpeedACPortal.High -> {
                disableButton(binding.tvButtonSlow)
                disableButton(binding.tvButtonMedium)
                enableButton(binding.tvButtonFast)
                disableButtonSep(binding.viewSlow, true)
                disableButtonSep(binding.viewMedium, false)
            }
            FanSpeedACPortal.Auto -> {
                disableButton(binding.tvButtonSlow)
                disableButton(binding.tvButtonMedium)
                disableButton(binding.tvButtonFast)
                disableButtonSep(binding.viewSlow, true)
                disableButtonSep(binding.viewMedium, true)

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
     * Uses a solid colour, which replaces the drawable that enableButton sets. The flat elevation
     * removes the raised look.
     */
    private fun disableButton(v: TextView) {
        v.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhiteCardDetail))
        v.setTextColor(ContextCompat.getColor(context, R.color.colorDarkIndigo))
        v.elevation = ELEVATION_DISABLED
    }

    /**
     * The blue drawable, white text and 4 px elevation are exactly undone by disableButton, so the
     * two can be switched in either order.
     */
    private fun enableButton(v: TextView) {
        v.setBackgroundResource(R.drawable.bg_button_blue)
        v.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        v.elevation = ELEVATION_ENABLED
    }

}
