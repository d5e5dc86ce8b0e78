/*
 * Declares the steps an attributed-scenes child module exposes: registering dependencies,
 * initializing use cases and fetching initial data. It also gives accessors for its two use cases.
 */
package com.mitenia.usecaselib_android.features.attributedscenes

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase.AttributedScenesUpdateUsecaseInterface
import com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase.AttributedScenesUsecaseInterface

interface AttributedScenesModuleInterface : ChildModuleInterface {
    fun registerDependencies()
    fun getUsecase():AttributedScenesUsecaseInterface
    fun getUpdateUsecase():AttributedScenesUpdateUsecaseInterface
    fun initializeUsecase()
    fun fetchInitialData()
}
