/*
 * Declares three permission states, in the order OWNER, NONE, USE.
 */
package com.dratabex.core.util

enum class PermissionStatus {
    OWNER, NONE, USE
}
