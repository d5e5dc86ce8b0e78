/*
 * Contract for list adapters whose items can be moved from one position to another.
 */
package com.dratabex.noma.util

interface ArrangeableAdapter {
    fun moveItem(from: Int, to: Int)
}
