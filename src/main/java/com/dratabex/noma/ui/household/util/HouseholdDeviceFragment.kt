/*
 * Observes the stored household once the view exists. On a successful result that carries data, it
 * lets the subclass react, records that household as current and pops back to the home
 * destination. Errors show as a snackbar and loading is only logged. Subclasses pass the layout
 * and view-model ids through to the base fragment and implement onHouseholdFound.
 */
package com.dratabex.noma.ui.household.util

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dratabex.core.model.household.Household
import com.dratabex.core.repository.DeviceRepository
import com.dratabex.core.repository.HouseholdRepository
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.BaseFragment
import javax.inject.Inject

/**
 * Base fragment that observes the household and returns to the home screen once one is found.
 */
abstract class HouseholdDeviceFragment<T : ViewDataBinding>(
    @LayoutRes layoutId: Int,
    viewModelId: Int
) : BaseFragment<T>(layoutId, viewModelId) {

    @Inject
    lateinit var deviceRepository: DeviceRepository

    @Inject
    lateinit var householdRepository: HouseholdRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed
        // rather than when the fragment is.
        householdRepository.getHousehold().observe(viewLifecycleOwner, onHouseholdReadObserved())
    }

    private fun onHouseholdReadObserved(): Observer<Resource<Household>> {
        return Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // A success with null data is ignored, which leaves the user on this screen.
                    it.data?.let { household ->
                        onHouseholdFound()
                        householdRepository.setCurrentHousehold(household)
                        // Passing false keeps the home entry on the back stack and removes
                        // everything above it.
                        findNavController().popBackStack(R.id.homeFragment, false)
                    }
                }
                Status.ERROR -> showSnackBar(it.message.toString())
                Status.LOADING -> Log.d(TAG, "loading...")
            }
        }
    }

    abstract fun onHouseholdFound()
}
