/*
 * Holds the state for a group of water leak sensors: which device is the main one, how many
 * devices are offline, malfunctioning, online or low on battery, and the flags the screen binds
 * to. initialize must run first. It stores the list, registers this view model as a change
 * listener on every device and computes the counts once. Each later device change re-runs the
 * count over the whole list, and removeListener unregisters from every device. Room loading and
 * troubleshoot clicks reach the screen through the busy flag, alerts and LiveData events.
 */
package com.dratabex.noma.ui.device.waterleaksensorgroup

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.GroupDeviceRepository
import com.dratabex.core.repository.RoomRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.WaterLeakSensorRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonViewModel
import com.dratabex.noma.util.UtilMethods
import java.util.Date
import javax.inject.Inject

class WaterLeakSensorGroupViewModel @Inject constructor(
    private val waterLeakSensorRepository: WaterLeakSensorRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    private val roomRepository: RoomRepository,
    private val groupDeviceRepository: GroupDeviceRepository,
    securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : CommonViewModel(securityRepository), AylaDevice.DeviceChangeListener {
    fun allGroupDevices() = groupDeviceRepository.getAllGroupDevices()

    fun getRooms() = roomRepository.getRooms()


    /**
     * Replaced by initialize, and every count below is recomputed from this list.
     */
    var devices : List<AylaDevice> = emptyList()
    var mainDevice: AylaDevice? = null
    val waterDetectedStatus = ObservableInt(0)
    var offlineDevicesCount = 0
    var onlineDevicesCount = 0
    var malfunctionDevicesCount = 0
    var batteryLowDevicesCount = 0
    var totalDevicesCount = 0
    var allOffline = ObservableField<Boolean>(false)
    var allBatteryLow = ObservableField<Boolean>(false)
    var offlineDevicesText = ObservableField<String>()
    var shouldShowOfflineDeviceCountLabel = ObservableBoolean()
    val allMalfunctionAndOffline = ObservableBoolean(false)
    val itemClickEvent = MutableLiveData<Event<Int>>()


    fun getRoomDevicesById(id: String) = groupDeviceRepository.getOrderedDevicesByRoomId(id)


    fun getDevicesByID(id: String) = groupDeviceRepository.getDevicesByGroupId(id)


    /**
     * Picks the main device. Online devices keep replacing it, and the first non-online device met
     * after one has been chosen stops the scan. For [offline A, online B, offline C] the scan
     * picks A, then B, then stops at C, leaving B. For [online A, offline B, online C] it stops at
     * B, leaving A.
     */
    fun initialize(devices: List<AylaDevice>){
        this.devices = devices
        for (device in devices) {
            if (device.connectionStatus == AylaDevice.ConnectionStatus.Online){
                mainDevice = device
                continue
            }
            if (mainDevice == null) {
                mainDevice = device
            } else {
                break
            }
        }

        // Every device in the list reports changes here, not only the main one, so a change on any
        // of them triggers a recount.
        for (device in devices) {
                device.addListener(this)
        }

        mainDevice?.let { onDeviceChange(it) }
    }

    /**
     * Points the repository at whichever device changed, then recounts. Both paths end in the same
     * full recount of the list.
     */
    private fun onDeviceChange(device: AylaDevice, changes: String? = null) {
        waterLeakSensorRepository.device = device
        Log.i("TAG", "onDeviceChange: $changes ${device.connectionStatus}")

            if (mainDevice != device) {
                checkOfflineDevicesCount()
                return
            }

            checkOfflineDevicesCount()
    }


    private fun checkOfflineDevicesCount() {


        offlineDevicesCount = 0
        onlineDevicesCount = 0
        malfunctionDevicesCount = 0
        batteryLowDevicesCount = 0
        totalDevicesCount = devices.size
        // Each device lands in exactly one of offline, malfunction or online, and a water leak
        // sensor may also count as battery-low.
        devices.forEach { device ->

                val lastUpdate = device?.getProperty("alarm_status")?.dataUpdatedAt ?: Date()

            // An offline device counts as offline only when UtilMethods.isSleepMode rejects its
            // last update. Otherwise it falls through to the malfunction or online tally.
            if (device.connectionStatus == AylaDevice.ConnectionStatus.Offline && !UtilMethods.isSleepMode(
                    lastUpdate
                )){
                offlineDevicesCount+=1
            } else {
                if (UtilMethods.isMalfunctionDevice(device)) {
                    malfunctionDevicesCount+=1
                } else {
                    onlineDevicesCount++
                }
            }
            if((device?.oemModel?.let { UtilMethods.isWaterLeakSensor(it) } == true)){
                val property = device.getProperty("battery")
                property?.let {
                    val batteryProperty = property.value
                    // Only water leak sensor models are checked here, and a battery value below
                    // 1221 counts the device as low.
                    if(batteryProperty !=null && (batteryProperty as Int) < 1221){
                        batteryLowDevicesCount +=1
                    }
                }
            }
        }
        // Offline, malfunction and online counts partition the list. An empty list matches this
        // first branch because 0 == 0, which sets allOffline. All flags are cleared first, and
        // each flag is then set only in its matching branch.
        allOffline.set(false)
        allMalfunctionAndOffline.set(false)
        allBatteryLow.set(false)
        // With 3 devices where 1 is offline and 2 malfunction, neither of the first two branches
        // matches, so the third one sets allOffline. allBatteryLow is reached only when no earlier
        // branch matches and every device is low, for example 2 online sensors both under the
        // battery threshold.
        if (totalDevicesCount == offlineDevicesCount) {
            if (malfunctionDevicesCount > 0) {
                allOffline.set(false)
            } else {
                allOffline.set(true)
            }

        } else if (totalDevicesCount == malfunctionDevicesCount) {
            allMalfunctionAndOffline.set(true)
        } else if (totalDevicesCount == (malfunctionDevicesCount + offlineDevicesCount)) {
            allOffline.set(true)
        } else if (totalDevicesCount == (batteryLowDevicesCount)) {
            allBatteryLow.set(true)
        }else{
            allOffline.set(false)
            allMalfunctionAndOffline.set(false)
        }
        Log.i("TAG", "checkOfflineDevicesCount: $offlineDevicesCount")
        Log.i("TAG", "totalDevicesCount: $totalDevicesCount")
    }


    /**
     * Returns a new observer for the rooms resource. Loading sets isBusy. Success clears it and
     * passes the room list to triggerEvent with id 1. An error clears it and shows the message as
     * an alert.
     */
    fun onRoomsObserved(): Observer<Resource<List<Room>>> {
        return Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    isBusy.value = false
                    triggerEvent(1, it.data)
                }


                Status.ERROR -> {
                    isBusy.value = false
                    displayAlert(message = it.message.toString())

                }


                Status.LOADING -> {
                    isBusy.value = true

                }

                else -> {
                }

            }

        }
    }

    /**
     * Only the troubleshoot button posts an event, and other ids are ignored.
     */
    override fun onClickEvent(id: Int) {
        when(id) {
            R.id.btnTroubleshoot -> {
                itemClickEvent.value = Event(id)
            }
        }

    }

    /**
     * Errors and LAN-mode changes are ignored, so only deviceChanged leads to a recount.
     */
    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        return

    }

    override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
        return

    }
    /**
     * A null device is ignored, and the change text is used only for logging.
     */
    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        device?.let { onDeviceChange(
            it,
            change.toString()) }
    }

    /**
     * Unregisters this view model from every device in the current list.
     */
    fun removeListener(device: AylaDevice) {
        for (device in devices) {
            device.removeListener(this)
        }
    }



}
