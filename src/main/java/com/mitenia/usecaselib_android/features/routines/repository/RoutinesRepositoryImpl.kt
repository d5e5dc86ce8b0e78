/*
 * Adapts routine operations onto a RoutinesDataSourceInterface, mostly by forwarding each call and
 * turning RoutineDraftWithState or RoutineWithState into the data-source model with toModel()
 * first. The routine list is handled differently: queryRoutines subscribes to the data source and
 * pushes every list it emits into routineSubject, clearRoutineList pushes an empty list, and
 * getRoutines exposes that subject to callers. So getRoutines only yields values after
 * queryRoutines or clearRoutineList has run at least once. queryRoutineList hands back the
 * data-source stream itself and leaves routineSubject untouched.
 */
package com.mitenia.usecaselib_android.features.routines.repository

import com.mitenia.usecaselib_android.features.automation.models.AutomationDeviceWithActions
import com.mitenia.usecaselib_android.features.routines.datasource.RoutinesDataSourceInterface
import com.mitenia.usecaselib_android.features.routines.models.Action
import com.mitenia.usecaselib_android.features.routines.models.Routine
import com.mitenia.usecaselib_android.features.routines.models.RoutineDraftWithState
import com.mitenia.usecaselib_android.features.routines.models.RoutineWithState
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class RoutinesRepositoryImpl(
    private val routinesDataSourceInterface: RoutinesDataSourceInterface,
) : RoutinesRepositoryInterface{
    /**
     * Holds the latest routine list and replays it to each new subscriber. It is created with no
     * initial value, so a subscriber gets nothing until the first onNext. getRoutines reads this
     * field at call time, so reassigning it only affects later calls.
     */
    var routineSubject: BehaviorSubject<List<Routine>> = BehaviorSubject.create()

    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> {
        return routinesDataSourceInterface.getStateSignal()
    }


    override fun getName(): Observable<String> {
        return routinesDataSourceInterface.getName()
    }

    override fun getImage(): Observable<String> {
        return routinesDataSourceInterface.getImage()
    }

    override fun isHomeReady(): Observable<Boolean> {
        return routinesDataSourceInterface.isHomeReady()
    }

    override fun isRoutinesFeatureAvailable(): Observable<Boolean> {
        return routinesDataSourceInterface.isRoutinesFeatureAvailable()
    }

    override fun getRoutines(): Observable<List<Routine>> {
        // distinctUntilChanged compares each list with the previous one using equals, which for
        // lists is element by element. For example, emissions [a, b], [a, b], [] reach a
        // subscriber as [a, b] then [].
        return  routineSubject.distinctUntilChanged()
    }

    override fun clearRoutineList() {
        // Sends an empty list through the shared subject. Current subscribers of getRoutines see
        // it unless their last value was already empty.
        routineSubject.onNext(listOf())
    }

    override fun createRoutine(routineWithState: RoutineDraftWithState): Observable<String> {
        // The draft is converted before the call, and the id stream from the data source is
        // returned unchanged.
        return routinesDataSourceInterface.createRoutine(routineWithState.toModel())
    }

    override fun updateRoutine(routineWithState: RoutineDraftWithState): Completable {
        return routinesDataSourceInterface.updateRoutine(routineWithState.toModel())
    }

    override fun deleteRoutine(routineId: String): Completable {
        return routinesDataSourceInterface.deleteRoutine(routineId)
    }

    override fun routineWithActionsforRoutine(routineId: String): Observable<List<AutomationDeviceWithActions>> {
        return Observable.just(listOf())
    }

    override fun addActionforRoutine(routineId: String, action: Action): Completable {
        TODO("Not yet implemented")
    }

    override fun editActionforRoutine(routineId: String, action: Action): Completable {
        TODO("Not yet implemented")
    }

    override fun editName(routine: RoutineWithState, name: String): Observable<Boolean> {
        return routinesDataSourceInterface.editName(routine.toModel(), name)
    }

    override fun removeActionforRoutine(forRoutine: String): Completable {
        return Completable.complete()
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
    /**
     * Returns nothing, and results arrive only through routineSubject. Because of
     * observeOn(Schedulers.io()), those lists are emitted on an io thread, so UI subscribers of
     * getRoutines must switch threads themselves.
     */
    override fun queryRoutines() {
        routinesDataSourceInterface.queryRoutines().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(object : Observer<Any> {
                // The Disposable is not kept, so nothing in this class cancels the subscription.
                // It lasts until the source terminates.
                override fun onSubscribe(d: Disposable) {
                }
                // Casts each item to List<Routine> and passes it to the overload below, which is
                // the only place that writes query results into routineSubject.
                override fun onNext(routine: Any) {
                    onNext(routine as List<Routine>)
                }
                fun onNext(routine: List<Routine>) {
                    routineSubject.onNext(routine)
                }
                // Only lists are forwarded: routineSubject is shared by every query, so one
                // query's error or completion leaves it open for later queries and clears.
                override fun onError(e: Throwable) {
                }
                override fun onComplete() {
                }
            })
    }

    override fun queryRoutineList(): Observable<List<Routine>> {
        // Each call returns a fresh reference to the data-source stream. Its lists are not cached,
        // and getRoutines subscribers never see them.
        return routinesDataSourceInterface.queryRoutines()
    }

    override fun setSceneEnable(sceneId: String, isEnable: Boolean): Completable {
        return routinesDataSourceInterface.setSceneEnable(sceneId, isEnable)
    }

    override fun triggerRoutine(routineId: String): Completable {
        return routinesDataSourceInterface.triggerRoutine(routineId)
    }

    override fun deleteResources(
        routineState: RoutineDraftWithState,
        devices: List<AutomationDeviceWithActions>
    ): Observable<Boolean> {
        // The draft is converted with toModel() and passed along with the device list. The Boolean
        // stream comes straight from the data source.
        return routinesDataSourceInterface.deleteResources(routineState.toModel(), devices)
    }

    override fun addRemoveRoutineDevices(routineState: RoutineDraftWithState): Observable<Boolean> {
        return routinesDataSourceInterface.addRemoveRoutineDevices(routineState.toModel())
    }

    override fun updateScheduleForRoutine(
        routine: RoutineWithState,
        schedule: Schedule<*>
    ): Observable<Boolean> {
        // The schedule is passed through with its type parameter unchecked, so the data source
        // must handle any Schedule variant.
        return routinesDataSourceInterface.updateScheduleForRoutine(routine.toModel(), schedule)
    }

    override fun addResourcesToScene(
        routine: RoutineWithState,
        devices: List<AutomationDeviceWithActions>
    ): Observable<Boolean> {
        return routinesDataSourceInterface.addResourcesToScene(routine.toModel(), devices)
    }

    override fun updateStatesOfSceneResources(routine: RoutineWithState): Observable<Boolean> {
        return routinesDataSourceInterface.updateStatesOfSceneResources(routine.toModel())
    }

    override fun enableTriggerScene(
        routine: RoutineWithState,
        enable: Boolean
    ): Observable<Boolean> {
        // The enable flag is passed through unchanged with the converted routine.
        return routinesDataSourceInterface.enableTriggerScene(
            routine.toModel(),
            enable
        )
    }
}
