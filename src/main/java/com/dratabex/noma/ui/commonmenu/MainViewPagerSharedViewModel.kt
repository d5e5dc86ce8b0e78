/*
 * Holds the current household's name in an ObservableField for data binding. The value changes
 * only when setHouseholdName is called.
 */
package com.dratabex.noma.ui.commonmenu

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.dratabex.core.repository.HouseholdRepository
import javax.inject.Inject

class MainViewPagerSharedViewModel @Inject constructor(
    private val householdRepository: HouseholdRepository,
) : ViewModel() {

    val householdName = ObservableField<String>()

    fun setHouseholdName() {
        // With no current household, the field becomes an empty string rather than null.
        householdName.set(householdRepository.currentHousehold?.name ?: "")
    }

}
