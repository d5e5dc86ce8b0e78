package com.mitenia.usecaselib_android.features.schedule.domain.usecase

/**
 * Helper class for schedule form validations
 */
class ScheduleFormValidations {

    /**
     * Validate name of schedule, name cannot be as blank
     * @return ScheduleValidationResult with success or error message
     */
    fun validateDisplayName(name: String): ScheduleValidationResult {
        // isBlank also rejects names made only of whitespace, such as "  ".
        if (name.isBlank()) return ScheduleValidationResult(
            successful = false,
            errorMessage = "Please Enter the valid name"
        )
        return ScheduleValidationResult(
            successful = true
        )
    }

    /**
     * Validate days for schedule, at least one day need to checked
     * @return ScheduleValidationResult with success or error message
     */
    fun validateDays(days: Set<Int>): ScheduleValidationResult {
        // Returns success at the first value of zero or more. An empty set, or a set of only
        // negative values, fails.
        days.forEach {
            if (it >= 0) {
                return ScheduleValidationResult(
                    successful = true
                )
            }
        }
        return ScheduleValidationResult(
            successful = false,
            errorMessage = "Please select the days"
        )
    }
}
