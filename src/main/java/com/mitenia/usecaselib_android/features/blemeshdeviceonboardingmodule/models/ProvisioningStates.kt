/*
 * Holds an already derived ProvisioningStatus with optional provisioned and unprovisioned nodes;
 * all fields default to null, and only the nodes can be reassigned.
 */
package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models

import no.nordicsemi.android.mesh.provisionerstates.UnprovisionedMeshNode
import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode

data class ProvisioningStates (val provisioningState:ProvisioningStatus? = null, var provisionedMeshNode:ProvisionedMeshNode? = null, var unprovisionedMeshNode:UnprovisionedMeshNode? = null)
