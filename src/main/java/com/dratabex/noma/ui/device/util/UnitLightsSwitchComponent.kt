/*
 * A compound view that inflates a single-switch layout and turns each click into an Event on
 * portalMode. It posts On when the switch ends up checked and Off when it ends up unchecked. Its
 * title comes from the first attribute of the same styleable that UnitLightsComponent reads, and
 * it replaces the layout text only when non-empty.
 */
package com.dratabex.noma.ui.device.util

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.dratabex.core.util.Event
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ComponentUnitLightsSwitchBinding

class UnitLightsSwitchComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    val portalMode = MutableLiveData<Event<UnitLightsPortal>>()
    private lateinit var binding: ComponentUnitLightsSwitchBinding

    init {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_unit_lights_switch, this, true)
        // The switch has already toggled when this click listener runs, so isChecked is the new
        // state. Tapping an unchecked switch therefore posts On, and tapping a checked one posts
        // Off.
        binding.switchUnitHumid.setOnClickListener {
            Log.i("TAG", "setOnClickListener: " + binding.switchUnitHumid.isChecked)
            if (binding.switchUnitHumid.isChecked) {
                portalMode.value = Event(UnitLightsPortal.On)

            } else {
                portalMode.value = Event(UnitLightsPortal.Off)
            }
            Log.i("TAG", "setOnClickListener: " + binding.switchUnitHumid.isChecked)
        }

        //retrieve the value of title from the attribute
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnitLightsComponent)
        // A missing or empty title leaves the text from the layout in place.
        val title = typedArray.getString(0)
        if (!title.isNullOrEmpty()) {
            binding.tvHumidUnitTitle.text = typedArray.getString(0)
        }
        // Recycled after use, once the title has been copied into the view.
        typedArray.recycle()
    }

    var listener: PortalClickListener? = null

    interface PortalClickListener {
        fun onPortalItemClicked(speed: TemperatureACPortal)
    }

}
