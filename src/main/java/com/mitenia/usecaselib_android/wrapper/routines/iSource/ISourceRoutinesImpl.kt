/*
 * Adapts routine (scene) operations to an SDK interactor and exposes routine data as RxJava
 * streams. Construction registers the two event consumers with the dispatcher and forwards every
 * routine state they publish into a behavior subject holding the latest optimistic state.
 * queryRoutines combines the routine list stream with that state, merges both into a cached list
 * kept in routinesListChange, and may delete routines whose scene turns out to have no devices.
 * Mutating calls delegate to sdkInteractor: updateRoutine publishes optimistic state first,
 * deleteRoutine emits a signaling request, and addRemoveRoutineDevices suspends auto-deletion
 * until its callback runs.
 */
package com.mitenia.usecaselib_android.wrapper.routines.iSource

import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.features.automation.models.AutomationDeviceWithActions
import com.mitenia.usecaselib_android.features.routines.models.Action
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import com.mitenia.usecaselib_android.wrapper.routines.consumers.RoutinesListChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.routines.consumers.RoutinesStatesChangedEventConsumer
import com.mitenia.usecaselib_android.wrapper.routines.models.SourceRoutine
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.text.ParseException

class ISourceRoutinesImpl(private var eventDispatcher : EventDispatcherInterface,
                          private var routinesListChangedEventConsumer: RoutinesListChangedEventConsumer,
                          private var routinesStateChangedEventConsumer: RoutinesStatesChangedEventConsumer,
                          private var sdkInteractor: SdkInteractor):
    ISourceRoutinesInterface {
        /**
         * Seeded with a placeholder routine with blank fields so that combineLatest in
         * queryRoutines can emit as soon as the list stream does, without waiting for a real
         * state.
         */
        private val routineOptimisticStateEventsPublisher = BehaviorSubject.createDefault(SourceRoutine("", "", emptyList(),false, "",
            schedule = null
        ))
    /**
     * Created without a default, so stateSignal subscribers receive nothing until deleteRoutine
     * first emits, and then get the most recent event on subscription.
     */
    private var signalingEventPublisher = BehaviorSubject.create<SdkInteractor.SignalingEvent>()
    /**
     * Gates the auto-deletion in queryRoutines; addRemoveRoutineDevices clears it for the duration
     * of its SDK call and its callback restores it.
     */
    private var deleteRoutineOnNoDevice = true

    // These values are fixed; assignments are ignored.
    override var isHomeReady: Observable<Boolean>
        get() = Observable.just(true)
        set(value) {}

    /**
     * Returns the subject itself rather than a copy-on-read stream, so late subscribers replay the
     * latest signaling event.
     */
    override var stateSignal: Observable<SdkInteractor.SignalingEvent>
        get() = signalingEventPublisher
        set(value) {}

    override var name: Observable<String>
        get() = Observable.just("")
        set(value) {}
    override var id: Observable<Int>
        get() = Observable.just(1)
        set(value) {}
    override var image: Observable<String>
        get() = Observable.empty()
        set(value) {}
    override var isRoutinesFeatureAvailable: Observable<Boolean>
        get() = Observable.just(true)
        set(value) {}
    override var routineListChanged: Observable<List<SourceRoutine>>
        get() = routinesListChangedEventConsumer.publisher
        set(value) {}
    override var routinestateChanged: Observable<SourceRoutine>
        get() = routinesStateChangedEventConsumer.publisher
        set(value) {}
    /**
     * A state equal to the previous one, by SourceRoutine equality, is dropped and does not re-run
     * the merge in queryRoutines.
     */
    override val routineOptimisticState: Observable<SourceRoutine>
        get() = routineOptimisticStateEventsPublisher.distinctUntilChanged()

    override fun actions(routineId: String): Observable<List<Action>> {
        return Observable.just(ArrayList())
    }

    @Throws(ParseException::class)
    override fun createRoutine(sourceRoutine: SourceRoutine): Observable<String> {
        // Delegates creation entirely to the SDK interactor and returns its observable unchanged.
        return sdkInteractor?.createRoutine(sourceRoutine)!!
    }

    /**
     * Runs after the property initializers declared above it, so
     * routineOptimisticStateEventsPublisher already exists when the subscription below starts
     * forwarding states.
     */
    init {
        eventDispatcher.register(routinesStateChangedEventConsumer)
        eventDispatcher.register(routinesListChangedEventConsumer)

        // Each state published by the state consumer overwrites the optimistic state, so
        // server-side changes replace optimistic values in queryRoutines; errors are swallowed
        // and, by the Rx contract, forwarding stops after an error or completion.
        routinestateChanged
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(object: Observer<SourceRoutine> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(sourceRoutine: SourceRoutine) {
                    setOptimisticRoutineUpdate(sourceRoutine)
                }

                override fun onError(e: Throwable) {
                    // do nothing
                }

                override fun onComplete() {
                    // do nothing
                }
            })

    }
    /**
     * Holds the last merged list and is the baseline for the next merge; it starts empty, so the
     * first emission takes every incoming routine as new.
     */
    val routinesListChange = BehaviorSubject.createDefault<List<SourceRoutine>>(arrayListOf())

    override fun queryRoutines(): Observable<List<SourceRoutine>> {


        // Re-runs the merge whenever either a new list or a new state arrives, pairing it with the
        // latest value of the other stream.
        return Observable.combineLatest(
            routineListChanged.distinctUntilChanged(),
            routineOptimisticState
        ){ routineList, routineState ->
            var existingIds: MutableList<String> = arrayListOf()
            var list: MutableList<SourceRoutine> = arrayListOf()

            // The merge starts from the previous result, not the incoming list, so routines
            // already cached keep their cached objects and only additions and removals come from
            // routineList.
            routinesListChange.value?.also { before ->
                existingIds = before.map { it.id }.toMutableList()
                list = before.toMutableList()
            }

            val routineIds = routineList.map { it.id }
            // Example: cached ids [a, b] and incoming [b, c] give newRoutines [c] and removingIds
            // [a], so the list becomes [b, c] with b still the cached copy.
            val newRoutines = routineList.filter{!existingIds.contains(it.id)}

            val removingIds = existingIds.filter { !routineIds.contains(it) }

            if(newRoutines.isNotEmpty()) list.addAll(newRoutines)
            if(removingIds.isNotEmpty()) list.removeAll { removingIds.contains(it.id) }

            // Only the routine whose id matches the current state is rebuilt, taking those six
            // fields from the state; every other entry passes through as cached.
            val listAfter = list.map{ changedRoutine ->
                if(changedRoutine.id == routineState.id){
                    val  updatedRoutineStateWithActions = SourceRoutine(
                        routineState.id,
                        routineState.name,
                        routineState.deviceWithActions,
                        routineState.isActive,
                        routineState.iconName,
                        schedule = routineState.schedule)


                    // A state without devices hides the routine from this emission at once, and
                    // the scene is fetched so that deletion happens only if the fetched collection
                    // also has no devices.
                    if (updatedRoutineStateWithActions.deviceWithActions.isEmpty() && deleteRoutineOnNoDevice){
                        sdkInteractor?.fetchScene(updatedRoutineStateWithActions.id)?.subscribeOn(Schedulers.io())?.subscribe(object : Observer<AylaCollection>{
                            override fun onSubscribe(d: Disposable) {
                                //NO-OP
                            }

                            override fun onNext(t: AylaCollection) {
                                if (t.devices.isEmpty()) {
                                    val collectionUuid = t.collectionUuid
                                    // Deletes by the fetched collection's uuid through
                                    // deleteRoutine, which also emits a deleteroutine signaling
                                    // event; the outcome is ignored.
                                    deleteRoutine(collectionUuid).subscribeOn(Schedulers.io()).subscribe(object : CompletableObserver{
                                        override fun onSubscribe(d: Disposable) {
                                            //Nothing
                                        }

                                        override fun onComplete() {
                                            //Nothing
                                        }

                                        override fun onError(e: Throwable) {
                                            //Nothing
                                        }

                                    })
                                }
                            }

                            override fun onError(e: Throwable) {
                             //Nothing
                            }

                            override fun onComplete() {
                            //Nothing
                            }

                        })
                        // The null is removed by filterNotNull below; if the routine is still in a
                        // later incoming list, its id is no longer cached, so it is re-added as
                        // new.
                        return@map null
                    }
                    updatedRoutineStateWithActions
                }else{
                changedRoutine
            }
        }.filterNotNull().sortedBy { it.name }
            // Storing the sorted result makes it the baseline for the next merge, so cached order
            // is alphabetical by name.
            routinesListChange.onNext(listAfter)
            listAfter
        }
    }

    private fun setOptimisticRoutineUpdate(sourceRoutine: SourceRoutine){
        routineOptimisticStateEventsPublisher.onNext(sourceRoutine)
    }


    @Throws(ParseException::class)
    override fun updateRoutine(sourceRoutine: SourceRoutine) : Completable{
        // Publishing before the SDK call makes queryRoutines show the change immediately; nothing
        // here reverts it if the returned Completable fails.
        setOptimisticRoutineUpdate(sourceRoutine)
        return sdkInteractor?.updateRoutine(sourceRoutine){}!!
    }

    override fun deleteRoutine(routineId: String): Completable {
        // The request event is emitted when deleteRoutine is called, before anyone subscribes to
        // the returned Completable.
        signalingEventPublisher.onNext(
            SdkInteractor.SignalingEvent(SdkInteractor.SignalingEventId(signalingEventKey = SdkInteractor.SignalingEventKey.deleteroutine), SdkInteractor.SignalingEventType.request))
        return sdkInteractor?.deleteRoutine(routineId){}!!
    }

    override fun setSceneEnable(sceneId: String, isEnable: Boolean): Completable {
        return sdkInteractor!!.setSceneEnable(sceneId, isEnable)
    }

    override fun triggerRoutine(routineId: String): Completable {
        return sdkInteractor!!.triggerRoutine(routineId)
    }

    @Throws(ParseException::class)
    override fun editName(routine: SourceRoutine, name: String): Observable<Boolean> {
        return sdkInteractor!!.editRoutineName(routine, name)
    }

    @Throws(ParseException::class)
    override fun deleteResources(
        fromScene: SourceRoutine,
        devices: MutableList<AutomationDeviceWithActions>
    ): Observable<Boolean> {
        return sdkInteractor!!.deleteResources(fromScene, devices){}
    }

    @Throws(ParseException::class)
    override fun addRemoveRoutineDevices(fromScene: SourceRoutine): Observable<Boolean> {
        // Prevents queryRoutines from deleting the routine while its device list is temporarily
        // empty during the edit; it is restored only when the SDK invokes the callback.
        deleteRoutineOnNoDevice = false
        return sdkInteractor!!.addRemoveRoutineDevices(fromScene){
            deleteRoutineOnNoDevice = true
        }
    }

    @Throws(ParseException::class)
    override fun updateScheduleForRoutine(routine: SourceRoutine, schedule: Schedule<*>): Observable<Boolean> {
        return sdkInteractor!!.updateScheduleForRoutine(routine,schedule){}
    }

    @Throws(ParseException::class)
    override fun addResourcesToScene(
        routine: SourceRoutine,
        devices: List<AutomationDeviceWithActions>
    ): Observable<Boolean> {
        return sdkInteractor!!.addResourcesToScene(routine, devices){}
    }

    @Throws(ParseException::class)
    override fun updateStatesOfSceneResources(routine: SourceRoutine): Observable<Boolean> {
        return sdkInteractor!!.updateStatesOfSceneResources(routine){}
    }

    @Throws(ParseException::class)
    override fun enableTriggerScene(routine: SourceRoutine, enable: Boolean): Observable<Boolean> {
        return sdkInteractor!!.enableTriggerScene(routine, enable)
    }

    /**
     * These return fixed empty lists and their setters ignore assignments.
     */
    var associatedGroups: Observable<List<String>>
        get() = Observable.just(arrayListOf())
        set(value) {}
    var associatedDevices: Observable<List<String>>
        get() = Observable.just(arrayListOf())
        set(value) {}
    var supportedDeviceType: Observable<List<String>>
        get() = Observable.just(arrayListOf())
        set(value) {}
}
