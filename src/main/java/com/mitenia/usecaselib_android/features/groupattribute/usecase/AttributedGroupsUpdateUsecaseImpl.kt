/*
 * Adapts group operations for groups whose settings live in custom attributes, mostly by
 * delegating to the group, home and hub use cases. At construction it subscribes to two hub
 * streams: device state changes are pushed into the group update use case and, after a short
 * delay, may re-trigger the group, and removed device ids are stripped from the "subDevices"
 * attribute of every group associated with them. Creating a group first reads the current home
 * once, then creates a group with a default attribute map and relays the new id. Most other
 * methods forward straight to the group update use case, so this class keeps no group state of its
 * own.
 */
package com.mitenia.usecaselib_android.features.groupattribute.usecase

import android.util.Log

import androidx.datastore.preferences.protobuf.Empty

import com.mitenia.usecaselib_android.common.ValidationsUtility.ValidationConstants
import com.mitenia.usecaselib_android.features.common.Constants
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.group.model.GroupDraftWithState
import com.mitenia.usecaselib_android.features.group.model.GroupWithState
import com.mitenia.usecaselib_android.features.group.usecase.GroupTriggerType
import com.mitenia.usecaselib_android.features.group.usecase.GroupUpdateUsecaseInterface
import com.mitenia.usecaselib_android.features.group.usecase.GroupUsecaseInterface
import com.mitenia.usecaselib_android.features.groupattribute.AttributedGroupUtility
import com.mitenia.usecaselib_android.features.groupattribute.DefaultValues
import com.mitenia.usecaselib_android.features.groupattribute.model.AttributedGroupDraftWithState
import com.mitenia.usecaselib_android.features.groupattribute.model.AttributedGroupWithState
import com.mitenia.usecaselib_android.features.groupattribute.model.getDefaultAttributedGroupDraftWithState
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.features.homes.usecase.HomesUseCaseInterface
import com.mitenia.usecaselib_android.features.hubs.usecase.HubsUseCaseInterface
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.transformers.common.TransformersUtility
import com.mitenia.usecaselib_android.wrapper.Optional

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Five collaborators are injected; the hub use case supplies events, while the group and group
 * update use cases carry out the writes.
 */
