package com.mitenia.usecaselib_android.features.history.models

/**
 * This data class define comparator and value variable for device history query sorting
 */
data class Filter(val comparator: Comparator, val value: Any)
