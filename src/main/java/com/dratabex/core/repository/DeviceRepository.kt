/*
 * Turns callback-based device SDK calls into MutableLiveData results. These calls cover property
 * writes, batch outlet writes, device metadata, triggers, schedules, group removal and reset. Each
 * public method creates a LiveData in the loading state, starts the SDK call, and returns at once;
 * the SDK callbacks later set a success or error Event. Property writes choose cloud or regular
 * datapoints from the device info's cloudProperties, or pass the work to sdkInteractor. Every
 * change and batch writer shares one retry counter for timed-out commands. Overloads without a
 * device argument read the device field, so it must be set first.
 */
package com.dratabex.core.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDatapointBatchRequest
import com.mitenia.aylasdk.AylaDatapointBatchResponse
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.AylaPropertyTrigger
import com.mitenia.aylasdk.AylaSchedule
import com.mitenia.aylasdk.AylaScheduleAction
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.SDKInteractorNew
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.TAG
import javax.inject.Inject

/**
 * Open so that subclasses can use the protected writer extensions. The lateinit dependencies are
 * field-injected after construction, so any method that reads one before injection throws
 * UninitializedPropertyAccessException.
 */
open class DeviceRepository @Inject constructor() {
    // Device changed to public default property for communicating between view-model, to view.
    var device: AylaDevice? = null

    /**
     * The property device already compiles to a JVM getter named getDevice, so this explicit
     * getter needs another JVM name to avoid a signature clash. Kotlin callers still write
     * getDevice(), while Java callers see currentDevice().
     */
    @JvmName("currentDevice")
    fun getDevice() = device

    // Declared in the order of the given DeviceRepository_MembersInjector and the repositories' factories.
    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents

    /**
     * Every update* writer, processDeviceChange and processDeviceError pass their arguments,
     * including the result LiveData, to this object. They do no further work of their own.
     */
    @Inject
    lateinit var sdkInteractor: SDKInteractorNew

    @Inject
    lateinit var resourceManager: ResourceManager

    // Number of retries made so far after a command timeout
    internal var devicePropertyRetryCount = 0

    /**
     * Queried by oemModel before each single-property write. A model with no device info, or a
     * property not in its cloudProperties, sends the write down the non-cloud path.
     */
    @Inject
    lateinit var deviceInfoRepository: DeviceInfoRepository

    /**
     * Change device property method to set the property into the Aylanetwork Cloud server
     */
    fun changeDeviceProperty(
        aylaDevice: AylaDevice,
        value: Any,
        property: String
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        // Tracking uses the oemModel of the repository's current device, not of aylaDevice. With
        // no current device or a null model no event is logged, but the write still goes ahead.
        device?.oemModel?.let {
            firebaseAnalyticEvents.trackPropertyChangeEvent(
                it, property, value.toString()
            )
        }
        // Starts in loading. The private overload sets success or error on it once the last
        // attempt finishes; a timeout that is retried sets nothing itself.
        val request: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
            MutableLiveData(Event(Resource.loading(null)))
        // Returns immediately; the outcome arrives later through the SDK callbacks into request.
        changeDeviceProperty(aylaDevice, value, property, request)
        return request
    }


    // Subclasses also call the two writers with the device as receiver.
    @JvmName("changeDevicePropertyOf") protected fun AylaDevice.changeDeviceProperty(value: Any, property: String) = changeDeviceProperty(this, value, property)
    /**
     * As extensions these compile to JVM methods with the device as first parameter, which is the
     * same signature as the public writers, so each one needs its own JvmName.
     */
    @JvmName("updateDevicePropertyOf") protected fun AylaDevice.updateDeviceProperty(value: Any, property: String) = updateDeviceProperty(this, value, property)

    /**
     * Change device property method to set the property into the Aylanetwork Cloud server
     */
    fun changeDevicePropertyForPowerBarBatchUpdate(value: Int):
            MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>> {
        // Writes value to outlet1 to outlet4 of the repository's current device in one batch. If
        // device is null, nothing is sent and the result stays in loading.
        val request: MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>> =
            MutableLiveData(Event(Resource.loading(null)))
        changePropertiesForPowerBarBatchUpdate(value, request)
        return request
    }

    /**
     * Change device property method to set the property into the Aylanetwork Cloud server
     */
    fun changeDevicePropertyForPowerBarBatchUpdateFromHomeScreen(value: Int, device: AylaDevice):
            MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>> {
        // The same four-outlet batch for the passed device, so it does not depend on the device
        // field.
        val request: MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>> =
            MutableLiveData(Event(Resource.loading(null)))
        changePropertiesForPowerBarBatchUpdateFromHomeScreen(value, device, request)
        return request
    }

    /**
     * Change device property method to set the property into the Aylanetwork Cloud server
     */
    fun changeDevicePropertyForPowerBarBatchUpdateForGroups(
        value: Int, device: AylaDevice
    ): MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>> {
        // The same four-outlet batch aimed at a group device. The private writer also tolerates
        // null, although this signature always passes a non-null device.
        val request: MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>> =
            MutableLiveData(Event(Resource.loading(null)))
        changePropertiesForPowerBarBatchUpdateForGroups(value, device, request)
        return request
    }

    /**
     * Dual plug counterpart of the group batch; only outlet1 and outlet2 are written.
     */
    fun changeDevicePropertyForDualPlugBatchUpdateForGroups(
        value: Int, device: AylaDevice
    ): MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>> {
        val request: MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>> =
            MutableLiveData(Event(Resource.loading(null)))

        changePropertiesForDualPlugBatchUpdateForGroups(value, device, request)
        return request

    }

