/*
 * Describes one BLE mesh device seen during scanning or onboarding, carrying its Bluetooth handle,
 * scan result, beacon, advertisement data, provisioning progress and any mesh configuration
 * failure. Equality and hashing use only the id, signal strength, beacon, connection and
 * provisioning fields. As a result, two snapshots of the same device taken at different signal
 * strengths count as different objects.
 */
package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models

import android.bluetooth.BluetoothDevice

import com.mitenia.aylasdk.localdevice.ble.AylaBleAdvertisementData

import no.nordicsemi.android.mesh.MeshBeacon
import no.nordicsemi.android.support.v18.scanner.ScanResult

class BLEMeshProvisionableDevice(
    var id: String? = null,
    var device: BluetoothDevice? = null,
    val scanResult: ScanResult? = null,
    var name: String? = "Unknown",
    var rssi: Int = 0,
    var beacon: MeshBeacon?= null,
    var isProvisionedDevice: Boolean= false,
    var connectionState: Boolean= false,
    var provisioningStates: ProvisioningStates= ProvisioningStates(ProvisioningStatus.Unprovisioned, null, null),
    var fixtureProvisioningStates: FixtureProvisioningStates? = null,
    var bleAdvertisementData: AylaBleAdvertisementData?= null,
    var isMeshConfigurationFailed: Boolean = false,
    var meshConfigurationFailedMessage: String = ""
) {
    /**
     * Checks the type first, then reference identity, then compares the fields one by one. The
     * name, device, scanResult, isProvisionedDevice, advertisement data and failure message are
     * ignored, so instances that differ only in those fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other !is BLEMeshProvisionableDevice -> false
            other === this -> true
            other !is BLEMeshProvisionableDevice -> false
            else -> {
                id == other.id
                        && rssi== other.rssi
                        && beacon == other.beacon
                        && connectionState == other.connectionState
                        && provisioningStates == other.provisioningStates
                        && fixtureProvisioningStates == other.fixtureProvisioningStates
                        && isMeshConfigurationFailed == other.isMeshConfigurationFailed
            }
        }
    }



    /**
     * Folds each field compared by equals with the multiplier 31, and a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        // Worked example: with a null id and an rssi of 5, the result starts at 0 and becomes
        // 31*0+5 = 5 here.
        result = 31 * result + rssi
        result = 31 * result + (beacon?.hashCode() ?: 0)
        result = 31 * result + connectionState.hashCode()
        result = 31 * result + provisioningStates.hashCode()
        result = 31 * result + (fixtureProvisioningStates?.hashCode() ?: 0)
        result = 31 * result + isMeshConfigurationFailed.hashCode()
        return result
    }

}
