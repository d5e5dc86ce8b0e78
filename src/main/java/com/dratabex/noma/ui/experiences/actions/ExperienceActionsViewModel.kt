/*
 * Backs a data-bound form for setting up device actions. Observable fields hold power, outlet,
 * colour temperature, AC mode, fan and temperature, dehumidifier, SWC limit, mist and ceiling fan
 * settings, and the view writes into them through onCheckedChanged, onClickEvent and the check/set
 * methods. Switch handlers and setters keep paired Enabled/Disabled flags in step, and AC mode and
 * fan speed choices take effect only when both flags of their pair are true. Results leave through
 * triggerEvent ids from the companion object, and through itemClickEvent and
 * deHumidHumidityToggleCheck. The temperature bounds live in the companion object, so
 * setTempWithUnit must run before the step buttons for the chosen unit's range to apply, and every
 * instance shares those bounds.
 */
package com.dratabex.noma.ui.experiences.actions

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaDevice
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.BulbTemperature
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.repository.AccountRepository
import com.dratabex.core.repository.GroupDeviceRepository
import com.dratabex.core.repository.PowerStripDeviceRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.BaseViewModel
import com.dratabex.noma.ui.device.util.FanSpeedACPortal
import com.dratabex.noma.ui.device.util.TemperatureACPortal
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierFanSpeedEnum
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierModeEnum
import com.dratabex.noma.ui.device.util.swc.SWCLimitTypeComponentEnum
import com.dratabex.noma.ui.device.util.swc.SWCSprayTypeComponentEnum
import com.dratabex.noma.util.DeviceUtil
import com.devs.vectorchildfinder.VectorChildFinder
import javax.inject.Inject

/**
 * Dependencies are injected. savedStateHandle is read only during construction, to back
 * endPowerState and startPowerState. firebaseAnalyticEvents is a public var, so callers can read
 * or replace it.
 */
class ExperienceActionsViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val powerStripDeviceRepository: PowerStripDeviceRepository,
    private val resourceManager: ResourceManager,
    private val groupDeviceRepository: GroupDeviceRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    var vectorChildFinder: VectorChildFinder? = null

    val deviceName = ObservableField("")
    val roomName = ObservableField("")
    val temperatureMode = ObservableField<String>()
    val outlet1 = ObservableField<String?>()
    val outlet2 = ObservableField<String?>()
    val outlet3 = ObservableField<String?>()
    val outlet4 = ObservableField<String?>()
    val outletState1 = ObservableBoolean(false)
    val outletState2 = ObservableBoolean(false)
    val outletState3 = ObservableBoolean(false)
    val outletState4 = ObservableBoolean(false)
    /**
     * Mirrors switch_outlet_ss exactly: onCheckedChanged stores the checked value as it is.
     */
    val outletSs = ObservableBoolean(false)
    val endOutletState1 = ObservableBoolean(false)
    val endOutletState2 = ObservableBoolean(false)
    val endOutletState3 = ObservableBoolean(false)
    val endOutletState4 = ObservableBoolean(false)
    /**
     * setTempACMode reads modeEnabled together with modeDisabled, and setAcFanSpeed reads
     * fanSpeedEnabled together with fanSpeedDisabled. Each acts only when both members of its pair
     * are true. setUpForStateOnOff writes the Disabled halves from the AC power state.
     */
    val modeEnabled = ObservableBoolean(false)
    val modeDisabled = ObservableBoolean(true)
    val fanSpeedEnabled = ObservableBoolean(false)
    val fanSpeedDisabled = ObservableBoolean(true)
    val swingEnabled = ObservableBoolean(false)
    val swingDisabled = ObservableBoolean(true)
    val unitLightsEnabled = ObservableBoolean(false)
    val unitLightsDisabled = ObservableBoolean(true)
    val autoModeEnabled = ObservableBoolean(false)
    val autoModeDisabled = ObservableBoolean(true)
    var tempACMode = ObservableField(TemperatureACPortal.Cool)
    /**
     * Holds the last fan speed picked through setAcFanSpeed. When the auto-mode switch goes off,
     * this value is copied back into ACFanMode. If the mode is Dry, or no speed was ever picked,
     * Low is used instead.
     */
    var tempSpeedMode: FanSpeedACPortal? = null
    var ACFanMode = ObservableField(FanSpeedACPortal.Low)
    val dimmerEnabled = ObservableBoolean(false)
    val temperatureEnabled = ObservableBoolean(false)
    val setTemperatureEnabled = ObservableBoolean(false)
    val setTemperatureDisabled = ObservableBoolean(true)
    var isEditingDone = false

    val state = ObservableBoolean(false)
    val endPowerstate = ObservableBoolean(false)
    /**
     * These two LiveData values are stored in the SavedStateHandle under the keys endPowerState
     * and startPowerState, with defaults false and true, so they outlive process recreation. The
     * ObservableBoolean endPowerstate is a separate value and is not linked to them.
     */
    val endPowerState = savedStateHandle.getLiveData("endPowerState", false)
    val startPowerState = savedStateHandle.getLiveData("startPowerState", true)
    var subDeviceExist = false

    val acState = ObservableBoolean(true)
    val swingState = ObservableBoolean(true)
    val unitLightsState = ObservableBoolean(false)
    val hasColorProperty = ObservableBoolean(false)
    val hasTemperatureProperty = ObservableBoolean(false)
    val mistTempEnabled = ObservableBoolean(false)
    val mistOutputEnabled = ObservableBoolean(false)
    val ledLightEnabled = ObservableBoolean(false)
    /**
     * The mist and LED status fields start at 1 and are overwritten with fixed codes by the
     * checkMist and checkLedLight methods.
     */
    val mistTempStatus = ObservableInt(1)
    val mistOutputStatus = ObservableInt(1)
    val ledLightStatus = ObservableInt(1)
    var temperatureColorList: List<BulbTemperature> =
        arrayListOf()
    var temperatureColorCFList: MutableList<BulbTemperature> =
        arrayListOf()
    var dimmerProgressObservable = ObservableInt(0)
    var dimmerProgressObservable_ceiling_fan = ObservableInt(10)
    /**
     * Holds -1 while no colour temperature is chosen. Turning the colour switch off resets it to
     * -1 and clears temperature and temperatureMode.
     */
    var temperature_color = ObservableInt(-1)
    var temperature: Int? = null
    /**
     * Holds the temperature as a decimal string. The step helpers parse it, add or subtract one
     * and write it back. setTempWithUnit resets it to TEMP_MIN.
     */
    var tempValue = ObservableField("16")
    var tempUnit = ObservableField("C")
    val windowAC = ObservableBoolean(false)
    val isWindowACPresent = MutableLiveData<Boolean>(true)
    val mixed = MutableLiveData<Boolean>(true)

    //DeHumid
    var dehumidifierModeEnum = ObservableField(DehumidifierModeEnum.Normal)
    var dehumidifierFanSpeedEnum = ObservableField(DehumidifierFanSpeedEnum.Low)

    var deHumidModeToggleOnOff = ObservableBoolean(false)
    var deHumidHumidityToggleOnOff = ObservableBoolean(false)
    var deHumidFanSpeedToggleOnOff = ObservableBoolean(false)
    var deHumidFanSpeedAutoToggleOnOff = ObservableBoolean(false)

    var deHumidModeToggleOnOffEnabled = ObservableBoolean(false)
    var deHumidHumidityToggleOnOffEnabled = ObservableBoolean(false)
    var deHumidFanSpeedToggleOnOffEnabled = ObservableBoolean(false)

    var dehumidifierModeEnumAuto = ObservableBoolean(true)
    var dehumidifierModeEnumContiuous = ObservableBoolean(true)


    /**
     * incrementHumid and decrementHumid move humidity in steps of 5 between these bounds. Starting
     * at 30, ten increments reach 80, and the eleventh returns early.
     */
    var dehumidHumidityMin = 30
    var dehumidHumidityMax = 80
    var dehumidHumidity = ObservableField(dehumidHumidityMin)
    /**
     * Set to true whenever turning on the humidity or fan speed switch forces the mode to Normal
     * and the mode toggle on.
     */
    var deHumidHumidityToggleCheck = MutableLiveData<Boolean>()
    //SWC
    var swcSprayTypeToggleOnOff = ObservableBoolean(false)
    var swcLimitTypeToggleOnOff = ObservableBoolean(false)
    var swcTimeLimitToggleOnOff = ObservableBoolean(false)
    var swcWaterLimitToggleOnOff = ObservableBoolean(false)
    var swcSprayType = ObservableField(SWCSprayTypeComponentEnum.Continuous)
    var swcLimitType = ObservableField(SWCLimitTypeComponentEnum.TIME)
    var swcSprayTypeValue = ObservableField(0)
    /**
     * The SWC time and water amounts are kept as strings. timeManage steps the time value by one
     * within SWC_TIME_MIN and SWC_TIME_MAX.
     */
    var timeValue = ObservableField("10")
    var waterValue = ObservableField("100")
    val showWaterLayout = ObservableBoolean(false)
    /**
     * These seek bar ranges are separate from the companion bounds. Water runs 25 to 6000 here
     * against SWC_WATER_MIN 10, and time runs 5 to 240 against SWC_TIME_MIN 1.
     */
    var seekBarWaterMin = ObservableInt(25)
    var seekBarWaterMax = ObservableInt(6000)
    var seekBarTimeMin = ObservableInt(5)
    var seekBarTimeMax = ObservableInt(240)
    val waterSeekBarProgress = ObservableInt(25)
    val timeSeekBarProgress = ObservableInt(5)
    var durationValueFromServer = ObservableInt(5)
    var waterUsageValueFromServer = ObservableInt(25)
    var limitTypeText = ObservableField("")
    var limitTypeTextTitle = ObservableField("")

    //Ceiling Fan
    var ceilingFanSpeedToggleOnOff = ObservableBoolean(false)
    var ceilingFanLightBrightnessToggleOnOff = ObservableBoolean(false)
    var ceilingFanDirectionToggleOnOff = ObservableBoolean(false)
    var ceilingFanDirection = ObservableBoolean(true)
    var ceilingFanSeekbarProgress = ObservableInt(1)
    var ceilingFanLightSeekbarProgress = ObservableInt(1)
    /**
     * Both ceiling fan seek bars share the range 1 to 6. The switch_dimmer handler resets the
     * other ceiling fan dimmer field to 10.
     */
    var ceilingFanSpeedSeekbarMin = 1
    var ceilingFanSpeedSeekbarMax = 6
    var ceilingFanLightSpeedSeekbarMin = 1
    var ceilingFanLightSpeedSeekbarMax = 6

    /**
     * Receives the clicked view id, wrapped in Event, from onClickEvent for the fan speed increase
     * and decrease buttons and the forward and reverse buttons.
     */
    val itemClickEvent = MutableLiveData<Event<Int>>()

    var isGroup = ObservableBoolean(false)
    var isDeviceAsTrigger = ObservableBoolean(false)

    /**
     * This method and checkWlsState and checkGdoDoorState follow one pattern: they store the
     * boolean in their own state field, then fire CHECK_STATE_EVENT carrying that same value.
     */
    fun checkWdsState(state: Boolean) {
        wdsState.set(state)
        triggerEvent(CHECK_STATE_EVENT, data = state)

    }

    val wdsState = ObservableBoolean(false)

    fun checkWlsState(state: Boolean) {
        wlsState.set(state)
        triggerEvent(CHECK_STATE_EVENT, data = state)

    }

    val wlsState = ObservableBoolean(false)

    fun checkGdoDoorState(state: Boolean) {
        gdoDoorState.set(state)
        triggerEvent(CHECK_STATE_EVENT, data = state)

    }

    val gdoDoorState = ObservableBoolean(false)

    /**
     * Only turning off clears anything: it clears the dimmer and temperature flags and sets
     * temperatureMode to null. Turning on leaves those fields as they are. Both cases fire
     * CHECK_STATE_EVENT with the state.
     */
    fun checkState(state: Boolean) {
        if (!state) {
            dimmerEnabled.set(state)
            temperatureEnabled.set(state)
            temperatureMode.set(null)
        }
        triggerEvent(CHECK_STATE_EVENT, data = state)
    }

    /**
     * Every outlet flag, and state, receives the inverse of stat. For example, stat true sets
     * outletState1, outletState2 and state to false, and stat false sets all three to true.
     */
    fun checkStateDual(stat: Boolean) {
        if (stat) {
            outletState1.set(false)
            outletState2.set(false)
        } else {
            outletState1.set(true)
            outletState2.set(true)
        }
        state.set(!stat)
    }

    /**
     * Works like checkStateDual but writes the end outlet flags. It still writes the shared state
     * field, not endPowerstate.
     */
    fun checkEndStateDual(stat: Boolean) {
        if (stat) {
            endOutletState1.set(false)
            endOutletState2.set(false)
        } else {
            endOutletState1.set(true)
            endOutletState2.set(true)
        }
        state.set(!stat)
    }

    /**
     * Applies the same inversion to all four start outlet flags and to state.
     */
    fun checkStateQuad(stat: Boolean) {
        if (stat) {
            outletState4.set(false)
            outletState3.set(false)
            outletState2.set(false)
            outletState1.set(false)
        } else {
            outletState4.set(true)
            outletState3.set(true)
            outletState2.set(true)
            outletState1.set(true)
        }
        state.set(!stat)
    }

    /**
     * Inverts into all four end outlet flags and, like the other variants, into the shared state
     * field.
     */
    fun checkEndStateQuad(stat: Boolean) {
        if (stat) {
            endOutletState1.set(false)
            endOutletState2.set(false)
            endOutletState3.set(false)
            endOutletState4.set(false)
        } else {
            endOutletState1.set(true)
            endOutletState2.set(true)
            endOutletState3.set(true)
            endOutletState4.set(true)
        }
        state.set(!stat)
    }

    /**
     * Updates the dependent Disabled flags before firing CHECK_STATE_EVENT, so observers of the
     * event see flags that already match the new power state.
     */
    fun checkAcState(state: Boolean) {
        setUpForStateOnOff(state)
        triggerEvent(CHECK_STATE_EVENT, data = state)
    }

    /**
     * In Dry or Fan mode, setTemperatureDisabled is forced to false whatever the power state.
     * Otherwise it follows state. The mode, fan speed, unit lights and swing flags always follow
     * state. For example, Cool with state true sets all five flags to true.
     */
    fun setUpForStateOnOff(state: Boolean) {
        when (tempACMode.get()) {
            TemperatureACPortal.Dry -> {
                setTemperatureDisabled.set(false)
            }
            TemperatureACPortal.Fan -> {
                setTemperatureDisabled.set(false)
            }
            else -> {
                setTemperatureDisabled.set(state)
            }
        }
        modeDisabled.set(state)
        fanSpeedDisabled.set(state)
        unitLightsDisabled.set(state)
        swingDisabled.set(state)
    }

    fun checkAcSwingState(state: Boolean) {
        swingState.set(state)
    }

    /**
     * Clears the list first, so each call leaves five entries.
     */
    fun fillColor() {
        temperatureColorCFList.clear()
        temperatureColorCFList.addAll(setupTempColorListCF())
    }

    /**
     * The five entries have empty labels and carry the values 1 to 5 in colour order.
     */
    private fun setupTempColorListCF(): MutableList<BulbTemperature> {
        return mutableListOf(
            BulbTemperature(resourceManager.getResColor(R.color.colorCFyellow), "", 1),
            BulbTemperature(resourceManager.getResColor(R.color.colorCFwhite), "", 2),
            BulbTemperature(resourceManager.getResColor(R.color.colorCFblue1), "", 3),
            BulbTemperature(resourceManager.getResColor(R.color.colorCFblue2), "", 4),
            BulbTemperature(resourceManager.getResColor(R.color.colorCFblue3), "", 5)
        )
    }

    /**
     * Stores the inverse of the given value. Passing true leaves unitLightsState false.
     */
    fun checkAcUnitLightsState(state: Boolean) {
        unitLightsState.set(!state)
    }

    /**
     * Dispatches on the switch's view id. Ids that no branch lists are ignored. Several branches
     * update more than one flag, so toggling one switch can change other switches bound to those
     * flags.
     */
    fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        when (button.id) {
            R.id.switch_dehumid_mode -> {
                deHumidModeToggleOnOff.set(checked)
            }
            R.id.switch_dehumid_humidity -> {
                deHumidHumidityToggleOnOff.set(checked)
                if (checked) {
                    // Mode is forced to Normal only when it is already Normal or its toggle is
                    // off. For example, with Auto mode and the mode toggle on, only
                    // deHumidHumidityToggleOnOff changes, and nothing is posted to
                    // deHumidHumidityToggleCheck.
                    if (dehumidifierModeEnum.get() == DehumidifierModeEnum.Normal || !deHumidModeToggleOnOff.get()) {
                        deHumidHumidityToggleOnOffEnabled.set(checked)
                        dehumidifierModeEnum.set(DehumidifierModeEnum.Normal)
                        deHumidModeToggleOnOff.set(true)
                        acState.set(true)
                        deHumidHumidityToggleCheck.value = true
                    }
                }
            }
            R.id.switch_dehumid_fanspeed -> {
                deHumidFanSpeedToggleOnOff.set(checked)
                if (checked) {
                    // Uses the same rule as the humidity switch, but also sets
                    // deHumidFanSpeedToggleOnOffEnabled.
                    if (dehumidifierModeEnum.get() == DehumidifierModeEnum.Normal || !deHumidModeToggleOnOff.get()) {
                        deHumidFanSpeedToggleOnOffEnabled.set(checked)
                        dehumidifierModeEnum.set(DehumidifierModeEnum.Normal)
                        deHumidModeToggleOnOff.set(true)
                        acState.set(true)
                        deHumidHumidityToggleCheck.value = true
                    }
                }
            }
            // Checked selects the Smart fan speed. Unchecked falls back to Low, not to any speed
            // chosen earlier.
            R.id.switch_dehumid_fanspeed_auto -> {
                deHumidFanSpeedAutoToggleOnOff.set(checked)
                if (checked) {
                    dehumidifierFanSpeedEnum.set(DehumidifierFanSpeedEnum.Smart)
                } else {
                    dehumidifierFanSpeedEnum.set(DehumidifierFanSpeedEnum.Low)
                }
            }
            // This switch and switch_set_time_limit set the same three SWC limit flags to one
            // value, so they stay in step.
            R.id.switch_limit_type -> {
                swcLimitTypeToggleOnOff.set(checked)
                swcTimeLimitToggleOnOff.set(checked)
                swcWaterLimitToggleOnOff.set(checked)
            }
            R.id.switch_set_time_limit -> {
                swcTimeLimitToggleOnOff.set(checked)
                swcWaterLimitToggleOnOff.set(checked)
                swcLimitTypeToggleOnOff.set(checked)
            }
            R.id.switch_spray_type -> {
                swcSprayTypeToggleOnOff.set(checked)
            }
            R.id.switch_outlet_ss -> {
                if (checked) outletSs.set(true)
                else outletSs.set(false)
            }
            // Turning on sets state and fires TURN_ON_COLOR_EVENT. Turning off first clears
            // temperature, temperature_color and temperatureMode, so observers of
            // TURN_OFF_COLOR_EVENT see the cleared values.
            R.id.switch_color -> {
                if (checked) {
                    state.set(true)
                    triggerEvent(TURN_ON_COLOR_EVENT)
                } else {
                    temperature = null
                    temperature_color.set(-1)
                    temperatureMode.set(null)
                    triggerEvent(TURN_OFF_COLOR_EVENT)
                }
            }
            R.id.switch_temperature -> {
                if (checked) setTemperatureEnabled.set(true)
                else setTemperatureEnabled.set(false)
            }
            // When the display switch goes off, unitLightsState is reset to true. The swing switch
            // does the same with swingState.
            R.id.switch_device_display -> {
                if (checked) unitLightsEnabled.set(true)
                else {
                    unitLightsEnabled.set(false)
                    unitLightsState.set(true)
                }
            }
            R.id.switch_swing -> {
                if (checked) swingEnabled.set(true)
                else {
                    swingEnabled.set(false)
                    swingState.set(true)
                }
            }
            // Turning fan speed on reapplies the current AC mode's rules through
            // setUpForFanSettings. Turning it off clears auto mode and resets the fan mode to Low.
            R.id.switch_fan_speed -> {
                if (checked) {
                    fanSpeedEnabled.set(true)
                    tempACMode.get()?.let { setUpForFanSettings(it) }
                } else {
                    fanSpeedEnabled.set(false)
                    autoModeEnabled.set(false)
                    autoModeDisabled.set(true)
                    ACFanMode.set(FanSpeedACPortal.Low)
                }
            }
            R.id.switch_auto_mode -> {
                if (checked) {
                    ACFanMode.set(FanSpeedACPortal.Auto)
                    autoModeEnabled.set(true)
                } else {
                    // If tempSpeedMode is null, the elvis branch runs and sets Low. If it is set
                    // but the mode is Dry, Low is also used, so Dry never keeps a stored speed.
                    tempSpeedMode?.let {
                        if (tempACMode.get() != TemperatureACPortal.Dry)
                            ACFanMode.set(it)
                        else ACFanMode.set(FanSpeedACPortal.Low)
                    } ?: ACFanMode.set(FanSpeedACPortal.Low)
                    autoModeEnabled.set(false)
                }
            }
            // Turning mode off sets the dependent Disabled flags to true, clears auto mode and
            // resets the mode to Cool.
            R.id.switch_mode -> {
                if (checked) {
                    modeEnabled.set(true)
                    tempACMode.get()?.let { setUpForFanSettings(it) }
                } else {
                    modeEnabled.set(false)
                    fanSpeedDisabled.set(true)
                    autoModeEnabled.set(false)
                    autoModeDisabled.set(true)
                    setTemperatureDisabled.set(true)
                    tempACMode.set(TemperatureACPortal.Cool)
                }
            }
            R.id.switch_dimmer -> {
                if (checked) {
                    state.set(true)
                } else {
                    dimmerProgressObservable_ceiling_fan.set(10)
                }
            }
            // These three switches take effect only while acState is true. Otherwise the change is
            // ignored here and the flag keeps its old value.
            R.id.switch_mist_temp -> if (acState.get()) mistTempEnabled.set(checked)
            R.id.switch_mist_output -> if (acState.get()) mistOutputEnabled.set(checked)
            R.id.switch_led_light -> if (acState.get()) ledLightEnabled.set(checked)
            R.id.switch_ceiling_fan_speed -> {
                ceilingFanSpeedToggleOnOff.set(checked)

            }
            R.id.switch_fan_direction -> {
                ceilingFanDirectionToggleOnOff.set(checked)
            }
        }
    }

    /**
     * Fills all four outlet names from the device's outlet_names property, taking indices 0 to 3
     * through DeviceUtil.splitAndGetOutletName. The property value is expected to be a String,
     * because of the cast. A null or blank value falls back to the four hint strings.
     */
    fun getOutletNames(device: AylaDevice) {
        powerStripDeviceRepository.device = device
        powerStripDeviceRepository.getDeviceProperty("outlet_names")?.let {
            if ((it as String).isNotBlank()) {
                outlet1.set(DeviceUtil.splitAndGetOutletName(it, 0))
                outlet2.set(DeviceUtil.splitAndGetOutletName(it, 1))
                outlet3.set(DeviceUtil.splitAndGetOutletName(it, 2))
                outlet4.set(DeviceUtil.splitAndGetOutletName(it, 3))
            } else {
                setDefaultOutletName()
            }
        } ?: run {
            setDefaultOutletName()
        }
    }

    private fun setDefaultOutletName() {
        outlet1.set(resourceManager.getString(R.string.dual_plug_outlet_name1_hint))
        outlet2.set(resourceManager.getString(R.string.dual_plug_outlet_name2_hint))
        outlet3.set(resourceManager.getString(R.string.dual_plug_outlet_name3_hint))
        outlet4.set(resourceManager.getString(R.string.dual_plug_outlet_name4_hint))
    }

    /**
     * Picks the colour temperature list from the device type. Devices that
     * DeviceUtil.is5mOemDevice accepts get a single 3500K entry. All other devices get the
     * three-entry list.
     */
    fun initialize(device: AylaDevice) {
        temperatureColorList =
            when {
                DeviceUtil.is5mOemDevice(device) -> set5MDeviceTempList()
                else -> setupTempColorList()
            }

    }

    fun is5mMulticolor(device: AylaDevice) = DeviceUtil.is5mOemDevice(device)

    /**
     * Returns three entries: 2K, 3K and 5K with the values 0, 40 and 100.
     */
    fun setupTempColorList(): MutableList<BulbTemperature> {
        return mutableListOf(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorOrange),
                resourceManager.getString(R.string.temp_bulb_2k_kelvin),
                0
            ),
            BulbTemperature(
                resourceManager.getResColor(R.color.colorNeutral),
                resourceManager.getString(R.string.temp_bulb_3k_kelvin),
                40
            ),
            BulbTemperature(
                resourceManager.getResColor(R.color.colorColdTemp),
                resourceManager.getString(R.string.temp_bulb_5k_kelvin),
                100
            )
        )
    }

    /**
     * Returns a single entry whose value is null, unlike the numeric values in the other lists.
     */
    private fun set5MDeviceTempList(): MutableList<BulbTemperature> {
        return mutableListOf(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorNeutral),
                resourceManager.getString(R.string.temp_bulb_3500k_kelvin),
                null
            )
        )
    }

    /**
     * Returns five entries, 2K, 2700K, 3K, 4K and 5K, with the values 0, 25, 40, 70 and 100.
     */
    fun setupTempBulbColorList(): MutableList<BulbTemperature> {
        return mutableListOf(
            BulbTemperature(
                resourceManager.getResColor(R.color.colorOrange),
                resourceManager.getString(R.string.temp_bulb_2k_kelvin),
                0
            ),
            BulbTemperature(
                resourceManager.context.getColor(R.color.colorYellow),
                resourceManager.getString(R.string.temp_bulb_2700k_kelvin),
                25
            ),
            BulbTemperature(
                resourceManager.getResColor(R.color.colorNeutral),
                resourceManager.getString(R.string.temp_bulb_3k_kelvin),
                40
            ),
            BulbTemperature(
                resourceManager.getResColor(R.color.colorSoftCold),
                resourceManager.getString(R.string.temp_bulb_4k_kelvin),
                70
            ),
            BulbTemperature(
                resourceManager.getResColor(R.color.colorColdTemp),
                resourceManager.getString(R.string.temp_bulb_5k_kelvin),
                100
            )
        )
    }

    /**
     * The fan speed and direction buttons go to itemClickEvent. The picker wheel fires
     * OPEN_COLOR_PICKER_EVENT. Any other id does nothing.
     */
    fun onClickEvent(id: Int) {
        when (id) {
            R.id.img_inc_fan_speed,
            R.id.img_dec_fan_speed,
            R.id.tv_button_forward,
            R.id.tv_button_reverse -> itemClickEvent.value = Event(id)
            R.id.iv_picker_wheel -> triggerEvent(OPEN_COLOR_PICKER_EVENT)
        }
    }

    fun save() =
        triggerEvent(SAVE_EVENT)

    /**
     * Each read calls getAllGroupDevices again; this view model caches nothing.
     */
    val devicesAndRooms: MutableLiveData<Resource<List<GroupDevice>>>
        get() = groupDeviceRepository.getAllGroupDevices()

    /**
     * Acts only when modeEnabled and modeDisabled are both true. In that case it stores the mode
     * and then reapplies the fan and temperature rules for it.
     */
    fun setTempACMode(temperatureMode: TemperatureACPortal) {
        if (modeEnabled.get() && modeDisabled.get()) {
            tempACMode.set(temperatureMode)
            setUpForFanSettings(temperatureMode)
        }
    }

    /**
     * Acts only when both fan speed flags are true. It records the speed in tempSpeedMode, so that
     * switching auto mode off can restore it, and it clears auto mode.
     */
    fun setAcFanSpeed(fanSpeed: FanSpeedACPortal) {
        if (fanSpeedEnabled.get() && fanSpeedDisabled.get()) {
            tempSpeedMode = fanSpeed
            ACFanMode.set(fanSpeed)
            autoModeEnabled.set(false)
        }
    }

    /**
     * Adjusts the fan, auto and temperature flags for the given AC mode. Modes not listed here
     * leave every flag unchanged.
     */
    private fun setUpForFanSettings(temperatureMode: TemperatureACPortal) {

        when (temperatureMode) {
            TemperatureACPortal.Cool, TemperatureACPortal.Eco -> {
                if (fanSpeedEnabled.get()) {
                    fanSpeedEnabled.set(true)
                    // Keeps autoModeEnabled as it was when the fan mode is already Auto. Any other
                    // fan mode clears it.
                    if (ACFanMode.get() != FanSpeedACPortal.Auto)
                        autoModeEnabled.set(false)
                    autoModeDisabled.set(true)
                    fanSpeedDisabled.set(true)
                } else {
                    fanSpeedDisabled.set(true)
                }
                setTemperatureDisabled.set(true)
            }
            // Dry disables fan speed, auto mode and temperature setting, and forces the fan mode
            // to Low.
            TemperatureACPortal.Dry -> {
                autoModeEnabled.set(false)
                autoModeDisabled.set(true)
                fanSpeedEnabled.set(false)
                fanSpeedDisabled.set(false)
                setTemperatureDisabled.set(false)
                setTemperatureEnabled.set(false)
                ACFanMode.set(FanSpeedACPortal.Low)
            }
            // Fan mode turns off temperature setting. When fan speed is on, it also sets
            // autoModeDisabled to false, which stops setAcFanSpeed-style double-flag checks on
            // auto from passing.
            TemperatureACPortal.Fan -> {
                if (fanSpeedEnabled.get()) {
                    autoModeDisabled.set(false)
                    autoModeEnabled.set(false)
                    fanSpeedDisabled.set(true)
                } else {
                    fanSpeedDisabled.set(true)
                }
                setTemperatureDisabled.set(false)
                setTemperatureEnabled.set(false)
            }
            else -> {}
        }
    }

    /**
     * The buttons step the temperature only while setTemperatureEnabled is true.
     */
    fun tempManage(v: View) {
        if (setTemperatureEnabled.get())
            when (v.id) {
                R.id.ac_temp_decrement -> decrementTemp()
                R.id.ac_temp_increment -> incrementTemp()
            }
    }

    private fun incrementTemp() {
        val temp = tempValue.get()?.toInt()
        // For example, in Celsius 29 becomes 30, and at 30 (TEMP_MAX) the value stays. A null
        // field is left unchanged.
        temp.let { if (it != null && it < TEMP_MAX) tempValue.set((it + 1).toString()) }
    }

    private fun decrementTemp() {
        val temp = tempValue.get()?.toInt()
        temp.let { if (it != null && it > TEMP_MIN) tempValue.set((it - 1).toString()) }
    }

    /**
     * The time buttons step the value only while swcTimeLimitToggleOnOff is true. For example, 10
     * becomes 11, and the value stops at SWC_TIME_MAX 240.
     */
    fun timeManage(view: View) {
        if (swcTimeLimitToggleOnOff.get())
            when (view.id) {
                R.id.img_inc_temp -> incrementTime()
                R.id.img_dec_temp -> decrementTime()
            }
    }

    private fun incrementTime() {
        val value = timeValue.get()?.toInt()
        value.let { if (it != null && it < SWC_TIME_MAX) timeValue.set((it + 1).toString()) }
    }

    private fun decrementTime() {
        val value = timeValue.get()?.toInt()
        value.let { if (it != null && it > SWC_TIME_MIN) timeValue.set((it - 1).toString()) }
    }

    private fun incrementWater() {
        val value = waterValue.get()?.toInt()
        value.let { if (it != null && it < SWC_WATER_MAX) waterValue.set((it + 5).toString()) }
    }

    private fun decrementWater() {
        val value = waterValue.get()?.toInt()
        value.let { if (it != null && it > SWC_WATER_MIN) waterValue.set((it - 5).toString()) }
    }

    /**
     * Passes the key and default straight through to accountRepository.getTempUnit.
     */
    fun getTempUnit(key: String, defValue: String): LiveData<Event<Resource<AylaDatum>>> =
        accountRepository.getTempUnit(key, defValue)

    fun setTempWithUnit(userSelectUnit: String, isEditing: Boolean, tempDataAvailable: Boolean) {
        //C,F
        tempUnit.set(userSelectUnit)

        // F selects 61 to 86. C or an empty string selects 16 to 30. Any other string leaves the
        // previous bounds in place. Because the bounds live in the companion object, the choice
        // affects every instance.
        when (userSelectUnit) {
            "F" -> {
                TEMP_MIN = TEMP_F_MIN
                TEMP_MAX = TEMP_F_MAX
            }
            "C" -> {
                TEMP_MIN = TEMP_C_MIN
                TEMP_MAX = TEMP_C_MAX
            }
            "" -> {
                TEMP_MIN = TEMP_C_MIN
                TEMP_MAX = TEMP_C_MAX
            }
        }

        // The value is reset to the new minimum unless this is an edit with stored data. For
        // example, F while not editing sets tempValue to 61.
        if (!isEditing) {
            tempValue.set(TEMP_MIN.toString())
        } else if (!tempDataAvailable) {
            tempValue.set(TEMP_MIN.toString())
        }

    }

    /**
     * Whichever status is passed, all three dehumidifier toggles end up false, because the else
     * branch clears any toggle that is on. Only acState and the fired event carry the status.
     */
    fun checkPowerOnOff(status: Boolean) {
        acState.set(status)
        if (!status) {
            deHumidModeToggleOnOff.set(status)
            deHumidHumidityToggleOnOff.set(status)
            deHumidFanSpeedToggleOnOff.set(status)
        } else {

            if (deHumidModeToggleOnOff.get()) {
                deHumidModeToggleOnOff.set(false)
            }
            if (deHumidHumidityToggleOnOff.get()) {
                deHumidHumidityToggleOnOff.set(false)
            }
            if (deHumidFanSpeedToggleOnOff.get()) {
                deHumidFanSpeedToggleOnOff.set(false)
            }
        }
        triggerEvent(CHECK_STATE_EVENT, data = status)
    }
    /**
     * Repeats checkPowerOnOff step for step: it sets acState, clears the three toggles and fires
     * CHECK_STATE_EVENT.
     */
    fun checkPowerOnOffDehum(status: Boolean) {
        acState.set(status)
        if (!status) {
            deHumidModeToggleOnOff.set(status)
            deHumidHumidityToggleOnOff.set(status)
            deHumidFanSpeedToggleOnOff.set(status)
        } else {

            if (deHumidModeToggleOnOff.get()) {
                deHumidModeToggleOnOff.set(false)
            }
            if (deHumidHumidityToggleOnOff.get()) {
                deHumidHumidityToggleOnOff.set(false)
            }
            if (deHumidFanSpeedToggleOnOff.get()) {
                deHumidFanSpeedToggleOnOff.set(false)
            }
        }
        triggerEvent(CHECK_STATE_EVENT, data = status)
    }

    /**
     * Each mist and LED method writes one fixed integer code into its status field. Output uses 1,
     * 3 and 7, so the codes are not consecutive.
     */
    fun checkMistTempCool() {
        mistTempStatus.set(1)
    }

    fun checkMistTempWarm() {
        mistTempStatus.set(2)
    }

    fun checkMistOutputLow() {
        mistOutputStatus.set(1)
    }

    fun checkMistOutputMedium() {
        mistOutputStatus.set(3)
    }

    fun checkMistOutputHigh() {
        mistOutputStatus.set(7)
    }

    fun checkLedLightDim() {
        ledLightStatus.set(1)
    }

    fun checkLedLightBright() {
        ledLightStatus.set(0)
    }

    /**
     * The buttons step humidity only while the humidity toggle is on. The temperature button ids
     * are reused here.
     */
    fun humidManage(v: View) {
        if (deHumidHumidityToggleOnOff.get())
            when (v.id) {
                R.id.ac_temp_decrement -> decrementHumid()
                R.id.ac_temp_increment -> incrementHumid()
            }
    }

    /**
     * Returns early at or above the maximum. For example, 80 stays at 80, and 75 becomes 80.
     */
    private fun incrementHumid() {
        if (dehumidHumidity.get()!! >= dehumidHumidityMax) return
        dehumidHumidity.set(dehumidHumidity.get()!! + 5)
    }

    private fun decrementHumid() {
        if (dehumidHumidity.get()!! <= dehumidHumidityMin) return
        dehumidHumidity.set(dehumidHumidity.get()!! - 5)
    }

    /**
     * Normal enables both the humidity and fan speed toggles. Persistent disables and clears
     * humidity but leaves the fan speed state alone. Auto clears and disables both. The two mode
     * flags follow the same pattern.
     */
    fun setDeHumidModeData(mode: DehumidifierModeEnum) {
        dehumidifierModeEnum.set(mode)

        when (mode) {
            DehumidifierModeEnum.Normal -> {
                deHumidHumidityToggleOnOffEnabled.set(true)
                deHumidFanSpeedToggleOnOffEnabled.set(true)
                dehumidifierModeEnumAuto.set(true)
                dehumidifierModeEnumContiuous.set(true)
            }
            DehumidifierModeEnum.Persistent  -> {
                deHumidHumidityToggleOnOffEnabled.set(false)
                deHumidHumidityToggleOnOff.set(false)
                dehumidifierModeEnumAuto.set(false)
                dehumidifierModeEnumContiuous.set(true)
            }
            DehumidifierModeEnum.Auto -> {
                deHumidHumidityToggleOnOff.set(false)
                deHumidFanSpeedToggleOnOff.set(false)
                deHumidHumidityToggleOnOffEnabled.set(false)
                deHumidFanSpeedToggleOnOffEnabled.set(false)
                dehumidifierModeEnumAuto.set(false)
                dehumidifierModeEnumContiuous.set(false)
            }

        }

    }

    /**
     * Picking an explicit speed always turns the auto toggle off, so the auto switch and the
     * stored speed do not disagree.
     */
    fun setDeHumidFanSpeedData(fanSpeed: DehumidifierFanSpeedEnum) {
        deHumidFanSpeedAutoToggleOnOff.set(false)
        dehumidifierFanSpeedEnum.set(fanSpeed)
    }

    /**
     * Only the checked value is used; the view argument is ignored.
     */
    fun onSwipeAutoMode(checked: Boolean, v: View) {

        deHumidFanSpeedAutoToggleOnOff.set(checked)
    }

    /**
     * The event ids are passed to triggerEvent. Their numbers only need to be distinct, and
     * TURN_ON_COLOR_EVENT is 9 while TURN_OFF_COLOR_EVENT is 6.
     */
    companion object {
        const val SAVE_EVENT = 3
        const val CHECK_STATE_EVENT = 4
        const val OPEN_COLOR_PICKER_EVENT = 5
        const val TURN_ON_COLOR_EVENT = 9
        const val TURN_OFF_COLOR_EVENT = 6
        const val TEMP_C_MIN = 16
        const val TEMP_C_MAX = 30
        const val TEMP_F_MIN = 61
        const val TEMP_F_MAX = 86


        @JvmField
        val ON_COLOR = R.color.colorBrilliantBlue
        @JvmField
        val OFF_COLOR = R.color.paleGray

        /**
         * These bounds are mutable and shared process-wide. setTempWithUnit rewrites TEMP_MIN and
         * TEMP_MAX, and the step helpers read all of them.
         */
        var TEMP_MIN = TEMP_C_MIN
        var TEMP_MAX = TEMP_C_MAX
        var SWC_TIME_MIN = 1
        var SWC_TIME_MAX = 240
        var SWC_WATER_MIN = 10
        var SWC_WATER_MAX = 6000
    }

}
