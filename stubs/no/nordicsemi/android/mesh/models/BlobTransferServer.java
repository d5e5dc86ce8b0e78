// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh.models;

import no.nordicsemi.android.mesh.transport.MeshModel;

public class BlobTransferServer extends MeshModel {
    public BlobTransferServer() {
        super(0x1400, "BLOB Transfer Server");
    }
}
