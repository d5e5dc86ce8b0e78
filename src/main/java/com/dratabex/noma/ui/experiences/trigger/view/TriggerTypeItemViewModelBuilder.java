/*
 * Declares the chainable setters for a TriggerTypeItemViewModel_: its data, three strings, a
 * color, three boolean flags and a TriggerTypeListener, plus id, span and callback hooks. Every
 * method returns this builder, so calls can be strung together before the model is added.
 */
package com.dratabex.noma.ui.experiences.trigger.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.core.repository.experience.triggers.TriggerType;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener;

/**
 * A Epoxy generated interface to allow building TriggerTypeItemViewModel_ using a fluent Builder syntax.
 */
public interface TriggerTypeItemViewModelBuilder {
  TriggerTypeItemViewModelBuilder data(TriggerType data);

  TriggerTypeItemViewModelBuilder triggerTitle(String triggerTitle);

  TriggerTypeItemViewModelBuilder timezone(String timezone);

  TriggerTypeItemViewModelBuilder selectedColor(Integer selectedColor);

  TriggerTypeItemViewModelBuilder whichExperienceCard(boolean whichExperienceCard);

  TriggerTypeItemViewModelBuilder isFromNameComponent(boolean isFromNameComponent);

  TriggerTypeItemViewModelBuilder visibilityTriggerButton2(boolean visibilityTriggerButton2);

  TriggerTypeItemViewModelBuilder listener(TriggerTypeListener listener);

  /**
   * The six id overloads take a single number, two numbers, one string, several strings, a string
   * with a number, or any count of Numbers as the model's key.
   */
  TriggerTypeItemViewModelBuilder id(long id);

  TriggerTypeItemViewModelBuilder id(long id1, long id2);

  TriggerTypeItemViewModelBuilder id(CharSequence key);

  TriggerTypeItemViewModelBuilder id(CharSequence key1, CharSequence... keys);

  TriggerTypeItemViewModelBuilder id(CharSequence key, long id);

  TriggerTypeItemViewModelBuilder id(Number... ids);

  TriggerTypeItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The four callback hooks are typed to TriggerTypeItemViewModel_ and TriggerTypeItemView, so
   * each listener receives the concrete model and view.
   */
  TriggerTypeItemViewModelBuilder onBind(
      OnModelBoundListener<TriggerTypeItemViewModel_, TriggerTypeItemView> listener);

  TriggerTypeItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TriggerTypeItemViewModel_, TriggerTypeItemView> listener);

  TriggerTypeItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TriggerTypeItemViewModel_, TriggerTypeItemView> listener);

  TriggerTypeItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TriggerTypeItemViewModel_, TriggerTypeItemView> listener);
}
