/*
 * Wraps each step of the Bluetooth Wi-Fi setup flow in the SDK (device scan, BLE connection,
 * access point scan and join, setup token, connection check, cloud registration, renaming and
 * property writes) behind LiveData. Most methods create a fresh MutableLiveData that starts as a
 * loading Event. They then start an asynchronous SDK call whose success or failure callback
 * replaces that value with a success or error Resource. Results flow from one step to the next
 * through the caller: a scan result from startScanForAPs is the input to connectToAp, and the
 * registered flag from confirmDeviceConnection tells the caller whether register is needed. Shared
 * state is read from SharedInstances.sessionManager and deviceInfoRepository.
 */
package com.dratabex.core.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.setup.AylaBLEWiFiSetup
import com.mitenia.aylasdk.setup.AylaBLEWiFiSetupDevice
import com.mitenia.aylasdk.setup.AylaRegistrationCandidate
import com.mitenia.aylasdk.setup.AylaSetup
import com.mitenia.aylasdk.setup.AylaWifiScanResults
import com.mitenia.aylasdk.setup.ble.AylaConnectStatusCharacteristic
import com.mitenia.aylasdk.setup.ble.AylaSetupTokenGattCharacteristic
import com.dratabex.core.model.Device
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.getTAG
import javax.inject.Inject

/**
 * Keeps no state of its own besides the injected repository, so every call gets its own LiveData
 * and two calls never share results.
 */