    /**
     * Two-outlet batch for the repository's current device. A null device leaves the result in
     * loading.
     */
    fun changeDevicePropertyForDualPlugBatchUpdate(value: Int):
            MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>> {
        val request: MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>> =
            MutableLiveData(Event(Resource.loading(null)))

        changePropertiesForDualPlugBatchUpdate(value, request)
        return request
    }

    /**
     * Two-outlet batch for an explicitly passed device, independent of the device field.
     */
    fun changeDevicePropertyForDualPlugBatchUpdateFromHomeScreen(
        value: Int, device: AylaDevice
    ):
            MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>> {
        val request: MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>> =
            MutableLiveData(Event(Resource.loading(null)))

        changePropertiesForDualPlugBatchUpdateFromHomeScreen(value, device, request)
        return request
    }


    /**
     * Same analytics and loading setup as changeDeviceProperty, but the write itself is handed to
     * sdkInteractor instead of the datapoint calls in this class.
     */
    fun updateDeviceProperty(
        aylaDevice: AylaDevice,
        value: Any,
        property: String,
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        device?.oemModel?.let {
            firebaseAnalyticEvents.trackPropertyChangeEvent(
                it, property, value.toString()
            )
        }
        val request: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
            MutableLiveData(Event(Resource.loading(null)))
        updateDeviceProperty(aylaDevice, value, property, request)
        return request
    }

    /**
     * Change device property method to set the property for color wheels into the Aylanetwork Cloud server
     */
    private fun changeDevicePropertyForColorWheel(
        aylaDevice: AylaDevice, value: Any, property: String,
        request: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>
    ) {

        // Enables LAN mode before writing when the device does not yet permit it. A
        // NullPointerException from the setter is only logged, and the write proceeds either way;
        // the other writers repeat this step.
        if (!aylaDevice.isLanModePermitted) {
            try {
                aylaDevice.isLanModePermitted = true
            } catch (e: NullPointerException) {
                Log.d(TAG, "lan mode activation failed")
            }
        }

        // False when the model has no device info, its cloudProperties is null, or the property is
        // not listed. For example, a property missing from cloudProperties is written with
        // createDatapoint.
        val isDeviceContainsCloudProperty = deviceInfoRepository.getDeviceInfo(aylaDevice.oemModel)
            ?.cloudProperties?.contains(property) ?: false

        fun onSuccess(response: AylaDatapoint<Any>) {
            Log.d(TAG, "Change device property successfully")
            request.value = Event(Resource.success(response))
            devicePropertyRetryCount = 0
        }

        fun onError(error: AylaError) {
            Log.d(TAG, "Error change device property \n$error")
            // Only errors whose message contains TIMEOUT_ERROR are retried, and only while the
            // shared counter is below MAX_RETRIES. The retry runs changeDeviceProperty with the
            // same request, not this color wheel writer, so it takes the same cloud-or-regular
            // choice.
            if (error.message?.contains(TIMEOUT_ERROR) == true && devicePropertyRetryCount < MAX_RETRIES) {
                devicePropertyRetryCount++
                Log.d(TAG, "Single Retry number: $devicePropertyRetryCount")
                changeDeviceProperty(aylaDevice, value, property, request)
            } else {
                // Resets the shared counter, so the next write of any kind starts with the full
                // retry budget.
                devicePropertyRetryCount = 0
                request.value = Event(Resource.error(error.message.toString(), null))
            }
        }

        Log.d(TAG, "changeDeviceProperty Property name = $property")

        // A missing property posts an error here, and the ?. calls below then skip the write, so
        // no further callback follows.
        if (aylaDevice.getProperty(property) == null) {
            request.value = Event(Resource.error("Property $property doesn't exist for this device", null))
        }
        if (isDeviceContainsCloudProperty) {
            // Cloud-listed properties use createDatapointCloud and all others use createDatapoint.
            // Both report through the same local onSuccess and onError.
            aylaDevice.getProperty(property)?.createDatapointCloud(value, null, ::onSuccess) {
                onError(it)
            }
        } else {
            aylaDevice.getProperty(property)?.createDatapoint(value, null, ::onSuccess) {
                onError(it)
            }
        }
    }

    /**
     * Change device property method to set the property for color wheels into the Aylanetwork Cloud server
     */
    private fun updateDevicePropertyForColorWheel(
        aylaDevice: AylaDevice,
        value: Any,
        property: String,
        request: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>
    ) {

        if (!aylaDevice.isLanModePermitted) {
            try {
                aylaDevice.isLanModePermitted = true
            } catch (e: NullPointerException) {
                Log.d(TAG, "lan mode activation failed")
            }
        }

        val isDeviceContainsCloudProperty = deviceInfoRepository.getDeviceInfo(aylaDevice.oemModel)
            ?.cloudProperties?.contains(property) ?: false

        Log.d(TAG, "changeDeviceProperty Property name = $property")

        // Unlike the change writers, this path has no missing-property check or retry of its own.
        // The property, value, request and cloud flag are passed unchanged to sdkInteractor.
        sdkInteractor.updatePropertyFromPropertyPage(
            aylaDevice, value, property, request, isDeviceContainsCloudProperty
        )
    }

