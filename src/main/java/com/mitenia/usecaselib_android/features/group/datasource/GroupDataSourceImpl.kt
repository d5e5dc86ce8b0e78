/*
 * Wraps the SDK's callback-based group manager in RxJava types so that groups can be created,
 * renamed, re-membered, scheduled, timed, triggered and given custom attributes. Most write
 * methods turn a SourceGroup into a collection with getAylaCollection, call the manager inside a
 * lazy Completable or Observable, and on success often refetch every group and push a
 * GroupListSourceEvent through the event dispatcher so list subscribers see the new state. The
 * selected group and the draft group live in BehaviorSubjects whose latest values init mirrors
 * into private fields on an io thread. selectGroup and startEdit therefore have to run before the
 * draft-based methods, which otherwise return an error or complete with no work. Optimistic copies
 * of a group go to optimisticGroupSubject before the server answers, and favourite controls are
 * read from a group custom attribute and republished through favoriteGroupPublisher.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import com.mitenia.usecaselib_android.features.common.toStringAttributes
import android.util.Log

import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaAction
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaSessionManager
import com.mitenia.aylasdk.gss.AylaGroupManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.mitenia.aylasdk.gss.model.AylaCollectionSchedule
import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.common.DateUtil
import com.mitenia.usecaselib_android.features.common.DispatchGroup
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.favorites.model.FavLightStripControl
import com.mitenia.usecaselib_android.features.favorites.model.FavouriteControl
import com.mitenia.usecaselib_android.features.group.GroupUtils
import com.mitenia.usecaselib_android.features.group.consumers.GroupListChangedEventConsumer
import com.mitenia.usecaselib_android.features.group.consumers.GroupStatesChangedEventConsumer
import com.mitenia.usecaselib_android.features.group.model.Group
import com.mitenia.usecaselib_android.features.group.model.GroupDraftWithState
import com.mitenia.usecaselib_android.features.group.model.GroupListSourceEvent
import com.mitenia.usecaselib_android.features.group.model.GroupWithState
import com.mitenia.usecaselib_android.features.group.model.SourceGroup
import com.mitenia.usecaselib_android.features.groupattribute.model.defaultDeviceWithState
import com.mitenia.usecaselib_android.features.groupattribute.model.getAssociatedDevices
import com.mitenia.usecaselib_android.features.groupattribute.model.getSubdevices
import com.mitenia.usecaselib_android.features.hubs.common.HubsUtility
import com.mitenia.usecaselib_android.features.lights.domain.models.LightStripWithStateFactory
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.wrapper.Optional
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.automation.models.Schedule
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import com.google.gson.Gson

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.TimeUnit

import kotlin.Pair
import kotlin.jvm.internal.Ref

import org.json.JSONArray

/**
 * The constructor only receives collaborators; init wires the two event consumers into the
 * dispatcher and starts mirroring the selection and draft subjects, so an instance is ready to use
 * as soon as it is constructed.
 */
