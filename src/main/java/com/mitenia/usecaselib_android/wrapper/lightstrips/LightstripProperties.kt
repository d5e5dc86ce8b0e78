/*
 * Maps each PatternFieldKey case to its short key string; the when is exhaustive, so a new case
 * must be added here.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

fun stringRepresentation(case: PatternFieldKey): String =
    when (case) {
        PatternFieldKey.color -> "c"
        PatternFieldKey.brightness -> "b"
        PatternFieldKey.speed -> "s"
        PatternFieldKey.reset -> "reset"
        PatternFieldKey.micSensitivity -> "m"
    }
