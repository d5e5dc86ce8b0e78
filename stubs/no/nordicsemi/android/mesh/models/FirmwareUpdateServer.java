// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh.models;

import no.nordicsemi.android.mesh.transport.MeshModel;

public class FirmwareUpdateServer extends MeshModel {
    public FirmwareUpdateServer() {
        super(0x1402, "Firmware Update Server");
    }
}
