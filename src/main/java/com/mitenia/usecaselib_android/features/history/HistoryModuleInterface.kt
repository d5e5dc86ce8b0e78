/*
 * Declares what a history module must offer on top of ChildModuleInterface: a registration step,
 * two setup hooks, and access to the history, robot and charts use cases plus the robot itself.
 */
package com.mitenia.usecaselib_android.features.history

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.charts.domain.usecase.ChartsUseCaseInterface
import com.mitenia.usecaselib_android.features.history.data.robot.HistoryRobot
import com.mitenia.usecaselib_android.features.history.data.robot.HistoryRobotUseCaseInterface
import com.mitenia.usecaselib_android.features.history.usecase.HistoryUseCaseInterface

interface HistoryModuleInterface : ChildModuleInterface {

    fun registerDependencies()
    fun fetchInitialData()
    fun initializeUsecase()
    val usecase : HistoryUseCaseInterface

    val robotUsecase : HistoryRobotUseCaseInterface

    val chartsUsecase : ChartsUseCaseInterface

    val historyRobot : HistoryRobot

}
