/*
 * Data class pairing four strings with an AttributedRoutineWithState value.
 */
package com.mitenia.usecaselib_android.features.routines.models

data class propertyClass(
    val baseType: String,
    val deviceType:String,
    val key: String,
    val type: String,
    val value: AttributedRoutineWithState,
)
