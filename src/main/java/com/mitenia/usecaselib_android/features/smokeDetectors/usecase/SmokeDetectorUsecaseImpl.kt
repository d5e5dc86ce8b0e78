/*
 * Implements the smoke detector use case interface with no members or state.
 */
package com.mitenia.usecaselib_android.features.smokeDetectors.usecase

class SmokeDetectorUsecaseImpl : SmokeDetectorUsecaseInterface {
}
