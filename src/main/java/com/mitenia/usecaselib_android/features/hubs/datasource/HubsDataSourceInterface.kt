/*
 * Sets out the hub data layer that use cases call: listing hubs, selecting one, reading and
 * changing its state, name and time zone, deleting it, tracking OTA status and checking names.
 * Some getters return BehaviorSubjects rather than Observables, so callers can push hubs into them
 * directly as well as read them.
 */
package com.mitenia.usecaselib_android.features.hubs.datasource

import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.device.DeviceConstants
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.hubs.models.Hub
import com.mitenia.usecaselib_android.features.hubs.models.HubEditableProperty
import com.mitenia.usecaselib_android.features.hubs.models.HubState
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

interface HubsDataSourceInterface {
    /**
     * Emits the merged, name-sorted hub list each time the hub list or the optimistic state
     * changes.
     */
    fun queryHubs():Observable<List<Hub>>
    fun selectDevice(deviceId: String)
     fun isHomeReady():  Observable<Boolean>
     fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>
     fun setHubState(state: HubState,property: HubEditableProperty,
                     updateType: DeviceConstants.UpdateType)
    fun setHubsName(name: String,deviceId: String): Completable

    fun deleteDevice(deviceId:String): Observable<Boolean>
    fun setDeviceTimeZone(name: String): Completable
    fun fetchDeviceTimeZone(): Observable<String>
     fun updateOtaStatus(devicewithState: DeviceWithState)
    fun getCurrentDeviceId(): Observable<String>
    fun getCurrentDevice(): Observable<Hub>
     /**
      * Returns the same subject that getCurrentDevice reads, so a value pushed here reaches its
      * subscribers.
      */
     fun getCurrentDevicePublisher(): BehaviorSubject<Hub>

    fun getDeviceOtaStatusSubject(): BehaviorSubject<Hub>

    fun getHubOptimisticState(): Observable<HubState>


    fun validateHubName(name: String): ValidationsUtility.ValidationConstants
}
