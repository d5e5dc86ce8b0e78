/*
 * Lets a list of attributed groups through a stream filter only when it holds at least one group.
 */
package com.mitenia.usecaselib_android.features.groupattribute.usecase

import com.mitenia.usecaselib_android.features.groupattribute.model.AttributedGroupWithState

import io.reactivex.rxjava3.functions.Predicate

internal object NonEmptyGroupsPredicate : Predicate<List<AttributedGroupWithState>> {
    override fun test(t: List<AttributedGroupWithState>): Boolean {
        return t.isNotEmpty()
    }

}
