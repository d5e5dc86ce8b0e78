package com.dratabex.noma.ui.experiences.create.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.core.model.group.Experience;
import com.dratabex.core.repository.experience.triggers.TriggerType;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener;

/**
 * Builder for the {@link EndManuallyComponentItemViewModel_}.
 */
public interface EndManuallyComponentItemViewModelBuilder {

  /**
   * Builder implemented by EndManuallyComponentItemViewModel_. Every setter returns the builder so
   * calls can be chained.
   */
  EndManuallyComponentItemViewModelBuilder endExperience(Experience endExperience);

  EndManuallyComponentItemViewModelBuilder endDevices(TriggerType endDevices);

  EndManuallyComponentItemViewModelBuilder endDeviceAsEndTrigger(TriggerType endDeviceAsEndTrigger);

  EndManuallyComponentItemViewModelBuilder endData(TriggerType endData);

  EndManuallyComponentItemViewModelBuilder fromWhichExperienceCard(boolean fromWhichExperienceCard);

  EndManuallyComponentItemViewModelBuilder shouldDisplayShortcutColor(boolean shouldDisplayShortcutColor);

  EndManuallyComponentItemViewModelBuilder shouldEnableManually(boolean shouldEnableManually);

  EndManuallyComponentItemViewModelBuilder timezone(String timezone);

  /**
   * Boxed Integer, so null is an accepted argument, unlike the boolean setters.
   */
  EndManuallyComponentItemViewModelBuilder selectedColor(Integer selectedColor);

  /**
   * id overloads combine their arguments into the single id Epoxy uses to match this model across
   * rebuilds. Equal arguments give equal ids.
   */
  EndManuallyComponentItemViewModelBuilder id(long id);

  EndManuallyComponentItemViewModelBuilder id(long id1, long id2);

  EndManuallyComponentItemViewModelBuilder id(CharSequence key);

  EndManuallyComponentItemViewModelBuilder id(CharSequence key, long id);

  /**
   * At least one key is always passed; otherKeys may be empty.
   */
  EndManuallyComponentItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Varargs form: zero or more numbers are combined into the id.
   */
  EndManuallyComponentItemViewModelBuilder id(Number... ids);

  /**
   * Set a {@link TriggerTypeListener listener} for the item's events.
   */
  EndManuallyComponentItemViewModelBuilder listener(TriggerTypeListener listener);

  /**
   * Add a {@link OnModelBoundListener} that will be called when the model is bound to a view.
   */
  EndManuallyComponentItemViewModelBuilder onBind(
      OnModelBoundListener<EndManuallyComponentItemViewModel_, EndManuallyComponentItemView> listener);

  /**
   * Add a {@link OnModelUnboundListener} that will be called when the model is unbound from a view.
   */
  EndManuallyComponentItemViewModelBuilder onUnbind(
      OnModelUnboundListener<EndManuallyComponentItemViewModel_, EndManuallyComponentItemView> listener);

  /**
   * Add a {@link OnModelVisibilityStateChangedListener} that will be called when the model's visibility state on screen
   * changes.
   */
  EndManuallyComponentItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EndManuallyComponentItemViewModel_, EndManuallyComponentItemView> listener);

  /**
   * Add a {@link OnModelVisibilityChangedListener} that will be called when the model's visibility on screen
   * changes.
   */
  EndManuallyComponentItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EndManuallyComponentItemViewModel_, EndManuallyComponentItemView> listener);

  /**
   * Set a {@link EpoxyModel.SpanSizeOverrideCallback} that will determine the span size of the built model.
   */
  EndManuallyComponentItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
