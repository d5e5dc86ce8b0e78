/*
 * A list type for light-strip favorites, where both overrides only delegate to ArrayList.
 */
package com.mitenia.usecaselib_android.features.favorites.model

class FavLightStripControlList : ArrayList<FavLightStripControl>() {
    override val size: Int
        get() = super.size

    override fun removeAt(i: Int): FavLightStripControl {
        return super.removeAt(i)
    }
}
