/*
 * Declares the lifecycle a lightstrip child module exposes: registering its dependencies, fetching
 * or clearing lightstrip data and handing out its use case.
 */
package com.mitenia.usecaselib_android.features.lightstrips.module

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.lightstrips.domain.usecase.LightStripsUseCaseInterface

interface LightstripsModuleInterface : ChildModuleInterface {
    fun registerDependencies()
    fun fetchInitialData()
    fun clearLightStripList()
    fun initializeUsecase()
    val usecase: LightStripsUseCaseInterface
}
