/*
 * SecurityViewModel extended with binding state: observable power, offline and group power-off
 * flags, plus timer LiveData and an empty click hook.
 */
package com.dratabex.noma.ui.base

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.dratabex.core.repository.SecurityRepository
import javax.inject.Inject

open class CommonViewModel @Inject constructor(securityRepository: SecurityRepository) : SecurityViewModel(securityRepository) {
    val powerOn = ObservableBoolean()
    /**
     * Holds no value until it is first set.
     */
    val currentTimerValue = MutableLiveData<Int>()
    val isTimerActive = MutableLiveData(false)
    val offline = ObservableBoolean(false)
    val powerOffForEndExperienceForGroups = ObservableBoolean(false)
    open fun onClickEvent(id: Int) {

    }


}
