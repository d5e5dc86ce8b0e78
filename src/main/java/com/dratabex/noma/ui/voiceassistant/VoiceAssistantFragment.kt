/*
 * Shows the voice assistant choice screen. Each of its two buttons navigates along its own action
 * to the matching linking screen, and each resume logs a screen session event. The fragment binds
 * no view model.
 */
package com.dratabex.noma.ui.voiceassistant

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentVoiceAssistantBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Start of the voice assistant graph: lets the user pick Alexa or Google Assistant to link.
 */
@AndroidEntryPoint(BaseFragment::class)
class VoiceAssistantFragment :
    Hilt_VoiceAssistantFragment<FragmentVoiceAssistantBinding>(R.layout.fragment_voice_assistant, BR.viewModel) {

    /**
     * Hilt injects this field when the fragment attaches, which is before onResume, so onResume
     * can use it without a check.
     */
    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents
    override val viewModel: ViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().btnAlexa.setOnClickListener {
            findNavController().navigateSafe(R.id.action_voiceAssistantFragment_to_linkAlexaFragment)
        }
        binding().btnGoogleAssistant.setOnClickListener {
            findNavController().navigateSafe(R.id.action_voiceAssistantFragment_to_linkGoogleHomeFragment)
        }
    }

    /**
     * This also runs on every return to the screen, such as coming back from a linking screen, so
     * each visit is logged as its own session event.
     */
    override fun onResume() {
        super.onResume()
        firebaseAnalyticEvents.trackUserSessionEvent(VOICE_ASSISTANT_SCREEN_NAME)
    }

    companion object {
        const val VOICE_ASSISTANT_SCREEN_NAME = "Voice Assistant"
    }
}
