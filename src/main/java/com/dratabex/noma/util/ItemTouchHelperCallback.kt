/*
 * Moves a dragged row, both in the adapter's data and on screen, as the drag passes other rows,
 * for adapters that implement ArrangeableAdapter.
 */
package com.dratabex.noma.util

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag-to-reorder for adapters that implement ArrangeableAdapter. Drags start only from the
 * adapters' own startDrag calls; swiping is off.
 */
class ItemTouchHelperCallback : ItemTouchHelper.Callback() {

    /**
     * Drag is allowed in all four directions, so a row can move sideways in a grid as well as up
     * and down; the swipe flags are 0.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0
        )

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter
        // For any other adapter the row is not moved.
        if (adapter !is ArrangeableAdapter) return false
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // The data moves before notifyItemMoved, so rows that RecyclerView rebinds already show
        // the new order. For example, dragging row 2 over row 4 moves that item to index 4, and
        // returning true lets the drag continue from the new position.
        adapter.moveItem(from, to)
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun isLongPressDragEnabled() = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
}
