/*
 * Returns the activity's ViewModelStore, fetching it from the activity on every invocation.
 */
package com.dratabex.noma.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreDelegate(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
