/*
 * Renders the start side of an experience being created: a card with a list of chosen devices and
 * a single trigger row, both built as nested Epoxy lists. The outer Epoxy model calls the setters
 * and then bindView, which builds the device list only when devices is a DeviceBehavior, and shows
 * either the add-trigger prompt or the trigger row depending on whether data is None. Plain
 * devices are split into one row per listed unit when the current experience's collection has
 * child collections and a water_controller_units attribute. Button taps and row actions go back
 * through the TriggerTypeListener.
 */
package com.dratabex.noma.ui.experiences.create.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.TextView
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
import com.dratabex.noma.ui.experiences.trigger.listener.Device
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceAsTrigger
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceProperties
import com.dratabex.noma.ui.experiences.trigger.listener.None
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener
import com.dratabex.noma.ui.experiences.trigger.view.TriggerTypeItemViewModel_
import com.dratabex.noma.util.gone
import com.dratabex.noma.util.show
import com.dratabex.noma.util.UtilMethods
import com.google.android.material.button.MaterialButton

private const val TAG = "DeviceComponentItemView"

/**
 * Custom view created by Epoxy; its setters only store values, and bindView must be called
 * afterwards to change anything on screen.
 */
class DeviceComponentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var listener: TriggerTypeListener? = null
    private var deviceTimeZone: String? = null
    private var currentExperience: Experience? = null
    /**
     * data must be set before bindView runs or the add-trigger button is tapped, since both read
     * it without an isInitialized check; devices is guarded, while deviceAsTrigger is read
     * whenever data is DeviceProperties.
     */
    private lateinit var data: TriggerType
    private lateinit var devices: TriggerType
    private lateinit var deviceAsTrigger: TriggerType
    private lateinit var deviceAsEndTrigger: TriggerType
    private var fromWhichExperienceCard: Boolean = false

    /**
     * Lazy lookups resolve on first use, which comes after the layout is inflated in init.
     */
    private val addDevice: MaterialButton by lazy {
        findViewById(R.id.addDevice)
    }

    private val addTriggerConst: ConstraintLayout by lazy {
        findViewById(R.id.addTriggerConst)
    }

    private val addDeviceCardButton: MaterialButton by lazy {
        findViewById(R.id.addDeviceCardButton)
    }


    private val deviceBehaviorList: EpoxyRecyclerView by lazy {
        findViewById(R.id.deviceBehaviorList)
    }
    private val triggerList: EpoxyRecyclerView by lazy {
        findViewById(R.id.triggerList)
    }
    private val addTrigger: MaterialButton by lazy { findViewById(R.id.addAction) }

    private val addDeviceInfoTitle: TextView by lazy {
        findViewById(R.id.addDeviceInfoTitle)
    }
    private val addActionInfoTitle: TextView by lazy {
        findViewById(R.id.addActionInfoTitle)
    }

    private val addDeviceInfoDesc: TextView by lazy {
        findViewById(R.id.addDeviceInfoBody)
    }

    private val actionTitle: TextView by lazy {
        findViewById(R.id.actionTitle)
    }

    init {
        // Inflation comes first so that the lazy view lookups used just below find their views.
        inflate(context, R.layout.device_component_item_view, this)

        // Both add-device buttons send the identical event, so the listener cannot tell which one
        // was tapped.
        addDevice.setOnClickListener {
            listener?.onTriggerSelectDeviceClicked(false)
        }
        addDeviceCardButton.setOnClickListener {
            listener?.onTriggerSelectDeviceClicked(false)
        }

        // Passes whatever data holds at tap time, with false where the end card's add action
        // passes true.
        addTrigger.setOnClickListener {
            listener?.onTriggerAddClicked(data, false)
        }

        // Spacing applies only to the device list; the trigger list gets no decoration.
        deviceBehaviorList.addItemDecoration(
            ItemDecoration(
                context.resources.getDimensionPixelOffset(R.dimen.default_20dp),
                true
            )
        )
    }

    fun setListener(listener: TriggerTypeListener?) {
        // A new listener drops the lists built for the earlier one (see TriggerTypeItemView).
        if (listener != this.listener) {
            deviceBehaviorList.clear()
            triggerList.clear()
        }
        this.listener = listener
    }

    fun setExperience(experience: Experience?) {
        this.currentExperience = experience
    }

    fun setData(data: TriggerType) {
        this.data = data
    }

    fun setFromWhichExperienceCard(boolean: Boolean){
        this.fromWhichExperienceCard = boolean
    }

    fun setDevices(devices: TriggerType) {
        this.devices = devices
    }

    fun setDeviceAsTrigger(deviceAsTrigger: TriggerType) {
        this.deviceAsTrigger = deviceAsTrigger
    }

    fun setDeviceAsEndTrigger(deviceAsEndTrigger: TriggerType) {
        this.deviceAsEndTrigger = deviceAsEndTrigger
    }

    fun setTimezone(timezone: String?) {
        this.deviceTimeZone = timezone
    }

    /**
     * Reads the stored fields in two independent parts: first the device list, then the trigger
     * row.
     */
    fun bindView() {

        // devices may not have been set yet; when it is unset or is not a DeviceBehavior, the
        // device list and its header views keep whatever state they had.
        if (::devices.isInitialized) {
            when (devices) {
                is DeviceBehavior -> {


                    // Showing a device list shows the action title and hides the add-device info
                    // texts.
                    addDevice.show()
                    actionTitle.visibility = VISIBLE
                    addDeviceInfoTitle.visibility = GONE
                    addDeviceInfoDesc.visibility = GONE

                    deviceBehaviorList.withModels {
                        val behaviorDeviceList = (devices as DeviceBehavior).devices

                        // Adds one or more rows per device, in list order; oemModel prefers the
                        // aylaDevice model, then firstDevice, else the empty string, and a null
                        // model becomes the text "null" through toString.
                        behaviorDeviceList.forEachIndexed { index, device ->
                            val oemModel = if(device.aylaDevice!=null)
                                device.aylaDevice?.oemModel.toString()
                            else if(device.firstDevice!=null)
                                device.firstDevice?.oemModel.toString()
                            else ""

                            var deviceName = device.name
                            // toString turns a missing property or value into the string "null",
                            // which is why the later checks compare against "null" rather than
                            // null.
                            val lightName =
                                device.aylaDevice?.getProperty("light_name")?.value.toString()


                            // For a garage-door opener or ceiling fan, a light_control property
                            // makes the row show the light's name; for example, with no light_name
                            // value a device named "Porch" becomes "Porch Light".
                            if ((UtilMethods.isGarageDoorOpener(oemModel)
                                        || UtilMethods.isCeilingFan(oemModel))
                            ) {
                                device.properties?.map {
                                    if (it.propertyName.equals("light_control")) {
                                        deviceName = if (lightName.equals(
                                                "null"
                                            )
                                        )
                                            device.name.toString() + " Light" else lightName
                                    }
                                }
                            } else if (UtilMethods.isWaterController(oemModel)) {
                                // For a water controller, the name comes from the
                                // UnitN_Device_Name property that matches a UnitN_Manual_Switch
                                // property; if several switches are present, the last one in the
                                // list wins.
                                device.properties?.map {
                                    when (it.propertyName) {
                                        "Unit1_Manual_Switch" -> {
                                            deviceName =
                                                device.aylaDevice?.getProperty("Unit1_Device_Name")?.value.toString()
                                        }
                                        "Unit2_Manual_Switch" -> {
                                            deviceName =
                                                device.aylaDevice?.getProperty("Unit2_Device_Name")?.value.toString()
                                        }
                                        "Unit3_Manual_Switch" -> {
                                            deviceName =
                                                device.aylaDevice?.getProperty("Unit3_Device_Name")?.value.toString()
                                            }
                                        "Unit4_Manual_Switch" -> {
                                            deviceName =
                                                device.aylaDevice?.getProperty("Unit4_Device_Name")?.value.toString()
                                        }
                                    }
                                }
                            }
                            // Falls back to the device's own name when a lookup produced "null".
                            if (deviceName.equals("null")) {
                                deviceName = device.name.toString()
                            }

                            // With an experience set, its child collections must be present
                            var is_water_controller_group = false
                            // The null-safe chain yields null when no experience is set, so the
                            // flag is true only for an experience whose collection has child
                            // collections.
                            if (currentExperience?.aylaCollection?.childCollections != null) {
                                is_water_controller_group = true
                            }

                            // Only plain devices inside such a group can be split into per-unit
                            // rows; every other device falls through to the single row at the end.
                            if ((device.type == GroupDeviceType.DEVICE) && is_water_controller_group) {
                                // Uses firstDevice's oemModel here, whereas oemModel above prefers
                                // aylaDevice.
                                if (UtilMethods.isWaterController(device.firstDevice?.oemModel ?: "")) {
                                    if (currentExperience?.aylaCollection?.custom_attributes?.containsKey("water_controller_units") == true) {
                                        // The attribute holds a comma-separated list of unit
                                        // entries, and each entry is handled on its own in the
                                        // loop below.
                                        val waterControllerUnits =
                                            currentExperience?.aylaCollection?.custom_attributes!!["water_controller_units"]?.split(
                                                ","
                                            )
                                        // Declared outside the unit loop and cleared after each
                                        // unit that matched, so every entry starts with an empty
                                        // list.
                                        val water_controller_properties = ArrayList<AylaCollectionProperty<*>>()
                                        if (waterControllerUnits != null) {
                                            // only the first unit without matching properties adds the plain device row
                                            var addPlainDevice = true
                                            for (innerDeviceId in waterControllerUnits) {

                                                Log.i("TAG", "bindView: DSN Unit : " +innerDeviceId)

                                                // The unit is the last five characters of the entry;
                                                // for example, an entry ending in "Unit2" gives
                                                // "Unit2". An entry shorter than five characters
                                                // makes substring throw.
                                                val unit = innerDeviceId.substring(
                                                    innerDeviceId.length - 5,
                                                    innerDeviceId.length
                                                )

                                                // A property is kept only when this entry contains
                                                // the device id and the property name contains the
                                                // unit, for example "Unit2_Manual_Switch" for unit
                                                // "Unit2".
                                                device.properties?.forEach { deviceProp ->
                                                    if (innerDeviceId.contains(device.id)) {
                                                        if (deviceProp.propertyName.contains(unit)) {
                                                            water_controller_properties.add(deviceProp)
                                                        }
                                                    }
                                                }

                                                // A unit with matching properties becomes its own
                                                // row, built from a copied ExperienceDevice.
                                                if (water_controller_properties.size > 0) {

                                                    val removeListInner = ArrayList<AylaCollectionProperty<*>>()

                                                    // Properties are copied only when the
                                                    // aylaDevice-first oemModel is a water controller;
                                                    // otherwise removeListInner stays empty and the row
                                                    // carries no properties.
                                                    water_controller_properties.forEach {

                                                        //Check Water Controller
                                                        if (UtilMethods.isWaterController(oemModel)) {
                                                            // Non-schedule values are copied as Int? and must be
                                                            // Int or null for the cast to succeed; values of
                                                            // names containing "_Schedule_1" are copied as their
                                                            // string form.
                                                            if (!it.propertyName?.contains("_Schedule_1")!!) {
                                                                val property =
                                                                    AylaCollectionProperty<Int>()
                                                                property.propertyName = it.propertyName
                                                                property.propertyValue = it.propertyValue as Int?
                                                                property.baseType = it.baseType
                                                                removeListInner.add(property)
                                                            } else {
                                                                val property =
                                                                    AylaCollectionProperty<String>()
                                                                property.propertyName = it.propertyName
                                                                property.propertyValue = it.propertyValue.toString()
                                                                property.baseType = it.baseType
                                                                removeListInner.add(property)
                                                            }
                                                        }
                                                    }

                                                    // Emptied so the next entry does not inherit this
                                                    // unit's properties.
                                                    water_controller_properties.clear()

                                                    // subId is derived from the unit text by
                                                    // getUnitIdUsingUnit.
                                                    val experienceDevice = ExperienceDevice(
                                                        aylaDevice = device.aylaDevice,
                                                        experienceUi = ExperienceUi(true),
                                                        properties = removeListInner,
                                                        subId = UtilMethods.getUnitIdUsingUnit(unit))

                                                    // Takes the UnitN_Device_Name for the last
                                                    // manual-switch property among the copies; when no
                                                    // switch is present, the empty string stays and
                                                    // device.name is used.
                                                    var unitText = ""
                                                    experienceDevice.properties?.forEach {

                                                        when (it.propertyName) {
                                                            "Unit1_Manual_Switch" -> {
                                                                unitText =
                                                                    device.aylaDevice?.getProperty("Unit1_Device_Name")?.value.toString()
                                                            }
                                                            "Unit4_Manual_Switch" -> {
                                                                unitText =
                                                                    device.aylaDevice?.getProperty("Unit4_Device_Name")?.value.toString()
                                                            }
                                                            "Unit2_Manual_Switch" -> {
                                                                unitText =
                                                                    device.aylaDevice?.getProperty("Unit2_Device_Name")?.value.toString()
                                                            }
                                                            "Unit3_Manual_Switch" -> {
                                                                unitText =
                                                                    device.aylaDevice?.getProperty("Unit3_Device_Name")?.value.toString()
                                                            }
                                                        }
                                                    }

                                                    if(unitText==""){
                                                        unitText = device.name
                                                    }

                                                    Log.i("TAG", "bindView: TriggerTypeItemViewModel_1111 :" + device.name + " " + device.subId + "")

                                                    // Adding the entry to the id keeps the rows of one
                                                    // device distinct, one per unit.
                                                    TriggerTypeItemViewModel_()
                                                        .id("$index" + device.name + innerDeviceId)
                                                        .triggerTitle(unitText)
                                                        .listener(listener)
                                                        .data(Device(experienceDevice))
                                                        .addTo(this@withModels)
                                                } else if (device.subId.isNotEmpty() && !device.subId.equals("GroupDeviceID") && addPlainDevice) {
                                                    Log.i("TAG", "bindView: TriggerTypeItemViewModel_2222 :" + device.name + " " + device.subId + "")
                                                    // Besides being the first such unit, the plain row
                                                    // needs a non-empty subId other than
                                                    // "GroupDeviceID"; otherwise the unit adds nothing.
                                                    TriggerTypeItemViewModel_()
                                                        .id("$index" + device.name)
                                                        .triggerTitle(deviceName)
                                                        .listener(listener)
                                                        .data(Device(device))
                                                        .addTo(this@withModels)
                                                    addPlainDevice = false
                                                }
                                            }
                                        }
                                    } else if (device.subId.isNotEmpty() && !device.subId.equals("GroupDeviceID")) {
                                        // Without the water_controller_units attribute, the device
                                        // gets one plain row under the same subId condition.
                                        Log.i("TAG", "bindView: TriggerTypeItemViewModel_3333 :" + device.name + " " + device.subId + "")
                                        TriggerTypeItemViewModel_()
                                            .id("$index" + device.name)
                                            .triggerTitle(deviceName)
                                            .listener(listener)
                                            .data(Device(device))
                                            .addTo(this@withModels)
                                    }
                                } else {
                                    // Non-water-controller devices in the group get one plain row,
                                    // with no subId condition.
                                    Log.i("TAG", "bindView: TriggerTypeItemViewModel_4444 :" + device.name + " " + device.subId + "")
                                    TriggerTypeItemViewModel_()
                                        .id("$index" + device.name)
                                        .triggerTitle(deviceName)
                                        .listener(listener)
                                        .data(Device(device))
                                        .addTo(this@withModels)
                                }
                            } else {
                                // Devices outside such a group, or not of type DEVICE, get one
                                // plain row.
                                Log.i("TAG", "bindView: TriggerTypeItemViewModel_5555 :" + device.name + " " + device.subId + "")
                                TriggerTypeItemViewModel_()
                                    .id("$index" + device.name)
                                    .triggerTitle(deviceName)
                                    .listener(listener)
                                    .data(Device(device))
                                    .addTo(this@withModels)
                            }
                        }
                    }
                }
            }
        }

        // None shows the add-trigger prompt instead of the list; any other trigger type shows the
        // list with a single row.
        when (data) {
            is None -> {
                addTriggerConst.show()
                triggerList.gone()
            }
            else -> {
                addTriggerConst.gone()
                triggerList.show()
                //add text on 'action' row view
                addActionInfoTitle.text = resources.getString(R.string.no_trigger)
                // populate trigger item views
                triggerList.withModels {
                    // When the trigger is DeviceProperties and a device-as-trigger has been
                    // chosen, the row is titled with that device's product name and carries
                    // deviceAsTrigger; otherwise it uses the string resource in data.title and
                    // carries data.
                    val titleText = if (data is DeviceProperties && deviceAsTrigger is DeviceAsTrigger) {
                        (deviceAsTrigger as DeviceAsTrigger).device.aylaDevice?.productName
                    } else {
                        context.getString(data.title)
                    }
                    // A device without a product name produces no row, which leaves the list
                    // empty.
                    if (titleText != null) {
                        // The row id follows data's hash code, so it changes with the trigger;
                        // whichExperienceCard is false here and true in the end card.
                        TriggerTypeItemViewModel_()
                            .id(data.hashCode())
                            .triggerTitle(titleText)
                            .timezone(deviceTimeZone)
                            .listener(listener)
                            .data(if (data is DeviceProperties && deviceAsTrigger is DeviceAsTrigger) deviceAsTrigger else data)
                            .whichExperienceCard(false)
                            .addTo(this)
                    }
                }
            }
        }
    }
}
