package com.mitenia.aylasdk.localcontrol.ble;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaDatapoint;
import com.mitenia.aylasdk.MiteNia;
import com.mitenia.aylasdk.AylaProperty;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.localcontrol.lan.AylaCommand;
import com.mitenia.aylasdk.util.TypeUtils;

import java.util.Map;

/**
 * Command used to set or get a property's datapoint on a device over Bluetooth (V2 protocol).
 */
public class CreateDatapointCommandV2<T> extends AylaCommand {
    private static final String LOG_TAG = "CreateDPCommandV2";

    /**
     * Means no ack timeout was given; the Gpr constructor leaves it at this value.
     */
    public static final int ACK_TIMEOUT_INVALID = -1;

    private final AylaProperty<T> _property;
    private final T _value;
    private final Map<String, String> _metadata;

    private ErrorListener _errorListener;
    private Response.Listener<AylaDatapoint<T>> _successListener;
    private final AylaV2Command _bleCommand;

    private int _ackTimeout = ACK_TIMEOUT_INVALID;

    /**
     * Creates a command that sets a new value for the property.
     * @param property The AylaProperty to be updated
     * @param value The value for the AylaProperty
     * @param metadata Any metadata that should accompany the datapoint
     * @param ackTimeout The amount of time to wait for an Ack from the device for this update
     */
    @SuppressWarnings("unchecked")
    public CreateDatapointCommandV2(AylaProperty<T> property,
                                    T value,
                                    Map<String, String> metadata,
                                    int ackTimeout) {
        // The outgoing message is built once here. Later changes to the property are not reflected
        // in getPayload.
        _property = property;
        _value = (T) TypeUtils.limitDecimalPlaces(_property, value);
        _metadata = metadata;

        // Set up the message ready for sending
        _bleCommand = AylaV2Command.createBleMessage("Opr",
                property,
                _value,
                metadata);
        _ackTimeout = ackTimeout;
    }

    /**
     * Read form: no value is sent, so _value stays null and the ack timeout stays
     * ACK_TIMEOUT_INVALID until prepareForAck.
     */
    public CreateDatapointCommandV2(AylaProperty<T> property,
                                    Map<String, String> metadata) {
        _property = property;
        _value = null;
        _metadata = metadata;

        // Set up the message ready for sending
        _bleCommand = AylaV2Command.createBleMessage("Gpr", property, metadata);

    }

    public String getName() {
        return _property.getName();
    }

    /**
     * Requires the property to have an owner; otherwise this throws NullPointerException.
     */
    public String getDsn() {
        return _property.getOwner().getDsn();
    }

    @SuppressWarnings("unused")
    public T getValue() {
        return _value;
    }

    public String getBaseType() {
        return _property.getBaseType();
    }

    /**
     * Get the metadata from this CreateDatapointCommandV2
     * @return Metadata as a Map, or null if no metadata was specified
     */
    public Map<String, String> getMetadata() {
        return _metadata;
    }

    /**
     * Get the ack timeout for this CreateDatapointCommandV2
     * @return The Ack timeout set at creation
     */

    public int getAckTimeout() {
        return _ackTimeout;
    }

    /**
     * Reads i from the prebuilt command. AylaV2Message equality also uses only i.
     */
    public int getId() {
        return _bleCommand.i;
    }

    /**
     * Provide use details to prepare the command for an Ack from the device
     * @param ackTimeout Max amount of time to wait for an ack
     * @param successListener Callback for updates to the property. The AylaDatapoint objects passed to the listener will have no createdAt value.
     * @param errorListener Listener
     */
    public void prepareForAck(int ackTimeout,
                       Response.Listener<AylaDatapoint<T>> successListener,
                       ErrorListener errorListener) {
        // Overrides the timeout given at construction.
        _ackTimeout = ackTimeout;
                _successListener = successListener;
                _errorListener = errorListener;
    }

    @Override
    public String toString() {
        // Shows the property's current value, not the value this command will send.
        return "CreateDatapointCommandV2: " + _property.getName() + "=" + _property.getValue();
    }

    public Response.Listener<AylaDatapoint<T>> getSuccessListener() {
        return _successListener;
    }

    public ErrorListener getErrorListener() {
        return _errorListener;
    }

    @SuppressWarnings("RedundantThrows")
    @Override
    public String getPayload() {
        // Serialized with the shared SDK Gson rather than AylaV2Command.getGson(), so that
        // instance's settings decide which fields appear.
        return MiteNia.sharedInstance().getGson().toJson(_bleCommand, AylaV2Command.class);
    }

}
