/*
 * Backs the ceiling fan device screen by copying fan and light properties from
 * CeilingFanRepository into data-binding fields, and by sending the user's changes (power, speed,
 * light level, direction) back through the repository. initialize must run first: it registers
 * this object on the AylaDevice, points the repository at that device, checks offline status and
 * loads every property with an unfiltered onDeviceChange. After that, SDK callbacks
 * (deviceChanged, deviceError) go through the repository's process methods and back into
 * onDeviceChange, which uses the change text to refresh only the matching properties. User actions
 * post PropertyChangeACHisense events on onChangeProperty. Clicks are turned into the integer
 * codes posted on triggerClickEvent.
 */
package com.dratabex.noma.ui.device.ceilingfan

import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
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
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.CommonViewModel
import com.dratabex.noma.ui.device.util.DirectionCeling
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.util.UtilMethods
import javax.inject.Inject

/**
 * Registers itself as the AylaDevice change listener, so SDK callbacks reach this object directly
 * once initialize has run.
 */
class DeviceCeilingFanViewModel @Inject constructor(
    securityRepository: SecurityRepository,
    private val colorLedDeviceRepository: ColorLedDeviceRepository,
    private val experiencesRepository: ExperienceRepository,
    private val resourceManager: ResourceManager,
    val deviceInfoRepository: DeviceInfoRepository,
    private val ceilingFanRepository: CeilingFanRepository,
    firebaseAnalyticEvents: FirebaseAnalyticEvents
) : CommonViewModel(securityRepository), AylaDevice.DeviceChangeListener {

    companion object {
        const val CEILING_FAN_DEVICE_SCREEN_NAME = "Ceiling Fan Device Properties"
        const val CEILING_FAN_LIGHT_DEVICE_SCREEN_NAME =
            "Ceiling Fan Light Device Properties"

        const val CEILING_FAN_DEVICE_TYPE = "Ceiling Fan"
        const val CEILING_FAN_LIGHT_DEVICE_TYPE = "Ceiling Fan Light"
        const val TEMP_VALUE_1 = 1
        const val TEMP_VALUE_2 = 2
        const val TEMP_VALUE_3 = 3
        const val TEMP_VALUE_4 = 4
        const val TEMP_VALUE_5 = 5


        /**
         * Codes that onClickEvent posts on triggerClickEvent, so the observer can tell which
         * screen to open without knowing view ids.
         */
        const val MANAGE_EXPERIENCES = 3
        const val ADD_EXPERIENCE = 2
        const val UPDATE_WHITE_TEMP_LIST = 30
        const val CEILING_FAN_TROUBLESHOOT = 5
        const val KEY_CEILING_FAN_LIGHT = "key_ceiling_fan_light"
        const val KEY_CEILING_FAN_LIGHT_NAME = "key_ceiling_fan_light_name"
        const val CEILING_FAN_MODE_REVERSE = "Reverse"
        const val CEILING_FAN_MODE_FORWARD = "Forward"
    }

    var emptyExperiences  = false
    var mainDevice: AylaDevice? = null
    /**
     * Holds the last value passed to either setSeekBarProgresstoServer method, whether fan speed
     * or light level, so it reflects whichever slider moved last.
     */
    var tempValue = 0
    /**
     * Last light_color_index read in onDeviceChange, handed to handleSelectedItem to pick the
     * matching colour entry.
     */
    private var temperature: Int? = null
    var firebaseAnalyticEvents = firebaseAnalyticEvents

    val sekBarProgress = ObservableInt()
    val deviceName = ObservableField<String>()
    val sekBarProgressLight = ObservableInt()
    val CFRoom = MutableLiveData<Room>()
    /**
     * Filled by fillColor. It must hold at least one entry before a light_color_index update
     * arrives, because handleSelectedItem reads index 0; that failure is caught and logged in
     * onDeviceChange.
     */
    var temperatureColorList = mutableListOf<BulbTemperature>()
    val temperatureMode = ObservableField<String>()
    var deviceIsOffline = ObservableBoolean(false)
    var malFunctionDevice = ObservableBoolean(false)
    /**
     * Shared by the fan and light progress setters, so the text shows the value of whichever
     * setter ran last.
     */
    val sekBarProgressText = ObservableField("")
    var ceilingFanLight = ObservableField<Boolean>(false)

    val triggerClickEvent = MutableLiveData<Event<Int>>()

    var seekBarMin = ObservableInt(10)// Starting from this value
    var seekBarMax = ObservableInt(100)// Ending from this value

    var seekBarMinFan = ObservableInt(1)// Starting from this
    var seekBarMaxFan = ObservableInt(6)// Ending from this value

    val isMalfunctioning = ObservableBoolean()
    val waterTankStatus = ObservableBoolean()
    val onItemClick = MutableLiveData<Event<Int>>()
    val onLightIndexObserve = MutableLiveData<Event<Int>>()
    /**
     * Decides which power property onDeviceChange reads into a flag: light_control when true,
     * fan_control when false.
     */
    var showLight = ObservableBoolean()
    val emptyExperiencesVisibility = ObservableBoolean(false)

    //CEILING FAN
    var ceilingFanModeEnum = ObservableField<DirectionCeling>()
    /**
     * Each event carries the new integer value, the device and the property name ("light_control",
     * "fan_control" or "fan_direction") for the view layer to act on.
     */
    val onChangeProperty = MutableLiveData<Event<PropertyChangeACHisense>>()
    /**
     * Starts true and is only ever cleared, by checkExpAccess; nothing in this class sets it back
     * to true.
     */
    val isMember = ObservableBoolean(true)
    val showForwardLayout = ObservableBoolean(true)
    val showReverseLayout = ObservableBoolean(false)
    var ceilingfanRoom = MutableLiveData<Room>()
    var powerOnLight = ObservableBoolean()

    val isCountDownFinished = MutableLiveData<Boolean>(false)

    /**
     * Called from onDeviceChange for fan_speed; a reported speed of 4 sets the slider to 4 and the
     * text to "4".
     */
    fun setSeekbarProgressToUI(progress: Int) {
        sekBarProgress.set(progress)
        sekBarProgressText.set(progress.toString())
        Log.d("sekBarProgressText", sekBarProgressText.get().toString())
        Log.d("sekBarProgress", sekBarProgress.get().toString())
    }

    fun setSubDeviceData(name: String) {
        this.deviceName.set(name)
    }

    /**
     * Light counterpart of setSeekbarProgressToUI, fed from light_rating. It writes the same text
     * field as the fan setter.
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
     * The value is always stored, but it is written to the device only while the fan power flag is
     * on; with the fan off, moving the slider sends nothing.
     */
    fun setSeekBarProgresstoServer(tempValue: Int) {
        Log.e("setSeekBarProgress-- ", "Progress $tempValue")
        this.tempValue = tempValue
        if (powerOn.get())
            FanSpeedProperty(tempValue)
    }

    /**
     * Same gating as the fan version, using powerOnLight, so light level changes are dropped while
     * the light is off.
     */
    fun setSeekBarProgresstoServerLight(tempValue: Int) {
        Log.e("setSeekBarProgress-- ", "Progress $tempValue")
        this.tempValue = tempValue
        if (powerOnLight.get())
            FanLightProperty(tempValue)
    }


    /**
     * Clears the list first, so each call leaves five entries.
     */
    fun fillColor() {
        temperatureColorList.clear()
        temperatureColorList.addAll(setupTempColorList())

    }

    fun updateCountDown(experience: Experience, countdown: CountDown):
            MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.updateCountDownTrigger(experience, countdown)
    }

    fun updateCustomAttribute(experience: Experience, endDate: String):
            MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.updateCustomAttributeForCountdownExperience(experience, endDate)
    }

    /**
     * The flag is set before the repository write, so the switch reflects the user's choice
     * immediately. The event sends 1 or 0. mainDevice is force-unwrapped, so initialize must have
     * run first.
     */
    fun onLightAction(checked: Boolean, view: View) {
        powerOnLight.set(checked)
        ceilingFanRepository.updatePowerOnOffLightProperty(checked)
        onChangeProperty.value = Event(
            PropertyChangeACHisense(
                if (checked) 1 else 0,
                mainDevice!!,
                "light_control"
            )
        )

    }

    /**
     * Fan power counterpart of onLightAction, with the same ordering and the same requirement that
     * initialize has set mainDevice.
     */
    fun onMainPowerAction(checked: Boolean, view: View) {
        powerOn.set(checked)
        ceilingFanRepository.powerOnOffProperty(checked)
        onChangeProperty.value = Event(
            PropertyChangeACHisense(
                if (checked) 1 else 0,
                mainDevice!!,
                "fan_control"
            )
        )

    }

    fun triggerScene(experience: Experience): MutableLiveData<Resource<List<AylaCollectionTriggerResponse>?>> {
        return experiencesRepository.triggerScene(experience)
    }

    /**
     * Forward maps to 1 and any other mode to 0, the same encoding setDirection reads back. The
     * write is always sent, but the event is posted only when the fan is on and mainDevice is set.
     */
    fun setModeToServer(mode: DirectionCeling) {
        val directionValue = if (mode == DirectionCeling.Forward) 1 else 0
        ceilingFanRepository.ceilingFanDirectionProperty(directionValue)
        if (powerOn.get()) {
            mainDevice?.let {
                onChangeProperty.value = Event(
                    PropertyChangeACHisense(
                        directionValue,
                        it,
                        "fan_direction"
                    )
                )
            }
        }
    }

    /**
     * A null device from the repository fails the Offline comparison, so it is shown as online.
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
     * For ceiling fan models only the first colour entry is updated. Other models update every
     * entry and, when a temperature is known, mark as selected only the entry whose temperature
     * equals it; with a null temperature their selection is left as it was.
     */
    private fun handleSelectedItem(device: AylaDevice, temperature: Int?) {
        with(device) {
            if (UtilMethods.isCeilingFan(oemModel)) {
                temperatureColorList[0].apply {
                    this.mode = temperatureMode.get().toString()
                    isSelected = temperatureMode.get().toString().equals("light_color_index", ignoreCase = false)
                }
            } else {
                temperatureColorList.forEach { item ->
                    item.apply {
                        this.mode = temperatureMode.get().toString()
                        if (temperature != null) {
                            isSelected = temperatureMode.get().toString().equals("light_color_index", ignoreCase = false) &&
                                    this.temperature == temperature
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh list each call: yellow, white and three blues, holding values 1 to 5 in that
     * order, so the entry at index i holds value i + 1.
     */
    fun setupTempColorList(): MutableList<BulbTemperature> {
        val bulbTempColors = mutableListOf<BulbTemperature>()
        bulbTempColors.apply {
            add(BulbTemperature(resourceManager.getResColor(R.color.colorCFyellow), "",TEMP_VALUE_1))
            add(BulbTemperature(resourceManager.getResColor(R.color.colorCFwhite), "",TEMP_VALUE_2))
            add(BulbTemperature(resourceManager.getResColor(R.color.colorCFblue1), "",TEMP_VALUE_3))
            add(BulbTemperature(resourceManager.getResColor(R.color.colorCFblue2), "",TEMP_VALUE_4))
            add(BulbTemperature(resourceManager.getResColor(R.color.colorCFblue3), "",TEMP_VALUE_5))
        }
        return bulbTempColors
    }

    /**
     * color_temp is added only when non-null and always comes before mode; ("white", 4) gives
     * [color_temp=4, mode=white], while ("white", null) gives just [mode=white].
     */
    private fun getColorTempProperties(mode: String, colorTemperature: Int? = null):
            ArrayList<Pair<String, Any?>> {
        val list = ArrayList<Pair<String, Any?>>()
        colorTemperature?.let {
            list.add(Pair("color_temp", it))
        }
        list.add(Pair("mode", mode))
        return list
    }

    fun changeColorTemperature(mode: String, colorTemperature: Int?):
            MutableLiveData<Event<Resource<AylaDatapoint<Any>>>> {
        // The force-unwrap throws if the repository returns null instead of a LiveData.
        return colorLedDeviceRepository.changeColorTemp(getColorTempProperties(mode, colorTemperature))!!
    }

    /**
     * A null changes value means a full refresh. Otherwise each property is re-read only when its
     * name appears in the change text, and a property the repository reports as null is skipped.
     * The casts to Int throw if the repository holds another type; only the light_color_index
     * handling after its cast is wrapped in try.
     */
    fun onDeviceChange(device: AylaDevice?, changes: String? = null) {
        AylaLog.e("TAG", "FLICKER,,, onDeviceChange called: $changes")
        // light_control is read here whatever showLight says, so the light power flag stays
        // current even on the fan view.
        if(changes==null || changes.contains("light_control")) ceilingFanRepository.getDeviceProperty("light_control")?.let {
            powerOnLight.set(
                ceilingFanRepository.getBooleanByIntValue(
                    it as Int
                )
            )
        }
        if (showLight.get()) {
            if(changes==null || changes.contains("light_control")) ceilingFanRepository.getDeviceProperty("light_control")?.let {
                powerOnLight.set(
                    ceilingFanRepository.getBooleanByIntValue(
                        it as Int
                    )
                )
            }
        } else {
            // Only on the fan view is fan_control mirrored into powerOn.
            if(changes==null || changes.contains("fan_control")) ceilingFanRepository.getDeviceProperty("fan_control")?.let {
                powerOn.set(ceilingFanRepository.getBooleanByIntValue(it as Int))
            }
        }

        // For example, a change text containing "fan_speed" with a stored value of 3 moves the fan
        // slider to 3 and its text to "3".
        if(changes==null ||changes.contains("fan_speed")) ceilingFanRepository.getDeviceProperty("fan_speed")?.let {
            it as Int
            setSeekbarProgressToUI(it)
        }
        if(changes==null ||changes.contains("light_rating")) ceilingFanRepository.getDeviceProperty("light_rating")?.let {
            it as Int
            setSeekbarProgressToUILight(it)
        }
        if(changes==null ||changes.contains("fan_direction")) ceilingFanRepository.getDeviceProperty("fan_direction")?.let {
            setDirection(it)
        }

        // The index is kept in temperature, shown as text in temperatureMode, used to update the
        // colour selection and posted on onLightIndexObserve. Errors in that sequence are logged,
        // so checkExpAccess below still runs.
        if(changes==null || changes.contains("light_color_index")) ceilingFanRepository.getDeviceProperty("light_color_index")?.let {
            Log.d("ASDDD", it.toString())
            temperature = it as Int
            try {
                temperatureMode.set(it.toString())

                device?.let { aylaDevice ->
                    handleSelectedItem(aylaDevice, temperature)
                }
                onLightIndexObserve.value = Event(it)
            } catch (e: Exception) {
                Log.e("TAG", "onDeviceChange: "+e.message )

            }

            try {
            } catch (e: Exception) {
                Log.e("ERRORRRRR", e.toString())
            }
        }

        // Rechecked after every refresh because a permission change can arrive between device
        // updates.
        checkExpAccess()
    }

    /**
     * Reads the value with the same encoding setModeToServer uses: 1 means Forward, and 0 or any
     * other value means Reverse. Both the enum field and the layout flags are updated.
     */
    private fun setDirection(property: Any) {
        try {
            val celing =
                if (property == 1) DirectionCeling.Forward
                else if (property == 0) DirectionCeling.Reverse
                else DirectionCeling.Reverse
            ceilingFanModeEnum.set(celing)
            setModeToUI(celing)
        } catch (e: Exception) {
            Log.i("TAG", "onDeviceChange: " + e.message)
        }
    }

    /**
     * Keeps the two layout flags opposite, so exactly one direction layout shows.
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
        }
    }

    /**
     * Only the USE permission status changes anything here, and it only hides member features.
     */
    private fun checkExpAccess() {
        if (securityRepository.currentPermissionStatus.value == PermissionStatus.USE) {
            isMember.set(false)
        }
    }

    /**
     * Flips the stored fan power flag first and then sends the flipped value: if the fan was on,
     * the flag becomes false and false is written. showLight does not change what is sent.
     */
    fun powerOnOffProperty(): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        if (!showLight.get()) {
            val powerOn = powerOn.get()
            this.powerOn.set(!powerOn)
            return ceilingFanRepository.powerOnOffProperty(!powerOn)
        } else {
            val powerOn = powerOn.get()
            this.powerOn.set(!powerOn)
            return ceilingFanRepository.powerOnOffProperty(!powerOn)
        }
    }

    /**
     * Light counterpart of powerOnOffProperty: it flips powerOnLight and writes the new value,
     * returning the repository's result stream.
     */
    fun powerOnOffPropertyLight(): MutableLiveData<Event<Resource<AylaDatapoint<Any>>>>? {
        if (!showLight.get()) {
            val powerOnLight = powerOnLight.get()
            this.powerOnLight.set(!powerOnLight)
            return ceilingFanRepository.updatePowerOnOffLightProperty(!powerOnLight)
        } else {
            val powerOnLight = powerOnLight.get()
            this.powerOnLight.set(!powerOnLight)
            return ceilingFanRepository.updatePowerOnOffLightProperty(!powerOnLight)
        }
    }

    /**
     * These wrappers pass the raw integer to the matching repository write with no range check, so
     * callers rely on the slider bounds.
     */
    fun FanSpeedProperty(state: Int) {
        ceilingFanRepository.ceilingFanSpeedProperty(state)
    }

    fun FanWhiteProperty(state: Int) {
        ceilingFanRepository.ceilingFanWhiteLightProperty(state)
    }

    fun FanLightProperty(state: Int) {
        ceilingFanRepository.updateCeilingFanLightProperty(state)
    }

    /**
     * Every click id is reposted on onItemClick. Only the three ids below are also turned into
     * triggerClickEvent codes; any other id produces only onItemClick.
     */
    override fun onClickEvent(id: Int) {
        onItemClick.value = Event(id)
        when (id) {
            R.id.ll_experiences_title_banner -> {
                triggerClickEvent.value = Event(MANAGE_EXPERIENCES)
            }
            R.id.btn_add_experiences -> {
                triggerClickEvent.value = Event(ADD_EXPERIENCE)
            }
            R.id.btnTroubleshoot -> {
                triggerClickEvent.value = Event(CEILING_FAN_TROUBLESHOOT)
            }
        }
    }

    /**
     * The order matters. The device's listeners are cleared before this one is added, so
     * initializing again for the same device does not register it twice. The repository gets the
     * device before checkOfflineStatus and onDeviceChange, because both read from the repository.
     */
    fun initialize(device: AylaDevice) {
        mainDevice = device

        // Adding listener
        device.removeListeners()
        device.addListener(this)
        AylaLog.e("TAG","[[[[[[FLICKER]]]]]] initialize called device listeners size = "+device.listeners.size+", ${this.hashCode()}"+":: ${hashCode()}")

        device.listeners.forEach {
            AylaLog.e("TAG","[[[[[[FLICKER]]]]]] initialize called device listener = "+ it.javaClass.simpleName+" ")
        }

        // Setup repository
        ceilingFanRepository.device = device

        // Check online/offline status of the device
        checkOfflineStatus()

        // Get Device current properties from repository and set it to the ui
        onDeviceChange(device)
    }

    /**
     * Counterpart to initialize. Once this is called, the device stops sending its callbacks to
     * this object.
     */
    fun removeListener(device: AylaDevice) {
        device.removeListener(this)
    }

    /**
     * The repository's device is refreshed before the offline check. The repository then decides
     * which change to report back, and the callback passes its text to onDeviceChange so only
     * those properties refresh; a null device or change in the callback is ignored.
     */
    override fun deviceChanged(aylaDevice: AylaDevice?, changes: Change?) {
        AylaLog.e("TAG", "FLICKER,,,, deviceChanged called ")
        aylaDevice?.let { ceilingFanRepository.device = aylaDevice }
        checkOfflineStatus()
        ceilingFanRepository.processDeviceChange(aylaDevice, changes) { device, change ->
            if (device != null && change != null) {
                onDeviceChange(device, change.toString())
            }
        }
        checkExpAccess()
    }

    /**
     * Unlike deviceChanged, the callback calls onDeviceChange with no change text, so an error
     * triggers a full refresh of every property.
     */
    override fun deviceError(device: AylaDevice?, error: AylaError?) {
        device?.let { ceilingFanRepository.device = it }
        checkOfflineStatus()
        ceilingFanRepository.processDeviceError(device, error) { deviceFromSdkInteractor ->
            AylaLog.e(
                getTAG(this),
                "DEVICE-ERROR deviceError called in " + getTAG(this) + " with error type= " + error?.errorType + " and error = " + error?.message
            )
            onDeviceChange(deviceFromSdkInteractor)
        }
    }

   /**
    * LAN mode changes are not handled by this screen.
    */
   override fun deviceLanStateChanged(device: AylaDevice?, lanModeEnabled: Boolean, error: AylaError?) {
    }

    /**
     * Reads the device from colorLedDeviceRepository rather than ceilingFanRepository and, when
     * one is returned, refreshes all properties from it.
     */
    fun onError() {
        AylaLog.e(getTAG(this), "FLICKER, " + "DEVICE-ERROR onError called in " + getTAG(this))
        checkOfflineStatus()
        colorLedDeviceRepository.getDevice()?.let {
            onDeviceChange(it)
        }
    }
}
