/*
 * Shows property notifications in a RecyclerView, with a switch on each row; when the user toggles
 * it, the row's item is updated and passed to the click listener. Rows use data binding. Whether a
 * row and its two subtitle views are visible depends on oemModel, the row position and, for
 * sub-devices, subDeviceId. The list, oemModel, isSubDevice and subDeviceId are set from outside
 * and read only at bind time, so a later change reaches only rows bound after it.
 */
package com.dratabex.noma.ui.device.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.core.model.PropertyNotification
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemPropertyNotificationBinding
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.basicDiffUtil

class PropertyNotificationAdapter(private val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<PropertyNotificationAdapter.ViewHolder>() {
    /**
     * setData assigns this through the basicDiffUtil delegate, and getItemCount and
     * onBindViewHolder read it.
     */
    private var propertyNotifications: List<PropertyNotification> by basicDiffUtil()
    var isSubDevice: Boolean = false
    /**
     * For a water-controller sub-device, a row stays visible only if its propertyName contains
     * this value.
     */
    var subDeviceId: String = "0"
    var oemModel: String = ""

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * If DataBindingUtil.bind returns null, bind() leaves the row untouched.
         */
        private var binding: ItemPropertyNotificationBinding? = DataBindingUtil.bind(view)

        fun bind(
                propertyNotification: PropertyNotification,
                onItemClickListener: OnItemClickListener,
                position: Int
        ) {
            binding?.let { itemBinding ->
                itemBinding.root.visibility = View.VISIBLE
                // Only the first row shows a subtitle. The model checks run in order: garage door
                // opener, then ceiling fan, then water controller. Each model type shows a
                // different subtitle view.
                if (position == 0 && UtilMethods.isGarageDoorOpener(oemModel)) {
                    itemBinding.tvNotificationsSubTitleCf.visibility = View.GONE
                    itemBinding.tvNotificationsSubTitle.visibility = View.VISIBLE
                } else if (position == 0 && UtilMethods.isCeilingFan(oemModel)) {
                    itemBinding.tvNotificationsSubTitle.visibility = View.GONE
                    itemBinding.tvNotificationsSubTitleCf.visibility = View.VISIBLE
                } else if (position == 0 && UtilMethods.isWaterController(oemModel)) {
                    if (isSubDevice) {
                        itemBinding.tvNotificationsSubTitle.visibility = View.GONE
                    } else {
                        itemBinding.tvNotificationsSubTitle.visibility = View.GONE
                    }
                } else {
                    // Reached by every row after the first, and by the first row of any other
                    // model.
                    itemBinding.tvNotificationsSubTitle.visibility = View.GONE

                    // For sub-devices, a water controller keeps only rows whose propertyName
                    // contains subDeviceId; with subDeviceId "2", a name containing "2" stays
                    // visible and the others are hidden. Any other model hides every row that
                    // reaches this branch.
                    if (isSubDevice) {
                        if (UtilMethods.isWaterController(oemModel)) {
                            if (
                                    propertyNotification.propertyName.contains(subDeviceId)
                            ) {
                                itemBinding.root.visibility = View.VISIBLE
                            } else {
                                itemBinding.root.visibility = View.GONE
                            }

                            if (position == 0) {
                                itemBinding.root.visibility = View.VISIBLE
                            }
                        } else {
                            itemBinding.root.visibility = View.GONE
                        }
                    }
                }

                itemBinding.propertyNotification = propertyNotification
                // The listener is replaced on every bind, so a recycled switch reports to its
                // current item. The isPressed check ignores checked changes made by binding, so
                // only user touches update notificationState and call onItemClick.
                itemBinding.switchNotifications.setOnCheckedChangeListener { button, isChecked ->
                    if (button.isPressed) {
                        propertyNotification.notificationState = isChecked
                        onItemClickListener.onItemClick(propertyNotification)
                    }
                }
                // Applies the bindings now instead of on the next frame, so the row is laid out
                // with its final content.
                itemBinding.executePendingBindings()
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_property_notification, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = propertyNotifications.size

    fun setData(list: List<PropertyNotification>) {
        propertyNotifications = list
    }

    fun setOEMModel(model: String) {
        oemModel = model
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is passed through because the subtitle rules apply only to row 0.
        holder.bind(propertyNotifications[position], onItemClickListener, position)
    }



}
