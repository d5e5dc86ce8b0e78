/*
 * Declares the hub use-case contract. It extends the light-strip use case and adds hub lists with
 * state, the selected device, renaming, capacity usage, hub-name validation and removing every
 * device from the current home.
 */
package com.mitenia.usecaselib_android.features.hubs.usecase

import androidx.datastore.preferences.protobuf.Empty
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.device.DeviceConstants
import com.mitenia.usecaselib_android.features.hubs.models.Hub
import com.mitenia.usecaselib_android.features.hubs.models.HubEditableProperty
import com.mitenia.usecaselib_android.features.hubs.models.HubWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightStripWithState
import com.mitenia.usecaselib_android.features.lightstrips.domain.models.LightstripEditableProperties
import com.mitenia.usecaselib_android.features.lightstrips.domain.usecase.LightStripsUseCaseInterface
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Every member of LightStripsUseCaseInterface also belongs to this contract, so an implementation
 * must supply both sets.
 */
interface HubsUseCaseInterface: LightStripsUseCaseInterface {
    fun getHubsWithState(): Observable<List<HubWithState>>
    fun getSelectedDevice(): Observable<HubWithState>
    fun getRemoveAssociatedDeviceId(): Observable<String>
    /**
     * value is untyped. Which type it must hold depends on the HubEditableProperty passed with it.
     */
    fun setHubState(state: HubWithState, value: Any, property: HubEditableProperty, updateType: DeviceConstants.UpdateType)
    fun updateDeviceName(name: String, deviceId: String): Observable<Boolean>
    fun queryAllHubs()
    fun queryAllLightStrips(hubId: String): Observable<List<LightStripWithState>>
    fun lightStripsCount(hubId: String): Observable<Int>
    /**
     * This overload has no hubId and returns nothing, unlike the overload above, which returns the
     * strips as an Observable.
     */
    fun queryAllLightStrips()
    override fun setLightstripState(
        lightStripWithState: LightStripWithState,
        value: Any,
        property: LightstripEditableProperties,
        echo: Boolean
    )
    fun getLightStripsWithState(): Observable<List<LightStripWithState>>
    fun setLightstrip(
        lightStripWithState: LightStripWithState,
        value: Any,
        property: LightstripEditableProperties,
        updateType: DeviceConstants.UpdateType
    )
    fun setGroupControlMode(groupControlMode: Boolean)
    fun getAttributedGroupControlChangeData(): Observable<LightStripWithState>
    /**
     * Takes a whole Observable, not a single value, as the source of group-control change data.
     */
    fun setAttributedGroupControlChangeData(data: Observable<LightStripWithState>)

    fun getLightStripWithStateForSelectedHub(): Observable<List<LightStripWithState>>
    fun get80PercCapacityUsageHubs(): List<HubWithState>
    /**
     * Both parts of the Pair may be null, so callers must handle a missing value on either side.
     */
    fun currentUsage(hub: Hub): Pair<Int?, Int?>
    /**
     * Empty here is the protobuf Empty type from the datastore library. The result itself may also
     * be null.
     */
    fun validateHubName(name: String): FormValidationResult<Empty>?
    fun removeAllDevicesFromCurrentHome(): Completable
}
