// Stand-in for the SDK's missing class AylaV2Command: a BLE local-control message (opcode "o", id "i", payload "p").
package com.mitenia.aylasdk.localcontrol.ble;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.mitenia.aylasdk.AylaProperty;
import com.mitenia.aylasdk.localcontrol.lan.AylaCommand;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class AylaV2Command extends AylaCommand {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    @Expose public String o;
    @Expose public int i;
    @Expose public Object p;
    private final transient boolean _expectsModuleResponse;

    private AylaV2Command(String opcode, AylaV2CommandPayload payload, int id, boolean expectsModuleResponse) {
        o = opcode;
        p = payload;
        i = id;
        _expectsModuleResponse = expectsModuleResponse;
    }

    public static Gson getGson() {
        return new GsonBuilder().disableHtmlEscaping().excludeFieldsWithoutExposeAnnotation().create();
    }

    static int baseTypeIndex(String baseType) {
        switch (baseType == null ? "" : baseType) {
            case "integer": return AylaV2Message.BaseType.INTEGER.ordinal();
            case "decimal": return AylaV2Message.BaseType.DECIMAL.ordinal();
            case "float": return AylaV2Message.BaseType.FLOAT.ordinal();
            case "boolean": return AylaV2Message.BaseType.BOOLEAN.ordinal();
            case "file": return AylaV2Message.BaseType.FILE.ordinal();
            default: return AylaV2Message.BaseType.STRING.ordinal();
        }
    }

    /** Sets a property ("Opr") to value. */
    public static <T> AylaV2Command createBleMessage(String opcode, AylaProperty<T> property, T value, Map<String, String> metadata) {
        return new AylaV2Command(opcode, new OprCommandPayload<>(property.getName(), baseTypeIndex(property.getBaseType()), value, metadata), NEXT_ID.getAndIncrement(), true);
    }

    /** Reads a property ("Gpr"). */
    public static AylaV2Command createBleMessage(String opcode, AylaProperty<?> property, Map<String, String> metadata) {
        return new AylaV2Command(opcode, new GprCommandPayload(property.getName(), baseTypeIndex(property.getBaseType()), metadata), NEXT_ID.getAndIncrement(), true);
    }

    /** Local authentication: type 1 is the challenge request (identifier), type 2 the response. */
    public static AylaV2Command createBleMessage(String identifier, int type) {
        return new AylaV2Command(AylaV2Message.OpcodeType.Oac, new OacCommandPayload(identifier, type), NEXT_ID.getAndIncrement(), true);
    }

    /** Acknowledges a message the device sent. */
    public static AylaV2Command createAckResponseCommand(String opcode, int id, String name) {
        return new AylaV2Command(opcode, new OdpCommandPayload(name), id, false);
    }

    public boolean expectsModuleResponse() { return _expectsModuleResponse; }

    @Override public boolean needsAck() { return _expectsModuleResponse; }

    @Override public String getPayload() { return getGson().toJson(this); }
}
