/*
 * Declares the contract for routine use cases: creating, editing, scheduling, triggering and
 * deleting routines, and tracking the devices picked for a routine draft. Asynchronous operations
 * return RxJava Observables or Completables, so nothing is delivered until a caller subscribes.
 * Mutable members such as selectedDevices, devicesToRemove and selectedDeviceWithstate expose
 * selection state alongside the draft and filter methods. Several names come in pairs: a
 * setter-style function beside a getter (currentHub, isCustomRoutine), and two overloads each of
 * createRoutine and removeActionforRoutine.
 */
package com.mitenia.usecaselib_android.features.routines.usecase

import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.usecaselib_android.features.automation.models.AutomationDeviceWithActions
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.routines.models.Action
import com.mitenia.usecaselib_android.features.routines.models.AttributedRoutineWithState
import com.mitenia.usecaselib_android.features.routines.models.RoutineDraftWithState
import com.mitenia.usecaselib_android.features.routines.models.RoutineWithState
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import com.mitenia.usecaselib_android.wrapper.routines.ScheduleWithState
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.text.ParseException
import java.util.LinkedHashSet

interface RoutineUseCaseInterface {
    @Throws(ParseException::class)
    fun createRoutine(routineWithState: RoutineDraftWithState): Observable<String>
    fun isHomeReady(): Observable<Boolean>
    @Throws(ParseException::class)
    fun updateRoutine(routineWithState: RoutineDraftWithState): Completable
    fun isRoutinesFeatureAvailable(): Observable<Boolean>
    fun queryRoutinesWithStateforRoutine(routineId: String): Observable<RoutineWithState>

    /**
     * Returns Unit, so any routines it fetches can reach callers only through other members, such
     * as the stream properties.
     */
    fun queryRoutines()
    fun propertyObject(property: String): AttributedRoutineWithState
    /**
     * The nullable result means callers must handle null as well as a returned routine.
     */
    fun routineUpdateConflictValidation(routineWithState: RoutineWithState): RoutineWithState?
    fun setActionsDevices(actionsDevices: List<AutomationDeviceWithActions>)
    @Throws(ParseException::class)
    fun editName(
        routine: RoutineWithState,
        name: String
    ): Observable<Boolean>

    @Throws(ParseException::class)
    fun updateScheduleForRoutine (
        routine: RoutineWithState,
        schedule: Schedule<*>
    ): Observable<Boolean>

    @Throws(ParseException::class)
    fun addRemoveRoutineDevices(
        fromScene: RoutineDraftWithState
    ): Observable<Boolean>

    @Throws(ParseException::class)
    fun deleteResources(
        fromScene: RoutineDraftWithState,
        devices: List<AutomationDeviceWithActions>
    ): Observable<Boolean>

    fun routineWithActionsforRoutine(routineId: String): Observable<List<AutomationDeviceWithActions>>

    @Throws(ParseException::class)
    fun updateStatesOfSceneResources(
        routine: RoutineWithState
    ): Observable<Boolean>

    @Throws(ParseException::class)
    fun enableTriggerScene(
        routine: RoutineWithState,
        enable: Boolean
    ): Observable<Boolean>

    fun setSceneEnable(sceneId: String, isEnable: Boolean): Completable
    /**
     * Unlike createRoutine, the emission is a NetworkResponse around an empty response type rather
     * than a String.
     */
    fun createRoutineWithHomes(routineWithState: RoutineDraftWithState): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>>
    fun filterSelectedDraftDevices(selectedItems: LinkedHashSet<DeviceWithState>)
    /**
     * LinkedHashSet keeps insertion order in both argument and result, and implementations must
     * accept a null currentRoutine.
     */
    fun filterSelectedDevices(
        selectedItems: LinkedHashSet<DeviceWithState>, currentRoutine:
        RoutineWithState?
    ): LinkedHashSet<DeviceWithState>

    @Throws(ParseException::class)
    fun addResourcesToScene(
        routine: RoutineWithState,
        devices: List<AutomationDeviceWithActions>
    ): Observable<Boolean>

    /**
     * Both the action list and the result are nullable, so callers must check the result for null.
     */
    fun filterDevicesToUpdate(deviceWithActions: List<AutomationDeviceWithActions>?, deviceWithStateList:List<DeviceWithState>): List<AutomationDeviceWithActions>?

    val name: Observable<String>
    val selectedDraftActionDevices: LinkedHashSet<DeviceWithState>

    /**
     * Kotlin lets this function and the currentHub val share a name: the function takes the new
     * value, and the val can only be read.
     */
    fun currentHub(current: String)
    val currentHub: String

    //Routine Devices
    var selectedDevices: LinkedHashSet<DeviceWithState>?
    fun isCustomRoutine(value: Boolean)
    /**
     * Getter paired with the isCustomRoutine overload that takes a Boolean; together they act like
     * one Boolean property.
     */
    fun isCustomRoutine(): Boolean
    fun addDraftDevices(selectedDevices: List<DeviceWithState>)
    fun addDraftDevice(selectedDevice: DeviceWithState)
    fun removeDraftDevice(selectedDevice: DeviceWithState)

    fun clearRoutineDraftData()
    fun clearRoutineList()
    fun filterDraftDevicesToRemove(selectedItems: LinkedHashSet<DeviceWithState>)
    fun createRoutine(name: String, schedule: ScheduleWithState, actions: List<AutomationDeviceWithActions>)
    val routinesWithHome: Observable<List<RoutineWithState>>
    val routinesWithState: Observable<List<RoutineWithState>>
    val stateSignal: Observable<SdkInteractor.SignalingEvent>

    /**
     * Because this is a var, the stream can be replaced, and existing subscribers keep the
     * Observable they subscribed to and see nothing from the replacement.
     */
    var routinesWithDevices: Observable<List<RoutineWithState>>

    fun addActionforRoutine(
        action: Action,
        routineId: String
    ): Completable

    fun removeActionforRoutine(
        action: Action,
        routineId: String
    ): Completable

    fun removeActionforRoutine(routineId: String): Completable

    /**
     * A BehaviorSubject replays its latest set to each new subscriber. Replacing this var leaves
     * existing subscribers on the old subject.
     */
    var selectedDeviceWithstate: BehaviorSubject<LinkedHashSet<DeviceWithState>>
    var devicesToRemove: LinkedHashSet<AutomationDeviceWithActions>?
    fun filterDevicesToRemove(
        selectedItems: LinkedHashSet<DeviceWithState>,
        currentRoutine: RoutineWithState?
    ): LinkedHashSet<AutomationDeviceWithActions>

    val queryAssociatedHubRoutinesWithHome: Observable<List<RoutineWithState>>
    val queryAssociatedGroupRoutinesWithHome: Observable<List<RoutineWithState>>
    fun currentGroupHubs(current: String)

    fun removeLastActionforRoutine(
        routineId: String
    ): Completable

    fun triggerRoutine(
        routineId: String
    ): Completable

    fun deleteRoutine(routineId: String): Completable
    fun editSchedule(
        schedule: ScheduleWithState,
        forId: String
    ): Completable


}
