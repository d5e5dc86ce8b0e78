/*
 * Gson model of the Ayla authorisation reply, which is shaped like an HTTP request event: version,
 * route key, raw path and query string, headers, parsed query parameters, request context and a
 * base64 flag. The two voice providers read only getQueryStringParameters().getCode() from it. The
 * Alexa flow sends that code to the skill enablement call, and the Google flow hands it back to
 * its caller. The outer class has getters and a single setter, for the query parameters; Headers
 * and QueryStringParameters have setters too.
 */
package com.mitenia.aylasdk.applinking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AylaAuthorisation {
    public String getVersion() {
        return version;
    }

    public String getRouteKey() {
        return routeKey;
    }

    public String getRawPath() {
        return rawPath;
    }

    private @Expose
    @SerializedName("version")
    String version;

    public String getRawQueryString() {
        return rawQueryString;
    }

    public Headers getHeaders() {
        return headers;
    }

    /**
     * Returns null when the reply has no queryStringParameters object.
     */
    public QueryStringParameters getQueryStringParameters() {
        return queryStringParameters;
    }

    /**
     * The only setter on the outer class, so a caller can attach or replace the code holder after
     * parsing.
     */
    public void setQueryStringParameters(QueryStringParameters queryStringParameters) {
        this.queryStringParameters = queryStringParameters;
    }

    public RequestContext getRequestContext() {
        return requestContext;
    }

    public boolean isBase64Encoded() {
        return isBase64Encoded;
    }

    private @Expose
    @SerializedName("routeKey")
    String routeKey;

    private  @Expose
    @SerializedName("rawPath")
    String rawPath;

    private  @Expose
    @SerializedName("rawQueryString")
    String rawQueryString;

    private @Expose
    @SerializedName("headers")
    Headers headers;

    private @Expose
    @SerializedName("queryStringParameters")
    QueryStringParameters queryStringParameters;



    private @Expose
    @SerializedName("requestContext")
    RequestContext requestContext;

    /**
     * A primitive boolean, so an absent isBase64Encoded key reads as false rather than null.
     */
    private @Expose
    @SerializedName("isBase64Encoded")
    boolean isBase64Encoded;


    /**
     * Header values are plain strings under camelCase keys, so a reply that used hyphenated header
     * names such as accept-encoding would leave acceptEncoding null.
     */
    public static class Headers {

        public String getAccept() {
            return accept;
        }

        public String getAcceptEncoding() {
            return acceptEncoding;
        }

        public String getContentLength() {
            return contentLength;
        }

        public String getHost() {
            return host;
        }

        public String getUserAgent() {
            return userAgent;
        }

        public String getXAmznTraceId() {
            return xAmznTraceId;
        }

        public String getXForwardedFor() {
            return xForwardedFor;
        }

        public String getXForwardedPort() {
            return xForwardedPort;
        }

        public String getXForwardedProto() {
            return xForwardedProto;
        }

        private  @Expose
        @SerializedName("accept")
        String accept;

        private  @Expose
        @SerializedName("acceptEncoding")
        String acceptEncoding;

        private  @Expose
        @SerializedName("contentLength")
        String contentLength;

        private  @Expose
        @SerializedName("host")
        String host;

        private  @Expose
        @SerializedName("userAgent")
        String userAgent;

        private  @Expose
        @SerializedName("xAmznTraceId")
        String xAmznTraceId;

        private  @Expose
        @SerializedName("xForwardedFor")
        String xForwardedFor;

        private  @Expose
        @SerializedName("xForwardedPort")
        String xForwardedPort;

        private  @Expose
        @SerializedName("xForwardedProto")
        String xForwardedProto;

        public void setAccept(String accept) {
            this.accept = accept;
        }

        public void setAcceptEncoding(String acceptEncoding) {
            this.acceptEncoding = acceptEncoding;
        }

        public void setContentLength(String contentLength) {
            this.contentLength = contentLength;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setUserAgent(String userAgent) {
            this.userAgent = userAgent;
        }

        public void setXAmznTraceId(String xAmznTraceId) {
            this.xAmznTraceId = xAmznTraceId;
        }

        public void setXForwardedFor(String xForwardedFor) {
            this.xForwardedFor = xForwardedFor;
        }

        public void setXForwardedPort(String xForwardedPort) {
            this.xForwardedPort = xForwardedPort;
        }

        public void setXForwardedProto(String xForwardedProto) {
            this.xForwardedProto = xForwardedProto;
        }
    }


    /**
     * Holds the code that the providers pass on; getCode returns null when the query parameters
     * have no code key.
     */
    public static class QueryStringParameters {

        private @Expose
        @SerializedName("code")
        String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }


    /**
     * Context block of the event. Its routeKey is mapped apart from the outer routeKey, so the two
     * values can differ.
     */
    public static class RequestContext {
        public String getAccountId() {
            return accountId;
        }

        public String getApiId() {
            return apiId;
        }

        public String getDomainName() {
            return domainName;
        }

        public String getDomainPrefix() {
            return domainPrefix;
        }

        public HttpDetails getHttp() {
            return http;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getRouteKey() {
            return routeKey;
        }

        public String getStage() {
            return stage;
        }

        public String getTime() {
            return time;
        }

        public long getTimeEpoch() {
            return timeEpoch;
        }

        private  @Expose
        @SerializedName("accountId")
        String accountId;

        private  @Expose
        @SerializedName("apiId")
        String apiId;

        private  @Expose
        @SerializedName("domainName")
        String domainName;

        private  @Expose
        @SerializedName("domainPrefix")
        String domainPrefix;

        /**
         * Nested object that is null when the http key is absent, so a caller reading
         * getHttp().getMethod() has to test getHttp() first.
         */
        private  @Expose
        @SerializedName("http")
        HttpDetails http;

        private  @Expose
        @SerializedName("requestId")
        String requestId;

        private  @Expose
       @SerializedName("routeKey")
        String routeKey;

        private  @Expose
        @SerializedName("stage")
        String stage;

        private  @Expose
        @SerializedName("time")
        String time;

        /**
         * A primitive long, so it is 0 when timeEpoch is missing, while the string time stays
         * null. The two are parsed independently and never compared.
         */
        private  @Expose
        @SerializedName("timeEpoch")
        long timeEpoch;

        /**
         * HTTP details of the event. Like the rest of RequestContext, its five String fields have
         * getters and no setters.
         */
        public static class HttpDetails {
            public String getMethod() {
                return method;
            }

            public String getPath() {
                return path;
            }

            public String getProtocol() {
                return protocol;
            }

            public String getSourceIp() {
                return sourceIp;
            }

            public String getUserAgent() {
                return userAgent;
            }

            private  @Expose
            @SerializedName("method")
            String method;

            private  @Expose
            @SerializedName("path")
            String path;

            private  @Expose
            @SerializedName("protocol")
            String protocol;

            private  @Expose
            @SerializedName("sourceIp")
            String sourceIp;

            private  @Expose
            @SerializedName("userAgent")
            String userAgent;
        }
    }


}
