/*
 * Two constants, atStart then atEnd, so their ordinals are 0 and 1.
 */
package com.mitenia.usecaselib_android.features.routines.models

enum class WhenRuns {
    atStart,
    atEnd,
}
