// Stands in for autobahn's io.crossbar.autobahn.websocket.interfaces.IWebSocketConnectionHandler (served 20.7.1 does not fit).
package io.crossbar.autobahn.websocket.interfaces;

public interface IWebSocketConnectionHandler {
    void onOpen();

    void onClose(int code, String reason);

    void onMessage(String payload);
}
