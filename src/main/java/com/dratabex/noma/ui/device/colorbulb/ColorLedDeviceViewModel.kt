/*
 * Drives a bulb screen. It listens to an AylaDevice, copies the device's brightness, color_temp,
 * mode and power properties into observable fields, and sends user changes back through
 * ColorLedDeviceRepository. initialize must run first: it builds the temperature presets,
 * registers the listener and does a full refresh, and removeListener undoes the registration.
 * Device callbacks and onError all end in onDeviceChange, which stores the device in the
 * repository before reading properties through it. Clicks and refreshes reach the screen as
 * integer codes on triggerClickEvent, while the experience calls pass straight to
 * ExperienceRepository.
 */
package com.dratabex.noma.ui.device.colorbulb

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.change.PropertyChange
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionTriggerResponse
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.BulbTemperature
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.ColorLedDeviceRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.Event
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.SDKInteractorNew
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonDeviceViewModel
import com.dratabex.noma.util.DeviceUtil
import javax.inject.Inject

/**
 * Implements DeviceChangeListener so that the SDK calls deviceChanged, deviceError and
 * deviceLanStateChanged on this instance once initialize has registered it.
 */
class ColorLedDeviceViewModel @Inject constructor(
    private val colorLedDeviceRepository: ColorLedDeviceRepository,
    private val resourceManager: ResourceManager,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents,
    private val experiencesRepository: ExperienceRepository,
    val securityRepository: SecurityRepository,
    val sdkInteractor: SDKInteractorNew

) : CommonDeviceViewModel(), AylaDevice.DeviceChangeListener {

    var emptyExperiences = false
    /**
     * Holds the last color_temp read in onDeviceChange. It stays null until the device reports a
     * value and keeps its old value when a later read returns null.
     */
    var temperature: Int? = null
    val viewEnabled = ObservableBoolean(true)

    val powerOn = ObservableBoolean()
    val dimmerBrightness = MutableLiveData<Int>()
    val temperatureMode = ObservableField<String>()
    /**
     * Replaced once by initialize, then changed in place by handleSelectedItem, which rewrites
     * each preset's mode and isSelected.
     */
    var temperatureColorList: List<BulbTemperature> = mutableListOf()
    val offline = ObservableBoolean(true)

    /**
     * Starts true and is only ever cleared, by checkExpAccess when the current permission status
     * is USE. Nothing here sets it back to true.
     */
    val isMember = ObservableBoolean(true)

    /**
     * Carries a code from the companion object, or a raw view id for the experiences buttons.
     */
    val triggerClickEvent = MutableLiveData<Event<Int>>()
    val emptyExperiencesVisibility = ObservableBoolean(false)

    val isBusy = MutableLiveData(false)
    val isCountDownFinished = MutableLiveData(false)


    fun initialize(device: AylaDevice) {
        // The list must exist before onDeviceChange below, because handleSelectedItem reads it
        // and, for 5M devices, indexes element 0.
        temperatureColorList = if (DeviceUtil.is5mOemDevice(device)) {
            set5MDeviceTempList()
        } else setupTempColorList()

        // Registered before the first refresh so later changes are not missed. Call removeListener
        // with the same device to stop the callbacks.
        device.addListener(this)

        // With no change argument, every property group is read once.
        onDeviceChange(device)
        checkExpAccess()

    }

    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    private fun checkExpAccess() {
        if (securityRepository.currentPermissionStatus.value == PermissionStatus.USE) {
            isMember.set(false)
        }
    }


    fun getExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences(true, true)
    }

    fun updateCountDown(experience: Experience,countdown: CountDown): MutableLiveData<Event<Resource<AylaCollection>>>{
        return experiencesRepository.updateCountDownTrigger(experience,countdown)
    }
    fun updateCustomAttribute(experience: Experience, endDate:String): MutableLiveData<Event<Resource<AylaCollection>>>{
        return experiencesRepository.updateCustomAttributeForCountdownExperience(experience, endDate)
    }

    fun triggerScene(experience: Experience): MutableLiveData<Resource<List<AylaCollectionTriggerResponse>?>> {
        return experiencesRepository.triggerScene(experience)
    }


    // A null change refreshes brightness, temperature/mode and power from the device.
    private fun onDeviceChange(device: AylaDevice, change: Change? = null) {
        // offline starts true and follows the device's online state here and in deviceChanged.
        offline.set(!device.isOnline)
        // Set before any getDeviceProperty call below, so those reads refer to this device.
        colorLedDeviceRepository.device = device

        // Changes are matched by substring on toString(). The three blocks below are independent,
        // so one change whose text names several properties updates each of them.
        if (change?.type == Change.ChangeType.Property) {

            val sUnCastChange: PropertyChange<Any> = change as PropertyChange<Any>
            Log.d(getTAG(this), "onDeviceChange Called From Outside Queue")

            if (sUnCastChange.toString().contains("brightness") && sUnCastChange.toString()
                    .contains("changedValue") && sUnCastChange.toString().contains(
                    "value"
                )
            ) {
                val brightProperty = colorLedDeviceRepository.getDeviceProperty("brightness")
                if (brightProperty != null) {
                    // A value that is not an Int throws here. Unlike the mode block, this cast is
                    // not inside a try.
                    val brightness = brightProperty as Int
                    dimmerBrightness.value = brightness
                }
            }

            // && binds tighter than ||, so any text containing color_temp qualifies, while text
            // containing only mode also needs changedValue and value.
            if (sUnCastChange.toString().contains("color_temp") || sUnCastChange.toString()
                    .contains("mode") && sUnCastChange.toString().contains("changedValue") && sUnCastChange.toString()
                    .contains("value")
            ) {
                val whiteTempProperty = colorLedDeviceRepository.getDeviceProperty("color_temp")
                if (whiteTempProperty != null) {
                    // Assigned before handleSelectedItem so the selection uses the fresh value.
                    temperature = whiteTempProperty as Int
                }

                val modeProperty = colorLedDeviceRepository.getDeviceProperty("mode")
                if (modeProperty != null) {
                    // The try covers the String cast, the selection update and the event. A
                    // failure is logged, and the power block below still runs.
                    try {
                        temperatureMode.set(modeProperty as String)
                        handleSelectedItem(device, temperature)
                        // Tells the screen to redraw the preset list after the isSelected flags
                        // change. LiveData's value setter must run on the main thread.
                        triggerClickEvent.value = Event(UPDATE_WHITE_TEMP_LIST)
                    } catch (e: Exception) {
                        Log.e("TAG", "onDeviceChange: ${e.message}")
                    }
                }

            }

            if (sUnCastChange.toString().contains("power") && sUnCastChange.toString()
                    .contains("changedValue") && sUnCastChange.toString().contains(
                    "value"
                )
            ) {
                val propertyValueByName = colorLedDeviceRepository.getDeviceProperty("power")
                propertyValueByName?.let {
                    // getBooleanByIntValue turns the Int property into the on/off flag.
                    powerOn.set(colorLedDeviceRepository.getBooleanByIntValue(it as Int))
                }
            }
        } else {

            // Same substring tests as the property branch, but a null change passes every test,
            // which gives the full refresh.
            if (change == null || change.toString().contains("brightness") && change.toString()
                    .contains("changedValue") && change.toString().contains("value")
            ) {
                val brightProperty = colorLedDeviceRepository.getDeviceProperty("brightness")

                if (brightProperty != null) {
                    val brightness = brightProperty as Int
                    dimmerBrightness.value = brightness
                }
            }

            if (change == null || change.toString().contains("color_temp") || change.toString()
                    .contains("mode") && change.toString().contains("changedValue") && change.toString()
                    .contains("value")
            ) {
                val whiteTempProperty = colorLedDeviceRepository.getDeviceProperty("color_temp")
                // Leaves temperature unchanged when the property is absent.
                whiteTempProperty?.let { whiteTemp -> temperature = whiteTemp as Int }

                val modeProperty = colorLedDeviceRepository.getDeviceProperty("mode")
                if (modeProperty != null) {
                    try {
                        temperatureMode.set(modeProperty as String)
                        handleSelectedItem(device, temperature)
                        triggerClickEvent.value = Event(UPDATE_WHITE_TEMP_LIST)
                    } catch (e: Exception) {
                        Log.e("TAG", "onDeviceChange: ${e.message}")
                    }
                }

            }

            if (change == null || change.toString().contains("power") && change.toString()
                    .contains("changedValue") && change.toString().contains("value")
            ) {
                val uNonPowerStatus = colorLedDeviceRepository.getDeviceProperty("power")
                if (uNonPowerStatus != null) {
                    powerOn.set(
                        colorLedDeviceRepository.getBooleanByIntValue(uNonPowerStatus as Int)
                    )
                }
            }
        }
    }

    /**
     * 5M devices have one preset, selected exactly when mode is white, and the temperature is
     * ignored. For other devices the mode is copied onto every preset, and when temperature is
     * known only the white-mode preset with an equal temperature is selected. For example, mode
     * white with temperature 40 selects the preset holding 40 and clears the rest, while a null
     * temperature leaves every flag as it was.
     */
    private fun handleSelectedItem(device: AylaDevice, temperature: Int?) {
        if (DeviceUtil.is5mOemDevice(device)) {
            val bulbTemperature = temperatureColorList[0]
            // If the mode field is empty, get() returns null and toString() gives the text null,
            // which never equals white.
            bulbTemperature.mode = temperatureMode.get().toString()
            bulbTemperature.isSelected = bulbTemperature.mode == "white"
        } else {
            for (bulbTemperature in temperatureColorList) {
                bulbTemperature.mode = temperatureMode.get().toString()

                if (temperature != null) {
                    bulbTemperature.isSelected =
                        bulbTemperature.mode == "white" && bulbTemperature.temperature == temperature
                }
            }
        }
    }


    /**
     * Flips powerOn locally before sending, so the screen shows the requested state at once. A
     * later power change read in onDeviceChange overwrites it.
     */
    fun powerOnOffProperty(): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        powerOn.set(powerOn.get().not())
        return colorLedDeviceRepository.powerOnOffProperty(powerOn.get())
    }

    fun adjustDimmerBrightness(): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>????? {
        // Reads the level from dimmerBrightness at call time, so the field must be set before this
        // call.
        return colorLedDeviceRepository.adjustDimmerBrightness(getDimmerProperties())
    }

    /**
     * Sends the same level under both brightness and color_bright. For example, level 70 gives
     * [(brightness,70),(color_bright,70)], and a null level gives an empty list.
     */
    private fun getDimmerProperties(): ArrayList<Pair<String, Any?>> {
        AylaLog.d("Flickering ", "Brightness Requested =  ${dimmerBrightness.value.toString()}")
        return arrayListOf<Pair<String, Any?>>().also {
            val brightness = dimmerBrightness.value
            brightness?.let { level ->
                it.add(Pair("brightness", level))
                it.add(Pair("color_bright", level))
            }
        }
    }

    fun changeColorTemperature(
        mode: String,
        colorTemperature: Int?
    ): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {

        return colorLedDeviceRepository.updateColorTemp(
            getColorTempProperties(mode, colorTemperature)
        )!!
    }

    /**
     * color_temp is added only when given, and mode always comes last. For example, ("white", 40)
     * gives [(color_temp,40),(mode,white)], while ("white", null) gives only [(mode,white)].
     */
    private fun getColorTempProperties(
        mode: String,
        colorTemperature: Int? = null
    ): ArrayList<Pair<String, Any?>> {
        return arrayListOf<Pair<String, Any?>>().also {
            colorTemperature?.let { colorTemp -> it.add(Pair("color_temp", colorTemp.toInt())) }
            it.add(Pair("mode", mode))
        }

    }


    /**
     * The full refresh through onDeviceChange runs only if the repository invokes the callback,
     * and it then uses the device that the callback supplies.
     */
    override fun deviceError(device: AylaDevice, error: AylaError?) {
        AylaLog.e(
            getTAG(this),
            "FLICKER 1. DEVICE-ERROR deviceError called in ${getTAG(this)} with error type= ${error?.errorType} and error = ${error?.message}"
        )
        colorLedDeviceRepository.processDeviceError(device, error) {
            AylaLog.e(
                getTAG(this),
                "FLICKER 2. DEVICE-ERROR deviceError called in ${getTAG(this)} with error type= ${error?.errorType} and error = ${error?.message}"
            )
            onDeviceChange(it)
        }
    }


    /**
     * Refreshes from the device the repository currently holds, which onDeviceChange and
     * deviceChanged keep up to date. Does nothing if the repository holds none.
     */
    fun onError() {
        AylaLog.e(getTAG(this), "FLICKER, DEVICE-ERROR onError called in ${getTAG(this)}")
        val device = colorLedDeviceRepository.getDevice()
        device?.let {
            onDeviceChange(
                it
            )
        }

    }

    /**
     * Only logs the error message, or the text null when there is none. The LAN state is not
     * stored.
     */
    override fun deviceLanStateChanged(
        device: AylaDevice,
        lanModeEnabled: Boolean,
        error: AylaError?
    ) {
        Log.d(getTAG(this), error?.message.toString())
    }


    override fun deviceChanged(aylaDevice: AylaDevice?, aylaChange: Change?) {
        AylaLog.e(
            getTAG(this),
            "FLICKER ColorLedDeviceViewModel deviceChanged called change = ${aylaChange?.toString()}"
        )
        // The callback forwards only when both device and change are non-null, so a null change
        // here never causes the full refresh.
        colorLedDeviceRepository.processDeviceChange(aylaDevice, aylaChange) { device, change ->
            if (device != null && change != null) {
                onDeviceChange(device, change)
            }
        }
        // Runs for any non-null device, whether or not the callback forwarded the change.
        aylaDevice?.let {
            offline.set(!it.isOnline)
            colorLedDeviceRepository.device = it
        }
    }


    /**
     * Ids not listed below are ignored.
     */
    override fun onClickEvent(id: Int) {
        when (id) {
            R.id.btnTroubleshoot -> triggerClickEvent.value =
                Event(TROUBLESHOOT)

            // These two ids are passed through as they are rather than mapped to a companion code.
            R.id.btn_add_experiences, R.id.ll_experiences_title_banner -> triggerClickEvent.value =
                Event(id)

            R.id.iv_picker_wheel -> triggerClickEvent.value =
                Event(OPEN_COLOR_PICKER_EVENT)

            R.id.iv_power -> triggerClickEvent.value =
                Event(POWER_PROP)
        }
    }


    /**
     * Three presets for non-5M devices, built from resource colors and strings. handleSelectedItem
     * compares each preset's temperature to the device's color_temp.
     */
    private fun setupTempColorList(): List<BulbTemperature> {
        val temperatureColors = mutableListOf<BulbTemperature>()
        temperatureColors.add(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorOrange),
                resourceManager.getString(R.string.temp_bulb_2k_kelvin),
                0
            )
        )
        temperatureColors.add(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorNeutral),
                resourceManager.getString(R.string.temp_bulb_3k_kelvin),
                40
            )

        )
        temperatureColors.add(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorColdTemp),
                resourceManager.getString(R.string.temp_bulb_5k_kelvin),
                100
            )
        )
        return temperatureColors
    }

    /**
     * A single preset with a null temperature, so handleSelectedItem selects it by mode alone.
     */
    private fun set5MDeviceTempList(): List<BulbTemperature> {
        val temperatureColors = mutableListOf<BulbTemperature>()
        temperatureColors.add(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorNeutral),
                resourceManager.getString(R.string.temp_bulb_3500k_kelvin),
                null
            )
        )
        return temperatureColors
    }

    /**
     * Codes 1 to 4 are the values triggerClickEvent carries besides raw view ids.
     * UPDATE_WHITE_TEMP_LIST comes from onDeviceChange rather than from a click.
     */
    companion object {
        const val TROUBLESHOOT = 4
        const val COLOR_LED_DEVICE_TYPE = "Color Temperature Bulb"
        const val COLOR_LED_DEVICE_SCREEN_NAME = "Color Temperature Bulb Device Properties"
        const val UPDATE_WHITE_TEMP_LIST = 3
        const val OPEN_COLOR_PICKER_EVENT = 2
        const val POWER_PROP = 1
    }

}
