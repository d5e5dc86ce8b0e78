/*
 * Contract for the routines feature module, extending ChildModuleInterface. Callers must register
 * dependencies before they use the exposed use case to fetch or clear routines.
 */
package com.mitenia.usecaselib_android.features.routines.module

import com.mitenia.usecaselib_android.common.dependencies.ChildModuleInterface
import com.mitenia.usecaselib_android.features.routines.usecase.RoutineUseCaseInterface

interface RoutinesModuleInterface: ChildModuleInterface {
    val usecase: RoutineUseCaseInterface
    fun fetchInitialData()
    fun clearRoutineList()
    fun initializeUsecase()
    fun registerDependencies()
}
