/*
 * Fluent setters for the header row's list model, each returning the builder so calls chain;
 * CreateExperienceHeaderItemViewModel_ implements every method here and returns itself from each.
 */
package com.dratabex.noma.ui.experiences.create.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for the CreateExperienceHeaderItemView epoxy model.
 */
public interface CreateExperienceHeaderItemViewModelBuilder {

    /**
     * The id overloads give the row the stable id the list uses to match it across rebuilds; the
     * header has no other data to set.
     */
    CreateExperienceHeaderItemViewModelBuilder id(long id);

    CreateExperienceHeaderItemViewModelBuilder id(long id1, long id2);

    CreateExperienceHeaderItemViewModelBuilder id(CharSequence id);

    CreateExperienceHeaderItemViewModelBuilder id(CharSequence id1, long id2);

    CreateExperienceHeaderItemViewModelBuilder id(CharSequence id, CharSequence... otherIds);

    /**
     * Several numbers passed here are combined into a single id.
     */
    CreateExperienceHeaderItemViewModelBuilder id(Number... ids);

    /**
     * The callback may replace the model's own span size, which otherwise fills the whole grid
     * row.
     */
    CreateExperienceHeaderItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * Listener types name the concrete model and view, so a handler gets a
     * CreateExperienceHeaderItemView without casting.
     */
    CreateExperienceHeaderItemViewModelBuilder onBind(OnModelBoundListener<CreateExperienceHeaderItemViewModel_, CreateExperienceHeaderItemView> listener);

    CreateExperienceHeaderItemViewModelBuilder onUnbind(OnModelUnboundListener<CreateExperienceHeaderItemViewModel_, CreateExperienceHeaderItemView> listener);

    CreateExperienceHeaderItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CreateExperienceHeaderItemViewModel_, CreateExperienceHeaderItemView> listener);

    CreateExperienceHeaderItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CreateExperienceHeaderItemViewModel_, CreateExperienceHeaderItemView> listener);
}
