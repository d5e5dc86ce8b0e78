/*
 * Data class whose equality, hashing and copy use all eight properties.
 */
package com.mitenia.usecaselib_android.features.routines.models

data class Show(
    val S: Int,
    val S1: S1,
    val S2: S1,
    val S3: S1,
    val SB: Int,
    val enabled: Boolean,
    val name: String,
    val type: String
)
