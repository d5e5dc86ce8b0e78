/*
 * Feeds a RecyclerView with DoorItem rows and an optional loading footer at the end for endless
 * scrolling. Rows whose type is REGULAR_ITEM inflate window_door_list_item and show a date, a
 * title and a status drawable, while FOOTER_ITEM rows are a bare ProgressBar. The footer is an
 * ordinary DoorItem appended to itemList, so isLoading only looks at the last element. addFooter
 * and removeFooter both check isLoading first, which keeps at most one footer, always last.
 * addItems appends a page of items and notifies the inserted range.
 */
package com.dratabex.noma.ui.device.windowdoor

import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dratabex.noma.R
import java.util.Date

class WindowDoorItemArrayAdapter(
    private var itemList: ArrayList<DoorItem> = arrayListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type code for data rows. getItemViewType returns it unchanged, and both onCreateViewHolder
     * and onBindViewHolder compare against it.
     */
    var REGULAR_ITEM = 0
        private set
    val FOOTER_ITEM = 1

    override fun getItemCount(): Int {
        return itemList.size
    }


    fun removeAllItems() {
        val size = itemList.size
        itemList.clear()
        // The size is read before clear so the notified range covers every former position; for
        // example, 8 items notify positions 0 to 7.
        notifyItemRangeRemoved(0, size)
    }

    /**
     * Maps DoorItem.type straight to the view type, so every DoorItem in the list must carry 0 or
     * 1, or this throws.
     */
    override fun getItemViewType(position: Int): Int {
        val doorItem: DoorItem = itemList.get(position)
        return if (doorItem?.type == REGULAR_ITEM) {
            REGULAR_ITEM
        } else if (doorItem?.type == FOOTER_ITEM) {
            FOOTER_ITEM
        } else throw Exception("Error, unknown view type")
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        // Only regular items have a layout
        if (viewType != REGULAR_ITEM) {
            return FooterViewHolder(ProgressBar(parent.context))
        }

        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.window_door_list_item, parent, false)
        return RegularViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == REGULAR_ITEM) {
            val regularViewHolder: RegularViewHolder = holder as RegularViewHolder
            regularViewHolder.tvDateTime.text = itemList[position].dateTimeStr
            // An empty titleStr clears both the title and the icon, so a reused holder does not
            // keep the values of an earlier row.
            if (itemList[position].titleStr != "") {
                regularViewHolder.tvTitle.text = itemList[position].titleStr
                regularViewHolder.windowStatus.setImageDrawable(itemList[position].drawable)
            } else {
                regularViewHolder.tvTitle.text = ""
                regularViewHolder.windowStatus.setImageDrawable(null)
            }
        }

    }

    fun addFooter() {
        Log.d("endlessscroll", "addFooter")
        if (!isLoading()) {
            // Only the type of this placeholder matters; the blank ColorDrawable and the current
            // Date just satisfy the constructor.
            itemList.add(DoorItem(drawable = ColorDrawable(), filterDate = Date(), type = FOOTER_ITEM))
            notifyItemInserted(itemList.size - 1)
        }
    }

    //Remove loading item at the end
    fun removeFooter() {
        Log.d("endlessscroll", "removeFooter")
        if (isLoading()) {
            val lastIndex = itemList.size - 1
            itemList.removeAt(lastIndex)
            notifyItemRemoved(lastIndex)
        }
    }

    //Check adapter is loading or not
    fun isLoading(): Boolean {
        // Expects a non-empty list, because last() throws NoSuchElementException when itemList is
        // empty.
        return itemList.last().type == FOOTER_ITEM
    }

    inner class RegularViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var tvDateTime: TextView
        var tvTitle: TextView
        var windowStatus: ImageView

        override fun onClick(view: View) {
            Log.d("onclick", "onClick " + layoutPosition + " " + tvDateTime.text)
        }

        init {
            itemView.setOnClickListener(this);
            tvDateTime = itemView.findViewById<TextView>(R.id.textview)
            tvTitle = itemView.findViewById<TextView>(R.id.water_detected_title)
            windowStatus = itemView.findViewById<ImageView>(R.id.window_status)
        }
    }


    inner class FooterViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
    }

    fun addItems(items: ArrayList<DoorItem>) {
        val size = itemList.size
        itemList.addAll(items)
        // Notification starts at the old size; for example, 10 existing items plus 5 new ones
        // notify positions 10 to 14.
        notifyItemRangeInserted(size, items.size)
    }


    fun removeAll() {
        itemList.clear()

    }

}
