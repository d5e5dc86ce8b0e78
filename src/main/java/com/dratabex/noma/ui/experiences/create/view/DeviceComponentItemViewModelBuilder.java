/*
 * Chained setter contract for a device-component list item model, in which every method returns
 * the builder so calls can be strung together. It covers Epoxy ids, lifecycle and visibility
 * callbacks, span size, and item values such as an Experience, TriggerType values, a timezone
 * string, a listener and a boolean flag.
 */
package com.dratabex.noma.ui.experiences.create.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.core.model.group.Experience;
import com.dratabex.core.repository.experience.triggers.TriggerType;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener;

public interface DeviceComponentItemViewModelBuilder {
  /**
   * The id overloads derive one Epoxy id from strings, numbers or a mix of the two, and the model
   * keeps that id through diffing.
   */
  DeviceComponentItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DeviceComponentItemViewModelBuilder id(long id);

  DeviceComponentItemViewModelBuilder id(CharSequence key);

  DeviceComponentItemViewModelBuilder id(long id, long id2);

  DeviceComponentItemViewModelBuilder id(Number... ids);

  DeviceComponentItemViewModelBuilder id(CharSequence key, long id);

  DeviceComponentItemViewModelBuilder onBind(OnModelBoundListener<DeviceComponentItemViewModel_, DeviceComponentItemView> listener);

  DeviceComponentItemViewModelBuilder onUnbind(OnModelUnboundListener<DeviceComponentItemViewModel_, DeviceComponentItemView> listener);

  DeviceComponentItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeviceComponentItemViewModel_, DeviceComponentItemView> listener);

  DeviceComponentItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeviceComponentItemViewModel_, DeviceComponentItemView> listener);

  /**
   * The callback decides how many grid spans the item takes.
   */
  DeviceComponentItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  DeviceComponentItemViewModelBuilder experience(Experience experience);

  /**
   * Trigger-related values are all TriggerType, including devices and data, so one value can be
   * passed to several setters.
   */
  DeviceComponentItemViewModelBuilder deviceAsTrigger(TriggerType deviceAsTrigger);

  DeviceComponentItemViewModelBuilder timezone(String timezone);

  DeviceComponentItemViewModelBuilder deviceAsEndTrigger(TriggerType deviceAsEndTrigger);

  DeviceComponentItemViewModelBuilder devices(TriggerType devices);

  DeviceComponentItemViewModelBuilder data(TriggerType data);

  DeviceComponentItemViewModelBuilder listener(TriggerTypeListener listener);

  /**
   * Takes a plain boolean flag, and like the other setters it returns the builder.
   */
  DeviceComponentItemViewModelBuilder fromWhichExperienceCard(boolean fromWhichExperienceCard);
}
