/*
 * Holds the experience being built or edited, shared across screens: start and end device lists,
 * trigger slots, id lists and screen flags. devices and endDevices act as parallel lists. The
 * paired add method appends to both, deletions remove the same index from both, and when the start
 * list empties both reset to None. A non-empty editId makes the add methods replace the entry with
 * that id instead of appending. setCopyValues stores a JSON snapshot in previousExp, and
 * hasNoChanges compares the current state against it. clear() resets the working state between
 * flows.
 */
package com.dratabex.noma.ui.experiences

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.core.util.Constants
import com.dratabex.noma.ui.base.BaseViewModel
import com.dratabex.noma.ui.experiences.create.view.TypeTriggerComponentItemView
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceAsEndTrigger
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceAsTrigger
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.EndDeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.NameComponent
import com.dratabex.noma.ui.experiences.trigger.listener.None
import com.dratabex.noma.util.ExperienceHelper
import com.dratabex.noma.util.UtilMethods
import javax.inject.Inject

private const val TAG = "ExperienceSharedViewMod"

class ExperienceSharedViewModel @Inject constructor(private val experienceRepository: ExperienceRepository) :
    BaseViewModel() {
    var currentExperience: Experience? = null
    var currentEndExperience: Experience? = null
    var startTriggerData: ShortCutTrigger? = null
    var endTriggerData: ShortCutTrigger? = null
    var selectedDevice: AylaDevice? = null
    var selectedGroup: GroupDevice? = null
    /**
     * Trigger slots start as None tagged with a component class and are swapped for a filled
     * TriggerType when set; the code here tests them with is None or !is None, so None means
     * unset.
     */
    var deviceTrigger: TriggerType = None(TypeTriggerComponentItemView::class)
    var deviceEndTrigger: TriggerType = None(TypeTriggerComponentItemView::class)
    var experienceName: TriggerType = None(NameComponent::class)
    var devices: TriggerType = None(DeviceBehavior::class)
    var endDevices: TriggerType = None(EndDeviceBehavior::class)
    var deviceAsTrigger: TriggerType = None(DeviceAsTrigger::class)
    var deviceAsEndTrigger: TriggerType = None(DeviceAsTrigger::class)
    var deviceTimeZone: String? = null
    /**
     * Ids of the chosen devices; remove() drops only the first equal entry, and the edit methods
     * rewrite the list through replace().
     */
    val idList = mutableListOf<String?>()
    val subDeviceIdList = mutableListOf<String>()
    /**
     * Empty at start and null after clear(); isNullOrEmpty treats both as not editing, which makes
     * the add methods append rather than replace.
     */
    var editId: String? = ""
    var editSubId: String = ""
    var previousExp: String = ""
    var aylaRuleId: String = ""
    var endAylaRuleId: String = ""
    var userSelectedTempUnit: String = ""
    var isManuallyTriggerType: Boolean = false
    var lastSelectedType: String = ""
    var addDeviceAction: Boolean = false
    var isFromDetailScreen: Boolean = false
    var isFromGroupDetailScreen: Boolean = false
    var triggerExperienceFromChip: Long = 0
    var shouldDisplayShortcutColor: Boolean = false
    var isFromPropertiesScreen: Boolean = false
    var position: Int = 0
    var selectedColor: Int? = null
    var fromWhichExperienceCard: Boolean = false
    var fromWhichExperienceActionCard: Boolean = false
    var fromNameExperienceCard: Boolean = false
    var tempEditExperienceName: String? = null
    var tempEditExperienceShortcutColor: Int? = null
    var filterDevicesCount: Int = 0
    var filterDevicesList: ArrayList<GroupDevice> = arrayListOf()
    var removeFilter: MutableLiveData<Boolean> = MutableLiveData(false)
    var lastSelectedScreen: String = ""
    var collectionPositionID: String = ""
    var isManageExpScreen: Boolean = false
    /**
     * A blank id is ignored and the slot keeps its value; otherwise any earlier trigger device is
     * replaced, not added to.
     */
    fun addDeviceAsTrigger(device: ExperienceDevice) {
        if (device.id.isNotBlank()) {
            deviceAsTrigger = DeviceAsTrigger(device)
        }
    }

    fun addDeviceAsEndTrigger(device: ExperienceDevice) {
        if (device.id.isNotBlank()) {
            deviceAsEndTrigger = DeviceAsEndTrigger(device)
        }
    }

    /**
     * Adds a start device. When devices is not None it must be a DeviceBehavior, since the cast
     * throws otherwise. Example with editId empty: devices holds [a]; adding b gives a new list
     * [a, b], and adding a again is logged and skipped.
     */
    fun addOrCreateDevices(device: ExperienceDevice) {
        when (devices) {
            is None -> {
                if (device.id.isNotBlank()) {
                    devices = DeviceBehavior(arrayListOf(device))
                }
            }
            else -> {
                val existingDevices = (devices as DeviceBehavior).devices
                // Duplicates are judged by id alone, and only when not editing. A device whose id is
                // already listed is not appended.
                val isDuplicate = editId.isNullOrEmpty() && existingDevices.any { it.id == device.id }
                val targetPropertyNames = setOf(
                    "power", "light_control", "power_switch",
                    "fan_control", "power_prop", "outlet1"
                )
                val filteredDevices = (devices as? DeviceBehavior)?.devices?.filter { device ->
                    device.properties?.any { property ->
                        property.propertyName in targetPropertyNames &&
                                (property.propertyValue == 1 || property.propertyValue == "1")
                    } == true
                }

                if (!isDuplicate) {
                    // When not editing, the device is appended. When editing, it replaces the
                    // entry whose id equals editId instead. Appending makes a new list: the one
                    // held now may be in a build screen's list models, which must not change.
                    if (editId.isNullOrEmpty()) {
                        devices = DeviceBehavior(ArrayList(existingDevices + device))
                    } else {
                        // When editing, the replacement style depends on the new device's
                        // oemModel; a missing model is checked as an empty string.
                        if (UtilMethods.isWaterController(device.firstDevice?.oemModel ?: "")) {
                            editDevicesWC(device)
                        } else {
                            editDevices(device)
                        }
                    }
                } else {
                    Log.d(
                        "ExperienceSharedViewMod",
                        "Device with id=${device.id} already exists, skipping add."
                    )
                }
            }
        }
    }


    /**
     * Adds an end device. Any device is accepted here, with no blank-id or duplicate check, and a
     * None slot simply starts a one-item list.
     */
    fun addOrCreateDevicesForEndExperience(device: ExperienceDevice) {
        when (endDevices) {
            is EndDeviceBehavior -> {
                if (editId.isNullOrEmpty()) {
                    endDevices = EndDeviceBehavior(ArrayList((endDevices as EndDeviceBehavior).endDevices + device))
                } else {
                    if (UtilMethods.isWaterController(device.firstDevice?.oemModel ?: "")) {
                        editDevicesWCForEnd(device)
                    } else {
                        editDevicesForEnd(device)
                    }
                }
            }

            else -> {
                endDevices = EndDeviceBehavior(arrayListOf(device))
            }
        }
    }

    /**
     * Adds a start device and its end counterpart together, so both lists stay index-aligned,
     * which the delete methods rely on. The end list is only appended or edited when it already
     * exists. While devices is None and the id is blank, neither list changes.
     */
    fun addOrCreateDevicesWithEndDevices(device: ExperienceDevice, endDevice: ExperienceDevice) {
        when (devices) {
            is None -> {
                if (device.id.isNotBlank()) {
                    devices = DeviceBehavior(arrayListOf(device))
                    endDevices = EndDeviceBehavior(arrayListOf(endDevice))
                }
            }

            else -> {
                if (editId.isNullOrEmpty()) {
                    // New lists, as in addOrCreateDevices.
                    devices = DeviceBehavior(ArrayList((devices as DeviceBehavior).devices + device))

                    if (endDevices !is None) {
                        endDevices = EndDeviceBehavior(ArrayList((endDevices as EndDeviceBehavior).endDevices + endDevice))
                    }
                } else {
                    // The water-controller choice for both lists depends on the start device's
                    // oemModel only.
                    if (UtilMethods.isWaterController(device.firstDevice?.oemModel ?: "")) {
                        editDevicesWC(device)
                        if (endDevices !is None) {
                            editDevicesWCForEnd(endDevice)
                        }

                    } else {
                        editDevices(device)
                        if (endDevices !is None) {
                            editDevicesForEnd(endDevice)
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes one unit of a device, matched by id and by a subId equal to unitName. Every other
     * device loses the properties whose names contain unitName: for example, unitName u1 turns
     * [u1_a, u2_b] into [u2_b]. A device left with no properties, or with null properties, is
     * marked for removal. The kept properties are written back onto each device object. devices
     * must be a DeviceBehavior.
     */
    fun deleteItemWC(id: String, unitName: String) {
        var indexD: Int = -1
        // Strip the unit's properties from other devices; a device left without properties is removed too
        (devices as DeviceBehavior).devices.forEachIndexed { index, device ->
            if (device.id == id && unitName == device.subId) {
                indexD = index
            } else {
                val filteredProperties = device.properties?.filter { property ->
                    val propName = property.propertyName
                    !propName.contains(unitName)
                } ?: emptyList()

                if (filteredProperties.isNotEmpty()) {
                    device.properties = filteredProperties
                } else {
                    indexD = index
                }
            }
        }
        // subDeviceIdList loses the marked device's subId, read before removeAt. The end list
        // loses the same index only when that index exists there.
        if (indexD != -1) {

            idList.remove(id)
            subDeviceIdList.remove((devices as DeviceBehavior).devices[indexD].subId)
            (devices as DeviceBehavior).devices.removeAt(indexD)
            (endDevices as? EndDeviceBehavior)?.endDevices?.takeIf { indexD < it.size }?.removeAt(indexD)
        }
        // An emptied start list resets both slots to None, so the next add starts fresh lists.
        if ((devices as DeviceBehavior).devices.isEmpty()) {
            devices = None(DeviceBehavior::class)
            endDevices = None(EndDeviceBehavior::class)
        }
    }

    /**
     * Removes the device with this id from the start list and the same position from the end list.
     * The id is dropped from idList even when no device matches; subDeviceIdList changes only when
     * a device does match.
     */
    fun deleteItem(id: String) {
        idList.remove(id)
        var index: Int? = null
        (devices as DeviceBehavior).devices.forEachIndexed { ind, device ->
            if (device.id == id) {
                index = ind
            }
        }
        index?.let {
            subDeviceIdList.remove((devices as DeviceBehavior).devices[it].subId)
            (devices as DeviceBehavior).devices.removeAt(it)
            (endDevices as? EndDeviceBehavior)?.endDevices?.takeIf { list -> it < list.size }?.removeAt(it)
        }
        if ((devices as DeviceBehavior).devices.isEmpty()) {
            devices = None(DeviceBehavior::class)
            endDevices = None(EndDeviceBehavior::class)
        }
    }

    /**
     * Replaces every entry whose id equals editId with the new device, in idList and in the start
     * list. Copies are taken with replace() before clearing, since clearing first would leave
     * nothing to map. The held list is then refilled in place, so anything holding that list sees
     * the edit. subDeviceIdList is left empty. Example: idList [a, b], editId b and new id c give
     * [a, c].
     */
    private fun editDevices(experienceDevice: ExperienceDevice) {
        val idList = idList.replace(experienceDevice.id) { id -> id == editId }
        this.idList.clear()
        subDeviceIdList.clear()
        this.idList.addAll(idList)
        val devices =
            (devices as DeviceBehavior).devices.replace(experienceDevice) { device -> device.id == editId }
        (this.devices as DeviceBehavior).devices.clear()
        (this.devices as DeviceBehavior).devices.addAll(devices)
    }

    /**
     * Does what editDevices does, but on the end list; it also rewrites idList and empties
     * subDeviceIdList.
     */
    private fun editDevicesForEnd(experienceDevice: ExperienceDevice) {
        val idList = idList.replace(experienceDevice.id) { id -> id == editId }
        this.idList.clear()
        subDeviceIdList.clear()
        this.idList.addAll(idList)
        val endDevices =
            (endDevices as EndDeviceBehavior).endDevices.replace(experienceDevice) { device -> device.id == editId }
        (this.endDevices as EndDeviceBehavior).endDevices.clear()
        (this.endDevices as EndDeviceBehavior).endDevices.addAll(endDevices)
    }

    /**
     * Merges a water-controller unit into the start-list entry whose id equals the new device's
     * id, not editId. That entry keeps the properties whose names lack the unit key and gains all
     * of the new device's properties. Other devices pass through unchanged, so order and count
     * stay the same.
     */
    private fun editDevicesWC(experienceDevice: ExperienceDevice) {
        val idList = idList.replace(experienceDevice.id) { id -> id == editId }
        this.idList.clear()
        subDeviceIdList.clear()
        this.idList.addAll(idList)
        val newDevices = arrayListOf<ExperienceDevice>()
        (this.devices as DeviceBehavior).devices.forEach { device ->
            if (device.id == experienceDevice.id) {
                // The unit key is the second "_"-separated part of the new subId, for example d_2
                // gives 2. With no "_", parts[1] throws and the key is empty; every name contains
                // the empty string, so all old properties are then dropped.
                val subId = try {
                    val parts = experienceDevice.subId.split("_")
                    parts[1]
                } catch (e: Exception) {
                    Log.i("TAG", "editDevices: " + e.message)
                    ""
                }
                val properties = arrayListOf<AylaCollectionProperty<*>>()
                device.properties?.forEach {
                    val propName = it.propertyName
                    if (!propName.contains(subId)) {
                        properties.add(it)
                    }
                }

                experienceDevice.properties?.forEach { property ->
                    properties.add(property)
                }

                device.properties = properties
            }
            newDevices.add(device)
        }
        (this.devices as DeviceBehavior).devices.clear()
        (this.devices as DeviceBehavior).devices.addAll(newDevices)
    }

    /**
     * Same key rule and merge as editDevicesWC, applied to the end list.
     */
    private fun editDevicesWCForEnd(experienceDevice: ExperienceDevice) {
        val idList = idList.replace(experienceDevice.id) { id -> id == editId }
        this.idList.clear()
        subDeviceIdList.clear()
        this.idList.addAll(idList)
        val newDevices = arrayListOf<ExperienceDevice>()
        (this.endDevices as EndDeviceBehavior).endDevices.forEach { device ->
            if (device.id == experienceDevice.id) {
                val subId = try {
                    val parts = experienceDevice.subId.split("_")
                    parts[1]
                } catch (e: Exception) {
                    Log.i("TAG", "editDevices: " + e.message)
                    ""
                }
                val properties = arrayListOf<AylaCollectionProperty<*>>()
                device.properties?.forEach {
                    val propName = it.propertyName
                    if (!propName.contains(subId)) {
                        properties.add(it)
                    }
                }

                experienceDevice.properties?.forEach { property ->
                    properties.add(property)
                }

                device.properties = properties
            }
            newDevices.add(device)
        }
        (this.endDevices as EndDeviceBehavior).endDevices.clear()
        (this.endDevices as EndDeviceBehavior).endDevices.addAll(newDevices)
    }

    // Returns a copy in which every element matching block is swapped for newValue
    fun <T> List<T>.replace(newValue: T, block: (T) -> Boolean): List<T> {
        return map {
            if (block(it)) newValue else it
        }
    }

    /**
     * Resets the working state between flows; editId becomes null, which is still read as not
     * editing. With previousExp empty and the three slots None, hasNoChanges returns true. Fields
     * not set here, such as currentEndExperience, the device-as-trigger slots and selectedDevice,
     * keep their values.
     */
    fun clear() {
        previousExp = ""
        idList.clear()
        subDeviceIdList.clear()
        editId = null
        currentExperience = null
        experienceName = None(NameComponent::class)
        deviceTrigger = None(TypeTriggerComponentItemView::class)
        deviceEndTrigger = None(TypeTriggerComponentItemView::class)
        devices = None(DeviceBehavior::class)
        endDevices = None(EndDeviceBehavior::class)
        startTriggerData = null
        endTriggerData = null
        fromWhichExperienceCard = false
        fromWhichExperienceActionCard = false
        fromNameExperienceCard = false
    }

    /**
     * Snapshots the current experience as a JSON string in previousExp for hasNoChanges. It does
     * nothing when currentExperience is null. deviceTrigger must hold an initialValue, or !!
     * throws. The devices are copied into a fresh list before serialising.
     */
    fun setCopyValues() {
        currentExperience?.let { experience ->
            val deviceBehavior = devices
            val list = arrayListOf<ExperienceDevice>()
            if (deviceBehavior is DeviceBehavior) {
                list.addAll(deviceBehavior.devices)
            }
            previousExp = experienceRepository.getJson(
                experience.name,
                ExperienceHelper.getColorResFromHexString(experience.color).toString(),
                deviceTrigger.initialValue!!,
                list
            )
        }
    }

    /**
     * Writes to the same previousExp as setCopyValues, so whichever runs last sets the snapshot
     * that hasNoChanges compares with.
     */
    fun setCopyValuesForEndExperience() {
        currentEndExperience?.let { experience ->
            val endDeviceBehavior = endDevices
            val list = arrayListOf<ExperienceDevice>()
            if (endDeviceBehavior is EndDeviceBehavior) {
                list.addAll(endDeviceBehavior.endDevices)
            }
            previousExp = experienceRepository.getJson(
                experience.name,
                ExperienceHelper.getColorResFromHexString(experience.color).toString(),
                deviceEndTrigger.initialValue!!,
                list
            )
        }
    }

    /**
     * True only when the string built from the current state equals previousExp; a null from
     * devicesHasNoChanges never equals a String.
     */
    fun hasNoChanges() = devicesHasNoChanges() == previousExp

    /**
     * Builds the string that hasNoChanges compares. When devices, experienceName and deviceTrigger
     * are all None, it returns the empty name. Otherwise it serialises the name and color from a
     * NameComponent (or blanks), the trigger's initialValue and the start devices. A null
     * initialValue gives null. The name and color come from NameComponent here but from
     * currentExperience in setCopyValues, so a match needs both to give identical strings.
     */
    private fun devicesHasNoChanges(): String? {
        var name = ""
        var color = ""
        return if (devices !is None || experienceName !is None || deviceTrigger !is None) {
            val deviceBehavior = devices
            val list = arrayListOf<ExperienceDevice>()
            if (deviceBehavior is DeviceBehavior) {
                list.addAll(deviceBehavior.devices)
            }
            when (val trigger = experienceName) {
                is NameComponent -> {
                    name = trigger.experienceName.name
                    color = trigger.shortcutColor.color.toString()
                }
            }
            with(deviceTrigger.initialValue) {
                if (this == null) null else experienceRepository.getJson(
                    name,
                    color,
                    this,
                    list
                )
            }
        } else {
            name
        }
    }

    /**
     * Stores the chosen unit and converts the saved start devices to it. Returns true only when
     * devices holds no DeviceBehavior; otherwise it returns false, whether or not anything
     * changed.
     */
    fun updateSelectedTempUnit(unit: String): Boolean {
        this.userSelectedTempUnit = unit

        val devicesBehavior = devices as? DeviceBehavior
        if (devicesBehavior == null) {
            Log.i("TAG", "updateSelectedTempUnit:No devices ")
            return true
        }

        for (device in devicesBehavior.devices) {
            var savedTempUnit = ""
            var hasTempUnitProperty = false

            // Only a temp_unit holding the opposite letter marks the device: C selected with F
            // saved, or F with C. Any other value, including the same letter, leaves the device as
            // it is.
            device.properties?.forEach { property ->
                if (property.propertyName == "temp_unit") {
                    if ((userSelectedTempUnit == "C" && property.propertyValue == "F") ||
                        (userSelectedTempUnit == "F" && property.propertyValue == "C")) {
                        savedTempUnit = property.propertyValue.toString()
                        hasTempUnitProperty = true
                    }
                }
            }

            // The unchecked cast lets propertyValue be reassigned; target_temp must hold an Int,
            // or the as Int cast throws. Example: with C selected and F saved, target_temp 68
            // becomes convertFtoC(68) and temp_unit becomes C.
            if (hasTempUnitProperty) {
                (device.properties as List<AylaCollectionProperty<Any>>?)?.forEach { property ->
                    when (property.propertyName) {
                        "target_temp" -> {
                            if (userSelectedTempUnit == "C" && savedTempUnit == "F") {
                                property.propertyValue = Constants.convertFtoC(property.propertyValue as Int)
                            }
                            if (userSelectedTempUnit == "F" && savedTempUnit == "C") {
                                property.propertyValue = Constants.convertCtoF(property.propertyValue as Int)
                            }
                        }

                        "temp_unit" -> {
                            if (userSelectedTempUnit == "C" && savedTempUnit == "F") {
                                property.propertyValue = userSelectedTempUnit
                            }
                            if (userSelectedTempUnit == "F" && savedTempUnit == "C") {
                                property.propertyValue = userSelectedTempUnit
                            }
                        }
                    }
                }
            }
        }

        return false
    }
}
