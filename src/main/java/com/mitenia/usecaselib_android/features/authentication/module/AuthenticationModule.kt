/*
 * Wires the authentication feature into a shared DependencyContainer in layers. An SDK interactor
 * resolved by tag goes into a data source, the data source into a repository, and the repository
 * into a use case. Each layer is registered so that the next step can find it by type. The steps
 * must run in that order: registerRepository and registerUsecase find earlier registrations with
 * firstOrNull and a cast to a non-null type, so running one too early leaves null and the cast
 * throws. The usecase and validationUsecase getters search the container again on every read.
 */
package com.mitenia.usecaselib_android.features.authentication.module

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.features.authentication.datasource.authenticationdatasource.AuthenticationDataSource
import com.mitenia.usecaselib_android.features.authentication.repository.AuthenticationRepository
import com.mitenia.usecaselib_android.features.authentication.repository.AuthenticationRepositoryInterface
import com.mitenia.usecaselib_android.features.authentication.usecase.AuthenticationUseCaseImpl
import com.mitenia.usecaselib_android.features.authentication.usecase.AuthenticationUseCaseInterface
import com.mitenia.usecaselib_android.features.authentication.usecase.ValidationUseCase
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

/**
 * Keeps no references of its own; every object it builds or needs lives in the injected container.
 */
class AuthenticationModule(private val dependencyContainer: DependencyContainer) : AuthenticationModuleInterface {


    /**
     * Runs the three steps in the order they depend on each other: data source, then repository,
     * then use cases.
     */
    override fun registerDependencies() {
        registerDataSources()
        registerRepository()
        registerUsecase()
    }

    override fun registerDataSources() {
        // The SDK interactor has to be in the container under this tag before this runs. The cast
        // requires whatever the tag resolves to be an SdkInteractor.
        val sdkInteractor = dependencyContainer.resolve(DependencyTag.sdkInteractor.tagName) as SdkInteractor
        val authenticationDataSource = AuthenticationDataSource(sdkInteractor)
        dependencyContainer.registerDependency(authenticationDataSource)
    }

    /**
     * Returns the first registered dependency that implements the interface. Reading it before
     * registerUsecase has run finds nothing, and the cast then throws.
     */
    override val usecase: AuthenticationUseCaseInterface
        get() = dependencyContainer.dependencies.firstOrNull { dependency -> dependency is AuthenticationUseCaseInterface } as AuthenticationUseCaseInterface

    override val validationUsecase: ValidationUseCase
        get() = dependencyContainer.dependencies.firstOrNull { dependency -> dependency is ValidationUseCase } as ValidationUseCase

    override fun registerRepository() {
        // Depends on registerDataSources having already added an AuthenticationDataSource to the
        // container.
        val authDataSource =
            dependencyContainer.dependencies.firstOrNull { dependency -> dependency is AuthenticationDataSource } as AuthenticationDataSource
        val authRepository = AuthenticationRepository(authDataSource)
        dependencyContainer.registerDependency(authRepository)
    }

    override fun registerUsecase() {
        // Matches by interface, so it takes the AuthenticationRepository registered in
        // registerRepository or any earlier implementation of the same interface.
        val repository =
            dependencyContainer.dependencies.firstOrNull { dependency -> dependency is AuthenticationRepositoryInterface } as AuthenticationRepositoryInterface
        dependencyContainer.registerDependency(
            AuthenticationUseCaseImpl(
                repository
            )
        )
        // ValidationUseCase takes no arguments, so it does not depend on the repository lookup
        // above.
        dependencyContainer.registerDependency(
            ValidationUseCase()
        )
    }

}
