/*
 * Shows the household setup description with the word MEMBERS (or MEMBRES when the current
 * language is French) drawn in a heavier font, shows a progress bar once a household is found, and
 * logs a session event each time the screen resumes. Hilt injects the analytics and resource
 * helpers before onViewCreated and onResume use them, and the description is built once the view
 * exists.
 */
package com.dratabex.noma.ui.household

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModel
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.ui.household.util.HouseholdDeviceFragment
import com.dratabex.noma.databinding.FragmentGetAddedToHouseholdBinding
import com.dratabex.noma.util.CustomTypefaceSpan
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(HouseholdDeviceFragment::class)
class GetAddedToHouseholdFragment :
    Hilt_GetAddedToHouseholdFragment<FragmentGetAddedToHouseholdBinding>(R.layout.fragment_get_added_to_household, BR.viewModel) {

    companion object {
        /**
         * Matched case-sensitively by indexOf, so the string resource must contain this exact
         * upper-case word.
         */
        const val MEMBER_STRING = "MEMBERS"
        const val MEMBER_FR_STRING = "MEMBRES"

        const val GET_ADDED_TO_HOUSEHOLD_SCREEN_NAME = "Get Added to Household"
    }

    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents

    @Inject
    lateinit var resourceManager: ResourceManager

    override val viewModel: ViewModel? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().tvSetupHouseholdGetAddedDescription.text =
            formattedDescriptionText()
    }

    override fun onHouseholdFound() {
        binding().pbGetAddedToHousehold.visibility = View.VISIBLE
    }

    /**
     * Finds the keyword's range, then sets a regular-weight span over the whole text and a bold
     * span over that range. For example, in "Ask MEMBERS" the range is 4 to 11. The resource must
     * contain the keyword for the chosen language, since indexOf gives -1 when the word is absent.
     */
    private fun formattedDescriptionText(): Spannable {
        val rawText = getString(R.string.setup_household_get_added_description)
        val spannable: Spannable = SpannableString.valueOf(rawText)

        val museoSans300Typeface = ResourcesCompat.getFont(
            requireContext(), R.font.museo_sans_300
        )
        val museoSans700Typeface = ResourcesCompat.getFont(
            requireContext(), R.font.museo_sans_700
        )

        //to get the start and end range of "MEMBERS" string
        var memberStringStart = rawText.indexOf(MEMBER_STRING)
        // The end is exclusive, which is what setSpan expects.
        var memberStringEnd = memberStringStart + MEMBER_STRING.length
        //if language is fr
        if (resourceManager.getCurrentLanguage() == "fr") {
            //to get the start and end range of "MEMBRES" string
            memberStringStart = rawText.indexOf(MEMBER_FR_STRING)
            // For French, this range replaces the English one computed above.
            memberStringEnd = memberStringStart + MEMBER_FR_STRING.length
        }


        //To display normal text
        val museoSans300CTypefaceSpan = CustomTypefaceSpan(museoSans300Typeface)
        spannable.setSpan(
            museoSans300CTypefaceSpan, 0,
            spannable.length, 0
        )

        //To display bold text
        val museoSans700CTypefaceSpan = CustomTypefaceSpan(museoSans700Typeface)
        // This span is added after the whole-text span, so the keyword carries both spans over its
        // range.
        spannable.setSpan(
            museoSans700CTypefaceSpan, memberStringStart,
            memberStringEnd, 0
        )

        return spannable
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from other screens, not only on first
        // display.
        firebaseAnalyticEvents.trackUserSessionEvent(GET_ADDED_TO_HOUSEHOLD_SCREEN_NAME)
    }

}
