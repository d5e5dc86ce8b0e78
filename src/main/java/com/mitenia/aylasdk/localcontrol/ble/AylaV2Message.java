/*
 * Turns inbound V2 JSON text into an AylaV2Message and a JSON string in payloadData.
 * parseV2ResponseJson binds the top-level fields with getGson, then branches on the opcode. Gpr,
 * Opr and Odp rebind p as AylaV2MessagePayload and render it with toPropertyJson. glm rereads the
 * whole text as log entries through toDeviceLogsJson, and any other opcode keeps p as JSON text.
 * getError maps a nonzero status to a BLEError.
 */
package com.mitenia.aylasdk.localcontrol.ble;

import android.text.TextUtils;

import com.mitenia.aylasdk.error.AylaErrorUtils;
import com.mitenia.aylasdk.error.BLEError;
import com.mitenia.aylasdk.error.ErrorDomain;
import com.mitenia.aylasdk.util.AylaTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BLE V2 inbound message.
 */
public class AylaV2Message
{

    // Field names are the JSON keys used on the wire (opcode)
    @Expose
    public String o;

    // message id
    @Expose
    public int i;

    /**
     * Filled by parseV2ResponseJson only for Gpr, Opr and Odp with a non-null p; otherwise it
     * holds whatever Gson bound, usually null.
     */
    @Expose
    public AylaV2MessagePayload payload;
    // status
    @Expose
    public int s;

    /**
     * Not exposed, so Gson never reads or writes it; it stays empty when no branch of
     * parseV2ResponseJson sets it.
     */
    protected String payloadData = "";

    // raw payload as received
    @Expose
    private Object p;
    /**
     * Indexes BaseType by declaration order, so 0 gives integer and 2 gives float; a value outside
     * 0 to 6 throws ArrayIndexOutOfBoundsException.
     */
    private String getV2PropertyType(int baseType) {
        BaseType type = BaseType.values()[baseType];
        switch (type) {
            case  INTEGER:
                return "integer";
            case FLOAT:
                return "float";
            case DECIMAL:
                return "decimal";
            case BOOLEAN:
                return "boolean";
            case STRING:
                return "string";
            case OCTET_STRING:
                return "octet_string";
            case FILE:
                return "file";
            default:
                return "Unknown";
        }
    }
    public enum Property {
        Name("name"),
        BaseType("base_type"),
        Value("value"),
        Metadata("metadata");

        private final String value;
        public String value() {
            return value;
        }
        Property(String value) {
            this.value = value;
        }
    }

    /**
     * Matched case-sensitively in parseV2ResponseJson, so only the exact string Odp takes the
     * property branch.
     */
    public static class OpcodeType {
        @SuppressWarnings("WeakerAccess")
        public static final String Odp = "Odp";
        public static final String Glm = "glm";
        public static final String Gpr = "gpr";
        public static final String Opr = "opr";
        public static final String Ocm = "ocm";
        public static final String Ukn = "ukn";
        public static final String Gts = "gts";
        public static final String Ptt = "ptt";
        public static final String Oct = "oct";
        public static final String Opb = "opb";
        public static final String Oac = "oac";
        public static final String Gdi = "gdi";

        @Retention(RetentionPolicy.SOURCE)
        public @interface AllowedType {}

    }



    /**
     * Equality uses the message id i alone, so messages sharing an id compare equal; hashCode
     * hashes the same field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AylaV2Message message = (AylaV2Message)o;
        return i == message.i;
    }

    @Override
    public int hashCode() {
        return Objects.hash(i);
    }

    @Override
    public String toString() {
        return "AylaLanMessage{" +
                "o='" + o + '\'' +
                ", i=" + i +
                ", p=" +payload +
                '}';
    }

    public String getPayloadData() {
        return  payloadData;
    }

    /**
     * Status 0 gives null, as does any domain other than V2_ERROR or GATT_ERROR; otherwise the
     * message text comes from AylaErrorUtils for that domain.
     */
    public BLEError getError(ErrorDomain domain, int statusCode) {
        if (statusCode == 0) {
            return null;
        }

        switch (domain) {
            case V2_ERROR:
                return new BLEError(statusCode, AylaErrorUtils.getV2ErrorMessage(statusCode), ErrorDomain.V2_ERROR);
            case GATT_ERROR:
                return new BLEError( statusCode, AylaErrorUtils.getGattErrorMessage(statusCode), ErrorDomain.GATT_ERROR);
            default:
                return null;
        }

    }

