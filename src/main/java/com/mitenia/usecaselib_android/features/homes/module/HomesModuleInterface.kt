/*
 * Declares what the homes module exposes: its homes, homes-update and validation use cases, plus
 * registerDependencies, which must fill the container before those use cases are read.
 */
package com.mitenia.usecaselib_android.features.homes.module

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.authentication.usecase.ValidationUseCase
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUpdateUsecaseInterface
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUseCaseInterface

interface HomesModuleInterface : ChildModuleInterface {

    val usecase: HomesUseCaseInterface

    val homesUpdateUsecaseInterface: HomesUpdateUsecaseInterface

    val validationUsecase : ValidationUseCase

    fun registerDependencies()
}
