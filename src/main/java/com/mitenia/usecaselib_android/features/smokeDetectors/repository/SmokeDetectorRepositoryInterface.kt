/*
 * Declares the smoke detector repository contract, which has no members to implement.
 */
package com.mitenia.usecaselib_android.features.smokeDetectors.repository

interface SmokeDetectorRepositoryInterface {
}
