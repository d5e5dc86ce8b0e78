/*
 * Holds a routine record as short-named string fields plus its Preset and Show.
 */
package com.mitenia.usecaselib_android.features.routines.models

data class AttributedRoutineWithState(
    val B: String,
    val C: String,
    val CB: String,
    val CS: String,
    val M: String,
    val P: String,
    val Preset: Preset,
    val Show: Show,
    val T: String
)
