/*
 * Declares chained setters for a list model that takes a TriggerTypeListener for events and a
 * Device as its data. Each method returns the builder, so all calls can be strung together in one
 * expression. Besides these two setters it offers id overloads, bind, unbind and visibility hooks
 * typed to DeviceBehaviorItemViewModel_ and DeviceBehaviorItemView, and a span size override.
 */
package com.dratabex.noma.ui.experiences.create.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.noma.ui.experiences.trigger.listener.Device;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener;

/**
 * Builder for the Epoxy model of {@link DeviceBehaviorItemView}.
 */
public interface DeviceBehaviorItemViewModelBuilder {
    DeviceBehaviorItemViewModelBuilder data(Device data);
    DeviceBehaviorItemViewModelBuilder listener(TriggerTypeListener listener);
    /**
     * Six forms of id are accepted: one number, two numbers, a key, a key with a number, a key
     * with more keys, or any count of numbers.
     */
    DeviceBehaviorItemViewModelBuilder id(long id);
    DeviceBehaviorItemViewModelBuilder id(long id1, long id2);
    DeviceBehaviorItemViewModelBuilder id(CharSequence key);
    DeviceBehaviorItemViewModelBuilder id(CharSequence key, long id);
    DeviceBehaviorItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);
    DeviceBehaviorItemViewModelBuilder id(Number... ids);
    DeviceBehaviorItemViewModelBuilder onBind(OnModelBoundListener<DeviceBehaviorItemViewModel_, DeviceBehaviorItemView> listener);
    DeviceBehaviorItemViewModelBuilder onUnbind(OnModelUnboundListener<DeviceBehaviorItemViewModel_, DeviceBehaviorItemView> listener);
    DeviceBehaviorItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeviceBehaviorItemViewModel_, DeviceBehaviorItemView> listener);
    DeviceBehaviorItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeviceBehaviorItemViewModel_, DeviceBehaviorItemView> listener);
    DeviceBehaviorItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
