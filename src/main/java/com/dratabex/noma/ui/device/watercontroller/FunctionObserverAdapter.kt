/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each changed value to that function.
 */
package com.dratabex.noma.ui.device.watercontroller

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter<T>(private val function: (T) -> Unit): Observer<T>, FunctionAdapter {
    // FunctionAdapter retrieves the wrapped function via this property implementation
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap the same function, so observer lookups match on the
     * wrapped function rather than the wrapper.
     */
    public override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionAdapter) && (functionDelegate == other.functionDelegate)
    }

    public override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    public override fun onChanged(value: T) {
        function.invoke(value)
    }
}
