/*
 * Shows a garage door opener screen, or the screen for its light sub-device, with experience
 * shortcuts, light and door controls, links to related devices, troubleshooting and a paged
 * recent-activity history. onViewCreated first initializes the fragment-scoped view model from the
 * device chosen in the activity-scoped shared view model, then observeViewModel subscribes to
 * devices, experiences, click events and property-change requests. The history is built in two
 * chained steps: a REFRESH_HISTORY click loads door status datapoints into doorHistoryList, and
 * that observer then requests sensor datapoints, whose observer merges both into mixedHistoryList
 * and shows the first three entries. Load-more and load-less clicks page through mixedHistoryList,
 * and each change is applied to both displayItemsList and itemArrayAdapter. A successful property
 * change schedules a delayed rating prompt on a Handler that is created on first use.
 */
package com.dratabex.noma.ui.device.gdo

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitenia.aylasdk.AylaDatapoint
import com.mitenia.aylasdk.gss.model.AylaCollectionProperty
import com.dratabex.core.model.experiences.ExperienceDevice
import com.dratabex.core.model.experiences.ExperienceUi
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.PrefUtils
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.DeviceGarageDoorOpenerFragmentBinding
import com.dratabex.noma.databinding.ItemExperiencesBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.settingsdevice.humidifier.PagerInstruction
import com.dratabex.noma.ui.device.util.PropertyChangeACHisense
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDetailDialogFragment
import com.dratabex.noma.ui.experiences.ExperienceEnhanceDialogViewModel
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import com.dratabex.noma.ui.experiences.ExperiencesShortcutAdapter
import com.dratabex.noma.ui.home.MainViewModel
import com.dratabex.noma.ui.home.device.HomeDevicesViewModel
import com.dratabex.noma.util.OnExperienceItemPressListener
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.OnItemLongPressListener
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.checkingCriteriaForRatingDialog
import com.dratabex.noma.util.metadataTriggerType
import com.dratabex.noma.util.savingTimeAndClicksForOutsideClick
import com.dratabex.noma.util.startSupportCall
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class DeviceGarageDoorOpenerFragment :
    Hilt_DeviceGarageDoorOpenerFragment<DeviceGarageDoorOpenerFragmentBinding>(R.layout.device_garage_door_opener_fragment, BR.viewModel) {
    /**
     * Scoped to this fragment, so each new fragment instance gets its own view model. The view
     * models below are activity-scoped and are shared with the screens this one navigates to.
     */
    private val gdoViewModel: DeviceGarageDoorOpenerViewModel by viewModels()
    private val mainSharedViewModel: MainViewModel by activityViewModels()
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    val homeDevicesViewModel: HomeDevicesViewModel by activityViewModels()
    private val sharedViewModelExp: ExperienceSharedViewModel by activityViewModels()
    val experienceEnhanceDialogViewModel: ExperienceEnhanceDialogViewModel by activityViewModels()
    /**
     * Built at field initialization with the long-press and item-press listeners defined near the
     * end of this class. The device and experience observers fill its device and experience lists
     * later.
     */
    private val experiencesAdapter = ExperiencesShortcutAdapter(onExperienceLongPress(), onExperienceItemPress())
    /**
     * Assigned in onViewCreated after observeViewModel. LiveData delivers to observers on
     * viewLifecycleOwner only once the view has started, so the click and history observers run
     * only after this is set.
     */
    lateinit var itemArrayAdapter: GDOItemArrayAdapter
    /**
     * The entries currently shown. It always holds a leading run of mixedHistoryList and changes
     * together with itemArrayAdapter.
     */
    var displayItemsList = ArrayList<GDOItem>()
    /**
     * The full merged and relabelled history, newest first. It is capped at 30 entries when sensor
     * datapoints were received, and the paging methods read from it.
     */
    var mixedHistoryList = ArrayList<GDOItem>()
    /**
     * Working list for the merge in requestSensorDataObserved: door and sensor entries before they
     * are sorted, capped and relabelled.
     */
    var mixedTempHistoryList = ArrayList<GDOItem>()
    /**
     * Entries built from sensor datapoints whose value is 3, 2 or 7, then narrowed to those newer
     * than the last door entry.
     */
    var sensorHistoryList = ArrayList<GDOItem>()
    /**
     * Door status entries built by requestMetaDataObserved, with transitional states dropped and
     * repeated statuses merged. requestSensorDataObserved reads it, so it must be filled first.
     */
    var doorHistoryList = ArrayList<GDOItem>()
    /**
     * A count, not a list. It is reset to 0 with the door list, set to the door entry count when
     * sensor data arrives, then increased once per sensor entry built.
     */
    var doorTempHistoryList = 0
    /**
     * Null until showRateAppPopUp first runs; the ?. call in onPause does nothing before then.
     */
    private var handler: Handler? = null

    @Inject
    lateinit var prefUtils: PrefUtils
    /**
     * Gives this fragment's view model to the base class, which receives BR.viewModel as the
     * binding variable id.
     */
    public override val viewModel: DeviceGarageDoorOpenerViewModel get() {
        return gdoViewModel
    }

    /**
     * Empty until onViewCreated copies the selected device's DSN. The observers that filter groups
     * and experiences by it run only after that assignment.
     */
    private var selectedDeviceDSN: String = ""
    /**
     * The groups that contain the selected device, recomputed on each non-empty device list.
     * setExperiences reads whatever list is current when experiences arrive.
     */
    var groupList = ArrayList<GroupDevice>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the activity-level add-device button while this screen is shown.
        mainSharedViewModel.addDeviceButtonIsVisible.value = false

        // If the shared view model has no selected device, the view model is not initialized and
        // selectedDeviceDSN stays empty.
        sharedViewModel.selectedDevice?.let {
            viewModel.initialize(it)
            selectedDeviceDSN = it.dsn
        }
        binding().rvExperiences.adapter = experiencesAdapter
        observeViewModel()

        itemArrayAdapter = GDOItemArrayAdapter()
        binding().recyclerview.layoutManager = LinearLayoutManager(context)
        binding().recyclerview.itemAnimator = DefaultItemAnimator()
        binding().recyclerview.adapter = itemArrayAdapter
        // sharedViewModelExp.position is set on long press, so a finished countdown refreshes only
        // the experience row that was last long-pressed.
        viewModel.isCountDownFinished.observe(viewLifecycleOwner) {
            if (it == true) {
                experiencesAdapter.notifyItemChanged(sharedViewModelExp.position)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        handler?.removeMessages(0)
        // Runs on every pause, but the flag checked inside lets the work happen only once.
        settingsForRateAppPopUpWhileKillingApp()
    }

    private fun settingsForRateAppPopUpWhileKillingApp() {
        // The first time this runs, the helper saves time and click data and the flag is set, so
        // later pauses skip it.
        if (!prefUtils.isSingleOccurrenceRatingPopUp) {
            savingTimeAndClicksForOutsideClick(prefUtils)
            prefUtils.isSingleOccurrenceRatingPopUp = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with initialize in onViewCreated. It uses whichever device is selected in the
        // shared view model when the fragment is destroyed.
        sharedViewModel.selectedDevice?.let { device ->
            viewModel.removeListener(device)
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so all of them detach with the view and are
     * registered again if the view is recreated.
     */
    private fun observeViewModel() {
        homeDevicesViewModel.getDevices().observe(viewLifecycleOwner, onDevicesObserved())
        viewModel.onChangeProperty.observe(viewLifecycleOwner, requestChangePropertyObserved())
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventNavigateObserved())
        viewModel.getUnfilteredExperiences().observe(viewLifecycleOwner, unfilteredExperienceObserved())
        // gdoLight mirrors whether a sub-device exists. While it is true, both history observers
        // build no entries, and analytics use the light screen name and device type.
        if (sharedViewModel.subDeviceExist)
            viewModel.gdoLight.set(true)
        else
            viewModel.gdoLight.set(false)
        viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
    }

    private fun onDevicesObserved(): Observer<Resource<List<GroupDevice>>> {
        return Observer {
            val data = it.data
            // A null or empty device list leaves listDevices and groupList unchanged.
            if (!data.isNullOrEmpty()) {
                experiencesAdapter.listDevices = UtilMethods.excludeDevicesHomeAndExperience(data)
                groupList = UtilMethods.filteringGroupBasedOnDeviceDSN(experiencesAdapter.listDevices, selectedDeviceDSN)
            }
        }
    }

    private fun onExperiencesObserved(): Observer<Resource<List<Experience>>> {
        return Observer {
            // LOADING turns the busy flag on, while SUCCESS and ERROR turn it off. The unfiltered
            // experience observer toggles the same flag.
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.isBusy.value = false
                    setExperiences(it.data)
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar(it.message.toString())
                    trackForErrorMsg(it.message.toString())
                }
                Status.LOADING -> viewModel.isBusy.value = true
            }
        }
    }

    /**
     * Keeps experiences whose displayable_experience attribute is the string "true". Each one is
     * added once for every device in it whose DSN matches the selected one, and whatever the group
     * filter returns for it is added as well. Example: an experience with two devices, one of them
     * matching, is added once plus any group matches.
     */
    private fun setExperiences(data: List<Experience>?) {
        if (!data.isNullOrEmpty()) {
            val listExp = ArrayList<Experience>()
            data.filter {
                it.aylaCollection.custom_attributes["displayable_experience"] == "true"
            }.forEach { experience ->
                experience.aylaCollection.devices.forEach { device ->
                    if (device.dsn == selectedDeviceDSN) {
                        listExp.add(experience)
                    }
                }
                val list = UtilMethods.filteringExperiencesBasedOnDevicesInGroups(experience, groupList)
                listExp.addAll(list)
            }
            // The empty state shows for null or empty input and also when no experience passes the
            // filters.
            if (listExp.isEmpty()) {
                viewModel.emptyExperiencesVisibility.set(true)
            } else {
                viewModel.emptyExperiencesVisibility.set(false)
            }
            experiencesAdapter.listExperiences = listExp
        } else {
            viewModel.emptyExperiencesVisibility.set(true)
        }
    }

    /**
     * Clicks are ignored while the device is offline or malfunctioning. Otherwise the experience's
     * trigger type decides how ExperienceClickAction handles it.
     */
    private fun onExperienceClicked(): OnItemClickListener {
        return OnItemClickListener { experience: Any ->
            if (!viewModel.offline.get() && !viewModel.malFunctionDevice.get()) {
                ((experience as Experience).aylaCollection).metadataTriggerType(ExperienceClickAction(this, experience))
            }
        }
    }

    private fun unfilteredExperienceObserved(): Observer<Resource<List<Experience>>> {
        return Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // This flag is read later by the ADD_EXPERIENCE branch to choose where to
                    // navigate.
                    viewModel.emptyExperiences = it.data.isNullOrEmpty()
                    viewModel.isBusy.value = false
                    viewModel.gdoRoom.value = sharedViewModel.room.value
                }
                Status.ERROR -> {
                    viewModel.isBusy.value = false
                    showSnackBar(it.message.toString())
                    trackForErrorMsg(it.message.toString())
                }
                Status.LOADING -> viewModel.isBusy.value = true
            }
        }
    }

    private fun onClickEventNavigateObserved() =
        Observer<Event<Int>> {
            // Only content that is still unhandled is acted on. Any other value of it is ignored.
            it.contentIfNotHandled?.let {
                when (it) {
                    DeviceGarageDoorOpenerViewModel.MANAGE_EXPERIENCES -> {
                        val bundle = Bundle()
                        bundle.putString("FromWhichScreen", "DeviceDetailScreen")
                        bundle.putBoolean("IsSubDevice", true)
                        findNavController().navigateSafe(R.id.experienceManagementFragment, bundle)
                    }
                    DeviceGarageDoorOpenerViewModel.ADD_EXPERIENCE -> {
                        // These flags are set before navigating, so the experience screens treat
                        // this as a creation from the properties screen rather than management.
                        sharedViewModelExp.isManageExpScreen = false
                        sharedViewModelExp.isFromPropertiesScreen = true
                        // With no experiences at all, this goes to ac_experiences_fragment.
                        // Otherwise it first seeds the new experience with this device's light
                        // states, then opens the experiences graph.
                        if (viewModel.emptyExperiences) {
                            findNavController().navigateSafe(R.id.ac_experiences_fragment)
                        } else {
                            preparePropertiesStatesToCreateExperience()
                            findNavController().navigateSafe(
                                R.id.experiences_nav_graph, null, simpleNavOption()
                            )
                        }
                    }
                }
            }
        }

    /**
     * Seeds sharedViewModelExp with two entries for the selected device: one with light_control
     * set to the integer 1 and one with it set to 0.
     */
    private fun preparePropertiesStatesToCreateExperience() {
        val experienceUi = ExperienceUi(true)
        val device = sharedViewModelExp.selectedDevice?.oem
        val propertyLightControlOne = ArrayList<AylaCollectionProperty<Any>>()
        val lightControlOn = AylaCollectionProperty<Any>()
        lightControlOn.propertyName = "light_control"
        lightControlOn.propertyValue = 1
        lightControlOn.baseType = "integer"
        propertyLightControlOne.add(lightControlOn)

        val propertyLightControlZero = ArrayList<AylaCollectionProperty<Any>>()
        val lightControlOff = AylaCollectionProperty<Any>()
        lightControlOff.propertyName = "light_control"
        lightControlOff.propertyValue = 0
        lightControlOff.baseType = "integer"
        propertyLightControlZero.add(lightControlOff)
        if (sharedViewModel.selectedDevice != null) {
            sharedViewModelExp.addOrCreateDevicesWithEndDevices(
                ExperienceDevice(sharedViewModel.selectedDevice, null, experienceUi, propertyLightControlOne),
                ExperienceDevice(sharedViewModel.selectedDevice, null, experienceUi, propertyLightControlZero)
            )
            // The shared experience selection is cleared only when the pair of entries was added.
            sharedViewModelExp.selectedDevice = null
        }
    }

    /**
     * Builds a one-page instruction list and puts it in a Bundle under "list" as a Serializable,
     * along with "replaceFilter" set to false and a title.
     */
    private fun prepareBundle(): Bundle {
        return ArrayList<PagerInstruction>().apply {
            add(
                PagerInstruction(
                    getString(R.string.humidifier_water_level_instruction_1),
                    R.drawable.ic_humidifier_water_fill_icon
                )
            )
        }.let {
            Bundle().apply {
                putBoolean("replaceFilter", false)
                putString("title", getString(R.string.water_level_empty_heading))
                putSerializable("list", it)
            }
        }
    }

    /**
     * Dispatches on view ids and on view model constants. The bare value 8 starts a support call.
     */
    private fun onClickEventObserved() =
        Observer<Event<Int>> {
            it.contentIfNotHandled?.let {
                when (it) {
                    R.id.cv_linked_main_device -> {
                        // Both linked-device cards select the main device and open the same graph.
                        // Only the sub-device card also passes SubDeviceId.
                        sharedViewModel.selectedDevice = viewModel.mainDevice
                        val args = Bundle()
                        findNavController().navigateSafe(R.id.device_detail_nav_graph, args)
                    }
                    R.id.cv_linked_sub_device -> {
                        sharedViewModel.selectedDevice = viewModel.mainDevice
                        val args = Bundle()
                        args.putString("SubDeviceId", "1")
                        findNavController().navigateSafe(R.id.device_detail_nav_graph, args)
                    }
                    R.id.iv_gdo_light_power -> {
                        // If powerOnOffProperty returns null, no observer is added. Otherwise each
                        // tap observes the LiveData that call returns.
                        viewModel.powerOnOffProperty()?.observe(viewLifecycleOwner, onPropertyChangeObserved())
                    }
                    R.id.iv_gdo_door_img -> {
                        viewModel.updateGDODoorProperty()
                    }
                    R.id.load_more -> {
                        loadMoreItems()
                    }
                    R.id.load_less -> {
                        loadLessItems()
                        // Load-less cuts the list back to three rows, so load-more is offered
                        // again.
                        binding().loadMore.visibility = View.VISIBLE
                    }
                    DeviceGarageDoorOpenerViewModel.HUMIDIFIER_TROUBLESHOOT -> {
                        // French locales get supportUrlFr, all others supportUrl. Both paths need
                        // mainDevice and its device info to be non-null, or the !! throws.
                        val supportUrl = if (Locale.getDefault().language == "fr") viewModel.deviceInfoRepository.getDeviceInfo(viewModel.mainDevice!!.oemModel)!!.supportUrlFr else viewModel.deviceInfoRepository.getDeviceInfo(viewModel.mainDevice!!.oemModel)!!.supportUrl
                        findNavController().navigateSafe(
                            R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                            UtilMethods.getParingGDOInstructionsSet(
                                requireContext(),
                                supportUrl
                            )
                        )
                    }
                    DeviceGarageDoorOpenerViewModel.REFRESH_HISTORY -> {
                        // First step of the history chain: this observer builds the door entries
                        // and then requests the sensor history.
                        viewModel.getDoorStatusHistory().observe(viewLifecycleOwner, requestMetaDataObserved())
                    }
                    8 -> {
                        requireContext().startSupportCall()
                    }
                }
            }
        }

    /**
     * Rebuilds the list from the first three merged entries, so mixedHistoryList must hold at
     * least three.
     */
    private fun loadLessItems() {
        itemArrayAdapter.removeAllItems()
        displayItemsList.clear()
        for (index in 0..2) {
            displayItemsList.add(mixedHistoryList[index])
        }
        binding().loadLess.visibility = View.GONE
        itemArrayAdapter.addItems(displayItemsList)
        binding().recyclerview.scrollToPosition(displayItemsList.size - 1)
    }

    /**
     * While more than five entries lie beyond those shown, this adds the next five. Otherwise it
     * adds the rest and swaps load-more for load-less. Example: with 12 merged and 3 shown, 12 >
     * 8, so indices 3..7 are added; on the next tap 12 > 13 fails, so 8..11 are added.
     */
    private fun loadMoreItems() {
        val list = ArrayList<GDOItem>()
        if (mixedHistoryList.size > displayItemsList.size + 5) {
            for (index in displayItemsList.size..(displayItemsList.size + 4)) {
                if (displayItemsList.size <= (displayItemsList.size + 4))
                    list.add(mixedHistoryList[index])
            }
            if (displayItemsList.size == mixedHistoryList.size) {
                binding().loadMore.visibility = View.GONE
                binding().loadLess.visibility = View.VISIBLE
            }
        } else {
            for (index in displayItemsList.size..(mixedHistoryList.size - 1)) {
                if (displayItemsList.size <= (mixedHistoryList.size - 1))
                    list.add(mixedHistoryList[index])
            }
            binding().loadMore.visibility = View.GONE
            binding().loadLess.visibility = View.VISIBLE
        }

        // The list and the adapter receive the same new entries, which keeps their positions
        // aligned.
        displayItemsList.addAll(list)
        itemArrayAdapter.addItems(list)
        binding().recyclerview.scrollToPosition(displayItemsList.size - 1)
    }

    /**
     * Rebuilds the merged history from the sensor datapoints plus the door entries that
     * requestMetaDataObserved left in doorHistoryList.
     */
    private fun requestSensorDataObserved(): Observer<ArrayList<AylaDatapoint<Any>>> {
        return Observer {
            sensorHistoryList.clear()
            mixedHistoryList.clear()
            mixedTempHistoryList.clear()
            displayItemsList.clear()
            doorTempHistoryList = doorHistoryList.size
            // Uses the default locale with a 12-hour clock and an am/pm marker, as in the door
            // observer.
            val formatter = SimpleDateFormat("hh:mma")
            val formatterDate = SimpleDateFormat("MMM dd, yyyy")
            if (viewModel.gdoLight.get() != true) {
                if (it.isNotEmpty()) {
                    // Walks from the last element to the first. Each kept entry is labelled from
                    // its own time to the time of the next element in the array, or to its own
                    // time for the last element.
                    for (index in it.size - 1 downTo 0) {
                        if (it[index].value == 3 || it[index].value == 2 || it[index].value == 7) {
                            val time1 = formatter.format(it[index].updatedAt).toString()
                            val time2 = if (index < it.size - 1) {
                                formatter.format(it[index + 1].updatedAt).toString()
                            } else {
                                formatter.format(it[index].updatedAt).toString()
                            }

                            val date = formatterDate.format(it[index].updatedAt).toString()
                            val title =
                                if (it[index].value == 2) {
                                    getString(R.string.gdo_door_blocked)
                                } else {
                                    getString(R.string.gdo_sensor_block)
                                }
                            sensorHistoryList.add(
                                GDOItem(
                                    "$time1 - $time2 | $date",
                                    title,
                                    it[index].updatedAt
                                )
                            )
                            doorTempHistoryList++
                        }
                    }

                    mixedTempHistoryList.addAll(doorHistoryList)
                    // Only sensor entries strictly later than the last door entry are kept.
                    // Example: if that door entry is at 10:00, a sensor entry at 10:05 stays and
                    // one at 09:55 is dropped. With no door entries, the merged list ends up
                    // empty.
                    if (doorHistoryList.size > 0) {
                        val list = sensorHistoryList.filter {
                            it.filterDate.time > doorHistoryList[doorHistoryList.size - 1].filterDate.time
                        }
                        // Convert to ArrayList instead of MutableList
                        sensorHistoryList = ArrayList(list)
                    } else {
                        sensorHistoryList.clear()
                    }

                    mixedTempHistoryList.addAll(sensorHistoryList)
                    // Newest first. The cap below then keeps the 30 newest entries.
                    if (mixedTempHistoryList.size > 1) mixedTempHistoryList.sortWith(compareByDescending { it.filterDate })
                    if (mixedTempHistoryList.size > 30) {
                        mixedTempHistoryList = mixedTempHistoryList.slice(0..29) as ArrayList<GDOItem>
                    }
                    // Every label is rebuilt: each entry runs from its own time to the time of the
                    // newer entry before it, and the newest ends with the current string. Example:
                    // entries at 10:30, 10:05 and 09:40 become "10:30AM - current", "10:05AM -
                    // 10:30AM" and "09:40AM - 10:05AM", each followed by its date.
                    for (i in 0 until mixedTempHistoryList.size) {
                        val time1 = formatter.format(mixedTempHistoryList[i].filterDate).toString()
                        val time2 =
                            if (i != 0) formatter.format(mixedTempHistoryList[i - 1].filterDate).toString() else requireContext().resources.getString(
                                R.string.water_leak_sensor_current
                            )
                        val date =
                            formatterDate.format(mixedTempHistoryList[i].filterDate).toString()
                        mixedHistoryList.add(
                            GDOItem(
                                "$time1 - $time2 | $date",
                                mixedTempHistoryList[i].titleStr,
                                mixedTempHistoryList[i].filterDate
                            )
                        )
                    }
                    // With 3 or fewer entries, displayItemsList becomes a copy of
                    // mixedHistoryList. With more, the first 3 are shown and load-more reveals
                    // the rest.
                    if (mixedHistoryList.size <= 3) {
                        displayItemsList = ArrayList(mixedHistoryList)
                        binding().loadMore.visibility = View.GONE
                    } else {
                        for (index in 0..2) {
                            displayItemsList.add(mixedHistoryList[index])
                        }
                        binding().loadMore.visibility = View.VISIBLE
                    }

                    // The adapter's rows are replaced wholesale with the new first page.
                    itemArrayAdapter.removeAllItems()
                    itemArrayAdapter.addItems(displayItemsList)
                } else {
                    // With no sensor datapoints, the door entries are sorted and paged with their
                    // original labels, without the 30-entry cap or relabelling.
                    if (doorHistoryList.size > 0) {
                        mixedHistoryList.addAll(doorHistoryList)
                        if (mixedHistoryList.size > 1) mixedHistoryList.sortWith(
                            compareByDescending { it.filterDate }
                        )
                        if (mixedHistoryList.size <= 3) {
                            displayItemsList = ArrayList(mixedHistoryList)
                            binding().loadMore.visibility = View.GONE
                        } else {
                            for (index in 0..2) {
                                displayItemsList.add(mixedHistoryList[index])
                            }
                            binding().loadMore.visibility = View.VISIBLE
                        }

                        itemArrayAdapter.removeAllItems()
                        itemArrayAdapter.addItems(displayItemsList)
                    }
                }
            }
            // Sets the availability flag whenever the merge produced entries. It is never reset to
            // false here.
            if (mixedHistoryList.size != 0) viewModel.recentActivitiesAvailable.set(true)
        }
    }

    private fun requestMetaDataObserved(): Observer<Array<AylaDatapoint<Any>>> {
        return Observer {
            doorHistoryList.clear()
            doorTempHistoryList = 0
            val formatter = SimpleDateFormat("hh:mma")
            val formatterDate = SimpleDateFormat("MMM dd, yyyy")
            if (viewModel.gdoLight.get() != true) {
                if (it.isNotEmpty()) {
                    var lastStatus = ""
                    // Consecutive entries with the same status are merged into the latest one
                    for (index in it.size - 1 downTo 0) {
                        // The first element visited ends with the current string. Each later one
                        // ends at the time of the array element after it, which may be a
                        // transitional entry that is skipped below.
                        val time1 = (formatter.format(it[index].updatedAt)).toString()
                        val time2 = if (index < it.size - 1) {
                            formatter.format(it[index + 1].updatedAt).toString()
                        } else {
                            requireContext().resources.getString(R.string.water_leak_sensor_current)
                        }
                        val date = (formatterDate.format(it[index].updatedAt)).toString()
                        // Unknown values map to the closed label, so they are kept and merged like
                        // a closed status.
                        val value = getDisplayString(it[index].value.toString())
                        // OPENING, CLOSING and PAUSE values are skipped and leave lastStatus
                        // unchanged. Entries are added only while the list holds at most 30, so it
                        // never exceeds 31.
                        if (it[index].value != GarageDoorStatus.OPENING.originalValue && it[index].value != GarageDoorStatus.CLOSING.originalValue
                            && it[index].value != GarageDoorStatus.PAUSE.originalValue && doorHistoryList.size <= 30 && value != lastStatus
                        ) {
                            doorHistoryList.add(
                                GDOItem(
                                    "$time1 - $time2 | $date",
                                    value,
                                    it[index].updatedAt
                                )
                            )
                            lastStatus = value
                        } else if (doorHistoryList.size <= 30 && it[index].value != GarageDoorStatus.OPENING.originalValue && it[index].value != GarageDoorStatus.CLOSING.originalValue
                            && it[index].value != GarageDoorStatus.PAUSE.originalValue && value == lastStatus
                        ) {
                            // Example: for [OPEN t0, CLOSE t1, CLOSE t2], the visit order is t2,
                            // t1, t0. t2 adds "CLOSE t2 - current", t1 repeats lastStatus and
                            // replaces that entry with "CLOSE t1 - t2", and t0 adds "OPEN t0 -
                            // t1".
                            doorHistoryList.removeAt(doorHistoryList.size - 1)
                            doorHistoryList.add(
                                GDOItem(
                                    "$time1 - $time2 | $date",
                                    value,
                                    it[index].updatedAt
                                )
                            )
                            lastStatus = value
                        }
                    }
                }
                if (doorHistoryList.size != 0) viewModel.recentActivitiesAvailable.set(true)
                // Sensor history is requested only after the door list is built, so the merge sees
                // this refresh's door entries. It is requested even when there are no door
                // datapoints.
                viewModel.getGarageSensorStatusHistory().observe(
                    viewLifecycleOwner,
                    requestSensorDataObserved()
                )
                if (doorHistoryList.isNotEmpty()) {
                    // The first entry comes from the array's last element. recentHistoryFirstItem
                    // changes only when its label maps back to OPEN or CLOSE.
                    val realString = getRealString(doorHistoryList[0].titleStr)
                    if (realString == GarageDoorStatus.OPEN.originalValue || realString == GarageDoorStatus.CLOSE.originalValue)
                        viewModel.recentHistoryFirstItem.set(realString)

                }
            }
        }
    }

    /**
     * Maps a raw status to its display label. Any value not listed falls back to the closed label.
     */
    private fun getDisplayString(str: String): String {
        return when (str) {
            GarageDoorStatus.OPEN.originalValue -> {
                requireContext().resources.getString(R.string.gdo_opened_recent_history)
            }
            GarageDoorStatus.CLOSE.originalValue -> {
                requireContext().resources.getString(R.string.gdo_closed_recent_history)
            }
            GarageDoorStatus.OPENING.originalValue -> {
                requireContext().resources.getString(R.string.gdo_opening)
            }
            GarageDoorStatus.CLOSING.originalValue -> {
                requireContext().resources.getString(R.string.gdo_closing)
            }
            GarageDoorStatus.PAUSE.originalValue -> {
                requireContext().resources.getString(R.string.gdo_paused)
            }
            else -> {
                requireContext().resources.getString(R.string.gdo_closed_recent_history)
            }
        }
    }

    /**
     * Reverses getDisplayString for the open and closed labels only. Any other label returns the
     * closed label string itself, not a raw status value.
     */
    private fun getRealString(str: String): String {
        return if (str == requireContext().resources.getString(R.string.gdo_opened_recent_history)) {
            GarageDoorStatus.OPEN.originalValue
        } else if (str == requireContext().resources.getString(R.string.gdo_closed_recent_history)) {
            GarageDoorStatus.CLOSE.originalValue
        } else {
            requireContext().resources.getString(R.string.gdo_closed_recent_history)
        }
    }

    /**
     * Only the listed property names are passed to changeProperty. Any other name is logged and
     * dropped.
     */
    private fun requestChangePropertyObserved(): Observer<Event<PropertyChangeACHisense>> {
        return Observer {
            it.contentIfNotHandled?.let { change ->

                when (change.property) {
                    "power", "swing", "light_control", "color_temp", "target_temp", "energy_save", "mode", "smart", "vapour_setting", "mist_setting", "fan_speed" -> viewModel.changeProperty(change.device, change.newValue, change.property).observe(
                        viewLifecycleOwner,
                        onPropertyChangeObserved()
                    )

                    else -> Log.d(TAG, "unrecognizable property name")
                }
            }
        }
    }

    /**
     * Success schedules the rating prompt. Error shows the message, or general_error when it is
     * null, reports it and calls viewModel.onError. Loading only logs.
     */
    private fun onPropertyChangeObserved(): Observer<Event<Resource<AylaDatapoint<Any>>>> {
        return Observer {
            it.contentIfNotHandled?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        showRateAppPopUp()
                    }
                    Status.ERROR -> {
                        showSnackBar(it.message ?: getString(R.string.general_error))
                        trackForErrorMsg(it.message.toString())
                        viewModel.onError()
                    }
                    Status.LOADING -> {
                        Log.d(TAG, "loading...")
                    }
                }
            }
        }
    }

    /**
     * Reports only when the helper extracts a message from the response. The screen name and
     * device type sent follow gdoLight.
     */
    private fun trackForErrorMsg(message: String) {
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)?.let { errorMessage ->
            if (viewModel.gdoLight.get() == true) {
                viewModel.firebaseAnalyticEvents.trackErrorEvent(
                    null,
                    errorMessage,
                    DeviceGarageDoorOpenerViewModel.GARAGE_DOOR_OPENER_LIGHT_DEVICE_SCREEN_NAME,
                    DeviceGarageDoorOpenerViewModel.GARAGE_DOOR_LIGHT_DEVICE_TYPE
                )
            } else {
                viewModel.firebaseAnalyticEvents.trackErrorEvent(
                    null,
                    errorMessage,
                    DeviceGarageDoorOpenerViewModel.GARAGE_DOOR_DEVICE_SCREEN_NAME,
                    DeviceGarageDoorOpenerViewModel.GARAGE_DOOR_DEVICE_TYPE
                )
            }
        }
    }

    private fun showRateAppPopUp() {
        // Creates the Handler on first use, bound to the current thread's looper, and reuses it
        // afterwards so onPause works on the same handler.
        handler = handler ?: Handler()
        handler?.postDelayed({
            // Runs after UtilMethods.DELAY_SHOWING_RATING_POP_UP milliseconds; the helper decides
            // whether the dialog appears.
            requireContext().checkingCriteriaForRatingDialog(prefUtils)
        }, UtilMethods.DELAY_SHOWING_RATING_POP_UP)
    }

    override fun onResume() {
        super.onResume()
        // Records a session event on every resume, with the screen name chosen by gdoLight.
        if (viewModel.gdoLight.get() == true) {
            viewModel.firebaseAnalyticEvents.trackUserSessionEvent(DeviceGarageDoorOpenerViewModel.GARAGE_DOOR_OPENER_LIGHT_DEVICE_SCREEN_NAME)
        } else {
            viewModel.firebaseAnalyticEvents.trackUserSessionEvent(DeviceGarageDoorOpenerViewModel.GARAGE_DOOR_DEVICE_SCREEN_NAME)
        }
    }

    /**
     * Presses are ignored while the device is offline or malfunctioning. Otherwise the
     * experience's trigger type decides how ExperienceItemPressAction uses the row binding, play
     * value and pressed flag.
     */
    private fun onExperienceItemPress() =
        OnExperienceItemPressListener { experience: Any, pressed: Boolean, binding: Any, playValue: Int ->
            if (!viewModel.offline.get() && !viewModel.malFunctionDevice.get()) {
                ((experience as Experience).aylaCollection).metadataTriggerType(ExperienceItemPressAction((binding as ItemExperiencesBinding), playValue, this, experience, pressed))
            }
        }

    /**
     * Window coordinates of the experience list's top-left corner, refreshed on every long press
     * before being copied to the dialog view model.
     */
    private var xChord = 0
    private var yChord = 0
    /**
     * The dialog view model is filled with the experience, coordinates and tooltip view before the
     * dialog is shown in childFragmentManager, so the dialog can read them when it opens.
     */
    private fun onExperienceLongPress() =
        OnItemLongPressListener { experience: Any, position: Int, tooltipView: View ->
            getFirstLocationOfExperienceList()
            sharedViewModelExp.position = position
            binding().rvExperiences.smoothScrollToPosition(position)
            experienceEnhanceDialogViewModel.selectedExperience = experience as Experience
            experienceEnhanceDialogViewModel.xChord = xChord
            experienceEnhanceDialogViewModel.yChord = yChord
            experienceEnhanceDialogViewModel.toolTipView = tooltipView
            ExperienceEnhanceDetailDialogFragment().show(this.childFragmentManager, "")
        }

    private fun getFirstLocationOfExperienceList() {
        val coordinates = IntArray(2)
        binding().rvExperiences.getLocationInWindow(coordinates)
        xChord = coordinates[0]
        yChord = coordinates[1]
    }

    /**
     * Finds experiences whose startExperienceID attribute equals collectionUuid, case-sensitively,
     * and uses only the first one. Its end time is now plus (schedule duration + startDuration)
     * seconds. Example: a duration of 60 and startDuration of 30 give now + 90000 ms.
     */
    fun triggerCountdownForEndExperience(experiences: List<Experience>, trigger: CountDown, startDuration: Int, collectionUuid: String) {
        val listEndExperience = experiences.filter {
            collectionUuid.equals(it.aylaCollection.custom_attributes["startExperienceID"], false)
        }
        if (listEndExperience.isNotEmpty()) {
            val currentTimeMillis = System.currentTimeMillis()
            val endTimeMills = currentTimeMillis + ((listEndExperience.first().aylaCollection.schedule.duration + startDuration) * 1000)
            // The countdown update runs after the end-time attribute write answers, and again on
            // each later emission of that LiveData.
            homeDevicesViewModel.updateCustomAttribute(listEndExperience.first(), endTimeMills.toString()).observe(viewLifecycleOwner) {
                homeDevicesViewModel.updateCountDownForEndExperience(
                    listEndExperience.first(),
                    trigger,
                    startDuration
                )
            }
        }
    }
}
