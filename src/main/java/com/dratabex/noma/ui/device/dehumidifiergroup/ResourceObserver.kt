/*
 * Adapts a plain function into a LiveData observer of experience-list resources, forwarding every
 * emitted value unchanged.
 */
package com.dratabex.noma.ui.device.dehumidifiergroup

import androidx.lifecycle.Observer
import com.dratabex.core.model.group.Experience
import com.dratabex.core.util.Resource

class ResourceObserver(
    private val function: (Resource<List<Experience>>) -> Unit
) : Observer<Resource<List<Experience>>> {
    override fun onChanged(value: Resource<List<Experience>>) {
        function(value)
    }

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is ResourceObserver && function == other.function

    /**
     * Derived from the wrapped function so that equal observers hash alike, keeping equals and
     * hashCode consistent.
     */
    override fun hashCode(): Int = function.hashCode()
}
