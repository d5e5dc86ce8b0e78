// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh.transport;

public class ConfigCompositionDataGet extends MeshMessage {
    public ConfigCompositionDataGet() {
        super(0x8008, new byte[]{0});
    }
}
