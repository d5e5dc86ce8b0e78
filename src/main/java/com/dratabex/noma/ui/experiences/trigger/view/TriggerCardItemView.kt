/*
 * Shows a trigger's title and subtitle string resources and passes the bound TriggerType to
 * listener on click. setData must run before bindView or any click, since both read the lateinit
 * data. In experience-card mode the countdown trigger's title is replaced by the run time string.
 */
package com.dratabex.noma.ui.experiences.trigger.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerCardListener

/**
 * Item view for the trigger card
 */
class TriggerCardItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * A click or bindView before setData throws, because the property is not yet initialized.
     */
    private lateinit var data: TriggerType

    // when set, the countdown trigger is titled as run time
    var fromWhichExperienceCard: Boolean = false

    private val title: TextView by lazy { findViewById(R.id.title) }
    private val subtitle: TextView by lazy { findViewById(R.id.subtitle) }

    var listener : TriggerCardListener? = null

    init {
        inflate(context, R.layout.trigger_card_item_view, this)
        setOnClickListener {
            listener?.onTriggerCardClicked(data)
        }
    }

    fun setData(data: TriggerType) {
        this.data = data
    }

    fun bindView() {
        // Only the title changes; the subtitle always comes from data.subtitle.
        if(fromWhichExperienceCard && data.title == R.string.countdown_trigger_title)
            title.text = context.getString(R.string.run_time)
        else
            title.text = context.getString(data.title)
        subtitle.text = context.getString(data.subtitle)
    }
}
