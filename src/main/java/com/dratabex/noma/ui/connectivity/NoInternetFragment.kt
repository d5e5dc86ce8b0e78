/*
 * Inflates the no-internet layout and wires its back button. The button finishes the hosting
 * activity, so tapping it closes whatever activity holds this fragment, not just the fragment.
 */
package com.dratabex.noma.ui.connectivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.dratabex.noma.R

class NoInternetFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_no_internet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.backButton).setOnClickListener { requireActivity().finish() }
    }

    companion object {
        /**
         * The fragment takes no arguments, so there is nothing for it to restore after recreation.
         */
        fun newInstance(): NoInternetFragment {
            return NoInternetFragment()
        }
    }
}
