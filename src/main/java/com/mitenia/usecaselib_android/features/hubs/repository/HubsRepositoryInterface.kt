/*
 * Sets out the hub repository contract: reactive reads of the hub list, the current device and the
 * home-ready flag, plus calls that change a hub's state, name, time zone or OTA status.
 */
package com.mitenia.usecaselib_android.features.hubs.repository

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

interface HubsRepositoryInterface {
    fun isHomeReady(): Observable<Boolean>
    fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>
    fun getHubs(): Observable<List<Hub>>
    fun getCurrentDevice(): Observable<Hub>
    /**
     * Returns a BehaviorSubject, not just an Observable, so callers can push a Hub as well as read
     * the latest one. HubsRepositoryImpl.setCurrentDevice uses it this way.
     */
    fun getCurrentDevicePublisher(): BehaviorSubject<Hub>
    fun getCurrentDeviceId(): Observable<String>
    fun selectDevice(deviceId: String)
    /**
     * Returns nothing. In HubsRepositoryImpl the results reach callers only through getHubs.
     */
    fun queryHubs()
    fun setHubState(state: HubState, property: HubEditableProperty, updateType : DeviceConstants.UpdateType)
    fun setHubsName(name: String, deviceId: String): Completable
    fun deleteDevice(deviceId: String): Observable<Boolean>
    fun setDeviceTimeZone(name: String): Completable
    fun fetchDeviceTimeZone(): Observable<String>
    fun setCurrentDevice(hub: Hub)
    fun updateOtaStatus(devicewithState: DeviceWithState)
    fun validateHubName(name: String): ValidationsUtility.ValidationConstants
}
