/*
 * Supplies the three tabs of the main pager, building a new members, rooms or devices fragment per
 * position and a localized title through ResourceManager. The index constants are reused by
 * MainViewPagerFragment to choose its start page. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
 * the visible page reaches the resumed state.
 */
package com.dratabex.noma.ui.commonmenu

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.R
import com.dratabex.noma.ui.device.DeviceListFragment
import com.dratabex.noma.ui.member.MemberListFragment
import com.dratabex.noma.ui.room.RoomListFragment

class MainViewPagerAdapter(
    fm: FragmentManager,
    private val resourceManager: ResourceManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        /**
         * Must equal the number of page indices below, since getCount returns it.
         */
        const val TOTAL_PAGER_PAGE = 3

        const val MEMBER_LIST_PAGE_INDEX = 0
        const val ROOM_LIST_PAGE_INDEX = 1
        const val DEVICE_LIST_PAGE_INDEX = 2
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            MEMBER_LIST_PAGE_INDEX -> MemberListFragment()
            ROOM_LIST_PAGE_INDEX -> RoomListFragment()
            DEVICE_LIST_PAGE_INDEX -> DeviceListFragment()
            else -> {
                // Not reached while getCount returns 3; any position outside 0 to 2 gets a blank
                // fragment and an empty title.
                Fragment()
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            MEMBER_LIST_PAGE_INDEX -> resourceManager.getString(R.string.nav_view_members)
            ROOM_LIST_PAGE_INDEX -> resourceManager.getString(R.string.nav_view_rooms)
            DEVICE_LIST_PAGE_INDEX -> resourceManager.getString(R.string.nav_view_devices)
            else -> {
                ""
            }
        }
    }

    override fun getCount(): Int {
        return TOTAL_PAGER_PAGE
    }
}
