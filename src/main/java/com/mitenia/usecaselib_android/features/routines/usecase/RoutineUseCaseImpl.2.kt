package com.mitenia.usecaselib_android.features.routines.usecase

/**
 * Tag passed to log calls made from this file.
 */
private const val TAG = "RoutineUseCaseImpl"
