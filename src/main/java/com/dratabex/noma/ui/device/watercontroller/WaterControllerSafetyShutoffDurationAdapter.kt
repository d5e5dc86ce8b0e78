/*
 * Shows safety-shutoff durations as a single-choice checkbox list by flipping isChecked on the
 * SafetyDuration objects it was handed. All ViewHolders share the adapter's lastCheckedPosition,
 * which is -1 when nothing is selected. Moving the selection reports the new row's index through
 * onItemClick and the previous index through onItemClickToUpdateLastPosition; each callback is
 * nullable and is skipped when unset. updateCheckboxState lets a caller preselect a row.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemWcSafetyDurationBinding

class WaterControllerSafetyShutoffDurationAdapter :
    RecyclerView.Adapter<WaterControllerSafetyShutoffDurationAdapter.ViewHolder>() {

    private var durations: List<SafetyDuration> = listOf()
    /**
     * Index of the selected row in durations, or -1; every ViewHolder reads and writes it, so it
     * must be a valid index whenever it is not -1.
     */
    var lastCheckedPosition = -1

    var onItemClick: ((position: Int) -> Unit)? = null
    var onItemClickToUpdateLastPosition: ((lastPosition: Int) -> Unit)? = null

    /**
     * Stores the caller's list reference without notifying RecyclerView, so the caller has to
     * trigger the refresh.
     */
    fun setDurations(durationItems: List<SafetyDuration>) {
        this.durations = durationItems
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemWcSafetyDurationBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_wc_safety_duration,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return durations.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val duration = durations[position]
        holder.bind(duration, durations, onItemClick, onItemClickToUpdateLastPosition)

    }

    inner class ViewHolder(private val binding: ItemWcSafetyDurationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            duration: SafetyDuration,
            durations: List<SafetyDuration>,
            onItemClick: ((position: Int) -> Unit)?,
            onItemClickToUpdateLastPosition: ((lastPosition: Int) -> Unit)?
        ) {
            binding.tvSafety.text = duration.name
            binding.cb60Selection.isChecked = duration.isChecked
            // A box unchecked while it is the selection is checked again, so once a row is
            // selected the list always keeps one. The callbacks fire only when a different row was
            // already selected, so picking a first row from -1 only records it.
            binding.cb60Selection.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    if (lastCheckedPosition != -1 && lastCheckedPosition != adapterPosition) {
                        durations[lastCheckedPosition].isChecked = false
                        onItemClick?.invoke(adapterPosition)
                        onItemClickToUpdateLastPosition?.invoke(lastCheckedPosition)
                    }
                    lastCheckedPosition = adapterPosition
                } else if (lastCheckedPosition == adapterPosition) {
                    binding.cb60Selection.isChecked = true
                }
            }

            // A tap on the row selects this duration: the old flag is cleared and the callbacks
            // fire with adapterPosition and the old index, then this item's flag and checkbox are
            // set.
            binding.lnlSafetyShutoff.setOnClickListener {
                if (lastCheckedPosition != -1 && lastCheckedPosition != adapterPosition) {
                    durations[lastCheckedPosition].isChecked = false
                    onItemClick?.invoke(adapterPosition)
                    onItemClickToUpdateLastPosition?.invoke(lastCheckedPosition)
                }
                durations[adapterPosition].isChecked = true
                binding.cb60Selection.isChecked = true
                lastCheckedPosition = adapterPosition
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Marks the row checked whatever isChecked holds, records it as the selection and rebinds it;
     * an earlier selection's flag is not cleared here.
     */
    fun updateCheckboxState(position: Int, isChecked: Boolean) {
        durations[position].apply {
            this.isChecked = true
            lastCheckedPosition = position
            notifyItemChanged(position)
        }
    }
}
