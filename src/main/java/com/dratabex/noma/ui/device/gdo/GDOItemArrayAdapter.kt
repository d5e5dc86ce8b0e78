/*
 * Backs a RecyclerView with a list of GDOItem rows, where each item's type picks its view type.
 * Pages are appended through addItems and removeAllItems empties the list. A trailing item with
 * the footer type marks a load in progress: isLoading checks for it and removeFooter drops it.
 * Each change to the list is followed by the matching notify call, so the view stays in step with
 * itemList.
 */
package com.dratabex.noma.ui.device.gdo

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.noma.R

class GDOItemArrayAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var REGULAR_ITEM=0
        private set
    private var itemList: ArrayList<GDOItem> = ArrayList()
    val FOOTER_ITEM=1

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Only type values 0 and 1 are accepted; any other value throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            itemList[position].type==REGULAR_ITEM -> REGULAR_ITEM
            itemList[position].type==FOOTER_ITEM -> FOOTER_ITEM
            else -> throw Exception("Error, unknown view type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            REGULAR_ITEM -> {
                // The parent is passed for layout params, but attachToRoot is false because
                // RecyclerView attaches the view itself.
                val v = LayoutInflater.from(parent.context).inflate(R.layout.window_door_list_item, parent, false)
                return RegularViewHolder(v)
            }
            else -> throw RuntimeException("The type has to be ONE or TWO")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == REGULAR_ITEM) {
            (holder as RegularViewHolder).tvDateTime.text = itemList[position].dateTimeStr
            // A non-empty title replaces the title text and hides the status icon. An empty title
            // leaves both as they already are.
            if (itemList[position].titleStr != "") {
                holder.tvTitle.text = itemList[position].titleStr
                holder.windowStatus.visibility = View.GONE
            }
        }
    }

    fun addFooter() {
        Log.d("endlessscroll", "addFooter")
        isLoading()
    }
    fun removeFooter() {
        Log.d("endlessscroll", "removeFooter")
        // A last item is removed only if it is a footer. After removal, the list size equals the
        // footer's old index. For example, 6 items with the footer at 5 shrink to size 5, and
        // position 5 is notified.
        if (isLoading()) {
            itemList.removeAt(itemList.size - 1)
            notifyItemRemoved(itemList.size)
        }
    }
    // A footer item at the end of the list marks a page being loaded
    fun isLoading(): Boolean {
        return (itemList.lastOrNull()?.type == FOOTER_ITEM)
    }

    fun addItems(items: ArrayList<GDOItem>) {
        // The old size is the first inserted position. With 3 existing items and 2 new ones, the
        // insert range starts at 3 with a count of 2.
        val prevLastIndex = itemList.size
        itemList.addAll(items)
        notifyItemRangeInserted(prevLastIndex, items.size)
    }
    fun removeAllItems() {
        // The size is read before clearing because it is the count of positions reported as
        // removed.
        val prevLastIndex = itemList.size
        itemList.clear()
        notifyItemRangeRemoved(0, prevLastIndex)
    }

    inner class RegularViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        var tvDateTime: TextView = itemView.findViewById(R.id.textview)
        var tvTitle: TextView = itemView.findViewById(R.id.water_detected_title)
        var windowStatus: ImageView = itemView.findViewById(R.id.window_status)
        override fun onClick(view: View) {
            Log.d("onclick", "onClick ${this.layoutPosition} ${this.tvDateTime.text}")
        }
    }

    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }
}
