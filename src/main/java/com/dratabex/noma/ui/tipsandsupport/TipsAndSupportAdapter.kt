/*
 * Shows a list of TipsAndSupport items in a RecyclerView, inflating one data-bound row per item.
 * Each bind registers the row's expansion layout with one shared collection set to keep only one
 * panel open. It then gives the row a fresh item view model and starts that model listening for
 * expansion so the header recolors.
 */
package com.dratabex.noma.ui.tipsandsupport

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.core.model.TipsAndSupport
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ItemTipsAndSupportBinding
import com.dratabex.noma.util.basicDiffUtil
import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection

class TipsAndSupportAdapter() : RecyclerView.Adapter<TipsAndSupportAdapter.ViewHolder>() {

    var tipsAndSupportList: List<TipsAndSupport> by basicDiffUtil()
    /**
     * Shared by all rows so that opening one panel can close the one already open.
     */
    val expansionCollection = ExpansionLayoutCollection()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemTipsAndSupportBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_tips_and_support, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) =
            viewHolder.bind(tipsAndSupportList[position])

    override fun getItemCount(): Int = tipsAndSupportList.size

    inner class ViewHolder(private val binding: ItemTipsAndSupportBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(tipsAndSupport: TipsAndSupport) {
            expansionCollection.add(binding.expansionLayout)
            // With true, the collection allows only one open panel at a time.
            expansionCollection.openOnlyOne(true)
            val viewModel = ItemTipsAndSupportViewModel(tipsAndSupport, binding.expansionLayout)
            viewModel.changeHeaderColor()
            binding.viewModel = viewModel
            // Applies the new view model at once, so a recycled row does not briefly show the
            // previous item.
            binding.executePendingBindings()
        }
    }
}
