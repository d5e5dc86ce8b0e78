// Stands in for info.mqtt.android (hannesa2 paho.mqtt.android fork) MqttAndroidClient, which is not served. It runs over
// the served Paho MqttAsyncClient (in-memory persistence) and, as the Android client does, calls back on the main thread.
package info.mqtt.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttToken;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String serverUri;
    private final String clientId;
    private MqttAsyncClient client;
    private MqttCallback callback;

    /**
     * This stub ignores the Context and drives a Paho MqttAsyncClient directly, keeping in-flight
     * messages in MemoryPersistence, whereas the library's client runs its connection through an
     * Android service. Nothing pending here outlives the process.
     */
    public MqttAndroidClient(Context context, String serverUri, String clientId) {
        this.serverUri = serverUri;
        this.clientId = clientId;
    }

    public void setCallback(MqttCallback callback) {
        this.callback = callback;
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener listener) {
        Token token = new Token(userContext);
        token.setActionCallback(listener);
        try {
            if (client == null) {
                client = new MqttAsyncClient(serverUri, clientId, new MemoryPersistence());
                client.setCallback(new MqttCallback() {
                    @Override
                    public void connectionLost(Throwable cause) {
                        main.post(() -> { if (callback != null) callback.connectionLost(cause); });
                    }

                    @Override
                    public void messageArrived(String topic, MqttMessage message) {
                        main.post(() -> {
                            MqttCallback target = callback;
                            if (target == null) return;
                            try {
                                target.messageArrived(topic, message);
                            } catch (Exception e) {
                                target.connectionLost(e);
                            }
                        });
                    }

                    @Override
                    public void deliveryComplete(IMqttDeliveryToken delivery) {
                        main.post(() -> { if (callback != null) callback.deliveryComplete(delivery); });
                    }
                });
            }
            client.connect(options, userContext, token);
        } catch (MqttException e) {
            token.onFailure(token, e);
        }
        return token;
    }

    public IMqttToken subscribe(String topic, int qos) {
        Token token = new Token(null);
        try {
            client().subscribe(topic, qos, null, token);
        } catch (MqttException e) {
            token.onFailure(token, e);
        }
        return token;
    }

    public IMqttToken disconnect() {
        Token token = new Token(null);
        try {
            client().disconnect(null, token);
        } catch (MqttException e) {
            token.onFailure(token, e);
        }
        return token;
    }

    private MqttAsyncClient client() throws MqttException {
        if (client == null) {
            throw new MqttException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED);
        }
        return client;
    }

    /** Reports the outcome on the main thread to the listener set on it, whether it was set before or after the outcome. */
    private final class Token extends MqttToken implements IMqttActionListener {
        private IMqttActionListener listener;
        private boolean done;
        private Throwable error;

        Token(Object userContext) {
            super(clientId);
            setUserContext(userContext);
        }

        @Override
        public synchronized void setActionCallback(IMqttActionListener listener) {
            this.listener = listener;
            if (done) {
                report();
            }
        }

        @Override
        public synchronized void onSuccess(IMqttToken asyncActionToken) {
            done = true;
            report();
        }

        @Override
        public synchronized void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            done = true;
            error = exception;
            report();
        }

        private void report() {
            IMqttActionListener l = listener;
            Throwable e = error;
            if (l != null) {
                main.post(() -> {
                    if (e == null) l.onSuccess(this);
                    else l.onFailure(this, e);
                });
            }
        }
    }
}
