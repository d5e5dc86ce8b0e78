/*
 * Records one favorites entry: an enabled flag, a list of strings, a category and an optional
 * action type.
 */
package com.mitenia.usecaselib_android.features.favorites.model

import com.google.gson.annotations.SerializedName

data class Favorite(
    @SerializedName("enabled")
    var enabled: Boolean,
    @SerializedName("favorites")
    var favorites: List<String>,
    var favorityType: FavoriteType,
    var favoriteActionType : FavoriteActionType? = null
)
