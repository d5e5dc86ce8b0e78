/*
 * Holds the household setup form: the name and spinner position feed a MediatorLiveData chain that
 * decides whether the form is valid, while the postal code and chosen time zone only go into the
 * saved metadata. The next button emits a save or update event depending on isEditing, after which
 * the screen calls createHousehold or updateHousehold with the chosen zone. In edit mode,
 * editCurrentHousehold and setCurrentHouseholdTimeZone load the repository's current household
 * into the form; otherwise setPreselectedDeviceTimeZone preselects the device zone.
 */
package com.dratabex.noma.ui.household

import android.widget.Spinner
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Household
import com.dratabex.core.model.household.HouseholdMetadata
import com.dratabex.core.repository.HouseholdRepository
import com.dratabex.core.repository.SecureCacheRepository
import com.dratabex.core.util.DateUtils
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.R
import com.dratabex.noma.util.getSpinnerItemByPosition
import javax.inject.Inject

class SetupHouseholdViewModel @Inject constructor(
    private val householdRepository: HouseholdRepository,
    secureCacheRepository: SecureCacheRepository,
    firebaseAnalyticEvents: FirebaseAnalyticEvents
) : ViewModel() {

    var firebaseAnalyticEvents = firebaseAnalyticEvents

    /**
     * Recomputed whenever the name or spinner position changes; _isFormValid only copies its
     * result and starts out false until the first change.
     */
    private var isFormFillOut = MediatorLiveData<Boolean>()
    private val _isFormValid = MediatorLiveData<Boolean>()

    var isFormValid: LiveData<Boolean> = _isFormValid

    val houseHoldName = MutableLiveData<String>()

    val selectedPosition = MutableLiveData<Int>()

    val postalCode = MutableLiveData<String>()

    val progressBarVisibility = ObservableBoolean(false)

    internal fun isFormFillOutSet(): Boolean = isFormFillOut.value == true

    /**
     * Position 0 counts as no selection, but a null position passes, so only a blank or null name
     * or position 0 fails; for example name "Home" at position 3 gives true.
     */
    internal fun isFormFillOut(): Boolean =
        houseHoldName.value?.isNotBlank() == true && selectedPosition.value != 0

    val triggerClickEvent = MutableLiveData<Event<Int>>()

    val isEditing = MutableLiveData(false)

    private var userIdentifier: String

    init {
        isFormFillOut.addSource(houseHoldName) {
            isFormFillOut.value = isFormFillOut()
        }

        isFormFillOut.addSource(selectedPosition) {
            isFormFillOut.value = isFormFillOut()
        }

        _isFormValid.addSource(isFormFillOut) {
            _isFormValid.value = isFormFillOutSet()
        }

        _isFormValid.value = false
        userIdentifier =
            secureCacheRepository.sharedPreferences.getString("USER_IDENTIFIER_KEY", "") as String
    }

    fun editCurrentHousehold() {
        isEditing.value = true
        houseHoldName.value = householdRepository.currentHousehold?.name
        postalCode.value = householdRepository.currentHousehold?.postalCode

        val timeZone = householdRepository.currentHousehold?.timezone
    }

    fun setCurrentHousehold(household: Household) {
        householdRepository.currentHousehold = household
    }

    /**
     * Ids other than the next button are ignored and emit no event.
     */
    fun onClickEvent(id: Int) {
        when (id) {
            R.id.btn_setup_household_next -> {
                if (isEditing.value == true) {
                    triggerClickEvent.value = Event(UPDATE_HOUSEHOLD_EVENT)
                } else {
                    triggerClickEvent.value = Event(SAVE_HOUSEHOLD_EVENT)
                }
            }
        }
    }

    fun createHousehold(selectedTimeZone: String): LiveData<Resource<Household>> {
        return householdRepository.createHousehold(buildHouseholdWithTimezone(selectedTimeZone))
    }

    /**
     * Returns null, and sends nothing to the repository, when there is no current household or it
     * has no id.
     */
    fun updateHousehold(selectedTimeZone: String): LiveData<Resource<Household>>? {
        return householdRepository.currentHousehold?.id?.let {
            householdRepository.updateHousehold(it, buildHouseholdWithTimezone(selectedTimeZone))
        }
    }

    /**
     * A null name becomes the text "null" through toString, while a null postal code becomes an
     * empty string.
     */
    private fun buildHouseholdWithTimezone(selectedTimeZone: String): HouseholdMetadata =
        HouseholdMetadata(houseHoldName.value.toString(), postalCode.value.orEmpty(), selectedTimeZone)

    /**
     * Compares spinner labels with DateUtils.shortTimeZone ignoring case. Each non-matching item
     * before a match writes 0, so with no match the position ends at 0, and an empty spinner
     * leaves it unchanged.
     */
    fun setPreselectedDeviceTimeZone(spinner: Spinner) {
        for (i in 0 until spinner.count) {
            if (spinner.getSpinnerItemByPosition(i).equals(DateUtils.shortTimeZone, true)) {
                selectedPosition.value = i
                break
            }
            selectedPosition.value = 0
        }
    }

    /**
     * Same search as setPreselectedDeviceTimeZone, but against the current household's timezone so
     * the spinner shows it while editing.
     */
    fun setCurrentHouseholdTimeZone(spinner: Spinner) {
        for (i in 0 until spinner.count) {
            if (spinner.getSpinnerItemByPosition(i)
                    .equals(householdRepository.currentHousehold?.timezone, true)
            ) {
                selectedPosition.value = i
                break
            }
            selectedPosition.value = 0
        }
    }

    /**
     * Returns null while no position has been set yet.
     */
    fun getLastTimeZoneSelected(spinner: Spinner): String? {
        return selectedPosition.value?.let { spinner.getSpinnerItemByPosition(it) }
    }

    /**
     * Payloads of triggerClickEvent telling the screen whether to create a new household or update
     * the current one.
     */
    companion object {
        const val SAVE_HOUSEHOLD_EVENT = 1
        const val UPDATE_HOUSEHOLD_EVENT = 2
    }

}
