/*
 * Declares the chained setters for configuring a UnitLightsNewViewModel_: the
 * checkForAllDevicesOffline and unitModeUpdate flags, a SettingsClickListener, four bind and
 * visibility callbacks, the id overloads and a span size override. Every method returns the
 * builder, so calls can be strung together. The callback types are bound to
 * UnitLightsNewViewModel_ and UnitLightsNewView.
 */
package com.dratabex.noma.ui.group.settings.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.noma.ui.group.settings.listener.SettingsClickListener;

/**
 * The suppressions cover unchecked generics, and return values that callers ignore when they don't
 * chain.
 */
@SuppressWarnings({"unchecked", "unused", "UnusedReturnValue"})
public interface UnitLightsNewViewModelBuilder {
  UnitLightsNewViewModelBuilder checkForAllDevicesOffline(boolean checkForAllDevicesOffline);

  UnitLightsNewViewModelBuilder listener(SettingsClickListener listener);

  // The callback types name the concrete model and view, so a callback gets
  // UnitLightsNewViewModel_ without a cast.
  UnitLightsNewViewModelBuilder onBind(OnModelBoundListener<UnitLightsNewViewModel_, UnitLightsNewView> listener);

  UnitLightsNewViewModelBuilder onUnbind(OnModelUnboundListener<UnitLightsNewViewModel_, UnitLightsNewView> listener);

  UnitLightsNewViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UnitLightsNewViewModel_, UnitLightsNewView> listener);

  UnitLightsNewViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UnitLightsNewViewModel_, UnitLightsNewView> listener);

  UnitLightsNewViewModelBuilder id(long id);

  UnitLightsNewViewModelBuilder id(long id1, long id2);

  UnitLightsNewViewModelBuilder id(CharSequence key);

  UnitLightsNewViewModelBuilder id(CharSequence key1, CharSequence... keys);

  UnitLightsNewViewModelBuilder id(CharSequence key, long id);

  // Varargs, so any number of numeric ids can be combined into one id.
  UnitLightsNewViewModelBuilder id(Number... ids);

  UnitLightsNewViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  UnitLightsNewViewModelBuilder unitModeUpdate(boolean unitModeUpdate);
}
