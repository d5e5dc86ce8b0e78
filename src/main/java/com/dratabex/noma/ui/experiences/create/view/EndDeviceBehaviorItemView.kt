/*
 * Shows one device's settings inside an experience as a row of status labels, inflated from a
 * layout and filled from an EndDevice. Callers set the device with setData and then call bindView.
 * bindView first writes the power text, colour card and dimmer label from the device's
 * experienceUi values. It then walks the device's property list, where each property name picks
 * which label to show and what text to put in it. Later properties can overwrite text written
 * earlier, and several fields share one TextView in the layout, so the order of the property list
 * decides what is finally shown.
 */
package com.dratabex.noma.ui.experiences.create.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.noma.R
import com.dratabex.noma.ui.device.gdo.GarageDoorStatus
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierFanSpeedEnum
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierModeEnum
import com.dratabex.noma.ui.experiences.trigger.listener.EndDevice
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.gone
import com.dratabex.noma.util.hide
import com.dratabex.noma.util.show
import com.dratabex.noma.util.toBoolean
import java.util.Locale

/**
 * Shows the state of each property of an end device used in an experience.
 */
class EndDeviceBehaviorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * lateinit, so setData must run before bindView or any bind helper; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: EndDevice
    private var listener: TriggerTypeListener? = null
    /**
     * Each lazy lookup runs findViewById once, on first access, and caches the view; this works
     * only because init has already inflated the layout into this view.
     */
    private val powerStatus: TextView by lazy { findViewById(R.id.powerStatus) }
    private val dimmerStatus: TextView by lazy { findViewById(R.id.dimmerStatus) }
    private val colorCard: CardView by lazy { findViewById(R.id.colorCard) }
    private val layoutTemp: LinearLayout by lazy { findViewById(R.id.layoutTemp) }
    private val tvTempValue: TextView by lazy { findViewById(R.id.tvTempValue) }
    private val tvTempUnit: TextView by lazy { findViewById(R.id.tvTempUnit) }
    private val modeStatus: TextView by lazy { findViewById(R.id.modeStatus) }
    private val fanSpeedStatus: TextView by lazy { findViewById(R.id.fanSpeedStatus) }
    private val swingStatus: TextView by lazy { findViewById(R.id.swingStatus) }
    private val unitLightsStatus: TextView by lazy { findViewById(R.id.unitLightsStatus) }

    /**
     * Humidifier rows; the dehumidifier and ceiling fan fields below resolve to these same views,
     * so text written through either name lands in the same label.
     */
    private val tvMistTemperature: TextView by lazy { findViewById(R.id.tvMistTemperature) }
    private val tvMistOutput: TextView by lazy { findViewById(R.id.tvMistOutput) }
    private val tvLedLights: TextView by lazy { findViewById(R.id.tvLedLights) }

    // The dehumidifier rows reuse the mist rows of the layout
    private val tvDeHumidMode: TextView by lazy { findViewById(R.id.tvMistTemperature) }
    /**
     * Because this is the same view as tvMistOutput, a "humidity" property and a "vapour_setting"
     * property on one device overwrite each other, and the one later in the property list wins.
     */
    private val tvDeHumidHumidity: TextView by lazy { findViewById(R.id.tvMistOutput) }
    private val tvDeHumidFanSpeed: TextView by lazy { findViewById(R.id.tvLedLights) }

    /**
     * Ceiling fan direction row, filled only by the "fan_direction" property.
     */
    private val tvCeilingFanDirection: TextView by lazy { findViewById(R.id.tvCeilingFanDirection) }

    /**
     * Water controller rows: spray type, the kind of limit (time or water) and the limit amount.
     */
    private val tvSWCSprayType: TextView by lazy { findViewById(R.id.tvSwcSpryType) }
    private val tvSWCLimitType: TextView by lazy { findViewById(R.id.tvSwcLimitType) }
    private val tvSWCTimeOrWaterLimit: TextView by lazy { findViewById(R.id.tvSwcWaterOrTimeLimit) }

    /**
     * Inflating with this as the root attaches the layout's children to this ConstraintLayout,
     * which the lazy findViewById fields depend on.
     */
    init {
        inflate(context, R.layout.device_behavior_item_view, this)
    }

    /**
     * Stores the listener as given; null is accepted and clears any earlier one.
     */
    fun setListener(listener: TriggerTypeListener?) {
        this.listener = listener
    }

    /**
     * Only stores the device; nothing on screen changes until bindView is called.
     */
    fun setData(data: EndDevice) {
        this.data = data
    }

    /**
     * The order matters: the three experienceUi binders set baseline values, then
     * bindAllProperties may overwrite powerStatus from the device's own properties. Most rows are
     * only ever shown, never hidden, by the property pass, so a row made visible for one device
     * stays visible if this view is rebound with another.
     */
    fun bindView() {
        bindPowerStatus()
        bindColorCard()
        bindDimmerStatus()
        bindAllProperties()
    }


    /**
     * Finds the "light_color_index" property. If experienceUi.color is -1 it hides the card;
     * otherwise it parses the property value as an index and paints the card. Indexes 1 to 5
     * become fixed colour ints, and any other number is used directly as the colour. For example,
     * 2 becomes -0x70f2f, while 7 stays 7.
     */
    private fun setColorForLight() {

        data.device.properties?.forEach {
            if (it.propertyName == "light_color_index") {

                if (data.device.experienceUi.color == -1) {
                    colorCard.gone()
                } else {
                    colorCard.show()
                    // toString().toInt() throws NumberFormatException for text that is not a plain
                    // integer, such as "2.0".
                    val color = it.propertyValue.toString().toInt()

                    // Known colour indexes map to a colour, any other value is used as is
                    var intColor = color
                    when (color) {
                        1 -> {
                            intColor = -0x81acd
                        }
                        2 -> {
                            intColor = -0x70f2f
                        }
                        3 -> {
                            intColor = -0x451701
                        }
                        4 -> {
                            intColor = -0x772701
                        }
                        5 -> {
                            intColor = -0xa83701
                        }
                    }
                    colorCard.setCardBackgroundColor(intColor)
                }
            }
        }


    }

    /**
     * Shows the "light_rating" property as a percentage, e.g. 75 becomes "75%"; "%%" in the format
     * produces the literal percent sign. It shows the label but never hides it.
     */
    private fun setDimmerForLight() {
        data.device.properties?.forEach {
            if (it.propertyName == "light_rating") {
                dimmerStatus.show()
                dimmerStatus.text =
                    String.format(Locale.getDefault(), "%s%%", it.propertyValue.toString())
            }
        }
    }

    private fun bindAllProperties() {
        // A null property list binds nothing. Names not matched by the when below are ignored, and
        // when several names write the same label, the last one in list order wins.
        data.device.properties?.forEach { deviceProperty: AylaCollectionProperty<*> ->

            val dsn = if (data.device.aylaDevice != null) {
                data.device.aylaDevice?.oemModel.toString()
            } else if (data.device.firstDevice != null) {
                data.device.firstDevice?.oemModel.toString()
            } else {
                ""
            }

            when (deviceProperty.propertyName) {
                "power_switch" -> {
                    // The value is cast to Int, so any other type throws ClassCastException. When
                    // the util toBoolean result is false the label shows the uppercased OFF
                    // string, otherwise ON.
                    val status: String = (
                            if (!(deviceProperty.propertyValue as Int).toBoolean()
                            ) context.getString(R.string.status_off)
                                .uppercase(Locale.ROOT) else context.getString(R.string.status_on)
                                .uppercase(Locale.ROOT)) as String

                    powerStatus.text = status
                }
                "light_control", "fan_control" -> {
                    // Same on/off rendering as "power_switch", shared by light and fan controls.
                    powerStatus.text = if (!(deviceProperty.propertyValue as Int).toBoolean()) {
                        context.getString(R.string.status_off).uppercase(Locale.ROOT)
                    } else {
                        context.getString(R.string.status_on).uppercase(Locale.ROOT)
                    }
                }

                //Door / window and leak sensor
                "alarm_status" -> {
                    // The model string picks the wording. Door/window models show OPENED for a
                    // true value and CLOSED otherwise. Water leak models show the detected or
                    // cleared notification titles without uppercasing. Any other model leaves
                    // powerStatus unchanged.
                    if (dsn.contains("doorwin-dev") || dsn.contains("doorwin")) {

                        powerStatus.text =
                            if ((deviceProperty.propertyValue as Int).toBoolean()) {
                                context.getString(R.string.wds_opened)
                                    .uppercase(Locale.ROOT)
                            } else {
                                context.getString(R.string.wds_closed)
                                    .uppercase(Locale.ROOT)
                            }
                    } else if (dsn.contains("water-leak-dev") || dsn.contains("water-leak")) {
                        powerStatus.text =
                            if ((deviceProperty.propertyValue as Int).toBoolean()) {
                                context.getString(R.string.water_leak_water_detected_noti_title)
                            } else {
                                context.getString(R.string.water_leak_water_cleared_noti_title)
                            }
                    }
                }
                //Garage door
                "door_status" -> {
                    // Only the exact string form of GarageDoorStatus.OPEN.originalValue shows
                    // OPENED; every other value shows CLOSED. Models without "gdo" in the name are
                    // left unchanged.
                    if (dsn.contains("gdo-dev") || dsn.contains("gdo")) {
                        val status: String = (
                                if (deviceProperty.propertyValue.toString() == GarageDoorStatus.OPEN.originalValue) context.getString(
                                    R.string.wds_opened
                                ).uppercase(Locale.ROOT) else context.getString(R.string.wds_closed)
                                    .uppercase(Locale.ROOT)) as String
                        powerStatus.text = status

                    }
                }

                //temperature
                "target_temp" -> {
                    // The value is followed by the degree string, e.g. 72 becomes "72" plus
                    // degree_unit. The unit letter goes in a separate label, written by
                    // "temp_unit".
                    layoutTemp.show()
                    tvTempValue.text =
                        String.format(
                            "%s%s",
                            deviceProperty.propertyValue.toString(),
                            context.getString(R.string.degree_unit)
                        )
                }
                "mode" -> {
                    // For dehumidifiers the raw value is first shown uppercased. It is then
                    // replaced when it equals the toString of a DehumidifierModeEnum entry: Normal
                    // maps to manual, Auto to auto dry and Persistent to continuous. An unmatched
                    // value keeps the raw uppercase text.
                    if (UtilMethods.isDehumid(dsn)) {
                        tvDeHumidMode.show()
                        tvDeHumidMode.text =
                            deviceProperty.propertyValue.toString()
                                .uppercase(Locale.getDefault())

                        if (deviceProperty.propertyValue.toString() == DehumidifierModeEnum.Normal.toString()
                        ) {
                            tvDeHumidMode.text =
                                context.getString(R.string.dehumid_manual)
                                    .uppercase(Locale.getDefault())
                        } else if (deviceProperty.propertyValue.toString() == DehumidifierModeEnum.Auto.toString()
                        ) {
                            tvDeHumidMode.text =
                                context.getString(R.string.dehumid_auto_dry)
                                    .uppercase(Locale.getDefault())
                        } else if (deviceProperty.propertyValue.toString() == DehumidifierModeEnum.Persistent.toString()
                        ) {
                            tvDeHumidMode.text =
                                context.getString(R.string.dehumid_continuous)
                                    .uppercase(Locale.getDefault())
                        }
                    } else {
                        modeStatus.show()
                        // The value is uppercased before matching, so "cool" and "COOL" both map
                        // to the portable AC cool string.
                        when (deviceProperty.propertyValue.toString()
                            .uppercase(Locale.ROOT)) {
                            "COOL" -> {
                                modeStatus.text = context.getString(R.string.ac_portable_cool)
                            }

                            "ECO" -> {
                                modeStatus.text = context.getString(
                                    R.string.ac_portable_eco
                                )
                            }

                            "DRY" -> {
                                modeStatus.text = context.getString(
                                    R.string.ac_portable_dry
                                )
                            }

                            "FAN" -> {
                                modeStatus.text = context.getString(
                                    R.string.ac_portable_fan
                                )
                            }

                            "WHITE" -> {
                                // A WHITE or COLOR mode hides the mode row instead of showing
                                // text.
                                modeStatus.hide()
                            }
                            "COLOR" -> {
                                modeStatus.hide()
                            }

                            else -> {
                                // This fallback compares the raw, non-uppercased value with the
                                // dehumidifier enum strings. If nothing matches, the row stays
                                // visible with whatever text it already had.
                                if (deviceProperty.propertyValue.toString() == DehumidifierModeEnum.Normal.toString()
                                ) {
                                    modeStatus.text = context.getString(R.string.dehumid_manual)
                                        .uppercase(Locale.getDefault())
                                } else if (deviceProperty.propertyValue.toString() == DehumidifierModeEnum.Auto.toString()
                                ) {
                                    modeStatus.text = context.getString(R.string.dehumid_auto_dry)
                                        .uppercase(Locale.getDefault())
                                } else if (deviceProperty.propertyValue.toString() == DehumidifierModeEnum.Persistent.toString()
                                ) {
                                    modeStatus.text = context.getString(R.string.dehumid_continuous)
                                        .uppercase(Locale.getDefault())
                                }
                            }
                        }
                    }
                }

                //power
                "power", "outlet1", "power_prop" -> {
                    // This uses equality on an untyped value, so only an Int equal to 1 shows ON;
                    // a String "1" or a Long 1 shows OFF.
                    powerStatus.text = if (deviceProperty.propertyValue == 1) {
                        context.getString(R.string.status_on).uppercase(Locale.ROOT)
                    } else {
                        context.getString(R.string.status_off).uppercase(Locale.ROOT)
                    }

                }
                //swing
                "swing" -> {
                    // The swing label and ON/OFF are inserted into the
                    // experiences_swing_unitLights format string. A false util toBoolean result
                    // gives OFF, and true gives ON.
                    swingStatus.show()
                    val status: String = (
                            if (!(deviceProperty.propertyValue as Int).toBoolean()
                            ) {
                                String.format(
                                    context.getString(R.string.experiences_swing_unitLights),
                                    context.getString(R.string.ac_swing).uppercase(Locale.ROOT),
                                    context.getString(R.string.status_off).uppercase(Locale.ROOT)
                                )
                            } else {
                                String.format(
                                    context.getString(R.string.experiences_swing_unitLights),
                                    context.getString(R.string.ac_swing).uppercase(Locale.ROOT),
                                    context.getString(R.string.status_on).uppercase(Locale.ROOT)
                                )
                            }) as String
                    swingStatus.text = status

                }
                //unit lights
                "dimmer" -> {
                    // A true util toBoolean result gives the display label with OFF, and false
                    // gives it with ON, using the same format string as swing.
                    unitLightsStatus.show()
                    val status: String = (
                            if ((deviceProperty.propertyValue as Int).toBoolean()
                            ) {
                                String.format(
                                    context.getString(R.string.experiences_swing_unitLights),
                                    context.getString(R.string.ac_device_display)
                                        .uppercase(Locale.ROOT),
                                    context.getString(R.string.status_off).uppercase(Locale.ROOT)
                                )
                            } else {
                                String.format(
                                    context.getString(R.string.experiences_swing_unitLights),
                                    context.getString(R.string.ac_device_display)
                                        .uppercase(Locale.ROOT),
                                    context.getString(R.string.status_on).uppercase(Locale.ROOT)
                                )
                            }) as String
                    unitLightsStatus.text = status

                }
                //fan speed
                "fan_speed" -> {
                    // For dehumidifiers the raw value is shown uppercased and then replaced when
                    // it equals the toString of Smart (auto), Low (slow) or High (fast). The three
                    // checks are independent ifs, so one that matches later would overwrite one
                    // that matched earlier.
                    if (UtilMethods.isDehumid(dsn)) {
                        tvDeHumidFanSpeed.show()
                        tvDeHumidFanSpeed.text =
                            deviceProperty.propertyValue.toString()
                                .uppercase(Locale.getDefault())

                        if (deviceProperty.propertyValue.toString() == DehumidifierFanSpeedEnum.Smart.toString()
                        ) {
                            tvDeHumidFanSpeed.text =
                                context.getString(R.string.dehum_auto)
                                    .uppercase(Locale.getDefault())
                        }
                        if (deviceProperty.propertyValue.toString() == DehumidifierFanSpeedEnum.Low.toString()
                        ) {
                            tvDeHumidFanSpeed.text =
                                context.getString(R.string.ac_speed_slow)
                                    .uppercase(Locale.getDefault())
                        }
                        if (deviceProperty.propertyValue.toString() == DehumidifierFanSpeedEnum.High.toString()
                        ) {
                            tvDeHumidFanSpeed.text =
                                context.getString(R.string.ac_speed_fast)
                                    .uppercase(Locale.getDefault())
                        }
                    } else if (UtilMethods.isCeilingFan(dsn)) {
                        // Ceiling fans write the raw uppercased speed into the shared tvLedLights
                        // label through the tvDeHumidFanSpeed name.
                        tvDeHumidFanSpeed.show()
                        tvDeHumidFanSpeed.text =
                            deviceProperty.propertyValue.toString().uppercase(Locale.ROOT)
                    } else {
                        // Other fans map HIGH, LOW and MED (case-insensitive) to the fast, slow
                        // and medium strings. Any other value is shown uppercased, e.g. "turbo"
                        // becomes "TURBO".
                        fanSpeedStatus.show()
                        val fanModeText: String =
                            when (deviceProperty.propertyValue.toString().uppercase(Locale.ROOT)) {
                                "HIGH" -> {
                                    context.getString(R.string.ac_speed_fast)
                                }
                                "LOW" -> {
                                    context.getString(
                                        R.string.ac_speed_slow
                                    )
                                }
                                "MED" -> {
                                    context.getString(
                                        R.string.ac_speed_medium
                                    )
                                }
                                else -> deviceProperty.propertyValue.toString().uppercase(
                                    Locale.ROOT
                                )
                            }
                        fanSpeedStatus.text = fanModeText
                    }
                }

                "temp_unit" -> {
                    // Written as received with no formatting; this label pairs with the
                    // temperature value label.
                    tvTempUnit.text = deviceProperty.propertyValue.toString()
                }
                //mist temperature
                "mist_setting" -> {
                    tvMistTemperature.show()
                    // The value is cast to Int. 1 gives the uppercased cool string and 2 gives the
                    // warm string. Any other number shows an empty label while the row stays
                    // visible.
                    tvMistTemperature.text = when (deviceProperty.propertyValue as Int) {
                        1 -> {
                            resources.getString(R.string.ac_portable_cool)
                                .uppercase(Locale.getDefault())
                        }
                        2 -> {
                            resources.getString(R.string.humidifier_warm_caps)
                        }
                        else -> {
                            ""
                        }
                    }
                }


                "vapour_setting" -> {
                    tvMistOutput.show()
                    // Only 1, 3 and 7 map to low, medium and high text. Any other Int, such as 2,
                    // leaves the visible label empty.
                    tvMistOutput.text = when (deviceProperty.propertyValue as Int) {
                        1 -> {
                            resources.getString(R.string.low)
                                .uppercase(Locale.getDefault())
                        }
                        3 -> {
                            resources.getString(R.string.ac_speed_medium)
                                .uppercase(Locale.getDefault())
                        }
                        7 -> {
                            resources.getString(R.string.high)
                                .uppercase(Locale.getDefault())
                        }
                        else -> {
                            ""
                        }
                    }
                }

                "night_mode" -> {
                    tvLedLights.show()
                    // 1 shows the uppercased dim string and 0 shows bright. Other values give an
                    // empty but visible label.
                    tvLedLights.text = when (deviceProperty.propertyValue as Int) {
                        1 -> {
                            resources.getString(R.string.dim).uppercase(Locale.getDefault())
                        }
                        0 -> {
                            resources.getString(R.string.bright)
                                .uppercase(Locale.getDefault())
                        }
                        else -> {
                            ""
                        }
                    }
                }
                //humidity
                "humidity" -> {
                    // A space and a percent sign are appended to the value, e.g. 45 becomes "45
                    // %".
                    tvDeHumidHumidity.show()
                    tvDeHumidHumidity.text =
                        deviceProperty.propertyValue.toString().uppercase(Locale.getDefault()) + " %"

                }
                //Water controller manual switches
                "_Manual_Switch",
                "Unit1_Manual_Switch",
                "Unit2_Manual_Switch",
                "Unit3_Manual_Switch",
                "Unit4_Manual_Switch" -> {
                    // Equality on an untyped value: only an Int 0 shows OFF. Anything else,
                    // including null or the String "0", shows ON.
                    powerStatus.text = if ((deviceProperty.propertyValue == 0)) {
                        context.getString(R.string.status_off).uppercase(Locale.ROOT)
                    } else {
                        context.getString(R.string.status_on).uppercase(Locale.ROOT)
                    }
                }

                "fan_direction" -> {
                    tvCeilingFanDirection.show()
                    // The value is compared in string form: "1" shows forward and "0" shows
                    // reverse. Any other value shows the row with its previous text.
                    if (deviceProperty.propertyValue.toString() == "1") {
                        tvCeilingFanDirection.text =
                            context.resources.getString(R.string.ceiling_fan_forward)
                                .uppercase(Locale.ROOT)
                    } else if (deviceProperty.propertyValue.toString() == "0") {
                        tvCeilingFanDirection.text =
                            context.resources.getString(R.string.ceiling_fan_reverse)
                                .uppercase(Locale.ROOT)
                    }

                }

                //Water controller spray types
                "_Spray_OnTime",
                "Unit1_Spray_OnTime",
                "Unit2_Spray_OnTime",
                "Unit3_Spray_OnTime",
                "Unit4_Spray_OnTime",
                "_Spray_OffTime",
                "Unit1_Spray_OffTime",
                "Unit2_Spray_OffTime",
                "Unit3_Spray_OffTime",
                "Unit4_Spray_OffTime" -> {
                    // Both the on-time and off-time properties write this one label. A value of
                    // "0" means continuous and anything else intermittent, so the property
                    // processed last decides the text.
                    tvSWCSprayType.show()
                    if (deviceProperty.propertyValue.toString() == "0") {
                        tvSWCSprayType.text =
                            context.getString(R.string.water_controller_continuous_short)
                                .uppercase(Locale.ROOT)
                    } else {
                        tvSWCSprayType.text =
                            context.getString(R.string.water_controller_intermittent_short)
                                .uppercase(Locale.ROOT)
                    }
                }

                "_Manual_Duration",
                "Unit1_Manual_Duration",
                "Unit2_Manual_Duration",
                "Unit3_Manual_Duration",
                "Unit4_Manual_Duration" -> {
                    // Both rows are shown even when the value is 0, but only a non-zero value
                    // writes text. For example, 15 gives the time limit type and the wc_min format
                    // filled with 15, uppercased.
                    tvSWCLimitType.show()
                    tvSWCTimeOrWaterLimit.show()
                    if (deviceProperty.propertyValue != 0) {
                        tvSWCLimitType.text =
                            context.getString(R.string.water_controller_time)
                                .uppercase(Locale.ROOT)

                        tvSWCTimeOrWaterLimit.text =
                            String.format(
                                resources.getString(R.string.wc_min),
                                deviceProperty.propertyValue
                            ).uppercase(Locale.ROOT)
                    }
                }

                "_Manual_Water_Usage",
                "Unit1_Manual_Water_Usage",
                "Unit2_Manual_Water_Usage",
                "Unit3_Manual_Water_Usage",
                "Unit4_Manual_Water_Usage" -> {
                    // Shares the limit rows with the manual duration properties, so whichever
                    // non-zero property comes later in the list sets the shown limit. The amount
                    // is first passed through UtilMethods.waterDeviceBy10, which needs an Int
                    // value, and then formatted with wc_l.
                    tvSWCLimitType.show()
                    tvSWCTimeOrWaterLimit.show()
                    if (deviceProperty.propertyValue != 0) {
                        tvSWCLimitType.text =
                            context.getString(R.string.water_controller_water)
                                .uppercase(Locale.ROOT)

                        tvSWCTimeOrWaterLimit.text =
                            String.format(
                                resources.getString(R.string.wc_l),
                                UtilMethods.waterDeviceBy10(deviceProperty.propertyValue as Int)
                            ).uppercase(Locale.ROOT)
                    }
                }


            }
        }

    }

    /**
     * experienceUi.color is used as a sentinel or a colour. -1 hides the card, 0 uses the
     * colorOrange resource, and any other int is applied directly as the card colour.
     */
    private fun bindColorCard() {
        if (data.device.experienceUi.color == -1) {
            colorCard.gone()
        } else {
            if (data.device.experienceUi.color == 0) {
                colorCard.show()
                colorCard.setCardBackgroundColor(context.resources.getColor(R.color.colorOrange))
            } else {
                colorCard.show()
                colorCard.setCardBackgroundColor(data.device.experienceUi.color)
            }
        }
    }

    /**
     * -1 hides the dimmer label. Any other value is shown as a percentage, e.g. 40 becomes "40%".
     */
    private fun bindDimmerStatus() {
        if (data.device.experienceUi.dimmerPercentage == -1) {
            dimmerStatus.gone()
        } else {
            dimmerStatus.show()
            dimmerStatus.text =
                String.format(
                    Locale.getDefault(),
                    "%s%%",
                    data.device.experienceUi.dimmerPercentage.toString()
                )
        }
    }

    /**
     * Sets the baseline ON/OFF text from experienceUi. Power-like properties handled later in
     * bindAllProperties can overwrite it.
     */
    private fun bindPowerStatus() {
        if (data.device.experienceUi.powerStatus) {
            powerStatus.text =
                context.getString(R.string.status_on).uppercase(Locale.ROOT)
        } else {
            powerStatus.text =
                context.getString(R.string.status_off).uppercase(Locale.ROOT)
        }
    }
}
