/*
 * Keeps the server-side DSS v2 filters owned by the SDK in step with the properties and event
 * types in the system settings, and hands MQTT credentials back to the caller. init stores the
 * listeners and credentials for the whole run, then branches. Without credentials it fetches them;
 * with credentials under SDK management it checks the existing filter against the settings; under
 * app management it removes SDK filters. Mismatched SDK filters are deleted and a new one is
 * created within the server's limits. Results go to the stored success listener, hard errors to
 * the stored error listener, and partial-creation and CMQTT-422 errors to updateStatus.
 */
package com.mitenia.aylasdk.mqtt;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaDSManager;
import com.mitenia.aylasdk.AylaLog;
import com.mitenia.aylasdk.MiteNia;
import com.mitenia.aylasdk.AylaSystemSettings;
import com.mitenia.aylasdk.error.AylaError;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.mqtt.data.AylaDSMqttCreateFilter;
import com.mitenia.aylasdk.mqtt.data.AylaDSMqttCredentials;
import com.mitenia.aylasdk.mqtt.data.AylaDSSv2Filter;
import com.mitenia.aylasdk.mqtt.data.AylaDSSv2Limitation;
import com.mitenia.aylasdk.mqtt.data.FilterCondition;
import com.mitenia.aylasdk.mqtt.data.IFilterCondition;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Filters whose name contains "com.mitenia.aylasdk" are treated as SDK-owned; all others are
 * partner filters.
 */
public class AylaDSSv2ManageFilter {

    private AylaDSSv2Service mDssV2Service;
    /**
     * Both listeners are replaced on every init, so a response to a request from an earlier run is
     * delivered to the listeners of the latest run.
     */
    private Response.Listener<AylaDSMqttCredentials> successListener;
    private ErrorListener errorListener;

    /**
     * Credentials passed to the latest init. It stays null in the fetch path, and that keeps the
     * null-guarded success calls from answering the caller a second time.
     */
    private AylaDSMqttCredentials aylaDSMqttCredentials;

    /**
     * Becomes true once the property and event-type comparison has finished, and nothing resets
     * it. After that, checkUpdateInProperties answers at once with the stored credentials. It is
     * not set when no SDK filter existed and one had to be created.
     */
    private boolean isUpdateCheck = false;
    private String mTAG;
    /**
     * Receives partial-creation and CMQTT-422 errors, which do not reach the error listener.
     */
    private AylaDSManager.DSManagerListener updateStatus;

    public AylaDSSv2ManageFilter(AylaDSSv2Service dssV2Service, AylaDSManager.DSManagerListener updateStatus) {
        this.mDssV2Service = dssV2Service;
        this.updateStatus = updateStatus;
        mTAG = this.getClass().getSimpleName();
    }

    /**
     * A missing DSS v2 config in createSdkFilter, or an empty list in callDeleteFiltersApi, ends a
     * branch without calling either stored listener.
     */
    public void init(
            AylaDSMqttCredentials aylaDSMqttCredentials,
            Response.Listener<AylaDSMqttCredentials> successListener,
            ErrorListener errorListener
    ) {
        this.successListener = successListener;
        this.errorListener = errorListener;
        this.aylaDSMqttCredentials = aylaDSMqttCredentials;
        AylaLog.d(mTAG, "init");
        if (aylaDSMqttCredentials != null) {
            if (isManagedBySdk()) {
                checkUpdateInProperties();
            } else {
                manageAppFlow();
            }
        } else {
            getMqttCredentials();
        }
    }

    private boolean isManagedBySdk(){
        return (MiteNia.sharedInstance().getSystemSettings().aylaDSSv2.getManagedBy() == AylaSystemSettings.AylaDSSv2ManagedBy.SDK);
    }

