/*
 * Keeps a DSS v2 MQTT data-stream connection for the session. onResume gets credentials either
 * from the cached subscription key or through AylaDSSv2ManageFilter, and connectToSocket then
 * opens an AylaMQTTConnection on the connect handler. The connection reports back through onOpen,
 * onClose and onMessage, and incoming JSON is parsed into AylaDataStream and passed to
 * updateDevices. _aylaSubscription, _state and the retry flags are shared by all these paths: a
 * close clears the subscription, and an authorization failure drops the cached key and re-runs
 * filter management after a delay.
 */
package com.mitenia.aylasdk.mqtt;

import com.android.volley.Response;
import com.mitenia.aylasdk.AylaDSManager;
import com.mitenia.aylasdk.AylaDataStream;
import com.mitenia.aylasdk.AylaDeviceManager;
import com.mitenia.aylasdk.AylaLog;
import com.mitenia.aylasdk.MiteNia;
import com.mitenia.aylasdk.AylaSessionManager;
import com.mitenia.aylasdk.AylaSystemSettings;
import com.mitenia.aylasdk.change.ListChange;
import com.mitenia.aylasdk.error.AylaError;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.mqtt.data.AylaDSMqttCredentials;
import com.mitenia.aylasdk.util.ServiceUrls;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.crossbar.autobahn.websocket.interfaces.IWebSocket;

/**
 * The DSS-v2 implementation of the AylaDSManager.
 */
@SuppressWarnings("unused")
public class AylaDSManagerV2 extends AylaDSManager {

    private static final String LOG_TAG = "DSS_LOGS_V2";

    /**
     * Set while a filter-management request is in flight. manageDSSv2SdkFilter ignores any call
     * made meanwhile, and that call's listeners are not invoked.
     */
    private boolean mDssIsInit = false;
    /**
     * The onResume success callback reads this to decide whether fetched credentials should open
     * the socket. onPause clears it and onResume sets it.
     */
    private boolean mDssIsResumeState = true;
    /**
     * Current MQTT credentials. Null means a subscription must be loaded or fetched, and every
     * onClose resets it to null.
     */
    private AylaDSMqttCredentials _aylaSubscription;
    private final AylaDSSv2Service mDssV2Service;
    /**
     * Created on first use by getDSSv2ManageFilter and then reused, so state it keeps between
     * calls, such as whether its filter comparison has finished, lasts as long as this manager.
     */
    private AylaDSSv2ManageFilter aylaDSSv2ManageFilter;

    public AylaDSManagerV2(AylaSessionManager sessionManager) {
        super(sessionManager);
        mDssV2Service = new AylaDSSv2Service(sessionManager);
    }

    /**
     * Schedules one reconnect after getRetryInterval, but only while connect retries are allowed.
     * Retrying is disabled before scheduling and enabled again by onOpen or by onClose's
     * authorization branch. Clearing _retryHandler first also cancels a pending subscription
     * retry, because both retries share that handler. The delayed task skips connecting if the
     * subscription was cleared in the meantime.
     */
    @Override
    protected void retrySocketConnection() {
        AylaLog.d(LOG_TAG, "retrySocketConnection retryCount " + _subscriptionRetryCount);
        if (_connectRetryCount > 0) {
            disableRetryConnect();
            _retryHandler.removeCallbacksAndMessages(null);
            _retryHandler.postDelayed(() -> {
                AylaLog.v(LOG_TAG, "Retry websocket connection");
                if (_aylaSubscription != null) {
                    connectToSocket(false);
                }
            }, getRetryInterval());
        }
    }

