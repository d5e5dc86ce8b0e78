/*
 * Implements the smoke detector repository interface with no members or state.
 */
package com.mitenia.usecaselib_android.features.smokeDetectors.repository

class SmokeDetectorRepositoryImpl : SmokeDetectorRepositoryInterface {
}
