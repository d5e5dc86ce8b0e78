/*
 * Shows a list of device categories for troubleshooting and opens a step-by-step instruction pager
 * for the chosen category. Once the view exists, the fragment observes the view model's
 * supported-device stream. A successful result is folded by oemModel into category entries, sorted
 * by serial and handed to a new adapter, while loading and error only toggle the view model's
 * progress flag. Tapping an entry matches its display name back against the same string resources
 * and navigates with a Bundle holding a title, the entry's support URL and a list of instruction
 * pages. The serial constants fix the list order, and each resume logs a session event.
 */
package com.dratabex.noma.ui.adddevice.troubleshooting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dratabex.core.model.SupportedDeviceInfo
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentTroubleshootingBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.device.settingsdevice.humidifier.PagerInstruction
import com.dratabex.noma.ui.device.util.CustomDeviceGroupWithUrl
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects through the Hilt_TroubleshootingFragment superclass, which sits on BaseFragment as
 * named in the annotation; the layout id and the BR.viewModel variable id are passed to that
 * superclass constructor.
 */
@AndroidEntryPoint(BaseFragment::class)
class TroubleshootingFragment : Hilt_TroubleshootingFragment<FragmentTroubleshootingBinding>(R.layout.fragment_troubleshooting, BR.viewModel) {

