package com.mitenia.usecaselib_android.features.groupattribute.model

// handle true, false and undetermined values
enum class AggregatedBool {
    TRUE,
    FALSE,
    /**
     * UNDETERMINED is a third state, kept apart from TRUE and FALSE.
     */
    UNDETERMINED,
}
