/*
 * Supplies a ViewPager with one DehumInstructionFragment per list entry, handing each page its
 * PagerInstruction through the fragment's arguments under the key "pagerInstruction".
 */
package com.dratabex.noma.ui.device.settingsdevice.humidifier

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dratabex.noma.ui.device.settingsdevice.DehumInstructionFragment
import java.util.ArrayList

class DehumInstructionViewPagerAdapter(fm: FragmentManager, var list: ArrayList<*>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Every entry must be a PagerInstruction or the cast throws; the pager calls this again for a
     * page whose fragment it dropped, so each call builds a new fragment.
     */
    override fun getItem(position: Int): Fragment {
        val pagerInstruction = list[position] as PagerInstruction
        val bundle = Bundle()
        bundle.putParcelable("pagerInstruction", pagerInstruction)
        return newInstance(bundle)
    }

    fun newInstance(bundle:Bundle): DehumInstructionFragment {
        val fragment = DehumInstructionFragment()
        fragment.arguments = bundle
        return fragment
    }
}
