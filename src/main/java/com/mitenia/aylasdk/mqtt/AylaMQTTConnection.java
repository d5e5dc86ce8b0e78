/*
 * Adapts an MQTT client to the websocket `IWebSocket` interface, so code written against a
 * websocket handler receives MQTT events instead. The constructor turns the given URI into an ssl
 * address on port 8883 with the same host, builds the client and installs a callback. That
 * callback forwards each arriving message to `wsHandler.onMessage` and a lost connection to
 * `onClose`. Only the three-argument `connect` does any work: it connects with a clean session
 * and, on success, subscribes to the client's event topic. `onOpen` and `connectCallBack` fire
 * only after that subscription succeeds. The `sendClose` overloads all end in `disconnect`, and
 * the remaining connect and send methods are empty.
 */
package com.mitenia.aylasdk.mqtt;

import android.content.Context;

import com.mitenia.aylasdk.AylaLog;

import info.mqtt.android.service.MqttAndroidClient;
import info.mqtt.android.service.QoS;

import io.crossbar.autobahn.websocket.exceptions.WebSocketException;
import io.crossbar.autobahn.websocket.interfaces.IWebSocket;
import io.crossbar.autobahn.websocket.interfaces.IWebSocketConnectionHandler;
import io.crossbar.autobahn.websocket.types.WebSocketOptions;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class AylaMQTTConnection implements IWebSocket {
    MqttAndroidClient mqttClient;
    IWebSocketConnectionHandler wsHandler;
    ConnectionStatus connectCallBack;
    String wsUri;
    String clientId;
    /**
     * Tag passed to every `AylaLog` call made by this class.
     */
    String mTAG = this.getClass().getSimpleName();


    /**
     * Means "connected or connecting": `connect` sets it before the asynchronous connect
     * completes. It is cleared on connection loss, on connect or subscribe failure, and by
     * `disconnect`.
     */
    boolean isMqttConnected = false ;

    public AylaMQTTConnection(Context context, String clientId,
                              String wsUri, IWebSocketConnectionHandler wsHandler,
                              ConnectionStatus connectCallBack) {
        this.clientId = clientId;
        try {
            URI uri = new URI(wsUri);
            wsUri = "ssl://"+uri.getHost()+":8883";

        } catch(URISyntaxException e){
            AylaLog.e(mTAG, e.getMessage());
        }
        this.wsUri = wsUri;
        this.wsHandler = wsHandler;
        this.connectCallBack = connectCallBack;
        // The client is built with the rewritten URI. The server address can't change later: the
        // `wsUri` argument of `connect` is not used to reach the server.
        this.mqttClient = new MqttAndroidClient(context, wsUri, clientId);
        // Installed before any connect, so messages and connection loss are forwarded from the
        // first connection on.
        this.setUpMqttConnectionCallBack();
    }

    private void setUpMqttConnectionCallBack(){
        if (this.mqttClient == null){
            this.isMqttConnected = false;
        } else {
            this.mqttClient.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                    log("connection lost");
                    isMqttConnected = false;
                    // Code 6 is the close code this class passes for every failure it reports.
                    wsHandler.onClose(6, "connection lost " + (cause != null ? cause.getMessage() : ""));
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    String msg = "";
                    if (message != null) {
                        msg = message.toString();
                    }
                    log("message arrived on topic "+topic+" message:"+msg);
                    // The payload reaches the handler as text; a null message is delivered as an
                    // empty string.
                    wsHandler.onMessage(msg);
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    log("deliveryComplete");
                }
            });
        }

    }

    void log(String message) {
        AylaLog.d(mTAG, message);
    }

    /**
     * For example, id "abc" gives "AYLA_EVENTS/abc/#", where "#" matches every subtopic under that
     * id.
     */
    String getTopic(String Id){
        return "AYLA_EVENTS/"+ Id + "/#";
    }

    @Override
    public boolean isConnected() {
        // Also true while a connect is still pending, since the flag is set before the connect
        // completes.
        return isMqttConnected;
    }

    @Override
    public void connect(String wsUri, IWebSocketConnectionHandler wsHandler) throws WebSocketException {

    }

    @Override
    public void connect(String wsUri, IWebSocketConnectionHandler wsHandler, WebSocketOptions options) throws WebSocketException {

    }

    @Override
    public void connect(String wsUri, String[] wsSubProtocols, IWebSocketConnectionHandler wsHandler) throws WebSocketException {

    }

    @Override
    public void connect(String wsUri, String[] wsSubProtocols, IWebSocketConnectionHandler wsHandler, WebSocketOptions options, Map<String, String> headers) throws WebSocketException {

    }

    /**
     * The `wsUri` parameter only appears in nothing: the log and the connection use the fields set
     * by the constructor. The password must not be null, because `toCharArray` is called on it
     * before the try block.
     */
    @Override
    public synchronized void connect(String wsUri, String userName, String password) throws WebSocketException {
        log("connect "+this.wsUri + " / "+this.clientId+" / "+userName);
        MqttConnectOptions mqttConnectOptions = new MqttConnectOptions();
        mqttConnectOptions.setUserName(userName);
        mqttConnectOptions.setPassword(password.toCharArray());
        mqttConnectOptions.setCleanSession(true);
        if(this.mqttClient == null){
            this.isMqttConnected = false;
        } else {
            try {

                // The flag is set before the asynchronous connect so that a second call made while
                // one is pending does nothing. `onFailure` clears the flag again so that a later
                // call can retry.
                if(!this.isMqttConnected)
                {
                    this.isMqttConnected = true;
                    this.mqttClient.connect(mqttConnectOptions, null, new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken asyncActionToken) {
                            log("Connection success");
                            // Subscribes using the client id given to the constructor, which
                            // `getTopic` turns into the topic. The QoS is passed to the client as
                            // its ordinal.
                            subscribe(clientId, QoS.AtLeastOnce);

                        }

                        @Override
                        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                            isMqttConnected = false;
                            log("Connection failure " + exception.getMessage());
                            wsHandler.onClose(6, "exception " + exception.getMessage());
                        }
                    });
                }
            } catch (Exception e){
                // A connect that throws synchronously is reported to the handler as a close with
                // code 6.
                wsHandler.onClose(6, "exception "+e.getMessage());
            }
        }
    }

    /**
     * Does nothing unless `isMqttConnected` is set and a client exists, so it is meant to run
     * after `connect` has set the flag.
     */
    synchronized void subscribe(String clientId, QoS qos) {
        // MQTT accepts subscription topic with "/#"
        final String subscriptionTopic = getTopic(clientId);


        if(this.isMqttConnected)
        {
           if(this.mqttClient != null)
           {
               try {
                   this.mqttClient.subscribe(subscriptionTopic, qos.ordinal()).setActionCallback(new IMqttActionListener() {
                       @Override
                       public void onSuccess(IMqttToken asyncActionToken) {
                           log("subscribe success " + subscriptionTopic);
                           // The handler's onOpen and connectCallBack are called only here. A
                           // connect that succeeds but fails to subscribe reports a close instead.
                           wsHandler.onOpen();
                           connectCallBack.connect(true);
                           // Sets the flag again after the subscription succeeds.
                           isMqttConnected = true;
                       }

                       @Override
                       public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                           log("subscribe failed " + subscriptionTopic);
                           // Clears the flag, drops the connection and reports a close to
                           // wsHandler; connectCallBack is not called.
                           isMqttConnected = false;
                           try {
                               mqttClient.disconnect();
                           } catch (Exception e) {
                               AylaLog.e(mTAG, "mqttClient.disconnect() error: " + e.getMessage());
                           }
                           wsHandler.onClose(6, "subscribe failed " + subscriptionTopic);
                       }
                   });
               }catch (Exception e){
                   // A subscribe call that throws synchronously is reported to the handler as a
                   // close, in the same way as a failed connect.
                   wsHandler.onClose(6, "exception "+e.getMessage());

               }

           }
        }
    }

    /**
     * Starts an asynchronous disconnect only when the flag is set. The flag is then cleared right
     * away rather than waiting for the callback.
     */
    synchronized void disconnect(){
        log("disconnect isMqttConnected  " + this.isMqttConnected);
        if (this.isMqttConnected) {
            if (this.mqttClient != null) {
                try {
                    this.mqttClient.disconnect().setActionCallback(new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken asyncActionToken) {
                            log("disconnect success");
                            isMqttConnected = false;
                        }

                        @Override
                        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                            log("disconnect failed");
                            // This callback runs after the flag was already cleared below, so a
                            // failed disconnect marks the connection as up again.
                            isMqttConnected = true;
                        }
                    });

                } catch (Exception e) {
                    AylaLog.e(mTAG, "mqttClient.disconnect() error: " + e.getMessage());
                }
            }
        }

        // Runs whether or not a disconnect was started, so `isConnected` returns false as soon as
        // `disconnect` returns.
        this.isMqttConnected = false;
    }


    @Override
    public void sendClose() {
        sendClose(1000);
    }

    @Override
    public void sendClose(int code) {
        sendClose(code, null);
    }

    /**
     * The code and reason are ignored; every `sendClose` overload ends here.
     */
    @Override
    public void sendClose(int code, String reason) {
        disconnect();
    }

    /**
     * Empty, as are the other send and ping methods: nothing is ever published over this
     * connection.
     */
    @Override
    public void sendMessage(String payload) {

    }

    @Override
    public void sendMessage(byte[] payload, boolean isBinary) {

    }

    @Override
    public void sendPing() {

    }

    @Override
    public void sendPing(byte[] payload) {

    }

    @Override
    public void sendPong() {

    }

    @Override
    public void sendPong(byte[] payload) {

    }

    /**
     * Called with true once the subscription succeeds. This class never calls it with false;
     * failures are reported only through `wsHandler.onClose`.
     */
    interface ConnectionStatus { void connect(boolean isConnected);
    }
}
