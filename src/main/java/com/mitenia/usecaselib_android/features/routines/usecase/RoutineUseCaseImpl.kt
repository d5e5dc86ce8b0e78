/*
 * Acts as the routine layer between the UI and a routines repository, combining the repository's
 * routine stream with device and home streams from two other use cases to produce filtered routine
 * lists. Most create, update, delete and query calls pass straight through to the repository.
 * createRoutineWithHomes first checks the latest routine list for a schedule conflict and, when
 * there is none, links the new scene to the current home. The class also holds mutable draft state
 * for a routine being edited: the devices already in the draft's actions, the newly selected
 * devices and the devices to drop. The filter methods fill this state and
 * selectedDraftActionDevices merges it. setActionsDevices should run before the draft filters,
 * because they all read the action devices it stores.
 */
package com.mitenia.usecaselib_android.features.routines.usecase

import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.usecaselib_android.features.automation.models.AutomationDeviceWithActions
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.device.domain.usecase.DeviceUseCaseInterface
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUseCaseInterface
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.routines.models.Action
import com.mitenia.usecaselib_android.features.routines.models.ActionProperty
import com.mitenia.usecaselib_android.features.routines.models.AttributedRoutineWithState
import com.mitenia.usecaselib_android.features.routines.models.RoutineDraftWithState
import com.mitenia.usecaselib_android.features.routines.models.RoutineWithState
import com.mitenia.usecaselib_android.features.routines.repository.RoutinesRepositoryInterface
import com.mitenia.usecaselib_android.wrapper.automation.models.Day
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import com.mitenia.usecaselib_android.wrapper.lightstrips.RoutineActionPropertyString
import com.mitenia.usecaselib_android.wrapper.routines.ScheduleWithState
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Draft selection state lives in plain mutable sets, so one instance carries a single routine
 * draft at a time; clearRoutineDraftData resets it.
 */
