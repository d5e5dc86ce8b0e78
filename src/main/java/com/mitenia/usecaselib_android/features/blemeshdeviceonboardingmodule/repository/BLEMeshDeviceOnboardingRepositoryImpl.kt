/*
 * Adapts the onboarding data source to the repository contract, and most methods just pass their
 * arguments to the matching data source call and return its result unchanged. The one piece of
 * state held here is a BehaviorSubject of discovered devices. queryProvisionableDevice subscribes
 * to the data source's device stream, drops consecutive duplicate lists and pushes each new list
 * into that subject. getAllDevices returns the subject itself. Both scan methods start a data
 * source scan and then call queryProvisionableDevice, so the subject only changes after one of
 * them, or queryProvisionableDevice itself, has run.
 */
package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.repository

import android.annotation.SuppressLint
import com.mitenia.aylasdk.localdevice.ble.AylaBleAdvertisementData
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.common.ConnectionStateData
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.datasource.BLEMeshDeviceOnboardingDataSourceInterface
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
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.LinkedList

import no.nordicsemi.android.mesh.MeshBeacon

/**
 * The data source is a public var, so reassigning it redirects every later forwarded call. A relay
 * subscription already made by queryProvisionableDevice stays attached to the instance it was made
 * on.
 */
class BLEMeshDeviceOnboardingRepositoryImpl(
    var bleMeshDeviceOnboardingDataSourceInterface: BLEMeshDeviceOnboardingDataSourceInterface
) : BLEMeshDeviceOnboardingRepositoryInterface {

    override fun getProvisioners(): Observable<List<BLEMeshProvisioner>> {
        return bleMeshDeviceOnboardingDataSourceInterface.getProvisioners()
    }

    override fun getMeshNetworks(): Observable<LinkedList<BLEMeshNetwork>> {
        return bleMeshDeviceOnboardingDataSourceInterface.getMeshNetworks()
    }

    override fun getSelectedMeshNetwork(): Observable<BLEMeshNetwork> {
        return bleMeshDeviceOnboardingDataSourceInterface.getSelectedMeshNetwork()
    }

    /**
     * Maps the repository's connection state onto the data source's bearer connection state
     * stream.
     */
    override fun getConnectionstate(): Observable<ConnectionStateData> {
        return bleMeshDeviceOnboardingDataSourceInterface.getBearerConnectionState()
    }

    override fun getMeshNetwork(): Observable<BLEMeshNetwork> {
        return bleMeshDeviceOnboardingDataSourceInterface.getMeshNetwork()
    }

    override fun getUnProvisionedMeshNode(): Observable<UnprovisionedFixtureMeshNode> {
        return bleMeshDeviceOnboardingDataSourceInterface.getUnProvisionedMeshNode()
    }

    override fun getProvisionedMeshNode(): Observable<BLEMeshNode> {
        return bleMeshDeviceOnboardingDataSourceInterface.getProvisionedMeshNode()
    }

    override fun getProvisioningState(): Observable<ProvisioningStates> {
        return bleMeshDeviceOnboardingDataSourceInterface.getProvisioningState()
    }

    /**
     * Returns the local subject rather than the data source's getAllDevices stream. A subscriber
     * therefore gets the latest relayed list at once, or an empty list if nothing has been relayed
     * yet, and then every later relayed list.
     */
    @SuppressLint("CheckResult")
    override fun getAllDevices(): Observable<List<BLEMeshProvisionableDevice>> {
        return discoveredPeripheralsSubject
    }

    override fun getAvailableMeshNetworks(): Observable<BLEMeshNetwork> {
        return bleMeshDeviceOnboardingDataSourceInterface.getAvailableMeshNetworks()
    }

    override fun getSelectedDevice(): Observable<BLEMeshProvisionableDevice> {
        return bleMeshDeviceOnboardingDataSourceInterface.getSelectedDevice()
    }

    override fun getMeshCreationStatus(): Observable<MeshCreationStatus> {
        return bleMeshDeviceOnboardingDataSourceInterface.getMeshCreationStatus()
    }

    override fun getSelectedHubDsn(): Observable<String> {
        return bleMeshDeviceOnboardingDataSourceInterface.getSelectedHubDsn()
    }

    override fun addProvisioner(meshProvisioner: BLEMeshProvisioner, bleMeshNetwork: BLEMeshNetwork): Completable {
            return bleMeshDeviceOnboardingDataSourceInterface.addProvisioner(meshProvisioner, bleMeshNetwork)
    }

    override fun removeProvisioner(meshProvisioner: BLEMeshProvisioner, bleMeshNetwork: BLEMeshNetwork): Completable {
        return bleMeshDeviceOnboardingDataSourceInterface.removeProvisioner(meshProvisioner, bleMeshNetwork)
    }

    override fun queryNodes(meshNetwork: BLEMeshNetwork): Observable<List<BLEMeshNode>>  {
        return bleMeshDeviceOnboardingDataSourceInterface.queryNodes(meshNetwork)
    }

    /**
     * Returns Unit, so nothing here reports whether the creation succeeded.
     */
    override fun createMeshNetwork(netWorkName: String) {
        bleMeshDeviceOnboardingDataSourceInterface.createMeshNetwork(netWorkName)
    }

    override fun tearDownMeshNetwork(): Completable {
        return bleMeshDeviceOnboardingDataSourceInterface.tearDownMeshNetwork()
    }

    override fun exportMeshNetwork(): Observable<String> {
        return bleMeshDeviceOnboardingDataSourceInterface.exportMeshNetwork()
    }

    override fun addNode(node: BLEMeshNode, toMeshNetwork: BLEMeshNetwork): Observable<Boolean> {
       return bleMeshDeviceOnboardingDataSourceInterface.addNode(node, toMeshNetwork)
    }

    override fun removeNode(node: BLEMeshNode,  fromMeshNetwork:BLEMeshNetwork): Observable<Boolean> {
        return bleMeshDeviceOnboardingDataSourceInterface.removeNode( node, fromMeshNetwork )
    }

    override fun setScanConfiguration(config: ScanConfig): Completable {
        return bleMeshDeviceOnboardingDataSourceInterface.setScanConfiguration(config)
    }

    /**
     * Starts the data source scan first, then attaches the relay that copies discovered device
     * lists into discoveredPeripheralsSubject. Each call adds one more subscription to the data
     * source's device stream.
     */
    override fun scanProvisionableDevices() {
        bleMeshDeviceOnboardingDataSourceInterface.scanProvisionableDevices()
        queryProvisionableDevice()

    }
    /**
     * Uses the same relay and subject as scanProvisionableDevices. getAllDevices therefore reports
     * whatever the data source's device stream emits, whichever scan mode started it.
     */
    override fun scanProvisionedDevices() {
        bleMeshDeviceOnboardingDataSourceInterface.scanProvisionedDevices()
        queryProvisionableDevice()

    }
    override fun connectToDevice(device: BLEMeshProvisionableDevice) {
            bleMeshDeviceOnboardingDataSourceInterface.connectToDevice(device)
    }

    override fun identifyNode( device: BLEMeshProvisionableDevice) {
        bleMeshDeviceOnboardingDataSourceInterface.identifyNode(device)
    }

    override fun startProvisioning(unprovisionedNode: BLEMeshProvisionableDevice) {
        bleMeshDeviceOnboardingDataSourceInterface.startProvisioning(unprovisionedNode)
    }

    override fun onBind() {
        bleMeshDeviceOnboardingDataSourceInterface.onBind()
    }

    override fun getMeshNetworkJson(): String? {
       return bleMeshDeviceOnboardingDataSourceInterface.getMeshNetworkJson()
    }

    override fun loadMeshNetwork(meshNetwork: BLEMeshNetwork) {
        bleMeshDeviceOnboardingDataSourceInterface.loadMeshNetwork(meshNetwork)
    }

    override fun setSelectedMeshNetwork(meshNetwork: BLEMeshNetwork) {
        bleMeshDeviceOnboardingDataSourceInterface.setSelectedMeshNetwork(meshNetwork)
    }

    override fun getCompositionData() {
        bleMeshDeviceOnboardingDataSourceInterface.getCompositionData()
    }

    override fun getDefaultTTL() {
        bleMeshDeviceOnboardingDataSourceInterface.getDefaultTTL()
    }

    override fun getTransmitSet() {
        bleMeshDeviceOnboardingDataSourceInterface.getTransmitSet()
    }

    override fun getConfigAppKeyAdd() {
        bleMeshDeviceOnboardingDataSourceInterface.getConfigAppKeyAdd()
    }

    override fun bindAppKey() {
        bleMeshDeviceOnboardingDataSourceInterface.bindAppKey()
    }

    override fun resetState() {
        bleMeshDeviceOnboardingDataSourceInterface.resetState()
    }

    override fun stopScan() {
        bleMeshDeviceOnboardingDataSourceInterface.stopScan()

    }

    /**
     * Backs getAllDevices. createDefault makes the first value an empty list, so subscribers never
     * wait for a scan before receiving something. Only onNext in queryProvisionableDevice writes
     * to it.
     */
    val discoveredPeripheralsSubject: BehaviorSubject<List<BLEMeshProvisionableDevice>> =
        BehaviorSubject.createDefault(emptyList())


    /**
     * Relays the data source's device lists into discoveredPeripheralsSubject.
     * distinctUntilChanged compares each list with the previous one using equals and drops
     * repeats. For example, emissions [A], [A], [A, B], [A] reach the subject as [A], [A, B], [A],
     * because only consecutive duplicates are skipped.
     */
    @SuppressLint("MissingPermission", "CheckResult")
    override fun queryProvisionableDevice() {
        bleMeshDeviceOnboardingDataSourceInterface.getAllDevices()
            .distinctUntilChanged()
            .subscribe(object : Observer<List<BLEMeshProvisionableDevice>> {
                override fun onSubscribe(d: Disposable) {
                }

                // Replaces the whole list in the subject, so subscribers always see the full
                // current set rather than single additions.
                override fun onNext(provisionableDevices: List<BLEMeshProvisionableDevice>) {
                    discoveredPeripheralsSubject.onNext(provisionableDevices)
                }

                // An error or completion ends this relay without touching the subject, so
                // subscribers keep seeing the last list that was relayed.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }



    override fun selectDevice(device: BLEMeshProvisionableDevice) {
        bleMeshDeviceOnboardingDataSourceInterface.selectDevice(device)

    }

    override fun clearScanList() {
        bleMeshDeviceOnboardingDataSourceInterface.clearScanList()
    }

    /**
     * Passes null advertisement data straight through, and returns whatever the data source gives
     * back, null included.
     */
    override fun getMeshBeacon(advertisementData: AylaBleAdvertisementData?): MeshBeacon? {
        return bleMeshDeviceOnboardingDataSourceInterface.getMeshBeacon(advertisementData)
    }

    override fun stopUnprovisionedDevicesScan() {
       bleMeshDeviceOnboardingDataSourceInterface.stopUnprovisionedDevicesScan()
    }

    override fun updateSelectedMeshNetwork(json: String) {
    bleMeshDeviceOnboardingDataSourceInterface.updateSelectedMeshNetwork(json)
    }

    override fun setMeshCreationStatus(status: MeshCreationStatus) {
        bleMeshDeviceOnboardingDataSourceInterface.setMeshCreationStatus(status)
    }

    override fun setSelectedHub(dsn: String) {
        bleMeshDeviceOnboardingDataSourceInterface.setSelectedHub(dsn)
    }

    /**
     * These Observable-taking setters leave their argument unused. The matching getters keep
     * returning the data source's streams, or the local subject in the case of getAllDevices.
     */
    override fun setUnProvisionedMeshNode(value: Observable<UnprovisionedFixtureMeshNode>) {
    }

    override fun setAllDevices(value: Observable<List<BLEMeshProvisionableDevice>>) {
    }

    override fun setConnectionstate(value: Observable<ConnectionStateData>) {
    }

    override fun setAvailableMeshNetworks(value: Observable<BLEMeshNetwork>) {
    }

    override fun setSelectedMeshNetwork(value: Observable<BLEMeshNetwork>) {
    }

    override fun setMeshNetwork(value: Observable<BLEMeshNetwork>) {
    }
    override fun setMeshCreationStatus(value: Observable<MeshCreationStatus>) {
    }

    override fun setSelectedHubDsn(value: Observable<String>) {
    }

    override fun setSelectedDevice(value: Observable<BLEMeshProvisionableDevice>) {
    }

    override fun setMeshNetworks(value: Observable<LinkedList<BLEMeshNetwork>>) {
    }

    override fun setProvisionedMeshNode(value: Observable<BLEMeshNode>) {
    }

    override fun setProvisioners(value: Observable<List<BLEMeshProvisioner>>) {
    }

    override fun setProvisioningState(value: Observable<ProvisioningStates>) {
    }
}
