/*
 * Registers the app-rating use case in a DependencyContainer and finds it there again on request;
 * only the use case step does any work.
 */
package com.mitenia.usecaselib_android.features.apprating.module

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.features.apprating.usecase.AppRatingUseCaseImpl
import com.mitenia.usecaselib_android.features.apprating.usecase.AppRatingUseCaseInterface

class AppRatingModule(private val dependencyContainer: DependencyContainer) :
    AppRatingModuleInterface {

    override fun registerDependencies() {
        registerUsecase()
    }

    override fun registerUsecase() {
        dependencyContainer.registerDependency(AppRatingUseCaseImpl())
    }

    override fun registerDataSources() {
    }

    override fun registerRepository() {
    }

    /**
     * The container is searched on every read; registerDependencies must have run first, otherwise
     * the null from firstOrNull fails the cast.
     */
    override val usecase: AppRatingUseCaseInterface
        get() = dependencyContainer.dependencies.firstOrNull {
            it is AppRatingUseCaseImpl
        } as AppRatingUseCaseImpl
}
