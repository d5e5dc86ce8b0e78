/*
 * Declares the repository contract for BLE mesh onboarding, which the implementation fulfils
 * mostly by delegating to a data source. Reactive getters return RxJava Observables for
 * provisioners, networks, connection and provisioning state, nodes and discovered devices.
 * Commands such as scanning, connecting, provisioning and key binding return Unit. Mesh edits
 * return Completable or Observable<Boolean>. A final group of setters takes whole Observables
 * rather than single values.
 */
package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.repository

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

/**
 * Callers depend on this type rather than the implementation, so a different data source or a test
 * double can stand behind it.
 */
interface BLEMeshDeviceOnboardingRepositoryInterface {
    fun getProvisioners(): Observable<List<BLEMeshProvisioner>>
    fun getMeshNetworks(): Observable<LinkedList<BLEMeshNetwork>>
    fun getMeshNetwork(): Observable<BLEMeshNetwork>
    fun getProvisioningState(): Observable<ProvisioningStates>
    fun getSelectedMeshNetwork(): Observable<BLEMeshNetwork>
    /**
     * The implementation reads this from the data source's bearer connection state.
     */
    fun getConnectionstate(): Observable<ConnectionStateData>
    fun getUnProvisionedMeshNode(): Observable<UnprovisionedFixtureMeshNode>
    fun getProvisionedMeshNode(): Observable<BLEMeshNode>


    /**
     * The implementation serves this from a BehaviorSubject. A new subscriber gets the current
     * list at once, starting with an empty list. The list changes only after
     * queryProvisionableDevice has run.
     */
    fun getAllDevices(): Observable<List<BLEMeshProvisionableDevice>>
    fun clearScanList()
    fun getAvailableMeshNetworks(): Observable<BLEMeshNetwork>
    fun getSelectedDevice(): Observable<BLEMeshProvisionableDevice>
    fun getMeshCreationStatus(): Observable<MeshCreationStatus>
    fun getSelectedHubDsn(): Observable<String>
    /**
     * Takes a plain dsn string. setSelectedHubDsn below takes a whole Observable instead, and has
     * no effect in the implementation.
     */
    fun setSelectedHub(dsn: String)
    fun setMeshCreationStatus(status: MeshCreationStatus)

    /**
     * Synchronous and nullable: the implementation returns the data source's value as is,
     * including null.
     */
    fun getMeshNetworkJson(): String?
    fun loadMeshNetwork(meshNetwork: BLEMeshNetwork)
    fun setSelectedMeshNetwork(meshNetwork: BLEMeshNetwork)
    /**
     * Completable signals only success or error, with no value.
     */
    fun addProvisioner(meshProvisioner: BLEMeshProvisioner,  bleMeshNetwork: BLEMeshNetwork): Completable
    fun removeProvisioner(meshProvisioner: BLEMeshProvisioner,  bleMeshNetwork: BLEMeshNetwork): Completable
    fun queryNodes(meshNetwork: BLEMeshNetwork): Observable<List<BLEMeshNode>>
    fun createMeshNetwork(netWorkName: String)
    fun tearDownMeshNetwork(): Completable
    fun exportMeshNetwork(): Observable<String>
    /**
     * The Boolean comes straight from the data source; the implementation adds no mapping or
     * fallback.
     */
    fun addNode(node: BLEMeshNode, toMeshNetwork:BLEMeshNetwork): Observable<Boolean>
    fun removeNode( node: BLEMeshNode, fromMeshNetwork:BLEMeshNetwork): Observable<Boolean>
    fun setScanConfiguration(config: ScanConfig): Completable
    /**
     * In the implementation, both scan methods also call queryProvisionableDevice, so scan results
     * reach getAllDevices.
     */
    fun scanProvisionableDevices()
    fun scanProvisionedDevices()
    fun connectToDevice( device: BLEMeshProvisionableDevice)
    fun identifyNode( device: BLEMeshProvisionableDevice)
    fun startProvisioning(unprovisionedNode: BLEMeshProvisionableDevice)
    fun onBind()
    /**
     * These return Unit, so any configuration result has to be observed elsewhere.
     */
    fun getCompositionData()
    fun getDefaultTTL()
    fun getTransmitSet()
    fun getConfigAppKeyAdd()
    fun bindAppKey()
    fun resetState()
    fun stopScan()
    /**
     * Subscribes to the data source's device stream and relays lists that differ from the previous
     * one to getAllDevices. It can be called without starting a scan, and each call adds a
     * subscription.
     */
    fun queryProvisionableDevice()
    fun selectDevice(device: BLEMeshProvisionableDevice)
    /**
     * Accepts null advertisement data and may return null.
     */
    fun getMeshBeacon(advertisementData: AylaBleAdvertisementData?): MeshBeacon?
    fun stopUnprovisionedDevicesScan()
    fun updateSelectedMeshNetwork(json: String)

    /**
     * These setters take whole streams rather than values. The implementation's bodies are empty,
     * so calling them changes none of the getters' results.
     */
    fun setProvisioners(value: Observable<List<BLEMeshProvisioner>>)
    fun setMeshNetworks(value: Observable<LinkedList<BLEMeshNetwork>>)
    fun setMeshNetwork(value: Observable<BLEMeshNetwork>)
    fun setProvisioningState(value: Observable<ProvisioningStates>)
    fun setSelectedMeshNetwork(value: Observable<BLEMeshNetwork>)
    fun setConnectionstate(value: Observable<ConnectionStateData>)
    fun setUnProvisionedMeshNode(value: Observable<UnprovisionedFixtureMeshNode>)
    fun setProvisionedMeshNode(value: Observable<BLEMeshNode>)

    fun setAllDevices(value: Observable<List<BLEMeshProvisionableDevice>>)
    fun setAvailableMeshNetworks(value: Observable<BLEMeshNetwork>)
    fun setSelectedDevice(value: Observable<BLEMeshProvisionableDevice>)
    fun setMeshCreationStatus(value: Observable<MeshCreationStatus>)
    fun setSelectedHubDsn(value: Observable<String>)
}
