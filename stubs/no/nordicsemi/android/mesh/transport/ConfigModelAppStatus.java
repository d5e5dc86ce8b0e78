// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh.transport;

/** Status(1), ElementAddress(2), AppKeyIndex(2), ModelIdentifier(2 or 4). */
public class ConfigModelAppStatus extends MeshMessage {
    static final int OP_CODE = 0x803E;

    ConfigModelAppStatus(byte[] params) {
        super(OP_CODE, params);
        if (params.length < 7) {
            throw new IllegalArgumentException("Short Model App Status");
        }
    }

    public boolean isSuccessful() {
        return parameters[0] == 0;
    }

    public int getModelIdentifier() {
        return readModelId(parameters, 5);
    }
}