    /**
     * Change device property method to set the property into the Aylanetwork Cloud server
     */
    private fun changeDeviceProperty(
        aylaDevice: AylaDevice,
        value: Any,
        property: String,
        request: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>
    ) {
        // Called by the public single and multiple writers, by the internal pair writer, by the
        // color wheel retry and by its own retries. Each call repeats the LAN mode step.
        if (!aylaDevice.isLanModePermitted) {
            try {
                aylaDevice.isLanModePermitted = true
            } catch (e: NullPointerException) {
                Log.d(TAG, "lan mode activation failed")
            }
        }

        val isDeviceContainsCloudProperty = deviceInfoRepository.getDeviceInfo(aylaDevice.oemModel)
            ?.cloudProperties?.contains(property) ?: false

        // Success clears the shared counter, so a later timeout on any write gets its full retry
        // budget again.
        fun onSuccess(response: AylaDatapoint<Any>) {
            Log.d(TAG, "Change device property successfully")
            request.value = Event(Resource.success(response))
            devicePropertyRetryCount = 0
        }

        fun onError(error: AylaError) {
            Log.d(TAG, "Error change device property \n$error")
            // With MAX_RETRIES = 5, a write that keeps timing out runs six times. Failures at
            // counts 0 to 4 each raise the counter and retry, and the failure at count 5 posts the
            // error and resets it to 0. The counter is shared, so overlapping writes use up each
            // other's retries.
            if (error.message?.contains(TIMEOUT_ERROR) == true && devicePropertyRetryCount < MAX_RETRIES) {
                devicePropertyRetryCount++
                Log.d(TAG, "Single Retry number: $devicePropertyRetryCount")
                // The retry reuses the same request, so observers of the returned LiveData see
                // only the outcome of the last attempt.
                changeDeviceProperty(aylaDevice, value, property, request)
            } else {
                devicePropertyRetryCount = 0
                request.value = Event(Resource.error(error.message.toString(), null))
            }
        }
        Log.d(TAG, "propertyChangeEvent triggered")

        // Properties listed in the device info's cloudProperties are written with
        // createDatapointCloud. All others use createDatapoint, and so does every property when no
        // device info is found. If the device has no such property, nothing is sent and the
        // request gets an error.
        if (aylaDevice.getProperty(property) == null) {
            request.value = Event(Resource.error("Property $property doesn't exist for this device", null))
        }
        if (isDeviceContainsCloudProperty) {
            aylaDevice.getProperty(property)
                ?.createDatapointCloud(value,null,{onSuccess(it)}){
                    onError(it)
                }
        } else {
            aylaDevice.getProperty(property)
                ?.createDatapoint(value, null, { onSuccess(it) })
                {
                    onError(it)
                }
        }
    }

    /**
     * Change device property method to set the property into the Aylanetwork Cloud server
     */
    private fun updateDeviceProperty(
        aylaDevice: AylaDevice,
        value: Any,
        property: String,
        request: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>
    ) {
        if (!aylaDevice.isLanModePermitted) {
            try {
                aylaDevice.isLanModePermitted = true
            } catch (e: NullPointerException) {
                Log.d(TAG, "lan mode activation failed")

            }
        }

        val isDeviceContainsCloudProperty = deviceInfoRepository.getDeviceInfo(aylaDevice.oemModel)
            ?.cloudProperties?.contains(property) ?: false
        AylaLog.e(TAG, "FLICKER: updateDeviceProperty called for device ${aylaDevice.deviceName}. isCloudProperty = $isDeviceContainsCloudProperty")

        Log.d(TAG, "propertyChangeEvent triggered")

        // Same delegation as the color wheel update writer. It is preceded only by an extra
        // error-level log of the device name and the cloud flag.
        sdkInteractor.updatePropertyFromPropertyPage(
            aylaDevice, value, property, request, isDeviceContainsCloudProperty
        )
    }

    /**
     * Wraps function so that it runs only when sdkInteractor reports both a non-null device and a
     * non-null change. A report with either one null is dropped without notice.
     */
    fun processDeviceChange(
        device: AylaDevice?,
        change: Change?,
        function: (aylaDevice: AylaDevice, change: Change) -> Unit
    ) = sdkInteractor.processDeviceChange(device, change) { d, c -> if (d != null && c != null) function(d, c) }


    /**
     * Change device property method to set the property into the Aylanetwork Cloud server
     */
    fun changeDeviceSoftProperty(aylaDevice: AylaDevice, value: Any, property: String) {
        // This LiveData is never returned, so callers get no result from this method. The outcome
        // shows only in the logs and in the shared retry counter.
        val request: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> = MutableLiveData(
            Event(
                Resource.loading(
                    null
                )
            )
        )
        fun onSuccess(response: AylaDatapoint<Any>) {
            Log.d(TAG, "Change device property successfully")
            request.value = Event(Resource.success(response))
            devicePropertyRetryCount = 0
        }


        fun onError(error: AylaError) {
            Log.d(TAG, "Error change device property \n$error")
            if (error.message?.contains(TIMEOUT_ERROR) == true && devicePropertyRetryCount < MAX_RETRIES) {
                devicePropertyRetryCount++
                Log.d(TAG, "Single Retry number: $devicePropertyRetryCount")
                // A retry calls the public method again, which builds a fresh local LiveData; the
                // counter still carries over between attempts.
                changeDeviceSoftProperty(aylaDevice, value, property)
            } else {
                devicePropertyRetryCount = 0
                request.value = Event(Resource.error(error.message.toString(), null))
            }
        }
        // Always writes a cloud datapoint, without the LAN mode step or the cloudProperties
        // lookup. If the property is missing, nothing is sent and nothing is logged.
        aylaDevice.getProperty(property)
            ?.createDatapointCloud(value,null,{onSuccess(it)}){
                onError(it)
            }
    }

