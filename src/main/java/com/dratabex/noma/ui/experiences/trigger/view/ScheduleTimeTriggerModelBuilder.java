/*
 * Declares the chained setters that configure a schedule-time trigger row in the list. Each method
 * returns the builder so calls can be strung together. The id overloads set the row's identity,
 * the on... methods attach bind and visibility callbacks, and data and listener supply the
 * TriggerType to show and the TriggerTypeListener to pass to the view.
 */
package com.dratabex.noma.ui.experiences.trigger.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.core.repository.experience.triggers.TriggerType;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener;

public interface ScheduleTimeTriggerModelBuilder {
  ScheduleTimeTriggerModelBuilder id(long id);

  ScheduleTimeTriggerModelBuilder id(long id1, long id2);

  ScheduleTimeTriggerModelBuilder id(CharSequence key);

  ScheduleTimeTriggerModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ScheduleTimeTriggerModelBuilder id(CharSequence key,
      long id);

  ScheduleTimeTriggerModelBuilder id(Number... ids);

  /**
   * The callback types are tied to ScheduleTimeTriggerModel_ and ScheduleTimeTrigger, so a
   * callback receives that model and that view type.
   */
  ScheduleTimeTriggerModelBuilder onBind(
      OnModelBoundListener<ScheduleTimeTriggerModel_, ScheduleTimeTrigger> listener);

  ScheduleTimeTriggerModelBuilder onUnbind(
      OnModelUnboundListener<ScheduleTimeTriggerModel_, ScheduleTimeTrigger> listener);

  ScheduleTimeTriggerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ScheduleTimeTriggerModel_, ScheduleTimeTrigger> listener);

  ScheduleTimeTriggerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScheduleTimeTriggerModel_, ScheduleTimeTrigger> listener);

  ScheduleTimeTriggerModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);

  ScheduleTimeTriggerModelBuilder data(TriggerType triggerType);

  ScheduleTimeTriggerModelBuilder listener(TriggerTypeListener listener);
}
