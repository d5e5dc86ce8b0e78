// Stands in for autobahn's io.crossbar.autobahn.websocket.types.WebSocketOptions (served 20.7.1 does not fit); the callers
// pass it only as a parameter type.
package io.crossbar.autobahn.websocket.types;

public class WebSocketOptions {
}
