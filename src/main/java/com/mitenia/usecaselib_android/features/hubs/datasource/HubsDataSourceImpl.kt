/*
 * Keeps hub data for callers by passing most calls to iSourceHubs and holding local
 * BehaviorSubjects for the selected hub id, the selected hub, its state, its OTA status and the
 * last merged hub list. queryHubs joins the source list with the optimistic hub state, merges the
 * result into the cached list and republishes it. selectDevice records the id and looks the hub up
 * in the source list. The time-zone calls read the current id once before calling the source, so
 * they act on whichever hub was selected last.
 */
package com.mitenia.usecaselib_android.features.hubs.datasource

import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.device.DeviceConstants
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.hubs.models.Hub
import com.mitenia.usecaselib_android.features.hubs.models.HubEditableProperty
import com.mitenia.usecaselib_android.features.hubs.models.HubState
import com.mitenia.usecaselib_android.features.hubs.models.HubWithState
import com.mitenia.usecaselib_android.wrapper.hubs.iSourceHubsInterface
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class HubsDataSourceImpl(private val iSourceHubs: iSourceHubsInterface) : HubsDataSourceInterface {

    /**
     * Starts empty and changes only in selectDevice; the time-zone calls take its value as it
     * stands, including this initial one.
     */
    private val currentDeviceIdPublisher = BehaviorSubject.createDefault("")
    private val currentDeviceStatePublisher = BehaviorSubject.createDefault(HubState())
    /**
     * Holds the last merged list and is the base of the next merge in queryHubs, so the order of
     * hubs kept between emissions comes from here and not from the source.
     */
    val hubsListChange = BehaviorSubject.createDefault<List<Hub>>(emptyList())

    private val currentDevicePublisher = BehaviorSubject.createDefault<Hub>(Hub())
    private val deviceOtaStatusSubject = BehaviorSubject.createDefault<Hub>(Hub())

    override fun isHomeReady(): Observable<Boolean> = iSourceHubs.isHomeReady()


    override fun getStateSignal(): Observable<SdkInteractor.SignalingEvent> {
        return iSourceHubs.getStateSignal()
    }

    override fun getCurrentDevice(): Observable<Hub> {
        return getCurrentDevicePublisher()
    }

    override fun getCurrentDeviceId(): Observable<String> {
        // The map only logs; as a BehaviorSubject, each new subscriber gets the latest id at once.
        return currentDeviceIdPublisher.map { deviceId ->
            println("currentDeviceId = $deviceId")
            deviceId
        }
    }

    fun getHubsStateChanged(): Observable<HubState> {
        return iSourceHubs.getHubStateChanged()
    }


    override fun getHubOptimisticState(): Observable<HubState> {
        return iSourceHubs.getHubOptimisticState()
    }

    override fun getCurrentDevicePublisher(): BehaviorSubject<Hub> {
        return currentDevicePublisher
    }

    override fun getDeviceOtaStatusSubject(): BehaviorSubject<Hub> {
        return deviceOtaStatusSubject
    }

    override fun queryHubs(): Observable<List<Hub>> {
        // combineLatest emits nothing until both sources have emitted once, then emits again
        // whenever either one does.
        return Observable.combineLatest(
            iSourceHubs.queryHubs(),
            getHubOptimisticState(),
        )
        { hubList, hubState ->
            val currentHubs = hubsListChange.value!!
            val currentHubIds = currentHubs.map { it.id }

            // Keeps the cached order and swaps in the source entry with the same id. Example:
            // cache [A, B] and source [B', C] give [A, B'], then C is added to give [A, B', C],
            // and A is removed to give [B', C].
            val updatedHubs = currentHubs.map { cached -> hubList.find { it.id == cached.id } ?: cached }.toMutableList()

            val newHubIds = hubList.map { it.id }
            val newItems = hubList.filter { it.id !in currentHubIds }
            val removedItems = currentHubIds.filter { it !in newHubIds }

            if (newItems.isNotEmpty()) {
                updatedHubs.addAll(newItems)
            }

            if (removedItems.isNotEmpty()) {
                updatedHubs.removeAll { it.id in removedItems }
            }

            println("# --- hubsDataSource: hubList $hubList")
            println("# --- hubsDataSource: hubState subscribe $hubState")

            // Only the hub whose id matches hubState is rebuilt: its name, version, connection,
            // wattage and sub-devices come from the state, while model, oemModel, ssid and lanIp
            // stay from the list entry. The final sortedBy on name replaces the merge order, and
            // hubs with equal names keep their relative order.
            var updatedList = updatedHubs.map {
                if (it.id == hubState.id) {
                    Hub(
                        id = hubState.id,
                        name = hubState.name,
                        model = it.model,
                        oemModel = it.oemModel,
                        swVersion = hubState.swVersion,
                        ssid = it.ssid,
                        lanIp = it.lanIp,
                        connectionStatus = hubState.connectionStatus,
                        maxWattage = hubState.maxWattage,
                        currentWattage = hubState.currentWattage,
                        subDevices = hubState.subDevices,
                        subDeviceStates = hubState.subDeviceStates,
                        hubState = hubState

                    )
                } else it
            }.sortedBy { it.name }
            // Published before returning, so the next combined emission merges against this list.
            hubsListChange.onNext(updatedList)
            updatedList
        }
    }

    override fun selectDevice(deviceId: String) {
        // An empty id clears the current hub, but the empty id is still published below.
        if (deviceId.isEmpty()) {
            getCurrentDevicePublisher().onNext(Hub())
        }
        currentDeviceIdPublisher.onNext(deviceId)
        // get device from device id and set it to currentDevicePublisher
        iSourceHubs.queryHubs().subscribe {
            val hub = it.find { hub -> hub.id == deviceId }
            hub?.let {
                getCurrentDevicePublisher().onNext(it)

                currentDeviceStatePublisher.onNext(it.hubState)
            }
        }.dispose()

    }

    override fun setHubState(
        state: HubState,
        property: HubEditableProperty,
        updateType: DeviceConstants.UpdateType,
    ) {
        iSourceHubs.setHubState(state, property, updateType)
    }

    override fun setHubsName(
        name: String,
        deviceId: String,
    ) = iSourceHubs.setHubsName(name, deviceId)

    override fun deleteDevice(deviceId: String): Observable<Boolean> {
        return iSourceHubs.deleteDevice(deviceId)
    }


    override fun setDeviceTimeZone(name: String): Completable {
        // Disposing the Completable disposes requestBag, which cancels both the id lookup and the
        // source request. take(1) uses the id that is current when the call is subscribed.
        return Completable.create { emitter ->
            val requestBag = CompositeDisposable()
            emitter.setDisposable(requestBag)
            requestBag.add(getCurrentDeviceId().take(1).subscribe { deviceId ->
                requestBag.add(
                    iSourceHubs.setDeviceTimeZone(name, deviceId)
                        .subscribe({ emitter.onComplete() }, emitter::onError)

                )
            })
        }
    }

    override fun fetchDeviceTimeZone(): Observable<String> {
        // Each value from the source is forwarded, but its completion is not, so this Observable
        // ends only on an error or when disposed.
        return Observable.create { emitter ->
            val requestBag = CompositeDisposable()
            emitter.setDisposable(requestBag)
            requestBag.add(getCurrentDeviceId().take(1).subscribe { deviceId ->
                requestBag.add(
                    iSourceHubs.fetchDeviceTimeZone(deviceId)
                        .subscribe({ emitter.onNext(it) }, emitter::onError)
                )
            })
        }
    }

    override fun updateOtaStatus(deviceWithState: DeviceWithState) {
        // Only HubWithState updates the OTA subject; any other DeviceWithState is ignored.
        when (deviceWithState) {
            is HubWithState -> {
                getDeviceOtaStatusSubject().onNext(deviceWithState.toHub())
            }

            else -> {}
        }
    }

    override fun validateHubName(name: String) = ValidationsUtility.validateName(name)


}
