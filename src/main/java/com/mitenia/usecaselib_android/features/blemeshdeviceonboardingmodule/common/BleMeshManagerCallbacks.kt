package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.common

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.BleManagerCallbacks

/** BleManagerCallbacks plus the mesh PDUs that BleMeshManager receives and sends. */
interface BleMeshManagerCallbacks : BleManagerCallbacks {
    fun onDataReceived(bluetoothDevice: BluetoothDevice, mtu: Int, pdu: ByteArray)
    fun onDataSent(device: BluetoothDevice, mtu: Int, pdu: ByteArray)
}
