/*
 * Shows a fixed, non-interactive heading above the list of devices in a group, styled in init like
 * the add-device row but with no icon and no listener.
 */
package com.dratabex.noma.ui.group.settings.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dratabex.noma.R

class DeviceIncludedView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        gravity = Gravity.START
        typeface = ResourcesCompat.getFont(context, R.font.museo_sans_700)
        setTextColor(ContextCompat.getColor(context, R.color.colorDarkIndigo))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE)
        // Start padding is 6dp and top and bottom padding are both 35dp, spacing the heading
        // evenly from the rows around it; the end gets none.
        setPadding(context.resources.getDimensionPixelSize(
            R.dimen.default_6dp), context.resources.getDimensionPixelSize(R.dimen.default_35dp),
            0,context.resources.getDimensionPixelSize(
                R.dimen.default_35dp)
        )
        text = context.getString(R.string.group_settings_devices_included)
    }

    companion object{
        private const val TEXT_SIZE = 14f
    }


}
