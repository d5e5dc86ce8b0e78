/*
 * A date display made of month, day and year labels that opens a spinner date picker on click. It
 * exposes the chosen Calendar, an enabled flag and a minimum date to data binding. setListener
 * wires two paths back to the binding. In the first, the picker's onDateSet rebuilds a Calendar
 * through an MM-dd-yyyy string and calls the date listener. In the second, the internal
 * OnPropertyChangedListener, fired from onSetAlpha and updateMinimumDate, re-applies the current
 * date and notifies both listeners. updateDate is the single place that stores the date and
 * refreshes the labels.
 */
package com.dratabex.noma.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.DatePicker
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.dratabex.core.util.DateUtils
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.databinding.ComponentSpinnerDatePickerBinding
import com.dratabex.noma.util.showGenericSpinnerDatePickerDialog
import com.ibotta.android.support.pickerdialogs.SupportedDatePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SpinnerDatePickerComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Set only by setListener. It lets alpha and minimum-date changes reach the inverse binding
     * listeners.
     */
    interface OnPropertyChangedListener {
        fun propertyChanged()
    }

    companion object {
        private const val PATTERN_LONG_DATE = "MM-dd-yyyy"
        private const val SPLIT_DATE_DELIMITER = "-"

        private const val ENABLED_ALPHA = 1.0f
        private const val DISABLE_ALPHA = 0.5f

        @InverseBindingAdapter(attribute = "date",
            event = "dateAttrChanged")
        @JvmStatic
        fun getDate(view: SpinnerDatePickerComponent): Calendar {
            // Never null, because updateDate replaces a null date with today's start of day.
            return view.date
        }

        @BindingAdapter("date")
        @JvmStatic
        fun setDate(view: SpinnerDatePickerComponent, date: Calendar?) {
            view.updateDate(date)
        }

        @InverseBindingAdapter(attribute = "isViewEnabled",
            event = "isViewEnabledAttrChanged")
        @JvmStatic
        fun getIsViewEnabled(view: SpinnerDatePickerComponent): Boolean? {
            return view.isViewEnabled
        }

        @BindingAdapter("isViewEnabled")
        @JvmStatic
        fun setIsViewEnabled(view: SpinnerDatePickerComponent, isEnabled: Boolean) {
            view.updateView(isEnabled)
        }

        @JvmStatic
        @BindingAdapter(value = ["dateAttrChanged",
            "isViewEnabledAttrChanged"],
            requireAll = false)
        /**
         * With requireAll = false, a layout can bind either event alone. The unbound listener
         * arrives as null, hence the safe calls below.
         */
        fun setListener(dateComponent: SpinnerDatePickerComponent,
            listenerDate: InverseBindingListener?,
            listenerIsEnabled: InverseBindingListener?
        ) {

            dateComponent.setOnClickListener {
                // A null minimumDate passes 0L, the epoch, as the picker's lower bound.
                dateComponent.context.showGenericSpinnerDatePickerDialog(dateComponent.date,
                    dateComponent.minimumDate?.timeInMillis ?: 0L, object :
                        SupportedDatePickerDialog.OnDateSetListener {
                        override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
                            // DatePicker months are zero-based, hence month + 1. For example,
                            // month 0, day 5 and year Y become "1-5-Y", which PATTERN_LONG_DATE
                            // parses back.
                            val selectedDate = "${month + 1}$SPLIT_DATE_DELIMITER$day$SPLIT_DATE_DELIMITER$year"
                            val dateFormatted = parseStringToCalendar(selectedDate)

                            dateComponent.apply {
                                // The date is stored before onChange so getDate returns the picked
                                // value when the binding reads it.
                                updateDate(dateFormatted)
                                listenerDate?.onChange()
                            }
                        }
                    })
            }

            dateComponent.setOnPropertyChangedListener(object :
                OnPropertyChangedListener {
                override fun propertyChanged() {
                    dateComponent.apply {
                        // Re-applying the stored date refreshes the labels, then both listeners
                        // let the binding re-read date and isViewEnabled.
                        updateDate(dateComponent.date)
                        listenerDate?.onChange()
                        listenerIsEnabled?.onChange()
                    }
                }
            })
        }

        @BindingAdapter("minimumDate")
        @JvmStatic
        fun setMinimumDate(view: SpinnerDatePickerComponent, minimumDate: Calendar?) {
            view.updateMinimumDate(minimumDate)
        }

        private fun parseStringToCalendar(longDate: String): Calendar? {
            return try {
                // The parsed Date replaces the whole time, giving midnight of the picked day in
                // the default time zone. A null parse result returns today's start of day, and a
                // ParseException returns null, which updateDate also turns into today.
                val result = DateUtils.todayStartOfDay()
                // Locale.US keeps the numeric parsing independent of the device locale.
                val date = SimpleDateFormat(PATTERN_LONG_DATE, Locale.US).parse(longDate)
                if (date != null) result.time = date
                result
            } catch (exception: ParseException) {
                null
            }
        }
    }

    var date = DateUtils.todayStartOfDay()
    var minimumDate: Calendar? = null
    var isViewEnabled = true
    /**
     * Read from the updateOnMinimumDate attribute. When false, updateMinimumDate stores the bound
     * but leaves an earlier date in place.
     */
    var updateOnMinimumDate = true
    private lateinit var binding: ComponentSpinnerDatePickerBinding

    private var onPropertyChangedListener: OnPropertyChangedListener? = null

    init {

        binding = DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.component_spinner_date_picker, this, true)

        val typeArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.SpinnerDatePickerComponent, 0, 0)

        try {
            // Any onSetAlpha this triggers finds no listener yet, because setListener can only run
            // after construction.
            updateView(typeArray.getBoolean(R.styleable.SpinnerDatePickerComponent_pickerEnabled, true))

            updateOnMinimumDate =
                typeArray.getBoolean(R.styleable.SpinnerDatePickerComponent_updateOnMinimumDate, true)
        } finally {
            typeArray.recycle()
        }
    }

    fun setOnPropertyChangedListener(listener: OnPropertyChangedListener) {
        onPropertyChangedListener = listener
    }

    /**
     * Alpha changes made by updateView pass through this hook, so a change in alpha also signals
     * that isViewEnabled may have changed.
     */
    override fun onSetAlpha(alpha: Int): Boolean {
        onPropertyChangedListener?.propertyChanged()
        return super.onSetAlpha(alpha)
    }

    //used in setter property
    fun updateDate(date: Calendar?) {
        // Null becomes today's start of day, keeping date non-null for getDate and the labels.
        this.date = date ?: DateUtils.todayStartOfDay()

        try {
            // Calendar.MONTH is zero-based, and DateUtils.getMonthName receives that raw index.
            binding.tvDateMonth.text = DateUtils.getMonthName(this.date.get(Calendar.MONTH))
            binding.tvDateDay.text = this.date.get(Calendar.DAY_OF_MONTH).toString()
            binding.tvDateYear.text = this.date.get(Calendar.YEAR).toString()
        } catch (e: NumberFormatException) {
            Log.d(this.getTAG(), e.message.toString())
        }
    }

    fun updateView(isEnabled: Boolean) {
        isViewEnabled = isEnabled
        // Alpha is the only visual sign of the enabled state, and setting it also reaches
        // onSetAlpha.
        alpha = if (isEnabled) ENABLED_ALPHA else DISABLE_ALPHA
        binding.lnlStartDateComponent.isClickable = !isEnabled
    }

    //Force an updateDate on minimum date available on screen
    fun updateMinimumDate(minimumDate: Calendar?) {
        this.minimumDate = minimumDate
        if (minimumDate != null) {
            // Only a date strictly before the minimum moves, and an equal instant stays. For
            // example, with the flag true and the date two days before the minimum, the date
            // becomes the minimum and the listener reports it to the binding.
            if (updateOnMinimumDate && date.before(minimumDate)) {
                updateDate(minimumDate)
                onPropertyChangedListener?.propertyChanged()
            }
        }
    }
}
