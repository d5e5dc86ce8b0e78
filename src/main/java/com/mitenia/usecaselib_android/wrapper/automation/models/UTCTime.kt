package com.mitenia.usecaselib_android.wrapper.automation.models

/** A clock time of a schedule (hours 0-23, minutes, seconds). */
data class UTCTime(var hours: Int, var minutes: Int, var seconds: Int)
