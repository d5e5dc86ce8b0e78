/*
 * Contract for a child module that registers the lights feature's dependencies, exposes its use
 * case, and offers hooks for initial data and initialisation.
 */
package com.mitenia.usecaselib_android.features.lights.module

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.lightstrips.domain.usecase.LightStripsUseCaseInterface

interface LightsModuleInterface: ChildModuleInterface {
    val usecase: LightStripsUseCaseInterface

    fun fetchInitialData()

    fun initializeUsecase()

    fun registerDependencies()
}
