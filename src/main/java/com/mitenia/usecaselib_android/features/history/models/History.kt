/*
 * Holds one recorded property state with its timestamp and converts field by field to and from the
 * wrapper-layer SourceHistory model.
 */
package com.mitenia.usecaselib_android.features.history.models

import com.mitenia.usecaselib_android.wrapper.history.models.SourceHistory
import java.util.Date

data class History(
    val id: String,
    val propertyName: String,
    val state: String,
    val updatedAt: Date,
) : Comparable<History> {
    constructor(model: SourceHistory) : this(
        id = model.id,
        propertyName = model.propertyName,
        state = model.state,
        updatedAt = model.updatedAt,
    )

    fun toSource(): SourceHistory {
        return SourceHistory(
            id = this.id,
            propertyName = this.propertyName,
            state = this.state,
            updatedAt = this.updatedAt,
        )
    }


    /**
     * This overridden compareTo method to be able to sort
     */
    override fun compareTo(other: History): Int {
        // Ordering looks only at propertyName, so entries for the same property compare as equal
        // whatever their id, state or updatedAt.
        return propertyName.compareTo(other.propertyName)
    }
}
