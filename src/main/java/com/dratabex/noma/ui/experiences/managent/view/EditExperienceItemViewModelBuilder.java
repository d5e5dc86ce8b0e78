/*
 * Declares the chainable setters an Epoxy controller uses to configure an EditExperienceItemView
 * row: its experience data, its edit listener, its id, its span size and its lifecycle callbacks.
 * Every setter returns the builder, so calls can be chained. EditExperienceItemViewModel_
 * implements this interface.
 */
package com.dratabex.noma.ui.experiences.managent.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.core.model.group.Experience;
import com.dratabex.noma.ui.experiences.managent.listener.EditExperienceListener;

/**
 * Builder interface for the EditExperienceItemView epoxy model.
 */
public interface EditExperienceItemViewModelBuilder {

    /**
     * Set the value for the data attribute.
     */
    EditExperienceItemViewModelBuilder data(Experience data);

    /**
     * Set the value for the listener attribute.
     */
    EditExperienceItemViewModelBuilder listener(EditExperienceListener listener);

    /**
     * Epoxy uses the model id to match rows between successive builds, so each row built by one
     * controller needs a distinct id.
     */
    EditExperienceItemViewModelBuilder id(long id);

    /**
     * Two longs are combined into a single id, for example an experience's group number together
     * with its own number.
     */
    EditExperienceItemViewModelBuilder id(long id1, long id2);

    EditExperienceItemViewModelBuilder id(CharSequence id);

    EditExperienceItemViewModelBuilder id(CharSequence id1, long id2);

    /**
     * The first key and every further key all feed into the one id.
     */
    EditExperienceItemViewModelBuilder id(CharSequence id, CharSequence... otherIds);

    /**
     * Takes any count of numbers and combines them into one id.
     */
    EditExperienceItemViewModelBuilder id(Number... ids);

    /**
     * Lets a grid layout give this row a span other than the model's default.
     */
    EditExperienceItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * The callback runs after the row has been bound to a view.
     */
    EditExperienceItemViewModelBuilder onBind(OnModelBoundListener<EditExperienceItemViewModel_, EditExperienceItemView> listener);

    /**
     * The callback runs when the row's view is released.
     */
    EditExperienceItemViewModelBuilder onUnbind(OnModelUnboundListener<EditExperienceItemViewModel_, EditExperienceItemView> listener);

    /**
     * Receives the visible size of the row as percentages and pixel counts.
     */
    EditExperienceItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EditExperienceItemViewModel_, EditExperienceItemView> listener);

    /**
     * Receives the row's visibility state as an int whenever that state changes.
     */
    EditExperienceItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EditExperienceItemViewModel_, EditExperienceItemView> listener);
}
