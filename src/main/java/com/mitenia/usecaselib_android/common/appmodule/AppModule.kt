/*
 * Wires the app use case into a shared DependencyContainer. registerDependencies registers a new
 * AppUsecaseImpl in the container, and appUseCase finds it again later by scanning the container's
 * dependencies for that type.
 */
package com.mitenia.usecaselib_android.common.appmodule

import com.mitenia.usecaselib_android.common.DependencyContainer

class AppModule(private val dependencyContainer: DependencyContainer) : AppModuleInterface {

    /**
     * Each read rescans the container and casts the first AppUsecaseImpl it finds, so
     * registerDependencies must have run before this is read.
     */
    override val appUseCase: AppUsecaseInterface
        get() = dependencyContainer.getDependencies().firstOrNull { it is AppUsecaseImpl } as AppUsecaseImpl

    override fun registerDependencies() {
        registerUsecase()
    }

    override fun fetchInitialData() {
        TODO("Not yet implemented")
    }

    override fun initializeUsecase() {
        TODO("Not yet implemented")
    }

    override fun registerDataSources() {
        TODO("Not yet implemented")
    }

    override fun registerRepository() {
        TODO("Not yet implemented")
    }

    /**
     * Each call registers a new instance.
     */
    override fun registerUsecase() {
        dependencyContainer.registerDependency(AppUsecaseImpl())

    }
}
