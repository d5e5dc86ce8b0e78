package com.dratabex.noma.ui.experiences.managent.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.dratabex.noma.databinding.FirstExperienceCardItemViewBinding

/**
 * The card shown in place of the list while there is no experience yet; its text comes from the
 * layout.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class FirstExperienceCardItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        FirstExperienceCardItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