    /**
     * Change device property method to set the property into the Aylanetwork Cloud server
     */
    private fun changePropertiesForPowerBarBatchUpdateFromHomeScreen(
        value: Int, aylaDevice: AylaDevice,
        request: MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>>
    ) {
        // Builds one batch entry per outlet, each looked up on aylaDevice. For example, value 1
        // gives four entries that set outlet1 to outlet4 to 1.
        val datum =
            listOf("outlet1", "outlet2", "outlet3", "outlet4")
                .map {
                    AylaDatapointBatchRequest(value, aylaDevice.getProperty(it))

                }.toTypedArray()

        fun onSuccess(response: Array<AylaDatapointBatchResponse<Any>>) {
            Log.d(TAG, "Change batch device property successfully")
            request.value = Event(Resource.success(response))
            devicePropertyRetryCount = 0
        }


        fun onError(error: AylaError) {
            Log.d(TAG, "Error changing device property: $error")
            if (error.message?.contains(TIMEOUT_ERROR) == true && devicePropertyRetryCount < MAX_RETRIES) {
                devicePropertyRetryCount++
                Log.d(TAG, "Retry number: $devicePropertyRetryCount")
                // A retry rebuilds the batch with the same value and device and reports into the
                // same request.
                changePropertiesForPowerBarBatchUpdateFromHomeScreen(value, aylaDevice, request)
            } else {
                devicePropertyRetryCount = 0
                request.value = Event(Resource.error(error.message.toString(), null))
            }
        }
        // If the device has no deviceManager, nothing is sent and the request stays in loading.
        aylaDevice.deviceManager?.createDatapointBatch(
            datum,
            { response -> onSuccess(response) },
            { error -> onError(error) })
    }

    /**
     * Change device property method to set the property into the Aylanetwork Cloud server
     */
    private fun changePropertiesForPowerBarBatchUpdate(
        value: Int,
        request: MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>>
    ) {
        // Reads the field once, so the batch and its callbacks use one device. A retry calls this
        // method again and re-reads the field, so it targets whichever device is current at that
        // moment.
        val targetDevice = device
        if (targetDevice != null) {

            val datum =
                listOf("outlet1", "outlet2", "outlet3", "outlet4")
                    .map { AylaDatapointBatchRequest(value, targetDevice.getProperty(it)) }
                    .toTypedArray()

            fun onSuccess(response: Array<AylaDatapointBatchResponse<Any>>) {
                Log.d(TAG, "Change batch device property successfully")
                request.value = Event(Resource.success(response))
                devicePropertyRetryCount = 0
            }

            fun onError(error: AylaError) {
                Log.d(TAG, "Error changing device property: $error")
                if (error.message?.contains(TIMEOUT_ERROR) == true && devicePropertyRetryCount < MAX_RETRIES) {
                    devicePropertyRetryCount++
                    Log.d(TAG, "Retry number: $devicePropertyRetryCount")
                    changePropertiesForPowerBarBatchUpdate(value, request)
                } else {
                    devicePropertyRetryCount = 0
                    request.value = Event(Resource.error(error.message.toString(), null))
                }
            }

            targetDevice.deviceManager?.createDatapointBatch(
                datum,
                { response -> onSuccess(response) },
                { error -> onError(error) })
        }
    }

    /**
     * Change device property method to set the property into the Aylanetwork Cloud server
     */
    private fun changePropertiesForPowerBarBatchUpdateForGroups(
        value: Int, groupDevice: AylaDevice?,
        request: MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>>
    ) {

        // A null group device sends nothing and leaves the request in loading.
        if (groupDevice != null) {
            val datum =
                listOf("outlet1", "outlet2", "outlet3", "outlet4")
                    .map { AylaDatapointBatchRequest(value, groupDevice.getProperty(it)) }
                    .toTypedArray()

            fun onSuccess(response: Array<AylaDatapointBatchResponse<Any>>) {
                Log.d(TAG, "Change batch device property successfully")
                request.value = Event(Resource.success(response))
                devicePropertyRetryCount = 0
            }

            fun onError(error: AylaError) {
                Log.d(TAG, "Error changing device property: $error")
                if (error.message?.contains(TIMEOUT_ERROR) == true && devicePropertyRetryCount < MAX_RETRIES) {
                    devicePropertyRetryCount++
                    Log.d(TAG, "Retry number: $devicePropertyRetryCount")
                    changePropertiesForPowerBarBatchUpdateForGroups(value, groupDevice, request)
                } else {
                    devicePropertyRetryCount = 0
                    request.value = Event(Resource.error(error.message.toString(), null))
                }
            }

            groupDevice.deviceManager?.createDatapointBatch(
                datum,
                { response -> onSuccess(response) },
                { error -> onError(error) })
        }
    }

    /**
     * Change device property method to set the property into the Aylanetwork Cloud server
     */
    private fun changePropertiesForDualPlugBatchUpdateForGroups(
        value: Int, groupDevice: AylaDevice?,
        request: MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>>
    ) {

        if (groupDevice != null) {
            // Only two outlets, so a dual plug batch always has two entries.
            val datum =
                listOf("outlet1", "outlet2")
                    .map { AylaDatapointBatchRequest(value, groupDevice.getProperty(it)) }
                    .toTypedArray()

            fun onSuccess(response: Array<AylaDatapointBatchResponse<Any>>) {
                Log.d(TAG, "Change batch device property successfully")
                request.value = Event(Resource.success(response))
                devicePropertyRetryCount = 0
            }

            fun onError(error: AylaError) {
                Log.d(TAG, "Error changing device property: $error")
                if (error.message?.contains(TIMEOUT_ERROR) == true && devicePropertyRetryCount < MAX_RETRIES) {
                    devicePropertyRetryCount++
                    Log.d(TAG, "Retry number: $devicePropertyRetryCount")
                    changePropertiesForDualPlugBatchUpdateForGroups(value, groupDevice, request)
                } else {
                    devicePropertyRetryCount = 0
                    request.value = Event(Resource.error(error.message.toString(), null))
                }
            }

            groupDevice.deviceManager?.createDatapointBatch(
                datum,
                { response -> onSuccess(response) },
                { error -> onError(error) })
        }
    }

