/*
 * Presents the user agreement screen with agree and disagree buttons and a line of text in which
 * two document titles act as links. formattedLinksText builds that text from a string resource and
 * sets a base font across all of it. It then overlays bold clickable spans on the titles, choosing
 * English or French title strings from the language ResourceManager reports. Agree moves on to
 * sign-up, disagree pops the back stack, the title links open the terms and license screens, and
 * each resume logs an analytics event.
 */
package com.dratabex.noma.ui.eula

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentUserAgreementBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.BaseViewModel
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.util.CustomClickableSpan
import com.dratabex.noma.util.CustomTypefaceSpan
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class UserAgreementFragment : Hilt_UserAgreementFragment<FragmentUserAgreementBinding>(
    R.layout.fragment_user_agreement, BR.viewModel
) {

    /**
     * The title strings must match the wording in user_agreement_links for the active language,
     * because the spans are placed by finding them with indexOf.
     */
    companion object {
        private const val TERMS_AND_CONDITIONS_STRING = "Terms and Conditions"
        private const val TERMS_AND_CONDITIONS_FR_STRING = "Conditions Générales"
        private const val PRIVACY_POLICY_STRING = "End User License Agreement"
        private const val PRIVACY_POLICY_FR_STRING = "Politique de Confidentialité"
        private const val USER_AGREEMENT_SCREEN_NAME = "User Agreement"
    }

    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents

    @Inject
    lateinit var resourceManager: ResourceManager

    override val viewModel: BaseViewModel? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding().apply {
            tvUserAgreementLinks.apply {
                text = formattedLinksText()
                // LinkMovementMethod is needed for taps to reach the ClickableSpan handlers;
                // without it the spans render but do nothing.
                movementMethod = LinkMovementMethod.getInstance()
            }

            mbUserAgreementAgree.setOnClickListener {
                findNavController().navigateSafe(R.id.action_userAgreementFragment_to_signUpFragment)
            }

            mbUserAgreementDisagree.setOnClickListener {
                // Declining pops this screen off the back stack.
                findNavController().popBackStack()
            }
        }
    }

    private fun formattedLinksText(): Spannable {
        val string = getString(R.string.user_agreement_links)
        val spannable = SpannableString.valueOf(string)
        val typefaceCustom500 = ResourcesCompat.getFont(requireContext(), R.font.museo_sans_500)
        val typefaceCustom700 = ResourcesCompat.getFont(requireContext(), R.font.museo_sans_700)

        //terms & conditions clickable span
        var startTermsIndex: Int = spannable.indexOf(TERMS_AND_CONDITIONS_STRING)
        // For example, if the English title starts at index 40, the span covers 40 until 60, since
        // the title has 20 characters and the end index is exclusive.
        var endTermsIndex: Int = startTermsIndex + TERMS_AND_CONDITIONS_STRING.count()
        // For French, the indices are recomputed from the French title; equals compares the
        // language code exactly, so only "fr" switches.
        if (resourceManager.getCurrentLanguage().equals("fr")) {
            startTermsIndex = spannable.indexOf(TERMS_AND_CONDITIONS_FR_STRING)
            endTermsIndex = startTermsIndex + TERMS_AND_CONDITIONS_FR_STRING.count()
        }
        // The 500-weight font covers the whole string first, and the clickable span then applies
        // the 700 weight to the title range only.
        spannable.setSpan(
            CustomTypefaceSpan(typefaceCustom500), 0, spannable.length, 0
        )
        // The lambda runs on tap and navigates to the terms of service screen.
        spannable.setSpan(
            CustomClickableSpan(typefaceCustom700) { findNavController().navigateSafe(R.id.action_userAgreementFragment_to_termsOfServiceFragment) },
            startTermsIndex,
            endTermsIndex,
            0
        )

        //privacy policy clickable span
        var startPrivacyPolicyIndex: Int = spannable.indexOf(PRIVACY_POLICY_STRING)
        // "End User License Agreement" has 26 characters, so a match at index 70 gives an end of
        // 96.
        var endPrivacyPolicyIndex: Int = startPrivacyPolicyIndex + PRIVACY_POLICY_STRING.count()
        if (resourceManager.getCurrentLanguage().equals("fr")) {
            startPrivacyPolicyIndex = spannable.indexOf(PRIVACY_POLICY_FR_STRING)
            endPrivacyPolicyIndex = startPrivacyPolicyIndex + PRIVACY_POLICY_FR_STRING.count()
        }
        spannable.setSpan(
            CustomTypefaceSpan(typefaceCustom500), 0, spannable.length, 0
        )
        // This title opens the license agreement screen.
        spannable.setSpan(
            CustomClickableSpan(typefaceCustom700) { findNavController().navigateSafe(R.id.action_userAgreementFragment_to_EULAFragment) },
            startPrivacyPolicyIndex,
            endPrivacyPolicyIndex,
            0
        )
        // SpannableString implements Spannable, so the built object is returned as it is and
        // assigned straight to the text view.
        return spannable
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from the two document screens.
        firebaseAnalyticEvents.trackUserSessionEvent(USER_AGREEMENT_SCREEN_NAME)
    }
}
