/*
 * Shows supported device groups, each with its support URL, in a RecyclerView, binding each row
 * through data binding and reporting taps through onItemClick. Assigning supportedDeviceInfo
 * replaces the whole list, and the change goes through the basicDiffUtil delegate. Both the bind
 * step and the click handler read from that same list by position.
 */
package com.dratabex.noma.ui.adddevice.troubleshooting

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemSupportedDeviceInfoBinding
import com.dratabex.noma.ui.device.util.CustomDeviceGroupWithUrl
import com.dratabex.noma.util.basicDiffUtil

class TroubleshootingAdapter :
  RecyclerView.Adapter<TroubleshootingAdapter.ViewHolder>() {

  var supportedDeviceInfo: List<CustomDeviceGroupWithUrl> by basicDiffUtil()
  var onItemClick: ((CustomDeviceGroupWithUrl) -> Unit)? = null

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ViewHolder {
    val binding = DataBindingUtil.inflate<ItemSupportedDeviceInfoBinding>(
      LayoutInflater.from(parent.context),
      R.layout.item_supported_device_info, parent, false
    )

    return ViewHolder(binding)
  }

  override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
    viewHolder.bind(supportedDeviceInfo[position])
  }

  inner class ViewHolder(private val binding: ItemSupportedDeviceInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
      itemView.setOnClickListener {
        // The tapped item is looked up at the row's current adapter position, so the callback gets
        // the item the row shows at tap time. Nothing happens while onItemClick is null.
        onItemClick?.invoke(supportedDeviceInfo[adapterPosition])
      }
    }

    fun bind(deviceInfo: CustomDeviceGroupWithUrl) {
      binding.apply {
        supportedDeviceInfo = deviceInfo
        // Applies the binding at once rather than on the next frame, so the row shows its new item
        // before it is drawn.
        executePendingBindings()
      }
    }
  }

  override fun getItemCount() = supportedDeviceInfo.size
}
