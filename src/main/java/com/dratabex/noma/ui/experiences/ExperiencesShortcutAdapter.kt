/*
 * Binds a list of Experience objects to coloured chip cards in a RecyclerView, using listDevices
 * to decide whether each chip is shown as offline. The two lists are plain properties, so
 * assigning them does not refresh the view by itself. Each bind sets the card's colour and label,
 * shows a countdown when the experience's end_time lies in the future, and wires tap and
 * long-press handlers. Taps and running timers are reported through OnExperienceItemPressListener.
 * Long presses on chips that are not offline go to OnItemLongPressListener.
 */
package com.dratabex.noma.ui.experiences

import android.animation.Animator
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.util.OnExperienceItemPressListener
import com.dratabex.noma.util.OnItemLongPressListener
import com.dratabex.noma.util.UtilMethods
import java.util.concurrent.TimeUnit

class ExperiencesShortcutAdapter(
    private val onItemLongPressListener: OnItemLongPressListener,
    private val onExperienceItemPressListener: OnExperienceItemPressListener
) :
    RecyclerView.Adapter<ExperiencesShortcutAdapter.ViewHolder>() {

    /**
     * Backs getItemCount and every bind; adapter positions index straight into this list.
     */
    var listExperiences: List<Experience> = listOf()
    /**
     * Passed with each experience to UtilMethods to get its offline and total device counts.
     */
    var listDevices: List<GroupDevice> = emptyList()

    class ViewHolder(val binding: ItemExperiencesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Falls back to colorGleamingGreen when parseColor rejects the hex string, either as an
        // unknown colour or as a string too short to index, so a malformed color value still
        // yields a coloured card.
        fun bind(hexColor: String, name: String) {
            val chipBackGroundColor = try {
                Color.parseColor(hexColor)
            } catch (e: IllegalArgumentException) {
                itemView.context.getColor(R.color.colorGleamingGreen)
            } catch (e: StringIndexOutOfBoundsException) {
                itemView.context.getColor(R.color.colorGleamingGreen)
            }

            binding.tvExperiencesText.text = name


            binding.cvExperiences.setCardBackgroundColor(
                ColorStateList.valueOf(chipBackGroundColor)
            )

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_experiences, parent, false
            )
        )
    }

    override fun getItemCount(): Int = listExperiences.size

    /**
     * Each bind sets the timer and offline views on both branches, because recycled holders would
     * otherwise keep the state of the item they showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listExperiences[position].color, listExperiences[position].name)
        // end_time is treated as epoch milliseconds and compared with System.currentTimeMillis().
        val endTime = listExperiences[position].aylaCollection.custom_attributes["end_time"]
        if (endTime != null) {
            // A non-numeric end_time makes toLong throw; the exception is swallowed before either
            // branch runs, so the timer views keep whatever visibility they already had.
            try {
                // Zero and past end times both count as no running timer.
                if (endTime.toLong() != 0L && endTime.toLong() > System.currentTimeMillis()) {
                    // For example, an end_time 90,000 ms ahead gives diff 90000 and seconds 90,
                    // and the listener is told with true that a 90-second timer is running.
                    val diff = endTime.toLong() - System.currentTimeMillis()
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
                    holder.binding.timerText.text = UtilMethods.convertTimeForChipExperience(diff)
                    holder.binding.timerLayout.visibility = View.VISIBLE
                    holder.binding.timerText.visibility = View.VISIBLE
                    onExperienceItemPressListener.onExperienceItemPress(
                        listExperiences[position], true, holder.binding, seconds.toInt()
                    )
                } else {
                    holder.binding.timerLayout.visibility = View.GONE
                    holder.binding.timerText.visibility = View.GONE
                }
            } catch (ignored: Exception) {
            }
        } else {
            holder.binding.timerLayout.visibility = View.GONE
            holder.binding.timerText.visibility = View.GONE
        }
        val deviceCount =
            UtilMethods.isOfflineDevicePresentInAnExperience(listDevices, listExperiences[position])


        // The chip counts as offline only when every device is offline; when both counts are zero
        // the equality also holds and the chip is dimmed.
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
        // The handler uses the visibility set during bind as its state: offline chips forward the
        // press, a visible timer swallows it, and otherwise the Lottie animation plays in place of
        // the hidden label before the press is reported with the schedule duration.
        holder.binding.cvExperiences.setOnClickListener {

            val duration = listExperiences[position].aylaCollection.schedule.duration
            if (holder.binding.offlineLayout.visibility == View.VISIBLE) {
                onExperienceItemPressListener.onExperienceItemPress(
                    listExperiences[position], false, holder.binding, duration
                )
            } else if (holder.binding.timerLayout.visibility == View.VISIBLE) {
                /** Do nothing because timer is running **/
            } else {
                holder.binding.lottieAnimationView.visibility = View.VISIBLE
                holder.binding.tvExperiencesText.visibility = View.GONE
                holder.binding.lottieAnimationView.playAnimation()
                // End and cancel both restore the label and hide the animation, so the chip is
                // readable again however the animation stops.
                holder.binding.lottieAnimationView.addAnimatorListener(object :
                    Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        // Do nothing
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        holder.binding.cvExperiences.visibility = View.VISIBLE
                        holder.binding.tvExperiencesText.visibility = View.VISIBLE
                        holder.binding.lottieAnimationView.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animator: Animator) {
                        holder.binding.cvExperiences.visibility = View.VISIBLE
                        holder.binding.tvExperiencesText.visibility = View.VISIBLE
                        holder.binding.lottieAnimationView.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                        // Do nothing
                    }
                })

                onExperienceItemPressListener.onExperienceItemPress(
                    listExperiences[position], false, holder.binding, duration
                )
            }
        }
        // Offline chips report an ordinary press instead of the long-press callback, which
        // receives ivWhiteTooltip as its anchor. Returning true consumes the event so the click
        // handler does not also fire.
        holder.binding.cvExperiences.setOnLongClickListener {

            val duration = listExperiences[position].aylaCollection.schedule.duration
            if (holder.binding.offlineLayout.visibility == View.VISIBLE) {
                onExperienceItemPressListener.onExperienceItemPress(
                    listExperiences[position], false, holder.binding, duration
                )
            } else {
                onItemLongPressListener.onItemLongPress(
                    listExperiences[position], position, holder.binding.ivWhiteTooltip
                )
            }
            true
        }
    }
}
