/*
 * Wraps the SDK's Bluetooth LE Wi-Fi setup calls in RxJava Observables for device onboarding. Each
 * method returns a cold Observable whose subscription emits NetworkResponse.Loading and then
 * starts one SDK call, whose callbacks emit Success, Error or onError. All setup calls share the
 * single setup object, which initSetup creates lazily and also publishes through a
 * BehaviorSubject. initSetup must run before scanDevices, connect, fetchAccessPoints,
 * connectToDevice, confirmConnnectionFromDevice or sendSetupToken. Results feed later steps: a
 * scanned device goes to connect, an access point result goes to connectToDevice, and the
 * confirmed device and setup token go to register, after which the device is renamed or its time
 * zone read or set.
 */
package com.mitenia.usecaselib_android.features.onboarding.data.services.bleservices

import android.content.Context
import android.util.Log
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaTimeZone
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.error.PreconditionError
import com.mitenia.aylasdk.setup.AylaBLEWiFiSetup
import com.mitenia.aylasdk.setup.AylaBLEWiFiSetupDevice
import com.mitenia.aylasdk.setup.AylaRegistrationCandidate
import com.mitenia.aylasdk.setup.AylaSetup
import com.mitenia.aylasdk.setup.AylaWifiScanResults
import com.mitenia.aylasdk.setup.ble.AylaConnectStatusCharacteristic
import com.mitenia.aylasdk.setup.ble.AylaSetupTokenGattCharacteristic
import com.mitenia.aylasdk.setup.ble.listeners.OnConnectStatusChangedListener
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.common.SharedInstances
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Timer
import java.util.TimerTask

