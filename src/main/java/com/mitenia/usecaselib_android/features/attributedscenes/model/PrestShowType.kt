/*
 * Two preset display kinds, each carrying its raw string value.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.model

enum class PrestShowType(val rawValue: String) {
    predefined("predefined"),
    custom("custom")

}
