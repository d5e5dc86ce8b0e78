package com.dratabex.noma.ui.experiences.trigger.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.core.model.trigger.ShortcutColor;
import com.dratabex.noma.ui.experiences.trigger.listener.ShortcutColorTriggerListener;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener;

/**
 * A builder interface to generate {@link HorizontalColorCardItemViewModel_} instances.
 */
public interface HorizontalColorCardItemViewModelBuilder {

    /**
     * Set a model listener for {@link com.airbnb.epoxy.OnModelBoundListener} which will be
     * invoked when this model is bound to a view.
     */
    HorizontalColorCardItemViewModelBuilder onBind(
        OnModelBoundListener<HorizontalColorCardItemViewModel_, HorizontalColorCardItemView> listener
    );

    /**
     * Set a model listener for {@link com.airbnb.epoxy.OnModelUnboundListener} which will be
     * invoked when this model is unbound from a view.
     */
    HorizontalColorCardItemViewModelBuilder onUnbind(
        OnModelUnboundListener<HorizontalColorCardItemViewModel_, HorizontalColorCardItemView> listener
    );

    /**
     * Set a model listener for {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener}
     * which will be invoked when this model's visibility changes.
     */
    HorizontalColorCardItemViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<HorizontalColorCardItemViewModel_, HorizontalColorCardItemView> listener
    );

    /**
     * Set a model listener for {@link com.airbnb.epoxy.OnModelVisibilityChangedListener} which
     * will be invoked when this model's visibility changes.
     */
    HorizontalColorCardItemViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<HorizontalColorCardItemViewModel_, HorizontalColorCardItemView> listener
    );

    /**
     * Uses the same setter name as the other trigger builders, but takes a single ShortcutColor.
     */
    HorizontalColorCardItemViewModelBuilder data(ShortcutColor color);

    /**
     * Takes the general TriggerTypeListener. The color-specific callback is set separately through
     * innerListener.
     */
    HorizontalColorCardItemViewModelBuilder listener(TriggerTypeListener listener);

    /**
     * A second, separate listener of the ShortcutColorTriggerListener type. Setting one does not
     * set the other.
     */
    HorizontalColorCardItemViewModelBuilder innerListener(ShortcutColorTriggerListener listener);

    /**
     * The id overloads set the model's identity in the controller's diff. Cards that share an id
     * are treated as one item, so each card needs a distinct key.
     */
    HorizontalColorCardItemViewModelBuilder id(long id);

    HorizontalColorCardItemViewModelBuilder id(long id1, long id2);

    HorizontalColorCardItemViewModelBuilder id(CharSequence key);

    HorizontalColorCardItemViewModelBuilder id(CharSequence key, long id);

    HorizontalColorCardItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    HorizontalColorCardItemViewModelBuilder id(Number... ids);

    /**
     * Overrides how many grid spans the card takes in place of the model's default span size.
     */
    HorizontalColorCardItemViewModelBuilder spanSizeOverride(
        com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
    );
}
