/*
 * Pairs a fixed mesh-library provisioning state with mutable provisioned and unprovisioned node
 * references, and recomputes a ProvisioningStatus from that state on each read; the branches are
 * tested in order and the first match wins.
 */
package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models

import kotlin.ranges.IntRange

import no.nordicsemi.android.mesh.provisionerstates.ProvisioningState
import no.nordicsemi.android.mesh.provisionerstates.UnprovisionedMeshNode
import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode

/**
 * Only the nodes can be reassigned in place; reporting a different state needs a new instance, for
 * example through copy(state = ...).
 */
data class FixtureProvisioningStates (val state:ProvisioningState.States? = null, var provisionedMeshNode:ProvisionedMeshNode? = null, var unprovisionedMeshNode:UnprovisionedMeshNode? = null){
    // Maps the mesh library's provisioning state to a ProvisioningStatus; unmatched or null states give none
    val provisioningStatus: ProvisioningStatus
        get() {
            if(state?.state == ProvisioningState.States.PROVISIONING_INVITE.state){
                return ProvisioningStatus.Unprovisioned
            }else if((IntRange(
                    ProvisioningState.States.PROVISIONING_CAPABILITIES.state,
                    ProvisioningState.States.PROVISIONING_DATA_SENT.state
                )).contains(state?.state)){
                return ProvisioningStatus.Identified
            }else if(state?.state == ProvisioningState.States.PROVISIONING_COMPLETE.state){
                return ProvisioningStatus.Provisioned
            }else if(state?.state == ProvisioningState.States.PROVISIONING_FAILED.state){
                return ProvisioningStatus.ProvisioningFailed
            }else if(state?.state == ProvisioningState.States.COMPOSITION_DATA_STATUS_RECEIVED.state){
                return ProvisioningStatus.RecievedComposionData
            }else if(state?.state == ProvisioningState.States.PROVISIONED_DEVICE_FOUND.state){
                return ProvisioningStatus.ProvisionedDeviceFound
            }
            return ProvisioningStatus.none
        }
}
