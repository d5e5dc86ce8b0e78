package com.dratabex.noma.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * This class is for displaying text with a custom typeface, faking bold or italic
 * where the typeface does not provide them
 */
class CustomTypefaceSpan(private val newType: Typeface?) :
    TypefaceSpan("") {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    /**
     * Measuring with the same typeface as drawing keeps the measured width in step with the drawn
     * text.
     */
    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {

        const val TEXT_SKEW_X = -0.25f

        private fun applyCustomTypeFace(paint: Paint, tf: Typeface?) {
            if (tf == null) return

            val old = paint.typeface
            val oldStyle = old?.style ?: 0

            // Faking applies only to style bits the previous typeface had and tf lacks. For
            // example, old BOLD with tf BOLD gives 0, so nothing is faked.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }

            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = TEXT_SKEW_X
            }

            // Unlike CustomClickableSpan, paint flags are left as they were.
            paint.typeface = tf
        }
    }


}
