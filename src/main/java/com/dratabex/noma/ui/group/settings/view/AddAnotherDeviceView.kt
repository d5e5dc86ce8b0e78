/*
 * Shows a fixed, styled "add another device" text row with a leading icon and passes taps to the
 * owner through listener. All styling is applied once in init, so it replaces any matching values
 * from XML attributes. The owner sets listener after construction; a tap while it is null does
 * nothing.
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
import com.dratabex.noma.ui.group.settings.listener.SettingsClickListener

class AddAnotherDeviceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) { var listener: SettingsClickListener? = null

    init {
        gravity = Gravity.CENTER_VERTICAL
        compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.default_20dp)
        typeface = ResourcesCompat.getFont(context, R.font.museo_sans_700)
        setTextColor(ContextCompat.getColor(context, R.color.colorDarkIndigo))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE)
        // Padding is 6dp at the start and 28dp at the top, with none at the end or bottom.
        setPadding(
            context.resources.getDimensionPixelSize(R.dimen.default_6dp),
            context.resources.getDimensionPixelSize(R.dimen.default_28dp), 0, 0
        )
        setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.ic_add_new_device), null, null, null
        )
        // This second assignment is the drawable padding that takes effect, replacing the 20dp set
        // above.
        compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.default_19dp)
        text = context.getString(R.string.group_setting_add_another_device)

        this.setOnClickListener {
            listener?.onAddNewDevice()
        }

    }

    companion object {
        private const val TEXT_SIZE = 14f
    }

}
