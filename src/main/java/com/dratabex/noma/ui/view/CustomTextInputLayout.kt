/*
 * Extends the Material text input layout with an extra TextView, added after its own children,
 * that shows an error message, and recolours the box outline to match. The TextView is created and
 * styled once in init. After that, each displayError call sets its text and visibility and
 * rebuilds the stroke colour state list. Both the single stroke colour and the state list are set
 * together, so the outline shows the same colour in every state.
 */
package com.dratabex.noma.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.dratabex.noma.R
import com.google.android.material.textfield.TextInputLayout

class CustomTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Size in scaled pixels. It is applied after the style, so it overrides any size that
         * h4TextStyle sets.
         */
        private const val FONT_SIZE = 10.0f
        /**
         * Passed straight to setPadding, so it is raw pixels rather than dp.
         */
        private const val PADDING_TOP = 10
    }

    /**
     * Created eagerly so init can style and attach it. displayError is the only place that later
     * changes its text.
     */
    private var textView: TextView = TextView(context)

    init {
        // ViewGroups skip onDraw by default, and clearing this flag lets the layout draw itself.
        setWillNotDraw(false)
        textView.setTextAppearance(R.style.h4TextStyle)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, FONT_SIZE)
        addTextView(textView)
    }

    private fun addTextView(textView: TextView) {
        val linearLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        textView.setPadding(0, PADDING_TOP, 0, 0)
        textView.layoutParams = linearLayoutParams
        // Because the child is not an EditText, TextInputLayout hands it to its LinearLayout
        // parent class, which appends it after the input frame.
        addView(textView)
    }

    fun displayError(error: String?, textColor: Int, strokeColorOnError: Int) {
        val colorPaletteTemp: MutableList<Int> = mutableListOf()

        // Null and empty both count as no error. The text is cleared, GONE removes the view from
        // layout, and the outline takes the caller's strokeColorOnError.
        if (error.isNullOrEmpty()) {
            textView.text = ""
            textView.visibility = GONE
            setBoxStrokeColor(strokeColorOnError)

            // One colour per state set in states below, since ColorStateList pairs colours with
            // states by index.
            colorPaletteTemp.add(strokeColorOnError)
            colorPaletteTemp.add(strokeColorOnError)
            colorPaletteTemp.add(strokeColorOnError)
            colorPaletteTemp.add(strokeColorOnError)

        } else {
            textView.setTextColor(textColor)
            textView.text = error
            textView.visibility = VISIBLE
            // This branch uses the colorRed resource for the outline and ignores
            // strokeColorOnError. textColor only colours the message.
            setBoxStrokeColor(context.getColor(R.color.colorRed))

            colorPaletteTemp.add(context.getColor(R.color.colorRed))
            colorPaletteTemp.add(context.getColor(R.color.colorRed))
            colorPaletteTemp.add(context.getColor(R.color.colorRed))
            colorPaletteTemp.add(context.getColor(R.color.colorRed))

        }

        // ColorStateList picks the first entry matching the view's state, and the empty last entry
        // matches any state. With all four colours equal, the outline looks the same whether
        // focused, hovered, enabled or none of these.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_hovered),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf()
        )
        setBoxStrokeColorStateList(ColorStateList(states, colorPaletteTemp.toIntArray()))
    }
}
