/*
 * Holds the state shared by the add-device screens while a device is set up over BLE and Wi-Fi and
 * then registered. It listens to the setup device and the setup's connect-status reports, and
 * turns them into step statuses and one-off event codes on triggerEvent for the screens to
 * observe. registerListeners needs currentDevice and currentSetup to be set first.
 * unregisterListeners should run before resetInstances, because it detaches only from the objects
 * the fields still point to.
 */
package com.dratabex.noma.ui.adddevice

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.setup.AylaBLEWiFiSetup
import com.mitenia.aylasdk.setup.AylaBLEWiFiSetupDevice
import com.mitenia.aylasdk.setup.AylaWifiStatus
import com.mitenia.aylasdk.setup.ble.AylaConnectStatusCharacteristic
import com.mitenia.aylasdk.setup.ble.listeners.OnConnectStatusChangedListener
import com.mitenia.aylasdk.util.ObjectUtils
import com.dratabex.core.model.Device
import com.dratabex.core.util.Event
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.util.StepStatus
import javax.inject.Inject

class AddDevicesSharedViewModel @Inject constructor() :
    ViewModel(), AylaDevice.DeviceChangeListener,
    OnConnectStatusChangedListener {

    // WIFI/BLE SETUP
    var currentDevice: AylaBLEWiFiSetupDevice? = null

    var currentSetup: AylaBLEWiFiSetup? = null

    var provisionalDevice: Device? = null

    var lastDevicesResult: List<Device> = emptyList()

    var registeredDevice: AylaDevice? = null

    var networkName: String = ""
    var networkPassword: String = ""

    /**
     * A fresh random token of TOKEN_LENGTH characters is made for each instance, and again in
     * resetInstances, so each setup attempt gets its own token.
     */
    var setupToken: String = ObjectUtils.generateRandomToken(TOKEN_LENGTH)

    //Step status livedata
    val lookingStatus = MutableLiveData(StepStatus.IDLE)
    /**
     * Each step LiveData starts at IDLE and goes back to IDLE only through
     * resetStatesToInitialValues.
     */
    val connectDeviceStatus = MutableLiveData(StepStatus.IDLE)
    val checkingNetworkStatus = MutableLiveData(StepStatus.IDLE)
    val joiningStatus = MutableLiveData(StepStatus.IDLE)
    val registeringStatus = MutableLiveData(StepStatus.IDLE)

    /**
     * Carries the integer codes from the companion object, wrapped in Event.
     */
    val triggerEvent = MutableLiveData<Event<Int>>()

    //shared state
    var isInConnectingToDeviceStage = false
    /**
     * Holds a navigation destination id and defaults to the home fragment; resetInstances does not
     * change it.
     */
    var destinationAfterAddDevice: Int = R.id.homeFragment

    // Device Listener
    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        // This cast assumes the notifying device is a BLE setup device, such as the currentDevice
        // attached in registerListeners.
        val bleDevice = device as AylaBLEWiFiSetupDevice
        if (!bleDevice.isConnectedLocal()) {
            // A lost local link counts as a failure only while connecting to the device; at any
            // other stage it is ignored.
            if (isInConnectingToDeviceStage) {
                Log.d(
                    getTAG(),
                    "request was canceled because the connection to GATT server was lost"
                )
                connectDeviceStatus.value = StepStatus.FAILED
                triggerEvent.value = Event(CONNECT_DEVICE_ERROR)
            }
        }
    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) {
    }

    override fun deviceLanStateChanged(
        device: AylaDevice?,
        lanModeEnabled: Boolean,
        error: AylaError?
    ) {
    }

    // Register/Unregister listeners
    fun registerListeners() {
        currentDevice?.addListener(this)
        currentSetup?.setOnConnectStatusChangedListener(this)
    }

    fun unregisterListeners() {
        currentDevice?.removeListener(this)
        currentSetup?.setOnConnectStatusChangedListener(null)
    }

    /**
     * Reports success without checking which ssid was joined.
     */
    override fun onConnected(ssid: String?) {
        triggerEvent.value = Event(NETWORK_AUTH_SUCCESS)
    }

    /**
     * A null error, or a name that matches no constant, is only logged or dropped, so no event is
     * emitted. Matching is by substring and checked in order. For example, a name containing
     * "TimedOut" emits CONNECTION_TIME_OUT_ERROR (6).
     */
    override fun onConnectionError(ssid: String?, error: AylaWifiStatus.HistoryItem.Error?) {
        error?.let {
            Log.d(getTAG(), it.name)
            when {
                it.name.contains(NOT_AUTHENTICATED) -> {
                    triggerEvent.value = Event(NETWORK_AUTH_ERROR)
                }
                it.name.contains(TIMED_OUT) -> {
                    triggerEvent.value = Event(CONNECTION_TIME_OUT_ERROR)
                }
                it.name.contains(INCORRECT_KEY) -> {
                    triggerEvent.value = Event(INCORRECT_PASSWORD)
                }
            }
        }
    }

    override fun onConnectionStateChanged(state: AylaConnectStatusCharacteristic.State?) {
    }

    /**
     * Only the step statuses are reset here; the setup objects and the token are left as they are.
     */
    fun resetStatesToInitialValues() {
        lookingStatus.value = StepStatus.IDLE
        connectDeviceStatus.value = StepStatus.IDLE
        checkingNetworkStatus.value = StepStatus.IDLE
        joiningStatus.value = StepStatus.IDLE
        registeringStatus.value = StepStatus.IDLE
    }

    /**
     * The network name and password, and isInConnectingToDeviceStage, keep their values here.
     */
    fun resetInstances() {
        currentSetup = null
        currentDevice = null
        provisionalDevice = null
        lastDevicesResult = emptyList()
        registeredDevice = null
        setupToken = ObjectUtils.generateRandomToken(TOKEN_LENGTH)
    }

    companion object {
        const val TOKEN_LENGTH = 8

        const val CONNECT_DEVICE_ERROR = 1
        const val NETWORK_AUTH_ERROR = 2

        const val NETWORK_AUTH_SUCCESS = 3
        const val PASSWORD_CHANGED_EVENT = 4
        const val PASSWORD_CHANGE_CANCELED_EVENT = 5

        const val CONNECTION_TIME_OUT_ERROR = 6

        const val INCORRECT_PASSWORD = 9

        /**
         * These are substrings matched against error names in onConnectionError.
         */
        const val NOT_AUTHENTICATED = "NotAuthenticated"
        const val TIMED_OUT = "TimedOut"
        const val INCORRECT_KEY = "IncorrectKey"
    }
}
