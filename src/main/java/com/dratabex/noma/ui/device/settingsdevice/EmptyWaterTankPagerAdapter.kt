/*
 * Supplies a four-page pager in which each position from 0 to 3 shows one empty-water-tank
 * instruction fragment. The companion constants map positions to fragments. Because of
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
 */
package com.dratabex.noma.ui.device.settingsdevice

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class EmptyWaterTankPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // Any position outside 0 to 3 falls through the when and returns this blank Fragment
        // instead of throwing.
        var frag = Fragment()
        when (position) {
            EWT_INSTRUCTION_A -> frag = EmptyWaterTankInstructionAFragment()

            EWT_INSTRUCTION_B -> frag = EmptyWaterTankInstructionBFragment()

            EWT_INSTRUCTION_C -> frag = EmptyWaterTankInstructionCFragment()

            EWT_INSTRUCTION_D -> frag = EmptyWaterTankInstructionDFragment()
        }

        return frag
    }

    override fun getCount(): Int {
        return TOTAL_PAGER_PAGE
    }

    companion object {
        /**
         * getCount returns this value, so the pager only asks for positions 0 to 3; it must match
         * the number of position constants.
         */
        const val TOTAL_PAGER_PAGE = 4
        const val EWT_INSTRUCTION_A = 0
        const val EWT_INSTRUCTION_B = 1
        const val EWT_INSTRUCTION_C = 2
        const val EWT_INSTRUCTION_D = 3
    }
}
