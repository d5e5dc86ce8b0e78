/*
 * Shows the recent-colour list in a RecyclerView and limits taps. A main-thread handler loop
 * re-enables clicking and rebinds every item once per second, and each accepted tap turns clicking
 * off until the next tick. The loop starts when the adapter is constructed and stops when the list
 * leaves its window or the adapter is detached. It restarts when the list is attached to a window
 * again.
 */
package com.dratabex.noma.ui.device.colorbulb

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.core.model.RecentColor
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemRecentColorBinding
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.basicDiffUtil

class RecentColorAdapter(private val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<RecentColorAdapter.ViewHolder>() {

    /**
     * Backed by the basicDiffUtil delegate and assigned only through setData.
     */
    private var recentColorList: List<RecentColor> by basicDiffUtil()
    /**
     * Stays false until the first tick, so items bound in the first second are disabled and ignore
     * taps.
     */
    private var isClickable = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Read at bind time, so a change reaches bound items only when the next tick rebinds them.
     */
    var alignColorItems = false

    init {
        // Starts the loop even before the adapter is attached to a RecyclerView.
        startClickEnabler()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recent_color, parent, false)

        return ViewHolder(view)
    }

    fun setData(list: List<RecentColor>) {
        recentColorList = list
    }

    override fun getItemCount() = recentColorList.size

    /**
     * The click enabler runs only while the list is in a window: closing the screen stops it, and
     * showing the list again starts it again.
     */
    private val windowAttachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = startClickEnabler()
        override fun onViewDetachedFromWindow(v: View) = handler.removeCallbacksAndMessages(null)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(windowAttachListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowAttachListener)
        // Stops the loop even if the RecyclerView is still in a window.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(recentColorList[position], onItemClickListener)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding: ItemRecentColorBinding? = DataBindingUtil.bind(view)

        fun bind(
            recentColor: RecentColor,
            onItemClickListener: OnItemClickListener
        ) {
            binding?.alignItems = alignColorItems
            binding?.recentColor = recentColor
            // The enabled state is fixed at bind time. After a tap the view stays enabled until
            // the next rebind, which is why the click handler checks isClickable again.
            itemView.isEnabled = isClickable
            itemView.setOnClickListener {
                if (isClickable) {
                    onItemClickListener.onItemClick(recentColor)
                    // The flag is shared by every item, so this blocks taps on all of them until
                    // the next tick sets it to true.
                    isClickable = false
                }
            }

            binding?.executePendingBindings()
        }
    }

    // Re-enables clicks once a second and refreshes the items
    private fun startClickEnabler() {
        // Clears any loop already queued so that a restart never runs two loops at once.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(object : Runnable {
            override fun run() {
                isClickable = true
                // Rebinds every item so each one takes its enabled state from the flag that was
                // just set to true.
                notifyDataSetChanged()
                // Reposts itself, so the loop keeps running until the handler's callbacks are
                // removed.
                handler.postDelayed(this, 1000)
            }
        }, 1000)
    }
}
