/*
 * Declares the device-sharing module's contract on top of ChildModuleInterface: dependency
 * registration, an initial-data hook, and read access to its use case.
 */
package com.mitenia.usecaselib_android.features.deviceshare

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.deviceshare.domain.usecase.ShareDeviceUsecaseInterface

interface ShareDeviceModuleInterface : ChildModuleInterface {
    val usecase : ShareDeviceUsecaseInterface
    fun registerDependencies()
    fun fetchInitialData()
}
