/*
 * Supplies the three air filter instruction pages to a view pager and creates a new fragment for
 * each requested position; only the page on screen is resumed.
 */
package com.dratabex.noma.ui.device.settingsdevice

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ReplaceAirFilterPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    companion object {
        const val RAF_INSTRUCTION_A = 0
        const val RAF_INSTRUCTION_B = 1
        const val RAF_INSTRUCTION_C = 2
        /**
         * getCount returns this, so positions run from 0 to 2 and line up with the three constants
         * above.
         */
        const val TOTAL_PAGER_PAGE = 3
    }

    override fun getItem(position: Int): Fragment {
        // Any position outside 0..2 matches no branch and returns this empty Fragment.
        var fragment = Fragment()
        when (position) {
            RAF_INSTRUCTION_A -> {
                fragment = ReplaceAirFilterInstructionAFragment()
            }
            RAF_INSTRUCTION_B -> {
                fragment = ReplaceAirFilterInstructionBFragment()
            }
            RAF_INSTRUCTION_C -> {
                fragment = ReplaceAirFilterInstructionCFragment()
            }
        }
        return fragment
    }

    override fun getCount(): Int = TOTAL_PAGER_PAGE
}
