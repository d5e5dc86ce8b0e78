// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh.transport;

public class ConfigDefaultTtlGet extends MeshMessage {
    public ConfigDefaultTtlGet() {
        super(0x800C, new byte[0]);
    }
}
