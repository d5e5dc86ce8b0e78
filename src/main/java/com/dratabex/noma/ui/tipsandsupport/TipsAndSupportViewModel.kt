/*
 * Supplies the tips-and-support screen with its items and gives the fragment access to the
 * analytics tracker. getTipsAndSupport builds a new list of six items on every call. Each title
 * comes from a string resource, and every item uses the same description and link.
 */
package com.dratabex.noma.ui.tipsandsupport

import androidx.lifecycle.ViewModel
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.TipsAndSupport
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.R
import javax.inject.Inject

class TipsAndSupportViewModel @Inject constructor(
        val resourceManager: ResourceManager,
        var firebaseAnalyticEvents: FirebaseAnalyticEvents
): ViewModel() {

    /**
     * Returns a new list on each call, so callers can hold it without it changing underneath them.
     * The items follow the order of the six string resources.
     */
    fun getTipsAndSupport() : List<TipsAndSupport> {

        val tipsAndSupportList : ArrayList<TipsAndSupport> =  ArrayList<TipsAndSupport>()
        tipsAndSupportList.add(TipsAndSupport(resourceManager.getString(R.string.tips_and_support_faq_title1),"desc", "http:google.com"))
        tipsAndSupportList.add(TipsAndSupport(resourceManager.getString(R.string.tips_and_support_faq_title2),"desc", "http:google.com"))
        tipsAndSupportList.add(TipsAndSupport(resourceManager.getString(R.string.tips_and_support_faq_title3),"desc", "http:google.com"))
        tipsAndSupportList.add(TipsAndSupport(resourceManager.getString(R.string.tips_and_support_faq_title4),"desc", "http:google.com"))
        tipsAndSupportList.add(TipsAndSupport(resourceManager.getString(R.string.tips_and_support_faq_title5),"desc", "http:google.com"))
        tipsAndSupportList.add(TipsAndSupport(resourceManager.getString(R.string.tips_and_support_faq_title6),"desc", "http:google.com"))

        return tipsAndSupportList
    }
}
