package com.mitenia.usecaselib_android.features.common

/** An error message as the cloud sends it ({"error": "..."}) or as Extensions.kt builds it. */
data class ErrorModel(var error: String? = null)
