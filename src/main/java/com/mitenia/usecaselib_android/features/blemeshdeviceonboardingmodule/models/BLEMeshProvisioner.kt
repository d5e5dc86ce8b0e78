/*
 * Data class wrapping a non-null Nordic Provisioner, so its equality follows the wrapped
 * Provisioner's equality.
 */
package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models

import no.nordicsemi.android.mesh.Provisioner

data class BLEMeshProvisioner(
    val provisioner: Provisioner
)
