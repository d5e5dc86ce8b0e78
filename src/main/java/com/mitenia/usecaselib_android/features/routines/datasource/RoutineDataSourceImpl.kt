/*
 * Adapts the routines wrapper source to the routines data-source contract. Most methods forward
 * straight to ISourceRoutinesInterface. Those that take a Routine first convert it with
 * toSourceRoutine, which is why they declare ParseException. queryRoutines goes the other way and
 * maps source routines back with toRoutine. Streams such as the image, name, home readiness and
 * feature availability are the source's own observables, returned unchanged.
 */
package com.mitenia.usecaselib_android.features.routines.datasource

import com.mitenia.usecaselib_android.features.automation.models.AutomationDeviceWithActions
import com.mitenia.usecaselib_android.features.routines.models.Action
import com.mitenia.usecaselib_android.features.routines.models.Routine
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import com.mitenia.usecaselib_android.wrapper.routines.iSource.ISourceRoutinesInterface
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.text.ParseException

class RoutineDataSourceImpl(private val iSourceRoutinesInterface: ISourceRoutinesInterface) : RoutinesDataSourceInterface {

    var routineSubject: BehaviorSubject<List<Routine>> = BehaviorSubject.create()

    /**
     * The source's signal stream is returned as is, so every caller shares the same upstream.
     */
    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> {
        return iSourceRoutinesInterface.stateSignal
    }
    override fun editRoutine(routineId: String, name: String) {
    }

    @Throws(ParseException::class)
    override fun createRoutine(routine: Routine): Observable<String> {
        // toSourceRoutine runs while the argument is built, when this method is called and before
        // anyone subscribes. A ParseException is therefore thrown straight to the caller instead
        // of arriving as an onError event. The same holds for every method below that converts a
        // Routine.
        return iSourceRoutinesInterface.createRoutine(routine.toSourceRoutine())
    }

    @Throws(ParseException::class)
    override fun updateRoutine(routine: Routine): Completable {
        return iSourceRoutinesInterface.updateRoutine(routine.toSourceRoutine())
    }

    override fun deleteRoutine(routineId: String): Completable {
        // Only the id is passed on, so no conversion happens and this path cannot throw
        // ParseException.
        return iSourceRoutinesInterface.deleteRoutine(routineId)
    }

    override fun addActionforRoutine(routineId: String, action: Action): Completable {
        TODO("Not yet implemented")
    }

    override fun editActionforRoutine(routineId: String, action: Action): Completable {
        TODO("Not yet implemented")
    }

    override fun removeActionforRoutine(forRoutine: String): Completable {
        return Completable.complete()
    }



    @Throws(ParseException::class)
    override fun editName(routine: Routine, name: String): Observable<Boolean> {
        // The converted routine still carries its old name, and the new name travels as a separate
        // argument.
        return iSourceRoutinesInterface.editName(routine.toSourceRoutine(), name)
    }

    override fun setIconforRoutine(routineId: String, icon: String): Completable {
        TODO("Not yet implemented")
    }

    override fun removeIconforRoutine(routineId: String): Completable {
        TODO("Not yet implemented")
    }

    override fun actionsForRoutine(routineId: String): Observable<List<Action>> {
        TODO("Not yet implemented")
    }

    override fun queryRoutines(): Observable<List<Routine>> {
       // The outer map handles each list the source emits, and the inner map converts it element
       // by element. The inner it shadows the outer one and refers to a single source routine. A
       // list of three routines yields three Routine objects in the same order, and an empty list
       // yields an empty list.
       return iSourceRoutinesInterface.queryRoutines().map { it->it.map { it.toRoutine() } }

    }

    /**
     * This and the next two getters expose Kotlin property views of the source's getters without
     * any mapping.
     */
    override fun getImage(): Observable<String> {
        return iSourceRoutinesInterface.image
    }

    override fun isHomeReady(): Observable<Boolean> {
        return iSourceRoutinesInterface.isHomeReady
    }

    override fun getName(): Observable<String> {
        return iSourceRoutinesInterface.name
    }

    override fun setSceneEnable(sceneId: String, isEnable: Boolean): Completable {
        return iSourceRoutinesInterface.setSceneEnable(sceneId, isEnable)
    }

    override fun triggerRoutine(routineId: String): Completable {
        return iSourceRoutinesInterface.triggerRoutine(routineId)
    }

    @Throws(ParseException::class)
    override fun deleteResources(routine: Routine, devices: List<AutomationDeviceWithActions>): Observable<Boolean> {
        // toMutableList always builds a new list, so the source gets its own mutable copy and any
        // change it makes does not reach the caller's list.
        return iSourceRoutinesInterface.deleteResources(routine.toSourceRoutine(),devices.toMutableList())
    }

    @Throws(ParseException::class)
    override fun addRemoveRoutineDevices(routine: Routine): Observable<Boolean> {
        return iSourceRoutinesInterface.addRemoveRoutineDevices(routine.toSourceRoutine())
    }

    @Throws(ParseException::class)
    override fun updateScheduleForRoutine(routine: Routine, schedule: Schedule<*>): Observable<Boolean> {
        // The schedule goes through unconverted with its type argument left open; only the routine
        // is translated.
        return iSourceRoutinesInterface.updateScheduleForRoutine(routine.toSourceRoutine(),schedule)
    }

    @Throws(ParseException::class)
    override fun addResourcesToScene(
        routine: Routine,
        devices: List<AutomationDeviceWithActions>
    ): Observable<Boolean> {
       // Unlike deleteResources, the device list is passed by reference and not copied.
       return iSourceRoutinesInterface.addResourcesToScene(routine.toSourceRoutine(),devices)
    }

    @Throws(ParseException::class)
    override fun updateStatesOfSceneResources(routine: Routine): Observable<Boolean> {
       return iSourceRoutinesInterface.updateStatesOfSceneResources(routine.toSourceRoutine())
    }

    override fun isRoutinesFeatureAvailable(): Observable<Boolean> {
        return iSourceRoutinesInterface.isRoutinesFeatureAvailable
    }

    @Throws(ParseException::class)
    override fun enableTriggerScene(
        routine: Routine,
        enable: Boolean
    ): Observable<Boolean> {
        // The enable flag is passed through unchanged next to the converted routine.
        return iSourceRoutinesInterface.enableTriggerScene(routine.toSourceRoutine(),enable)
    }
}
