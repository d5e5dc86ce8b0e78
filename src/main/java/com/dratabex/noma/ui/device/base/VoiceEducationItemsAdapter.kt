/*
 * Shows a list of voice-education title-and-description items in a RecyclerView. Each row inflates
 * item_voice_education_info through data binding. Assigning a new list to voiceEducationItemInfo
 * goes through the basicDiffUtil delegate. onBindViewHolder reads the item at each position and
 * passes it to its ViewHolder.
 */
package com.dratabex.noma.ui.device.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemVoiceEducationInfoBinding
import com.dratabex.noma.ui.device.util.VoiceEducationTitleWithDesc
import com.dratabex.noma.util.basicDiffUtil

class VoiceEducationItemsAdapter : RecyclerView.Adapter<VoiceEducationItemsAdapter.ViewHolder>() {

    var voiceEducationItemInfo: List<VoiceEducationTitleWithDesc> by basicDiffUtil()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_voice_education_info,
                parent,
                false
            )
        )
    }

    /**
     * The position comes from getItemCount, so it always indexes within the current list.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) = viewHolder.bind(voiceEducationItemInfo[position])

    override fun getItemCount() = voiceEducationItemInfo.size

    inner class ViewHolder(private val binding: ItemVoiceEducationInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(voiceEducationItemInfo: VoiceEducationTitleWithDesc) {
            binding.voiceEducationItemInfo = voiceEducationItemInfo
            // Applies the new item immediately, so a recycled row does not show the previous
            // item's values until the next frame.
            binding.executePendingBindings()
        }
    }
}
