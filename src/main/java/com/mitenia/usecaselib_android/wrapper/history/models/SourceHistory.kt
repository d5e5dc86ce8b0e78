/*
 * Holds one recorded property state and time, and copies the four values into a History.
 */
package com.mitenia.usecaselib_android.wrapper.history.models

import com.mitenia.usecaselib_android.features.history.models.History
import java.util.Date

data class SourceHistory(
    val id: String,
    val propertyName: String,
    val state: String,
    val updatedAt: Date) : Comparable<SourceHistory> {

    fun toHistory(): History {
        return History(id, propertyName, state, updatedAt)
    }

    /**
     * Ordering uses the property name only, so records that differ in time compare as equal.
     */
    override fun compareTo(other: SourceHistory): Int {
        return propertyName.compareTo(other.propertyName)
    }
}
