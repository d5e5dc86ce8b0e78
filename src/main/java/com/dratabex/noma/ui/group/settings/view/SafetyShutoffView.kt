/*
 * Inflates the safety shutoff card and forwards taps on it to listener, but only when
 * currentDevice is a water controller going by its OEM model. The owner sets currentDevice and
 * listener before taps matter.
 */
package com.dratabex.noma.ui.group.settings.view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.noma.R
import com.dratabex.noma.ui.group.settings.listener.SettingsClickListener
import com.dratabex.noma.util.UtilMethods

class SafetyShutoffView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var listener: SettingsClickListener? = null
    /**
     * Resolved lazily on first use in init, which finds the card only because inflate runs first.
     */
    private val cardView: CardView by lazy { findViewById(R.id.cv_safety_shutoff) }
    private var unit: String = ""
    var currentDevice: GroupDevice? = null

    init {
        inflate(context, R.layout.safety_shutoff_view, this)

        // Safety shutoff only applies to water controllers
        cardView.setOnClickListener {
            // A null device or model reaches the check as the text "null", since toString is
            // called on the nullable value.
            if (UtilMethods.isWaterController(currentDevice?.device?.oemModel.toString())) {
                listener?.onSafetyShutoffClick(currentDevice!!, unit)
            }
        }
    }
}
