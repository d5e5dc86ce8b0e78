/*
 * Holds one smoke detector's identity fields and its mutable current state.
 */
package com.mitenia.usecaselib_android.features.smokeDetectors.module

/**
 * Smoke Detector model class
 */
data class SmokeDetector(
    val id: String = "",
    val name: String = "",
    val oemModel: String = "",
    var smokeDetectorState: SmokeDetectorState = SmokeDetectorState()
) {
    /**
     * Wraps this detector with its current state, marking both flags true.
     */
    fun toSmokeDetectorWithState() = SmokeDetectorWithState(
        smokeDetector = this,
        smokeDetectorState = smokeDetectorState,
        isSelected = true,
        isSmokeDetectored = true
    )
}
