/*
 * A clickable text span that draws its text underlined in a given typeface and passes clicks to
 * the supplied lambda. When drawing, the helper swaps in the typeface and fakes any bold or italic
 * style the old paint had but the new typeface lacks, using the fake-bold flag or a negative skew.
 */
package com.dratabex.noma.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/***
 * This class help to set customized clickable text inside textView.
 */
class CustomClickableSpan(private val newType: Typeface?, private val onClick: ((View) -> Unit)) :
    ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
        ds.isUnderlineText = true;

    }

    override fun onClick(widget: View) {
        onClick.invoke(widget)
    }

    companion object {

        private const val TEXT_SKEW_X = -0.25f

        private fun applyCustomTypeFace(paint: Paint, tf: Typeface?) {
            if (tf == null) return

            val old = paint.typeface
            val oldStyle = old?.style ?: 0

            // Style bits present in the old paint but missing from the new typeface. For example,
            // an old BOLD_ITALIC (3) over a NORMAL (0) typeface gives 3, so both bold and italic
            // are faked.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }

            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = TEXT_SKEW_X
            }

            paint.typeface = tf
            // Adds the underline flag, keeping any flags set before.
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG

        }
    }


}
