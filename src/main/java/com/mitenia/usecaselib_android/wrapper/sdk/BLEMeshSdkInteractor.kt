/*
 * Drives BLE mesh onboarding by linking a MeshManagerApi instance to a BleMeshManager GATT
 * connection, and reports every step through RxJava BehaviorSubjects. Scans publish discovered
 * devices. identifyNode and startProvisioning run provisioning, whose callbacks assign a unicast
 * address and finish with a disconnect. onBind then scans for the node's identity advertisement
 * and reconnects. After that, onMeshMessageReceived sends each configuration request when the
 * previous reply arrives, in this order: composition data, default TTL, network transmit, two app
 * keys, model binds. PDUs leave through sendPdu and come back through handleNotifications. Flags
 * such as isScanning, isConnecting, retryCount and appKeyBindedCount guard re-entry and count
 * progress, and every delay is a Handler post on the main looper.
 */
package com.mitenia.usecaselib_android.wrapper.sdk

import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.util.Log

import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.localdevice.ble.AylaBleAdvertisementData
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.common.BleMeshManager
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.common.BleMeshManagerCallbacks
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.common.ConnectionState
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.common.ConnectionStateData
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshNetwork
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshNode
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshProvisionableDevice
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.BLEMeshProvisioner
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.MeshNetworkStatus
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.ProvisioningStates
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.ProvisioningStatus
import com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models.UnprovisionedFixtureMeshNode
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.features.common.MeshUtil

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.UUID

import no.nordicsemi.android.mesh.ApplicationKey
import no.nordicsemi.android.mesh.MeshBeacon
import no.nordicsemi.android.mesh.MeshManagerApi
import no.nordicsemi.android.mesh.MeshManagerCallbacks
import no.nordicsemi.android.mesh.MeshNetwork
import no.nordicsemi.android.mesh.MeshProvisioningStatusCallbacks
import no.nordicsemi.android.mesh.MeshStatusCallbacks
import no.nordicsemi.android.mesh.UnprovisionedBeacon
import no.nordicsemi.android.mesh.models.BlobTransferClient
import no.nordicsemi.android.mesh.models.BlobTransferServer
import no.nordicsemi.android.mesh.models.FirmwareUpdateClient
import no.nordicsemi.android.mesh.models.FirmwareUpdateServer
import no.nordicsemi.android.mesh.models.VendorModel
import no.nordicsemi.android.mesh.provisionerstates.ProvisioningState
import no.nordicsemi.android.mesh.provisionerstates.UnprovisionedMeshNode
import no.nordicsemi.android.mesh.transport.ConfigAppKeyAdd
import no.nordicsemi.android.mesh.transport.ConfigAppKeyStatus
import no.nordicsemi.android.mesh.transport.ConfigCompositionDataGet
import no.nordicsemi.android.mesh.transport.ConfigDefaultTtlGet
import no.nordicsemi.android.mesh.transport.ConfigModelAppBind
import no.nordicsemi.android.mesh.transport.ConfigModelAppStatus
import no.nordicsemi.android.mesh.transport.ConfigNetworkTransmitSet
import no.nordicsemi.android.mesh.transport.ControlMessage
import no.nordicsemi.android.mesh.transport.Element
import no.nordicsemi.android.mesh.transport.MeshMessage
import no.nordicsemi.android.mesh.transport.MeshModel
import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

/**
 * One object receives every mesh event and every connection event, because it implements all four
 * callback interfaces and registers itself in init. bleMeshManager is a var because the model-bind
 * flow replaces it with a new instance and registers this object on the replacement.
 */