    // Converts device log payloads into LogMessage entries; subclasses may override
    protected AylaDeviceLogging.LogMessage[] toDeviceLogsJson (AylaV2LogMessage raw) {
        // raw and raw.p must be non-null; there is one entry per log payload, in order, with the
        // numeric t turned into its decimal string.
        AylaDeviceLogging.LogMessage[] logMessages = new AylaDeviceLogging.LogMessage[raw.p.length];
        int index =0;
        for (AylaV2LogMessage.Payload p : raw.p) {
            logMessages[index++] = new AylaDeviceLogging.LogMessage(String.valueOf(p.t), p.s, p.c,p.l,p.m);
        }
        return logMessages;
    }

    public String toDeviceLogsJson (AylaV2MessagePayload payload) {
        return "";
    }

    /**
     * Adds only non-null fields, and metadata only when it is non-empty; for example n=temp, t=0,
     * v=21 gives name temp, base_type integer, value 21. A JSONException yields an empty string,
     * but an out-of-range t throws through.
     */
    public String toPropertyJson (AylaV2MessagePayload payload) {
        try {
            JSONObject prop = new JSONObject();
            if (payload.n != null) {
                prop.put(Property.Name.value(), payload.n);
            }

            if (payload.t != null) {
                prop.put(Property.BaseType.value(), getV2PropertyType(payload.t));
            }

            if (payload.v != null) {
                prop.put(Property.Value.value(), payload.v);
            }

            if (payload.m != null && !payload.m.isEmpty()) {
                Map<String, String> metadata = new HashMap<>(payload.m);
                prop.put(Property.Metadata.value(), new JSONObject(metadata));
            }

            return prop.toString();
        } catch (JSONException e) {
            return "";
        }
    }


    /**
     * Yields null when parsing fails, when Gson returns null as it does for empty text, or when
     * the opcode is missing or empty.
     */
    public static AylaV2Message parseV2ResponseJson(String message) {
        AylaV2Message aylaV2Message = null;
        try {
            aylaV2Message = getGson().fromJson(message, AylaV2Message.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }

        if(aylaV2Message != null && !TextUtils.isEmpty(aylaV2Message.o)) {
            switch (aylaV2Message.o) {
                case OpcodeType.Gpr:
                case OpcodeType.Opr:
                case OpcodeType.Odp: {
                    try {
                        if (aylaV2Message.p != null) {
                            // p holds Gson's generic object form, so it is written back to JSON
                            // and rebound to AylaV2MessagePayload; a failure in either step is
                            // printed and leaves payloadData empty.
                            aylaV2Message.payload = getGson().fromJson(getGson().toJson(aylaV2Message.p), AylaV2MessagePayload.class);
                            aylaV2Message.payloadData = aylaV2Message.toPropertyJson(aylaV2Message.payload);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case OpcodeType.Glm: {
                    AylaV2LogMessage logMessage = AylaV2LogMessage.parseBleLogMessage(message);
                    AylaDeviceLogging.LogMessage[] logs =  aylaV2Message.toDeviceLogsJson(logMessage);
                    // The base toDeviceLogsJson never returns null, but an override may.
                    if (logs != null) {
                        aylaV2Message.payloadData = getGson().toJson(logs, AylaDeviceLogging.LogMessage[].class);
                    }
                    break;
                }
                default: {
                    if (aylaV2Message.p != null) {
                        aylaV2Message.payloadData = getGson().toJson(aylaV2Message.p);
                    }
                }
            }

        } else {
            aylaV2Message = null;
        }

        return aylaV2Message;
    }

    protected static Gson getGson() {
        return new GsonBuilder()
                .disableHtmlEscaping()
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapterFactory(new AylaTypeAdapterFactory())
                .create();
    }

    /**
     * Declaration order is the numbering getV2PropertyType reads, so reordering or inserting
     * constants changes what each number means.
     */
    public enum BaseType {
        INTEGER,
        DECIMAL,
        FLOAT,
        BOOLEAN,
        STRING,
        OCTET_STRING,
        FILE
    }


    public static final class GlmPayload {
        @SuppressWarnings("unused")
        @Expose public String m;
        @SuppressWarnings("unused")
        @Expose public String c;
        @SuppressWarnings("unused")
        @Expose public long t;
        @SuppressWarnings("unused")
        @Expose public int l;
        @SuppressWarnings("unused")
        @Expose public int s;
    }

}
