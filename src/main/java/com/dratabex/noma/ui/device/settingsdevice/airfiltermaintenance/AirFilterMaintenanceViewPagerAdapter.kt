/*
 * Supplies the four air filter maintenance pages to a ViewPager. getCount reports
 * TOTAL_PAGER_COUNT, and getItem maps positions 0 to 3 to pages A to D, building a fresh fragment
 * on each call. FragmentStatePagerAdapter may destroy pages that are off screen and keep only
 * their saved state.
 */
package com.dratabex.noma.ui.device.settingsdevice.airfiltermaintenance

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches RESUMED, and the
 * others stay at most STARTED.
 */
class AirFilterMaintenanceViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        /**
         * Declared var, so a new value changes getCount for every adapter instance. For example, a
         * value of 5 makes position 4 fall through to the blank Fragment.
         */
        var TOTAL_PAGER_COUNT = 4
        const val AIR_FILTER_MAINTENANCE_A = 0
        const val AIR_FILTER_MAINTENANCE_B = 1
        const val AIR_FILTER_MAINTENANCE_C = 2
        const val AIR_FILTER_MAINTENANCE_D = 3
    }

    override fun getCount(): Int {
        return TOTAL_PAGER_COUNT
    }

    /**
     * Returns a new instance on every call; the pager keeps and restores the pages it has already
     * created.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            AIR_FILTER_MAINTENANCE_A -> return AirFilterMaintenanceAFragment()
            AIR_FILTER_MAINTENANCE_B -> return AirFilterMaintenanceBFragment()
            AIR_FILTER_MAINTENANCE_C -> return AirFilterMaintenanceCFragment()
            AIR_FILTER_MAINTENANCE_D -> return AirFilterMaintenanceDFragment()
        }
        // Any position outside 0 to 3 gets an empty plain Fragment rather than an exception.
        return Fragment()
    }
}
