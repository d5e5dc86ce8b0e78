/*
 * Declares the chainable setters an Epoxy controller uses for a FirstExperienceCardItemView row.
 * The row has no data attributes of its own, so only ids, span size and lifecycle callbacks can be
 * set, and every setter returns the builder for chaining.
 */
package com.dratabex.noma.ui.experiences.managent.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for the FirstExperienceCardItemView epoxy model.
 */
public interface FirstExperienceCardItemViewModelBuilder {

    /**
     * Epoxy matches rows across builds by this id, so the card needs one that differs from its
     * neighbours in the same controller.
     */
    FirstExperienceCardItemViewModelBuilder id(long id);

    FirstExperienceCardItemViewModelBuilder id(long id1, long id2);

    FirstExperienceCardItemViewModelBuilder id(CharSequence id);

    /**
     * Combines a text key with a number into one id.
     */
    FirstExperienceCardItemViewModelBuilder id(CharSequence id1, long id2);

    FirstExperienceCardItemViewModelBuilder id(CharSequence id, CharSequence... otherIds);

    /**
     * Takes any count of numbers and combines them into one id.
     */
    FirstExperienceCardItemViewModelBuilder id(Number... ids);

    /**
     * Overrides how many grid columns the card spans.
     */
    FirstExperienceCardItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * Called after the card is bound to a view.
     */
    FirstExperienceCardItemViewModelBuilder onBind(OnModelBoundListener<FirstExperienceCardItemViewModel_, FirstExperienceCardItemView> listener);

    /**
     * Called when the card's view is released.
     */
    FirstExperienceCardItemViewModelBuilder onUnbind(OnModelUnboundListener<FirstExperienceCardItemViewModel_, FirstExperienceCardItemView> listener);

    /**
     * Receives visible sizes as percentages and pixels.
     */
    FirstExperienceCardItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FirstExperienceCardItemViewModel_, FirstExperienceCardItemView> listener);

    /**
     * Receives the card's visibility state as an int.
     */
    FirstExperienceCardItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FirstExperienceCardItemViewModel_, FirstExperienceCardItemView> listener);
}
