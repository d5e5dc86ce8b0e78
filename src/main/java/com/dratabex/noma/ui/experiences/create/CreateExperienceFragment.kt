/*
 * Builds and edits an experience, which is a start trigger, an optional end trigger, actions on
 * devices or groups, a name and a shortcut colour. The activity-scoped ExperienceSharedViewModel
 * carries selections between this screen and its sub-screens. onViewCreated copies that state into
 * the adapter controller and into the fragment-scoped CreateExperienceViewModel.
 * TriggerTypeListener callbacks from the list either update that state or navigate to the device,
 * trigger or name screens. SAVE and EDIT events go through onEventTriggered to the view model, and
 * onExperienceCreatedObserver navigates away and clears the shared state once the result arrives.
 * Deleting an experience first removes the end experience linked to it through the
 * startExperienceID custom attribute, then the experience itself.
 */
package com.dratabex.noma.ui.experiences.create

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.AylaTimeZone
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.Group
import com.dratabex.core.model.household.GroupDeviceType
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.Manually
import com.dratabex.core.repository.experience.triggers.ScheduledTime
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.core.repository.experience.triggers.Shortcut
import com.dratabex.core.repository.experience.triggers.SpecificTime
import com.dratabex.core.repository.experience.triggers.SunRise
import com.dratabex.core.repository.experience.triggers.SunSet
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Constants
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentCreateExperienceBinding
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupFragment
import com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupFragment
import com.dratabex.noma.ui.device.util.DataFromRuleExpression
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.actions.DeHumidifierActionsFragment
import com.dratabex.noma.ui.experiences.actions.HumidifierActionsFragment
import com.dratabex.noma.ui.experiences.create.adapter.CreateBinding
import com.dratabex.noma.ui.experiences.create.adapter.CreateExperienceAdapterController
import com.dratabex.noma.ui.experiences.create.view.TypeTriggerComponentItemView
import com.dratabex.noma.ui.experiences.devices.ExperiencesDevicesFragmentDirections
import com.dratabex.noma.ui.experiences.devices.ExperiencesDevicesViewModel
import com.dratabex.noma.ui.experiences.trigger.adapter.ItemDecoration
import com.dratabex.noma.ui.experiences.trigger.listener.Device
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceAsEndTrigger
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceAsTrigger
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.EndDevice
import com.dratabex.noma.ui.experiences.trigger.listener.EndDeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.ExperienceName
import com.dratabex.noma.ui.experiences.trigger.listener.NameComponent
import com.dratabex.noma.ui.experiences.trigger.listener.None
import com.dratabex.noma.ui.experiences.trigger.listener.ShortCut
import com.dratabex.noma.ui.experiences.trigger.listener.ShortCutColor
import com.dratabex.noma.ui.experiences.trigger.listener.SunPosition
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener
import com.dratabex.noma.ui.home.HomeFragmentArgs
import com.dratabex.noma.util.ExperienceHelper
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.showGenericAlertDialog
import com.dratabex.noma.util.metadataTriggerType
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point whose generated base extends SuperBaseFragment, bound to
 * fragment_create_experience with BR.viewModel as the binding variable. As the
 * TriggerTypeListener, it receives every add, delete, swap, edit and shortcut callback raised by
 * rows of the experience list.
 */
