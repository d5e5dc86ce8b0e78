// Stands in for autobahn's io.crossbar.autobahn.websocket.exceptions.WebSocketException (served 20.7.1 does not fit).
package io.crossbar.autobahn.websocket.exceptions;

public class WebSocketException extends Exception {
    public WebSocketException(String message) {
        super(message);
    }
}
