/*
 * Adapts a BLE mesh SDK interactor and a general SDK interactor to the onboarding interface. Most
 * members forward straight to BLEMeshSdkInteractor, and the mesh-state properties hand out its
 * subjects; the one stateful part is the network list built from hub metadata. Each distinct hub
 * ID list from SdkInteractor resets hubIDList and bleMeshNetworkList and starts a chain. The chain
 * fetches the "meshNetwork" datum for one hub at a time and imports it, and only when every hub is
 * consumed does it publish the non-null results on meshNetworkSubject. updateSelectedMeshNetwork
 * edits that published list, and hubIDList, bleMeshNetworkList and fetchGeneration are only read
 * or written under this instance's monitor.
 */
package com.mitenia.usecaselib_android.wrapper.blemeshdeviceonboardingmodule

import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.localdevice.ble.AylaBleAdvertisementData
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.common.ConnectionStateData
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshNetwork
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshNode
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshProvisionableDevice
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshProvisioner
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.ProvisioningStates
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.ScanConfig
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.UnprovisionedFixtureMeshNode
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.wrapper.sdk.BLEMeshSdkInteractor
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.LinkedList

import no.nordicsemi.android.mesh.MeshBeacon
import no.nordicsemi.android.mesh.MeshNetwork

class iSourceBLEMeshDeviceOnboarding (
    private val meshSdkInteractor: BLEMeshSdkInteractor,
    private val sdkInteractor: SdkInteractor
) : iSourceBLEMeshDeviceOnboardingInterface {

    /**
     * Starts with an empty list, so a new subscriber gets a value at once and value!! in
     * updateSelectedMeshNetwork is never null.
     */
    private val meshNetworkSubject = BehaviorSubject.createDefault<List<BLEMeshNetwork>>(emptyList())

    /**
     * Queue of hubs still to fetch: the chain always reads index 0 and removes it once that hub's
     * fetch answers, so the list shrinks by one per step.
     */
    private var hubIDList = mutableListOf<String>()

    /**
     * Working list the chain appends to, one entry per hub whose datum arrived; a null entry
     * stands for a datum without a value, and a failed import appends nothing.
     */
    private var bleMeshNetworkList = mutableListOf<BLEMeshNetwork?>()

    /**
     * Incremented on every change of hub IDs so callbacks from an earlier fetch chain are ignored.
     * Guarded, like both lists above, by this instance's monitor.
     */
    private var fetchGeneration = 0

    init {
        // distinctUntilChanged keeps an identical hub list from restarting the chain; any
        // different list restarts it from scratch.
        sdkInteractor.getHubIds()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Consumer<List<String>> {
                override fun accept(hubIds: List<String>) {
                    synchronized(this@iSourceBLEMeshDeviceOnboarding) {
                        // Bumping the generation before clearing makes every callback of a chain
                        // still in flight return without touching the lists about to be refilled.
                        fetchGeneration++
                        hubIDList.clear()
                        hubIDList.addAll(hubIds)
                        bleMeshNetworkList.clear()
                        prepareBleMeshNetworks()
                    }
                }
            })

    }

    override var provisioners: Observable<List<BLEMeshProvisioner>>
        get() = TODO("Not yet implemented")
        set(value) {}

    override var meshNetworks: Observable<LinkedList<BLEMeshNetwork>>
        get() = TODO("Not yet implemented")
        set(value) {}

    /**
     * The setters on these properties discard the assigned value; a read always returns the
     * interactor's subject.
     */
    override var bearerConnectionState: Observable<ConnectionStateData>
        get() = meshSdkInteractor.connectionStatusSubject
        set(value) {}

    override var meshNetwork: Observable<BLEMeshNetwork>
        get() = meshSdkInteractor.meshNetworkSubject
        set(value) {}

    override var unProvisionedMeshNode: Observable<UnprovisionedFixtureMeshNode>
        get() = meshSdkInteractor.unProvisionedMeshNodeSubject
        set(value) {}

    override var provisionedMeshNode: Observable<BLEMeshNode>
        get() = meshSdkInteractor.provisionedMeshNodeSubject
        set(value) {}

    override var provisioningState: Observable<ProvisioningStates>
        get() = meshSdkInteractor.provisioningStateSubject
        set(value) {}

    override val newDiscoveredPeripheral: Observable<BLEMeshProvisionableDevice>
    get() = meshSdkInteractor.newDiscoveredPeripheral

    override val provisionedDevices: Observable<BLEMeshProvisionableDevice>
    get() = meshSdkInteractor.provisionedDevices


    /**
     * Subscribers first get the current list, which is empty before any chain has finished, and
     * then each later publication, delivered on the io scheduler.
     */
    override fun getMeshNetworksFromDeviceMetadata(): Observable<List<BLEMeshNetwork>> {
        return meshNetworkSubject
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    // Fetches the mesh network metadata of each hub in turn, then publishes the collected networks.
    private fun prepareBleMeshNetworks() {
        // Example with hubs [A, B]: fetch A, drop A, add its network, recurse and fetch B, drop B,
        // add, recurse with an empty queue, then publish both. With no hubs at all, the else
        // branch publishes the just-cleared list, which is empty.
        if (hubIDList.isNotEmpty()){
            val hubID = hubIDList[0]
            // Captured so this chain's callbacks can tell whether a newer hub list has started
            // another chain in the meantime.
            val generation = fetchGeneration
            sdkInteractor.fetchDeviceTypeMetaData("meshNetwork", hubID)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<AylaDatum> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    // Holds the same monitor as the init subscriber and updateSelectedMeshNetwork,
                    // so a chain step never interleaves with a reset or a manual update.
                    override fun onNext(aylaDatum: AylaDatum ) = synchronized(this@iSourceBLEMeshDeviceOnboarding) {
                        if (generation != fetchGeneration) return
                        try {
                            if (hubIDList.isNotEmpty()){
                                // The hub is dequeued before the import, so a failing import below
                                // still advances the chain instead of fetching the same hub again.
                                hubIDList.removeAt(0)
                            }
                        } catch (e: Exception) {
                            AylaLog.e(getTAG(this),"Caught exception in prepareBleMeshNetworks in iSourceBLEMeshDeviceOnboarding ${e.localizedMessage}")
                        }
                        try {
                            if (aylaDatum.value != null) {
                                // If importMeshNetwork returns null, the entry is still added with
                                // a null network and name but keeps the raw JSON, so it survives
                                // filterNotNull.
                                val meshNetwork = meshSdkInteractor.importMeshNetwork(aylaDatum.value)
                                val bleMeshNetworkModel = BLEMeshNetwork(
                                    meshNetwork = meshNetwork,
                                    meshName = meshNetwork?.meshName,
                                    rawJson = aylaDatum.value
                                )
                                bleMeshNetworkList.add(bleMeshNetworkModel)
                            } else {
                                // The null entry is removed by filterNotNull before publishing, so
                                // such a hub contributes nothing visible.
                                bleMeshNetworkList.add(null)
                            }
                        } catch ( e: Exception) {
                            AylaLog.e("MeshNetwork", "ISOURCE_NETWORK_AVAILABILITY Failed to get from metadata $e")
                        }
                        // The next fetch runs asynchronously on the io scheduler, so recursing
                        // here does not deepen the stack per hub; the lock is reentrant for this
                        // thread.
                        prepareBleMeshNetworks()
                    }

                    override fun onError(e: Throwable) {
                        // A hub without the datum adds no network; retrying it would loop forever.
                        synchronized(this@iSourceBLEMeshDeviceOnboarding) {
                            if (generation != fetchGeneration) return
                            if (hubIDList.isNotEmpty()) hubIDList.removeAt(0)
                            prepareBleMeshNetworks()
                        }
                    }

                    override fun onComplete() {

                    }
                })
        } else {
            // Reached only once the queue is empty, so subscribers never see a partly built list
            // from this chain.
            meshNetworkSubject.onNext(bleMeshNetworkList.filterNotNull())
        }
    }

    /**
     * Synchronous: returns whatever the interactor exports at this moment, possibly null.
     */
    override fun getMeshNetworkJson(): String? {
        return meshSdkInteractor.exportMeshNetwork()
    }

    /**
     * The provisioner, node and teardown calls return the interactor's Completable or Observable
     * as is; unlike the metadata stream, no scheduler is applied here.
     */
    override fun addProvisioner(
        meshProvisioner: BLEMeshProvisioner,
        bleMeshNetwork: BLEMeshNetwork
    ): Completable  {
        return meshSdkInteractor.addProvisioner(meshProvisioner, bleMeshNetwork)
    }

    override fun removeProvisioner(
        meshProvisioner: BLEMeshProvisioner,
        bleMeshNetwork: BLEMeshNetwork
    ): Completable  {
        return meshSdkInteractor.removeProvisioner(meshProvisioner, bleMeshNetwork)
    }

    override fun queryNodes(meshNetwork: BLEMeshNetwork): Observable<List<BLEMeshNode>>  {
        return meshSdkInteractor.queryNodes(meshNetwork)
    }

    override fun createMeshNetwork(netWorkName: String) {
        meshSdkInteractor.createMeshNetwork(netWorkName)
    }

    override fun tearDownMeshNetwork(): Completable {
        return meshSdkInteractor.tearDownMeshNetwork()
    }

    override fun exportMeshNetwork() : Observable<String> {
        // Calls exportMeshNetwork again for each subscriber and emits that one result.
        return Observable.create<String> {
            it.onNext(meshSdkInteractor.exportMeshNetwork())
        }
    }

    override fun addNode(node: BLEMeshNode, toMeshNetwork: BLEMeshNetwork) : Observable<Boolean> {
        return meshSdkInteractor.addNode(node, toMeshNetwork)

    }

    override fun removeNode(node: BLEMeshNode, fromMeshNetwork: BLEMeshNetwork): Observable<Boolean> {
        return meshSdkInteractor.removeNode(node, fromMeshNetwork)
    }

    override fun setScanConfiguration(config: ScanConfig): Completable {
        TODO("Not yet implemented")
    }

    /**
     * Scanning, connection and provisioning calls forward unchanged and return nothing from this
     * class.
     */
    override fun scanProvisionableDevices() {
        meshSdkInteractor.scanProvisionableDevices()
    }

    override fun scanProvisionedDevices() {
        meshSdkInteractor.scanProvisionedDevices()
    }

    override fun connectToDevice(device: BLEMeshProvisionableDevice) {
        meshSdkInteractor.connectToDevice(device)
    }

    override fun identifyNode(device: BLEMeshProvisionableDevice) {
        meshSdkInteractor.identifyNode(device)
    }

    override fun startProvisioning(unprovisionedNode: BLEMeshProvisionableDevice) {
        meshSdkInteractor.startProvisioning(unprovisionedNode)
    }

    override fun onBind() {
        meshSdkInteractor.onBind()
    }

    override fun clearScanList() {
        meshSdkInteractor.clearScanList()
    }

    override fun stopUnprovisionedDevicesScan() {
        meshSdkInteractor.stopUnProvisionedDevicesScan()
    }

    override fun getMeshBeacon(advertisementData: AylaBleAdvertisementData?): MeshBeacon? {
        return meshSdkInteractor.getMeshBeaconData(advertisementData)
    }

    override fun networkIdMatches(networkID: String, serviceData: ByteArray?): Boolean {
        return meshSdkInteractor.networkIdMatches(networkID, serviceData)
    }

    /**
     * Takes the library's own MeshNetwork rather than the BLEMeshNetwork wrapper;
     * provisionedDevices may be null.
     */
    override fun networkIdMatches(meshNetwork: MeshNetwork?, serviceData: ByteArray?, provisionedDevices: BLEMeshProvisionableDevice?): Boolean {
        return meshSdkInteractor.networkIdMatches(meshNetwork, serviceData, provisionedDevices)
    }

    override fun loadMeshNetwork(meshNetwork: BLEMeshNetwork) {
        meshSdkInteractor.loadMeshNetwork(meshNetwork)
    }

    override fun stopScan() {
        meshSdkInteractor.stopScan()
    }

    override fun isAdvertisingWithNetworkIdentity(serviceData: ByteArray?): Boolean {
        return meshSdkInteractor.isAdvertisingWithNetworkIdentity(serviceData)
    }

    override fun isAdvertisedWithNetworkIdentity(serviceData: ByteArray?): Boolean {
        return meshSdkInteractor.isAdvertisedWithNodeIdentity(serviceData)
    }

    /**
     * Shares the monitor with the fetch chain, so it cannot run between a chain step's dequeue and
     * its append.
     */
    @Synchronized
    override fun updateSelectedMeshNetwork(json: String) {
        val bleMeshNetwork = meshSdkInteractor.importMeshNetwork(json)
        // Starts from the last published list, not the chain's working list, and reassigns the
        // same field the fetch chain appends to.
        bleMeshNetworkList = meshNetworkSubject.value!!.toMutableList<BLEMeshNetwork?>()
        // With nothing published yet, the imported network becomes the only entry.
        if (bleMeshNetworkList.isEmpty()) {
            bleMeshNetworkList.add(
                BLEMeshNetwork(
                    bleMeshNetwork,
                    meshName = bleMeshNetwork?.meshName,
                    rawJson = json
                )
            )
        } else {
            // Entries with the same mesh name are replaced in place.
            bleMeshNetworkList
                .mapIndexed { index , element ->
                    if (element?.meshNetwork?.meshName == bleMeshNetwork?.meshName) {
                        // mapIndexed serves only to reach this set call; its result is discarded.
                        // Example: published [X, Y] with JSON whose mesh name is Y gives [X, Y'],
                        // while JSON named Z leaves [X, Y] as it was.
                        bleMeshNetworkList.set(index , BLEMeshNetwork(
                            bleMeshNetwork,
                            meshName = bleMeshNetwork?.meshName,
                            rawJson = json
                        ))
                    } else {
                        element
                    }
                }
        }

        // Publishes even when nothing was replaced, so subscribers get a new emission either way.
        meshNetworkSubject.onNext(bleMeshNetworkList.filterNotNull())
    }

    override fun getCompositionData() {
        meshSdkInteractor.getCompostionData()
    }

    override fun getDefaultTTL() {
        meshSdkInteractor.getDefaultTTl()
    }

    override fun getTransmitSet() {
        meshSdkInteractor.getTransmitSet()
    }

    override fun getConfigAppKeyAdd() {
        meshSdkInteractor.getConfigAppKeyAdd()
    }

    override fun bindAppKey() {
        meshSdkInteractor.bindAppKey()
    }

    /**
     * Forwards only; the hub-derived network list held here is left as it is.
     */
    override fun resetState() {
        meshSdkInteractor.resetState()
    }
}
