/*
 * Runs the Bluetooth Wi-Fi pairing flow as a fixed chain of step objects: looking for the device,
 * connecting, checking the network, joining it and registering to the account. In init, each step
 * gets a nextStep callback that marks the following step IN_PROGRESS on the shared view model and
 * starts that step inside viewModelScope. The first three hand-offs go through runIfNotCancelled,
 * so a pending cancellation runs the cancel action instead of advancing. The delegating functions
 * return the repository's LiveData unchanged, for callers to observe each Bluetooth or network
 * operation.
 */
package com.dratabex.noma.ui.adddevice.pairing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.setup.AylaBLEWiFiSetup
import com.mitenia.aylasdk.setup.AylaBLEWiFiSetupDevice
import com.mitenia.aylasdk.setup.AylaWifiScanResults
import com.mitenia.aylasdk.setup.ble.AylaConnectStatusCharacteristic
import com.mitenia.aylasdk.setup.ble.AylaSetupTokenGattCharacteristic
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.repository.SetupDeviceRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.R
import com.dratabex.noma.ui.adddevice.pairing.steps.CheckingNetworkOnDevice
import com.dratabex.noma.ui.adddevice.pairing.steps.ConnectingToDevice
import com.dratabex.noma.ui.adddevice.pairing.steps.JoiningDeviceToNetwork
import com.dratabex.noma.ui.adddevice.pairing.steps.LookingForDevice
import com.dratabex.noma.ui.adddevice.pairing.steps.RegisteringDeviceToAccount
import com.dratabex.noma.ui.adddevice.pairing.steps.SharedPairingConfig
import com.dratabex.noma.util.StepStatus

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PairingViewModel @Inject constructor(
    private val setupDeviceRepository: SetupDeviceRepository,
    val sharedPairingConfig: SharedPairingConfig,
    val lookingForDevice: LookingForDevice,
    val connectingToDevice: ConnectingToDevice,
    private val checkingNetworkOnDevice: CheckingNetworkOnDevice,
    val joiningDeviceToNetwork: JoiningDeviceToNetwork,
    private val registeringDeviceToAccount: RegisteringDeviceToAccount,

    val analyticEvents: FirebaseAnalyticEvents
) : ViewModel() {

    /**
     * Carries CANCEL_SETUP_EVENT, wrapped in Event, when onClickEvent receives the cancel button
     * id.
     */
    val triggerClickEvent = MutableLiveData<Event<Int>>()

    /**
     * Starts true and is set false only when checking the network hands off to joining; nothing
     * shown sets it back to true.
     */
    val cancellationIsEnabled = MutableLiveData(true)

    companion object {
        const val CANCEL_SETUP_EVENT = 1
        const val PAIRING_SCREEN_NAME = "Pairing"
    }

    init {
        // Assigned before any step callback is wired, so the steps launch their work in this view
        // model's scope, which is cancelled when the view model is cleared.
        sharedPairingConfig.viewModelScope = viewModelScope
        lookingForDevice.nextStep = {
            runIfNotCancelled {
                viewModelScope.launch {
                    // Only a status that is not already PASSED becomes IN_PROGRESS, so a step that
                    // passed earlier keeps its PASSED state if this transition runs again.
                    if (sharedPairingConfig.sharedViewModel.connectDeviceStatus.value != StepStatus.PASSED) {
                        sharedPairingConfig.sharedViewModel.connectDeviceStatus.value =
                            StepStatus.IN_PROGRESS
                    }
                    // Runs in a launched coroutine on viewModelScope, so the connect step starts
                    // after this callback returns rather than inside it.
                    connectingToDevice.start()
                }
            }
        }

        connectingToDevice.nextStep = {
            runIfNotCancelled {
                viewModelScope.launch {
                    if (sharedPairingConfig.sharedViewModel.checkingNetworkStatus.value != StepStatus.PASSED) {
                        sharedPairingConfig.sharedViewModel.checkingNetworkStatus.value =
                            StepStatus.IN_PROGRESS
                    }
                    // Pauses for SharedPairingConfig.STEP_DELAY before starting the network check.
                    delay(SharedPairingConfig.STEP_DELAY)
                    checkingNetworkOnDevice.start()
                }
            }
        }

        checkingNetworkOnDevice.nextStep = {
            runIfNotCancelled {
                viewModelScope.launch {
                    // Cancellation is turned off before the setup token is sent, so the UI
                    // reflects that the flow can no longer be cancelled from joining onward.
                    cancellationIsEnabled.value = false
                    if (sharedPairingConfig.sharedViewModel.joiningStatus.value != StepStatus.PASSED) {
                        sharedPairingConfig.sharedViewModel.joiningStatus.value = StepStatus.IN_PROGRESS
                    }
                    // The joining step is entered through sendSetupToken rather than start, so the
                    // token goes to the device first.
                    joiningDeviceToNetwork.sendSetupToken()
                }
            }
        }

        // This last hand-off does not go through runIfNotCancelled, so registration starts without
        // consulting the cancellation flag.
        joiningDeviceToNetwork.nextStep = {
            viewModelScope.launch {
                if (sharedPairingConfig.sharedViewModel.registeringStatus.value != StepStatus.PASSED) {
                    sharedPairingConfig.sharedViewModel.registeringStatus.value = StepStatus.IN_PROGRESS
                }
                registeringDeviceToAccount.start()
            }
        }
    }

    /**
     * Passes the setup object and the target Bluetooth address to the repository's single-device
     * scan; the returned LiveData reports the found device or the failure.
     */
    fun lookingForDevice(
        setup: AylaBLEWiFiSetup,
        bluetoothAddress: String
    ): LiveData<Event<Resource<AylaBLEWiFiSetupDevice>>> =
        setupDeviceRepository.scanForSingleDevice(setup, bluetoothAddress)

    fun connectToDevice(
        setup: AylaBLEWiFiSetup,
        device: AylaBLEWiFiSetupDevice
    ): MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> =
        setupDeviceRepository.connectToDevice(setup, device)

    fun startScanForAPs(
        setup: AylaBLEWiFiSetup,
        ssid: String
    ): MutableLiveData<Event<Resource<AylaWifiScanResults.Result>>> =
        setupDeviceRepository.startScanForAPs(setup, ssid)

    /**
     * Both the scan result and the SSID with its password go to the repository, which joins the
     * device to that access point.
     */
    fun connectToAp(
        setup: AylaBLEWiFiSetup,
        result: AylaWifiScanResults.Result,
        ssid: String,
        wifiPassword: String,
    ): MutableLiveData<Event<Resource<AylaConnectStatusCharacteristic>>> =
        setupDeviceRepository.connectToAp(setup, result, ssid, wifiPassword)

    fun sendSetupToken(
        setup: AylaBLEWiFiSetup,
        setupToken: String
    ): MutableLiveData<Event<Resource<AylaSetupTokenGattCharacteristic>>> =
        setupDeviceRepository.sendSetupToken(setup, setupToken)

    /**
     * Uses the same setup token that was sent to the device, so the confirmation matches the
     * earlier sendSetupToken call.
     */
    fun confirmDeviceConnection(
        setup: AylaBLEWiFiSetup,
        device: AylaBLEWiFiSetupDevice,
        setupToken: String,
    ): MutableLiveData<Event<Resource<Map<String, Any>>>> =
        setupDeviceRepository.confirmDeviceConnection(setup, device, setupToken)

    fun registeringDeviceToAccount(
        device: AylaBLEWiFiSetupDevice,
        setupToken: String
    ): MutableLiveData<Event<Resource<AylaDevice>>> = setupDeviceRepository.register(device, setupToken)


    /**
     * Only the pairing cancel button id is handled; any other id leaves triggerClickEvent
     * unchanged.
     */
    fun onClickEvent(id: Int) {
        when (id) {
            R.id.mb_paring_cancel -> {
                triggerClickEvent.value = Event(CANCEL_SETUP_EVENT)
            }
        }
    }

    /**
     * When cancellation was requested, cancelAction runs in place of nextStep and the chain stops
     * at this point; otherwise nextStep runs at once on the calling thread.
     */
    private fun runIfNotCancelled(nextStep: () -> Unit) {
        if (sharedPairingConfig.cancellationWasRequested) {
            sharedPairingConfig.cancelAction()
        } else {
            nextStep.invoke()
        }
    }
}
