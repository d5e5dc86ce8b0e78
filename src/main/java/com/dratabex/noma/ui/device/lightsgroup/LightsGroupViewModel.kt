/*
 * Drives the screen for a group of lights by keeping one shared set of observable power,
 * brightness and colour-temperature fields in step with the group's devices. initialize stores the
 * devices, registers this object as a change listener on each, then picks a main device and reads
 * its properties into the fields. Device callbacks go through the ColorLedDeviceRepository, which
 * hands changes back to onDeviceChange. Before reading, onDeviceChange points the repository at
 * the device in question. User commands are sent out per device and return a list of LiveData in
 * device order, with null where a device is skipped. Experience calls are passed straight to the
 * ExperienceRepository.
 */
package com.dratabex.noma.ui.device.lightsgroup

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
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonGroupDeviceViewModelForSecurityRepo
import com.dratabex.noma.util.UtilMethods
import javax.inject.Inject

class LightsGroupViewModel @Inject constructor(
    private val colorLedDeviceRepository: ColorLedDeviceRepository,
    private val resourceManager: ResourceManager,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val experiencesRepository: ExperienceRepository,
    securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : CommonGroupDeviceViewModelForSecurityRepo(securityRepository), AylaDevice.DeviceChangeListener {

    var emptyExperiences : Boolean =false
    /**
     * Chosen by groupingPrecedence; null when no device in the group is online.
     */
    var mainDevice: AylaDevice? = null
    /**
     * Last color_temp value read; handleSelectedItem uses it to mark the matching list entry.
     */
    var temperature : Int? =null
    val viewEnabled = ObservableBoolean(true)
    val powerOn = ObservableBoolean()
    val powerOffForEndExpForGroups = ObservableBoolean(false)
    val dimmerBrightness = MutableLiveData<Int>()
    val temperatureMode = ObservableField<String>()
    /**
     * Stays empty until setColorTempList runs, so handleSelectedItem has nothing to update before
     * then.
     */
    var temperatureColorList = mutableListOf<BulbTemperature>()
    var devices = listOf<AylaDevice>()
    val shouldShowOfflineDeviceCountLabel = ObservableBoolean(false)
    var offlineDevicesText = ObservableField<String>("")
    val allOffline = ObservableBoolean(false)
    val emptyExperiencesVisibility = ObservableBoolean(false)
    var offline = ObservableBoolean(false)
    var malFunctionDevice = ObservableBoolean(false)
    val triggerClickEvent = MutableLiveData<Event<Int>>()
    val isCountDownFinished = MutableLiveData(false)
    val isMember = ObservableBoolean(true)


    companion object {
        // Matched case-insensitively against a device's detailFragmentPath in getMasterDevice.
        private const val LIGHT_TEMP_TYPE = "temp"
        private const val LIGHT_COLOR_TYPE = "color"
        // Event codes: UPDATE_WHITE_TEMP_LIST goes through triggerEvent, the others through
        // triggerClickEvent.
        const val UPDATE_WHITE_TEMP_LIST = 3
        const val ADD_EXPERIENCE = 4
        const val LIGHTS_GROUP_DEVICE_SCREEN_NAME = "Bulb Group Properties"
        const val MANAGE_EXPERIENCES = 5
        const val TROUBLESHOOT_LIGHT_GROUP = 6
    }

    /**
     * devices must be assigned before groupingPrecedenceWithAssign, which reads the field to pick
     * the main device.
     */
    fun initialize(devices: List<AylaDevice>) {
        this.devices = devices
        devices.forEach {
            it.addListener(this)
        }
        groupingPrecedenceWithAssign()
    }

    fun setColorTempList(aylaDevice: AylaDevice){
        temperatureColorList = setupTempColorList(aylaDevice)
    }

    /**
     * The onDeviceChange call passes no change, so every property of the main device is read
     * again.
     */
    private fun groupingPrecedenceWithAssign() {
        groupingPrecedence(devices)
        mainDevice?.let {
            onDeviceChange(it)
        }
    }

    /**
     * Detaches this listener from every device in the group, not only the one passed in.
     */
    fun removeListener(device: AylaDevice) {
        devices.forEach { it.removeListener(this) }
    }

    /**
     * Each loop overwrites the result, so the last device whose path contains "color" wins.
     * Failing that, the last one containing "temp" wins, then the first device. An empty list
     * makes first() throw.
     */
    private fun getMasterDevice(): AylaDevice {
        var device: AylaDevice? = null
        devices.forEach {
            val info = deviceInfoRepository.getDeviceInfo(it.oemModel)
            info?.detailFragmentPath?.let { detailPath ->
                if (detailPath.contains(LIGHT_COLOR_TYPE, true))
                    device = it
            }
        }
        if (device == null) {
            devices.forEach {
                val info = deviceInfoRepository.getDeviceInfo(it.oemModel)
                info?.detailFragmentPath?.let { detailPath ->
                    if (detailPath.contains(LIGHT_TEMP_TYPE, true))
                        device = it
                }
            }
        }
        return device ?: devices.first()
    }

    /**
     * change == null means a full refresh: all four properties are read. Otherwise only those
     * named in the change's toString text are read.
     */
    private fun onDeviceChange(device: AylaDevice, change: Change? = null) {
        colorLedDeviceRepository.device = device
        checkOfflineDevices()
        // Property changes are matched by substrings of their toString output. A "color_temp"
        // match alone is enough, while the other names also need "changedValue" and "value" in the
        // text.
        if (change?.type == Change.ChangeType.Property) {
            (change as PropertyChange<*>).let { propertyChange ->
                if (propertyChange.toString().contains("power")
                    && propertyChange.toString()
                        .contains("changedValue")
                    && propertyChange.toString().contains("value")
                ) {
                    colorLedDeviceRepository.getDeviceProperty("power")?.let { value ->
                        powerOn.set(
                            colorLedDeviceRepository.getBooleanByIntValue(
                                value as Int
                            )
                        )
                    }
                }
                if (propertyChange.toString().contains("brightness")
                    && propertyChange.toString()
                        .contains("changedValue")
                    && propertyChange.toString().contains("value")
                ) {
                    colorLedDeviceRepository.getDeviceProperty("brightness")?.let { value ->
                        dimmerBrightness.value = value as Int
                    }
                }
                if (propertyChange.toString().contains("color_temp")
                    || (propertyChange.toString().contains("mode")
                    && propertyChange.toString()
                        .contains("changedValue")
                    && propertyChange.toString().contains("value"))
                ) {
                    // color_temp is read before mode so that handleSelectedItem sees the new
                    // temperature, not the previous one.
                    colorLedDeviceRepository.getDeviceProperty("color_temp")
                        ?.let { value ->
                            temperature = value as Int
                        }
                    colorLedDeviceRepository.getDeviceProperty("mode")
                        ?.let { mode ->
                            try {
                                temperatureMode.set(mode as String)
                                handleSelectedItem(temperature)
                                triggerEvent(UPDATE_WHITE_TEMP_LIST)
                            } catch (ex: Exception) {
                                Log.i("TAG","onDeviceChange: ${ ex.message }")
                            }
                        }
                }
            }

        } else {
            // The same property checks for any non-Property change type, or for a full refresh
            // when change is null.
            if (change == null || (change.toString().contains("power")
                        && change.toString().contains("changedValue")
                        && change.toString().contains("value"))) {
                colorLedDeviceRepository.getDeviceProperty("power")?.let { value ->
                    powerOn.set(colorLedDeviceRepository.getBooleanByIntValue(value as Int))
                }
            }
            if (change == null || (change.toString().contains("brightness")
                        && change.toString().contains("changedValue")
                        && change.toString().contains("value"))) {
                colorLedDeviceRepository.getDeviceProperty("brightness")?.let { value ->
                    dimmerBrightness.value = value as Int
                }
            }
            if (change == null || (change.toString().contains("color_temp")
                        && change.toString().contains("changedValue")
                        && change.toString().contains("value"))) {
                // As above, the temperature is stored first because the mode block below uses it.
                colorLedDeviceRepository.getDeviceProperty("color_temp")?.let { value ->
                    temperature = value as Int
                }
            }
            if (change == null || (change.toString().contains("mode")
                        && change.toString().contains("changedValue")
                        && change.toString().contains("value"))) {
                colorLedDeviceRepository.getDeviceProperty("mode")?.let { value ->
                    try {
                        temperatureMode.set(value as String)
                        handleSelectedItem(temperature)
                        triggerEvent(UPDATE_WHITE_TEMP_LIST)
                    } catch (e: Exception) {
                        Log.i("TAG","onDeviceChange: ${e.message}")
                    }
                }
            }
        }
    }

    /**
     * Every entry gets the current mode, which becomes "null" if none is set. Selection changes
     * only when a temperature is given. For example, with mode "white" and temperature 40, only
     * the entry valued 40 is selected. Any other mode, or "White" in a different case, clears all
     * selections.
     */
    fun handleSelectedItem(temperature: Int?) {
        temperatureColorList.forEach {
            it.mode = temperatureMode.get().toString()
            if (temperature != null) {
                it.isSelected = it.mode.equals("white",false)
                        && it.temperature == temperature
            }
        }
    }

    /**
     * The order is 0, 25, 70, 40, 100 for models outside the four listed checks. Listed models, or
     * a null device, get only 0, 40, 100.
     */
    private fun setupTempColorList(mainDevice: AylaDevice?): MutableList<BulbTemperature> {
        val temperatureList = mutableListOf<BulbTemperature>()
        temperatureList.add(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorOrange),
                resourceManager.getString(R.string.temp_bulb_2k_kelvin),
                0
            )
        )

        mainDevice?.let {
            if (!listOf(UtilMethods.isFlushMount(it.oemModel),
                    UtilMethods.isA19MultiColorBulb(it.oemModel),
                    UtilMethods.isGU10MultiColorBulb(it.oemModel),
                    UtilMethods.isPar20MultiColorBulb(it.oemModel)).any { it } ) {
                temperatureList.add(
                    BulbTemperature(
                        resourceManager.getResColor(R.color.colorYellow),
                        resourceManager.getString(R.string.temp_bulb_2700k_kelvin),
                        25
                    )
                )
                temperatureList.add(
                    BulbTemperature(
                        resourceManager.getResColor(R.color.colorSoftCold),
                        resourceManager.getString(R.string.temp_bulb_4k_kelvin),
                        70
                    )
                )
            }
        }

        temperatureList.add(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorNeutral),
                resourceManager.getString(R.string.temp_bulb_3k_kelvin),
                40
            )
        )

        temperatureList.add(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorColdTemp),
                resourceManager.getString(R.string.temp_bulb_5k_kelvin),
                100
            )
        )
        return temperatureList
    }

    /**
     * color_temp comes first and only when given, and mode is always last. For example, ("white",
     * 40) gives [color_temp=40, mode=white] and ("color", null) gives [mode=color].
     */
    private fun getColorTempProperties(
        mode: String,
        colorTemperature: Int? = null
    ): ArrayList<Pair<String, Any?>> {
        val list = ArrayList<Pair<String, Any?>>()
        colorTemperature?.let {
            list.add(
                Pair(
                    "color_temp",
                    colorTemperature.toInt()
                )
            )
        }
        list.add(
            Pair(
                "mode",
                mode
            )
        )
        return list
    }

    /**
     * A command is sent only to devices whose power state (value 1 means on) matches what powerOn
     * shows. With powerOn true, a device at 1 is switched off, and a device already at 0 yields
     * null. A device with no power property counts as off. The target is powerState if given, else
     * the opposite of powerOn.
     */
    fun powerOnOffProperty(powerState: Boolean? = null): List<MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>?> {
        return devices.map { device ->
            device.getProperty("power").let { property ->
                if (((property?.value == 1) == powerOn.get())) {
                    colorLedDeviceRepository.powerOnOffProperty(
                        powerState ?: !powerOn.get(),
                        device
                    )
                } else null
            }
        }
    }

    /**
     * Only online devices get the command; the others yield null. Connection status is compared by
     * its string form.
     */
    fun adjustDimmerBrightness(): List<MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>?> {
        return devices.map {
            if (it.connectionStatus.toString() == AylaDevice.ConnectionStatus.Online.toString()) {
                colorLedDeviceRepository.adjustDimmerBrightness(
                    getDimmerProperties(),
                    it
                )
            } else null
        }
    }

    /**
     * Unlike the power and brightness commands, this one goes to every device whatever its
     * connection state.
     */
    fun changeColorTemperature(
        mode: String,
        colorTemperature: Int?
    ): List<MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>?> {
        return devices.map {
            colorLedDeviceRepository.changeColorTemp(
                getColorTempProperties(mode, colorTemperature),
                it
            )
        }
    }

    /**
     * brightness and color_bright both carry the same dimmer value. If none is set, the list is
     * empty.
     */
    private fun getDimmerProperties(): ArrayList<Pair<String, Any?>> {
        val list = ArrayList<Pair<String, Any?>>()
        dimmerBrightness.value?.let {
            list.add(
                Pair(
                    "brightness",
                    it
                )
            )
            list.add(
                Pair(
                    "color_bright",
                    it
                )
            )
        }
        return list
    }

    /**
     * An empty group counts as on. If a device's power cannot be read as an Int, the catch block
     * yields Log.e's return value in its place, so the group counts as off only when some device
     * reports power 0.
     */
    fun isGroupOn(): Boolean {
        val propValueList: List<Int> = devices.map {
            try {
                it?.getProperty("power")?.value as Int
            } catch (e: Exception) {
                Log.e("TAG","isGroupOn: ${ e.message }")
            }
        }
        return !propValueList.contains(0)
    }

    /**
     * The repository decides whether to call back. When it does, the device it hands back is
     * refreshed in full.
     */
    override fun deviceError(device: AylaDevice, error: AylaError?) {
        AylaLog.e(
            TAG,
            "FLICKER 1. DEVICE-ERROR deviceError called in ${TAG} with error type= ${error?.errorType} and error = ${error?.message}"
        )
        colorLedDeviceRepository.processDeviceError(device, error) {
            AylaLog.e(
                TAG,
                "FLICKER 2. DEVICE-ERROR deviceError called in ${TAG} with error type= ${error?.errorType} and error = ${error?.message}"
            )
            onDeviceChange(it)
        }
    }

    /**
     * Refreshes from whichever device the repository currently holds, if any.
     */
    fun onError() {
        AylaLog.e(TAG, "FLICKER, DEVICE-ERROR onError called in ${TAG}")
        colorLedDeviceRepository.getDevice()?.let {
            onDeviceChange(it)
        }

    }

    override fun deviceLanStateChanged(
        device: AylaDevice?,
        lanModeEnabled: Boolean,
        error: AylaError?
    ) {
        // Only logs. When error is null, the text logged is "null".
        Log.d(TAG, error?.message.toString())
    }

    override fun deviceChanged(aylaDevice: AylaDevice?, aylaChange: Change?) {
        AylaLog.e(
            TAG,
            "FLICKER ColorLedDeviceViewModel deviceChanged called change = ${aylaChange?.toString()}"
        )
        // The callback acts only when both the device and the change are non-null. onDeviceChange
        // receives the device that changed, not mainDevice, so the repository and the fields
        // follow the device that changed most recently.
        colorLedDeviceRepository.processDeviceChange(aylaDevice, aylaChange) { device, change ->
            device?.let { aDevice ->
                change?.let { aChange ->
                    val previousMain = mainDevice
                    onDeviceChange(aDevice, aChange)
                    // Precedence is recomputed after the change is applied, so a newly chosen
                    // mainDevice is then refreshed in full. It also overwrites the allOffline
                    // value just set by checkOfflineDevices.
                    groupingPrecedence(devices)
                    mainDevice?.let { if (it.dsn != previousMain?.dsn) onDeviceChange(it) }
                }
            }
        }
    }

    /**
     * Copies the three offline-status values computed over the whole group into the observable
     * fields.
     */
    private fun checkOfflineDevices() {
        val offlineCount = UtilMethods.checkOfflineDevicesCount(devices, resourceManager)
        shouldShowOfflineDeviceCountLabel.set(offlineCount.isShowOfflineDeviceCountLabel)
        offlineDevicesText.set(offlineCount.offlineDevicesCountText)
        allOffline.set(offlineCount.isAllOffline)
    }

    /**
     * Recounts offline devices at call time rather than reusing the last stored values.
     */
    fun showOfflineDevicesAlert() {
        val offlineCount = UtilMethods.checkOfflineDevicesCount(devices, resourceManager)
        UtilMethods.showOfflineDevicesAlertAndCloudUpdateIfNeeded(offlineCount.offlineDevicesCount, resourceManager)
    }

    /**
     * Only online devices are considered. A power value other than 0 counts as on, so a device
     * with no power property is treated as on. For example, with [A offline, B off, C on], C
     * becomes main; with [B off] alone, B does. Ties go to the first device in list order.
     */
    private fun groupingPrecedence(devices: List<AylaDevice>) {
        val onlineDevices = devices.filter { it.connectionStatus == AylaDevice.ConnectionStatus.Online }
        val onDevices = onlineDevices.filter { it.getProperty("power")?.value != 0 }
        val offDevices = onlineDevices.filter { it.getProperty("power")?.value == 0 }

        mainDevice = when {
            onDevices.isNotEmpty() -> {
                allOffline.set(false)
                onDevices.first()
            }

            offDevices.isNotEmpty() -> {
                allOffline.set(false)
                offDevices.first()
            }

            else -> {
                // Reached only when no device is online. mainDevice becomes null and the group is
                // marked all offline.
                allOffline.set(true)
                null
            }
        }

    }

    fun updateCountDown(
        experience: Experience,
        countdown: CountDown
    ): MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.updateCountDownTrigger(experience,countdown)
    }

    fun updateCustomAttribute(
        experience: Experience,
        endDate: String
    ): MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.updateCustomAttributeForCountdownExperience(experience,endDate)
    }

    fun triggerScene(experience: Experience): MutableLiveData<Resource<List<AylaCollectionTriggerResponse>?>> {
        return experiencesRepository.triggerScene(experience)
    }

    fun getExperiences(): MutableLiveData<Resource<List<Experience>>> {
        // Passes true, while getUnfilteredExperiences relies on the repository's default argument.
        return experiencesRepository.getExperiences(true)
    }

    fun getUnfilteredExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences()
    }

    /**
     * Only these three view ids produce an event. Each is wrapped in an Event, and any other id is
     * ignored.
     */
    override fun onClickEvent(id: Int) {
        when(id){
            R.id.ll_experiences_title_banner -> triggerClickEvent.value = Event(MANAGE_EXPERIENCES)
            R.id.btn_add_experiences -> triggerClickEvent.value = Event(ADD_EXPERIENCE)
            R.id.btnTroubleshoot -> triggerClickEvent.value = Event(TROUBLESHOOT_LIGHT_GROUP)
        }
    }

}