    /**
     * Change device property method to set the property into the Aylanetwork Cloud server
     */
    private fun changePropertiesForDualPlugBatchUpdate(value: Int,
        request: MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>>
    ) {

        val targetDevice = device
        // Same rule as the four-outlet version: with no current device there is no SDK call and no
        // callback.
        if (targetDevice != null) {
            val datum =
                listOf("outlet1", "outlet2")
                    .map { AylaDatapointBatchRequest(value, targetDevice.getProperty(it)) }
                    .toTypedArray()

            fun onSuccess(response: Array<AylaDatapointBatchResponse<Any>>) {
                Log.d(TAG, "Change batch device property successfully")
                request.value = Event(Resource.success(response))
                devicePropertyRetryCount = 0
            }

            fun onError(error: AylaError) {
                Log.d(TAG, "Error changing device property: $error")
                if (error.message?.contains(TIMEOUT_ERROR) == true && devicePropertyRetryCount < MAX_RETRIES) {
                    devicePropertyRetryCount++
                    Log.d(TAG, "Retry number: $devicePropertyRetryCount")
                    changePropertiesForDualPlugBatchUpdate(value, request)
                } else {
                    devicePropertyRetryCount = 0
                    request.value = Event(Resource.error(error.message.toString(), null))
                }
            }

            targetDevice.deviceManager?.createDatapointBatch(
                datum,
                { response -> onSuccess(response) },
                { error -> onError(error) })
        }

    }

    /**
     * Change device property method to set the property into the Aylanetwork Cloud server
     */
    private fun changePropertiesForDualPlugBatchUpdateFromHomeScreen(
        value: Int, aylaDevice: AylaDevice,
        request: MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>>
    ) {
        val datum =
            listOf("outlet1", "outlet2")
                .map {
                    AylaDatapointBatchRequest(value, aylaDevice.getProperty(it))

                }.toTypedArray()

        fun onSuccess(response: Array<AylaDatapointBatchResponse<Any>>) {
            Log.d(TAG, "Change batch device property successfully")
            request.value = Event(Resource.success(response))
            devicePropertyRetryCount = 0
        }


        fun onError(error: AylaError) {
            Log.d("DeviceRepo", "Error changing device property: $error")
            if (error.message?.contains(TIMEOUT_ERROR) == true && devicePropertyRetryCount < MAX_RETRIES) {
                devicePropertyRetryCount++
                Log.d(TAG, "Retry number: $devicePropertyRetryCount")
                changePropertiesForDualPlugBatchUpdateFromHomeScreen(value, aylaDevice, request)
            } else {
                devicePropertyRetryCount = 0
                request.value = Event(Resource.error(error.message.toString(), null))
            }
        }
        aylaDevice.deviceManager?.createDatapointBatch(
            datum,
            { response -> onSuccess(response) },
            { error -> onError(error) })
    }

    /**
     * One LiveData is shared by every property write, so its value changes each time a write
     * finishes, and an Event does not say which property it belongs to. For example, with three
     * properties where two succeed and the last to finish fails, the final value is the error.
     */
    fun changeMultipleDeviceProperties(
        value: Int,
        properties: ArrayList<String>,
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        // Logs one analytics event per property before any write starts.
        device?.oemModel?.let {
            for (property in properties) {
                firebaseAnalyticEvents.trackPropertyChangeEvent(
                    it, property, value.toString()
                )
            }
        }
        val request: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
            MutableLiveData(Event(Resource.loading(null)))
        properties.forEach {

            // The device field is re-read for each property. With no current device, or an empty
            // list, no write is made and the request stays in loading.
            device?.let { aylaDevice -> changeDeviceProperty(aylaDevice, value, it, request) }
        }

        return request
    }

    /**
     * Update counterpart: each property is handed to sdkInteractor together with the shared
     * request.
     */
    fun updateMultipleDeviceProperties(
        value: Int,
        properties: ArrayList<String>
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        device?.oemModel?.let {
            for (property in properties) {
                firebaseAnalyticEvents.trackPropertyChangeEvent(
                    it, property, value.toString()
                )
            }
        }
        val request: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
            MutableLiveData(Event(Resource.loading(null)))
        properties.forEach {

            device?.let { aylaDevice -> updateDeviceProperty(aylaDevice, value, it, request) }
        }

        return request
    }

    /**
     * Overload with an explicit device; both the analytics events and the writes use it, so the
     * device field is not needed.
     */
    fun changeMultipleDeviceProperties(
        value: Int,
        properties: ArrayList<String>,
        device: AylaDevice
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        device.oemModel?.let {
            for (property in properties) {
                firebaseAnalyticEvents.trackPropertyChangeEvent(
                    it, property, value.toString()
                )
            }
        }
        val request: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
            MutableLiveData(Event(Resource.loading(null)))
        properties.forEach {
            changeDeviceProperty(device, value, it, request)
        }

        return request
    }

