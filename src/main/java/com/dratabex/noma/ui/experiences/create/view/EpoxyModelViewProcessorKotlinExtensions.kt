/*
 * Kotlin builder helpers for the generated Epoxy models of this package: each one creates a model,
 * runs the caller's block on it and adds it to the ModelCollector, such as an EpoxyController, so
 * rows can be declared inside a build block. The block must set everything the model needs,
 * including its id, before add runs.
 */
package com.dratabex.noma.ui.experiences.create.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.createExperienceHeaderItemView(
  modelInitializer: CreateExperienceHeaderItemViewModelBuilder.() -> Unit
) {
  // apply runs the initializer before add, so the model is complete when it is collected.
  add(CreateExperienceHeaderItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.deviceBehaviorItemView(
  modelInitializer: DeviceBehaviorItemViewModelBuilder.() -> Unit
) {
  add(DeviceBehaviorItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.deviceComponentItemView(
  modelInitializer: DeviceComponentItemViewModelBuilder.() -> Unit
) {
  add(DeviceComponentItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.endDeviceBehaviorItemView(
  modelInitializer: EndDeviceBehaviorItemViewModelBuilder.() -> Unit
) {
  add(EndDeviceBehaviorItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.endManuallyComponentItemView(
  modelInitializer: EndManuallyComponentItemViewModelBuilder.() -> Unit
) {
  add(EndManuallyComponentItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.experienceNameItemView(
  modelInitializer: ExperienceNameItemViewModelBuilder.() -> Unit
) {
  add(ExperienceNameItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.nameComponentItemView(
  modelInitializer: NameComponentItemViewModelBuilder.() -> Unit
) {
  add(NameComponentItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.typeTriggerComponentItemView(
  modelInitializer: TypeTriggerComponentItemViewModelBuilder.() -> Unit
) {
  add(TypeTriggerComponentItemViewModel_().apply(modelInitializer))
}
