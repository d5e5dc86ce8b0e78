/*
 * Shows the license agreement text, which it reads synchronously from EULARepository, as HTML in a
 * text view and makes its links clickable. Tapped web links open the troubleshooting web view
 * destination through the navigation controller. Other link kinds fall back to the link library's
 * default handling. Each resume logs a session event under a fixed screen name.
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
import com.dratabex.noma.databinding.FragmentEulaBinding
import com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingFragmentDirections
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.BaseViewModel
import com.dratabex.noma.ui.base.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.saket.bettermovementmethod.BetterLinkMovementMethod

@AndroidEntryPoint(BaseFragment::class)
class EULAFragment : Hilt_EULAFragment<FragmentEulaBinding>(R.layout.fragment_eula, BR.viewModel) {

    companion object {
        /**
         * Screen name sent to analytics from onResume, so it is logged every time the screen
         * returns to the foreground.
         */
        private const val LICENSE_AGREEMENT_SCREEN_NAME = "License Agreement"
    }

    @Inject
    lateinit var eulaRepository: EULARepository

    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents

    override val viewModel: BaseViewModel? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The repository may return null, which becomes an empty string below, and any U+FFFD
        // replacement characters left by undecodable input are removed.
        val eulaText: String? = eulaRepository.getEULA()

        //remove invalid text parts
        val eulaTextValid = eulaText?.replace("\uFFFD", "") ?: ""

        // Legacy mode parses the HTML with block elements separated by blank lines, as the older
        // fromHtml did.
        binding().tvEulaText.text = HtmlCompat.fromHtml(eulaTextValid, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Linkify.ALL also detects emails, phone numbers and addresses in the parsed text. The
        // listener returns true only for URLs containing "http", which includes https, after
        // opening them in the web view. Returning false leaves other links to the default
        // handling.
        BetterLinkMovementMethod.linkify(Linkify.ALL, binding().tvEulaText).setOnLinkClickListener { _, url ->
            if (url.contains("http")){
                findNavController().navigateSafe(TroubleshootingFragmentDirections.actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(url))
                true
            }else{
                false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticEvents.trackUserSessionEvent(LICENSE_AGREEMENT_SCREEN_NAME)
    }
}
