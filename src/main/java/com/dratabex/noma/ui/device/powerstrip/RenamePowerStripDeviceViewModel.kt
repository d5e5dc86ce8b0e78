/*
 * Backs a screen for renaming the four outlets of a power strip. initialize points the repository
 * at the device, loads the stored outlet names into four editable LiveData fields, and then wires
 * MediatorLiveData chains: each name feeds its own validity string, and the four validity strings
 * feed isFormValid. On the rename button, onClickEvent fills blank names with hint text and posts
 * an Event. The screen then calls changeOutletNameProperty, which joins the names in outlet order
 * and sends them through the repository.
 */
package com.dratabex.noma.ui.device.powerstrip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.repository.PowerStripDeviceRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.R
import com.dratabex.noma.util.DeviceUtil
import com.dratabex.noma.util.ValidatorUtil
import javax.inject.Inject

class RenamePowerStripDeviceViewModel @Inject constructor(
    private val powerStripDeviceRepository: PowerStripDeviceRepository,
    private val resourceManager: ResourceManager,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : ViewModel() {

    /**
     * Receives RENAME_POWER_STRIP_EVENT from onClickEvent, wrapped in Event so the observer
     * handles each click once.
     */
    val triggerClickEvent = MutableLiveData<Event<Int>>()
    private var isFormFillOut = MediatorLiveData<Boolean>()

    /**
     * Each per-outlet holder stores the string ValidatorUtil returns, not a boolean;
     * isAllFieldsValid treats only "VALID_FIELD" as passing.
     */
    private val _isFirstDeviceNameValid = MediatorLiveData<String>()
    val isFirstDeviceNameValid: LiveData<String> = _isFirstDeviceNameValid

    private val _isSecondDeviceNameValid = MediatorLiveData<String>()
    val isSecondDeviceNameValid: LiveData<String> = _isSecondDeviceNameValid

    private val _isThirdDeviceNameValid = MediatorLiveData<String>()
    val isThirdDeviceNameValid: LiveData<String> = _isThirdDeviceNameValid

    private val _isFourDeviceNameValid = MediatorLiveData<String>()
    val isFourDeviceNameValid: LiveData<String> = _isFourDeviceNameValid

    private var _isFormValid = MediatorLiveData<Boolean>()
    var isFormValid: LiveData<Boolean> = _isFormValid

    /**
     * Names start empty and keep those values when the device has no stored "outlet_names"
     * property.
     */
    val outletName1 = MutableLiveData("")
    val outletName2 = MutableLiveData("")
    val outletName3 = MutableLiveData("")
    val outletName4 = MutableLiveData("")
    private var initialized = false

    companion object {
        const val RENAME_POWER_STRIP_EVENT = 1
        const val RENAME_POWER_STRIP_DEVICE_SCREEN_NAME = "Rename PowerStrip Device"
    }

    /**
     * Loads the stored names first, then wires the validators, so they check the loaded names
     * rather than only the empty defaults. Runs once per instance, as a recreated view calls it
     * again and MediatorLiveData throws when a source is added twice with a new observer.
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
        isFormFillOut.addSource(outletName3) {
            isFormFillOut.value = isFormFillOut()
        }
        isFormFillOut.addSource(outletName4) {
            isFormFillOut.value = isFormFillOut()
        }

        // Every check compares the entered name against the deviceName of the device passed to
        // initialize, which the lambda captures.
        _isFirstDeviceNameValid.addSource(outletName1) {
            _isFirstDeviceNameValid.value =
                ValidatorUtil.isDeviceNameMatching(outletName1.value, device.deviceName)
        }

        _isSecondDeviceNameValid.addSource(outletName2) {
            _isSecondDeviceNameValid.value =
                ValidatorUtil.isDeviceNameMatching(outletName2.value, device.deviceName)
        }

        _isThirdDeviceNameValid.addSource(outletName3) {
            _isThirdDeviceNameValid.value =
                ValidatorUtil.isDeviceNameMatching(outletName3.value, device.deviceName)
        }

        _isFourDeviceNameValid.addSource(outletName4) {
            _isFourDeviceNameValid.value =
                ValidatorUtil.isDeviceNameMatching(outletName4.value, device.deviceName)
        }

        // The form result is recomputed whenever any per-outlet result is set, so the duplicate
        // check inside isAllFieldsValid also reruns on each name change.
        _isFormValid.addSource(isFirstDeviceNameValid) {
            _isFormValid.value = isAllFieldsValid()
        }
        _isFormValid.addSource(isSecondDeviceNameValid) {
            _isFormValid.value = isAllFieldsValid()
        }
        _isFormValid.addSource(isThirdDeviceNameValid) {
            _isFormValid.value = isAllFieldsValid()
        }
        _isFormValid.addSource(isFourDeviceNameValid) {
            _isFormValid.value = isAllFieldsValid()
        }

        // Starts false so the form reads invalid until a source emits.
        _isFormValid.value = false
    }

    fun isFormFillOut(): Boolean {
        return (!outletName1.value.isNullOrBlank() &&
                !outletName2.value.isNullOrBlank() &&
                !outletName3.value.isNullOrBlank() &&
                !outletName4.value.isNullOrBlank())
    }

    /**
     * Needs all four results to be "VALID_FIELD" and no repeated names. For example, with the
     * names Lamp, Fan, Lamp and TV, each name can pass on its own, but the duplicate makes the
     * result false.
     */
    fun isAllFieldsValid(): Boolean {
        return (isFirstDeviceNameValid.value == "VALID_FIELD" &&
                isSecondDeviceNameValid.value == "VALID_FIELD" &&
                isThirdDeviceNameValid.value == "VALID_FIELD" &&
                isFourDeviceNameValid.value == "VALID_FIELD" &&
                !ValidatorUtil.hasDuplicatedValue(setupOutletNameList()))
    }

    /**
     * The repository's device is set before the property is read from the repository.
     */
    private fun onDeviceChange(device: AylaDevice) {
        powerStripDeviceRepository.device = device
        powerStripDeviceRepository.getDeviceProperty("outlet_names")?.let {
            // The stored value is cast to String and split once per outlet, using indices 0 to 3
            // for outlets 1 to 4.
            val outletName = it as String
            outletName1.value = DeviceUtil.splitAndGetOutletName(outletName, 0)
            outletName2.value = DeviceUtil.splitAndGetOutletName(outletName, 1)
            outletName3.value = DeviceUtil.splitAndGetOutletName(outletName, 2)
            outletName4.value = DeviceUtil.splitAndGetOutletName(outletName, 3)
        }
    }

    /**
     * Returns whatever LiveData the repository gives back for the write, and that value may be
     * null. The joined string follows the outlet order built by setupOutletNameList.
     */
    fun changeOutletNameProperty(): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        return powerStripDeviceRepository.changeOutletNames(
            DeviceUtil.joinOutletName(setupOutletNameList())
        )
    }

    /**
     * Keeps outlet order 1 to 4 and skips null values, so the list can hold fewer than four names.
     */
    private fun setupOutletNameList(): ArrayList<String> {
        val outletArr: ArrayList<String> = ArrayList()
        outletName1.value?.let {
            outletArr.add(it)
        }
        outletName2.value?.let {
            outletArr.add(it)
        }
        outletName3.value?.let {
            outletArr.add(it)
        }
        outletName4.value?.let {
            outletArr.add(it)
        }
        return outletArr
    }

    /**
     * Acts only on the rename button id and ignores every other id.
     */
    fun onClickEvent(id: Int) {
        if (id == R.id.btn_rename_power_strip) {
            // Blank outlet names fall back to their hint text without spaces
            if (outletName1.value.isNullOrBlank()) {
                outletName1.value =
                    resourceManager.getString(R.string.dual_plug_outlet_name1_hint).replace(" ", "")
            }
            if (outletName2.value.isNullOrBlank()) {
                outletName2.value =
                    resourceManager.getString(R.string.dual_plug_outlet_name2_hint).replace(" ", "")
            }
            if (outletName3.value.isNullOrBlank()) {
                outletName3.value =
                    resourceManager.getString(R.string.dual_plug_outlet_name3_hint).replace(" ", "")
            }
            if (outletName4.value.isNullOrBlank()) {
                outletName4.value =
                    resourceManager.getString(R.string.dual_plug_outlet_name4_hint).replace(" ", "")
            }
            // Posted after the blank names are filled in, so observers see the filled values when
            // they handle the event.
            triggerClickEvent.value = Event(RENAME_POWER_STRIP_EVENT)
        }
    }
}
