/*
 * Immutable value holding one preset's name, type, enabled flag and several letter-named integer
 * and string fields.
 */
package com.mitenia.usecaselib_android.features.routines.models

data class Preset(
    val B: Int,
    val C: Int,
    val CB: Int,
    val CW: String,
    val T: Int,
    val enabled: Boolean,
    val name: String,
    val type: String
)