class BLEMeshSdkInteractor(
    private val mMeshManagerApi: MeshManagerApi,
    private var bleMeshManager: BleMeshManager
) : MeshManagerCallbacks,
    MeshProvisioningStatusCallbacks,
    MeshStatusCallbacks,
    BleMeshManagerCallbacks {

    /**
     * Set only by provisionedDeviceFound and cleared by clearScanList. onDeviceReady reads it to
     * tell a configuration reconnect apart from the first connection made before provisioning.
     */
    var isProvisionedDeviceFound: Boolean = false

    /**
     * Starts with an empty ConnectionStateData, so subscribers get a value at once.
     * connectToDevice and the GATT callbacks then push CONNECTING, DISCOVERING_SERVICES,
     * INITIALIZING, DEVICE_READY, DISCONNECTING and DISCONNECTED.
     */
    var connectionStatusSubject: BehaviorSubject<ConnectionStateData> =
        BehaviorSubject.createDefault(ConnectionStateData())

    /**
     * Only the network callbacks feed this subject. Each BLEMeshNetwork pairs the network, which
     * is null after a load failure, with the status of the event that produced it.
     */
    var meshNetworkSubject: BehaviorSubject<BLEMeshNetwork> = BehaviorSubject.create()
    /**
     * Holds the node being provisioned. Provisioning state changes and failures push it;
     * completion and tearDownMeshNetwork push a wrapper around null.
     */
    var unProvisionedMeshNodeSubject: BehaviorSubject<UnprovisionedFixtureMeshNode> =
        BehaviorSubject.create()
    /**
     * The current provisioned node. onBind, provisionedScanCallbacks, getCompostionData,
     * getDefaultTTl, getTransmitSet, getConfigAppKeyAdd and bindAppKey all read its latest value,
     * so it must hold the node before configuration starts.
     */
    var provisionedMeshNodeSubject: BehaviorSubject<BLEMeshNode> = BehaviorSubject.create()
    /**
     * The single stream of onboarding progress, starting at Unprovisioned. Scanning, provisioning
     * and configuration report through it instead of through return values or exceptions.
     */
    var provisioningStateSubject: BehaviorSubject<ProvisioningStates> =
        BehaviorSubject.createDefault(
            ProvisioningStates(ProvisioningStatus.Unprovisioned)
        )

    val mLeDevives: List<BLEMeshProvisionableDevice> = arrayListOf()

    /**
     * These lists hold the ids already published, so a device that keeps advertising is pushed
     * once. scanProvisionedDevices clears the provisioned list; clearScanList clears both.
     */
    var scannedProvisionableDevices: MutableList<BLEMeshProvisionableDevice> = arrayListOf()
    var scannedProvisionedDevices: MutableList<BLEMeshProvisionableDevice> = arrayListOf()

    /**
     * Has no initial value, so subscribers wait for the first provisionable device found by
     * mScanCallbacks.
     */
    val newDiscoveredPeripheralPublisher =
        BehaviorSubject.create<BLEMeshProvisionableDevice>()

    /**
     * Drops entries whose id is null, so a placeholder pushed by clearScanList stays hidden here
     * if its id is null.
     */
    val newDiscoveredPeripheral: Observable<BLEMeshProvisionableDevice>
        get() = newDiscoveredPeripheralPublisher.filter { it.id != null }

    /**
     * Starts with an empty device. Its public view below does not filter by id, so subscribers see
     * that placeholder before any real proxy.
     */
    val provisionedDevicesPublisher =
        BehaviorSubject.createDefault<BLEMeshProvisionableDevice>(BLEMeshProvisionableDevice())

    val provisionedDevices: Observable<BLEMeshProvisionableDevice>
        get() = provisionedDevicesPublisher

    var selectedDevicesPublisher =
        BehaviorSubject.create<BLEMeshProvisionableDevice>()

    val selectedDevice: Observable<BLEMeshProvisionableDevice>
        get() = selectedDevicesPublisher

    /**
     * Set by a result in any of the three scan callbacks and by provisionedDeviceFound. The 10
     * second check in scanProvisionedDevices retries only while this is still false.
     */
    var isScanResultFound = false

    /**
     * The number of rescans scanProvisionedDevices has left. Any scan result or received mesh
     * message sets it back to 3. With no results at all, the first scan plus three retries run
     * before the bind path gives up.
     */
    var retryCount = 3

    /**
     * Used by scanProvisionableDevices. Each result is sorted by whether it carries proxy service
     * data, so this one callback feeds both the provisioned publisher and the provisionable
     * publisher.
     */
    val mScanCallbacks: ScanCallback =
        object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                // Any result, whichever branch it takes below, counts as found for the retry check
                // and restores the full retry budget.
                isScanResultFound = true
                retryCount = 3
                val scanRecord = result.scanRecord
                // Proxy service data is the only test below for a provisioned device. A null value
                // means the advertisement has no data under that UUID.
                val serviceData = scanRecord?.getServiceData(ParcelUuid(MeshManagerApi.MESH_PROXY_UUID))
                android.util.Log.d("BLESDKInteractor", "Scan Result serviceData -${result.device}-> ${serviceData?.size}")

                // The beacon stays null when the record yields no beacon bytes or parsing throws.
                // The device is still built and published without it.
                var meshBeacon: MeshBeacon? = null
                // getMeshBeaconData extracts the beacon bytes from the full raw advertisement
                // record. A missing scan record gives null here.
                val data = scanRecord?.bytes?.let {
                    mMeshManagerApi.getMeshBeaconData(
                        it
                    )
                }
                // Empty arrays are skipped as well as null, so getMeshBeacon only ever receives
                // non-empty input.
                if (data != null && data.isNotEmpty()) {
                    try {
                        meshBeacon =
                            mMeshManagerApi.getMeshBeacon(data)
                    } catch (ex: IllegalArgumentException) {
                        AylaLog.e(getTAG(),"Caught Illegal Argument exception in mScanCallbacks: ${ex.message}")
                    }catch (ex:Exception) {
                        AylaLog.e(getTAG(),"Caught exception in mScanCallbacks: ${ex.message}")
                    }
                }

                // The last argument is true exactly when proxy service data was found, which
                // matches the branch taken below.
                val provisionableDevice = BLEMeshProvisionableDevice(
                    result.device.address,
                    result.device,
                    result,
                    scanRecord?.deviceName,
                    result.rssi,
                    meshBeacon,
                    serviceData != null
                )
                Log.d(
                    "TAG",
                    "CHECK_QUERY scanProvisionableDevices: provisionableDevice = ${provisionableDevice.name}, address = ${provisionableDevice.device?.address}, isProvsioned = ${provisionableDevice.isProvisionedDevice}"
                )
                if (serviceData != null){

                    // Duplicates are detected by id. A device already in the list is neither added
                    // nor published again, so later results for it with a different RSSI are not
                    // pushed.
                    if (scannedProvisionedDevices.firstOrNull { it.id == provisionableDevice.id } == null) {
                        Log.d("TAG", "CHECK_QUERY Scanning Provisioned Device = ${provisionableDevice.name}, address = ${provisionableDevice.device?.address}")
                        scannedProvisionedDevices.add(provisionableDevice)
                        provisionedDevicesPublisher.onNext(provisionableDevice)
                    }

                } else {
                    // This state is emitted for every provisionable result, duplicates included,
                    // because it comes before the duplicate check.
                    provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.provisionable_scan_success, null, null))
                    if (scannedProvisionableDevices.firstOrNull { it.id == provisionableDevice.id } == null) {
                        Log.d("TAG", "CHECK_QUERY Scanning UnProvisioned Device =${provisionableDevice.name}, address = ${provisionableDevice.device?.address}")
                        scannedProvisionableDevices.add(provisionableDevice)
                        newDiscoveredPeripheralPublisher.onNext(provisionableDevice)
                    }
                }

            }

            // Failures are only passed to the base class. No state is emitted, and isScanning
            // stays as it was.
            override fun onScanFailed(errorCode: Int) {
                super.onScanFailed(errorCode)
            }

            // Both scan setups use a report delay of 0, so results arrive one at a time through
            // onScanResult rather than here.
            override fun onBatchScanResults(results: List<ScanResult>) {

            }
        }

    /**
     * Used by scanProvisionedDevices when it is not binding. Parsing matches mScanCallbacks, but
     * results without proxy service data are ignored, and a device already listed can be published
     * again.
     */
    val mScanCallbacks1: ScanCallback =
        object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                isScanResultFound = true
                retryCount = 3
                val scanRecord = result.scanRecord
                val serviceData = scanRecord?.getServiceData(ParcelUuid(MeshManagerApi.MESH_PROXY_UUID))
                android.util.Log.d("BLESDKInteractor", "Scan Result serviceData -${result.device}-> ${serviceData?.size}")

                var meshBeacon: MeshBeacon? = null
                val data = scanRecord?.bytes?.let {
                    mMeshManagerApi.getMeshBeaconData(
                        it
                    )
                }
                if (data != null && data.isNotEmpty()) {
                    try {
                        meshBeacon =
                            mMeshManagerApi.getMeshBeacon(data)
                    } catch (ex: IllegalArgumentException) {
                        AylaLog.e(getTAG(),"Caught Illegal Argument exception in mScanCallbacks: ${ex.message}")
                    }catch (ex:Exception) {
                        AylaLog.e(getTAG(),"Caught exception in mScanCallbacks: ${ex.message}")
                    }
                }

                val provisionableDevice = BLEMeshProvisionableDevice(
                    result.device.address,
                    result.device,
                    result,
                    scanRecord?.deviceName,
                    result.rssi,
                    meshBeacon,
                    serviceData != null
                )
                Log.d(
                    "TAG",
                    "CHECK_QUERY scanProvisionableDevices: provisionableDevice = ${provisionableDevice.name}, address = ${provisionableDevice.device?.address}, isProvsioned = ${provisionableDevice.isProvisionedDevice}"
                )
                if (serviceData != null){

                    // A new id is stored and published once. A known id goes on to the size
                    // comparison below.
                    if (scannedProvisionedDevices.firstOrNull { it.id == provisionableDevice.id } == null) {
                        Log.d("TAG", "CHECK_QUERY Scanning Provisioned Device = ${provisionableDevice.name}, address = ${provisionableDevice.device?.address}")
                        scannedProvisionedDevices.add(provisionableDevice)
                        provisionedDevicesPublisher.onNext(provisionableDevice)
                    } else {
                        // Re-publish a known device when the size of its advertised proxy service data changes
                        val oldServiceData = provisionableDevice.scanResult?.scanRecord?.getServiceData(ParcelUuid(MeshManagerApi.MESH_PROXY_UUID))
                        // Looks up the stored entry with this id. Together with the line above,
                        // this compares the proxy service data size of the current result with
                        // that of the first result stored.
                        val newServiceData = scannedProvisionedDevices.firstOrNull { it.id == provisionableDevice.id }?.scanResult?.scanRecord?.getServiceData(ParcelUuid(MeshManagerApi.MESH_PROXY_UUID))
                        Log.d("Service Data compare", "${provisionableDevice.scanResult?.device} // ${oldServiceData?.size} // ${newServiceData?.size}")
                        // Example: a stored entry with 9 bytes and a new result with 17 bytes
                        // differ, so the new result is published. Equal sizes, or null on both
                        // sides, publish nothing.
                        if (oldServiceData?.size != newServiceData?.size) {
                            val updated = scannedProvisionedDevices.map {
                                if (it.id == provisionableDevice.id)
                                    provisionableDevice
                                else it
                            }
                            provisionedDevicesPublisher.onNext(provisionableDevice)
                        }
                    }
                }

            }

            override fun onScanFailed(errorCode: Int) {
                super.onScanFailed(errorCode)
            }

            override fun onBatchScanResults(results: List<ScanResult>) {

            }
        }

    /**
     * Used for the scan that onBind starts. Only a node-identity advertisement that matches the
     * node in provisionedMeshNodeSubject reaches provisionedDeviceFound. Other proxies are logged
     * and dropped.
     */
    val provisionedScanCallbacks: ScanCallback =
        object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                // Set before any matching, so a nearby proxy that is not the target still stops
                // the retry in scanProvisionedDevices.
                isScanResultFound = true
                retryCount = 3
                if (result.scanRecord != null) {
                    Log.d(
                        "Scan Results mScanCallback1",
                        "${result.device.address},${result.device.name}"
                    )
                    // MeshUtil extracts the proxy service data from the result, returning null
                    // when the advertisement lacks it.
                    val id = MeshUtil.getServiceData(result, MeshManagerApi.MESH_PROXY_UUID)
                    if (id != null && mMeshManagerApi.isAdvertisedWithNodeIdentity(id)) {
                        // With no node held there is nothing to match, so the result is ignored.
                        provisionedMeshNodeSubject.value?.provisionedMeshNode?.let { node ->
                            if (mMeshManagerApi.nodeIdentityMatches(node, id)) {
                                // A match ends the scan and starts the connection that leads to
                                // composition data.
                                provisionedDeviceFound(node, result)
                            }
                        }
                    }
                }
            }

            override fun onScanFailed(errorCode: Int) {
                super.onScanFailed(errorCode)
            }

            override fun onBatchScanResults(results: List<ScanResult>) {

            }
        }

    init {

        // Registration happens once, in the constructor, so no mesh or GATT event arrives before
        // this object can handle it. The BleMeshManager created after model binding needs its own
        // setGattCallbacks call, made in onMeshMessageReceived.
        mMeshManagerApi.setMeshManagerCallbacks(this)
        mMeshManagerApi.setProvisioningStatusCallbacks(this)
        mMeshManagerApi.setMeshStatusCallbacks(this)
        bleMeshManager.setGattCallbacks(this)

    }

    /**
     * Thin wrappers that pass the service data straight to the mesh API.
     */
    fun isAdvertisingWithNetworkIdentity(serviceData: ByteArray?): Boolean {
        return mMeshManagerApi.isAdvertisingWithNetworkIdentity(serviceData)
    }

    fun isAdvertisedWithNodeIdentity(serviceData: ByteArray?): Boolean {
        return mMeshManagerApi.isAdvertisedWithNodeIdentity(serviceData)
    }

    /**
     * Tests the service data against every node in the current network, not only the node being
     * configured. Returns true on the first match, and false when there is no network, the data is
     * null or no node matches.
     */
    fun checkIfNodeIdentityMatches(serviceData: ByteArray?): Boolean {
        val meshNetwork = mMeshManagerApi.meshNetwork
        if (meshNetwork != null) {
            for (node in meshNetwork.nodes) {
                if (serviceData != null && mMeshManagerApi.nodeIdentityMatches(node, serviceData)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * All four network callbacks push to the same subject, so subscribers can tell them apart only
     * by meshNetworkStatus.
     */
    override fun onNetworkLoaded(meshNetwork: MeshNetwork?) {
        meshNetworkSubject.onNext(BLEMeshNetwork(meshNetwork, meshNetworkStatus = MeshNetworkStatus.loaded))
    }

    override fun onNetworkUpdated(meshNetwork: MeshNetwork?) {
        meshNetworkSubject.onNext(BLEMeshNetwork(meshNetwork, meshNetworkStatus = MeshNetworkStatus.updated))
    }

    override fun onNetworkLoadFailed(error: String?) {
        // The error text is discarded; subscribers see loadFailed with a null network.
        meshNetworkSubject.onNext(BLEMeshNetwork(null, meshNetworkStatus = MeshNetworkStatus.loadFailed))
    }

    override fun onNetworkImported(meshNetwork: MeshNetwork?) {
        meshNetworkSubject.onNext(BLEMeshNetwork(meshNetwork, meshNetworkStatus = MeshNetworkStatus.imported))
    }

    /**
     * The mesh API calls this during provisioning, and the PDU goes straight to the GATT link.
     * Because of the !!, a null PDU throws NullPointerException here.
     */
    override fun sendProvisioningPdu(meshNode: UnprovisionedMeshNode?, pdu: ByteArray?) {
        Log.d("TAG", "PROVISIONED_DEVICE_FOUND: sendProvisioningPdu called")
        bleMeshManager.sendPdu(pdu!!)
    }

    override fun onMeshPduCreated(pdu: ByteArray?) {
        Log.d("TAG", "PROVISIONED_DEVICE_FOUND: onMeshPduCreated called")
        // The same write path serves every PDU built by createMeshPdu, which carries all the
        // configuration messages this class sends.
        bleMeshManager.sendPdu(pdu!!)
    }

    /**
     * The answer comes from whichever BleMeshManager is current, so after the manager is replaced,
     * the new connection's packet size applies.
     */
    override fun getMtu(): Int {
        Log.d("TAG", "PROVISIONED_DEVICE_FOUND: getMtu called")
        return bleMeshManager.getMaximumPacketSize()
    }

    /**
     * Every state change republishes the node being provisioned. Only the capabilities step does
     * more: it reserves unicast addresses sized by the node's element count, then reports
     * Identified with the node attached.
     */
    override fun onProvisioningStateChanged(
        meshNode: UnprovisionedMeshNode?,
        state: ProvisioningState.States?,
        data: ByteArray?
    ) {
        Log.d("Transformer/Fixture  OnBoarding ", "Provisioning StateChanged $state ")
        unProvisionedMeshNodeSubject.onNext(UnprovisionedFixtureMeshNode(meshNode))
        if (state == ProvisioningState.States.PROVISIONING_CAPABILITIES) {
            val network = mMeshManagerApi.meshNetwork
            if (network != null) {
                // The !! throws if the capabilities state ever arrives without a node.
                val capabilities = meshNode!!.provisioningCapabilities
                if (capabilities != null) {
                    val elementCount = capabilities.numberOfElements
                    val provisioner = network.getSelectedProvisioner()
                    try {
                        // Example: a node reporting 3 elements asks for a block of three addresses
                        // from the selected provisioner's range, and the first address is passed
                        // to assignUnicastAddress. A failure here is only logged.
                        val unicast = network.nextAvailableUnicastAddress(elementCount.toInt(), provisioner)
                        Log.d(
                            "TAG",
                            "UNICAST_ADDRESS **** onProvisioningStateChanged for node name = ${meshNode.nodeName}, elementCount = ${elementCount.toInt()}, provisioner UUID = ${provisioner.meshUuid}, provisioner name = ${provisioner.provisionerName}, unicast = $unicast"
                        )
                        Log.d("Unitcast Address in Capabilities ", unicast.toString())
                        network.assignUnicastAddress(unicast)
                    } catch (e: Exception) {
                        Log.e("Unitcast Address in Capabilities ", "Caught exception: ${e.message}")
                    }
                }
            }
            // Identified is emitted even when the network or the capabilities were null and no
            // address was assigned.
            provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.Identified, null, meshNode))
        }
    }

    override fun onProvisioningFailed(
        meshNode: UnprovisionedMeshNode?,
        state: ProvisioningState.States?,
        data: ByteArray?
    ) {
        Log.d("Transformer/Fixture  OnBoarding ", "Provisioning Failed")
        unProvisionedMeshNodeSubject.onNext(UnprovisionedFixtureMeshNode(meshNode))
        // The disconnect is queued before ProvisioningFailed is published, so subscribers reacting
        // to the failure find the teardown already under way.
        bleMeshManager.disconnect().enqueue()
        provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.ProvisioningFailed, null, meshNode))
    }

    override fun onProvisioningCompleted(
        meshNode: ProvisionedMeshNode?,
        state: ProvisioningState.States?,
        data: ByteArray?
    ) {
        Log.d("Transformer/Fixture  OnBoarding ", "Provisioning Completed")
        // The provisioned node is published before the Provisioned state. A subscriber that reacts
        // to Provisioned by calling onBind therefore finds the node in provisionedMeshNodeSubject.
        bleMeshManager.disconnect().enqueue()
        provisionedMeshNodeSubject.onNext(BLEMeshNode(meshNode))
        // The node is no longer unprovisioned, so this subject is reset to an empty wrapper.
        unProvisionedMeshNodeSubject.onNext(UnprovisionedFixtureMeshNode(null))
        provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.Provisioned, meshNode, null))
    }

    override fun onTransactionFailed(dst: Int, hasIncompleteTimerExpired: Boolean) {
        Log.d("Transformer/Fixture  OnBoarding ", "onTransactionFailed")
    }

    override fun onUnknownPduReceived(src: Int, accessPayload: ByteArray?) {
        Log.d("Transformer/Fixture  OnBoarding ", "onUnknownPduReceived")
    }

    override fun onBlockAcknowledgementProcessed(dst: Int, message: ControlMessage) {
        Log.d("TAG", "PROVISIONED_DEVICE_FOUND: onBlockAcknowledgementProcessed called")
        // Both block acknowledgement callbacks republish the node so subscribers see its updated
        // state. An address with no node in the network is ignored.
        val node = mMeshManagerApi.meshNetwork?.getNode(dst)
        if (node != null) {
            provisionedMeshNodeSubject.onNext(BLEMeshNode(node))
        }
    }

    override fun onBlockAcknowledgementReceived(src: Int, message: ControlMessage) {
        Log.d("TAG", "PROVISIONED_DEVICE_FOUND: onBlockAcknowledgementReceived called")
        val node = mMeshManagerApi.meshNetwork?.getNode(src)
        if (node != null) {
            provisionedMeshNodeSubject.onNext(BLEMeshNode(node))
        }
    }

    /**
     * Fires after a configuration request has been turned into PDUs. It first reports none, then a
     * matching Request state for each of the five message types this class sends. Other types, and
     * destinations not in the network, get only the none state.
     */
    override fun onMeshMessageProcessed(dst: Int, meshMessage: MeshMessage) {
        Log.d("Transformer/Fixture  OnBoarding ", "On MeshMessageProcessed")
        // Cleared here and set in onMeshMessageReceived, so it is true from a reply until the next
        // outgoing message is processed.
        isMeshMessageRecieved = false
        val node = mMeshManagerApi.meshNetwork?.getNode(dst)
        // The node may be null here; the none state is published either way.
        provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.none, node, null))
        if (node != null) {
            provisionedMeshNodeSubject.onNext(BLEMeshNode(node))
            when (meshMessage) {
                is ConfigCompositionDataGet -> {
                    Log.d("Transformer/Fixture  OnBoarding ", "On MeshMessageProcessed -Requesting Composition Data")
                    provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.RequestCompositionData, node, null))
                }
                is ConfigDefaultTtlGet -> {
                    Log.d("Transformer/Fixture  OnBoarding ", "On MeshMessageProcessed -Requesting Default TTL")
                    provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.RequestDefaultTTL, node, null))
                }
                is ConfigNetworkTransmitSet -> {
                    Log.d("Transformer/Fixture  OnBoarding ", "On MeshMessageProcessed -Requesting Transmit Set")
                    provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.RequestConfigNetworkTransmitSet, node, null))
                }
                is ConfigAppKeyAdd -> {
                    Log.d("Transformer/Fixture  OnBoarding ", "On MeshMessageProcessed -Requesting Config App Key Add ")
                    provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.RequestConfigAppKeyAdd, node, null))
                }
                is ConfigModelAppBind -> {
                    Log.d("Transformer/Fixture  OnBoarding ", "On MeshMessageProcessed -Requesting Config Model App Bind")
                    provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.RequestConfigModelAppBind, node, null))
                }
            }
        }
    }

    /**
     * Counts CONFIG_MODEL_APP_STATUS replies, and is reset to 0 each time it reaches 3.
     */
    var appKeyBindedCount: Int = 0

    var isMeshMessageRecieved = false

    /**
     * Drives the configuration chain: each status reply triggers the next request. Opcode cases
     * without a state only log. A reply from a source the network does not know disconnects the
     * link and reports ProvisioningFailed.
     */
    override fun onMeshMessageReceived(src: Int, meshMessage: MeshMessage) {
        isMeshMessageRecieved = true
        // Any reply also restores the scan retry budget.
        retryCount = 3
        Log.d("Transformer/Fixture  OnBoarding ", "OnMeshMessageRecieved-${meshMessage.opCode}")
        val node = mMeshManagerApi.meshNetwork?.getNode(src)
        if (node != null) {
            // The node is republished from the network before each branch runs, so methods below
            // that read provisionedMeshNodeSubject see its latest elements and models.
            provisionedMeshNodeSubject.onNext(BLEMeshNode(node))
            when (meshMessage.opCode) {
                // For the opcode the log labels composition data status, the default TTL request
                // follows 500 ms later. An exception from getDefaultTTl reports
                // RecievedDefaultTTLFailed.
                2 -> {
                    Log.d("Transformer/Fixture  OnBoarding ", "OnMeshMessageRecieved - CONFIG_COMPOSITION_DATA_STATUS")
                    provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.RecievedComposionData, node, null))
                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            getDefaultTTl()
                        } catch (e: Exception) {
                            provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.RecievedDefaultTTLFailed, node, null))
                        }
                    }, 500)
                }
                3 -> {
                    Log.d("Transformer/Fixture  OnBoarding ", "OnMeshMessageRecieved - FILTER_STATUS")
                }
                6 -> {
                    Log.d("Callbacks", "onMeshMessageReceived CONFIG_HEARTBEAT_PUBLICATION_STATUS")
                }
                94 -> {
                    Log.d("Callbacks", "onMeshMessageReceived SCENE_STATUS")
                }
                // Each key added by getConfigAppKeyAdd is answered here, and each answer emits
                // RecievedConfigAppKeyAdd.
                32771 -> {
                    Log.d("Transformer/Fixture  OnBoarding ", "OnMeshMessageRecieved - CONFIG_APPKEY_STATUS")
                    provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.RecievedConfigAppKeyAdd, node, null))
                    val status = meshMessage as ConfigAppKeyStatus
                    Log.d(
                        "Transformer/Fixture  OnBoarding BindKey -ConfigApp key Status",
                        "${status.isSuccessful} / ${status.message} / ${status.appKeyIndex}"
                    )
                    // Only a successful status for key index 1 starts binding; a success for any
                    // other index just waits for the next reply. A failed status for any key
                    // reports RecievedConfigModelAppBindFailed.
                    if (status.isSuccessful) {
                        // The second (OTA) key has been added, bind the keys to the models
                        if (status.appKeyIndex == 1) {
                            val elements = ArrayList<Element>()
                            for (element in node.elements.values) {
                                try {
                                    elements.add(element.clone())
                                } catch (e: CloneNotSupportedException) {
                                    e.printStackTrace()
                                }
                            }
                            // Binds every model of the node held in provisionedMeshNodeSubject,
                            // which was just refreshed above.
                            bindAppKey()
                        }
                    } else {
                        provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.RecievedConfigModelAppBindFailed, node, null))
                    }
                }
                // After the default TTL status, the network transmit set is sent 500 ms later. An
                // exception from it reports RecievedConfigNetworkTransmitSetFailed.
                32782 -> {
                    Log.d("Transformer/Fixture  OnBoarding ", "OnMeshMessageRecieved - CONFIG_DEFAULT_TTL_STATUS")
                    provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.RecievedDefaultTTL, node, null))
                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            getTransmitSet()
                        } catch (e: Exception) {
                            provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.RecievedConfigNetworkTransmitSetFailed, node, null))
                        }
                    }, 500)
                }
                32788 -> {
                    Log.d("Callbacks", "onMeshMessageReceived CONFIG_GATT_PROXY_STATUS")
                }
                32793 -> {
                    Log.d("Callbacks", "onMeshMessageReceived CONFIG_MODEL_PUBLICATION_STATUS")
                }
                32799 -> {
                    Log.d("Callbacks", "onMeshMessageReceived CONFIG_MODEL_SUBSCRIPTION_STATUS")
                }
                // After the network transmit status, app keys are requested at once;
                // getConfigAppKeyAdd delays each key itself.
                32805 -> {
                    Log.d("Transformer/Fixture  OnBoarding ", "OnMeshMessageRecieved - CONFIG_NETWORK_TRANSMIT_STATUS")
                    provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.RecievedConfigNetworkTransmitSet, node, null))
                    getConfigAppKeyAdd()
                }
                32808 -> {
                    Log.d("Callbacks", "onMeshMessageReceived CONFIG_RELAY_STATUS")
                }
                32828 -> {
                    Log.d("Callbacks", "onMeshMessageReceived CONFIG_HEARTBEAT_SUBSCRIPTION_STATUS")
                }
                32830 -> {
                    // Each model bind answers with this status. Only the third reply decides the
                    // outcome. Example: replies of success, failure, success reach a count of 3 on
                    // the last one, which succeeded, so the flow continues.
                    appKeyBindedCount++
                    Log.d("Transformer/Fixture  OnBoarding ", "OnMeshMessageRecieved - CONFIG_MODEL_APP_STATUS")
                    val status = meshMessage as ConfigModelAppStatus
                    Log.d("BindKey - App and Ota", "${status.isSuccessful} / ${status.modelIdentifier} / $appKeyBindedCount")
                    // After the third bind status, disconnect and continue with a fresh manager
                    if (appKeyBindedCount == 3) {
                        appKeyBindedCount = 0
                        if (status.isSuccessful) {
                            // The link is torn down, and 5 s later a fresh BleMeshManager
                            // registered to this object replaces it. RecievedConfigModelAppBind is
                            // reported only after the swap, so any reconnect a subscriber starts
                            // uses the new manager.
                            bleMeshManager.setClearCacheRequired()
                            bleMeshManager.disconnect().enqueue()
                            Handler(Looper.getMainLooper()).postDelayed({
                                bleMeshManager = BleMeshManager()
                                bleMeshManager.setGattCallbacks(this)
                                provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.RecievedConfigModelAppBind, node, null))
                            }, 5000)
                        } else {
                            // A failed third reply resets the count and reports failure without
                            // disconnecting.
                            provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.RecievedConfigModelAppBindFailed, node, null))
                        }
                    }
                }
                32842 -> {
                    Log.d("Callbacks", "onMeshMessageReceived CONFIG_NODE_RESET_STATUS")
                }
                33284 -> {
                    Log.d("Callbacks", "onMeshMessageReceived GENERIC_ON_OFF_STATUS")
                }
                33288 -> {
                    Log.d("Callbacks", "onMeshMessageReceived GENERIC_LEVEL_STATUS")
                }
                33349 -> {
                    Log.d("Callbacks", "onMeshMessageReceived SCENE_REGISTER_STATUS")
                }
            }
        } else {
            // For an unknown source the node is null, so ProvisioningFailed carries no node.
            bleMeshManager.disconnect().enqueue()
            provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.ProvisioningFailed, node, null))
        }
    }

    /**
     * Sends one bind for a single model with the given key index. The !! throws when the index is
     * null.
     */
    private fun bindAppKey(appKeyIndex: Int?, element: Element, model: MeshModel, meshNode: ProvisionedMeshNode) {
        Log.d("TAG", "PROVISIONED_DEVICE_FOUND: bindAppKey called")
        val bind = ConfigModelAppBind(element.elementAddress, model.modelId, appKeyIndex!!)
        mMeshManagerApi.createMeshPdu(meshNode.unicastAddress, bind)
    }

    override fun onDataReceived(bluetoothDevice: BluetoothDevice, mtu: Int, pdu: ByteArray) {
        Log.d("TAG", "PROVISIONED_DEVICE_FOUND: onDataReceived called")
        // Incoming GATT notifications go to the mesh API, which reports the decoded results
        // through the provisioning and status callbacks above.
        mMeshManagerApi.handleNotifications(mtu, pdu)
    }

    override fun onDataSent(device: BluetoothDevice, mtu: Int, pdu: ByteArray) {
        Log.d("TAG", "PROVISIONED_DEVICE_FOUND: onDataSent called")
        // Write completions are handed back to the mesh API together with the MTU.
        mMeshManagerApi.handleWriteCallbacks(mtu, pdu)
    }

    override fun onDeviceConnecting(device: BluetoothDevice) {
        // Connecting is not published; CONNECTING comes from connectToDevice instead.
        Log.d("TAG", "DEVICE_CONNECTION_STATE ****  onDeviceConnecting called for ${device.address}")
    }

    override fun onDeviceConnected(device: BluetoothDevice) {
        Log.d("TAG", "DEVICE_CONNECTION_STATE ****  onDeviceConnected called for ${device.address}")
        // A connection is reported as DISCOVERING_SERVICES. INITIALIZING follows in
        // onServicesDiscovered and DEVICE_READY in onDeviceReady.
        connectionStatusSubject.onNext(ConnectionStateData(device, ConnectionState.DISCOVERING_SERVICES))
    }

    override fun onDeviceDisconnecting(device: BluetoothDevice) {
        Log.d("TAG", "DEVICE_CONNECTION_STATE ****  onDeviceDisconnecting called for ${device.address}")
        connectionStatusSubject.onNext(ConnectionStateData(device, ConnectionState.DISCONNECTING))
    }

    override fun onDeviceDisconnected(device: BluetoothDevice) {
        Log.d("Transformer/Fixture  OnBoarding ", "On Device Disconnected")
        // DISCONNECTED is published for every disconnect, including those this class queues after
        // provisioning or binding.
        connectionStatusSubject.onNext(ConnectionStateData(device, ConnectionState.DISCONNECTED))
    }

    override fun onServicesDiscovered(device: BluetoothDevice, optionalServicesFound: Boolean) {
        Log.d("Transformer/Fixture  OnBoarding ", "On Service Discovered")
        connectionStatusSubject.onNext(ConnectionStateData(device, ConnectionState.INITIALIZING))
    }

    /**
     * Acts once per connectToDevice call; clearing isConnecting makes later ready events for that
     * connection no-ops. Example: after onBind finds the node, the flag, the node and the
     * provisioner address are all present, so composition data is requested 2 s later. Before
     * provisioning the flag is false, and the state returns to Unprovisioned.
     */
    override fun onDeviceReady(device: BluetoothDevice) {
        Log.d("Transformer/Fixture  OnBoarding ", "OnDeviceReady $isConnecting")
        if (isConnecting) {
            isConnecting = false
            connectionStatusSubject.onNext(ConnectionStateData(device, ConnectionState.DEVICE_READY))
            if (!isProvisionedDeviceFound) {
                provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.Unprovisioned, null, null))
            }
            // When a node is held but either the identity match flag or the provisioner address is
            // missing, RecievedComposionDataFailed is reported at once.
            if (provisionedMeshNodeSubject.value?.provisionedMeshNode != null) {
                val provisionerAddress = mMeshManagerApi.meshNetwork?.selectedProvisioner?.provisionerAddress
                if (provisionerAddress != null && isProvisionedDeviceFound) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            getCompostionData()
                        } catch (e: Exception) {
                            provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.RecievedComposionDataFailed, null, null))
                        }
                    }, 2000)
                } else {
                    provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.RecievedComposionDataFailed, null, null))
                }
            }
        }
    }

    /**
     * Returns early while isScanning is set. Any live link is reset and dropped first. After 2 s,
     * stopScan clears every scan and the flag, then mScanCallbacks starts, so the guard does not
     * block calls made during this scan.
     */
    fun scanProvisionableDevices() {
        if (isScanning) {
            return
        }
        isScanning = true
        if (bleMeshManager.isConnected()) {
            resetState()
            bleMeshManager.disconnect().enqueue()
        }
        val scanner = BluetoothLeScannerCompat.getScanner()
        // Low latency with no report delay and no hardware filtering, so every advertisement that
        // passes the filter is delivered as it arrives.
        val settings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setReportDelay(0)
            .setUseHardwareFilteringIfSupported(false)
            .build()
        val filters = ArrayList<ScanFilter>()
        // Filters on the mesh provisioning service UUID, which unprovisioned devices advertise
        // under the mesh standard.
        filters.add(
            ScanFilter.Builder().setServiceUuid(ParcelUuid(MeshManagerApi.MESH_PROVISIONING_UUID)).build()
        )
        Handler(Looper.getMainLooper()).postDelayed({
            stopScan()
            Log.d("Transformer/Fixture  OnBoarding ", "Scan Provisionable Devices")
            provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.provisionable_scanning, null, null))
            scanner.startScan(filters, settings, mScanCallbacks)
        }, 2000)
    }

    /**
     * Guard shared by both scan methods; only stopScan and clearScanList clear it.
     */
    var isScanning = false

    /**
     * isFromBind picks the callback: true uses provisionedScanCallbacks, which connects to the
     * matching node, and false uses mScanCallbacks1, which only publishes proxies. Every call that
     * passes the guard schedules a start after 2 s and a check after 10 s.
     */
    fun scanProvisionedDevices(isFromBind: Boolean = false) {
        Log.d("Transformer/Fixture  OnBoarding ", "IsScanning $isScanning")
        if (isScanning) {
            return
        }
        isScanning = true
        // The provisioned list is cleared so devices found on an earlier scan are published again.
        scannedProvisionedDevices.clear()
        isScanResultFound = false
        val scanner = BluetoothLeScannerCompat.getScanner()
        val settings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setReportDelay(0)
            .setUseHardwareFilteringIfSupported(false)
            .build()
        val filters = ArrayList<ScanFilter>()
        // Filters on the mesh proxy service UUID, which provisioned nodes advertise when acting as
        // a proxy.
        filters.add(
            ScanFilter.Builder().setServiceUuid(ParcelUuid(MeshManagerApi.MESH_PROXY_UUID)).build()
        )
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (isFromBind) {
                    Log.d("Transformer/Fixture  OnBoarding ", "isFrom Bind True")
                    Log.d("TAG", "CHECK_QUERY: scanProvisionedDevices with mScanCallbacks1")
                    scanner.startScan(filters, settings, provisionedScanCallbacks)
                } else {
                    Log.d("Transformer/Fixture  OnBoarding ", "isFrom Bind False")
                    Log.d("TAG", "CHECK_QUERY scanProvisionedDevices: with mScanCallbacks")
                    scanner.startScan(filters, settings, mScanCallbacks1)
                }
            } catch (e: IllegalArgumentException) {
                stopScan()
                scanProvisionedDevices(isFromBind)
            } catch (e: Exception) {
                Log.e("TAG", "Caught exception in scanning: ${e.message}")
            }
        }, 2000)
        // Retry the scan when nothing has been found after a while
        Handler(Looper.getMainLooper()).postDelayed({
            // Example with no results: checks at roughly 10 s intervals take retryCount from 3 to
            // 2 to 1 to 0 across three rescans. The fourth check then reports
            // ProvisionedScanFailed for the bind path; the non-bind path simply stops.
            if (!isScanResultFound) {
                Log.d("Transformer/Fixture  OnBoarding ", "Provisioned Scan Failed from IsBind -$isFromBind")
                stopScan()
                if (retryCount != 0) {
                    // stopScan has already cleared isScanning, so this recursive call gets past
                    // the guard.
                    retryCount--
                    scanProvisionedDevices(isFromBind)
                } else if (isFromBind) {
                    val node = provisionedMeshNodeSubject.value?.provisionedMeshNode
                    provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.ProvisionedScanFailed, node, null))
                }
            }
        }, 10000)
    }

    /**
     * Ends the bind-time scan and connects to the matched node. isProvisionedDeviceFound is set
     * before connectToDevice, so onDeviceReady for this connection goes on to request composition
     * data.
     */
    private fun provisionedDeviceFound(
        node: ProvisionedMeshNode,
        result: ScanResult
    ) {
        Log.d("Transformer/Fixture  OnBoarding ", "OnProvisionedDeviceFound")
        stopScan()
        isScanResultFound = true
        provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.ProvisionedDeviceFound, node, null))
        isProvisionedDeviceFound = true
        val scanRecord = result.scanRecord
        var meshBeacon: MeshBeacon? = null
        val data = scanRecord?.bytes?.let {
            mMeshManagerApi.getMeshBeaconData(it)
        }
        if (data != null && data.isNotEmpty()) {
            meshBeacon = mMeshManagerApi.getMeshBeacon(data)
        }
        val device = BLEMeshProvisionableDevice(
            result.device.address,
            result.device,
            result,
            scanRecord?.deviceName,
            result.rssi,
            meshBeacon,
            true
        )
        connectToDevice(device)
    }

    /**
     * The work runs on each subscription, not when this is called. A null network, or a false
     * result from addProvisioner, ends with an error.
     */
    fun addProvisioner(meshProvisioner: BLEMeshProvisioner, bleMeshNetwork: BLEMeshNetwork): Completable {
        return Completable.create {
            val meshNetwork = bleMeshNetwork.meshNetwork
            if (meshNetwork?.addProvisioner(meshProvisioner.provisioner) == true) {
                it.onComplete()
            } else {
                it.onError(Throwable("Add provisioner Failed"))
            }
        }
    }

    /**
     * Same shape as addProvisioner: runs on subscription and errors on a null network or a false
     * result.
     */
    fun removeProvisioner(meshProvisioner: BLEMeshProvisioner, bleMeshNetwork: BLEMeshNetwork): Completable {
        return Completable.create {
            val meshNetwork = bleMeshNetwork.meshNetwork
            if (meshNetwork?.removeProvisioner(meshProvisioner.provisioner) == true) {
                it.onComplete()
            } else {
                it.onError(Throwable("Remove provisioner Failed"))
            }
        }
    }

    /**
     * Emits one list and never completes. A network with no other nodes gives an empty list, and a
     * null network makes the !! throw, which Observable.create passes to onError.
     */
    fun queryNodes(meshNetwork: BLEMeshNetwork): Observable<List<BLEMeshNode>> {
        return Observable.create { emitter ->
            val nodes = ArrayList<BLEMeshNode>()
            for (node in meshNetwork.meshNetwork?.nodes!!) {
                // Skip the provisioner's own node
                if (!node.uuid.equals(meshNetwork.meshNetwork!!.selectedProvisioner.provisionerUuid, ignoreCase = true)) {
                    nodes.add(BLEMeshNode(node))
                }
            }
            emitter.onNext(nodes)
        }
    }

    /**
     * Returns nothing; this class learns of network changes only through the network callbacks.
     */
    fun createMeshNetwork(netWorkName: String) {
        mMeshManagerApi.createMeshNetwork(netWorkName)
    }

    /**
     * Resets only the unprovisioned node subject; the network, scan lists and other subjects keep
     * their values.
     */
    fun tearDownMeshNetwork(): Completable {
        return Completable.create {
            unProvisionedMeshNodeSubject.onNext(UnprovisionedFixtureMeshNode(null))
            it.onComplete()
        }
    }

    fun exportMeshNetwork(): String {
        // The !! throws when the mesh API has no network to export.
        return mMeshManagerApi.exportMeshNetwork()!!
    }

    fun importMeshNetwork(jsonString: String): MeshNetwork? {
        return mMeshManagerApi.importMeshNetwork(jsonString)
    }

    /**
     * Emits true or false once and never completes. A null network counts as not added, while a
     * node wrapper holding null makes the !! throw into onError.
     */
    fun addNode(node: BLEMeshNode, toMeshNetwork: BLEMeshNetwork): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            val added = toMeshNetwork.meshNetwork?.addNode(node.provisionedMeshNode!!)
            if (added == true) {
                emitter.onNext(true)
            } else {
                emitter.onNext(false)
            }
        }
    }

    /**
     * Same shape as addNode, using deleteNode on the given network.
     */
    fun removeNode(node: BLEMeshNode, fromMeshNetwork: BLEMeshNetwork): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            val removed = fromMeshNetwork.meshNetwork?.deleteNode(node.provisionedMeshNode!!)
            if (removed == true) {
                emitter.onNext(true)
            } else {
                emitter.onNext(false)
            }
        }
    }

    /**
     * Set by connectToDevice and cleared by the first onDeviceReady, so only connections started
     * here drive the ready logic.
     */
    var isConnecting = false

    /**
     * Drops any current link first. The connect is queued 2 s later, right after CONNECTING is
     * published. Without a BluetoothDevice only CONNECTING is reported, and isConnecting stays
     * set.
     */
    fun connectToDevice(device: BLEMeshProvisionableDevice) {
        isConnecting = true
        if (bleMeshManager.isConnected()) {
            bleMeshManager.disconnect().enqueue()
        }
        Log.d("TAG", "DEVICE_CONNECTION_STATE: SDKInteractor connectToDevice: device = ${device.device?.address} ")
        Handler(Looper.getMainLooper()).postDelayed({
            connectionStatusSubject.onNext(ConnectionStateData(device.device, ConnectionState.CONNECTING))
            device.device?.let {
                bleMeshManager.connect(it).enqueue()
            }
        }, 2000)
    }

    /**
     * Looks for the device UUID in three places, in order: an unprovisioned beacon, service data
     * in the stored advertisement data, then service data in the scan result. Without a UUID only
     * Identifying is emitted; otherwise the reply arrives in onProvisioningStateChanged.
     */
    fun identifyNode(device: BLEMeshProvisionableDevice) {
        provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.Identifying, null, null))
        val beacon = device.beacon as? UnprovisionedBeacon
        var uuid: UUID? = null
        // Exceptions from parsing or identification are logged, and no failure state is emitted.
        try {
            if (beacon != null) {
                uuid = beacon.uuid
            } else if (device.bleAdvertisementData != null) {
                val serviceUuid = ParcelUuid(BleMeshManager.MESH_PROVISIONING_UUID)
                val serviceData = device.bleAdvertisementData?.serviceData?.get(serviceUuid)
                if (serviceData != null) {
                    uuid = mMeshManagerApi.getDeviceUuid(serviceData)
                }
            } else {
                val serviceData = MeshUtil.getServiceData(device.scanResult, BleMeshManager.MESH_PROVISIONING_UUID)
                if (serviceData != null) {
                    uuid = mMeshManagerApi.getDeviceUuid(serviceData)
                }
            }
            if (uuid != null) {
                bleMeshManager.isConnected()
                mMeshManagerApi.identifyNode(uuid, 5)
            }
        } catch (e: Exception) {
            Log.e("Transformer/Fixture Onboarding", "identifyNode: caught exception: ${e.message}", e)
        }
    }

    /**
     * Does nothing, not even emitting Provisioning, unless the device carries an unprovisioned
     * node from an earlier provisioning state. Exceptions from the mesh API are only logged, which
     * leaves the state at Provisioning.
     */
    fun startProvisioning(unprovisionedNode: BLEMeshProvisionableDevice) {
        Log.d("TAG", "PROVISION_FIXTURE: iSource: startProvisioning : unprovisionedNode = $unprovisionedNode")
        unprovisionedNode.provisioningStates?.unprovisionedMeshNode?.let { node ->
            provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.Provisioning, null, null))
            try {
                mMeshManagerApi.startProvisioning(node)
            } catch (e: Exception) {
                Log.e("Exception ", e.toString())
            }
        }
    }

    /**
     * Starts configuration after provisioning. It needs the node that onProvisioningCompleted
     * publishes, and it looks for that node by identity with the bind-path scan.
     */
    fun onBind() {
        if (provisionedMeshNodeSubject.value?.provisionedMeshNode != null) {
            Log.d("Transformer/Fixture  OnBoarding ", "Calling Scan Proisioned Devices")
            scanProvisionedDevices(true)
        } else {
            provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.ProvisioningFailed, null, null))
        }
    }

    /**
     * Returns scanning and discovery to a clean start. The placeholder devices pushed here replace
     * the last value the subjects replay, so new subscribers do not get stale entries.
     */
    fun clearScanList() {
        isScanning = false
        isProvisionedDeviceFound = false
        scannedProvisionableDevices.clear()
        scannedProvisionedDevices.clear()
        newDiscoveredPeripheralPublisher.onNext(BLEMeshProvisionableDevice())
        provisionedDevicesPublisher.onNext(BLEMeshProvisionableDevice())
        connectionStatusSubject.onNext(ConnectionStateData())
        provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.Unprovisioned, null, null))
        provisionedMeshNodeSubject.onNext(BLEMeshNode(null))
    }

    /**
     * Reads a beacon from a stored advertisement instead of a live scan result, returning null
     * when there is no scan record or no beacon bytes.
     */
    fun getMeshBeaconData(advertisementData: AylaBleAdvertisementData?): MeshBeacon? {
        var beacon: MeshBeacon? = null
        val scanRecord = advertisementData?.scanRecord
        if (scanRecord != null) {
            val meshBeaconData = mMeshManagerApi.getMeshBeaconData(scanRecord)
            if (meshBeaconData != null) {
                beacon = mMeshManagerApi.getMeshBeacon(meshBeaconData)
            }
        }
        return beacon
    }

    /**
     * Only serviceData reaches the mesh API; the match uses the mesh API's current network.
     */
    fun networkIdMatches(networkID: String, serviceData: ByteArray?): Boolean {
        return mMeshManagerApi.networkIdMatches(serviceData)
    }

    /**
     * Passes the device's Bluetooth address along with the network and the service data; a null
     * device gives a null address.
     */
    fun networkIdMatches(
        meshNetwork: MeshNetwork?,
        serviceData: ByteArray?,
        provisionedDevices: BLEMeshProvisionableDevice?
    ): Boolean {
        return mMeshManagerApi.networkIdMatches(meshNetwork, serviceData, provisionedDevices?.device?.address)
    }

    fun loadMeshNetwork(meshNetwork: BLEMeshNetwork) {
        // Imports the raw JSON held by the BLEMeshNetwork into the mesh API.
        mMeshManagerApi.importMeshNetworkJson(meshNetwork.rawJson)
    }

    /**
     * Unlike stopScan, this stops only mScanCallbacks and provisionedScanCallbacks and leaves
     * isScanning unchanged.
     */
    fun stopUnProvisionedDevicesScan() {
        val scanner = BluetoothLeScannerCompat.getScanner()
        scanner.stopScan(mScanCallbacks)
        scanner.stopScan(provisionedScanCallbacks)
    }

    /**
     * Stops every callback this class scans with and clears isScanning, so the next scan call gets
     * past its guard.
     */
    fun stopScan() {
        isScanning = false
        val scanner = BluetoothLeScannerCompat.getScanner()
        scanner.stopScan(mScanCallbacks)
        scanner.stopScan(mScanCallbacks1)
        scanner.stopScan(provisionedScanCallbacks)
    }

    /**
     * The first configuration request. When no node is held, this disconnects and reports
     * ProvisioningFailed, the same fallback used by getDefaultTTl, getTransmitSet,
     * getConfigAppKeyAdd and bindAppKey.
     */
    fun getCompostionData() {
        val provisionedMeshNode = provisionedMeshNodeSubject.value?.provisionedMeshNode
        if (provisionedMeshNode != null) {
            sendPDUMessage(provisionedMeshNode.unicastAddress, ConfigCompositionDataGet())
        } else {
            bleMeshManager.disconnect().enqueue()
            provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.ProvisioningFailed, null, null))
        }
    }

    /**
     * The second request, sent 500 ms after the composition data status.
     */
    fun getDefaultTTl() {
        val provisionedMeshNode = provisionedMeshNodeSubject.value?.provisionedMeshNode
        if (provisionedMeshNode != null) {
            sendPDUMessage(provisionedMeshNode.unicastAddress, ConfigDefaultTtlGet())
        } else {
            bleMeshManager.disconnect().enqueue()
            provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.ProvisioningFailed, null, null))
        }
    }

    /**
     * The third request. Both arguments are fixed values passed to ConfigNetworkTransmitSet, and
     * its reply leads to getConfigAppKeyAdd.
     */
    fun getTransmitSet() {
        val provisionedMeshNode = provisionedMeshNodeSubject.value?.provisionedMeshNode
        if (provisionedMeshNode != null) {
            sendPDUMessage(provisionedMeshNode.unicastAddress, ConfigNetworkTransmitSet(2, 1))
        } else {
            bleMeshManager.disconnect().enqueue()
            provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.ProvisioningFailed, null, null))
        }
    }

    /**
     * Sends two ConfigAppKeyAdd messages, each 500 ms later. Example with no keys in the network:
     * key 0 is created from APP_KEY and added, leaving one key, so an OTA key is created from
     * OTA_KEY and added, making two. A later run with two keys reuses both.
     */
    fun getConfigAppKeyAdd() {
        val node = provisionedMeshNodeSubject.value?.provisionedMeshNode
        if (node != null) {
            // First key: the application key
            var appKey: ApplicationKey? = null
            // The !! throws when there is no network.
            val hasAppKeys = mMeshManagerApi.meshNetwork?.appKeys?.isNotEmpty()!!
            if (hasAppKeys) {
                appKey = mMeshManagerApi.meshNetwork?.appKeys?.get(0)
            } else {
                appKey = mMeshManagerApi.meshNetwork?.createAppKey()
                appKey?.setKey(BleMeshManager.APP_KEY)
                mMeshManagerApi.meshNetwork?.addAppKey(appKey!!)
            }
            if (appKey != null) {
                Handler(Looper.getMainLooper()).postDelayed({
                    // The network key is looked up at send time by the key's bound index; a
                    // missing network throws here inside the posted block.
                    val networkKey = mMeshManagerApi.meshNetwork?.netKeys?.get(appKey!!.boundNetKeyIndex)!!
                    val configAppKeyAdd = ConfigAppKeyAdd(networkKey, appKey)
                    try {
                        Log.d("Transformer/Fixture  OnBoarding ", "configuring App key")
                        sendPDUMessage(node.unicastAddress, configAppKeyAdd)
                    } catch (e: Exception) {
                        provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.RecievedConfigAppKeyAddFailed, node, null))
                    }
                }, 500)
            }

            // Second key: the OTA key
            var otaKey: ApplicationKey? = null
            // Only a count of exactly 2 reuses index 1. With one key, or three or more, a new OTA
            // key is created and added.
            if (mMeshManagerApi.meshNetwork?.appKeys?.size == 2) {
                otaKey = mMeshManagerApi.meshNetwork?.appKeys?.get(1)
            } else {
                otaKey = mMeshManagerApi.meshNetwork?.createAppKey()
                otaKey?.setKey(BleMeshManager.OTA_KEY)
                otaKey?.let {
                    mMeshManagerApi.meshNetwork?.addAppKey(it)
                }
            }
            if (otaKey != null) {
                Handler(Looper.getMainLooper()).postDelayed({
                    // A missing network key skips this send silently, with no failure state.
                    val networkKey = mMeshManagerApi.meshNetwork?.netKeys?.get(otaKey!!.boundNetKeyIndex)
                    if (networkKey != null) {
                        val configAppKeyAdd = ConfigAppKeyAdd(networkKey, otaKey)
                        try {
                            Log.d("Transformer/Fixture  OnBoarding ", "configuring OTA key")
                            sendPDUMessage(node.unicastAddress, configAppKeyAdd)
                        } catch (e: Exception) {
                            provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.RecievedConfigAppKeyAddFailed, node, null))
                        }
                    }
                }, 500)
            }
        } else {
            bleMeshManager.disconnect().enqueue()
            provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.ProvisioningFailed, null, null))
        }
    }

    /**
     * Posts one bindModelKey call per model on every element, all with the same 500 ms delay, so
     * the binds go out together rather than spaced apart.
     */
    fun bindAppKey() {
        val node = provisionedMeshNodeSubject.value?.provisionedMeshNode
        if (node != null) {
            node.elements.map { (_, element) ->
                element.meshModels.map { (_, model) ->
                    Handler(Looper.getMainLooper()).postDelayed({
                        bindModelKey(model, element, node)
                    }, 500)
                }
            }
        } else {
            bleMeshManager.disconnect().enqueue()
            provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.ProvisioningFailed, null, null))
        }
    }

    // Vendor models get the first key, BLOB transfer and firmware update models the second one
    private fun bindModelKey(model: MeshModel, element: Element, node: ProvisionedMeshNode) {
        // Models that are neither vendor models nor BLOB or firmware update models are skipped.
        // They get no bind and no status reply, so appKeyBindedCount counts only binds actually
        // sent.
        if (model is VendorModel) {
            Log.d("Transformer/Fixture  OnBoarding", "BindKey -AppKey -${model.modelName} / ${model.modelId}")
            val hasAppKeys = mMeshManagerApi.meshNetwork?.appKeys?.isNotEmpty()!!
            val appKey: ApplicationKey?
            if (hasAppKeys) {
                appKey = mMeshManagerApi.meshNetwork?.appKeys?.get(0)
            } else {
                appKey = mMeshManagerApi.meshNetwork?.createAppKey()
                appKey?.setKey(BleMeshManager.OTA_KEY)
            }
            if (appKey != null) {
                // A send failure reports RecievedConfigModelAppBindFailed. A status reply is
                // counted in onMeshMessageReceived.
                val bind = ConfigModelAppBind(element.elementAddress, model.modelId, appKey.keyIndex)
                try {
                    sendPDUMessage(node.unicastAddress, bind)
                } catch (e: Exception) {
                    provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.RecievedConfigModelAppBindFailed, node, null))
                }
            } else {
                provisioningStateSubject.onNext(ProvisioningStates(ProvisioningStatus.RecievedConfigModelAppBindFailed, node, null))
            }
        } else if (model is BlobTransferServer || model is BlobTransferClient ||
            model is FirmwareUpdateServer || model is FirmwareUpdateClient
        ) {
            Log.d("Transformer/Fixture  OnBoarding", "BindKey - OtaKey ${model.modelName} / ${model.modelId}")
            val hasAppKeys = mMeshManagerApi.meshNetwork?.appKeys?.isNotEmpty()!!
            var otaKey: ApplicationKey? = null
            if (hasAppKeys) {
                // Requires a key at index 1, which getConfigAppKeyAdd creates or finds before
                // binding starts.
                otaKey = mMeshManagerApi.meshNetwork?.appKeys?.get(1)
            } else {
                otaKey = mMeshManagerApi.meshNetwork?.createAppKey()
                otaKey?.setKey(BleMeshManager.OTA_KEY)
            }
            if (otaKey != null) {
                val bind = ConfigModelAppBind(element.elementAddress, model.modelId, otaKey.keyIndex)
                try {
                    // Unlike the vendor branch, a send failure here emits no state.
                    sendPDUMessage(node.unicastAddress, bind)
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun sendPDUMessage(unicastAddress: Int, meshMessage: MeshMessage) {
        // Every configuration message passes through here. The mesh API returns the resulting PDU
        // through onMeshPduCreated, which writes it to the GATT link.
        mMeshManagerApi.createMeshPdu(unicastAddress, meshMessage)
    }

    /**
     * Reports reset while keeping the previous state's nodes so subscribers can still read them.
     * scanProvisionableDevices calls this before dropping a live connection.
     */
    fun resetState() {
        val value = provisioningStateSubject.value
        provisioningStateSubject.onNext(
            ProvisioningStates(
                ProvisioningStatus.reset,
                value?.provisionedMeshNode,
                value?.unprovisionedMeshNode
            )
        )
    }

    /**
     * The bonding, support, error and link-loss callbacks take no action and publish no state.
     */
    override fun onBonded(device: BluetoothDevice) {
    }

    override fun onBondingFailed(device: BluetoothDevice) {
    }

    override fun onBondingRequired(device: BluetoothDevice) {
    }

    override fun onDeviceNotSupported(device: BluetoothDevice) {
    }

    override fun onError(device: BluetoothDevice, message: String, errorCode: Int) {
    }

    override fun onLinkLossOccurred(device: BluetoothDevice) {
    }

    /**
     * Decryption failures and network import failures are not reported to any subject.
     */
    override fun onMessageDecryptionFailed(meshLayer: String?, errorMessage: String?) {
    }

    override fun onNetworkImportFailed(error: String?) {
    }
}
