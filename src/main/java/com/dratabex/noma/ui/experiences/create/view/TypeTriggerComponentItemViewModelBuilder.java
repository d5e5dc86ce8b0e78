/*
 * Declares the chainable setter interface for TypeTriggerComponentItemViewModel_. Each method
 * returns the builder itself, so a controller can set ids, attributes and callbacks in one
 * expression. Several trigger values, an end trigger, an end value, a timezone string and a
 * listener are set through it.
 */
package com.dratabex.noma.ui.experiences.create.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.core.repository.experience.triggers.TriggerType;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener;

public interface TypeTriggerComponentItemViewModelBuilder {
    /**
     * The id overloads cover the key forms Epoxy accepts: numbers, pairs of numbers, strings and
     * string-plus-number. Each form sets the model's single id.
     */
    TypeTriggerComponentItemViewModelBuilder id(long id);

    TypeTriggerComponentItemViewModelBuilder id(long id1, long id2);

    TypeTriggerComponentItemViewModelBuilder id(CharSequence key);

    TypeTriggerComponentItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TypeTriggerComponentItemViewModelBuilder id(CharSequence key, long id);

    TypeTriggerComponentItemViewModelBuilder id(Number... ids);

    TypeTriggerComponentItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The five TriggerType setters each take one TriggerType value. timezone takes a plain String.
     */
    TypeTriggerComponentItemViewModelBuilder deviceAsTrigger(TriggerType deviceAsTrigger);

    TypeTriggerComponentItemViewModelBuilder deviceAsEndTrigger(TriggerType deviceAsEndTrigger);

    TypeTriggerComponentItemViewModelBuilder devices(TriggerType devices);

    TypeTriggerComponentItemViewModelBuilder data(TriggerType data);

    TypeTriggerComponentItemViewModelBuilder endData(TriggerType endData);

    TypeTriggerComponentItemViewModelBuilder timezone(String timezone);

    TypeTriggerComponentItemViewModelBuilder listener(TriggerTypeListener listener);

    /**
     * These register bind, unbind and visibility callbacks, typed to the concrete model and view.
     */
    TypeTriggerComponentItemViewModelBuilder onBind(OnModelBoundListener<TypeTriggerComponentItemViewModel_, TypeTriggerComponentItemView> listener);

    TypeTriggerComponentItemViewModelBuilder onUnbind(OnModelUnboundListener<TypeTriggerComponentItemViewModel_, TypeTriggerComponentItemView> listener);

    TypeTriggerComponentItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TypeTriggerComponentItemViewModel_, TypeTriggerComponentItemView> listener);

    TypeTriggerComponentItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TypeTriggerComponentItemViewModel_, TypeTriggerComponentItemView> listener);
}
