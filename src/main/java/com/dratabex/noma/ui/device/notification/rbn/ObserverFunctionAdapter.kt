/*
 * Wraps a plain function as an Observer that forwards each value to it. Equality and hash code go
 * through the wrapped function, so two adapters around the same function compare equal and hash
 * alike.
 */
package com.dratabex.noma.ui.device.notification.rbn

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter (private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)
    override fun equals(other: Any?) =
        if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else
            false
    override fun hashCode() = functionDelegate.hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
