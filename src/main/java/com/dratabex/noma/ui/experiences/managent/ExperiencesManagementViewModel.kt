/*
 * Backs the experiences management screen by passing calls through to the device, account and
 * experience repositories and by holding observable flags that the layout binds to. Each LiveData
 * property is a getter, so every read calls the repository again instead of returning a cached
 * value. An observer should therefore read a property once and keep that reference. The edit
 * methods return the repository's LiveData of Event-wrapped results for the caller to observe.
 */
package com.dratabex.noma.ui.experiences.managent

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.group.Experience
import com.dratabex.core.model.household.GroupDevice
import com.dratabex.core.repository.AccountRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.GroupDeviceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.noma.ui.base.SecurityViewModel
import javax.inject.Inject

class ExperiencesManagementViewModel @Inject constructor(
    private val groupDeviceRepository: GroupDeviceRepository,
    private val accountRepository: AccountRepository,
    private val experiencesRepository: ExperienceRepository,
    securityRepository: SecurityRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : SecurityViewModel(securityRepository) {

    val devices: MutableLiveData<Resource<List<GroupDevice>>>
        get() = groupDeviceRepository.getAllGroupDevices()

    val groupsNew: MutableLiveData<Resource<List<GroupDevice>>>
        get() = groupDeviceRepository.getAllGroupDevicesNew()

    /**
     * This property passes true to getExperiences, while unfilteredExperiences calls it with no
     * argument, and that argument is the only difference between the two feeds.
     */
    val experiences: MutableLiveData<Resource<List<Experience>>>
        get() = experiencesRepository.getExperiences(true)

    val unfilteredExperiences: MutableLiveData<Resource<List<Experience>>>
        get() = experiencesRepository.getExperiences()

    /**
     * No code in this class writes these two fields after construction, so they hold whatever the
     * screen assigns.
     */
    var experienceList: List<Experience> = emptyList()
    var emptyExperiences: Boolean = false
    /**
     * All three visibility flags start false and are changed only from outside this class.
     */
    val emptyExperiencesVisibility: ObservableBoolean = ObservableBoolean(false)
    val anyExperiencesVisibility: ObservableBoolean = ObservableBoolean(false)
    val emptySearchFilterExperiencesVisibility: ObservableBoolean = ObservableBoolean(false)
    /**
     * Holds no value at first, so a binding reads null until a count string is set.
     */
    var totalFilteredExperiencesCount: ObservableField<String> = ObservableField()
    /**
     * Starts with the value false, so an observer receives a value as soon as it subscribes.
     */
    val isCountDownFinished = MutableLiveData<Boolean>(false)

    var endExperience = ObservableField<Experience>()

    fun toggleShortcut(
        isShortcutEnabled: Boolean,
        experience: Experience
    ): MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.editExperienceProperty(isShortcutEnabled, experience)
    }

    /**
     * Takes the same inputs as toggleShortcut but calls a separate repository method meant for
     * experiences that use a device trigger.
     */
    fun toggleShortcutForDeviceTrigger(
        isShortcutEnabled: Boolean,
        experience: Experience
    ): MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.editExperiencePropertyForDeviceTrigger(
            isShortcutEnabled,
            experience
        )
    }

    /**
     * Forwards the identifiers in their display order and returns nothing, so the caller has no
     * result to observe.
     */
    fun saveExperiencesOrder(orderedDsnList: List<String>) {
        experiencesRepository.saveExperienceOrder(orderedDsnList)
    }

    fun getTempUnit(key: String, defValue: String): LiveData<Event<Resource<AylaDatum>>> {
        return accountRepository.getTempUnit(key, defValue)
    }

    fun updateCustomAttribute(
        experience: Experience,
        endDate: String
    ): MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.updateCustomAttributeForCountdownExperience(
            experience,
            endDate
        )
    }

    fun updateCountDown(
        experience: Experience,
        countdown: CountDown
    ): MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.updateCountDownTrigger(
            experience,
            countdown
        )
    }

}