class AttributedGroupsUpdateUsecaseImpl(
    private val groupsUpdateUsecase: GroupUpdateUsecaseInterface,
    private val homesUsecase: HomesUseCaseInterface,
    private val hubsUsecase: HubsUseCaseInterface,
    private val attributedGroupsUsecase: AttributedGroupsUsecaseInterface,
    private val groupsUsecase: GroupUsecaseInterface, ): AttributedGroupsUpdateUsecaseInterface {
    /**
     * Both subscriptions start in the constructor, so events are handled for as long as the source
     * streams emit, with no separate start call.
     */
    init {
        hubsUsecase.getAttributedGroupControlChangeData().subscribe { deviceWithState ->
            Log.d(
                getTAG(this),
                "TRIGGER_GROUP inside AttributedGroupsUpdateUsecaseInterface deviceWithState = ${deviceWithState}, parent id = ${deviceWithState.parentId}"
            )
            // Each hub control change takes the same path as an external updateState call,
            // including the delayed group trigger.
            updateState(deviceWithState)
        }
        // Subscription and delivery both run on the IO scheduler, so the removal work below runs
        // off the main thread.
        hubsUsecase.getRemoveAssociatedDeviceId().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: String) {
                // Empty ids are ignored, so no group lookup runs for them.
                if (t.isNotEmpty()) {
                    removeDeviceFromAllAssociatedGroups(t)
                }
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }

        })
    }

    private fun removeDeviceFromAllAssociatedGroups(deviceId: String) {
        // take(1) handles only the first list of associated groups, so later emissions of the
        // query do not repeat the removal.
        attributedGroupsUsecase.queryAssociatedGroups(deviceId).take(1).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(object: Observer<List<AttributedGroupWithState>> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(t: List<AttributedGroupWithState>) {
                // Groups without a string "subDevices" attribute are skipped.
                t.map { attrgroup ->
                    if ((attrgroup.customAttributes.get("subDevices") as? String) != null) {
                        // The comma-separated id list becomes a set, which also collapses
                        // duplicates; for example "a,a,b" becomes {a, b}.
                        val currentDeviceIds: MutableSet<String> = (attrgroup.customAttributes.get(
                            "subDevices") as? String)?.split(",")?.toMutableSet()!!
                        if (currentDeviceIds.contains(deviceId)) {
                            currentDeviceIds.remove(deviceId)
                        }

                        // Trace: removing "a" from "a,b" leaves "b", which is written back;
                        // removing "a" from "a" leaves an empty string.
                        val updatedDeviceIds = currentDeviceIds.joinToString(",")
                        // The attributed group is turned into a plain group draft, because the
                        // group update calls take that type.
                        val grpDrft = attrgroup.toGroupWithState().toGroupDraftWithState()

                        // With no ids left, the attribute is removed rather than stored as an
                        // empty string.
                        if (updatedDeviceIds.isEmpty()) {
                            groupsUpdateUsecase
                                .removeAttribute(grpDrft, "subDevices", updatedDeviceIds)
                                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                                .subscribe(object : CompletableObserver {
                                    override fun onSubscribe(d: Disposable) {}

                                    override fun onComplete() {}

                                    override fun onError(e: Throwable) {}
                                })
                        } else {
                            // Otherwise the shortened list overwrites the attribute on the source
                            // group.
                            groupsUsecase
                                .updateGroupAttribute(grpDrft.toGroup().toSourceGroup(), "subDevices", updatedDeviceIds)
                                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                                .subscribe(object : CompletableObserver {
                                    override fun onSubscribe(d: Disposable) {}

                                    override fun onComplete() {}

                                    override fun onError(e: Throwable) {}
                                })
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {}

            override fun onComplete() {}

        })
    }

    /**
     * Emits the id of the newly created group, or an error from the home lookup or the creation
     * call.
     */
    override fun createGroup(name: String): Observable<String> {

        // Every new group starts with default properties, the "homogeneous" group type and the
        // default presets and shows.
        val attrMap:HashMap<String, Any> = HashMap<String, Any>()
        attrMap["propertiesJson"] = AttributedGroupUtility.createDefaultAttributedDeviceProperties("")
        attrMap["groupType"] = "homogeneous"
        attrMap["customPresets"] = DefaultValues.defaultPresetsJson
        attrMap["customShows"] = DefaultValues.defaultShowsJson

        // The home lookup and creation run only when the returned Observable is subscribed, once
        // per subscriber.
        return Observable
            .create {
                homesUsecase.currentHome
                    .take(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(object: Observer<Optional<HomeWithState>> {
                        override fun onSubscribe(d: Disposable) {}

                        override fun onNext(t: Optional<HomeWithState>) {

                            // With no current home the home id falls back to an empty string.
                            val homeId = t.value?.id ?: ""
                            val groupScheduleDraft = getDefaultAttributedGroupDraftWithState(name, homeId)
                            groupScheduleDraft.customAttributes = attrMap
                            groupsUpdateUsecase
                                .createAttributedGroup(groupScheduleDraft)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(object : Observer<String> {
                                    override fun onSubscribe(d: Disposable) {}

                                    // Each id from creation is passed straight to the caller's
                                    // emitter.
                                    override fun onNext(t: String) {
                                       it.onNext(t)
                                    }

                                    // Creation errors reach the caller through the outer emitter.
                                    override fun onError(e: Throwable) {
                                        it.onError(e)
                                    }

                                    override fun onComplete() {}

                                })
                        }

                        // A failure reading the current home also ends the caller's stream with
                        // that error.
                        override fun onError(e: Throwable) {
                            it.onError(e)
                        }

                        override fun onComplete() {}

                    })
            }
    }

    /**
     * The name is validated at call time, not at subscription; the Observable only carries the
     * result.
     */
    override fun validateGroupName(name: String): Observable<FormValidationResult<Empty>> {
        val validationResult = groupsUpdateUsecase.validateGroupName(name)

        // The three failure constants all become an Error carrying the constant's name; SUCCESS
        // becomes Success.
        val result: FormValidationResult<Empty>? = when(validationResult) {
            ValidationConstants.SUCCESS -> FormValidationResult.Success(true)
            ValidationConstants.FAIL_FIELD_LENGTH_MIN -> FormValidationResult.Error(false, validationResult.name)
            ValidationConstants.FAIL_FIELD_LENGTH_MAX -> FormValidationResult.Error(false, validationResult.name)
            ValidationConstants.FAIL_EMPTY_TEXT -> FormValidationResult.Error(false, validationResult.name)
            else -> null
        }

        return Observable
            .create {
                it.onNext(result!!)
            }
    }

    /**
     * Group triggering is owned by the group update use case; this only forwards it.
     */
    override fun triggerAttributedGroup(): Completable {
        return groupsUpdateUsecase.triggerAttributedGroup()
    }

    /**
     * Runs the same trigger as triggerAttributedGroup.
     */
    override fun initiateGroupDetails(): Completable {
        return groupsUpdateUsecase.triggerAttributedGroup()
    }

    /**
     * Start and finish of group control both fire the trigger and ignore its outcome.
     */
    override fun groupcontrolStarted() {
        this.triggerAttributedGroup().subscribe()
    }

    override fun groupdControlFinished() {
        this.triggerAttributedGroup().subscribe()
    }

    /**
     * Logs lightstrip brightness for diagnosis, forwards the state, and may then trigger the
     * group.
     */
    override fun updateState(deviceWithState: DeviceWithState) {
        if (deviceWithState is LightStripWithState) {
            Log.d(getTAG(this), "TRIGGER_GROUP inside AttributedGroupsUpdateUsecaseInterface : state brightness = ${deviceWithState.lightstripState.whiteModeState?.brightness}, B =  ${deviceWithState.lightstripState.colorModeState?.brightness}")
        }
        // The state is handed over before the timer starts, so it is already in place when the
        // delayed trigger runs.
        groupsUpdateUsecase.updateState(deviceWithState)
        // The 300 ms timer runs on the IO scheduler; each call starts its own timer, so rapid
        // updates each lead to their own trigger.
        Completable.timer(300L, TimeUnit.MILLISECONDS, Schedulers.io()).subscribe {
            // The group is triggered only when the supported trigger type is automatic; otherwise
            // nothing follows the state update.
            if (Constants.supportedGroupTriggerType == GroupTriggerType.automatic) {
                this.triggerAttributedGroup().subscribeOn(Schedulers.io()).observeOn(
                    Schedulers.io()).subscribe(object : CompletableObserver {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onComplete() {
                        Log.d("TAG", "TRIGGER_GROUP_CHECK: updateState: trigger group success")
                    }

                    override fun onError(e: Throwable) {
                        Log.d("TAG", "TRIGGER_GROUP_CHECK: updateState: trigger group fail : error = ${e.message}")
                    }
                })
            }
        }
    }

    /**
     * Control mode is held by the hub use case, which also feeds the control change stream read in
     * the constructor.
     */
    override fun setGroupControlMode(groupControlMode: Boolean) {
        hubsUsecase.setGroupControlMode(groupControlMode)
    }

    override fun updateDevice(deviceId: String) {
        groupsUpdateUsecase.updateDevice(deviceId)
    }
    override fun updateDevice(deviceIds: List<String>) {
        groupsUpdateUsecase.updateDevice(deviceIds)
    }

    /**
     * Emits true only when a device passes validation, is not reported as in the group, its custom
     * attribute entry is removed, and the rebuilt group saves without error; every other path
     * emits false.
     */
    override fun removeDevice(device: DeviceWithState, fromGroup: GroupWithState): Observable<Boolean> {
        // Devices that fail TransformersUtility validation give false at once, with no other call
        // made.
        if (!TransformersUtility.validateDevice(device.id)) {
            return Observable.just(false)
        } else if (!device.id.isNullOrEmpty() && !TransformersUtility.isDeviceInGroup(device.id, fromGroup.id)) {
            // The group update runs inside flatMap, so it waits for the attribute removal result.
            return removeFromCustomAttribute(device.id, "").flatMap { removed ->
                if (removed) {
                    // The draft copies the group's fields one by one; a missing device type
                    // becomes an empty string, and customAttributes must be non-null here.
                    val removedDeviceGroup = GroupDraftWithState(id = fromGroup.id, name = fromGroup.name, icon = fromGroup.icon, associatedGroups = fromGroup.associatedGroups, associatedDevices = fromGroup.associatedDevices, index = fromGroup.index, customAttributes = fromGroup.customAttributes!!, groupType = fromGroup.groupType, deviceType = fromGroup.deviceType ?: "", deviceWithState = fromGroup.deviceWithState)
                    // A save error is turned into false instead of an error signal.
                    groupsUpdateUsecase.updateGroup(removedDeviceGroup).andThen(Observable.just<Boolean>(
                        true
                    )).onErrorReturnItem(false)
                } else {
                    Observable.just(false)
                }

            }
        } else if (!device.id.isNullOrEmpty()) {
            // fixtureId is always null here, so an empty string is passed, and the Boolean result
            // is not used.
            val fixtureId: String? = null
            updateCustomAttribute(device.id, fixtureId ?: "")
            return Observable.just(false)
        } else {
            return Observable.just<Boolean>(false)
        }
    }

    /**
     * Removal and the updates below are handled entirely by the group update use case.
     */
    override fun removeGroup(): Completable {
        return groupsUpdateUsecase.removeGroup()
    }

    override fun updateGroup(attributedDraftWithState: AttributedGroupDraftWithState): Completable {
        return groupsUpdateUsecase.updateGroup(attributedDraftWithState)
    }

    /**
     * This overload takes no draft and calls the group update use case's attributed-group update.
     */
    override fun updateGroup(): Completable {
        return groupsUpdateUsecase.updateAttributedGroup()
    }

    override fun editGroupName(name: String): Completable {
       return groupsUpdateUsecase.editGroupName(name)
    }

    /**
     * Finishes at once without reading the draft or adding any device.
     */
    override fun addDevicesToGroup(attributedDraftWithState: AttributedGroupDraftWithState): Completable {
       return Completable.complete()
    }

    // The attribute map is local to this call, so nothing is kept between calls.
    override fun updateCustomAttribute(dsn: String, fixtureId: String): Observable<Boolean> {
        // A fresh map is made on every call.
        val attributeSet = mutableMapOf<String, MutableSet<String>>()
        // getOrPut creates an empty set for the dsn before the fixture id is added.
        val currentAttr: MutableSet<String> = attributeSet.getOrPut(dsn) { mutableSetOf() }
        currentAttr.add(fixtureId)
        return Observable.just(true)
    }

    // The attribute map is local to this call, so nothing is kept between calls.
    override fun removeFromCustomAttribute(dsn: String, fixtureId: String): Observable<Boolean> {
        val attributeSet = mutableMapOf<String, MutableSet<String>>()
        val currentAttr = attributeSet.get(dsn)
        currentAttr?.remove(fixtureId)
        // True only when an entry for the dsn exists and no longer holds the fixture id.
        return Observable.just(currentAttr != null && fixtureId !in currentAttr)
    }


}