class RoutineUseCaseImpl(
    private val routinesRepositoryInterface: RoutinesRepositoryInterface,
    private val deviceUseCaseInterface: DeviceUseCaseInterface,
    private val homesUsecase: HomesUseCaseInterface
) : RoutineUseCaseInterface {

    /**
     * @return behaviour subject emitting the latest selected devices to add to the new routine
     */
    override var selectedDeviceWithstate: BehaviorSubject<LinkedHashSet<DeviceWithState>> =
        BehaviorSubject.createDefault(linkedSetOf())

    /**
     * the set of selected devices to add to the new routine
     */
    private val selectedRoutineDevices: LinkedHashSet<DeviceWithState> = linkedSetOf()

    /**
     * the devices with actions of the routine draft
     */
    private val selectedActionsDevices: LinkedHashSet<AutomationDeviceWithActions> = linkedSetOf()

    /**
     * @return the current set of selected devices for a new routine
     */
    override var selectedDevices: LinkedHashSet<DeviceWithState>? = linkedSetOf()
        set(value) {
            // The set held before is emptied before it is replaced, so any other reference to it
            // sees it cleared; assigning the set already held therefore leaves it empty.
            field?.clear()
            field = value
        }

    /**
     * Holds the routine action devices the draft should drop, filled by filterDraftDevicesToRemove
     * and subtracted in selectedDraftActionDevices; its setter clears the old set the same way
     * selectedDevices does.
     */
    override var devicesToRemove: LinkedHashSet<AutomationDeviceWithActions>? = linkedSetOf()
        set(value) {
            field?.clear()
            field = value
        }

    override val stateSignal: Observable<SdkInteractor.SignalingEvent>
        get() =
        routinesRepositoryInterface.getStateSignal()

    override val name: Observable<String>
        get() {
        return routinesRepositoryInterface.getName()
    }

    override fun isHomeReady(): Observable<Boolean> {
        return routinesRepositoryInterface.isHomeReady()
    }

    override fun isRoutinesFeatureAvailable(): Observable<Boolean> =
        routinesRepositoryInterface.isRoutinesFeatureAvailable()

    /**
     * @return the repository's routines mapped to their state models
     */
    override val routinesWithState: Observable<List<RoutineWithState>>
        get() =
        routinesRepositoryInterface.getRoutines()
            .map { scenes ->
                scenes.map {
                    // Each access of this property builds a new chain, and distinctUntilChanged
                    // drops a list equal to the one just emitted.
                    it.toRoutineWithState()
                }
            }.distinctUntilChanged()

    /**
     * looks to see if any of the routines contain a device
     * @return a list of routines containing devices
     */
    override var routinesWithDevices: Observable<List<RoutineWithState>>
        get() {
            // Recomputes whenever either source emits. A routine is kept if at least one of its
            // action devices has an id found among all devices, so a routine whose devices have
            // all left the device list drops out.
            return Observable.combineLatest(
                routinesWithState,
                deviceUseCaseInterface.allDevices.distinctUntilChanged()
            ) { routines, devices ->

                routines.filter { routine: RoutineWithState ->
                    routine.deviceWithActions.any { device: AutomationDeviceWithActions ->
                        devices.any { it.id == device.id }
                    }
                }
            }
                .distinctUntilChanged()
        }
        set(value) {}

    /**
     * @return the list of the routines associated with the home shown in the dashboard tab
     */
    override var routinesWithHome: Observable<List<RoutineWithState>>
        get() {
            return Observable.combineLatest(
                routinesWithState.distinctUntilChanged(),
                homesUsecase.currentHomePublisher.distinctUntilChanged(),
                homesUsecase.homesWithState.distinctUntilChanged()
                // this combineLatest function combines the above three observables and applies a function to the emitted items
            ) { routines, currentHomes, homes ->
                // the first method on homes finds the home that matches the current home
                val home = homes.firstOrNull { it.id == currentHomes.value?.id }
                    ?: return@combineLatest emptyList<RoutineWithState>()
                // When no home has the current home's id, an empty list is emitted. A routine is
                // kept once per associated group whose id equals the routine id.
                val routinesWithState: MutableList<RoutineWithState> = mutableListOf()
                // For each routine in the passed-in list of routines
                for (routine in routines) {
                    // For each group in the current home
                    home.associatedGroups?.forEach { groups ->
                        // if the group id of that routine equals group id of a group within the current home....
                        if (routine.id == groups.id) {
                            // ...add that routine to the list of routines with state.
                            routinesWithState.add(routine)
                        }
                    }
                }
                // A copy is emitted, so the list built here is not shared with subscribers.
                routinesWithState.toList()
            }.distinctUntilChanged()
        }
        set(value) {}

    /**
     * @return the list of routines associated with a hub associated with a home
     */
    override var queryAssociatedHubRoutinesWithHome: Observable<List<RoutineWithState>>
        get() {
            // Each routine is checked against each group of the current home. currentHub is read
            // when the lambda runs, so a later currentHub(...) call takes effect at the next
            // emission of either source. A missing current home yields an empty list.
            return Observable.combineLatest(
                routinesWithState,
                homesUsecase.currentHome,
                { routines, currentHome ->
                    val routinesWithState: MutableList<RoutineWithState> = mutableListOf()
                    for (routine in routines) {
                        for (groups in currentHome.value?.associatedGroups.orEmpty()) {
                            if (routine.id == groups.id) {
                                var routineExists = false
                                for (routineWithActions in routine.deviceWithActions) {
                                    // A device counts when its id occurs in currentHub. Its
                                    // properties are then expected to be
                                    // RoutineActionPropertyString, and the cast throws for any
                                    // other type.
                                    if (currentHub.contains(routineWithActions.id)) {
                                        for (routineProperty in routineWithActions.actionProperties) {
                                            val stringProperty =
                                                routineProperty as RoutineActionPropertyString
                                            // currentHub is expected to hold at least two
                                            // colon-separated parts, and the second part is
                                            // searched for in each property key; for example, with
                                            // currentHub "x:y", a key containing "y" marks the
                                            // routine.
                                            if (stringProperty.key.contains(currentHub.split(":").get(1))) {
                                                routineExists = true
                                            }
                                        }
                                    }
                                }
                                // Besides a matching hub device, the schedule metadata in its
                                // string form must contain groupID=draft; a null schedule gives
                                // the text "null" and never matches.
                                if (routine.schedule?.metaData.toString().contains("groupID=draft")) {
                                    if (routineExists) {
                                        // The routine is added once per matching group, as in
                                        // routinesWithHome.
                                        routinesWithState.add(routine)
                                    }
                                }
                            }
                        }
                    }
                    routinesWithState.toList()
                })
                .distinctUntilChanged()
        }
        set(value) {}

    /**
     * @return the list of routines associated with a group associated with a home
     */
    override var queryAssociatedGroupRoutinesWithHome: Observable<List<RoutineWithState>>
        get() {
            // currentHome takes no part in the filter, but combineLatest emits only after it and
            // currentGroupHub have each emitted once. A routine is kept when the groupID entry of
            // its schedule metadata equals the selected group id. currentGroupHub is read when
            // this getter runs, so only observables obtained after currentGroupHubs(...) see a new
            // id.
            return Observable.combineLatest(
                routinesWithState,
                homesUsecase.currentHome,
                currentGroupHub
            ) { routines, currentHome, groupId ->
                routines.filter { routine ->
                    routine.schedule?.metaData?.get("groupID") == groupId
                }
            }
                .distinctUntilChanged()
        }
        set(value) {}

    /**
     * the currently selected hub, set through currentHub(current)
     */
    override var currentHub: String = ""
    /**
     * Plain assignment with no emission; streams that read currentHub pick up the new value at
     * their next combination.
     */
    override fun currentHub(current: String) {
        currentHub = current
    }

    /**
     * the currently selected group, set through currentGroupHubs(current)
     */

    private var currentGroupHub: Observable<String> = Observable.just("")
    /**
     * Replaces the stream rather than pushing a value into it. The new observable emits current
     * once to each subscriber and never completes.
     */
    override fun currentGroupHubs(current: String) {
        currentGroupHub = Observable.create { emitter: ObservableEmitter<String> ->
            emitter.onNext(current)
        }
    }

    /** takes everything out of a list of routines **/
    override fun clearRoutineList() {
        // Draft state is reset before the repository clears its own list.
        clearRoutineDraftData()
        routinesRepositoryInterface.clearRoutineList()
    }

    /**
     * @param routineWithState represents a specific routine
     * @return an observable emitting the id of the created routine
     */
    override fun createRoutine(routineWithState: RoutineDraftWithState): Observable<String> =
        routinesRepositoryInterface.createRoutine(routineWithState)

    /**
     * @param routineWithState represents a specific routine
     * @return a completable of an updated routine
     */
    override fun updateRoutine(routineWithState: RoutineDraftWithState): Completable =
        routinesRepositoryInterface.updateRoutine(routineWithState)

    /**
     * @param routineId the id of the routine to delete
     * @return a completable of the deletion
     */
    override fun deleteRoutine(routineId: String): Completable =
        routinesRepositoryInterface.deleteRoutine(routineId)

    /**
     * @param routineId the currently selected routineId in the list of available routines
     * @return the devices with actions of that routine
     */
    override fun routineWithActionsforRoutine(routineId: String): Observable<List<AutomationDeviceWithActions>> =
        routinesRepositoryInterface.routineWithActionsforRoutine(routineId)

    /**
     * @param routine the routine to rename
     * @return an observable emitting the result of the rename
     */
    override fun editName(routine: RoutineWithState, name: String): Observable<Boolean> =
        routinesRepositoryInterface.editName(routine, name = name)

    /*
     * Not implemented, completes immediately.
     */
    override fun editSchedule(schedule: ScheduleWithState, forId: String) = Completable.complete()

    /*
     * Not implemented, completes immediately.
     */
    override fun addActionforRoutine(action: Action, forRoutine: String) =
        Completable.complete()

    /**
     * Not implemented, completes immediately.
     */
    override fun removeActionforRoutine(action: Action, forRoutine: String) =
        Completable.complete()
    /**
     * Both overloads complete at once without touching the repository.
     */
    override fun removeActionforRoutine(forRoutine: String) = Completable.complete()

    override fun removeLastActionforRoutine(forRoutine: String) = Completable.complete()

    /**
     * asks the repository to query the routines
     */
    override fun queryRoutines(): Unit = routinesRepositoryInterface.queryRoutines()


    /**
     * Validation runs on subscription and blocks until routinesWithState emits. A conflict emits a
     * single Error that carries the conflicting routine. Otherwise the routine is created on the
     * io scheduler, each emitted id is linked to the home, and Success(true) follows once linking
     * finishes. Neither branch calls onComplete, so subscribers must dispose.
     */
    override fun createRoutineWithHomes(routineWithState: RoutineDraftWithState) = Observable.create { switch: ObservableEmitter<NetworkResponse<AylaAPIRequest.EmptyResponse>> ->
        val response = routineConflictValidation(routineWithState)
        if(response == null){
            val routineIDCompletable = routinesRepositoryInterface.createRoutine(routineWithState)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
            val disposables = CompositeDisposable()
            // Tying the composite to the emitter makes downstream disposal cancel both the
            // creation and the home link.
            switch.setDisposable(disposables)
            routineIDCompletable.subscribe(
                    object: Observer<String>{
                        override fun onSubscribe(d: Disposable) { disposables.add(d) }
                        override fun onNext(sceneId: String) {
                            // Each created scene id starts its own addSceneToHome call. An error
                            // there or in creation reaches the subscriber through tryOnError,
                            // which does nothing once the emitter is disposed.
                            disposables.add(homesUsecase.addSceneToHome(sceneId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(
                                    {switch.onNext(NetworkResponse.Success(true))}
                                    ,
                                    {switch.tryOnError(it)}
                                ))
                        }
                        override fun onError(e: Throwable) {switch.tryOnError(e)}
                        // Completion of the create call is ignored; the result is emitted only
                        // after the home link.
                        override fun onComplete() {}
                    }
                )
        } else {
            switch.onNext(NetworkResponse.Error(response, "validationError" ))
        }
    }

    // returns the last existing routine whose devices and schedule clash with the new routine
    private fun routineConflictValidation(routineWithState: RoutineDraftWithState): RoutineWithState? {
        // Scans the latest routine list, blocking until it is available, and keeps overwriting the
        // result. The last clashing routine in list order is returned, or null when none clash.
        var conflictingRoutine: RoutineWithState? = null
        routinesWithState
            .blockingFirst()
            .forEach { routine: RoutineWithState ->
                routineWithState.deviceWithActions.forEach { device: AutomationDeviceWithActions ->
                    if (routine.deviceWithActions.toString().contains(device.id)) {
                        // The same check repeats once per action property of the draft device, so
                        // a device with no action properties never produces a conflict.
                        device.actionProperties.forEach { _: ActionProperty ->
                            routine.schedule?.scheduleDays?.let { scheduleDays ->
                                val daysMatch: Boolean = daysCompare(
                                    routineWithState.schedule?.scheduleDays,
                                    scheduleDays)
                                // There are two clash rules, and both need overlapping days.
                                // Either both schedules have the same non-empty sunrise/sunset
                                // string, or the draft has an empty sunrise/sunset string and the
                                // same time. An existing routine with no schedule or no days is
                                // skipped.
                                if (
                                    (
                                            routineWithState.schedule?.sunriseSunsetString
                                                    == routine.schedule?.sunriseSunsetString &&
                                                routineWithState.schedule?.sunriseSunsetString != "" &&
                                                daysMatch) ||

                                    (
                                            routineWithState.schedule?.time == routine.schedule?.time &&
                                                routineWithState.schedule?.sunriseSunsetString == "" &&
                                                daysMatch)
                                ) {
                                    conflictingRoutine = routine
                                }
                            }
                        }
                    }
                }
            }
        return conflictingRoutine
    }

    /**
     * Applies the same rules as routineConflictValidation to an edited routine, skipping the entry
     * with the same id so a routine never conflicts with itself.
     */
    override fun routineUpdateConflictValidation(routineWithState: RoutineWithState): RoutineWithState? {
        var conflictingRoutine: RoutineWithState? = null
        routinesWithState
            .blockingFirst()
            .forEach { routine: RoutineWithState ->
                if (routine.id != routineWithState.id) {
                    routineWithState.deviceWithActions.forEach { device: AutomationDeviceWithActions ->
                        if (routine.deviceWithActions.toString().contains(device.id)) {
                            device.actionProperties.forEach { _: ActionProperty ->
                                routine.schedule?.scheduleDays?.let { scheduleDays ->
                                    val daysMatch: Boolean = daysCompare(
                                        routineWithState.schedule?.scheduleDays,
                                        scheduleDays)
                                    if (
                                        (
                                                routineWithState.schedule?.sunriseSunsetString
                                                        == routine.schedule?.sunriseSunsetString &&
                                                    routineWithState.schedule?.sunriseSunsetString != "" &&
                                                    daysMatch) ||

                                        (
                                                routineWithState.schedule?.time == routine.schedule?.time &&
                                                    routineWithState.schedule?.sunriseSunsetString == "" &&
                                                    daysMatch)
                                    ) {
                                        conflictingRoutine = routine
                                    }
                                }
                            }
                        }
                    }
                }
            }
        return conflictingRoutine
    }

    /**
     * Returns true when any existing day is also in the passed set; for example, passed {d1, d2}
     * and existing {d2, d3} gives true. A null passed set or an empty existing set gives false.
     */
    private fun daysCompare(scheduleDaysPassed: Set<Day>?, scheduleDaysExisting: Set<Day>): Boolean{
        return scheduleDaysExisting.any {
            scheduleDaysPassed?.contains(it) ?: false
        }
    }

    /**
     * first throws when no routine has the id, which ends the returned stream with an error;
     * otherwise the routine is emitted again on each routine list emission.
     */
    override fun queryRoutinesWithStateforRoutine(routineId: String): Observable<RoutineWithState> {
        return routinesWithState.map { list ->
            list.first { it.id == routineId }
        }
    }

    override fun setSceneEnable(sceneId: String, isEnable: Boolean): Completable = routinesRepositoryInterface.setSceneEnable(sceneId, isEnable)

    override fun triggerRoutine(routineId: String) = routinesRepositoryInterface.triggerRoutine(routineId = routineId)

    override fun deleteResources(
        routineState: RoutineDraftWithState,
        devices: List<AutomationDeviceWithActions>,
    ): Observable<Boolean> = routinesRepositoryInterface.deleteResources(routineState, devices)

    override fun addRemoveRoutineDevices(routineState: RoutineDraftWithState): Observable<Boolean> = routinesRepositoryInterface.addRemoveRoutineDevices(routineState)

    override fun updateScheduleForRoutine(
        routine: RoutineWithState,
        schedule: Schedule<*>,
    ): Observable<Boolean> = routinesRepositoryInterface.updateScheduleForRoutine(routine, schedule)


    override fun addResourcesToScene(
        routine: RoutineWithState,
        devices: List<AutomationDeviceWithActions>,
    ): Observable<Boolean> = routinesRepositoryInterface.addResourcesToScene(routine, devices)

    override fun createRoutine(name: String, schedule: ScheduleWithState, actions: List<AutomationDeviceWithActions>) {
    }

    override fun updateStatesOfSceneResources(routine: RoutineWithState) = routinesRepositoryInterface.updateStatesOfSceneResources(routine)

    override fun enableTriggerScene(routine: RoutineWithState, enable: Boolean) = routinesRepositoryInterface.enableTriggerScene(routine, enable)

    /**
     * Keeps the action devices whose id appears in the given device list; a null action list
     * returns null.
     */
    override fun filterDevicesToUpdate(deviceWithActions: List<AutomationDeviceWithActions>?, deviceWithStateList:List<DeviceWithState>): List<AutomationDeviceWithActions>? = deviceWithActions?.filter { deviceWithStateList.any{filters ->  it.id == filters.id} }

    /**
     * Keeps the selected items not already in the routine's actions; for example, selected {A, C}
     * against actions {A, B} gives {C}. When the routine or its action list is null, the
     * comparison with false treats the null as a pass and every item is kept.
     */
    override fun filterSelectedDevices(selectedItems: LinkedHashSet<DeviceWithState>, currentRoutine: RoutineWithState?) =
        selectedItems.filter { selectedItem ->
            currentRoutine?.deviceWithActions?.all { deviceWithAction -> deviceWithAction.id != selectedItem.id } != false
        }.toCollection(linkedSetOf())

    /**
     * Returns the routine's action devices that are absent from the selection; for example,
     * actions {A, B} against selected {A, C} gives {B}. A null routine gives an empty set.
     */
    override fun filterDevicesToRemove(selectedItems: LinkedHashSet<DeviceWithState>, currentRoutine: RoutineWithState?) =
        currentRoutine?.deviceWithActions?.filter { deviceWithActions ->
            selectedItems.all { selectedItem -> selectedItem.id != deviceWithActions.id }
        }.orEmpty().toCollection(linkedSetOf())

    /**
     * Reads the action devices stored by setActionsDevices, so that call must come first. The
     * assignment goes through the selectedDevices setter, which empties the previous set.
     */
    override fun filterSelectedDraftDevices(selectedItems: LinkedHashSet<DeviceWithState>) {
        val existingDevices = selectedActionsDevices.map { it.id }.toSet()
        selectedDevices = selectedItems.filter { it.id !in existingDevices }.toCollection(linkedSetOf())
    }

    /**
     * Draft counterpart of filterDevicesToRemove: compares by id with the stored action devices
     * and stores the result in devicesToRemove.
     */
    override fun filterDraftDevicesToRemove(selectedItems: LinkedHashSet<DeviceWithState>) {
        val filterDevice = linkedSetOf<AutomationDeviceWithActions>()
        val filterDevices = selectedItems.map { it.id }.toSet()
        selectedActionsDevices.forEach {
            if (it.id !in filterDevices) filterDevice.add(it)
        }
        devicesToRemove = filterDevice
    }

    /**
     * This flag has no effect inside this class and is exposed through both isCustomRoutine
     * overloads.
     */
    var customeRoutine: Boolean = false

    override fun isCustomRoutine() = customeRoutine

    override fun isCustomRoutine(value: Boolean) {
        customeRoutine = value
    }

    override fun setActionsDevices(actionsDevices: List<AutomationDeviceWithActions>) {
        selectedActionsDevices.clear()
        selectedActionsDevices.addAll(actionsDevices)
    }

    /**
     * Replaces the selection and emits the same mutable set instance each time, so a subscriber
     * holding an earlier emission sees later changes to it.
     */
    override fun addDraftDevices(selectedDevices: List<DeviceWithState>) {
        selectedRoutineDevices.clear()
        selectedRoutineDevices.addAll(selectedDevices)
        selectedDeviceWithstate.onNext(selectedRoutineDevices)
    }

    /**
     * Merges the draft state into one ordered set, blocking until allDevices emits. For example,
     * with action devices {A, B} that are both light strips, selectedDevices {C} and
     * devicesToRemove {A}, the result is a clone of B followed by C.
     */
    override val selectedDraftActionDevices: LinkedHashSet<DeviceWithState>
        get() {
        val returnSet = linkedSetOf<DeviceWithState>()
        val devicesSet = deviceUseCaseInterface.allDevices.blockingFirst().associateBy { it.id }
        val existingDevices = selectedActionsDevices.map { it.id } .toSet()

        selectedActionsDevices.forEach { actionDevice ->
            val device = devicesSet[actionDevice.id] ?: return@forEach
            // Only light-strip devices from the actions enter the result, and only as clones;
            // other device types and ids missing from the device list are skipped.
            if(device is LightStripWithState)
                device.clone()?.let { returnSet.add(it) }
        }

        selectedDevices?.forEach {
            // Newly selected devices are appended unless an action device with the same id was
            // already added.
            if (it.id !in returnSet.map { device -> device.id }) returnSet.add(it)
        }

        // filter yields a new list, which then replaces the set's contents, so order is kept while
        // the removed ids drop out.
        returnSet.filter { it.id !in devicesToRemove.orEmpty().map { devicesToRemove -> devicesToRemove.id }.toSet() }.apply {
            returnSet.clear()
            returnSet.addAll(this)
        }
        return returnSet
    }


    /**
     * A device equal to one already in the set is not added twice, and the set is emitted even
     * then.
     */
    override fun addDraftDevice(selectedDevice: DeviceWithState) {
        selectedRoutineDevices.add(selectedDevice)
        selectedDeviceWithstate.onNext(selectedRoutineDevices)
    }

    override fun clearRoutineDraftData() {
        selectedActionsDevices.clear()
        selectedRoutineDevices.clear()
        // Throws if either nullable set was assigned null. The subject gets a fresh empty set
        // rather than the cleared instance.
        devicesToRemove!!.clear()
        selectedDevices!!.clear()
        selectedDeviceWithstate.onNext(linkedSetOf())
    }

    override fun removeDraftDevice(selectedDevice: DeviceWithState) {
        // Matches by id rather than equality, so a changed copy of a selected device still removes
        // it; the set is emitted whether or not anything was removed.
        val item = selectedRoutineDevices.firstOrNull {
            it.id == selectedDevice.id
        }
        item?.let {
            selectedRoutineDevices.remove(it)
        }
        selectedDeviceWithstate.onNext(selectedRoutineDevices)
    }

    override fun propertyObject(property: String): AttributedRoutineWithState {
        // Parses the JSON text with a new Gson instance; malformed JSON makes fromJson throw.
        return Gson().fromJson(property, AttributedRoutineWithState::class.java)
    }
}


private const val TAG = "RoutineUseCaseImpl"
