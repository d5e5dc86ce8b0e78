/*
 * Wraps one switch from the inflated unit-lights layout and forwards each change of its checked
 * state to a SettingsClickListener as onUnitLightSelected. The host calls setListener to attach
 * the receiver and setSwitchState to push a state in. The listener field is the only state shared
 * between those calls and the switch callback.
 */
package com.dratabex.noma.ui.group.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Switch
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratabex.noma.databinding.UnitLightsSwitchViewBinding
import com.dratabex.noma.ui.group.settings.listener.SettingsClickListener

class UnitLightsSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var listener: SettingsClickListener? = null

    private val binding: UnitLightsSwitchViewBinding =
        UnitLightsSwitchViewBinding.inflate(LayoutInflater.from(context), this)


    //Unit Lights Switch
    private val unitLightsOn: Switch by lazy { binding.includedUnitLightsComponent.switchUnitHumid }


    /**
     * binding is initialised above this block, so reading the lazy switch here finds an inflated
     * layout. Moving the block above binding would read binding before it is set.
     */
    init {
        unitLightsOn.setOnCheckedChangeListener { buttonView, isChecked ->
            listener?.onUnitLightSelected(isChecked)
        }
    }

    /**
     * Setting isChecked fires the change listener when the state actually changes, so a listener
     * attached beforehand also receives onUnitLightSelected for this programmatic update.
     */
    fun setSwitchState(status: Boolean) {
        unitLightsOn.isChecked = status
    }

    fun setListener(listener: SettingsClickListener?) {
        this.listener = listener
    }
}
