/*
 * Shows the third of the six Google Home instruction pages, giving BaseFragment its layout and
 * binding variable id and supplying no view model.
 */
package com.dratabex.noma.ui.voiceassistant.googlehome

import androidx.lifecycle.ViewModel
import com.dratabex.noma.BR

import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentGoogleHomeInstrucitonCBinding
import com.dratabex.noma.ui.base.BaseFragment

class GoogleHomeInstructionCFragment :
    BaseFragment<FragmentGoogleHomeInstrucitonCBinding>(R.layout.fragment_google_home_instruciton_c, BR.viewModel) {

    override val viewModel: ViewModel? = null


}
