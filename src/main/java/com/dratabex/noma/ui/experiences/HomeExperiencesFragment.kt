/*
 * Shows the home experiences screen and sends the user from it to experience creation. The base
 * class receives the layout id and the binding variable id of the view model, so the layout can
 * bind to `HomeBeginExperiencesViewModel`. This fragment adds only the button wiring and an
 * analytics call. Hilt injects `firebaseAnalyticEvents` before the lifecycle callbacks run.
 */
package com.dratabex.noma.ui.experiences

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentHomeStartExperienceBinding
import com.dratabex.noma.ui.base.SuperBaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(SuperBaseFragment::class)
class HomeExperiencesFragment : Hilt_HomeExperiencesFragment<FragmentHomeStartExperienceBinding>(
    R.layout.fragment_home_start_experience,
    BR.viewModel
) {

    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents

    /**
     * Scoped to this fragment and created lazily on first access.
     */
    override val viewModel: HomeBeginExperiencesViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set after `super.onViewCreated`, so the base class has finished its view setup before
        // the button is used.
        binding().btnCreateExperience.setOnClickListener {
            findNavController().navigateSafe(
                R.id.action_home_experiences_to_create_experiences,
                null,
                simpleNavOption()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the create screen, so each visit logs one
        // session event.
        firebaseAnalyticEvents.trackUserSessionEvent("Home Experience")
    }
}
