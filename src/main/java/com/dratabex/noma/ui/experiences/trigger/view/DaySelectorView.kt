/*
 * A seven-day toggle row. Each direct child is a day button. A tap toggles that day in or out of
 * the selection and reports its Calendar day to the listener, and the current date's day starts
 * out toggled on. The selection is held as view ids and disabled days are held as Calendar day
 * numbers, so the two mapping functions at the bottom translate between them at every boundary.
 * Every redraw walks all children: disabled days become gray and not enabled, selected days blue
 * with white text, and the rest white with indigo text.
 */
package com.dratabex.noma.ui.experiences.trigger.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.trigger.listener.DaySelectorListener
import java.util.Calendar

class DaySelectorView : ConstraintLayout, View.OnClickListener {

    private var listener: DaySelectorListener? = null

    /**
     * Holds view ids such as R.id.monday, not Calendar numbers. setSelectedDays and
     * getSelectedDays convert on the way in and out.
     */
    private var selectedDays: MutableList<Int> = mutableListOf()

    /**
     * Holds Calendar day numbers. Children are checked against it by passing their id through
     * idToDayOfWeek.
     */
    private val disabledDays: MutableSet<Int> = mutableSetOf()

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr) {
        // The layout must be inflated first because the click wiring below and initCurrentDay both
        // walk the inflated children.
        inflate(context, R.layout.day_selector_view, this)
        (0 until childCount).map { getChildAt(it) }
            .forEach { (it as View).setOnClickListener(this) }
        // This runs during construction, before any caller can set a listener. Today's day is
        // toggled on, but no onDaySelected callback is delivered.
        initCurrentDay(Calendar.getInstance())
    }

    fun setOnDaySelectorListener(listener: DaySelectorListener?) {
        this.listener = listener
    }

    /**
     * Maps the calendar's DAY_OF_WEEK to the matching button and toggles it through selector, so
     * on a Wednesday R.id.wednesday is added to selectedDays.
     */
    private fun initCurrentDay(cal: Calendar) {
        val day = cal.get(Calendar.DAY_OF_WEEK)
        when (day) {
            Calendar.SUNDAY -> {
                selector(R.id.sunday)
                listener?.onDaySelected(Calendar.SUNDAY)
            }

            Calendar.MONDAY -> {
                selector(R.id.monday)
                listener?.onDaySelected(Calendar.MONDAY)
            }

            Calendar.TUESDAY -> {
                listener?.onDaySelected(Calendar.TUESDAY)
                selector(R.id.tuesday)
            }

            Calendar.WEDNESDAY -> {
                selector(R.id.wednesday)
                listener?.onDaySelected(Calendar.WEDNESDAY)
            }
            Calendar.THURSDAY -> {
                selector(R.id.thursday)
                listener?.onDaySelected(Calendar.THURSDAY)
            }
            Calendar.FRIDAY -> {
                selector(R.id.friday)
                listener?.onDaySelected(Calendar.FRIDAY)
            }
            Calendar.SATURDAY -> {
                selector(R.id.saturday)
                listener?.onDaySelected(Calendar.SATURDAY)
            }
        }
    }

    override fun onClick(child: View?) {
        child ?: return
        // Taps on a disabled day are dropped before any toggle or callback.
        if (disabledDays.contains(idToDayOfWeek(child.id))) {
            return
        }
        when (child.id) {
            R.id.monday -> {
                selector(R.id.monday)
                listener?.onDaySelected(Calendar.MONDAY)
            }
            R.id.tuesday -> {
                selector(R.id.tuesday)
                listener?.onDaySelected(Calendar.TUESDAY)
            }
            R.id.wednesday -> {
                selector(R.id.wednesday)
                listener?.onDaySelected(Calendar.WEDNESDAY)
            }
            R.id.thursday -> {
                selector(R.id.thursday)
                listener?.onDaySelected(Calendar.THURSDAY)
            }
            R.id.friday -> {
                selector(R.id.friday)
                listener?.onDaySelected(Calendar.FRIDAY)
            }
            R.id.saturday -> {
                selector(R.id.saturday)
                listener?.onDaySelected(Calendar.SATURDAY)
            }
            R.id.sunday -> {
                selector(R.id.sunday)
                listener?.onDaySelected(Calendar.SUNDAY)
            }
        }
    }

    /**
     * Replaces the whole selection, including the day toggled at construction. For example,
     * listOf(Calendar.MONDAY, Calendar.FRIDAY) becomes [R.id.monday, R.id.friday], and any value
     * outside Calendar's day constants maps to R.id.sunday.
     */
    fun setSelectedDays(selectedDays: List<Int>) {
        this.selectedDays = selectedDays.map { dayOfWeekToId(it) }.toMutableList()
        drawSelectedDays()
    }

    fun getSelectedDays(): List<Int> = this.selectedDays.map { idToDayOfWeek(it) }

    /**
     * Works as a toggle: a second call with the same id removes it again. All children are redrawn
     * afterwards.
     */
    private fun selector(id: Int) {
        if (selectedDays.contains(id)) {
            selectedDays.remove(id)
        } else {
            selectedDays.add(id)
        }
        drawSelectedDays()
    }

    /**
     * Replaces the disabled set rather than adding to it, then restyles every child.
     */
    fun setDisabledDays(days: List<Int>) {
        disabledDays.clear()
        disabledDays.addAll(days)
        drawDisabledSelectedDays()
    }

    private fun drawDisabledSelectedDays() {
        (0 until childCount).map { getChildAt(it) }
            .forEach {
                // Every direct child must be a TextView, or this cast throws.
                val child = it as TextView
                // Any child id that is not one of the seven day buttons maps to Calendar.SUNDAY,
                // so such a child follows Sunday's disabled state.
                if (disabledDays.contains(idToDayOfWeek(child.id))) {
                    child.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_circular_gray)
                    child.setTextColor(ContextCompat.getColor(context, R.color.colorDarkIndigo))
                    child.isEnabled = false
                } else {
                    // Re-enabling restores the selected or unselected style from selectedDays.
                    child.background = backgroundColor(child)
                    child.setTextColor(textColor(child))
                    child.isEnabled = true
                }
            }
    }

    fun clearDisabledDays() {
        disabledDays.clear()
        drawDisabledSelectedDays()
    }

    private fun drawSelectedDays() {
        (0 until childCount).map { getChildAt(it) }
            .forEach {
                val child = it as TextView
                // Disabled days keep their gray style even when they are in selectedDays.
                if (disabledDays.contains(idToDayOfWeek(child.id))) return@forEach
                child.background = backgroundColor(child)
                child.setTextColor(textColor(child))
            }
    }

    private fun backgroundColor(child: View): Drawable? = if (selectedDays.contains(child.id)) {
        ContextCompat.getDrawable(context, R.drawable.bg_circular_blue)
    } else {
        ContextCompat.getDrawable(context, R.drawable.bg_circular_white)
    }

    private fun textColor(child: View): Int = if (selectedDays.contains(child.id)) {
        ContextCompat.getColor(context, R.color.colorWhite)
    } else {
        ContextCompat.getColor(context, R.color.colorDarkIndigo)
    }

    private fun dayOfWeekToId(dayOfWeek: Int): Int {
        return when (dayOfWeek) {
            Calendar.MONDAY -> R.id.monday
            Calendar.TUESDAY -> R.id.tuesday
            Calendar.WEDNESDAY -> R.id.wednesday
            Calendar.THURSDAY -> R.id.thursday
            Calendar.FRIDAY -> R.id.friday
            Calendar.SATURDAY -> R.id.saturday
            Calendar.SUNDAY -> R.id.sunday
            else -> R.id.sunday
        }
    }

    private fun idToDayOfWeek(dayOfWeek: Int): Int {
        return when (dayOfWeek) {
            R.id.monday -> Calendar.MONDAY
            R.id.tuesday -> Calendar.TUESDAY
            R.id.wednesday -> Calendar.WEDNESDAY
            R.id.thursday -> Calendar.THURSDAY
            R.id.friday -> Calendar.FRIDAY
            R.id.saturday -> Calendar.SATURDAY
            R.id.sunday -> Calendar.SUNDAY
            else -> Calendar.SUNDAY
        }
    }
}
