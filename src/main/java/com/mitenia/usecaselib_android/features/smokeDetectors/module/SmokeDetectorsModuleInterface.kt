package com.mitenia.usecaselib_android.features.smokeDetectors.module

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.smokeDetectors.usecase.SmokeDetectorUsecaseInterface

/**
 * Interface defining operations for managing smoke detectors module.
 */
interface SmokeDetectorsModuleInterface: ChildModuleInterface {

    /** Retrieves the associated use case for smoke detector management. */
    fun getUsecase(): SmokeDetectorUsecaseInterface

    /** Registers dependencies required by the smoke detector module. */
    fun registerDependencies()

    /** Initializes the smoke detector use case. */
    fun initializeUsecase()

    /** Fetches initial data related to smoke detectors. */
    fun fetchInitialData()
}