class SetupDeviceRepository @Inject constructor(
    val deviceInfoRepository: DeviceInfoRepository
) {

    companion object {
        /**
         * Keys of the map that confirmDeviceConnection emits; observers must read the result with
         * these same keys.
         */
        const val DEVICE_KEY = "device"
        const val IS_DEVICE_REGISTERED_KEY = "is_device_registered"
        /**
         * Messages placed in Resource.error when a scan finds no match or the session is missing.
         */
        const val DEVICE_NOT_FOUND_ERROR = "The device was not found"
        const val NETWORK_NOT_FOUND_ERROR = "The network was not found"
        const val UNEXPECTED_ERROR = "UnexpectedError"

        // Tunable config for the various steps
        const val DEVICE_SCAN_TIMEOUT = 5000
        /**
         * Also reused as the timeout for connectDeviceToAP, so changing it affects both the AP
         * scan and the AP join.
         */
        const val NETWORK_SCAN_TIMEOUT = 90
        const val CONFIRM_CONNECTION_TIMEOUT = 30

        // Wi-Fi SecurityType values
        const val WPA2_PERSONAL_SECURITY_TYPE = "WPA2_Personal"
        /**
         * Devices report the same security type in more than one spelling; getSecurityType maps
         * each spelling to the same enum value.
         */
        const val WPA2_PERSONAL_SECURITY_TYPE_ALTERNATIVE = "WPA2-Personal"
        const val WPA3_PERSONAL_SECURITY_TYPE = "WPA3-Personal"
        const val WPA3_PERSONAL_SECURITY_TYPE_ALTERNATIVE = "WPA3 Personal Mixed"
        const val WPA_SECURITY_TYPE = "WPA"
        const val WEP_SECURITY_TYPE = "WEP"

        // The Mitenia property to publish the device name to
        private const val DEVICE_NAME_PROPERTY_KEY = "voice_data"
    }

    // Scan for BLE devices
    fun scanForDevices(setup: AylaBLEWiFiSetup): LiveData<Event<Resource<List<Device>>>> {
        Log.d(getTAG(this), "scanning for BLE devices")

        // Starting with a loading resource lets an observer show progress until one of the
        // callbacks below replaces the value.
        val liveData = MutableLiveData<Event<Resource<List<Device>>>>(Event(Resource.loading(null)))
        // Built inside the success callback, so it only holds devices from this one scan.
        val deviceList = mutableListOf<Device>()

        // Scan for 5 seconds for devices; when the scan timeout expires, process the results
        setup.scanDevices(DEVICE_SCAN_TIMEOUT, { devices ->
            Log.d(getTAG(this), "discovered ${devices.size} BLE devices in range")
            // Use the friendly name from the device info repository if the device is known there
            devices.forEach { device ->
                val deviceName = device?.deviceName?.let {
                    // Uses the repository's name when it knows the setup name and its entry has a
                    // non-null name, otherwise keeps the advertised name; a device advertising "X"
                    // that the repository lists as "Kitchen" appears as "Kitchen".
                    deviceInfoRepository.getDeviceInfoBySetupName(it)?.deviceName ?: device.deviceName
                }
                // Null entries and devices without an advertised name are dropped, so the emitted
                // list can be shorter than devices.size.
                if (deviceName != null) {
                    deviceList.add(Device(
                        name = deviceName,
                        bluetoothAddress = device.bluetoothAddress,
                        aylaDevice = device
                    ))
                }
            }

            // An empty list is still reported as success, not as an error.
            liveData.value = Event(Resource.success(deviceList))
        }, { error ->
            Log.d(getTAG(this), "scan for device error.\n$error")
            // If the error has no message, toString() on the null gives the text "null" as the
            // error message.
            liveData.value = Event(Resource.error(error.message.toString(), null))
        })

        return liveData
    }

    // Try to connect to a BLE device that is being set up
    fun connectToDevice(
        setup: AylaBLEWiFiSetup,
        device: AylaBLEWiFiSetupDevice
    ): MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        Log.d(getTAG(this), "attempting to connect to ${device.friendlyName} - ${device.bluetoothAddress}")
        val liveData = MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>>(Event(Resource.loading(null)))

        setup.connectToBLEDevice(device, { result ->
            Log.d(getTAG(this), "finished with no error while connecting to device:${device.friendlyName}")
            liveData.value = Event(Resource.success(result))
        }, { error ->
            Log.d(getTAG(this), "failed to connect to device.\n$error")
            // Uses the whole error's toString() rather than its message, so the text differs from
            // the scan errors.
            liveData.value = Event(Resource.error(error.toString(), null))
        })

        return liveData
    }

    // Scan for APs for the Wi-Fi network
    fun startScanForAPs(setup: AylaBLEWiFiSetup, ssid: String): MutableLiveData<Event<Resource<AylaWifiScanResults.Result>>> {
        Log.d(getTAG(this), "start device scan for APs")

        val liveData = MutableLiveData<Event<Resource<AylaWifiScanResults.Result>>>(Event(Resource.loading(null)))

        setup.scanForAccessPoints(
            NETWORK_SCAN_TIMEOUT, { scanResults ->
                // Looks for the entry for the saved network configuration, and pick that one!
                val result = scanResults.results.find { it.ssid == ssid }

                // No matching SSID is reported as NETWORK_NOT_FOUND_ERROR rather than an empty
                // success.
                result?.let {
                    liveData.value = Event(Resource.success(result))
                } ?: run {
                    Log.d(getTAG(this), NETWORK_NOT_FOUND_ERROR)
                    liveData.value = Event(Resource.error(NETWORK_NOT_FOUND_ERROR, null))
                }
            },
            { error ->
                Log.d(getTAG(this), error.message.toString())
                liveData.value = Event(Resource.error(error.toString(), null))
            }
        )

        return liveData
    }

    // Connect to an AP
    fun connectToAp(
        setup: AylaBLEWiFiSetup,
        result: AylaWifiScanResults.Result,
        ssid: String,
        wifiPassword: String
    ): MutableLiveData<Event<Resource<AylaConnectStatusCharacteristic>>> {
        Log.d(getTAG(this), "connecting to ${result.ssid}")

        val liveData = MutableLiveData<Event<Resource<AylaConnectStatusCharacteristic>>>(Event(Resource.loading(null)))
        // Only send the password for secured networks
        val password = if (result.isSecurityOpen) {
            null
        } else {
            wifiPassword
        }
        // Based on the security type of the AP, set the SecurityType relevant to Ayla
        val securityType = result.security

        // The ssid argument is sent, not result.ssid, so the caller must pass the same SSID that
        // was scanned.
        setup.connectDeviceToAP(
            NETWORK_SCAN_TIMEOUT, ssid, password, getSecurityType(securityType), { error ->
                Log.d(getTAG(this), "connected? error: {${error}.error} state: ${error.state}")
                // The connect-status characteristic is passed to observers as is; its state is
                // only logged, not checked here.
                liveData.value = Event(Resource.success(error))
            },
            { error ->
                Log.d(getTAG(this), error.message.toString())
                liveData.value = Event(Resource.error(error.toString(), null))
            }
        )

        return liveData
    }

    // Work out the Ayla securityType value from the text string returned by the device
    private fun getSecurityType(securityType: String): AylaSetup.WifiSecurityType {
        // Exact, case-sensitive match: "WPA2-Personal" gives WPA2, but "wpa2" or any unlisted text
        // falls through to NONE.
        return when (securityType) {
            WPA_SECURITY_TYPE -> AylaSetup.WifiSecurityType.WPA
            WPA2_PERSONAL_SECURITY_TYPE -> AylaSetup.WifiSecurityType.WPA2
            WPA3_PERSONAL_SECURITY_TYPE -> AylaSetup.WifiSecurityType.WPA3
            WPA2_PERSONAL_SECURITY_TYPE_ALTERNATIVE -> AylaSetup.WifiSecurityType.WPA2
            WPA3_PERSONAL_SECURITY_TYPE_ALTERNATIVE -> AylaSetup.WifiSecurityType.WPA3
            WEP_SECURITY_TYPE -> AylaSetup.WifiSecurityType.WEP
            else -> AylaSetup.WifiSecurityType.NONE
        }
    }

    // Send the setup token back to the device
    fun sendSetupToken(
        setup: AylaBLEWiFiSetup,
        setupToken: String
    ): MutableLiveData<Event<Resource<AylaSetupTokenGattCharacteristic>>> {
        Log.d(getTAG(this), "sending setup token")

        val liveData = MutableLiveData<Event<Resource<AylaSetupTokenGattCharacteristic>>>(Event(Resource.loading(null)))

        // The token sent here must be the same one later passed to confirmDeviceConnection and
        // register.
        setup.sendSetupToken(
            setupToken, { result ->
                Log.d(getTAG(this), "setup token received by device")
                liveData.value = Event(Resource.success(result))
            },
            { error ->
                Log.d(getTAG(this), error.message.toString())
                liveData.value = Event(Resource.error(error.toString(), null))
            })
        return liveData
    }

    // Confirms the device connected and checks whether it is already registered
    fun confirmDeviceConnection(
        setup: AylaBLEWiFiSetup,
        device: AylaBLEWiFiSetupDevice,
        setupToken: String
    ): MutableLiveData<Event<Resource<Map<String, Any>>>> {
        Log.d(getTAG(this), "confirming device connection")

        val liveData = MutableLiveData<Event<Resource<Map<String, Any>>>>(Event(Resource.loading(null)))

        setup.confirmDeviceConnected(CONFIRM_CONNECTION_TIMEOUT, setupToken, { confirmedDevice ->
            val resultData = if (SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(device.dsn) != null) {
                Log.d(getTAG(this), "Device is already registered")
                mapOf(DEVICE_KEY to confirmedDevice, IS_DEVICE_REGISTERED_KEY to true)
            } else {
                Log.d(getTAG(this), "Register Device")
                mapOf(DEVICE_KEY to confirmedDevice, IS_DEVICE_REGISTERED_KEY to false)
            }

            // The map always holds both keys, so observers can read IS_DEVICE_REGISTERED_KEY
            // without a null check for its presence.
            liveData.value = Event(Resource.success(resultData))
        }, { error ->
            Log.d(getTAG(this), error.message.toString())
            liveData.value = Event(Resource.error(error.toString(), null))
        })

        return liveData
    }

    // Scan for a single device by its Bluetooth address
    fun scanForSingleDevice(setup: AylaBLEWiFiSetup, bluetoothAddress: String): LiveData<Event<Resource<AylaBLEWiFiSetupDevice>>> {
        Log.d(getTAG(this), "scanning for BLE devices")

        val liveData = MutableLiveData<Event<Resource<AylaBLEWiFiSetupDevice>>>(Event(Resource.loading(null)))

        // Scan for 5 seconds for devices; when the scan timeout expires, process the results
        setup.scanDevices(DEVICE_SCAN_TIMEOUT, { devices ->
            Log.d(getTAG(this), "discovered ${devices.size} BLE devices in range")
            // Exact match on the Bluetooth address; only the first matching device is returned.
            val device = devices.find { it.bluetoothAddress == bluetoothAddress }
            device?.let {
                Log.d(getTAG(this), "Device $bluetoothAddress was found")
                liveData.value = Event(Resource.success(device))
            } ?: run {
                Log.d(getTAG(this), "Device $bluetoothAddress was NOT found")
                // A scan that finishes without the address is an error, unlike scanForDevices,
                // where an empty result is success.
                liveData.value = Event(Resource.error(DEVICE_NOT_FOUND_ERROR, null))
            }
        }, { error ->
            Log.d(getTAG(this), "scan for device error.\n$error")
            liveData.value = Event(Resource.error(error.message.toString(), null))
        })

        return liveData
    }

    // Register the device with the Ayla Cloud
    fun register(
        device: AylaBLEWiFiSetupDevice,
        setupToken: String,
        latitude: String? = null,
        longitude: String? = null
    ): MutableLiveData<Event<Resource<AylaDevice>>> {
        Log.d(getTAG(this), "registering device")

        // The candidate takes its dsn, LAN IP and registration type from the setup device, so the
        // device should come from the confirmed connection.
        val candidate = AylaRegistrationCandidate()
        candidate.dsn = device.dsn
        candidate.lanIp = device.lanIp
        candidate.setupToken = setupToken
        candidate.registrationType = device.registrationType

        // Location is sent only when both coordinates are non-empty; if one is missing, neither is
        // set.
        if (latitude.isNullOrEmpty().not() && longitude.isNullOrEmpty().not()) {
            candidate.latitude = latitude
            candidate.longitude = longitude
        }

        val liveData = MutableLiveData<Event<Resource<AylaDevice>>>(Event(Resource.loading(null)))
        // Grab the aylaRegistration from SessionManager
        SharedInstances.sessionManager?.deviceManager?.aylaRegistration?.let { aylaRegistration ->
            aylaRegistration.registerCandidate(candidate, { device ->
                Log.d(getTAG(this), "Device successfully registered")
                liveData.value = Event(Resource.success(device))
            }, { error ->
                Log.d(getTAG(this), "error during registration: \n$error")
                liveData.value = Event(Resource.error(error.message.toString(), null))
            })
        } ?: run {
            Log.d(getTAG(this), "deviceManager null")
            // Without a session manager, device manager or registration object, the error carries
            // an empty message.
            liveData.value = Event(Resource.error("", null))
        }

        return liveData
    }

    // Update the product name and push the same value to the voice_data property
    fun updateProductName(device: AylaDevice, newName: String): MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        Log.d(getTAG(this), "update product name")

        val liveData = MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>>(Event(Resource.loading(null)))
        // The device is looked up again by dsn in the session's device manager, and the rename is
        // made on that copy, not on the device passed in.
        val aylaDevice = SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(device.dsn)
        // Make sure the sessionManager is still available
        SharedInstances.sessionManager?.let {
            // Grab the aylaDevice from DeviceManager and update
            aylaDevice?.updateProductName(newName, { emptyResponse ->
                val property = device.getProperty(DEVICE_NAME_PROPERTY_KEY)
                // Create a datapoint for the property if the device has it
                val request = property?.createDatapointCloud(newName, null, {
                    // Success is emitted only after the datapoint write completes; if that write
                    // fails, an error is emitted even though the rename already succeeded.
                    liveData.value = Event(Resource.success(emptyResponse))
                }, { e ->
                    liveData.value = Event(Resource.error(e.message.toString(), null))
                })
                // request is null here when the device has no property under
                // DEVICE_NAME_PROPERTY_KEY, because the safe call skips createDatapointCloud.
                if (request == null) {
                    Log.d(getTAG(this), "voice_data property doesn't exist for this device")
                    // The name change itself succeeded, so report success without the property
                    liveData.value = Event(Resource.success(emptyResponse))
                }
            }, { error ->
                Log.d(getTAG(this), "error during name change: \n$error")
                liveData.value = Event(Resource.error(error.message.toString(), null))
            })
        } ?: run {
            liveData.value = Event(Resource.error(UNEXPECTED_ERROR, null))
        }

        return liveData
    }

    // Get the list of registered devices
    fun getDevices(): MutableLiveData<Event<List<AylaDevice>?>> {
        // A one-off snapshot with no loading state; it is null when there is no session or device
        // manager, and later changes to the device list are not pushed.
        val data = SharedInstances.sessionManager?.deviceManager?.devices
        return  MutableLiveData(Event(data))
    }

    // Update the property value with a new value
    fun changeDeviceProperty(aylaDevice: AylaDevice, value: String, property: String): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        val liveData = MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>(Event(Resource.loading(null)))
        // Try to create the datapoint for property
        val aylaProperty = aylaDevice.getProperty(property)
        // The datapoint is written with a null metadata argument; the callbacks replace the
        // loading value as in the other methods.
        aylaProperty?.let {
            it.createDatapoint(
                value, null, { datapoint ->
                    Log.d(getTAG(this), "Change device property successfully")
                    liveData.value = Event(Resource.success(datapoint))
                }, { error ->
                    Log.d(getTAG(this), "Error change device property \n$error")
                    liveData.value = Event(Resource.error(error.message.toString(), null))
                }
            )
        }
        // A property name the device lacks is reported right away as an error, so no SDK call is
        // made.
        if (aylaProperty == null) {
            Log.d(getTAG(this), "Property $property doesn't exist for this device")
            liveData.value = Event(Resource.error("Property $property doesn't exist for this device", null))
        }

        return liveData
    }
}
