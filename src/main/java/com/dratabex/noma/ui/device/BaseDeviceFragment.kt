/*
 * Gives device screens a shared observer for batch property requests. The observer unwraps each
 * Event, logs loading and success, and shows a snackbar on error. Subclasses pass their layout and
 * view-model ids through to BaseFragment and may override the observer.
 */
package com.dratabex.noma.ui.device

import android.util.Log
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.BaseFragment

abstract class BaseDeviceFragment<T : ViewDataBinding>(
    @LayoutRes layoutId: Int, viewModelId: Int
) : BaseFragment<T>(layoutId, viewModelId) {

    open fun onBatchPropertiesObserved(): Observer<Event<Resource<Any>>> = Observer<Event<Resource<Any>>> { event ->
        event.contentIfNotHandled?.let {
            when (it.status) {
                Status.LOADING -> {
                    Log.d(getTAG(), "loading...")
                }
                Status.SUCCESS -> {
                    Log.d(getTAG(), "success")


                }
                // A null error message falls back to the general_error string, so the snackbar is
                // never blank.
                Status.ERROR -> showSnackBar(it.message ?: getString(R.string.general_error))
                else -> Unit
            }
        }
    }
}
