/*
 * Confirms and carries out deletion of the device chosen in the activity-scoped
 * DeviceDetailSharedViewModel, then removes the experiences and notification rules tied to it and
 * returns to the home screen. On view creation the fragment reads the device's DSN and subscribes
 * to two experience streams, which fill the fragment's lists of experiences that reference that
 * DSN. A confirm click then branches on the device kind. A water-controller sub-device only has
 * its status updated before navigating home. Every other kind goes through deleteDevice and also
 * fetches the device's rules. Cleanup runs only on the deletion's SUCCESS, so the lists and
 * deviceRules must already be filled by then; anything arriving later is stored but not deleted by
 * this screen.
 */
package com.dratabex.noma.ui.device.deletedevice

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaRule
import com.mitenia.aylasdk.AylaSchedule
import com.dratabex.core.model.group.Experience
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.Status.ERROR
import com.dratabex.core.util.Status.LOADING
import com.dratabex.core.util.Status.SUCCESS
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentDeleteDeviceBinding
import com.dratabex.noma.ui.base.BaseDataBindingFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.ui.device.notification.NotificationSharedViewModel
import com.dratabex.noma.ui.experiences.create.CreateExperienceViewModel
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class DeleteDeviceFragment : Hilt_DeleteDeviceFragment<FragmentDeleteDeviceBinding>(
    R.layout.fragment_delete_device, BR.viewModel
) {

    override val viewModel: DeleteDeviceViewModel by viewModels()

    /**
     * Both this and sharedViewModel use activityViewModels with the same class, so they resolve to
     * one instance and read the same selectedDevice.
     */
    private val deviceDetailSharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    /**
     * Scoped to this fragment and used here only to delete experiences after a successful device
     * deletion.
     */
    val viewModelExp: CreateExperienceViewModel by viewModels()

    /**
     * Stays empty until onViewCreated copies the selected device's DSN. Every experience and rule
     * lookup below compares against this value.
     */
    private var selectedDeviceDSN = ""


    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    val notifSharedViewModel: NotificationSharedViewModel by activityViewModels()
    /**
     * Displayable experiences whose device list includes the selected DSN. An experience is
     * appended once for each matching device entry, and the list is never cleared, so each SUCCESS
     * emission appends again.
     */
    val experienceList = mutableListOf<Experience>();
    /**
     * UUIDs of the same experiences as experienceList, added in step with it, and passed in one
     * batch to deleteExperiences on success.
     */
    val experienceListDel = mutableListOf<String>();
    /**
     * Displayable experiences whose device_trigger attribute names the selected DSN as its last
     * comma-separated element.
     */
    val experienceDeviceTriggerList = mutableListOf<Experience>();
    /**
     * Filled from the unfiltered experience stream with experiences that contain the selected
     * device as a window/door sensor. Each one is removed through deleteDnDExperience rather than
     * by UUID.
     */
    var experienceDeviceDndList:List<Experience> = mutableListOf<Experience>();
    /** The device's notification rules, fetched on confirm and deleted once the device is. */
    private var deviceRules: Array<AylaRule>? = null


    /**
     * The selected device and its oemModel must be non-null here, since the `!!` calls throw
     * otherwise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // If no device is selected, selectedDeviceDSN stays empty and the experience filters
        // compare against that.
        sharedViewModel.selectedDevice?.let {
            selectedDeviceDSN = it.dsn
        }

        viewModel.device = sharedViewModel.selectedDevice
        // The subtitle is shown for a garage door opener or a ceiling fan. For a water controller
        // it is shown only when no sub-device id is set, that is, when the whole controller is
        // being deleted. Otherwise the layout's own visibility is kept.
        if (UtilMethods.isGarageDoorOpener(sharedViewModel.selectedDevice?.oemModel!!)) {
            binding().tvDeleteDeviceSubTitle.visibility = View.VISIBLE
            binding().tvDeleteDeviceSubTitle.text =
                getString(R.string.delete_gdo_device_confirmation_delete)
        }
        else if(UtilMethods.isCeilingFan(sharedViewModel.selectedDevice?.oemModel!!)){
            binding().tvDeleteDeviceSubTitle.visibility = View.VISIBLE
            binding().tvDeleteDeviceSubTitle.text =
                getString(R.string.delete_gdo_device_confirmation_delete)
        }else if(UtilMethods.isWaterController(sharedViewModel.selectedDevice?.oemModel!!)){
            if(sharedViewModel.subDeviceId.isEmpty()){
                binding().tvDeleteDeviceSubTitle.visibility = View.VISIBLE
                binding().tvDeleteDeviceSubTitle.text =
                    getString(R.string.delete_gdo_device_confirmation_delete)
            }
        }
        // Both experience observers are tied to viewLifecycleOwner, so the lists fill
        // asynchronously after the view exists and before the user confirms.
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())

        viewModel.getExperiences().observe(viewLifecycleOwner, onExperiencesObserved())
        viewModel.getUnfilteredExperiences().observe(viewLifecycleOwner, onUnfilteredExperiencesObserved())

    }

    /**
     * Only SUCCESS fills the lists. On LOADING or ERROR they stay as they are, and the later
     * cleanup then has nothing from this stream to delete.
     */
    private fun onExperiencesObserved(): Observer<Resource<List<Experience>>> =
        Observer {
            when (it.status) {
                Status.SUCCESS -> setExperiences(it.data)
                Status.LOADING -> { }
                Status.ERROR -> { }
            }
        }

    private fun onUnfilteredExperiencesObserved(): Observer<Resource<List<Experience>>> =
        Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    setUnfilteredExperiences(it.data)
                }
                Status.LOADING -> { }
                Status.ERROR -> { }
            }
        }

    /**
     * A null data list yields an empty DnD list. An experience with a null collection or null
     * device list is dropped, because the `== true` comparison treats the null result as false.
     */
    private fun setUnfilteredExperiences(data: List<Experience>?) {
        // Example: an experience whose devices are [A (window sensor, selected DSN), B] is kept;
        // one containing the selected DSN with a different model is not.
        experienceDeviceDndList = (data?.filter { experience ->
            experience.aylaCollection?.devices?.any { device ->
                device.dsn == selectedDeviceDSN && UtilMethods.isWindowDoorSensor(device.oemModel)
            } == true
        } ?: emptyList()).toMutableList()
    }

    private fun setExperiences(data: List<Experience>?) {
        // A null or empty list skips both filters and leaves every list unchanged.
        if (data?.isNotEmpty()  == true) {
            // Only an attribute value exactly equal to the string "true" counts as displayable; a
            // missing key gives null and excludes the experience.
            val displayableExperiences = data.filter{
                val customAttributesMap = it.aylaCollection.custom_attributes
                (customAttributesMap["displayable_experience"] == "true")
            }
            displayableExperiences.forEach { experience ->
                val devices = experience.aylaCollection.devices

                devices.forEach { device ->
                    if (device.dsn == selectedDeviceDSN) {
                        experienceList.add(experience)
                        experienceListDel.add(experience.uuid)
                    }
                }
            }

            // This second pass narrows the displayable experiences to those with a non-empty
            // device_trigger attribute. The same experience can therefore land in both
            // experienceList and experienceDeviceTriggerList.
            val displayableDeviceExperiences = data.filter {
                val customAttributesMap:MutableMap<String, String> = it.aylaCollection.custom_attributes
                (customAttributesMap["displayable_experience"] == "true" &&
                        customAttributesMap["device_trigger"].isNullOrEmpty()==false)
            }

            displayableDeviceExperiences.forEach { experience ->

                Log.d(TAG, "Exp: name  "+experience.name)

                val customAttributesMap:MutableMap<String, String> = experience.aylaCollection.custom_attributes
                // Example: a device_trigger of "p,q,DSN1" splits into three parts, and "DSN1" is
                // compared against selectedDeviceDSN. A value without commas is compared whole.
                val deviceTriggerDeviceDsn= customAttributesMap["device_trigger"]?.split(",")?.last()
                Log.d(TAG, "deviceTriggerDeviceDsn: name  "+deviceTriggerDeviceDsn)

                if(selectedDeviceDSN == deviceTriggerDeviceDsn){
                    experienceDeviceTriggerList.add(experience)
                }
                Log.d(TAG, "experienceDeviceTriggerList ${experienceDeviceTriggerList.size}")

            }
        }
    }

    /**
     * The handler runs only when contentIfNotHandled yields a value; only CONFIRM_DELETE_EVENT is
     * acted on.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> =
        Observer {
            it.contentIfNotHandled?.let {
                when (it) {
                    DeleteDeviceViewModel.CONFIRM_DELETE_EVENT -> {
                        // With no selected device in the shared view model, the confirm click does
                        // nothing.
                        deviceDetailSharedViewModel.selectedDevice?.let { device ->

                            val isWindowSensor = sharedViewModel.selectedDevice?.oemModel?.let {
                                UtilMethods.isWindowDoorSensor(it)
                            } ?: false

                            // For a window/door sensor, the app_options property is first set to
                            // an empty string on the device before the deletion branch runs.
                            if (isWindowSensor){
                                sharedViewModel.selectedDevice?.let { device -> sharedViewModel.changeProperty(device,"","app_options") }
                            }
                            // Experiences that contain this device, or use it as a trigger, are
                            // deleted only after the device deletion's SUCCESS.
                            val isSubDeviceDelete = UtilMethods.isWaterController(sharedViewModel.selectedDevice?.oemModel!!) &&
                                    sharedViewModel.subDeviceId.isNotEmpty()

                            // A water controller with a sub-device id removes only that
                            // sub-device. Its status is updated and navigation goes home at once,
                            // with no deleteDevice call, no rule fetch and no experience cleanup.
                            if (UtilMethods.isWaterController(sharedViewModel.selectedDevice?.oemModel!!)){
                                if(sharedViewModel.subDeviceId.isNotEmpty()){
                                    viewModel.updateWaterControllerDeleteDeviceStatus(sharedViewModel.subDeviceId)
                                    val bundle = Bundle()

                                    // The itemId extra is added only when the screen to return to
                                    // is mainViewPagerFragment; otherwise the bundle goes out
                                    // empty.
                                    if (deviceDetailSharedViewModel.destinationAfterDeleteDevice ==
                                        R.id.mainViewPagerFragment) {

                                        bundle.putInt("itemId", R.id.menu_device_item)
                                    }
                                    // Popping up to root_nav_graph inclusively clears the back
                                    // stack, so Back from home cannot return to this deletion
                                    // screen.
                                    val options: NavOptions =
                                        NavOptions.Builder()
                                            .setPopUpTo(R.id.root_nav_graph, true)
                                            .build()

                                    findNavController().navigateSafe(
                                        R.id.homeFragment, bundle, options)
                                }else{
                                    // Deleting the whole water controller updates the status of
                                    // sub-devices "1" through "4" in that order, then deletes the
                                    // device itself.
                                    viewModel.updateWaterControllerDeleteDeviceStatus("1")
                                    viewModel.updateWaterControllerDeleteDeviceStatus("2")
                                    viewModel.updateWaterControllerDeleteDeviceStatus("3")
                                    viewModel.updateWaterControllerDeleteDeviceStatus("4")
                                    viewModel.deleteDevice(device)
                                        .observe(viewLifecycleOwner, onDeleteDeviceObserved())
                                }
                            }else if (UtilMethods.isGarageDoorOpener(sharedViewModel.selectedDevice?.oemModel!!)){
                                // For a garage door opener, the voice PIN reset is requested
                                // before the deletion call is made.
                                viewModel.resetGDOVoicePIN()

                                viewModel.deleteDevice(device)
                                    .observe(viewLifecycleOwner, onDeleteDeviceObserved())
                            }else{
                                viewModel.deleteDevice(device)
                                    .observe(viewLifecycleOwner, onDeleteDeviceObserved())
                            }
                            //Delete RBN
                            if (!isSubDeviceDelete) notifSharedViewModel.getAllRules(selectedDeviceDSN).observe(viewLifecycleOwner){rules ->
                                rules.contentIfNotHandled?.let {
                                    // This runs on every branch except a single sub-device deletion.
                                    // The rules are only kept here; onDeleteDeviceObserved deletes
                                    // them when the device deletion succeeds.
                                    when (it.status) {
                                        // Only stores the rules. If the device deletion succeeds
                                        // before this arrives, onDeleteDeviceObserved finds
                                        // deviceRules still null and deletes no rules.
                                        SUCCESS -> {
                                            Log.i("TAG", "createRBNNotifications:SUCCESS ")
                                            deviceRules = it.data
                                        }
                                        Status.ERROR -> {
                                            Log.i("TAG", "getAllRules: ${it.message}")
                                        }
                                        Status.LOADING -> {
                                            Log.i("TAG", "getAllRules: ")

                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }

    /**
     * Handles each delete-device result once. LOADING shows the progress bar; ERROR and SUCCESS
     * hide it, and SUCCESS also runs the cleanup and navigation.
     */
    private fun onDeleteDeviceObserved(): Observer<Event<Resource<Any>>> =
        Observer {
            it.contentIfNotHandled?.let {
                when (it.status) {
                    SUCCESS -> {
                        viewModel.analyticEvents.trackDeletionEvent(true)
                        // These run only when the device deletion succeeds, so a failed deletion
                        // leaves the experiences and notification rules in place.
                        for( experience in experienceList){
                            // Each experience containing the device is deleted individually by
                            // UUID; the same UUIDs are sent again as a batch below.
                            viewModelExp.deleteExperience(experience.uuid)
                        }
                        // DnD experiences are passed whole rather than by UUID.
                        for( experience in experienceDeviceDndList){
                            viewModelExp.deleteDnDExperience(experience)
                        }
                        // Trigger experiences are deleted by UUID, even if they were already
                        // covered by experienceList.
                        for( experience in experienceDeviceTriggerList){
                            viewModelExp.deleteExperience(experience.uuid)
                        }
                        // A rule that fails to delete is only logged.
                        deviceRules?.forEach { rule ->
                            notifSharedViewModel.deleteRuleForcibly(rule).observe(viewLifecycleOwner){ response ->
                                response.contentIfNotHandled?.let {
                                    when (it.status) {
                                        SUCCESS -> {
                                            Log.i("TAG", "Rule deleted: ${it.message}")
                                        }
                                        Status.ERROR -> {
                                            Log.i("TAG", "Error in Rule deletion: ${it.message}")
                                        }
                                        Status.LOADING -> {

                                        }

                                    }
                                }
                            }
                        }
                        // Uses the UUID list built in setExperiences, so it holds one entry per
                        // matching device entry.
                        viewModelExp.deleteExperiences(experienceListDel)
                        // The progress bar is hidden before navigating away.
                        viewModel.progressBarVisibility.set(false)

                        val bundle = Bundle()

                        if (deviceDetailSharedViewModel.destinationAfterDeleteDevice ==
                            R.id.mainViewPagerFragment) {
                            bundle.putInt("itemId", R.id.menu_device_item)
                        }

                        val options: NavOptions =
                            NavOptions.Builder()
                                .setPopUpTo(R.id.root_nav_graph, true)
                                .build()

                        // Same home navigation as the water-controller sub-device branch, with the
                        // back stack cleared.
                        findNavController().navigateSafe(
                            R.id.homeFragment, bundle, options)

                    }
                    // Falls back to the general error string when the result has no message. The
                    // analytics path receives the message text, or "null" if it is absent.
                    ERROR -> {
                        viewModel.progressBarVisibility.set(false)
                        showSnackBar(it.message?:getString(R.string.general_error))
                        trackForErrorMsg(it.message.toString())
                    }
                    // LOADING turns the progress bar on; SUCCESS or ERROR turns it off again.
                    LOADING -> viewModel.progressBarVisibility.set(true)
                    else -> { }
                }
            }
        }



    /**
     * The raw message goes through AylaErrorUtil; when no error message can be extracted, no
     * analytics event is sent.
     */
    private fun trackForErrorMsg(msg: String){
        val error = AylaErrorUtil.gettingErrorMessageFromErrorResponse(msg)
        error?.let { msgError->
            viewModel.analyticEvents.trackErrorEvent(
                null,
                msgError,
                DeleteDeviceViewModel.DELETE_DEVICE_SCREEN_NAME,
                "Generic"
            )
        }
    }

    /**
     * A session event for the delete screen is recorded on every resume, not only the first
     * display.
     */
    override fun onResume() {
        super.onResume()
        viewModel.analyticEvents.trackUserSessionEvent(DeleteDeviceViewModel.DELETE_DEVICE_SCREEN_NAME)
    }

    private fun onGetScheduleObserved(): Observer<Event<Resource<Array<AylaSchedule>>>> =
        Observer {
            it.contentIfNotHandled?.let {
                when (it.status) {
                    SUCCESS -> {

                    }
                    ERROR -> {

                    }
                    LOADING -> {
                    }
                    else -> { }
                }
            }
        }
}
