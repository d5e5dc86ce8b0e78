/*
 * Holds the scan screen's state: it passes a BLE Wi-Fi setup object to the setup repository to
 * scan for devices, and it turns button clicks into events that the view observes.
 */
package com.dratabex.noma.ui.adddevice.scannearbydevices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.mitenia.aylasdk.setup.AylaBLEWiFiSetup
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.Device
import com.dratabex.core.repository.SetupDeviceRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.R

import javax.inject.Inject

class ScanNearbyDevicesViewModel @Inject constructor(
  private val setupDeviceRepository: SetupDeviceRepository,
  val analyticEvents: FirebaseAnalyticEvents
) : ViewModel() {

  /**
   * Carries TROUBLESHOOT_CLICK_EVENT or SCAN_AGAIN_CLICK_EVENT, wrapped in a new Event for each
   * click.
   */
  val triggerEvent = MutableLiveData<Event<Int>>()
  /**
   * Starts at SCANNING whenever the view model is created.
   */
  val scanStatus = MutableLiveData(ScanStatus.SCANNING)

  fun scanForDevices(setup: AylaBLEWiFiSetup): LiveData<Event<Resource<List<Device>>>> =
    setupDeviceRepository.scanForDevices(setup)

  /**
   * Any id other than the two buttons below is ignored and leaves triggerEvent unchanged.
   */
  fun onClickEvent(id: Int) {
    when (id) {
      R.id.mb_nearby_devices_scan_again ->
        triggerEvent.value = Event(SCAN_AGAIN_CLICK_EVENT)

      R.id.mb_nearby_devices_troubleshoot ->
        triggerEvent.value = Event(TROUBLESHOOT_CLICK_EVENT)
    }
  }

  companion object {
    const val TROUBLESHOOT_CLICK_EVENT = 1
    const val SCAN_AGAIN_CLICK_EVENT = 2
  }
}
