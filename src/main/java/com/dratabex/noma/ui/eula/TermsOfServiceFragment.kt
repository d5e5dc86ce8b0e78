/*
 * Renders the terms of service from EULARepository as HTML in a text view and turns recognised
 * links into tappable spans. Tapped web links navigate to the troubleshooting web view with the
 * address as an argument. The screen supplies no view model and reports a session event on each
 * resume.
 */
package com.dratabex.noma.ui.eula

import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.repository.EULARepository
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentTermsOfServiceBinding
import com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingFragmentDirections
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.BaseViewModel
import com.dratabex.noma.ui.base.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.saket.bettermovementmethod.BetterLinkMovementMethod

@AndroidEntryPoint(BaseFragment::class)
class TermsOfServiceFragment : Hilt_TermsOfServiceFragment<FragmentTermsOfServiceBinding>(
    R.layout.fragment_terms_of_service, BR.viewModel
) {

    companion object {
        /**
         * Label passed to trackUserSessionEvent from onResume, so it fires again whenever the
         * screen comes back to the foreground.
         */
        private const val TERMS_OF_SERVICE_SCREEN_NAME = "Terms Of Service"
    }

    @Inject
    lateinit var eulaRepository: EULARepository

    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents

    override val viewModel: BaseViewModel? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unlike the license screen, this text is used without removing U+FFFD characters, and a
        // null result is shown as empty text.
        val termsOfService = eulaRepository.getTermsOfService()

        binding().tvTermsOfServiceText.text = HtmlCompat.fromHtml(termsOfService ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The listener's boolean tells BetterLinkMovementMethod whether the click was consumed. It
        // is true after navigating for any URL containing "http", and false for email, phone or
        // map links so they get the default handling.
        BetterLinkMovementMethod.linkify(Linkify.ALL, binding().tvTermsOfServiceText)
            .setOnLinkClickListener { _, url ->
                if (url.contains("http")) {
                    findNavController().navigateSafe(TroubleshootingFragmentDirections.actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(url))
                    true
                } else {
                    false
                }
            }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticEvents.trackUserSessionEvent(TERMS_OF_SERVICE_SCREEN_NAME)
    }
}
