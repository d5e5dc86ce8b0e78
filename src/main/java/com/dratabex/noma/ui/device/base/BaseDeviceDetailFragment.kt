/*
 * Builds the detail screen for one selected device on top of an activity-scoped shared view model.
 * When the view is created it resets the view model, reads any sub-device arguments, and looks up
 * the device model's detail fragment class name, which it creates by reflection and embeds as a
 * child fragment. The model key found there is stored in the companion `oemMod`, and later steps
 * read it. Those steps are the voice education flag and the two icon clicks, which dispatch on the
 * model to a settings destination or a voice command dialog. An observer of the current room's
 * loading status drives the progress bar and stores the loaded room.
 */
package com.dratabex.noma.ui.device.base

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dratabex.core.model.household.Room
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentBaseDeviceDetailBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.util.VoiceEducationTitleWithDesc
import com.dratabex.noma.util.UtilMethods
import com.dratabex.noma.util.showVoiceEducationDialog

class BaseDeviceDetailFragment :
    BaseFragment<FragmentBaseDeviceDetailBinding>(R.layout.fragment_base_device_detail, BR.viewModel) {

    /**
     * Scoped to the activity, so this screen shares one instance with any other fragment in the
     * same activity that requests this type, including the sub-device fields set below.
     */
    override val viewModel: DeviceDetailSharedViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: `checkSubDevice` sets the sub-device state that the voice dialogs
        // read. `setDeviceContentFragmentByOemModel` must run before
        // `checkForShowingVoiceEducationPopUp`, because it is what assigns `oemMod` for this
        // device.
        viewModel.initialize()
        checkSubDevice()
        setDeviceContentFragmentByOemModel()
        checkForShowingVoiceEducationPopUp()
        // Passing false selects the voice dialog branch of the dispatch instead of settings
        // navigation.
        binding().ivVoiceEducation.setOnClickListener {
            navigateToSettingsOrVoiceEducation(false)
        }

        binding().ivSettingsDevice.setOnClickListener {
            navigateToSettingsOrVoiceEducation()
        }

        // No observer is attached when `getCurrentRoom` returns null. Tying it to
        // `viewLifecycleOwner` stops updates once this fragment's view is destroyed.
        viewModel.getCurrentRoom()?.observe(viewLifecycleOwner, onGetCurrentRoom())
    }

    // Opens the settings screen of the current device model, or shows its voice education dialog
    private fun navigateToSettingsOrVoiceEducation(isSettingsDevice: Boolean = true) {

        // Each model family also has a "-dev" variant routed the same way. For example,
        // "plug-2-dev" with `isSettingsDevice` false builds the dual/four outlet command list from
        // both `deviceName` and `powerOutletName`. An empty or unknown `oemMod` ends in `else`:
        // settings opens the generic screen and the voice click does nothing.
        when (oemMod) {
            "port8k-ac-dev", "port10k-ac", "win-ac", "port-ac",
            "win-ac-dev", "port10k-ac-dev", "port-ac-dev", "port8k-ac" -> {
                if (isSettingsDevice) {
                    setIdForDeviceSettingsFragment(R.id.settingsACDeviceFragment)
                } else {
                    // Nothing is shown when the fragment has no context. The cast requires
                    // `deviceName` to hold a String at click time.
                    context?.let {
                        setDataForVoiceEducationDialog(
                            UtilMethods.getVoiceCommandsForAc(
                                it,
                                viewModel.deviceName.get() as String
                            )
                        )
                    }
                }
            }
            "a19-edison-dev", "a19-white-dev", "b11-chandelier-dev", "a19-edison", "a19-white", "b11-chandelier" -> {
                if (isSettingsDevice) {
                    setIdForDeviceSettingsFragment(R.id.settingsDeviceFragment)
                } else {
                    context?.let {
                        setDataForVoiceEducationDialog(
                            UtilMethods.getVoiceCommandsForWhiteBulbs(
                                it,
                                viewModel.deviceName.get() as String
                            )
                        )
                    }
                }
            }

            "pwrstrip-4", "plug-2", "pwrstrip-4-dev",
            "plug-2-dev" -> {
                if (isSettingsDevice) {
                    setIdForDeviceSettingsFragment(R.id.settingsDeviceFragment)
                } else {
                    context?.let {
                        setDataForVoiceEducationDialog(
                            UtilMethods.getVoiceCommandsForDualFourOutLet(
                                it,
                                viewModel.deviceName.get() as String, viewModel.powerOutletName.get() as String
                            )
                        )
                    }
                }
            }
            "ceiling-fan-dev", "ceiling-fan" -> {
                if (isSettingsDevice) {
                    setIdForDeviceSettingsFragment(R.id.settingsCFDeviceFragment)
                } else {
                    // With a sub-device open, a ceiling fan's voice commands are the white bulb
                    // list, used for its light; otherwise the fan list is shown.
                    if (viewModel.subDeviceExist) {
                        context?.let {
                            setDataForVoiceEducationDialog(
                                UtilMethods.getVoiceCommandsForWhiteBulbs(
                                    it,
                                    viewModel.deviceName.get() as String
                                )
                            )
                        }
                    } else {
                        context?.let {
                            setDataForVoiceEducationDialog(
                                UtilMethods.getVoiceCommandsForCeilingFan(
                                    it,
                                    viewModel.deviceName.get() as String
                                )
                            )
                        }
                    }

                }
            }
            "gu10-color-dev", "fm11-color", "fm11-color-dev", "par20-color-dev", "fm18-color-dev", "a19-color",
            "gu10-color", "fm18-color", "par20-color", "5m-color", "5m-color-dev", "a19-color-dev" -> {
                if (isSettingsDevice) {
                    setIdForDeviceSettingsFragment(R.id.settingsDeviceFragment)
                } else {
                    context?.let {
                        setDataForVoiceEducationDialog(
                            UtilMethods.getVoiceCommandsForColouredBulbs(
                                it,
                                viewModel.deviceName.get() as String
                            )
                        )
                    }
                }
            }
            "purifier-prod", "purifier-VP", "purifier" -> {
                if (isSettingsDevice) {
                    setIdForDeviceSettingsFragment(R.id.settingsDeviceFragment)
                } else {
                    context?.let {
                        setDataForVoiceEducationDialog(
                            UtilMethods.getVoiceCommandsForAirPurifier(
                                it,
                                viewModel.deviceName.get() as String
                            )
                        )
                    }
                }
            }
            "plug-1", "plug-1-dev" -> {
                if (isSettingsDevice) {
                    setIdForDeviceSettingsFragment(R.id.settingsDeviceFragment)
                } else {
                    context?.let {
                        setDataForVoiceEducationDialog(
                            UtilMethods.getVoiceCommandsForSingleOutLet(
                                it,
                                viewModel.deviceName.get() as String
                            )
                        )
                    }
                }
            }

            "water-leak-dev", "water-leak" -> {
                if (isSettingsDevice) {
                    setIdForDeviceSettingsFragment(R.id.settingsWaterLeakSensorDeviceFragment)
                } else {
                    context?.let {
                        setDataForVoiceEducationDialog(
                            UtilMethods.getVoiceCommandsForWaterLeakSensor(
                                it,
                                viewModel.deviceName.get() as String
                            )
                        )
                    }
                }
            }

            "a19-grow", "br30-grow", "a19-grow-dev", "t5-grow-dev", "t5-grow", "br30-grow-dev" -> {
                if (isSettingsDevice) {
                    setIdForDeviceSettingsFragment(R.id.settingsDeviceFragment)
                } else {
                    context?.let {
                        setDataForVoiceEducationDialog(
                            UtilMethods.getVoiceCommandsForGrowLight(
                                it,
                                viewModel.deviceName.get() as String
                            )
                        )
                    }
                }
            }

            "doorwin-dev", "doorwin" -> {
                if (isSettingsDevice) {
                    setIdForDeviceSettingsFragment(R.id.settingsDoorSensorDeviceFragment)
                } else {
                    // The door/window sensor list is built from the context alone, without the
                    // device name.
                    context?.let {
                        setDataForVoiceEducationDialog(
                            UtilMethods.getVoiceCommandsForWindowDoorSensor(
                                it
                            )
                        )
                    }
                }
            }

            "humidify1", "ultra-humidifier-dhp", "ultra-humidifier" -> {
                if (isSettingsDevice) {
                    setIdForDeviceSettingsFragment(R.id.settingsHumidifierDeviceFragment)
                } else {
                    context?.let {
                        setDataForVoiceEducationDialog(
                            UtilMethods.getVoiceCommandsForHumidifier(
                                it,
                                viewModel.deviceName.get() as String
                            )
                        )
                    }
                }
            }
            "gdo-dev", "gdo" -> {
                if (isSettingsDevice) {
                    setIdForDeviceSettingsFragment(R.id.settingsGarageDoorDeviceFragment)
                } else {
                    // A garage door opener with a sub-device shows the single outlet command list.
                    if (viewModel.subDeviceExist) {
                        context?.let {
                            setDataForVoiceEducationDialog(
                                UtilMethods.getVoiceCommandsForSingleOutLet(
                                    it,
                                    viewModel.deviceName.get() as String
                                )
                            )
                        }
                    } else {
                        context?.let {
                            // This branch passes no command list (null), only the device name and
                            // a true flag. Its callback opens the voice assistant graph just as
                            // `setDataForVoiceEducationDialog` does.
                            it.showVoiceEducationDialog(
                                null,
                                viewModel.deviceName.get() as String,
                                true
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
            }
            "dehum", "dehum-dev" -> {
                if (isSettingsDevice) {
                    setIdForDeviceSettingsFragment(R.id.settingsDeHumidifierDeviceFragment)
                } else {
                    context?.let {
                        setDataForVoiceEducationDialog(
                            UtilMethods.getVoiceCommandsForDehumidifier(
                                it,
                                viewModel.deviceName.get() as String
                            )
                        )
                    }
                }
            }
            "water-controller", "water-controller-dev" -> {
                if (isSettingsDevice) {
                    setIdForDeviceSettingsFragment(R.id.waterControllerHubSettingsFragment)
                } else {
                    context?.let {
                        setDataForVoiceEducationDialog(
                            UtilMethods.getVoiceCommandsForWaterController(
                                it,
                                viewModel.deviceName.get() as String
                            )
                        )
                    }
                }
            }
            else -> {
                if (isSettingsDevice) {
                    setIdForDeviceSettingsFragment(R.id.settingsDeviceFragment)
                }
            }
        }
    }

    private fun setIdForDeviceSettingsFragment(id: Int) {
        // Every settings destination is opened with no arguments and the same `simpleNavOption()`
        // options.
        findNavController().navigateSafe(id, null, simpleNavOption())
    }


    // Function to set data and show dialog
    private fun setDataForVoiceEducationDialog(voiceCommandsList: List<VoiceEducationTitleWithDesc>) {
        // Callers reach this only inside `context?.let`, so `requireContext()` has a context here.
        // The dialog's callback leads the user into the voice assistant navigation graph.
        requireContext().showVoiceEducationDialog(voiceCommandsList) {
            // Handle click event here
            findNavController().navigateSafe(R.id.voice_assistant_nav_graph, null, simpleNavOption())
        }
    }

    private fun checkForShowingVoiceEducationPopUp() {
        // These 56 model names are exactly the models that have a voice dialog branch in
        // `navigateToSettingsOrVoiceEducation`. Adding a model to one list without the other makes
        // the flag and the click behaviour disagree.
        when (oemMod) {
            "port8k-ac-dev", "a19-edison-dev", "a19-white-dev", "pwrstrip-4", "ceiling-fan-dev",
            "gu10-color-dev", "purifier-prod", "port10k-ac", "plug-1", "plug-2", "pwrstrip-4-dev",
            "fm11-color", "water-leak-dev", "win-ac", "a19-grow", "br30-grow", "port-ac", "fm11-color-dev",
            "par20-color-dev", "b11-chandelier-dev", "doorwin-dev", "humidify1", "win-ac-dev", "gdo-dev",
            "a19-grow-dev", "fm18-color-dev", "gdo", "ultra-humidifier-dhp", "dehum", "ceiling-fan",
            "a19-edison", "port10k-ac-dev", "water-controller", "port-ac-dev", "a19-color", "a19-white",
            "gu10-color", "water-controller-dev", "dehum-dev", "purifier-VP", "t5-grow-dev", "fm18-color",
            "b11-chandelier", "port8k-ac", "par20-color", "ultra-humidifier", "t5-grow", "5m-color",
            "br30-grow-dev", "5m-color-dev", "a19-color-dev", "purifier", "doorwin", "water-leak",
            "plug-1-dev", "plug-2-dev" -> {
                viewModel.isVoiceEducationPopUpShowing.set(true)
            }

            else -> {
                viewModel.isVoiceEducationPopUpShowing.set(false)
            }
        }
    }

    private fun setDeviceContentFragmentByOemModel() {
        // Nothing happens when there is no selected device, no model, or no detail fragment path.
        // In that case oemMod stays empty.
        oemMod = ""
        // `oemMod` is only assigned when the device, its model, its device info and a detail
        // fragment path are all present. Otherwise the dispatches above take their `else`
        // branches.
        viewModel.selectedDevice?.oemModel?.let { oemModel ->
            viewModel.deviceInfoRepository.getDeviceInfo(oemModel)?.detailFragmentPath?.let {
                oemMod = oemModel
                // Logged at error level even though this is a normal path.
                Log.e("selectedDevice ", "oem $oemModel");
                // `oemMod` is already set before this call, so settings and voice clicks still
                // route by model when the class name cannot be found.
                try {
                    createDetailFragment(it)
                } catch (e: ClassNotFoundException) {
                    Log.e(getTAG(), "detailFragmentPath doesn't exist")
                }
            }
        }
    }

    @Throws(ClassNotFoundException::class)
    private fun createDetailFragment(detailFragmentPath: String) {
        // `detailFragmentPath` must be a fully qualified class name. `newInstance` needs a public
        // no-argument constructor, and the cast only succeeds for a `Fragment` subclass; neither
        // failure is caught by the caller's `ClassNotFoundException` handler.
        val fragmentClass = Class.forName(detailFragmentPath)
        val fragment = fragmentClass.newInstance() as Fragment
        // The transaction is committed only while this fragment has a view. `replace` swaps out
        // any child already in the container, so a second call leaves one detail fragment rather
        // than two.
        getView()?.let {
            childFragmentManager.beginTransaction()
                .replace(R.id.device_detail_base_fragment, fragment)
                .commit()
        }
    }

    private fun onGetCurrentRoom(): Observer<Resource<Room>> {
        // Maps the room resource's status onto view model state. SUCCESS stores the room and hides
        // the progress bar, ERROR only hides it, LOADING shows it, and any other status is
        // ignored.
        return Observer<Resource<Room>> {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.room.value = it.data
                    viewModel.progressBarVisibility.set(false)
                }
                Status.ERROR -> {
                    viewModel.progressBarVisibility.set(false)
                }
                Status.LOADING -> {
                    viewModel.progressBarVisibility.set(true)
                }
                else -> {
                }
            }
        }
    }
    private fun getWaterControllerName(deviceName: String): String {
        // When the property is missing, Kotlin's nullable `toString()` returns the text "null"
        // rather than null.
        return viewModel.selectedDevice?.getProperty(deviceName)?.value.toString()
    }

    private fun checkSubDevice() {
        // Resetting the shared fields first keeps sub-device state from a previously opened device
        // out of this one.
        var subDeviceName = ""
        viewModel.subDeviceExist = false
        viewModel.subDeviceId = ""
        // Without arguments, or without "SubDeviceId", the screen stays in whole-device mode.
        if (arguments != null && requireArguments().containsKey("SubDeviceId")) {
            // `subDeviceWCNav` is only ever set to true here and is not reset by this method.
            if (requireArguments().containsKey("SubDeviceBackCheck")) {
                viewModel.subDeviceWCNav = true
            }
            viewModel.subDeviceExist = true
            viewModel.subDeviceId = requireArguments().getString("SubDeviceId").toString()
            // If there is no selected device, `toString()` turns the model into the text "null",
            // which these checks receive.
            val isSubDeviceAvailable =
                UtilMethods.isGarageDoorOpener(viewModel.selectedDevice?.oemModel.toString()) ||
                        UtilMethods.isCeilingFan(viewModel.selectedDevice?.oemModel.toString())
            //Show nickName if subdevice is ceiling fan or garagedooropener
            if (isSubDeviceAvailable) {
                var name =
                    viewModel.selectedDevice?.getProperty("light_name")?.value.toString()
                // A missing "light_name" property arrives as the text "null", so the name falls
                // back to the product name. For example, productName "Fan" gives "Fan Light".
                if (name == "null") {
                    name = viewModel.selectedDevice?.productName + " Light"
                }

                subDeviceName = name
            } else if (UtilMethods.isWaterController(
                    viewModel.selectedDevice?.oemModel.toString()
                )
            ) {
                // Ids "1" to "4" read the matching UnitN_Device_Name property. Any other id leaves
                // the name empty.
                when (viewModel.subDeviceId) {
                    "1" -> subDeviceName = getWaterControllerName("Unit1_Device_Name")
                    "2" -> subDeviceName = getWaterControllerName("Unit2_Device_Name")
                    "3" -> subDeviceName = getWaterControllerName("Unit3_Device_Name")
                    "4" -> subDeviceName = getWaterControllerName("Unit4_Device_Name")
                }
            } else {
                // For other models `subDeviceExist` stays true, but no sub-device name is stored
                // or initialised.
                return
            }

            viewModel.subDeviceName = subDeviceName
            // Passes the stored name on, whether it is empty, the light name or a unit name.
            viewModel.initializeSubDeviceName(viewModel.subDeviceName)
        }
    }

    companion object {
         /**
          * Lives on the companion, so one value is shared by every instance of this fragment. That
          * is why `setDeviceContentFragmentByOemModel` clears it first: otherwise a previous
          * device's model would carry over.
          */
         var oemMod = ""
    }

}
