/*
 * Rebuilds the editing state of a saved experience in ExperienceSharedViewModel. It also derives
 * the small UI summary (on/off, brightness, color) shown for each device or group.
 * recreateExperience and recreateEndExperience resolve the collection's trigger through
 * metadataTriggerType and wrap it in a trigger listener object. They then walk the collection's
 * devices and child collections, rewriting integer properties to Int before building an
 * ExperienceDevice for each. experienceUi and collectionUi both send property arrays through
 * getPowerStatus, getDimmerPercentage and getExperienceColor. Both recreate methods append to the
 * view model's idList and subDeviceIdList, so calling both adds start and end entries to the same
 * lists.
 */
package com.dratabex.noma.util

import android.content.res.Resources
import android.graphics.Color
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.Shortcut
import com.dratabex.core.repository.experience.triggers.SpecificTime
import com.dratabex.core.repository.experience.triggers.SunRise
import com.dratabex.core.repository.experience.triggers.SunSet
import com.dratabex.core.repository.experience.triggers.Unknown
import com.dratabex.core.util.SharedInstances
import com.dratabex.noma.R
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceProperties
import com.dratabex.noma.ui.experiences.trigger.listener.ExperienceName
import com.dratabex.noma.ui.experiences.trigger.listener.NameComponent
import com.dratabex.noma.ui.experiences.trigger.listener.ShortCut
import com.dratabex.noma.ui.experiences.trigger.listener.ShortCutColor
import com.dratabex.noma.ui.experiences.trigger.listener.SunPosition
import java.util.Locale

/**
 * Holds only read-only lookup maps, so its functions keep no state between calls.
 */
object ExperienceHelper {

    /**
     * Keys are upper-case strings with a leading hash, because getColorResFromHexString
     * upper-cases its input before looking it up here.
     */
    private val colors = mapOf(
        Pair("#3351CC", R.color.colorMediumBlue),
        Pair("#53D29C", R.color.colorGleamingGreen),
        Pair("#D2C4FC", R.color.colorPearlWinkle),
        Pair("#FF846A", R.color.colorSalmon),
        Pair("#DBDB4A", R.color.colorSicklyYellow),
        Pair("#399169", R.color.colorOceanGreen),
        Pair("#AFBEC5", R.color.colorBlueGray),
        Pair("#9292BB", R.color.blueGrayTwo),
        Pair("#618FF4", R.color.colorCornFlower),
        Pair("#FFC055", R.color.colorButterScotch),
        Pair("#FF5291", R.color.colorWarmPinkTwo),
        Pair("#364A86", R.color.colorDenimBlue)
    )

    /**
     * Keys are exact color_temp values, not range bounds. getExperienceColor looks up the raw
     * value, so 25 finds colorYellow but 30 finds nothing and falls back to colorColdTemp.
     */
    private val temperatureColors = mapOf(
        Pair(0, R.color.colorOrange),
        Pair(25, R.color.colorYellow),
        Pair(40, R.color.colorNeutral),
        Pair(70, R.color.colorSoftCold),
        Pair(100, R.color.colorColdTemp)
    )

    /**
     * Returns null for a null input or for any string that is not a key. Because the input is
     * upper-cased with the default locale, "#ff846a" and "#FF846A" resolve to the same resource,
     * but a value without the hash or with extra alpha digits does not match.
     */
    fun getColorResFromHexString(color: String?): Int? {
        return color?.let {
            colors[it.uppercase(Locale.getDefault())]
        }
    }

    /**
     * Summarises one collection device from its own states. collectionUi runs the same three
     * helpers on a bare state array, so the same states give the same ExperienceUi from either
     * function.
     */
    internal fun experienceUi(device: AylaCollectionDevice, resources: Resources): ExperienceUi {
        val isDeviceOn: Boolean = getPowerStatus(device.states)
        val dimmerPercentage = getDimmerPercentage(device.states)
        val color = getExperienceColor(device.states, resources)
        return ExperienceUi(isDeviceOn, dimmerPercentage, color)
    }

