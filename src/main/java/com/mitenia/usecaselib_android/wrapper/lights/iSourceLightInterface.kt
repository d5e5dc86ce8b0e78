package com.mitenia.usecaselib_android.wrapper.lights

import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLight
import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLightState
import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLightStateList
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Observable members can keep emitting over time, Single members answer once, and Completable
 * members only report completion. setLightState, setLightName and setDeviceTimeZone return
 * nothing. Their progress is reported only through getStateSignal, as events keyed by device id.
 * getLights may emit lights that are not yet fully formed. queryLights is the list to use once
 * name and status updates have been applied. Room and light id lists are List<Int>, while
 * setLightName, setDeviceTimeZone and fetchDeviceTimeZone take a String device id.
 */
interface iSourceLightInterface {
    // MARK: - Public Methods

    /**
     *  Check if Home is ready.
     *
     *  - Parameters:
     *      - None
     *  - Returns: Home Ready Boolean
     */
    fun isHomeReady(): Observable<Boolean>

    /**
     *  Get state signaling Observable.
     *
     *  - Parameters:
     *      - None
     *  - Returns: SignalingEvent
     */
    fun getStateSignal(): Observable<SdkInteractor.SignalingEvent>

    /**
     * Get current list of lights.  This list does not guarantee fully formed lights.
     *
     *  - Parameters:
     *      - None
     *  - Returns: List Of SourceLight
     */
    fun getLights(): Observable<List<SourceLight>>

    /**
     * Query current list of lights. This list represents a fully formed list of lights
     * as the back end process the name, status updates.
     *
     *  - Parameters:
     *      - None
     *  - Returns: List of SourceLight
     */
    fun queryLights(): Observable<List<SourceLight>>

    /**
     * Retrieve all light states.
     *
     *  - Parameters:
     *     - None
     *  - Returns: SourceLightStateList
     */
    fun queryLightStates(): Single<SourceLightStateList>

    /**
     * Retrieve all lights for a particular room.
     *
     *  - Parameters:
     *      - roomIdList: List of unique Room IDs
     *  - Returns: List of SourceLight
     */
    fun getLightsForRooms(roomIdList: List<Int>): Single<List<SourceLight>>

    /**
     * Retrieve all they light states for a particular room.
     *
     *  - Parameters:
     *      - roomIdList: List of unique Room IDs
     *  - Returns: SourceLightStateList
     */
    fun getLightStatesForRooms(roomIdList: List<Int>): Single<SourceLightStateList>

    /**
     * Set multiple light states.
     *
     *  - Parameters:
     *      - stateList: List of SourceLightState
     *  - Returns: Completable
     */
    fun setLightStates(stateList: List<SourceLightState>): Completable

    /**
     * Set single light state.
     *
     *  - Parameters:
     *     - state: SourceLightState
     */
    fun setLightState(state: SourceLightState)

    /**
     * Set name for light.
     *
     *  - Parameters:
     *      - name: new name for light
     *      - deviceId: Unique Device ID
     */
    fun setLightName(name: String, deviceId: String)

    /**
     * Set Time zone for Device.
     *
     *  - Parameters:
     *      - name: time zone name
     *      - deviceId: Unique Device ID
     */
    fun setDeviceTimeZone(name: String, deviceId: String)

    /**
     * fetch Time zone for Device.
     *
     *  - Parameters:
     *      - deviceId: Unique Device ID
     *  - Returns: Observable of the device time zone
     */
    fun fetchDeviceTimeZone(deviceId: String): Observable<String>

    /**
     * Increment lights.
     *
     *  - Parameters:
     *      - lightIdList: List of unique Light IDs
     *  - Returns: Completable
     */
    fun incrementLights(lightIdList: List<Int>): Completable

    /**
     * Decrement lights.
     *
     *  - Parameters:
     *     - lightIdList: List of unique Light IDs
     *  - Returns: Completable
     */
    fun decrementLights(lightIdList: List<Int>): Completable

    /**
     * Request all light state change events.  This may contain repetitive events.
     *
     *  - Parameters:
     *     - minimumTime: Minimum allowed time for repetitive events.
     *  - Returns: Completable
     */
    fun requestAllLightStateChangedEvents(minimumTime: Int): Completable

    /**
     * Request state change for selected lights.  This will filter out repetitive events.
     *
     *  - Parameters:
     *      - lightIdList: List of unique Light IDs
     *      - minimumTime: Minimum allowed time for repetitive events.
     *  - Returns: Completable
     */
    fun requestListLightStateChangedEvents(lightIdList: List<Int>, minimumTime: Int): Completable

    /**
     * Stop all light state change events.
     *
     *  - Parameters:
     *     - None:
     *  - Returns: Completable
     */
    fun stopAllLightStateChangedEvents(): Completable
}
