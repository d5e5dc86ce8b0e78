package com.dratabex.noma.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Star rating bar of the rate-the-app pop-up: whole stars only, reported through the usual
 * RatingBar change listener.
 */
class SimpleRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatRatingBar(context, attrs) {

    init {
        numStars = 5
        stepSize = 1f
    }
}
