// Stand-in for the SDK's missing class ServerError.
package com.mitenia.aylasdk.error;

public class ServerError extends AylaError {
    private final int serverResponseCode;
    private final byte[] serverResponseData;

    public ServerError(int serverResponseCode, byte[] serverResponseData, String message, Throwable cause) {
        super(ErrorType.ServerError, message, cause);
        this.serverResponseCode = serverResponseCode;
        this.serverResponseData = serverResponseData;
    }

    public int getServerResponseCode() { return serverResponseCode; }
    public byte[] getServerResponseData() { return serverResponseData; }
}
