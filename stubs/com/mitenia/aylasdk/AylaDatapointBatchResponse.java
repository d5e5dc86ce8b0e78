// Stand-in for the SDK's missing class AylaDatapointBatchResponse: the outcome of one batch datapoint.
package com.mitenia.aylasdk;

public class AylaDatapointBatchResponse<T> {
    private final String dsn;
    private final String name;
    private final AylaDatapoint<T> datapoint;
    private final int status;

    AylaDatapointBatchResponse(String dsn, String name, AylaDatapoint<T> datapoint, int status) {
        this.dsn = dsn;
        this.name = name;
        this.datapoint = datapoint;
        this.status = status;
    }

    public String getDsn() { return dsn; }
    public String getName() { return name; }
    public AylaDatapoint<T> getDatapoint() { return datapoint; }
    public int getStatus() { return status; }
}