    /**
     * Explicit-device update overload. An empty properties list sends nothing and leaves the
     * request in loading.
     */
    fun updateMultipleDeviceProperties(
        value: Int,
        properties: ArrayList<String>,
        device: AylaDevice
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        device.oemModel?.let {
            for (property in properties) {
                firebaseAnalyticEvents.trackPropertyChangeEvent(
                    it, property, value.toString()
                )
            }
        }
        val request: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
            MutableLiveData(Event(Resource.loading(null)))
        properties.forEach {
            updateDeviceProperty(device, value, it, request)
        }

        return request
    }

    /**
     * Each pair is (property name, value), and all pairs report into one request. Each pair goes
     * through the color wheel writer, whose timeout retries run the plain writer.
     */
    fun changePairedDeviceProperties(
        device: AylaDevice,
        pairedProperty: ArrayList<Pair<String, Any?>>
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        val request: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
            MutableLiveData(Event(Resource.loading(null)))
        pairedProperty.forEach {
            // it.second!! throws NullPointerException on a null value, after the earlier pairs
            // have already been sent.
            changeDevicePropertyForColorWheel(device, it.second!!, it.first, request)
        }

        return request
    }

    fun updatePairedDeviceProperties(
        device: AylaDevice,
        arrayList: ArrayList<Pair<String, Any?>>
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        val request: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
            MutableLiveData(Event(Resource.loading(null)))
        arrayList.forEach {
            updateDevicePropertyForColorWheel(device, it.second!!, it.first, request)
        }

        return request
    }


    /**
     * Internal overload with non-null values and its arguments in reverse order. It uses the plain
     * change writer rather than the color wheel one.
     */
    internal fun changePairedDeviceProperties(
        pairedProperty: ArrayList<Pair<String, Any>>,
        device: AylaDevice
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        val request: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
            MutableLiveData(Event(Resource.loading(null)))
        pairedProperty.forEach {
            changeDeviceProperty(device, it.second, it.first, request)
        }

        return request
    }

    /**
     * Internal update counterpart; every pair goes through updateDeviceProperty and so through
     * sdkInteractor.
     */
    internal fun updatePairedDeviceProperties(
        pairedProperty: ArrayList<Pair<String, Any>>,
        device: AylaDevice
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        val request: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> =
            MutableLiveData(Event(Resource.loading(null)))
        pairedProperty.forEach {
            updateDeviceProperty(device, it.second, it.first, request)
        }

        return request
    }

    /**
     * Runs in a fixed order: group removal first, then factoryReset, then unregister only after
     * the reset succeeds. An error at either SDK step ends the chain with an error Event.
     */
    fun resetAndUnregisterDevice(aylaDevice: AylaDevice): MutableLiveData<Event<Resource<Any>>> {
        val request: MutableLiveData<Event<Resource<Any>>> =
            MutableLiveData(Event(Resource.loading(null)))

        // Once the device is out of every group, reset it and drop its registration
        removeDeviceFromAllCollections(aylaDevice) {
            // The Boolean passed to this callback is not read, so the reset also runs when
            // fetching groups failed. With no group manager available the callback never fires and
            // the request stays in loading.
            aylaDevice.factoryReset({
                aylaDevice.unregister({ response ->
                    request.value = Event(Resource.success(response))
                }, { error ->
                    request.value = Event(Resource.error(error.message.toString(), null))
                })
            }, { error ->
                request.value = Event(Resource.error(error.message.toString(), null))
            })
        }

        return request
    }

    fun removeDeviceFromAllCollections(aylaDevice: AylaDevice, callback: ((Boolean) -> Unit)? = null) {
        // The SDK removal call takes an array of collection devices; here it holds a single entry
        // that carries only this device's DSN.
        val deviceDSN: ArrayList<AylaCollectionDevice> = ArrayList()
        val device = AylaCollectionDevice()
        device.dsn = aylaDevice.dsn
        deviceDSN.add(device)
        // n is the number of groups and i counts finished removals, whether they succeeded or not.
        // Both are captured by the callbacks below.
        var n = 0
        var i = 0
        // With no session manager or no group manager nothing runs, and callback is never called.
        SharedInstances.sessionManager?.groupManager?.let { groupManager ->
            groupManager.fetchAllGroups({ collections ->
                n = collections.size
                // No groups means there is nothing to remove the device from
                if (n == 0)
                    // When n is 0 the forEach below does nothing, so this is the only call to
                    // callback.
                    callback?.invoke(true)
                collections.forEach { collection ->
                    groupManager.deleteResourcesFromGroup(
                        collection.collectionUuid, deviceDSN.toTypedArray(),
                        null,
                        { deleted ->
                            i += 1
                            // Failures count like successes, so callback(true) fires once every
                            // group has answered, whatever the results. For example, with 3 groups
                            // it fires when the third answer brings i to 3. Only a failed group
                            // fetch reports false.
                            if (i>=n)
                                callback?.invoke(true)
                            Log.d(TAG, "deleted successfully $deleted i: $i n: $n")
                        },
                        { anyError ->
                            i += 1
                            if (i>=n)
                                callback?.invoke(true)
                            Log.d(TAG, "delete failed ${anyError.message}  i: $i n: $n")
                        })
                }
            }, { error ->
                callback?.invoke(false)
                Log.d(TAG, "fetch all groups failed ${error.message}")
            })
        }

    }

