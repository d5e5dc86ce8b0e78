/*
 * Names the optimistic changes a schedule can carry, including NONE.
 */
package com.mitenia.usecaselib_android.features.schedule.domain.model

enum class OptimisticUpdateType {
    CREATE,
    EDIT,
    DELETE,
    ENABLE,
    DISABLE,
    NONE
}
