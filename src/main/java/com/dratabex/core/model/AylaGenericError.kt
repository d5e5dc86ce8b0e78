package com.dratabex.core.model

/** A cloud error body of the form {"error": "..."}. */
data class AylaGenericError(val error: String?)
