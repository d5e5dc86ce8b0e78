/*
 * Drives a screen that controls a group of ceiling fans as one. initialize stores the device list,
 * registers this object as a change listener on each device and picks a main device;
 * onDeviceChange then copies that device's properties into the observable fields the layout binds
 * to. Any device change re-runs the selection and a full refresh, because deviceChanged passes no
 * change names. User actions go the other way through the repositories: fan power, speed and
 * direction writes take the whole device list, while light writes and property reads take no list.
 * The inherited powerOn flag is read by both directions, so each write path checks or flips it
 * first.
 */
package com.dratabex.noma.ui.device.ceilingfangroup

import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionTriggerResponse
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.BulbTemperature
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.CeilingFanRepository
import com.dratabex.core.repository.ColorLedDeviceRepository
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.Event
import com.dratabex.core.util.PermissionStatus
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonViewModel
import com.dratabex.noma.ui.device.util.DirectionCeling
import com.dratabex.noma.ui.device.util.MethodHelper
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.util.UtilMethods
import javax.inject.Inject

/**
 * Also acts as an AylaDevice.DeviceChangeListener. It must get its devices through initialize
 * before any other call, since devices starts empty and mainDevice starts null.
 */
class CeilingFanMainGroupViewModel @Inject constructor(
    securityRepository: SecurityRepository,
    private val colorLedDeviceRepository: ColorLedDeviceRepository,
    private val experiencesRepository: ExperienceRepository,
    private val resourceManager: ResourceManager,
    private val ceilingFanRepository: CeilingFanRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents,
    var deviceInfoRepository: DeviceInfoRepository
) : CommonViewModel(securityRepository), AylaDevice.DeviceChangeListener {

    val sekBarProgress: ObservableInt = ObservableInt()
    val sekBarProgressLight: ObservableInt = ObservableInt()
    /**
     * Fan speed reaches the UI here from onDeviceChange; the slider value and its text are set
     * together so they stay in step.
     */
    fun setSeekbarProgressToUI(progress: Int) {
        sekBarProgress.set(progress)
        sekBarProgressText.set(progress.toString())
        Log.d("sekBarProgressText", "${sekBarProgressText.get()}")
        Log.d("sekBarProgress", "${sekBarProgress.get()}")
    }

    /**
     * Recomputed from zero by checkOfflineDevicesCount on each refresh; the offline, malfunction
     * and online counts always add up to totalDevicesCount.
     */
    var offlineDevicesCount: Int = 0
    var onlineDevicesCount: Int = 0
    var malfunctionDevicesCount: Int = 0
    var totalDevicesCount: Int = 0
    /**
     * Shares sekBarProgressText with the fan-speed setter, so the text shows whichever of the two
     * ran last; in a full refresh that is the light rating.
     */
    fun setSeekbarProgressToUILight(progress: Int) {
        sekBarProgressLight.set(progress)
        sekBarProgressText.set(progress.toString())
        Log.d("sekBarProgressText", "${sekBarProgressText.get()}")
        Log.d("sekBarProgressLight", "${sekBarProgressLight.get()}")
    }

    val CFRoom = MutableLiveData<Room>()
    var devices: List<AylaDevice> = emptyList()
    private var temperature: Int? = null
    var temperatureColorList: MutableList<BulbTemperature> = ArrayList()
    var emptyExperiences = false
    val temperatureMode = ObservableField<String>()
    var deviceIsOffline = ObservableBoolean(false)
    var offlineDevicesText = ObservableField<String>()
    var shouldShowOfflineDeviceCountLabel = ObservableBoolean()
    val sekBarProgressText = ObservableField("")
    var malFunctionDevice = ObservableBoolean(false)
    var ceilingFanLight = ObservableField(false)
    val triggerClickEvent = MutableLiveData<Event<Int>>()

    /**
     * Picks the toast wording from the sum of offline and malfunctioning devices: no message at
     * zero, singular strings at one, plural strings above one. Any offline device selects the "not
     * responding" wording even when malfunctioning devices are also counted. For example, 0
     * offline and 2 malfunctioning gives devices_not_connected formatted with 2.
     */
    fun showOfflineDevicesAlertAndCloudUpdateIfNeeded() {
        when (offlineDevicesCount + malfunctionDevicesCount) {
            0 -> Log.i("TAG", "showOfflineDevicesAlertIfNeeded: not required ")
            1 -> {
                when {
                    offlineDevicesCount > 0 -> MethodHelper().showCustomToast(
                            resourceManager,
                            String.format(
                                    resourceManager.getString(R.string.device_not_responding),
                                    (offlineDevicesCount + malfunctionDevicesCount)
                            )
                    )
                    else -> MethodHelper().showCustomToast(
                            resourceManager,
                            String.format(
                                    resourceManager.getString(R.string.device_not_connected),
                                    (offlineDevicesCount + malfunctionDevicesCount)
                            )
                    )
                }
            }
            else -> when {
                offlineDevicesCount > 0 -> MethodHelper().showCustomToast(resourceManager, String.format(resourceManager.getString(R.string.devices_not_responding), (offlineDevicesCount + malfunctionDevicesCount)))
                else -> MethodHelper().showCustomToast(resourceManager, String.format(resourceManager.getString(R.string.devices_not_connected), (offlineDevicesCount + malfunctionDevicesCount)))
            }
        }
    }

    /**
     * Fan speed slider bounds are 1 to 6; the light slider below uses 10 to 100.
     */
    var seekBarMin = ObservableInt(1)
    var opacityTemp = ObservableFloat()
    var seekBarMax = ObservableInt(6)
    var seekBarFanLightMin = ObservableInt(10)
    var seekBarFanLightMax = ObservableInt(100)
    val isMalfunctioning = ObservableBoolean()
    val waterTankStatus = ObservableBoolean()
    val onItemClick = MutableLiveData<Event<Int>>()
    var showLight = ObservableBoolean()
    val emptyExperiencesVisibility = ObservableBoolean(false)
    var ceilingFanModeEnum = ObservableField<DirectionCeling>()
    val onChangeProperty = MutableLiveData<Event<PropertyChangeACHisense>>()
    val isMember = ObservableBoolean(true)
    val showForwardLayout = ObservableBoolean(true)
    val showReverseLayout = ObservableBoolean(false)
    val allDehumsMalfunction = ObservableBoolean(false)
    var ceilingfanRoom = MutableLiveData<Room>()
    val allMalfunctionAndOffline = ObservableBoolean(false)
    val allOffline = ObservableBoolean(false)

    fun getExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences(true, true)
    }

    var tempValue: Int = 0

    /**
     * tempValue is stored even while power is off, but the speed is sent to the devices only when
     * powerOn is set. The light setter below writes the same field, so it holds the last value
     * from either slider.
     */
    fun setSeekBarProgresstoServer(tempValue: Int) {
        Log.e("setSeekBarProgress-- ", "Progress " + tempValue)
        this.tempValue = tempValue
        if (powerOn.get()) {
            FanSpeedProperty(tempValue)
        }
    }

    fun setSeekBarProgresstoServerLight(tempValue: Int) {
        Log.e("setSeekBarProgress-- ", "Progress " + tempValue)
        this.tempValue = tempValue
        if (powerOn.get()) {
            FanLightProperty(tempValue)
        }
    }

    /**
     * Clears the list first, so each call leaves five entries.
     */
    fun fillColor() {
        // handleSelectedItem indexes this list, so it must be filled before onDeviceChange reads a
        // mode.
        temperatureColorList.clear()
        temperatureColorList.addAll(
            setupTempColorList()
        )
    }

    fun updateCountDown(
        experience: Experience,
        countdown: CountDown
    ): MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.updateCountDownTrigger(experience, countdown)
    }

    fun updateCustomAttribute(
        experience: Experience,
        endDate: String
    ): MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.updateCustomAttributeForCountdownExperience(
            experience,
            endDate
        )
    }

    val isCountDownFinished = MutableLiveData(false)

    /**
     * Does not write the device itself; it posts a light_control change of 1 or 0 for the observer
     * to apply. It needs mainDevice, which groupingPrecedence sets only when at least one device
     * is online.
     */
    fun onLightAction(checked: Boolean, view: View) {
        onChangeProperty.value = Event(
            PropertyChangeACHisense(
                if (checked) 1 else 0,
                mainDevice!!, "light_control"
            )
        )
    }

    fun triggerScene(experience: Experience): MutableLiveData<Resource<List<AylaCollectionTriggerResponse>?>> {
        return experiencesRepository.triggerScene(experience)
    }


    /**
     * The direction is written to all devices regardless of power; the per-device change events
     * are posted only when powerOn is set.
     */
    fun setModeToServer(mode: DirectionCeling) {
        // Forward maps to 1 and any other mode to 0, the inverse of the mapping in setDirection.
        val direction = if (mode == DirectionCeling.Forward) 1 else 0
        ceilingFanRepository.ceilingFanDirectionProperty(direction, devices)

        if (powerOn.get()) {
            this.devices?.forEach {
                onChangeProperty.value =
                    Event(PropertyChangeACHisense(direction, it, "fan_direction"))
            }
        }
    }

    /**
     * Looks only at the device the repository currently holds, not at the group; a null device
     * counts as online.
     */
    private fun checkOfflineStatus() {
        val device = ceilingFanRepository.getDevice()
        if (device?.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
            deviceIsOffline.set(true)
        } else {
            deviceIsOffline.set(false)
        }
    }

    /**
     * Needs temperatureColorList filled; on an empty list the index below throws, and the catch in
     * onDeviceChange logs it.
     */
    private fun handleSelectedItem(device: AylaDevice, temperature: Int?) {
        val oemModel = device.oemModel
        // For ceiling fans only the first entry is updated, and it is selected exactly when the
        // mode is white.
        if (UtilMethods.isCeilingFan(oemModel)) {
            temperatureColorList[0].mode = temperatureMode.get().toString()
            temperatureColorList[0].isSelected = temperatureColorList[0].mode.equals("white")
        } else {
            for (item: BulbTemperature in temperatureColorList) {
                item.mode = temperatureMode.get().toString()
                // With no temperature the selection flags keep their previous values; otherwise an
                // entry is selected only when the mode is white and its temperature equals the
                // given one.
                if (temperature != null) {
                    item.isSelected =
                        item.mode.equals("white") && item.temperature == temperature
                }
            }
        }
    }

    /**
     * Builds five entries with an empty mode, one per colour resource, numbered 1 to 5 in the
     * order yellow, white and three blues.
     */
    fun setupTempColorList(): List<BulbTemperature> {
        val list = mutableListOf<BulbTemperature>()
        list.add(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorCFyellow),
                "",
                1
            )
        )
        list.add(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorCFwhite),
                "",
                2
            )
        )
        list.add(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorCFblue1),
                "",
                3
            )
        )
        list.add(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorCFblue2),
                "",
                4
            )
        )
        list.add(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorCFblue3),
                "",
                5
            )
        )
        return list
    }

    /**
     * The colour temperature pair is added only when given and always comes before mode. For
     * example ("white", 3) yields [color_temp=3, mode=white], while ("color", null) yields only
     * [mode=color].
     */
    private fun getColorTempProperties(mode: String, colorTemperature: Int? = null): ArrayList<Pair<String, Any?>> {
        val propertiesList = ArrayList<Pair<String, Any?>>()
        colorTemperature?.let {
            propertiesList.add(Pair("color_temp", it))
        }
        propertiesList.add(Pair("mode", mode))
        return propertiesList
    }
    fun changeColorTemperature(mode: String, colorTemperature: Int?): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        val propertiesList: ArrayList<Pair<String, Any?>> = getColorTempProperties(mode, colorTemperature)
        return colorLedDeviceRepository.changeColorTemp(propertiesList)
    }

    /**
     * A null changes string means a full refresh in which every property below is re-read;
     * otherwise each block runs only when its property name appears as a substring of changes.
     */
    fun onDeviceChange(device: AylaDevice?, changes: String? = null) {
        Log.i("TAG", "deviceChanged: $changes")
        // Runs before the repository device is replaced, so it reflects the device the repository
        // held before this call.
        checkOfflineStatus()
        ceilingFanRepository.device = device
        // The mode comes from the colour LED repository. A failed String cast or a missing list
        // entry is caught and logged, and the refresh continues.
        colorLedDeviceRepository.getDeviceProperty("mode")?.
            let {
                try {
                    temperatureMode.set(it as String)
                    device?.let {
                        handleSelectedItem(it, temperature)
                    }
                    triggerClickEvent.value = Event(UPDATE_WHITE_TEMP_LIST)
                } catch (e: Exception) {
                    Log.e("TAG", "onDeviceChange: ${e.message}")
                }
            }

        // This light_control read always runs, and the block below may then overwrite powerOn;
        // without showLight, a full refresh ends with powerOn taken from fan_control.
        if (changes == null || changes.contains("light_control")) {
            ceilingFanRepository.getDeviceProperty("light_control")?.let {
                powerOn.set(ceilingFanRepository.getBooleanByIntValue(it as Int))
            }
        }

        if (showLight.get()) {
            if (changes == null || changes.contains("light_control")) {
                ceilingFanRepository.getDeviceProperty("light_control")?.let {
                    powerOn.set(ceilingFanRepository.getBooleanByIntValue(it as Int))
                }
            }
        } else {
            if (changes == null || changes.contains("fan_control")) {
                ceilingFanRepository.getDeviceProperty("fan_control")?.let {
                    powerOn.set(ceilingFanRepository.getBooleanByIntValue(it as Int))
                }
            }
        }
        // Property values are cast to Int outside any try, so a value of another type throws here.
        if (changes == null || changes.contains("fan_speed")) {
            ceilingFanRepository.getDeviceProperty("fan_speed")?.let {
                setSeekbarProgressToUI(it as Int)
            }
        }

        if (changes == null || changes.contains("light_rating")) {
            ceilingFanRepository.getDeviceProperty("light_rating")?.let {
                setSeekbarProgressToUILight(it as Int)
            }
        }

        if (changes == null || changes.contains("fan_direction")) {
            ceilingFanRepository.getDeviceProperty("fan_direction")?.let {
                setDirection(it)
            }
        }
        checkExpAccess()
        checkOfflineDevicesCount()
    }

    /**
     * Each device counts once: offline first, then malfunctioning, otherwise online. For three
     * devices with one offline and one malfunctioning, the text is formatted with 2 and 3 and the
     * label flag becomes false.
     */
    private fun checkOfflineDevicesCount() {
        offlineDevicesCount = 0
        onlineDevicesCount = 0
        malfunctionDevicesCount = 0
        totalDevicesCount = devices.size

        for (device in devices) {
            if (device.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                offlineDevicesCount++

            } else if (UtilMethods.isMalfunctionDevice(device)) {
                malfunctionDevicesCount++
            } else {
                onlineDevicesCount++
            }
        }

        // True only when every device is online, which includes an empty device list.
        shouldShowOfflineDeviceCountLabel.set(
                if (totalDevicesCount == onlineDevicesCount) true
                else false
        )

        offlineDevicesText.set(
                String.format(
                        resourceManager.getString(R.string.offline_devices_count_text),
                        (offlineDevicesCount + malfunctionDevicesCount),
                        totalDevicesCount
                )
        )
    }

    /**
     * 1 gives Forward; 0, null or any other value gives Reverse. Both the enum field and the two
     * layout flags are updated.
     */
    private fun setDirection(value: Any?) {
        try {
            val celing = when (value) {
                1 -> DirectionCeling.Forward
                0 -> DirectionCeling.Reverse
                else -> DirectionCeling.Reverse
            }
            ceilingFanModeEnum.set(celing)
            setModeToUI(celing)
        } catch (e: Exception) {
            Log.i("TAG", "onDeviceChange: ${e.message}")
        }
    }

    fun setModeToUI(mode: DirectionCeling) {
        when (mode) {
            DirectionCeling.Forward -> {
                showForwardLayout.set(true)
                showReverseLayout.set(false)
            }
            DirectionCeling.Reverse -> {
                showReverseLayout.set(true)
                showForwardLayout.set(false)
            }
            else -> {
            }
        }
    }

    /**
     * Only ever sets isMember to false; nothing in this class sets it back to true.
     */
    private fun checkExpAccess() {
        // A user with USE permission is not treated as a member
        if (securityRepository.currentPermissionStatus.value == PermissionStatus.USE) {
            isMember.set(false)
        }
    }

    /**
     * Flips powerOn before sending, so the repository receives the new state. Without showLight
     * the fan command goes to the whole device list; otherwise the light command is sent with no
     * list. Returns whatever the repository call returns.
     */
    fun powerOnOffProperty(): Any? {
        val mDP: Any?
        if (!showLight.get()) {
            powerOn.set(powerOn.get().not())
            mDP = ceilingFanRepository.powerOnOffProperty(powerOn.get(), devices)
        } else {
            powerOn.set(powerOn.get().not())
            mDP = ceilingFanRepository.powerOnOffLightProperty(powerOn.get())
        }
        return mDP
    }

    /**
     * Both branches send the light command with the flipped powerOn state; the repository result
     * must be non-null or the !! throws.
     */
    fun powerOnOffPropertyLight(): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        val liveData: MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>
        if (!showLight.get()) {
            powerOn.set(powerOn.get().not())
            liveData = ceilingFanRepository.powerOnOffLightProperty(powerOn.get())!!
        } else {
            powerOn.set(powerOn.get().not())
            liveData = ceilingFanRepository.powerOnOffLightProperty(powerOn.get())!!
        }
        return liveData
    }

    fun FanSpeedProperty(state: Int) {
        ceilingFanRepository.ceilingFanSpeedProperty(state, devices)
    }

    fun FanLightProperty(state: Int) {
        ceilingFanRepository.ceilingFanLightProperty(state)
    }

    /**
     * The experiences banner posts UPDATE_WHITE_TEMP_LIST and the add button posts 2 on
     * triggerClickEvent. Troubleshooting and every other id go to onItemClick, and only unmatched
     * ids also show the offline-devices toast.
     */
    override fun onClickEvent(id: Int) {
        when (id) {
            R.id.ll_experiences_title_banner ->
                triggerClickEvent.value = Event(
                        UPDATE_WHITE_TEMP_LIST
                )
            R.id.btn_add_experiences -> {
                triggerClickEvent.value = Event(
                        2
                )
            }
            R.id.btnTroubleshoot -> {
                onItemClick.value = Event(TROUBLESHOOT_CELING_FAN)
            }
            else -> {
                onItemClick.value = Event(id)
                showOfflineDevicesAlertAndCloudUpdateIfNeeded()
            }
        }
    }

    var mainDevice: AylaDevice? = null

    /**
     * Replaces the device list, listens to each device, then selects the main device and refreshes
     * from it at once.
     */
    fun initialize(devices: List<AylaDevice>) {
        this.devices = devices
        devices.forEach { it.addListener(this) }
        groupingPrecedenceWithAssign()
    }

    /**
     * When no device is online the refresh is skipped, so the bound fields keep their last values
     * while allOffline turns true.
     */
    private fun groupingPrecedenceWithAssign() {
        groupingPrecedence(devices)
        mainDevice?.let {
            onDeviceChange(it)
        }
    }

    /**
     * Detaches this object from every device in the stored list, whatever device is passed.
     */
    fun removeListener(device: AylaDevice) {
        this.devices.forEach { it.removeListener(this) }
    }

    /**
     * Ignores which device changed and what changed; it re-selects the main device and refreshes
     * every property.
     */
    override fun deviceChanged(device: AylaDevice, change: Change?) {
        groupingPrecedenceWithAssign()
    }

    /**
     * Only online devices can be chosen. One whose fan_control is not 0 wins over one whose
     * fan_control is 0, and list order breaks ties: for online A with 0 and online B with 1, B is
     * chosen. A missing property or value is not 0, so such a device falls in the first group.
     */
    private fun groupingPrecedence(devices: List<AylaDevice>) {
        val onlineDevices = devices.filter {
            it.connectionStatus == AylaDevice.ConnectionStatus.Online
        }
        if (onlineDevices.filter { it.getProperty("fan_control")?.value != 0 }.isNotEmpty()) {
            mainDevice = onlineDevices.filter { it.getProperty("fan_control")?.value != 0 }.first()
            allOffline.set(false)
        } else if (onlineDevices.filter { it.getProperty("fan_control")?.value == 0 }.isNotEmpty()) {
            mainDevice = onlineDevices.filter { it.getProperty("fan_control")?.value == 0 }.first()
            allOffline.set(false)
        } else {
            allOffline.set(true)
            mainDevice = null
        }
    }

    override fun deviceError(device: AylaDevice, aylaError: AylaError) {
    }

    override fun deviceLanStateChanged(
        device: AylaDevice,
        lanModeEnabled: Boolean,
        aylaError: AylaError
    ) {
    }

    /**
     * UPDATE_WHITE_TEMP_LIST (3) is posted both for a refreshed mode and for the banner click, so
     * observers cannot tell the two apart by value; TROUBLESHOOT_CELING_FAN (5) is posted on
     * onItemClick.
     */
    companion object {
        const val UPDATE_WHITE_TEMP_LIST = 3
        const val CEILING_FAN_DEVICE_TYPE = "Ceiling Fan"
        const val KEY_CEILING_FAN_LIGHT = "key_ceiling_fan_light"
        const val KEY_CEILING_FAN_LIGHT_NAME = "key_ceiling_fan_light_name"
        const val CEILING_FAN_DEVICE_SCREEN_NAME = "Ceiling Fan Device Properties"
        const val CEILING_FAN_MODE_FORWARD = "Forward"
        const val CEILING_FAN_MODE_REVERSE = "Reverse"
        const val TROUBLESHOOT_CELING_FAN = 5
    }
}
