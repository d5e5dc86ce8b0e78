/*
 * Declares what the device module offers beyond ChildModuleInterface: dependency registration,
 * access to its use case, clearing the device list and startup hooks.
 */
package com.mitenia.usecaselib_android.features.device.module

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface

interface DeviceModuleInterface : ChildModuleInterface {
    fun initializeUsecase()
    fun fetchInitialData()
    fun clearDeviceList()
    fun getUsecase(): DeviceUseCaseInterface
    fun registerDependencies()
}
