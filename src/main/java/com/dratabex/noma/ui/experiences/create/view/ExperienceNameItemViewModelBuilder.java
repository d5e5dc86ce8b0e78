/*
 * Declares the chained setters that configure one Epoxy list item showing a TriggerType in an
 * ExperienceNameItemView, together with a selected color, a TriggerTypeListener and a
 * ChangeColorListener. Each method returns the builder itself, so calls chain in any order before
 * the model is added.
 */
package com.dratabex.noma.ui.experiences.create.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.core.repository.experience.triggers.TriggerType;
import com.dratabex.noma.ui.experiences.trigger.listener.ChangeColorListener;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener;

public interface ExperienceNameItemViewModelBuilder {

    /**
     * Listener generics name ExperienceNameItemViewModel_ and ExperienceNameItemView, so lifecycle
     * callbacks receive the concrete model and view.
     */
    ExperienceNameItemViewModelBuilder onBind(
            OnModelBoundListener<ExperienceNameItemViewModel_, ExperienceNameItemView>
                    listener);

    ExperienceNameItemViewModelBuilder onUnbind(
            OnModelUnboundListener<ExperienceNameItemViewModel_, ExperienceNameItemView>
                    listener);

    ExperienceNameItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ExperienceNameItemViewModel_, ExperienceNameItemView>
                    listener);

    ExperienceNameItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ExperienceNameItemViewModel_, ExperienceNameItemView>
                    listener);

    /**
     * Boxed Integer rather than int, so null is an accepted argument here.
     */
    ExperienceNameItemViewModelBuilder selectedColor(Integer selectedColor);

    ExperienceNameItemViewModelBuilder data(TriggerType data);

    ExperienceNameItemViewModelBuilder listener(TriggerTypeListener listener);

    ExperienceNameItemViewModelBuilder colorListener(ChangeColorListener listener);

    /**
     * Epoxy reduces every id overload to one long used to diff models; ids must stay unique among
     * models shown together, e.g. id("row", 1) and id("row", 2) give two items.
     */
    ExperienceNameItemViewModelBuilder id(long id);

    ExperienceNameItemViewModelBuilder id(long id1, long id2);

    ExperienceNameItemViewModelBuilder id(CharSequence id);

    ExperienceNameItemViewModelBuilder id(CharSequence id1, long id2);

    ExperienceNameItemViewModelBuilder id(CharSequence id1, CharSequence... otherIds);

    ExperienceNameItemViewModelBuilder id(Number... ids);

    /**
     * The callback gets total span count, position and item count and returns how many grid
     * columns this item occupies.
     */
    ExperienceNameItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
