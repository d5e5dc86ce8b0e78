/*
 * Pages a list of PagerInstruction entries as DeviceInstructionFragment instances, one per entry,
 * each getting its entry in a new arguments Bundle keyed "pagerInstruction", the key the fragment
 * reads back.
 */
package com.dratabex.noma.ui.device.settingsdevice.humidifier

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.ArrayList

class DeviceInstructionViewPagerAdapter(fm: FragmentManager, var list: ArrayList<*>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return list.size
    }

    /**
     * A list entry of any other type makes this cast throw a ClassCastException.
     */
    override fun getItem(position: Int): Fragment {
        val pagerInstruction = list[position] as PagerInstruction
        val bundle = Bundle()
        bundle.putParcelable("pagerInstruction", pagerInstruction)
        return newInstance(bundle)
    }

    fun newInstance(bundle:Bundle): DeviceInstructionFragment {
        val fragment = DeviceInstructionFragment()
        fragment.arguments = bundle
        return fragment
    }
}
