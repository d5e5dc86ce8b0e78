/*
 * Contract between the routines feature and its data source. Every operation that takes a whole
 * Routine declares ParseException because the implementation converts the Routine into the source
 * model before calling the source. Operations keyed by id or flag do not declare it. Results come
 * back as RxJava types: Completable where only success or failure matters, and Observable for
 * values or Boolean outcomes.
 */
package com.mitenia.usecaselib_android.features.routines.datasource

import com.mitenia.usecaselib_android.features.automation.models.AutomationDeviceWithActions
import com.mitenia.usecaselib_android.features.routines.models.Action
import com.mitenia.usecaselib_android.features.routines.models.Routine
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.text.ParseException

interface RoutinesDataSourceInterface {

  /**
   * Passes through the SDK's signaling events so callers can react to changes in the source's
   * state.
   */
  fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>
  fun editRoutine(routineId: String, name: String)
  @Throws(ParseException::class)
  fun createRoutine(routine: Routine): Observable<String>
  @Throws(ParseException::class)
  fun updateRoutine(routine: Routine): Completable

  fun deleteRoutine(routineId: String): Completable

  fun addActionforRoutine(routineId: String, action: Action): Completable

  fun editActionforRoutine(routineId: String, action: Action): Completable

  fun removeActionforRoutine(routineId: String): Completable

  @Throws(ParseException::class)
  fun editName(routine: Routine, name: String): Observable<Boolean>

  fun setIconforRoutine(routineId: String, icon: String): Completable

  fun removeIconforRoutine(routineId: String): Completable

  fun actionsForRoutine(routineId: String): Observable<List<Action>>

  /**
   * Emits whole lists of domain routines already mapped from the source model.
   */
  fun queryRoutines(): Observable<List<Routine>>

  fun getImage(): Observable<String>

  fun isHomeReady(): Observable<Boolean>

  fun getName(): Observable<String>

  fun setSceneEnable(sceneId: String, isEnable: Boolean): Completable

  fun triggerRoutine(routineId: String): Completable

  @Throws(ParseException::class)
  fun deleteResources(fromScene: Routine, devices: List<AutomationDeviceWithActions>): Observable<Boolean>

  @Throws(ParseException::class)
  fun addRemoveRoutineDevices(fromScene: Routine): Observable<Boolean>

  @Throws(ParseException::class)
  fun updateScheduleForRoutine(routine: Routine, schedule : Schedule<*>): Observable<Boolean>

  @Throws(ParseException::class)
  fun addResourcesToScene(
    routine: Routine,
    devices: List<AutomationDeviceWithActions>
  ): Observable<Boolean>

  @Throws(ParseException::class)
  fun updateStatesOfSceneResources(routine: Routine): Observable<Boolean>

  /**
   * The availability flag comes as a stream, so callers can react when it changes.
   */
  fun isRoutinesFeatureAvailable(): Observable<Boolean>

  @Throws(ParseException::class)
  fun enableTriggerScene(routine: Routine, enable: Boolean) : Observable<Boolean>

}
