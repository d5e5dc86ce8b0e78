/*
 * Adds a builder-block function to Epoxy's ModelCollector for each trigger view model. Each
 * function creates a fresh model, runs the caller's initializer block on it through apply, and
 * then adds it to the collector. Callers can therefore declare models inline, as in
 * triggerCardItemView { ... }, instead of constructing and adding them by hand.
 */
@file:JvmName("EpoxyModelViewProcessorKotlinExtensionsKt")

package com.dratabex.noma.ui.experiences.trigger.view

import com.airbnb.epoxy.ModelCollector

/**
 * apply runs the whole initializer before add, so the model reaches the collector with every
 * property the block set already in place.
 */
fun ModelCollector.countDownTimeTrigger(modelInitializer: CountDownTimeTriggerModelBuilder.() -> Unit) {
    add(CountDownTimeTriggerModel_().apply(modelInitializer))
}

fun ModelCollector.horizontalColorCardItemView(modelInitializer: HorizontalColorCardItemViewModelBuilder.() -> Unit) {
    add(HorizontalColorCardItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.scheduleTimeTrigger(modelInitializer: ScheduleTimeTriggerModelBuilder.() -> Unit) {
    add(ScheduleTimeTriggerModel_().apply(modelInitializer))
}

fun ModelCollector.shortcutColorTrigger(modelInitializer: ShortcutColorTriggerModelBuilder.() -> Unit) {
    add(ShortcutColorTriggerModel_().apply(modelInitializer))
}

fun ModelCollector.specificTimeTrigger(modelInitializer: SpecificTimeTriggerModelBuilder.() -> Unit) {
    add(SpecificTimeTriggerModel_().apply(modelInitializer))
}

fun ModelCollector.sunriseSunsetTimeTrigger(modelInitializer: SunriseSunsetTimeTriggerModelBuilder.() -> Unit) {
    add(SunriseSunsetTimeTriggerModel_().apply(modelInitializer))
}

fun ModelCollector.triggerCardItemView(modelInitializer: TriggerCardItemViewModelBuilder.() -> Unit) {
    add(TriggerCardItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.triggerSectionItemView(modelInitializer: TriggerSectionItemViewModelBuilder.() -> Unit) {
    add(TriggerSectionItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.triggerTypeItemView(modelInitializer: TriggerTypeItemViewModelBuilder.() -> Unit) {
    add(TriggerTypeItemViewModel_().apply(modelInitializer))
}
