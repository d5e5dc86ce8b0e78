/*
 * Keeps a water controller dialog's seek bars and limit mode in step with properties read from one
 * AylaDevice. initialize registers this view model as that device's listener and stores
 * subDeviceId, which names the properties read later, and onCleared unregisters it. deviceChanged
 * passes the change text to onDeviceChange, which refreshes the water, duration and switch values
 * whose property names appear in that text. setModeToUI switches between water and time limits by
 * converting one stored value into the other through DIVIDER.
 */
package com.dratabex.noma.ui.device.watercontroller

import android.os.Handler
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.WaterControllerRepository
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.getTAG
import com.dratabex.noma.ui.base.CommonViewModel
import com.dratabex.noma.ui.device.util.WaterControllerLimitTypes
import com.dratabex.noma.util.UtilMethods
import javax.inject.Inject

class WaterControllerDialogViewModel @Inject constructor(
    private val waterControllerRepository: WaterControllerRepository,
    private val resourceManager: ResourceManager,
    private val experiencesRepository: ExperienceRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) :
    CommonViewModel(securityRepository), AylaDevice.DeviceChangeListener {

    companion object {
        /**
         * Converts between time and water values: a duration of 4 becomes a water value of 100,
         * and 260 water becomes 10 because integer division drops the remainder.
         */
        const val DIVIDER=25
    }
    var dialogSeekBarWaterMin = ObservableInt(5)
    var dialogSeekBarWaterMax = ObservableInt(6000)
    var dialogSeekBarTimeMin = ObservableInt(1)
    var dialogSeekBarTimeMax = ObservableInt(240)
    val dialogWaterSeekBarProgress = ObservableInt(5)
    val dialogTimeSeekBarProgress = ObservableInt(1)
    val showWaterLayout = ObservableBoolean(false)
    var durationValueFromServer = ObservableInt(1)
    var waterUsageValueFromServer = ObservableInt(1)
    /**
     * Handler() with no argument binds to the looper of the thread that creates the view model.
     */
    var handler = Handler()
    var limitTypeButtonsControls = ObservableField(WaterControllerLimitTypes.Water)
    var subDeviceId: String = ""

    var hideDialgProgressFromConfig = MutableLiveData<Boolean>()

    private var listenedDevice: AylaDevice? = null


    /**
     * Drops the listener from any earlier device first, so one instance never listens to two
     * devices at once.
     */
    fun initialize(aylaDevice: AylaDevice, deviceId: String) {
        listenedDevice?.removeListener(this)
        aylaDevice.addListener(this)
        listenedDevice = aylaDevice
        subDeviceId = deviceId

    }

    override fun onCleared() {
        listenedDevice?.removeListener(this)
        listenedDevice = null
        super.onCleared()
    }

    /**
     * Water mode overwrites the water value with duration times DIVIDER, and Time mode overwrites
     * the duration with water divided by DIVIDER, so whichever value is not being shown is lost.
     */
    fun setModeToUI(mode: WaterControllerLimitTypes) {
        limitTypeButtonsControls.set(mode)
        when (mode) {
            WaterControllerLimitTypes.Water -> {
                dialogWaterSeekBarProgress.set(durationValueFromServer.get() * DIVIDER)
                waterUsageValueFromServer.set(durationValueFromServer.get() * DIVIDER)
                showWaterLayout.set(true)
            }
            WaterControllerLimitTypes.Time -> {
                showWaterLayout.set(false)
                var timeDurationProgress = waterUsageValueFromServer.get() / DIVIDER
                dialogTimeSeekBarProgress.set(timeDurationProgress)
                durationValueFromServer.set(timeDurationProgress)

            }
            else -> {}
        }
    }


    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        // change.toString() yields "null" for a null change, so this path never takes the
        // refresh-everything branch that a null changes argument triggers.
        if (device != null) onDeviceChange(device, change.toString())
    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        Log.d(this.getTAG(), error?.message.toString())
    }

    override fun deviceLanStateChanged(
        device: AylaDevice?,
        lanModeEnabled: Boolean,
        error: AylaError?
    ) {
        Log.d(this.getTAG(), error?.message.toString())
    }




    fun onDeviceChange(
        device: AylaDevice,
        changes: String? = null
    ) {
        // Points the repository at the changed device before the property reads below.
        waterControllerRepository.device = device

        // A null changes refreshes all three properties. Otherwise, each block runs only if its
        // property name is a case-sensitive substring of the change text.
        if (changes == null || changes.contains(
                UtilMethods.getManualWater(subDeviceId),
                false
            )
        ) {
            val property = UtilMethods.getManualWater(subDeviceId)
            (waterControllerRepository.getDeviceProperty(property) as Int?)?.let {
                // The raw value is divided by 10 for display, so 1200 becomes 120.
                waterUsageValueFromServer.set(it / 10)
                dialogWaterSeekBarProgress.set(it / 10)
            }
        }
        if (changes == null || changes.contains(
                UtilMethods.getManualDuration(subDeviceId),
                false
            )
        ) {
            val property = UtilMethods.getManualDuration(subDeviceId)
            (waterControllerRepository.getDeviceProperty(property) as Int?)?.let {
                durationValueFromServer.set(it)
                dialogTimeSeekBarProgress.set(it)
            }
        }
        if (changes == null || changes.contains(
                UtilMethods.getManualSwitch(subDeviceId),
                false
            )
        ) {
            val property = UtilMethods.getManualSwitch(subDeviceId)
            (waterControllerRepository.getDeviceProperty(property) as Int?)?.let {
                // Only a nonzero switch value signals the dialog. postValue lets this run off the
                // main thread, and a value of zero posts nothing.
                if (it != 0) {
                    hideDialgProgressFromConfig.postValue(true)
                }
            }
        }


    }

}
