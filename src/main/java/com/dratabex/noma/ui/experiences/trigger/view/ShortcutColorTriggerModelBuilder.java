package com.dratabex.noma.ui.experiences.trigger.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.core.repository.experience.triggers.TriggerType;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener;

/**
 * A Builder for a {@link ShortcutColorTriggerModel_}.
 */
public interface ShortcutColorTriggerModelBuilder {
  /**
   * @param data The data that will be bound to the {@link ShortcutColorTrigger}
   */
  ShortcutColorTriggerModelBuilder data(TriggerType data);

  /**
   * @param listener The listener that will be bound to the {@link ShortcutColorTrigger}
   */
  ShortcutColorTriggerModelBuilder listener(TriggerTypeListener listener);

  /**
   * The callback runs after each bind with the model, the view and its position.
   */
  ShortcutColorTriggerModelBuilder onBind(
      OnModelBoundListener<ShortcutColorTriggerModel_, ShortcutColorTrigger> listener);

  /**
   * The callback runs when the view is unbound, before the view's own cleanup.
   */
  ShortcutColorTriggerModelBuilder onUnbind(
      OnModelUnboundListener<ShortcutColorTriggerModel_, ShortcutColorTrigger> listener);

  /**
   * The callback receives each change in visibility state for the bound view.
   */
  ShortcutColorTriggerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShortcutColorTriggerModel_, ShortcutColorTrigger> listener);

  /**
   * The callback receives visible percentages and pixel sizes for height and width.
   */
  ShortcutColorTriggerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShortcutColorTriggerModel_, ShortcutColorTrigger> listener);

  ShortcutColorTriggerModelBuilder selectedColor(Integer selectedColor);

  /**
   * @param id Model ID that must be unique in the current adapter
   */
  ShortcutColorTriggerModelBuilder id(long id);

  /**
   * @param id1 First part of a model ID that must be unique in the current adapter
   * @param id2 Second part of a model ID that must be unique in the current adapter
   */
  ShortcutColorTriggerModelBuilder id(long id1, long id2);

  /**
   * @param key Key that must be unique in the current adapter, used to generate a model ID
   */
  ShortcutColorTriggerModelBuilder id(CharSequence key);

  /**
   * @param key Key that must be unique in the current adapter, used to generate a model ID
   */
  ShortcutColorTriggerModelBuilder id(CharSequence key, long id);

  /**
   * @param key Key that must be unique in the current adapter, used to generate a model ID
   */
  ShortcutColorTriggerModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param ids IDs that must be unique in the current adapter, used to generate a model ID
   */
  ShortcutColorTriggerModelBuilder id(Number... ids);

  /**
   * Replaces the default span size that the model uses in a grid.
   */
  ShortcutColorTriggerModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
