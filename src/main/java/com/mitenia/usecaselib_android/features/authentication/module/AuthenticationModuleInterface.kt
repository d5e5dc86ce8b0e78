/*
 * Contract for the authentication child module: it exposes the two use cases and a single entry
 * point that registers everything in the container.
 */
package com.mitenia.usecaselib_android.features.authentication.module

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.authentication.usecase.AuthenticationUseCaseInterface
import com.mitenia.usecaselib_android.features.authentication.usecase.ValidationUseCase

interface AuthenticationModuleInterface : ChildModuleInterface {
    val usecase: AuthenticationUseCaseInterface
    val validationUsecase: ValidationUseCase
    /**
     * Must run before either use case property is read.
     */
    fun registerDependencies()

}
