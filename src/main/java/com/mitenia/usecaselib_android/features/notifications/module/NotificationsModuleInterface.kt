/*
 * Contract for the notifications module: it exposes the notification and rules use cases and adds
 * registration, initialization and initial-fetch steps on top of ChildModuleInterface.
 */
package com.mitenia.usecaselib_android.features.notifications.module

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.notifications.domain.usecase.NotificationUsecaseInterface
import com.mitenia.usecaselib_android.features.rulesAndActions.domain.usecase.RulesUsecaseInterface

interface NotificationsModuleInterface: ChildModuleInterface {

    val notificationsUsecase: NotificationUsecaseInterface
    val rulesAndActionsUsecase: RulesUsecaseInterface

    fun registerDependencies()

    fun initializeUsecase()

    fun fetchInitialData()
}
