/*
 * The three empty-state outcomes, each tagged with a fixed integer value.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase

enum class EmptyState(val value: Int) {
    TRANSFORMER(0),
    FIXTURE(1),
    NONE(2)
}
