/*
 * Contract for the app-update module: the ChildModuleInterface steps, plus one entry point and
 * access to its use case.
 */
package com.mitenia.usecaselib_android.features.appupdate.module

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.appupdate.usecase.AppUpdateUseCaseInterface

interface AppUpdateModuleInterface : ChildModuleInterface {
    val usecase: AppUpdateUseCaseInterface
    fun registerDependencies()
}
