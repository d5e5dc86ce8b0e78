/*
 * Adapts a plain function to a LiveData Observer by passing each emitted value straight to it.
 * Equality and hash both follow the wrapped function, so separately created wrappers around one
 * function count as a single observer wherever equals is used.
 */
package com.dratabex.noma.ui.experiences.create

import androidx.lifecycle.Observer

internal class CreateExperienceViewModelObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Wrappers around the same function are equal.
    override fun equals(other: Any?): Boolean {
        return other is CreateExperienceViewModelObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
