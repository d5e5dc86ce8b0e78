/*
 * Shows the user's rooms as tabs in a view pager. The fragment observes the view model's room
 * list, and the view model turns a successful result into a GET_ROOM_EVENT event. On that event
 * the fragment builds a pager adapter from the rooms that have devices and links the tab layout to
 * it. The isDeviceAsTrigger navigation argument is copied into the view model's flag both on
 * resume and before the adapter is built, so the adapter always gets the flag's value.
 */
package com.dratabex.noma.ui.experiences.devices

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.dratabex.core.model.household.Room
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentExperiencesDevicesBinding
import com.dratabex.noma.ui.base.SuperBaseFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(SuperBaseFragment::class)
class ExperiencesDevicesFragment :
    Hilt_ExperiencesDevicesFragment<FragmentExperiencesDevicesBinding>(R.layout.fragment_experiences_devices, BR.viewModel) {

    @Inject
    lateinit var resourceManager: ResourceManager

    override val viewModel: ExperiencesDevicesViewModel by viewModels()

    private val args: ExperiencesDevicesFragmentArgs by navArgs()

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.apply {
            // The observer comes from the view model, and it is tied to the view's lifecycle, so
            // room updates stop once the view is destroyed.
            rooms.observe(viewLifecycleOwner, viewModel.onRoomsObserved())
        }
    }

    override fun onEventTriggered(event: DataPayLoad<Any>) {
        super.onEventTriggered(event)
        if (event.eventId == ExperiencesDevicesViewModel.GET_ROOM_EVENT) {
            // The flag is set here as well, because setupViewPager reads it and this event does
            // not rely on onResume having run first.
            if (args.isDeviceAsTrigger) {
                viewModel.isDeiceAsTrigger.set(true)
            }
            // The payload is the room list sent by onRoomsObserved, and a null list leaves the
            // pager unset.
            setupViewPager(event.payload as List<Room>?)
        }
    }

    private fun setupViewPager(roomList: List<Room>?) {
        roomList?.let {
            // Rooms with no devices get no page. For example, rooms with device counts 2, 0 and 5
            // give two tabs.
            binding().mainViewPager.adapter = ExperiencesPagerAdapter(
                childFragmentManager, it.filter { room ->
                    room.devicesCount > 0
                }, resourceManager, isDeviceAsTrigger = viewModel.isDeiceAsTrigger.get()
            )
            // This must follow the adapter assignment so the tabs are built from the new adapter's
            // pages.
            binding().mainTab.setupWithViewPager(binding().mainViewPager)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(ExperiencesDevicesViewModel.EXPERIENCE_DEVICES_SCREEN_NAME)
        if (args.isDeviceAsTrigger) {
            viewModel.isDeiceAsTrigger.set(true)
        }
    }
}
