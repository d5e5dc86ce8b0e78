/*
 * Holds the GATT link to one mesh device. On service discovery it picks the provisioning service
 * if present, otherwise the proxy service, and keeps that service's write and notify
 * characteristics. initialize then raises the MTU and turns on notifications, and each notified
 * value goes to onDataReceived; sendPdu writes to the write characteristic and reports to
 * onDataSent. When services are invalidated the characteristics and the cache flag are cleared, so
 * sendPdu does nothing until the next discovery.
 */
package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.common

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import no.nordicsemi.android.ble.BleManager
import java.security.SecureRandom
import java.util.UUID

/**
 * GATT bearer for Bluetooth mesh: talks to the Mesh Provisioning service (unprovisioned devices)
 * or the Mesh Proxy service (provisioned nodes), passing PDUs to and from BleMeshManagerCallbacks.
 */
class BleMeshManager(context: Context = UsecaseLibraryModule.getAppContext()!!) : BleManager(context) {

    private var dataIn: BluetoothGattCharacteristic? = null
    private var dataOut: BluetoothGattCharacteristic? = null
    private var clearCacheRequired = false

    /**
     * If the registered callbacks are of another type, received and sent PDUs are simply not
     * reported.
     */
    private val meshCallbacks: BleMeshManagerCallbacks?
        get() = callbacks as? BleMeshManagerCallbacks

    /** Refresh the device's GATT cache on the next disconnect (its services change after provisioning). */
    fun setClearCacheRequired() {
        clearCacheRequired = true
    }

    override fun shouldClearCacheWhenDisconnected(): Boolean = clearCacheRequired

    /**
     * Each ATT write spends 3 bytes on its header. At the default MTU of 23 a packet holds 20
     * bytes; after a 517 MTU it holds 514.
     */
    fun getMaximumPacketSize(): Int = mtu - 3

    fun sendPdu(pdu: ByteArray) {
        // Returns silently before services are found or after they are invalidated.
        val characteristic = dataIn ?: return
        // The write needs no response from the device, and split() cuts a PDU longer than one
        // packet into several MTU-sized writes.
        writeCharacteristic(characteristic, pdu, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
            .split()
            .with { device, data -> data.value?.let { meshCallbacks?.onDataSent(device, mtu, it) } }
            .enqueue()
    }

    override fun getGattCallback(): BleManagerGattCallback = object : BleManagerGattCallback() {
        override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            val provisioning = gatt.getService(MESH_PROVISIONING_UUID)
            val proxy = gatt.getService(MESH_PROXY_UUID)
            // When a device offers both services, provisioning wins.
            if (provisioning != null) {
                dataIn = provisioning.getCharacteristic(MESH_PROVISIONING_DATA_IN)
                dataOut = provisioning.getCharacteristic(MESH_PROVISIONING_DATA_OUT)
            } else if (proxy != null) {
                dataIn = proxy.getCharacteristic(MESH_PROXY_DATA_IN)
                dataOut = proxy.getCharacteristic(MESH_PROXY_DATA_OUT)
            }
            // A false result makes the BleManager treat the device as not supported.
            return dataIn != null && dataOut != null
        }

        override fun initialize() {
            // 517 is the largest ATT MTU; mtu then holds whatever value the device agrees to.
            requestMtu(517).enqueue()
            // dataOut is not null here, because initialize only follows a true result from
            // isRequiredServiceSupported.
            setNotificationCallback(dataOut).with { device, data ->
                data.value?.let { meshCallbacks?.onDataReceived(device, mtu, it) }
            }
            enableNotifications(dataOut).enqueue()
        }

        override fun onServicesInvalidated() {
            dataIn = null
            dataOut = null
            clearCacheRequired = false
        }
    }

    companion object {
        /**
         * In each service, the DATA_IN characteristic is written by the phone and the DATA_OUT
         * characteristic notifies it.
         */
        val MESH_PROVISIONING_UUID: UUID = UUID.fromString("00001827-0000-1000-8000-00805F9B34FB")
        val MESH_PROVISIONING_DATA_IN: UUID = UUID.fromString("00002ADB-0000-1000-8000-00805F9B34FB")
        val MESH_PROVISIONING_DATA_OUT: UUID = UUID.fromString("00002ADC-0000-1000-8000-00805F9B34FB")
        val MESH_PROXY_UUID: UUID = UUID.fromString("00001828-0000-1000-8000-00805F9B34FB")
        val MESH_PROXY_DATA_IN: UUID = UUID.fromString("00002ADD-0000-1000-8000-00805F9B34FB")
        val MESH_PROXY_DATA_OUT: UUID = UUID.fromString("00002ADE-0000-1000-8000-00805F9B34FB")

        /**
         * A new random application key and firmware-update key on each read, for a network that has
         * none yet: the network keeps them and binds them to its fixtures' models.
         */
        val APP_KEY: ByteArray get() = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val OTA_KEY: ByteArray get() = ByteArray(16).also { SecureRandom().nextBytes(it) }
    }
}
