/*
 * Names the date pattern strings used to format event timestamps.
 */
package com.mitenia.usecaselib_android.features.common

enum class FTDateFormat(val rawValue: String) {
    eventDateformatter("yyyy-MM-dd HH:mm:ss"),
}
