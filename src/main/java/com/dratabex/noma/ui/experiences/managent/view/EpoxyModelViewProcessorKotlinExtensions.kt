/*
 * Builder helpers for EpoxyController code. Each one creates a new model and runs the caller's
 * block on it. Only then is the model added to the collector, so id and props must be set inside
 * that block.
 */
package com.dratabex.noma.ui.experiences.managent.view

import com.airbnb.epoxy.ModelCollector

/**
 * A Kotlin version of the Java `new EditExperienceItemViewModel_()`. Also sets attributes.
 */

public inline fun ModelCollector.editExperienceItemView(modelInitializer: com.dratabex.noma.ui.experiences.managent.view.EditExperienceItemViewModelBuilder.() -> kotlin.Unit): Unit {

    val builder = EditExperienceItemViewModel_()
    builder.modelInitializer()
    add(builder)
}
public inline fun ModelCollector.firstExperienceCardItemView(modelInitializer: com.dratabex.noma.ui.experiences.managent.view.FirstExperienceCardItemViewModelBuilder.() -> kotlin.Unit): Unit {

    val builder = FirstExperienceCardItemViewModel_()
    builder.modelInitializer()
    add(builder)
}
