// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh.models;

import no.nordicsemi.android.mesh.transport.MeshModel;

public class BlobTransferClient extends MeshModel {
    public BlobTransferClient() {
        super(0x1401, "BLOB Transfer Client");
    }
}
