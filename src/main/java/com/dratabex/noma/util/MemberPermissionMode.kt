package com.dratabex.noma.util

/**
 * User Members permissions mode of a Device
 *
 * [USE] - permission to make changes to a Device
 */
enum class MemberPermissionMode {
    USE,
    /**
     * No permission to make changes to a Device.
     */
    NONE
}
