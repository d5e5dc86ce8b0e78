/*
 * Declares the contract for onboarding Bluetooth mesh devices. It covers scanning for
 * provisionable devices and a hub, choosing, connecting and provisioning them, and creating,
 * loading, editing, exporting and tearing down mesh networks with their nodes and provisioners.
 * State is published as RxJava Observable properties, while work is requested through methods that
 * return Unit, Completable or Observable. Methods that return Unit report nothing to the caller,
 * so any outcome of them can only reach a caller through the observable properties.
 */
package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.usecase

import com.mitenia.aylasdk.localdevice.ble.AylaBleAdvertisementData
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.common.ConnectionStateData
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.common.OnboardingType
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshNetwork
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshNode
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshProvisionableDevice
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshProvisioner
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.ProvisioningStates
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.ScanConfig
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.UnprovisionedFixtureMeshNode
import com.mitenia.usecaselib_android.wrapper.Optional
import com.mitenia.uselib_android.features.blemeshdeviceonboardingmodule.common.MeshCreationStatus

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.LinkedList

import kotlin.Pair

import no.nordicsemi.android.mesh.MeshBeacon

interface BLEMeshDeviceOnboardingUsecaseInterface {
    fun scanProvisionableDevices()
    fun stopScan()
    /**
     * Returns a PublishSubject rather than an Observable, so a holder can also push values into
     * it, and a subscriber sees only values emitted after it subscribes.
     */
    fun isDeivceNameUpdateSuccess(): PublishSubject<Boolean>
    fun selectDevice(device: BLEMeshProvisionableDevice)
    fun rescan()
    /**
     * RxJava 3 streams cannot carry null, so a possibly absent hub is wrapped in Optional. This
     * property and the ones after it are declared var, so an implementation must let them be
     * reassigned, and a subscriber holding an earlier Observable keeps that one and does not see a
     * replacement.
     */
    var identifiedHub: Observable<Optional<BLEMeshProvisionableDevice?>>
    var hubConnectionState: Observable<ConnectionStateData>
    var selectedHubDsn: Observable<String>
    var onboardedDeviceId: Observable<Pair<String, OnboardingType>>
    /**
     * Each emission pairs the onboarding type with a Throwable that may be null, so a pair can
     * arrive with no error attached.
     */
    var onboardingSuccess: Observable<Pair<OnboardingType, Throwable?>>
    var meshCreationStatus: Observable<MeshCreationStatus>
    var meshNetworkLoaded: Observable<Boolean>
    var meshNetworks: Observable<LinkedList<BLEMeshNetwork>>
    var meshNetwork: Observable<BLEMeshNetwork>
    var selectedMeshNetwork: Observable<BLEMeshNetwork>
    fun removeAylaDevice(): Observable<Boolean>
    var provisioningState: Observable<ProvisioningStates>
    var connectionstate: Observable<ConnectionStateData>
    var identifiedDevices: Observable<List<BLEMeshProvisionableDevice>>
    var provisionedDevices: Observable<List<BLEMeshProvisionableDevice>>
    var allDevices: Observable<List<BLEMeshProvisionableDevice>>
    fun getAllFixtureDevices(): Observable<List<BLEMeshProvisionableDevice>>

    var availableMeshNetworks: Observable<BLEMeshNetwork>
    var selectedDevice: Observable<BLEMeshProvisionableDevice>
    var provisionedMeshNode: Observable<BLEMeshNode>
    var provisioners: Observable<List<BLEMeshProvisioner>>
    var unProvisionedMeshNode: Observable<UnprovisionedFixtureMeshNode>
    /**
     * Takes the same MeshCreationStatus type that the meshCreationStatus stream emits.
     */
    fun setMeshCreationStatus(status: MeshCreationStatus)

    fun addNode(node: BLEMeshNode, toMeshNetwork: BLEMeshNetwork): Observable<Boolean>

    fun createMeshNetwork(netWorkName: String)

    fun loadMeshNetwork(meshNetwork: BLEMeshNetwork)

    fun setSelectedMeshNetwork(meshNetwork: BLEMeshNetwork)

    fun tearDownMeshNetwork(): Completable

    fun setScanConfiguration(config: ScanConfig): Completable

    fun clearScanList()

    fun connectToDevice(device: BLEMeshProvisionableDevice)

    fun queryNodes(meshNetwork: BLEMeshNetwork): Observable<List<BLEMeshNode>>

    /**
     * The return type allows null, so callers must handle a missing network JSON;
     * updateSelectedMeshNetwork below takes a JSON String back in.
     */
    fun getMeshNetworkJson(): String?

    fun updateSelectedMeshNetwork(json: String)

    fun removeProvisioner(meshProvisioner: BLEMeshProvisioner, bleMeshNetwork: BLEMeshNetwork): Completable

    fun removeNode(node: BLEMeshNode, fromMeshNetwork: BLEMeshNetwork): Observable<Boolean>

    /**
     * Reads a mesh library MeshBeacon out of Ayla advertisement data, or returns null when none is
     * produced.
     */
    fun getMeshBeacon(advertisementData: AylaBleAdvertisementData): MeshBeacon?

    fun addProvisioner(meshProvisioner: BLEMeshProvisioner, bleMeshNetwork: BLEMeshNetwork): Completable

    fun exportMeshNetwork(): Observable<String>

    fun identifyHub(): Completable

    /**
     * Unlike startProvisioning, this accepts a null device.
     */
    fun startHubProvisioning(provisionableDevice: BLEMeshProvisionableDevice?)

    fun addDeviceToHome()

    fun startProvisioning(device: BLEMeshProvisionableDevice)

    fun stopUnprovisionedDevicesScan()

    fun scanProvisionedDevices()

    fun identifyNode(device: BLEMeshProvisionableDevice)

    fun saveMetadata()

    fun retry()
}
