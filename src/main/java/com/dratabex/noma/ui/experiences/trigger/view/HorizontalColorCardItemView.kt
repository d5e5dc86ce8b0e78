/*
 * A tappable color swatch card. setData supplies the ShortcutColor. bindView paints the card with
 * its color resource and overlays a white rounded drawable when the color is selected. A tap on
 * the card reports the color to up to two optional listeners. setData must be called before
 * bindView or any tap, and setData alone does not repaint the view.
 */
package com.dratabex.noma.ui.experiences.trigger.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import android.widget.ImageView
import com.dratabex.core.model.trigger.ShortcutColor
import com.dratabex.core.repository.experience.triggers.Shortcut
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.trigger.listener.ShortcutColorTriggerListener
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener

class HorizontalColorCardItemView : ConstraintLayout {

    /**
     * Reading this in bindView or triggerEvent before setData has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: ShortcutColor
    private var listener: TriggerTypeListener? = null
    private var innerListener: ShortcutColorTriggerListener? = null

    /**
     * The lookups run on first use, which comes only after the constructor has inflated the
     * layout.
     */
    private val colorCard: CardView by lazy { findViewById<CardView>(R.id.colorCard) }
    private val color: ImageView by lazy { findViewById<ImageView>(R.id.color) }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr) {
        inflate(context, R.layout.horizontal_corlor_card_item_view, this)
        colorCard.setOnClickListener {
            triggerEvent()
        }
    }

    fun setInnerListener(innerListener: ShortcutColorTriggerListener?) {
        this.innerListener = innerListener
    }

    fun setListener(listener: TriggerTypeListener?) {
        this.listener = listener
    }

    fun setData(data: ShortcutColor) {
        this.data = data
    }

    fun bindView() {
        color.setImageDrawable(colorDrawable())
        colorCard.setCardBackgroundColor(
            ContextCompat.getColor(context,data.colorResource)
        )
    }

    /**
     * The TriggerTypeListener receives a new Shortcut carrying this color, then the
     * ShortcutColorTriggerListener receives the color itself. Either listener may be null and is
     * then skipped.
     */
    private fun triggerEvent() {
        listener?.let {
            val shortcut= Shortcut().apply {
                color= data
            }
            it.onShortCutAdded(shortcut)
        }
        innerListener?.onColorSelected(data)
    }

    /**
     * A null drawable clears any earlier overlay when the card is rebound with an unselected
     * color.
     */
    private fun colorDrawable(): Drawable? = if (data.selected) {
        ContextCompat.getDrawable(context, R.drawable.bg_rounded_white_corners)
    } else {
        null
    }
}
