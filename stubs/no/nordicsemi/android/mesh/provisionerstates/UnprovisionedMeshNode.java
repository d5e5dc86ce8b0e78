// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh.provisionerstates;

import java.util.UUID;

/** A device being provisioned, known by its device UUID. */
public class UnprovisionedMeshNode {
    private final UUID deviceUuid;
    private ProvisioningCapabilities provisioningCapabilities;

    public UnprovisionedMeshNode(UUID deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public UUID getDeviceUuid() {
        return deviceUuid;
    }

    public String getNodeName() {
        return deviceUuid.toString();
    }

    public ProvisioningCapabilities getProvisioningCapabilities() {
        return provisioningCapabilities;
    }

    public void setNumberOfElements(int numberOfElements) {
        provisioningCapabilities = new ProvisioningCapabilities(numberOfElements);
    }
}
