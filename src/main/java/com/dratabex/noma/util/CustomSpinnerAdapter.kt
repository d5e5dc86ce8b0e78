package com.dratabex.noma.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * Customized adapter for spinner.
 * Override "isEnabled" function to set the first item as disabled to
 * prevent showing drop down view which contains no items but has drop down icon at the right.
 */
open class CustomSpinnerAdapter(
    context: Context,
    @LayoutRes resource: Int,
    spinnerItems: List<Any>
) : ArrayAdapter<Any>(context, resource, spinnerItems) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast requires the item layout's root to be a TextView. Any other root throws
        // ClassCastException.
        val v: TextView = super.getDropDownView(position, convertView, parent) as TextView
        // remove the compound drawables from the drop down item
        v.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        return v
    }

    /**
     * Only position 0 is disabled, so it cannot be picked from the dropdown. It can still be the
     * initial selection.
     */
    override fun isEnabled(position: Int): Boolean {
        // set the first item is disable
        return position != 0
    }
}
