/*
 * Holds the state of the create-experience screen and turns it into four Epoxy rows: a header, the
 * start device card, the end/manual card and the name card. Each setter replaces one field and
 * calls requestModelBuild, and buildModels then passes the current fields to the generated models,
 * so the cards only ever see values through a rebuild. Start and end state live in separate fields
 * and go to separate cards, while deviceTrigger reaches both the start card and the name card. The
 * listener given at construction is handed to every card except the header.
 */
package com.dratabex.noma.ui.experiences.create.adapter

import android.util.Log
import com.airbnb.epoxy.EpoxyController
import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.TriggerType
import com.dratabex.noma.ui.experiences.create.view.CreateExperienceHeaderItemViewModel_
import com.dratabex.noma.ui.experiences.create.view.DeviceComponentItemViewModel_
import com.dratabex.noma.ui.experiences.create.view.EndManuallyComponentItemView
import com.dratabex.noma.ui.experiences.create.view.EndManuallyComponentItemViewModel_
import com.dratabex.noma.ui.experiences.create.view.NameComponentItemViewModel_
import com.dratabex.noma.ui.experiences.create.view.TypeTriggerComponentItemView
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceAsEndTrigger
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceAsTrigger
import com.dratabex.noma.ui.experiences.trigger.listener.DeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.EndDeviceBehavior
import com.dratabex.noma.ui.experiences.trigger.listener.NameComponent
import com.dratabex.noma.ui.experiences.trigger.listener.None
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener

class CreateExperienceAdapterController(
    private val listener : TriggerTypeListener,
) : EpoxyController() {

    private var deviceTimeZone: String? = null
    /**
     * Every TriggerType field starts as a None placeholder tagged with a class, so the cards can
     * test for None before anything is picked; deviceTrigger and deviceEndTrigger share the same
     * tag.
     */
    private var deviceBehavior: TriggerType = None( DeviceBehavior::class)
    private var deviceBehaviorEnd: TriggerType = None(EndDeviceBehavior::class)
    private var deviceTrigger: TriggerType = None(TypeTriggerComponentItemView::class)
    private var deviceEndTrigger: TriggerType = None(TypeTriggerComponentItemView::class)
    private var deviceName: TriggerType = None( NameComponent::class)
    private var deviceAsTrigger: TriggerType = None( DeviceAsTrigger::class)
    private var deviceAsEndTrigger: TriggerType = None( DeviceAsEndTrigger::class)
    private var endManuallyComponentItemView: TriggerType = None( EndManuallyComponentItemView::class)
    /**
     * Start and end experiences are kept apart and go to the device card and the end card
     * respectively.
     */
    private var currentExperience: Experience? = null
    private var currentEndExperience: Experience? = null
    private var fromWhichExperienceCard : Boolean = false
    private var selectedColor : Int? = null
    private var shouldDisplayShortcutColor:Boolean = false

    /**
     * Ids 1 to 4 are fixed, one per card, so on every rebuild Epoxy matches each card to its
     * previous model and rebinds it instead of creating a new one.
     */
    override fun buildModels() {
        CreateExperienceHeaderItemViewModel_()
            .id(1)
            .addTo(this)

      DeviceComponentItemViewModel_()
          .id(2)
          .timezone(deviceTimeZone)
          .devices(deviceBehavior)
          .data(deviceTrigger)
          .deviceAsTrigger(deviceAsTrigger)
          .fromWhichExperienceCard(fromWhichExperienceCard)
          .deviceAsEndTrigger(deviceAsEndTrigger)
          .listener(listener)
          .experience(currentExperience)
          .addTo(this)
        // The end/manual card is enabled only after both a start trigger and a start device
        // behaviour have been chosen; for example, a trigger set while deviceBehavior is still
        // None gives false.
        val enable = deviceTrigger !is None && deviceBehavior !is None
        Log.d("TAG", "buildModels:enable $enable")
        EndManuallyComponentItemViewModel_()
            .id(3)
            .timezone(deviceTimeZone)
            .endExperience(currentEndExperience)
            .listener(listener)
            .endDeviceAsEndTrigger(deviceAsEndTrigger)
            .endData(deviceEndTrigger)
            .endDevices(deviceBehaviorEnd)
            .fromWhichExperienceCard(fromWhichExperienceCard)
            .selectedColor(selectedColor)
            .shouldDisplayShortcutColor(shouldDisplayShortcutColor)
            .shouldEnableManually(enable)
            .addTo(this)
    // Receives deviceTrigger as its trigger as well as deviceName, so the name card reacts to the
    // start trigger too.
    NameComponentItemViewModel_()
        .id(4)
        .trigger(deviceTrigger)
        .data(deviceName)
        .listener(listener)
        .selectedColor(selectedColor)
        .fromWhichExperienceCard(fromWhichExperienceCard)
        .shouldDisplayShortcutColor(shouldDisplayShortcutColor)
        .addTo(this)
      }

    /**
     * Each setter stores one value and requests a rebuild; the value reaches the cards only
     * through the next buildModels call.
     */
    fun setDeviceTimeZone(deviceTimeZone: String?) {
        this.deviceTimeZone = deviceTimeZone
        requestModelBuild()
    }

    fun setDeviceBehavior(deviceBehavior: TriggerType) {
        this.deviceBehavior = deviceBehavior
        requestModelBuild()
    }

    fun setEndDeviceBehavior(deviceBehaviorEnd: TriggerType) {
        this.deviceBehaviorEnd = deviceBehaviorEnd
        requestModelBuild()
    }

    fun setDeviceTrigger(deviceTrigger: TriggerType) {
        this.deviceTrigger = deviceTrigger
        requestModelBuild()
    }
    fun setEndDeviceTrigger(deviceEndTrigger: TriggerType) {
        this.deviceEndTrigger = deviceEndTrigger
        requestModelBuild()
    }
    fun setDeviceName(deviceName: TriggerType) {
        this.deviceName = deviceName
        requestModelBuild()
    }

    fun setFromWhichExperienceCard(value : Boolean){
        this.fromWhichExperienceCard = value
        requestModelBuild()
    }

    fun setSelectedColor(selectedColor:Int?) {
        this.selectedColor = selectedColor
        requestModelBuild()
    }

    /**
     * Named without the set prefix, but follows the same store-and-rebuild pattern.
     */
    fun shouldDisplayShortcutColor(shouldDisplayShortcutColor: Boolean) {
        this.shouldDisplayShortcutColor = shouldDisplayShortcutColor
        requestModelBuild()
    }

    fun setExperience(currentExperience: Experience?) {
        this.currentExperience = currentExperience
        requestModelBuild()
    }

    fun setEndExperience(currentEndExperience: Experience?) {
        this.currentEndExperience = currentEndExperience
        requestModelBuild()
    }

    fun setDeviceAsTrigger(deviceAsTrigger: TriggerType) {
        this.deviceAsTrigger = deviceAsTrigger
        requestModelBuild()
    }

    fun setDeviceAsEndTrigger(deviceAsEndTrigger:TriggerType) {
        this.deviceAsEndTrigger=deviceAsEndTrigger
        requestModelBuild()
    }
}
