/*
 * Declares the business-layer contract for attributed groups, their presets (StaticEffect) and
 * shows (DynamicEffect), and the device lists those groups draw on. Reads come back as RxJava
 * Observables, and writes come back as Completables, except preset and show creation, which report
 * through Consumer callbacks. The preset and show setters take no name or effect, so they act on a
 * draft held by the implementation after setPresetToBeModified or setShowToBeModified. savePreset
 * and saveShow persist that draft, and the cleare methods discard it.
 */
package com.mitenia.usecaselib_android.features.groupattribute.usecase

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceSort
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.groupattribute.model.AttributedGroupWithState
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.features.hubs.common.FixtureType
import com.mitenia.usecaselib_android.wrapper.lightstrips.DynamicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.StaticEffect
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONException

/**
 * This is the business layer for attributed groups, presets and shows
 */
interface AttributedGroupsUsecaseInterface {
    /**
     * Emits one of the four EmptyState values: NONE means no empty state applies, and the others
     * name what is missing (a transformer, a grouped fixture or any group).
     */
    fun queryEmptyStateForCurrentHome(): Observable<EmptyState>
    fun queryHomeAttributedGroups(): Observable<List<AttributedGroupWithState>>
    /**
     * Returns nothing, so the caller gets no result or error from this call itself.
     */
    fun queryGroups()
    fun selectGroup(group: AttributedGroupWithState)
    fun getAttributedGroupsWithState() : Observable<List<AttributedGroupWithState>>
    fun getSelectedGroup() : Observable<AttributedGroupWithState>
    fun queryFilteredGroupsbyDevice(deviceId: String) : Observable<List<AttributedGroupWithState>>
    fun queryAssociatedDevicesForAllGroup(): Observable<List<AttributedGroup>>
    fun queryAssociatedDevices(): Observable<List<DeviceWithState>>
    fun queryAssociatedAndUnAssociatedDeviceBasedGroups() : Observable<List<AttributedGroup>>
    fun queryFilteredDevices(deviceTypes: List<DeviceType>): Observable<List<DeviceWithState>>
    fun querySortedDevices(groupId: String, sortBy: DeviceSort) : Observable<List<DeviceWithState>>
    fun queryDeviceWithTag() : Observable<Map<FixtureType, List<DeviceWithState>>>
    fun isDevicePresent(deviceId: String, groupId: String): Observable<Boolean>
    fun canAddDevice(deviceId: String, groupId: String): Observable<Boolean>
    fun queryCurrentHomeAttributedGroups(): Observable<List<AttributedGroupWithState>>
    fun getCurrentHomeAttributedGroupsWithState() : Observable<List<AttributedGroupWithState>>
    fun getCurrentHomeAttributedGroupWithStates() : Observable<List<AttributedGroupWithState>>
    fun queryAssociatedGroups(deviceId: String) : Observable<List<AttributedGroupWithState>>
    fun queryUnAssociatedDevices() : Observable<List<DeviceWithState>>
    fun queryAllGroups(homeWithState: HomeWithState) : Observable<List<AttributedGroupWithState>>
    fun setPresetToBeModified(staticEffect: StaticEffect)
    /**
     * This is nullable and synchronous, unlike the Observable getters, so callers must handle
     * there being no draft.
     */
    fun getDraftPreset(): StaticEffect?
    fun deletePreset(presetName: String): Completable
    fun enableOrDisablePreset(presetName: String, enable: Boolean): Completable
    fun editPresetName(name: String): Completable
    @Throws(JSONException::class)
    fun createPreset(
        presetName: String,
        onComplete: Consumer<StaticEffect>,
        onError: Consumer<Throwable>
    )
    fun applyDeviceListingSetting(sortType: DeviceSort, deviceTypes: List<DeviceType>): Completable
    fun setShowToBeModified(dynamicEffect: DynamicEffect)

    /**
     * This follows the same contract as createPreset: JSONException is declared for Java callers,
     * and the created DynamicEffect or the error is passed to the callbacks.
     */
    @Throws(JSONException::class)
    fun createShow(showName: String, onComplete: Consumer<DynamicEffect>, onError: Consumer<Throwable>)
    fun startEdit()
    fun endEdit()
    /**
     * Takes the whole list in its new order rather than a single move.
     */
    fun reorderPresets(presets: List<StaticEffect>): Completable
    fun reorderShows(shows: List<DynamicEffect>): Completable
    // setters
    fun setColorToPreset(color: Int, saturation: Int, colorBrightness: Int, brightness: Int)
    fun setWhiteToPreset(temperature: Int, brightness: Int)
    /**
     * Preset segments are addressed by a string id and a name, whereas show segments use an Int
     * index.
     */
    fun setColorToPresetSegment(segmentID: String, segmentName: String, color: Int, saturation: Int, brightness: Int)
    fun setWhiteToPresetSegment(segmentID: String, segmentName: String, temperature: Int, brightness: Int)
    // getters
    fun getStaticModifiedPreset(): Observable<StaticEffect>
        // update current home preset
    fun savePreset(): Completable
        // clear the draft preset
    fun cleareDraftPreset()


        // SHOWS
    fun deleteShow(showName: String): Completable
    fun enableOrDisableShow(showName: String, enable: Boolean): Completable
    fun editShowName(name: String): Completable
        // setters
    fun setShowBrightness(brightness: Int)
    fun setShowSpeed(speed: Int)
    /**
     * segmentIndex is an Int position, unlike the string segment id used for preset segments.
     */
    fun setColorToShowSegment(segmentIndex: Int, color: Int, saturation: Int, brightness: Int)
    fun setWhiteToShowSegment(segmentIndex: Int, temperature: Int, brightness: Int)
    fun disableOrEnableShowSegment(segmentIndex: Int, enable: Boolean)
        // update current home shows
    fun saveShow(): Completable

        // clear the draft show
    fun cleareDraftShow()

}
