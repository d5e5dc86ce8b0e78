/*
 * Declares the chained setters that configure one Epoxy list item rendered by a
 * NameComponentItemView, taking two TriggerType values, a selected color, a TriggerTypeListener
 * and two boolean display flags. Every setter returns the same builder type, so calls can be
 * chained before the model is added.
 */
package com.dratabex.noma.ui.experiences.create.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.core.repository.experience.triggers.TriggerType;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener;

public interface NameComponentItemViewModelBuilder {

    NameComponentItemViewModelBuilder onBind(
            OnModelBoundListener<NameComponentItemViewModel_, NameComponentItemView> listener);

    NameComponentItemViewModelBuilder onUnbind(
            OnModelUnboundListener<NameComponentItemViewModel_, NameComponentItemView> listener);

    NameComponentItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NameComponentItemViewModel_, NameComponentItemView> listener);

    NameComponentItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<NameComponentItemViewModel_, NameComponentItemView> listener);

    /**
     * Accepts a boxed Integer, so null can be passed as well as a color value.
     */
    NameComponentItemViewModelBuilder selectedColor(Integer selectedColor);

    NameComponentItemViewModelBuilder data(TriggerType data);

    NameComponentItemViewModelBuilder listener(TriggerTypeListener listener);

    NameComponentItemViewModelBuilder shouldDisplayShortcutColor(boolean shouldDisplayShortcutColor);

    /**
     * Both booleans are plain flags; their effect on display depends on the view that consumes
     * them.
     */
    NameComponentItemViewModelBuilder fromWhichExperienceCard(boolean fromWhichExperienceCard);

    NameComponentItemViewModelBuilder trigger(TriggerType trigger);

    /**
     * All id overloads end in one Epoxy long id for diffing, so two items built with the same
     * arguments collide.
     */
    NameComponentItemViewModelBuilder id(long id);

    NameComponentItemViewModelBuilder id(long id1, long id2);

    NameComponentItemViewModelBuilder id(CharSequence id);

    NameComponentItemViewModelBuilder id(CharSequence id1, long id2);

    NameComponentItemViewModelBuilder id(CharSequence id1, CharSequence... otherIds);

    NameComponentItemViewModelBuilder id(Number... ids);

    /**
     * Lets a grid layout ask this model for its span using total spans, position and item count.
     */
    NameComponentItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
