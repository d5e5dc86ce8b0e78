/*
 * Wraps an optional Nordic MeshNetwork with its identifier, display name, status and raw JSON; the
 * status defaults to none.
 */
package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models

import no.nordicsemi.android.mesh.MeshNetwork

data class BLEMeshNetwork(
    val meshNetwork: MeshNetwork?,
    val meshUUID: String?= null,
    var meshName: String?= "nRF Mesh Network",
    var meshNetworkStatus: MeshNetworkStatus= MeshNetworkStatus.none,
    var rawJson: String = ""
)
