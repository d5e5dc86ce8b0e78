/*
 * Sorts GDO items by filterDate descending; the operands are swapped in compareValues, so nulls go
 * last.
 */
package com.dratabex.noma.ui.device.gdo

class FilterDateDescendingComparator2<T> : Comparator<GDOItem> {

    override fun compare(left: GDOItem, right: GDOItem): Int {
        return compareValues(right.filterDate, left.filterDate)
    }
}
