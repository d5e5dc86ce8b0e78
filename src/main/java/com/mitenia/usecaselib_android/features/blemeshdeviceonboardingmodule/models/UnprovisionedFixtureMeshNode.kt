/*
 * Wraps one nullable unprovisioned mesh node in a value type with data-class equality.
 */
package com.mitenia.usecaselib_android.features.blemeshdeviceonboardingmodule.models

import no.nordicsemi.android.mesh.provisionerstates.UnprovisionedMeshNode

data class UnprovisionedFixtureMeshNode(val unprovisionedMeshNode:UnprovisionedMeshNode?)
