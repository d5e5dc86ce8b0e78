/*
 * Four states a step can report: idle, in progress, passed or failed.
 */
package com.dratabex.noma.util

enum class StepStatus {
    IDLE, IN_PROGRESS, PASSED, FAILED
}
