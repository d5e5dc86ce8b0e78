/*
 * Names the two control modes, each with a matching string value.
 */
package com.mitenia.usecaselib_android.features.favorites.model

enum class FavControlType(val value: String) {
    White("White"),
    Color("Color")
}
