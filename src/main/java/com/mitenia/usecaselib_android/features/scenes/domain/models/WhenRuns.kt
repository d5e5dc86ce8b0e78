/*
 * Marks whether a scheduled action property runs when the scene starts or when it ends.
 */
package com.mitenia.usecaselib_android.features.scenes.domain.models

enum class WhenRuns {
    atStart, atEnd
}
