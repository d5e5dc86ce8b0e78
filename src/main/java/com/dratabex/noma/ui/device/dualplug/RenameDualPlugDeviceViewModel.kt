/*
 * Edits the two outlet names of a dual plug device. initialize binds the device to the repository
 * and loads the stored names into outletName1 and outletName2. It then chains MediatorLiveData so
 * each name edit is checked against the device name, and the two results roll up into isFormValid.
 * A rename click fills blank names from hint strings and emits triggerClickEvent, while
 * changeOutletNameProperty joins both names and passes them to the repository. The validity
 * LiveData only get sources once initialize has run.
 */
package com.dratabex.noma.ui.device.dualplug

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.repository.DualPlugRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.R
import com.dratabex.noma.util.DeviceUtil
import com.dratabex.noma.util.ValidatorUtil

import javax.inject.Inject

class RenameDualPlugDeviceViewModel @Inject constructor(
    private val dualPlugRepository: DualPlugRepository,
    private val resourceManager: ResourceManager,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : ViewModel() {

    /**
     * RENAME_OUTLET_EVENT is the payload that onClickEvent puts into triggerClickEvent for the
     * rename button.
     */
    companion object {
        const val RENAME_DUAL_PLUG_DEVICE_SCREEN_NAME = "Rename Dual Plug Device"
        const val RENAME_OUTLET_EVENT = 1
    }

    val triggerClickEvent = MutableLiveData<Event<Int>>()

    private var isFormFillOut = MediatorLiveData<Boolean>()

    /**
     * Holds the validator's result string for the first name; areFieldsValid counts only
     * "VALID_FIELD" as passing, and any other string blocks the form.
     */
    private val _isFirstDeviceNameValid = MediatorLiveData<String>()
    val isFirstDeviceNameValid: LiveData<String> = _isFirstDeviceNameValid
    private val _isSecondDeviceNameValid = MediatorLiveData<String>()
    val isSecondDeviceNameValid: LiveData<String> = _isSecondDeviceNameValid
    private var _isFormValid = MediatorLiveData<Boolean>()
    var isFormValid: LiveData<Boolean> = _isFormValid

    val outletName1 = MutableLiveData("")
    val outletName2 = MutableLiveData("")
    private var initialized = false

    /**
     * Runs once per instance. A recreated view calls it again, and adding the same source again
     * with a new observer makes MediatorLiveData throw.
     */
    fun initialize(device: AylaDevice) {
        if (initialized) return
        initialized = true
        onDeviceChange(device)
        isFormFillOut.addSource(outletName1) {
            isFormFillOut.value = isFormFillOut()
        }
        isFormFillOut.addSource(outletName2) {
            isFormFillOut.value = isFormFillOut()
        }

        _isFirstDeviceNameValid.addSource(outletName1) {
            _isFirstDeviceNameValid.value = ValidatorUtil.isDeviceNameMatching(
                outletName1.value.toString(),
                device.deviceName
            )
        }

        _isSecondDeviceNameValid.addSource(outletName2) {
            _isSecondDeviceNameValid.value = ValidatorUtil.isDeviceNameMatching(
                outletName2.value.toString(),
                device.deviceName
            )
        }

        // Recomputed when either name's result changes, so the form turns valid only once both
        // results, and the names themselves, pass areFieldsValid.
        _isFormValid.addSource(isFirstDeviceNameValid) {
            _isFormValid.value = areFieldsValid()
        }

        _isFormValid.addSource(isSecondDeviceNameValid) {
            _isFormValid.value = areFieldsValid()
        }

        // Starts false so the form stays blocked until the name sources emit their first results.
        _isFormValid.value = false
    }

    private fun isFormFillOut() = !outletName1.value.isNullOrBlank() && !outletName2.value.isNullOrBlank()

    // Both names must be valid and either differ from each other or both be blank
    private fun areFieldsValid() = isFirstDeviceNameValid.value == "VALID_FIELD"
            && isSecondDeviceNameValid.value == "VALID_FIELD"
            && (outletName1.value != outletName2.value
            || outletName1.value.isNullOrBlank() && outletName2.value.isNullOrBlank())

    /**
     * Sets the repository's device before reading its outlet_names property. If that property is
     * null, both names keep their empty defaults. Otherwise the stored string is split, with index
     * 0 for the first outlet and index 1 for the second.
     */
    private fun onDeviceChange(device: AylaDevice) {
        dualPlugRepository.device = device
        dualPlugRepository.getDeviceProperty("outlet_names")?.let {
            val outletNames = it as String
            outletName1.value = DeviceUtil.splitAndGetOutletName(outletNames, 0)
            outletName2.value = DeviceUtil.splitAndGetOutletName(outletNames, 1)
        }
    }

    fun changeOutletNameProperty():
            MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        return dualPlugRepository!!
            .changeOutletNames(DeviceUtil.joinOutletName(setupOutletNameList()))!!
    }

    /**
     * The first outlet goes first and the second after it, matching the indices 0 and 1 used when
     * splitting in onDeviceChange.
     */
    private fun setupOutletNameList(): ArrayList<String> {
        return arrayListOf<String>().apply {
            add(outletName1.value.toString())
            add(outletName2.value.toString())
        }
    }

    fun onClickEvent(id: Int) {
        when (id) {
            R.id.btn_rename_outlets -> {
                // A blank name is replaced by its hint text with spaces removed. While the form is
                // observed, setting the value re-runs the validators through the sources added in
                // initialize, and this happens before the event below is sent.
                if (outletName1.value.isNullOrBlank()) {
                    outletName1.value = resourceManager
                        .getString(R.string.dual_plug_outlet_name1_hint)
                        .replace(" ", "")
                }

                if (outletName2.value.isNullOrBlank()) {
                    outletName2.value = resourceManager
                        .getString(R.string.dual_plug_outlet_name2_hint)
                        .replace(" ", "")
                }
                triggerClickEvent.value =
                    Event(
                        RENAME_OUTLET_EVENT
                    )
            }
        }
    }
}
