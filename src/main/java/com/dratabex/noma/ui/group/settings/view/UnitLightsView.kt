/*
 * Inflates the unit-lights layout and turns its two buttons into a boolean choice: the on button
 * reports true and the off button reports false, both through onUnitLightSelected on whichever
 * listener setListener last stored. Clicks made while no listener is set are dropped.
 */
package com.dratabex.noma.ui.group.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratabex.noma.databinding.UnitLightsViewBinding
import com.dratabex.noma.ui.group.settings.listener.SettingsClickListener
import com.google.android.material.button.MaterialButton

class UnitLightsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var listener: SettingsClickListener? = null

    private val binding: UnitLightsViewBinding =
        UnitLightsViewBinding.inflate(LayoutInflater.from(context), this)


    //Unit Lights switch buttons
    private val unitLightsOn: MaterialButton by lazy { binding.includedUnitLightsComponent.btnUnitLightsOn }
    private val unitLightsOff: MaterialButton by lazy { binding.includedUnitLightsComponent.btnUnitLightsOff }


    /**
     * Both lazy buttons are first read here, after binding has been inflated by its initialiser
     * above.
     */
    init {
        unitLightsOn.setOnClickListener {
            listener?.onUnitLightSelected(true)
        }

        unitLightsOff.setOnClickListener {
            listener?.onUnitLightSelected(false)
        }
    }

    fun setListener(listener: SettingsClickListener?) {
        this.listener = listener
    }

}
