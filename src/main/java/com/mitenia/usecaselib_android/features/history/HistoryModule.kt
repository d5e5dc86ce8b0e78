/*
 * Wires the history feature into a shared DependencyContainer. registerDependencies builds the
 * data sources, then the repository, then the use cases, then the robot, and registers each object
 * as it goes. Each later step finds the objects from earlier steps by searching the container's
 * dependencies for the first instance of a type and casting it, so the four steps must run in that
 * order. Objects from other modules (the SDK interactor, API helper, event dispatcher, and the
 * homes and device use cases) must already be registered. The exposed properties repeat that
 * lookup on every read instead of keeping references.
 */
package com.mitenia.usecaselib_android.features.history

import android.content.Context
import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.features.charts.domain.usecase.ChartsUseCaseImpl
import com.mitenia.usecaselib_android.features.charts.domain.usecase.ChartsUseCaseInterface
import com.mitenia.usecaselib_android.features.common.ApiHelperImpl
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.history.data.robot.HistoryRobot
import com.mitenia.usecaselib_android.features.history.data.robot.HistoryRobotUseCaseImpl
import com.mitenia.usecaselib_android.features.history.data.robot.HistoryRobotUseCaseInterface
import com.mitenia.usecaselib_android.features.history.data.store.HistoryStoreImpl
import com.mitenia.usecaselib_android.features.history.data.store.HistoryStoreInterface
import com.mitenia.usecaselib_android.features.history.datasource.HistoryDataSourceImpl
import com.mitenia.usecaselib_android.features.history.datasource.HistoryDataSourceInterface
import com.mitenia.usecaselib_android.features.history.repository.HistoryRepositoryImpl
import com.mitenia.usecaselib_android.features.history.repository.HistoryrepositoryInterface
import com.mitenia.usecaselib_android.features.history.usecase.HistoryUseCaseImpl
import com.mitenia.usecaselib_android.features.history.usecase.HistoryUseCaseInterface
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUseCaseInterface
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.history.ISourceHistoryImpl
import com.mitenia.usecaselib_android.wrapper.history.ISourceHistoryInterface
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

/**
 * The module keeps nothing besides its constructor inputs. appContext goes only to HistoryRobot,
 * while supportedOEMModels is handed to both the repository and the robot.
 */
