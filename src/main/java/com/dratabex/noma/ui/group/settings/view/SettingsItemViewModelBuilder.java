/*
 * Chainable setter contract for a settings-row model whose every method returns the builder, so
 * calls can be strung together. It offers six id overloads to key the row, setters for its data
 * and flags, and hooks for bind, unbind and visibility events typed to SettingsItemViewModel_ and
 * SettingsItemView.
 */
package com.dratabex.noma.ui.group.settings.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.core.model.household.GroupDevice;
import com.dratabex.noma.ui.group.settings.listener.SettingsClickListener;

public interface SettingsItemViewModelBuilder {
  /**
   * The id overloads take numbers, text keys or mixes of both, so a row can be keyed by whatever
   * identifies it.
   */
  SettingsItemViewModelBuilder id(long id);

  SettingsItemViewModelBuilder id(Number... ids);

  SettingsItemViewModelBuilder id(long id1, long id2);

  SettingsItemViewModelBuilder id(CharSequence key);

  SettingsItemViewModelBuilder id(CharSequence key1, CharSequence... key2);

  SettingsItemViewModelBuilder id(CharSequence key1, long key2);

  /**
   * Data setters for the row: the item, click listener, wcItem text, two boolean flags and the
   * group device.
   */
  SettingsItemViewModelBuilder groupSettings(SettingsItemView.Item groupSettings);

  SettingsItemViewModelBuilder listener(SettingsClickListener listener);

  SettingsItemViewModelBuilder wcItem(String wcItem);

  SettingsItemViewModelBuilder isLightGroup(boolean isLightGroup);

  SettingsItemViewModelBuilder enabledDeleteDevice(boolean enabledDeleteDevice);

  SettingsItemViewModelBuilder currentDevice(GroupDevice currentDevice);

  /**
   * Each hook receives the concrete model and view types, so a callback can read the row's fields
   * without casting.
   */
  SettingsItemViewModelBuilder onBind(
      OnModelBoundListener<SettingsItemViewModel_, SettingsItemView> listener);

  SettingsItemViewModelBuilder onUnbind(
      OnModelUnboundListener<SettingsItemViewModel_, SettingsItemView> listener);

  SettingsItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsItemViewModel_, SettingsItemView> listener);

  SettingsItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsItemViewModel_, SettingsItemView> listener);

  SettingsItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
