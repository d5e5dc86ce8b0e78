/*
 * Declares the contract for a BLE mesh onboarding data source: choosing a hub, scanning for
 * provisionable and provisioned devices, connecting, provisioning and configuring nodes, and
 * creating, loading, exporting and tearing down mesh networks. State is exposed as RxJava
 * Observable getters, each paired with a setter that takes a whole Observable rather than a single
 * value. Command methods such as scanning, provisioning and the key and configuration steps return
 * Unit, so their outcomes can reach callers only through those streams or other side effects.
 * Network and provisioner edits report back through Completable or Observable<Boolean> results.
 */
package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.datasource

import com.mitenia.aylasdk.localdevice.ble.AylaBleAdvertisementData
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.common.ConnectionStateData
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshNetwork
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshNode
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshProvisionableDevice
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshProvisioner
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.ProvisioningStates
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.ScanConfig
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.UnprovisionedFixtureMeshNode
import com.mitenia.uselib_android.features.blemeshdeviceonboardingmodule.common.MeshCreationStatus

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import java.util.LinkedList

import no.nordicsemi.android.mesh.MeshBeacon

interface BLEMeshDeviceOnboardingDataSourceInterface {

    fun getSelectedHubDsn(): Observable<String>
    /**
     * Takes a whole stream rather than a DSN; setSelectedHub below is the method that takes a
     * single DSN string.
     */
    fun setSelectedHubDsn(selectedHubDsn: Observable<String>)
    //onBoarding and provisioning Interfaces

    fun setSelectedHub(dsn: String)

    /**
     * Completable signals only success or an error and carries no value.
     */
    fun setScanConfiguration(config: ScanConfig): Completable

    fun onBind()

    fun scanProvisionableDevices()

    fun stopScan()

    fun getAllDevices(): Observable<List<BLEMeshProvisionableDevice>>

    fun setAllDevices(allDevices: Observable<List<BLEMeshProvisionableDevice>>)

    fun selectDevice(device: BLEMeshProvisionableDevice)

    fun identifyNode(device: BLEMeshProvisionableDevice)

    fun connectToDevice(device: BLEMeshProvisionableDevice)

    fun tearDownMeshNetwork() : Completable

    fun loadMeshNetwork(meshNetwork: BLEMeshNetwork)

    fun queryProvisionableDevice()

    fun startProvisioning(unprovisionedNode: BLEMeshProvisionableDevice)

    fun clearScanList()

    fun getNewDiscoveredPeripheral(): Observable<BLEMeshProvisionableDevice>

    fun setNewDiscoveredPeripheral(newDiscoveredPeripheral: Observable<BLEMeshProvisionableDevice>)

    fun getUnProvisionedMeshNode(): Observable<UnprovisionedFixtureMeshNode>

    fun setUnProvisionedMeshNode(value: Observable<UnprovisionedFixtureMeshNode>)

    fun getProvisioningState(): Observable<ProvisioningStates>

    fun setProvisioningState(provisioningState: Observable<ProvisioningStates>)

    fun getProvisionedMeshNode(): Observable<BLEMeshNode>

    fun setProvisionedMeshNode(value: Observable<BLEMeshNode>)

    fun getAvailableMeshNetworks(): Observable<BLEMeshNetwork>

    fun setAvailableMeshNetworks(availableMeshNetworks: Observable<BLEMeshNetwork>)

    fun getSelectedMeshNetwork(): Observable<BLEMeshNetwork>

    fun setSelectedMeshNetwork(selectedMeshNetwork: Observable<BLEMeshNetwork>)

    /**
     * Overload of the stream setter above that takes one network directly; the two differ only by
     * parameter type.
     */
    fun setSelectedMeshNetwork(meshNetwork: BLEMeshNetwork)

    fun getSelectedDevice(): Observable<BLEMeshProvisionableDevice>

    fun setSelectedDevice(selectedDevice: Observable<BLEMeshProvisionableDevice>)

    fun scanProvisionedDevices()

    fun stopUnprovisionedDevicesScan()



    //Meshstates and Network
    fun resetState()

    fun getMeshNetwork(): Observable<BLEMeshNetwork>

    fun setMeshNetwork(meshNetwork: Observable<BLEMeshNetwork>)

    /**
     * Returns a LinkedList specifically, unlike the List types used by the other collection
     * getters.
     */
    fun getMeshNetworks(): Observable<LinkedList<BLEMeshNetwork>>

    fun setMeshNetworks(meshNetworks: Observable<LinkedList<BLEMeshNetwork>>)

    fun updateSelectedMeshNetwork(json: String)

    fun exportMeshNetwork(): Observable<String>

    // Provisioners

    fun getProvisioners(): Observable<List<BLEMeshProvisioner>>

    fun setProvisioners(provisioners: Observable<List<BLEMeshProvisioner>>)

    // BLE connection stuff
    fun getBearerConnectionState(): Observable<ConnectionStateData>

    fun setBearerConnectionState(bearerConnectionState: Observable<ConnectionStateData>)



    // Nodes

    fun addNode(node: BLEMeshNode, toMeshNetwork: BLEMeshNetwork): Observable<Boolean>

    fun removeNode(node: BLEMeshNode, fromMeshNetwork: BLEMeshNetwork): Observable<Boolean>

    fun queryNodes(meshNetwork: BLEMeshNetwork): Observable<List<BLEMeshNode>>


    /**
     * Completable carries no value, so success or failure shows only as completion or an error.
     */
    fun addProvisioner(meshProvisioner: BLEMeshProvisioner, bleMeshNetwork: BLEMeshNetwork): Completable

    fun removeProvisioner(meshProvisioner: BLEMeshProvisioner, bleMeshNetwork: BLEMeshNetwork): Completable

    fun getProvisionedDevices(): Observable<BLEMeshProvisionableDevice>

    fun setProvisionedDevices(provisionedDevices: Observable<BLEMeshProvisionableDevice>)

    fun getMeshNetworksFromDeviceMetadata(): Observable<List<BLEMeshNetwork>>

    fun createMeshNetwork(netWorkName: String)

    fun setMeshCreationStatus(meshCreationStatus: Observable<MeshCreationStatus>)

    fun getMeshCreationStatus(): Observable<MeshCreationStatus>

    /**
     * Plain-value overload of the stream setter above; both share one name and differ only by
     * parameter type.
     */
    fun setMeshCreationStatus(status: MeshCreationStatus)


    // Meshes
    fun getMeshBeacon(advertisementData: AylaBleAdvertisementData?): MeshBeacon?
    fun getMeshNetworkJson(): String?

    fun getCompositionData()

    /**
     * Like the other configuration steps here, this takes no node or network argument and returns
     * nothing, so its signature does not say which node it acts on.
     */
    fun getConfigAppKeyAdd()

    fun bindAppKey()

    fun getTransmitSet()

    fun getDefaultTTL()

}
