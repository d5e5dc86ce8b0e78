package com.dratabex.noma.util

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/***
 *
 * LinearLayoutManager with the given orientation that never scrolls horizontally,
 * since canScrollHorizontally() always returns false.
 *
 */

class NonScrollableManager(context: Context, recycleViewOrientation: Int) :
    LinearLayoutManager(context) {
    init {
        // Set after the super constructor, which starts out vertical.
        orientation = recycleViewOrientation
    }

    /**
     * Only horizontal scrolling is disabled; a vertical list still scrolls.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
