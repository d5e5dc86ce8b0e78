/*
 * Declares what the scene use case offers, grouped by return type. Queries return RxJava
 * Observables of scenes, devices or effects. Writes such as delete, rename, reorder, enable and
 * save return Completables, which carry only completion or an error. The many Unit-returning
 * setters take mode, colour, white, speed and brightness values, so their effect shows only
 * through later reads or saves. Creating a preset or show reports back through a success Consumer
 * and a failure Consumer instead of a stream.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.domain.usecase

import com.mitenia.usecaselib_android.features.attributedscenes.model.AttributedSceneWithState
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceSort
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceType
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.features.hubs.common.FixtureType
import com.mitenia.usecaselib_android.features.scenes.domain.models.SceneWithState
import com.mitenia.usecaselib_android.wrapper.lightstrips.DynamicEffect
import com.mitenia.usecaselib_android.wrapper.lightstrips.StaticEffect

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

import org.json.JSONException

interface AttributedScenesUsecaseInterface {

    fun queryCurrentHomeAttributedScenes(): Observable<List<AttributedSceneWithState>>

    /**
     * Takes one scene id but returns a list, so callers must not assume a single element.
     */
    fun fetchSceneCustomAttribute(sceneId : String): Observable<List<AttributedSceneWithState>>

    fun queryAllScenes(selectedHomeWithState: HomeWithState): Observable<List<AttributedSceneWithState>>

    fun getCurrentHomeAttributedScenesWithState(): Observable<List<AttributedSceneWithState>>

    fun getAttributedScenesWithState(): Observable<List<AttributedSceneWithState>>

    fun querySortedDevices(
        sceneId: String, sortBy: DeviceSort): Observable<List<DeviceWithState>>

    /**
     * Returns only a Completable, so the sorted or filtered devices are not handed back here and
     * must be read through a device query.
     */
    fun applyDeviceListingSetting(sortType: DeviceSort, deviceTypes: List<DeviceType>): Completable

    fun selectScene(scene: AttributedSceneWithState)

    /**
     * Emits an AttributedSceneWithState, the same type that selectScene takes.
     */
    fun getSelectedScene(): Observable<AttributedSceneWithState>

    fun queryUnAssociatedDevices() : Observable<List<DeviceWithState>>

    fun queryAssociatedDevices() : Observable<List<DeviceWithState>>

    fun queryFilteredDevices(filteredDevicesType: List<DeviceType>): Observable<List<DeviceWithState>>

    fun queryScenes()

    fun queryAssociatedAndUnAssociatedDeviceBasedScenes() : Observable<List<AttributedScene>>

    fun queryAssociatedDevicesForAllScene() : Observable<List<AttributedScene>>

    fun queryAssociatedScenes(deviceId:String) : Observable<List<AttributedSceneWithState>>

    /**
     * The callback receives a Boolean. FixtureListErrorHandler in this package has the matching
     * shape and passes false after printing an error.
     */
    fun setFixtureListForPreset( callback: (Boolean)->Unit)

    /**
     * The show setters address a segment by Int index, while the preset setters such as
     * setWhiteToPresetSegment use a String id plus a name.
     */
    fun setWhiteModeToShow(segmentIdx:Int,selectedColorTemperature:Int,brightness:Int)

    fun setWhiteModeToPreset(selectedColorTemperature: Int,brightness: Int)

    fun setWhiteToPresetSegment(segmentID:String,segmentName:String,selectedColorTemperature:Int,brightness:Int)

    fun setWhiteToPreset(selectedColorTemperature:Int,brightness:Int)

    fun setWhiteToShowSegment(segmentIdx:Int,selectedColorTemperature:Int,brightness:Int)

    fun setColorModeToShow(segmentIdx:Int,
                           selectedHue: Int,
                           selectedSaturation: Int,
                           brightness: Int)

    fun setColorModeToPreset(
        selectedHue: Int,
        selectedSaturation: Int,
        brightness: Int
    )

    /**
     * Unlike setColorModeToPreset, this takes two brightness values, one for the chosen colour and
     * one current level, so callers must supply both.
     */
    fun setColorToPreset(
        selectedHue: Int,
        selectedSaturation: Int,
        selectedColorBrightness: Int,
        currentBrightness: Int
    )

    fun setColorToShowSegment(
        segmentIdx:Int,
        selectedHue: Int,
        selectedSaturation: Int,
        brightness: Int
    )

    fun setColorToPresetSegment(
        segmentID: String,
        segmentName: String,
        hue: Int,
        saturation: Int,
        brightness: Int
    )

    fun setShowSpeed(speed: Int)

    fun setShowBrightness(brightness: Int)

    fun setPresetBrightness(brightness: Int)

    @Throws(JSONException::class)
    fun createPreset(name: String,success:Consumer<StaticEffect>,failure:Consumer<Throwable>)

    /**
     * The result is nullable, so callers must handle a missing device.
     */
    fun getPresetAssociatedDevice(sourceSceneDeviceId: String): DeviceWithState?

    @Throws(JSONException::class)
    fun createShow(showName: String,success:Consumer<DynamicEffect>,failure:Consumer<Throwable>)

    fun cleareDraftShow()

    fun cleareDraftPreset()

    fun getSelectedSceneShows(): Observable<List<DynamicEffect>>

    fun getSelectedScenePresets(): Observable<List<StaticEffect>>

    fun setPresetToBeModified(staticEffect: StaticEffect)

    fun clearDraftPresetToModify()

    /**
     * This getter is synchronous and nullable, unlike the Observable-based getters.
     */
    fun getDraftPreset(): StaticEffect?

    fun disableOrEnableShowSegment(segmentId: Int, enable: Boolean)

    fun enableOrDisablePreset(presetId: String, enable: Boolean): Completable

    fun deletePreset(presetId: String): Completable

    fun editPresetName(presetName: String): Completable

    fun getStaticModifiedPreset(): Observable<StaticEffect>

    fun getDynamicModifiedShow(): Observable<DynamicEffect>

    fun setShowToBeModified(show: DynamicEffect)

    fun clearDraftShowToModify()

    fun editShowName(showName: String): Completable

    fun deleteShow(showID: String): Completable

    fun reorderShows(shows: List<DynamicEffect>): Completable

    fun reorderPresets(presets: List<StaticEffect>): Completable

    fun enableOrDisableShow(showId: String, enable: Boolean): Completable

    fun savePreset(): Completable

    fun saveShow(): Completable

    /**
     * Takes a plain SceneWithState rather than the AttributedSceneWithState used by selectScene.
     */
    fun savePresetFor(scene: SceneWithState): Completable

    fun saveShowFor(scene: SceneWithState): Completable

    fun startEdit()

    fun endEdit()

    fun enableOrDisableShowSegments(segmentID: Int, enable: Boolean)

    /**
     * Keyed by sceneId, whereas enableOrDisablePreset works on a single presetId.
     */
    fun enableOrDisablePresets(sceneId: String, enable: Boolean): Completable

    fun getCurrentHomeAttributedSceneWithStates(): Observable<List<AttributedSceneWithState>>

    fun queryDeviceWithTag(): Observable<Map<FixtureType, List<DeviceWithState>>>

    /**
     * Emits one of the three EmptyState values declared in this package.
     */
    fun queryEmptyStateForCurrentHome(): Observable<EmptyState>

    /**
     * Both Boolean checks take the same fixture and device ids and answer through an Observable,
     * not a direct return.
     */
    fun canAddDevice(fixtureId: String,deviceId:String):Observable<Boolean>

    fun isDevicePresent(fixtureId: String, deviceId: String): Observable<Boolean>

    fun queryFilteredScenesbyDevice(deviceId: String): Observable<List<AttributedSceneWithState>>
}
