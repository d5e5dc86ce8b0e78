/*
 * Data-binding adapter that enables a button only when none of its trigger types is a None
 * placeholder, and otherwise gives it the disabled tint.
 */
package com.dratabex.noma.ui.experiences.create.adapter

import android.content.Context
import android.widget.Button
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.trigger.listener.None

object CreateBinding {

    @BindingAdapter("drawerEnabled")
    @JvmStatic
    fun Button.enableButton(vararg triggers: TriggerType) {
        // An empty argument list leaves type null, so the button is enabled; only the tint and
        // isEnabled differ between the two branches, not the text colour.
        val type = triggers.firstOrNull { it is None }
        if (type == null) {
            setTextColor(color(R.color.colorBrilliantBlue, context))
            backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorWhite)
            isEnabled = true
        } else {
            backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.colorDisableExpButton)
            setTextColor(color(R.color.colorBrilliantBlue, context))
            isEnabled = false
        }
    }

    private fun color(@ColorRes color: Int, context: Context) =
        ContextCompat.getColor(context, color)
}
