package com.mitenia.usecaselib_android.features.lights.domain.models

/**
 * LightState.deviceState is nullable, so null is a fourth case.
 */
enum class LightDeviceStateType {

    uninitialized, online, offline,
}
