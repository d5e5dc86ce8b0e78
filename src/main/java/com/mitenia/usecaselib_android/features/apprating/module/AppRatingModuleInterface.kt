/*
 * Contract for the app-rating module: the ChildModuleInterface steps, plus one entry point and
 * access to its use case.
 */
package com.mitenia.usecaselib_android.features.apprating.module

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.apprating.usecase.AppRatingUseCaseInterface

interface AppRatingModuleInterface : ChildModuleInterface {
    val usecase: AppRatingUseCaseInterface
    fun registerDependencies()
}