    /**
     * In app-managed mode, SDK filters are deleted without waiting for the result, and partner
     * filters are left in place. If any partner filter exists, isFilterAvailable is set in the
     * saved credentials before the caller is answered. For example, with filters named
     * com.mitenia.aylasdk and shop_alerts, the first is deleted and the second marks the
     * credentials as having a filter.
     */
    private void manageAppFlow() {
        AylaLog.d(mTAG, "managedByAppFlow");
        mDssV2Service.getFilters(
                getFilterResponse -> {
                    AylaLog.d(mTAG, "getFilters response" + getFilterResponse.filters.size());
                    List<AylaDSSv2Filter> sdkFilters = getFilterResponse.filters.stream()
                            .filter(filter -> filter.filter.name.contains("com.mitenia.aylasdk"))
                            .map(filter -> filter.filter)
                            .collect(Collectors.toList());
                    if (!sdkFilters.isEmpty()) {
                        AylaLog.d(mTAG, "delete sdk filter");
                        callDeleteFiltersApi(sdkFilters, null, false);
                    }

                    List<AylaDSSv2Filter> partnerFilters = getFilterResponse.filters.stream()
                            .filter(filter -> !filter.filter.name.contains("com.mitenia.aylasdk"))
                            .map(filter -> filter.filter)
                            .collect(Collectors.toList());
                    if (aylaDSMqttCredentials != null) {
                        if (!partnerFilters.isEmpty()) {
                            aylaDSMqttCredentials.credentials.isFilterAvailable = true;
                            mDssV2Service.saveMqttCredentialsDetails(new Gson().toJson(aylaDSMqttCredentials));
                        }
                        successListener.onResponse(aylaDSMqttCredentials);
                    }
                },
                errorListener
        );
    }

    /**
     * With no DSS v2 config it logs and returns without calling either listener. A given
     * limitation is reused, which spares a request when the caller has just fetched it; otherwise
     * the limits are fetched first.
     */
    private void createSdkFilter(AylaDSSv2Limitation limitation, Response.Listener<AylaDSMqttCreateFilter> responseListener) {
        AylaSystemSettings.AylaDSSv2 config = getDSSv2Config();
        if (config == null) {
            AylaLog.d(mTAG, "DSSv2 config not set ");
            return;
        }
        if (limitation != null) {
            callCreateFilterApi(config, limitation, responseListener);
        } else {
            mDssV2Service.getLimitationsForCreateFilter(
                    getLimitationsResponse ->
                            callCreateFilterApi(config, getLimitationsResponse, responseListener),
                    errorListener
            );
        }
    }

    /**
     * A single condition carries all managed properties and subscription types, with an empty
     * first list. AylaDSSv2Util.createFilterReq turns it into one or more requests using the
     * limitation, each named with the SDK prefix so that later runs recognise them as SDK-owned.
     */
    private List<AylaDSMqttCreateFilter> createFilters(AylaDSSv2Limitation limitation, AylaSystemSettings.AylaDSSv2 config) {
        IFilterCondition filterConditions = new IFilterCondition.AylaDsnFilterCondition(
                new ArrayList<>(),
                config.getManagedProperties(),
                Arrays.asList(MiteNia.sharedInstance().getSystemSettings().dssSubscriptionTypes)
        );
        ArrayList<IFilterCondition> list = new ArrayList<>();
        list.add(filterConditions);
        return new AylaDSSv2Util().createFilterReq(
                "com.mitenia.aylasdk",
                "com.mitenia.aylasdk_DESCRIPTION",
                list,
                limitation
        );
    }

    /**
     * Runs the server comparison the first time. Once it has completed, the stored credentials are
     * returned without any request.
     */
    private void checkUpdateInProperties() {
        if (!isUpdateCheck) {
            getSdkFiltersToUpdateWhenChangeInPropertiesOrEventType();
        } else {
            successListener.onResponse(aylaDSMqttCredentials);
        }
    }

