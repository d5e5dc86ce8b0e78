/*
 * A two-button view for choosing a ceiling fan's rotation direction that styles the chosen button
 * as active. It inflates its layout through data binding into itself. Its first click handlers
 * notify listener and post to portalMode. Calling initialize, directly or through
 * changeButtonStatus(false), replaces them with handlers that post to mode and restyle the
 * buttons. changeButtonStatus(true) clears both handlers, and every posted direction is wrapped in
 * an Event.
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
import com.dratabex.noma.databinding.ComponentCeilingDirectionBinding

class CeilingFanDirectionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    /**
     * Assigned in initView, which init runs first, so every later access finds it set.
     */
    private lateinit var binding: ComponentCeilingDirectionBinding
    var listener: PortalClickListener? = null

    /**
     * Posted only by the handlers that initialize installs.
     */
    var mode = MutableLiveData<Event<DirectionCeling>>()
    /**
     * Posted only by the handlers set up in init.
     */
    val portalMode: MutableLiveData<Event<DirectionCeling>> = MutableLiveData()


    init {
        initView()
        // A view holds one click listener, so these stay in effect only until initialize or
        // unInitialize replaces them.
        binding.tvButtonForward.setOnClickListener {
            listener?.onPortalItemClicked(DirectionCeling.Forward)
            portalMode.value = Event(DirectionCeling.Forward)
        }
        binding.tvButtonReverse.setOnClickListener {
            listener?.onPortalItemClicked(DirectionCeling.Reverse)
            portalMode.value = Event(DirectionCeling.Reverse)
        }
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        // Passing true for attachToParent adds the inflated layout as a child of this
        // LinearLayout.
        binding = DataBindingUtil.inflate<ComponentCeilingDirectionBinding>(
            inflater,
            R.layout.component_ceiling_direction, this, true
        )
    }

    /**
     * Passing true removes click handling, and passing false installs the handlers that post to
     * mode.
     */
    fun changeButtonStatus(offline: Boolean) {
        if (offline)
            unInitialize()
        else
            initialize()
    }

    private fun unInitialize() {
        // Clearing the handlers leaves the current button styling as it is.
        binding.tvButtonForward.setOnClickListener(null)
        binding.tvButtonReverse.setOnClickListener(null)
    }

    fun initialize() {
        binding.tvButtonForward.setOnClickListener {
            mode.value = Event(DirectionCeling.Forward)
            // Restyling here shows the tapped button as active at once.
            changeButtonStatus(DirectionCeling.Forward)
        }

        binding.tvButtonReverse.setOnClickListener {
            mode.value = Event(DirectionCeling.Reverse)
            changeButtonStatus(DirectionCeling.Reverse)
        }

    }

    /**
     * For Reverse, the reverse button gets the blue background, white text and elevation 4, and
     * forward gets the white card color, indigo text and elevation 0.
     */
    fun changeButtonStatus(mode: DirectionCeling) {
        when (mode) {
            DirectionCeling.Forward -> {
                enableButton(binding.tvButtonForward)
                disableButton(binding.tvButtonReverse)


            }
            DirectionCeling.Reverse -> {
                enableButton(binding.tvButtonReverse)
                disableButton(binding.tvButtonForward)
            }
        }
    }

    interface PortalClickListener {
        fun onPortalItemClicked(speed: DirectionCeling)
    }

    fun setOnPortalItemListener(listener: PortalClickListener) {
        this.listener = listener
    }

    /**
     * Only the container's background becomes transparent, and the button styles stay.
     */
    fun removeBackground() {
        binding.lnlComponentContent.setBackgroundColor(
            ContextCompat.getColor(context, android.R.color.transparent)
        )
    }

    fun setStyleNewTemperature(newSpeed: DirectionCeling) {
        when (newSpeed) {
            DirectionCeling.Forward -> {
                enableButton(binding.tvButtonForward)
                disableButton(binding.tvButtonReverse)
                // Forward also hides viewDry and shows viewCool, while Reverse leaves both views
                // as they were.
                disableButtonSep(binding.viewDry, false)
                disableButtonSep(binding.viewCool, true)
            }
            DirectionCeling.Reverse -> {
                enableButton(binding.tvButtonReverse)
                disableButton(binding.tvButtonForward)
            }
        }
    }

    /**
     * Passing false uses GONE, so the view takes no layout space.
     */
    private fun disableButtonSep(view: View, con: Boolean) {
        if (con) {
            view.visibility = VISIBLE
        } else {
            view.visibility = View.GONE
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
        /**
         * View elevation is in pixels, so an active button is raised by 4 and an inactive one lies
         * flat.
         */
        const val ELEVATION_ENABLED = 4f
        const val ELEVATION_DISABLED = 0f
    }
}