    /**
     * After getRetryInterval, re-runs filter management from the Initialized state. On success it
     * re-enables subscription retries, stores the credentials and connects. On failure it disables
     * further retries and reports Disconnected, so this method does not reschedule a failed retry.
     */
    @Override
    protected void retryCreateSubscription() {
        AylaLog.d(LOG_TAG, "retryCreateSubscription retryCount " + _subscriptionRetryCount);
        if (_subscriptionRetryCount > 0) {
            _retryHandler.removeCallbacksAndMessages(null);
            _retryHandler.postDelayed(() -> {
                AylaLog.v(LOG_TAG, "Retry subscription create");
                _state = AylaDSManager.DSManagerState.Initialized;
                manageDSSv2SdkFilter(subscription -> {
                    enableRetrySubscription();
                    _aylaSubscription = subscription;
                    connectToSocket(false);
                }, error -> {
                    AylaLog.d(LOG_TAG, "Retry createSubscription failed. error" + error);
                    disableRetrySubscription();
                    _state = AylaDSManager.DSManagerState.Disconnected;
                    notifyDsChange(false);
                });
            }, getRetryInterval());
        }
    }

    /**
     * Calls AylaDSSv2ManageFilter.init with a new credentials object built from the current
     * subscription. When there is no subscription it passes null, which makes the filter manager
     * fetch fresh credentials. mDssIsInit is cleared in both callbacks before the caller's
     * listener runs, so that listener may start another request.
     */
    public void manageDSSv2SdkFilter(Response.Listener<AylaDSMqttCredentials> successListener,
                                     ErrorListener errorListener) {
        AylaLog.d(LOG_TAG, "mDssIsInit " + mDssIsInit);
        if (!mDssIsInit) {
            mDssIsInit = true;
            AylaDSMqttCredentials aylaDSMqttCredentials = null;
            if (_aylaSubscription != null) {
                aylaDSMqttCredentials = new AylaDSMqttCredentials(_aylaSubscription.credentials);
            }
            getDSSv2ManageFilter()
                    .init(
                            aylaDSMqttCredentials,
                            response -> {
                                mDssIsInit = false; // init complete
                                successListener.onResponse(response);
                            },
                            error -> {
                                mDssIsInit = false; // init failed
                                errorListener.onErrorResponse(error);
                            }
                    );
        }
    }

    /**
     * The listener handed to the filter manager ignores connection changes and forwards errors to
     * notifyError. Partial filter creation and CMQTT-422 failures reach the app this way rather
     * than through the init error listener.
     */
    private AylaDSSv2ManageFilter getDSSv2ManageFilter() {
        if (aylaDSSv2ManageFilter == null) {
            aylaDSSv2ManageFilter = new AylaDSSv2ManageFilter(
                    mDssV2Service,
                    new DSManagerListener() {
                        @Override
                        public void dsManagerConnectionChanged(boolean connected) {
                            // no-op
                        }

                        @Override
                        public void error(AylaError error) {
                            notifyError(error);
                        }
                    }
            );
        }
        return aylaDSSv2ManageFilter;
    }

    /**
     * Creates the AylaMQTTConnection once and reuses it until onClose clears _aylaWebSocketConn. A
     * different clientId passed later has no effect on an existing connection.
     */
    private IWebSocket getMqttConnectionInstance(String clientId, Boolean sdkFlow) {
        if (_aylaWebSocketConn == null) {
            // When the connection invokes the callback below, filter management runs again. The
            // new credentials open the socket unless an attempt is already in progress, and a
            // failure starts the delayed subscription retry.
            _aylaWebSocketConn = new AylaMQTTConnection(
                    MiteNia.sharedInstance().getContext(),
                    clientId,
                    getMqttHost(),
                    this, value ->
                    manageDSSv2SdkFilter(aylaDSMqttCredentials -> {
                                _aylaSubscription = aylaDSMqttCredentials;
                                if (!isConnecting()) {
                                    connectToSocket(false);
                                }
                                AylaLog.d(LOG_TAG, "subscription re-created " + _aylaSubscription);
                            },
                            aylaError -> {
                                AylaLog.e(LOG_TAG, "Error in re-create Subscription. Start retry create subscription " + aylaError.getErrorType() + " , " + aylaError.getMessage());
                                enableRetrySubscription();
                                retryCreateSubscription();
                            }
                    )
            );
        }
        return _aylaWebSocketConn;
    }

