/*
 * Data class holding one nullable, mutable Nordic ProvisionedMeshNode reference.
 */
package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models

import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode

data class BLEMeshNode(
    var provisionedMeshNode: ProvisionedMeshNode?
)