    internal fun collectionUi(states: Array<AylaCollectionProperty<Any>>, resources: Resources): ExperienceUi {
        val isDeviceOn: Boolean = getPowerStatus(states)
        val dimmerPercentage = getDimmerPercentage(states)
        val color = getExperienceColor(states, resources)
        return ExperienceUi(isDeviceOn, dimmerPercentage, color)
    }

    /**
     * Tries three sources in order. A color_select value is cast to Int, passed through
     * colorToHexPadded and parsed by Color.parseColor. Otherwise a color_temp value is looked up
     * in temperatureColors and, on a miss, resolves to colorColdTemp. If neither property is
     * present, or its value is null, the result is Color.WHITE. A Double color_temp such as 25.0
     * does not equal the Int key 25, so it also gets colorColdTemp.
     */
    private fun getExperienceColor(
        states: Array<AylaCollectionProperty<Any>>,
        resources: Resources
    ) = (
            states.firstOrNull { property ->
                property.propertyName == "color_select"
            }?.propertyValue?.let { colorInt ->
                Color.parseColor((colorInt as Int).colorToHexPadded())
            } ?: (
                    states.firstOrNull { property ->
                        property.propertyName == "color_temp"
                    }?.propertyValue?.let { colorInt ->
                        resources.getColor(temperatureColors[colorInt] ?: R.color.colorColdTemp, null)
                    } ?: Color.WHITE
                    ) as Int
            )

    /**
     * Returns -1 when there is no brightness property or its value is null, so callers must treat
     * -1 as "no dimmer" and not as a level. A Double is truncated, so 57.9 becomes 57. Any value
     * that is neither Int nor Double fails the cast.
     */
    private fun getDimmerPercentage(states: Array<AylaCollectionProperty<Any>>) =
        states.find { property -> property.propertyName == "brightness" }?.propertyValue?.let {
            if (it is Int) it else (it as Double).toInt()
        } ?: -1

    /**
     * Only the first property whose name matches any of the six names is read. For example, if
     * outlet1 comes before outlet2 in the array, outlet1 alone decides the result. With no match
     * or a null value, the device counts as off.
     */
    private fun getPowerStatus(states: Array<AylaCollectionProperty<Any>>) =
        states.find { property ->
            property.propertyName == "power" ||
                    property.propertyName == "power_prop" ||
                    property.propertyName == "outlet1" ||
                    property.propertyName == "outlet2" ||
                    property.propertyName == "outlet3" ||
                    property.propertyName == "outlet4"
        }?.propertyValue?.let { if (it is Int) it.toBoolean() else (it as Double).toInt().toBoolean() } ?: false

    /**
     * Builds a new AylaCollection carrying only these six fields from the child. Any other field
     * keeps the default from AylaCollection().
     */
    internal fun createGroupDevice(childCollection: AylaCollection): GroupDevice {
        val aylaCollection = AylaCollection()
        aylaCollection.collectionUuid = childCollection.collectionUuid
        aylaCollection.name = childCollection.name
        aylaCollection.type = childCollection.type
        aylaCollection.devices = childCollection.devices
        aylaCollection.childCollections = childCollection.childCollections
        aylaCollection.states = childCollection.states
        return GroupDevice(null,
            aylaCollection, null)
    }

    /**
     * Returns null when there is no session manager, no device manager, or no device with this
     * DSN.
     */
    fun getDevice(dsn: String): AylaDevice? {
        val deviceManager = SharedInstances.sessionManager?.deviceManager
        return deviceManager?.deviceWithDSN(dsn)
    }


    /**
     * Maps trigger type keys to title string resources. The schedule-style keys all share
     * schedule_trigger_title.
     */
    val triggerName = mapOf(
        Pair("schedule_type",R.string.schedule_trigger_title),
        Pair("specific_time",R.string.schedule_trigger_title),
        Pair("countdown",R.string.countdown_trigger_title),
        Pair("schedule",R.string.schedule_trigger_title),
        Pair("sunrise_sunset",R.string.sunrise_trigger_title),
        Pair("sunrise_sunset",R.string.sunrise_trigger_title),
        Pair("shortcut",R.string.shortcut_trigger_title)
    )

