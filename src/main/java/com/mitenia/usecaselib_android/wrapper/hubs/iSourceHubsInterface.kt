/*
 * Declares the reactive contract of a hub data source: readiness, signaling and hub state or list
 * changes as Observable streams, queries and edits as Observable, Single or Completable results,
 * and setHubState as a plain call with no returned stream.
 */
package com.mitenia.usecaselib_android.wrapper.hubs

import com.mitenia.usecaselib_android.features.device.DeviceConstants
import com.mitenia.usecaselib_android.features.hubs.models.Hub
import com.mitenia.usecaselib_android.features.hubs.models.HubEditableProperty
import com.mitenia.usecaselib_android.features.hubs.models.HubState
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface iSourceHubsInterface {

    public fun isHomeReady(): Observable<Boolean>
    public fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>
    public fun getHubStateChanged(): Observable<HubState>
    public fun getHubOptimisticState(): Observable<HubState>
    public fun getHubListChanged(): Observable<List<Hub>>
    public fun queryHubs(): Observable<List<Hub>>
    /**
     * Returns nothing, so a caller gets no completion or error signal from this call itself.
     */
    public fun setHubState(
        state: HubState,
        property: HubEditableProperty,
        updateType: DeviceConstants.UpdateType
    )
    public fun setHubsName(name: String, deviceId: String): Completable
    public fun deleteDevice(deviceId: String): Observable<Boolean>
    public fun setDeviceTimeZone(name: String, deviceId: String): Completable
    public fun fetchDeviceTimeZone(deviceId: String): Observable<String>
    /**
     * Takes room ids as Int, while the device methods above take String ids.
     */
    public fun getHubsForRooms(roomIdList: List<Int>): Single<List<Hub>>
}
