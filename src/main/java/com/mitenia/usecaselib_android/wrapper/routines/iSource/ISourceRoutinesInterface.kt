/*
 * Declares what a routines (scene) source offers: streams for SDK signaling, home readiness,
 * feature availability, the routine list, each routine's state and optimistic state, plus
 * operations to create, edit, schedule, trigger, enable and delete routines and manage their
 * devices. Every method that takes a SourceRoutine carries @Throws(ParseException::class), so Java
 * callers must catch or declare that checked exception, while Kotlin callers are not forced to.
 */
package com.mitenia.usecaselib_android.wrapper.routines.iSource

import com.mitenia.usecaselib_android.features.automation.models.AutomationDeviceWithActions
import com.mitenia.usecaselib_android.features.routines.models.Action
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import com.mitenia.usecaselib_android.wrapper.routines.models.SourceRoutine
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import java.text.ParseException

interface ISourceRoutinesInterface {
    var stateSignal: Observable<SdkInteractor.SignalingEvent>
    var isHomeReady: Observable<Boolean>
    var isRoutinesFeatureAvailable: Observable<Boolean>
    var routineListChanged: Observable<List<SourceRoutine>>
    var routinestateChanged: Observable<SourceRoutine>
    val routineOptimisticState: Observable<SourceRoutine>
    /**
     * id, name and image are streams, not fixed values. Because they are var, an implementation
     * can replace them, and existing subscribers stay on the old stream.
     */
    var id: Observable<Int>
    var name: Observable<String>
    var image: Observable<String>

    fun actions(routineId: String): Observable<List<Action>>
    @Throws(ParseException::class)
    fun createRoutine(sourceRoutine: SourceRoutine): Observable<String>
    @Throws(ParseException::class)
    fun updateRoutine(sourceRoutine: SourceRoutine): Completable
    @Throws(ParseException::class)
    fun enableTriggerScene(routine: SourceRoutine, enable: Boolean): Observable<Boolean>
    /**
     * A Completable reports only completion or error.
     */
    fun triggerRoutine(routineId: String): Completable
    /**
     * Takes a scene id and returns a Completable. enableTriggerScene instead takes a whole
     * SourceRoutine and emits Booleans.
     */
    fun setSceneEnable(sceneId: String, isEnable: Boolean): Completable
    /**
     * Schedule<*> accepts a schedule of any type argument.
     */
    @Throws(ParseException::class)
    fun updateScheduleForRoutine(routine: SourceRoutine, schedule: Schedule<*>): Observable<Boolean>
    fun deleteRoutine(routineId: String): Completable
    @Throws(ParseException::class)
    fun editName(routine: SourceRoutine, name: String): Observable<Boolean>
    @Throws(ParseException::class)
    fun addResourcesToScene(routine: SourceRoutine, devices: List<AutomationDeviceWithActions>): Observable<Boolean>
    @Throws(ParseException::class)
    fun updateStatesOfSceneResources(routine: SourceRoutine): Observable<Boolean>
    /**
     * The MutableList parameter lets the implementation change the caller's list, so pass a copy
     * if the list is reused.
     */
    @Throws(ParseException::class)
    fun deleteResources(
        fromScene: SourceRoutine,
        devices: MutableList<AutomationDeviceWithActions>): Observable<Boolean>
    @Throws(ParseException::class)
    fun addRemoveRoutineDevices(fromScene: SourceRoutine): Observable<Boolean>
    fun queryRoutines(): Observable<List<SourceRoutine>>
}
