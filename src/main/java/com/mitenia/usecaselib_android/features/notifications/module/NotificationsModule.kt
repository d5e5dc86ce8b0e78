/*
 * Wires the notification and rules-and-actions features into a shared DependencyContainer,
 * building each layer from what the previous layer registered. registerDependencies runs data
 * sources, then repositories, then use cases. Each step finds its inputs by scanning the container
 * for the first instance of an interface, so the steps only work in that order. An event
 * dispatcher, an SDK interactor under its tag and a device use case must already be registered
 * from outside. The two use-case properties re-scan the container on every read, and
 * fetchInitialData relies on them after registration.
 */
package com.mitenia.usecaselib_android.features.notifications.module

import com.mitenia.usecaselib_android.common.DependencyContainer
import com.mitenia.usecaselib_android.common.DependencyTag
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.notifications.consumers.DestinationListChangedEventConsumer
import com.mitenia.usecaselib_android.features.notifications.data.repository.NotificationRepositoryImpl
import com.mitenia.usecaselib_android.features.notifications.data.repository.NotificationRepositoryInterface
import com.mitenia.usecaselib_android.features.notifications.data.source.NotificationDataSource
import com.mitenia.usecaselib_android.features.notifications.data.source.NotificationDataSourceInterface
import com.mitenia.usecaselib_android.features.notifications.domain.usecase.NotificationUsecaseImpl
import com.mitenia.usecaselib_android.features.notifications.domain.usecase.NotificationUsecaseInterface
import com.mitenia.usecaselib_android.features.rulesAndActions.consumers.ActionsListChangedEventConsumer
import com.mitenia.usecaselib_android.features.rulesAndActions.consumers.RulesListChangedEventConsumer
import com.mitenia.usecaselib_android.features.rulesAndActions.data.repository.RulesRepositoryImpl
import com.mitenia.usecaselib_android.features.rulesAndActions.data.repository.RulesRepositoryInterface
import com.mitenia.usecaselib_android.features.rulesAndActions.data.source.RulesDataSourceImpl
import com.mitenia.usecaselib_android.features.rulesAndActions.data.source.RulesDataSourceInterface
import com.mitenia.usecaselib_android.features.rulesAndActions.domain.usecase.RulesUsecaseImpl
import com.mitenia.usecaselib_android.features.rulesAndActions.domain.usecase.RulesUsecaseInterface
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Holds no state besides the container reference, and every instance it builds or returns lives in
 * that container.
 */
