/*
 * Extends the DSSv2 service with a createFilter overload that first fetches the user's quotas,
 * lets AylaDSSv2Util split the requested conditions into as many create requests as those quotas
 * require, and sends them one after another. Once the last one succeeds, the caller receives the
 * list of all created filters. getFilters, deleteFilter and deleteFilters are overridden to apply
 * the marker-name rule, while the remaining inherited calls are unchanged.
 */
package com.mitenia.aylasdk.mqtt;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaSessionManager;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.error.InternalError;
import com.mitenia.aylasdk.mqtt.data.AylaDSMqttCreateFilter;
import com.mitenia.aylasdk.mqtt.data.AylaDSMqttGetFilter;
import com.mitenia.aylasdk.mqtt.data.AylaDSMqttGetFilterRes;
import com.mitenia.aylasdk.mqtt.data.AylaDSSv2Filter;
import com.mitenia.aylasdk.mqtt.data.AylaDeleteMultipleFiltersRes;
import com.mitenia.aylasdk.mqtt.data.IFilterCondition;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Adds limit-aware filter creation and hides or protects filters whose names contain
 * "com.mitenia.aylasdk".
 */
public class AylaDSSv2ServiceManager extends AylaDSSv2Service {
    String mTAG;
    AylaSessionManager aylaSessionManager;

    public AylaDSSv2ServiceManager(AylaSessionManager aylaSessionManager) {
        super(aylaSessionManager);
        mTAG = getClass().getSimpleName();
    }


    /**
     * No filter is created until the quota GET succeeds; if that GET fails, its error goes
     * straight to errorListener.
     */
    public void createFilter(String name, String clientType,
                             List<IFilterCondition> filterCondition,
                             final Response.Listener<List<AylaDSSv2Filter>> responseListener,
                             ErrorListener errorListener) {

        getLimitationsForCreateFilter(limitation -> {

            List<AylaDSMqttCreateFilter> filterRequest = new AylaDSSv2Util()
                    .createFilterReq(name, clientType, filterCondition, limitation);
            // An empty condition list, or conditions of none of the three handled subtypes,
            // produces no requests and ends here with an InternalError.
            if (filterRequest.isEmpty()) {
                errorListener.onErrorResponse(new InternalError("no filter to create"));
                return;
            }

            // Starts at index 0 with a fresh list; the list is non-empty here, so get(0) is valid.
            createFilters(filterRequest, 0, new ArrayList<>(), responseListener, errorListener);

        }, errorListener);
    }


    // Creates the filter requests one after another, collecting the created filters.
    private void createFilters(List<AylaDSMqttCreateFilter> filterRequest, int index,
                               ArrayList<AylaDSSv2Filter> filters,
                               Response.Listener<List<AylaDSSv2Filter>> responseListener, ErrorListener errorListener) {


        // Each request is sent only after the previous one succeeds; on a failure the chain stops,
        // errorListener gets the error, and filters already created are not reported to the
        // caller.
        createFilter(filterRequest.get(index), response -> {

            filters.add(response.filter);
            // With three requests, indexes 0, 1 and 2 run in turn, and at index 2 the check 2 + 1
            // == 3 delivers the collected list.
            if (index + 1 == filterRequest.size()) {
                responseListener.onResponse(filters);
            } else {
                // The nested listener ignores its argument and calls the outer listener with the
                // same shared list, so the original listener is called once, with every created
                // filter.
                createFilters(filterRequest, index + 1, filters, createdFilters -> responseListener.onResponse(filters), errorListener);
            }
        }, errorListener);

    }

    @Override
    public AylaAPIRequest getFilters(Response.Listener<AylaDSMqttGetFilterRes> responseListener, ErrorListener errorListener) {
        return super.getFilters(filterRes -> {
            for (AylaDSMqttGetFilter getFilter : new ArrayList<>(filterRes.filters)) {
                // Every filter with the marker is removed from the response.
                if (getFilter.filter.name.contains("com.mitenia.aylasdk")) {
                    // Iterating over a copy avoids a
                    // ConcurrentModificationException.
                    filterRes.filters.remove(getFilter);
                }
            }
            // The caller receives the same response object, with the marked entries already
            // removed.
            responseListener.onResponse(filterRes);
        }, errorListener);
    }

    @Override
    public AylaAPIRequest deleteFilter(AylaDSSv2Filter filterRequest, Response.Listener<AylaAPIRequest.EmptyResponse> responseListener, ErrorListener errorListener) {
        // The marker check runs before the base uuid checks, and it needs a non-null name.
        if (filterRequest.name.contains("com.mitenia.aylasdk")) {
            errorListener.onErrorResponse(new InternalError("cannot delete SDK filter"));
            return null;
        }
        return super.deleteFilter(filterRequest, responseListener, errorListener);
    }

    @Override
    public AylaAPIRequest deleteFilters(List<AylaDSSv2Filter> filterRequests, Response.Listener<AylaDeleteMultipleFiltersRes> responseListener, ErrorListener errorListener) {

        // An empty input is reported here as an InternalError, so the base PreconditionError for
        // an empty list is not reached from this path.
        if (filterRequests.isEmpty()) {
            errorListener.onErrorResponse(new InternalError("filters is empty"));
            return null;
        }

        // deletableFilters holds only the filters without the marker; marked ones are dropped without an error.
        List<AylaDSSv2Filter> deletableFilters = filterRequests.stream().filter(x -> !x.name.contains("com.mitenia.aylasdk")).collect(Collectors.toList());

        // A mixed list such as [a, com.mitenia.aylasdk.x] deletes only a and reports success as
        // usual; only a list made up entirely of marked filters is reported as an error.
        if (deletableFilters.isEmpty()) {
            errorListener.onErrorResponse(new InternalError("cannot delete SDK filter"));
            return null;
        }
        return super.deleteFilters(deletableFilters, responseListener, errorListener);
    }
}
