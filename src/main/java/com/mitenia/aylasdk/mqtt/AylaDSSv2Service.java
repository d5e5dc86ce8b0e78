/*
 * Builds and sends REST requests to an MQTT event processor's filter, credential and user-quota
 * endpoints, each path resolved against the mdssv2 service base URL. Each public request method
 * checks its inputs first; when a check fails it reports a PreconditionError to the error listener
 * and returns null without sending anything. Otherwise it builds an AylaAPIRequest whose error
 * callback logs the message and forwards the error to the caller, passes it through
 * sendDSSServiceRequest, and returns it. Create and update bodies are serialized to a JSON string
 * before the request is built, so the bytes sent reflect the object at call time.
 */
package com.mitenia.aylasdk.mqtt;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaLog;
import com.mitenia.aylasdk.MiteNia;
import com.mitenia.aylasdk.AylaSessionManager;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.error.PreconditionError;
import com.mitenia.aylasdk.mqtt.data.AylaDSMqttCreateFilter;
import com.mitenia.aylasdk.mqtt.data.AylaDSMqttCredentials;
import com.mitenia.aylasdk.mqtt.data.AylaDSMqttGetFilter;
import com.mitenia.aylasdk.mqtt.data.AylaDSMqttGetFilterRes;
import com.mitenia.aylasdk.mqtt.data.AylaDSSv2Filter;
import com.mitenia.aylasdk.mqtt.data.AylaDSSv2Limitation;
import com.mitenia.aylasdk.mqtt.data.AylaDeleteMultipleFiltersRes;
import com.mitenia.aylasdk.util.ServiceUrls;
import com.mitenia.aylasdk.util.URLHelper;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class AylaDSSv2Service {

    /**
     * Paths are relative to the mdssv2 base; FILTER_API is also the prefix for the per-id, by-name
     * and multi-delete paths built below.
     */
    private static final String FILTER_API = "mqtteventprocessor/api/v1/filters";
    private static final String GET_CREDENTIALS = "mqtteventprocessor/api/v1/credentials";
    private static final String GET_LIMITATIONS = "mqtteventprocessor/api/v1/user/user-quotas";
    /**
     * Supplies the session passed to every request, the cache used by saveMqttCredentialsDetails,
     * and the DS manager that actually sends each request.
     */
    private final AylaSessionManager sessionManager;
    private final String TAG;


    public AylaDSSv2Service(AylaSessionManager aylaSessionManager) {
        this.sessionManager = aylaSessionManager;
        // getClass() is the runtime class, so an instance of a subclass logs under the subclass's
        // simple name.
        TAG = getClass().getSimpleName();
    }

    /**
     * Checks name, then clientType, then filterConditions of the nested filter, and reports only
     * the first failing check; filterRequest and filterRequest.filter are dereferenced directly,
     * so neither may be null.
     */
    final public AylaAPIRequest createFilter(AylaDSMqttCreateFilter filterRequest, final Response.Listener<AylaDSMqttCreateFilter> responseListener,
                                             ErrorListener errorListener) {
        // isBlank also treats whitespace-only text as blank, so a name of "   " is rejected like
        // "".
        if (filterRequest.filter.name == null) {
            PreconditionError preconditionError = new PreconditionError("Request Error filter name is null");
            errorListener.onErrorResponse(preconditionError);
            return null;
        } else if (filterRequest.filter.name.isBlank()) {
            PreconditionError preconditionError = new PreconditionError("Request Error filter name is cannot be empty");
            errorListener.onErrorResponse(preconditionError);
            return null;
        }
        if (filterRequest.filter.clientType == null) {
            PreconditionError preconditionError = new PreconditionError("Request Error filter clientType is null");
            errorListener.onErrorResponse(preconditionError);
            return null;
        } else if (filterRequest.filter.clientType.isBlank()) {
            PreconditionError preconditionError = new PreconditionError("Request Error filter clientType is cannot be empty");
            errorListener.onErrorResponse(preconditionError);
            return null;
        }
        if (filterRequest.filter.filterConditions == null) {
            PreconditionError preconditionError = new PreconditionError("Request Error filter Conditions is null");
            errorListener.onErrorResponse(preconditionError);
            return null;
        } else if (filterRequest.filter.filterConditions.isEmpty()) {
            PreconditionError preconditionError = new PreconditionError("Request Error filter Conditions is cannot be empty");
            errorListener.onErrorResponse(preconditionError);
            return null;
        }


        String url = getMdssV2ServiceUrl(FILTER_API);
        log("Create filter url " + url);
        log("Create filter request body " + new Gson().toJson(filterRequest));
        // The JSON is captured once in this local string and read by getBody, so later changes to
        // filterRequest do not change what is posted.
        String body = new Gson().toJson(filterRequest);

        // The anonymous subclass supplies the body and its JSON content type, since the request
        // itself is built without them.
        AylaAPIRequest<AylaDSMqttCreateFilter> aylaAPIRequest = new AylaAPIRequest<AylaDSMqttCreateFilter>(Request.Method.POST,
                url,
                null,
                AylaDSMqttCreateFilter.class,
                sessionManager,
                responseListener,
                error -> {
                    // getMessage may be null; logError turns that into an empty string before
                    // logging.
                    logError(error.getMessage());
                    errorListener.onErrorResponse(error);
                }) {
            @Override
            public byte[] getBody() {
                return body.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        sendDSSServiceRequest(aylaAPIRequest);
        // The request is returned after it has already been handed off for sending.
        return aylaAPIRequest;
    }


    /**
     * Takes no input, so there are no precondition checks; the GET response is parsed into
     * AylaDSMqttCredentials.
     */
    final public AylaAPIRequest getMqttCredentials(final Response.Listener<AylaDSMqttCredentials> responseListener,
                                                   ErrorListener errorListener) {
        String url = getMdssV2ServiceUrl(GET_CREDENTIALS);
        log("getMqttCredentials " + url);
        AylaAPIRequest<AylaDSMqttCredentials> aylaAPIRequest = new AylaAPIRequest<AylaDSMqttCredentials>(Request.Method.GET,
                url,
                null,
                AylaDSMqttCredentials.class,
                sessionManager,
                responseListener, error -> {
            logError(error.getMessage());
            errorListener.onErrorResponse(error);
        });
        sendDSSServiceRequest(aylaAPIRequest);
        return aylaAPIRequest;
    }


    /**
     * Fetches the user's quotas as AylaDSSv2Limitation; AylaDSSv2ServiceManager.createFilter waits
     * for this result and uses it to decide how many filter requests to build.
     */
    final public AylaAPIRequest getLimitationsForCreateFilter(final Response.Listener<AylaDSSv2Limitation> responseListener,
                                                              ErrorListener errorListener) {
        String url = getMdssV2ServiceUrl(GET_LIMITATIONS);
        log("getLimitationsOfDSSv2 " + url);
        AylaAPIRequest<AylaDSSv2Limitation> aylaAPIRequest = new AylaAPIRequest<AylaDSSv2Limitation>(Request.Method.GET,
                url,
                null,
                AylaDSSv2Limitation.class,
                sessionManager,
                responseListener, error -> {
            logError(error.getMessage());
            errorListener.onErrorResponse(error);
        });
        sendDSSServiceRequest(aylaAPIRequest);
        return aylaAPIRequest;
    }

    /**
     * Not final, unlike most siblings, so AylaDSSv2ServiceManager can override it and strip
     * entries from the response.
     */
    public AylaAPIRequest getFilters(final Response.Listener<AylaDSMqttGetFilterRes> responseListener,
                                     ErrorListener errorListener) {
        String url = getMdssV2ServiceUrl(FILTER_API);
        log("getFilter " + url);
        AylaAPIRequest<AylaDSMqttGetFilterRes> aylaAPIRequest = new AylaAPIRequest<AylaDSMqttGetFilterRes>(Request.Method.GET,
                url,
                null,
                AylaDSMqttGetFilterRes.class,
                sessionManager,
                responseListener, error -> {
            logError(error.getMessage());
            errorListener.onErrorResponse(error);
        });
        sendDSSServiceRequest(aylaAPIRequest);
        return aylaAPIRequest;
    }

    final public AylaAPIRequest getFilterByFilterId(String filterId,
                                                    final Response.Listener<AylaDSMqttGetFilter> responseListener,
                                                    ErrorListener errorListener) {
        // Only blank ids are reported to the listener; a null filterId throws NullPointerException
        // here instead.
        if (filterId.isBlank()) {
            PreconditionError preconditionError = new PreconditionError("Request Error filter id is cannot be empty");
            errorListener.onErrorResponse(preconditionError);
            return null;
        }
        // The id becomes a path segment as given, e.g. id "abc" gives the filters path followed by
        // "/abc".
        String url = getMdssV2ServiceUrl(FILTER_API + "/" + filterId);
        log("getFilterByFilterId " + url);
        AylaAPIRequest<AylaDSMqttGetFilter> aylaAPIRequest = new AylaAPIRequest<>(Request.Method.GET,
                url,
                null,
                AylaDSMqttGetFilter.class,
                sessionManager,
                responseListener, error -> {
            logError(error.getMessage());
            errorListener.onErrorResponse(error);
        });
        sendDSSServiceRequest(aylaAPIRequest);
        return aylaAPIRequest;
    }

    final public AylaAPIRequest getFilterByFilterName(String filterName,
                                                      final Response.Listener<AylaDSMqttGetFilterRes> responseListener,
                                                      ErrorListener errorListener) {
        if (filterName.isBlank()) {
            PreconditionError preconditionError = new PreconditionError("Request Error filter name is cannot be empty");
            errorListener.onErrorResponse(preconditionError);
            return null;
        }
        // The name goes into the query string under the key "name", added by
        // URLHelper.appendParameters, rather than into the path.
        String url = getMdssV2ServiceUrl(FILTER_API + "/name");

        Map<String, String> params = new HashMap<>();
        params.put("name", filterName);
        url = URLHelper.appendParameters(url, params);

        log("getFilterByFilterId " + url);
        AylaAPIRequest<AylaDSMqttGetFilterRes> aylaAPIRequest = new AylaAPIRequest<>(Request.Method.GET,
                url,
                null,
                AylaDSMqttGetFilterRes.class,
                sessionManager,
                responseListener, error -> {
            logError(error.getMessage());
            errorListener.onErrorResponse(error);
        });
        sendDSSServiceRequest(aylaAPIRequest);
        return aylaAPIRequest;
    }

    /**
     * The path id comes from filterId, not from filterRequest, and filterId has no precondition
     * check.
     */
    final public AylaAPIRequest updateFilter(String filterId, AylaDSSv2Filter filterRequest,
                                             final Response.Listener<AylaDSMqttCreateFilter> responseListener,
                                             ErrorListener errorListener) {

        String url = getMdssV2ServiceUrl(FILTER_API + "/" + filterId);
        // These three fields are cleared on the caller's own object before validation, so they
        // stay null even when a check below fails; clientType is therefore not validated for
        // updates.
        filterRequest.clientType = null;
        filterRequest.oemId = null;
        filterRequest.userUuid = null;

        if (filterRequest.name == null) {
            PreconditionError preconditionError = new PreconditionError("Request Error filter name is null");
            errorListener.onErrorResponse(preconditionError);
            return null;
        } else if (filterRequest.name.isBlank()) {
            PreconditionError preconditionError = new PreconditionError("Request Error filter name is cannot be empty");
            errorListener.onErrorResponse(preconditionError);
            return null;
        }
        if (filterRequest.filterConditions == null) {
            PreconditionError preconditionError = new PreconditionError("Request Error filter Conditions is null");
            errorListener.onErrorResponse(preconditionError);
            return null;
        } else if (filterRequest.filterConditions.isEmpty()) {
            PreconditionError preconditionError = new PreconditionError("Request Error filter Conditions is cannot be empty");
            errorListener.onErrorResponse(preconditionError);
            return null;
        }

        log("Update filter url " + url);
        // The filter is wrapped in AylaDSMqttCreateFilter, so the PUT body uses the same envelope
        // shape as the create body.
        String body = new Gson().toJson(new AylaDSMqttCreateFilter(filterRequest));
        log("Update filter request body " + body);
        AylaAPIRequest<AylaDSMqttCreateFilter> aylaAPIRequest = new AylaAPIRequest<AylaDSMqttCreateFilter>(Request.Method.PUT,
                url,
                null,
                AylaDSMqttCreateFilter.class,
                sessionManager,
                responseListener, error -> {
            logError(error.getMessage());
            errorListener.onErrorResponse(error);
        }) {
            @Override
            public byte[] getBody() {
                return body.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        sendDSSServiceRequest(aylaAPIRequest);
        return aylaAPIRequest;
    }


    /**
     * Validation reads the filterUuid field while the URL uses getFilterUuid(), so both must refer
     * to the same id.
     */
    public AylaAPIRequest deleteFilter(AylaDSSv2Filter filterRequest,
                                       final Response.Listener<AylaAPIRequest.EmptyResponse> responseListener,
                                       ErrorListener errorListener) {
        if (filterRequest.filterUuid == null) {
            PreconditionError preconditionError = new PreconditionError("Request Error Filter id is null");
            errorListener.onErrorResponse(preconditionError);
            return null;
        } else if (filterRequest.filterUuid.isBlank()) {
            PreconditionError preconditionError = new PreconditionError("Request Error Filter id cannot be empty");
            errorListener.onErrorResponse(preconditionError);
            return null;
        }
        String url = getMdssV2ServiceUrl(FILTER_API + "/" + filterRequest.getFilterUuid());
        log("deleteFilter url " + url);
        AylaAPIRequest<AylaAPIRequest.EmptyResponse> aylaAPIRequest = new AylaAPIRequest<>(Request.Method.DELETE,
                url,
                null,
                AylaAPIRequest.EmptyResponse.class,
                sessionManager,
                responseListener, error -> {
            logError(error.getMessage());
            errorListener.onErrorResponse(error);
        });
        sendDSSServiceRequest(aylaAPIRequest);
        return aylaAPIRequest;
    }

    public AylaAPIRequest deleteFilters(List<AylaDSSv2Filter> filterRequests,
                                         final Response.Listener<AylaDeleteMultipleFiltersRes> responseListener,
                                         ErrorListener errorListener) {

        // Only an empty list is rejected; individual uuids in the list are not checked.
        if (filterRequests.isEmpty()) {
            PreconditionError preconditionError = new PreconditionError("Request Error filters cannot be empty");
            errorListener.onErrorResponse(preconditionError);
            return null;
        }


        // The uuids are joined by commas in list order into one query value, e.g. uuids "a" and
        // "b" give the filters path followed by "?filterUuids=a,b".
        String url = getMdssV2ServiceUrl(FILTER_API + "?filterUuids="
                + String.join(",", filterRequests.stream()
                .map(AylaDSSv2Filter::getFilterUuid)
                .collect(Collectors.toList())));
        log("deleteMultipleFilter url " + url);

        AylaAPIRequest<AylaDeleteMultipleFiltersRes> aylaAPIRequest = new AylaAPIRequest<>(Request.Method.DELETE,
                url,
                null,
                AylaDeleteMultipleFiltersRes.class,
                sessionManager,
                responseListener, error -> {
            logError(error.getMessage());
            errorListener.onErrorResponse(error);
        });
        sendDSSServiceRequest(aylaAPIRequest);
        return aylaAPIRequest;
    }


    /**
     * Resolves the path against the mdssv2 base from the shared MiteNia instance, so the host
     * follows its current configuration.
     */
    private String getMdssV2ServiceUrl(String apiPath) {
        return MiteNia.sharedInstance().getServiceUrl(ServiceUrls.CloudService.mdssv2, apiPath);
    }

    /**
     * Cache key under which saveMqttCredentialsDetails stores the subscription key.
     */
    public static final String KEY_DSSV2_SUBSCRIPTION = "key_DSSv2_subscription";

    /**
     * Writes only to the session cache; no network request is made.
     */
    final public void saveMqttCredentialsDetails(String subscriptionKey) {
        log("saveSubscriptionKey");
        sessionManager.getCache()
                .save(KEY_DSSV2_SUBSCRIPTION, subscriptionKey);
    }


    /**
     * Null messages become "" so AylaLog always receives a string.
     */
    private void log(String message) {
        AylaLog.d(TAG, message == null ? "" : message);
    }

    private void logError(String message) {
        AylaLog.e(TAG, message == null ? "" : message);
    }


    /**
     * Every request in this class goes through here: response caching is turned off, response
     * logging is turned on, and the request is handed to the session's DS manager for sending.
     */
    private void sendDSSServiceRequest(AylaAPIRequest aylaAPIRequest) {
        aylaAPIRequest.setShouldCache(false);
        aylaAPIRequest.logResponse();
        sessionManager.getDSManager().sendDSSServiceRequest(aylaAPIRequest);
    }

}
