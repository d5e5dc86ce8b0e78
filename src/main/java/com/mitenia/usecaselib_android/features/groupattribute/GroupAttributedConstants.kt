/*
 * Holds a single shared constant: the zero index as a named Int.
 */
package com.mitenia.usecaselib_android.features.groupattribute

object GroupAttributedConstants {
    const val ZERO_INDEX: Int = 0
}
