/*
 * Declares chained setters for a list model that takes a SettingsClickListener for clicks and a
 * GroupDevice as the current device. Each method returns the builder, so calls can be strung
 * together in one expression. It also offers id overloads, bind, unbind and visibility hooks typed
 * to SafetyShutoffViewModel_ and SafetyShutoffView, and a span size override.
 */
package com.dratabex.noma.ui.group.settings.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.core.model.household.GroupDevice;
import com.dratabex.noma.ui.group.settings.listener.SettingsClickListener;

/**
 * Builder for the Epoxy model of {@link SafetyShutoffView}.
 */
public interface SafetyShutoffViewModelBuilder {
    SafetyShutoffViewModelBuilder listener(SettingsClickListener listener);
    SafetyShutoffViewModelBuilder currentDevice(GroupDevice currentDevice);
    /**
     * Six id forms are accepted: one number, two numbers, a key, a key with a number, a key with
     * more keys, or any count of numbers.
     */
    SafetyShutoffViewModelBuilder id(long id);
    SafetyShutoffViewModelBuilder id(long id1, long id2);
    SafetyShutoffViewModelBuilder id(CharSequence key);
    SafetyShutoffViewModelBuilder id(CharSequence key, long id);
    SafetyShutoffViewModelBuilder id(CharSequence key, CharSequence... otherKeys);
    SafetyShutoffViewModelBuilder id(Number... ids);
    SafetyShutoffViewModelBuilder onBind(OnModelBoundListener<SafetyShutoffViewModel_, SafetyShutoffView> listener);
    SafetyShutoffViewModelBuilder onUnbind(OnModelUnboundListener<SafetyShutoffViewModel_, SafetyShutoffView> listener);
    SafetyShutoffViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SafetyShutoffViewModel_, SafetyShutoffView> listener);
    SafetyShutoffViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SafetyShutoffViewModel_, SafetyShutoffView> listener);
    SafetyShutoffViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
