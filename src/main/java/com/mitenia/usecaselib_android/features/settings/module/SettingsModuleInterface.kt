/*
 * Contract for the settings module: exposes its use case and adds registration, initial-data and
 * initialization steps to ChildModuleInterface.
 */
package com.mitenia.usecaselib_android.features.settings.module

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.settings.usecase.SettingsUseCaseInterface

interface SettingsModuleInterface: ChildModuleInterface {
    val usecase: SettingsUseCaseInterface

    fun registerDependencies()

    fun fetchInitialData()

    fun initializeUsecase()

}
