/*
 * Contract for the transformers feature module, adding to ChildModuleInterface the registration
 * and start-up steps and read access to the built use case.
 */
package com.mitenia.usecaselib_android.features.transformers.module

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.transformers.usecase.TransformersUseCaseInterface

interface TransformersModuleInterface : ChildModuleInterface {
    fun registerDependencies()
    fun fetchInitialData()
    fun initializeUsecase()
    val usecase: TransformersUseCaseInterface
}
