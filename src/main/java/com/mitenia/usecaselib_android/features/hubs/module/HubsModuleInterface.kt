/*
 * Extends ChildModuleInterface with the hubs use case, dependency registration, use-case setup and
 * the initial data fetch.
 */
package com.mitenia.usecaselib_android.features.hubs.module

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.hubs.usecase.HubsUseCaseInterface

interface HubsModuleInterface : ChildModuleInterface {

    val useCase: HubsUseCaseInterface

    fun fetchInitialData()

    fun registerDependencies()

    fun initializeUsecase()
}
