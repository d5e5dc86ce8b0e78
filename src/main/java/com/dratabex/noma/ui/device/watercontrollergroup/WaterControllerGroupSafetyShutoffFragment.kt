/*
 * Shows four safety shutoff durations for a water controller group and applies a chosen one to
 * every paired unit in the group. On view creation it copies the navigation arguments into the
 * view model, builds the list, then loads the group. When the load succeeds, the group's custom
 * attributes are matched against the shared device list to collect unit ids into subDeviceIds. A
 * tap on a duration sends one view model update per collected id. The activity-scoped
 * safetyShutoffValueChange feeds a position back, which is mapped to a row and checked in the
 * adapter.
 */
package com.dratabex.noma.ui.device.watercontrollergroup

import android.os.Bundle
import com.dratabex.noma.ui.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratabex.core.model.household.Group
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.WaterControllerGroupSafetyShutoffFragmentBinding
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.ui.group.settings.GroupSettingsSharedViewModel
import com.dratabex.noma.util.UtilMethods
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class WaterControllerGroupSafetyShutoffFragment : Hilt_WaterControllerGroupSafetyShutoffFragment<WaterControllerGroupSafetyShutoffFragmentBinding>(R.layout.water_controller_group_safety_shutoff_fragment,
    BR.viewModel) {

    override val viewModel: WaterControllerGroupSafetyShutoffViewModel by viewModels()
    private val groupSettingsSharedViewModel: GroupSettingsSharedViewModel by activityViewModels()

    private lateinit var waterControllerSafetyShutoffDurationAdapter: WaterControllerGroupSafetyShutoffDurationAdapter
    private val sharedViewModel: GroupDetailSharedViewModel by activityViewModels<GroupDetailSharedViewModel>()
    private val args: WaterControllerGroupSafetyShutoffFragmentArgs by navArgs()
    private var allFreshCustomAttributes: MutableMap<String, String> = mutableMapOf()
    private val subDeviceIds: MutableList<String> = mutableListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null arguments leave the view model's existing groupId and groupName as they are.
        args.groupId?.let { viewModel.groupId = it }
        args.groupName?.let { viewModel.groupName = it }
        setupSafetyDurationAdapter()

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed, not
        // the fragment.
        viewModel.loadGroupData().observe(viewLifecycleOwner, observeGroupData())

        // The shared value is passed through readSafetyShutoffDuration to get the adapter index
        // before that row's checkbox is set.
        groupSettingsSharedViewModel.safetyShutoffValueChange.observe(viewLifecycleOwner) { position ->
            val selectedIndex = viewModel.readSafetyShutoffDuration(position)
            waterControllerSafetyShutoffDurationAdapter.updateCheckboxState(selectedIndex, true)
        }
    }




    /**
     * subDeviceIds is written only here and read by onItemClick, so a tap before a successful load
     * updates no units.
     */
    private fun observeGroupData(): Observer<Resource<Group>> {
        return Observer { groupResource ->
            when (groupResource.status) {
                Status.SUCCESS -> {
                    val devices = sharedViewModel.devices
                    // Falls back to an empty map when the data, collection or attributes are null,
                    // or are not a MutableMap. Only the outer map type is checked at runtime, not
                    // the String entries.
                    allFreshCustomAttributes = groupResource.data?.getAllCollection()?.custom_attributes as? MutableMap<String, String> ?: mutableMapOf()

                    // Collect the unit ids of paired units on online devices listed in the group's attributes
                    for (device in devices) {
                        // A key is compared with a device dsn, and its value is treated as a
                        // comma-separated unit list, so "A,B" yields units A and B.
                        for ((key, value) in allFreshCustomAttributes) {
                            if (device.dsn == key) {
                                val splitUnits = value.split(",")
                                for (unit in splitUnits) {
                                    val pairingStatusUnit = UtilMethods.getWCPairingStatusWithUnit(unit)
                                    // Units on offline devices are skipped without reading their
                                    // properties.
                                    if (device.isOnline) {
                                        val pairingStatusProperty = device.getProperty(pairingStatusUnit)
                                        // Only a property value equal to the Int 1 counts as
                                        // paired. A missing property or any other value is
                                        // ignored.
                                        if (pairingStatusProperty?.value == 1) {
                                            val unitId = UtilMethods.getUnitIdUsingUnit(unit)
                                            subDeviceIds.add(unitId)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    Log.d(this.getTAG(), "observeGroupData error")
                }
                else -> {}
            }
        }
    }





    private fun setupSafetyDurationAdapter() {
        val items = mutableListOf<GroupSafetyDuration>()
        // The ids 0 to 3 follow list order, so each duration's id matches its row position.
        val durations = listOf(
            GroupSafetyDuration(0, "60 Minutes", false),
            GroupSafetyDuration(1, "120 Minutes", false),
            GroupSafetyDuration(2, "180 Minutes", false),
            GroupSafetyDuration(3, "240 Minutes", false),
        )
        items.addAll(durations)

        waterControllerSafetyShutoffDurationAdapter = WaterControllerGroupSafetyShutoffDurationAdapter().apply {
            this.onItemClick = {
                onItemClick(it)
            }
            this.onItemClickToUpdateLastPosition = {
                onItemClickForLastPosition(it)
            }
        }

        binding().recyclerview.apply {
            layoutManager = LinearLayoutManager(this@WaterControllerGroupSafetyShutoffFragment.context)
            itemAnimator = DefaultItemAnimator()
            adapter = waterControllerSafetyShutoffDurationAdapter
        }

        // The durations are handed over only after the adapter is attached to the RecyclerView.
        waterControllerSafetyShutoffDurationAdapter.setDurations(items)
    }

    private fun onItemClick(position: Int) {
        // Each unit gets its own update call with the same position, and an empty list sends
        // nothing.
        for (subDeviceId in subDeviceIds) {
            viewModel.updateSafetyShutoffDurationForGroups(
                position, subDeviceId, sharedViewModel, groupSettingsSharedViewModel
            )
        }
    }

    private fun onItemClickForLastPosition(lastPosition: Int) {
        // Rebinds only the row the adapter reports as the previous selection, rather than
        // refreshing the whole list.
        waterControllerSafetyShutoffDurationAdapter.notifyItemChanged(lastPosition)
    }

    override fun onResume() {
        super.onResume()
        // Assigning the current value again sends it to active observers, including the one in
        // onViewCreated, so the checked row is restored on resume. Nothing is sent while the value
        // is null.
        groupSettingsSharedViewModel.safetyShutoffValueChange.value?.let {
            groupSettingsSharedViewModel.safetyShutoffValueChange.value = it
        }
    }
}
