/*
 * Draws an image inside text so that its vertical centre lines up with the centre of the font's
 * ascent-to-descent span.
 */
package com.dratabex.noma.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * ImageSpan whose drawable is centred on the text line instead of sitting on the baseline.
 */
class VerticalImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    /**
     * When fm is given, the line's metrics are widened to fit the drawable centred on the text.
     * With ascent -40 and descent 10 the centre is -15, so a 30-pixel drawable gives ascent -30
     * and descent 0. The width returned is bounds.right.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            val centerY = fontMetrics.ascent + fontHeight / 2
            fm.ascent = centerY - bounds.height() / 2
            fm.top = fm.ascent
            fm.bottom = centerY + bounds.height() / 2
            fm.descent = fm.bottom
        }
        return bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val fontMetrics = paint.fontMetricsInt
        // This is the same centring, measured from the baseline y. With ascent -40, descent 10 and
        // a 30-pixel drawable, the drawable's top lands at y - 30.
        val transY = y + (fontMetrics.descent + fontMetrics.ascent) / 2 - drawable.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
