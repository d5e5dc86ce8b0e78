package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.common

import android.bluetooth.BluetoothDevice

/** States of the GATT bearer to a mesh device, as BleMeshManagerCallbacks report them. */
enum class ConnectionState {
    NONE,
    CONNECTING,
    INITIALIZING,
    DISCOVERING_SERVICES,
    DEVICE_READY,
    DISCONNECTING,
    DISCONNECTED;

    val state: Int get() = ordinal
}

data class ConnectionStateData(
    val device: BluetoothDevice? = null,
    val connectionState: ConnectionState = ConnectionState.NONE
)
