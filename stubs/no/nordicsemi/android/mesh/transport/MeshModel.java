// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh.transport;

import no.nordicsemi.android.mesh.models.BlobTransferClient;
import no.nordicsemi.android.mesh.models.BlobTransferServer;
import no.nordicsemi.android.mesh.models.FirmwareUpdateClient;
import no.nordicsemi.android.mesh.models.FirmwareUpdateServer;
import no.nordicsemi.android.mesh.models.VendorModel;

/** A model of an element: a 16-bit SIG model id, or company id (high 16 bits) and model id for a vendor model. */
public class MeshModel {
    private final int modelId;
    private final String modelName;

    protected MeshModel(int modelId, String modelName) {
        this.modelId = modelId;
        this.modelName = modelName;
    }

    public int getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    /** The model type for an id, as composition data names it. */
    public static MeshModel of(int modelId) {
        if (modelId > 0xFFFF) {
            return new VendorModel(modelId);
        }
        switch (modelId) {
            case 0x1400:
                return new BlobTransferServer();
            case 0x1401:
                return new BlobTransferClient();
            case 0x1402:
                return new FirmwareUpdateServer();
            case 0x1403:
                return new FirmwareUpdateClient();
            default:
                return new MeshModel(modelId, String.format("SIG Model 0x%04X", modelId));
        }
    }
}
