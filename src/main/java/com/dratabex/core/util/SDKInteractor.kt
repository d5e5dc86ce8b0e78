/*
 * Serializes property writes per device: each requested change becomes a QueryProperty appended to
 * a HybridQueue kept under the device DSN, and only the queue head is sent. propertyChangeEvent
 * enqueues and starts a send when the new element is the only one, and executeRequest writes a
 * datapoint over cloud or LAN, retrying timeouts. The head leaves the queue when onDeviceChanged
 * sees the device report the requested value, or when the device lacks the property;
 * processNextDataPoint then sends the new head. The map and the retry counter are shared by every
 * call on this singleton.
 */
package com.dratabex.core.util

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.PropertyChange
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.core.model.PropertyBaseType
import com.dratabex.core.model.QueryProperty
import com.dratabex.core.model.SerialQueueState
import com.dratabex.core.repository.DeviceInfoRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SDKInteractor @Inject constructor(
    val context: Context,
    val deviceInfoRepository: DeviceInfoRepository
) {

    /**
     * Counts timeout retries for the request in flight; it is one counter for the whole instance,
     * not one per device or property, and is reset to 0 on success or on a final error.
     */
    private var devicePropertyRetryCount: Int = 0


    companion object {
        private const val MAX_RETRIES = 5
        private const val TIMEOUT_ERROR = "Timed out waiting for command response"
    }

    /**
     * One queue per device DSN; a queue is created on the first change for that device and
     * cleared, not removed, once it empties.
     */
    var propertyToBeUpdatedMap: MutableMap<String, HybridQueue> = mutableMapOf()


    fun propertyChangeEvent(
        aylaDevice: AylaDevice,
        value: Any,
        property: String,
        request: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>,
        isCloudProperty: Boolean
    ) {
        val dSN = aylaDevice.dsn
        var queryProperty: QueryProperty
        val aylaProperty = aylaDevice.getProperty(property)
        // The SDK's string base type is matched against PropertyBaseType raw values; with no
        // property or no matching raw value the type falls back to STRING, which then decides how
        // isPropertyValuesAreEqual compares values.
        val baseType = aylaProperty?.baseType?.let { getTypeEnumByString(it) } ?: PropertyBaseType.STRING
        queryProperty = QueryProperty(property, value, baseType)

        if (propertyToBeUpdatedMap[dSN] == null) {
            Log.d(TAG, "Queue empty first time ${dSN}")
            val queue = HybridQueue()
            queue.addElement(queryProperty)
            // With a null DSN the queue is not stored, so the lookups below find nothing and no
            // request is sent.
            dSN?.let { propertyToBeUpdatedMap[it] = queue }
            Log.d(TAG, "Element=  " + propertyToBeUpdatedMap[dSN].toString())
        } else {
            Log.d(TAG, "Queue exists size ${propertyToBeUpdatedMap[dSN]?.size}")
            Log.d(TAG, "Element inside queue =  " + propertyToBeUpdatedMap[dSN].toString())
            propertyToBeUpdatedMap[dSN]?.addElement(queryProperty)
        }

        // A send starts here only when the new element is the sole, still-waiting entry. Example:
        // two quick changes to one device: the first finds size 1 and is sent; the second finds
        // size 2 and waits for processNextDataPoint.
        if (propertyToBeUpdatedMap[dSN]?.getFirst()?.queueState == SerialQueueState.INQUEUE) {
            if ((propertyToBeUpdatedMap[dSN]?.size ?: 0) == 1 && propertyToBeUpdatedMap[dSN]!!.head?.element != null) {
                val head = propertyToBeUpdatedMap[dSN]!!.head!!.element
                propertyToBeUpdatedMap[dSN]?.head?.element?.queueState = SerialQueueState.INPROGRESS
                executeRequest(aylaDevice, isCloudProperty, request, head.property, head.value)
            }
        }
    }

    private fun executeRequest(
        aylaDevice: AylaDevice,
        isCloudProperty: Boolean,
        request: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>,
        property: Any,
        value: Any
    ) {

        // Success only posts the result; the head stays queued until onDeviceChanged sees the
        // matching value.
        val onSuccess: (AylaDatapoint<Any>) -> Unit = { result: AylaDatapoint<Any> ->
            Log.d(TAG, "On API Success")
            request.value = Event(Resource.success(result))
            devicePropertyRetryCount = 0
        }

        val onError: (AylaError) -> Unit = { error: AylaError ->
            Log.d(TAG, "Error change device property \n$error")
            Log.d(TAG, "Error change device property \n$error")
            val reason = error.message
            if (reason?.contains(TIMEOUT_ERROR) == true && devicePropertyRetryCount < MAX_RETRIES) {
                devicePropertyRetryCount++
                Log.d(TAG, "Single Retry number: $devicePropertyRetryCount")
                executeRequest(aylaDevice, isCloudProperty, request, property, value)
            } else {
                devicePropertyRetryCount = 0
                request.value = Event(Resource.error(error.message.toString(), null))
            }
        }

        // The only removal in executeRequest: a missing property posts an error, drops the head
        // and moves on to the next one.
        if (aylaDevice.getProperty(property.toString()) == null) {
            request.value = Event(Resource.error("Property not found: $property", null))
            propertyToBeUpdatedMap[aylaDevice.dsn]?.removeFirst()
            processNextDataPoint(aylaDevice)
            return
        }

        if (isCloudProperty) {
            Log.d(TAG, "Cloud Property =" + property.toString() +"Value= "+ value)
            // A device without the property is handled above by posting an error and moving on.
            aylaDevice.getProperty(property.toString())?.createDatapointCloud(
                value,
                null,
                onSuccess,
                onError
            )
        } else {
            Log.d(TAG, "LAN Mode Property =" + property.toString() + "Value= "+value)
            aylaDevice.getProperty(property.toString())?.createDatapoint(
                value,
                null,
                onSuccess,
                onError
            )
        }
    }

    /**
     * The head is removed only on a matching report; after that, any non-empty queue has its head
     * sent, so an unrelated change for the device also re-sends the current head.
     */
    fun onDeviceChanged(
        device: AylaDevice,
        changeProp: PropertyChange<Any>
    ) {
        val queue = propertyToBeUpdatedMap[device.dsn]
        val head = queue?.head

        if (head != null) {
            val headValue = head.element.value
            val changedValue: Any = changeProp.value
            // The head is removed only once the device reports, for the head's property, the value
            // the head asked for.
            if (head.element.property == changeProp.propertyName &&
                isPropertyValuesAreEqual(headValue, changedValue, head.element.propertyBaseType)) {
                Log.d(TAG, "DeviceChanged size " + queue?.size)
                queue?.dequeue()
            }
        }

        if (queue?.size?:0 > 0) {
            Log.d(TAG, "DeviceChanged after dequeue size " + queue?.size)
            val latestHead = queue?.head
            if (latestHead == null) {
                Log.d(TAG, "DeviceChanged latestHead == null")
            }
            processNextDataPoint(device)
        } else {
            // Runs on an empty or absent queue; the map entry for the DSN is kept.
            queue?.clear()
        }
    }

    /**
     * Sends the current head, with the results going to a LiveData created here and kept nowhere.
     * When the queue's nodeMap has an entry for the head's property, the head is sent only if both
     * values are equal; otherwise it is dropped and the next head is tried, recursing until one is
     * sent or the queue is empty.
     */
    private fun processNextDataPoint(device: AylaDevice?) {
        val queue = propertyToBeUpdatedMap[device?.dsn]
        val queueHead = queue?.head
        if (queueHead != null) {
            val propertyNodeOnMap = queue.nodeMap[queueHead.element.property]
            if (propertyNodeOnMap != null) {
                if (isPropertyValuesAreEqual(queueHead.element.value, propertyNodeOnMap.element.value, queueHead.element.propertyBaseType)) {
                    queue.head?.element?.let { item ->
                        Log.d(TAG,"processNextDataPoint head and map values are same calling updateDeviceProperty")
                        queue.head?.element?.queueState = SerialQueueState.INPROGRESS
                        // The device model's cloudProperties list chooses cloud or LAN; an unknown
                        // model or an unlisted property means LAN.
                        val cloudProperty = deviceInfoRepository.getDeviceInfo(device!!.oemModel)?.cloudProperties?.contains(item.property)
                            ?: false
                        executeRequest(device, cloudProperty, MutableLiveData(Event(Resource.loading(null))), item.property, item.value)
                    }
                } else {
                    Log.d(TAG, "processNextDataPoint head and map values are not same ")
                    queue.removeFirst()
                    processNextDataPoint(device)
                }
            } else {
                queue.head?.element?.let { item ->
                    Log.d(TAG,"processNextDataPoint property not found in map calling updateDeviceProperty")
                    queue.head?.element?.queueState = SerialQueueState.INPROGRESS
                    val cloudProperty = deviceInfoRepository.getDeviceInfo(device!!.oemModel)?.cloudProperties?.contains(item.property)
                        ?: false
                    executeRequest(device, cloudProperty, MutableLiveData(Event(Resource.loading(null))), item.property, item.value)
                }
            }
        }
    }

    /**
     * Linear scan over the enum; returns null when no raw value equals the code.
     */
    private fun getTypeEnumByString(code: String): PropertyBaseType? {
        for (e in PropertyBaseType.values()) {
            if (e.rawValue == (code)) return e
        }
        return null
    }

    /**
     * Compares by base type. Example: queue 5 and change 5 under "integer" are equal; queue 1 and
     * change true under "boolean" are equal. Any other type returns false, so such a head is never
     * dequeued by onDeviceChanged.
     */
    private fun isPropertyValuesAreEqual(queueValue: Any?, changeValue: Any?, propertyBaseType: PropertyBaseType): Boolean {
        return when (propertyBaseType.rawValue) {
            "integer" -> (queueValue as? Integer)?.toInt() == (changeValue as? Integer)?.toInt()
            // A boolean change is compared against the 0/1 integer stored in the queue
            "boolean" -> (queueValue as? Integer)?.toInt() == (if ((changeValue as? Boolean) == true) 1 else 0)
            "string" -> (queueValue as? String) == (changeValue as? String)
            else -> false
        }
    }

}
