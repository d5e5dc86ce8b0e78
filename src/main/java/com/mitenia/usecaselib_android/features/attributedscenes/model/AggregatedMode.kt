/*
 * Maps each lighting mode to the list of hex colours it draws with, parsed into Android colour
 * ints.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.model

import android.graphics.Color

enum class AggregatedMode {

    WHITE, COLOR, PRESET, SHOW, UNDETERMINED;

    /**
     * The getter has no backing field, so every read parses the strings again. Color.parseColor
     * throws IllegalArgumentException for a string it cannot parse.
     */
    val colors: List<Int>
        get() = when (this) {
            WHITE -> listOf("#FFAD62", "#FDE9AC", "#FFFFFF", "#ACF3FD").map {
                Color.parseColor(it)
            }
            COLOR -> listOf("#FFE794", "#FFD33C").map {
                Color.parseColor(it)
            }
            PRESET -> listOf("#81E6DA", "#ACC3FD").map {
                Color.parseColor(it)
            }
            SHOW -> listOf("#000000", "#FFFFFF", "#FF0000").map {
                Color.parseColor(it)
            }
            UNDETERMINED -> listOf("#FFFFFF14").map {
                Color.parseColor(it)
            }
        }
}
