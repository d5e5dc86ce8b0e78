package com.mitenia.usecaselib_android.features.groupattribute.usecase

/**
 * FIXTURE - >Empty State for group when there is no fixture grouped
 * TRANSFORMER - >Empty State when no transformer is added
 * GROUP - >No groups in the list
 * NONE - > No empty state
 */
enum class EmptyState(val value: Int) {
    /**
     * The values run 0 to 3 in declaration order. Keep each value fixed if the constants are
     * reordered.
     */
    TRANSFORMER(0),
    FIXTURE(1),
    GROUP(2),
    NONE(3)
}
