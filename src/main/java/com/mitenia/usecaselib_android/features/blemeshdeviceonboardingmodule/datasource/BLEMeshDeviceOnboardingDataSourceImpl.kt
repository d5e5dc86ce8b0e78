/*
 * Adapts a BLE mesh onboarding source for the use-case layer. Most calls and streams pass straight
 * through to iSourceBLEMeshDeviceOnboarding, while the discovered-device list, the selected
 * device, the selected network, the hub DSN and the mesh creation status are held here in RxJava
 * subjects. The init block wires three pipelines. The first combines bearer connection state,
 * provisioning state and a timeout flag into a state machine that updates the selected device and
 * republishes it through selectDevice. The second matches provisioned-device scan results against
 * networks from device metadata, and the third turns mesh network load results into
 * MeshCreationStatus. Steps that wait on a node arm a 10-second timeout, and a shared retryCount
 * lets a step fail softly three times before the device is marked failed.
 */
package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.datasource

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.mitenia.aylasdk.localdevice.ble.AylaBleAdvertisementData
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.common.ConnectionState
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.common.ConnectionStateData
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshNetwork
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshNode
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshProvisionableDevice
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshProvisioner
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.MeshNetworkStatus
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.ProvisioningStates
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.ProvisioningStatus
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.ScanConfig
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.UnprovisionedFixtureMeshNode
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.common.MeshUtil
import com.mitenia.usecaselib_android.wrapper.blemeshdeviceonboardingmodule.iSourceBLEMeshDeviceOnboardingInterface
import com.mitenia.uselib_android.features.blemeshdeviceonboardingmodule.common.MeshCreationStatus

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.LinkedList
import java.util.Locale

import no.nordicsemi.android.mesh.MeshBeacon
import no.nordicsemi.android.mesh.MeshManagerApi

/**
 * The init pipelines subscribe to the streams that iSourceBLEMeshDeviceOnboarding returns during
 * construction. Because the property is a var, assigning a new source later changes what the
 * pass-through methods call, but it leaves those existing subscriptions attached to the old
 * streams.
 */
class BLEMeshDeviceOnboardingDataSourceImpl(var iSourceBLEMeshDeviceOnboarding: iSourceBLEMeshDeviceOnboardingInterface, private val mMeshManagerApi: MeshManagerApi) : BLEMeshDeviceOnboardingDataSourceInterface {

    /**
     * Beacon parsing is left entirely to the source, and nothing is cached here, so each call with
     * the same advertisement data goes back to the source.
     */
    override fun getMeshBeacon(advertisementData: AylaBleAdvertisementData?): MeshBeacon? {
        return iSourceBLEMeshDeviceOnboarding.getMeshBeacon(advertisementData)
    }

    /**
     * Stops only the source's scan for unprovisioned devices. It does not clear
     * provisionableDevicePublisher; clearScanList does that.
     */
    override fun stopUnprovisionedDevicesScan() =
        iSourceBLEMeshDeviceOnboarding.stopUnprovisionedDevicesScan()

    override fun loadMeshNetwork(meshNetwork: BLEMeshNetwork) =
        iSourceBLEMeshDeviceOnboarding.loadMeshNetwork(meshNetwork)

    override fun updateSelectedMeshNetwork(json: String) =
        iSourceBLEMeshDeviceOnboarding.updateSelectedMeshNetwork(json)

    /**
     * Returns the source's own stream rather than a local subject, so subscribers get whatever
     * replay and threading behaviour the source gives it.
     */
    override fun getProvisioners(): Observable<List<BLEMeshProvisioner>> {
        return iSourceBLEMeshDeviceOnboarding.provisioners
    }

    override fun getMeshNetworks(): Observable<LinkedList<BLEMeshNetwork>> {
        return iSourceBLEMeshDeviceOnboarding.meshNetworks
    }

    /**
     * Is a BehaviorSubject, so a late subscriber still receives the most recent status. It is fed
     * both by setMeshCreationStatus and by the mesh-network pipeline at the end of init.
     */
    var meshCreationStatusPublisher = BehaviorSubject.create<MeshCreationStatus>()

    /**
     * Unlike most getters here, this returns a local subject, which only
     * setSelectedMeshNetwork(meshNetwork) feeds; the source is not consulted.
     */
    override fun getSelectedMeshNetwork(): Observable<BLEMeshNetwork> {
        return selectedMeshNetworkSubject
    }

    /**
     * Returns the accumulated device list that queryProvisionableDevice builds from discoveries
     * and that clearScanList empties. It is not the raw discovery stream.
     */
    override fun getAllDevices(): Observable<List<BLEMeshProvisionableDevice>> {
        return provisionableDevicePublisher
    }

    /**
     * Returns whatever observable was last stored in availableMeshNetworks. By default that is the
     * subject the provisioned-scan pipeline in init pushes matching networks into.
     */
    override fun getAvailableMeshNetworks(): Observable<BLEMeshNetwork> {
        return availableMeshNetworks
    }

    /**
     * Replaces only the observable that getAvailableMeshNetworks hands out. The init pipeline
     * keeps emitting into availableMeshNetworksSubject.
     */
    override fun setAvailableMeshNetworks(availableMeshNetworks: Observable<BLEMeshNetwork>) {
        this.availableMeshNetworks = availableMeshNetworks
    }

    /**
     * Raw stream of discovered devices from the source. queryProvisionableDevice folds it into the
     * de-duplicated list held in provisionableDevicePublisher.
     */
    override fun getNewDiscoveredPeripheral(): Observable<BLEMeshProvisionableDevice> {
        return iSourceBLEMeshDeviceOnboarding.newDiscoveredPeripheral
    }

    /**
     * Provisioned-device scan results from the source. This is one of the two inputs of the
     * network-matching pipeline in init.
     */
    override fun getProvisionedDevices(): Observable<BLEMeshProvisionableDevice> {
        return iSourceBLEMeshDeviceOnboarding.provisionedDevices
    }
    /**
     * Networks known from device metadata. The network-matching pipeline in init filters each list
     * against a scanned device's proxy service data.
     */
    override fun getMeshNetworksFromDeviceMetadata(): Observable<List<BLEMeshNetwork>> {
        return iSourceBLEMeshDeviceOnboarding.getMeshNetworksFromDeviceMetadata()
    }

    /**
     * The state machine in init reads this subject's latest value and republishes the same,
     * mutated, device instance, so subscribers keep receiving one shared object.
     */
    override fun getSelectedDevice(): Observable<BLEMeshProvisionableDevice> {
        return selectedDevicePublisher
    }

    override fun getMeshCreationStatus(): Observable<MeshCreationStatus> {
        return meshCreationStatusPublisher
    }

    /**
     * One of the three inputs of the onboarding state machine. Each emission re-runs the whole
     * branch chain against the latest provisioning state.
     */
    override fun getBearerConnectionState(): Observable<ConnectionStateData> {
        return iSourceBLEMeshDeviceOnboarding.bearerConnectionState
    }

