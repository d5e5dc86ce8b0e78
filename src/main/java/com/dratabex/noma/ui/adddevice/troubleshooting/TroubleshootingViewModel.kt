/*
 * Backs the troubleshooting screen by passing on the repository's list of supported devices and
 * holding a flag that controls the progress bar.
 */
package com.dratabex.noma.ui.adddevice.troubleshooting

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.SupportedDeviceInfo
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource

import javax.inject.Inject

class TroubleshootingViewModel @Inject constructor(
  private val deviceInfoRepository: DeviceInfoRepository,
  val analyticEvents: FirebaseAnalyticEvents
) : ViewModel() {

  /**
   * Observable for data binding, and it starts false, so no progress bar shows until something
   * sets it.
   */
  val progressBarVisibility = ObservableBoolean(false)

  fun supportedDeviceInfo(): LiveData<Event<Resource<List<SupportedDeviceInfo>>>> =
    deviceInfoRepository.supportedDevices()
}