    /**
     * Posts the attempt to _connectHandler, so it runs in that handler's order. Nothing happens
     * while the device manager is Paused, and a Connected state is kept rather than set back to
     * Connecting. Any exception, including a null subscription when its credentials are read, goes
     * to onClose with code 5, which clears state and only logs.
     */
    private void connectToSocket(Boolean sdkFlow) {
        Runnable connector = () -> {
            AylaLog.d(LOG_TAG, "connectToSocket()");
            AylaDeviceManager deviceManager = getDeviceManager();
            if (deviceManager.getState() != AylaDeviceManager.DeviceManagerState.Paused) {
                if (_state != AylaDSManager.DSManagerState.Connected) {
                    _state = AylaDSManager.DSManagerState.Connecting;
                }
                try {
                    AylaDSMqttCredentials.AylaDSMqttCredentialsData config = _aylaSubscription.credentials;
                    IWebSocket aylaMQTTConnection = getMqttConnectionInstance(config.clientId, sdkFlow);
                    aylaMQTTConnection.connect(config.username, config.password);
                } catch (Exception e) {
                    AylaLog.e(LOG_TAG, "Exception in connectToSocket() " + e.getMessage());
                    onClose(5, "exception " + e);
                }
            }

        };

        _connectHandler.post(connector);
    }

    private boolean isManagedBySdk() {
        return MiteNia.sharedInstance().getSystemSettings().aylaDSSv2.getManagedBy() == AylaSystemSettings.AylaDSSv2ManagedBy.SDK;
    }

    /**
     * Re-enables the connect retries that retrySocketConnection disables, reports the stream as up
     * and calls dataSourceChanged.
     */
    @Override
    public void onOpen() {
        AylaLog.d(LOG_TAG, "onOpen()");
        _state = AylaDSManager.DSManagerState.Connected;
        enableRetryConnect();
        notifyDsChange(true);

        dataSourceChanged();
    }

    /**
     * Every close drops the connection object and the subscription, so the next connect needs new
     * or cached credentials. Only code 6 with a reason containing "Not authorized" or
     * "MqttException" recovers here: the cached key is deleted so it is not reused, and if
     * subscription retries are enabled a new subscription is requested after the retry interval.
     * Other codes, such as 5 from connectToSocket, are only logged.
     */
    @Override
    public void onClose(int code, String reason) {
        AylaLog.d(LOG_TAG, "onClose() code: " + code);
        AylaLog.d(LOG_TAG, "onClose() reason: " + reason);
        AylaLog.d(LOG_TAG, "onClose() retryCount: " + _subscriptionRetryCount);

        _aylaWebSocketConn = null;
        _state = AylaDSManager.DSManagerState.Disconnected;
        notifyDsChange(false);
        _aylaSubscription = null;

        if (code == 6) {
            if (reason != null && (reason.contains("Not authorized") || reason.contains("MqttException"))) {
                deleteSubscriptionKey();
                enableRetryConnect();
                retryCreateSubscription();
            } else {
                AylaLog.e(LOG_TAG, "onClose code: " + code + " \n reason: " + reason);
            }
        } else {
            AylaLog.e(LOG_TAG, "onClose code: " + code + " \n reason: " + reason);
        }
    }

