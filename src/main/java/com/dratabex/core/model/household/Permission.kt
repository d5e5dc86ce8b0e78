/*
 * Observable sharing permission made of a numeric level, a start date and an optional end date.
 * Each setter notifies data binding, and the dates pass through CalendarSerializer when Gson
 * converts them.
 */
package com.dratabex.core.model.household

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratabex.core.BR
import com.dratabex.core.util.CalendarSerializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Calendar

class Permission (level: Int, startDate: Calendar, endDate: Calendar? = null) : BaseObservable() {


    companion object {

        /**
         * Level values; only USE_PERMISSION leads to write access in operation.
         */
        const val NONE_PERMISSION = 1
        const val USE_PERMISSION = 2

        const val OPERATION_READ = "read"
        const val OPERATION_WRITE = "write"

        var PERMESSION = ""
    }

    @SerializedName("level")
    @get:Bindable
    var level: Int = level
        set(value) {
            field = value
            notifyPropertyChanged(BR.level)
        }

    /**
     * The JsonAdapter makes Gson use CalendarSerializer for this Calendar rather than its default
     * handling; endDate does the same.
     */
    @JsonAdapter(CalendarSerializer::class)
    @SerializedName("start_date")
    @get:Bindable
    var startDate: Calendar = startDate
        set(value) {
            field = value
            notifyPropertyChanged(BR.startDate)
        }

    @JsonAdapter(CalendarSerializer::class)
    @SerializedName("end_date")
    @get:Bindable
    var endDate: Calendar? = endDate
        set(value) {
            field = value
            notifyPropertyChanged(BR.endDate)
        }

    val operation: String
        get() = when (level) {
            USE_PERMISSION -> OPERATION_WRITE
            NONE_PERMISSION -> OPERATION_READ
            else -> OPERATION_READ
        }
}
