/*
 * Declares the routine operations a repository offers, each as an RxJava stream or a plain call.
 * Reads return Observable, and most writes return Completable or Observable<Boolean>. The list of
 * routines is exposed two ways: a shared stream fed by queryRoutines and cleared by
 * clearRoutineList, and a direct query through queryRoutineList.
 */
package com.mitenia.usecaselib_android.features.routines.repository

import com.mitenia.usecaselib_android.features.automation.models.AutomationDeviceWithActions
import com.mitenia.usecaselib_android.features.routines.models.Action
import com.mitenia.usecaselib_android.features.routines.models.Routine
import com.mitenia.usecaselib_android.features.routines.models.RoutineDraftWithState
import com.mitenia.usecaselib_android.features.routines.models.RoutineWithState
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * The RoutinesRepositoryInterface defines the operations on routines. Your implementation
 * of RoutinesRepository must provide all of these methods.
 */

interface RoutinesRepositoryInterface {
    fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>
    fun getName(): Observable<String>
    fun getImage(): Observable<String>
    fun isHomeReady(): Observable<Boolean>
    fun isRoutinesFeatureAvailable(): Observable<Boolean>
    /**
     * Meant to be fed by queryRoutines and clearRoutineList rather than queried on its own, as
     * RoutinesRepositoryImpl does with its subject.
     */
    fun getRoutines(): Observable<List<Routine>>
    fun clearRoutineList()
    fun createRoutine(routineWithState: RoutineDraftWithState): Observable<String>
    fun updateRoutine(routineWithState: RoutineDraftWithState): Completable
    fun deleteRoutine(routineId: String): Completable
    fun routineWithActionsforRoutine(routineId: String): Observable<List<AutomationDeviceWithActions>>
    fun addActionforRoutine(routineId: String, action: Action): Completable
    fun editActionforRoutine(routineId: String, action: Action): Completable
    fun editName(routine: RoutineWithState, name: String): Observable<Boolean>
    fun removeActionforRoutine(routineId: String): Completable
    fun setIconforRoutine(routineId: String, icon: String): Completable
    fun removeIconforRoutine(routineId: String): Completable
    fun actionsForRoutine(routineId: String): Observable<List<Action>>
    /**
     * Has no return value, so callers observe its outcome only through getRoutines.
     */
    fun queryRoutines()
    /**
     * Returns routine lists directly to the caller instead of through the getRoutines stream.
     */
    fun queryRoutineList(): Observable<List<Routine>>
    fun setSceneEnable(sceneId: String, isEnable: Boolean): Completable
    fun triggerRoutine(routineId: String): Completable
    /**
     * Callers using named arguments through this interface must write fromScene, whatever name an
     * implementation gives the parameter.
     */
    fun deleteResources(fromScene: RoutineDraftWithState, devices: List<AutomationDeviceWithActions>): Observable<Boolean>
    fun addRemoveRoutineDevices(fromScene: RoutineDraftWithState): Observable<Boolean>
    /**
     * Takes a Schedule of any type argument, leaving the check on the variant to the
     * implementation.
     */
    fun updateScheduleForRoutine(
        routine: RoutineWithState,
        schedule: Schedule<*>
    ): Observable<Boolean>

    fun addResourcesToScene(
        routine: RoutineWithState,
        devices: List<AutomationDeviceWithActions>
    ): Observable<Boolean>

    fun updateStatesOfSceneResources(routine: RoutineWithState): Observable<Boolean>
    fun enableTriggerScene(
        routine: RoutineWithState,
        enable: Boolean
    ): Observable<Boolean>
}
