/*
 * Implements the draft-group use cases on top of a GroupRepositoryInterface. Only getName,
 * isHomeReady, isGroupsFeatureAvailable and getEligibleDevicesForDraftGroup reach the repository,
 * and they pass its streams through unchanged. Every other method returns a fixed result built in
 * place: an immediate Completable.complete(), an Observable of an empty list, or an Observable of
 * false. No state is kept between calls, so no result depends on call order.
 */
package com.mitenia.usecaselib_android.features.group.usecase

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceSort
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.group.model.GroupWithState
import com.mitenia.usecaselib_android.features.group.repository.GroupRepositoryInterface

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class GroupDraftUsecase(private val groupsRepository: GroupRepositoryInterface) :
    GroupDraftUsecaseInterface {

    override fun getName(): Observable<String> {
        return groupsRepository.getName()
    }

    override fun isHomeReady(): Observable<Boolean> {
        return groupsRepository.isHomeReady()
    }

    override fun isGroupsFeatureAvailable(): Observable<Boolean> {
        return groupsRepository.isGroupsFeatureAvailable()
    }

    override fun getEligibleDevicesForDraftGroup(): Observable<Map<String, List<String>>> {
        return groupsRepository.getEligibleDevicesForDraftGroup()
    }

    /**
     * Completes at once for every caller; nothing is created or stored.
     */
    override fun createNewDraftGroup(): Completable {
        return Completable.complete()
    }

    override fun createDraftGroup(fromGroup: GroupWithState): Completable {
        return Completable.complete()
    }

    override fun editName(forGroupDraft: String, withName: String): Completable {
        return Completable.complete()
    }

    /**
     * Emits one empty list and completes, whatever id is passed.
     */
    override fun queryAssociatedDevices(forGroup: String): Observable<List<DeviceWithState>> {
        return Observable.just(listOf())
    }

    override fun discardDraftGroup(forGroup: String): Completable {
        return Completable.complete()
    }

    override fun querySortedDevices(forGroup:String, sortBy: DeviceSort): Observable<List<DeviceWithState>> {
        return Observable.just(listOf())
    }

    /**
     * Emits a list holding one empty string, so its size is 1, not 0, for any forTypes input.
     */
    override fun queryFilteredDevices(forTypes: List<DeviceType>): Observable<List<String>> {
        return Observable.just(listOf(""))
    }

    /**
     * Always emits false, for any device and draft id.
     */
    override fun canAddDevice(deviceId: String, toGroupDraft: String):Observable<Boolean> {
        return Observable.just(false)
    }

    override fun canRemoveDevice(deviceId: String, fromGroupDraft: String): Observable<Boolean> {
        return Observable.just(false)
    }

    override fun removeDevice(deviceId: String, fromDraftGroup: String):Observable<Boolean> {
        return Observable.just(false)
    }

    override fun addDevice(toDraftGroup: String):Observable<Boolean> {
        return Observable.just(false)
    }

    /**
     * Overrides the interface's removeDevice(deviceId) under a different parameter name, so a
     * named argument must match whichever type the call goes through.
     */
    override fun removeDevice(fromDraftGroup: String): Observable<Boolean> {
        return Observable.just(false)
    }

    /**
     * Not part of GroupDraftUsecaseInterface, so only callers holding this concrete type can reach
     * it; it completes immediately.
     */
    fun createGroup(withName: String, associatedGroups: List<String>?, associatedDevices: List<String>): Completable {
        return Completable.complete()
    }

    fun createDraftGroup(withName: String, icon: String?, associatedGroups: List<String>?, associatedDevices: List<String>): Completable{
        return Completable.complete()
    }



}
