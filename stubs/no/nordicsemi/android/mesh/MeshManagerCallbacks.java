// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh;

import no.nordicsemi.android.mesh.provisionerstates.UnprovisionedMeshNode;

public interface MeshManagerCallbacks {
    void onNetworkLoaded(MeshNetwork meshNetwork);

    void onNetworkUpdated(MeshNetwork meshNetwork);

    void onNetworkLoadFailed(String error);

    void onNetworkImported(MeshNetwork meshNetwork);

    void onNetworkImportFailed(String error);

    /** A provisioning PDU (proxy PDU) to write to the device. */
    void sendProvisioningPdu(UnprovisionedMeshNode meshNode, byte[] pdu);

    /** A mesh PDU (proxy PDU) to write to the proxy node. */
    void onMeshPduCreated(byte[] pdu);

    /** The largest PDU the bearer takes; longer ones are split. */
    int getMtu();
}
