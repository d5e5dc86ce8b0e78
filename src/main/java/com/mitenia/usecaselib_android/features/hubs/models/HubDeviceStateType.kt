/*
 * Lists the hub device states, each paired with a string that fromValue maps back to its constant.
 */
package com.mitenia.usecaselib_android.features.hubs.models

/**
 * enum class for use with Hub related functionalities
 */

    enum class HubDeviceStateType(val value: String) {
        UNINITIALIZED("Uninitialized"),
        ONLINE("Online"),
        OFFLINE("Offline");

        companion object {
            /**
             * Matches the string exactly and with case, so "online" or an unknown string returns
             * null.
             */
            fun fromValue(value: String): HubDeviceStateType? {
                return values().find { it.value == value }
            }
        }
    }
