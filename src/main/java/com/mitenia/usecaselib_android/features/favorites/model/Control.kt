/*
 * Carries one light setting; color, temperature and brightness are all nullable and have defaults.
 */
package com.mitenia.usecaselib_android.features.favorites.model

data class Control (
    var color: String? = "",
    var temperature: Int? = 0,
    var brightness: Int? = 0
)
