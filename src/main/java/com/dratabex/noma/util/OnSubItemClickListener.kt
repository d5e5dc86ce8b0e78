/*
 * Wraps a lambda receiving clicked item data plus an id string.
 */
package com.dratabex.noma.util

class OnSubItemClickListener(val onClickListener: (data: Any, id: String) -> Unit) {
    fun onItemClick(data: Any, id: String) = onClickListener(data, id)
}