    /**
     * viewModels() scopes the view model to this fragment, so it survives view recreation but not
     * the fragment; it overrides the view model property the base class declares.
     */
    override val viewModel: TroubleshootingViewModel by viewModels()
    /**
     * Replaced by a new instance on every successful result rather than updated in place, so
     * nothing from a previous adapter carries over; it stays null until the first success with
     * non-null data.
     */
    private var troubleshootingAdapter: TroubleshootingAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base implementation runs first, so whatever it sets up in onViewCreated is in place
        // before the first emission reaches binding() in the observer.
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner rather than the fragment removes the observer when the
        // view is destroyed, so the callback is not delivered to a dead view and a recreated view
        // gets one new observer instead of a second stacked one.
        viewModel.supportedDeviceInfo().observe(viewLifecycleOwner, onSupportedDeviceInfoObserved())
    }

    /**
     * Each emission is an Event wrapping a Resource; the body runs only when contentIfNotHandled
     * returns a value, and a null there leaves both the list and the progress flag untouched.
     */
    private fun onSupportedDeviceInfoObserved() = Observer<Event<Resource<List<SupportedDeviceInfo>>>> {
        it.contentIfNotHandled?.run {
            when (status) {
                // Success hides the progress bar even when data is null; in that case no adapter
                // is installed and any list already shown stays as it was.
                Status.SUCCESS -> {
                    data?.let {
                        // The click callback and the grouped data are set before the adapter is
                        // assigned to the RecyclerView, so the list is never shown without them.
                        troubleshootingAdapter = TroubleshootingAdapter()
                        troubleshootingAdapter?.onItemClick = { onItemClick(it) }
                        // The raw model list is collapsed into sorted category rows here; an input
                        // with no recognised oemModel yields an empty list, which still replaces
                        // any earlier adapter.
                        troubleshootingAdapter?.supportedDeviceInfo = makingGroupOfDeviceList(it)
                        binding().rvTroubleshootingList.adapter = troubleshootingAdapter
                    }
                    // Hidden only after the adapter is in place, so the spinner covers the whole
                    // rebuild.
                    viewModel.progressBarVisibility.set(false)
                }
                // An error only hides the progress bar; no message is shown here and the previous
                // list, if any, remains.
                Status.ERROR -> {
                    viewModel.progressBarVisibility.set(false)
                }
                Status.LOADING -> {
                    // Loading shows the progress bar but does not clear the current list.
                    viewModel.progressBarVisibility.set(true)
                }
                else -> {}
            }
        }
    }

    // Groups the supported device models into troubleshooting categories, ordered by group serial.
    private fun makingGroupOfDeviceList(supportedDeviceInfoList: List<SupportedDeviceInfo>): List<CustomDeviceGroupWithUrl> {
        // Rows are deduplicated by CustomDeviceGroupWithUrl's own equality, not by title alone, so
        // whether two bulb models give one row or two depends on how that class compares its
        // fields. A HashSet's iteration order is undefined, which is why the result is sorted
        // before returning.
        val tempFilteredPairingDeviceList = HashSet<CustomDeviceGroupWithUrl>()

        // Matching uses exact, case-sensitive oemModel strings, so each -dev variant needs its own
        // entry; a model listed in no branch falls through this when, which has no else, and adds
        // nothing.
        supportedDeviceInfoList.forEach { rowDeviceInfo ->
            when (rowDeviceInfo.oemModel) {
                "a19-edison", "a19-color", "a19-white", "gu10-color", "b11-chandelier", "par20-color", "a19-color-dev", "a19-white-dev", "gu10-color-dev", "par20-color-dev",
                "b11-chandelier-dev", "a19-edison-dev" -> {
                    // Light bulbs use serial 1, so they sort first.
                    tempFilteredPairingDeviceList.add(
                        CustomDeviceGroupWithUrl(
                            getString(R.string.pairing_device_group_light_bulb_title),
                            rowDeviceInfo.supportUrl, GROUP_SERIAL_1
                        )
                    )
                }
                "5m-color", "5m-color-dev" -> {
                    // Light strips use serial 3 and land after grow lights (2), even though the
                    // grow-light branch is written last.
                    tempFilteredPairingDeviceList.add(
                        CustomDeviceGroupWithUrl(
                            getString(R.string.pairing_device_group_light_strip_title),
                            rowDeviceInfo.supportUrl, GROUP_SERIAL_3
                        )
                    )
                }
                "plug-1", "plug-2", "plug-1-dev", "plug-2-dev" -> {
                    // Serial 5 places smart plugs after power bars (4), although this branch comes
                    // first in the when.
                    tempFilteredPairingDeviceList.add(
                        CustomDeviceGroupWithUrl(
                            getString(R.string.pairing_device_group_smart_plug_title),
                            rowDeviceInfo.supportUrl, GROUP_SERIAL_5
                        )
                    )
                }
                "pwrstrip-4", "pwrstrip-4-dev" -> {
                    // Power bars use serial 4, between light strips and smart plugs.
                    tempFilteredPairingDeviceList.add(
                        CustomDeviceGroupWithUrl(
                            getString(R.string.pairing_device_group_power_bar_title),
                            rowDeviceInfo.supportUrl, GROUP_SERIAL_4
                        )
                    )
                }
                "purifier", "purifier-VP", "purifier-prod" -> {
                    // Air purifiers use serial 6; the three accepted names include differently
                    // cased suffixes that must match exactly.
                    tempFilteredPairingDeviceList.add(
                        CustomDeviceGroupWithUrl(
                            getString(R.string.pairing_device_group_air_purifier_title),
                            rowDeviceInfo.supportUrl, GROUP_SERIAL_6
                        )
                    )
                }
                "port-ac-dev", "port-ac", "port10k-ac-dev", "port8k-ac-dev", "port10k-ac", "port8k-ac" -> {
                    // All six portable AC names, in both size variants and dev builds, fold into
                    // one category at serial 7.
                    tempFilteredPairingDeviceList.add(
                        CustomDeviceGroupWithUrl(
                            getString(R.string.pairing_device_group_portable_ac_title),
                            rowDeviceInfo.supportUrl,
                            GROUP_SERIAL_7
                        )
                    )
                }
                "win-ac", "win-ac-dev" -> {
                    // Window ACs use serial 8.
                    tempFilteredPairingDeviceList.add(
                        CustomDeviceGroupWithUrl(
                            getString(R.string.pairing_device_group_window_ac_title),
                            rowDeviceInfo.supportUrl, GROUP_SERIAL_8
                        )
                    )
                }
                "dehum", "dehum-dev" -> {
                    // Dehumidifiers use serial 9.
                    tempFilteredPairingDeviceList.add(
                        CustomDeviceGroupWithUrl(
                            getString(R.string.pairing_device_group_dehumidifier_title),
                            rowDeviceInfo.supportUrl, GROUP_SERIAL_9
                        )
                    )
                }
                "gdo-dev", "gdo" -> {
                    // Garage door openers use serial 10.
                    tempFilteredPairingDeviceList.add(
                        CustomDeviceGroupWithUrl(
                            getString(R.string.pairing_device_group_gdo_title),
                            rowDeviceInfo.supportUrl,
                            GROUP_SERIAL_10
                        )
                    )
                }
                "water-controller", "water-controller-dev" -> {
                    // One water-controller model yields two rows: a hub row at serial 11 here and
                    // a water-controller row at serial 16 below. Both rows carry the same support
                    // URL but open different instruction sets.
                    tempFilteredPairingDeviceList.add(
                        CustomDeviceGroupWithUrl(
                            getString(R.string.pairing_device_group_Water_Controller_Hub_title),
                            rowDeviceInfo.supportUrl,
                            GROUP_SERIAL_11
                        )
                    )
                    // This second row for the same model sorts later, between humidifiers (15) and
                    // flush mounts (17).
                    tempFilteredPairingDeviceList.add(
                        CustomDeviceGroupWithUrl(
                            getString(R.string.pairing_device_group_water_controller_title),
                            rowDeviceInfo.supportUrl,
                            GROUP_SERIAL_16
                        )
                    )
                }

                "doorwin-dev", "doorwin" -> {
                    // Window and door sensors use serial 12.
                    tempFilteredPairingDeviceList.add(
                        CustomDeviceGroupWithUrl(
                            getString(R.string.pairing_device_group_window_door_sensor_title),
                            rowDeviceInfo.supportUrl,
                            GROUP_SERIAL_12
                        )
                    )
                }
                "water-leak-dev", "water-leak" -> {
                    // Water leak sensors use serial 13.
                    tempFilteredPairingDeviceList.add(
                        CustomDeviceGroupWithUrl(
                            getString(R.string.pairing_device_group_water_leak_sensor_title),
                            rowDeviceInfo.supportUrl,
                            GROUP_SERIAL_13
                        )
                    )
                }
                "ceiling-fan-dev", "ceiling-fan" -> {
                    // Ceiling fans use serial 14.
                    tempFilteredPairingDeviceList.add(
                        CustomDeviceGroupWithUrl(
                            getString(R.string.pairing_device_group_ceiling_fan_title),
                            rowDeviceInfo.supportUrl,
                            GROUP_SERIAL_14
                        )
                    )
                }
                "humidify1", "ultra-humidifier", "ultra-humidifier-dhp" -> {
                    // Humidifiers use serial 15; unlike most branches, these names have no -dev
                    // variants listed.
                    tempFilteredPairingDeviceList.add(
                        CustomDeviceGroupWithUrl(
                            getString(R.string.pairing_device_group_humidifier_title),
                            rowDeviceInfo.supportUrl,
                            GROUP_SERIAL_15
                        )
                    )
                }
                "fm11-color", "fm18-color", "fm11-color-dev", "fm18-color-dev" -> {
                    // Flush-mount fixtures use serial 17, the highest, so they sort last.
                    tempFilteredPairingDeviceList.add(
                        CustomDeviceGroupWithUrl(
                            getString(R.string.pairing_device_group_flush_mount_title),
                            rowDeviceInfo.supportUrl,
                            GROUP_SERIAL_17
                        )
                    )
                }
                "t5-grow", "t5-grow-dev", "br30-grow", "br30-grow-dev", "a19-grow", "a19-grow-dev" -> {
                    // Grow lights use serial 2 and sort right after bulbs despite being the final
                    // branch.
                    tempFilteredPairingDeviceList.add(
                        CustomDeviceGroupWithUrl(
                            getString(R.string.pairing_device_group_grow_light_title),
                            rowDeviceInfo.supportUrl, GROUP_SERIAL_2
                        )
                    )
                }
            }
        }
        // toList copies the set and sortedBy orders rows by ascending serial. The sort is stable,
        // but rows sharing a serial keep the set's arbitrary relative order. Example: input
        // [plug-1, a19-color, t5-grow] produces serials 5, 1 and 2, so the result reads bulb, grow
        // light, smart plug.
        return tempFilteredPairingDeviceList.toList().sortedBy { it.customDeviceGroupSerial }
    }

    /**
     * Dispatches on the displayed group name, not the serial: each branch compares against
     * getString of the same resource used when grouping, so titles must stay distinct. when checks
     * top-down, so if two titles resolved to the same text only the first branch would be
     * reachable. All seventeen titles that grouping can produce have a branch here.
     */
    private fun onItemClick(supportedDeviceInfo: CustomDeviceGroupWithUrl) {
        when (supportedDeviceInfo.customDeviceGroupName) {
            getString(R.string.pairing_device_group_light_bulb_title) -> {
                // Every branch uses the same navigation action to the instruction pager; only the
                // Bundle differs, and the row's support URL is passed through as troubleShootUrl.
                navigateSafe(
                    findNavController(),
                    R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                    getParingLightBulbInstructionsSet(supportedDeviceInfo.customDeviceUrl)
                )
            }
            // The grow-light row opens the grow light strip instructions.
            getString(R.string.pairing_device_group_grow_light_title) -> {
                navigateSafe(
                    findNavController(),
                    R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                    getParingGrowLightStripInstructionsSet(supportedDeviceInfo.customDeviceUrl)
                )
            }
            getString(R.string.pairing_device_group_light_strip_title) -> {
                navigateSafe(
                    findNavController(),
                    R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                    getParingLightStripInstructionsSet(supportedDeviceInfo.customDeviceUrl)
                )
            }
            getString(R.string.pairing_device_group_power_bar_title) -> {
                navigateSafe(
                    findNavController(),
                    R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                    getParingPowerBarInstructionsSet(supportedDeviceInfo.customDeviceUrl)
                )
            }
            getString(R.string.pairing_device_group_smart_plug_title) -> {
                navigateSafe(
                    findNavController(),
                    R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                    getParingSmartPlugInstructionsSet(supportedDeviceInfo.customDeviceUrl)
                )
            }
            getString(R.string.pairing_device_group_air_purifier_title) -> {
                navigateSafe(
                    findNavController(),
                    R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                    getParingAirPurifierInstructionsSet(supportedDeviceInfo.customDeviceUrl)
                )
            }
            getString(R.string.pairing_device_group_portable_ac_title) -> {
                navigateSafe(
                    findNavController(),
                    R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                    getParingPortableACInstructionsSet(supportedDeviceInfo.customDeviceUrl)
                )
            }
            getString(R.string.pairing_device_group_window_ac_title) -> {
                navigateSafe(
                    findNavController(),
                    R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                    getParingWindowAcInstructionsSet(supportedDeviceInfo.customDeviceUrl)
                )
            }
            getString(R.string.pairing_device_group_dehumidifier_title) -> {
                navigateSafe(
                    findNavController(),
                    R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                    getParingDeHumInstructionsSet(supportedDeviceInfo.customDeviceUrl)
                )
            }
            getString(R.string.pairing_device_group_gdo_title) -> {
                navigateSafe(
                    findNavController(),
                    R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                    getParingGDOInstructionsSet(supportedDeviceInfo.customDeviceUrl)
                )
            }
            // The hub title opens the hub instructions, while the water-controller title further
            // down opens a separate set for the same model.
            getString(R.string.pairing_device_group_Water_Controller_Hub_title) -> {
                navigateSafe(
                    findNavController(),
                    R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                    getParingWcHubInstructionsSet(supportedDeviceInfo.customDeviceUrl)
                )
            }

            getString(R.string.pairing_device_group_window_door_sensor_title) -> {
                navigateSafe(
                    findNavController(),
                    R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                    getParingWindowDoorSensorInstructionsSet(supportedDeviceInfo.customDeviceUrl)
                )
            }

            getString(R.string.pairing_device_group_water_leak_sensor_title) -> {
                navigateSafe(
                    findNavController(),
                    R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                    getParingWaterLeakSensorInstructionsSet(supportedDeviceInfo.customDeviceUrl)
                )
            }

            getString(R.string.pairing_device_group_ceiling_fan_title) -> {
                navigateSafe(
                    findNavController(),
                    R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                    getParingCeilingFanInstructionsSet(supportedDeviceInfo.customDeviceUrl)
                )
            }

            getString(R.string.pairing_device_group_humidifier_title) -> {
                navigateSafe(
                    findNavController(),
                    R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                    getParingHumidifierInstructionsSet(supportedDeviceInfo.customDeviceUrl)
                )
            }

            getString(R.string.pairing_device_group_water_controller_title) -> {
                navigateSafe(
                    findNavController(),
                    R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                    getParingWaterControllerInstructionsSet(supportedDeviceInfo.customDeviceUrl)
                )
            }

            getString(R.string.pairing_device_group_flush_mount_title) -> {
                navigateSafe(
                    findNavController(),
                    R.id.action_troubleshootingFragment_to_pairingViewPagerFragment,
                    getParingFlushMountInstructionsSet(supportedDeviceInfo.customDeviceUrl)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the pager, so the session event is logged
        // more than once per visit.
        viewModel.analyticEvents.trackUserSessionEvent(TROUBLE_SHOOTING_SCREEN_NAME)
    }

    /**
     * Every builder below uses the same three key strings, "title", "troubleShootUrl" and "list";
     * renaming a key in one builder makes only that category's Bundle differ from the rest.
     */
    private fun getParingLightBulbInstructionsSet(customDeviceUrl: String?): Bundle {
        // The order of add calls is the page order; each page pairs an instruction string with a
        // drawable.
        val instructionList = arrayListOf<PagerInstruction>().apply {
            add(PagerInstruction(getString(R.string.pairing_device_smart_bulb_ins_1), R.drawable.ic_pairing_ins_light_bulb_1))
            add(PagerInstruction(getString(R.string.pairing_device_smart_bulb_ins_2), R.drawable.ic_pairing_ins_light_bulb_2))
            add(PagerInstruction(getString(R.string.pairing_device_smart_bulb_ins_3), R.drawable.ic_pairing_ins_light_bulb_3))
        }
        return Bundle().apply {
            putString("title", getString(R.string.pairing_device_smart_bulb_title))
            // customDeviceUrl may be null, and putString stores the null under the key.
            putString("troubleShootUrl", customDeviceUrl)
            // putSerializable accepts the ArrayList as Serializable; its PagerInstruction elements
            // must also be Serializable whenever the Bundle is actually serialized, for example
            // when it is saved in instance state.
            putSerializable("list", instructionList)
        }
    }

    /**
     * Three pages for light strips, all using the ctc_ drawable set.
     */
    private fun getParingLightStripInstructionsSet(customDeviceUrl: String?): Bundle {
        val instructionList = arrayListOf<PagerInstruction>().apply {
            add(PagerInstruction(getString(R.string.pairing_device_light_strip_ins_1), R.drawable.ctc_pairing_ins_led_strip_1))
            add(PagerInstruction(getString(R.string.pairing_device_light_strip_ins_2), R.drawable.ctc_pairing_ins_led_strip_2))
            add(PagerInstruction(getString(R.string.pairing_device_light_strip_ins_3), R.drawable.ctc_pairing_ins_led_strip_3))
        }
        return Bundle().apply {
            putString("title", getString(R.string.pairing_device_light_strip_title))
            putString("troubleShootUrl", customDeviceUrl)
            putSerializable("list", instructionList)
        }
    }

    /**
     * Three grow light strip pages; this builder serves every grow-light model, including the
     * bulb-shaped ones.
     */
    private fun getParingGrowLightStripInstructionsSet(customDeviceUrl: String?): Bundle {
        val instructionList = arrayListOf<PagerInstruction>().apply {
            add(PagerInstruction(getString(R.string.pairing_device_grow_light_strip_ins_1), R.drawable.ctc_pairing_ins_grow_led_strip_1))
            add(PagerInstruction(getString(R.string.pairing_device_grow_light_strip_ins_2), R.drawable.ctc_pairing_ins_grow_led_strip_2))
            add(PagerInstruction(getString(R.string.pairing_device_grow_light_strip_ins_3), R.drawable.ctc_pairing_ins_grow_led_strip_3))
        }
        return Bundle().apply {
            putString("title", getString(R.string.pairing_device_grow_light_strip_title))
            putString("troubleShootUrl", customDeviceUrl)
            putSerializable("list", instructionList)
        }
    }

    /**
     * Three smart plug pages.
     */
    private fun getParingSmartPlugInstructionsSet(customDeviceUrl: String?): Bundle {
        val instructionList = arrayListOf<PagerInstruction>().apply {
            add(PagerInstruction(getString(R.string.pairing_device_smart_plug_ins_1), R.drawable.ctc_pairing_ins_smart_plug_1))
            add(PagerInstruction(getString(R.string.pairing_device_smart_plug_ins_2), R.drawable.ctc_pairing_ins_smart_plug_2))
            add(PagerInstruction(getString(R.string.pairing_device_smart_plug_ins_3), R.drawable.ctc_pairing_ins_smart_plug_3))
        }
        return Bundle().apply {
            putString("title", getString(R.string.pairing_device_smart_plug_title))
            putString("troubleShootUrl", customDeviceUrl)
            putSerializable("list", instructionList)
        }
    }

    /**
     * Power bars get four pages instead of three.
     */
    private fun getParingPowerBarInstructionsSet(customDeviceUrl: String?): Bundle {
        val instructionList = arrayListOf<PagerInstruction>().apply {
            add(PagerInstruction(getString(R.string.pairing_device_power_bar_ins_1), R.drawable.ctc_pairing_ins_power_bar_1))
            add(PagerInstruction(getString(R.string.pairing_device_power_bar_ins_2), R.drawable.ctc_pairing_ins_power_bar_2))
            add(PagerInstruction(getString(R.string.pairing_device_power_bar_ins_3), R.drawable.ctc_pairing_ins_power_bar_3))
            add(PagerInstruction(getString(R.string.pairing_device_power_bar_ins_4), R.drawable.ctc_pairing_ins_power_bar_4))
        }
        return Bundle().apply {
            putString("title", getString(R.string.pairing_device_power_bar_title))
            putString("troubleShootUrl", customDeviceUrl)
            putSerializable("list", instructionList)
        }
    }

    /**
     * Three portable AC pages using the _new drawables.
     */
    private fun getParingPortableACInstructionsSet(customDeviceUrl: String?): Bundle {
        val instructionList = arrayListOf<PagerInstruction>().apply {
            add(PagerInstruction(getString(R.string.pairing_device_portable_ac_ins_1), R.drawable.pairinng_device_portable_ac_ins_1_new))
            add(PagerInstruction(getString(R.string.pairing_device_portable_ac_ins_2), R.drawable.pairinng_device_portable_ac_ins_2_new))
            add(PagerInstruction(getString(R.string.pairing_device_portable_ac_ins_3), R.drawable.pairinng_device_portable_ac_ins_3_new))
        }
        return Bundle().apply {
            putString("title", getString(R.string.pairing_device_portable_ac_title))
            putString("troubleShootUrl", customDeviceUrl)
            putSerializable("list", instructionList)
        }
    }

    /**
     * Three window AC pages.
     */
    private fun getParingWindowAcInstructionsSet(customDeviceUrl: String?): Bundle {
        val instructionList = arrayListOf<PagerInstruction>().apply {
            add(PagerInstruction(getString(R.string.pairing_device_window_ac_ins_1), R.drawable.pairing_device_window_ac_ins_1))
            add(PagerInstruction(getString(R.string.pairing_device_window_ac_ins_2), R.drawable.pairing_device_window_ac_ins_2))
            add(PagerInstruction(getString(R.string.pairing_device_window_ac_ins_3), R.drawable.pairing_device_window_ac_ins_3))
        }
        return Bundle().apply {
            putString("title", getString(R.string.pairing_device_window_ac_title))
            putString("troubleShootUrl", customDeviceUrl)
            putSerializable("list", instructionList)
        }
    }

    /**
     * Three dehumidifier pages.
     */
    private fun getParingDeHumInstructionsSet(customDeviceUrl: String?): Bundle {
        val instructionList = arrayListOf<PagerInstruction>().apply {
            add(PagerInstruction(getString(R.string.pairing_device_dehum_ins_1), R.drawable.pairing_device_dehum_ins_1))
            add(PagerInstruction(getString(R.string.pairing_device_dehum_ins_2), R.drawable.pairing_device_dehum_ins_2))
            add(PagerInstruction(getString(R.string.pairing_device_dehum_ins_3), R.drawable.pairing_device_dehum_ins_3))
        }
        return Bundle().apply {
            putString("title", getString(R.string.pairing_device_dehum_title))
            putString("troubleShootUrl", customDeviceUrl)
            putSerializable("list", instructionList)
        }
    }

    /**
     * Air purifiers get four pages.
     */
    private fun getParingAirPurifierInstructionsSet(customDeviceUrl: String?): Bundle {
        val instructionList = arrayListOf<PagerInstruction>().apply {
            add(PagerInstruction(getString(R.string.pairing_device_air_purifier_ins_1), R.drawable.pairing_device_air_purifier_ins_1))
            add(PagerInstruction(getString(R.string.pairing_device_air_purifier_ins_2), R.drawable.pairing_device_air_purifier_ins_2))
            add(PagerInstruction(getString(R.string.pairing_device_air_purifier_ins_3), R.drawable.pairing_device_air_purifier_ins_3))
            add(PagerInstruction(getString(R.string.pairing_device_air_purifier_ins_4), R.drawable.pairing_device_air_purifier_ins_4))
        }
        return Bundle().apply {
            putString("title", getString(R.string.pairing_device_air_purifier_title))
            putString("troubleShootUrl", customDeviceUrl)
            putSerializable("list", instructionList)
        }
    }

    /**
     * Six pages: three garage door steps followed by three steps from the smo resources, all under
     * the garage door title.
     */
    private fun getParingGDOInstructionsSet(customDeviceUrl: String?): Bundle {
        val instructionList = arrayListOf<PagerInstruction>().apply {
            add(PagerInstruction(getString(R.string.pairing_device_gdo_ins_1), R.drawable.pairing_device_gdo_ins_1_new))
            add(PagerInstruction(getString(R.string.pairing_device_gdo_ins_2), R.drawable.pairing_device_gdo_ins_2_new))
            add(PagerInstruction(getString(R.string.pairing_device_gdo_ins_3), R.drawable.pairing_device_gdo_ins_3_new))
            add(PagerInstruction(getString(R.string.pairing_device_smo_ins_1), R.drawable.pairing_smo_ins1))
            add(PagerInstruction(getString(R.string.pairing_device_smo_ins_2), R.drawable.pairing_smo_ins2))
            add(PagerInstruction(getString(R.string.pairing_device_smo_ins_3), R.drawable.pairing_smo_ins3))
        }
        return Bundle().apply {
            putString("title", getString(R.string.pairing_device_gdo_title))
            putString("troubleShootUrl", customDeviceUrl)
            putSerializable("list", instructionList)
        }
    }

    /**
     * The hub uses its own wc_hub title, separate from the water-controller builder further down.
     */
    private fun getParingWcHubInstructionsSet(customDeviceUrl: String?): Bundle {
        val instructionList = arrayListOf<PagerInstruction>().apply {
            add(PagerInstruction(getString(R.string.pairing_device_wc_hub_ins_1), R.drawable.pairing_device_wchub_ins_1))
            add(PagerInstruction(getString(R.string.pairing_device_wc_hub_ins_2), R.drawable.pairing_device_wchub_ins_2))
            add(PagerInstruction(getString(R.string.pairing_device_wc_hub_ins_3), R.drawable.pairing_device_wchub_ins_3))
        }
        return Bundle().apply {
            putString("title", getString(R.string.pairing_device_wc_hub_title))
            putString("troubleShootUrl", customDeviceUrl)
            putSerializable("list", instructionList)
        }
    }

    /**
     * Four window/door sensor pages.
     */
    private fun getParingWindowDoorSensorInstructionsSet(customDeviceUrl: String?): Bundle {
        val instructionList = arrayListOf<PagerInstruction>().apply {
            add(PagerInstruction(getString(R.string.pairing_device_wd_sensor_ins_1), R.drawable.pairing_device_wdsensor_ins_1))
            add(PagerInstruction(getString(R.string.pairing_device_wd_sensor_ins_2), R.drawable.pairing_device_wdsensor_ins_2))
            add(PagerInstruction(getString(R.string.pairing_device_wd_sensor_ins_3), R.drawable.pairing_device_wdsensor_ins_3))
            add(PagerInstruction(getString(R.string.pairing_device_wd_sensor_ins_4), R.drawable.pairing_device_wdsensor_ins_4))
        }
        return Bundle().apply {
            putString("title", getString(R.string.pairing_device_wd_sensor_title))
            putString("troubleShootUrl", customDeviceUrl)
            putSerializable("list", instructionList)
        }
    }

    /**
     * Four water leak sensor pages.
     */
    private fun getParingWaterLeakSensorInstructionsSet(customDeviceUrl: String?): Bundle {
        val instructionList = arrayListOf<PagerInstruction>().apply {
            add(PagerInstruction(getString(R.string.pairing_device_wl_sensor_ins_1), R.drawable.pairing_device_wlsensor_ins_1))
            add(PagerInstruction(getString(R.string.pairing_device_wl_sensor_ins_2), R.drawable.pairing_device_wlsensor_ins_2))
            add(PagerInstruction(getString(R.string.pairing_device_wl_sensor_ins_3), R.drawable.pairing_device_wlsensor_ins_3))
            add(PagerInstruction(getString(R.string.pairing_device_wl_sensor_ins_4), R.drawable.pairing_device_wlsensor_ins_4))
        }
        return Bundle().apply {
            putString("title", getString(R.string.pairing_device_wl_sensor_title))
            putString("troubleShootUrl", customDeviceUrl)
            putSerializable("list", instructionList)
        }
    }

    /**
     * Three ceiling fan pages.
     */
    private fun getParingCeilingFanInstructionsSet(customDeviceUrl: String?): Bundle {
        val instructionList = arrayListOf<PagerInstruction>().apply {
            add(PagerInstruction(getString(R.string.pairing_device_cf_ins_1), R.drawable.pairing_device_cf_ins_1))
            add(PagerInstruction(getString(R.string.pairing_device_cf_ins_2), R.drawable.pairing_device_cf_ins_2))
            add(PagerInstruction(getString(R.string.pairing_device_cf_ins_3), R.drawable.pairing_device_cf_ins_3))
        }
        return Bundle().apply {
            putString("title", getString(R.string.pairing_device_ceiling_fan_title))
            putString("troubleShootUrl", customDeviceUrl)
            putSerializable("list", instructionList)
        }
    }

    /**
     * Three humidifier pages with ic_humi drawables.
     */
    private fun getParingHumidifierInstructionsSet(customDeviceUrl: String?): Bundle {
        val instructionList = arrayListOf<PagerInstruction>().apply {
            add(PagerInstruction(getString(R.string.pairing_device_humid_ins_1), R.drawable.ic_humi_pairing_1))
            add(PagerInstruction(getString(R.string.pairing_device_humid_ins_2), R.drawable.ic_humi_pairing_2))
            add(PagerInstruction(getString(R.string.pairing_device_humid_ins_3), R.drawable.ic_humi_pairing_3))
        }
        return Bundle().apply {
            putString("title", getString(R.string.pairing_device_humidifier_title))
            putString("troubleShootUrl", customDeviceUrl)
            putSerializable("list", instructionList)
        }
    }

    /**
     * Unlike the other builders, this one reads water_controller_* strings and drawables and takes
     * its title from water_controller_heading; four pages.
     */
    private fun getParingWaterControllerInstructionsSet(customDeviceUrl: String?): Bundle {
        val instructionList = arrayListOf<PagerInstruction>().apply {
            add(PagerInstruction(getString(R.string.water_controller_instruction_1), R.drawable.water_controller_ts_1))
            add(PagerInstruction(getString(R.string.water_controller_instruction_2), R.drawable.water_controller_ts_2))
            add(PagerInstruction(getString(R.string.water_controller_instruction_3), R.drawable.water_controller_ts_3))
            add(PagerInstruction(getString(R.string.water_controller_instruction_4), R.drawable.water_controller_ts_4))
        }
        return Bundle().apply {
            putString("title", getString(R.string.water_controller_heading))
            putString("troubleShootUrl", customDeviceUrl)
            putSerializable("list", instructionList)
        }
    }

    /**
     * Three flush-mount pages; the second page reuses the light bulb's second drawable with
     * flush-mount text.
     */
    private fun getParingFlushMountInstructionsSet(customDeviceUrl: String?): Bundle {
        val instructionList = arrayListOf<PagerInstruction>().apply {
            add(PagerInstruction(getString(R.string.pairing_device_flush_mount_ins_1), R.drawable.flush_mount_pairing_inst_1))
            add(PagerInstruction(getString(R.string.pairing_device_flush_mount_ins_2), R.drawable.ic_pairing_ins_light_bulb_2))
            add(PagerInstruction(getString(R.string.pairing_device_flush_mount_ins_3), R.drawable.flush_mount_pairing_inst_3))
        }
        return Bundle().apply {
            putString("title", getString(R.string.pairing_device_flush_mount_title))
            putString("troubleShootUrl", customDeviceUrl)
            putSerializable("list", instructionList)
        }
    }

    /**
     * In this file the serials are used to sort the categories, so changing a value reorders the
     * list; they run from 1 to 17 with no gaps or repeats.
     */
    companion object {
        const val GROUP_SERIAL_1 = 1
        const val GROUP_SERIAL_2 = 2
        const val GROUP_SERIAL_3 = 3
        const val GROUP_SERIAL_4 = 4
        const val GROUP_SERIAL_5 = 5
        const val GROUP_SERIAL_6 = 6
        const val GROUP_SERIAL_7 = 7
        const val GROUP_SERIAL_8 = 8
        const val GROUP_SERIAL_9 = 9
        const val GROUP_SERIAL_10 = 10
        const val GROUP_SERIAL_11 = 11
        const val GROUP_SERIAL_12 = 12
        const val GROUP_SERIAL_13 = 13
        const val GROUP_SERIAL_14 = 14
        const val GROUP_SERIAL_15 = 15
        const val GROUP_SERIAL_16 = 16
        const val GROUP_SERIAL_17 = 17
        /**
         * Screen name sent with the session event on each resume.
         */
        const val TROUBLE_SHOOTING_SCREEN_NAME = "Trouble Shooting"
    }
}
