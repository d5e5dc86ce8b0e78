// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh.provisionerstates;

/** What the device reported in its Provisioning Capabilities PDU. */
public class ProvisioningCapabilities {
    private final int numberOfElements;

    ProvisioningCapabilities(int numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }
}
