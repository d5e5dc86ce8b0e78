/*
 * Backs a screen that drives a group of ceiling fan light devices as one unit. initialize
 * registers this view model as a change listener on every device and picks a main device, whose
 * property values then fill the observable fields the layout binds to. Each device change picks
 * the main device again and re-reads mode, light, speed, rating and direction from the
 * repositories, then recounts offline and malfunctioning devices. User actions go the other way
 * and write through CeilingFanRepository or ColorLedDeviceRepository to every device in devices.
 * initialize must run first, because until then devices is the empty list passed to every group
 * write.
 */
package com.dratabex.noma.ui.device.ceilingfanlightgroup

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
 * Listens to every device in the group through AylaDevice.DeviceChangeListener. Any change on any
 * device triggers a full refresh from the main device, and device errors and LAN state changes are
 * ignored.
 */
class CeilingFanLightGroupViewModel @Inject constructor(
    securityRepository: SecurityRepository,
    private val colorLedDeviceRepository: ColorLedDeviceRepository,
    private val experiencesRepository: ExperienceRepository,
    private val resourceManager: ResourceManager,
    var deviceInfoRepository: DeviceInfoRepository,
    private val ceilingFanRepository: CeilingFanRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) :
    CommonViewModel(securityRepository), AylaDevice.DeviceChangeListener {

    /**
     * Set only by initialize. Every group write, per-device event and status count reads this
     * list.
     */
    var devices: List<AylaDevice> = emptyList()
    /**
     * Chosen by groupingPrecedence and null when no device is Online. While it is null,
     * onLightAction does nothing and no property refresh runs.
     */
    var mainDevice: AylaDevice? = null
    /**
     * Fan speed position, set from the fan_speed property. It shares sekBarProgressText with
     * sekBarProgressLight, so the text shows whichever bar was updated last.
     */
    val sekBarProgress: ObservableInt = ObservableInt()
    val sekBarProgressLight: ObservableInt = ObservableInt()
    val CFRoom: MutableLiveData<Room> = MutableLiveData()
    var emptyExperiences: Boolean = false
    /**
     * Refilled by fillColor (five entries) or fillColorHetro (four entries). handleSelectedItem
     * indexes entry 0, so one of them must run before any property refresh.
     */
    var temperatureColorList: MutableList<BulbTemperature> = mutableListOf()
    /**
     * Last light_color_index value read. While it is null, handleSelectedItem updates modes but
     * leaves the selection flags of non-ceiling-fan entries unchanged.
     */
    private var temperature: Int? = null
    val temperatureMode: ObservableField<String> = ObservableField()
    var deviceIsOffline: ObservableBoolean = ObservableBoolean(false)
    var malFunctionDevice: ObservableBoolean = ObservableBoolean(false)
    val sekBarProgressText: ObservableField<String> = ObservableField<String>("")
    var ceilingFanLight: ObservableField<Boolean> = ObservableField(false)
    /**
     * This count and the offline, online and total counts are all recomputed together by
     * checkOfflineDevicesCount on each refresh.
     */
    var malfunctionDevicesCount: Int = 0
    val triggerClickEvent: MutableLiveData<Event<Int>> = MutableLiveData()
    var seekBarMin = ObservableInt(1)
    var opacityTemp: ObservableFloat = ObservableFloat()
    val allOffline = ObservableBoolean(false)
    val allMalfunctionAndOffline = ObservableBoolean(false)
    var offlineDevicesText = ObservableField<String>()
    var offlineDevicesCount: Int = 0
    var onlineDevicesCount: Int = 0
    /**
     * Set to true only when every device in devices counts as online, meaning none is offline or
     * malfunctioning.
     */
    var shouldShowOfflineDeviceCountLabel = ObservableBoolean()
    var totalDevicesCount: Int = 0
    /**
     * Together with seekBarMin this gives an initial range of 1 to 6. seekBarFanLightMin and
     * seekBarFanLightMax give 10 to 100.
     */
    var seekBarMax = ObservableInt(6)
    /**
     * Holds the last value passed to either server setter, and is kept even when power is off and
     * nothing is sent.
     */
    var tempValue: Int = 0
    var seekBarFanLightMin = ObservableInt(10)
    var seekBarFanLightMax = ObservableInt(100)
    val isMalfunctioning = ObservableBoolean()
    val waterTankStatus = ObservableBoolean()
    val onItemClick = MutableLiveData<Event<Int>>()
    /**
     * Chooses which repository call powerOnOffProperty makes.
     */
    var showLight = ObservableBoolean()
    val emptyExperiencesVisibility = ObservableBoolean(false)
    var ceilingFanModeEnum = ObservableField<DirectionCeling>()
    val onChangeProperty: MutableLiveData<Event<PropertyChangeACHisense>> = MutableLiveData()
    val isMember: ObservableBoolean = ObservableBoolean(true)
    /**
     * setModeToUI keeps this flag and showReverseLayout opposite for the two known directions.
     */
    val showForwardLayout = ObservableBoolean(true)
    val showReverseLayout = ObservableBoolean(false)
    var ceilingfanRoom: MutableLiveData<Room> = MutableLiveData()
    val onLightIndexObserve: MutableLiveData<Event<Int>> = MutableLiveData()
    val isCountDownFinished: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Updates only UI state and writes nothing to the devices. onDeviceChange calls it with the
     * fan_speed value.
     */
    fun setSeekbarProgressToUI(progress: Int) {
        sekBarProgress.set(progress)
        sekBarProgressText.set(progress.toString())
        Log.d("sekBarProgressText", sekBarProgressText.get().toString())
        Log.d("sekBarProgress", sekBarProgress.get().toString())

    }

    /**
     * Light rating counterpart of setSeekbarProgressToUI, fed from the light_rating property.
     */
    fun setSeekbarProgressToUILight(progress: Int) {
        sekBarProgressLight.set(progress)
        sekBarProgressText.set(progress.toString())
        Log.d("sekBarProgressText", sekBarProgressText.get().toString())
        Log.d("sekBarProgressLight", sekBarProgressLight.get().toString())
    }

    fun getExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences(true, true)
    }

    /**
     * The value is stored first, but it reaches the devices only while powerOn is set. For
     * example, moving the bar to 4 with power off sets tempValue to 4 and sends nothing.
     */
    fun setSeekBarProgresstoServer(tempValue: Int) {
        Log.e("setSeekBarProgress-- ", "Progress $tempValue")
        this.tempValue = tempValue
        if (powerOn.get()) {
            FanSpeedProperty(tempValue)
        }
    }

    /**
     * Same gating as setSeekBarProgresstoServer, but writes the light property to every device.
     */
    fun setSeekBarProgresstoServerLight(tempValue: Int) {
        Log.e("setSeekBarProgress-- ", "Progress $tempValue")
        this.tempValue = tempValue
        if (powerOn.get()) {
            FanLightProperty(tempValue)
        }
    }


    /**
     * Clears the list first, so each call leaves one full set of entries.
     */
    fun fillColor() {
        temperatureColorList.clear()
        temperatureColorList.addAll(setupTempColorList())
    }

    /**
     * Same as fillColor, but uses the four-entry list from setupTempColorListHetro.
     */
    fun fillColorHetro() {
        temperatureColorList.clear()
        temperatureColorList.addAll(setupTempColorListHetro())
    }

    /**
     * Returns the repository's LiveData directly, so the caller observes the result of the
     * countdown update.
     */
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

    /**
     * Does nothing if mainDevice is null, which happens when no device is online. Checked maps to 1
     * and unchecked to 0.
     */
    fun onLightAction(checked: Boolean, view: View) {
        val mainDevice = mainDevice ?: return
        // Only the main device is targeted here, whereas setModeToServer posts one event per group
        // device.
        onChangeProperty.value =
            Event(PropertyChangeACHisense((if (checked) 1 else 0), mainDevice, "light_control"))
    }

    fun triggerScene(experience: Experience): MutableLiveData<Resource<List<AylaCollectionTriggerResponse>?>> {
        return experiencesRepository.triggerScene(experience)
    }

    /**
     * For any other direction value, both layout flags keep their previous state.
     */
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

            else -> {}
        }
    }

    /**
     * Forward maps to 1 and any other direction to 0. The repository write covers every device
     * whatever the power state; only while powerOn is set is one fan_direction event also posted
     * per device.
     */
    fun setModeToServer(mode: DirectionCeling) {
        val value = if (mode == DirectionCeling.Forward) 1 else 0
        ceilingFanRepository.ceilingFanDirectionProperty(value, devices)
        if (powerOn.get()) {
            devices.forEach {
                onChangeProperty.value =
                    Event(PropertyChangeACHisense((value), it, "fan_direction"))
            }
        }
    }

    /**
     * Runs before onDeviceChange stores its new device in the repository, so it reads the device
     * stored by the previous refresh.
     */
    private fun checkOfflineStatus() {
        val connectionStatus = ceilingFanRepository.device?.connectionStatus
        if (connectionStatus == AylaDevice.ConnectionStatus.Offline)
            deviceIsOffline.set(true)
        else
            deviceIsOffline.set(false)
    }

    /**
     * For a ceiling fan model, only entry 0 is updated, and it is selected when the mode is
     * "white". Otherwise every entry takes the mode. When temperature is known, only a white entry
     * whose temperature equals it is selected; for example, mode "white" with temperature 3
     * selects just the entry whose temperature is 3.
     */
    private fun handleSelectedItem(device: AylaDevice, temperature: Int?) {
        if (UtilMethods.isCeilingFan(device.oemModel)) {
            temperatureColorList[0].mode = temperatureMode.get().toString()
            temperatureColorList[0].isSelected = temperatureColorList[0].mode.equals("white")
        } else {
            for (roomTemp in temperatureColorList) {
                roomTemp.mode = temperatureMode.get().toString()
                temperature?.let {
                    roomTemp.isSelected =
                        roomTemp.mode.equals("white") && roomTemp.temperature == temperature
                }
            }
        }
    }

    /**
     * Four entries with resource colors, an empty second argument and numbers 1 to 4 in order.
     */
    fun setupTempColorListHetro(): MutableList<BulbTemperature> {
        val bulbList = mutableListOf<BulbTemperature>()
        bulbList.add(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorCFyellow),
                "",
                1
            )
        )
        bulbList.add(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorCFwhite),
                "",
                2
            )
        )
        bulbList.add(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorCFblue1),
                "",
                3
            )
        )
        bulbList.add(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorCFblue2),
                "",
                4
            )
        )
        return bulbList
    }

    /**
     * Five entries in the same form as setupTempColorListHetro, with one more color and numbers 1
     * to 5.
     */
    fun setupTempColorList(): MutableList<BulbTemperature> {
        val bulbList = mutableListOf<BulbTemperature>()

        bulbList.add(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorCFyellow),
                "",
                1
            )
        )
        bulbList.add(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorCFwhite),
                "",
                2
            )
        )
        bulbList.add(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorCFblue1),
                "",
                3
            )
        )
        bulbList.add(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorCFblue2),
                "",
                4
            )
        )
        bulbList.add(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorCFblue3),
                "",
                5
            )
        )
        return bulbList
    }


    /**
     * Builds the property list for a color temperature change: the optional
     * color temperature followed by the mode.
     * */
    private fun getColorTempProperties(
        mode: String,
        colorTemperature: Int? = null
    ): ArrayList<Pair<String, Any?>> {
        // Example: mode "white" with 3 gives [("color_temp", 3), ("mode", "white")], and mode
        // "white" with null gives [("mode", "white")].
        val prop = ArrayList<Pair<String, Any?>>()
        colorTemperature?.let {
            prop.add(Pair("color_temp", colorTemperature))
        }
        prop.add(Pair("mode", mode))
        return prop
    }

    fun changeColorTemperature(
        mode: String,
        colorTemperature: Int?
    ): List<MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>> {
        val prop = getColorTempProperties(mode, colorTemperature)

        // The same property list goes to every device in devices. The repository's list of
        // LiveData results is returned to the caller.
        return colorLedDeviceRepository.changeColorTempLight(prop, devices)
    }

    /**
     * The banner and add buttons post codes 3 and 2 on triggerClickEvent, and troubleshoot posts
     * TROUBLESHOOT_CELING_FAN_LIGHT on onItemClick. Any other id is forwarded unchanged and also
     * shows the offline or malfunction toast when needed.
     */
    override fun onClickEvent(id: Int) {
        when (id) {
            R.id.ll_experiences_title_banner -> {
                triggerClickEvent.value = Event(3)
            }

            R.id.btn_add_experiences -> {
                triggerClickEvent.value = Event(2)
            }

            R.id.btnTroubleshoot -> {
                onItemClick.value = Event(TROUBLESHOOT_CELING_FAN_LIGHT)
            }

            else -> {
                onItemClick.value = Event(id)
                showOfflineDevicesAlertAndCloudUpdateIfNeeded()
            }
        }
    }

    /**
     * A null changes value refreshes every property. Otherwise each block runs only if its
     * property name appears in the changes text. Mode is read on every call, whatever changes
     * holds.
     */
    fun onDeviceChange(device: AylaDevice?, changes: String? = null) {
        Log.i("TAG", "deviceChanged: " + changes)
        checkOfflineStatus()
        // Stored before the reads below, which go through the repositories rather than reading
        // device directly.
        ceilingFanRepository.device = device
        colorLedDeviceRepository.getDeviceProperty("mode")?.let {
            try {
                temperatureMode.set(it as String)
                device?.let {
                    handleSelectedItem(it, temperature)
                }
                triggerClickEvent.value = Event(UPDATE_WHITE_TEMP_LIST)
            } catch (e: Exception) {
                Log.e("TAG", "onDeviceChange: " + e.message)
            }
        }
        // Example: with changes "fan_speed", only the fan_speed block runs. With null, as
        // groupingPrecedenceWithAssign passes, all five blocks run. These casts sit outside any
        // try, so each property must hold an Int.
        if (changes == null || changes.contains("light_control")) {
            ceilingFanRepository.getDeviceProperty("light_control")?.let {
                powerOn.set(ceilingFanRepository.getBooleanByIntValue(it as Int))
            }
        }
        // The new index becomes temperature before selection flags are recomputed, so the list
        // matches the current index before onLightIndexObserve fires.
        if (changes == null || changes.contains("light_color_index")) {
            ceilingFanRepository.getDeviceProperty("light_color_index")?.let {
                Log.d("ASDDD", it.toString())
                temperature = it as Int
                try {
                    device?.let {
                        handleSelectedItem(it, temperature)
                    }
                    onLightIndexObserve.value = Event(temperature!!)
                } catch (e: Exception) {
                    Log.e("TAG", "onDeviceChange: " + e.message)
                }
                try {
                } catch (e: Exception) {
                    Log.e("ERRORRRRR", e.toString())
                }
            }
        }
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

        // Runs after every refresh so the membership flag and status counts match the latest
        // device states.
        checkExpAccess()
        checkOfflineDevicesCount()
    }

    /**
     * A value of 1 maps to Forward and 0 to Reverse. Any other value keeps the Reverse default, so
     * the UI always ends up in one of the two layouts.
     */
    private fun setDirection(value: Any) {
        try {
            var ceilingFanModeEnum = DirectionCeling.Reverse
            if (value == 1) {
                ceilingFanModeEnum = DirectionCeling.Forward
            } else if (value == 0) {
                ceilingFanModeEnum = DirectionCeling.Reverse
            }
            this.ceilingFanModeEnum.set(ceilingFanModeEnum)
            setModeToUI(ceilingFanModeEnum)
        } catch (e: Exception) {
            Log.i("TAG", "onDeviceChange: " + e.message)
        }
    }

    /**
     * Only ever clears isMember, and nothing in this class sets it back to true.
     */
    private fun checkExpAccess() {
        if (securityRepository.currentPermissionStatus.value == PermissionStatus.USE)
            isMember.set(false)
    }

    /**
     * powerOn is flipped before the repository call, so the new state is what gets sent. Without
     * showLight, fan power goes to every device; with it, only the light state is passed. The
     * return type is Any? because the two branches return different results.
     */
    fun powerOnOffProperty(): Any? {
        return if (!showLight.get()) {
            powerOn.set(!powerOn.get())
            ceilingFanRepository.powerOnOffProperty(powerOn.get(), devices)
        } else {
            powerOn.set(!powerOn.get())
            ceilingFanRepository.powerOnOffLightProperty(powerOn.get())
        }
    }

    /**
     * Flips powerOn and sends the new light power state to every device, whichever way showLight
     * is set.
     */
    fun powerOnOffPropertyLight(): List<MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>> {
        return if (!showLight.get()) {
            powerOn.set(!powerOn.get())
            ceilingFanRepository.powerOnOffLightProperty(powerOn.get(), devices)
        } else {
            powerOn.set(!powerOn.get())
            ceilingFanRepository.powerOnOffLightProperty(powerOn.get(), devices)
        }
    }

    fun FanSpeedProperty(state: Int) {
        ceilingFanRepository.ceilingFanSpeedProperty(state, devices)
    }

    fun FanLightProperty(state: Int) {
        ceilingFanRepository.ceilingFanLightProperty(state, devices)
    }

    /**
     * Each device is counted once, checked in order: offline first, then malfunctioning, then
     * online. Example: 4 devices with 1 offline and 1 malfunctioning give online 2, the label flag
     * false, and text formatted with 2 and 4.
     */
    private fun checkOfflineDevicesCount() {
        offlineDevicesCount = 0
        onlineDevicesCount = 0
        malfunctionDevicesCount = 0
        totalDevicesCount = devices.size
        devices.forEach {
            if (it.connectionStatus == AylaDevice.ConnectionStatus.Offline) {
                offlineDevicesCount++
            } else if (UtilMethods.isMalfunctionDevice(it)) {
                malfunctionDevicesCount++
            } else {
                onlineDevicesCount++
            }

        }
        if (totalDevicesCount == onlineDevicesCount) {
            shouldShowOfflineDeviceCountLabel.set(true)
        } else {
            shouldShowOfflineDeviceCountLabel.set(false)
        }
        offlineDevicesText.set(
            String.format(
                resourceManager.getString(R.string.offline_devices_count_text),
                offlineDevicesCount + malfunctionDevicesCount,
                totalDevicesCount
            )
        )
    }

    /**
     * Relies on the counts from the last checkOfflineDevicesCount. A total of 0 only logs. A total
     * of 1 picks device_not_responding if that device is offline, else device_not_connected.
     * Larger totals pick devices_not_responding if any device is offline, else
     * devices_not_connected. For example, 0 offline and 2 malfunctioning shows
     * devices_not_connected with 2.
     */
    fun showOfflineDevicesAlertAndCloudUpdateIfNeeded() {
        if (offlineDevicesCount + malfunctionDevicesCount == 0) {
            Log.i("TAG", "showOfflineDevicesAlertIfNeeded: not required ")
        } else if (offlineDevicesCount + malfunctionDevicesCount == 1) {
            if (offlineDevicesCount > 0) {
                MethodHelper().showCustomToast(
                    resourceManager,
                    String.format(
                        resourceManager.getString(R.string.device_not_responding),
                        offlineDevicesCount + malfunctionDevicesCount
                    )
                )
            } else {
                MethodHelper().showCustomToast(
                    resourceManager,
                    String.format(
                        resourceManager.getString(R.string.device_not_connected),
                        offlineDevicesCount + malfunctionDevicesCount
                    )
                )
            }
        } else if (offlineDevicesCount > 0) {
            MethodHelper().showCustomToast(
                resourceManager,
                String.format(
                    resourceManager.getString(R.string.devices_not_responding),
                    offlineDevicesCount + malfunctionDevicesCount
                )
            )
        } else {
            MethodHelper().showCustomToast(
                resourceManager,
                String.format(
                    resourceManager.getString(R.string.devices_not_connected),
                    offlineDevicesCount + malfunctionDevicesCount
                )
            )
        }

    }

    companion object {
        /**
         * Posted on triggerClickEvent after a mode refresh so the view redraws the white
         * temperature list.
         */
        const val UPDATE_WHITE_TEMP_LIST = 3
        const val TROUBLESHOOT_CELING_FAN_LIGHT = 5
        const val KEY_CEILING_FAN_LIGHT = "key_ceiling_fan_light"
        const val KEY_CEILING_FAN_LIGHT_NAME = "key_ceiling_fan_light_name"
        const val CEILING_FAN_DEVICE_SCREEN_NAME = "Ceiling Fan Device Properties"
        const val CEILING_FAN_DEVICE_TYPE = "Ceiling Fan"
        const val CEILING_FAN_MODE_REVERSE = "Reverse"
        const val CEILING_FAN_MODE_FORWARD = "Forward"
    }

    /**
     * Writes to every device in devices whatever the power state.
     */
    fun updateCFLightWhiteProperty(state: Int) {
        ceilingFanRepository.setCeilingFanLightWhiteProperty(state, devices)
    }

    /**
     * Replaces the device list and registers this view model on each device, then picks the main
     * device and runs a full refresh.
     */
    fun initialize(devices: List<AylaDevice>) {
        this.devices = devices
        devices.forEach {
            it.addListener(this)
        }
        groupingPrecedenceWithAssign()
    }

    /**
     * Passes no changes, so every property is re-read from the new main device. When no device is
     * Online, only allOffline changes and the other UI fields keep their old values.
     */
    private fun groupingPrecedenceWithAssign() {
        groupingPrecedence(devices)
        mainDevice?.let {
            onDeviceChange(it)
        }
    }

    /**
     * Detaches this view model from every device in the current devices list.
     */
    fun removeListener(device: AylaDevice) {
        devices.forEach {
            it.removeListener(this)
        }
    }

    /**
     * Neither the changed device nor the change details are used; the main device is chosen again
     * and fully reread.
     */
    override fun deviceChanged(device: AylaDevice, changes: Change) {
        groupingPrecedenceWithAssign()
    }

    override fun deviceError(device: AylaDevice, error: AylaError) {

    }

    override fun deviceLanStateChanged(device: AylaDevice, lanModeEnabled: Boolean, error: AylaError?) {

    }

    // Picks the main device: first online device with the light on, else first online device with the light off
    private fun groupingPrecedence(devices: List<AylaDevice>) {
        val onlineDevices = devices.filter { it.connectionStatus == AylaDevice.ConnectionStatus.Online }

        // A missing light_control property gives null, which is not 0, so such a device counts as
        // on. For example, values 1, null and 0 put the first two devices in devicesOn.
        val devicesOn = onlineDevices.filter { it.getProperty("light_control")?.value != 0 }
        val devicesOff =  onlineDevices.filter { it.getProperty("light_control")?.value == 0 }


        // Devices that are on take precedence over devices that are off. allOffline becomes true
        // only when no device reports Online, so devices with any other status count as offline
        // here.
        mainDevice = if (devicesOn.isNotEmpty()) {
            allOffline.set(false)
            devicesOn.first()
        } else if (devicesOff.isNotEmpty()) {
            allOffline.set(false)
            devicesOff.first()
        } else {
            allOffline.set(true)
            null
        }

    }

}
