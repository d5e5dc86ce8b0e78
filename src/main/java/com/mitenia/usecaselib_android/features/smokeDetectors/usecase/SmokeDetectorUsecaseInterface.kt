/*
 * Declares the smoke detector use case contract, which has no members to implement.
 */
package com.mitenia.usecaselib_android.features.smokeDetectors.usecase

interface SmokeDetectorUsecaseInterface {
}
