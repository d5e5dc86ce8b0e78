package com.dratabex.noma.ui.experiences.trigger.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [spacing]       spacing to be used as a padding
 * [ignoreTop]     Whether this list has to ignore top spacing
 * [addBottom]     Whether this list has to apply padding in bottom space most in case of grid
 */
class ItemDecoration(
    private val spacing: Int,
    private val ignoreTop : Boolean = true,
    private val addBottom: Boolean = false
) : RecyclerView.ItemDecoration(){

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val position = parent.getChildAdapterPosition(view) // item position

        val itemCount = parent.adapter?.itemCount ?: 0 // number of items

        // Views with no adapter position keep their offsets unchanged.
        if (position == RecyclerView.NO_POSITION) return

        // With spacing 8 and three items, tops are 0, 8, 8 when ignoreTop holds, else 8, 8, 8.
        if (position == 0 && !ignoreTop)
            rect.top = spacing
        else if (position != 0)
            rect.top = spacing

        // An empty adapter gives itemCount - 1 = -1, which no valid position matches.
        if (position == itemCount - 1 && addBottom)
            rect.bottom = spacing
    }
}
