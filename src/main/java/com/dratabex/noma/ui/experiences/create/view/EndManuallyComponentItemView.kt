/*
 * Renders the end side of an experience: either a manual-end card or a single end-trigger row,
 * plus a list of end devices, each built as a nested Epoxy list. The outer model calls the setters
 * and then bindView, which first enables or dims the manual card from shouldEnableManually, then
 * builds the trigger row from data, and finally builds the device list from endDevices. A
 * ManuallyUI or None trigger switches to the manual card and resets the stored end state to None
 * placeholders. Device rows follow the start card's rules, including the per-unit split for
 * water-controller groups, but wrap devices in EndDevice.
 */
package com.dratabex.noma.ui.experiences.create.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.trigger.adapter.ItemDecoration
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceAsEndTrigger
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceProperties
import com.dratabex.noma.ui.experiences.trigger.listener.EndDevice
import com.dratabex.noma.ui.experiences.trigger.listener.EndDeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.ManuallyUI
import com.dratabex.noma.ui.experiences.trigger.listener.None
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener
import com.dratabex.noma.ui.experiences.trigger.view.TriggerTypeItemViewModel_
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.gone
import com.dratabex.noma.util.show

private const val TAG = "EndManuallyComponentItemView"

/**
 * Custom view created by Epoxy; its setters only store values, and bindView applies them.
 */
class EndManuallyComponentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * data is read by bindView and by the manual card's tap without an isInitialized check, so
     * setEndData must come first; endDevices is guarded in deviceList, and deviceAsEndTrigger is
     * read whenever data is DeviceProperties.
     */
    private lateinit var data: TriggerType
    private lateinit var endDevices: TriggerType
    private lateinit var deviceAsEndTrigger: TriggerType

    private var listener: TriggerTypeListener? = null
    private var deviceTimeZone: String? = null
    private var selectedColor: Int? = null
    private var shouldDisplayShortcutColor = false
    /**
     * Set from the controller's check that both a start trigger and a start device behaviour
     * exist.
     */
    private var shouldEnableManually = false

    private var currentExperience: Experience? = null

    /**
     * manuallyBehaviorList holds the single trigger row, and manuallyDeviceBehaviorList holds the
     * end devices.
     */
    private val manuallyBehaviorList: EpoxyRecyclerView by lazy { findViewById(R.id.manuallyBehaviorList) }
    private val addTriggerInfoTitle: TextView by lazy { findViewById(R.id.addTriggerInfoTitle) }
    private val addActionInfoTitle: TextView by lazy { findViewById(R.id.addActionInfoTitle) }

    private val manuallyDeviceBehaviorList: EpoxyRecyclerView by lazy { findViewById(R.id.manuallyDeviceBehaviorList) }
    private val manuallyContent: ConstraintLayout by lazy { findViewById(R.id.manuallyContent) }
    private val addManually: CardView by lazy { findViewById(R.id.addManually) }

    init {
        inflate(context, R.layout.manually_component_item_view, this)

        // Passes the current data with true, where the start card's add-trigger button passes
        // false.
        addManually.setOnClickListener {
            listener?.onTriggerAddClicked(data, true)
        }

        // The trigger list uses a 28dp pixel size and the device list a 20dp pixel offset;
        // getDimensionPixelSize rounds, while getDimensionPixelOffset truncates.
        manuallyBehaviorList.addItemDecoration(
            ItemDecoration(
                this.context.resources.getDimensionPixelSize(R.dimen.default_28dp),
                true
            )
        )

        manuallyDeviceBehaviorList.addItemDecoration(
            ItemDecoration(
                this.context.resources.getDimensionPixelOffset(R.dimen.default_20dp),
                true
            )
        )
    }

    fun setListener(listener: TriggerTypeListener?) {
        // A new listener drops the lists built for the earlier one (see TriggerTypeItemView).
        if (listener != this.listener) {
            manuallyBehaviorList.clear()
            manuallyDeviceBehaviorList.clear()
        }
        this.listener = listener
    }

    /**
     * Stores the end experience, whose collection decides the per-unit split in deviceList.
     */
    fun setEndExperience(currentExperience: Experience?) {
        this.currentExperience = currentExperience
    }

    fun setEndDevices(devices: TriggerType) {
        endDevices = devices
    }

    fun setEndData(data: TriggerType) {
        this.data = data
    }

    fun setEndDeviceAsEndTrigger(deviceAsEndTrigger: TriggerType) {
        this.deviceAsEndTrigger = deviceAsEndTrigger
    }

    fun setTimezone(timeZone: String?) {
        deviceTimeZone = timeZone
    }

    fun setSelectedColor(selectedColor: Int?) {
        this.selectedColor = selectedColor
    }

    private var fromWhichExperienceCard = false
    fun setFromWhichExperienceCard(value: Boolean) {
        fromWhichExperienceCard = value
    }

    fun shouldDisplayShortcutColor(shouldDisplayShortcutColor: Boolean) {
        this.shouldDisplayShortcutColor = shouldDisplayShortcutColor
    }

    fun shouldEnableManually(shouldEnableManually: Boolean) {
        this.shouldEnableManually = shouldEnableManually
    }

    /* manually ui section */
    private fun manuallyUIStatus(shouldEnableManually: Boolean) {
        // A disabled manual card is half transparent and neither clickable nor enabled, so its tap
        // listener does not fire.
        if(shouldEnableManually) {
            addManually.isClickable = true
            addManually.isEnabled = true
            addManually.alpha = 1.0f
        } else {
            addManually.isClickable = false
            addManually.isEnabled = false
            addManually.alpha = 0.5f
        }
    }

    /**
     * Applies the manual card state, then builds the trigger row, then the device list; the
     * trigger lambda can reset endDevices to None, after which device-list passes hide the action
     * title.
     */
    fun bindView() {

        /* manually ui controller */
        manuallyUIStatus(shouldEnableManually)

        // Sets defaults before the list is built: manual content and info title hidden, trigger
        // list shown. The lambda below then overrides them for each trigger type.
        manuallyContent.gone()

        addTriggerInfoTitle.gone()
        manuallyBehaviorList.show()
        // Visibility changes inside this lambda happen when Epoxy builds this list's models.
        manuallyBehaviorList.withModels {

            // A manual or empty choice shows the manual content instead of the list and resets
            // data, endDevices and deviceAsEndTrigger to None placeholders, so earlier end devices
            // are not kept; no row is added.
            if (data is ManuallyUI || data is None) {
                addTriggerInfoTitle.gone()
                manuallyContent.show()
                manuallyBehaviorList.gone()

                addActionInfoTitle.gone()
                // Tagged with the same class as the controller's initial trigger placeholders.
                data = None(TypeTriggerComponentItemView::class)
                // Empties the end-device list along with the reset.
                manuallyDeviceBehaviorList.clear()

                endDevices = None(EndDevice::class)
                deviceAsEndTrigger = None(DeviceAsEndTrigger::class)

            } else if (data is DeviceProperties) {

                // For an end trigger that is a device, the row is titled with that device's
                // product name and carries deviceAsEndTrigger; its id follows data's hash code, as
                // in the other branches.
                if (deviceAsEndTrigger is DeviceAsEndTrigger) {
                    /* in case of end trigger section */
                    manuallyContent.gone()

                    addTriggerInfoTitle.show()
                    manuallyBehaviorList.show()

                    val deviceName = (deviceAsEndTrigger as DeviceAsEndTrigger).device.aylaDevice?.productName

                    // No product name means no row.
                    deviceName ?: return@withModels
                    TriggerTypeItemViewModel_()
                        .id(data.hashCode())
                        .triggerTitle(deviceName)
                        .timezone(deviceTimeZone)
                        .listener(listener)
                        .data(this@EndManuallyComponentItemView.deviceAsEndTrigger)
                        .isFromNameComponent(false)
                        .whichExperienceCard(true)
                        .addTo(this@withModels)

                } else {

                    addTriggerInfoTitle.show()
                    // Titles of 0 or -1 are skipped before getString, so such a trigger adds no
                    // row.
                    if (data.title == 0 || data.title == -1) return@withModels

                    val title = context?.getString(data.title)
                    title ?: return@withModels

                    // In this branch data is always DeviceProperties, so triggerData is always
                    // deviceAsEndTrigger.
                    val triggerData = if (data is DeviceProperties) {
                        deviceAsEndTrigger
                    } else {
                        data
                    }

                    TriggerTypeItemViewModel_()
                        .id(data.hashCode())
                        .triggerTitle(title)
                        .timezone(deviceTimeZone)
                        .listener(listener)
                        .data(triggerData)
                        .isFromNameComponent(false)
                        .whichExperienceCard(true)
                        .addTo(this@withModels)

                }

            } else {

                // Any other trigger type is titled from its string resource and carries data
                // itself.
                addTriggerInfoTitle.show()
                if (data.title == 0 || data.title == -1) return@withModels

                val title = context?.getString(data.title)
                title ?: return@withModels
                TriggerTypeItemViewModel_()
                    .id(data.hashCode())
                    .triggerTitle(title)
                    .timezone(deviceTimeZone)
                    .listener(listener)
                    .data(data)
                    .isFromNameComponent(false)
                    .whichExperienceCard(true)
                    .addTo(this@withModels)
            }
        }

        deviceList()
    }

    /**
     * Shows the action title and device list only for an EndDeviceBehavior; otherwise it hides the
     * action title and leaves the list's visibility as it was.
     */
    private fun deviceList() {
        Log.d("EndManuallyComponentItemView", "deviceList: endDevices :: ${::endDevices.isInitialized}   ~~~ ${::endDevices.isInitialized && endDevices is EndDeviceBehavior}")
        if (::endDevices.isInitialized && endDevices is EndDeviceBehavior) {

            manuallyDeviceBehaviorList.show()
            addActionInfoTitle.show()
            // Adds one or more rows per end device, in list order; oemModel below prefers
            // aylaDevice, then firstDevice, else the empty string, and a null model reads "null".
            manuallyDeviceBehaviorList.withModels {

                (endDevices as EndDeviceBehavior).endDevices.forEachIndexed { index, device ->

                    /* OEM Model name */
                    val oemModel = if(device.aylaDevice != null) device.aylaDevice?.oemModel.toString() else if(device.firstDevice !=null) device.firstDevice?.oemModel.toString() else ""

                    /* Device Name */
                    var deviceName = device.name
                    // A missing property or value becomes the string "null" through toString.
                    val nameFromGroup = device.aylaDevice?.getProperty("light_name")?.value.toString()

                    // A light_control property renames a garage-door opener or ceiling fan to its
                    // light name; when that name reads "null", "Porch" becomes "Porch Light", for
                    // example.
                    if (UtilMethods.isGarageDoorOpener(oemModel) || UtilMethods.isCeilingFan(oemModel)) {
                        device.properties?.forEach {
                            if (it.propertyName == "light_control") {
                                deviceName = if (nameFromGroup != "null") nameFromGroup else device.name + " Light"
                            }
                        }
                    }
                    else if(UtilMethods.isWaterController(oemModel))
                    {
                        // Water controllers take the UnitN_Device_Name of a matching manual-switch
                        // property, and the last match wins.
                        device.properties?.forEach {
                            when(it.propertyName)
                            {
                                "Unit1_Manual_Switch" -> {
                                    deviceName = device.aylaDevice?.getProperty("Unit1_Device_Name")?.value.toString()

                                }
                                "Unit2_Manual_Switch" -> {
                                    deviceName = device.aylaDevice?.getProperty("Unit2_Device_Name")?.value.toString()
                                }

                                "Unit3_Manual_Switch" -> {
                                    deviceName = device.aylaDevice?.getProperty("Unit3_Device_Name")?.value.toString()
                                }
                                "Unit4_Manual_Switch" -> {
                                    deviceName = device.aylaDevice?.getProperty("Unit4_Device_Name")?.value.toString()
                                }
                            }
                        }

                    }
                    // Falls back to the device's own name when a lookup produced "null".
                    if (deviceName == "null") {
                        deviceName = device.name
                    }

                    // the experience's collection must carry its child collections
                    val isExperienceValid = currentExperience != null &&
                        currentExperience?.aylaCollection?.childCollections != null

                    // Only plain devices in such a group can be split by unit; the rest get one
                    // row at the end.
                    if (device.type == GroupDeviceType.DEVICE && isExperienceValid) {
                        // Uses firstDevice's model here, while the naming above prefers
                        // aylaDevice.
                        val firstOemModel = device.firstDevice?.oemModel ?: ""

                        if (UtilMethods.isWaterController(firstOemModel)) {
                            val dsn_units = currentExperience?.aylaCollection?.custom_attributes

                            // The attribute is a comma-separated list of unit entries, each
                            // handled on its own below.
                            if (dsn_units != null && dsn_units.containsKey("water_controller_units")) {
                                val dsn = dsn_units["water_controller_units"]
                                val dsnList = dsn?.split(",")
                                // Shared across entries and cleared after each matched unit, so
                                // each entry starts empty.
                                val propertyList: MutableList<AylaCollectionProperty<*>> =
                                    java.util.ArrayList()

                                if (dsnList != null) {
                                    // Only the first entry without matching properties may add the
                                    // plain device row.
                                    var isFirst = true
                                    for (i in dsnList) {
                                        Log.i("TAG", "bindView: DSN Unit : $i")
                                        // Takes the last five characters of the entry, for example
                                        // "Unit3" from an entry ending that way; an entry shorter
                                        // than five characters makes substring throw.
                                        val unit = i.substring(i.length - 5, i.length)

                                        device.properties?.forEach {

                                            // The id check is the same for every property, so an
                                            // entry collects either all properties containing its
                                            // unit or none.
                                            if (i.contains(device.id) && it.propertyName.contains(
                                                    unit
                                                )
                                            ) {
                                                propertyList.add(it)
                                            }
                                        }

                                        // A unit with matching properties becomes its own row.
                                        if (propertyList.isNotEmpty()) {
                                            val appPropertyList: MutableList<AylaCollectionProperty<*>> =
                                                java.util.ArrayList()

                                            // This i shadows the entry variable i; unit was
                                            // already taken from the entry, so the copies below
                                            // use only the property.
                                            for (i in propertyList) {
                                                // Copies are made only when the aylaDevice-first
                                                // oemModel is a water controller; otherwise
                                                // appPropertyList stays empty.
                                                if (UtilMethods.isWaterController(oemModel)) {

                                                    if (!i.propertyName.contains("_Schedule_1")) {
                                                        val property =
                                                            AylaCollectionProperty<Any>()
                                                        property.propertyName = i.propertyName
                                                        // Non-schedule values must be Int or null for this
                                                        // cast; "_Schedule_1" values are copied as strings.
                                                        property.propertyValue =
                                                            i.propertyValue as Int?
                                                        property.baseType = i.baseType
                                                        appPropertyList.add(property)
                                                    } else {
                                                        val property = AylaCollectionProperty<Any>()
                                                        property.propertyName = i.propertyName
                                                        property.propertyValue =
                                                            i.propertyValue.toString()
                                                        property.baseType = i.baseType
                                                        appPropertyList.add(property)
                                                    }
                                                }
                                            }

                                            // Cleared so the next entry collects only its own
                                            // properties.
                                            propertyList.clear()

                                            // Builds one ExperienceDevice per unit, with its subId
                                            // derived from the unit text by getUnitIdUsingUnit.
                                            val unitItem = ExperienceDevice(
                                                aylaDevice = device.aylaDevice,
                                                experienceUi = ExperienceUi(true),
                                                properties = appPropertyList,
                                                subId = UtilMethods.getUnitIdUsingUnit(unit),
                                            )
                                            // Holds the name for the last manual-switch property
                                            // among the copies; if it stays empty there was no
                                            // switch, and device.name is used.
                                            var triggerWaterName = ""

                                            unitItem.properties?.forEach {
                                                when(it.propertyName)
                                                {
                                                    "Unit1_Manual_Switch" -> {
                                                        triggerWaterName = device.aylaDevice?.getProperty("Unit1_Device_Name")?.value.toString()
                                                    }
                                                    "Unit2_Manual_Switch" -> {
                                                        triggerWaterName = device.aylaDevice?.getProperty("Unit2_Device_Name")?.value.toString()
                                                    }
                                                    "Unit3_Manual_Switch" -> {
                                                        triggerWaterName = device.aylaDevice?.getProperty("Unit3_Device_Name")?.value.toString()

                                                    }
                                                    "Unit4_Manual_Switch" -> {
                                                        triggerWaterName = device.aylaDevice?.getProperty("Unit4_Device_Name")?.value.toString()

                                                    }
                                                }
                                            }
                                            if (triggerWaterName == "") {
                                                triggerWaterName = device.name
                                            }
                                            Log.i("TAG", "bindView: TriggerTypeItemViewModel_1111 :"+device.name+" "+device.subId)
                                            // The unit in the id keeps the rows for several units
                                            // of one device distinct; end rows wrap devices in
                                            // EndDevice where the start card uses Device.
                                            TriggerTypeItemViewModel_()
                                                .id("$index${device.name}$unit")
                                                .triggerTitle(triggerWaterName)
                                                .listener(listener)
                                                .data(EndDevice(unitItem))
                                                .addTo(this@withModels)
                                        } else {
                                            // Also needs a non-empty subId other than
                                            // "GroupDeviceID"; otherwise the entry adds nothing.
                                            if (device.subId.isNotEmpty() && device.subId != "GroupDeviceID" && isFirst) {
                                                Log.i("TAG", "bindView: TriggerTypeItemViewModel_2222 :"+device.name+" "+device.subId)
                                                TriggerTypeItemViewModel_()
                                                    .id("$index${device.name}")
                                                    .triggerTitle(deviceName)
                                                    .listener(listener)
                                                    .data(EndDevice(device))
                                                    .addTo(this@withModels)
                                                isFirst = false

                                            }
                                        }

                                    }
                                }
                            } else {
                                // Without the units attribute, the device gets one plain row under
                                // the same subId condition.
                                if (device.subId.isNotEmpty() && device.subId != "GroupDeviceID") {
                                    Log.i("TAG", "bindView: TriggerTypeItemViewModel_3333 :"+device.name+" "+device.subId)
                                    TriggerTypeItemViewModel_()
                                        .id("$index${device.name}")
                                        .triggerTitle(deviceName)
                                        .listener(listener)
                                        .data(EndDevice(device))
                                        .addTo(this@withModels)

                                }
                            }


                        } else {
                            // Non-water-controller devices in the group get one plain row
                            // regardless of subId.
                            Log.i("TAG", "bindView: TriggerTypeItemViewModel_4444 :"+device.name+" "+device.subId)
                            TriggerTypeItemViewModel_()
                                .id("$index${device.name}")
                                .triggerTitle(deviceName)
                                .listener(listener)
                                .data(EndDevice(device))
                                .addTo(this@withModels)
                        }
                    } else {
                        // Devices outside such a group, or not of type DEVICE, get one plain row.
                        Log.i("TAG", "bindView: EndTriggerTypeItemViewModel_5555 :"+device.name+" "+device.subId)
                        TriggerTypeItemViewModel_()
                            .id("$index${device.name}")
                            .triggerTitle(deviceName)
                            .listener(listener)
                            .data(EndDevice(device))
                            .addTo(this@withModels)
                    }
                }
            }
        } else {
            addActionInfoTitle.gone()
        }
    }
}
