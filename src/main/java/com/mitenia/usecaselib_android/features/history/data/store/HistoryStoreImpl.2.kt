package com.mitenia.usecaselib_android.features.history.data.store

/**
 * Log tag for this file only; private, so other files can keep their own TAG without clashing.
 */
private const val TAG = "HistoryStoreImpl"
