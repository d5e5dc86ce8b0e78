// Stands in for autobahn's io.crossbar.autobahn.websocket.interfaces.IWebSocket (served 20.7.1 lacks the connect overloads
// with user name and password that the callers use).
package io.crossbar.autobahn.websocket.interfaces;

import io.crossbar.autobahn.websocket.exceptions.WebSocketException;
import io.crossbar.autobahn.websocket.types.WebSocketOptions;

import java.util.Map;

public interface IWebSocket {
    void connect(String wsUri, IWebSocketConnectionHandler wsHandler) throws WebSocketException;

    void connect(String wsUri, IWebSocketConnectionHandler wsHandler, WebSocketOptions options) throws WebSocketException;

    void connect(String wsUri, String[] wsSubprotocols, IWebSocketConnectionHandler wsHandler) throws WebSocketException;

    void connect(String wsUri, String[] wsSubprotocols, IWebSocketConnectionHandler wsHandler, WebSocketOptions options,
                 Map<String, String> headers) throws WebSocketException;

    /** Connects to wsUri, authenticating with userName and password. */
    void connect(String wsUri, String userName, String password) throws WebSocketException;

    /** Connects to the URI the connection was made for, authenticating with userName and password. */
    default void connect(String userName, String password) throws WebSocketException {
        connect(null, userName, password);
    }

    boolean isConnected();

    void sendClose();

    void sendClose(int code);

    void sendClose(int code, String reason);

    void sendMessage(String payload);

    void sendMessage(byte[] payload, boolean isBinary);

    void sendPing();

    void sendPing(byte[] payload);

    void sendPong();

    void sendPong(byte[] payload);
}
