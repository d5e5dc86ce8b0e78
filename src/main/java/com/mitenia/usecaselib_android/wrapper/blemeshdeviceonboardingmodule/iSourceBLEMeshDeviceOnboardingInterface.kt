/*
 * Declares what the onboarding layer offers for Bluetooth mesh. Observable properties report
 * connection, network and provisioning state, and calls build, import, export and edit a mesh
 * network and scan for, connect to, provision and configure devices.
 * iSourceBLEMeshDeviceOnboarding implements it mostly by forwarding to BLEMeshSdkInteractor, with
 * the list of networks read from hub metadata as its one stateful part.
 */
package com.mitenia.usecaselib_android.wrapper.blemeshdeviceonboardingmodule

import com.mitenia.aylasdk.localdevice.ble.AylaBleAdvertisementData
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.common.ConnectionStateData
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshNetwork
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshNode
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshProvisionableDevice
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshProvisioner
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.ProvisioningStates
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.ScanConfig
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.UnprovisionedFixtureMeshNode

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import java.util.LinkedList

import no.nordicsemi.android.mesh.MeshBeacon
import no.nordicsemi.android.mesh.MeshNetwork

interface iSourceBLEMeshDeviceOnboardingInterface {
    var provisioners: Observable<List<BLEMeshProvisioner>>

    /**
     * These properties are var in the contract, but the shown implementation ignores any assigned
     * value and always returns the interactor's stream.
     */
    var bearerConnectionState: Observable<ConnectionStateData>

    var meshNetwork: Observable<BLEMeshNetwork>

    var unProvisionedMeshNode : Observable<UnprovisionedFixtureMeshNode>

    var provisionedMeshNode    : Observable<BLEMeshNode>

    var provisioningState  : Observable<ProvisioningStates>

    val newDiscoveredPeripheral : Observable<BLEMeshProvisionableDevice>

    val provisionedDevices  : Observable<BLEMeshProvisionableDevice>
    var meshNetworks: Observable<LinkedList<BLEMeshNetwork>>


    /**
     * Yields the networks decoded from each hub's metadata: an empty list first, then a new list
     * once the fetches for a new hub set finish or updateSelectedMeshNetwork runs.
     */
    fun getMeshNetworksFromDeviceMetadata(): Observable<List<BLEMeshNetwork>>

    /**
     * Synchronous counterpart of exportMeshNetwork; the result may be null.
     */
    fun getMeshNetworkJson(): String?

    fun addProvisioner(
        meshProvisioner: BLEMeshProvisioner,
        bleMeshNetwork: BLEMeshNetwork
    ): Completable

    fun removeProvisioner(
        meshProvisioner: BLEMeshProvisioner,
        bleMeshNetwork: BLEMeshNetwork
    ): Completable

    fun queryNodes(meshNetwork: BLEMeshNetwork): Observable<List<BLEMeshNode>>

    fun createMeshNetwork( netWorkName: String)

    fun tearDownMeshNetwork(): Completable

    /**
     * Observable form of the same export, emitting one value per subscriber.
     */
    fun exportMeshNetwork() : Observable<String>

    fun addNode(node: BLEMeshNode, toMeshNetwork: BLEMeshNetwork) : Observable<Boolean>

    fun removeNode(node: BLEMeshNode, fromMeshNetwork: BLEMeshNetwork): Observable<Boolean>

    fun setScanConfiguration(config: ScanConfig): Completable

    fun scanProvisionableDevices()

    fun scanProvisionedDevices()

    fun connectToDevice(device: BLEMeshProvisionableDevice)

    fun identifyNode(device: BLEMeshProvisionableDevice)

    fun startProvisioning(unprovisionedNode: BLEMeshProvisionableDevice)

    fun onBind()

    fun clearScanList()

    fun stopUnprovisionedDevicesScan()

    fun getMeshBeacon(advertisementData: AylaBleAdvertisementData?): MeshBeacon?

    fun networkIdMatches(networkID: String, serviceData: ByteArray?): Boolean

    /**
     * The null default lets callers check a network against advertisement service data without
     * naming a device.
     */
    fun networkIdMatches(meshNetwork: MeshNetwork?, serviceData: ByteArray?, provisionedDevices: BLEMeshProvisionableDevice? = null): Boolean

    fun loadMeshNetwork(meshNetwork: BLEMeshNetwork)

    fun stopScan()

    fun isAdvertisingWithNetworkIdentity(serviceData: ByteArray?): Boolean

    fun isAdvertisedWithNetworkIdentity(serviceData: ByteArray?): Boolean

    /**
     * Imports the given network JSON, replaces the entry with the same mesh name in the list from
     * getMeshNetworksFromDeviceMetadata, and republishes that list.
     */
    fun updateSelectedMeshNetwork(json: String)

    /**
     * These configuration calls take no arguments and return Unit, so callers get no result from
     * them directly.
     */
    fun getCompositionData()

    fun getDefaultTTL()

    fun getTransmitSet()
    fun getConfigAppKeyAdd()



    fun bindAppKey()
    fun resetState()
}
