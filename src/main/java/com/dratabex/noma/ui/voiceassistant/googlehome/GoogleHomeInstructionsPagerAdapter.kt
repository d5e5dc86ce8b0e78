/*
 * Feeds the six Google Home instruction pages to a view pager, creating a new fragment for each
 * position when asked. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is
 * resumed, and the state adapter may destroy pages that scroll away and later rebuild them from
 * saved state.
 */
package com.dratabex.noma.ui.voiceassistant.googlehome

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class GoogleHomeInstructionsPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        /**
         * Must match the number of GH_INSTRUCTION positions, because getCount caps the positions
         * the pager passes to getItem.
         */
        const val TOTAL_PAGER_PAGE = 6
        const val GH_INSTRUCTION_A = 0
        const val GH_INSTRUCTION_B = 1
        const val GH_INSTRUCTION_C = 2
        const val GH_INSTRUCTION_D = 3
        const val GH_INSTRUCTION_E = 4
        const val GH_INSTRUCTION_F = 5
    }

    override fun getItem(position: Int): Fragment {

        // Any position outside 0 to 5 gets a blank Fragment instead of an exception.
        return when (position) {
            GH_INSTRUCTION_A -> GoogleHomeInstructionAFragment()
            GH_INSTRUCTION_B -> GoogleHomeInstructionBFragment()
            GH_INSTRUCTION_C -> GoogleHomeInstructionCFragment()
            GH_INSTRUCTION_D -> GoogleHomeInstructionDFragment()
            GH_INSTRUCTION_E -> GoogleHomeInstructionEFragment()
            GH_INSTRUCTION_F -> GoogleHomeInstructionFFragment()
            else -> Fragment()
        }
    }

    override fun getCount(): Int = TOTAL_PAGER_PAGE
}
