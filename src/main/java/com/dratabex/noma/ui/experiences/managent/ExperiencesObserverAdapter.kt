/*
 * Wraps a function as a LiveData Observer that passes each new value to it. Equality and hash code
 * come from the wrapped function, so two adapters around the same function are equal.
 */
package com.dratabex.noma.ui.experiences.managent

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ExperiencesObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>,

    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
      return  other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
       return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
      function.invoke(value)
    }
}