    /**
     * Feeds the third pipeline in init, which maps network load results onto
     * meshCreationStatusPublisher.
     */
    override fun getMeshNetwork(): Observable<BLEMeshNetwork> {
        return iSourceBLEMeshDeviceOnboarding.meshNetwork
    }

    override fun getUnProvisionedMeshNode(): Observable<UnprovisionedFixtureMeshNode> {
        return iSourceBLEMeshDeviceOnboarding.unProvisionedMeshNode
    }

    override fun getProvisionedMeshNode(): Observable<BLEMeshNode> {
        return iSourceBLEMeshDeviceOnboarding.provisionedMeshNode
    }

    /**
     * The second input of the state machine. Its provisionedMeshNode and unprovisionedMeshNode are
     * copied into every ProvisioningStates object the state machine builds.
     */
    override fun getProvisioningState(): Observable<ProvisioningStates> {
        return iSourceBLEMeshDeviceOnboarding.provisioningState
    }

    /**
     * Holds the current discovery list. queryProvisionableDevice replaces it with a new list on
     * each discovery, and clearScanList resets it to an empty list.
     */
    val provisionableDevicePublisher =
        BehaviorSubject.create<List<BLEMeshProvisionableDevice>>()
    /**
     * The state machine ignores every state combination while this subject holds no value, so a
     * device has to be selected before onboarding states have any effect.
     */
    val selectedDevicePublisher = BehaviorSubject.create<BLEMeshProvisionableDevice>()
    /**
     * Written only by setSelectedMeshNetwork(meshNetwork) and read through getSelectedMeshNetwork.
     */
    val selectedMeshNetworkSubject = BehaviorSubject.create<BLEMeshNetwork>()
    /**
     * Written only by setSelectedHub(dsn) and read through getSelectedHubDsn.
     */
    val selectedHubDsnSubject = BehaviorSubject.create<String>()
    /**
     * One budget is shared by every onboarding step and refilled by stopWaitHandler on any
     * success. Starting at 3, three failures leave the count at 2, 1 and then 0, and the fourth
     * failure marks the device failed and sets the count back to 3.
     */
    var retryCount = 3

    override fun getSelectedHubDsn(): Observable<String> {
        return selectedHubDsnSubject;
    }

    /**
     * A PublishSubject keeps no replay, so a network emitted before anyone subscribes is lost to
     * later subscribers.
     */
    private var availableMeshNetworksSubject = PublishSubject.create<BLEMeshNetwork>()
    /**
     * Becomes true when the 10-second timeout fires before a success state arrives. Its default of
     * false lets combineLatest emit as soon as both state streams have produced a value, without
     * waiting for a timeout.
     */
    var isWaitingFinishedForSuccessResponseSubject =  BehaviorSubject.createDefault(false)
    /**
     * Exposes the subject itself, so callers can push networks into the same stream the matching
     * pipeline uses.
     */
    fun getAvailableMeshNetworksSubject(): PublishSubject<BLEMeshNetwork> {
        return availableMeshNetworksSubject
    }

    /**
     * The network-matching lambda in init reads this property on each emission, so matches found
     * after the swap go to the new subject.
     */
    fun setAvailableMeshNetworksSubject(availableMeshNetworksSubject: PublishSubject<BLEMeshNetwork>) {
        this.availableMeshNetworksSubject = availableMeshNetworksSubject
    }

    /**
     * Captures the subject that exists at construction. This is what getAvailableMeshNetworks
     * returns until setAvailableMeshNetworks is called.
     */
    private var availableMeshNetworks: Observable<BLEMeshNetwork> = availableMeshNetworksSubject
    /**
     * Assigned at the end of init on the main looper, so the timeout runnable always runs on the
     * main thread, even though the state machine itself runs on the io scheduler.
     */
    lateinit var waitHandler: Handler
    /**
     * A single shared Runnable lets Handler.removeCallbacks(runnable) cancel every pending posting
     * of it at once. Setting the flag to true makes combineLatest emit again with the same states
     * and the flag set.
     */
    val runnable = Runnable {
        isWaitingFinishedForSuccessResponseSubject.onNext(true)
    }

    /**
     * Called each time the state machine sees a waiting step while the flag is false. Every call
     * posts one more 10-second run of the same runnable, and stopWaitHandler removes them all
     * together.
     */
    private fun waitForResponse() {
        waitHandler.postDelayed(
            runnable, 10000
        )
    }

    /**
     * Called when a step reports success. It cancels the pending timeout so it cannot mark the
     * step failed later, and it refills the retry budget to 3. Returns true when it cleared an
     * elapsed timeout: that re-runs the state machine with the same states, which handles the step.
     */
    private fun stopWaitHandler(): Boolean {
        retryCount =3
        waitHandler.removeCallbacks(runnable)
        // BehaviorSubject.value is nullable, so the comparison with true treats a missing value
        // the same as false.
        if (isWaitingFinishedForSuccessResponseSubject.value == true) {
            isWaitingFinishedForSuccessResponseSubject.onNext(false)
            return true
        }
        return false
    }


