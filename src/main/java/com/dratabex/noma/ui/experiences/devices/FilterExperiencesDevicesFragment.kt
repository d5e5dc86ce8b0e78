/*
 * Shows rooms as tabs of device lists for choosing devices to filter experiences by, and lets the
 * user apply or clear that filter. Rooms arrive as a GET_ROOM_EVENT payload, which builds the
 * pager. The selected devices live in an activity-scoped shared view model, so the same list is
 * visible to other fragments of this activity. Applying the filter navigates to experience
 * management, while removing it only raises a shared flag.
 */
package com.dratabex.noma.ui.experiences.devices

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dratabex.core.model.household.Room
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentFilterExperiencesDevicesBinding
import com.dratabex.noma.ui.base.DataBoundBaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.experiences.ExperienceSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.dratabex.noma.ui.base.SuperBaseFragment

@AndroidEntryPoint(SuperBaseFragment::class)
class FilterExperiencesDevicesFragment :
    Hilt_FilterExperiencesDevicesFragment<FragmentFilterExperiencesDevicesBinding>(
        R.layout.fragment_filter_experiences_devices, BR.viewModel
    ) {

    @Inject
    lateinit var resourceManager: ResourceManager
    override val viewModel: FilterExperiencesDevicesViewModel by viewModels()
    /**
     * Scoped to the activity, so filterDevicesList and removeFilter are the same instances that
     * other fragments in this activity see.
     */
    private val experienceSharedViewModel: ExperienceSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().btnFilter.setOnClickListener {
            val args = Bundle().apply {
                // Tells the destination which screen it came from; the key and value are plain
                // strings, so any reader must match them exactly.
                putString("FromWhichScreen", "FilterExperienceDeviceScreen")
            }
            navigateSafe(
                findNavController(),
                R.id.action_filter_device_for_experiences_to_experience_management,
                args
            )
        }
        binding().btnRemoveFilter.setOnClickListener {
            // Only sets the shared flag; this fragment itself neither clears the device list nor
            // navigates away.
            experienceSharedViewModel.removeFilter.value = true
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            rooms.observe(viewLifecycleOwner, onRoomsObserved())
        }
    }

    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        when (event.eventId) {
            FilterExperiencesDevicesViewModel.GET_ROOM_EVENT -> {
                // A null payload leaves the pager as it was, because setupViewPager does nothing
                // on null.
                setupViewPager(event.payload as List<Room>?)
            }
        }
    }

    private fun setupViewPager(roomList: List<Room>?) {
        roomList?.let {
            // Rooms with no devices are dropped before paging, so tab n after the all-rooms tab
            // maps to the n-th kept room. isDeviceAsTrigger keeps its default of false here.
            binding().mainViewPager.adapter = ExperiencesPagerAdapter(
                childFragmentManager,
                it.filter { room -> room.devicesCount > 0 },
                resourceManager,
                isFilterExperiencesForDevice = true,
                filterDevicesList = experienceSharedViewModel.filterDevicesList
            )
            // Linked after the adapter is set, so the tabs take their titles from the new
            // adapter's getPageTitle.
            binding().mainTab.setupWithViewPager(binding().mainViewPager)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen records the session event again.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(FilterExperiencesDevicesViewModel.FILTER_EXPERIENCE_DEVICES_SCREEN_NAME)
    }
}
