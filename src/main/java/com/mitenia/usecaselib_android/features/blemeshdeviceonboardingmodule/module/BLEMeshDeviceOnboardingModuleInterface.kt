/*
 * Lifecycle contract for the BLE mesh onboarding module: register its dependencies, initialize
 * them and load data, then expose the registered use case.
 */
package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.module

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.usecase.BLEMeshDeviceOnboardingUsecaseInterface

interface BLEMeshDeviceOnboardingModuleInterface: ChildModuleInterface {
    fun registerDependencies()
    fun initializeUsecase()
    fun fetchInitialData()
    fun getUsecase(): BLEMeshDeviceOnboardingUsecaseInterface
}
