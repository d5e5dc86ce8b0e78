/*
 * Wraps a one-argument Kotlin function as a LiveData Observer. Two adapters are equal when they
 * wrap the same function, so an observer can be removed later by wrapping that function again.
 */
package com.dratabex.core.repository

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<*, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * The function is cast to take Any?, so a value of the wrong type fails only when the function
     * runs.
     */
    override fun onChanged(value: Any?) = (this.function as (Any?)->Unit)(value)

    override fun equals(other: Any?): Boolean {
        return if(other is Observer<*> && other is FunctionAdapter) {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        }else {
            false
        }
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
