package com.dratabex.noma.ui.device.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaDeviceNotification
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.PropertyNotification
import com.dratabex.core.model.SupportedDeviceInfo
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.NotificationRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.fcm.PushNotification
import javax.inject.Inject

class NotificationSharedViewModel @Inject constructor(
    val notificationRepository: NotificationRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val resourceManager: ResourceManager,
    var pushNotification: PushNotification,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) :
    ViewModel() {


    /**
     * These lists live in the ViewModel, so they survive configuration changes.
     */
    val propNotifications = mutableListOf<PropertyNotification>()
    val deviceNotifications = mutableListOf<AylaDeviceNotification>()

    fun initialize(device: AylaDevice) {
        // Points the shared repository at this device, so later repository calls act on the device
        // given here.
        notificationRepository.setDevice(device)
    }


    fun hasPropertyNotifications(device: AylaDevice): Boolean {
        // Falls back to false both when no device info exists for the device's OEM model and when
        // its managedProperties flag is null.
        return deviceInfoRepository.getDeviceInfo(device.oemModel)?.managedProperties ?: false
    }

    fun getSupportedDevicesWithPn(): LiveData<Event<Resource<List<SupportedDeviceInfo>>>> {
        return deviceInfoRepository.devicesWithPropNotification()
    }

}
