package com.dratabex.noma.ui.device.waterleaksensor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.noma.R

/**
 * Lists leak history rows in the history row layout the window/door sensor also uses.
 */
class ItemArrayAdapter(
    private val itemList: ArrayList<Item> = arrayListOf()
) : RecyclerView.Adapter<ItemArrayAdapter.RegularViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegularViewHolder =
        RegularViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.window_door_list_item, parent, false)
        )

    override fun onBindViewHolder(holder: RegularViewHolder, position: Int) {
        holder.tvDateTime.text = itemList[position].dateTimeStr
        holder.tvTitle.text = itemList[position].titleStr
    }

    fun removeAllItems() {
        val size = itemList.size
        itemList.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun addItems(items: ArrayList<Item>) {
        val size = itemList.size
        itemList.addAll(items)
        notifyItemRangeInserted(size, items.size)
    }

    class RegularViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDateTime: TextView = itemView.findViewById(R.id.textview)
        val tvTitle: TextView = itemView.findViewById(R.id.water_detected_title)
    }
}
