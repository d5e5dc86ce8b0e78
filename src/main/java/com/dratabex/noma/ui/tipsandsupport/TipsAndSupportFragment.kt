/*
 * Shows the tips-and-support screen. Once the view exists, it fills the RecyclerView with a new
 * adapter holding the view model's item list. Each time the screen resumes, it logs a session
 * event.
 */
package com.dratabex.noma.ui.tipsandsupport

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.databinding.FragmentTipsAndSupportBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class TipsAndSupportFragment : Hilt_TipsAndSupportFragment<FragmentTipsAndSupportBinding>(R.layout.fragment_tips_and_support, BR.viewModel) {

    override val viewModel: TipsAndSupportViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated, so the binding already exists when the adapter is
        // attached.
        setUpAdapter()
    }

    private fun setUpAdapter() {
        binding().rvTipsAndSupport.adapter =
                TipsAndSupportAdapter().apply{
                    tipsAndSupportList = viewModel.getTipsAndSupport()
                }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so coming back to this screen logs the event again.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent("Tips and Support")

    }
}
