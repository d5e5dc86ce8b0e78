// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh.models;

import no.nordicsemi.android.mesh.transport.MeshModel;

public class VendorModel extends MeshModel {
    public VendorModel(int modelId) {
        super(modelId, String.format("Vendor Model 0x%04X/0x%04X", modelId >>> 16, modelId & 0xFFFF));
    }
}
