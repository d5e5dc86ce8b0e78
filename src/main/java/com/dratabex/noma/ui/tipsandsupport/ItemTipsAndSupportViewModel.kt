/*
 * Holds one tips-and-support item for data binding and a header text color resource that
 * changeHeaderColor switches between two colors as the given expansion layout opens and closes.
 */
package com.dratabex.noma.ui.tipsandsupport

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.dratabex.core.model.TipsAndSupport
import com.dratabex.noma.R
import com.github.florent37.expansionpanel.ExpansionLayout

class ItemTipsAndSupportViewModel(tipSupport: TipsAndSupport,private val expansionLayout: ExpansionLayout) : ViewModel() {

    val tipsAndSupport = ObservableField<TipsAndSupport>()
    val headerTextColor = ObservableInt()

    init {
        tipsAndSupport.set(tipSupport)
        // Starts with the collapsed color, because no expansion event has arrived yet.
        headerTextColor.set(R.color.colorBlack)
    }

    /**
     * The color only changes after this is called, since it attaches the listener.
     */
    fun changeHeaderColor(){
        expansionLayout.addListener { expansionLayout, expanded ->
            if(expanded) {
                headerTextColor.set(R.color.colorRedFaqIndicator)
            }else{
                headerTextColor.set(R.color.colorBlack)
            }
        }
    }
}
