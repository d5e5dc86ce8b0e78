/*
 * Turns outlet power and outlet-name changes for a dual plug into property writes through
 * DeviceRepository helpers. Booleans become ints through getIntByBooleanValue. The multi-property
 * variants target either the current device or an explicitly passed AylaDevice, and the batch
 * variant uses the base class's batch update. The single-outlet methods return null when there is
 * no current device or the state is null.
 */
package com.dratabex.core.repository

import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDatapointBatchResponse
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DualPlugRepository @Inject constructor(): DeviceRepository() {

	/**
	 * These property names match the string literals that the outlet and name methods below pass
	 * directly.
	 */
	companion object {
		const val DUAL_PLUG_OUTLET1_PROP: String = "outlet1"
		const val DUAL_PLUG_OUTLET2_PROP: String = "outlet2"
		const val DUAL_PLUG_NAMES_PROP = "outlet_names"
	}

	fun powerOnOffProperty(state: Boolean, properties: ArrayList<String>): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
		val value: Int = getIntByBooleanValue(state)
		return updateMultipleDeviceProperties(value,properties)
	}

	/**
	 * Which properties the batch covers is decided by changeDevicePropertyForDualPlugBatchUpdate,
	 * not by this method.
	 */
	fun powerOnOffPropertyForBatchUpdate(state: Boolean): MutableLiveData<Event<Resource<Array<AylaDatapointBatchResponse<Any>>>>> {
		val value: Int = getIntByBooleanValue(state)
		return changeDevicePropertyForDualPlugBatchUpdate(value)
	}

	fun powerOnOffProperty(state: Boolean, properties: ArrayList<String>, device: AylaDevice): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
		val value: Int = getIntByBooleanValue(state)
		return changeMultipleDeviceProperties(value,properties, device)
	}

	/**
	 * A null state skips the write and returns null rather than an error event.
	 */
	fun changeOutlet1Property(state: Boolean?): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
		var value: Int? = state?.let { getIntByBooleanValue(it) }

		return device?.let {
			if (value != null) {
				updateDeviceProperty(it, value, "outlet1")
			}
			else {
				null
			}
		}
	}

	fun changeOutlet2Property(state: Boolean?): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
		var value: Int? = state?.let { getIntByBooleanValue(it) }
		return device?.let {
			if (value != null) {
				updateDeviceProperty(it, value, "outlet2")
			}
			else {
				null
			}
		}
	}

	fun changeOutletNames(outletNames: String): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
		return device?.let {
			changeDeviceProperty(it, outletNames, "outlet_names")
		}
	}
}
