/*
 * Adapts the source-light wrapper to the domain light model. Reads convert each SourceLight with
 * toLight. Writes convert each LightState with toSource before they reach iSourceLight.
 * forceSyncLightStates fetches the states for one room and puts them on an internal
 * PublishSubject. getDevices reads the device list straight from the SDK's session manager for the
 * session named by UsecaseLibraryModule.
 */
package com.mitenia.usecaselib_android.features.lights.data.datasource

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.MiteNia
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.lights.domain.models.Light
import com.mitenia.usecaselib_android.features.lights.domain.models.LightState
import com.mitenia.usecaselib_android.wrapper.actors.SourceListChangedEvent
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.lights.iSourceLightInterface
import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLight
import com.mitenia.usecaselib_android.wrapper.lights.model.SourceLightState
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class LightDataSource(
    private val iSourceLight: iSourceLightInterface,
    private val eventDispatcher: EventDispatcherInterface
) : LightsDataSourceInterface {

    /**
     * Receives an AddedOrUpdated event each time forceSyncLightStates gets a result. Because it is
     * a PublishSubject, only subscribers present at that moment see the event.
     */
    private val lightStateChangedEventPublisher =
        PublishSubject.create<SourceListChangedEvent<SourceLightState>>()
    private val lightListChangedEventsPublisher =
        PublishSubject.create<SourceListChangedEvent<SourceLight>>()

    override fun isHomeReady(): Observable<Boolean> {
        return iSourceLight.isHomeReady()
    }

    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> {
        return iSourceLight.getStateSignal()
    }

    /**
     * Converts each list element by element, then drops a list that equals the one emitted just
     * before it, so an unchanged poll does not emit again.
     */
    override fun queryLights(): Observable<List<Light>> {
        return iSourceLight.queryLights().map {
            it.map { light ->
                light.toLight()
            }
        }.distinctUntilChanged()
    }

    /**
     * The states are converted in the same order, and the returned Completable comes from the
     * wrapper.
     */
    override fun setLightStates(stateList: List<LightState>): Completable {
        return iSourceLight.setLightStates(stateList.map {
            it.toSource()
        })
    }

    override fun setLightState(state: LightState) {
        iSourceLight.setLightState(state.toSource());
    }

    override fun setLightName(name: String, deviceId: String) {
        iSourceLight.setLightName(name, deviceId)
    }

    override fun setDeviceTimeZone(name: String, deviceId: String) {
        iSourceLight.setDeviceTimeZone(name, deviceId)
    }

    override fun fetchDeviceTimeZone(deviceId: String): Observable<String> {
        return iSourceLight.fetchDeviceTimeZone(deviceId)
    }

    override fun forceSyncLightStates(forRoomId: String): Completable {
        // A room id that is not numeric falls back to 0. For example, "12" becomes 12 and "abc"
        // becomes 0.
        val roomID = forRoomId.toIntOrNull() ?: 0

        // The event is published only when the fetch succeeds. ignoreElement then drops the
        // fetched value, so callers see only completion or an error.
        return iSourceLight.getLightStatesForRooms(listOf(roomID)).doOnSuccess {
            lightStateChangedEventPublisher.onNext(
                SourceListChangedEvent.AddedOrUpdated(
                    it.lightStates
                )
            )
        }.ignoreElement()
    }


    override fun getDevices(): Observable<NetworkResponse<List<AylaDevice>>> {
        // Reads the device list when subscribed and emits it once, wrapped in
        // NetworkResponse.Success. Each new subscription reads the list again.
        return Observable.create { emitter ->
            val devices =
                MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.getSessionName()).deviceManager.devices;
            emitter.onNext(NetworkResponse.Success(devices))
        }
    }
}
