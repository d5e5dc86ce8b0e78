// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh;

import no.nordicsemi.android.mesh.transport.ControlMessage;
import no.nordicsemi.android.mesh.transport.MeshMessage;

public interface MeshStatusCallbacks {
    void onTransactionFailed(int dst, boolean hasIncompleteTimerExpired);

    void onUnknownPduReceived(int src, byte[] accessPayload);

    void onBlockAcknowledgementProcessed(int dst, ControlMessage message);

    void onBlockAcknowledgementReceived(int src, ControlMessage message);

    void onMeshMessageProcessed(int dst, MeshMessage meshMessage);

    void onMeshMessageReceived(int src, MeshMessage meshMessage);

    void onMessageDecryptionFailed(String meshLayer, String errorMessage);
}
