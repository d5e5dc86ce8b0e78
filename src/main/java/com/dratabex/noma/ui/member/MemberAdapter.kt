/*
 * Shows a list of Member items in a RecyclerView. Each row is inflated from the item_member
 * data-binding layout and given its Member. Taps on a row's card go to the OnItemClickListener
 * passed to the adapter.
 */
package com.dratabex.noma.ui.member

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.core.model.household.Member
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemMemberBinding
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.basicDiffUtil

class MemberAdapter(
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<MemberAdapter.MemberViewHolder>() {

    /**
     * Assignments go through the basicDiffUtil delegate. getItemCount and onBindViewHolder both
     * read this list, so positions index into it.
     */
    var members: List<Member> by basicDiffUtil()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding: ItemMemberBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_member,
            parent,
            false
        )
        return MemberViewHolder(binding)
    }

    override fun getItemCount(): Int = members.size

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        holder.bind(members[position], onItemClickListener)
    }

    class MemberViewHolder(private val binding: ItemMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(member: Member, onItemClickListener: OnItemClickListener) {
            binding.member = member
            // The listener is set again on each bind, so a recycled card reports the member it
            // shows now rather than an earlier one.
            binding.cvItemMember.setOnClickListener {
                onItemClickListener.onItemClick(member)
            }
            // Applies the new member to the views at once, so a reused row is not drawn with stale
            // data until the next frame.
            binding.executePendingBindings()
        }
    }
}
