/*
 * Declares the scenes module contract on top of ChildModuleInterface: accessors for the three
 * scene use cases plus lifecycle calls to register dependencies, initialize, load the initial data
 * and clear the scene list.
 */
package com.mitenia.usecaselib_android.features.scenes.module

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.scenes.domain.usecase.SceneDraftUsecaseInterface
import com.mitenia.usecaselib_android.features.scenes.domain.usecase.SceneUpdateUsecaseInterface
import com.mitenia.usecaselib_android.features.scenes.domain.usecase.ScenesUsecaseInterface

interface ScenesModuleInterface : ChildModuleInterface {
    fun getUsecase(): ScenesUsecaseInterface

    var sceneUpdatedUsecase: SceneUpdateUsecaseInterface

    var sceneDraftUsecase: SceneDraftUsecaseInterface

    fun registerDependencies()

    fun initializeUsecase()

    fun fetchInitialData()

    fun clearSceneList()
}
