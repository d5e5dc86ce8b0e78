/*
 * Renders one device's configured behavior inside an experience as a card of status texts, a
 * dimmer percentage and a colour swatch. Callers pass a Device through setData and then call
 * bindView, which first fills the views from the device's experienceUi summary and then walks its
 * property list, overwriting or revealing views per property name. Output depends on step order:
 * later steps in bindView, and later properties in the list, replace text written earlier. Outlet
 * properties are gathered in a map kept on the view across calls, and powerStatus is written only
 * once all four outlets have reported.
 */
package com.dratabex.noma.ui.experiences.create.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dratabex.noma.R
import com.dratabex.noma.ui.device.gdo.GarageDoorStatus
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierFanSpeedEnum
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierModeEnum
import com.dratabex.noma.ui.experiences.trigger.listener.Device
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.gone
import com.dratabex.noma.util.hide
import com.dratabex.noma.util.show
import com.dratabex.noma.util.toBoolean
import java.util.Locale

/**
 * Status strings are assembled from string resources and formatted values rather than translated
 * templates, hence the lint suppression on the class.
 */
@SuppressLint("SetTextI18n")
class DeviceBehaviorItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each child view is looked up lazily, so the first lookup happens after init has inflated the
     * layout into this view; touching one before inflation would return null and fail the non-null
     * cast.
     */
    private val powerStatus: TextView by lazy {
        findViewById(R.id.powerStatus)
    }

    private val dimmerStatus: TextView by lazy {
        findViewById(R.id.dimmerStatus)
    }

    private val colorCard: CardView by lazy {
        findViewById(R.id.colorCard)
    }

    private val layoutTemp: LinearLayout by lazy {
        findViewById(R.id.layoutTemp)
    }

    private val tvTempValue: TextView by lazy {
        findViewById(R.id.tvTempValue)
    }

    private val tvTempUnit: TextView by lazy {
        findViewById(R.id.tvTempUnit)
    }

    private val modeStatus: TextView by lazy {
        findViewById(R.id.modeStatus)
    }

    private val fanSpeedStatus: TextView by lazy {
        findViewById(R.id.fanSpeedStatus)
    }

    private val swingStatus: TextView by lazy {
        findViewById(R.id.swingStatus)
    }

    private val unitLightsStatus: TextView by lazy {
        findViewById(R.id.unitLightsStatus)
    }

    /**
     * The mist views are shown only when the matching humidifier property appears; they start in
     * whatever visibility the layout declares.
     */
    private val tvMistTemperature: TextView by lazy {
        findViewById(R.id.tvMistTemperature)
    }
    private val tvMistOutput: TextView by lazy {
        findViewById(R.id.tvMistOutput)
    }
    private val tvLedLights: TextView by lazy {
        findViewById(R.id.tvLedLights)
    }

    /**
     * These three dehumidifier fields look up the same ids as the three mist fields above, so
     * dehumidifier mode, humidity and fan speed write into the mist temperature, mist output and
     * LED light views respectively.
     */
    private val tvDeHumidMode: TextView by lazy {
        findViewById(R.id.tvMistTemperature)
    }
    private val tvDeHumidHumidity: TextView by lazy {
        findViewById(R.id.tvMistOutput)
    }
    private val tvDeHumidFanSpeed: TextView by lazy {
        findViewById(R.id.tvLedLights)
    }

    private val tvCeilingFanDirection: TextView by lazy {
        findViewById(R.id.tvCeilingFanDirection)
    }

    /**
     * The sprinkler views are shared by all four units and the unprefixed keys, so the last
     * matching property in the list decides their text.
     */
    private val tvSWCSprayType: TextView by lazy {
        findViewById(R.id.tvSwcSpryType)
    }

    private val tvSWCLimitType: TextView by lazy {
        findViewById(R.id.tvSwcLimitType)
    }

    private val tvSWCTimeOrWaterLimit: TextView by lazy {
        findViewById(R.id.tvSwcWaterOrTimeLimit)
    }

    private var listener: TriggerTypeListener? = null

    /**
     * Must be assigned through setData before bindView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: Device

    /**
     * Inflation attaches the layout to this ConstraintLayout, which is why the lazy lookups can
     * search this view directly.
     */
    init {
        inflate(context, R.layout.device_behavior_item_view, this)
    }

    /**
     * Replaces any previously stored listener; passing null clears it.
     */
    fun setListener(listener: TriggerTypeListener?) {
        this.listener = listener
    }

    /**
     * Only stores the device; nothing is drawn until bindView runs.
     */
    fun setData(data: Device){
        this.data = data
    }


    /**
     * The summary binders run first and the property-driven binders run after them, so a property
     * such as light_rating or light_color_index overrides the experienceUi value for the same
     * view.
     */
    @SuppressLint("SetTextI18n")
    fun bindView() {
        bindPowerStatus()
        bindDimmerStatus()
        bindColorCard()
        bindAllProperties()
        setDimmerForLight()
        setColorForLight()
    }

    /**
     * Overrides the swatch from bindColorCard when a light_color_index property exists, but only
     * when experienceUi.color is not -1; with -1 the card stays gone.
     */
    private fun setColorForLight() {
        // map is used for its side effects; a null property list skips the whole pass.
        data.device.properties?.map {
            if (it.propertyName.equals("light_color_index")) {
                if (data.device.experienceUi.color == -1) {
                    colorCard.gone()
                } else {
                    colorCard.show()

                    // Indices 1 to 5 are replaced by fixed colour ints; any other number, for
                    // example 9, is passed to the card unchanged as a raw colour int, and a value
                    // that is not numeric text throws NumberFormatException.
                    var lightColor = it.propertyValue.toString().toInt()

                    // ARGB colours for the light's colour index
                    if (lightColor == 1) lightColor = -531149
                    if (lightColor == 2) lightColor = -462639
                    if (lightColor == 3) lightColor = -4527873
                    if (lightColor == 4) lightColor = -7808769
                    if (lightColor == 5) lightColor = -11024129

                    colorCard.setCardBackgroundColor(lightColor)
                }
            }
        }
    }

    /**
     * Runs after bindDimmerStatus, so a light_rating property wins over
     * experienceUi.dimmerPercentage and also shows the view even when that percentage was -1.
     */
    private fun setDimmerForLight() {
        data.device.properties?.map {
            if (it.propertyName.equals("light_rating")) {
                dimmerStatus.show()

                val lightRating = it.propertyValue.toString()
                // The doubled percent sign yields a literal percent, so a rating of 40 shows as
                // 40%.
                dimmerStatus.text =
                    String.format(Locale.getDefault(), "%s%%", lightRating)
            }
        }
    }

    /**
     * Dispatches on each property's name, writing into the view for that property; names not
     * listed are ignored.
     */
    private fun bindAllProperties() {

        // Starts empty so a device without either backing device gives no device-type match.
        var deviceType = ""
        data.device.properties?.map {

            // Recomputed on every property; the aylaDevice model is preferred over firstDevice,
            // and a null oemModel becomes the text "null" through Kotlin's nullable toString.
            deviceType = when {
                data.device.aylaDevice != null -> {
                    data.device.aylaDevice?.oemModel.toString()
                }
                data.device.firstDevice != null -> {
                    data.device.firstDevice?.oemModel.toString()

                }

                else -> ""
            }

            // Several branches cast propertyValue to Int and would throw ClassCastException if the
            // value arrives as another type such as a String or Long.
            when (it.propertyName) {

                "power_switch" -> {
                    // power_switch, light_control and fan_control all overwrite the same
                    // powerStatus text that bindPowerStatus set from experienceUi.
                    powerStatus.text =
                        if ((it.propertyValue as Int).toBoolean()) {
                            context.getString(R.string.status_on)
                                .toUpperCase(Locale.ROOT)
                        } else {
                            context.getString(R.string.status_off)
                                .toUpperCase(Locale.ROOT)
                        }

                }

                "light_control" -> {
                    powerStatus.text =
                        if ((it.propertyValue as Int).toBoolean()) {
                            context.getString(R.string.status_on)
                                .toUpperCase(Locale.ROOT)
                        } else {
                            context.getString(R.string.status_off)
                                .toUpperCase(Locale.ROOT)
                        }

                }

                "fan_control" -> {
                    powerStatus.text =
                        if ((it.propertyValue as Int).toBoolean()) {
                            context.getString(R.string.status_on)
                                .toUpperCase(Locale.ROOT)
                        } else {
                            context.getString(R.string.status_off)
                                .toUpperCase(Locale.ROOT)
                        }

                }

                "alarm_status" -> {
                    // Only door/window and water-leak models change the text; other device types
                    // keep the earlier power status.
                    when {
                        deviceType.contains("doorwin-dev") || deviceType.contains("doorwin") -> {
                            powerStatus.text =
                                if ((it.propertyValue as Int).toBoolean()) {
                                    context.getString(R.string.wds_opened)
                                        .toUpperCase(Locale.ROOT)
                                } else {
                                    context.getString(R.string.wds_closed)
                                        .toUpperCase(Locale.ROOT)
                                }
                        }
                        // Unlike the door/window case, the leak labels are notification titles and
                        // are not upper-cased.
                        deviceType.contains("water-leak-dev") || deviceType.contains("water-leak") -> {
                            powerStatus.text =
                                if ((it.propertyValue as Int).toBoolean()) {
                                    context.getString(R.string.water_leak_water_detected_noti_title)
                                } else {
                                    context.getString(R.string.water_leak_water_cleared_noti_title)
                                }
                        }
                    }

                }

                "door_status" -> {
                    when {
                        deviceType.contains("gdo-dev") || deviceType.contains("gdo") -> {
                            // The value is compared as text with
                            // GarageDoorStatus.OPEN.originalValue; every other value, including
                            // unknown ones, shows as closed.
                            powerStatus.text =
                                if (it.propertyValue.toString() == GarageDoorStatus.OPEN.originalValue) {
                                    context.getString(R.string.wds_opened)
                                        .toUpperCase(Locale.ROOT)
                                } else {
                                    context.getString(R.string.wds_closed)
                                        .toUpperCase(Locale.ROOT)
                                }
                        }
                    }

                }

                "dimmer" -> {
                    // The display and swing texts share one format resource, filled with a feature
                    // label and an on or off label.
                    unitLightsStatus.show()
                    unitLightsStatus.text = if ((it.propertyValue as Int).toBoolean()) {
                            String.format(
                                context.getString(R.string.experiences_swing_unitLights),
                                context.getString(R.string.ac_device_display)
                                    .toUpperCase(Locale.ROOT),
                                context.getString(R.string.status_off).toUpperCase(Locale.ROOT)
                            )
                        } else {
                            String.format(
                                context.getString(R.string.experiences_swing_unitLights),
                                context.getString(R.string.ac_device_display)
                                    .toUpperCase(Locale.ROOT),
                                context.getString(R.string.status_on).toUpperCase(Locale.ROOT)
                            )
                        }
                }

                "swing" -> {
                    swingStatus.show()
                    swingStatus.text = if ((it.propertyValue as Int).toBoolean()) {
                            String.format(
                                context.getString(R.string.experiences_swing_unitLights),
                                context.getString(R.string.ac_swing).toUpperCase(Locale.ROOT),
                                context.getString(R.string.status_on).toUpperCase(Locale.ROOT)
                            )
                        } else {
                            String.format(
                                context.getString(R.string.experiences_swing_unitLights),
                                context.getString(R.string.ac_swing).toUpperCase(Locale.ROOT),
                                context.getString(R.string.status_off).toUpperCase(Locale.ROOT)
                            )
                        }
                }

                "fan_speed" -> {
                    // Device type decides which view receives fan speed; dehumidifiers and ceiling
                    // fans both write into tvDeHumidFanSpeed, which is the LED lights view.
                    if (UtilMethods.isDehumid(deviceType)) {
                        tvDeHumidFanSpeed.show()
                        tvDeHumidFanSpeed.text =
                            (it.propertyValue.toString()).toUpperCase(Locale.getDefault())
                        // Matching here is exact and case-sensitive against the enum's toString; a
                        // value matching none of Smart, Low or High keeps the upper-cased raw text
                        // set just above.
                        if (it.propertyValue.toString() == DehumidifierFanSpeedEnum.Smart.toString()) {
                            tvDeHumidFanSpeed.text =
                                context.getString(R.string.dehum_auto)
                                    .toUpperCase(Locale.getDefault())
                        }
                        if (it.propertyValue.toString() == DehumidifierFanSpeedEnum.Low.toString()) {
                            tvDeHumidFanSpeed.text =
                                context.getString(R.string.ac_speed_slow)
                                    .toUpperCase(Locale.getDefault())
                        }
                        if (it.propertyValue.toString() == DehumidifierFanSpeedEnum.High.toString()) {
                            tvDeHumidFanSpeed.text =
                                context.getString(R.string.ac_speed_fast)
                                    .toUpperCase(Locale.getDefault())
                        }
                    } else if (UtilMethods.isCeilingFan(deviceType)) {
                        // Ceiling fan speeds are shown as the raw value upper-cased with no label
                        // lookup.
                        tvDeHumidFanSpeed.show()
                        tvDeHumidFanSpeed.text =
                            (it.propertyValue.toString()).toUpperCase(Locale.ROOT)
                    } else {
                        fanSpeedStatus.show()
                        // Matching is case-insensitive: a value of med becomes MED and maps to the
                        // medium label, while an unknown value such as turbo shows as TURBO.
                        fanSpeedStatus.text =
                             if ((it.propertyValue.toString()).toUpperCase(Locale.ROOT) == "HIGH"){
                                context.getString(R.string.ac_speed_fast)
                            } else if ((it.propertyValue.toString()).toUpperCase(Locale.ROOT)=="LOW") {
                                context.getString(R.string.ac_speed_slow)
                            } else if ((it.propertyValue.toString()).toUpperCase(Locale.ROOT)=="MED") {
                                context.getString(R.string.ac_speed_medium)
                            } else {
                                (it.propertyValue.toString()).toUpperCase(Locale.ROOT)
                            }
                    }
                }


                "target_temp" -> {
                    // The temperature row appears only for target_temp; the degree unit resource
                    // is appended directly, so 72 shows as 72 followed by that unit.
                    layoutTemp.show()
                    tvTempValue.text =
                        String.format(
                            "%s%s",
                            (it.propertyValue).toString(),
                            context.getString(R.string.degree_unit)
                        )
                }

                "temp_unit" -> {
                    // Sets only the unit text and does not reveal layoutTemp, so a unit without a
                    // target_temp stays hidden if the layout hides it.
                    tvTempUnit.text = (it.propertyValue).toString()
                }

                "mode" -> {
                    // For dehumidifiers the view is tvDeHumidMode, which is the mist temperature
                    // view.
                    if (UtilMethods.isDehumid(deviceType)) {
                        tvDeHumidMode.show()
                        // The upper-cased raw value is the fallback; the enum checks below replace
                        // it only on an exact, case-sensitive match.
                        tvDeHumidMode.text =
                            (it.propertyValue.toString()).toUpperCase(Locale.getDefault())
                        if (it.propertyValue.toString() == DehumidifierModeEnum.Normal.toString()) {
                            tvDeHumidMode.text =
                                context.getString(R.string.dehumid_manual)
                                    .toUpperCase(Locale.getDefault())
                        } else if (it.propertyValue.toString() == DehumidifierModeEnum.Auto.toString()) {
                            tvDeHumidMode.text =
                                context.getString(R.string.dehumid_auto_dry)
                                    .toUpperCase(Locale.getDefault())
                        } else if (it.propertyValue.toString() == DehumidifierModeEnum.Persistent.toString()) {
                            tvDeHumidMode.text =
                                context.getString(R.string.dehumid_continuous)
                                    .toUpperCase(Locale.getDefault())
                        }
                    } else {
                        // The view is shown first and then filled; a value matching no branch
                        // leaves it visible with whatever text it already had.
                        modeStatus.show()
                        when {
                            (it.propertyValue.toString()).toUpperCase(Locale.ROOT) == "COOL" -> {
                                modeStatus.text = context.getString(R.string.ac_portable_cool)
                            }
                            (it.propertyValue.toString()).toUpperCase(Locale.ROOT) == "ECO" -> {
                                modeStatus.text = context.getString(R.string.ac_portable_eco)
                            }
                            (it.propertyValue.toString()).toUpperCase(Locale.ROOT) == "DRY" -> {
                                modeStatus.text = context.getString(R.string.ac_portable_dry)
                            }
                            (it.propertyValue.toString()).toUpperCase(Locale.ROOT) == "FAN" -> {
                                modeStatus.text = context.getString(R.string.ac_portable_fan)
                            }
                            (it.propertyValue.toString()).toUpperCase(Locale.ROOT) == "WHITE" -> {
                                // White and colour are light modes, so the mode text is hidden
                                // rather than labelled.
                                modeStatus.hide()
                            }
                            (it.propertyValue.toString()).toUpperCase(Locale.ROOT) == "COLOR" -> {
                                modeStatus.hide()
                            }
                            // These enum checks are case-sensitive, unlike the upper-cased
                            // comparisons above, so a non-dehumidifier reporting a dehumidifier
                            // mode name still gets the matching label.
                            it.propertyValue.toString() == DehumidifierModeEnum.Normal.toString() -> {
                                modeStatus.text = context.getString(R.string.dehumid_manual)
                                    .toUpperCase(Locale.getDefault())
                            }
                            it.propertyValue.toString() == DehumidifierModeEnum.Auto.toString() -> {
                                modeStatus.text = context.getString(R.string.dehumid_auto_dry)
                                    .toUpperCase(Locale.getDefault())
                            }
                            it.propertyValue.toString() == DehumidifierModeEnum.Persistent.toString() -> {
                                modeStatus.text = context.getString(R.string.dehumid_continuous)
                                    .toUpperCase(Locale.getDefault())
                            }
                        }
                    }

                }

                "humidity" -> {
                    // Appends a space and a percent sign, so 45 shows as 45 %.
                    tvDeHumidHumidity.show()
                    tvDeHumidHumidity.text =
                        (it.propertyValue.toString()).toUpperCase(Locale.getDefault()) + " " +
                                "%"
                }

                "mist_setting" -> {
                    // Only 1 and 2 have labels; any other integer shows an empty but visible view.
                    tvMistTemperature.show()
                    tvMistTemperature.text =
                        if ((it.propertyValue as Int) == 1) {
                            context.resources.getString(R.string.ac_portable_cool)
                                .toUpperCase(Locale.getDefault())
                        } else if ((it.propertyValue as Int) == 2) {
                            context.resources.getString(R.string.humidifier_warm_caps)
                        } else {
                            ""
                        }
                }

                "vapour_setting" -> {
                    // Only the values 1, 3 and 7 are labelled low, medium and high; 2 or any other
                    // value leaves the view visible and empty.
                    tvMistOutput.show()
                    tvMistOutput.text =
                        if ((it.propertyValue as Int) == 1) {
                            context.resources.getString(R.string.low)
                                .toUpperCase(Locale.getDefault())
                        } else if ((it.propertyValue as Int) == 3) {
                            context.resources.getString(R.string.ac_speed_medium)
                                .toUpperCase(Locale.getDefault())
                        } else if ((it.propertyValue as Int) == 7) {
                            context.resources.getString(R.string.high)
                                .toUpperCase(Locale.getDefault())
                        } else {
                            ""
                        }
                }

                "night_mode" -> {
                    // 1 shows dim and 0 shows bright; other values blank the text.
                    tvLedLights.show()
                    tvLedLights.text =
                        if ((it.propertyValue as Int) == 1) {
                            resources.getString(R.string.dim)
                                .toUpperCase(Locale.getDefault())
                        } else if ((it.propertyValue as Int) == 0) {
                            resources.getString(R.string.bright)
                                .toUpperCase(Locale.getDefault())
                        } else {
                            ""
                        }
                }

                "fan_direction" -> {
                    // The value is compared as text, so both an Int 1 and a String "1" match;
                    // other values keep the view's previous text.
                    tvCeilingFanDirection.show()
                    when {
                        (it.propertyValue.toString() == "1") -> {
                            tvCeilingFanDirection.text =
                                context.resources.getString(R.string.ceiling_fan_forward).toUpperCase(Locale.ROOT)
                                    .toUpperCase(Locale.ROOT)
                        }
                        (it.propertyValue.toString() == "0") -> {
                            tvCeilingFanDirection.text =
                                context.resources.getString(R.string.ceiling_fan_reverse).toUpperCase(Locale.ROOT)
                                    .toUpperCase(Locale.ROOT)
                        }
                    }
                }

                // Sprinkler switches: any non-zero value means on
                "Unit1_Manual_Switch",
                "Unit2_Manual_Switch",
                "Unit3_Manual_Switch",
                "Unit4_Manual_Switch",
                "_Manual_Switch" -> {
                    // The comparison is against the Int 0, so a zero held as another numeric type
                    // would not be treated as off.
                    powerStatus.text = if (it.propertyValue != 0)
                        context.getString(R.string.status_on).toUpperCase(Locale.ROOT)
                    else
                        context.getString(R.string.status_off).toUpperCase(Locale.ROOT)
                }

                "Unit1_Spray_OnTime", "Unit2_Spray_OnTime", "Unit3_Spray_OnTime", "Unit4_Spray_OnTime",
                "_Spray_OnTime",
                "Unit1_Spray_OffTime", "Unit2_Spray_OffTime", "Unit3_Spray_OffTime", "Unit4_Spray_OffTime",
                "_Spray_OffTime" -> {
                    // On-time and off-time keys write the same view, so when both are present the
                    // one later in the list decides between continuous and intermittent.
                    tvSWCSprayType.show()
                    tvSWCSprayType.text = if (it.propertyValue.toString() == "0")
                        context.getString(R.string.water_controller_continuous_short)
                            .toUpperCase(Locale.ROOT)
                    else
                        context.getString(R.string.water_controller_intermittent_short)
                            .toUpperCase(Locale.ROOT)
                }

                "outlet1", "outlet2", "outlet3", "outlet4" -> {
                    // Outlet values are buffered and the power text updates only once all four are
                    // known, rather than each outlet overwriting it.
                    updatePowerStatusIfReady(it.propertyName, (it.propertyValue as Int))
                }

                "Unit1_Manual_Duration",
                "Unit2_Manual_Duration",
                "Unit3_Manual_Duration",
                "Unit4_Manual_Duration",
                "_Manual_Duration" -> {
                    // Both limit views are shown even when the duration is 0, in which case they
                    // keep their existing text.
                    tvSWCLimitType.show()
                    tvSWCTimeOrWaterLimit.show()
                    // 0 = none
                    if (it.propertyValue != 0) {
                        // The wc_min resource is formatted with the raw value, for example 15
                        // becomes that resource with 15 inserted.
                        tvSWCLimitType.text =
                            context.getString(R.string.water_controller_time).toUpperCase(Locale.ROOT)
                        tvSWCTimeOrWaterLimit.text =
                            String.format(resources.getString(R.string.wc_min), it.propertyValue)
                                .toUpperCase(Locale.ROOT)
                    }
                }

                "Unit1_Manual_Water_Usage",
                "Unit2_Manual_Water_Usage",
                "Unit3_Manual_Water_Usage",
                "Unit4_Manual_Water_Usage",
                "_Manual_Water_Usage" -> {
                    // Duration and water usage share the limit views, so whichever non-zero one
                    // comes later in the list is what appears.
                    tvSWCLimitType.show()
                    tvSWCTimeOrWaterLimit.show()
                    // 0 = none
                    if (it.propertyValue != 0) {
                        tvSWCLimitType.text =
                            context.getString(R.string.water_controller_water).toUpperCase(Locale.ROOT)
                        // The value is run through UtilMethods.waterDeviceBy10 before being
                        // formatted into the wc_l resource.
                        tvSWCTimeOrWaterLimit.text =
                            String.format(
                                resources.getString(R.string.wc_l),
                                UtilMethods.waterDeviceBy10(it.propertyValue as Int)
                            ).toUpperCase(Locale.ROOT)
                    }
                }
            }
        }
    }

    /**
     * -1 hides the swatch, 0 falls back to the app's orange resource, and any other value is used
     * directly as a colour int.
     */
    private fun bindColorCard() {
        when {
            data.device.experienceUi.color == -1 ->
                colorCard.gone()
            data.device.experienceUi.color == 0 -> {
                colorCard.show()
                colorCard.setCardBackgroundColor(context.resources.getColor(R.color.colorOrange))
            }
            else -> {
                colorCard.show()
                colorCard.setCardBackgroundColor(data.device.experienceUi.color)
            }
        }
    }

    /**
     * -1 hides the percentage; any other value, including 0, is shown, so 0 displays as 0%.
     */
    private fun bindDimmerStatus() {
        when {
            data.device.experienceUi.dimmerPercentage == -1 ->
                dimmerStatus.gone()
            else -> {
                dimmerStatus.show()
                dimmerStatus.text =
                    String.format(Locale.getDefault(),
                        "%s%%",
                        data.device.experienceUi.dimmerPercentage.toString())
            }
        }
    }

    /**
     * Sets the default on or off text from the experience summary; property-driven branches in
     * bindAllProperties may later replace it.
     */
    private fun bindPowerStatus() {
        powerStatus.text =
            if (data.device.experienceUi.powerStatus) {
                context.getString(R.string.status_on).toUpperCase(Locale.ROOT)
            } else {
                context.getString(R.string.status_off).toUpperCase(Locale.ROOT)
            }

    }

    /**
     * Returns the upper-cased on or off label for an Int, using the same toBoolean conversion as
     * the property branches.
     */
    private fun getPowerStatusText(value: Int, context: Context): String {
        return if (value.toBoolean()) {
            context.getString(R.string.status_on).toUpperCase(Locale.ROOT)
        } else {
            context.getString(R.string.status_off).toUpperCase(Locale.ROOT)
        }
    }

    /**
     * Holds outlet readings across properties and across bindView calls until all four outlet keys
     * have been seen.
     */
    private val outletStatusMap = mutableMapOf<String, Int>()

    /**
     * A repeated outlet name overwrites its earlier value, so the last reading for each outlet
     * counts.
     */
    private fun updatePowerStatusIfReady(propertyName: String, propertyValue: Int) {
        outletStatusMap[propertyName] = propertyValue

        val requiredKeys = setOf("outlet1", "outlet2", "outlet3", "outlet4")
        // The set must contain all four names; with only three outlets reported the map keeps its
        // entries and powerStatus is left alone.
        if (outletStatusMap.keys.containsAll(requiredKeys)) {
            // Only an exact 1 counts as on, so outlet1=0, outlet2=1, outlet3=0, outlet4=0 shows
            // ON, while all zeros shows OFF.
            val anyOutletOn = outletStatusMap.values.any { it == 1 }
            powerStatus.text = if (anyOutletOn)
                context.getString(R.string.status_on).toUpperCase(Locale.ROOT)
            else
                context.getString(R.string.status_off).toUpperCase(Locale.ROOT)

            // Clearing lets the next set of four outlet readings start fresh instead of reusing
            // stale values.
            outletStatusMap.clear()
        }
    }

}
