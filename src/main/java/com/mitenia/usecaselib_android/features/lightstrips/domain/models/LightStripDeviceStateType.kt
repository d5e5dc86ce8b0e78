/*
 * Connection states of a light strip, where only online counts as on.
 */
package com.mitenia.usecaselib_android.features.lightstrips.domain.models

enum class LightStripDeviceStateType {
    uninitialized,
    online,
    offline
}
