package com.mitenia.usecaselib_android.features.schedule.domain.usecase

/**
 * Data class for validation result of Device Schedules
 */
data class ScheduleValidationResult(
    val successful: Boolean,
    val errorMessage: String? = null
)
