// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh.transport;

import java.io.ByteArrayOutputStream;

public class ConfigModelAppBind extends MeshMessage {
    public ConfigModelAppBind(int elementAddress, int modelId, int appKeyIndex) {
        super(0x803D, params(elementAddress, modelId, appKeyIndex));
    }

    private static byte[] params(int elementAddress, int modelId, int appKeyIndex) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        putUint16(out, elementAddress);
        putUint16(out, appKeyIndex);
        putModelId(out, modelId);
        return out.toByteArray();
    }
}