class HistoryModule(
    private  val dependencyContainer: DependencyContainer,
    private  val appContext: Context, // Pass context here
    private val supportedOEMModels: List<String>
)  : HistoryModuleInterface {


    // fun for register dependencies
    /**
     *  fun register dependencies as per groups set
     *     first initialize and register data sources,
     *     then first initialize and register repository,
     *     then first initialize and register usecase,
     *     then initialize and register robot
     */
    override fun registerDependencies() {
        // Order matters here: each call below resolves what the previous one registered, and a
        // lookup that finds nothing makes its non-null cast throw.
        registerDataSources()
        registerRepository()
        registerUsecase()
        registerRobot()
    }

    override fun registerDataSources() {
        val historyStoreImpl = HistoryStoreImpl()
        dependencyContainer.registerDependency(historyStoreImpl)

        // This is resolved by tag, unlike the type searches elsewhere, so both this and the API
        // helper below must already be registered under these tags before this module runs.
        val sdkInteractor = dependencyContainer.resolve(DependencyTag.sdkInteractor.tagName) as SdkInteractor
        val eventDispatcher = dependencyContainer.dependencies.firstOrNull { it is EventDispatcherInterface } as EventDispatcherInterface
        val apiHelper = dependencyContainer.resolve(DependencyTag.apiHelper.tagName) as ApiHelperImpl
        val iSourceHistoryImpl = ISourceHistoryImpl(sdkInteractor,eventDispatcher,apiHelper)
        dependencyContainer.registerDependency(iSourceHistoryImpl)

        // The history source is looked up again by interface rather than reusing the local
        // variable. Whichever instance comes first in dependencies is the one used, which may
        // belong to another module if one implementing this interface is already there.
        val iSourceHistory = dependencyContainer.dependencies.firstOrNull { it is ISourceHistoryInterface } as ISourceHistoryInterface
        val historyDataSource = HistoryDataSourceImpl(iSourceHistory)
        dependencyContainer.registerDependency(historyDataSource)
    }

    override fun registerRepository() {
        // This needs registerDataSources to have run first, and the same store instance is later
        // handed to the robot as well.
        val historyDataSource = dependencyContainer.dependencies.firstOrNull { it is HistoryDataSourceInterface } as HistoryDataSourceInterface
        val historyStore = dependencyContainer.dependencies.firstOrNull { it is HistoryStoreInterface } as HistoryStoreInterface
        val historyRepository =  HistoryRepositoryImpl(historyDataSource,historyStore, supportedOEMModels)
        dependencyContainer.registerDependency(historyRepository)
    }

    override fun registerUsecase() {
        val historyRepository = dependencyContainer.dependencies.firstOrNull { it is HistoryrepositoryInterface } as HistoryrepositoryInterface
        // The homes use case comes from another module and must be in the container before
        // registerUsecase is called.
        val homesUseCaseInterface = dependencyContainer.dependencies.firstOrNull { it is HomesUseCaseInterface } as HomesUseCaseInterface
        val historyUseCase = HistoryUseCaseImpl(historyRepository,homesUseCaseInterface)
        dependencyContainer.registerDependency(historyUseCase)

        val historyRepositoryInstance = dependencyContainer.dependencies.firstOrNull { it is HistoryrepositoryInterface } as HistoryrepositoryInterface
        val deviceUseCaseInterface = dependencyContainer.dependencies.firstOrNull { it is DeviceUseCaseInterface } as DeviceUseCaseInterface
        val historyRobotUseCase = HistoryRobotUseCaseImpl(historyRepositoryInstance,deviceUseCaseInterface)
        dependencyContainer.registerDependency(historyRobotUseCase)

        // The charts use case is built on the history use case, so it has to be registered after
        // the history use case registered above.
        val historyUseCaseInstance = dependencyContainer.dependencies.firstOrNull { it is HistoryUseCaseInterface } as HistoryUseCaseInterface
        val chartsUseCase = ChartsUseCaseImpl(historyUseCaseInstance)
        dependencyContainer.registerDependency(chartsUseCase)
    }

    private fun registerRobot() {
        // This runs last because the robot needs the robot use case from registerUsecase and the
        // store from registerDataSources.
        val historyRobotUseCase = dependencyContainer.dependencies.firstOrNull { it is HistoryRobotUseCaseInterface } as HistoryRobotUseCaseInterface
        val historyStore = dependencyContainer.dependencies.firstOrNull { it is HistoryStoreInterface } as HistoryStoreInterface
        val historyRobot = HistoryRobot(historyRobotUseCase, appContext, historyStore, supportedOEMModels) // Pass appContext
        dependencyContainer.registerDependency(historyRobot)
    }


    /**
     * This has no body; all setup happens in registerDependencies.
     */
    override fun fetchInitialData() {

    }

    override fun initializeUsecase() {
    }

    /**
     *  Get usecase instance
     */
    override val usecase: HistoryUseCaseInterface
        get() = dependencyContainer.dependencies.firstOrNull { it is HistoryUseCaseInterface }
                as HistoryUseCaseInterface

    /**
     * Like the other properties here, each read searches the container again, so reading before
     * registerDependencies has run makes the cast throw.
     */
    override val robotUsecase: HistoryRobotUseCaseInterface
        get() = dependencyContainer.dependencies.firstOrNull { it is HistoryRobotUseCaseInterface }
            as HistoryRobotUseCaseInterface

    override val chartsUsecase: ChartsUseCaseInterface
        get() = dependencyContainer.dependencies.firstOrNull { it is ChartsUseCaseInterface }
            as ChartsUseCaseInterface

    override val historyRobot: HistoryRobot
        get() = dependencyContainer.dependencies.firstOrNull { it is HistoryRobot }
            as HistoryRobot
}
