package com.mitenia.usecaselib_android.features.history.models

import java.util.Date

/**
 * This sealed class provide option to define
 * custom history retrieval option.
 * *All - Start date and end date will be null
 * *Custom - defined explicitly start and end date
 * *CustomFromNow - Start date value will be provided and end date will be null
 * *CustomFromBeginning - Start date value will be null and end date will be provided
 */
sealed class CustomDuration {
    /**
     * This property returns Duration based on the different of sealed class item
     */
    val duration: Duration
        get() = when (this) {
            is Custom -> Duration(startDate, endDate)
            is CustomFromBeginning -> Duration(startDate = null, endDate = endDate)
            // All is a data object, so it is matched by value without "is". Because the class is
            // sealed, this when has no else branch and will not compile until every new subclass
            // is given a branch here.
            All -> Duration(startDate = null, endDate = null)
            is CustomFromNow -> Duration(startDate, endDate = null)
        }

    /**
     * This item make start date and end date as null
     */
    data object All : CustomDuration()

    /**
     * This item defined explicitly start and end date value
     */
    data class Custom(val startDate: Date, val endDate: Date) : CustomDuration()

    /**
     * This item defined explicitly start date value, the end date stays null
     */
    data class CustomFromNow(val startDate: Date) : CustomDuration()

    /**
     * This item defined explicitly end date value, the start date stays null
     */
    data class CustomFromBeginning(
        val endDate: Date
    ) : CustomDuration()
}
