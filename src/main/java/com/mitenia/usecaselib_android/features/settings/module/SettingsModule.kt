/*
 * Registers the settings feature's dependencies into a shared DependencyContainer and looks them
 * up again. registerDependencies runs data sources, then repository, then use case; only
 * registerUsecase adds anything. The usecase property searches the container's dependency list on
 * every read instead of caching the result.
 */
package com.mitenia.usecaselib_android.features.settings.module

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.features.settings.usecase.SettingsUseCaseImpl
import com.mitenia.usecaselib_android.features.settings.usecase.SettingsUseCaseInterface

class SettingsModule(private val dependencyContainer: DependencyContainer) : SettingsModuleInterface {

    override fun registerDependencies() {
        registerDataSources()
        registerRepository()
        registerUsecase()
    }

    override fun registerDataSources() {
        // No datasources
    }

    override fun registerRepository() {
        // No repository
    }

    override val usecase: SettingsUseCaseInterface
        get() = dependencyContainer.dependencies.find { it is SettingsUseCaseInterface } as SettingsUseCaseInterface

    override fun registerUsecase() {
        dependencyContainer.registerDependency(
            SettingsUseCaseImpl()
        )
    }

    override fun fetchInitialData() {
        // No initial data
    }

    override fun initializeUsecase() {
        // No initialization required
    }
}
