/*
 * Carries a smoke detector's reported state; the defaults give an empty id, no device state and
 * offline.
 */
package com.mitenia.usecaselib_android.features.smokeDetectors.module

data class SmokeDetectorState(
    val id: String = "",
    val deviceState: SmokeDetectorDeviceStateType? = null,
    val name: String? = "",
    val isOnline: Boolean = false
) {
    /**
     * Builds a field-by-field copy of another state.
     */
    constructor(fromModel: SmokeDetectorState) : this(
        id = fromModel.id,
        deviceState = fromModel.deviceState,
        name = fromModel.name,
        isOnline = fromModel.isOnline
    )
}
