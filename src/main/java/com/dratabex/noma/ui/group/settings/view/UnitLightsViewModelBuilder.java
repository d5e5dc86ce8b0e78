/*
 * Declares the chained setters for a unit lights row model: id overloads for identity, four
 * lifecycle callbacks, a SettingsClickListener and a span size callback. Each method returns the
 * builder type, so calls chain without naming the concrete model class.
 */
package com.dratabex.noma.ui.group.settings.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.noma.ui.group.settings.listener.SettingsClickListener;

public interface UnitLightsViewModelBuilder {

  UnitLightsViewModelBuilder id(long id);

  UnitLightsViewModelBuilder id(long id1, long id2);

  UnitLightsViewModelBuilder id(CharSequence key1, long id2);

  UnitLightsViewModelBuilder id(CharSequence key1, CharSequence ...keys);

  UnitLightsViewModelBuilder id(CharSequence key);

  UnitLightsViewModelBuilder id(Number ...ids);


  UnitLightsViewModelBuilder onBind(OnModelBoundListener<UnitLightsViewModel_, UnitLightsView> listener);


  UnitLightsViewModelBuilder onUnbind(OnModelUnboundListener<UnitLightsViewModel_, UnitLightsView> listener);


  UnitLightsViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UnitLightsViewModel_, UnitLightsView> listener);


  UnitLightsViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UnitLightsViewModel_, UnitLightsView> listener);

  /**
   * Sets the click callback the row hands to its view; this builder declares no switch state
   * setter.
   */
  UnitLightsViewModelBuilder listener(SettingsClickListener listener);

  UnitLightsViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);
}
