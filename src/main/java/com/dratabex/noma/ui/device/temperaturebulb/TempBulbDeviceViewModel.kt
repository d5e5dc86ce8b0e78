/*
 * Mirrors a temperature bulb's power, brightness and colour temperature into observable fields for
 * the device screen, and sends user changes for those properties through the device repository.
 * initialize registers this object as the device's change listener, stores the device in the
 * repository and reads every property once. After that, the SDK's deviceChanged and deviceError
 * callbacks refresh the offline flag and re-read only the properties named in the change. Button
 * ids are turned into integer codes posted on triggerClickEvent, and experience requests are
 * passed straight to the experience repository. removeListener must be called with the same device
 * to stop the callbacks.
 */
package com.dratabex.noma.ui.device.temperaturebulb

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionTriggerResponse
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.BulbTemperature
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.TempBulbDeviceRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.Event
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonDeviceViewModelForSecurityRepo
import com.dratabex.noma.util.UtilMethods
import javax.inject.Inject

/**
 * Implements AylaDevice.DeviceChangeListener so the SDK can call deviceChanged, deviceError and
 * deviceLanStateChanged directly on this ViewModel once initialize has registered it.
 */
class TempBulbDeviceViewModel @Inject constructor(
    private val tempBulbDeviceRepository: TempBulbDeviceRepository,
    private val experiencesRepository: ExperienceRepository,
    private val resourceManager: ResourceManager,
    securityRepository: SecurityRepository,
    firebaseAnalyticEvents: FirebaseAnalyticEvents
) : CommonDeviceViewModelForSecurityRepo(securityRepository), AylaDevice.DeviceChangeListener {

    /**
     * Codes 1 to 5 are distinct and are posted on triggerClickEvent, so the observer tells click
     * actions apart from the UPDATE_WHITE_TEMP_LIST refresh by value alone.
     */
    companion object {
        const val POWER_PROP = 1
        const val TROUBLESHOOT_TEMP_BULB = 3
        const val ADD_EXPERIENCE = 4
        const val MANAGE_EXPERIENCES = 5

        const val UPDATE_WHITE_TEMP_LIST = 2

        const val TEMP_BULB_DEVICE_SCREEN_NAME = "Temperature Bulb Device Properties"

        const val TEMP_BULB_DEVICE_TYPE = "Temperature Bulb"
    }

    val viewEnabled = ObservableBoolean(true)
    val powerOn = ObservableBoolean()
    val dimmerBrightness = MutableLiveData<Int>()
    /**
     * Carries both button click codes and the colour list refresh code, each wrapped in Event.
     */
    val triggerClickEvent = MutableLiveData<Event<Int>>()
    /**
     * Built while the object is being constructed, which works because resourceManager is a
     * constructor property. The five entries hold the values 0, 25, 40, 70 and 100, and
     * onDeviceChange compares the device's color_temp against these values.
     */
    val temperatureColorList = setupTempBulbColorList()
    /**
     * Starts true and is cleared in initialize and the error and change callbacks while the
     * device is online; the error and change callbacks set it back to true when it is offline.
     */
    val offline = ObservableBoolean(true)

    val isCountDownFinished = MutableLiveData(false)
    /**
     * Set only when color_temp equals one of the list's values; an unmatched reading leaves the
     * previous value in place.
     */
    var temperatureValue: Int? = null

    // to get number of experiences available for device
    var emptyExperiences: Boolean = false
    val emptyExperiencesVisibility = ObservableBoolean(false)
    var malFunctionDevice = ObservableBoolean(false)

    var firebaseAnalyticEvents = firebaseAnalyticEvents

    /**
     * Starts true and is only ever set to false, by checkExpAccess when the permission status is
     * USE.
     */
    val isMember = ObservableBoolean(true)

    /**
     * The repository must hold the device before onDeviceChange runs, because onDeviceChange reads
     * every property through the repository. Here offline is only cleared, never set.
     */
    fun initialize(device: AylaDevice) {
        device.addListener(this)
        if (device.isOnline) {
            offline.set(false)
        }
        tempBulbDeviceRepository.device = device
        onDeviceChange(device)

        checkExpAccess()
    }

    private fun checkExpAccess() {
        // Reads the permission value at the moment of the call, so later permission changes do not
        // update isMember.
        if (securityRepository.currentPermissionStatus.value == PermissionStatus.USE) {
            isMember.set(false)
        }
    }

    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    fun getExperiences(): MutableLiveData<Resource<List<Experience>>> {
        // Passes two true flags, whereas getUnfilteredExperiences uses the repository's defaults.
        return experiencesRepository.getExperiences(true, true)
    }

    /*
    fetching all the experiences
     */
    fun getUnfilteredExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences()
    }

    /**
     * A null change re-reads all three properties. Otherwise each property is refreshed only if
     * its name appears anywhere in the change string, so a string containing "brightness" updates
     * dimmerBrightness alone.
     */
    private fun onDeviceChange(device: AylaDevice, change: String? = null) {
        if (null == change || change.contains("power")) {
            tempBulbDeviceRepository.getDeviceProperty("power")?.let {
                powerOn.set(
                    tempBulbDeviceRepository.getBooleanByIntValue(
                        it as Int
                    )
                )
            }
        }
        if (null == change || change.contains("brightness")) {
            tempBulbDeviceRepository.getDeviceProperty("brightness")?.let {
                dimmerBrightness.value = it as Int
            }
        }
        if (null == change || change.contains("color_temp")) {
            tempBulbDeviceRepository.getDeviceProperty("color_temp")?.apply {
                this as Int
                // Example: if color_temp is 40, only the third entry is selected and
                // temperatureValue becomes 40. If it is 50, every entry is deselected and
                // temperatureValue keeps its earlier value.
                temperatureColorList.forEach {
                    if (it.temperature != null && it.temperature == this) {
                        temperatureValue = it.temperature
                        it.isSelected = it.temperature == this
                    } else {
                        it.isSelected = false
                    }
                }
                // update tempColorList when update message is received
                triggerClickEvent.value = Event(UPDATE_WHITE_TEMP_LIST)
            }
        }
    }

    /**
     * Flips the UI state before the request is sent. Example: powerOn false becomes true, and true
     * is the value sent to the device.
     */
    fun powerOnOffProperty(): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        powerOn.set(!powerOn.get())
        return tempBulbDeviceRepository.powerOnOffProperty(powerOn.get())
    }

    fun adjustDimmerBrightness(): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        // Returns null and sends nothing while no brightness has been read or set yet.
        return dimmerBrightness.value?.let {
            tempBulbDeviceRepository.adjustDimmerBrightness(it)
        }
    }

    fun changeColorTemp(temperature: Int): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        return tempBulbDeviceRepository.changeColorTemp(temperature)
    }

    // region device error-----------------------------------------------------------------------------------------------------
    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        // The repository decides whether to run the block. When it does, the block receives a
        // device, stores it and re-reads every property, because no change string is passed.
        tempBulbDeviceRepository.processDeviceError(device, error) {
            AylaLog.e(
                TAG,
                "DEVICE-ERROR deviceError called in $TAG with error type= ${error?.errorType} and error = " + error?.message
            )
            offline.set(!it.isOnline)

            tempBulbDeviceRepository.device = it
            onDeviceChange(it)
        }
    }

    fun onError() {
        AylaLog.e(TAG, "FLICKER, DEVICE-ERROR onError called in $TAG")
        // Works from the device the repository currently holds, and does nothing if it holds none.
        tempBulbDeviceRepository.getDevice()?.also {
            offline.set(!it.isOnline)
            onDeviceChange(it)
        }
    }

    override fun deviceLanStateChanged(device: AylaDevice, lanModeEnabled: Boolean, error: AylaError?) {
        Log.d(TAG, error?.message.toString())
    }
    // endregion

    // region change-------------------------------------------------------------------------------------------------
    override fun deviceChanged(aylaDevice: AylaDevice?, change: Change?) {
        Log.d(TAG, "${aylaDevice?.dsn} - $change")
        aylaDevice?.let {
            // The offline flag and the stored device are updated before the change is processed,
            // so the property reads below use this device.
            offline.set(!it.isOnline)

            tempBulbDeviceRepository.device = it
        }

        // Only runs onDeviceChange when both the device and the change passed back are non-null;
        // the change's toString is used for the property-name matching.
        tempBulbDeviceRepository.processDeviceChange(aylaDevice, change) { aylaDevice, change ->
                aylaDevice?.let { device -> change?.let { onDeviceChange(device, it.toString()) }  }
        }
    }
    // endregion

    // region button click event----------------------------------------------------------------------------------------------------------
    override fun onClickEvent(id: Int) {
        // Ids not listed here are ignored and post no event.
        when (id) {
            R.id.btnTroubleshoot -> triggerClickEvent.value = Event(TROUBLESHOOT_TEMP_BULB)
            R.id.btn_add_experiences -> triggerClickEvent.value = Event(ADD_EXPERIENCE)
            R.id.iv_power_bulb -> triggerClickEvent.value = Event(POWER_PROP)
            R.id.ll_experiences_title_banner -> triggerClickEvent.value = Event(MANAGE_EXPERIENCES)
        }
    }
    // endregion

    // region helper methods ---------------------------------------------------------------------------------------------------------
    private fun setupTempBulbColorList(): List<BulbTemperature> {
        val colorList = ArrayList<BulbTemperature>()
        colorList.add(BulbTemperature(resourceManager.getResColor(R.color.colorOrange), resourceManager.getString(R.string.temp_bulb_2k_kelvin),0))
        colorList.add(BulbTemperature(resourceManager.getResColor(R.color.colorYellow), resourceManager.getString(R.string.temp_bulb_2700k_kelvin),25))
        colorList.add(BulbTemperature(resourceManager.getResColor(R.color.colorNeutral), resourceManager.getString(R.string.temp_bulb_3k_kelvin),40))
        colorList.add(BulbTemperature(resourceManager.getResColor(R.color.colorSoftCold), resourceManager.getString(R.string.temp_bulb_4k_kelvin),70))
        colorList.add(BulbTemperature(resourceManager.getResColor(R.color.colorColdTemp), resourceManager.getString(R.string.temp_bulb_5k_kelvin),100))
        return colorList
    }

    private fun setMalFunctionDevice(device: AylaDevice) {
        // Sets the flag to exactly the result of UtilMethods.isMalfunctionDevice for the given
        // device.
        if (UtilMethods.isMalfunctionDevice(device)) malFunctionDevice.set(true) else malFunctionDevice.set(
            false
        )
    }
    // endregion

    /*
    calling api to update countDown trigger
     */
    fun updateCountDown(experience: Experience,countdown: CountDown): MutableLiveData<Event<Resource<AylaCollection>>> {
        // Returns the repository's LiveData unchanged, so the caller observes the outcome of the
        // countdown trigger update.
        return experiencesRepository.updateCountDownTrigger(experience,countdown)
    }

    /*
    calling api to update custom attribute of countdown experience
     */
    fun updateCustomAttribute(
        experience: Experience,
        endDate: String
    ): MutableLiveData<Event<Resource<AylaCollection>>> {
        // Passes the end date string through as given, with no parsing or checks here.
        return experiencesRepository.updateCustomAttributeForCountdownExperience(experience,endDate)
    }

    /*
   * trigger scene api
    */
    fun triggerScene(experience: Experience): MutableLiveData<Resource<List<AylaCollectionTriggerResponse>?>> {
        // The list inside the Resource may be null, and callers have to handle that case.
        return experiencesRepository.triggerScene(experience)
    }

}
