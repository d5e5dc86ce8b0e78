/*
 * White and Color action types, with a lookup from a string that ignores case.
 */
package com.mitenia.usecaselib_android.features.favorites.model

enum class FavoriteActionType(val value: String) {

    White("White"),

    Color("Color");

    private var _stringValue: String

    fun stringValue(): String {
        return this._stringValue
    }

    /**
     * Copies value into _stringValue when each constant is built, so stringValue() returns the
     * same text.
     */
    init {
        this._stringValue = value
    }

    companion object {

        /**
         * Tests each constant in turn, so "color" returns Color, and null or unmatched input
         * returns null.
         */
        fun fromValue(value: String?): FavoriteActionType? {
            for (enumValue in FavoriteActionType.values()) {
                if (enumValue.stringValue().equals(value, ignoreCase = true)) {
                    return enumValue
                }
            }
            return null
        }
    }

}