@AndroidEntryPoint(SuperBaseFragment::class)
class CreateExperienceFragment :
    Hilt_CreateExperienceFragment<FragmentCreateExperienceBinding>(R.layout.fragment_create_experience, BR.viewModel),
    TriggerTypeListener {
    /**
     * Fragment-scoped view model that does the save, edit, fetch and delete calls and holds
     * working copies of the trigger data, rules and device behaviours. A new instance is created
     * each time this fragment is, so its values are always rebuilt from the shared view model in
     * onViewCreated.
     */
    override val viewModel: CreateExperienceViewModel by viewModels()
    /**
     * Activity-scoped, so it outlives navigation to the device, trigger and name screens.
     * Selections made there come back to this screen only through this object.
     * sharedViewModel.clear() is called after every successful save or delete and whenever changes
     * are discarded.
     */
    private val sharedViewModel: ExperienceSharedViewModel by activityViewModels()
    /**
     * Activity-scoped view model, used here only to look up the time zone of the first selected
     * device.
     */
    private val experiencesDevicesViewModel: ExperiencesDevicesViewModel by activityViewModels()
    /**
     * Generated navigation arguments. isManageExpScreen decides whether the save button is forced
     * on in edit mode and where the list scrolls after returning to this screen.
     */
    private val args: CreateExperienceFragmentArgs by navArgs()
    /**
     * Makes handleSuccess act at most once per resume, because unfilteredExperiences can emit
     * SUCCESS again while it is observed. onResume sets it back to false.
     */
    private var hasHandledSuccess = false
    /** Home with nothing behind it (setting the same graph again no longer resets the back stack). */
    private val homeAfresh = NavOptions.Builder().setPopUpTo(R.id.root_nav_graph, true).build()

    /**
     * Lazy because it passes this fragment as its listener. It is first touched in onViewCreated,
     * after the view exists. Each set call on it changes what the experience list shows.
     */
    private val controller: CreateExperienceAdapterController by lazy {
        CreateExperienceAdapterController(this)
    }
    /**
     * Gate for the list refresh in onShortCutAdded. onViewCreated sets it to false, so the first
     * shortcut callback after the view is built refreshes the list and sets it to true. After
     * that, only callbacks made by the user refresh the list, and only then can the save button be
     * turned on in edit mode.
     */
    private var shouldAvoidUIRefresh = false
    /**
     * Colour resource of the shortcut picked in onShortCutAdded. While it is null,
     * getShortcutColor falls back to colorMediumBlue.
     */
    private var shortcutComponentColorRes: Int? = null
    /**
     * Turns the colour resource into a "#rrggbb" string for saving. ContextCompat.getColor gives a
     * packed ARGB int, and toHexString prints it without leading zeros, so an opaque colour gives
     * eight digits. For example, 0xFF336699 gives "ff336699", and substring(2) removes the alpha
     * pair to give "#336699".
     */
    private fun getShortcutColor() = "#${
        Integer.toHexString(
            shortcutComponentColorRes?.let {
                ContextCompat.getColor(
                    requireContext(),
                    it
                )
            } ?: ContextCompat.getColor(requireContext(), R.color.colorMediumBlue)
        ).substring(2)
    }"

    /**
     * SAVE_EXPERIENCE_EVENT saves a new experience. EDIT_EXPERIENCE_EVENT expands group devices
     * before editing the current one.
     */
    override fun onEventTriggered(event: DataPayLoad<Any>) {
        // The base class handles the event first. Only the two experience events are acted on
        // here.
        super.onEventTriggered(event)
        when (event.eventId) {
            // New experience. Analytics are sent before saving because the counts read
            // viewModel.devices, which the save flow and clear() may change. The LiveData returned
            // by saveExperience is observed for the life of the view, and
            // onExperienceCreatedObserver handles navigation.
            CreateExperienceViewModel.SAVE_EXPERIENCE_EVENT -> {
                trackSuccessfulExperienceForAnalytics()
                viewModel.saveExperience(
                    getShortcutColor(),
                    sharedViewModel.fromWhichExperienceCard
                ).observe(viewLifecycleOwner, onExperienceCreatedObserver())
            }
            CreateExperienceViewModel.EDIT_EXPERIENCE_EVENT -> {
                // Edit path. This needs viewModel.devices, which onViewCreated sets only when the
                // shared devices are a DeviceBehavior; the !! throws otherwise. Group entries are
                // collected first because their properties must be merged before the edit is sent.
                viewModel.devices!!.devices.let { devicesList ->
                    val groupDevicesList = devicesList.filter {
                        it.type == GroupDeviceType.GROUP
                    }
                    // The counters are reset for this edit. groupDetailsObserver adds one to
                    // groupsIterated for each finished fetch and sends the edit when it reaches
                    // groupsCount. With 3 groups, the edit goes out only after the third response.
                    groupsCount = groupDevicesList.size
                    groupsIterated = 0
                    if (groupDevicesList.isNotEmpty()) {
                        groupDevicesList.forEach {
                            it.group?.id?.let { id ->

                                viewModel.fetchGroup(id)
                                    .observe(
                                        viewLifecycleOwner,
                                        groupDetailsObserver(it.properties)
                                    )
                            }
                        }
                    } else {
                        // No groups, so the full experience list is loaded to find an end
                        // experience linked to this one. The list goes to handleSuccess, which its
                        // guard lets act only once per resume.
                        viewModel.unfilteredExperiences.observe(viewLifecycleOwner) {
                            when (it.status) {
                                Status.SUCCESS -> {
                                    it.data?.let { experience ->
                                        handleSuccess(experience)
                                    }
                                }
                                Status.ERROR -> {
                                    handleError(it.message)
                                }
                                Status.LOADING -> {
                                    viewModel.isBusy.value = true
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses the follow-up to an edit that has no groups. It looks in the fetched list for the
     * end experience linked to the current one, then takes the first matching case in this order:
     * a manual trigger, an existing linked end experience, end trigger data without a linked end
     * experience, no end devices, or any other case.
     */
    private fun handleSuccess(experiences: List<Experience>) {
        if (hasHandledSuccess) return
        hasHandledSuccess = true
        // The linked end experience is the one whose "startExperienceID" custom attribute equals
        // the current experience's collection uuid. The comparison is case-sensitive, and the
        // first match wins. With no current experience, startExperience is null.
        val startExperience = sharedViewModel.currentExperience?.let { startExperience ->
            experiences.firstOrNull {
                startExperience.aylaCollection.collectionUuid.equals(
                    it.aylaCollection.custom_attributes.get(
                        "startExperienceID"
                    ), false
                )
            }
        }

        when {
            // A manual trigger keeps no end experience, so the linked one is deleted, with an
            // empty id used when none was found. onDeleteExperienceObserver then navigates away
            // and clears the shared state.
            sharedViewModel.isManuallyTriggerType -> {
                viewModel.deleteExperience(startExperience?.uuid ?: "")
                    .observe(
                        viewLifecycleOwner,
                        onDeleteExperienceObserver()
                    )
            }
            // A linked end experience exists and end devices are set, so the end experience itself
            // is edited. endTriggerData is first restored from the end trigger card's initial
            // value. fromWhichExperienceCard = true marks the edit as applying to the end card.
            startExperience != null && viewModel.endTriggerDevices != null -> {
                viewModel.endTriggerData = sharedViewModel.deviceEndTrigger.initialValue
                viewModel.editExperience(
                    startExperience,
                    getShortcutColor(),
                    fromWhichExperienceCard = true
                )
                    .observe(
                        viewLifecycleOwner,
                        onExperienceCreatedObserver()
                    )
            }
            // There is end trigger data but no linked end experience, so a new end experience is
            // created from the current start experience, with the current devices converted to an
            // end behaviour. The screen goes home right away without observing the create call.
            startExperience == null && viewModel.endTriggerData != null -> {
                val endDeviceBehavior = viewModel.convertToEndDeviceBehaviorOld(
                    viewModel.devices!!
                )
                viewModel.createExpForEndAfterExpChangedFromManually(
                    getShortcutColor(),
                    sharedViewModel.currentExperience!!,
                    endDeviceBehavior
                )
                // popUpTo the root graph, inclusive, empties the back stack, so Back from home
                // cannot return to this screen. HomeFragmentArgs(true) is passed as home's
                // argument.
                findNavController().navigate(
                    R.id.homeFragment,
                    HomeFragmentArgs(true).toBundle(), homeAfresh
                )
            }
            // No end devices, so there is nothing more to do than go home with a fresh back stack.
            viewModel.endTriggerDevices == null -> {
                findNavController().navigate(
                    R.id.homeFragment,
                    HomeFragmentArgs(true).toBundle(), homeAfresh
                )
            }
            else -> {
                // Reached when the trigger is not manual, no linked end experience exists,
                // endTriggerData is null and end devices are set. Only the start experience is
                // edited, with fromWhichExperienceCard = false. currentExperience must not be null
                // here.
                viewModel.editExperience(
                    sharedViewModel.currentExperience!!,
                    getShortcutColor(),
                    fromWhichExperienceCard = false
                )
                    .observe(
                        viewLifecycleOwner,
                        onExperienceCreatedObserver()
                    )
            }
        }
    }

    /**
     * Merged group properties, keyed by ExperienceDevice id. It keeps growing across every group
     * response and every edit while this fragment instance lives, because nothing in this class
     * clears it.
     */
    var mapOfDSNWithProperties =
        mutableMapOf<String, ArrayList<AylaCollectionProperty<*>>>()
    /**
     * Number of group fetches started by the current edit, set in onEventTriggered.
     */
    var groupsCount = 0
    /**
     * Number of group fetches that have finished, successfully or not, since the count was set.
     */
    var groupsIterated = 0
    /**
     * Observer for one group fetch. It captures the properties that the group's entry already
     * holds in the experience. Only water-controller groups change device properties: their unit
     * properties are spread back onto each device in viewModel.devices that has several units.
     */
    private fun groupDetailsObserver(groupProperties: List<AylaCollectionProperty<*>>?): Observer<Resource<Group>> {
        return Observer {
            // LOADING and any other status are ignored. Only SUCCESS and ERROR advance the
            // counter, so a failed fetch still lets the final edit go out.
            if (it.status != Status.SUCCESS && it.status != Status.ERROR) return@Observer
            groupsIterated += 1
            it.data?.let { group ->
                group.oemModel?.let { oemModel ->
                    if (UtilMethods.isWaterController(oemModel)) {
                        // listOf(groupProperties)[0] is groupProperties itself, so one entry is
                        // copied into a new ArrayList. Any other list is used as it is, cast to
                        // ArrayList, and a null list becomes a new empty one.
                        val properties =
                            if (groupProperties?.size == 1)
                                ArrayList(listOf(groupProperties)[0]!!)
                            else
                                (groupProperties ?: arrayListOf<AylaCollectionProperty<*>>()) as ArrayList<AylaCollectionProperty<*>>
                        // Each device in the group's collection is replaced by the session's
                        // device object with the same dsn. The result is null for every device
                        // when there is no session or device manager.
                        val aylaDevices = group.allCollection?.devices?.map { aylaDevice ->
                            SharedInstances.sessionManager?.deviceManager?.let { deviceManager ->
                                deviceManager.deviceWithDSN(
                                    aylaDevice.dsn
                                )
                            }
                        }

                        // prepareDevicesForWCGroup splits the group's properties into per-device
                        // entries. The group's custom attributes are passed as a mutable map by
                        // cast.
                        val listOfGroupDevices = UtilMethods.prepareDevicesForWCGroup(
                            properties,
                            aylaDevices,
                            group.allCollection?.custom_attributes as MutableMap<String, String>
                        )
                        Log.i(
                            getTAG(this),
                            "myGroupObserver: ${viewModel.devices!!.devices.size}"
                        )
                        // For every experience device with several units, the properties of all
                        // group entries with the same id are gathered into propertyList. An entry
                        // whose properties are null throws at the !!.
                        viewModel.devices!!.devices.forEach {
                            if (UtilMethods.isMultipleUnitsPresentInProperties(it)) {
                                val propertyList =
                                    arrayListOf<AylaCollectionProperty<*>>()
                                listOfGroupDevices.forEach { exp ->
                                    if (it.id == exp.id) {
                                        for (propDetails in exp.properties!!) {
                                            propertyList.add(propDetails)
                                        }
                                    }
                                }
                                // The first group to report a device stores its list. Later groups
                                // append to it, so a device in two groups ends up with both
                                // groups' properties.
                                if (mapOfDSNWithProperties.get(it.id) == null) {
                                    mapOfDSNWithProperties.put(
                                        it.id,
                                        propertyList
                                    )
                                } else {
                                    mapOfDSNWithProperties.get(it.id)?.addAll(propertyList)
                                }
                                // This narrowing applies only to single water-controller devices.
                                // The first five characters of each property name the device
                                // already has are taken as unit prefixes. For example, existing
                                // "Unit2_on" gives "Unit2", so merged "Unit2_time" is kept and
                                // "Unit3_time" is dropped. substring throws on a name shorter than
                                // five characters.
                                if (it.type == GroupDeviceType.DEVICE && UtilMethods.isWaterController(it.aylaDevice?.oemModel ?: "")) {
                                    val list = mapOfDSNWithProperties.get(it.id)
                                    val uniqueList = HashSet<String>()
                                    val listOfProperty = mutableListOf<AylaCollectionProperty<*>>()
                                    it.properties?.forEach { property ->
                                        uniqueList.add(property.propertyName.substring(0, 5))
                                    }
                                    uniqueList.forEach { unitNo ->
                                        list?.forEach { property ->
                                            if (property.propertyName.contains(unitNo)) {
                                                listOfProperty.add(property)
                                            }
                                        }
                                    }
                                    // If no merged property matched a unit, the device keeps the
                                    // properties it had.
                                    if (listOfProperty.size > 0) {
                                        it.properties = listOfProperty
                                    }
                                }

                            }
                        }

                    }
                    Log.i(getTAG(this), "myGroupObserver: ${viewModel.devices!!.devices.size}")
                }

            }
            // The last finished fetch triggers a single edit of the start experience, so the edit
            // always carries every group's merge. Earlier responses only merge.
            if (groupsCount == groupsIterated) {
                viewModel.editExperience(
                    sharedViewModel.currentExperience!!,
                    getShortcutColor(),
                    fromWhichExperienceCard = sharedViewModel.fromWhichExperienceCard
                ).observe(viewLifecycleOwner, onExperienceCreatedObserver())
            }
        }
    }

    /**
     * The temporary name and colour are set in onViewCreated from the name component. Clearing
     * them here keeps them from leaking into the next screen that reads the shared view model.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sharedViewModel.tempEditExperienceName = null
        sharedViewModel.tempEditExperienceShortcutColor = null
    }

    /**
     * Order matters here. The list gets its controller and decoration, the controller gets the
     * shared state, the fragment view model copies the pieces it saves, and only then are the
     * button state and scroll position decided, because they read those copies.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(getTAG(this), "onViewCreated: ")
        binding().experienceTriggerList.setController(controller)
        binding().experienceTriggerList.addItemDecoration(itemDecoration())
        sharedViewModel.updateSelectedTempUnit(Constants.USER_SELECTED_TEMP_UNIT)
        // updateSelectedTempUnit is called twice with the same unit, and only the second call's
        // Boolean decides. When it returns true, the stored end-time preferences are cleared and
        // saveEndTime is called with 0 and 30.
        if (sharedViewModel.updateSelectedTempUnit(Constants.USER_SELECTED_TEMP_UNIT)) {
            context?.let {
                UtilMethods.clearEndSharedPrefs(it)
                UtilMethods.saveEndTime(it, 0, 30)
            }
        }
        // Editing flags: the start trigger card is in edit mode when a current experience exists,
        // and the end trigger card when a current end experience exists.
        sharedViewModel.deviceTrigger.isEditing =
            sharedViewModel.currentExperience != null
        sharedViewModel.deviceEndTrigger.isEditing =
            sharedViewModel.currentEndExperience != null
        controller.setExperience(sharedViewModel.currentExperience)
        controller.setEndExperience(sharedViewModel.currentEndExperience)
        controller.setDeviceBehavior(sharedViewModel.devices)
        controller.setEndDeviceBehavior(sharedViewModel.endDevices)
        controller.setDeviceName(sharedViewModel.experienceName)
        controller.setDeviceTrigger(sharedViewModel.deviceTrigger)
        controller.setEndDeviceTrigger(sharedViewModel.deviceEndTrigger)
        controller.setDeviceTimeZone(sharedViewModel.deviceTimeZone)
        controller.setFromWhichExperienceCard(sharedViewModel.fromWhichExperienceCard)
        // With a device as start trigger, the rule is rebuilt and the device's name and dsn are
        // recorded in that order. Both calls read the same aylaDevice, so the list holds both
        // values or neither.
        if (sharedViewModel.deviceAsTrigger is DeviceAsTrigger) {
            controller.setDeviceAsTrigger(sharedViewModel.deviceAsTrigger)
            constructAylaRule(sharedViewModel.deviceAsTrigger as DeviceAsTrigger)
            val arrayList = ArrayList<String>()
            (sharedViewModel.deviceAsTrigger as DeviceAsTrigger).device.aylaDevice?.let {
                arrayList.add(it.deviceName)
            }
            (sharedViewModel.deviceAsTrigger as DeviceAsTrigger).device.aylaDevice?.let {
                arrayList.add(it.dsn)
            }
            viewModel.deviceToBeTriggerListWhileCreatingExp = arrayList
        } else {
            // With no device as start trigger, the rule is cleared so a rule from an earlier visit
            // is not saved.
            viewModel.aylaRule = null
        }

        // The end trigger mirrors the start trigger: endAylaRule and the name-then-dsn list come
        // from the device chosen as end trigger, or endAylaRule is cleared.
        if (sharedViewModel.deviceAsEndTrigger is DeviceAsEndTrigger) {
            controller.setDeviceAsEndTrigger(sharedViewModel.deviceAsEndTrigger)
            constructAylaRuleForEnd(sharedViewModel.deviceAsEndTrigger as DeviceAsEndTrigger)
            val arrayList = ArrayList<String>()
            (sharedViewModel.deviceAsEndTrigger as DeviceAsEndTrigger).device.aylaDevice?.let {
                arrayList.add(it.deviceName)
            }
            (sharedViewModel.deviceAsEndTrigger as DeviceAsEndTrigger).device.aylaDevice?.let {
                arrayList.add(it.dsn)
            }
            viewModel.deviceToBeTriggerListWhileCreatingEndExp = arrayList
        } else {
            viewModel.endAylaRule = null
        }


        // Edit mode is chosen only by whether a current experience exists. The save-button logic
        // and onShortCutAdded depend on it.
        viewModel.shouldEditExperience = sharedViewModel.currentExperience != null

        // A chosen name is copied into the view model, and its name and colour are kept as
        // temporary values for the list. The colour defaults to colorMediumBlue when the component
        // holds none.
        if (sharedViewModel.experienceName is NameComponent) {
            viewModel.experienceName = (sharedViewModel.experienceName as NameComponent)
            sharedViewModel.tempEditExperienceName =
                viewModel.experienceName?.experienceName?.name
            sharedViewModel.tempEditExperienceShortcutColor =
                viewModel.experienceName?.shortcutColor?.color ?: R.color.colorMediumBlue
            controller.setSelectedColor(sharedViewModel.tempEditExperienceShortcutColor)
        }
        // Reopened on every view creation, so the first shortcut callback rebuilds the list once.
        shouldAvoidUIRefresh = false
        // Devices chosen as actions are copied. The time zone is requested from the first device
        // only, so the list must not be empty when this is a DeviceBehavior.
        if (sharedViewModel.devices is DeviceBehavior) {
            viewModel.devices = (sharedViewModel.devices as DeviceBehavior)
            viewModel.devices?.devices?.get(0)?.aylaDevice?.let {
                experiencesDevicesViewModel.getDeviceTimeZone(
                    it
                ).observe(viewLifecycleOwner, onRequestDeviceTimeZoneObserved())
            }
        }
        if (sharedViewModel.endDevices is EndDeviceBehavior) {
            viewModel.endTriggerDevices =
                sharedViewModel.endDevices as EndDeviceBehavior
        }
        // With no end devices chosen, the end behaviour is derived from the start devices and
        // written back to the shared view model and the controller, so the end card and later
        // screens see the same devices.
        if (sharedViewModel.endDevices is None) {
            viewModel.devices?.let {
                viewModel.endTriggerDevices =
                    viewModel.convertToEndDeviceBehavior(it)
                sharedViewModel.endDevices =
                    viewModel.endTriggerDevices!!
                controller.setEndDeviceBehavior(sharedViewModel.endDevices)
            }
        }
        // In edit mode, the save button stays disabled while the name and colour both match the
        // saved experience. This requires experienceName to be a NameComponent. For a new
        // experience, CreateBinding enables the button from the devices, name and trigger.
        if (viewModel.shouldEditExperience) {
            if (checkingForAllComponents()) {
                inActiveSaveExperienceButton()
            } else {
                activeSaveExperienceButton()
            }
        } else {
            CreateBinding.run { binding().saveExperience.enableButton(
                sharedViewModel.devices,
                sharedViewModel.experienceName,
                sharedViewModel.deviceTrigger
            ) }
        }

        // The delete menu is offered only when an existing experience is open.
        if (sharedViewModel.currentExperience != null) {
            setHasOptionsMenu(true)
        }
        // The back handler is tied to viewLifecycleOwner, so the one registered on each view
        // creation is removed with its view.
        setConfirmationDialog()
        // Returning from the manage flow in edit mode turns save on even when the name and colour
        // are unchanged.
        if (args.isManageExpScreen && viewModel.shouldEditExperience) {
            activeSaveExperienceButton()
        }
        // Scroll after returning from the manage flow: to the top after devices were added, to the
        // top after a name was set, and otherwise to the last row. lastSelectedType records which
        // case applied.
        if (args.isManageExpScreen && sharedViewModel.addDeviceAction) {
            binding().experienceTriggerList.scrollToPosition(0)
            sharedViewModel.addDeviceAction = false
            sharedViewModel.lastSelectedType = "After Adding Devices"
        } else if (args.isManageExpScreen) {
            if (sharedViewModel.experienceName is NameComponent) {
                binding().experienceTriggerList.scrollToPosition(0)
                sharedViewModel.lastSelectedType = "After Adding Name"
            } else {
                binding().experienceTriggerList.scrollToPosition(controller.adapter.itemCount - 1)
                sharedViewModel.lastSelectedType = "After Adding Trigger Type"
            }
        }
    }

    /**
     * Builds the start rule from the device's first property only. String values go to the string
     * variant; any other value goes in as its toString, so a null value becomes "null". first()
     * throws when the property list exists but is empty.
     */
    private fun constructAylaRule(data: DeviceAsTrigger) {

        val dsn = data.device.aylaDevice?.dsn
        val propertyName = data.device.properties?.first()?.propertyName
        val propertyValue = data.device.properties?.first()?.propertyValue
        if (propertyValue is String) {
            viewModel.aylaRule = (
                UtilMethods.constructAylaRuleForDeviceAsTriggerAsString(
                    dsn,
                    propertyName,
                    propertyValue
                )
            )
        } else {
            viewModel.aylaRule = (
                UtilMethods.constructAylaRuleForDeviceAsTrigger(
                    dsn,
                    propertyName,
                    propertyValue.toString()
                )
            )
        }
    }

    /**
     * Builds the end rule in the same way. This variant is called from formingEndDevice after a
     * stored end rule is loaded.
     */
    private fun constructAylaEndRule(data: DeviceAsEndTrigger) {

        val dsn = data.device.aylaDevice?.dsn
        val propertyName = data.device.properties?.first()?.propertyName
        val propertyValue = data.device.properties?.first()?.propertyValue
        if (propertyValue is String) {
            viewModel.endAylaRule = (
                UtilMethods.constructAylaRuleForDeviceAsTriggerAsString(
                    dsn,
                    propertyName,
                    propertyValue
                )
            )
        } else {
            viewModel.endAylaRule = (
                UtilMethods.constructAylaRuleForDeviceAsTrigger(
                    dsn,
                    propertyName,
                    propertyValue.toString()
                )
            )
        }
    }

    /**
     * Same rule construction for the end trigger, called from onViewCreated. Both end variants
     * write the same endAylaRule.
     */
    private fun constructAylaRuleForEnd(data: DeviceAsEndTrigger) {

        val dsn = data.device.aylaDevice?.dsn
        val propertyName = data.device.properties?.first()?.propertyName
        val propertyValue = data.device.properties?.first()?.propertyValue
        if (propertyValue is String) {
            viewModel.endAylaRule = (
                UtilMethods.constructAylaRuleForDeviceAsTriggerAsString(
                    dsn,
                    propertyName,
                    propertyValue
                )
            )
        } else {
            viewModel.endAylaRule = (
                UtilMethods.constructAylaRuleForDeviceAsTrigger(
                    dsn,
                    propertyName,
                    propertyValue.toString()
                )
            )
        }
    }

    /**
     * Each Event is read once through getContentIfNotHandled, so observing it again does not
     * reapply it. The tzId is stored in the shared view model, and the controller receives it on
     * the next setDeviceTimeZone call in onViewCreated. Errors are only logged.
     */
    private fun onRequestDeviceTimeZoneObserved() =
        Observer<Event<Resource<AylaTimeZone>>> {
            Log.i(getTAG(this), "onRequestTempUnitObserved: ")
            it.getContentIfNotHandled()?.let { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        sharedViewModel.deviceTimeZone = response.data?.tzId
                        Log.i(
                            getTAG(this) + "TIME ZONE HINT",
                            ":getContentIfNotHandled() ${response.data?.tzId}"
                        )
                    }
                    Status.ERROR -> {
                        Log.i(
                            getTAG(this) + "TIME ZONE HINT ERROR",
                            ":ERROR ${response.data?.tzId}"
                        )
                    }
                    else -> {
                    }
                }
            }
        }

    /**
     * The temperature unit is fetched only in edit mode. Stored rule ids are fetched once and
     * cleared at once, so re-entering the screen does not rebuild the device triggers again.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        if (sharedViewModel.deviceTrigger.isEditing)
            viewModel.getTempUnit("tempUnit", "C")
                .observe(viewLifecycleOwner, onRequestTempUnitObserved())
        else
            Log.i(getTAG(this), "onViewCreated: isEditing FALSE")
        if (sharedViewModel.aylaRuleId.isNotEmpty()) {
            // formingDevice rebuilds the start device trigger from the fetched rule's expression.
            viewModel.fetchRuleByRuleUUID(sharedViewModel.aylaRuleId)
                .observe(viewLifecycleOwner, onFetchedRuleObserved())
            sharedViewModel.aylaRuleId = ""
        }
        if (sharedViewModel.endAylaRuleId.isNotEmpty()) {
            viewModel.fetchRuleByRuleUUID(sharedViewModel.endAylaRuleId)
                .observe(viewLifecycleOwner, onFetchedEndRuleObserved())
            sharedViewModel.endAylaRuleId = ""
        }
        viewModel.unfilteredExperiences.value
    }

    /**
     * True means nothing the user can change in the name card differs from the saved experience,
     * which keeps save disabled in edit mode.
     */
    private fun checkingForAllComponents(): Boolean {
        return checkingForExperienceNameChange() && checkingForShortCutColorChange()
    }

    /**
     * Compares the saved name with the name component's name. It throws unless experienceName is a
     * NameComponent.
     */
    private fun checkingForExperienceNameChange(): Boolean =
        sharedViewModel.currentExperience?.name == (sharedViewModel.experienceName as NameComponent).experienceName.name

    /**
     * The colour counts as unchanged when none is picked, or when the picked resource equals the
     * one mapped from the saved hex colour.
     */
    private fun checkingForShortCutColorChange(): Boolean =
        (sharedViewModel.experienceName as NameComponent).shortcutColor.color?.let {
            it == ExperienceHelper.getColorResFromHexString(
                sharedViewModel.currentExperience?.color
            )
        } ?: true

    /**
     * Both button states use the same tint and text colour. They differ only in isEnabled and
     * alpha, 1 here and 0.5 when inactive.
     */
    private fun activeSaveExperienceButton() {
        binding().saveExperience.backgroundTintList =
            ContextCompat.getColorStateList(binding().saveExperience.context, R.color.colorWhite)
        binding().saveExperience.setTextColor(
            ContextCompat.getColor(
                binding().saveExperience.context,
                R.color.colorBrilliantBlue
            )
        )
        binding().saveExperience.isEnabled = true
        binding().saveExperience.alpha = 1f
    }

    private fun inActiveSaveExperienceButton() {
        binding().saveExperience.backgroundTintList =
            ContextCompat.getColorStateList(binding().saveExperience.context, R.color.colorWhite)
        binding().saveExperience.setTextColor(
            ContextCompat.getColor(
                binding().saveExperience.context,
                R.color.colorBrilliantBlue
            )
        )
        binding().saveExperience.isEnabled = false
        binding().saveExperience.alpha = 0.5f
    }

    /**
     * Back with pending changes asks for confirmation. With none, the shared state is cleared and
     * the screen returns to experience management or the main pager, depending on
     * isManageExpScreen.
     */
    private fun setConfirmationDialog() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            when {
                !sharedViewModel.hasNoChanges() -> {
                    showConfirmationDialog()
                }
                else -> {
                    sharedViewModel.clear()
                    if (sharedViewModel.isManageExpScreen) {
                        viewModel.navigateTo(R.id.action_createExperience_to_experienceManagement)
                    } else {
                        viewModel.navigateTo(R.id.action_createExperience_to_mainViewPagerFragment)
                    }
                }
            }
        }
    }

    /**
     * Shared by save and edit. SUCCESS sends a new experience to the confirmation screen with its
     * name and trigger title, and an edited one home with an empty back stack. The shared state is
     * cleared after navigation. ERROR shows and tracks the message.
     */
    private fun onExperienceCreatedObserver() = Observer<Event<Resource<AylaCollection>>> {
        it.getContentIfNotHandled()?.let { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    viewModel.isBusy.value = false
                    if (sharedViewModel.currentExperience == null) {
                        // A navigation failure is logged and the screen stays where it is, but
                        // clear() below still runs.
                        try {
                            findNavController().navigateSafe(
                                CreateExperienceFragmentDirections.actionCreateExperienceToConfirmationFragment(
                                    response.data?.name,
                                    getString(sharedViewModel.deviceTrigger.title)
                                )
                            )
                        } catch (e: Exception) {
                            Log.e(
                                getTAG(this),
                                "onExperienceCreatedObserver: ${e.message}"
                            )
                        }

                    } else {
                        findNavController().navigate(
                            R.id.homeFragment,
                            HomeFragmentArgs(true).toBundle(), homeAfresh
                        )
                    }
                    sharedViewModel.clear()
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar(response.message.toString())
                    trackForErrorMsg(response.message.toString())
                }
                Status.LOADING -> {
                    viewModel.isBusy.value = true
                }
                else -> {}
            }
        }
    }

    /**
     * Sends the trigger title and four counts taken from viewModel.devices, so it must run before
     * that state is cleared.
     */
    private fun trackSuccessfulExperienceForAnalytics() {

        viewModel.firebaseAnalyticEvents.trackSuccessfulExperienceEvent(
            getString(sharedViewModel.deviceTrigger.title),
            totalDevicesCount(),
            totalGroupsCount(),
            totalIndividualDevicesCount(),
            totalGroupedDevicesCount()
        )

    }

    /**
     * Example: two single devices and one group of three give individual 2, grouped 3, total 5 and
     * groups 1. An entry with both a device and a group counts in both totals.
     */
    private fun totalDevicesCount(): Long =
        totalIndividualDevicesCount() + totalGroupedDevicesCount()

    private fun totalGroupsCount(): Long =
        viewModel.devices!!.devices.filter { it.group != null }.size.toLong()

    private fun totalIndividualDevicesCount(): Long =
        viewModel.devices!!.devices.filter { it.aylaDevice != null }.size.toLong()

    /**
     * Adds the device counts of every group's collection. It throws if a group or its collection
     * is null.
     */
    private fun totalGroupedDevicesCount(): Long {
        var totalGroupedDevices = 0
        viewModel.devices!!.devices.filter { it.group != null }.forEach {
            totalGroupedDevices += it.group!!.collection!!.devices.size
        }
        return totalGroupedDevices.toLong()
    }

    /**
     * Removes a device from the start or end action list. Water controllers are removed by id and
     * unit sub-id, so one unit goes while the others stay; other devices are removed by id. The
     * screen then opens a new instance of itself with true, and the list scrolls to the top.
     */
    override fun onTriggerDeleteClicked(triggerType: TriggerType) {
        try {

            if (triggerType is Device) {
                Log.d(getTAG(this), " onTriggerDeleteClicked ${triggerType.title}")
                val oemModel = triggerType.device.firstDevice?.oemModel ?: ""
                if (oemModel.isNotEmpty() && UtilMethods.isWaterController(oemModel)) {
                    sharedViewModel.deleteItemWC(triggerType.device.id, triggerType.device.subId)
                } else {
                    sharedViewModel.deleteItem(triggerType.device.id)
                }

            } else if (triggerType is EndDevice) {
                Log.d(getTAG(this), " onTriggerDeleteClicked ${triggerType.title}")
                val oemModel = triggerType.device.firstDevice?.oemModel ?: ""
                if (oemModel.isNotEmpty() && UtilMethods.isWaterController(oemModel)) {
                    sharedViewModel.deleteItemWC(triggerType.device.id, triggerType.device.subId)
                } else {
                    sharedViewModel.deleteItem(triggerType.device.id)
                }
            }
            findNavController().navigateSafe(
                CreateExperienceFragmentDirections.actionCreateExperienceToCreateExperience(
                    true
                )
            )
            // addDeviceAction is set after navigating and read by the next onViewCreated, which
            // consumes it when isManageExpScreen is true.
            sharedViewModel.addDeviceAction = true
        } catch (ex: ClassCastException) {
            Log.d(getTAG(this), ex.message.toString())
        }
    }

    /**
     * A null editId tells the selection screen that a new device is being added rather than one
     * edited. fromWhichExperienceActionCard records whether it is for the start or the end
     * actions.
     */
    override fun onTriggerSelectDeviceClicked(fromWhichExperienceAction: Boolean) {
        sharedViewModel.editId = null
        sharedViewModel.addDeviceAction = true
        sharedViewModel.fromWhichExperienceActionCard = fromWhichExperienceAction
        findNavController().navigateSafe(R.id.action_createExperience_to_selectDevice)
    }

    /**
     * Called by trigger rows when a shortcut-type trigger is bound or changed. It updates the save
     * button, routes the trigger into the start or end slot, picks the shortcut colour and,
     * subject to shouldAvoidUIRefresh, rebuilds the list.
     */
    override fun onShortCutAdded(
        type: ShortCutTrigger,
        wasTriggeredByUser: Boolean,
        isChecked: Boolean,
        whichExperienceCard: Boolean
    ) {
        // Only in edit mode and after the first refresh: CountDown and Shortcut always enable
        // save, while SunRise, SunSet and SpecificTime do so only when the user made the change,
        // so a row rebinding alone does not mark the experience as changed.
        if (shouldAvoidUIRefresh && viewModel.shouldEditExperience) {
            when (type) {
                is CountDown, is Shortcut -> {
                    activeSaveExperienceButton()
                }
                is SunRise,
                is SunSet,
                is SpecificTime
                -> {
                    if (wasTriggeredByUser) {
                        activeSaveExperienceButton()
                    }
                }
            }
        }
        // In the end card flow, the card's initial value always takes the new type. Manually
        // clears the end data. Coming from the name card, both slots are restored from shared
        // state and the method returns early, which skips the colour and list refresh.
        if (sharedViewModel.fromWhichExperienceCard) {
            sharedViewModel.deviceEndTrigger.initialValue = type

            if (type is Manually) {
                viewModel.endTriggerData = null
            } else if (sharedViewModel.fromNameExperienceCard) {
                viewModel.triggerData = sharedViewModel.startTriggerData
                viewModel.endTriggerData = sharedViewModel.endTriggerData
                return
            } else {
                viewModel.endTriggerData = type
                sharedViewModel.endTriggerData = type
            }
            viewModel.triggerData = sharedViewModel.startTriggerData
        } else if (!sharedViewModel.fromWhichExperienceCard && !sharedViewModel.fromNameExperienceCard) {
            if (whichExperienceCard) {
                sharedViewModel.deviceEndTrigger.initialValue = type
                viewModel.endTriggerData = type
                sharedViewModel.endTriggerData = type

            } else {
                sharedViewModel.deviceTrigger.initialValue = type
                viewModel.triggerData = type

                sharedViewModel.startTriggerData = type
            }
        } else {
            // From the name card, both slots are restored from the shared view model whatever the
            // type is.
            if (sharedViewModel.fromNameExperienceCard && whichExperienceCard && type is CountDown) {
                viewModel.triggerData = sharedViewModel.startTriggerData
                viewModel.endTriggerData = sharedViewModel.endTriggerData
            } else {
                viewModel.triggerData = sharedViewModel.startTriggerData
                viewModel.endTriggerData = sharedViewModel.endTriggerData
            }
        }

        // A Shortcut trigger brings its own colour, which goes into the temporary state and the
        // controller. Other types take the colour chosen on the name card, which may be null.
        val colorResId = when (type) {
            is Shortcut -> {
                sharedViewModel.tempEditExperienceShortcutColor = type.color.colorResource
                controller.setSelectedColor(type.color.colorResource)
                type.color.colorResource
            }
            else -> viewModel.experienceName?.shortcutColor?.color
        }
        shortcutComponentColorRes = colorResId
        // Rebuild gate. The first call after onViewCreated refreshes even without user action and
        // closes the gate. Later calls refresh only when wasTriggeredByUser. A ClassCastException
        // while setting the controller is logged and the refresh is abandoned.
        if (!shouldAvoidUIRefresh || wasTriggeredByUser) {
            shouldAvoidUIRefresh = true
            try {

                controller.setDeviceBehavior(sharedViewModel.devices)
                controller.setEndDeviceBehavior(sharedViewModel.endDevices)
                controller.setDeviceName(sharedViewModel.experienceName)
                controller.setDeviceTrigger(sharedViewModel.deviceTrigger)
                controller.setEndDeviceTrigger(sharedViewModel.deviceEndTrigger)
                controller.setSelectedColor(sharedViewModel.tempEditExperienceShortcutColor)
                sharedViewModel.shouldDisplayShortcutColor = isChecked
                controller.shouldDisplayShortcutColor(sharedViewModel.shouldDisplayShortcutColor)
                controller.setFromWhichExperienceCard(sharedViewModel.fromWhichExperienceCard)
            } catch (ex: ClassCastException) {
                Log.d(getTAG(this), ex.message.toString())
            }

        }
    }

    /**
     * triggerType must be a None, or the cast throws. Its clazz picks the target: a trigger row
     * opens trigger selection for the given card, and the name row opens the name screen. From the
     * properties screen the end card is marked, otherwise the start card.
     */
    override fun onTriggerAddClicked(triggerType: TriggerType, fromWhichExperience: Boolean) {
        when ((triggerType as None).clazz) {
            TypeTriggerComponentItemView::class -> {
                sharedViewModel.fromWhichExperienceCard = fromWhichExperience
                controller.setFromWhichExperienceCard(sharedViewModel.fromWhichExperienceCard)
                findNavController().navigateSafe(R.id.action_createExperience_to_experienceTrigger)
            }
            NameComponent::class -> {
                if (sharedViewModel.isFromPropertiesScreen) {
                    sharedViewModel.fromWhichExperienceCard = true
                } else {
                    sharedViewModel.fromWhichExperienceCard = false
                }
                sharedViewModel.fromNameExperienceCard = true
                findNavController().navigateSafe(R.id.action_createExperience_to_nameExperience)
            }
        }
    }

    /**
     * Tapping a filled row. Time, sun position, device and countdown triggers reopen trigger
     * selection. The fully qualified names pick the listener classes, not the repository triggers
     * of the same names. Devices open their action screen, and names and colours open the name
     * screen.
     */
    override fun onTriggerSwapClicked(triggerType: TriggerType, whichExperienceCard: Boolean) {
        sharedViewModel.fromWhichExperienceCard = whichExperienceCard
        sharedViewModel.fromWhichExperienceActionCard = false
        if (triggerType is com.dratabex.noma.ui.experiences.trigger.listener.SpecificTime
            || triggerType is SunPosition
            || triggerType is DeviceAsTrigger
            || triggerType is DeviceAsEndTrigger
            || triggerType is com.dratabex.noma.ui.experiences.trigger.listener.CountDown
        ) {
            findNavController().navigateSafe(R.id.action_createExperience_to_experienceTrigger)
        } else {
            when (triggerType) {
                is Device -> {
                    // A single device is edited by dsn. editSubId is overwritten for each
                    // property, so the last property decides. For example, properties "Unit2_on"
                    // then "power" leave it as "", while "Unit3_on" last gives the Unit3 id.
                    when (triggerType.device.type) {
                        GroupDeviceType.DEVICE -> {
                            sharedViewModel.selectedDevice = triggerType.device.aylaDevice

                            sharedViewModel.editId =
                                triggerType.device.aylaDevice?.dsn
                            triggerType.device.properties?.forEach {
                                sharedViewModel.editSubId = if (it.propertyName.contains("Unit1")) {
                                    UtilMethods.getUnitIdUsingUnit("Unit1")
                                } else if (it.propertyName.contains("Unit2")) {
                                    UtilMethods.getUnitIdUsingUnit("Unit2")
                                } else if (it.propertyName.contains("Unit3")) {
                                    UtilMethods.getUnitIdUsingUnit("Unit3")
                                } else if (it.propertyName.contains("Unit4")) {
                                    UtilMethods.getUnitIdUsingUnit("Unit4")
                                } else {
                                    ""
                                }
                            }
                            // Picks the title and flag for the action screen. A ceiling fan whose
                            // entry has light_control uses light_name, or "<device name> Light"
                            // when that property is missing, because a null prints as "null". A
                            // water controller uses the name stored for its unit. The flag is read
                            // only by the ceiling fan screen.
                            triggerType.device.aylaDevice?.let {
                                var isCeilingFan = false
                                var aylaDeviceLightName = it.deviceName
                                val lightName =
                                    it.getProperty("light_name")?.value.toString()
                                when {
                                    UtilMethods.isCeilingFan(it.oemModel.toString()) -> {
                                        (sharedViewModel.devices as DeviceBehavior).devices.firstOrNull { experienceDevice ->
                                            experienceDevice.id == sharedViewModel.editId
                                        }?.properties?.forEach { properties ->
                                            if (properties.propertyName == "light_control") {
                                                aylaDeviceLightName = if (lightName == "null") {
                                                    "$aylaDeviceLightName Light"
                                                } else {
                                                    lightName
                                                }
                                                isCeilingFan = true
                                            }
                                        }
                                    }
                                    UtilMethods.isWaterController(it.oemModel.toString()) -> {
                                        it.getProperty(
                                            UtilMethods.getWCDeviceName(
                                                sharedViewModel.editSubId
                                            )
                                        )?.value?.let { value ->
                                            aylaDeviceLightName = value as String
                                        }
                                        isCeilingFan = true
                                    }
                                }
                                val tempUnit =
                                    it.getProperty("temp_unit")?.value.toString()
                                getSingleDeviceScreen(
                                    it.oemModel,
                                    aylaDeviceLightName,
                                    it.dsn,
                                    tempUnit,
                                    isCeilingFan,
                                    sharedViewModel.editSubId
                                )
                            }
                        }
                        // A group is fetched before navigating, because its action screen depends
                        // on the group's oemModel and collection. groupObserver turns busy off and
                        // opens that screen.
                        GroupDeviceType.GROUP -> {
                            sharedViewModel.let {
                                it.selectedGroup = (
                                    triggerType.device.group
                                )
                                it.editId =
                                    triggerType.device.group?.id
                            }
                            triggerType.device.group?.id?.let {
                                viewModel.fetchGroup(
                                    it
                                )
                                    .observe(viewLifecycleOwner, groupObserver())
                                viewModel.isBusy.value = true
                            }
                        }
                        else -> {}
                    }
                }
                is ExperienceName,
                is ShortCutColor,
                is NameComponent
                -> {
                    // Name, colour and name component rows all lead to the name screen.
                    findNavController().navigateSafe(R.id.action_createExperience_to_nameExperience)
                }
                is ShortCut -> {
                    // A shortcut trigger is changed on the trigger selection screen.
                    findNavController().navigateSafe(R.id.action_createExperience_to_experienceTrigger)
                }
                is DeviceBehavior -> {
                }
                is EndDevice -> {
                    // End action devices are edited exactly like start ones: same editId and
                    // sub-id rules, same naming and the same group fetch.
                    when {
                        triggerType.device.type == GroupDeviceType.DEVICE -> {
                            sharedViewModel.selectedDevice = triggerType.device.aylaDevice

                            sharedViewModel.editId =
                                triggerType.device.aylaDevice?.dsn
                            triggerType.device.properties?.forEach {

                                sharedViewModel.editSubId = if (it.propertyName.contains("Unit1")) {
                                    UtilMethods.getUnitIdUsingUnit("Unit1")
                                } else if (it.propertyName.contains("Unit2")) {
                                    UtilMethods.getUnitIdUsingUnit("Unit2")
                                } else if (it.propertyName.contains("Unit3")) {
                                    UtilMethods.getUnitIdUsingUnit("Unit3")
                                } else if (it.propertyName.contains("Unit4")) {
                                    UtilMethods.getUnitIdUsingUnit("Unit4")
                                } else {
                                    ""
                                }
                            }


                            triggerType.device.aylaDevice?.let {
                                var isCeilingFan = false
                                var aylaDeviceLightName = it.deviceName
                                val lightName =
                                    it.getProperty("light_name")?.value.toString()
                                when {
                                    UtilMethods.isCeilingFan(it.oemModel.toString()) -> {
                                        (sharedViewModel.devices as DeviceBehavior).devices.firstOrNull { experienceDevice ->
                                            experienceDevice.id == sharedViewModel.editId
                                        }?.properties?.forEach { properties ->
                                            if (properties.propertyName == "light_control") {
                                                aylaDeviceLightName = if (lightName == "null") {
                                                    "$aylaDeviceLightName Light"
                                                } else {
                                                    lightName
                                                }
                                                isCeilingFan = true
                                            }
                                        }
                                    }
                                    UtilMethods.isWaterController(it.oemModel.toString()) -> {
                                        it.getProperty(
                                            UtilMethods.getWCDeviceName(
                                                sharedViewModel.editSubId
                                            )
                                        )?.value?.let { value ->
                                            aylaDeviceLightName = value as String
                                        }
                                        isCeilingFan = true
                                    }
                                }
                                val tempUnit =
                                    it.getProperty("temp_unit")?.value.toString()
                                getSingleDeviceScreen(
                                    it.oemModel,
                                    aylaDeviceLightName,
                                    it.dsn,
                                    tempUnit,
                                    isCeilingFan,
                                    sharedViewModel.editSubId
                                )
                            }
                        }
                        triggerType.device.type == GroupDeviceType.GROUP -> {
                            sharedViewModel.let {
                                it.selectedGroup = (
                                    triggerType.device.group
                                )
                                it.editId =
                                    triggerType.device.group?.id
                            }
                            triggerType.device.group?.id?.let {
                                viewModel.fetchGroup(
                                    it
                                )
                                    .observe(viewLifecycleOwner, groupObserver())
                                viewModel.isBusy.value = true
                            }
                        }
                    }
                }
                is EndDeviceBehavior -> {
                    // Tapping the end behaviour row opens trigger selection.
                    findNavController().navigateSafe(R.id.action_createExperience_to_experienceTrigger)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Editing a device in the end action list. Unlike a swap, it records in
     * fromWhichExperienceActionCard which action card the edit belongs to, before the action
     * screen opens.
     */
    override fun onTriggerEndEditClicked(triggerType: TriggerType, isFromEndExperienceCard: Boolean) {

        if (triggerType is EndDevice) {
            when {
                triggerType.device.type == GroupDeviceType.DEVICE -> {
                    Log.d(getTAG(this), " onTriggerEndEditClicked ")
                    sharedViewModel.fromWhichExperienceActionCard = isFromEndExperienceCard
                    sharedViewModel.selectedDevice = triggerType.device.aylaDevice
                    sharedViewModel.editId =
                        triggerType.device.aylaDevice?.dsn
                    triggerType.device.properties?.forEach {
                        sharedViewModel.editSubId = if (it.propertyName.contains("Unit1")) {
                            UtilMethods.getUnitIdUsingUnit("Unit1")
                        } else if (it.propertyName.contains("Unit2")) {
                            UtilMethods.getUnitIdUsingUnit("Unit2")
                        } else if (it.propertyName.contains("Unit3")) {
                            UtilMethods.getUnitIdUsingUnit("Unit3")
                        } else if (it.propertyName.contains("Unit4")) {
                            UtilMethods.getUnitIdUsingUnit("Unit4")
                        } else {
                            ""
                        }
                    }


                    triggerType.device.aylaDevice?.let {
                        var isCeilingFan = false
                        var aylaDeviceLightName = it.deviceName
                        val lightName =
                            it.getProperty("light_name")?.value.toString()
                        when {
                            UtilMethods.isCeilingFan(it.oemModel.toString()) -> {
                                (sharedViewModel.devices as DeviceBehavior).devices.firstOrNull { experienceDevice ->
                                    experienceDevice.id == sharedViewModel.editId
                                }?.properties?.forEach { properties ->
                                    if (properties.propertyName == "light_control") {
                                        aylaDeviceLightName = if (lightName == "null") {
                                            "$aylaDeviceLightName Light"
                                        } else {
                                            lightName
                                        }
                                        isCeilingFan = true
                                    }
                                }
                            }
                            // A water controller unit's name is read from the property that
                            // getWCDeviceName gives for the chosen sub-id. The name is kept as it
                            // was when that property has no value.
                            UtilMethods.isWaterController(it.oemModel.toString()) -> {
                                it.getProperty(
                                    UtilMethods.getWCDeviceName(
                                        sharedViewModel.editSubId
                                    )
                                )?.value?.let { value ->
                                    aylaDeviceLightName = value as String
                                }
                                isCeilingFan = true
                            }
                        }
                        val tempUnit =
                            it.getProperty("temp_unit")?.value.toString()
                        getSingleDeviceScreen(
                            it.oemModel,
                            aylaDeviceLightName,
                            it.dsn,
                            tempUnit,
                            isCeilingFan,
                            sharedViewModel.editSubId
                        )
                    }
                }
                // An end group is fetched, and groupObserver opens its action screen once it
                // arrives.
                triggerType.device.type == GroupDeviceType.GROUP -> {
                    sharedViewModel.let {
                        it.selectedGroup = (
                            triggerType.device.group
                        )
                        it.editId =
                            triggerType.device.group?.id
                    }
                    triggerType.device.group?.id?.let {
                        viewModel.fetchGroup(
                            it
                        )
                            .observe(viewLifecycleOwner, groupObserver())
                        viewModel.isBusy.value = true
                    }
                }
            }
        }
    }

    /**
     * Any emission with data opens the group's action screen, and every emission, LOADING
     * included, turns busy off. allCollection must not be null once the group has an oemModel.
     */
    private fun groupObserver(): Observer<Resource<Group>> {
        return Observer {
            it.data?.let { group ->
                group.oemModel?.let { oemModel ->
                    getGroupDeviceScreen(oemModel, group.name, group.id, group.allCollection!!)
                }

            }
            viewModel.isBusy.value = false
        }
    }

    /**
     * Spacing for each list row comes from default_28dp; the true flag is passed through to
     * ItemDecoration.
     */
    private fun itemDecoration(): ItemDecoration =
        ItemDecoration(
            requireContext().resources.getDimensionPixelSize(R.dimen.default_28dp),
            true
        )

    /**
     * Only added when onViewCreated calls setHasOptionsMenu, which happens in edit mode.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.delete_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Delete asks for confirmation before deleting. Any other item is handled like Back. It always
     * returns true, so the item is consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete_item) {
            requireContext().showGenericAlertDialog(
                title = getString(R.string.experience_delete_title),
                message = getString(R.string.experience_delete_message),
                positiveText = getString(R.string.general_yes_title),
                negativeText = getString(R.string.general_no_title),
                positiveAction = { _, _ ->
                    deleteAction()
                },
                negativeAction = { _, _ -> }
            )
        } else if (!sharedViewModel.hasNoChanges()) {
            showConfirmationDialog()
        } else {
            sharedViewModel.clear()
            if (sharedViewModel.isManageExpScreen) {
                viewModel.navigateTo(R.id.action_createExperience_to_experienceManagement)
            } else {
                viewModel.navigateTo(R.id.action_createExperience_to_mainViewPagerFragment)
            }
        }
        return true
    }

    /**
     * The metadata trigger type picks the delete order. A ScheduledTime experience deletes the
     * scene named by endTime_scene_id, if present, and itself as two separate calls. Any other
     * type first loads all experiences so the linked end experience can be deleted before the
     * start one.
     */
    private fun deleteAction() {

        sharedViewModel.currentExperience?.aylaCollection?.metadataTriggerType {
            if (it is ScheduledTime) {
                sharedViewModel.currentExperience?.aylaCollection?.custom_attributes?.get(
                    "endTime_scene_id"
                )?.let { endSceneId ->
                    viewModel.deleteExperience(endSceneId).observe(
                        viewLifecycleOwner,
                        onDeleteExperienceObserver()
                    )
                }
                viewModel.deleteExperience(sharedViewModel.currentExperience?.uuid ?: "").observe(
                    viewLifecycleOwner,
                    onDeleteExperienceObserver()
                )
            } else {
                viewModel.unfilteredExperiences
                    .observe(
                        viewLifecycleOwner,
                        onFetchExperiencesToDeleteEndExperienceObserver()
                    )
            }
        }
    }

    /**
     * Yes discards the edit by clearing the shared state and leaving, as Back does without
     * changes. No just closes the dialog.
     */
    private fun showConfirmationDialog() {
        requireContext().showGenericAlertDialog(
            title = getString(R.string.experience_cancel_title),
            message = getString(R.string.experience_cancel_message),
            positiveText = getString(R.string.general_yes_title),
            negativeText = getString(R.string.general_no_title),
            positiveAction = { _, _ ->
                sharedViewModel.clear()
                if (sharedViewModel.isManageExpScreen) {
                    viewModel.navigateTo(R.id.action_createExperience_to_experienceManagement)
                } else {
                    viewModel.navigateTo(R.id.action_createExperience_to_mainViewPagerFragment)
                }
            },
            negativeAction = { _, _ -> }
        )
    }

    /**
     * Each delete result is handled once. SUCCESS navigates back, drops both trigger slots and
     * clears the shared state. ERROR shows and tracks the message. LOADING shows busy.
     */
    private fun onDeleteExperienceObserver() = Observer<Event<Resource<Any>>> { response ->
        response.getContentIfNotHandled()?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.isBusy.value = false
                    if (sharedViewModel.isManageExpScreen) {
                        viewModel.navigateTo(R.id.action_createExperience_to_experienceManagement)
                    } else {
                        viewModel.navigateTo(R.id.action_createExperience_to_mainViewPagerFragment)
                    }
                    viewModel.triggerData = null
                    viewModel.endTriggerData = null
                    sharedViewModel.clear()
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar(it.message.toString())
                    trackForErrorMsg(it.message.toString())
                }
                Status.LOADING -> {
                    viewModel.isBusy.value = true
                }
                else -> {}
            }
        }
    }

    /**
     * Second step of a chained delete: once the linked end experience is gone, the current
     * experience is deleted, and onDeleteExperienceObserver finishes the flow. On error the
     * current experience is kept and the message is shown.
     */
    private fun onDeleteEndExperienceObserver() = Observer<Event<Resource<Any>>> { response ->
        response.getContentIfNotHandled()?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    Log.d(getTAG(this), "onDeleteEndExperienceObserver Success")
                    viewModel.deleteExperience(sharedViewModel.currentExperience?.uuid ?: "")
                        .observe(
                            viewLifecycleOwner,
                            onDeleteExperienceObserver()
                        )
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    Log.d(getTAG(this), "onDeleteEndExperienceObserver Error")
                    showSnackBar(it.message.toString())
                }
                Status.LOADING -> {
                    viewModel.isBusy.value = true
                }
                else -> {}
            }
        }
    }

    /**
     * Finds end experiences whose "startExperienceID" equals the current collection uuid. Only the
     * first match is deleted before the current experience.
     */
    private fun onFetchExperiencesToDeleteEndExperienceObserver() =
        Observer<Resource<List<Experience>>> {
            when (it.status) {
                Status.SUCCESS -> {
                    sharedViewModel.currentExperience?.let { startExperience ->
                        val endExperiences =
                            it.data?.filter { experience ->
                                startExperience.aylaCollection.collectionUuid.equals(
                                    experience.aylaCollection.custom_attributes.get(
                                        "startExperienceID"
                                    ), false
                                )
                            }
                        endExperiences?.firstOrNull()?.uuid?.let { startExpId ->
                            viewModel.deleteExperience(startExpId)
                                .observe(
                                    viewLifecycleOwner,
                                    onDeleteEndExperienceObserver()
                                )
                        }
                        // With no linked experience, the current experience is deleted at once.
                        // Otherwise onDeleteEndExperienceObserver deletes it afterwards.
                        if (endExperiences?.firstOrNull()?.uuid == null) {
                            viewModel.deleteExperience(sharedViewModel.currentExperience?.uuid ?: "")
                                .observe(
                                    viewLifecycleOwner,
                                    onDeleteExperienceObserver()
                                )
                        }
                    }
                }

                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar(it.message.toString())
                    trackForErrorMsg(it.message.toString())
                }
                Status.LOADING -> {
                    viewModel.isBusy.value = true
                }
                else -> {}
            }
        }

    /**
     * Maps a group's device-info groupType to its action screen, with arguments false, the group
     * name, its id and true. Air purifier, power and grow-light groups share the on/off screen. A
     * ceiling fan group opens the light screen only when its collection has the
     * is_ceiling_fan_light_group key. Water controllers use the action from
     * ExperiencesDevicesFragmentDirections. An unknown type or missing info does nothing.
     */
    private fun getGroupDeviceScreen(
        oemModel: String,
        groupName: String?,
        id: String?,
        aylaCollection: AylaCollection,
    ) {
        viewModel.deviceInfoRepository.getDeviceInfo(oemModel)?.let { deviceInfo ->
            deviceInfo.groupType?.let { groupType ->
                when (groupType) {
                    "air_purifier" -> {
                        findNavController().navigateSafe(
                            CreateExperienceFragmentDirections.actionCreateExperienceToOnOffFragment(
                                false,
                                groupName,
                                id,
                                true
                            )
                        )
                    }
                    "power" -> {
                        findNavController().navigateSafe(
                            CreateExperienceFragmentDirections.actionCreateExperienceToOnOffFragment(
                                false,
                                groupName,
                                id,
                                true
                            )
                        )
                    }
                    "light" -> {
                        findNavController().navigateSafe(
                            CreateExperienceFragmentDirections.actionCreateExperienceToColorLedActions(
                                false,
                                groupName,
                                id,
                                true
                            )
                        )
                    }
                    HumidifierGroupFragment.HUMIDIFIER_GROUP_TYPE -> {
                        findNavController().navigateSafe(
                            CreateExperienceFragmentDirections.actionCreateExperienceToHumidifierActionsFragment(
                                false,
                                groupName,
                                id,
                                true
                            )
                        )
                    }
                    DeHumidifierGroupFragment.DEHUMIDIFIER_GROUP_TYPE -> {
                        findNavController().navigateSafe(
                            CreateExperienceFragmentDirections.actionCreateExperienceToDeHumidifierActionsFragment(
                                false,
                                groupName,
                                id,
                                true
                            )
                        )
                    }
                    "growlight" -> {
                        findNavController().navigateSafe(
                            CreateExperienceFragmentDirections.actionCreateExperienceToOnOffFragment(
                                false,
                                groupName,
                                id,
                                true
                            )
                        )
                    }
                    "ac_hisense" -> {
                        findNavController().navigateSafe(
                            CreateExperienceFragmentDirections.actionCreateExperienceToACActionsFragment(
                                false,
                                groupName,
                                id,
                                true
                            )
                        )
                    }
                    "garage_door_opener" -> {
                        findNavController().navigateSafe(
                            CreateExperienceFragmentDirections.actionCreateExperienceToGarageDoorOpenerActionsFragment(
                                false,
                                groupName,
                                id,
                                true
                            )
                        )
                    }
                    "ceiling_fan" -> {
                        if (aylaCollection.custom_attributes.containsKey("is_ceiling_fan_light_group")) {
                            findNavController().navigateSafe(
                                CreateExperienceFragmentDirections.actionCreateExperienceToCeilingFanLightActionsFragment(
                                    false,
                                    groupName,
                                    id,
                                    true
                                )
                            )
                        } else {
                            findNavController().navigateSafe(
                                CreateExperienceFragmentDirections.actionCreateExperienceToCeilingFanActionsFragment(
                                    false,
                                    groupName,
                                    id,
                                    true
                                )
                            )
                        }

                    }
                    "water_controller" -> {
                        findNavController().navigateSafe(
                            ExperiencesDevicesFragmentDirections.actionExperiencesDevicesFragmentToWaterControllerActionsFragment(
                                false,
                                groupName,
                                id,
                                true
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps a single device's experienceScreen to its action screen, with false, the name, dsn and
     * true. The AC screen also gets the temperature unit, the water controller the unit id as
     * controllerId with null as "", and ceiling_fan_control picks light or fan by the flag.
     * Unmatched values are only logged.
     */
    private fun getSingleDeviceScreen(
        oemModel: String,
        deviceName: String,
        id: String,
        unit: String, ceilingFanLight: Boolean = false,
        controllerID: String? = "",
    ) {
        Log.i(getTAG(this), "getSingleDeviceScreen: controller ID $controllerID")
        viewModel.deviceInfoRepository.getDeviceInfo(oemModel)?.let { deviceInfo ->
            deviceInfo.experienceScreen?.let { experienceScreen ->
                when (experienceScreen) {
                    "single_power" -> {
                        findNavController().navigateSafe(
                            CreateExperienceFragmentDirections.actionCreateExperienceToOnOffFragment(
                                false,
                                deviceName,
                                id,
                                true
                            )
                        )
                    }
                    "dual_power" -> {
                        findNavController().navigateSafe(
                            CreateExperienceFragmentDirections.actionCreateExperienceToDualPowerActions(
                                false,
                                deviceName,
                                id,
                                true
                            )
                        )
                    }
                    "quad_power" -> {
                        findNavController().navigateSafe(
                            CreateExperienceFragmentDirections.actionCreateExperienceToQuadPowerActions(
                                false,
                                deviceName,
                                id,
                                true
                            )
                        )
                    }
                    "color_control" -> {
                        findNavController().navigateSafe(
                            CreateExperienceFragmentDirections.actionCreateExperienceToColorLedActions(
                                false,
                                deviceName,
                                id,
                                true
                            )
                        )
                    }
                    "temperature_control" -> {
                        findNavController().navigateSafe(
                            CreateExperienceFragmentDirections.actionCreateExperienceToTemperatureBulbActions(
                                false,
                                deviceName,
                                id,
                                true
                            )
                        )
                    }
                    "dimmer_control" -> {
                        findNavController().navigateSafe(
                            CreateExperienceFragmentDirections.actionCreateExperienceToDimmerLedActions(
                                false,
                                deviceName,
                                id,
                                true
                            )
                        )
                    }
                    "ac_power_control" -> {
                        findNavController().navigateSafe(
                            CreateExperienceFragmentDirections.actionCreateExperienceToACActionsFragment(
                                false,
                                deviceName,
                                id,
                                isEditing = true,
                                tempUnit = unit
                            )
                        )
                    }
                    "growlight_control" -> {
                        findNavController().navigateSafe(
                            CreateExperienceFragmentDirections.actionCreateExperienceToOnOffFragment(
                                false,
                                deviceName,
                                id,
                                true
                            )
                        )
                    }
                    HumidifierActionsFragment.EXPERIENCES_HUMID_TYPE -> {
                        findNavController().navigateSafe(
                            CreateExperienceFragmentDirections.actionCreateExperienceToHumidifierActionsFragment(
                                false,
                                deviceName,
                                id,
                                true
                            )
                        )
                    }
                    DeHumidifierActionsFragment.EXPERIENCES_DEHUMID_TYPE -> {
                        findNavController().navigateSafe(
                            CreateExperienceFragmentDirections.actionCreateExperienceToDeHumidifierActionsFragment(
                                false,
                                deviceName,
                                id,
                                true
                            )
                        )
                    }
                    "garage_door_opener_control" -> {
                        findNavController().navigateSafe(
                            CreateExperienceFragmentDirections.actionCreateExperienceToGarageDoorOpenerActionsFragment(
                                false,
                                deviceName,
                                id,
                                true
                            )
                        )
                    }
                    "water_controller_control" -> {
                        findNavController().navigateSafe(
                            CreateExperienceFragmentDirections.actionCreateExperienceToWaterControllerActionsFragment(
                                false,
                                deviceName,
                                id,
                                true,
                                controllerId = controllerID ?: ""
                            )
                        )
                    }
                    "ceiling_fan_control" -> {
                        if (ceilingFanLight)
                            findNavController().navigateSafe(
                                CreateExperienceFragmentDirections.actionCreateExperienceToCeilingFanLightActionsFragment(
                                    false,
                                    deviceName,
                                    id,
                                    true
                                )
                            )
                        else {
                            findNavController().navigateSafe(
                                CreateExperienceFragmentDirections.actionCreateExperienceToCeilingFanActionsFragment(
                                    false,
                                    deviceName,
                                    id,
                                    true
                                )
                            )
                        }

                    }
                    else -> {
                        Log.d("checkingFor", "ELSE")
                    }
                }
                // Set whenever device info has an experienceScreen, including unmatched ones, so
                // the next onViewCreated can scroll to the top.
                sharedViewModel.addDeviceAction = true
            }
        }
    }

    /**
     * The fetched unit is written to the global Constants.USER_SELECTED_TEMP_UNIT, with an empty
     * string when data is null. onViewCreated passes it to updateSelectedTempUnit the next time
     * the view is built.
     */
    private fun onRequestTempUnitObserved() =
        Observer<Event<Resource<AylaDatum>>> {
            Log.i(getTAG(this), "onRequestTempUnitObserved: ")
            it.getContentIfNotHandled()?.let { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        Log.i(
                            getTAG(this),
                            ":getContentIfNotHandled() ${response.data?.value}"
                        )
                        Constants.USER_SELECTED_TEMP_UNIT = response.data?.value ?: ""
                    }
                    Status.ERROR -> {
                        trackForErrorMsg(response.message.toString())
                    }
                    else -> {
                    }
                }
            }
        }

    /**
     * Each Event is read once. A fetched end rule is decoded from its expression and rebuilt as
     * the end device trigger. LOADING shows busy, and ERROR only tracks the message.
     */
    private fun onFetchedEndRuleObserved() =
        Observer<Event<Resource<AylaRule>>> {
            Log.i(getTAG(this), "onFetchedRuleObserved: ")
            it.getContentIfNotHandled()?.let { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        viewModel.isBusy.value = false
                        response.data?.let { rule ->
                            formingEndDevice(UtilMethods.gettingDataFromRuleExpression(rule.expression))
                        }
                    }
                    Status.ERROR -> {
                        viewModel.isBusy.value = false
                        trackForErrorMsg(response.message.toString())
                    }
                    Status.LOADING -> {
                        viewModel.isBusy.value = true
                    }
                    else -> {}
                }
            }
        }

    /**
     * Rebuilds the end device trigger from a stored rule: the device from the dsn, one property
     * typed "integer" holding the rule's name and value, and an on state derived from that value.
     * It then rebuilds endAylaRule and the name-then-dsn list in the same way as onViewCreated.
     */
    private fun formingEndDevice(valuesFromRuleExpression: DataFromRuleExpression) {
        val aylaDevice = ExperienceHelper.getDevice(valuesFromRuleExpression.deviceDsn)
        val properties: List<AylaCollectionProperty<*>> =
            mutableListOf(
                AylaCollectionProperty<Any>().let {
                    it.propertyName = valuesFromRuleExpression.devicePropertyName
                    it.propertyValue = valuesFromRuleExpression.devicePropertyValue
                    it.baseType = "integer"
                    it
                }
            )
        val isOn =
            viewModel.getBooleanByIntValue(valuesFromRuleExpression.devicePropertyValue)
        val ui = ExperienceUi(isOn)
        val experienceDevice = ExperienceDevice(aylaDevice, ui = ui, properties = properties)
        sharedViewModel.addDeviceAsEndTrigger(experienceDevice)
        if (sharedViewModel.deviceAsEndTrigger is DeviceAsEndTrigger) {
            controller.setDeviceAsEndTrigger(sharedViewModel.deviceAsEndTrigger)
            constructAylaEndRule(sharedViewModel.deviceAsEndTrigger as DeviceAsEndTrigger)
            val arrayList = ArrayList<String>()
            (sharedViewModel.deviceAsEndTrigger as DeviceAsEndTrigger).device.aylaDevice?.let {
                arrayList.add(it.deviceName)
            }
            (sharedViewModel.deviceAsEndTrigger as DeviceAsEndTrigger).device.aylaDevice?.let {
                arrayList.add(it.dsn)
            }
            viewModel.deviceToBeTriggerListWhileCreatingEndExp = arrayList
        }


    }

    /**
     * Start-trigger counterpart of the end rule observer: SUCCESS passes the decoded expression to
     * formingDevice.
     */
    private fun onFetchedRuleObserved() =
        Observer<Event<Resource<AylaRule>>> {
            Log.i(getTAG(this), "onFetchedRuleObserved: ")
            it.getContentIfNotHandled()?.let { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        viewModel.isBusy.value = false
                        response.data?.let { rule ->
                            formingDevice(UtilMethods.gettingDataFromRuleExpression(rule.expression))
                        }
                    }
                    Status.ERROR -> {
                        viewModel.isBusy.value = false
                        trackForErrorMsg(response.message.toString())
                    }
                    Status.LOADING -> {
                        viewModel.isBusy.value = true
                    }
                    else -> {}
                }
            }
        }

    /**
     * Rebuilds the start device trigger from a stored rule in the same way, then refreshes the
     * controller, aylaRule and the name-then-dsn list used while saving.
     */
    private fun formingDevice(valuesFromRuleExpression: DataFromRuleExpression) {
        val aylaDevice = ExperienceHelper.getDevice(valuesFromRuleExpression.deviceDsn)
        val properties: List<AylaCollectionProperty<*>> =
            mutableListOf(
                AylaCollectionProperty<Any>().let {
                    it.propertyName = valuesFromRuleExpression.devicePropertyName
                    it.propertyValue = valuesFromRuleExpression.devicePropertyValue
                    it.baseType = "integer"
                    it
                }
            )
        val isOn =
            viewModel.getBooleanByIntValue(valuesFromRuleExpression.devicePropertyValue)
        val ui = ExperienceUi(isOn)
        val experienceDevice = ExperienceDevice(aylaDevice, ui = ui, properties = properties)
        sharedViewModel.addDeviceAsTrigger(experienceDevice)
        if (sharedViewModel.deviceAsTrigger is DeviceAsTrigger) {
            controller.setDeviceAsTrigger(sharedViewModel.deviceAsTrigger)
            constructAylaRule(sharedViewModel.deviceAsTrigger as DeviceAsTrigger)
            val arrayList = ArrayList<String>()
            (sharedViewModel.deviceAsTrigger as DeviceAsTrigger).device.aylaDevice?.let {
                arrayList.add(it.deviceName)
            }
            (sharedViewModel.deviceAsTrigger as DeviceAsTrigger).device.aylaDevice?.let {
                arrayList.add(it.dsn)
            }
            viewModel.deviceToBeTriggerListWhileCreatingExp = arrayList
        }


    }

    /**
     * Tracked only when an error message can be extracted from the response text, and always under
     * this screen's name with the "Generic" label.
     */
    private fun trackForErrorMsg(message: String) {
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)?.let {
            viewModel.firebaseAnalyticEvents.trackErrorEvent(
                null,
                it,
                CreateExperienceViewModel.BUILD_EXPERIENCE_SCREEN_NAME,
                "Generic"
            )
        }
    }

    /**
     * Resuming reopens handleSuccess for the next experience list and records a session event for
     * this screen.
     */
    override fun onResume() {
        super.onResume()
        hasHandledSuccess = false
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(CreateExperienceViewModel.BUILD_EXPERIENCE_SCREEN_NAME)
    }

    private fun handleError(message: String?) {
    }
}
