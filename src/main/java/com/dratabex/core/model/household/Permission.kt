package com.dratabex.core.model.household

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratabex.core.BR
import com.dratabex.core.util.CalendarSerializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * Observable grant. The level should be one of the constants below, and both dates are serialized
 * through CalendarSerializer.
 */
class Permission (level: Int, startDate: Calendar, endDate: Calendar? = null) : BaseObservable() {


    companion object {

        const val NONE_PERMISSION = 1
        const val USE_PERMISSION = 2

        const val OPERATION_READ = "read"
        const val OPERATION_WRITE = "write"

        var PERMESSION = ""
    }

    @SerializedName("level")
    private var level: Int = level

    @Bindable
    fun getLevel () = level
    fun setLevel(value: Int) {

        level = value
        notifyPropertyChanged(BR.level)
    }

    @JsonAdapter(CalendarSerializer::class)
    @SerializedName("start_date")
    private var startDate = startDate

    /**
     * The constructor defaults this to null, so readers must allow a grant without an end date.
     */
    @JsonAdapter(CalendarSerializer::class)
    @SerializedName("end_date")
    private var endDate = endDate

    @Bindable
    fun getStartDate () = startDate
    fun setStartDate(value: Calendar) {

        startDate = value
        notifyPropertyChanged(BR.startDate)
    }

    @Bindable
    fun getEndDate () = endDate
    fun setEndDate(value: Calendar?) {

        endDate = value
        notifyPropertyChanged(BR.endDate)
    }

    /**
     * Only USE_PERMISSION maps to write. NONE_PERMISSION and any unknown level map to read, so
     * level 3 gives read.
     */
    fun getOperation(): String {
        return when (level) {
            USE_PERMISSION -> OPERATION_WRITE
            NONE_PERMISSION -> OPERATION_READ
            else -> OPERATION_READ
        }
    }
}