    /**
     * Kotlin runs property initializers and init blocks in source order. This block must stay
     * below the subjects, the flag and the runnable it uses, or those would still be null when the
     * subscriptions start.
     */
    init {
        // combineLatest emits only after all three inputs have emitted once, and then again each
        // time any of them changes. A timeout therefore re-delivers the latest connection and
        // provisioning states with the flag set to true. Both subscribeOn and observeOn use the io
        // scheduler.
        Observable.combineLatest(
            getBearerConnectionState(),
            getProvisioningState(),
            isWaitingFinishedForSuccessResponseSubject,
            { connectionstate, provisioningstate,isWaitingFinishedForSuccessResponse ->
                Log.d(
                    "Transformer/Fixture  OnBoarding ",
                    "States -" + connectionstate.connectionState + "->" + provisioningstate.provisioningState
                )
                // The device is read from the subject, not taken from any input, so a new
                // selection does not trigger this lambda. It only changes which device the next
                // state emission updates.
                var provisionableDevice =selectedDevicePublisher.getValue()
                if(provisionableDevice !=null ) {
                    // A reset clears an elapsed timeout, so the next attempt starts with the flag
                    // at false. Pushing false emits once more, but with a reset status this branch
                    // then does nothing further.
                    if (provisioningstate.provisioningState == ProvisioningStatus.reset) {

                        if (isWaitingFinishedForSuccessResponse) {
                            isWaitingFinishedForSuccessResponseSubject.onNext(false)
                        }

                    }
                    else if (connectionstate.connectionState == ConnectionState.NONE &&
                        provisioningstate.provisioningState == ProvisioningStatus.provisionable_scanning){
                        // Waits on the scan for the selected device. On the first emission the
                        // flag is false, so the timeout is armed. If no success state arrives
                        // within 10 seconds, the re-emission with the flag true takes the failure
                        // path.
                        if (isWaitingFinishedForSuccessResponse) {
                            Log.d(
                                "Transformer/Fixture  OnBoarding ",
                                "Provisionable scan failed"
                            )
                            // Example of the retry rule, which the other steps share: with
                            // retryCount at 3, this timeout leaves isMeshConfigurationFailed false
                            // and sets retryCount to 2. Only when a timeout arrives at 0 is the
                            // device marked failed, and the count goes back to 3.
                            if (retryCount == 0) {

                                retryCount = 3
                                provisionableDevice.isMeshConfigurationFailed = true
                            } else {
                                provisionableDevice.isMeshConfigurationFailed = false
                                retryCount--
                            }
                            provisionableDevice.meshConfigurationFailedMessage =
                                "Failed to scan provisionable device."
                            provisionableDevice.connectionState = false
                            // A new ProvisioningStates is built so the published status reads
                            // provisionable_scanning_failed while keeping both mesh nodes from the
                            // incoming state.
                            provisionableDevice.provisioningStates = ProvisioningStates(
                                ProvisioningStatus.provisionable_scanning_failed,
                                provisioningstate.provisionedMeshNode,
                                provisioningstate.unprovisionedMeshNode
                            )
                            // Re-emitting the mutated device is how subscribers learn of the
                            // failure. selectedDevicePublisher is not an input of this
                            // combineLatest, so the call does not loop back into it.
                            selectDevice(provisionableDevice)
                        } else {
                            waitForResponse()
                        }
                    }
                    else if (connectionstate.connectionState == ConnectionState.DISCONNECTED &&
                        provisioningstate.provisioningState == ProvisioningStatus.provisionable_scan_success
                    ) {
                        // Losing the bearer after a successful scan counts as a scan failure right
                        // away. It neither waits for the timeout nor touches retryCount.
                        provisionableDevice.connectionState = false
                        provisionableDevice.provisioningStates = ProvisioningStates(
                            ProvisioningStatus.provisionable_scanning_failed,
                            provisioningstate.provisionedMeshNode,
                            provisioningstate.unprovisionedMeshNode
                        )
                        selectDevice(provisionableDevice)
                    }
                    else if (connectionstate.connectionState == ConnectionState.CONNECTING &&
                        provisioningstate.provisioningState == ProvisioningStatus.provisionable_scan_success
                    ) {
                        // While connecting after a scan success, the timeout marks the device
                        // failed directly without using retryCount. connectionState stays true
                        // here, unlike in the scanning failure.
                        if (isWaitingFinishedForSuccessResponse) {
                            Log.d(
                                "Transformer/Fixture  OnBoarding ",
                                "Provisionable scan failed"
                            )
                            provisionableDevice.isMeshConfigurationFailed = true
                            provisionableDevice.meshConfigurationFailedMessage =
                                "Failed to connect the node"
                            provisionableDevice.connectionState = true
                            provisionableDevice.provisioningStates = ProvisioningStates(
                                ProvisioningStatus.provisionable_scanning_failed,
                                provisioningstate.provisionedMeshNode,
                                provisioningstate.unprovisionedMeshNode
                            )
                            selectDevice(provisionableDevice)
                        } else {
                            waitForResponse()
                        }
                    }

                    else if (connectionstate.connectionState == ConnectionState.DEVICE_READY &&
                        provisioningstate.provisioningState == ProvisioningStatus.provisionable_scan_success
                    ) {

                        // Reaching DEVICE_READY is the success signal for the connect wait. The
                        // return value is ignored, so if the timeout had already elapsed, the
                        // re-emission comes back to this same branch and cancels again harmlessly.
                        stopWaitHandler()

                    }

                    else if (connectionstate.connectionState == ConnectionState.NONE &&
                        provisioningstate.provisioningState == ProvisioningStatus.provisionable_scan_success
                    ) {

                        // A scan success without a bearer connection also ends the scan wait. It
                        // cancels the timeout and refills retryCount.
                        stopWaitHandler()

                    }
                    else if (connectionstate.connectionState == ConnectionState.NONE &&
                        provisioningstate.provisioningState == ProvisioningStatus.Unprovisioned
                    ) {
                    }


                    else if (connectionstate.connectionState == ConnectionState.DISCONNECTED &&
                        provisioningstate.provisioningState == ProvisioningStatus.none
                    ) {
                        // A disconnect with no provisioning under way publishes the incoming state
                        // unchanged and marks the device as not connected.
                        provisionableDevice.connectionState = false
                        provisionableDevice.provisioningStates = provisioningstate
                        selectDevice(provisionableDevice)
                    } else if (connectionstate.connectionState == ConnectionState.DISCONNECTED &&
                        provisioningstate.provisioningState == ProvisioningStatus.Unprovisioned
                    ) {
                        // A disconnect from an unprovisioned device republishes the incoming state
                        // as is, with connectionState false.
                        provisionableDevice.connectionState = false
                        provisionableDevice.provisioningStates = provisioningstate
                        selectDevice(provisionableDevice)
                    } else if (connectionstate.connectionState == ConnectionState.DEVICE_READY &&
                        provisioningstate.provisioningState == ProvisioningStatus.none
                    ) {
                    } else if (connectionstate.connectionState == ConnectionState.DEVICE_READY &&
                        provisioningstate.provisioningState == ProvisioningStatus.Unprovisioned
                    ) {
                        // A ready bearer to an unprovisioned device is published as connected.
                        // That lets the next layer start identifying the node.
                        provisionableDevice.connectionState = true
                        provisionableDevice.provisioningStates = provisioningstate
                        selectDevice(provisionableDevice)
                    } else if (connectionstate.connectionState == ConnectionState.DISCONNECTED &&
                        provisioningstate.provisioningState == ProvisioningStatus.Identifying
                    ) {
                    } else if (connectionstate.connectionState == ConnectionState.DEVICE_READY &&
                        provisioningstate.provisioningState == ProvisioningStatus.Identifying
                    ) {
                        // Same timeout and retry rule as the scan step. The published status goes
                        // back to Unprovisioned, not to a failed status, so the device looks ready
                        // to be identified again.
                        if (isWaitingFinishedForSuccessResponse) {
                            Log.d("Transformer/Fixture  OnBoarding ", "Identify Failed")


                            if (retryCount == 0) {
                                Log.d(
                                    "Transformer/Fixture  OnBoarding ",
                                    "Identify Failed retry count is 0"
                                )
                                retryCount = 3
                                provisionableDevice.isMeshConfigurationFailed = true
                            } else {
                                Log.d(
                                    "Transformer/Fixture  OnBoarding ",
                                    "Identify Failed retry count before decrement = $retryCount"
                                )
                                provisionableDevice.isMeshConfigurationFailed = false
                                retryCount--
                            }
                            provisionableDevice.meshConfigurationFailedMessage =
                                "Failed to Identify the node."
                            provisionableDevice.connectionState = true
                            provisionableDevice.provisioningStates = ProvisioningStates(
                                ProvisioningStatus.Unprovisioned,
                                provisioningstate.provisionedMeshNode,
                                provisioningstate.unprovisionedMeshNode
                            )
                            selectDevice(provisionableDevice)
                        } else {
                            waitForResponse()
                        }
                    } else if (connectionstate.connectionState == ConnectionState.DEVICE_READY &&
                        provisioningstate.provisioningState == ProvisioningStatus.Identified
                    ) {
                        // Example of the early return: the identify timeout fired, and later
                        // Identified arrives with the flag true. stopWaitHandler clears the flag
                        // and returns true, so this pass stops. The emission with the flag false
                        // then reaches this branch again and publishes the device.
                        if (stopWaitHandler()) return@combineLatest
                        provisionableDevice.connectionState =
                            true
                        provisionableDevice.provisioningStates = provisioningstate
                        selectDevice(provisionableDevice)

                    } else if (connectionstate.connectionState == ConnectionState.DEVICE_READY &&
                        provisioningstate.provisioningState == ProvisioningStatus.Provisioning
                    ) {
                        // The provisioning step uses the same timeout and retry rule, and
                        // publishes ProvisioningFailed with the retry outcome on the device.
                        if (isWaitingFinishedForSuccessResponse) {
                            Log.d("Transformer/Fixture  OnBoarding ", "Provisioning Failed")
                            if (retryCount == 0) {
                                Log.d(
                                    "Transformer/Fixture  OnBoarding ",
                                    "Provisioning Failed retry count is 0"
                                )
                                retryCount = 3
                                provisionableDevice.isMeshConfigurationFailed = true
                            } else {
                                Log.d(
                                    "Transformer/Fixture  OnBoarding ",
                                    "Provisioning Failed retry count before decrement = $retryCount"
                                )
                                provisionableDevice.isMeshConfigurationFailed = false
                                retryCount--
                            }
                            provisionableDevice.meshConfigurationFailedMessage =
                                "Failed to Provision the node."
                            provisionableDevice.connectionState =
                                true
                            provisionableDevice.provisioningStates =
                                ProvisioningStates(
                                    ProvisioningStatus.ProvisioningFailed,
                                    provisioningstate.provisionedMeshNode,
                                    provisioningstate.unprovisionedMeshNode
                                )
                            selectDevice(provisionableDevice)

                        } else {
                            waitForResponse()
                        }
                    }  else if (
                        connectionstate.connectionState == ConnectionState.DISCONNECTED &&
                        provisioningstate.provisioningState == ProvisioningStatus.Provisioned
                    ) {
                        // Provisioned with a disconnected bearer is treated as the success that
                        // ends the provisioning wait. It uses the same early return as Identified,
                        // so the device is published only once the flag is false.
                        if (stopWaitHandler()) return@combineLatest
                        provisionableDevice.connectionState = false
                        provisionableDevice.provisioningStates = provisioningstate
                        selectDevice(provisionableDevice)
                    }
                    else if (
                        connectionstate.connectionState == ConnectionState.DEVICE_READY &&
                        provisioningstate.provisioningState == ProvisioningStatus.ProvisionedDeviceFound
                    ) {
                        // With a found provisioned device and a ready bearer, the incoming state
                        // is published as is, with connectionState true.
                        provisionableDevice.connectionState = true
                        provisionableDevice.provisioningStates = provisioningstate
                        selectDevice(provisionableDevice)
                    }
                    else if (
                        connectionstate.connectionState == ConnectionState.DISCONNECTED &&
                    provisioningstate.provisioningState == ProvisioningStatus.ProvisionedDeviceFound
                    ) {
                        provisionableDevice.connectionState = false
                        provisionableDevice.provisioningStates = ProvisioningStates(
                            ProvisioningStatus.Provisioned,
                            provisioningstate.provisionedMeshNode,
                            provisioningstate.unprovisionedMeshNode
                        )
                    }
                    else if (
                    connectionstate.connectionState == ConnectionState.DISCONNECTED &&
                            provisioningstate.provisioningState == ProvisioningStatus.ProvisionedScanFailed){

                        // This failure arrives as its own provisioning status rather than through
                        // a timeout, so it spends a retry as soon as it is seen. It publishes the
                        // status Provisioned with the failure message.
                        if (retryCount == 0) {
                            Log.d(
                                "Transformer/Fixture  OnBoarding ",
                                "ProvisionedScanFailed retry count is 0"
                            )
                            retryCount = 3
                            provisionableDevice.isMeshConfigurationFailed = true
                        } else {
                            Log.d(
                                "Transformer/Fixture  OnBoarding ",
                                "ProvisionedScanFailed retry count before decrement = $retryCount"
                            )
                            provisionableDevice.isMeshConfigurationFailed = false
                            retryCount--
                        }
                        provisionableDevice.meshConfigurationFailedMessage =
                            "Provisioned Scan Failed."
                        provisionableDevice.connectionState =
                            false
                        provisionableDevice.provisioningStates =
                            ProvisioningStates(
                                ProvisioningStatus.Provisioned,
                                provisioningstate.provisionedMeshNode,
                                provisioningstate.unprovisionedMeshNode
                            )
                        selectDevice(provisionableDevice)

                    }

                    else if (connectionstate.connectionState == ConnectionState.DEVICE_READY &&
                        provisioningstate.provisioningState == ProvisioningStatus.RequestCompositionData
                    )
                        // The first configuration request after provisioning. It uses the same
                        // arm-then-timeout rule, and its failure message comes from
                        // getFailedMessage instead of a fixed string.
                        if (isWaitingFinishedForSuccessResponse) {
                            if (retryCount == 0) {
                                Log.d(
                                    "Transformer/Fixture  OnBoarding ",
                                    "RequestCompositionData retry count is 0"
                                )
                                retryCount = 3
                                provisionableDevice.isMeshConfigurationFailed = true
                            } else {
                                Log.d(
                                    "Transformer/Fixture  OnBoarding ",
                                    "RequestCompositionData retry count before decrement = $retryCount"
                                )
                                provisionableDevice.isMeshConfigurationFailed = false
                                retryCount--
                            }
                            Log.d(
                                "Transformer/Fixture  OnBoarding ",
                                "GET_FAILED_MESSAGE: Line no: 279 calling getFailedMessage"
                            )
                            // getFailedMessage maps RequestCompositionData and its failed
                            // counterpart to the same text, so the message matches whichever
                            // status was seen.
                            provisionableDevice.meshConfigurationFailedMessage =
                                getFailedMessage(provisioningstate)
                            provisionableDevice.connectionState =
                                true
                            // The published status becomes RecievedComposionDataFailed. The
                            // failed-status branch below also handles this status if it arrives
                            // later.
                            provisionableDevice.provisioningStates =
                                ProvisioningStates(
                                    ProvisioningStatus.RecievedComposionDataFailed,
                                    provisioningstate.provisionedMeshNode,
                                    provisioningstate.unprovisionedMeshNode
                                )
                            selectDevice(provisionableDevice)
                        } else {
                            waitForResponse()
                        }

                    else if (connectionstate.connectionState == ConnectionState.DEVICE_READY &&
                        provisioningstate.provisioningState == ProvisioningStatus.RequestDefaultTTL
                    ) {
                        // The default TTL request uses the same wait, retry and message handling,
                        // and publishes RecievedDefaultTTLFailed on timeout.
                        if (isWaitingFinishedForSuccessResponse) {
                            if (retryCount == 0) {
                                Log.d(
                                    "Transformer/Fixture  OnBoarding ",
                                    "RequestDefaultTTL retry count is 0"
                                )
                                retryCount = 3
                                provisionableDevice.isMeshConfigurationFailed = true
                            } else {
                                Log.d(
                                    "Transformer/Fixture  OnBoarding ",
                                    "RequestDefaultTTL retry count before decrement = $retryCount"
                                )
                                provisionableDevice.isMeshConfigurationFailed = false
                                retryCount--
                            }
                            Log.d(
                                "Transformer/Fixture  OnBoarding ",
                                "GET_FAILED_MESSAGE: Line no: 307 calling getFailedMessage"
                            )
                            provisionableDevice.meshConfigurationFailedMessage =
                                getFailedMessage(provisioningstate)
                            provisionableDevice.connectionState =
                                true
                            provisionableDevice.provisioningStates =
                                ProvisioningStates(
                                    ProvisioningStatus.RecievedDefaultTTLFailed,
                                    provisioningstate.provisionedMeshNode,
                                    provisioningstate.unprovisionedMeshNode
                                )
                            selectDevice(provisionableDevice)
                        } else {
                            waitForResponse()
                        }
                    } else if (connectionstate.connectionState == ConnectionState.DEVICE_READY
                        && provisioningstate.provisioningState == ProvisioningStatus.RequestConfigNetworkTransmitSet
                    ) {
                        // The network transmit set request uses the same wait and retry handling,
                        // and publishes RecievedConfigNetworkTransmitSetFailed on timeout.
                        if (isWaitingFinishedForSuccessResponse) {
                            if (retryCount == 0) {
                                Log.d(
                                    "Transformer/Fixture  OnBoarding ",
                                    "RequestConfigNetworkTransmitSet retry count is 0"
                                )
                                retryCount = 3
                                provisionableDevice.isMeshConfigurationFailed = true
                            } else {
                                Log.d(
                                    "Transformer/Fixture  OnBoarding ",
                                    "RequestConfigNetworkTransmitSet retry count before decrement = $retryCount"
                                )
                                provisionableDevice.isMeshConfigurationFailed = false
                                retryCount--
                            }
                            Log.d(
                                "Transformer/Fixture  OnBoarding ",
                                "GET_FAILED_MESSAGE: Line no: 334 calling getFailedMessage"
                            )
                            provisionableDevice.meshConfigurationFailedMessage =
                                getFailedMessage(provisioningstate)
                            provisionableDevice.connectionState =
                                true
                            provisionableDevice.provisioningStates =
                                ProvisioningStates(
                                    ProvisioningStatus.RecievedConfigNetworkTransmitSetFailed,
                                    provisioningstate.provisionedMeshNode,
                                    provisioningstate.unprovisionedMeshNode
                                )
                            selectDevice(provisionableDevice)
                        } else {
                            waitForResponse()
                        }

                    } else if (
                        connectionstate.connectionState == ConnectionState.DEVICE_READY &&
                        provisioningstate.provisioningState == ProvisioningStatus.RequestConfigAppKeyAdd
                    ) {
                        // The app key add request uses the same wait and retry handling, and
                        // publishes RecievedConfigAppKeyAddFailed on timeout.
                        if (isWaitingFinishedForSuccessResponse) {
                            if (retryCount == 0) {
                                Log.d(
                                    "Transformer/Fixture  OnBoarding ",
                                    "RequestConfigAppKeyAdd retry count is 0"
                                )
                                retryCount = 3
                                provisionableDevice.isMeshConfigurationFailed = true
                            } else {
                                Log.d(
                                    "Transformer/Fixture  OnBoarding ",
                                    "RequestConfigAppKeyAdd retry count before decrement = $retryCount"
                                )
                                provisionableDevice.isMeshConfigurationFailed = false
                                retryCount--
                            }
                            Log.d(
                                "Transformer/Fixture  OnBoarding ",
                                "GET_FAILED_MESSAGE: Line no: 361 calling getFailedMessage"
                            )
                            provisionableDevice.meshConfigurationFailedMessage =
                                getFailedMessage(provisioningstate)
                            provisionableDevice.connectionState =
                                true
                            provisionableDevice.provisioningStates =
                                ProvisioningStates(
                                    ProvisioningStatus.RecievedConfigAppKeyAddFailed,
                                    provisioningstate.provisionedMeshNode,
                                    provisioningstate.unprovisionedMeshNode
                                )
                            selectDevice(provisionableDevice)
                        } else {
                            waitForResponse()
                        }
                    } else if (connectionstate.connectionState == ConnectionState.DEVICE_READY
                        && provisioningstate.provisioningState == ProvisioningStatus.RequestConfigModelAppBind
                    ) {

                        // The model app bind request uses the same wait and retry handling, and
                        // publishes RecievedConfigModelAppBindFailed on timeout.
                        if (isWaitingFinishedForSuccessResponse) {
                            if (retryCount == 0) {
                                Log.d(
                                    "Transformer/Fixture  OnBoarding ",
                                    "RequestConfigModelAppBind retry count is 0"
                                )
                                retryCount = 3
                                provisionableDevice.isMeshConfigurationFailed = true
                            } else {
                                Log.d(
                                    "Transformer/Fixture  OnBoarding ",
                                    "RequestConfigModelAppBind retry count before decrement = $retryCount"
                                )
                                provisionableDevice.isMeshConfigurationFailed = false
                                retryCount--
                            }
                            Log.d(
                                "Transformer/Fixture  OnBoarding ",
                                "GET_FAILED_MESSAGE: Line no: 388 calling getFailedMessage"
                            )
                            provisionableDevice.meshConfigurationFailedMessage =
                                getFailedMessage(provisioningstate)
                            provisionableDevice.connectionState =
                                true
                            provisionableDevice.provisioningStates =
                                ProvisioningStates(
                                    ProvisioningStatus.RecievedConfigModelAppBindFailed,
                                    provisioningstate.provisionedMeshNode,
                                    provisioningstate.unprovisionedMeshNode
                                )
                            selectDevice(provisionableDevice)
                        } else {
                            waitForResponse()
                        }
                    } else if (connectionstate.connectionState == ConnectionState.DEVICE_READY &&
                        (provisioningstate.provisioningState == ProvisioningStatus.RecievedComposionData ||
                        provisioningstate.provisioningState == ProvisioningStatus.RecievedDefaultTTL ||
                        provisioningstate.provisioningState == ProvisioningStatus.RecievedConfigAppKeyAdd ||
                        provisioningstate.provisioningState == ProvisioningStatus.RecievedConfigNetworkTransmitSet ||
                        provisioningstate.provisioningState == ProvisioningStatus.RecievedConfigModelAppBind)
                    ) {

                        // Any of the five received statuses ends the current wait and refills
                        // retryCount. Only the model app bind result republishes the device; the
                        // other steps just clear the timeout and leave the next request to the
                        // caller.
                        if (stopWaitHandler()) return@combineLatest
                        if (provisioningstate.provisioningState == ProvisioningStatus.RecievedConfigModelAppBind) {
                            provisionableDevice.connectionState =
                                true
                            provisionableDevice.provisioningStates =
                                ProvisioningStates(
                                    ProvisioningStatus.RecievedConfigModelAppBind,
                                    provisioningstate.provisionedMeshNode,
                                    provisioningstate.unprovisionedMeshNode
                                )
                            selectDevice(provisionableDevice)
                        }
                    } else if (connectionstate.connectionState == ConnectionState.DEVICE_READY &&
                        provisioningstate.provisioningState == ProvisioningStatus.RecievedComposionDataFailed ||
                        provisioningstate.provisioningState == ProvisioningStatus.RecievedDefaultTTLFailed ||
                        provisioningstate.provisioningState == ProvisioningStatus.RecievedConfigAppKeyAddFailed ||
                        provisioningstate.provisioningState == ProvisioningStatus.RecievedConfigNetworkTransmitSetFailed ||
                        provisioningstate.provisioningState == ProvisioningStatus.RecievedConfigModelAppBindFailed
                    ) {
                        // Uses the same retry rule as the timed steps. With retryCount at 1, this
                        // status leaves the device not failed and sets the count to 0, and the
                        // next failure marks the device failed.
                        if (retryCount == 0) {
                            Log.d(
                                "Transformer/Fixture  OnBoarding ",
                                "Else if multiple condition; connectionState = ${connectionstate.connectionState.state},  " +
                                        "provisioningstate = ${provisioningstate.provisioningState.name}, retry count is 0"
                            )
                            retryCount = 3
                            provisionableDevice.isMeshConfigurationFailed = true
                        } else {
                            Log.d(
                                "Transformer/Fixture  OnBoarding ",
                                "Else if multiple condition; connectionState = ${connectionstate.connectionState.state}," +
                                        "  provisioningstate = ${provisioningstate.provisioningState.name}, " +
                                        "retry count before decrement = $retryCount"
                            )

                            provisionableDevice.isMeshConfigurationFailed = false
                            retryCount--
                        }
                        Log.d(
                            "Transformer/Fixture  OnBoarding ",
                            "GET_FAILED_MESSAGE: Line no: 433 calling getFailedMessage"
                        )
                        provisionableDevice.meshConfigurationFailedMessage =
                            getFailedMessage(provisioningstate)
                        provisionableDevice.connectionState =
                            true
                        provisionableDevice.provisioningStates =
                            ProvisioningStates(
                                ProvisioningStatus.RecievedConfigModelAppBindFailed,
                                provisioningstate.provisionedMeshNode,
                                provisioningstate.unprovisionedMeshNode
                            )
                        selectDevice(provisionableDevice)
                    } else if (connectionstate.connectionState == ConnectionState.DISCONNECTED
                        && provisioningstate.provisioningState == ProvisioningStatus.RecievedConfigModelAppBind
                    ) {
                        // A disconnect after the app key is bound ends the flow. The source's
                        // state is reset first, then the device is published as not failed with
                        // status reset, and that status reaches the reset branch above.
                        resetState()
                        provisionableDevice.isMeshConfigurationFailed = false
                        // RecievedConfigModelAppBind has no case of its own in getFailedMessage,
                        // so this takes the else branch.
                        provisionableDevice.meshConfigurationFailedMessage =
                            getFailedMessage(provisioningstate)
                        provisionableDevice.connectionState = false
                        provisionableDevice.provisioningStates =
                            ProvisioningStates(
                                ProvisioningStatus.reset,
                                provisioningstate.provisionedMeshNode,
                                provisioningstate.unprovisionedMeshNode
                            )
                        selectDevice(provisionableDevice)

                    } else if (connectionstate.connectionState == ConnectionState.DISCONNECTED
                        && (provisioningstate.provisioningState == ProvisioningStatus.ProvisioningFailed
                                || provisioningstate.provisioningState == ProvisioningStatus.Provisioning)
                    ) {
                        // A disconnect during provisioning uses up a retry at once and puts the
                        // ProvisioningFailed state on the device.
                        if (retryCount == 0) {
                            Log.d(
                                "Transformer/Fixture  OnBoarding ",
                                "ProvisioningFailed retry count is 0"
                            )
                            retryCount = 3
                            provisionableDevice.isMeshConfigurationFailed = true
                        } else {
                            Log.d(
                                "Transformer/Fixture  OnBoarding ",
                                "ProvisioningFailed retry count before decrement = $retryCount"
                            )
                            provisionableDevice.isMeshConfigurationFailed = false
                            retryCount--
                        }
                        Log.d(
                            "Transformer/Fixture  OnBoarding ",
                            "GET_FAILED_MESSAGE: Line no: 456 calling getFailedMessage"
                        )
                        // The message is chosen from the incoming status, which is either
                        // Provisioning or ProvisioningFailed, and getFailedMessage gives both the
                        // same text.
                        provisionableDevice.meshConfigurationFailedMessage =
                            getFailedMessage(provisioningstate)
                        provisionableDevice.connectionState = false
                        provisionableDevice.provisioningStates =
                            ProvisioningStates(
                                ProvisioningStatus.ProvisioningFailed,
                                provisioningstate.provisionedMeshNode,
                                provisioningstate.unprovisionedMeshNode
                            )
                        selectDevice(provisionableDevice)
                    }
                }
            }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe()

        // Pairs each provisioned-device scan result with the latest metadata network list.
        // Whenever either input emits, the matching runs again, so the same network can be pushed
        // to availableMeshNetworksSubject more than once.
        Observable.combineLatest(
            getProvisionedDevices(),
            getMeshNetworksFromDeviceMetadata(),
            { provisionedDevices, meshNetworksFromDeviceMetadata ->
                Log.d(
                    this.TAG,
                    "MESH_NETWORK_AVAILABILITY: queryProvisionableDevice: inside  combineLatest provisionedDevices address = ${provisionedDevices.id}"
                )
                // Devices whose name is fixture, in any letter case, are skipped. A null name
                // yields null from the safe call, and Kotlin's nullable String.equals returns
                // false for it, so unnamed devices are still processed.
                if (!(provisionedDevices.name?.lowercase(Locale.ROOT)
                        .equals("fixture", false))
                ) {
                    if (provisionedDevices.id != null && provisionedDevices.scanResult != null) {
                        val scanResult = provisionedDevices.scanResult
                        // Extracts the advertisement's service data for the standard mesh proxy
                        // service UUID. The source's checks below work on this data.
                        val serviceData = scanResult?.let {
                            MeshUtil.getServiceData(
                                it,
                                MeshManagerApi.MESH_PROXY_UUID
                            )
                        }
                        Log.d(
                            this.TAG,
                            "MESH_NETWORK_AVAILABILITY: queryProvisionableDevice: inside  provisionedDevices.scanResult, for device = ${provisionedDevices.id}"
                        )
                        // Only an advertisement that the source judges to carry a network identity
                        // is matched against the metadata networks. Otherwise nothing is emitted
                        // for this scan result.
                        if (iSourceBLEMeshDeviceOnboarding.isAdvertisingWithNetworkIdentity(
                                serviceData
                            )
                        ) {
                            // Keeps each metadata network whose network ID the source finds in
                            // this device's service data. The log inside the filter runs once per
                            // candidate network.
                            val meshNetworks = meshNetworksFromDeviceMetadata.filter {
                                Log.d(
                                    this.TAG,
                                    "Scan Result and DeviceMetaData Value //  ${provisionedDevices.scanResult?.device.toString()}" + "${it.meshNetwork?.meshUUID}"
                                )
                                iSourceBLEMeshDeviceOnboarding.networkIdMatches(
                                    it.meshNetwork,
                                    serviceData,
                                    provisionedDevices
                                )
                            }
                            if (meshNetworks.isNotEmpty()) {
                                Log.d(
                                    this.TAG,
                                    "MESH_NETWORK_AVAILABILITY: queryProvisionableDevice: meshNetworks = ${meshNetworks.size}"
                                )
                                // map is used only for its side effect: each matching network is
                                // emitted separately on whatever availableMeshNetworksSubject
                                // currently refers to.
                                meshNetworks.map { meshNetwork ->
                                    availableMeshNetworksSubject.onNext(meshNetwork)

                                }
                            }
                        }
                    }
                }
            })
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe()
        // Turns network load results into creation status. Statuses other than the three tested
        // below leave meshCreationStatusPublisher unchanged.
        getMeshNetwork()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe(object : Observer<BLEMeshNetwork> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(blemeshNetwork: BLEMeshNetwork) {

                    // A loaded status counts as created only with a non-null meshNetwork, while an
                    // imported status counts as created even without one.
                    if ((blemeshNetwork.meshNetwork != null && blemeshNetwork.meshNetworkStatus == MeshNetworkStatus.loaded)
                        || blemeshNetwork.meshNetworkStatus == MeshNetworkStatus.imported
                    ) {

                        setMeshCreationStatus(MeshCreationStatus.created)

                    } else if (blemeshNetwork.meshNetworkStatus == MeshNetworkStatus.loadFailed) {
                        setMeshCreationStatus(MeshCreationStatus.createFailed)
                    }

                }

                // An error is terminal for this Observer, so after one error later network updates
                // are no longer mapped to creation status.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })
        // Creating the Handler on the main looper ties the timeout to the main thread. The
        // runnable's onNext therefore arrives from there, and observeOn moves the re-run back to
        // io.
        waitHandler = Handler(Looper.getMainLooper())

    }

    /**
     * Each configuration request status and its failed counterpart share one message, Provisioning
     * and ProvisioningFailed share another, and every other status takes the else branch.
     */
    private fun getFailedMessage(state: ProvisioningStates): String {

        return when (state.provisioningState) {
            ProvisioningStatus.RequestCompositionData, ProvisioningStatus.RecievedComposionDataFailed -> "Failed to get the Composition Data "
            ProvisioningStatus.RequestDefaultTTL, ProvisioningStatus.RecievedDefaultTTLFailed -> "Failed to get the Default TTL "
            ProvisioningStatus.RequestConfigAppKeyAdd, ProvisioningStatus.RecievedConfigAppKeyAddFailed -> "Failed to Add the Config app key "
            ProvisioningStatus.RequestConfigNetworkTransmitSet, ProvisioningStatus.RecievedConfigNetworkTransmitSetFailed ->
                "Failed to set the config network"
            ProvisioningStatus.Provisioning, ProvisioningStatus.ProvisioningFailed ->
                "Provisioned Device might null/ ProvisioningFailed"
            ProvisioningStatus.RequestConfigModelAppBind, ProvisioningStatus.RecievedConfigModelAppBindFailed -> "Failed to bind the App Key"
            else -> {
                ""
            }
        }
    }

    /**
     * Adding and removing provisioners are left entirely to the source, and the returned
     * Completable comes back unchanged.
     */
    override fun addProvisioner(
        meshProvisioner: BLEMeshProvisioner,
        bleMeshNetwork: BLEMeshNetwork
    ): Completable {
        return iSourceBLEMeshDeviceOnboarding.addProvisioner(meshProvisioner, bleMeshNetwork)
    }

    override fun removeProvisioner(
        meshProvisioner: BLEMeshProvisioner,
        bleMeshNetwork: BLEMeshNetwork
    ): Completable {
        return iSourceBLEMeshDeviceOnboarding.removeProvisioner(meshProvisioner, bleMeshNetwork)
    }

    /**
     * Node queries are answered by the source; this class keeps no copy of the nodes.
     */
    override fun queryNodes(meshNetwork: BLEMeshNetwork): Observable<List<BLEMeshNode>> {
        return iSourceBLEMeshDeviceOnboarding.queryNodes(meshNetwork)
    }

    /**
     * Network creation is handled by the source. The resulting load status reaches
     * meshCreationStatusPublisher through the getMeshNetwork pipeline in init.
     */
    override fun createMeshNetwork(
        netWorkName: String

    ) {
        iSourceBLEMeshDeviceOnboarding.createMeshNetwork(netWorkName)

    }

    /**
     * Stores the hub DSN in a BehaviorSubject, so getSelectedHubDsn subscribers receive the latest
     * value even if they subscribe later.
     */
    override fun setSelectedHub(dsn: String) {
        selectedHubDsnSubject.onNext(dsn)
    }


    override fun tearDownMeshNetwork(): Completable {
        return iSourceBLEMeshDeviceOnboarding.tearDownMeshNetwork()
    }

    override fun exportMeshNetwork(): Observable<String> {
        return iSourceBLEMeshDeviceOnboarding.exportMeshNetwork()
    }

    /**
     * Adding and removing nodes are passed through unchanged, and each returns the source's
     * Boolean stream.
     */
    override fun addNode(node: BLEMeshNode, toMeshNetwork: BLEMeshNetwork): Observable<Boolean> {
        return iSourceBLEMeshDeviceOnboarding.addNode(node, toMeshNetwork)
    }

    override fun removeNode(node: BLEMeshNode, fromMeshNetwork: BLEMeshNetwork): Observable<Boolean> {
        return iSourceBLEMeshDeviceOnboarding.removeNode(node, fromMeshNetwork)
    }

    override fun setScanConfiguration(config: ScanConfig): Completable {
        return iSourceBLEMeshDeviceOnboarding.setScanConfiguration(config)
    }


    /**
     * Starts the source's scan for provisionable devices, then subscribes to discoveries so they
     * are collected into provisionableDevicePublisher.
     */
    override fun scanProvisionableDevices() {
        iSourceBLEMeshDeviceOnboarding.scanProvisionableDevices()
        queryProvisionableDevice()
    }

    /**
     * Provisioned scans also go through queryProvisionableDevice, so devices they report land in
     * the same list as provisionable ones.
     */
    override fun scanProvisionedDevices() {

        iSourceBLEMeshDeviceOnboarding.scanProvisionedDevices()
        queryProvisionableDevice()
    }

    /**
     * Each call adds one more subscriber to the discovery stream, and every subscriber merges the
     * devices it receives into the shared list.
     */
    override fun queryProvisionableDevice() {
        // distinctUntilChanged drops a device only when it equals the one just before it, so a
        // device that returns after another one reaches onNext again.
        getNewDiscoveredPeripheral()
            ?.distinctUntilChanged()
            ?.subscribe(object : Observer<BLEMeshProvisionableDevice> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bleMeshProvisionableDevice: BLEMeshProvisionableDevice) {
                    // Copies the latest list, or starts a new empty list if none exists yet. Lists
                    // that have already been emitted are never modified.
                    var listData = provisionableDevicePublisher.getValue()?.toMutableList() ?: ArrayList()
                    // De-duplicates by id. For example, with [A, B] held and B seen again, the
                    // list stays [A, B]; with C seen, it becomes [A, B, C].
                    val existingDevice = listData.firstOrNull { it.id == bleMeshProvisionableDevice.id }
                    if (existingDevice == null) {
                        listData.add(bleMeshProvisionableDevice)
                    }
                    // The list is emitted even when nothing was added, so subscribers can get the
                    // same contents twice.
                    provisionableDevicePublisher.onNext(listData)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Connecting is left to the source. The state machine in init follows the result through
     * getBearerConnectionState.
     */
    override fun connectToDevice(device: BLEMeshProvisionableDevice) {
        iSourceBLEMeshDeviceOnboarding.connectToDevice(device)
    }

    /**
     * Identification runs in the source. The state machine waits for Identified and times out
     * after 10 seconds of Identifying.
     */
    override fun identifyNode(device: BLEMeshProvisionableDevice) {
        iSourceBLEMeshDeviceOnboarding.identifyNode(device)
    }

    /**
     * Provisioning runs in the source. Its progress comes back through getProvisioningState as
     * Provisioning, Provisioned or ProvisioningFailed.
     */
    override fun startProvisioning(unprovisionedNode: BLEMeshProvisionableDevice) {
        iSourceBLEMeshDeviceOnboarding.startProvisioning(unprovisionedNode)
    }

    override fun onBind() {
        iSourceBLEMeshDeviceOnboarding.onBind()
    }

    override fun getMeshNetworkJson(): String? {
        return iSourceBLEMeshDeviceOnboarding.getMeshNetworkJson()
    }

    override fun setSelectedMeshNetwork(meshNetwork: BLEMeshNetwork) {
        selectedMeshNetworkSubject.onNext(meshNetwork)
    }

    override fun setMeshNetwork(value: Observable<BLEMeshNetwork>) {

    }

    /**
     * Each of these configuration calls asks the source to send one request. The state machine
     * times out the matching Request status and ends the wait on the matching Recieved status.
     */
    override fun getCompositionData() {
        iSourceBLEMeshDeviceOnboarding.getCompositionData()
    }

    override fun getDefaultTTL() {
        iSourceBLEMeshDeviceOnboarding.getDefaultTTL()

    }

    override fun getTransmitSet() {
        iSourceBLEMeshDeviceOnboarding.getTransmitSet()

    }

    override fun getConfigAppKeyAdd() {
        iSourceBLEMeshDeviceOnboarding.getConfigAppKeyAdd()
    }

    override fun bindAppKey() {

        iSourceBLEMeshDeviceOnboarding.bindAppKey()
    }

    /**
     * The state machine also calls this when the bearer disconnects after the app key bind.
     */
    override fun resetState() {
        iSourceBLEMeshDeviceOnboarding.resetState()
    }

    override fun stopScan() {
        iSourceBLEMeshDeviceOnboarding.stopScan()
    }

    /**
     * Besides callers, the state machine calls this after every change it makes to the selected
     * device, so subscribers always get the latest state on that device.
     */
    override fun selectDevice(device: BLEMeshProvisionableDevice) {
        selectedDevicePublisher.onNext(device)
    }

    /**
     * The local list is emptied before the source clears its own scan list, so getAllDevices
     * subscribers see an empty list first.
     */
    override fun clearScanList() {
        Log.d(this.TAG, "NEWDISCOVERY: clear scan list : passing empty list in provisionableDevicePublisher")
        provisionableDevicePublisher.onNext(listOf())
        iSourceBLEMeshDeviceOnboarding.clearScanList()
    }

    /**
     * Shares meshCreationStatusPublisher with the mesh-network pipeline in init, so the most
     * recent write from either one is what subscribers see.
     */
    override fun setMeshCreationStatus(status: MeshCreationStatus) {
        meshCreationStatusPublisher.onNext(status)
    }

    override fun setMeshNetworks(value: Observable<LinkedList<BLEMeshNetwork>>) {

    }

    override fun setProvisioners(value: Observable<List<BLEMeshProvisioner>>) {

    }

    override fun setSelectedMeshNetwork(value: Observable<BLEMeshNetwork>) {

    }

    override fun setAllDevices(value: Observable<List<BLEMeshProvisionableDevice>>) {
    }

    override fun setSelectedDevice(value: Observable<BLEMeshProvisionableDevice>) {
    }

    override fun setMeshCreationStatus(value: Observable<MeshCreationStatus>) {
    }

    override fun setBearerConnectionState(value: Observable<ConnectionStateData>) {
    }

    override fun setProvisioningState(value: Observable<ProvisioningStates>) {
    }

    override fun setUnProvisionedMeshNode(value: Observable<UnprovisionedFixtureMeshNode>) {
    }

    override fun setProvisionedMeshNode(value: Observable<BLEMeshNode>) {

    }

    override fun setNewDiscoveredPeripheral(value: Observable<BLEMeshProvisionableDevice>) {

    }

    override fun setProvisionedDevices(value: Observable<BLEMeshProvisionableDevice>) {

    }

    override fun setSelectedHubDsn(value: Observable<String>) {

    }


}
