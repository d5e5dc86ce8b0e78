/*
 * Favorite categories, each paired with a text value, plus a lookup from text that ignores case.
 */
package com.mitenia.usecaselib_android.features.favorites.model

enum class FavoriteType(val value: String) {
    /**
     * For the first four constants the text differs from the name: Group holds "Groups", so
     * fromValue("group") returns null.
     */
    Group("Groups"),
    Room("Rooms"),
    Routine("Routines"),
    Device("Devices"),
    DeviceControl("DeviceControl"),
    None("None");

    private var _stringValue: String

    fun stringValue(): String {
        return this._stringValue
    }

    companion object {

        fun fromValue(value: String?): FavoriteType? {
            for (enumValue in FavoriteType.values()) {
                if (enumValue.stringValue().equals(value, ignoreCase = true)) {
                    return enumValue
                }
            }
            return null
        }
    }

    init {
        this._stringValue = value
    }
}
