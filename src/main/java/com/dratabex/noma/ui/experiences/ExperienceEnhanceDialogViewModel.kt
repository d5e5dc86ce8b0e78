/*
 * Holds the state of the experience enhance dialog and passes its actions on to
 * ExperienceRepository. The ObservableField and MutableLiveData fields let observers and bound
 * views see each change. The plain vars hold values the screen sets directly. Each of the three
 * methods returns the repository's LiveData unchanged, so results reach whoever observes that
 * LiveData. The view model keeps nothing of its own from those calls.
 */
package com.dratabex.noma.ui.experiences

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.aylasdk.gss.model.AylaCollectionTriggerResponse
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.DeviceInfoRepository
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.ui.base.CommonViewModel
import javax.inject.Inject

class ExperienceEnhanceDialogViewModel @Inject constructor(
    private val resourceManager: ResourceManager,
    private val experiencesRepository: ExperienceRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    securityRepository: SecurityRepository
) : CommonViewModel(securityRepository) {

    /**
     * A new dialog starts as a Shortcut experience that is ended manually; observers see these
     * values as soon as they subscribe, and callers may replace them.
     */
    var experienceType = MutableLiveData<ExperienceTypeEnum>().apply { value = ExperienceTypeEnum.Shortcut }
    var endExperienceType = MutableLiveData<EndExperienceTypeEnum>().apply { value = EndExperienceTypeEnum.Manually }
    var devicesInExperience = ObservableField<String>()
    var scheduleTime = ObservableField<String>()
    var scheduleTimeForSunriseSunset = ObservableField<String>()
    var daysOfSchedule = ObservableField<String>()
    /**
     * apiTimeZone is 0 and the sunrise and sunset strings are empty until the screen sets them.
     */
    var apiTimeZone: Int = 0
    var sunriseTime: String = ""
    var sunsetTime: String = ""
    var experienceName = ObservableField<String>()
    var experienceUUID = ObservableField<String>()
    var endExperience = ObservableField<Experience>()
    var endScheduleTime = ObservableField<String>()
    var endScheduleTimeForSunriseSunset = ObservableField<String>()
    var endDaysOfSchedule = ObservableField<String>()
    var endSunriseTime: String = ""
    var endSunsetTime: String = ""
    var unfilteredExperiences: List<Experience> = emptyList()
    var selectedExperience: Experience? = null
    var isTimerEnabled = false
    var toolTipView: View? = null
    var xChord: Int = 0
    var yChord: Int = 0


    /**
     * Returns the repository's LiveData as it is, so the caller observes the trigger result there;
     * no copy of the result is kept here.
     */
    fun triggerScene(experience: Experience): MutableLiveData<Resource<List<AylaCollectionTriggerResponse>?>> {
        return experiencesRepository.triggerScene(experience)
    }

    /**
     * The cancel result comes wrapped in Event, unlike triggerScene, whose Resource is not
     * wrapped.
     */
    fun cancelCountdownTrigger(
        experience: Experience,
        countDown: CountDown
    ): MutableLiveData<Event<Resource<AylaCollection>>> {
        return experiencesRepository.cancelCountDownTrigger(experience, countDown)
    }

    fun getExperiences(): MutableLiveData<Resource<List<Experience>>> {
        return experiencesRepository.getExperiences(true)
    }
}
