/*
 * Wraps a lambda receiving the pressed item's data, position and view.
 */
package com.dratabex.noma.util

import android.view.View

class OnItemLongPressListener(val onLongPressListener: (data: Any, position: Int, view: View) -> Unit) {
    fun onItemLongPress(data: Any, position: Int, view: View) = onLongPressListener(data, position, view)
}
