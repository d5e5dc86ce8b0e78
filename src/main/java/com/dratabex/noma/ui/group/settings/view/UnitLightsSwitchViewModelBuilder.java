package com.dratabex.noma.ui.group.settings.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.noma.ui.group.settings.listener.SettingsClickListener;

/**
 * A builder interface for {@link UnitLightsSwitchViewModel_} models.
 */
public interface UnitLightsSwitchViewModelBuilder {
  /**
   * Add an id to this model
   * @param id Model ID
   */
  UnitLightsSwitchViewModelBuilder id(long id);

  /**
   * Add an id to this model
   * @param id1 First part of the model ID
   * @param id2 Second part of the model ID
   */
  UnitLightsSwitchViewModelBuilder id(long id1, long id2);

  /**
   * Add an id to this model
   * @param key Model ID
   */
  UnitLightsSwitchViewModelBuilder id(CharSequence key);

  /**
   * Add an id to this model
   * @param key1 First part of the model ID
   * @param key2 Second part of the model ID
   */
  UnitLightsSwitchViewModelBuilder id(CharSequence key1, long key2);

  /**
   * Add an id to this model
   * @param key1 First part of the model ID
   * @param key2 Further parts of the model ID
   */
  UnitLightsSwitchViewModelBuilder id(CharSequence key1, CharSequence... key2);

  /**
   * Add an id to this model
   * @param ids Model IDs
   */
  UnitLightsSwitchViewModelBuilder id(Number... ids);

  /**
   * Add a callback for when this model is bound
   */
  UnitLightsSwitchViewModelBuilder onBind(OnModelBoundListener<UnitLightsSwitchViewModel_, UnitLightsSwitchView> listener);

  /**
   * Add a callback for when this model is unbound
   */
  UnitLightsSwitchViewModelBuilder onUnbind(OnModelUnboundListener<UnitLightsSwitchViewModel_, UnitLightsSwitchView> listener);

  /**
   * Add a callback for when the model's visibility state changes
   */
  UnitLightsSwitchViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UnitLightsSwitchViewModel_, UnitLightsSwitchView> listener);

  /**
   * Add a callback for when the model's visibility changes
   */
  UnitLightsSwitchViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UnitLightsSwitchViewModel_, UnitLightsSwitchView> listener);

  /**
   * Set the spanSizeOverride for this model.
   * See {@link EpoxyModel#spanSizeOverride}
   */
  UnitLightsSwitchViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);


  /**
   * Setter for the switch state. It returns the builder so it can be chained with id(...) and the
   * other calls before the model is added.
   */
  UnitLightsSwitchViewModelBuilder switchState(boolean switchState);


  /**
   * Sets the SettingsClickListener for the model. It returns the builder for chaining, like the
   * other setters in this interface.
   */
  UnitLightsSwitchViewModelBuilder listener(SettingsClickListener listener);

}
