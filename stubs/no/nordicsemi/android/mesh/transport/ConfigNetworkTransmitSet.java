// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh.transport;

public class ConfigNetworkTransmitSet extends MeshMessage {
    public ConfigNetworkTransmitSet(int networkTransmitCount, int networkTransmitIntervalSteps) {
        super(0x8024, new byte[]{(byte) ((networkTransmitCount & 0x07) | (networkTransmitIntervalSteps & 0x1F) << 3)});
    }
}
