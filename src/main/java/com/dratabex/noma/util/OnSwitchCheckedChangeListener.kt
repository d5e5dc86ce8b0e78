/*
 * Callback reporting a switch's new checked state with the switch itself.
 */
package com.dratabex.noma.util

import android.widget.CompoundButton

interface OnSwitchCheckedChangeListener {
    fun onUserCheckChange(isChecked: Boolean, view: CompoundButton)
}
