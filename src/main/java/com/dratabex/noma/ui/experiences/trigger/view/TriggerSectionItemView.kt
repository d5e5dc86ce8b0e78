/*
 * Shows a titled section holding a horizontal-or-vertical list of trigger cards built with Epoxy.
 * The setters only store the title, triggers, listener and flag; nothing is drawn until bindView
 * runs. bindView then writes the title and replaces the list's models with one card model per
 * trigger. Because sectionTitle and data are lateinit, both of their setters must be called before
 * bindView, or it throws.
 */
package com.dratabex.noma.ui.experiences.trigger.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.trigger.adapter.ItemDecoration
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerCardListener

class TriggerSectionItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val title by lazy { findViewById<TextView>(R.id.sectionTitle) }
    private val triggerList by lazy { findViewById<EpoxyRecyclerView>(R.id.triggerList) }
    private lateinit var data: List<TriggerType>
    private var listener: TriggerCardListener? = null
    private var fromWhichExperienceCard = false
    private lateinit var sectionTitle: String

    init {
        // The layout must be inflated before triggerList is first read, since the lazy lookup runs
        // findViewById once and keeps that result.
        inflate(context, R.layout.trigger_section_item_view, this)
        triggerList.addItemDecoration(itemDecoration())
    }

    fun setListener(listener: TriggerCardListener?) {
        // A new listener drops the cards built for the earlier one (see TriggerTypeItemView).
        if (listener != this.listener) triggerList.clear()
        this.listener = listener
    }

    fun setSectionTitle(sectionTitle: String) {
        this.sectionTitle = sectionTitle
    }

    fun setData(data: List<TriggerType>) {
        this.data = data
    }

    fun setFromWhichExperienceCard(value: Boolean) {
        fromWhichExperienceCard = value
    }

    fun bindView() {
        title.text = sectionTitle
        // setModels swaps the whole model list, so each bindView call rebuilds every card from the
        // fields as they stand, with each card given the same listener and flag.
        triggerList.setModels(data.map {
            TriggerCardItemViewModel_()
                .id(it.hashCode() + 9 + it.title + it.subtitle)
                .listener(listener)
                .fromWhichExperienceCard(fromWhichExperienceCard)
                .data(it)
        })
    }

    private fun itemDecoration(): ItemDecoration {
        // The spacing comes from a dimension resource converted to whole pixels, so it scales with
        // screen density.
        val defaultSpace = context.resources.getDimensionPixelSize(R.dimen.default_common_12dp)
        return ItemDecoration(defaultSpace)
    }
}