class GroupDataSourceImpl(eventDispatcher: EventDispatcherInterface,
                          groupListChangedEventConsumer: GroupListChangedEventConsumer,
                          groupStatesChangedEventConsumer: GroupStatesChangedEventConsumer,
                          val sdkInteractor: SdkInteractor) {
    /**
     * Set once in init and used by most write methods to broadcast the refreshed group list after
     * a successful call.
     */
    internal lateinit var eventDispatcher: EventDispatcherInterface
    private lateinit var groupListChangedEventConsumer: GroupListChangedEventConsumer
    private lateinit var groupStatesChangedEventConsumer: GroupStatesChangedEventConsumer
    /**
     * Starts with an empty list, so a new subscriber gets an empty favourites list at once, before
     * getFavoriteGroupControls has published anything.
     */
    internal val favoriteGroupPublisher = BehaviorSubject.createDefault(ArrayList<FavouriteControl>())
    /**
     * Handed to the list consumer in init; queryGroups reads lists back through that consumer's
     * publisher rather than through this field.
     */
    private val groupListChangedEventsPublisher = BehaviorSubject.create<List<SourceGroup>>()
    /**
     * Safe to build during property initialisation even though the state consumer is only assigned
     * in init, because the Observable.create body reads the consumer at subscription time, after
     * the constructor has finished.
     */
    private val groupStateChanged: Observable<SourceGroup> = buildGroupStateChangedObservable()
    private val groupStateChangedEventsPublisher = BehaviorSubject.create<SourceGroup>()
    private val groupMetadata: Map<String, String> = mapOf(Pair(GROUP_TYPE_KEY, GROUP_GROUP_TYPE))
    /**
     * Seconds that retryApiCall waits before each new attribute update attempt.
     */
    private val RETRY_DELAY_SECONDS = 1L

    /**
     * Holds a locally modified copy of a group while a change is in flight; an empty Optional
     * means nothing is pending. updateScheduleForGroup clears it after its refetch succeeds, and
     * the doOptimisticGroupUpdate callers fill it.
     */
    internal var optimisticGroupSubject: BehaviorSubject<Optional<SourceGroup>> = BehaviorSubject.createDefault(Optional(null))
    /**
     * Created with no initial value; Optional(null) is published by endEdit to mean that no edit
     * is in progress, and init turns that into a null draftGroupData.
     */
    private val draftGroupPublisher: BehaviorSubject<Optional<Group>> = BehaviorSubject.create()
    /**
     * Latest selected group; updateAttribute republishes into it after a successful refetch, so
     * the selection follows attribute writes.
     */
    val selectedGroupPublisher: BehaviorSubject<Group> = BehaviorSubject.create<Group>()
    /**
     * Mirror of selectedGroupPublisher, written on an io thread by the subscription in init, so it
     * can briefly lag behind a value just published.
     */
    private var selectedGroupData: Group? = null
    /**
     * Mirror of draftGroupPublisher, written on an io thread; null both before any draft exists
     * and after endEdit.
     */
    private var draftGroupData: Group? = null

    /**
     * Returns the subject itself, so callers can push drafts into it as well as observe them.
     */
    fun getDraftGroup(): BehaviorSubject<Optional<Group>> {
        return draftGroupPublisher
    }

    fun getOptimisticGroupSubject(): BehaviorSubject<Optional<SourceGroup>> {
        return optimisticGroupSubject
    }

    /**
     * Replaces the subject; anyone still subscribed to the old one stops seeing later optimistic
     * updates.
     */
    fun setOptimisticGroupSubject(optimisticGroupSubject: BehaviorSubject<Optional<SourceGroup>>) {
        this.optimisticGroupSubject = optimisticGroupSubject
    }

    fun getSelectedGroup(): BehaviorSubject<Group> {
        return selectedGroupPublisher
    }

    /**
     * FAVORITE is the custom-attribute key that holds the favourites JSON array; GROUP_TYPE_KEY
     * and GROUP_GROUP_TYPE make up the groupMetadata pair.
     */
    companion object
    {
        const val FAVORITE = "favorite"
        const val HOME_ADDRESS = "homeAddress"
        const val GROUP_TYPE_KEY = "type"
        const val GROUP_GROUP_TYPE = "group"
    }

    /**
     * The list publisher is attached to its consumer before the consumer is registered, so list
     * events are delivered into groupListChangedEventsPublisher from the first one onward.
     */
    init {
        this.eventDispatcher = eventDispatcher
        groupListChangedEventConsumer.publisher = groupListChangedEventsPublisher
        this.groupListChangedEventConsumer = groupListChangedEventConsumer
        eventDispatcher.register(groupListChangedEventConsumer)
        this.groupStatesChangedEventConsumer = groupStatesChangedEventConsumer
        eventDispatcher.register(groupStatesChangedEventConsumer)

        // Keeps selectedGroupData equal to the latest selection; errors and completion are
        // ignored, and the disposable is not kept, so this mirroring runs for the life of the
        // subject.
        getSelectedGroup()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<Group> {
                override fun onSubscribe(d: Disposable) {
                }
                override fun onNext(t: Group) {
                    selectedGroupData = t
                }
                override fun onError(e: Throwable) {
                }
                override fun onComplete() {
                }
            })

        // Same mirroring for the draft; an empty Optional sets draftGroupData to null.
        getDraftGroup()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<Optional<Group>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Optional<Group>) {
                    draftGroupData = t.value
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Returns the BehaviorSubject as an Observable, so subscribers receive the latest favourites
     * list and then every later one.
     */
    fun getFavoriteGroupControl(): Observable<ArrayList<FavouriteControl>> {
        return favoriteGroupPublisher
    }

    fun setFavoriteGroupControl(value: Observable<ArrayList<FavouriteControl>>) {
        //no op
    }
    /**
     * These three return fixed values without touching the SDK.
     */
    fun isHomeReady(): Observable<Boolean> = Observable.just(true)

    fun getName(): Observable<String> = Observable.just("")

    fun isGroupsFeatureAvailable(): Observable<Boolean> = Observable.just(false)

    /**
     * Each subscription opens its own subscription on the list consumer's publisher;
     * distinctUntilChanged drops a list equal to the previous one, and each remaining list is
     * passed, with this subscriber's emitter, to GroupListConsumer.
     */
    fun queryGroups(): Observable<List<Group>> {
        return Observable.create {
            groupListChangedEventConsumer.publisher
                .distinctUntilChanged()
                .subscribe(GroupListConsumer(it))
        }
    }

    /**
     * Shares the Observable built once at construction; each subscriber gets its own subscription
     * to the state consumer's publisher.
     */
    fun getGroupStateChanged() = groupStateChanged

    fun createGroup(name: String, icon: String?, associatedGroups: List<String>?, associatedDevices: List<String>,
                    supportedDeviceTypes: List<String>?, actions: List<AylaAction>): Completable {
        TODO("Not yet implemented")
    }


    /**
     * Creates a group from the model's name, custom attributes and converted schedules, then adds
     * the new collection as a child of the home collection, then refetches all groups. The new
     * collection uuid is emitted whether or not the refetch succeeds; failures of the create or
     * child-add steps go to onError.
     */
    fun createAttributedGroup(
        group: Group
    ): Observable<String> {
        val homeId = group.homeId
        // Without a home id nothing is sent and the stream emits just an empty string, so callers
        // can treat "" as "no group created".
        if (!homeId.isNullOrEmpty()) {
            val groupManager = getGroupManager()
            // Nothing is sent until subscription; each subscription repeats the whole create,
            // attach and refetch chain.
            return Observable.create { emitter ->
                groupManager.createGroup(
                    group.name, null,
                    null, group.customAttributes as MutableMap<String, String>?,
                    group.schedules?.let { getAylaCollectionSchedules(it) },
                    {aylaCollection: AylaCollection ->
                        groupManager.addChildCollectionsToGroup(
                            homeId, arrayOf(aylaCollection),
                            {
                                // The refetch only refreshes subscribers through the dispatcher;
                                // its failure is swallowed and the uuid is still emitted.
                                groupManager.fetchAllGroups({ response ->
                                    val createGroupSourceEvent =
                                        GroupListSourceEvent(
                                            null,
                                            groupManager,
                                            SourceEvent.Event.groupListChange,
                                            response.toList()
                                        )
                                    eventDispatcher.handleSourceEvent(
                                        createGroupSourceEvent
                                    )
                                    emitter.onNext(aylaCollection.collectionUuid)
                                }, { error ->
                                    emitter.onNext(aylaCollection.collectionUuid)
                                })
                            },
                            { error ->
                                emitter.onError(error)
                            })
                    },
                    { error ->
                        emitter.onError(error)
                    }
                );
            }
        }
        return Observable.just("")
    }

    /**
     * Uses this instance's SdkInteractor, so the refreshed list goes through that interactor's
     * event dispatcher.
     */
    fun createGroup(sourceGroup: SourceGroup): Observable<String> {
        return createGroup(sdkInteractor, sourceGroup);
    }

    /**
     * The collection is built eagerly at call time, while the network call waits for subscription.
     * The uuid is emitted as soon as creation succeeds, before the refetch, so a refetch failure
     * reaches onError after that value has already been seen.
     */
    fun createGroup(interactor: SdkInteractor, sourceGroup: SourceGroup): Observable<String> {
        val groupManager = getGroupManager()
        val createdCollection = getAylaCollection(sourceGroup);
        return Observable.create {
            groupManager.createGroup(
                createdCollection.name,
                createdCollection.devices,
                createdCollection.childCollections,
                createdCollection.custom_attributes,
                createdCollection.schedules,
                {aylaCollection: AylaCollection ->
                    it.onNext(aylaCollection.collectionUuid);
                    groupManager.fetchAllGroups({ response ->
                        val createGroupSourceEvent =
                            GroupListSourceEvent(
                                null,
                                groupManager,
                                SourceEvent.Event.groupListChange,
                                response.toList()
                            )
                        // Broadcasts through the passed interactor's dispatcher rather than this
                        // class's eventDispatcher field.
                        interactor.eventDispatcher.handleSourceEvent(createGroupSourceEvent)
                    }, { error ->
                        it.onError(error)
                    })
                },
                { error ->
                    it.onError(error)
                }
            );
        }
    }

    /**
     * Convenience overload bound to this instance's SdkInteractor; fetchGroups defaults to true.
     */
    fun updateGroupWithSchedule(sourceGroup: SourceGroup, schedules: List<Schedule<*>>, fetchGroups: Boolean = true): Completable {
        return updateGroupWithSchedule(sdkInteractor, sourceGroup, schedules, fetchGroups);
    }

    /**
     * Sends the full converted schedule list for the group's uuid. With fetchGroups true the
     * Completable finishes only after the refreshed list has been dispatched; with false it
     * completes on the manager's success and leaves refreshing to the caller.
     */
    fun updateGroupWithSchedule(interactor: SdkInteractor, sourceGroup: SourceGroup, schedules: List<Schedule<*>>, fetchGroups: Boolean = true): Completable {
        val groupManager = getGroupManager()
        val createdCollection = getAylaCollection(sourceGroup);
        // The manager call sits inside the log statement, so it runs once per subscription and its
        // return value is only logged.
        return Completable.create { emitter->
            Log.e("updateGroupWithSchedule ", "group " + groupManager.updateGroupWithSchedule(createdCollection.collectionUuid, getAylaCollectionSchedules(schedules),
                { response ->
                    Log.e("updateGroupWithSchedule ", "Success " + response)
                    if(fetchGroups) {
                      groupManager.fetchAllGroups({ response ->
                          val createGroupSourceEvent =
                              GroupListSourceEvent(
                                  null,
                                  groupManager,
                                  SourceEvent.Event.groupListChange,
                                  response.toList()
                              )
                          interactor.eventDispatcher.handleSourceEvent(createGroupSourceEvent)
                          emitter.onComplete()
                      }, { error ->
                          emitter.onError(error)
                      })
                    } else {
                        emitter.onComplete()
                    }
                },
                { error ->
                    Log.e("updateGroupWithSchedule ", "Failure  " + error.message)
                    emitter.onError(error)
                }))
        }
    }

    /**
     * Convenience overload bound to this instance's SdkInteractor.
     */
    fun updateScheduleForGroup(sourceGroup: SourceGroup, schedule: Schedule<*>, fetchGroups:Boolean = true): Completable {
        return updateScheduleForGroup(sdkInteractor, sourceGroup, schedule, fetchGroups);
    }

    /**
     * Sends one schedule to the server and shows the change locally before the server answers. The
     * optimistic copy is published at call time, even if the returned Completable is never
     * subscribed, and only the successful-refetch path resets it.
     */
    fun updateScheduleForGroup(interactor: SdkInteractor, sourceGroup: SourceGroup, schedule: Schedule<*>, fetchGroups:Boolean = true): Completable {

        // Update the schedule in the source group
        val modifiedSourceGroup = SourceGroup(
            name = sourceGroup.name,
            id = sourceGroup.id,
            icon = sourceGroup.icon,
            associatedGroups = sourceGroup.associatedGroups,
            associatedDevices = sourceGroup.associatedDevices,
            supportedDeviceTypes = sourceGroup.supportedDeviceTypes,
            actions = sourceGroup.actions,
            groupType = sourceGroup.groupType,
            deviceType = sourceGroup.deviceType,
            groupProperties = sourceGroup.groupProperties,
            deviceWithState = sourceGroup.deviceWithState,
            schedules = sourceGroup.schedules?.map {
                // Replaces by id only; for schedules [A(id1), B(id2)] and an incoming schedule
                // with id2 the result is [A, incoming]. A schedule whose id matches none is not
                // appended, and a null list stays null.
                if (it?.id == schedule.id) schedule
                else it
            },
            countDownTimer = sourceGroup.countDownTimer,
            timerProperties = sourceGroup.timerProperties
        )
        optimisticGroupSubject.onNext(Optional(modifiedSourceGroup))

        val groupManager = getGroupManager()
        // Built from the unmodified group; only its collectionUuid is used below.
        val createdCollection = getAylaCollection(sourceGroup);
        return Completable.create {
            Log.e("updateScheduleForGroup ", "group " + groupManager.updateScheduleForGroup(createdCollection.collectionUuid, getAylaCollectionSchedule(schedule),
                { response ->
                    Log.e("updateScheduleForGroup ", "Success " + response)
                    if(fetchGroups) {
                        groupManager.fetchAllGroups({ response ->
                            val createGroupSourceEvent =
                                GroupListSourceEvent(
                                    null,
                                    groupManager,
                                    SourceEvent.Event.groupListChange,
                                    response.toList()
                                )
                            interactor.eventDispatcher.handleSourceEvent(createGroupSourceEvent)
                            // Clears the optimistic copy once the server list has been dispatched,
                            // so subscribers fall back to real data.
                            optimisticGroupSubject.onNext(Optional(null))

                            it.onComplete()
                        }, { error ->
                            it.onError(error)
                        })
                    } else {
                        it.onComplete()
                    }
                },
                { error ->
                    Log.e("updateScheduleForGroup ", "Failure  " + error.message)
                    it.onError(error)
                }))
        }
    }

    /**
     * Convenience overload bound to this instance's SdkInteractor.
     */
    fun deleteScheduleFromGroup(sourceGroup: SourceGroup, scheduleId: String, fetchGroups:Boolean = true): Completable {
        return deleteScheduleFromGroup(sdkInteractor, sourceGroup, scheduleId, fetchGroups);
    }

    /**
     * Deletes the schedule with the given id from the group's collection; the collection is built
     * only to obtain the uuid.
     */
    fun deleteScheduleFromGroup(interactor: SdkInteractor, sourceGroup: SourceGroup, scheduleId: String, fetchGroups:Boolean = true): Completable {
        val groupManager = getGroupManager()
        val createdCollection = getAylaCollection(sourceGroup);
        return Completable.create { emitter->
            Log.e("updateGroupWithSchedule ", "group " + groupManager.deleteScheduleFromGroup(createdCollection.collectionUuid, scheduleId,
                { response ->
                    Log.e("deleteScheduleFromGroup ", "Success " + response)
                    if(fetchGroups) {
                        groupManager.fetchAllGroups({ response ->
                            val createGroupSourceEvent =
                                GroupListSourceEvent(
                                    null,
                                    groupManager,
                                    SourceEvent.Event.groupListChange,
                                    response.toList()
                                )
                            interactor.eventDispatcher.handleSourceEvent(createGroupSourceEvent)
                            emitter.onComplete()
                        }, { error ->
                            emitter.onError(error)
                        })
                    } else {
                        emitter.onComplete()
                    }
                },
                { error ->
                    Log.e("deleteScheduleFromGroup ", "Failure  " + error.message)
                    emitter.onError(error)
                }))
        }
    }

    /**
     * Convenience overload bound to this instance's SdkInteractor.
     */
    fun deleteAllSchedulesFromGroup(groupUUid: String, fetchGroups:Boolean = true): Completable {
        return deleteAllSchedulesFromGroup(sdkInteractor, groupUUid,  fetchGroups);
    }

    /**
     * Works from a raw group uuid, so no collection is built; the same fetchGroups rule applies as
     * in the other schedule methods.
     */
    fun deleteAllSchedulesFromGroup(interactor: SdkInteractor, groupUUid: String, fetchGroups:Boolean = true): Completable {
        val groupManager = getGroupManager()
        return Completable.create { emitter->
            Log.e("deleteAllSchedulesFromGroup ", "group " + groupManager.deleteAllSchedulesFromGroup(groupUUid,
                { response ->
                    Log.e("deleteAllSchedulesFromGroup ", "Success " + response)
                    if(fetchGroups) {
                        groupManager.fetchAllGroups({ response ->
                            val createGroupSourceEvent =
                                GroupListSourceEvent(
                                    null,
                                    groupManager,
                                    SourceEvent.Event.groupListChange,
                                    response.toList()
                                )
                            interactor.eventDispatcher.handleSourceEvent(createGroupSourceEvent)
                            emitter.onComplete()
                        }, { error ->
                            emitter.onError(error)
                        })
                    } else {
                        emitter.onComplete()
                    }
                },
                { error ->
                    Log.e("deleteAllSchedulesFromGroup ", "Failure  " + error.message)
                    emitter.onError(error)
                }))
        }
    }

    /**
     * Renames the current draft group. The draft is captured when this is called, so a later
     * change to the draft does not alter which group is renamed; with no draft it fails at once
     * with a plain Exception.
     */
    fun editGroup(name: String): Completable {
        if (draftGroupData == null) {
            return Completable.error(Exception())
        }
        val group = draftGroupData!!;
        return Completable.create {
            // The inner rename uses the default fetchGroups of true; its outcome and this
            // Completable's emitter are both handed to EditGroupObserver.
            editGroup(group.id, name)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
               .subscribe(EditGroupObserver(group, name, this, it))
        }
    }

    /**
     * Overload bound to this instance's SdkInteractor, with fetchGroups left at its default of
     * true.
     */
    fun triggerGroupWithTimer(
        group: Group,
        countDownTimer: Int
    ): Completable {
        return triggerGroupWithTimer(sdkInteractor, group, countDownTimer)
    }

    /**
     * Overload bound to this instance's SdkInteractor, with fetchGroups left at its default of
     * true.
     */
    fun removeTimerForGroup(
            groupUUid: String
    ): Completable {
        return removeTimerForGroup(sdkInteractor, groupUUid)
    }

    /**
     * Removes the countdown timer from the group with this uuid; fetchGroups decides whether
     * completion waits for a refetch.
     */
    fun removeTimerForGroup(interactor: SdkInteractor, groupUUid: String, fetchGroups:Boolean = true): Completable {
        val groupManager = getGroupManager()
        return Completable.create { emitter->
            Log.e("removeTimerForGroup ", "group " + groupManager.removeCountdownTimerForGroup(groupUUid,
                { response ->
                    Log.e("removeTimerForGroup ", "Success " + response)
                    if(fetchGroups) {
                        groupManager.fetchAllGroups({ response ->
                            val createGroupSourceEvent =
                                GroupListSourceEvent(
                                    null,
                                    groupManager,
                                    SourceEvent.Event.groupListChange,
                                    response.toList()
                                )
                            interactor.eventDispatcher.handleSourceEvent(createGroupSourceEvent)
                            emitter.onComplete()
                        }, { error ->
                            emitter.onError(error)
                        })
                    } else {
                        emitter.onComplete()
                    }
                },
                { error ->
                    Log.e("removeTimerForGroup ", "Failure  " + error.message)
                    emitter.onError(error)
                }))
        }
    }

    /**
     * Starts a countdown on the group using its stored timer properties. The null check runs at
     * subscription time, so a group without timerProperties fails its subscriber with a bare
     * Throwable instead of sending anything.
     */
    fun triggerGroupWithTimer(interactor: SdkInteractor, group: Group, countDownTimer: Int, fetchGroups:Boolean = true): Completable {
        val groupManager = getGroupManager()
        return Completable.create { emitter->
            if (group.timerProperties == null) {
                emitter.onError(Throwable())
                return@create
            }
            // The let block always runs here because of the null check above; the properties list
            // is converted to an array for the manager.
            Log.e("triggerGroupWithTimer ", "group " + group.timerProperties?.let { groupManager.triggerGroupWithCountdownTimer(group.id, countDownTimer,
                it.toTypedArray(),
                { response ->
                    Log.e("triggerGroupWithTimer ", "Success " + response)
                    if(fetchGroups) {
                        groupManager.fetchAllGroups({ response ->
                            val createGroupSourceEvent =
                                GroupListSourceEvent(
                                    null,
                                    groupManager,
                                    SourceEvent.Event.groupListChange,
                                    response.toList()
                                )
                            interactor.eventDispatcher.handleSourceEvent(createGroupSourceEvent)
                            emitter.onComplete()
                        }, { error ->
                            emitter.onError(error)
                        })
                    } else {
                        emitter.onComplete()
                    }
                },
                { error ->
                    Log.e("triggerGroupWithTimer ", "Failure  " + error.message)
                    emitter.onError(error)
                })
            }
          )
        }
    }

    /**
     * Deletes the group that is currently being drafted, identified by the draft's id; with no
     * draft it fails at once.
     */
    fun removeGroup(): Completable {
        val id = draftGroupData?.id;
        return if (id != null) {
            removeGroup(id) ?: Completable.error(Throwable())
        } else {
            Completable.error(Throwable())
        }
    }

    /**
     * Renames by uuid. editGroupDetails passes fetchGroups false so that several parallel changes
     * do not each trigger a refetch.
     */
    fun editGroup(groupUUID: String, groupName: String, fetchGroups:Boolean = true): Completable {
        val groupManager = getGroupManager()
        return Completable.create { emitter->
            Log.e("DeleteGroupDataSource ", "group " + groupManager.updateGroupName(groupUUID, groupName,
                { response ->
                    Log.e("DeleteGroupDataSource ", "Success " + response)
                    if(fetchGroups) {
                        groupManager.fetchAllGroups({ response ->
                            val createGroupSourceEvent =
                                GroupListSourceEvent(
                                    null,
                                    groupManager,
                                    SourceEvent.Event.groupListChange,
                                    response.toList()
                                )
                            eventDispatcher.handleSourceEvent(createGroupSourceEvent)
                            emitter.onComplete()
                        }, { error ->
                            emitter.onError(error)
                        })
                    } else {
                        emitter.onComplete()
                    }
                },
                { error ->
                    Log.e("DeleteGroupDataSource ", "Failure  " + error.message)
                    emitter.onError(error)
                }))
        }
    }

    /**
     * Sends every associated device of the given group as a collection device; callers that want
     * to add only new members, such as editGroupDetails, pass a group whose associatedDevices
     * holds just those ids.
     */
    fun addDevicesToGroup(sourceGroup: SourceGroup, fetchGroups:Boolean = true): Completable {
        val groupManager = getGroupManager()
        val aylaCollection = getAylaCollection(sourceGroup)
        return (
            Completable.create {emitter->
                groupManager.addDevicesToGroup(aylaCollection.collectionUuid,
                    aylaCollection.devices,
                    { response ->
                        Log.e("DeleteGroupDataSource ", "Success " + response)
                        if(fetchGroups) {
                            groupManager.fetchAllGroups({ response ->
                                val createGroupSourceEvent =
                                    GroupListSourceEvent(
                                        null,
                                        groupManager,
                                        SourceEvent.Event.groupListChange,
                                        response.toList()
                                    )
                                eventDispatcher.handleSourceEvent(createGroupSourceEvent)
                                emitter.onComplete()
                            }, { error ->
                                emitter.onError(error)
                            })
                        } else {
                            emitter.onComplete()
                        }
                    },
                    { error -> Log.e("DeleteGroupDataSource ", "Failure  " + error.message)
                        emitter.onError(error)})
            }
            )
    }

    /**
     * Removes every associated device of the given group from it, then refetches; the collection
     * returned by the manager is emitted before the refreshed list is dispatched.
     */
    fun removeDevice(sourceGroup: SourceGroup): Observable<AylaCollection> {
        val groupManager = getGroupManager()
        val aylaCollection = getAylaCollection(sourceGroup)
        return Observable.create {
            groupManager.removeDevicesFromGroup(aylaCollection.collectionUuid,
                aylaCollection.devices,
                true,
                { collection ->
                    Log.e("DeleteGroupDataSource ", "Success " + collection)
                    groupManager.fetchAllGroups({ response ->
                        val createGroupSourceEvent =
                            GroupListSourceEvent(
                                null,
                                groupManager,
                                SourceEvent.Event.groupListChange,
                                response.toList()
                            )
                        it.onNext(collection)
                        eventDispatcher.handleSourceEvent(createGroupSourceEvent)
                    }, { error ->
                        it.onError(error)
                    })
                },
                { error -> Log.e("DeleteGroupDataSource ", "Failure  " + error.message)
                    it.onError(error)
                    })
        }
    }

    /**
     * Power trigger: true is sent as 1 and false as 0 on the first member device's "power"
     * property. When that property cannot be found, getGroupProperties returns an empty list and
     * an empty array is sent.
     */
    fun triggerGroup(sourceGroup: SourceGroup, powerValue: Boolean): Completable {
        val aylaCollection = getAylaCollection(sourceGroup)
        val groupProperties = getGroupProperties(aylaCollection, if(powerValue) 1 else 0)
        val groupManager = getGroupManager()
        return Completable.create {emitter->
            groupManager.triggerGroup(aylaCollection.collectionUuid,
                groupProperties.toTypedArray(),
                { response ->
                    emitter.onComplete()
                    // Completion is signalled before this log line runs.
                    Log.e("DeleteGroupDataSource ", "Success " + response)
                },
                { error ->
                    emitter.onError(Throwable(error))
                    Log.e("DeleteGroupDataSource ", "Failure  " + error.message)})
        }
    }

    /**
     * Serialises the map into the collection's propertiesJson attribute and sends all custom
     * attributes, without a result for the caller. A failure schedules another try through
     * retryApiCall; with the default retryCount of 4 the calls run with counts 4, 3, 2, 1 and 0,
     * so at most five attempts are made, one second apart.
     */
    private fun updateGroupAttributes(
        collection: AylaCollection,
        propertiesMap: HashMap<String, Any>,
        retryCount: Int = 4
    ) {
        val jsonString = generateJsonFromHashMap(propertiesMap)
        collection.custom_attributes.put("propertiesJson", jsonString)

        getGroupManager().updateAttributesForGroup(
            collection.collectionUuid,
            collection.custom_attributes,
            {
                Log.e(
                    "updateAttributesForGroup ",
                    "Success " + it
                )
            },
            {
                Log.e("updateAttributesForGroup ", "Failure  " + it.message)
                retryApiCall(collection, propertiesMap, retryCount)
            }
        )
    }

    /**
     * Publishes an optimistic copy built from the group's current properties, then sends
     * attributesMap as the collection's only custom attributes to addAttributesToGroup. The result
     * is only logged and no refetch follows.
     */
    fun addGroupAttributes(sourceGroup: SourceGroup, attributesMap: Map<String, String>) {
        doOptimisticGroupUpdate(sourceGroup, sourceGroup.groupProperties)
        val aylaCollection = getAylaCollection(sourceGroup)
        aylaCollection.custom_attributes = attributesMap

        getGroupManager().addAttributesToGroup(
            aylaCollection.collectionUuid,
            aylaCollection.custom_attributes,
            { result ->
                Log.e(TAG, "Success addAttributesToGroup " + result.custom_attributes.get("groupType") + "::" + result.name)

            },
            {
                Log.e(TAG, "Failure addAttributesToGroup  " + it.message)
            }
        )
    }

    /**
     * A count of 0 ends the chain; any other count reruns updateGroupAttributes on an io thread
     * after RETRY_DELAY_SECONDS with the count lowered by one.
     */
    private fun retryApiCall(collection: AylaCollection, propertiesMap: HashMap<String, Any>, attempt: Int) {
        if (attempt != 0) {
            Log.d("RetryAttempt", "Retry attempt: $attempt")
            Schedulers.io().scheduleDirect({
                updateGroupAttributes(collection, propertiesMap, attempt - 1)
            }, RETRY_DELAY_SECONDS, TimeUnit.SECONDS)
        } else {
            Log.d("RetryAttempt", "Maximum retry attempts reached")
        }
    }

    /**
     * Everything before the Completable runs at call time. With updateProperties, lightstrip
     * groups merge the incoming map into their stored properties, other groups use an empty map,
     * and the result is published optimistically and written to propertiesJson with retries. The
     * returned Completable then sends the trigger with properties derived by sdkInteractor from
     * the collection and the raw map.
     */
    fun updatePropertyAndTriggerGroup(sourceGroup: SourceGroup,propertiesMap: HashMap<String, Any>,updateProperties: Boolean = true): Completable {
        val aylaCollection = getAylaCollection(sourceGroup)
        val groupCollectionProperties = sdkInteractor.getGroupCollectionProperties(aylaCollection, propertiesMap)
        val groupManager = getGroupManager()
        if (updateProperties) {
            // For groups that are not lightstrips the empty map still goes through, so their
            // optimistic copy gets empty properties and propertiesJson is stored as "{}".
            var changedValues = if (sourceGroup.deviceType == "lightstrip") {
                LightStripWithStateFactory.updateValues(sourceGroup.groupProperties, propertiesMap)
            } else {
                HashMap()
            }
            doOptimisticGroupUpdate(sourceGroup, changedValues)
            updateGroupAttributes(aylaCollection, changedValues)
        }
        return Completable.create { emitter ->
            groupManager.triggerGroup(aylaCollection.collectionUuid,
                groupCollectionProperties.toTypedArray(),
                { response ->
                    emitter.onComplete()
                    Log.e("updatePropertyAndTriggerGroup", "Success $response")
                },
                { error ->
                    Log.e("updatePropertyAndTriggerGroup", "Failure $error")
                    emitter.onError(error)
                })
        }
    }

    /**
     * Same optimistic update and propertiesJson write as updatePropertyAndTriggerGroup, but
     * without triggering the group; the attribute write retries in the background and reports
     * nothing back.
     */
    fun updateCustomAttributes(sourceGroup: SourceGroup,propertiesMap: HashMap<String, Any>) {
        val aylaCollection = getAylaCollection(sourceGroup)
        var changedValues = if (sourceGroup.deviceType == "lightstrip") {
            LightStripWithStateFactory.updateValues(sourceGroup.groupProperties, propertiesMap)
        } else {
            HashMap()
        }
        doOptimisticGroupUpdate(sourceGroup, changedValues)
        Log.e(
            "updateAttributesForGroup ",
            "didOptimisticGroupUpdate  " + sourceGroup.name + "::" + sourceGroup.groupType
        )
        updateGroupAttributes(aylaCollection, changedValues)
    }

    /**
     * Gson serialisation of the map, for example {power=1} becomes {"power":1}; key order follows
     * the HashMap's iteration order.
     */
    fun generateJsonFromHashMap(map: HashMap<String, Any>): String {
        val gson = Gson()
        return gson.toJson(map)
    }

    /**
     * Only lightstrip groups are handled, and others get null rather than a Completable. The
     * group's stored properties are rebuilt into a property map and sent as a trigger with
     * updateProperties false, so no optimistic update and no attribute write happen.
     */
    @Throws(IllegalAccessException::class)
    fun initiateGroupDetails(groupWithState: GroupWithState): Completable? {
        if(groupWithState.deviceType != "lightstrip") return null
        val props = LightStripWithStateFactory.createFromHashMap(groupWithState.groupProperties)
        return updatePropertyAndTriggerGroup(
            sourceGroup = SourceGroup(
                name = groupWithState.name,
                id = groupWithState.id,
                icon = groupWithState.icon,
                associatedGroups = groupWithState.associatedGroups,
                associatedDevices = groupWithState.associatedDevices,
                supportedDeviceTypes = listOf(),
                actions = listOf(),
                groupType = groupWithState.groupType,
                deviceType = groupWithState.deviceType,
                groupProperties = groupWithState.groupProperties,
                deviceWithState = null,
                schedules = groupWithState.schedules,
                countDownTimer = groupWithState.countDownTimer,
                timerProperties = groupWithState.timerProperties
            ),
            propertiesMap = props, updateProperties = false)
    }

    /**
     * Completes as soon as the delete succeeds; the refetch that follows only updates subscribers,
     * and its failure is ignored.
     */
    fun removeGroup(groupUUID:String): Completable {
        val groupManager = getGroupManager()
        return Completable.create {emitter->
            Log.e("DeleteGroupDataSource ", "group " + groupManager.deleteGroup(groupUUID,
                { responseId ->
                    Log.e("DeleteGroupDataSource ", "Success " + responseId)
                    groupManager.fetchAllGroups({ response ->
                        val createGroupSourceEvent =
                            GroupListSourceEvent(
                                null,
                                groupManager,
                                SourceEvent.Event.groupListChange,
                                response.toList()
                            )
                        eventDispatcher.handleSourceEvent(createGroupSourceEvent)
                    }, { error ->
                        //intentionally left empty
                    })
                    emitter.onComplete()},
                { error ->
                    Log.e("DeleteGroupDataSource ", "Failure  " + error.toString())
                    emitter.onError(error)}))
        }
    }

    /**
     * Rebuilds the draft group on the server through updateGroup(sourceGroup); with no draft the
     * result is an error.
     */
    fun updateGroup(): Completable {
        val group = draftGroupData?.toSourceGroup()

            return if(group!= null) {
                updateGroup(group) ?: Completable.error(Throwable())
            } else {
                Completable.error(Throwable())
            }

    }

    /**
     * Applies the draft's sub-device list to the selected group. The draft and the selection are
     * both required; if either is missing the Completable completes without doing anything.
     */
    fun updateAttributedGroup(): Completable {
        if (draftGroupData == null) {
            return Completable.complete()
        }
        val draftGroupData = draftGroupData!!
        if (selectedGroupData == null) {
            return Completable.complete()
        }
        val selectedGroupData = selectedGroupData!!

        // The member set comes from the draft's subDevices attribute rather than its
        // associatedDevices; a missing attribute becomes an empty string.
        val subDevices = draftGroupData.customAttributes?.get("subDevices")?.toString() ?: ""
        val historyDevices = getSubdevices(subDevices)
        val oldValue = selectedGroupData.associatedDevices.toSet()
        val newValue = getAssociatedDevices(historyDevices).toSet()
        // With old {A, B} and new {B, C}, toBeRemoved is {A} and toBeAdded is {C}.
        val toBeRemoved = oldValue.subtract(newValue).toTypedArray()
        val toBeAdded = newValue.subtract(oldValue).toTypedArray()

        // Copies of the draft that differ only in their device list; only the fields named here
        // are carried over.
        val removedSource = GroupDraftWithState(
            id = draftGroupData.id,
            name = draftGroupData.name,
            icon = draftGroupData.icon,
            associatedGroups = draftGroupData.associatedGroups,
            associatedDevices = toBeRemoved.toList(),
            customAttributes = draftGroupData.customAttributes?.toMap(),
            groupType = draftGroupData.groupType,
            deviceType = draftGroupData.deviceType,
            deviceWithState = draftGroupData.deviceWithState,
            index = draftGroupData.index
        ).toGroup().toSourceGroup()

        val addedSource = GroupDraftWithState(
            id = draftGroupData.id,
            name = draftGroupData.name,
            icon = draftGroupData.icon,
            associatedGroups = draftGroupData.associatedGroups,
            associatedDevices = toBeAdded.toList(),
            customAttributes = draftGroupData.customAttributes?.toMap(),
            groupType = draftGroupData.groupType,
            deviceType = draftGroupData.deviceType,
            deviceWithState = draftGroupData.deviceWithState,
            index = draftGroupData.index
        ).toGroup().toSourceGroup()

        // Any removal takes the updateDevices path, which receives the additions too; additions
        // alone go to addDevices; with no membership change only the subDevices attribute is
        // written.
        return if (toBeRemoved.isNotEmpty()) {
            updateDevices(removedSource, addedSource)
        } else if (toBeAdded.isNotEmpty()) {
            addDevices(addedSource)
        } else {
            updateAttribute(draftGroupData.toSourceGroup())
        }
    }

    /**
     * Removal runs first; the group of devices to add and this Completable's emitter are then
     * handed to UpdateDevicesObserver.
     */
    private fun updateDevices(toBeRemovedSourceGroup: SourceGroup, toBeAddedSourceGroup: SourceGroup): Completable {
        return Completable.create {emitter->
            removeDevicesFromGroup(toBeRemovedSourceGroup)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(UpdateDevicesObserver(toBeAddedSourceGroup, this, toBeRemovedSourceGroup, emitter))
        }
    }

    /**
     * The manager is fetched at call time and passed to AddDevicesUpdateObserver with the emitter;
     * the add itself starts on subscription.
     */
    fun addDevices(toBeAddedSourceGroup: SourceGroup): Completable {
        val groupManager = getGroupManager()
        return Completable.create {emitter->
            addDevice(toBeAddedSourceGroup)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(AddDevicesUpdateObserver(this, toBeAddedSourceGroup, groupManager, emitter))
        }
    }

    /**
     * Writes the subDevices attribute from the given group, reading the selection at subscription
     * time. When the selected group already has a subDevices key the whole attribute map is
     * updated, otherwise the one attribute is added; with no selection it completes at once.
     */
    fun updateAttribute(toBeAddedSourceGroup: SourceGroup): Completable {
        return Completable.create {
            val selectedGroupData = selectedGroupData
            if (selectedGroupData == null) {
                it.onComplete()
                return@create
            }
            selectedGroupData.customAttributes?.let { customAttributes ->
                if (customAttributes.containsKey("subDevices")) {
                    updateAttribute(toBeAddedSourceGroup, "subDevices", toBeAddedSourceGroup.customAttributes?.get(
                        "subDevices"
                    ) ?: "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(UpdateAttributeEmitterObserverOne(it))
                } else {
                    addAttribute(toBeAddedSourceGroup ,
                            "subDevices", toBeAddedSourceGroup.customAttributes?.get("subDevices") ?: "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(UpdateAttributeEmitterObserverTwo(it))
                }
            }
        }
    }

    /**
     * Republishes the draft with a new device state and leaves every other field as it was;
     * without a draft nothing happens.
     */
    fun updateState(deviceWithState: DeviceWithState) {
        draftGroupData?.let {
            val group = GroupDraftWithState(
                id = it.id,
                name = it.name,
                icon = it.icon,
                associatedGroups = it.associatedGroups,
                associatedDevices = it.associatedDevices.toList(),
                customAttributes = it.customAttributes?.toMap(),
                groupType = it.groupType,
                deviceType = it.deviceType,
                deviceWithState = deviceWithState,
                groupProperties = it.groupProperties,
                index = it.index
            );
            Log.d(TAG, "TRIGGER_GROUP updateState: deviceWithState = ${deviceWithState.parentId}")
            draftGroupPublisher.onNext(Optional(group.toGroup()))
        }
    }

    /**
     * Replaces the group instead of editing it: a new group is created from the collection's name,
     * devices, child collections and custom attributes, and only after that succeeds is the old
     * uuid deleted, so the group's id changes. Completion is signalled before the refreshed list
     * is dispatched.
     */
    fun updateGroup(sourceGroup: SourceGroup): Completable {
        val aylaCollection = getAylaCollection(sourceGroup)
        val groupManager = getGroupManager()

        return Completable.create {emitter->
            groupManager.createGroup(aylaCollection.name, aylaCollection.devices,
                aylaCollection.childCollections, aylaCollection.custom_attributes,
                { result ->
                    groupManager.deleteGroup(aylaCollection.collectionUuid,
                        {
                            groupManager.fetchAllGroups({ response ->
                                val createGroupSourceEvent =
                                    GroupListSourceEvent(
                                        null,
                                        groupManager,
                                        SourceEvent.Event.groupListChange,
                                        response.toList()
                                    )
                                emitter.onComplete()
                                eventDispatcher.handleSourceEvent(createGroupSourceEvent)
                            }, {
                                error -> emitter.onError(error)
                            })
                        },
                        { error ->
                            emitter.onError(error)
                        })
                },
                { error ->
                    emitter.onError(error)})
        }
    }

    /**
     * Reports the outcome as values: success is emitted after a refetch, followed by completion,
     * while a manager failure becomes a NetworkResponse.Error value with a fallback message. Only
     * a failed refetch reaches onError.
     */
    fun addDevicesToGroup(groupUUID:String, devices:Array<AylaCollectionDevice>): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        val groupManager = getGroupManager()
        return Observable.create{
            Log.e("DeleteGroupDataSource ", "group "+ groupManager.addDevicesToGroup(groupUUID, devices,
                {
                    responseId ->

                    groupManager.fetchAllGroups({ response ->
                        val createGroupSourceEvent =
                            GroupListSourceEvent(
                                null,
                                groupManager,
                                SourceEvent.Event.groupStateChange,
                                response.toList()
                            )
                        eventDispatcher.handleSourceEvent(createGroupSourceEvent)
                        it.onNext(NetworkResponse.Success<AylaAPIRequest.EmptyResponse>(responseId))
                        it.onComplete()
                    }, { error ->
                        it.onError(error)
                    })
                },
                { error ->
                    Log.e("DeleteGroupDataSource ", "Failure  " + error.message)
                    it.onNext(
                        NetworkResponse.Error(
                            error, error.message ?: ("could not able to add devices"),
                        )
                    )
                }))
        }
    }

    /**
     * Deletes without a refetch and turns both outcomes into NetworkResponse values; onError and
     * onComplete are not called.
     */
    fun getDeleteGroup(groupUUID:String): Observable<NetworkResponse<*>> {

        val groupManager = getGroupManager()
        return Observable.create{
            Log.e("DeleteGroupDataSource ", "group "+ groupManager.deleteGroup(groupUUID,
                {
                    responseId ->
                    it.onNext(NetworkResponse.Success<Any>(responseId))
                    Log.e("DeleteGroupDataSource ", "Success " + responseId)},
                { error ->
                    Log.e("DeleteGroupDataSource ", "Failure  " + error.toString())
                    it.onNext(NetworkResponse.Error<Any>(error,"could not able to delete group"))}))
        }
    }

    /**
     * Central translation from a SourceGroup to the SDK collection used by almost every call here.
     * The uuid and name are copied, each associated id becomes a device with that dsn, and each
     * associated group becomes a child collection holding just its uuid. Custom attributes are
     * rebuilt as described below, and any exception leaves a partly filled collection that is
     * still returned.
     */
    fun getAylaCollection(sourceGroup: SourceGroup): AylaCollection {
        Log.d(TAG, "UPDATE_GROUP_CHECK: entered getAylaCollection: called = $sourceGroup")
        val args = AylaCollection()
        try {
            args.collectionUuid = sourceGroup.id
            args.name = sourceGroup.name
            var deviceList = ArrayList<AylaCollectionDevice>()
            sourceGroup.associatedDevices.forEach { device ->
                val collectionDevice = AylaCollectionDevice()
                collectionDevice.dsn = device
                deviceList.add(collectionDevice)
            }
            args.devices = deviceList.toTypedArray()
            if (sourceGroup.associatedGroups != null) {
                var collectionGroups = ArrayList<AylaCollection>()
                sourceGroup.associatedGroups.forEach {
                    val childCollection = AylaCollection()
                    childCollection.collectionUuid = it
                    collectionGroups.add(childCollection)
                }
                args.childCollections = collectionGroups.toTypedArray()
            }

            // Both this value and propertiesList read the same subDevices attribute; a missing or
            // non-string value becomes "".
            val subDevices = sourceGroup.customAttributes?.get("subDevices") as? String ?: ""

            // Lightstrip groups turn their stored properties into a property map; other groups get
            // an empty map, whose JSON is "{}".
            val groupProperties = if (sourceGroup.deviceType == "lightstrip") {
                LightStripWithStateFactory.createFromHashMap(sourceGroup.groupProperties)
            } else {
                HashMap()
            }

            val propertiesList = sourceGroup.customAttributes?.get("subDevices") as? String ?: ""
            val defaultValues =  if(sourceGroup.associatedDevices == null) {
                ""
            } else if (sourceGroup.associatedDevices.isEmpty()) {
                ""
            } else {
                // Default properties come from the first associated device only, and are used only
                // when subDevices is not empty.
                createDefaultAttributedDeviceProperties(sourceGroup.associatedDevices.first());
            }
            // A stored properties JSON wins; otherwise plain groups get one built from their properties
            val props = sourceGroup.customAttributes?.get("propertiesJson") as? String
                ?: if (subDevices.isEmpty()) generateJsonFromHashMap(groupProperties) else defaultValues
            // The attribute map is built from scratch, so attributes of the source group not
            // listed here, such as the favourites key, are not included. For example an empty icon
            // and an empty group type become "default" and "homogeneous".
            args.custom_attributes = mapOf(
                "groupIcon" to (sourceGroup.icon.ifEmpty { "default" }),
                "groupType" to (sourceGroup.groupType.ifEmpty { "homogeneous" }),
                "propertiesJson" to (props)).let {
                    // deviceType is added only when it is non-empty, and subDevices only when the
                    // attribute was present and non-empty.
                    if (!sourceGroup.deviceType.isNullOrEmpty()) it.plus(
                        "deviceType" to sourceGroup.deviceType
                    ) else it
                }.let {
                    if (subDevices.isNotEmpty()) it.plus(
                        "subDevices" to propertiesList
                    ) else it
                }
        }catch (e:Exception){
            // Fields assigned before the failure keep their values; the rest stay at the
            // collection's constructor defaults.
            Log.d(TAG, "UPDATE_GROUP_CHECK: getAylaCollection: exception = ${e.message}")
            e.printStackTrace()
        }
        Log.d(TAG, "UPDATE_GROUP_CHECK: getAylaCollection: called = $args")

        return args
    }

    /**
     * Only a default LightStripWithState yields a value, encoded through HubsUtility with no
     * editable property; any other state, or a null property, gives an empty string.
     */
    fun createDefaultAttributedDeviceProperties(deviceId: String): String {
        when (val deviceWithState = defaultDeviceWithState(deviceId)) {
            is LightStripWithState -> {
                val stripProperty = HubsUtility.setlightStripToHubProperty(LightstripEditableProperties.none, deviceWithState, "")
                return stripProperty?.value ?:  ""
            }

            else -> {
                return ""
            }
        }
    }

    /**
     * Looks only at the first member device and its "power" property, returning at most one
     * collection property carrying the given value. If that device is not among the session's
     * devices, first() throws and the catch returns an empty list.
     */
    fun getGroupProperties(collection: AylaCollection, value: Any = 0): List<AylaCollectionProperty<Any>> {
        var dsnList = collection.devices.map { it.dsn }
        var properties = ArrayList<AylaCollectionProperty<Any>>();
        try {
            if (dsnList.isNotEmpty()) {
                val dsn = dsnList[0]
                val device = getSessionManager()?.deviceManager?.devices?.filter { it.dsn == dsn }
                    ?.first()

                if ( device != null) {
                    val property = device.getProperty("power");
                    if (property != null) {
                        val collectionProperty: AylaCollectionProperty<Any> = AylaCollectionProperty<Any>().update(
                            property.displayName,
                            value,
                            property.baseType
                        )
                        properties.add(collectionProperty)
                    }
                }
            }
        }catch (e:Exception) {
            // intentionally left empty
        }
        return properties
    }

    /**
     * Builds a per-device property map from the draft's subDevices entries and triggers the
     * attributed group with it. Each associated device collects the entries starting with its id,
     * and each entry gets a value encoded from the draft's single device state when that state is
     * a lightstrip.
     */
    fun triggerAttributedGroup(): Completable {
        if (draftGroupData == null) {
            return Completable.error(Throwable())
        }
        val group = draftGroupData!!;
        val subDevices = group.associatedDevices
        val propertiesList = (group.customAttributes?.get("subDevices") as? String ?: "")
        // A missing attribute gives "", which splits to a single empty entry;
        // "D1:a_table,D2:b_table" gives {D1:a_table, D2:b_table}.
        val propertiesSet = propertiesList.split(",").toSet()
        val propertiesMap = HashMap<String, HashMap<String, Any>>()
        subDevices.forEach {device ->
            val devProperties = propertiesSet.filter { it.startsWith(device) }
            val propMap = HashMap<String, Any>()
            devProperties.forEach {
                 if(group.deviceWithState is LightStripWithState) {
                     Log.d(TAG, "TRIGGER_GROUP" + "triggerAttributedGroup: state is lightstripwithstate")
                     val value = HubsUtility.lightStripStateToHubProperty(
                         LightstripEditableProperties.none,
                         (group.deviceWithState as LightStripWithState),
                         ""
                     )?.value
                     // Entry "D1:a_table" is stored under "D1:a_config"; every key gets the same
                     // value because it is encoded from one device state.
                     val key = it.replace("_table", "_config")
                     Log.d(TAG, "TRIGGER_GROUP triggerAttributedGroup:key = $key, $value")
                     propMap.put(key, value!!)
                 }
            }
            Log.d(TAG, "TRIGGER_GROUP " + "triggerAttributedGroup: deviceProperties.size  = ${propMap.size}")
            // Devices with no matching entries, or drafts whose state is not a lightstrip, still
            // get an empty inner map.
            propertiesMap.put(device, propMap)
        }
        return Completable.create {
            triggerAttributedGroup(group.toSourceGroup(), propertiesMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    TriggerAttributedGroupObserver(this, group, it)
                )
        }
    }

    /**
     * Optionally stores one value as propertiesJson, taken from the first inner map in HashMap
     * iteration order, without a refetch; that write is fire-and-forget. The returned Completable
     * covers only the datapoint writes.
     */
    fun triggerAttributedGroup(sourceGroup: SourceGroup,propertiesMap: HashMap<String, HashMap<String, Any>>,shouldUpdateAttributes: Boolean = true): Completable {
        val aylaCollection = getAylaCollection(sourceGroup)
        if (shouldUpdateAttributes) {
            val jsonProperty = propertiesMap.values.firstOrNull()?.values?.firstOrNull() ?: ""
            updateAttribute(
                sourceGroup,
                "propertiesJson",
                jsonProperty,
                false
            ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                TriggerAttributedGroupUpdateObserver()
            )
        }
        return createDataPointsForAttributedGroup(aylaCollection, propertiesMap)
    }

    /**
     * Writes one datapoint per known property and merges them, so the result completes when all
     * writes complete and fails on the first failure. Keys that are not session devices, and names
     * without a matching property, are skipped; if nothing matches, the merged Completable
     * completes at once.
     */
    fun createDataPointsForAttributedGroup(collection: AylaCollection, properties: HashMap<String, HashMap<String, Any>>): Completable {
        Log.d(TAG, "TRIGGER_GROUP: createDataPointsForAttributedGroup: called DDD, properties.keys size = ${properties.keys.size}")
        val completableList = ArrayList<Completable>();

        try {
            properties.keys.forEach { key ->
                val device = getSessionManager().deviceManager?.deviceWithDSN(key)
                if (device is AylaDevice) {
                    properties.get(key)?.forEach { entry ->

                            val prop = entry.key.split(":")
                            // The part after the last colon names the property, with "_conf"
                            // appended: "D1:a_config" looks up "a_config_conf", and a key without
                            // a colon is used whole.
                            val propName: String = prop.lastOrNull() ?: ""
                            val property = device.getProperty(propName + "_conf");
                            if (property != null) {
                                val value = entry.value
                                completableList.add(
                                    Completable.create { innerCompletable ->
                                        val newValue = when (property.baseType) {
                                            "string" -> value as String
                                            "integer" -> value as Int
                                            "boolean" -> if(value as? Boolean == true) 1 else 0
                                            "decimal" -> value as Float
                                            else -> value
                                        }
                                        property.createDatapoint(
                                            newValue, null,
                                            {
                                                Log.d(
                                                    TAG,
                                                    "TRIGGER_GROUP: createDataPoint success property = $property, value = $value"
                                                )
                                                innerCompletable.onComplete()
                                            },
                                            {
                                                Log.d(
                                                    TAG,
                                                    "TRIGGER_GROUP: createDataPoint error property = $property, value = $value"
                                                )
                                                innerCompletable.onError(it)
                                            })
                                    }.subscribeOn(Schedulers.io()))
                            }

                    }
                }
            }
            Log.d(TAG, "TRIGGER_GROUP: returning from createDataPoint")
        } catch (e:Exception) {
            Log.e(TAG, "TRIGGER_GROUP createDataPointsForAttributedGroup: ${e.message}")
            e.printStackTrace()
        }
        return Completable.merge(completableList)
    }



    /**
     * Builds collection properties keyed by the full "dsn:name" key with the base type of the
     * matching "_conf" property. Every dsn in the map must be a device known to the session, since
     * first() throws otherwise.
     */
    fun getGroupPropertiesForAttributedGroup(properties: HashMap<String, HashMap<String, Any>>): List<AylaCollectionProperty<Any>> {
        val dsnList = properties.keys;
        val collectionProperties = ArrayList<AylaCollectionProperty<Any>>();
        dsnList.forEach { dsn ->
            val device = getSessionManager()?.deviceManager?.devices?.filter { it.dsn == dsn }?.first()
            properties[dsn]?.forEach { (key, value) ->
                val prop = key.split(":");
                val propName: String = prop.lastOrNull() ?: ""

                if (device != null) {
                    val property = device.getProperty(propName + "_conf");
                    if (property != null) {
                        val collectionProperty = AylaCollectionProperty<Any>().update(
                            key,
                            value,
                            property.baseType
                        )
                        collectionProperties.add(collectionProperty)
                    }
                }
            }
        }

        return collectionProperties;
    }


    /**
     * Looked up on every call, so the current session's manager is used.
     */
    fun getGroupManager(): AylaGroupManager {
        return getSessionManager().groupManager
    }

    /**
     * The session is looked up by the name UsecaseLibraryModule supplies.
     */
    fun getSessionManager(): AylaSessionManager {
        return MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName())
    }

    /**
     * Publishes a copy whose groupProperties are replaced by the changed map and whose device
     * state is derived from that map and the device type; the other fields are copied unchanged.
     */
    fun doOptimisticGroupUpdate(sourceGroup: SourceGroup, changedProperties: HashMap<String, Any>) {
        val deviceWithState = GroupUtils.createDeviceWithState(changedProperties, sourceGroup.deviceType)
        val modifiedSourceGroup = SourceGroup(
            name = sourceGroup.name,
            id = sourceGroup.id,
            icon = sourceGroup.icon,
            associatedGroups = sourceGroup.associatedGroups,
            associatedDevices = sourceGroup.associatedDevices,
            supportedDeviceTypes = sourceGroup.supportedDeviceTypes,
            actions = sourceGroup.actions,
            groupType = sourceGroup.groupType,
            deviceType = sourceGroup.deviceType,
            groupProperties = changedProperties,
            deviceWithState = deviceWithState,
            schedules = sourceGroup.schedules,
            countDownTimer = sourceGroup.countDownTimer,
            timerProperties = sourceGroup.timerProperties
        )
        optimisticGroupSubject.onNext(Optional(modifiedSourceGroup))
    }


    fun validateGroupName(groupName: String): ValidationsUtility.ValidationConstants {
        return ValidationsUtility.validateName(groupName)
    }

    fun getEligibleDevices(): Observable<Map<String, List<String>>> {
        // No eligible devices are provided.
        return Single.just(mapOf<String, List<String>>()).observeOn(Schedulers.io()).toObservable()
    }

    fun getEligibleDevicesForDraftGroup(): Observable<Map<String, List<String>>> {
        // No eligible devices are provided.
        return Single.just(mapOf<String, List<String>>()).observeOn(Schedulers.io()).toObservable()
    }

    /**
     * Compares the edited draft with the selected group and sends only what differs: name, icon,
     * removed devices and added devices, as up to four parallel calls made without a refetch. With
     * no selection it completes without work.
     */
    fun editGroupDetails(groupDraftWithState: GroupDraftWithState): Completable {

        if (selectedGroupData == null) {
            return Completable.complete()
        }

        val selectedGroupData = selectedGroupData!!

        val oldValue = selectedGroupData.associatedDevices.toSet()
        val newValue = groupDraftWithState.associatedDevices.toSet()
        // Old {A, B} and draft {B, C} give toBeRemoved {A} and toBeAdded {C}, so that edit makes
        // two calls.
        val toBeRemoved = oldValue.subtract(newValue).toTypedArray()
        val toBeAdded = newValue.subtract(oldValue).toTypedArray()

        val removedSource = GroupDraftWithState(
            id = groupDraftWithState.id,
            name = groupDraftWithState.name,
            icon = groupDraftWithState.icon,
            associatedGroups = groupDraftWithState.associatedGroups,
            associatedDevices = toBeRemoved.toList(),
            customAttributes = groupDraftWithState.customAttributes?.toMap(),
            groupType = groupDraftWithState.groupType,
            deviceType = groupDraftWithState.deviceType,
            deviceWithState = groupDraftWithState.deviceWithState,
            index = groupDraftWithState.index
        ).toGroup().toSourceGroup()

        val addedSource = GroupDraftWithState(
            id = groupDraftWithState.id,
            name = groupDraftWithState.name,
            icon = groupDraftWithState.icon,
            associatedGroups = groupDraftWithState.associatedGroups,
            associatedDevices = toBeAdded.toList(),
            customAttributes = groupDraftWithState.customAttributes?.toMap(),
            groupType = groupDraftWithState.groupType,
            deviceType = groupDraftWithState.deviceType,
            deviceWithState = groupDraftWithState.deviceWithState,
            index = groupDraftWithState.index
        ).toGroup().toSourceGroup()

        return Completable.create {
            // Each started call enters the group and its observer leaves it; notify then hands
            // this emitter to EditGroupDetailsFetchAction once every entered call has left.
            val group = DispatchGroup()

            if (groupDraftWithState.name != selectedGroupData.name) {
                group.enter()
                val name = groupDraftWithState.name
                val id = groupDraftWithState.id
                editGroup(id, name, false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(EditGroupNameLeaveObserver(group))
            }

            if (groupDraftWithState.icon != selectedGroupData.icon) {
                group.enter()
                // An empty icon is skipped by updateAttribute, so the value from
                // getAylaCollection, "default", is sent instead.
                updateAttribute(
                    groupDraftWithState.toGroup().toSourceGroup(), "groupIcon",
                    groupDraftWithState.icon,
                    false
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(EditGroupIconLeaveObserver(group))
            }

            if (toBeRemoved.isNotEmpty()) {
                group.enter()
                removeDevicesFromGroup(removedSource)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(RemoveGroupDevicesLeaveObserver(group))
            }

            if (toBeAdded.isNotEmpty()) {
                group.enter()
                addDevicesToGroup(
                    addedSource,
                    false
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(AddGroupDevicesLeaveObserver(group))
            }

            group.notify(EditGroupDetailsFetchAction(this, it))
        }

    }

    /**
     * Converts each schedule in order, so the array has the same length and order as the input.
     */
    fun getAylaCollectionSchedules(schedules: List<Schedule<*>>): Array<AylaCollectionSchedule> {
        val aylaCollectionSchedules = arrayListOf<AylaCollectionSchedule>()
        schedules.forEach {
            aylaCollectionSchedules.add(transScheduleToAylaCollectionSchedule(it))
        }
        return aylaCollectionSchedules.toTypedArray()
    }

    fun getAylaCollectionSchedule(schedule: Schedule<*>): AylaCollectionSchedule {
        return transScheduleToAylaCollectionSchedule(schedule)
    }

    /**
     * Maps one app schedule onto the SDK schedule type; name fills both name and displayName. Days
     * of the week become ordinal + 1, so the first constant of the day enum becomes 1.
     */
    fun transScheduleToAylaCollectionSchedule(schedule: Schedule<*>?): AylaCollectionSchedule {
        val aylaCollectionSchedule = AylaCollectionSchedule()
        aylaCollectionSchedule.name = schedule?.name
        aylaCollectionSchedule.displayName = schedule?.name
        aylaCollectionSchedule.startDateAsString = schedule?.startDate
        aylaCollectionSchedule.endDate = DateUtil.getEndDate(schedule?.endDate)
        aylaCollectionSchedule.timeZone = schedule?.time_zone
        schedule?.scheduleDays
            ?.map { iterator -> iterator.ordinal + 1 }?.toIntArray()
            ?.let { aylaCollectionSchedule.daysOfWeek = it }
        aylaCollectionSchedule.isActive = schedule?.active ?: false
        aylaCollectionSchedule.isUtc = schedule?.utc ?: false

        // A sunrise or sunset string, matched case-insensitively, is passed through unchanged;
        // otherwise hours and minutes are zero-padded, so 7:05 becomes "07:05:00" and 14:30
        // becomes "14:30:00".
        aylaCollectionSchedule.startTimeEachDay =
            if (schedule?.sunriseSunsetString != null && schedule.sunriseSunsetString?.contains(
                    "Sunrise",
                    true
                ) == true
            ) schedule.sunriseSunsetString
            else if (schedule?.sunriseSunsetString != null && schedule.sunriseSunsetString?.contains(
                    "Sunset",
                    true
                ) == true
            )
                schedule.sunriseSunsetString
            else "${if ((schedule?.time?.hours ?: 0) < 10) "0${schedule?.time?.hours}" else "${schedule?.time?.hours}"}:${
                if ((schedule?.time?.minutes ?: 0) < 10) "0${schedule?.time?.minutes}" else "${schedule?.time?.minutes}"
            }:00"
        schedule?.metaData?.apply {
            aylaCollectionSchedule.metadata = this.toStringAttributes()
        }
        // A null properties list leaves the SDK schedule's properties null.
        schedule?.properties.apply {
            var properties: Array<AylaCollectionProperty<*>>? = null
            this?.let { propertys ->
                propertys.apply {
                    var list = ArrayList<AylaCollectionProperty<*>>()
                    this?.forEach {
                        // Integer and boolean properties become Int values parsed from their
                        // string form, so that form must be numeric; every other base type is sent
                        // as a string.
                        if (it.propertyBaseType.equals(
                                "integer",
                                ignoreCase = true
                            ) || it.propertyBaseType.equals("boolean", ignoreCase = true)
                        ) {
                            val property = AylaCollectionProperty<Int>()
                            property.propertyName = it.propertyName
                            property.propertyValue = it.propertyValue.toString().toInt()
                            property.baseType = it.propertyBaseType
                            list.add(property)
                        } else {
                            val property = AylaCollectionProperty<String>()
                            property.propertyName = it.propertyName
                            property.propertyValue = it.propertyValue.toString()
                            property.baseType = it.propertyBaseType
                            list.add(property)
                        }
                    }
                    properties = list.toTypedArray()
                }
            }
            aylaCollectionSchedule.properties = properties
        }
        // The schedule id becomes the collection schedule uuid, so the server can match it when a
        // single schedule is updated.
        aylaCollectionSchedule.collectionScheduleUuid = schedule?.id
        return aylaCollectionSchedule
    }

    /**
     * Replaces the draft's member list with the given "dsn:property" ids, publishing a new draft;
     * with no draft nothing happens.
     */
    fun updateDevice(deviceIds: List<String>) {
        if (draftGroupData == null) {return}
        val group = draftGroupData!!
        // ["D1:a_table", "D1:b_table", "D2:c_table"] gives associated devices {D1, D2}, and the
        // full ids are joined into the subDevices attribute.
        val subDevices = deviceIds.map{it.split(":").firstOrNull() ?: ""}.toSet()
        val map = HashMap<String, Any>()
        group.customAttributes?.let {
            map.putAll(it)
        }
        val value = deviceIds.joinToString(",") { it }
        map.put("subDevices", value)

        val updateGroup = GroupDraftWithState(
            id = group.id,
            name = group.name,
            icon = group.icon,
            associatedDevices = subDevices.toList(),
            associatedGroups = group.associatedGroups,
            customAttributes = map.toMap(),
            groupType = group.groupType,
            deviceType = group.deviceType,
            deviceWithState = group.deviceWithState,
            index = group.index
            )

        val optionalUpdateGroup = Optional(updateGroup.toGroup())
        draftGroupPublisher.onNext(optionalUpdateGroup)
    }
    /**
     * Toggles the given sub-device in the draft group.
     */
    fun updateDevice(deviceId: String) {
        if (draftGroupData == null) {return}
        val group = draftGroupData!!
        // The stored list is split on commas and trimmed; a missing attribute gives one empty
        // entry, which is dropped below.
        val subDevices = group.customAttributes?.get("subDevices").let{it as? String ?:""}.split(",").map{it.trim()}
        val devices = HashSet<String>(subDevices)
        // Adds the id if absent and removes it if present, so "D1:a,D2:b" toggled with "D1:a"
        // leaves "D2:b" and associated devices {D2}.
        if (!devices.contains(deviceId)) {
            devices.add(deviceId)
        } else {
            devices.remove(deviceId)
        }
        // The set is a HashSet, so the order of the joined subDevices string can differ from the
        // order in which ids were added.
        val value = devices.filterNot{it.isEmpty()}.toHashSet()
        val devicesList = value.map{it.split(":").firstOrNull() ?: ""}.toSet()

        val map = HashMap<String, Any>()
        group.customAttributes?.let {
            map.putAll(it)
        }
        map.put("subDevices", value.joinToString(",") { it })

        val updateGroup = GroupDraftWithState(
            id = group.id,
            name = group.name,
            icon = group.icon,
            associatedDevices = devicesList.toList(),
            associatedGroups = group.associatedGroups,
            customAttributes = map.toMap(),
            groupType = group.groupType,
            deviceType = group.deviceType,
            deviceWithState = group.deviceWithState,
            index = group.index
        )

        val optionalUpdateGroup = Optional(updateGroup.toGroup())
        draftGroupPublisher.onNext(optionalUpdateGroup)
    }

    /**
     * Unlike addDevicesToGroup, the collection is built at subscription time and no refetch
     * follows.
     */
    fun addDevice(sourceGroup: SourceGroup): Completable {
        Log.d(TAG, "UPDATE_GROUP_CHECK: addDevice(sourceGroup: SourceGroup) called")
        return Completable.create { e ->
            val groupManager = getGroupManager()
            val aylaCollection = getAylaCollection(sourceGroup)
            Log.e(TAG, "UPDATE_GROUP_CHECK addDevice: devices list: " + aylaCollection.devices.size)
            groupManager.addDevicesToGroup(
                aylaCollection.collectionUuid, aylaCollection.devices,
                { response ->
                    e.onComplete()
                },
                { error -> Log.e(TAG,"UPDATE_GROUP_CHECK addDevice: "  + error.message)
                    e.onError(error)
                }
            )
        }
    }

    /**
     * Removes all of the given group's associated devices without refetching; the same flag value
     * as in removeDevice is passed.
     */
    fun removeDevicesFromGroup(sourceGroup: SourceGroup): Completable {
        val groupManager = getGroupManager()
        val collection = getAylaCollection(sourceGroup)
        return Completable.create { completable ->
            groupManager.removeDevicesFromGroup(collection.collectionUuid, collection.devices, true,
                { response ->
                    completable.onComplete()
                },
                { error ->
                    completable.onError(error)
                })
        }
    }

    /**
     * Sends the group's rebuilt attribute map with one attribute set. A non-empty string replaces
     * the value, an empty string is ignored so the rebuilt value stays, and any other type is
     * stored as its toString().
     */
    fun updateAttribute(sourceGroup: SourceGroup, attributeName:String, attributeValue: Any, fetchGroups:Boolean = true): Completable {

        val aylaCollection = getAylaCollection(sourceGroup)

        if (attributeValue is String) {
            if (attributeValue.isNotEmpty()) {
                aylaCollection.custom_attributes.put(attributeName, attributeValue.toString())
            }
        } else {
            aylaCollection.custom_attributes.put(attributeName, attributeValue.toString())
        }

        return Completable.create { completable ->
            val attributeManager = getGroupManager()
            attributeManager.updateAttributesForGroup(aylaCollection.collectionUuid,
                aylaCollection.custom_attributes,
                {success ->
                    Log.e("# -- SdkInteractor", "TRIGGER_GROUP: Update attributes API success: " + success.custom_attributes)

                    if(fetchGroups) {
                        attributeManager.fetchAllGroups({ response ->
                            val createGroupSourceEvent =
                                GroupListSourceEvent(
                                    null,
                                    attributeManager,
                                    SourceEvent.Event.groupListChange,
                                    response.toList()
                                )
                            eventDispatcher.handleSourceEvent(createGroupSourceEvent)
                            // After a successful refetch, the written group becomes the selected
                            // group, which init then mirrors into selectedGroupData.
                            selectedGroupPublisher.onNext(sourceGroup.toModel())
                            completable.onComplete()
                        }, {
                                error ->
                            completable.onError(error)
                        })
                    } else {
                        completable.onComplete()
                    }
                },
                { error ->
                    completable.onError(error)
                })
        }
    }

    /**
     * The fetch starts at call time, and the returned Completable completes on subscription
     * without waiting for it; results arrive only through favoriteGroupPublisher.
     */
    fun getFavoriteGroupControls(groupId:String):Completable {
        sdkInteractor.getGroupCustomAttribute(groupId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<Map<String, String>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(datumList: Map<String, String>) {
                    var favArray = ArrayList<String>()
                    var favoriteGroupControl = ArrayList<FavouriteControl>()
                    // The favourite attribute holds a JSON array whose elements are parsed one by
                    // one as FavLightStripControl. Because the catch sits outside the loop, a bad
                    // element keeps the ones parsed before it and drops the rest, and a missing
                    // attribute publishes an empty list.
                    if (datumList.get(FAVORITE) != null) {
                        try {
                            var array = JSONArray(datumList.get(FAVORITE).toString())
                            for (i in 0..<array.length()) {
                                favArray.add(array.get(i).toString())
                                favoriteGroupControl.add(
                                    Gson().fromJson(
                                        array.get(i).toString(),
                                        FavLightStripControl::class.java
                                    ))
                            }
                        } catch (exception: Exception) {
                        }
                    }
                    favoriteGroupPublisher.onNext(favoriteGroupControl)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })

        return Completable.create {
            it.onComplete()
        }

    }

    /**
     * Fetches the group's attributes and lets AddFavoritesGroupControlObserver add the new
     * control, sharing one Gson instance and an IntRef with it; the returned Completable completes
     * at once.
     */
    fun addFavoritesGroupControl(groupId:String, newFav: FavouriteControl):Completable {
        val mapper = Gson()
        val favIndex = Ref.IntRef()

        sdkInteractor.getGroupCustomAttribute(groupId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(AddFavoritesGroupControlObserver(newFav, mapper, favIndex, this, groupId))

        return Completable.create {
            it.onComplete()
        }
    }
    fun updateFavoriteGroupControl(groupId:String, deviceControl:FavouriteControl):Completable {
        // The control has to be a FavLightStripControl; any other type makes this cast throw
        // before anything is fetched.
        val newFav = deviceControl as FavLightStripControl

        val mapper = Gson()

        sdkInteractor.getGroupCustomAttribute(groupId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(FavoriteControlUpdateObserver(mapper, newFav, this, groupId))

        return Completable.create {
            it.onComplete()
        }
    }

    fun removeFavoriteGroupControls(groupId:String, deviceControl: FavouriteControl):Completable {
        // Same cast requirement as in updateFavoriteGroupControl; the removal itself happens in
        // RemoveFavoriteGroupControlsObserver after the fetch.
        val valueToDelete = deviceControl as FavLightStripControl
        sdkInteractor
        .getGroupCustomAttribute(groupId)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe(RemoveFavoriteGroupControlsObserver(valueToDelete, this, groupId))
        return Completable.create {
            it.onComplete()
        }
    }

    /**
     * Passes the requested order to ReorderFavoriteGroupControlsObserver after fetching
     * attributes; the returned Completable completes at once.
     */
    fun reOrderFavoriteGroupControls(groupId: String, newOrder: List<FavouriteControl>): Completable {
        sdkInteractor.getGroupCustomAttribute(groupId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(ReorderFavoriteGroupControlsObserver(newOrder, this, groupId))

        return Completable.create {
            it.onComplete()
        }
    }

    /**
     * Sends only this one attribute through the add call and then refetches. The value must be a
     * String, or the cast throws at call time, before any Completable is returned.
     */
    fun addAttribute(sourceGroup: SourceGroup, attributeName: String, attributeValue: Any): Completable {
        val aylaCollection = getAylaCollection(sourceGroup)
        aylaCollection.custom_attributes = mapOf(
            Pair(attributeName, attributeValue as String)
        )
        return Completable.create {
            val groupManager = getGroupManager()

            groupManager.addAttributesToGroup(aylaCollection.collectionUuid, aylaCollection.custom_attributes,
                { setAttribute ->
                    groupManager.fetchAllGroups({ response ->
                        val createGroupSourceEvent =
                            GroupListSourceEvent(
                                null,
                                groupManager,
                                SourceEvent.Event.groupListChange,
                                response.toList()
                            )
                        eventDispatcher.handleSourceEvent(createGroupSourceEvent)
                        it.onComplete()
                    }, { error ->
                        it.onError(error)
                    })
                },
                { error ->
                    it.onError(error);
                })
        }
    }

    /**
     * Deletes one attribute given as a name and value pair. A failed refetch still completes, so
     * only a failed delete reaches onError.
     */
    fun removeAttribute(sourceGroup: SourceGroup, attributeName: String, attributeValue: Any): Completable {
        return Completable.create { completableEmitter ->
            val groupManager = getGroupManager()
            val aylaCollection = getAylaCollection(sourceGroup)
            aylaCollection.custom_attributes = mapOf(Pair(attributeName, attributeValue.toString()))
            groupManager.deleteAttributesFromGroup(aylaCollection.collectionUuid, aylaCollection.custom_attributes,
                { collection ->
                    groupManager.fetchAllGroups({ aylaCollections ->
                        val createGroupSourceEvent =
                            GroupListSourceEvent(
                                null,
                                groupManager,
                                SourceEvent.Event.groupListChange,
                                aylaCollections.toList()
                            )
                        eventDispatcher.handleSourceEvent(createGroupSourceEvent)
                        completableEmitter.onComplete()
                    }, { error ->
                        completableEmitter.onComplete()
                    })
                },
                { error ->
                    completableEmitter.onError(error)
                })
        }
    }

    /**
     * Bridges the state consumer's publisher into a new Observable per subscriber; disposing the
     * outer subscription disposes the inner one through setCancellable.
     */
    private fun buildGroupStateChangedObservable() : Observable<SourceGroup> = Observable.create {
        val publisher = groupStatesChangedEventConsumer.publisher.subscribe(
            it::onNext,
            it::onError,
            { it.onComplete() },
        )
        it.setCancellable {
            publisher.dispose()
        }
    }
    /**
     * Copies the current selection into the draft so that edits start from it; without a selection
     * no draft is published.
     */
    fun startEdit() {
        if (selectedGroupData != null) {
            Log.d(TAG, "TRIGGER_GROUP: startEdit: called ${selectedGroupData!!}")
            draftGroupPublisher.onNext(Optional(selectedGroupData!!))
        }
    }

    /**
     * Publishes an empty Optional, which init turns into a null draftGroupData, so draft-based
     * methods stop working until startEdit runs again.
     */
    fun endEdit() {
        draftGroupPublisher.onNext(Optional(null))
    }

    /**
     * Publishes the group as the selection; selectedGroupData is updated asynchronously by the
     * subscription made in init.
     */
    fun selectGroup(group: Group) {
        Log.d(TAG, "UPDATE_GROUP_CHECK : selectGroup: group= ${group.toString()}")
        selectedGroupPublisher.onNext(group)
    }
}
