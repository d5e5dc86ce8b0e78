/*
 * Backs the device list screen by exposing group devices from GroupDeviceRepository. It also turns
 * a click on the add-device view into a one-shot Event for the screen to observe.
 */
package com.dratabex.noma.ui.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.repository.GroupDeviceRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.R
import javax.inject.Inject

class DeviceViewModel @Inject constructor(
    private val deviceRepository: GroupDeviceRepository,
    val analyticEvents: FirebaseAnalyticEvents
) : ViewModel() {

    val itemClickEvent = MutableLiveData<Event<Int>>()
    fun onClickEvent(id: Int) {
        // Ids other than tv_add_new_device are ignored and post nothing.
        when (id) {
            R.id.tv_add_new_device -> {
                itemClickEvent.value = Event(ADD_A_NEW_DEVICE_EVENT)
            }
        }
    }

    /**
     * Each read of this property calls getAllGroupDevices(true) again, and nothing is cached in
     * the view model.
     */
    val devices: MutableLiveData<Resource<List<GroupDevice>>>
        get() = deviceRepository.getAllGroupDevices(true)

    companion object {
        const val ADD_A_NEW_DEVICE_EVENT = 1
        const val DEVICE_LIST_SCREEN_NAME = "Device List"
    }
}