    /**
     * When createFilterReq returned more than one request, only the first is sent and creation is
     * reported as partial. The reported count is maxFilterConditions times
     * maxPropertiesInFilterConditions; for example, 5 × 10 gives 50. That Precondition error goes
     * to updateStatus while the response listener still runs. A failure whose message contains
     * CMQTT-422 also goes only to updateStatus, so neither init listener is called for it.
     */
    private void callCreateFilterApi(
            AylaSystemSettings.AylaDSSv2 config,
            AylaDSSv2Limitation limitation,
            Response.Listener<AylaDSMqttCreateFilter> responseListener
    ) {
        List<AylaDSMqttCreateFilter> filters = createFilters(limitation, config);
        int maxPropertyCanLoad = (limitation.maxFilterConditions * limitation.maxPropertiesInFilterConditions);
        boolean isPartialProperty = filters.size() > 1;
        mDssV2Service.createFilter(
                filters.get(0),
                createFilterResponse -> {
                    if (isPartialProperty) {
                        AylaLog.d(mTAG, "Created filters partially");
                        AylaError partialFilter = new AylaError(AylaError.ErrorType.Precondition,
                                "Created filters partially for first " + maxPropertyCanLoad + " properties");
                        updateStatus.error(partialFilter);
                    } else {
                        AylaLog.d(mTAG, "createFiltersApi success");
                    }
                    if (responseListener != null) {
                        responseListener.onResponse(createFilterResponse);
                    }
                },
                error -> {
                    if (error.getMessage() != null && error.getMessage().contains("CMQTT-422")) {
                        updateStatus.error(error);
                    } else {
                        errorListener.onErrorResponse(error);
                    }
                });
    }

    /**
     * An empty list sends nothing and calls no listener. When isCreateFilter is set, the SDK
     * filter is created only after deletion succeeds, reusing the limitation already fetched. The
     * caller is then answered if credentials were passed to init.
     */
    private void callDeleteFiltersApi(List<AylaDSSv2Filter> filterIds, AylaDSSv2Limitation limitation, boolean isCreateFilter) {
        AylaLog.d(mTAG, "callDeleteFiltersApi " + filterIds.size());
        if (!filterIds.isEmpty()) {
            mDssV2Service.deleteFilters(
                    filterIds,
                    r -> {
                        if (isCreateFilter) {
                            createSdkFilter(limitation, createFilterResponse -> {
                                if (aylaDSMqttCredentials != null) {
                                    successListener.onResponse(aylaDSMqttCredentials);
                                }
                            });
                        }
                    },
                    errorListener
            );
        }
    }

    /**
     * The fetched credentials are a lambda parameter that shadows the field, so the field stays
     * null here. Under SDK management with a filter already marked available, the caller is
     * answered first and the comparison runs afterwards. Its success calls are skipped because the
     * field is null, while a needed delete and recreate still happens. Without an available
     * filter, one is created before isFilterAvailable is set and the credentials are saved and
     * returned. Under app management the credentials are saved and returned without touching
     * filters.
     */
    private void getMqttCredentials() {
        AylaLog.d(mTAG, "getMqttCredentials");
        mDssV2Service.getMqttCredentials(
                aylaDSMqttCredentials -> {
                    if (isManagedBySdk()) {
                        if (aylaDSMqttCredentials.credentials.isFilterAvailable) {
                            mDssV2Service.saveMqttCredentialsDetails(new Gson().toJson(aylaDSMqttCredentials));
                            successListener.onResponse(aylaDSMqttCredentials);
                            getSdkFiltersToUpdateWhenChangeInPropertiesOrEventType();
                        } else {
                            createSdkFilter(null,
                                    createFilterResponse -> {
                                        aylaDSMqttCredentials.credentials.isFilterAvailable = true;
                                        mDssV2Service.saveMqttCredentialsDetails(new Gson().toJson(aylaDSMqttCredentials));
                                        successListener.onResponse(aylaDSMqttCredentials);
                                    });
                        }
                    } else {
                        mDssV2Service.saveMqttCredentialsDetails(new Gson().toJson(aylaDSMqttCredentials));
                        successListener.onResponse(aylaDSMqttCredentials);
                    }

                },
                errorListener
        );
    }

