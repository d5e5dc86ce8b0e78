/*
 * Orders Ayla datapoints by their creation timestamp.
 */
package com.dratabex.noma.ui.device.watercontroller

import com.mitenia.aylasdk.AylaDatapoint

import java.util.Comparator

import kotlin.comparisons.compareValues

// Orders datapoints by creation time, oldest first
class CreatedAtComparator : Comparator<AylaDatapoint<*>> {
    /**
     * compareValues sorts a null createdAt before any non-null one, so datapoints without a
     * timestamp come first.
     */
    override fun compare(left: AylaDatapoint<*>, right: AylaDatapoint<*>): Int =
        compareValues(left.createdAt, right.createdAt)
}
