/*
 * Gives a ViewPager one InstructionFragment per list entry; under
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed, and the other pages go
 * no further than started.
 */
package com.dratabex.noma.ui.device.settingsdevice.humidifier

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.ArrayList

class InstructionViewPagerAdapter(fm: FragmentManager, var list: ArrayList<*>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        val pagerInstruction = list[position] as PagerInstruction
        val bundle = Bundle()
        bundle.putParcelable("pagerInstruction", pagerInstruction)
        return newInstance(bundle)
    }

    /**
     * Arguments, unlike constructor parameters, are kept when the fragment is recreated.
     */
    fun newInstance(bundle:Bundle): InstructionFragment {
        val fragment = InstructionFragment()
        fragment.arguments = bundle
        return fragment
    }
}
