/*
 * Registers the app-update use case in a DependencyContainer and looks it up there on request; the
 * data-source and repository steps do nothing.
 */
package com.mitenia.usecaselib_android.features.appupdate.module

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.features.appupdate.usecase.AppUpdateUseCaseImpl
import com.mitenia.usecaselib_android.features.appupdate.usecase.AppUpdateUseCaseInterface

class AppUpdateModule(private val dependencyContainer: DependencyContainer) :
    AppUpdateModuleInterface {

    override fun registerDependencies() {
        registerUsecase()
    }

    override fun registerUsecase() {
        dependencyContainer.registerDependency(AppUpdateUseCaseImpl())
    }

    override fun registerDataSources() {}

    override fun registerRepository() {}

    /**
     * Matches by interface, so the first registered AppUpdateUseCaseInterface of any class is
     * returned. The lookup runs on each read and needs registerDependencies to have been called
     * first.
     */
    override val usecase: AppUpdateUseCaseInterface
        get() = dependencyContainer.dependencies.firstOrNull {
            it is AppUpdateUseCaseInterface
        } as AppUpdateUseCaseInterface
}
