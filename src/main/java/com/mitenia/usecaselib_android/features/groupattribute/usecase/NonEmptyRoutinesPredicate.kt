/*
 * Passes a routine list through a stream filter only when it is not empty; empty lists are
 * dropped.
 */
package com.mitenia.usecaselib_android.features.groupattribute.usecase

import com.mitenia.usecaselib_android.features.routines.models.RoutineWithState

import io.reactivex.rxjava3.functions.Predicate

internal object NonEmptyRoutinesPredicate : Predicate<List<RoutineWithState>> {
    override fun test(t: List<RoutineWithState>): Boolean {
        return t.isNotEmpty()
    }

}