class BLEWifiSetupService(
    private val context: Context
) : BLEWiFiSetupServiceTypeInterface {

    /**
     * Holds one setup session for the life of this service. Reading it before initSetup throws
     * UninitializedPropertyAccessException, which is why the listener and exit methods check
     * isInitialized first.
     */
    lateinit var setup : AylaBLEWiFiSetup
    val TAG: String? = BLEWifiSetupService::class.simpleName
    /**
     * Replays the latest setup object to each new subscriber. It stays empty until the first
     * initSetup call.
     */
    private val bleWiFisetupSubject = BehaviorSubject.create<AylaBLEWiFiSetup>()
    /**
     * Matched exactly and case-sensitively against the security string of a Wi-Fi scan result in
     * getSecurityType.
     */
    val WPA3_PERSONAL_SECURITY_TYPE = "WPA3-Personal"
    val WPA3_PERSONAL_SECURITY_TYPE_ALTERNATIVE = "WPA3 Personal Mixed"
    val WPA2_PERSONAL_SECURITY_TYPE = "WPA2_Personal"
    val WPA2_PERSONAL_SECURITY_TYPE_ALTERNATIVE = "WPA2-Personal"
    val WPA_SECURITY_TYPE = "WPA"
    val WEP_SECURITY_TYPE = "WEP"
    val DEVICE_NAME_PROPERTY_KEY = "voice_data"
    /**
     * Message of the exception that updateProductName raises when no request could be made.
     */
    val UNEXPECTED_ERROR = "UnexpectedError"

    override fun setBleWiFiSetup(value: Observable<AylaBLEWiFiSetup>) {}

    /**
     * A subscriber that arrives after initSetup still receives the current setup object, because
     * the subject replays its last value.
     */
    override fun getBleWiFiSetup(): Observable<AylaBLEWiFiSetup> {
        return bleWiFisetupSubject
    }

    @Throws(PreconditionError::class)
    override fun initSetup(): AylaBLEWiFiSetup {
        // Makes the method idempotent: later calls return the same instance and publish nothing
        // new to the subject.
        if (!this::setup.isInitialized) {
            setup = AylaBLEWiFiSetup(
                context,
                MiteNia.sharedInstance()
                    .getSessionManager(UsecaseLibraryModule.sessionName)
            )
            bleWiFisetupSubject.onNext(setup)
        }
        return setup
    }

    /**
     * The SDK scan starts again on each subscription, because Observable.create is cold.
     */
    override fun scanDevices(time: Int): Observable<NetworkResponse<List<AylaBLEWiFiSetupDevice>>> {
        return Observable.create<NetworkResponse<List<AylaBLEWiFiSetupDevice>>> { emitter ->
            val devices = mutableListOf<AylaBLEWiFiSetupDevice>()
            // Scan failures are emitted as an Error value rather than through onError, so the
            // stream stays open after a failed scan.
            emitter.onNext(NetworkResponse.Loading())
            // Devices accumulate in the one list of this subscription. If the success callback
            // runs twice, the second Success carries both batches in the same list instance.
            setup.scanDevices(time,
                { devicesList ->
                    devicesList.forEach { devices.add(it) }
                    emitter.onNext(NetworkResponse.Success(devices))
                },
                { err ->
                    emitter.onNext(
                        NetworkResponse.Error(
                            err,
                            err.localizedMessage.toString()
                        )
                    )
                }
            )
        }
    }

    /**
     * Unlike scanDevices, a failed BLE connection terminates the stream with onError.
     */
    override fun connect(bleDevice: AylaBLEWiFiSetupDevice): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return Observable.create<NetworkResponse<AylaAPIRequest.EmptyResponse>> { emitter ->
            emitter.onNext(NetworkResponse.Loading())
            setup.connectToBLEDevice(bleDevice,
                {
                    // we connected to this device
                    AylaLog.d(
                        TAG,
                        "BLEWifiSetupService: finished with no error while connecting to device:" + bleDevice.friendlyName
                    )
                    emitter.onNext(NetworkResponse.Success(it))
                },
                { error ->
                    AylaLog.d(TAG, "BLEWifiSetupService: failed to connect to device.\n$error")
                    emitter.onError(error)
                }
            )

        }
    }
    override fun fetchAccessPoints(timeout: Int): Observable<NetworkResponse<AylaWifiScanResults>> {
        return Observable.create<NetworkResponse<AylaWifiScanResults>> { emitter ->
            emitter.onNext(NetworkResponse.Loading())
            // The timeout is passed to the SDK unchanged. A scan error ends the stream with
            // onError.
            setup.scanForAccessPoints(timeout,
                { wifiscanResults ->
                emitter.onNext(NetworkResponse.Success(wifiscanResults))
            },  { error ->
                emitter.onError(error)
            }
            )
        }
    }

    override fun connectToDevice(result: AylaWifiScanResults.Result,ssid:String,wifiPassword:String,timeout:Int): Observable<NetworkResponse<AylaConnectStatusCharacteristic>> {
        return Observable.create<NetworkResponse<AylaConnectStatusCharacteristic>> { emitter ->
            emitter.onNext(NetworkResponse.Loading())
            // An open network gets a null password, so the entered password is not sent. The scan
            // result's security text is converted to the SDK enum.
            setup.connectDeviceToAP(timeout,
                ssid,
                if (result.isSecurityOpen) null else wifiPassword,
                getSecurityType(result.security),
                {
                    AylaLog.d(
                        TAG,  "connected? error: {${it}.error} state: " + it.state
                    )
                    emitter.onNext(NetworkResponse.Success(it))
                },
                {
                    AylaLog.d(TAG, it.message.toString())
                    emitter.onError(it)
                }
            )
        }
    }

    override fun confirmConnnectionFromDevice(device: AylaBLEWiFiSetupDevice,setupToken:String, timeOut:Int)   : Observable<NetworkResponse<AylaBLEWiFiSetupDevice>> {
        return Observable.create<NetworkResponse<AylaBLEWiFiSetupDevice>> { emitter ->
            emitter.onNext(NetworkResponse.Loading())
            // Waits up to timeOut for the device to report that it is connected, using the setup
            // token sent to it.
            setup.confirmDeviceConnected(
                timeOut,
                setupToken,
                { ayladevicecandidate ->
                    if (SharedInstances.getSessionManager()?.deviceManager?.deviceWithDSN(device.dsn) != null) {
                        Log.d(TAG, "Device is already registered")
                        // The candidate is passed as the Error's data, so the caller still has it
                        // when the device turns out to be registered already.
                        emitter.onNext(
                            NetworkResponse.Error(
                                ayladevicecandidate,
                                "Device is already registered"
                            )
                        )
                    } else {
                        Log.d(TAG, "Register Device")
                        emitter.onNext(NetworkResponse.Success(ayladevicecandidate))
                    }
                },
                {
                    Log.d(TAG, it.message.toString())
                    emitter.onError(it)
                }
            )
        }
    }

    override fun register(device: AylaBLEWiFiSetupDevice,
                          setupToken: String,
                          latitude: String?,
                          longitude: String?
    ): Observable<NetworkResponse<AylaDevice>> {
        return Observable.create<NetworkResponse<AylaDevice>> { emitter ->
            emitter.onNext(NetworkResponse.Loading())
            AylaLog.d(TAG, "registering device")

            // Builds the registration request from the BLE device's DSN, LAN IP and registration
            // type, plus the setup token given to the device.
            val dvc = AylaRegistrationCandidate()
            dvc.dsn = device.dsn
            dvc.lanIp = device.lanIp
            dvc.setupToken = setupToken
            dvc.registrationType = device.registrationType
            // Coordinates are attached only when both are non-empty. For example, latitude "12.3"
            // with longitude "" sets neither, and registration goes ahead without a location.
            if (latitude.isNullOrEmpty().not() && longitude.isNullOrEmpty().not()) {
                dvc.latitude = latitude
                dvc.longitude = longitude
            }
            // Registration is attempted after a fixed delay of 8 seconds
            Timer().schedule(object : TimerTask() {
                override fun run() {
                        // The session is looked up when the timer fires, not at subscription, so a
                        // session ended during the 8 second delay leads to the "session null"
                        // error.
                        val sessionManager= MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
                        val deviceManager = sessionManager?.deviceManager
                        if (sessionManager != null){
                            // The safe call and let yield null when deviceManager or its
                            // aylaRegistration is null, and that null is what the following check
                            // catches.
                            val request = deviceManager?.aylaRegistration?.let {
                                it.registerCandidate(dvc,
                                    { device ->
                                        // hooray! we're registered
                                        AylaLog.d(TAG, "Device successfully registered")
                                        emitter.onNext(NetworkResponse.Success(device))
                                    },
                                    { error ->
                                        // something went wrong
                                        emitter.onError(error)
                                        AylaLog.d(TAG, "error during registration: \n" + error)
                                    }
                                )
                            }
                            if (request == null) {
                                AylaLog.d(TAG, "deviceManager is null")
                                // Ends the stream with an Exception that has no message.
                                emitter.onError(Exception())
                            }
                        } else{
                            AylaLog.e(TAG, "session is null")
                            emitter.onError(InternalError("session null"))
                        }
                    }
            },8000)
        }
    }

    override fun updateProductName(device: AylaDevice,newName:String)  : Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return Observable.create<NetworkResponse<AylaAPIRequest.EmptyResponse>> { emitter ->
            emitter.onNext(NetworkResponse.Loading())
            // The !! throws if no session exists. Observable.create forwards an exception thrown
            // in its body to onError.
            val currentDevice = MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.sessionName)!!.deviceManager.deviceWithDSN(device.dsn)
            // currentDevice is null when the device manager has no device with this DSN. The safe
            // call then leaves request null.
            val request =currentDevice?.updateProductName(newName,
                { response ->
                    emitter.onNext(NetworkResponse.Success("success"))

                },
                { error ->
                    AylaLog.d(TAG, "error during name change: \n" + error)
                    // something went wrong
                    emitter.onError(error)
                }
            )
            // Covers the case where no device was found, so the subscriber still gets a terminal
            // onError.
            if (request == null) {
                emitter.onError(Exception(UNEXPECTED_ERROR))
            }
        }
    }

    override fun fetchTimeZone(device: AylaDevice) : Observable<NetworkResponse<AylaTimeZone>> {
        return Observable.create<NetworkResponse<AylaTimeZone>> { emitter ->
            emitter.onNext(NetworkResponse.Loading())
            Log.d("FFFFF", device.deviceName + "M")
            // The device is looked up again by DSN in the session's device manager instead of
            // using the passed object directly.
            var currentDevice = MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.sessionName)!!.deviceManager.deviceWithDSN(device.dsn)
            if (currentDevice != null) {
                Log.d("FFFFF", currentDevice.deviceName + "N")
            }
            // Failures are emitted as Error values with null data, so the stream stays open,
            // unlike updateTimeZone.
            currentDevice?.fetchTimeZone({ location ->
                emitter.onNext(NetworkResponse.Success(location))
            },
                {
                    AylaLog.d(TAG, "Device timezone update failed: \n$it")
                    emitter.onNext(NetworkResponse.Error(null, it.localizedMessage))
                })
        }

    }

    override fun updateTimeZone(device: AylaDevice,selectedTimezone:String): Observable<NetworkResponse<AylaTimeZone>> {
        return Observable.create<NetworkResponse<AylaTimeZone>> { emitter ->
            emitter.onNext(NetworkResponse.Loading())
            // Same DSN lookup as fetchTimeZone. The !! throws into onError if there is no session.
            val currentDevice = MiteNia.sharedInstance()
                .getSessionManager(UsecaseLibraryModule.sessionName)!!.deviceManager.deviceWithDSN(device.dsn)
                // selectedTimezone is passed to the SDK as given. A failure terminates the stream
                // with onError.
                currentDevice?.updateTimeZone(selectedTimezone,
                    { location ->
                        emitter.onNext(NetworkResponse.Success(location))
                        AylaLog.d(TAG, "Device timezone updated to $selectedTimezone")
                    },
                    { error ->
                        AylaLog.d(TAG, "this is the error: \n$error")
                        emitter.onError(error)
                    })
        }

    }

    override fun sendSetupToken(setupToken: String) : Observable<NetworkResponse<AylaSetupTokenGattCharacteristic>> {
        return Observable.create<NetworkResponse<AylaSetupTokenGattCharacteristic>> { emitter ->
            emitter.onNext(NetworkResponse.Loading())
            // Writes the setup token to the connected device over BLE. Success carries the
            // characteristic the SDK returns.
            setup.sendSetupToken(setupToken,
                {
                    AylaLog.d(TAG, "setup token received by device")
                    emitter.onNext(NetworkResponse.Success(it))
                },
                {
                    AylaLog.d(TAG, it.message.toString())
                    emitter.onError(it)
                }
            )
        }
    }

    /**
     * If initSetup has not run yet, the listener is dropped without notice and is not stored for
     * later.
     */
    override fun registerDeviceConnectionChangedListener(onDeviceConnectionChangedListener: OnConnectStatusChangedListener) {
        if (this::setup.isInitialized){
            setup.setOnConnectStatusChangedListener(onDeviceConnectionChangedListener)
        }
    }

    override fun unregisterDeviceConnectionChangedListener() {
        if (this::setup.isInitialized){
            // Passing null clears the listener set by registerDeviceConnectionChangedListener.
            setup.setOnConnectStatusChangedListener(null)
        }
    }

    /**
     * The device is unpaired before the SDK setup is exited. When no setup or no setup device
     * exists, neither listener is called, so callers waiting on one get no result.
     */
    override fun exitSetup(successListener: (Any) -> Unit, errorListener: (AylaError) -> Unit) {
        if(this::setup.isInitialized && setup.setupDevice != null){
            setup.setupDevice.unPair()
            setup.exitSetup(
                {
                    successListener.invoke(it)
                },
                {
                    errorListener.invoke(it)
                }
            )
        }

    }

    /**
     * Converts the security label of a scan result into the SDK enum. For example, "WPA2-Personal"
     * and "WPA2_Personal" both give WPA2, while any unlisted label, such as "WPA2 Enterprise",
     * falls through to NONE.
     */
    private fun getSecurityType(securityType: String): AylaSetup.WifiSecurityType {
        return when (securityType) {
            WPA3_PERSONAL_SECURITY_TYPE, WPA3_PERSONAL_SECURITY_TYPE_ALTERNATIVE -> AylaSetup.WifiSecurityType.WPA3
            WPA2_PERSONAL_SECURITY_TYPE, WPA2_PERSONAL_SECURITY_TYPE_ALTERNATIVE -> AylaSetup.WifiSecurityType.WPA2
            WPA_SECURITY_TYPE -> AylaSetup.WifiSecurityType.WPA
            WEP_SECURITY_TYPE -> AylaSetup.WifiSecurityType.WEP
            else -> AylaSetup.WifiSecurityType.NONE
        }
    }
}
