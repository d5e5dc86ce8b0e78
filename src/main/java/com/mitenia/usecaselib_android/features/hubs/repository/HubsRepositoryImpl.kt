/*
 * Serves hub data to callers by passing most calls through to the injected hubs data source, and
 * keeps the hub list itself in a BehaviorSubject. queryHubs starts a data-source query on the io
 * scheduler. Each list that query emits is pushed into the subject. getHubs exposes that subject,
 * so hub lists reach subscribers through getHubs rather than as a return value of queryHubs. The
 * current-device calls go to the data source's publisher.
 */
package com.mitenia.usecaselib_android.features.hubs.repository

import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.device.DeviceConstants
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.hubs.datasource.HubsDataSourceInterface
import com.mitenia.usecaselib_android.features.hubs.models.Hub
import com.mitenia.usecaselib_android.features.hubs.models.HubEditableProperty
import com.mitenia.usecaselib_android.features.hubs.models.HubState
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Holds no state except the cached hub list; every other member forwards its arguments to
 * hubsDataSource unchanged.
 */
class HubsRepositoryImpl(private val hubsDataSource: HubsDataSourceInterface): HubsRepositoryInterface {

    /**
     * Starts with an empty list, so a subscriber to getHubs gets an empty list at once before any
     * query has finished. Later subscribers get the most recent list first.
     */
    private val hubsSubject = BehaviorSubject.createDefault<List<Hub>>(emptyList())

    override fun isHomeReady() = hubsDataSource.isHomeReady()
    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> {
        TODO("Not yet implemented")
    }

    /**
     * Returns the subject itself, typed as Observable. Subscribers see the latest cached list and
     * then each list that queryHubs pushes.
     */
    override fun getHubs(): Observable<List<Hub>> {
        return hubsSubject
    }

    override fun getCurrentDevice(): Observable<Hub> {
        // Drops a Hub that equals the one emitted just before it, so downstream code does not
        // react twice to the same device.
        return hubsDataSource.getCurrentDevice().distinctUntilChanged()
    }

    override fun getCurrentDevicePublisher() = hubsDataSource.getCurrentDevicePublisher()

    override fun getCurrentDeviceId() = hubsDataSource.getCurrentDeviceId()

    override fun selectDevice(deviceId: String) = hubsDataSource.selectDevice(deviceId)

    override fun queryHubs() {
        // The result is not returned to the caller. Each list emitted by the data source replaces
        // the cached list, and subscribers of getHubs see the new list.
        hubsDataSource.queryHubs().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(object : Observer<List<Hub>> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: List<Hub>) {
                hubsSubject.onNext(t)
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {

            }
        })
    }

    override fun setHubState(state: HubState, property: HubEditableProperty, updateType: DeviceConstants.UpdateType) {
        hubsDataSource.setHubState(state, property, updateType)
    }

    override fun setHubsName(name: String, deviceId: String): Completable {
        return hubsDataSource.setHubsName(name, deviceId)
    }

    override fun deleteDevice(deviceId: String): Observable<Boolean> {
        return hubsDataSource.deleteDevice(deviceId)
    }

    override fun setDeviceTimeZone(name: String): Completable {
        return hubsDataSource.setDeviceTimeZone(name)
    }

    override fun fetchDeviceTimeZone(): Observable<String> {
        return hubsDataSource.fetchDeviceTimeZone()
    }

    override fun setCurrentDevice(hub: Hub) {
        // Pushes the hub straight into the subject returned by getCurrentDevicePublisher instead
        // of going through selectDevice with an id.
        hubsDataSource.getCurrentDevicePublisher().onNext(hub)
    }

    override fun updateOtaStatus(deviceWithState: DeviceWithState) {
        hubsDataSource.updateOtaStatus(deviceWithState)
    }

    override fun validateHubName(name: String): ValidationsUtility.ValidationConstants {
        return hubsDataSource.validateHubName(name)
    }
}
