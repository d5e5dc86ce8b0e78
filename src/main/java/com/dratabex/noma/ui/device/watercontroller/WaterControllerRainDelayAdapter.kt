/*
 * Shows rain-delay choices as a single-choice list of checkboxes by flipping isChecked on the
 * RainDelay objects it was given. Every ViewHolder shares the adapter-level lastCheckedPosition,
 * where -1 means nothing is selected. A checkbox change or a row tap clears the old item's flag,
 * reports the newly chosen RainDelay to onItemClickListener and passes the old index to
 * onItemClickToUpdateLastPosition. A caller sets the options first and can preselect a row through
 * updateCheckboxState.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemWcRainDelayBinding
import com.dratabex.noma.util.OnItemClickListener

class WaterControllerRainDelayAdapter(private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<WaterControllerRainDelayAdapter.ViewHolder>() {

    private var delayOptions: List<RainDelay> = listOf()
    var lastCheckedPosition = -1
    var onItemClickToUpdateLastPosition: ((lastPosition: Int) -> Unit)? = null

    /**
     * Keeps the caller's list reference and does no notify, so the caller has to refresh the
     * RecyclerView after setting it.
     */
    fun setDelayOptions(delayOptions: List<RainDelay>) {
        this.delayOptions = delayOptions
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemWcRainDelayBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_wc_rain_delay,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val rainDelay = delayOptions[position]
        holder.bind(
            rainDelay,
            delayOptions,
            onItemClickListener,
            onItemClickToUpdateLastPosition
        )
    }

    override fun getItemCount(): Int {
        return delayOptions.size
    }

    /**
     * The row at position is set checked whatever isChecked holds, recorded as the selection and
     * rebound through notifyItemChanged; an earlier selection's flag is left as it was, and an
     * index outside delayOptions throws.
     */
    fun updateCheckboxState(position: Int, isChecked: Boolean) {
        delayOptions[position].apply {
            this.isChecked = true
            lastCheckedPosition = position
            notifyItemChanged(position)
        }
    }

    inner class ViewHolder(private val binding: ItemWcRainDelayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            delay: RainDelay,
            options: List<RainDelay>,
            onItemClickListener: OnItemClickListener,
            onItemClickToUpdateLastPosition: ((lastPosition: Int) -> Unit)?
        ) {
            binding.tvDelay.text = delay.name
            binding.cb60Selection.isChecked = delay.isChecked
            // Unchecking the box of the current selection checks it again, so the selection can
            // move to another row but never be cleared. The listener and callback fire only when a
            // different row was already selected, so a first pick from -1 just records the
            // position.
            binding.cb60Selection.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    if (lastCheckedPosition != -1 && lastCheckedPosition != adapterPosition) {
                        options[lastCheckedPosition].isChecked = false
                        onItemClickListener.onItemClick(delayOptions[adapterPosition])
                        onItemClickToUpdateLastPosition?.invoke(lastCheckedPosition)
                    }
                    lastCheckedPosition = adapterPosition
                } else if (lastCheckedPosition == adapterPosition) {
                    binding.cb60Selection.isChecked = true
                }
            }

            // A tap anywhere on the row selects it: the old item's flag is cleared and the
            // callbacks fire as in the checkbox path, then this item's model flag and its box are
            // set.
            binding.parentLayout.setOnClickListener {
                if (lastCheckedPosition != -1 && lastCheckedPosition != adapterPosition) {
                    options[lastCheckedPosition].isChecked = false
                    onItemClickListener.onItemClick(delayOptions[adapterPosition])
                    onItemClickToUpdateLastPosition?.invoke(lastCheckedPosition)
                }
                options[adapterPosition].isChecked = true
                binding.cb60Selection.isChecked = true
                lastCheckedPosition = adapterPosition
            }
            binding.executePendingBindings()
        }
    }
}
