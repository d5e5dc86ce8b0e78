/*
 * Logs at info level the boolean update result together with the name of the routine fixed at
 * construction.
 */
package com.mitenia.usecaselib_android.features.groupattribute.usecase

import android.util.Log

import com.mitenia.usecaselib_android.features.routines.models.RoutineWithState

import io.reactivex.rxjava3.functions.Consumer

internal class RoutineUpdatedLogger(private val routine: RoutineWithState) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        Log.i("TAG", "Routine Updated: $t, ${routine.name}")
    }
}
