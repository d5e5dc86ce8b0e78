/*
 * Shows the detail screen for a device group. It observes the current group from an
 * activity-scoped view model, copies the group's devices into that view model, derives a group
 * type from the first device's model and embeds the matching per-type fragment as a child. The
 * chosen type is kept in the companion field groupTypeIs. The voice-education flag and the
 * voice-command dialog both read that field later, so routing must run before either of them.
 * Loading and error results toggle the progress flag, and errors are shown as a snackbar.
 */
package com.dratabex.noma.ui.device.base

import android.util.Log
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentBaseGroupDetailBinding
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.acgroup.ACGroupFragment
import com.dratabex.noma.ui.device.airpurifiergroup.AirPurifierGroupFragment
import com.dratabex.noma.ui.device.ceilingfangroup.CeilingFanMainGroupFragment
import com.dratabex.noma.ui.device.ceilingfanlightgroup.CeilingFanLightGroupFragment
import com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupFragment
import com.dratabex.noma.ui.device.dimmergroup.DimmerGroupFragment
import com.dratabex.noma.ui.device.gdogroup.GarageDoorOpenerGroupFragment
import com.dratabex.noma.ui.device.gdolightgroup.GarageDoorOpenerLightGroupFragment
import com.dratabex.noma.ui.device.growlightgroup.GrowLightGroupFragment
import com.dratabex.noma.ui.device.humidifiergroup.HumidifierGroupFragment
import com.dratabex.noma.ui.device.lightsgroup.LightsGroupFragment
import com.dratabex.noma.ui.device.powergroup.PowerGroupFragment
import com.dratabex.noma.ui.device.util.VoiceEducationTitleWithDesc
import com.dratabex.noma.ui.device.watercontrollergroup.WCGroupFragment
import com.dratabex.noma.ui.device.waterleaksensorgroup.WaterLeakSensorGroupFragment
import com.dratabex.noma.ui.device.windowdoorgroup.WindowDoorSensorGroupFragment
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.showVoiceEducationDialog

