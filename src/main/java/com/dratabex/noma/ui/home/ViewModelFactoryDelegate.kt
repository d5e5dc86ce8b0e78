/*
 * Returns the activity's default ViewModelProvider.Factory, read from the activity anew on every
 * call rather than stored.
 */
package com.dratabex.noma.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryDelegate(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
