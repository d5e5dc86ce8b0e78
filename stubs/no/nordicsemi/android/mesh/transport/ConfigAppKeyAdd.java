// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh.transport;

import no.nordicsemi.android.mesh.ApplicationKey;
import no.nordicsemi.android.mesh.NetworkKey;

import java.io.ByteArrayOutputStream;

public class ConfigAppKeyAdd extends MeshMessage {
    public ConfigAppKeyAdd(NetworkKey networkKey, ApplicationKey appKey) {
        super(0x00, params(networkKey, appKey));
    }

    private static byte[] params(NetworkKey networkKey, ApplicationKey appKey) {
        int indexes = networkKey.getKeyIndex() & 0xFFF | (appKey.getKeyIndex() & 0xFFF) << 12;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        putUint16(out, indexes);
        out.write(indexes >> 16);
        out.write(appKey.getKey(), 0, 16);
        return out.toByteArray();
    }
}