class BaseGroupDetailFragment :
    SuperBaseFragment<FragmentBaseGroupDetailBinding>(
        R.layout.fragment_base_group_detail,
        BR.viewModel
    ) {
    /**
     * Scoped to the activity, so its lists and flags are shared with other fragments in the same
     * activity and outlive this fragment's view. That is why checkSubDevice resets subDeviceExist
     * before testing the arguments.
     */
    override val viewModel: GroupDetailSharedViewModel by activityViewModels()

    companion object {
        // Lives in the companion object, so one value is shared by every instance for the life of
        // the process. It is assigned only when the first device's model info yields a group type.
        // Otherwise it keeps whatever an earlier group set.
        var groupTypeIs: String = ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If getCurrentGroup returns null, nothing is observed and no child fragment is ever
        // created. The observer is bound to the view lifecycle, so it stops when the view is
        // destroyed and is registered again for each new view.
        viewModel.getCurrentGroup()?.observe(viewLifecycleOwner, onCurrentGroupObserved())
        checkSubDevice()
    }

    private fun checkSubDevice() {
        // Reset first because the activity-scoped view model may still hold true from an earlier
        // screen. It becomes true only when the arguments carry the SubDeviceId key, whatever its
        // value.
        viewModel.subDeviceExist = false
        // The null check keeps requireArguments from throwing when the fragment was opened without
        // arguments.
        if (arguments != null && requireArguments().containsKey("SubDeviceId")) {
            viewModel.subDeviceExist = true
        }
    }

    private fun onCurrentGroupObserved() = Observer<Resource<List<GroupDevice>>> {
        when (it.status) {
            Status.SUCCESS -> {
                viewModel.initialize()
                // Entries whose device is null are left out of devices but still go into
                // grpDevices, so the two lists can differ in length. For example, three entries
                // with one null device give two devices and three grpDevices.
                it.data?.let { groupDevice ->
                    groupDevice.map { groupDevice ->
                        groupDevice.device?.let { device ->
                            viewModel.devices.add(
                                device
                            )
                        }
                    }
                }
                it.data?.map { groupDevice -> viewModel.grpDevices.add(groupDevice) }
                // Must run after devices is filled, because it reads the first device. It must
                // also run before checkForShowingVoiceEducationPopUp, which reads the groupTypeIs
                // this sets.
                setDeviceContentFragmentByGroupType()
                // Listeners are set again on every success, and each call replaces the previous
                // one. The group id passed under the group_settings_args key is null when no group
                // is selected.
                binding().ivSettingsDevice.setOnClickListener {
                    findNavController().navigateSafe(
                        R.id.action_baseGroupDetailFragment_to_groupSettingsFragment,
                        bundleOf(getString(R.string.group_settings_args) to viewModel.selectedGroup?.id)
                    )
                }
                // The dialog content depends on groupTypeIs at click time, not on its value when
                // the listener was set.
                binding().ivVoiceEducation.setOnClickListener {
                    setDataOfVoiceEducationForRespectiveGroup()
                }
                checkForShowingVoiceEducationPopUp()
                viewModel.progressBarVisibility.set(false)
            }
            Status.LOADING -> viewModel.progressBarVisibility.set(true)
            Status.ERROR -> {
                viewModel.progressBarVisibility.set(false)
                showSnackBar(it.message.toString())
            }
        }
    }

    private fun setDataOfVoiceEducationForRespectiveGroup() {
        // Each branch builds a command list for its type and shows it only while the fragment has
        // a context. 'dimmer' and any unlisted type match no branch, so the click does nothing.
        // Every list except the window/door sensor one is built with the group name.
        when (groupTypeIs) {
            "ac_hisense" -> {
                context?.let {
                    setDataForVoiceEducationDialog(
                        UtilMethods.getVoiceCommandsForAc(
                            it,
                            viewModel.groupName.get()
                        )
                    )
                }
            }
            DeHumidifierGroupFragment.DEHUMIDIFIER_GROUP_TYPE -> {
                context?.let {
                    setDataForVoiceEducationDialog(
                        UtilMethods.getVoiceCommandsForDehumidifier(
                            it,
                            viewModel.groupName.get()
                        )
                    )
                }
            }
            "air_purifier" -> {
                context?.let {
                    setDataForVoiceEducationDialog(
                        UtilMethods.getVoiceCommandsForAirPurifier(
                            it,
                            viewModel.groupName.get()
                        )
                    )
                }
            }
            "growlight" -> {
                context?.let {
                    setDataForVoiceEducationDialog(
                        UtilMethods.getVoiceCommandsForGrowLight(
                            it,
                            viewModel.groupName.get()
                        )
                    )
                }
            }
            "power" -> {
                context?.let {
                    setDataForVoiceEducationDialog(
                        UtilMethods.getVoiceCommandsForSingleOutLet(
                            it,
                            viewModel.groupName.get()
                        )
                    )
                }
            }
            "light" -> {
                context?.let {
                    setDataForVoiceEducationDialog(
                        UtilMethods.getVoiceCommandsForColouredBulbs(
                            it,
                            viewModel.groupName.get()
                        )
                    )
                }
            }
            HumidifierGroupFragment.HUMIDIFIER_GROUP_TYPE -> {
                context?.let {
                    setDataForVoiceEducationDialog(
                        UtilMethods.getVoiceCommandsForHumidifier(it, viewModel.groupName.get())
                    )
                }
            }
            WindowDoorSensorGroupFragment.WINDOW_DOOR_GROUP_TYPE -> {
                context?.let {
                    setDataForVoiceEducationDialog(UtilMethods.getVoiceCommandsForWindowDoorSensor(it))
                }
            }
            WaterLeakSensorGroupFragment.WATERLEAK_GROUP_TYPE -> {
                context?.let {
                    setDataForVoiceEducationDialog(
                        UtilMethods.getVoiceCommandsForWaterLeakSensor(
                            it,
                            viewModel.groupName.get()
                        )
                    )
                }
            }
            WCGroupFragment.WC_GROUP_TYPE -> {
                context?.let {
                    setDataForVoiceEducationDialog(
                        UtilMethods.getVoiceCommandsForWaterController(
                            it,
                            viewModel.groupName.get()
                        )
                    )
                }
            }
            GarageDoorOpenerGroupFragment.GARAGE_DOOR_GROUP_TYPE -> {
                // As in the content routing, the light-group key picks the variant. A null group,
                // collection or attribute map picks the plain variant.
                if (viewModel.selectedGroup?.collection?.custom_attributes?.containsKey("is_gdo_light_group") == true) {
                    context?.let {
                        setDataForVoiceEducationDialog(
                            UtilMethods.getVoiceCommandsForSingleOutLet(
                                it,
                                viewModel.groupName.get()
                            )
                        )
                    }
                } else {
                    // Unlike every other branch, this calls showVoiceEducationDialog directly with
                    // a null list, the group name and a true flag. It passes the same
                    // voice-assistant navigation that setDataForVoiceEducationDialog uses.
                    context?.let {
                        it.showVoiceEducationDialog(
                            null,
                            viewModel.groupName.get(), true
                        ) {
                            findNavController().navigateSafe(
                                R.id.voice_assistant_nav_graph,
                                null,
                                simpleNavOption()
                            )
                        }
                    }
                }
            }
            CeilingFanMainGroupFragment.CEILING_FAN_GROUP_TYPE -> {
                // Same key test as the content routing. When is_ceiling_fan_light_group is present
                // the group gets the white-bulb command list, otherwise the ceiling-fan list.
                if (viewModel.selectedGroup?.collection?.custom_attributes?.containsKey("is_ceiling_fan_light_group") == true) {
                    context?.let {
                        setDataForVoiceEducationDialog(
                            UtilMethods.getVoiceCommandsForWhiteBulbs(
                                it,
                                viewModel.groupName.get()
                            )
                        )
                    }
                } else {
                    context?.let {
                        setDataForVoiceEducationDialog(
                            UtilMethods.getVoiceCommandsForCeilingFan(
                                it,
                                viewModel.groupName.get()
                            )
                        )
                    }
                }
            }
        }
    }

    private fun setDataForVoiceEducationDialog(voiceCommandList: List<VoiceEducationTitleWithDesc>) {
        // Its callback navigates to the voice-assistant graph. requireContext throws when the
        // fragment is detached, which is why every caller wraps the call in context?.let.
        requireContext().showVoiceEducationDialog(
            voiceCommandList
        ) {
            findNavController().navigateSafe(
                R.id.voice_assistant_nav_graph,
                null,
                simpleNavOption()
            )
        }
    }

    private fun checkForShowingVoiceEducationPopUp() {
        // These twelve types are exactly the ones setDataOfVoiceEducationForRespectiveGroup
        // handles. 'dimmer', which still gets a content fragment, and any unknown type set the
        // flag false.
        if (groupTypeIs == "light" ||
            groupTypeIs == "power" ||
            groupTypeIs == "air_purifier" ||
            groupTypeIs == "growlight" ||
            groupTypeIs == "ac_hisense" ||
            groupTypeIs == HumidifierGroupFragment.HUMIDIFIER_GROUP_TYPE ||
            groupTypeIs == WaterLeakSensorGroupFragment.WATERLEAK_GROUP_TYPE ||
            groupTypeIs == CeilingFanMainGroupFragment.CEILING_FAN_GROUP_TYPE ||
            groupTypeIs == WindowDoorSensorGroupFragment.WINDOW_DOOR_GROUP_TYPE ||
            groupTypeIs == GarageDoorOpenerGroupFragment.GARAGE_DOOR_GROUP_TYPE ||
            groupTypeIs == WCGroupFragment.WC_GROUP_TYPE ||
            groupTypeIs == DeHumidifierGroupFragment.DEHUMIDIFIER_GROUP_TYPE
        ) {
            viewModel.isVoiceEducationPopUpShowing.set(true)
        } else {
            viewModel.isVoiceEducationPopUpShowing.set(false)
        }
    }

    private fun setDeviceContentFragmentByGroupType() {
        // Only the first device's model decides the base type. If the list is empty, the model is
        // null, or the repository returns no info or no group type, nothing is assigned and no
        // child is embedded.
        val device = viewModel.devices.firstOrNull()
        device?.oemModel?.let { deviceModel ->
            viewModel.deviceInfoRepository.getDeviceInfo(
                deviceModel
            )?.let {
                it.groupType?.let { groupType ->
                    try {
                        groupTypeIs = groupType
                        // a group containing any ceiling fan is shown as a ceiling fan group
                        if (groupType == "light") {
                            viewModel.devices.map { device ->
                                if (UtilMethods.isCeilingFan(device.oemModel)) {
                                    groupTypeIs =
                                        CeilingFanMainGroupFragment.CEILING_FAN_GROUP_TYPE
                                }
                            }
                        }

                        // Unlike the check above, this pass runs for every group type. For
                        // example, a power group whose second device is a ceiling fan is routed as
                        // a ceiling fan group, and the is_ceiling_fan_light_group key then picks
                        // between the two ceiling-fan fragments.
                        viewModel.devices.map { device ->
                            if (UtilMethods.isCeilingFan(device.oemModel)) {
                                groupTypeIs =
                                    CeilingFanMainGroupFragment.CEILING_FAN_GROUP_TYPE
                            }
                        }
                        // Maps the final type to a fully qualified class name, which
                        // createDetailFragment loads by reflection. The type strings in the
                        // voice-education methods have to match these keys for a routed type to
                        // get its dialog.
                        val detailFragmentPath = when (groupTypeIs) {
                            "dimmer" -> DimmerGroupFragment::class.qualifiedName
                            "light" -> LightsGroupFragment::class.qualifiedName
                            "power" -> PowerGroupFragment::class.qualifiedName
                            "air_purifier" -> AirPurifierGroupFragment::class.qualifiedName
                            "ac_hisense" -> ACGroupFragment::class.qualifiedName
                            "growlight" -> GrowLightGroupFragment::class.qualifiedName
                            HumidifierGroupFragment.HUMIDIFIER_GROUP_TYPE -> HumidifierGroupFragment::class.qualifiedName
                            DeHumidifierGroupFragment.DEHUMIDIFIER_GROUP_TYPE -> DeHumidifierGroupFragment::class.qualifiedName
                            WaterLeakSensorGroupFragment.WATERLEAK_GROUP_TYPE -> WaterLeakSensorGroupFragment::class.qualifiedName
                            WindowDoorSensorGroupFragment.WINDOW_DOOR_GROUP_TYPE -> WindowDoorSensorGroupFragment::class.qualifiedName
                            WCGroupFragment.WC_GROUP_TYPE -> WCGroupFragment::class.qualifiedName
                            GarageDoorOpenerGroupFragment.GARAGE_DOOR_GROUP_TYPE -> {
                                // The plain fragment is used when the selected group,
                                // its collection or its custom attributes are null. Only the
                                // presence of the key matters, not its value.
                                if (viewModel.selectedGroup?.collection?.custom_attributes?.containsKey(
                                        "is_gdo_light_group"
                                    ) == true
                                ) {
                                    GarageDoorOpenerLightGroupFragment::class.qualifiedName
                                } else {
                                    GarageDoorOpenerGroupFragment::class.qualifiedName
                                }
                            }
                            CeilingFanMainGroupFragment.CEILING_FAN_GROUP_TYPE -> {
                                if (viewModel.selectedGroup?.collection?.custom_attributes?.containsKey(
                                        "is_ceiling_fan_light_group"
                                    ) == true
                                ) {
                                    CeilingFanLightGroupFragment::class.qualifiedName
                                } else {
                                    CeilingFanMainGroupFragment::class.qualifiedName
                                }
                            }
                            else -> ""
                        }
                        detailFragmentPath?.let { createDetailFragment(it) }
                    } catch (e: ClassNotFoundException) {
                        // A name that cannot be resolved makes Class.forName throw
                        // ClassNotFoundException. It is logged here, so the screen stays without a
                        // child fragment instead of the exception propagating.
                        Log.e(this.getTAG(), "detailFragmentPath doesn't exist")
                    }
                }
            }
        }
    }

    @Throws(ClassNotFoundException::class)
    private fun createDetailFragment(detailFragmentPath: String) {
        // newInstance calls the public no-argument constructor, so each routed fragment class
        // needs one. The cast throws if the loaded class is not a Fragment.
        val fragment = Class.forName(
            detailFragmentPath
        ).newInstance() as Fragment
        // The child is committed only while this fragment has a view, since the container lives in
        // that view. replace removes any earlier child, so a later success leaves only the latest
        // one. commit is applied asynchronously, not at once.
        this.view?.let {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.device_detail_base_fragment, fragment)
                .commit()
        }
    }
}
