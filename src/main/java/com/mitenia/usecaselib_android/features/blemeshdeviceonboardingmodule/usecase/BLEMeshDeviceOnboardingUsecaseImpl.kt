/*
 * Runs BLE mesh onboarding for a hub or a fixture as a state machine on top of the repository,
 * which holds the shared state: mesh creation status, selected hub DSN, selected device and
 * selected mesh network. The init block subscribes to those repository streams and moves the flow
 * along. Status create builds or loads a network. Created clears the scan, parks the selected
 * device and scans. The scan and selected-device observers then connect, identify, provision and
 * bind the device. Connected saves the network JSON as metadata, and synced either adds the hub to
 * the home or reports fixture success. Outcomes reach callers through the subjects below, with all
 * callbacks on the io scheduler.
 */
package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.usecase

import android.util.Log

import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.localdevice.ble.AylaBleAdvertisementData
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.common.ConnectionStateData
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.common.OnboardingType
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshNetwork
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshNode
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshProvisionableDevice
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshProvisioner
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.ProvisioningStates
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.ProvisioningStatus
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.ScanConfig
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.UnprovisionedFixtureMeshNode
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.repository.BLEMeshDeviceOnboardingRepositoryInterface
import com.mitenia.usecaselib_android.features.onboarding.domain.usecase.OnBoardingDeviceUsecase
import com.mitenia.usecaselib_android.wrapper.Optional
import com.mitenia.uselib_android.features.blemeshdeviceonboardingmodule.common.MeshCreationStatus

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.LinkedList

import no.nordicsemi.android.mesh.MeshBeacon

/**
 * autoIdentify is read only by autoConnectAndIdentify. supportedHubOEMModels decides which renamed
 * devices count as hubs, and an oemModel missing from the list is ignored.
 */
