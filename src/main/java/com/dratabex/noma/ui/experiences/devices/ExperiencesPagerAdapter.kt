/*
 * Builds a tabbed pager of device-list fragments, with a leading all-rooms page followed by one
 * page per room. Each page gets the same filter flag, device filter list and trigger flag.
 * Positions are offset by one because page 0 maps to no room.
 */
package com.dratabex.noma.ui.experiences.devices

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.model.household.Room
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.R

class ExperiencesPagerAdapter(
    fm: FragmentManager,
    private val roomsList: List<Room>,
    private val resourceManager: ResourceManager,
    private val isFilterExperiencesForDevice: Boolean = false,
    private val filterDevicesList: ArrayList<GroupDevice>? = null,
    private val isDeviceAsTrigger: Boolean = false
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // Position 0 builds a fragment with no room, and any other position n uses roomsList[n -
        // 1]. With rooms [A, B], position 2 shows B.
        return if (position == ALL_ROOMS) {
            ExperiencesPagerDevicesFragment(
                isFilterExperiencesForDevice = isFilterExperiencesForDevice,
                passedFilterDevicesList = filterDevicesList,
                isDeviceAsTrigger = isDeviceAsTrigger
            )
        } else
            ExperiencesPagerDevicesFragment(
                roomsList[position - 1],
                isFilterExperiencesForDevice = isFilterExperiencesForDevice,
                passedFilterDevicesList = filterDevicesList,
                isDeviceAsTrigger = isDeviceAsTrigger
            )
    }

    /**
     * Adds one page for all rooms, so three rooms give a count of 4, and an empty list still gives
     * the single all-rooms page.
     */
    override fun getCount(): Int = roomsList.size + 1

    override fun getPageTitle(position: Int): CharSequence {
        // The all-rooms page takes its title from string resources, and a room whose name is null
        // gets an empty title.
        return if (position == ALL_ROOMS) resourceManager.getString(R.string.room_list_all_rooms) else roomsList[position - 1].name
            ?: ""
    }

    companion object {
        const val ALL_ROOMS = 0
    }
}
