/*
 * Supplies the device-selection screen with the repository's group device list and a validity
 * flag, on top of the security handling from SecurityViewModel.
 */
package com.dratabex.noma.ui.home.device

import androidx.lifecycle.MutableLiveData
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.GroupDeviceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.util.Resource
import com.dratabex.noma.ui.base.SecurityViewModel
import javax.inject.Inject

class CreateNewGroupDevicesViewModel @Inject constructor(
    val deviceInfoRepository: DeviceInfoRepository,
    private val groupDeviceRepository: GroupDeviceRepository,
    private val experiencesRepository: ExperienceRepository,
    securityRepository: SecurityRepository
) : SecurityViewModel(securityRepository){
    /**
     * Each read calls the repository again instead of caching one LiveData, so two reads share an
     * object only if the repository returns the same one.
     */
    val devices: MutableLiveData<Resource<List<GroupDevice>>>
        get() = groupDeviceRepository.getAllGroupDevices()

    /**
     * Starts false, and nothing in this class changes it.
     */
    val isValid: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

}
