/*
 * Runs a Bluetooth LE local-control session for one device and sends that device's commands over
 * it one at a time. startBLESession finds the discovered BLE device through the session manager's
 * BLE device manager and connects to it. After a one-second delay it runs a two-step
 * challenge/response authentication, and every session state change is reported to the device.
 * Commands passed to registerCommands queue in a deque, and sendNextCommandInQueue writes the head
 * while _processingCommand blocks further writes. onCharacteristicChanged matches replies by id,
 * completes or fails the command, frees the slot, and handles "Odp" property pushes with an ack;
 * stopBLESession cancels everything and disconnects.
 */
package com.mitenia.aylasdk.localcontrol.ble;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.mitenia.aylasdk.AylaAPIRequest;
import com.mitenia.aylasdk.AylaDatapoint;
import com.mitenia.aylasdk.AylaDevice;
import com.mitenia.aylasdk.AylaLog;
import com.mitenia.aylasdk.MiteNia;
import com.mitenia.aylasdk.AylaProperty;
import com.mitenia.aylasdk.error.AylaError;
import com.mitenia.aylasdk.error.AylaErrorUtils;
import com.mitenia.aylasdk.error.AylaV2ErrorCode;
import com.mitenia.aylasdk.error.BLEError;
import com.mitenia.aylasdk.error.ErrorDomain;
import com.mitenia.aylasdk.error.ErrorListener;
import com.mitenia.aylasdk.localcontrol.lan.AylaCommand;
import com.mitenia.aylasdk.localcontrol.lan.AylaEncryption;
import com.mitenia.aylasdk.localcontrol.lan.AylaLocalConnectionConfig;
import com.mitenia.aylasdk.localdevice.ble.AylaBLEDevice;
import com.mitenia.aylasdk.setup.ble.AylaBaseGattCharacteristic;
import com.mitenia.aylasdk.util.TypeUtils;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AylaBleModule {
    public static final String LOG_TAG = "BleModule";

    /**
     * Constant order matters because isInitialising, setSessionState and the connect callback
     * compare ordinals. Reordering the constants changes which states count as connected, in
     * progress or authenticated.
     */
    public enum AylaBleSessionState {
        Disconnected,
        Disconnecting,
        Error,
        Disabled,
        ReadyToOpen,
        Connecting,
        Connected,
        Pairing,
        Paired,
        LocalAuthenticating,
        LocalAuthenticated
    }

    /**
     * Held weakly so the module does not keep the device alive. Every getDevice() call can
     * therefore return null, and the callers guard against it.
     */
    private final WeakReference<AylaDevice> _deviceRef;
    /**
     * Set in the constructor when the device itself is an AylaBLEDevice; otherwise startBLESession
     * looks it up by DSN. It is cleared when a session that had reached Connected drops to
     * Disconnected.
     */
    private AylaBLEDevice _bleLcDevice;
    /**
     * Carries the BLE requests (auth messages and Odp acks) through AylaBleNetwork. Queued
     * commands do not use it; they are written directly to the device inbox.
     */
    private final RequestQueue _bleRequestQueue;
    private final AylaBleNetwork _aylaBleNetwork;
    /**
     * Commands waiting to be written. The head is the command in flight and stays here until it
     * completes. Every access synchronizes on this deque.
     */
    private final ArrayDeque<AylaCommand> _pendingBleCommands;
    /**
     * Commands already written that need an ack and whose reply or timeout has not yet arrived.
     * The timeout runnable, the write callbacks and onCharacteristicChanged all remove from it.
     */
    private final ArrayList<AylaCommand> _commandsPendingResponses;
    /**
     * Created lazily in startBLESession on the main looper. It holds only the 15-second connection
     * timeout, so clearing its callbacks cancels that timeout.
     */
    private Handler connectionTimeout;
    /**
     * Posts one ack timeout per written command that needs an ack. stopBLESession drops all
     * pending timeouts at once.
     */
    private final Handler _ackTimeoutHandler;
    /**
     * Sent as the body of the type 1 auth challenge request in authenticateLocal.
     */
    private final String LOCAL_AUTH_USER = "android.user@email.com";

    private boolean _processingCommandBlock = false;
    /**
     * True while a queued command has been written and not yet completed. Every completion path
     * resets it before calling sendNextCommandInQueue; otherwise the queue would stall.
     */
    private boolean _processingCommand = false;
    private AylaBleSessionState _sessionState = AylaBleSessionState.Disconnected;

    public AylaBleModule(AylaDevice device) {
        _deviceRef = new WeakReference<>(device);
        if (device instanceof AylaBLEDevice) {
            this._bleLcDevice = (AylaBLEDevice) device;
        }
        _pendingBleCommands = new ArrayDeque<>();
        _commandsPendingResponses = new ArrayList<>();
        _ackTimeoutHandler = new Handler(Looper.getMainLooper());
        // The shared SDK context must already be set, because its cache directory backs the
        // request queue; a null context would throw here.
        final Context context = MiteNia.sharedInstance().getContext();

        // Instantiate the cache
        DiskBasedCache cache = new DiskBasedCache(context.getCacheDir(), 1024 * 1024); // 1MB cap

        // Set up the network to use HttpURLConnection as the HTTP client.
        _aylaBleNetwork = new AylaBleNetwork(new BasicNetwork(new HurlStack()));

        // Instantiate the RequestQueue with the cache and network.
        _bleRequestQueue = new RequestQueue(cache, _aylaBleNetwork);// Start the queue
        // The queue starts right away. stopBLESession stops it, and startBLESession starts it
        // again for a new session.
        _bleRequestQueue.start();
    }

    public AylaBleSessionState getSessionState() {
        return _sessionState;
    }

    /**
     * Returns null when the device has been collected or has no session manager, so every caller
     * checks before use.
     */
    private AylaBleLcDeviceManager getBleLcDeviceManager() {
        if (_deviceRef == null || null == _deviceRef.get() || null == _deviceRef.get().getSessionManager()) {
            return null;
        }

        return _deviceRef.get().getSessionManager().getBleDeviceManager();
    }

    /**
     * True only when the BLE device reports a local connection and authentication has finished;
     * being merely connected is not enough.
     */
    public boolean isActive() {
        return _bleLcDevice != null &&
                _bleLcDevice.isConnectedLocal() &&
                _sessionState == AylaBleSessionState.LocalAuthenticated;
    }

    /**
     * Counts every state from ReadyToOpen up to LocalAuthenticating. For example, Connecting
     * (ordinal 5) lies between ReadyToOpen (4) and LocalAuthenticated (10), so it counts; Error
     * (2) and Disabled (3) do not.
     */
    public boolean isInitialising() {
        return _sessionState.ordinal() >= AylaBleSessionState.ReadyToOpen.ordinal()
                && _sessionState.ordinal() < AylaBleSessionState.LocalAuthenticated.ordinal();
    }

    public boolean isConnectionActiveOrInProgress() {
        return isActive() || isInitialising();
    }

    public void setSessionState(final AylaBleSessionState state, final AylaError error) {
        AylaLog.d(LOG_TAG, getDsn() + ": setSessionState - " + state + " " + (error != null ? error.getMessage():""));
        // A session that had reached at least Connected and now goes to Disconnected forgets its
        // BLE device and removes it from the discovered list. The next startBLESession must then
        // find it again through discovery.
        if (_sessionState.ordinal() >= AylaBleSessionState.Connected.ordinal() &&
                state.ordinal() == AylaBleSessionState.Disconnected.ordinal() &&
                _bleLcDevice != null &&
                getBleLcDeviceManager() != null) {
            getBleLcDeviceManager().removeFromDiscoveredDevices(getDsn());
            _bleLcDevice = null;
        }

        // When the device is gone the method returns before assigning _sessionState, so the stored
        // state stays as it was.
        if (null == getDevice()) {
            AylaLog.d(LOG_TAG, getDsn() + ": Failed to notify ble states");
            return;
        }
        boolean stateChanged = state != _sessionState;
        _sessionState = state;
        // Listeners hear only real transitions. The exception is a repeated Error, which is
        // reported again and also stops the session.
        if (stateChanged) {
            getDevice().notifyBleStateChange(state, error);
        } else {
            if (state == AylaBleSessionState.Error) {
                getDevice().notifyBleStateChange(state, error);
                stopBLESession();
            }
        }
    }

    public void startBLESession() {
        // A call while the session is authenticated or still initialising is ignored, so repeated
        // starts do not open a second connection.
        if (isConnectionActiveOrInProgress()) {
            return;
        } else if (getBleLcDeviceManager() == null) {
            BLEError error = new BLEError(AylaV2ErrorCode.GeneralFailure.errorCode(), AylaErrorUtils.getV2ErrorMessage(AylaV2ErrorCode.GeneralFailure.errorCode()));
            error.setErrorDomain(ErrorDomain.V2_ERROR);
            setSessionState(AylaBleSessionState.Error, error);
            return;
        }
        // Restarts the queue, which a previous stopBLESession halted.
        _bleRequestQueue.start();
        if (_bleLcDevice == null) {
            _bleLcDevice = getBleLcDeviceManager().getDiscoveredDevice(getDevice().getDsn());
        }
        // Without Bluetooth or a discovered device, this starts discovery and reports Error. A
        // later call can then pick up the device once it has been found.
        if (!getBleLcDeviceManager().isBluetoothAvailable() || _bleLcDevice == null) {
            AylaLog.d(LOG_TAG, getDsn() + ": BleLcDevice not found, Starting discovery ...");
            getBleLcDeviceManager().discoverBleLcDevices();
            BLEError error = new BLEError(AylaV2ErrorCode.GeneralFailure.errorCode(), AylaErrorUtils.getV2ErrorMessage(AylaV2ErrorCode.GeneralFailure.errorCode()));
            error.setErrorDomain(ErrorDomain.V2_ERROR);
            setSessionState(AylaBleSessionState.Error, error);
            return;
        }
        AylaLog.d(LOG_TAG, getDsn() + ": Connecting to BLC device");
        setSessionState(AylaBleSessionState.Connecting, null);
        if (connectionTimeout == null) {
            connectionTimeout = new Handler(Looper.getMainLooper());
        }
        // Drops any timeout left from an earlier attempt so that it cannot stop this new
        // connection.
        connectionTimeout.removeCallbacksAndMessages(null);
        AylaAPIRequest request = _bleLcDevice.connectLocal(new Response.Listener<AylaAPIRequest.EmptyResponse>() {
            @Override
            public void onResponse(AylaAPIRequest.EmptyResponse response) {
                AylaLog.d(LOG_TAG,getDsn() + ": Connected to BLC device.");
                // Connected and Paired are reported back to back; no separate pairing exchange
                // happens here.
                setSessionState(AylaBleSessionState.Connected, null);

                setSessionState(AylaBleSessionState.Paired, null);

                // Starts authentication only if the state is still below LocalAuthenticating.
                // After Paired this normally holds, but setSessionState leaves the state unchanged
                // when the device has been collected.
                if (_sessionState.ordinal() < AylaBleSessionState.LocalAuthenticating.ordinal()) {
                    // Begin authentication process
                    setSessionState(AylaBleSessionState.LocalAuthenticating, null);

                    // Waits one second before sending the challenge request. The runnable checks
                    // that the state is still LocalAuthenticating, so a session that failed or
                    // stopped during the wait is not authenticated.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        Response.Listener<AylaBleLcRequest.BleResponse> success = new Response.Listener<AylaBleLcRequest.BleResponse>() {
                            @Override
                            public void onResponse(AylaBleLcRequest.BleResponse response) {
                                if (_sessionState != AylaBleSessionState.LocalAuthenticated) {
                                    setSessionState(AylaBleSessionState.LocalAuthenticated, null);
                                }
                            }
                        };

                        ErrorListener errorListener = new ErrorListener() {
                            @Override
                            public void onErrorResponse(AylaError error) {
                                // Needed because setSessionState treats a repeated Error as a
                                // reason to stop the session; this check reports an auth failure
                                // only once.
                                if (_sessionState != AylaBleSessionState.Error) {
                                    setSessionState(AylaBleSessionState.Error, error);
                                }
                            }
                        };

                        if (_sessionState == AylaBleSessionState.LocalAuthenticating) {
                            authenticateLocal(success, errorListener);
                        }
                    }, 1000);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(AylaError error) {
                // Clears the 15-second timeout because the failure has already been reported.
                connectionTimeout.removeCallbacksAndMessages(null);
                AylaLog.e(LOG_TAG, getDsn() + ": Failed to connect to BLC device. " +
                        error.getMessage());
                setSessionState(AylaBleSessionState.Error, error);
            }
        });

        // After 15 seconds, if the session is still not connected and authenticated, this cancels
        // the connect request and stops the session. That covers a hang in either the connect step
        // or the auth step.
        connectionTimeout.postDelayed(() -> {
            if (!isActive()) {
                if (request != null) {
                    request.cancel();
                }
                AylaLog.d(LOG_TAG, getDsn() + ": Connection timeout ...");
                stopBLESession();
            }
        }, 15000);
    }

    public void stopBLESession() {
        // The filter accepts every request, so in-flight auth messages and acks are cancelled too.
        _bleRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
        _bleRequestQueue.stop();
        if (_pendingBleCommands != null) {
            _pendingBleCommands.clear();
        }
        if (_commandsPendingResponses != null) {
            _commandsPendingResponses.clear();
        }
        // Reset so that the first command of a later session is not blocked by a command lost
        // here.
        _processingCommand = false;
        _ackTimeoutHandler.removeCallbacksAndMessages(null);
        // With no BLE device there is nothing to disconnect, and the state is left unchanged.
        if(_bleLcDevice == null) {
            return;
        }
        _bleLcDevice.disconnectLocal(new Response.Listener<AylaAPIRequest.EmptyResponse>() {
            @Override
            public void onResponse(AylaAPIRequest.EmptyResponse response) {
                AylaLog.d(LOG_TAG, getDsn() + ": Disconnected from BLC device.");
                // A clean disconnect is reported as Disabled, not Disconnected, so the cleanup
                // branch in setSessionState that forgets the device does not run.
                setSessionState(AylaBleSessionState.Disabled, null);
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(AylaError error) {
                AylaLog.e(LOG_TAG, getDsn() + ": failed to disconnect from BLC device.");
            }
        });
    }

    public AylaBLEDevice getBleDevice() {
        return _bleLcDevice;
    }

    public AylaDevice getDevice() {
        return _deviceRef.get();
    }

    /**
     * Returns an empty string once the device is gone so that log lines can still be built.
     */
    private String getDsn() {
        if (getDevice() == null) {
            return "";
        }
        return getDevice().getDsn();
    }

    /**
     * Runs a two-message exchange. It sends type 1 with the user string; the device answers type 1
     * with a challenge c. The code then replies type 2 with the HMAC, and the device's type 2
     * answer means success and calls the success listener.
     */
    public void authenticateLocal(Response.Listener<AylaBleLcRequest.BleResponse> success,
                                  ErrorListener errorListener) {
        Response.Listener<AylaBleLcRequest.BleResponse> localAuthChallengeResponse = new Response.Listener<AylaBleLcRequest.BleResponse>() {
            @Override
            public void onResponse(AylaBleLcRequest.BleResponse response) {
                try {
                    // Reads the module response of the first completed command. A missing command,
                    // payload or field throws, and the catch below reports AuthenticationFailure.
                    AylaV2MessagePayload payload = MiteNia.sharedInstance().getGson().fromJson(response.completedCommands.get(0).getModuleResponse(), AylaV2MessagePayload.class);
                    if (payload.t == 1) {

                        String challengeResponse = createAuthResponseChallenge(payload.c);
                        AylaV2Command authResponse = AylaV2Command.createBleMessage(challengeResponse, 2); // Challenge Response
                        // Passing this listener again routes the device's answer to the challenge
                        // response back here, where it lands in the t == 2 branch.
                        AylaBleLcRequest challengeResponseRequest = new AylaBleLcRequest(getDevice(), authResponse, getDevice().getSessionManager(), this, errorListener);

                        sendRequest(challengeResponseRequest);
                    } else if (payload.t == 2) {
                        // Success
                        success.onResponse(response);
                    }
                } catch(NullPointerException | IndexOutOfBoundsException ex) {
                    BLEError error = new BLEError(
                            AylaV2ErrorCode.AuthenticationFailure.errorCode(),
                            AylaErrorUtils.getV2ErrorMessage(AylaV2ErrorCode.AuthenticationFailure.errorCode())
                    );
                    error.setErrorDomain(ErrorDomain.V2_ERROR);
                    errorListener.onErrorResponse(error);
                    AylaLog.e(LOG_TAG, getDsn() + ": Failed to parse auth response");
                }
            }
        };

        AylaV2Command authCommand = AylaV2Command.createBleMessage(LOCAL_AUTH_USER, 1); // Auth Challenge Request
        AylaBleLcRequest authRequest = new AylaBleLcRequest(getDevice(), authCommand, getDevice().getSessionManager(), localAuthChallengeResponse, errorListener);
        sendRequest(authRequest);
    }

    /**
     * Builds the challenge answer as an HMAC keyed with the UTF-8 bytes of the device's local key.
     * It runs over the bytes of "response" followed by the base64-decoded challenge, and the
     * result is base64-encoded. It returns null when there is no local connection config or key.
     */
    private String createAuthResponseChallenge(String challenge) {
        byte[] responseString = "response".getBytes(StandardCharsets.UTF_8);
        String challengeResponse = null;

        AylaLocalConnectionConfig config = getDevice().getLocalConnectionConfig();

        if(config == null || config.localKey == null) {
            AylaLog.e(LOG_TAG, getDsn() + ": localConnectionConfig is " + config);
            return null;
        }

        byte[] key = config.localKey.getBytes(StandardCharsets.UTF_8);

        // HMAC over "response" followed by the decoded challenge
        byte[] responseData = AylaEncryption.hmacForKeyAndData(key,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? AylaEncryption.concat(responseString, Base64.getDecoder().decode(challenge))
                        : null);
        // java.util.Base64 exists only from API 26 (O), so the encoding is guarded by that SDK
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            challengeResponse = Base64.getEncoder().encodeToString(responseData);
        }

        return challengeResponse;
    }

    /**
     * Turns caching off and response logging on before queueing. Every auth and ack request goes
     * through this single queue.
     */
    public void sendRequest(AylaAPIRequest request) {
        request.setShouldCache(false);
        request.logResponse();
        _bleRequestQueue.add(request);
    }

    /**
     * Appends the commands to the tail and tries to send. If a command is already in flight, the
     * call returns at once and the new commands wait for it to complete.
     */
    public void registerCommands(List<AylaCommand> commands) {
        synchronized (_pendingBleCommands) {
            _pendingBleCommands.addAll(commands);
        }
        sendNextCommandInQueue();
    }

    /**
     * Removes the matching commands from the queue by equality, then tries to send whatever is now
     * at the head.
     */
    public void unregisterCommands(List<AylaCommand> commands) {
        synchronized (_pendingBleCommands) {
            _pendingBleCommands.removeAll(commands);
        }
        sendNextCommandInQueue();
    }

    /**
     * Only one command is in flight at a time. The head is peeked, not removed. It stays queued
     * until its reply, its ack timeout, a write error, or the write ack for an ack-only command.
     */
    private void sendNextCommandInQueue() {
        if(_processingCommand) {
            return;
        }
        synchronized (_pendingBleCommands) {
            final AylaCommand finalCommand = _pendingBleCommands.peek();
            AylaLog.d(LOG_TAG, getDsn() + ": Pending BleCommand: " + _pendingBleCommands.size());
            if (finalCommand == null) {
                AylaLog.d(LOG_TAG, getDsn() + ": Ble command queue is empty.");
                return;
            }
            // Commands of any other type are dropped without notice, and the recursion keeps going
            // until it reaches a supported command or empties the queue.
            if(!(finalCommand instanceof CreateDatapointCommandV2) && !(finalCommand instanceof AylaV2Command)) {
                _pendingBleCommands.remove(finalCommand);
                sendNextCommandInQueue();
                return;
            }

            // Set before the write so that re-entrant calls from the callbacks return at once.
            _processingCommand = true;
            // Report a timeout if the command is still awaiting its response
            if (finalCommand.needsAck()) {
                synchronized (_commandsPendingResponses) {
                    _commandsPendingResponses.add(finalCommand);
                }
                // The timeout fires after getRequestTimeout seconds (for example, 5 gives 5000
                // ms). If the command, matched by identity, still awaits a reply, it is removed
                // from both collections and the slot is freed. A CreateDatapointCommandV2 also
                // gets OperationTimeout, and the queue advances. If the reply already came, the
                // runnable does nothing.
                _ackTimeoutHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AylaCommand command = null;
                        synchronized (_commandsPendingResponses) {
                            command = _commandsPendingResponses.stream().filter(item -> item == finalCommand).findFirst().orElse(null);
                            if (command != null) {
                                _commandsPendingResponses.remove(command);
                            }
                        }
                        if (command != null) {
                            synchronized (_pendingBleCommands) {
                                _pendingBleCommands.remove(command);
                            }
                            _processingCommand = false;
                        }
                        // When no pending command was found, command is null, the instanceof check
                        // is false, and no error is reported.
                        if (command instanceof CreateDatapointCommandV2) {
                            CreateDatapointCommandV2 createDatapointCommandV2 = (CreateDatapointCommandV2) command;
                            if (createDatapointCommandV2.getErrorListener() != null) {
                                BLEError error = new BLEError(AylaV2ErrorCode.OperationTimeout.errorCode(), AylaErrorUtils.getV2ErrorMessage(AylaV2ErrorCode.OperationTimeout.errorCode()), ErrorDomain.V2_ERROR);
                                createDatapointCommandV2.getErrorListener().onErrorResponse(error);
                            }
                        }
                        if (command != null) {
                            sendNextCommandInQueue();
                        }
                    }
                }, finalCommand.getRequestTimeout() * 1000);
            }
            AylaLog.d(LOG_TAG, getDsn()  +": Sending BLE Command: " + finalCommand.getPayload());
            // A successful write completes only commands that expect no module response. All
            // others stay at the head until onCharacteristicChanged or the timeout completes them.
            _bleLcDevice.writeToInboxWithCommand(finalCommand.getPayload(), new Response.Listener<AylaBaseGattCharacteristic>() {
                @Override
                public void onResponse(AylaBaseGattCharacteristic response) {
                    // Ack-only command, no module response expected
                    if ((finalCommand instanceof AylaV2Command && !((AylaV2Command) finalCommand).expectsModuleResponse())) {
                        synchronized (_pendingBleCommands) {
                            _pendingBleCommands.remove(finalCommand);
                        }
                        synchronized (_commandsPendingResponses) {
                            _commandsPendingResponses.remove(finalCommand);
                        }
                        _processingCommand = false;
                        // The empty module response marks the ack-only command as done.
                        finalCommand.setModuleResponse("");
                        sendNextCommandInQueue();
                    }
                }
            }, new ErrorListener() {
                @Override
                public void onErrorResponse(AylaError error) {
                    AylaLog.e(LOG_TAG,  getDsn()  +  ": Write error: " + error.toString());
                    // A failed write drops the command and frees the slot. The next queued command
                    // is then sent.
                    synchronized (_pendingBleCommands) {
                        _pendingBleCommands.remove(finalCommand);
                    }
                    synchronized (_commandsPendingResponses) {
                        _commandsPendingResponses.remove(finalCommand);
                    }
                    _processingCommand = false;
                    finalCommand.setErrorResponse(error);
                    sendNextCommandInQueue();
                }
            });
        }
    }

    /**
     * Matches a reply id to a queued command. The search runs from the tail (newest first), so if
     * two queued commands share an id, the most recently added one wins.
     */
    private AylaCommand getQueuedCommand(int id) {

        synchronized (_pendingBleCommands) {
            Iterator<AylaCommand> itr = _pendingBleCommands.descendingIterator();
            while (itr.hasNext()) {
                AylaCommand c = itr.next();
                if (c instanceof AylaV2Command) {
                    if (((AylaV2Command) c).i == id) {
                        return c;
                    }
                } else if (c instanceof CreateDatapointCommandV2) {
                    if (((CreateDatapointCommandV2) c).getId() == id) {
                        return c;
                    }
                }
            }
        }
        return null;
    }

    public void setProcessingCommandBlock(boolean processingCommandBlock) {
        _processingCommandBlock = processingCommandBlock;
    }

    /**
     * Handles every notification from the device. Replies complete queued commands; "Odp" pushes
     * update a property and are acked.
     */
    public void onCharacteristicChanged(AylaBaseGattCharacteristic characteristic) {
        String responseData = characteristic.getStringValue();
        AylaLog.d(LOG_TAG, getDsn() + ": Ble Device Response: " + responseData);
        AylaV2Message message = AylaV2Message.parseV2ResponseJson(responseData);
        if (message == null) {
            AylaLog.e(LOG_TAG, getDsn() + ": found invalid lan message");
            return;
        }

        // The matching queued command is removed for every opcode, including Odp and error
        // replies.
        AylaCommand matchingQueuedCommand = this.getQueuedCommand(message.i);
        if(matchingQueuedCommand != null) {
            synchronized (_pendingBleCommands) {
                _pendingBleCommands.remove(matchingQueuedCommand);
            }
        }

        // Removing inside the for-each loop works only because the loop breaks right after. Once
        // the entry is gone, that command's ack timeout finds nothing and does nothing.
        synchronized (_commandsPendingResponses) {
            for (AylaCommand cmd : _commandsPendingResponses) {
                if (cmd instanceof CreateDatapointCommandV2) {
                    if (((CreateDatapointCommandV2) cmd).getId() == message.i) {
                        _commandsPendingResponses.remove(cmd);
                        break;
                    }
                } else if (cmd instanceof AylaV2Command) {
                    if (((AylaV2Command) cmd).i == message.i) {
                        _commandsPendingResponses.remove(cmd);
                        break;
                    }
                }
            }
        }

        // The error comes from the status s. It is attached to the matching command if there is
        // one, and no property is updated.
        BLEError error = message.getError(ErrorDomain.V2_ERROR, message.s);
        if (error != null) {
            if (matchingQueuedCommand != null) {
                matchingQueuedCommand.setErrorResponse(error);
            }

        } else {
            /** Handle the response by opcode */
            switch (message.o) {
                // Converts the pushed value string to the property's base type. Metadata is
                // optional: a missing key is logged, and the update goes ahead with null metadata.
                case "Odp": { // A property has changed on the device
                    try {
                        JSONObject payloadData = new JSONObject(message.getPayloadData());
                        AylaProperty property = getDevice().getProperty(payloadData.getString("name"));
                        if (property != null) {
                            Object value = payloadData.getString("value");
                            value = TypeUtils.getTypeConvertedValue(property.getBaseType(), (String) value);
                            Map<String, Object> metadata = null;
                            try {
                                String metadataString = payloadData.get("metadata").toString();
                                metadata = new HashMap();
                                metadata = MiteNia.sharedInstance().getGson().fromJson(metadataString, metadata.getClass());
                            } catch (JSONException e) {
                                AylaLog.e(LOG_TAG, getDsn() + ": No metadata associated with the datapoint");
                            }
                            property.updateFrom(value, metadata, AylaDevice.DataSource.BLE);
                        }
                    } catch (JSONException e) {
                        AylaLog.e(LOG_TAG, getDsn() + ": Failed to parse datapoint response.");
                    }

                    /** Send ack */
                    Response.Listener<AylaBleLcRequest.BleResponse> successListener = new Response.Listener<AylaBleLcRequest.BleResponse>() {
                        @Override
                        public void onResponse(AylaBleLcRequest.BleResponse response) {

                        }
                    };

                    ErrorListener errorListener = new ErrorListener() {
                        @Override
                        public void onErrorResponse(AylaError error) {

                        }
                    };

                    // The ack echoes "odp" with the message id and the payload's n. Its empty
                    // listeners mean the outcome of the ack is ignored.
                    AylaV2Command ackCommand = AylaV2Command.createAckResponseCommand("odp", message.i, message.payload.n);
                    sendRequest(new AylaBleLcRequest(getDevice(), ackCommand, getDevice().getSessionManager(), successListener, errorListener));
                    break;
                }
                default:
                    // Response to a queued command
                    if (matchingQueuedCommand != null) {
                        // For a datapoint command, the property is updated locally with the value
                        // that was sent, not a value read from the reply. The command then
                        // completes with the raw payload.
                        if (matchingQueuedCommand instanceof CreateDatapointCommandV2 && getDevice() != null) {
                            try {
                                JSONObject payloadData = new JSONObject(message.getPayloadData());
                                AylaProperty property = getDevice().getProperty(payloadData.getString("name"));

                                AylaDatapoint datapoint = new AylaDatapoint<>(((CreateDatapointCommandV2) matchingQueuedCommand).getValue());

                                if (property != null) {
                                    property.updateFrom(datapoint, AylaDevice.DataSource.BLE);
                                }

                            } catch (Exception ex) {
                                AylaLog.e(LOG_TAG, "Failed to send property update: " + ex.getMessage());
                            }
                        }
                        matchingQueuedCommand.setModuleResponse(message.getPayloadData());
                    }
                    break;
            }
        }
        // An Odp push is not a reply to a queued command, so it does not free the slot. Any other
        // message frees the slot and advances the queue, even an error or an unmatched id.
        if(!message.o.equalsIgnoreCase("Odp")) {
            _processingCommand = false;
            sendNextCommandInQueue();
        }
    }
}
