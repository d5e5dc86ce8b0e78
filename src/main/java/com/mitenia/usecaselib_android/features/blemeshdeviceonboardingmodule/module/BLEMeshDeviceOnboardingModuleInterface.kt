package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.module

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.usecase.BLEMeshDeviceOnboardingUsecaseInterface

/**
 * registerDependencies must run before getUsecase, which looks up the use case it registered.
 */
interface BLEMeshDeviceOnboardingModuleInterface: ChildModuleInterface {
    override fun registerDependencies()
    override fun initializeUsecase()
    override fun fetchInitialData()
    override fun getUsecase(): BLEMeshDeviceOnboardingUsecaseInterface
}
