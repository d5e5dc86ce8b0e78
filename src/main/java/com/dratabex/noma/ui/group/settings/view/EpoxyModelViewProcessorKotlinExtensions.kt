/*
 * Lets a model-building block declare each settings row by name: every function makes a new model
 * of the matching type, runs the caller's builder block on it through apply, and adds the result
 * to the receiving ModelCollector.
 */
package com.dratabex.noma.ui.group.settings.view

/**
 * The model is added right after the block runs, so its id and every property must be set inside
 * the block.
 */
fun com.airbnb.epoxy.ModelCollector.addAnotherDeviceView(modelInitializer: AddAnotherDeviceViewModelBuilder.() -> Unit) {
    add(AddAnotherDeviceViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.deviceIncludedView(modelInitializer: DeviceIncludedViewModelBuilder.() -> Unit) {
    add(DeviceIncludedViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.safetyShutoffView(modelInitializer: SafetyShutoffViewModelBuilder.() -> Unit) {
    add(SafetyShutoffViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.settingsItemView(modelInitializer: SettingsItemViewModelBuilder.() -> Unit) {
    add(SettingsItemViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.unitLightsNewACView(modelInitializer: UnitLightsNewACViewModelBuilder.() -> Unit) {
    add(UnitLightsNewACViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.unitLightsNewView(modelInitializer: UnitLightsNewViewModelBuilder.() -> Unit) {
    add(UnitLightsNewViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.unitLightsSwitchView(modelInitializer: UnitLightsSwitchViewModelBuilder.() -> Unit) {
    add(UnitLightsSwitchViewModel_().apply(modelInitializer))
}

fun com.airbnb.epoxy.ModelCollector.unitLightsView(modelInitializer: UnitLightsViewModelBuilder.() -> Unit) {
    add(UnitLightsViewModel_().apply(modelInitializer))
}
