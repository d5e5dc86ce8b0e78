package com.dratabex.noma.ui.view.stickyscrollviewlib.main

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** The experiences management screen's scroll container. */
class StickyScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr)
