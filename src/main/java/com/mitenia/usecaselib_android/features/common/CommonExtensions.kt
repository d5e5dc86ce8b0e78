package com.mitenia.usecaselib_android.features.common

/**
 * Matches Android's 23-character log tag limit on older versions.
 */
const val MAX_LENGTH = 23

val Any.TAG: String
    get() =
        javaClass.simpleName.run {
            // A 30-character class name keeps only its first 23 characters.
            if (length > MAX_LENGTH) {
                substring(0, MAX_LENGTH)
            } else this
        }
