/*
 * Pairs each aggregated lighting mode with a fixed palette of color ints; AttributedGroupWithState
 * keeps one of these modes in its colors field, among the values used to draw a group card.
 */
package com.mitenia.usecaselib_android.features.groupattribute.model

import android.graphics.Color

// handle preset, color, white, show and undetermined values

enum class AggregatedMode {
    /**
     * Palettes are parsed once, when the enum class is initialized, and Color.parseColor throws
     * IllegalArgumentException on a malformed string.
     */
    WHITE {
        override val colors: List<Int> = listOf(
                Color.parseColor("#FFAD62"),
                Color.parseColor("#FDE9AC"),
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#ACF3FD"),
            )
    },
    COLOR {
        override val colors: List<Int> = listOf(
                Color.parseColor("#FFE794"),
                Color.parseColor("#FFD33C"),
            )
    },
    PRESET {
        override val colors: List<Int> = listOf(
                Color.parseColor("#81E6DA"),
                Color.parseColor("#ACC3FD"),
            )
    },
    SHOW {
        override val colors: List<Int> = listOf(
                Color.BLACK,
                Color.WHITE,
                Color.RED,
            )
    },
    UNDETERMINED {
        // parseColor reads an eight-digit string as #AARRGGBB, with alpha first.
        override val colors: List<Int> = listOf(
                Color.parseColor("#FFFFFF14"),
            )
    };

    abstract val colors: List<Int>
}
