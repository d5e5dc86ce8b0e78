/*
 * Builds a modal page for a given index by choosing a color, title and description resource and
 * passing them to ModalFragment.newInstance.
 */
package com.dratabex.noma.util

import android.content.Context

import com.dratabex.noma.R
import com.dratabex.noma.ui.home.welcome.ModalFragment

object ModalFragmentUtil {

    const val INDEX_1 = 1
    const val INDEX_2 = 2
    const val INDEX_3 = 3
    private const val INDEX_4 = 4

    /**
     * Only indices 1 to 3 produce a fragment; any other value, including INDEX_4 and 0, falls to
     * the else branch and returns null, so callers must handle a null result.
     */
    fun factory(index: Int, context: Context? = null) = when (index) {
        INDEX_1 -> {
            ModalFragment.newInstance(
                backgroundColor = R.color.colorDarkIndigo,
                title = R.string.modal_title_second,
                description = R.string.modal_description_second
            )
        }
        INDEX_2 -> {
            ModalFragment.newInstance(
                backgroundColor = R.color.colorWelcomePink,
                title = R.string.modal_title_third,
                description = R.string.modal_description_third
            )
        }
        INDEX_3 -> {
            ModalFragment.newInstance(
                backgroundColor = R.color.colorPlayfulPurple,
                title = R.string.modal_title_first,
                description = R.string.modal_description_first
            )
        }
        else -> null
    }
}
