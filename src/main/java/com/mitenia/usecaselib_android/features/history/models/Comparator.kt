package com.mitenia.usecaselib_android.features.history.models

/** The comparison a history query Filter applies to its value (nothing reads it yet). */
class Comparator