    /**
     * Collects property names into a list and event types into a set from every condition of every
     * SDK filter, then fetches the limits. Local properties are cut to the capacity before
     * comparing: with limits 2 and 3 and eight managed properties, only the first six are
     * compared. Any difference in properties or event types deletes the SDK filters and creates a
     * new one.
     */
    private void getSdkFiltersToUpdateWhenChangeInPropertiesOrEventType() {
        AylaLog.d(mTAG, "getSdkFiltersToUpdateWhenChangeInPropertiesOrEventType");
        mDssV2Service.getFilters(
                getFilterResponse -> {
                    AylaLog.d(mTAG, "getFilters " + getFilterResponse.filters.size());
                    List<AylaDSSv2Filter> filters = getFilterResponse.filters.stream()
                            .filter(filter -> filter.filter.name.contains("com.mitenia.aylasdk"))
                            .map(filter -> filter.filter)
                            .collect(Collectors.toList());
                    if (!filters.isEmpty()) {
                        ArrayList<String> serverProperty = new ArrayList<>();
                        HashSet<String> serverEventType = new HashSet<>();
                        for (AylaDSSv2Filter filter : filters) {
                            for (FilterCondition filterCondition : filter.filterConditions) {
                                serverProperty.addAll(filterCondition.propertyNames);
                                serverEventType.addAll(filterCondition.eventType);
                            }
                        }

                        mDssV2Service.getLimitationsForCreateFilter(
                                getLimitationsResponse -> {
                                    List<String> localProperty;
                                    AylaSystemSettings.AylaDSSv2 config = getDSSv2Config();
                                    int maxPropertyCanLoad = (getLimitationsResponse.maxFilterConditions * getLimitationsResponse.maxPropertiesInFilterConditions);
                                    if (config.getManagedProperties().size() > maxPropertyCanLoad) {
                                        localProperty = config.getManagedProperties().subList(0, maxPropertyCanLoad);
                                    } else {
                                        localProperty = config.getManagedProperties();
                                    }
                                    boolean changeInProperty = isChangeInProperty(serverProperty, localProperty);
                                    if (changeInProperty || isChangeInEventType(serverEventType, Arrays.asList(MiteNia.sharedInstance().getSystemSettings().dssSubscriptionTypes))) {
                                        AylaLog.d(mTAG, "update filter");
                                        callDeleteFiltersApi(filters, getLimitationsResponse, true);
                                    } else if (aylaDSMqttCredentials != null) {
                                        successListener.onResponse(aylaDSMqttCredentials);
                                    }
                                    isUpdateCheck = true;
                                },
                                errorListener
                        );

                    } else {
                        // No SDK filter on the server, so one is created. The init listener is
                        // called once it exists, unless the caller was already answered.
                        createSdkFilter(null, createFilterResponse -> {
                            if (aylaDSMqttCredentials != null) {
                                successListener.onResponse(aylaDSMqttCredentials);
                            }
                        });
                    }
                },
                errorListener
        );
    }

    /**
     * The comparison ignores order. Server [a, b] against local [b, a] counts as no change, while
     * [a, b, c] against [a, b] is a change because the sizes differ.
     */
    private boolean isChangeInProperty(List<String> serverProperty, List<String> localProperty) {
        AylaLog.d(mTAG, "property server " + serverProperty);
        AylaLog.d(mTAG, "property local " + localProperty);
        return !(serverProperty.size() == localProperty.size() && serverProperty.stream().filter(localProperty::contains).count() == localProperty.size());
    }

    /**
     * Counts as unchanged only when the sizes match and every server type appears in the local
     * list. For example, server {x, y} against local [x] is a change.
     */
    private boolean isChangeInEventType(HashSet<String> serverEventType, List<String> localEventType) {
        AylaLog.d(mTAG, "EventType server " + serverEventType);
        AylaLog.d(mTAG, "EventType local " + localEventType);
        return !(serverEventType.size() == localEventType.size() && serverEventType.stream().filter(localEventType::contains).count() == localEventType.size());
    }

    /**
     * Read from the system settings on each call, so the next request sees a settings change.
     */
    private AylaSystemSettings.AylaDSSv2 getDSSv2Config(){
        return MiteNia.sharedInstance().getSystemSettings().aylaDSSv2;
    }
}
