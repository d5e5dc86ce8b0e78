/*
 * Backs a dialog that sets a water controller group's manual limit either by water amount or by
 * time. initialize registers the view model as a listener on an Ayla device and records the
 * sub-device id. Later device callbacks reach onDeviceChange, which reads that sub-device's manual
 * water, duration and switch properties into observable fields the dialog binds. setModeToUI
 * converts the current value between the two modes, and onCleared unregisters from every device
 * that was registered.
 */
package com.dratabex.noma.ui.device.watercontrollergroup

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

class WaterControllerGroupDialogViewModel @Inject constructor(
        private val waterControllerRepository: WaterControllerRepository,
        private val resourceManager: ResourceManager,
        private val experiencesRepository: ExperienceRepository,
        val deviceInfoRepository: DeviceInfoRepository,
        securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents,
) : CommonViewModel(securityRepository), AylaDevice.DeviceChangeListener {

    var dialogSeekBarWaterMin = ObservableInt(5)
    var dialogSeekBarWaterMax = ObservableInt(WATER_MAX_LIMIT)
    /**
     * TIME_MIN_LIMIT/TIME_MIN_LIMIT is 5/5, so the time seek bar's minimum is 1.
     */
    var dialogSeekBarTimeMin = ObservableInt(TIME_MIN_LIMIT/TIME_MIN_LIMIT)
    var dialogSeekBarTimeMax = ObservableInt(TIME_MAX_LIMIT)
    val dialogWaterSeekBarProgress = ObservableInt(5) // dialog seekbar water progress
    val dialogTimeSeekBarProgress = ObservableInt(TIME_MIN_LIMIT /TIME_MIN_LIMIT) // dialog seekbar time progress
    val showWaterLayout = ObservableBoolean(false)
        /**
         * Last duration read from the device, also rewritten when switching to time mode.
         */
        var durationValueFromServer = ObservableInt(1)
        var waterUsageValueFromServer = ObservableInt(1)
        /**
         * Receives true once the sub-device's manual switch reads non-zero; nothing here posts
         * false.
         */
        var hideDialgProgressFromGroupConfig: MutableLiveData<Boolean>
        var handler = Handler()
        var limitTypeButtonsControls = ObservableField(WaterControllerLimitTypes.Water)
        var subDeviceId: String = ""
        /**
         * Devices registered in initialize, kept so onCleared can remove this listener from each
         * of them.
         */
        private val listenedDevices = mutableSetOf<AylaDevice>()

        init {
            hideDialgProgressFromGroupConfig = MutableLiveData<Boolean>()
        }


        /**
         * Call before device changes arrive: subDeviceId is part of every property name
         * onDeviceChange looks up.
         */
        fun initialize(aylaDevice: AylaDevice, deviceId: String) {
            listenedDevices.add(aylaDevice)
            aylaDevice.addListener(this)
        subDeviceId = deviceId
    }

    /**
     * Unregistering stops the devices from calling back into a cleared view model and from holding
     * a reference to it.
     */
    override fun onCleared() {
        listenedDevices.forEach { it.removeListener(this) }
        listenedDevices.clear()
        super.onCleared()
    }

    /**
     * Carries the value across modes with DIVIDER: a duration of 4 becomes water 4 * 25 = 100, and
     * water 110 becomes time 110 / 25 = 4, as integer division drops the remainder.
     */
    fun setModeToUI(mode: WaterControllerLimitTypes) {
        limitTypeButtonsControls.set(mode)

        when (mode) {
            WaterControllerLimitTypes.Water -> {
                dialogWaterSeekBarProgress.set(durationValueFromServer.get()* DIVIDER)
                waterUsageValueFromServer.set(durationValueFromServer.get()* DIVIDER)
                showWaterLayout.set(true)
            }
            WaterControllerLimitTypes.Time -> {
                showWaterLayout.set(false)
                dialogTimeSeekBarProgress.set(waterUsageValueFromServer.get()/ DIVIDER)
                durationValueFromServer.set(waterUsageValueFromServer.get()/ DIVIDER)
            }
            else -> {}
        }
    }

    override fun deviceChanged(device: AylaDevice?, change: Change?) {
        // change.toString() turns a null change into the text "null", so this path always filters
        // by property name and never takes the refresh-all case.
        device?.let { onDeviceChange(it, change.toString()) }
    }

    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        Log.d(getTAG(this), error?.message.toString())
    }

    override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
        Log.d(getTAG(this), error?.message.toString())
    }

    /**
     * A null changes refreshes all three properties; otherwise only those whose name occurs in the
     * text are read. Each value is cast with as Int, which throws if the property holds another
     * type.
     */
    fun onDeviceChange(device: AylaDevice, changes: String? = null) {
        waterControllerRepository.device = device

            val prop = UtilMethods.getManualWater(subDeviceId)
            if(changes == null || changes.contains(prop)) {
                waterControllerRepository.getDeviceProperty(UtilMethods.getManualWater(subDeviceId))
                        ?.let {
                            waterUsageValueFromServer.set(UtilMethods.waterDeviceBy10(it as Int))
                            dialogWaterSeekBarProgress.set(UtilMethods.waterDeviceBy10(it))
                        }
            }
            if(changes == null || changes.contains(UtilMethods.getManualDuration(subDeviceId))) {
                waterControllerRepository.getDeviceProperty(UtilMethods.getManualDuration(subDeviceId))
                        ?.let {
                            durationValueFromServer.set(it as Int)
                            dialogTimeSeekBarProgress.set(it)
                        }
            }
            if(changes == null || changes.contains(UtilMethods.getManualSwitch(subDeviceId))) {
                waterControllerRepository.getDeviceProperty(UtilMethods.getManualSwitch(subDeviceId))
                        ?.let {
                            // Only a non-zero switch value matters; postValue lets the update come
                            // from any thread.
                            if (it as Int != 0) {
                                hideDialgProgressFromGroupConfig.postValue(true)
                            }
                        }
            }
        }

        /**
         * WATER_MAX_LIMIT / DIVIDER = 6000 / 25 = 240, equal to TIME_MAX_LIMIT, so the top of one
         * seek bar converts to the top of the other.
         */
        companion object {
            const val WATER_MIN_LIMIT = 25
            const val WATER_MAX_LIMIT = 6000
            const val TIME_MIN_LIMIT = 5
            const val TIME_MAX_LIMIT = 240
            const val DIVIDER = 25
        }
}