class NotificationsModule(private val dependencyContainer: DependencyContainer):
    NotificationsModuleInterface {

    /**
     * Retrieves the NotificationsUsecase instance from the dependency container.
     * Throws a NullPointerException if the NotificationsUsecase is not found.
     */
    override val notificationsUsecase: NotificationUsecaseInterface
        get() = dependencyContainer.dependencies.firstOrNull {
            // The getter runs on every access and returns the first match in the container's
            // current order, so reading it before registerUsecase has run hits the null cast noted
            // above.
            it is NotificationUsecaseInterface
        } as NotificationUsecaseInterface

    /**
     * Retrieves the RulesAndActionsUsecase instance from the dependency container.
     * Throws a NullPointerException if the RulesAndActionsUsecase is not found.
     */
    override val rulesAndActionsUsecase: RulesUsecaseInterface
        get() = dependencyContainer.dependencies.firstOrNull {
            // Uses the same lookup as notificationsUsecase, and succeeds only once registerUsecase
            // has registered RulesUsecaseImpl.
            it is RulesUsecaseInterface
        } as RulesUsecaseInterface

    /**
     * Registers all dependencies required by the Notifications module.
     * This includes data sources, repositories, and use cases.
     */
    override fun registerDependencies() {
        // Order matters here: repositories look up the data sources registered first, and use
        // cases look up the repositories registered next.
        registerDataSources()
        registerRepository()
        registerUsecase()
    }

    /**
     * Registers data sources for notifications and rules & actions.
     * This includes NotificationDataSource, RulesDataSource, and related consumers.
     */
    override fun registerDataSources() {
        // 1. Notification Data Source Interface
        dependencyContainer.register(
            DependencyTag.destinationListChangedEventConsumer.tagName,
            DestinationListChangedEventConsumer(BehaviorSubject.create())
        )
        // The consumer is read back by its tag rather than taken from the constructor call, so the
        // data source gets whatever the container returns for that tag. The cast throws if that is
        // not a DestinationListChangedEventConsumer.
        val destinationListChangedEventConsumer =
            dependencyContainer.resolve(DependencyTag.destinationListChangedEventConsumer.tagName)
                    as DestinationListChangedEventConsumer
        // Expects an EventDispatcherInterface to be registered before this module runs; if none
        // exists, the null cast throws and nothing after this point is registered.
        val eventDispatcherInterface =
            dependencyContainer.dependencies.firstOrNull { it is EventDispatcherInterface } as EventDispatcherInterface
        val sdkInteractor =
            dependencyContainer.resolve(DependencyTag.sdkInteractor.tagName) as SdkInteractor
        // Created here, but only registered at the end of the method, after the rules data source.
        val notificationDataSource =
            NotificationDataSource(
                eventDispatcherInterface,
                destinationListChangedEventConsumer,
                sdkInteractor
            )

        // 2. Rules and Actions Data Source Interface
        dependencyContainer.register(
            DependencyTag.rulesListChangedEventConsumer.tagName,
            RulesListChangedEventConsumer(BehaviorSubject.create())
        )
        val rulesListChangedEventConsumer =
            dependencyContainer.resolve(DependencyTag.rulesListChangedEventConsumer.tagName)
                    as RulesListChangedEventConsumer

        // Rules and actions each get their own consumer, each built around a fresh
        // BehaviorSubject, and both feed the one rules data source below.
        dependencyContainer.register(
            DependencyTag.actionsListChangedEventConsumer.tagName,
            ActionsListChangedEventConsumer(BehaviorSubject.create())
        )

        val actionsListChangedEventConsumer =
            dependencyContainer.resolve(DependencyTag.actionsListChangedEventConsumer.tagName)
                    as ActionsListChangedEventConsumer
        val rulesDataSource = RulesDataSourceImpl(
            eventDispatcherInterface,
            rulesListChangedEventConsumer,
            actionsListChangedEventConsumer,
            sdkInteractor
        )
        dependencyContainer.registerDependency(rulesDataSource)
        // Until these two calls run, the interface scans in registerRepository cannot find either
        // data source.
        dependencyContainer.registerDependency(notificationDataSource)
    }

    /**
     * Registers repositories for notifications and rules & actions.
     * This includes NotificationRepository and RulesAndActionsRepository.
     */
    override fun registerRepository() {
        // Notification Repository Interface
        val notificationDataSourceInterface =
            dependencyContainer.dependencies.firstOrNull { it is NotificationDataSourceInterface } as NotificationDataSourceInterface
        // The repository wraps the first NotificationDataSourceInterface the scan finds, which is
        // the NotificationDataSource from registerDataSources unless another one was registered
        // earlier.
        val notificationRepository = NotificationRepositoryImpl(
            notificationDataSourceInterface
        )
        dependencyContainer.registerDependency(notificationRepository)
        // Rules and Actions Repository Interface
        val rulesDataSourceInterface =
            dependencyContainer.dependencies.firstOrNull { it is RulesDataSourceInterface } as RulesDataSourceInterface
        val rulesRepository = RulesRepositoryImpl(rulesDataSourceInterface)
        dependencyContainer.registerDependency(rulesRepository)
    }

    /**
     * Registers use cases for notifications and rules & actions.
     * This includes NotificationsUsecase and RulesAndActionsUsecase.
     */
    override fun registerUsecase() {
        // Rules and Actions Use Case
        val rulesRepositoryInterface =
            dependencyContainer.dependencies.firstOrNull { it is RulesRepositoryInterface } as RulesRepositoryInterface
        // Registered before the notification use case is built, because NotificationUsecaseImpl
        // takes a RulesUsecaseInterface that is looked up from the container just below.
        val rulesAndActionsUsecase = RulesUsecaseImpl(rulesRepositoryInterface)
        dependencyContainer.registerDependency(rulesAndActionsUsecase)

        // Notification Use Case
        val notificationRepositoryInterface =
            dependencyContainer.dependencies.firstOrNull { it is NotificationRepositoryInterface } as NotificationRepositoryInterface

        val rulesUsecaseInterface =
            dependencyContainer.dependencies.firstOrNull { it is RulesUsecaseInterface } as RulesUsecaseInterface

        // Nothing in this module registers a DeviceUseCaseInterface, so another module must
        // register it first or the cast throws.
        val deviceUseCaseInterface =
            dependencyContainer.dependencies.firstOrNull { it is DeviceUseCaseInterface } as DeviceUseCaseInterface


        val notificationsUsecase = NotificationUsecaseImpl(
            notificationRepositoryInterface,
            rulesUsecaseInterface,
            deviceUseCaseInterface
        )
        dependencyContainer.registerDependency(notificationsUsecase)
    }

    /**
     * Initializes the use case for the notifications module.
     * Nothing needs to be done for this module.
     */
    override fun initializeUsecase() {

    }

    /**
     * Fetches the initial notification data from the NotificationsUsecase.
     */
    override fun fetchInitialData() {
        // Goes through the getter, so this must run after registerDependencies; otherwise the
        // lookup finds no use case and throws.
        notificationsUsecase.fetchNotifications()
    }

}
