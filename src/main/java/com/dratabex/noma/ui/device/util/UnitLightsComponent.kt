/*
 * A compound view that inflates a two-button layout into itself and reports each press in two
 * ways. A click first calls the optional listener, then posts an Event holding On or Off to
 * portalMode. An optional title from the view's styled attributes replaces the label text when one
 * is supplied.
 */
package com.dratabex.noma.ui.device.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.dratabex.core.util.Event
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ComponentUnitLightsBinding

class UnitLightsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Set only from the click handlers, which run on the main thread. Each press posts a fresh
     * Event, even when the same button is pressed twice.
     */
    val portalMode = MutableLiveData<Event<UnitLightsPortal>>()
    private lateinit var binding: ComponentUnitLightsBinding

    init {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_unit_lights, this, true)
        // The listener is nullable and may be assigned after init. A click before it is set only
        // updates portalMode.
        binding.btnUnitLightsOn.setOnClickListener {
            listener?.onPortalItemClicked(TemperatureACPortal.Dry)
            portalMode.value = Event(UnitLightsPortal.On)
        }
        binding.btnUnitLightsOff.setOnClickListener {
            listener?.onPortalItemClicked(TemperatureACPortal.Fan)
            portalMode.value = Event(UnitLightsPortal.Off)
        }

        //retrieve the value of title from the attribute
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnitLightsComponent)
        // Index 0 is the first attribute of the UnitLightsComponent styleable. A missing or empty
        // title keeps the label text from the layout.
        val title = typedArray.getString(0)
        if (!title.isNullOrEmpty()) {
            binding.tvUnitLightsLabel.text = typedArray.getString(0)
        }
        // The TypedArray is recycled only after the title has been read and applied.
        typedArray.recycle()
    }

    var listener: PortalClickListener? = null

    interface PortalClickListener {
        fun onPortalItemClicked(speed: TemperatureACPortal)
    }

}