class BLEMeshDeviceOnboardingUsecaseImpl(var bleMeshDeviceOnboardingRepositoryInterface: BLEMeshDeviceOnboardingRepositoryInterface,
                                          val onBoardingDeviceUsecase: OnBoardingDeviceUsecase,
                                          val autoIdentify: Boolean,
                                          val supportedHubOEMModels: List<String>) : BLEMeshDeviceOnboardingUsecaseInterface {
    /**
     * Built at construction, before init runs. distinctUntilChanged stops an equal repeated scan
     * list from re-running the device match in init.
     */
    override var allDevices: Observable<List<BLEMeshProvisionableDevice>> =
        bleMeshDeviceOnboardingRepositoryInterface.getAllDevices().distinctUntilChanged()
    override var availableMeshNetworks: Observable<BLEMeshNetwork> =
        bleMeshDeviceOnboardingRepositoryInterface.getAvailableMeshNetworks()

    /**
     * Emits true only when a supported hub model is renamed. As a PublishSubject it gives late
     * subscribers nothing from earlier emissions.
     */
    var deviceNameUpdatedSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Starts holding an empty Optional, so subscribers always get a value: null until identifyHub
     * finds the hub, then the matched device.
     */
    val identifiedHubSubject: BehaviorSubject<Optional<BLEMeshProvisionableDevice?>> =
        BehaviorSubject.createDefault(Optional(null))
    val meshNetworkLoadedSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * The second element is the error, and null there means the onboarding of that type succeeded.
     */
    val onboardingSuccessSubject: PublishSubject<Pair<OnboardingType, Throwable?>> =
        PublishSubject.create()
    /**
     * Carries the hub DSN with AYLA_DEVICE_ONBOARDING, or an empty string with FIXTURE_ONBOARDING,
     * emitted when the status reaches synced.
     */
    val onBoardedDeviceIdSubject: PublishSubject<Pair<String, OnboardingType>> =
        PublishSubject.create()

    /**
     * The streams used here are getter-only properties with no backing field, so reading them
     * before their declarations below is valid. None of these subscriptions is disposed, so each
     * lives as long as its repository stream.
     */
    init {
        selectedMeshNetwork
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()).subscribe(object : Observer<BLEMeshNetwork> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(meshNetwork: BLEMeshNetwork) {
                    // scanProvisionedDevices selects BLEMeshNetwork(null), which this check skips,
                    // so only a real network restarts creation.
                    if(meshNetwork.meshNetwork != null) {
                        setMeshCreationStatus(MeshCreationStatus.create)
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
        onBoardingDeviceUsecase.deviceNameUpdatedSubject.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()).subscribe(object : Observer<AylaDevice> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(aylaDevice: AylaDevice) {
                    // Storing the hub DSN as the selected hub makes the following create step
                    // build a new network named by the DSN instead of loading the selected one.
                    if(supportedHubOEMModels.contains(aylaDevice.oemModel)) {
                        deviceNameUpdatedSubject.onNext(true)
                        bleMeshDeviceOnboardingRepositoryInterface.setSelectedHub(aylaDevice.dsn)
                        setMeshCreationStatus(MeshCreationStatus.create)
                    }

                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })

        meshCreationStatus
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<MeshCreationStatus> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(meshCreationStatus: MeshCreationStatus) {
                    when (meshCreationStatus) {
                        MeshCreationStatus.create -> {
                            // The DSN is copied out inside subscribe. It is set only if
                            // selectedHubDsn emits synchronously during take(1). Otherwise it
                            // stays empty and the fixture branch is taken.
                            var dsn = ""
                            selectedHubDsn.take(1).subscribe {
                                dsn = it
                            }
                            if (dsn.isNotEmpty()) {
                                Log.d("Transformer/ OnBoarding ", " MeshCreationStatus Creating Mesh Netwok")
                                // The hub DSN is passed as the network name.
                                createMeshNetwork(dsn)
                            } else {
                                Log.d("Transformer/ OnBoarding ", "Loading Mesh Network for Fixture")
                                var meshNetwork: BLEMeshNetwork? = null
                                selectedMeshNetwork.take(1).subscribe {
                                    meshNetwork = it
                                }
                                // This needs selectedMeshNetwork to emit synchronously. If it does
                                // not, meshNetwork is still null and the non-null assertion
                                // throws.
                                loadMeshNetwork(meshNetwork!!)
                            }
                        }
                        MeshCreationStatus.createFailed -> {
                            Log.d("Transformer/ OnBoarding ", "MeshCreationStatus createFailed")
                            // A failed creation goes straight back to create, so creation is
                            // retried for as long as it keeps failing.
                            setMeshCreationStatus(MeshCreationStatus.create)
                        }
                        MeshCreationStatus.created -> {
                            Log.d("Transformer/ OnBoarding ", "MeshCreationStatus created")
                            // Clearing old results first stops a stale list entry from matching
                            // the target before the new scan reports it.
                            clearScanList()
                            // The placeholder device has status none and no connection state, so
                            // it matches no branch of the selected-device observer. That parks the
                            // flow until the scan observer selects the real device.
                            selectDevice(BLEMeshProvisionableDevice(provisioningStates = ProvisioningStates(ProvisioningStatus.none, null, null)))
                            scanProvisionableDevices()
                        }
                        MeshCreationStatus.connect -> {
                            Log.d("Transformer/ OnBoarding ", "MeshCreationStatus Connecgt")
                        }
                        MeshCreationStatus.connected -> {
                            Log.d("Transformer/ OnBoarding ", "MeshCreationStatus Connected")
                            // saveMetadata sets synced only after the metadata upload completes.
                            // If it fails, the status stays connected.
                            saveMetadata()
                        }

                        MeshCreationStatus.synced -> {
                            Log.d("Transformer/ OnBoarding ", "MeshCreationStatus Synced")
                            var dsn = ""
                            selectedHubDsn.take(1).subscribe { dsn = it }
                            // A non-empty DSN means a hub is being onboarded, so its success
                            // depends on addDeviceToHome. An empty DSN is a fixture, which
                            // succeeds at once with a null error.
                            if(dsn.isNotEmpty()) {
                                onBoardedDeviceIdSubject.onNext(Pair(dsn, OnboardingType.AYLA_DEVICE_ONBOARDING))
                                addDeviceToHome()
                            } else {
                                onBoardedDeviceIdSubject.onNext(Pair("", OnboardingType.FIXTURE_ONBOARDING))
                                onboardingSuccessSubject.onNext(Pair(OnboardingType.FIXTURE_ONBOARDING, null))
                            }
                        }

                        MeshCreationStatus.none -> {
                            // None is set by setSelectedMeshNetwork just before it switches
                            // networks, so nothing runs here.
                            Log.d("Transformer/ OnBoarding ", "MeshCreationStatus None")
                        }

                        else -> {
                        }
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })

        allDevices
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<List<BLEMeshProvisionableDevice>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(devices: List<BLEMeshProvisionableDevice>) {
                    var dsn = ""
                    selectedHubDsn.take(1).subscribe { dsn = it }
                    // Matching runs only during hub onboarding, which needs a non-empty DSN.
                    // Fixture scans pass through untouched.
                    if(dsn.isNotEmpty() && devices.isNotEmpty()) {
                        // Match the scanned device against the one picked for onboarding
                        val device = devices.filter {
                                // Compares BLE addresses with the device chosen in
                                // onBoardingDeviceUsecase. Example: for scanned addresses A and B
                                // with target B, B is picked. If the target is unset, only devices
                                // with a null address would match.
                                it.device?.address == onBoardingDeviceUsecase.selectedBLEMeshDeviceSubject.value?.value?.device?.address
                        }.firstOrNull()

                        if(device != null) {
                            Log.d("Transformer/ OnBoarding ", "Scanned Transformer found")
                            // The list element is mutated in place to disconnected and
                            // Unprovisioned. Selecting it then makes the selected-device observer
                            // call connectToDevice.
                            device.provisioningStates = ProvisioningStates(ProvisioningStatus.Unprovisioned, null, null)
                            device.connectionState = false
                            selectDevice(device)
                            stopScan()
                        }
                        return
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })


        selectedDevice
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<BLEMeshProvisionableDevice> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(device: BLEMeshProvisionableDevice) {
                    // A device flagged as failed stops the flow here until retry clears the flag
                    // and selects it again.
                    if(device.isMeshConfigurationFailed == true) {
                        return
                    }
                    // Advance the provisioning flow according to the connection and provisioning state
                    if (device.connectionState == true && device.provisioningStates.provisioningState == ProvisioningStatus.Identified) {
                        Log.d("Transformer/Fixture  OnBoarding ", "Calling Provision")
                        bleMeshDeviceOnboardingRepositoryInterface.startProvisioning(device)
                    } else if (device.connectionState == false && device.provisioningStates.provisioningState == ProvisioningStatus.Provisioned) {
                        Log.d("Transformer/Fixture  OnBoarding ", "Calling OnBind")
                        bleMeshDeviceOnboardingRepositoryInterface.onBind()
                    } else if (device.connectionState == true && device.provisioningStates.provisioningState == ProvisioningStatus.Unprovisioned) {
                        Log.d("Transformer/Fixture  OnBoarding ", "Calling Identify")
                        identifyNode(device)
                    } else if (device.connectionState == false && device.provisioningStates.provisioningState == ProvisioningStatus.Unprovisioned) {
                        Log.d("Transformer/Fixture  OnBoarding ", "Calling Connect")
                        connectToDevice(device)
                    } else if (device.connectionState == true && device.provisioningStates.provisioningState == ProvisioningStatus.RecievedComposionDataFailed) {
                        // Each connected configuration failure resets repository state and then
                        // re-sends the same step. This class sets no retry limit.
                        Log.d("Transformer/Fixture  OnBoarding ", "Composition Data Failed")
                        bleMeshDeviceOnboardingRepositoryInterface.resetState()
                        bleMeshDeviceOnboardingRepositoryInterface.getCompositionData()
                    } else if (device.connectionState == true && device.provisioningStates.provisioningState == ProvisioningStatus.RecievedDefaultTTLFailed) {
                        Log.d("Transformer/Fixture  OnBoarding ", "Default TTL Failed")
                        bleMeshDeviceOnboardingRepositoryInterface.resetState()
                        bleMeshDeviceOnboardingRepositoryInterface.getDefaultTTL()
                    } else if (device.connectionState == true && device.provisioningStates.provisioningState == ProvisioningStatus.RecievedConfigNetworkTransmitSetFailed) {
                        Log.d("Transformer/Fixture  OnBoarding ", " Transmit Set Failed")
                        bleMeshDeviceOnboardingRepositoryInterface.resetState()
                        bleMeshDeviceOnboardingRepositoryInterface.getTransmitSet()
                    } else if (device.connectionState == true && device.provisioningStates.provisioningState == ProvisioningStatus.RecievedConfigAppKeyAddFailed) {
                        Log.d("Transformer/Fixture  OnBoarding ", "Config App Key Add Failed")
                        bleMeshDeviceOnboardingRepositoryInterface.resetState()
                        bleMeshDeviceOnboardingRepositoryInterface.getConfigAppKeyAdd()
                    } else if (device.connectionState == true && device.provisioningStates.provisioningState == ProvisioningStatus.RecievedConfigModelAppBindFailed) {
                        Log.d("Transformer/Fixture  OnBoarding ", "App Bind failed")
                        bleMeshDeviceOnboardingRepositoryInterface.resetState()
                        bleMeshDeviceOnboardingRepositoryInterface.bindAppKey()
                    } else if (device.connectionState == false && device.provisioningStates.provisioningState == ProvisioningStatus.ProvisioningFailed) {
                        // Falling back to created clears the scan list and scans again, restarting
                        // the search for the device.
                        Log.d("Transformer/Fixture  OnBoarding ", "Provisioning Failed")
                        setMeshCreationStatus(MeshCreationStatus.created)
                    } else if (device.connectionState == true && device.provisioningStates.provisioningState == ProvisioningStatus.RecievedConfigModelAppBind) {
                        bleMeshDeviceOnboardingRepositoryInterface.resetState()
                        Log.d("Transformer/Fixture  OnBoarding ", "OnBind Complete")
                        // Connected triggers saveMetadata through the status observer.
                        setMeshCreationStatus(MeshCreationStatus.connected)
                    }

                    else if (device.connectionState == false && device.provisioningStates.provisioningState == ProvisioningStatus.provisionable_scanning_failed) {
                        // A failed provisionable scan resets state and restarts scanning through
                        // created, like a provisioning failure.
                        Log.d("Transformer/Fixture  OnBoarding ", "Provisioning Failed")
                        bleMeshDeviceOnboardingRepositoryInterface.resetState()
                        setMeshCreationStatus(MeshCreationStatus.created)
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }


    /**
     * These getters return the repository stream on every read, and the empty setters discard any
     * assignment.
     */
    override var provisioners: Observable<List<BLEMeshProvisioner>>
        get() {
            return bleMeshDeviceOnboardingRepositoryInterface.getProvisioners()
        }
        set(value) {}

    override var meshNetworks: Observable<LinkedList<BLEMeshNetwork>>
        get() {
            return bleMeshDeviceOnboardingRepositoryInterface.getMeshNetworks()
        }
        set(value) {}

    override var selectedMeshNetwork: Observable<BLEMeshNetwork>
        get() {
            return bleMeshDeviceOnboardingRepositoryInterface.getSelectedMeshNetwork()
        }
        set(value) {}

    override var selectedDevice: Observable<BLEMeshProvisionableDevice>
        get() {
            return bleMeshDeviceOnboardingRepositoryInterface.getSelectedDevice()
        }
        set(value) {}

    /**
     * Same source as allDevices, but each read builds a new chain instead of sharing the one made
     * at construction.
     */
    override var identifiedDevices: Observable<List<BLEMeshProvisionableDevice>>
        get() {
            return bleMeshDeviceOnboardingRepositoryInterface.getAllDevices().distinctUntilChanged()
        }
        set(value) {}

    override fun rescan() {
        bleMeshDeviceOnboardingRepositoryInterface.resetState()
        // Created makes the status observer clear the list, park the selected device and scan
        // again.
        setMeshCreationStatus(MeshCreationStatus.created)
    }

    override fun retry() {
        bleMeshDeviceOnboardingRepositoryInterface.resetState()
        // blockingFirst blocks the calling thread until the repository's selected device emits.
        val device = selectedDevice.blockingFirst()
        device.isMeshConfigurationFailed = false
        // Selecting the same device again with the flag cleared makes the selected-device observer
        // dispatch again from its current state.
        selectDevice(device)
    }

    override var provisionedDevices: Observable<List<BLEMeshProvisionableDevice>>
        get() {
            return bleMeshDeviceOnboardingRepositoryInterface.getAllDevices().distinctUntilChanged().map {
                // Because && binds tighter than ||, a device is kept if it is connected and
                // Provisioned, or if isProvisionedDevice is set. Example: a disconnected device
                // with isProvisionedDevice true is kept.
                it.filter { it.connectionState == true && it.provisioningStates.provisioningState == ProvisioningStatus.Provisioned || it.isProvisionedDevice }
                    .sortedBy { it.id ?: "" }
            }
        }
        set(value) {}

    override var connectionstate: Observable<ConnectionStateData>
        get() {
            return bleMeshDeviceOnboardingRepositoryInterface.getConnectionstate()
        }
        set(value) {}

    override var meshNetwork: Observable<BLEMeshNetwork>
        get() {
            return bleMeshDeviceOnboardingRepositoryInterface.getMeshNetwork()
        }
        set(value) {}

    override var unProvisionedMeshNode: Observable<UnprovisionedFixtureMeshNode>
        get() {
            return bleMeshDeviceOnboardingRepositoryInterface.getUnProvisionedMeshNode()
        }
        set(value) {}

    override var provisionedMeshNode: Observable<BLEMeshNode>
        get() {
            return bleMeshDeviceOnboardingRepositoryInterface.getProvisionedMeshNode()
        }
        set(value) {}

    override var provisioningState: Observable<ProvisioningStates>
        get() {
            return bleMeshDeviceOnboardingRepositoryInterface.getProvisioningState()
        }
        set(value) {}

    override fun isDeivceNameUpdateSuccess(): PublishSubject<Boolean> {
       // Returns the subject itself, so callers can also push values into it.
       return deviceNameUpdatedSubject
    }

    override var identifiedHub: Observable<Optional<BLEMeshProvisionableDevice?>>
        get() {
            return identifiedHubSubject
        }
        set(value) {}

    override var hubConnectionState: Observable<ConnectionStateData>
        get() {
            // Same stream as connectionstate.
            return connectionstate
        }
        set(value) {}

    override var meshCreationStatus: Observable<MeshCreationStatus>
        get() {
            return bleMeshDeviceOnboardingRepositoryInterface.getMeshCreationStatus()
        }
        set(value) {}

    override fun getAllFixtureDevices(): Observable<List<BLEMeshProvisionableDevice>> {
        return allDevices
            .distinctUntilChanged()
            .map { it.filter { device ->  !(device.device?.name?.lowercase()?.startsWith("tr") ?: false)}}
    }

    override var meshNetworkLoaded: Observable<Boolean>
        get() {
            return meshNetworkLoadedSubject
        }
        set(value) {}

    override var onboardingSuccess: Observable<Pair<OnboardingType, Throwable?>>
        get() {
            return onboardingSuccessSubject
        }
        set(value) {}

    override var onboardedDeviceId: Observable<Pair<String, OnboardingType>>
        get() {
            return onBoardedDeviceIdSubject
        }
        set(value) {}

    override var selectedHubDsn: Observable<String>
        get() {
            return bleMeshDeviceOnboardingRepositoryInterface.getSelectedHubDsn()
        }
        set(value) {}

    /**
     * Nothing runs until the observer below subscribes. The result reaches callers only through
     * onboardingSuccessSubject.
     */
    override fun addDeviceToHome() {
        onBoardingDeviceUsecase.addDeviceToHome()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    onboardingSuccessSubject.onNext(Pair(OnboardingType.AYLA_DEVICE_ONBOARDING, e))
                }

                override fun onComplete() {
                    onboardingSuccessSubject.onNext(Pair(OnboardingType.AYLA_DEVICE_ONBOARDING, null))
                    // Clearing the hub DSN on success makes the next create step load the selected
                    // network as a fixture. After an error the DSN is kept.
                    bleMeshDeviceOnboardingRepositoryInterface.setSelectedHub("")
                }
            })
    }

    override fun removeAylaDevice(): Observable<Boolean> {
        // The hub DSN is cleared before removal starts, whatever its outcome. The returned stream
        // does nothing until the caller subscribes.
        bleMeshDeviceOnboardingRepositoryInterface.setSelectedHub("")
        return onBoardingDeviceUsecase.removeDevice()
    }

    private fun autoConnectAndIdentify() {
        // Returns at once unless autoIdentify is true.
        if (autoIdentify != true) return
        bleMeshDeviceOnboardingRepositoryInterface.getAllDevices()
            .distinctUntilChanged()
            .subscribe(object : Observer<List<BLEMeshProvisionableDevice>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(peripherals: List<BLEMeshProvisionableDevice>) {
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }






    override fun addProvisioner(meshProvisioner: BLEMeshProvisioner, bleMeshNetwork: BLEMeshNetwork): Completable {
        return bleMeshDeviceOnboardingRepositoryInterface.addProvisioner(meshProvisioner, bleMeshNetwork)
    }

    override fun removeProvisioner(meshProvisioner: BLEMeshProvisioner, bleMeshNetwork: BLEMeshNetwork): Completable {
        return bleMeshDeviceOnboardingRepositoryInterface.removeProvisioner(meshProvisioner, bleMeshNetwork)
    }

    override fun queryNodes(meshNetwork: BLEMeshNetwork): Observable<List<BLEMeshNode>> {
        return bleMeshDeviceOnboardingRepositoryInterface.queryNodes(meshNetwork)
    }


    /**
     * The init block passes the selected hub DSN here as the network name.
     */
    override fun createMeshNetwork(netWorkName: String) {
        return bleMeshDeviceOnboardingRepositoryInterface.createMeshNetwork(netWorkName)
    }

    override fun tearDownMeshNetwork(): Completable {
        return bleMeshDeviceOnboardingRepositoryInterface.tearDownMeshNetwork()
    }

    override fun exportMeshNetwork(): Observable<String> {
        return bleMeshDeviceOnboardingRepositoryInterface.exportMeshNetwork()
    }

    override fun addNode(node: BLEMeshNode, toMeshNetwork: BLEMeshNetwork): Observable<Boolean> {
        return bleMeshDeviceOnboardingRepositoryInterface.addNode(node, toMeshNetwork)
    }

    /**
     * This is the main trigger of the flow: the repository's selected-device stream feeds the
     * dispatch observer in init.
     */
    override fun selectDevice(device: BLEMeshProvisionableDevice) {
        return bleMeshDeviceOnboardingRepositoryInterface.selectDevice(device)
    }

    override fun removeNode(node: BLEMeshNode, fromMeshNetwork: BLEMeshNetwork): Observable<Boolean> {
        return bleMeshDeviceOnboardingRepositoryInterface.removeNode(node, fromMeshNetwork)
    }

    override fun setScanConfiguration(config: ScanConfig): Completable {
        return bleMeshDeviceOnboardingRepositoryInterface.setScanConfiguration(config)
    }

    override fun scanProvisionableDevices() {
         return bleMeshDeviceOnboardingRepositoryInterface.scanProvisionableDevices()
    }

    override fun scanProvisionedDevices() {
        // Selecting a network with a null inner network resets state and sets status none. The
        // network observer in init skips it, so no creation starts.
        setSelectedMeshNetwork(BLEMeshNetwork(null))
        return bleMeshDeviceOnboardingRepositoryInterface.scanProvisionedDevices()
    }

    override fun connectToDevice(device: BLEMeshProvisionableDevice) {
        return bleMeshDeviceOnboardingRepositoryInterface.connectToDevice(device)
    }

    override fun identifyNode(device: BLEMeshProvisionableDevice) {
        return bleMeshDeviceOnboardingRepositoryInterface.identifyNode(device)
    }

    override fun getMeshNetworkJson(): String? {
       return bleMeshDeviceOnboardingRepositoryInterface.getMeshNetworkJson()
    }

    override fun clearScanList() {
        return bleMeshDeviceOnboardingRepositoryInterface.clearScanList()
    }

    override fun getMeshBeacon(advertisementData: AylaBleAdvertisementData): MeshBeacon? {
        return bleMeshDeviceOnboardingRepositoryInterface.getMeshBeacon(advertisementData)
    }

    override fun loadMeshNetwork(meshNetwork: BLEMeshNetwork) {
        return bleMeshDeviceOnboardingRepositoryInterface.loadMeshNetwork(meshNetwork)
    }

    /**
     * The order is reset, then none, then the new network. The network observer in init then sets
     * create if the network is non-null, so none always comes before create.
     */
    override fun setSelectedMeshNetwork(meshNetwork: BLEMeshNetwork) {
        bleMeshDeviceOnboardingRepositoryInterface.resetState()
        setMeshCreationStatus(MeshCreationStatus.none)
        bleMeshDeviceOnboardingRepositoryInterface.setSelectedMeshNetwork(meshNetwork)
    }

    override fun stopScan() {
        return bleMeshDeviceOnboardingRepositoryInterface.stopScan()
    }

    override fun stopUnprovisionedDevicesScan() {
       return bleMeshDeviceOnboardingRepositoryInterface.stopUnprovisionedDevicesScan()
    }

    override fun updateSelectedMeshNetwork(json: String) {
        bleMeshDeviceOnboardingRepositoryInterface.updateSelectedMeshNetwork(json)
    }

    /**
     * Statuses set here come back through the repository stream to the observer in init. Calls
     * made from inside that observer therefore re-enter the flow.
     */
    override fun setMeshCreationStatus(status: MeshCreationStatus) {
        bleMeshDeviceOnboardingRepositoryInterface.setMeshCreationStatus(status)
    }

    override fun saveMetadata() {
        val meshnetworkJSON = getMeshNetworkJson()
        Log.d("Transformer/ Onboarding", "Saving Meta Data ")
        var meshName: String? = null
        // meshName is copied out only if meshNetwork emits synchronously on subscribe. If meshName
        // or the JSON is null, nothing is saved and the status stays connected.
        meshNetwork.subscribe { meshName = it.meshNetwork?.meshName }
        if(meshName != null && meshnetworkJSON != null) {
            onBoardingDeviceUsecase.setDeviceMetaData("meshNetwork",
                meshName ?: "", meshnetworkJSON).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(object : CompletableObserver {
                    override fun onSubscribe(d: Disposable) {

                    }

                    // The onboarding type is chosen the same way as in the synced step: a
                    // non-empty hub DSN means Ayla device onboarding.
                    override fun onError(e: Throwable) {
                        var dsn = ""
                        selectedHubDsn.take(1).subscribe { dsn = it }
                        val type = if (dsn.isNotEmpty()) OnboardingType.AYLA_DEVICE_ONBOARDING else OnboardingType.FIXTURE_ONBOARDING
                        onboardingSuccessSubject.onNext(Pair(type, e))
                    }

                    override fun onComplete() {
                        // The selected network is updated with the same JSON that was just saved
                        // before the status moves to synced.
                        updateSelectedMeshNetwork(meshnetworkJSON)
                        setMeshCreationStatus(MeshCreationStatus.synced)
                    }
                })
        }
    }

    override fun startHubProvisioning(provisionableDevice: BLEMeshProvisionableDevice?) {
        // Runs only when the wrapped BLE device is present. It calls this class's
        // startProvisioning, not the repository's.
        if (provisionableDevice?.device != null) {
                startProvisioning(provisionableDevice)
        }
    }

    override fun identifyHub(): Completable {
        // Each subscription to the Completable starts a new watch on identifiedDevices. It never
        // errors, and it completes only when a device matches the target address.
        return Completable.create { completableEmitter ->
            this.identifiedDevices.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<List<BLEMeshProvisionableDevice>> {
                    private var disposable: Disposable? = null
                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }
                    override fun onNext(devices: List<BLEMeshProvisionableDevice>) {
                        if(devices.isNotEmpty()) {
                            val device = devices.filter {
                                it.device?.address == onBoardingDeviceUsecase.selectedBLEMeshDeviceSubject.value?.value?.device?.address
                            }.firstOrNull()
                            if(device != null) {
                                Log.d("Transformer/ OnBoarding ", "Scanned Transformer found")
                                // The match becomes the hub in identifiedHubSubject, the scan
                                // stops, and the inner subscription is disposed after completing,
                                // so later lists are ignored.
                                identifiedHubSubject.onNext(Optional(device))
                                stopScan()
                                completableEmitter.onComplete()
                                disposable?.dispose()
                            }
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
        }
    }

    override fun startProvisioning(device: BLEMeshProvisionableDevice) {
    }
}
