// Stand-in for the SDK's missing class AylaUrlActionParameters: the request a URL action sends.
package com.mitenia.aylasdk.ams.action.params;

import com.google.gson.annotations.Expose;

public class AylaUrlActionParameters {
    @Expose private String endpoint;
    @Expose private String body;
    @Expose private String method = "POST";

    public String getEndpoint() { return endpoint; }
    public void setEndpoint(String endpoint) { this.endpoint = endpoint; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public String getMethod() { return method; }
}
