/*
 * Shows an instruction screen whose text has some keywords set in a second font, with a button
 * that moves on to the member detail screen. When the view is created, the instruction string
 * resource is wrapped in a Spannable. One font resource is spread over the whole text, and then
 * keyword spans are laid over it. Each keyword is chosen in English or French by
 * resourceManager.isFr(). The button passes args.members through unchanged and leaves member at
 * its default of null. onResume logs an analytics session event with the screen name each time the
 * screen comes back to the front.
 */
package com.dratabex.noma.ui.member.detail

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentEnsureMemberAccountBinding
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.util.CustomTypefaceSpan
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.dratabex.noma.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class EnsureMemberAccountFragment :
    Hilt_EnsureMemberAccountFragment<FragmentEnsureMemberAccountBinding>(R.layout.fragment_ensure_member_account, BR.viewModel) {

    /**
     * No view model backs this screen, so the base class is given null for it.
     */
    override val viewModel: ViewModel? = null

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents

    /**
     * Reads the members argument from the fragment's arguments Bundle through
     * EnsureMemberAccountFragmentArgs.fromBundle.
     */
    private val args by navArgs<EnsureMemberAccountFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().btnEnsureMemberAccountNext.setOnClickListener {
            navigateSafe(
                findNavController(),
                EnsureMemberAccountFragmentDirections.actionEnsureMemberAccountFragmentToMemberDetailFragment(
                    members = args.members
                )
            )
        }
        binding().tvEnsureMemberAccountInstructions.apply {
            text = formattedDescriptionText()
            gravity = Gravity.CENTER //sets text to be centre
        }
    }

    /**
     * Builds the styled text in layers. The base font span covers the whole string from 0 to its
     * length. The keyword spans are added afterwards, so they sit on top of the base span for
     * their own ranges.
     */
    private fun formattedDescriptionText(): Spannable {
        val text = getString(R.string.ensure_member_account_instruction)
        val paragraph: Spannable = SpannableString.valueOf(text)
        val font = ResourcesCompat.getFont(requireContext(), R.font.museo_sans_300)
        paragraph.setSpan(CustomTypefaceSpan(font), 0, paragraph.length, 0)

        val keywordsFont = ResourcesCompat.getFont(requireContext(), R.font.museo_sans_700)
        boldFirstParagraph(paragraph, keywordsFont)
        boldLastParagraph(paragraph, keywordsFont)
        return paragraph
    }

    /**
     * Each keyword must appear in the text for the current language. indexOf is case-sensitive and
     * finds only the first occurrence, and a missing keyword gives -1, which setSpan does not
     * accept as a start. For example, if "download" first appears at index 10, the span covers 10
     * up to 18, since end = start + length.
     */
    private fun boldFirstParagraph(paragraph: Spannable, boldFont: Typeface?): Spannable {
        val first = if (resourceManager.isFr()) DOWNLOAD_STRING_FR else DOWNLOAD_STRING
        var startIndex = paragraph.indexOf(first)
        var endIndex = startIndex + first.length
        paragraph.setSpan(CustomTypefaceSpan(boldFont), startIndex, endIndex, 0)

        val second = if (resourceManager.isFr()) SIGN_UP_STRING_FR else SIGN_UP_STRING
        startIndex = paragraph.indexOf(second)
        endIndex = startIndex + second.length
        paragraph.setSpan(CustomTypefaceSpan(boldFont), startIndex, endIndex, 0)

        val third = if (resourceManager.isFr()) CHOOSE_STRING_FR else CHOOSE_STRING
        startIndex = paragraph.indexOf(third)
        endIndex = startIndex + third.length
        paragraph.setSpan(CustomTypefaceSpan(boldFont), startIndex, endIndex, 0)

        return paragraph
    }

    /**
     * Works the same way as boldFirstParagraph, for the two keywords near the end of the text; the
     * returned Spannable is the same object it was given.
     */
    private fun boldLastParagraph(paragraph: Spannable, boldFont: Typeface?): Spannable {
        val first = if (resourceManager.isFr()) RETURN_HERE_STRING_FR else RETURN_HERE_STRING
        var startIndex = paragraph.indexOf(first)
        var endIndex = startIndex + first.length
        paragraph.setSpan(CustomTypefaceSpan(boldFont), startIndex, endIndex, 0)

        val second = if (resourceManager.isFr()) BELOW_STRING_FR else BELOW_STRING
        startIndex = paragraph.indexOf(second)
        endIndex = startIndex + second.length
        paragraph.setSpan(CustomTypefaceSpan(boldFont), startIndex, endIndex, 0)

        return paragraph
    }

    /**
     * Runs on every resume, not just the first display, so returning from another screen logs the
     * event again.
     */
    override fun onResume() {
        super.onResume()
        firebaseAnalyticEvents.trackUserSessionEvent(ENSURE_MEMBER_ACCOUNT_SCREEN_NAME)
    }

    /**
     * These keywords must match the string resource's text exactly, including case and accents,
     * for the spans to find them.
     */
    companion object {
        const val DOWNLOAD_STRING = "download"
        const val DOWNLOAD_STRING_FR = "télécharger"
        const val RETURN_HERE_STRING = "return here"
        const val RETURN_HERE_STRING_FR = "revenez ici"
        const val SIGN_UP_STRING = "sign up"
        const val SIGN_UP_STRING_FR = "créer"
        const val BELOW_STRING = "below"
        const val BELOW_STRING_FR = "ci-dessous"
        const val CHOOSE_STRING = "choose"
        const val CHOOSE_STRING_FR = "choisissent"
        const val ENSURE_MEMBER_ACCOUNT_SCREEN_NAME = "Ensure Member Account"
    }
}
