/*
 * Wraps a lambda so item clicks can forward their data.
 */
package com.dratabex.noma.util

class OnItemClickListener(val onClickListener: (data: Any) -> Unit) {
    fun onItemClick(data: Any) = onClickListener(data)
}
