/*
 * Declares the chainable setter interface for a SpecificTimeTriggerModel_. It covers identity,
 * callbacks for binding and visibility, the values the view shows and a span-size override. Each
 * method returns the builder so calls can be chained.
 */
package com.dratabex.noma.ui.experiences.trigger.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.core.repository.experience.triggers.TriggerType;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener;

/**
 * Chainable builder API for a {@link SpecificTimeTriggerModel_}.
 */
public interface SpecificTimeTriggerModelBuilder {
    /**
     * Each id overload sets the model's identity from numbers, text keys or a mix of both.
     */
    SpecificTimeTriggerModelBuilder id(long id);

    SpecificTimeTriggerModelBuilder id(long id1, long id2);

    SpecificTimeTriggerModelBuilder id(CharSequence key);

    SpecificTimeTriggerModelBuilder id(CharSequence key1, long id2);

    SpecificTimeTriggerModelBuilder id(CharSequence key1, CharSequence... keys);

    SpecificTimeTriggerModelBuilder id(Number... ids);

    /**
     * Callbacks are typed on the concrete model and view, so a handler receives both without
     * casting.
     */
    SpecificTimeTriggerModelBuilder onBind(
            OnModelBoundListener<SpecificTimeTriggerModel_, SpecificTimeTrigger> onModelBoundListener);

    SpecificTimeTriggerModelBuilder onUnbind(
            OnModelUnboundListener<SpecificTimeTriggerModel_, SpecificTimeTrigger> onModelUnboundListener);

    SpecificTimeTriggerModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SpecificTimeTriggerModel_, SpecificTimeTrigger> onModelVisibilityStateChangedListener);

    SpecificTimeTriggerModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SpecificTimeTriggerModel_, SpecificTimeTrigger> onModelVisibilityChangedListener);

    /**
     * Takes the trigger the view displays.
     */
    SpecificTimeTriggerModelBuilder data(
            TriggerType data);

    SpecificTimeTriggerModelBuilder timezone(String timezone);

    SpecificTimeTriggerModelBuilder listener(TriggerTypeListener listener);

    SpecificTimeTriggerModelBuilder whichExperienceCard(boolean whichExperienceCard);

    /**
     * Lets the caller decide how many grid spans the item takes.
     */
    SpecificTimeTriggerModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