    /**
     * Tries to create the datum first. Any error goes to updateIfAlreadyExists, which either
     * replaces the existing key or reports the error.
     */
    fun saveMetadata(
        currentDevice: AylaDevice,
        key: String,
        value: String
    ): LiveData<Event<Resource<AylaDatum>>> {
        val request: MutableLiveData<Event<Resource<AylaDatum>>> =
            MutableLiveData(Event(Resource.loading(null)))

        currentDevice.createDatum(
            key, value,
            { response ->
                request.value = Event(Resource.success(response))
            },
            { error ->
                updateIfAlreadyExists(currentDevice, error.message.toString(), key, value, request)
            }
        )
        return request
    }

    private fun updateIfAlreadyExists(
        currentDevice: AylaDevice,
        errorMessage: String,
        key: String,
        value: String,
        request: MutableLiveData<Event<Resource<AylaDatum>>>
    ) {
        // A key that already exists is replaced by deleting it and creating it again with the new
        // value. For example, saving the same key twice makes the second createDatum fail with the
        // 422 message, and then delete and create run. If the new create fails after the delete
        // succeeded, the old value is gone and an error is posted.
        if (errorMessage.contains(KEY_TAKEN_ERROR)) {
            currentDevice.deleteDatum(
                key, {
                    currentDevice.createDatum(
                        key, value,
                        { response ->
                            request.value = Event(Resource.success(response))
                        },
                        { error ->
                            request.value = Event(Resource.error(error.message.toString(), null))
                        }
                    )
                },
                { error ->
                    request.value = Event(Resource.error(error.message.toString(), null))
                }
            )
        } else {
            // Any other failure is passed on with the original message.
            request.value = Event(Resource.error(errorMessage, null))
        }
    }

    fun readMetadata(
        currentDevice: AylaDevice,
        key: String
    ): LiveData<Event<Resource<AylaDatum>>> {
        val request: MutableLiveData<Event<Resource<AylaDatum>>> =
            MutableLiveData(Event(Resource.loading(null)))

        // Fetches a single datum by key and posts one success or error Event.
        currentDevice.fetchAylaDatum(key, { response ->
            request.value = Event(Resource.success(response))
        }, { error ->
            request.value = Event(Resource.error(error.message.toString(), null))
        })

        return request
    }


    fun createTrigger(
        propertyName: String,
        trigger: AylaPropertyTrigger
    ): MutableLiveData<Event<Resource<AylaPropertyTrigger>>> {
        val request: MutableLiveData<Event<Resource<AylaPropertyTrigger>>> =
            MutableLiveData(Event(Resource.loading(null)))

        // Uses the repository's current device. With no device, or no property of that name,
        // nothing is sent and the request stays in loading.
        device?.let {
            it.getProperty(propertyName)?.createTrigger(trigger, { triggerResponse ->
                request.value = Event(Resource.success(triggerResponse))
            }, { error ->
                request.value = Event(Resource.error(error.message.toString(), null))
            })
        }

        return request
    }

    /**
     * Returns the value held by the named property of the current device. Returns null when the
     * device, the property or its value is absent.
     */
    fun getDeviceProperty(property: String): Any? {
        device?.let {
            return (it.getProperty(property))?.value
        }
        return null
    }

    /**
     * Null stays null. Any non-null value is cast to Int, so a String or Double throws
     * ClassCastException instead of returning null.
     */
    fun checkIntValue(data: Any?): Int? {
        return data?.let {
            data as Int
        }
    }

    /**
     * Maps true to 1 and false to 0, the encoding these boolean device properties use.
     */
    fun getIntByBooleanValue(value: Boolean) = if (value) TRUE_VALUE else FALSE_VALUE

    /**
     * Only 1 counts as true; 0, 2 and -1 all give false.
     */
    fun getBooleanByIntValue(value: Int) = value == TRUE_VALUE

    /**
     * The schedule wrappers below share one shape: a loading LiveData, one SDK call, and one
     * success or error Event from its callbacks. Their log tags differ only for tracing.
     */
    fun fetchAllActions(aylaSchedule: AylaSchedule): MutableLiveData<Event<Resource<Array<AylaScheduleAction>>>> {
        val request: MutableLiveData<Event<Resource<Array<AylaScheduleAction>>>> =
            MutableLiveData(Event(Resource.loading(null)))

        aylaSchedule.fetchActions({

            Log.e("fetchAllActions", "response ")
            request.value = Event(Resource.success(it))


        }, {

            Log.e("fetchAllActions", "error $it")
            request.value = Event(Resource.error(it.message.toString(), null))
        })
        return request
    }

    /**
     * The start and end variants are identical apart from their log tags. Nothing here decides
     * which end of the schedule the action belongs to; the passed action carries that.
     */
    fun createActionAtStartForSchedule(
        aylaScheduleAction: AylaScheduleAction,
        aylaSchedule: AylaSchedule
    ): MutableLiveData<Event<Resource<AylaScheduleAction>>> {
        val request: MutableLiveData<Event<Resource<AylaScheduleAction>>> =
            MutableLiveData(Event(Resource.loading(null)))

        aylaSchedule.createAction(aylaScheduleAction, { scheduleAction ->
            Log.e("CreateAction AtStart", "response ")

            request.value = Event(Resource.success(scheduleAction))
        }, {
            Log.e("CreateAction AtStart", "error $it")
            request.value = Event(Resource.error(it.message.toString(), null))
        })

        return request
    }