    /**
     * Parsing runs on _messageHandler. Messages are dropped when the connection has been cleared,
     * when they are null or when they equal "1|X". Malformed JSON is logged and skipped without
     * closing the connection.
     */
    @Override
    public void onMessage(String message) {
        _messageHandler.post(() -> {
            AylaLog.d(LOG_TAG, "onTextMessage() " + message);
            try {
                if (_aylaWebSocketConn == null) {
                    return;
                }
                if (message == null) {
                    return;
                }
                if (message.equals("1|X")) {
                    return;
                }
                AylaLog.d(LOG_TAG, "DataStream message " + message);
                Gson gson = MiteNia.sharedInstance().getGson();
                try {
                    updateDevices(gson.fromJson(message, AylaDataStream.class));
                } catch (JsonSyntaxException e) {
                    AylaLog.e(LOG_TAG, "Bad JSON syntax in DSS message: \n" + message);
                }
            } catch (Exception ex) {
                AylaLog.e(LOG_TAG, "Failed to parse DSS-V2 message: " + ex.getMessage());
            }
        });
    }

    /**
     * A device-list change reconnects through onResume only when the stream is Disconnected and
     * not paused.
     */
    @Override
    public void deviceListChanged(ListChange deviceListChange) {
        if (_state == DSManagerState.Disconnected && !_pausedState) {
            onResume();
        }
    }

    @Override
    public void onPause() {
        mDssIsResumeState = false;
        super.onPause();
    }

    /**
     * Registers for connectivity changes, then picks a source for credentials. With no
     * subscription and no devices it returns without changing state. Setting Initialized marks a
     * load in progress, so a second resume during that load does nothing. A cached key is parsed
     * and used directly; without one, filter management runs and connects only if no onPause came
     * in between. A subscription that is present but idle is simply reconnected.
     */
    @Override
    public void onResume() {
        mDssIsResumeState = true;
        AylaLog.d(LOG_TAG, "onResume() : " + _aylaSubscription + " connectivity: " + getConnectivity());
        _pausedState = false;

        if (getConnectivity() != null) {
            getConnectivity().registerListener(this);
        }

        if (_aylaSubscription == null) {
            if (getDeviceManager().getDevices().isEmpty()) {
                return;
            }

            if (_state != DSManagerState.Initialized) {
                _state = DSManagerState.Initialized;
                String sessionData = getSavedSubscriptionKey();
                if (sessionData != null) {
                    if (!isConnected() && !isConnecting()) {
                        try {
                            _aylaSubscription = new Gson().fromJson(sessionData, AylaDSMqttCredentials.class);
                            connectToSocket(isManagedBySdk());
                        } catch (Exception e) {
                            AylaLog.e(LOG_TAG, e.getMessage());
                            deleteSubscriptionKey();
                            _state = DSManagerState.Disconnected;
                            onResume();
                            return;
                        }
                    }
                } else {
                    manageDSSv2SdkFilter(
                            response -> {
                                AylaLog.d(LOG_TAG, "manageDSSv2SdkFilter response " + _aylaSubscription);
                                if (response != null) {
                                    _aylaSubscription = response;
                                    if (mDssIsResumeState) {
                                        connectToSocket(false);
                                    }
                                }
                            }, error -> {
                                AylaLog.e(LOG_TAG, "manageDSSv2SdkFilter error. Start retry create " + error.getErrorType() + " , " + error.getMessage());
                                enableRetrySubscription();
                                retryCreateSubscription();
                            }

                    );
                }
            }
        } else if (!isConnected() && !isConnecting()) {
            connectToSocket(isManagedBySdk()); // resumes connection
        }
    }

    // Returns the MQTT host
    private String getMqttHost() {
        return MiteNia.sharedInstance().getServiceUrl(ServiceUrls.CloudService.mqttHost, "");
    }

    // Returns saved the DSS subscription key
    private String getSavedSubscriptionKey() {
        return getSessionManager().getCache().getData("key_DSSv2_subscription");
    }

    // Delete the saved DSS subscription key from the device
    private void deleteSubscriptionKey() {
        AylaLog.d(LOG_TAG, "clear existing cred's");
        // The typed local fixes the null argument's type as String when save is resolved.
        String none = null;
        getSessionManager().getCache().save("key_DSSv2_subscription", none);
    }
}
