/*
 * Handles the create-group screen: it saves the chosen devices as a group, sends analytics about
 * the grouping, and after the group is created adds preset countdown timers for it before
 * returning home. On view creation it starts two observers, one collecting the device serial to
 * model map from existing groups and one collecting model to device-name pairs, and it pairs the
 * navigation arguments' serials with their models. The save button sends the analytics first,
 * using those maps, and then saves the group. The group-created event then picks which timers to
 * build from the shared view model's customAttribute and the first selected model.
 */
package com.dratabex.noma.ui.device.group

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.mitenia.aylasdk.AylaDevice
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.SupportedDeviceInfo
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.household.Group
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentCreateGroupBinding
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.create.CreateExperienceViewModel
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceBehavior
import com.dratabex.noma.util.UtilMethods.Companion.isCeilingFan
import com.dratabex.noma.util.UtilMethods.Companion.isDehumid
import com.dratabex.noma.util.UtilMethods.Companion.isHumid
import dagger.hilt.android.AndroidEntryPoint

/**
 * The generic type is the layout binding, and the layout and binding variable ids are passed up to
 * the base fragment.
 */
@AndroidEntryPoint(SuperBaseFragment::class)
class CreateGroupFragment : Hilt_CreateGroupFragment<FragmentCreateGroupBinding>
    (R.layout.fragment_create_group, BR.viewModel) {
    /**
     * Assigned only by the groups observer, on a successful response that carries data.
     */
    private lateinit var allGroups: List<Group>

    var devices: DeviceBehavior? = null

    var groupDevice: GroupDevice? = null

    val viewModelExp: CreateExperienceViewModel by viewModels()
    private val sharedViewModelGrp: GroupDetailSharedViewModel by activityViewModels()
    private var groupName: String = ""
    private var groupId: String = ""

    var deviceData: ArrayList<AylaDevice>? = null

    /**
     * Built in onViewCreated. Its keys are the serials passed in, and each value is the model at
     * the same index in the navigation arguments.
     */
    private lateinit var passedDsnWithOemModel: Map<String, String>

    private val saveArgs: CreateGroupFragmentArgs by navArgs()
    override val viewModel: CreateGroupViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getAllGroupsViewModel()
        getSupportedDeviceInfo()

        // zip stops at the shorter array, so a serial with no model at its index is left out of
        // the map. A repeated serial keeps the model from its last position.
        passedDsnWithOemModel = saveArgs.devices.zip(saveArgs.oemModels).toMap()
    }

    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)

        when(event.eventId) {
            // Analytics runs before the save, so it sees the devices as they were before this
            // group existed. Only customAttribute 3 also sends customAttributeWc.
            R.id.mb_create_group_save -> {
                trackDeviceGroupingForAnalytics()

                if (sharedViewModel.customAttribute != 3) {
                    viewModel.saveGroup(
                        dsnList = saveArgs.devices.toList(),
                        customAttribute = sharedViewModel.customAttribute
                    )?.observe(viewLifecycleOwner, viewModel.onSaveGroup())
                } else {
                    viewModel.saveGroup(
                        dsnList = saveArgs.devices.toList(),
                        customAttribute = sharedViewModel.customAttribute,
                        customAttributeWc = sharedViewModel.customAttributeWc
                    )?.observe(viewLifecycleOwner, viewModel.onSaveGroup())
                }
            }
            // For customAttribute 3 no timers are created. Either way the stack pops back to
            // homeFragment and keeps it.
            // customAttribute 1 gets only the 8-hour timer, requested once the group is saved.
            CreateGroupViewModel.GROUP_CREATED_EVENT -> {
                // groupName and groupId are copied from the view model here because the 8-hour
                // builder reads these fields and does not set them itself. createExperienceFor2Hr
                // copies them on its own.
                if (sharedViewModel.customAttribute == 1) {
                    groupName = viewModel.groupName.value.toString()
                    groupId = viewModel.groupId.value.toString()
                    createExperienceFor8Hr()
                } else if (sharedViewModel.customAttribute != 3) {
                    createExperienceFor2Hr()
                }
                // Passing false leaves homeFragment on the back stack and shows it.
                findNavController().popBackStack(R.id.homeFragment, false)
            }
        }
    }

    private fun getAllGroupsViewModel() {
        viewModel.getAllGroups()
            .observe(viewLifecycleOwner, onGetAllGroups())
    }

    /** get supported device info list **/
    private fun getSupportedDeviceInfo() {
        sharedViewModel.supportedDeviceInfo().observe(viewLifecycleOwner, onSupportedDeviceInfoObserved())
    }

    /** supported device info observer **/
    private fun onSupportedDeviceInfoObserved(): Observer<Event<Resource<List<SupportedDeviceInfo>>>> {
        return Observer {
            it.contentIfNotHandled?.let {
                when(it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { supportedDeviceInfoList ->
                            checkingForOemModel(supportedDeviceInfoList)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /** map oem models to device names, portable ACs as "Portable AC" **/
    private fun checkingForOemModel(supportedDeviceInfoList: List<SupportedDeviceInfo>) {
        supportedDeviceInfoList.forEach {
            // All four of these models are tracked under the same "Portable AC" name. Any other
            // model keeps its own device name, and a model that appears twice keeps its later
            // name.
            if (it.oemModel == "port8k-ac"
                || it.oemModel == "port10k-ac"
                || it.oemModel == "port8k-ac-dev"
                || it.oemModel == "port10k-ac-dev") {
                oemModelsWithDevice[it.oemModel] = "Portable AC"
            } else {
                oemModelsWithDevice[it.oemModel] = it.deviceName
            }
        }
    }

    /** device name for the oem model, empty if unknown **/
    private fun checkingForDeviceFromOemModelHere(oemModel: String): String? {
        // An unknown model gives an empty string, not null, so the caller still sends an event,
        // with an empty name.
        return if (oemModelsWithDevice.containsKey(oemModel)) {
            oemModelsWithDevice[oemModel]
        } else ""
    }

    private fun onGetAllGroups(): Observer<Resource<List<Group>>> {
        return Observer {
            when(it.status) {
                Status.SUCCESS -> {
                    it.data?.let {
                        allGroups = it
                    }
                    // Each success adds every grouped device's serial to dsnWithOemModel. Entries
                    // are never removed, so a serial seen in any group stays marked as already
                    // grouped.
                    allGroups.forEach {
                        it.allCollection?.devices?.forEach {
                            dsnWithOemModel[it.dsn] = it.oemModel
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun trackDeviceGroupingForAnalytics() {
        removeDuplicateDeviceFromGroup()
        // The count is every selected serial, including ones already in a group. The per-type
        // events sent just before cover only the ungrouped ones.
        viewModel.firebaseAnalyticEvents
            .trackDeviceGroupingEvent(saveArgs.devices.size.toLong())
    }

    /** removing duplicate device from group to track for analytics **/
    private fun removeDuplicateDeviceFromGroup() {
        var devicesList = arrayListOf<String>()

        // Only serials not found in any existing group are kept, and each is replaced by its model
        // from the navigation arguments. For example, with three selected devices of which one is
        // already grouped, two models are collected.
        saveArgs.devices.toList().forEach {
            if (!dsnWithOemModel.containsKey(it)) {
                val passedDeviceOemModel = passedDsnWithOemModel.get(it)
                if (passedDeviceOemModel != null) {
                    devicesList.add(passedDeviceOemModel)
                }
            }
        }

        if (devicesList.size != 0) {
            devicesList.forEach {
                /** checking oem model for device type **/
                val getDeviceName = checkingForDeviceFromOemModelHere(it)
                if (getDeviceName != null)
                    viewModel.firebaseAnalyticEvents
                        .trackDeviceGroupTypeEvent(getDeviceName)

                try {
                    // The thread pauses 500 ms after each type event, so the two events in that
                    // example block the caller for about one second before the save starts.
                    Thread.sleep(500)
                } catch (e: InterruptedException) {
                }
            }
        }
    }

    private fun createExperienceFor2Hr() {
        groupName = viewModel.groupName.value.toString()
        groupId = viewModel.groupId.value.toString()
        // Only the first selected model picks the branch. Humidifiers and dehumidifiers get the
        // 2-hour timer, and this method then calls the 4-hour builder, which calls the 8-hour one.
        // Ceiling fans without a sub-device get only the 8-hour timer, and every other model gets
        // none.
        if (isDehumid(saveArgs.oemModels[0]) || isHumid(saveArgs.oemModels[0])) {
            val sc = CountDown()
            sc.hours = 2
            sc.minutes = 0
            val devicesArr = arrayListOf<String>()
            saveArgs.devices.toList().forEach {
                devicesArr.add(it)
            }

            var lastDevice: AylaDevice? = null
            // The loop overwrites on each pass, so lastDevice ends up as the device-manager entry
            // for the last serial. That entry becomes firstDevice of the experience.
            for (deviceDsn in devicesArr) {
                lastDevice = SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(deviceDsn)
            }
            for (oemModel in saveArgs.oemModels) {
                // groupDevice is set whenever any selected model matches any device known to that
                // device's manager. The value always comes from the saved group's response, so
                // repeated matches assign the same collection.
                for (device in lastDevice!!.deviceManager.devices) {
                    if (oemModel == device.oemModel) {
                        val allCollection = viewModel.dataResponse.value!!.data!!.allCollection
                        groupDevice = GroupDevice(null, allCollection)
                    }
                }
            }
            val newExperienceUi = ExperienceUi(true)
            val aylaCollectionProperty = AylaCollectionProperty<Any>()
            aylaCollectionProperty.propertyName = "power"
            // The timer turns the group's power property to 0 when the countdown runs out.
            aylaCollectionProperty.propertyValue = 0
            aylaCollectionProperty.baseType = "integer"
            val collectionPropertyList = listOf(aylaCollectionProperty)
            val exDevi = ExperienceDevice(
                group = groupDevice, experienceUi = newExperienceUi,
                properties = collectionPropertyList, name = groupName,
                id = groupId, firstDevice = lastDevice
            )

            // The colour resource is read as a string and passed on as the shortcut colour,
            // together with the timer title and the countdown.
            viewModelExp.saveExperienceGroup(
                requireContext().getString(R.color.timer_card_yellow),
                "2-HOUR TIMER", sc,
                arrayListOf(exDevi)
            )

            // The 4-hour timer is saved only after the 2-hour save has been requested. The 4-hour
            // builder then requests the 8-hour one, so the three are requested in that order.
            createExperienceFor4Hr()
        } else if (isCeilingFan(saveArgs.oemModels[0]) && !sharedViewModel.subDeviceExist) {
            createExperienceFor8Hr()
        }
    }

    /**
     * Builds the group and devices the same way as the 2-hour builder and relies on it having
     * already set groupName and groupId. It differs only in the 4-hour countdown, the title and
     * the colour.
     */
    private fun createExperienceFor4Hr() {
        val sc = CountDown()
        sc.hours = 4
        sc.minutes = 0
        val devicesArr = arrayListOf<String>()
        saveArgs.devices.toList().forEach {
            devicesArr.add(it)
        }

        var lastDevice: AylaDevice? = null
        for (deviceDsn in devicesArr) {
            lastDevice = SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(deviceDsn)
        }
        for (oemModel in saveArgs.oemModels) {
            for (device in lastDevice!!.deviceManager.devices) {
                if (oemModel == device.oemModel) {
                    val allCollection = viewModel.dataResponse.value!!.data!!.allCollection
                    groupDevice = GroupDevice(null, allCollection)
                }
            }
        }
        val newExperienceUi = ExperienceUi(true)
        val aylaCollectionProperty = AylaCollectionProperty<Any>()
        aylaCollectionProperty.propertyName = "power"
        aylaCollectionProperty.propertyValue = 0
        aylaCollectionProperty.baseType = "integer"
        val collectionPropertyList = listOf(aylaCollectionProperty)
        val exDevi = ExperienceDevice(
            group = groupDevice, experienceUi = newExperienceUi,
            properties = collectionPropertyList, name = groupName,
            id = groupId, firstDevice = lastDevice
        )

        viewModelExp.saveExperienceGroup(
            requireContext().getString(R.color.colorSalmon),
            "4-HOUR TIMER", sc,
            arrayListOf(exDevi)
        )

        createExperienceFor8Hr()
    }

    private fun createExperienceFor8Hr() {
        val sc = CountDown()
        sc.hours = 8
        sc.minutes = 0
        val devicesArr = arrayListOf<String>()
        saveArgs.devices.toList().forEach {
            devicesArr.add(it)
        }

        var lastDevice: AylaDevice? = null
        for (deviceDsn in devicesArr) {
            lastDevice = SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(deviceDsn)
        }
        for (oemModel in saveArgs.oemModels) {
            for (device in lastDevice!!.deviceManager.devices) {
                if (oemModel == device.oemModel) {
                    // Unlike the other builders, a missing response here is caught. groupDevice
                    // then keeps whatever value it had before, which is null when this is the
                    // first timer built.
                    try {
                        val allCollection = viewModel.dataResponse.value!!.data!!.allCollection
                        groupDevice = GroupDevice(null, allCollection)
                    } catch(e: Exception) {
                    }
                }
            }
        }
        val newExperienceUi = ExperienceUi(true)
        // Ceiling fans are timed by setting fan_control to 0, and every other model by setting
        // power to 0. As before, the first selected model decides.
        val collectionPropertyList : List<AylaCollectionProperty<Any>> = if (isCeilingFan(saveArgs.oemModels[0])) {
            val aylaCollectionProperty = AylaCollectionProperty<Any>()
            aylaCollectionProperty.propertyName = "fan_control"
            aylaCollectionProperty.propertyValue = 0
            aylaCollectionProperty.baseType = "integer"
            listOf(aylaCollectionProperty)
        } else {
            val aylaCollectionProperty = AylaCollectionProperty<Any>()
            aylaCollectionProperty.propertyName = "power"
            aylaCollectionProperty.propertyValue = 0
            aylaCollectionProperty.baseType = "integer"
            listOf(aylaCollectionProperty)
        }
        val exDevi = ExperienceDevice(
            group = groupDevice, experienceUi = newExperienceUi,
            properties = collectionPropertyList, name = groupName,
            id = groupId, firstDevice = lastDevice
        )

        viewModelExp.saveExperienceGroup(
            requireContext().getString(R.color.colorWarmPinkTwo),
            "8-HOUR TIMER", sc,
            arrayListOf(exDevi)
        )
    }
    /**
     * These property initializers run when the fragment is constructed, before any method that
     * reads them, even though they are declared below those methods.
     */
    private val dsnWithOemModel = HashMap<String, String>()
    private val oemModelsWithDevice = HashMap<String, String>()
    val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another screen session.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(CreateGroupViewModel.CREATE_GROUP_SCREEN_NAME)
    }

    /**
     * Builds a countdown timer for the single device selected in the shared view model, not for a
     * group. It registers that device with the shared experience view model and then asks the
     * repository for a predefined experience using the given hours, colour and name.
     */
    private fun createTimerUsingGroupsAndScenes(hr: Int, shortCutColor: String, expName: String) {
        val sc = CountDown()
        sc.hours = hr
        sc.minutes = 0
        val newExperienceUi = ExperienceUi(true)
        val aylaCollectionProperty = AylaCollectionProperty<Any>()
        aylaCollectionProperty.propertyName = "power"
        aylaCollectionProperty.propertyValue = 0
        aylaCollectionProperty.baseType = "integer"
        val collectionPropertyList = listOf(aylaCollectionProperty)
        val selectedDevice = SharedInstances.sessionManager?.deviceManager?.deviceWithDSN(sharedViewModel.selectedDevice?.dsn)
        val exDevi = ExperienceDevice(
            aylaDevice = selectedDevice, experienceUi = newExperienceUi,
            properties = collectionPropertyList, firstDevice = selectedDevice
        )
        // The experience device takes the selected device's serial as its id.
        exDevi.id = selectedDevice!!.dsn
        sharedViewModelExp.addOrCreateDevices(exDevi)

        viewModel.experiencesRepository.createExperience(
            experienceName = expName,
            shortcutColor = shortCutColor, shortCutTrigger = sc,
            experienceDevice = arrayListOf(exDevi), isPredefinedExperience = true
        )
    }
}
