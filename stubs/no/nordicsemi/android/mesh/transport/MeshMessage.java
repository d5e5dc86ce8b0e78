// Stands in for no.nordicsemi.android:mesh (custom variant; not served): a self-contained, in-memory mesh without radio.
package no.nordicsemi.android.mesh.transport;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/** An access-layer message: its opcode (1, 2 or 3 octets as in the mesh specification) and its parameters. */
public abstract class MeshMessage {
    private final int opCode;
    final byte[] parameters;

    protected MeshMessage(int opCode, byte[] parameters) {
        this.opCode = opCode;
        this.parameters = parameters;
    }

    public int getOpCode() {
        return opCode;
    }

    /** The access payload: opcode then parameters. */
    public byte[] toAccessPayload() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (opCode > 0xFFFF) {
            out.write(opCode >> 16);
        }
        if (opCode > 0xFF) {
            out.write(opCode >> 8);
        }
        out.write(opCode);
        out.write(parameters, 0, parameters.length);
        return out.toByteArray();
    }

    /** Decodes an access payload; statuses the provisioner acts on get their own types. */
    public static MeshMessage decode(byte[] access) {
        int first = access[0] & 0xFF;
        int size = (first & 0x80) == 0 ? 1 : (first & 0xC0) == 0x80 ? 2 : 3;
        if (first == 0x7F || access.length < size) {
            throw new IllegalArgumentException("Bad opcode");
        }
        int opCode = 0;
        for (int i = 0; i < size; i++) {
            opCode = opCode << 8 | (access[i] & 0xFF);
        }
        byte[] params = Arrays.copyOfRange(access, size, access.length);
        switch (opCode) {
            case ConfigAppKeyStatus.OP_CODE:
                return new ConfigAppKeyStatus(params);
            case ConfigModelAppStatus.OP_CODE:
                return new ConfigModelAppStatus(params);
            default:
                return new MeshMessage(opCode, params) { };
        }
    }

    static int uint16(byte[] b, int at) {
        return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8;
    }

    static void putUint16(ByteArrayOutputStream out, int value) {
        out.write(value);
        out.write(value >> 8);
    }

    /** A model id as in the specification: 2 octets for SIG models, company id then model id for vendor models. */
    static void putModelId(ByteArrayOutputStream out, int modelId) {
        if (modelId > 0xFFFF) {
            putUint16(out, modelId >>> 16);
        }
        putUint16(out, modelId & 0xFFFF);
    }

    static int readModelId(byte[] b, int at) {
        return b.length - at >= 4 ? uint16(b, at) << 16 | uint16(b, at + 2) : uint16(b, at);
    }
}