    fun createActionAtEndForSchedule(
        aylaScheduleAction: AylaScheduleAction,
        aylaSchedule: AylaSchedule
    ): MutableLiveData<Event<Resource<AylaScheduleAction>>> {
        val request: MutableLiveData<Event<Resource<AylaScheduleAction>>> =
            MutableLiveData(Event(Resource.loading(null)))

        aylaSchedule.createAction(aylaScheduleAction, { scheduleAction ->
            Log.e("CreateAction AtEnd ", "response ")

            request.value = Event(Resource.success(scheduleAction))
        }, {
            Log.e("CreateAction AtEnd ", "error $it")
            request.value = Event(Resource.error(it.message.toString(), null))
        })

        return request
    }

    /**
     * Sends all actions in a single updateActions call; the success log reads the first element of
     * the returned array.
     */
    fun updateScheduleAction(
        aylaScheduleActions: Array<AylaScheduleAction>,
        aylaSchedule: AylaSchedule
    ): MutableLiveData<Event<Resource<Array<AylaScheduleAction>>>> {

        val request: MutableLiveData<Event<Resource<Array<AylaScheduleAction>>>> =
            MutableLiveData(Event(Resource.loading(null)))
        aylaSchedule.updateActions(aylaScheduleActions, { schedule ->
            Log.e("updateScheduleAction ", "successfully ${schedule[0].name}")
            request.value = Event(Resource.success(schedule))
        }, {
            Log.e("updateScheduleAction", "failure ${it.message}")

            request.value = Event(Resource.error(it.message.toString(), null))
        })

        return request
    }


    /**
     * Deletes every action of the schedule in one call; on success the SDK response is posted as
     * is.
     */
    fun deleteAllScheduleAction(
        aylaSchedule: AylaSchedule
    ): MutableLiveData<Event<Resource<Any>>> {
        val request: MutableLiveData<Event<Resource<Any>>> =
            MutableLiveData(Event(Resource.loading(null)))
        aylaSchedule.deleteAllActions({
            Log.e("deleteScheduleAction", "successfully ")
            request.value = Event(Resource.success(it))

        }, {
            Log.e("deleteScheduleAction", "failure ${it.message}")
            request.value = Event(Resource.error(it.message.toString(), null))
        })

        return request

    }

    /**
     * Sends the schedule through the given device rather than the repository's current device.
     */
    fun updateSchedule(
        device: AylaDevice, aylaSchedule: AylaSchedule
    ): MutableLiveData<Event<Resource<AylaSchedule>>> {

        val request: MutableLiveData<Event<Resource<AylaSchedule>>> =
            MutableLiveData(Event(Resource.loading(null)))
        device.updateSchedule(aylaSchedule, {
            Log.e("UpdateScheduleResponse ", "response ")
            request.value = Event(Resource.success(it))
        }, {
            Log.e("UpdateScheduleResponse ", "failure ${it.message}")
            request.value = Event(Resource.error(it.message.toString(), null))
        })


        return request
    }

    fun fetchAllSchedules(
        device: AylaDevice
    ): MutableLiveData<Event<Resource<Array<AylaSchedule>>>> {
        val request: MutableLiveData<Event<Resource<Array<AylaSchedule>>>> =
            MutableLiveData(Event(Resource.loading(null)))

        device.fetchSchedules(

            {

                Log.e("fetchAllSchedules", "response ")
                request.value = Event(Resource.success(it))
            },

            {

                Log.e("fetchAllSchedules", "error $it")
                request.value = Event(Resource.error(it.message.toString(), null))
            })
        return request
    }

    /**
     * Uses the same log tags as updateSchedule, so the logs alone do not show which of the two
     * ran.
     */
    fun disableScheduleOfDevice(
        device: AylaDevice, aylaSchedule: AylaSchedule
    ): MutableLiveData<Event<Resource<AylaSchedule>>> {
        val request: MutableLiveData<Event<Resource<AylaSchedule>>> =
            MutableLiveData(Event(Resource.loading(null)))
        device.disableSchedule(aylaSchedule, {
            Log.e("UpdateScheduleResponse ", "response ")
            request.value = Event(Resource.success(it))
        }, {
            Log.e("UpdateScheduleResponse ", "failure ${it.message}")
            request.value = Event(Resource.error(it.message.toString(), null))
        })

        return request
    }

    /**
     * Passes straight through to sdkInteractor. Unlike processDeviceChange, errorCallback gets no
     * null check here.
     */
    fun processDeviceError(
        device: AylaDevice?, error: AylaError?, errorCallback: (AylaDevice) -> Unit
    ) = sdkInteractor.processDeviceError(device, error, errorCallback)

    companion object {
        // Matched with contains against the error message, so any error whose message includes
        // this text counts as a timeout and may be retried.
        private const val TIMEOUT_ERROR = "Timed out waiting for command response"

        //Error constants
        const val KEY_TAKEN_ERROR = "Server error: 422 {\"key\":[\"has already been taken\"]}"

        //Device Property values
        const val TRUE_VALUE = 1
        const val FALSE_VALUE = 0
        const val TEMP_VALUE_0 = 0
        const val TEMP_VALUE_100 = 100

        private const val ANY_PURIFIER_OEM_MODEL = "purifier"
        private const val ANY_WDS_OEM_MODEL = "doorwin"
        private const val ANY_WLS_OEM_MODEL = "water-leak"

        // Counts retries, not attempts: a write that keeps timing out runs at most MAX_RETRIES + 1
        // times, tracked by the shared devicePropertyRetryCount.
        private const val MAX_RETRIES = 5
        const val TEMP_VALUE_25 = 25
        const val TEMP_VALUE_40 = 40
        const val TEMP_VALUE_70 = 70

        const val COLOR_MODE_VALUE = "color"
        const val WHITE_MODE_VALUE = "white"
    }
}