    /**
     * Loads a stored experience into the view model's start side: name, trigger, device entries
     * and id lists.
     */
    fun recreateExperience(
        experience: Experience,
        experienceSharedViewModel: ExperienceSharedViewModel,
        resources: Resources,
        callback: () -> Unit
    ) {
        // All loading happens inside this block, and callback runs last in it, after every device
        // and child collection has been added. The setCopyValues call below runs once
        // metadataTriggerType returns, outside the block.
        experience.aylaCollection.metadataTriggerType {
            // The name component is set before the null check on the trigger, so it is filled even
            // when no trigger type arrives. When experience.color is null or not a key in colors,
            // the swatch falls back to colorGleamingGreen.
            experienceSharedViewModel.experienceName = NameComponent(
                        ExperienceName(experience.name),
                        ShortCutColor(getColorResFromHexString(experience.color) ?: R.color.colorGleamingGreen)
                    )
            // A null trigger type leaves deviceTrigger as it was.
            it?.let { type ->
                when (type) {
                    is SpecificTime -> experienceSharedViewModel.deviceTrigger = com.dratabex.noma.ui.experiences.trigger.listener.SpecificTime().apply {
                            this.initialValue = type
                        }
                    is CountDown -> experienceSharedViewModel.deviceTrigger = com.dratabex.noma.ui.experiences.trigger.listener.CountDown().apply {
                            this.initialValue = type
                        }
                    is SunRise -> experienceSharedViewModel.deviceTrigger = SunPosition().apply {
                            this.initialValue = type
                        }
                    is SunSet -> experienceSharedViewModel.deviceTrigger = SunPosition().apply {
                            this.initialValue = type
                        }
                    is Shortcut -> experienceSharedViewModel.deviceTrigger = ShortCut().apply {
                            this.initialValue = type
                        }
                    is Unknown -> {
                        // Only the Unknown branch, which yields a DeviceProperties trigger, copies
                        // the experience's rule id into the view model.
                        experienceSharedViewModel.aylaRuleId = experience.aylaRuleId
                        experienceSharedViewModel.deviceTrigger = DeviceProperties().apply {
                                this.initialValue = type
                            }
                    }
                }
            }
            val listOfAylaDevicesFiltered = mutableListOf<AylaDevice>()
            // Every collection device gets an entry, even when getDevice finds nothing. In that
            // case the entry has a null aylaDevice and a null is added to idList.
            experience.aylaCollection.devices.forEach { it ->
                val device: AylaDevice? = getDevice(it.dsn)
                device?.let { aylaDevice ->
                    listOfAylaDevicesFiltered.add(aylaDevice)
                }

                // The values are rewritten in place before experienceUi and toList run below, so
                // the UI and the stored properties both see the Int form. A non-null value that is
                // neither Double nor Int fails the cast.
                it.states.forEach { model ->
                    // integer properties can arrive as Double; store them as Int
                    if (model.baseType == "integer" && model.propertyValue != null) {
                        // A value that is already Int passes through the cast unchanged; only a
                        // Double goes through convertToInt.
                        val propertyValue: Int = if (model.propertyValue is Double) {
                            (model.propertyValue as Double).convertToInt()

                        } else {
                            model.propertyValue as Int
                        }
                        model.propertyValue = propertyValue
                    }
                }


                // This check reads the collection device's oemModel, so it works even when
                // getDevice returned null. The sub-device block further down reads the resolved
                // device's oemModel instead.
                val isWaterController = UtilMethods.isWaterController(it.oemModel)
                val hasMultipleUnits =
                    if (isWaterController) UtilMethods.isMultipleUnitsPresentInProperties(it) else false
                val formattedId = if (hasMultipleUnits) "GroupDeviceID" else ""

                // Built after the Int rewrite above, so experienceUi and properties both see the
                // rewritten values.
                val experienceDevice = ExperienceDevice(
                    aylaDevice = device,
                    group = null,
                    experienceUi = experienceUi(it, resources),
                    properties = it.states.toList(),
                    subId = formattedId
                )


                // idList gets the DSN in the same order as the devices are added, keeping the two
                // sequences aligned.
                experienceSharedViewModel.addOrCreateDevices(experienceDevice)
                experienceSharedViewModel.idList.add(device?.dsn)

                // Adds one sub-device id per unit that has properties. For example, a controller
                // with DSN ABC whose state names contain Unit1 and Unit3 adds "ABC_Unit1" and
                // "ABC_Unit3". This step is skipped when the device could not be resolved.
                if(device!=null && UtilMethods.isWaterController(device.oemModel)){
                    // Matching is by substring anywhere in the property name, not by prefix.
                    val subDeviceProperties =it.states?.filter { state -> state.propertyName.contains("Unit1") }?.toList()
                    val subDeviceProperties2 =it.states?.filter { state -> state.propertyName.contains("Unit2") }?.toList()
                    val subDeviceProperties3 =it.states?.filter { state -> state.propertyName.contains("Unit3") }?.toList()
                    val subDeviceProperties4 =it.states?.filter { state -> state.propertyName.contains("Unit4") }?.toList()

                    if(!subDeviceProperties.isNullOrEmpty()) {
                        experienceSharedViewModel.subDeviceIdList.add(device?.dsn + "_Unit1")}
                    if(!subDeviceProperties2.isNullOrEmpty()) {
                        experienceSharedViewModel.subDeviceIdList.add(device?.dsn + "_Unit2")}
                    if(!subDeviceProperties3.isNullOrEmpty()) {
                        experienceSharedViewModel.subDeviceIdList.add(device?.dsn + "_Unit3")}
                    if(!subDeviceProperties4.isNullOrEmpty()) {
                        experienceSharedViewModel.subDeviceIdList.add(device?.dsn + "_Unit4")
                    }

                }
            }
            // Child collections become group entries with no aylaDevice. Their states get the same
            // Int rewrite before collectionUi reads them.
            experience.aylaCollection.childCollections.forEach {

                it.states.forEach { model ->
                    // integer properties can arrive as Double; store them as Int
                    if (model.baseType == "integer" && model.propertyValue != null) {
                        val propertyValue: Int = if (model.propertyValue is Double) {
                            (model.propertyValue as Double).convertToInt()

                        } else {
                            model.propertyValue as Int
                        }
                        model.propertyValue = propertyValue
                    }
                }
                experienceSharedViewModel.addOrCreateDevices(
                    ExperienceDevice(
                        aylaDevice = null,
                        group = createGroupDevice(it),
                        experienceUi = collectionUi(it.states, resources),
                        properties = it.states.toList()
                    )
                )
                // For groups, idList holds the collection UUID instead of a DSN, so the list mixes
                // both kinds of id.
                experienceSharedViewModel.idList.add(it.collectionUuid)
            }
            // Signals that all trigger, device and group entries for this experience are now in
            // the view model.
            callback()
        }
        // Called after metadataTriggerType returns, not from inside its block.
        experienceSharedViewModel.setCopyValues()
    }

