package com.dratabex.noma.ui.experiences.trigger.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.core.repository.experience.triggers.TriggerType;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerCardListener;

/**
 * Builder for {@link TriggerCardItemViewModel_} instances.
 */
public interface TriggerCardItemViewModelBuilder {
  /**
   * Each id overload fixes the identity the controller uses to match this item between builds;
   * every setter returns the builder for chaining.
   */
  TriggerCardItemViewModelBuilder id(long id);

  TriggerCardItemViewModelBuilder id(long id1, long id2);

  TriggerCardItemViewModelBuilder id(CharSequence key);

  /**
   * Takes one key or more.
   */
  TriggerCardItemViewModelBuilder id(CharSequence key1, CharSequence... key2);

  TriggerCardItemViewModelBuilder id(CharSequence key, long id);

  /**
   * Takes any number of numeric parts.
   */
  TriggerCardItemViewModelBuilder id(Number... ids);

  /**
   * Sets the value for data.
   */
  TriggerCardItemViewModelBuilder data(TriggerType data);

  /**
   * Sets the value for fromWhichExperienceCard.
   */
  TriggerCardItemViewModelBuilder fromWhichExperienceCard(boolean fromWhichExperienceCard);

  /**
   * Sets the value for listener.
   */
  TriggerCardItemViewModelBuilder listener(TriggerCardListener listener);

  /**
   * Registers a listener that is called when this model is bound to a view.
   */
  TriggerCardItemViewModelBuilder onBind(
      OnModelBoundListener<TriggerCardItemViewModel_, TriggerCardItemView> listener);

  /**
   * Registers a listener that is called when this model is unbound from a view.
   */
  TriggerCardItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TriggerCardItemViewModel_, TriggerCardItemView> listener);

  /**
   * Registers a listener that is called when the visibility state of the model changes.
   */
  TriggerCardItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TriggerCardItemViewModel_, TriggerCardItemView> listener);

  /**
   * Registers a listener that is called when the visibility of the model changes.
   */
  TriggerCardItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TriggerCardItemViewModel_, TriggerCardItemView> listener);

  /**
   * Sets a callback that overrides the span size of this model.
   */
  TriggerCardItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
