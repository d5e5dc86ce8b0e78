/*
 * Pairs a smoke detector with its state and two UI flags, and presents it to shared device code as
 * a DeviceWithState of the smoke detector type. The on, off and offline checks read only the
 * device state, so any value other than ONLINE, null included, counts as both off and offline.
 */
package com.mitenia.usecaselib_android.features.smokeDetectors.module

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState

data class SmokeDetectorWithState(
    val smokeDetector: SmokeDetector,
    val smokeDetectorState: SmokeDetectorState,
    var isSelected: Boolean = false,
    var isSmokeDetectored: Boolean = false,
) : DeviceWithState(
    id = smokeDetector.id,
    name = smokeDetector.name,
    oemModel = smokeDetector.oemModel,
    deviceType = DeviceType.smokeDetector
) {

    fun isOff(): Boolean {
        return smokeDetectorState.deviceState != SmokeDetectorDeviceStateType.ONLINE
    }

    fun isOn(): Boolean {
        return smokeDetectorState.deviceState == SmokeDetectorDeviceStateType.ONLINE
    }

    fun isOffline(): Boolean {
        return smokeDetectorState.deviceState != SmokeDetectorDeviceStateType.ONLINE
    }

    fun toSmokeDetector() = smokeDetector

    fun toSmokeDetectorState() = smokeDetectorState

    companion object {
        /**
         * Compares the id and the full state; the three check results follow from state equality,
         * while the name, model and both flags are ignored.
         */
        fun areEqual(lhs: SmokeDetectorWithState, rhs: SmokeDetectorWithState): Boolean {
            return lhs.smokeDetector.id == rhs.smokeDetector.id &&
                    lhs.isOff() == rhs.isOff() &&
                    lhs.isOn() == rhs.isOn() &&
                    lhs.isOffline() == rhs.isOffline() &&
                    lhs.smokeDetectorState == rhs.smokeDetectorState
        }
    }
}
