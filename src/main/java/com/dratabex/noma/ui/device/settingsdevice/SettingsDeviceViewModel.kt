/*
 * Holds the bindable state of the device settings screen and turns taps into numbered events.
 * Views bind to the observable fields, and setDeviceData or setSubDeviceData fills in the
 * displayed name. Each tap passes its view id to onClickEvent, which posts an Event wrapping one
 * of the companion codes on triggerClickEvent. An observer of that LiveData reads the code and
 * acts on it.
 */
package com.dratabex.noma.ui.device.settingsdevice

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.AylaDevice
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.util.Event
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.SecurityViewModel

import javax.inject.Inject

class SettingsDeviceViewModel @Inject constructor(
    securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : SecurityViewModel(securityRepository) {

    /**
     * The event codes run from 1 to 8 and are unique, so an observer can tell them apart by value
     * alone; nothing here posts 0.
     */
    companion object {
        const val RENAME_DEVICE_EVENT = 1
        const val DEVICE_INFO_EVENT = 2
        const val DELETE_DEVICE_EVENT = 3
        const val PROP_NOTIFICATIONS_EVENT = 4
        const val SELECT_ROOM_EVENT = 5
        const val DEVICE_GROUP_EVENT = 6
        const val DEVICE_AUTO_EVENT = 7
        const val DEVICE_SECURITY_PIN_EVENT = 8

        const val SETTINGS_DEVICE_SCREEN_NAME = "Settings Device"
    }

    val deviceName = ObservableField<String>()
    val triggerClickEvent = MutableLiveData<Event<Int>>()
    /**
     * The three flags below start false, while offline starts true.
     */
    val notificationState = ObservableBoolean(false)
    val hasPropertyNotifications = ObservableBoolean(false)
    val progressBarVisibility = ObservableBoolean(false)
    val room = MutableLiveData<Room>()
    val offline = ObservableBoolean(true)

    /**
     * Writes the device name and the room together; a null room is stored as a null LiveData
     * value. Setting value directly requires the main thread.
     */
    fun setDeviceData(device: AylaDevice, room: Room?) {
        deviceName.set(device.deviceName)
        this.room.value = room
    }

    /**
     * Only the name changes; the room keeps whatever value it already had.
     */
    fun setSubDeviceData(name: String) {
        deviceName.set(name)
    }

    /**
     * Each listed view id maps to exactly one code; for example, tv_group_device posts Event(6).
     * An id that is not listed falls through the when, which has no else branch, so no event is
     * posted. Because value is set directly, this must run on the main thread.
     */
    fun onClickEvent(id: Int) {
        when (id) {
            R.id.iv_settings_device -> {
                triggerClickEvent.value = Event(RENAME_DEVICE_EVENT)
            }
            R.id.tv_device_information -> {
                triggerClickEvent.value = Event(DEVICE_INFO_EVENT)
            }
            R.id.tv_property_notifications -> {
                triggerClickEvent.value = Event(PROP_NOTIFICATIONS_EVENT)
            }
            R.id.btn_delete_device -> {
                triggerClickEvent.value = Event(DELETE_DEVICE_EVENT)
            }
            R.id.tv_device_settings_room -> {
                triggerClickEvent.value = Event(SELECT_ROOM_EVENT)
            }
            R.id.tv_group_device -> {
                triggerClickEvent.value = Event(DEVICE_GROUP_EVENT)
            }
            R.id.tv_device_settings_auto_close -> {
                triggerClickEvent.value = Event(DEVICE_AUTO_EVENT)
            }
            R.id.tv_voice_security_pin -> {
                triggerClickEvent.value = Event(DEVICE_SECURITY_PIN_EVENT)
            }
        }
    }
}
