/*
 * Connection states a smoke detector reports; only ONLINE counts as on.
 */
package com.mitenia.usecaselib_android.features.smokeDetectors.module

enum class SmokeDetectorDeviceStateType {
    UNINITIALIZED,
    ONLINE,
    OFFLINE
}
