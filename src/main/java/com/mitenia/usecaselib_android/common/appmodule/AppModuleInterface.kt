/*
 * Contract for an app-level module: registering dependencies, fetching initial data, initializing
 * its use case and exposing it.
 */
package com.mitenia.usecaselib_android.common.appmodule

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface

interface AppModuleInterface : ChildModuleInterface {

    fun registerDependencies()

    fun fetchInitialData()

    val appUseCase: AppUsecaseInterface

    fun initializeUsecase()
}
