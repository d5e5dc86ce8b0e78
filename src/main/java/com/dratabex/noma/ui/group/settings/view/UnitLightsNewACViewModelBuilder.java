/*
 * Sets out the chainable setup calls for a model that shows a UnitLightsNewACView in an Epoxy
 * list. Every call returns the builder, so a row can be described in one chain: a mode flag, a
 * click listener, an id, a span override and the bind, unbind and visibility callbacks.
 */
package com.dratabex.noma.ui.group.settings.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.noma.ui.group.settings.listener.SettingsClickListener;

public interface UnitLightsNewACViewModelBuilder {
  /**
   * Takes a boolean for the unit mode.
   */
  UnitLightsNewACViewModelBuilder unitModeUpdate(boolean unitMode);

  UnitLightsNewACViewModelBuilder listener(SettingsClickListener listener);

  UnitLightsNewACViewModelBuilder id(long id);

  UnitLightsNewACViewModelBuilder id(long id1, long id2);

  UnitLightsNewACViewModelBuilder id(CharSequence key);

  UnitLightsNewACViewModelBuilder id(CharSequence key1, long id2);

  /**
   * A first key plus any number of further keys together form one id.
   */
  UnitLightsNewACViewModelBuilder id(CharSequence key1, CharSequence... key2s);

  UnitLightsNewACViewModelBuilder id(Number... ids);

  UnitLightsNewACViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The callbacks receive the concrete model and view types, not the builder.
   */
  UnitLightsNewACViewModelBuilder onBind(
      OnModelBoundListener<UnitLightsNewACViewModel_, UnitLightsNewACView> onModelBoundListener);

  UnitLightsNewACViewModelBuilder onUnbind(
      OnModelUnboundListener<UnitLightsNewACViewModel_, UnitLightsNewACView> onModelUnboundListener);

  UnitLightsNewACViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UnitLightsNewACViewModel_, UnitLightsNewACView> onModelVisibilityStateChangedListener);

  UnitLightsNewACViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UnitLightsNewACViewModel_, UnitLightsNewACView> onModelVisibilityChangedListener);
}