    /**
     * Mirrors recreateExperience for the end side of an experience. It writes deviceEndTrigger,
     * endAylaRuleId and the end-experience device list, and it leaves experienceName unset.
     */
    fun recreateEndExperience(
        experience: Experience,
        experienceSharedViewModel: ExperienceSharedViewModel,
        resources: Resources,
        callback: () -> Unit
    ) {

        // As in recreateExperience, callback is the last step inside this block, and a null
        // trigger type leaves deviceEndTrigger unchanged.
        experience.aylaCollection.metadataTriggerType {

            it?.let { type ->
                when (type) {
                    is SpecificTime -> experienceSharedViewModel.deviceEndTrigger = com.dratabex.noma.ui.experiences.trigger.listener.SpecificTime().apply {
                            this.initialValue = type
                        }
                    is CountDown -> experienceSharedViewModel.deviceEndTrigger = com.dratabex.noma.ui.experiences.trigger.listener.CountDown().apply {
                            this.initialValue = type
                        }
                    is SunRise -> experienceSharedViewModel.deviceEndTrigger = SunPosition().apply {
                            this.initialValue = type
                        }
                    is SunSet -> experienceSharedViewModel.deviceEndTrigger = SunPosition().apply {
                            this.initialValue = type
                        }
                    is Shortcut -> experienceSharedViewModel.deviceEndTrigger = ShortCut().apply {
                            this.initialValue = type
                        }
                    is Unknown -> {
                        // Stored in endAylaRuleId so the start side's aylaRuleId is not
                        // overwritten.
                        experienceSharedViewModel.endAylaRuleId = experience.aylaRuleId
                        experienceSharedViewModel.deviceEndTrigger = DeviceProperties().apply {
                                this.initialValue = type
                            }
                    }
                }

            }
            val listOfAylaDevicesFiltered = mutableListOf<AylaDevice>()
            experience.aylaCollection.devices.forEach { it ->
                val device: AylaDevice? = getDevice(it.dsn)
                device?.let { aylaDevice ->
                    listOfAylaDevicesFiltered.add(aylaDevice)
                }

                // The same Int rewrite as in recreateExperience. It must run before experienceUi
                // below, or a Double would reach the later casts.
                it.states.forEach { model ->
                    // integer properties can arrive as Double; store them as Int
                    if (model.baseType == "integer" && model.propertyValue != null) {
                        val propertyValue: Int = if (model.propertyValue is Double) {
                            (model.propertyValue as Double).convertToInt()

                        } else {
                            model.propertyValue as Int
                        }
                        model.propertyValue = propertyValue
                    }
                }

                val isWaterController = UtilMethods.isWaterController(it.oemModel)
                val hasMultipleUnits =
                    if (isWaterController) UtilMethods.isMultipleUnitsPresentInProperties(it) else false
                val formattedId = if (hasMultipleUnits) "GroupDeviceID" else ""

                // Goes to the end-experience collection, but the idList and subDeviceIdList
                // appends below use the same lists as the start side.
                experienceSharedViewModel.addOrCreateDevicesForEndExperience(
                    ExperienceDevice(
                        aylaDevice = device,
                        group = null,
                        experienceUi = experienceUi(it, resources),
                        properties = it.states.toList(),
                        subId = formattedId
                    )
                )
                // Appends to the shared idList, so loading both sides of one experience adds each
                // DSN twice.
                experienceSharedViewModel.idList.add(device?.dsn)

                if(device!=null && UtilMethods.isWaterController(device.oemModel)){
                    val subDeviceProperties =it.states?.filter { state -> state.propertyName.contains("Unit1") }?.toList()
                    val subDeviceProperties2 =it.states?.filter { state -> state.propertyName.contains("Unit2") }?.toList()
                    val subDeviceProperties3 =it.states?.filter { state -> state.propertyName.contains("Unit3") }?.toList()
                    val subDeviceProperties4 =it.states?.filter { state -> state.propertyName.contains("Unit4") }?.toList()

                    if(!subDeviceProperties.isNullOrEmpty()) {
                        experienceSharedViewModel.subDeviceIdList.add(device?.dsn + "_Unit1")}
                    if(!subDeviceProperties2.isNullOrEmpty()) {
                        experienceSharedViewModel.subDeviceIdList.add(device?.dsn + "_Unit2")}
                    if(!subDeviceProperties3.isNullOrEmpty()) {
                        experienceSharedViewModel.subDeviceIdList.add(device?.dsn + "_Unit3")}
                    if(!subDeviceProperties4.isNullOrEmpty()) {
                        experienceSharedViewModel.subDeviceIdList.add(device?.dsn + "_Unit4")
                    }

                }
            }
            experience.aylaCollection.childCollections.forEach {

                it.states.forEach { model ->
                    // integer properties can arrive as Double; store them as Int
                    if (model.baseType == "integer" && model.propertyValue != null) {
                        val propertyValue: Int = if (model.propertyValue is Double) {
                            (model.propertyValue as Double).convertToInt()

                        } else {
                            model.propertyValue as Int
                        }
                        model.propertyValue = propertyValue
                    }
                }
                // Group entries for the end side, built just as in recreateExperience.
                experienceSharedViewModel.addOrCreateDevicesForEndExperience(
                    ExperienceDevice(
                        aylaDevice = null,
                        group = createGroupDevice(it),
                        experienceUi = collectionUi(it.states, resources),
                        properties = it.states.toList()
                    )
                )
                // Adds the child collection's UUID to the same shared idList as the start side.
                experienceSharedViewModel.idList.add(it.collectionUuid)
            }
            callback()
        }
        // End-side counterpart of setCopyValues. It also runs after metadataTriggerType returns.
        experienceSharedViewModel.setCopyValuesForEndExperience()

    }

}
