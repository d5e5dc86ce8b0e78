package com.dratabex.noma.ui.experiences.trigger.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.core.repository.experience.triggers.TriggerType;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerCardListener;

import java.util.List;

/**
 * Chainable builder for a trigger section model. Every method returns the builder, so calls can be
 * chained while building a controller.
 */
public interface TriggerSectionItemViewModelBuilder {
  TriggerSectionItemViewModelBuilder id(long id);

  TriggerSectionItemViewModelBuilder id(long id1, long id2);

  TriggerSectionItemViewModelBuilder id(CharSequence id);

  TriggerSectionItemViewModelBuilder id(CharSequence id1, long id2);

  TriggerSectionItemViewModelBuilder id(CharSequence id1, CharSequence... ids);

  /**
   * All id overloads set the model's identity; the forms differ only in how the parts are given.
   */
  TriggerSectionItemViewModelBuilder id(Number... ids);

  /**
   * @param onModelBoundListener A model build listener that will be called when an item is bound
   */
  TriggerSectionItemViewModelBuilder onBind(
      OnModelBoundListener<TriggerSectionItemViewModel_, TriggerSectionItemView> onModelBoundListener);

  /**
   * @param onModelUnboundListener A model build listener that will be called when an item is unbound
   */
  TriggerSectionItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TriggerSectionItemViewModel_, TriggerSectionItemView> onModelUnboundListener);

  /**
   * @param onModelVisibilityStateChangedListener A model build listener that will be called when
   *     the visibility state of an item changes
   */
  TriggerSectionItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TriggerSectionItemViewModel_, TriggerSectionItemView> onModelVisibilityStateChangedListener);

  /**
   * @param onModelVisibilityChangedListener A model build listener that will be called when the
   *     visibility of an item changes
   */
  TriggerSectionItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TriggerSectionItemViewModel_, TriggerSectionItemView> onModelVisibilityChangedListener);

  /**
   * Accepts a list of TriggerType or any subtype of it.
   */
  TriggerSectionItemViewModelBuilder data(List<? extends TriggerType> data);

  TriggerSectionItemViewModelBuilder fromWhichExperienceCard(boolean fromWhichExperienceCard);

  TriggerSectionItemViewModelBuilder listener(TriggerCardListener listener);

  TriggerSectionItemViewModelBuilder sectionTitle(String sectionTitle);

  /**
   * @param spanSizeCallback A callback to determine how many spans this view takes up.
   */
  TriggerSectionItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
