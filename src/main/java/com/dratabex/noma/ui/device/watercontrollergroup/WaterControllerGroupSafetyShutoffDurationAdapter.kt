/*
 * Shows a list of GroupSafetyDuration rows, each with a name and a checkbox, and tracks the
 * selected row in lastCheckedPosition. setDurations stores the list, and onBindViewHolder hands
 * that same list and both callbacks to ViewHolder.bind. Checkbox and row-click listeners flip
 * isChecked flags on the shared items in place, then report the new and previous positions to the
 * host. The host can also mark a row from outside through updateCheckboxState.
 */
package com.dratabex.noma.ui.device.watercontrollergroup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemWcSafetyDurationBinding

class WaterControllerGroupSafetyShutoffDurationAdapter :
    RecyclerView.Adapter<WaterControllerGroupSafetyShutoffDurationAdapter.ViewHolder>(){

    /**
     * Called with the newly selected position when the selection moves away from another row; it
     * is not called for the first selection while lastCheckedPosition is still NO_POSITION.
     */
    var onItemClick: ((position: Int) -> Unit)? = null
    /**
     * Called right after onItemClick with the previous position, before lastCheckedPosition is
     * overwritten, so the host can refresh the old row.
     */
    var onItemClickToUpdateLastPosition: ((position: Int) -> Unit)? = null
    private var durationItems = listOf<GroupSafetyDuration>()
    /**
     * Starts at NO_POSITION (-1), so the first selection clears nothing and fires no callbacks.
     */
    var lastCheckedPosition = RecyclerView.NO_POSITION

    /**
     * Replaces only the list reference; the items are shared with bind, which mutates their
     * isChecked flags directly.
     */
    fun setDurations(durationItems: List<GroupSafetyDuration>) {
        this.durationItems = durationItems
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemWcSafetyDurationBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_wc_safety_duration,
                parent,
                false
            )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return durationItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(durationItems[position], durationItems, onItemClick, onItemClickToUpdateLastPosition)
    }

    /**
     * Sets the item's flag and records the row as selected, then rebinds only that row; the
     * previously selected item's flag is left as it is.
     */
    fun updateCheckboxState(position: Int, isChecked: Boolean) {
        durationItems[position].isChecked = true
        lastCheckedPosition = position
        notifyItemChanged(position)
    }
    inner class ViewHolder(private val binding: ItemWcSafetyDurationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            duration: GroupSafetyDuration,
            durations: List<GroupSafetyDuration>,
            onItemClick: ((position: Int) -> Unit)?,
            onItemClickToUpdateLastPosition: ((position: Int) -> Unit)?
        ) {
            binding.tvSafety.text = duration.name
            // Restores the box from the item's flag, because a recycled holder still shows the
            // last row it displayed.
            binding.cb60Selection.isChecked = duration.isChecked

            // Example: with row 0 selected, checking row 2 clears item 0's flag, calls
            // onItemClick(2) and then onItemClickToUpdateLastPosition(0), and finally sets
            // lastCheckedPosition to 2.
            binding.cb60Selection.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // When a checkbox is checked and it's not the last checked position,
                    // uncheck the previously checked position
                    if (lastCheckedPosition != RecyclerView.NO_POSITION && lastCheckedPosition != adapterPosition) {
                        durations[lastCheckedPosition].isChecked = false
                        onItemClick?.invoke(adapterPosition)
                        onItemClickToUpdateLastPosition?.invoke(lastCheckedPosition)
                    }
                    lastCheckedPosition = adapterPosition
                } else {
                    // If the checkbox is unchecked and it was the last checked one,
                    // keep it checked
                    if (lastCheckedPosition == adapterPosition) {
                        // Re-checks the box so the selected row cannot be cleared by tapping its
                        // own checkbox; this fires the listener again with isChecked true, which
                        // only sets lastCheckedPosition to the same value.
                        binding.cb60Selection.isChecked = true
                    }
                }
            }

            // Tapping anywhere on the row does the same swap as the checkbox, and also sets both
            // the item's flag and the checkbox directly.
            binding.lnlSafetyShutoff.setOnClickListener {
                // When an item is clicked, uncheck the last checked position and check the current position
                if (lastCheckedPosition != RecyclerView.NO_POSITION && lastCheckedPosition != adapterPosition) {
                    durations[lastCheckedPosition].isChecked = false
                    onItemClick?.invoke(adapterPosition)
                    onItemClickToUpdateLastPosition?.invoke(lastCheckedPosition)
                }
                durations[adapterPosition].isChecked = true
                binding.cb60Selection.isChecked = true
                lastCheckedPosition = adapterPosition
            }

            // Applies pending binding changes now, so the row shows its new values in this layout
            // pass.
            binding.executePendingBindings()
        }
    }
}
