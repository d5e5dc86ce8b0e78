/*
 * Lists two show types, each paired with a matching raw string value.
 */
package com.mitenia.usecaselib_android.features.groupattribute.model

enum class PrestShowType(val rawValue: String) {
    predefined("predefined"),
    custom("custom")
}
