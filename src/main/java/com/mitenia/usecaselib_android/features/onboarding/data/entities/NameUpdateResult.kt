/*
 * A sealed result that holds either a Boolean or a pair of strings, so a when over it needs only
 * these two branches.
 */
package com.mitenia.usecaselib_android.features.onboarding.data.entities

sealed class NameUpdateResult {
    data class BooleanResult(val value: Boolean) : NameUpdateResult()
    data class PairResult(val pair: Pair<String, String>) : NameUpdateResult()
}
