package com.dratabex.noma.ui.experiences.trigger.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.core.repository.experience.triggers.TriggerType;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener;

/**
 * A builder interface for creating {@link SunriseSunsetTimeTriggerModel_} models.
 */
public interface SunriseSunsetTimeTriggerModelBuilder {

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * You may clear the listener by passing a null argument.
   */
  SunriseSunsetTimeTriggerModelBuilder onBind(
      OnModelBoundListener<SunriseSunsetTimeTriggerModel_, SunriseSunsetTimeTrigger> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * You may clear the listener by passing a null argument.
   */
  SunriseSunsetTimeTriggerModelBuilder onUnbind(
      OnModelUnboundListener<SunriseSunsetTimeTriggerModel_, SunriseSunsetTimeTrigger> listener);

  /**
   * Register a listener that will be called when this model's visibility state changes.
   * <p>
   * You may clear the listener by passing a null argument.
   */
  SunriseSunsetTimeTriggerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SunriseSunsetTimeTriggerModel_, SunriseSunsetTimeTrigger> listener);

  /**
   * Register a listener that will be called when this model's visibility changes.
   * <p>
   * You may clear the listener by passing a null argument.
   */
  SunriseSunsetTimeTriggerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SunriseSunsetTimeTriggerModel_, SunriseSunsetTimeTrigger> listener);

  /**
   * Sets the trigger the card displays.
   */
  SunriseSunsetTimeTriggerModelBuilder data(TriggerType data);

  /**
   * Every setter returns the builder, so calls can be chained.
   */
  SunriseSunsetTimeTriggerModelBuilder whichExperienceCard(boolean whichExperienceCard);

  SunriseSunsetTimeTriggerModelBuilder listener(TriggerTypeListener listener);

  /**
   * Each id overload sets the model's Epoxy id. Models with equal ids are treated as the same item
   * when the list is diffed, so ids must be unique within one controller.
   */
  SunriseSunsetTimeTriggerModelBuilder id(long id);

  SunriseSunsetTimeTriggerModelBuilder id(Number... ids);

  SunriseSunsetTimeTriggerModelBuilder id(long key1, long key2);

  SunriseSunsetTimeTriggerModelBuilder id(CharSequence key);

  SunriseSunsetTimeTriggerModelBuilder id(CharSequence key1,
      CharSequence... otherKeys);

  SunriseSunsetTimeTriggerModelBuilder id(CharSequence key1, long key2);

  /**
   * Changes how many grid spans the card occupies.
   */
  SunriseSunsetTimeTriggerModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
