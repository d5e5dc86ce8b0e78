// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh.transport;

/** Status(1), NetKeyIndex and AppKeyIndex packed in 3 octets. */
public class ConfigAppKeyStatus extends MeshMessage {
    static final int OP_CODE = 0x8003;

    ConfigAppKeyStatus(byte[] params) {
        super(OP_CODE, params);
        if (params.length < 4) {
            throw new IllegalArgumentException("Short AppKey Status");
        }
    }

    public boolean isSuccessful() {
        return parameters[0] == 0;
    }

    public String getMessage() {
        return isSuccessful() ? "Success" : "Status code " + (parameters[0] & 0xFF);
    }

    public int getAppKeyIndex() {
        return (uint16(parameters, 1) | (parameters[3] & 0xFF) << 16) >> 12;
    }
}
