/*
 * Mutable app settings; only retryCount is required, other fields default.
 */
package com.mitenia.usecaselib_android.common

data class AppConfiguration(
    var retryCount: Long,
    var checkForUpdate: Boolean = false,
    var whiteModeMinTemperature: Int? = null,
    var whiteModeMaxTemperature: Int? = null
)
