/*
 * Declares the draft-group operations callers use without depending on the concrete
 * GroupDraftUsecase. Reads and checks return Observable streams, while creating, renaming and
 * discarding a draft return Completable.
 */
package com.mitenia.usecaselib_android.features.group.usecase

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceSort
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.group.model.GroupWithState

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface GroupDraftUsecaseInterface {
    fun getName(): Observable<String>
    fun isHomeReady(): Observable<Boolean>
    fun isGroupsFeatureAvailable():Observable<Boolean>
    fun getEligibleDevicesForDraftGroup(): Observable<Map<String, List<String>>>
    fun createNewDraftGroup(): Completable
    fun querySortedDevices(forGroup:String, sortBy: DeviceSort): Observable<List<DeviceWithState>>
    fun queryFilteredDevices(forTypes: List<DeviceType>): Observable<List<String>>

    fun createDraftGroup(fromGroup: GroupWithState): Completable
    fun editName(forGroupDraft: String, withName: String): Completable
    fun queryAssociatedDevices(forGroup: String): Observable<List<DeviceWithState>>
    fun discardDraftGroup(forGroup: String): Completable

    /**
     * canAddDevice and canRemoveDevice answer as Boolean streams, apart from addDevice and
     * removeDevice, which also emit Boolean.
     */
    fun canAddDevice(deviceId: String,toGroupDraft: String):Observable<Boolean>
    fun canRemoveDevice(deviceId: String,fromGroupDraft: String):Observable<Boolean>
    fun removeDevice(deviceId: String, fromDraftGroup: String):Observable<Boolean>
    fun addDevice(toDraftGroup: String):Observable<Boolean>
    /**
     * Overloads removeDevice by arity: a single String here, against a device id plus a draft id
     * in the two-argument form.
     */
    fun removeDevice(deviceId: String):Observable<Boolean>
}
