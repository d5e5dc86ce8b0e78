package com.dratabex.noma.ui.experiences.create.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.dratabex.noma.databinding.CreateExperienceHeaderItemViewBinding

/**
 * Header row of the create-experience list: picture, title and explanation, all from the layout.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CreateExperienceHeaderItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // The layout is a merge: its views are added to this view.
        CreateExperienceHeaderItemViewBinding.inflate(LayoutInflater.from(context), this)
    }
}
