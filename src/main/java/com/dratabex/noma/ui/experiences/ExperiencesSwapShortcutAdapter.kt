/*
 * Shows the same experience chips for rearranging rather than launching. A long press on a card
 * passes its holder to the optional ItemTouchHelper to start a drag, and moveItem reorders
 * listExperiences to match. Each bind sets the card's colour and label, replacing three fixed
 * timer names with localized strings. It also dims chips whose devices are all offline and shows a
 * countdown when end_time lies ahead. A running countdown disables the card and is reported to
 * OnExperienceItemPressListener with its remaining seconds.
 */
package com.dratabex.noma.ui.experiences

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.util.ArrangeableAdapter
import com.dratabex.noma.util.OnExperienceItemPressListener
import com.dratabex.noma.util.UtilMethods
import java.util.concurrent.TimeUnit

class ExperiencesSwapShortcutAdapter(
    private val itemTouchHelper: ItemTouchHelper? = null,
    private val onExperienceItemPressListener: OnExperienceItemPressListener
) :
    RecyclerView.Adapter<ExperiencesSwapShortcutAdapter.ViewHolder>(),
    ArrangeableAdapter {

    var listExperiences: List<Experience> = listOf()

    var listDevices: List<GroupDevice> = emptyList()

    class ViewHolder(val binding: ItemExperiencesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(hexColor: String, name: String) {
            val chipBackGroundColor = try {
                Color.parseColor(hexColor)
            } catch (e: IllegalArgumentException) {
                itemView.context.getColor(R.color.colorGleamingGreen)
            } catch (e: StringIndexOutOfBoundsException) {
                itemView.context.getColor(R.color.colorGleamingGreen)
            }

            // Only these three exact names are swapped for string resources; any other name is
            // shown as given.
            binding.tvExperiencesText.text = when (name) {
                "2-HOUR TIMER" -> itemView.context.getString(R.string.air_purifier_2_hours)
                "4-HOUR TIMER" -> itemView.context.getString(R.string.air_purifier_4_hours)
                "8-HOUR TIMER" -> itemView.context.getString(R.string.air_purifier_8_hours)
                else -> name
            }
            binding.cvExperiences.setCardBackgroundColor(
                ColorStateList.valueOf(chipBackGroundColor)
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val viewHolder =
            ViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_experiences, parent, false
                )
            )

        // Set once per holder, so the drag starts for whichever item the holder is showing at the
        // time. With no ItemTouchHelper the long press is still consumed but nothing happens.
        viewHolder.binding.cvExperiences.setOnLongClickListener {
            itemTouchHelper?.startDrag(viewHolder)
            return@setOnLongClickListener true
        }

        return viewHolder
    }

    override fun getItemCount(): Int = listExperiences.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listExperiences[position].color, listExperiences[position].name)
        val deviceCount =
            UtilMethods.isOfflineDevicePresentInAnExperience(listDevices, listExperiences[position])

        if (deviceCount.offlineDevicesCount == deviceCount.totalDevicesCount) {
            /** Dim the experience text and show offline chip **/
            holder.binding.tvExperiencesText.alpha = .5f
            holder.binding.offlineLayout.visibility = View.VISIBLE
            holder.binding.ivOfflineExperience.visibility = View.VISIBLE
        } else {
            holder.binding.tvExperiencesText.alpha = 1f
            holder.binding.offlineLayout.visibility = View.GONE
            holder.binding.ivOfflineExperience.visibility = View.GONE
        }

        val endTime = listExperiences[position].aylaCollection.custom_attributes["end_time"]

        // A zero or past end_time leaves the card enabled and hides the timer.
        if (endTime != null && endTime.toLong() != 0L && endTime.toLong() > System.currentTimeMillis()) {

            val diff = endTime.toLong() - System.currentTimeMillis()
            val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
            holder.binding.timerText.text = UtilMethods.convertTimeForChipExperience(diff)
            // A disabled view does not receive long clicks, so a chip with a running timer cannot
            // be dragged.
            holder.binding.cvExperiences.isEnabled = false
            holder.binding.timerLayout.visibility = View.VISIBLE
            holder.binding.cvExperiences.isEnabled = false
            holder.binding.timerText.visibility = View.VISIBLE
            // The remaining time is truncated to whole seconds; 90,500 ms left reports 90.
            onExperienceItemPressListener.onExperienceItemPress(
                listExperiences[position], true, holder.binding,
                seconds.toInt()
            )
        } else {
            holder.binding.cvExperiences.isEnabled = true
            holder.binding.timerLayout.visibility = View.GONE
            holder.binding.timerText.visibility = View.GONE
        }
    }

    override fun moveItem(from: Int, to: Int) {
        // removeAt(from) runs before add, so to indexes the shortened list; moving 0 to 2 in [A,
        // B, C] gives [B, C, A]. The property is replaced with a new list rather than changed in
        // place.
        listExperiences = listExperiences.toMutableList().apply { add(to, removeAt(from)) }
    }
}
