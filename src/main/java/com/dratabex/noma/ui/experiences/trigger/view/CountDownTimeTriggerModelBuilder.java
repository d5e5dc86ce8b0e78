package com.dratabex.noma.ui.experiences.trigger.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.core.repository.experience.triggers.TriggerType;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener;

/**
 * A builder interface to generate {@link CountDownTimeTriggerModel_} instances.
 */
public interface CountDownTimeTriggerModelBuilder {

    /**
     * Set a model listener for {@link com.airbnb.epoxy.OnModelBoundListener} which will be
     * invoked when this model is bound to a view.
     */
    CountDownTimeTriggerModelBuilder onBind(
        OnModelBoundListener<CountDownTimeTriggerModel_, CountDownTimeTrigger> listener
    );

    /**
     * Set a model listener for {@link com.airbnb.epoxy.OnModelUnboundListener} which will be
     * invoked when this model is unbound from a view.
     */
    CountDownTimeTriggerModelBuilder onUnbind(
        OnModelUnboundListener<CountDownTimeTriggerModel_, CountDownTimeTrigger> listener
    );

    /**
     * Set a model listener for {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener}
     * which will be invoked when this model's visibility changes.
     */
    CountDownTimeTriggerModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<CountDownTimeTriggerModel_, CountDownTimeTrigger> listener
    );

    /**
     * Set a model listener for {@link com.airbnb.epoxy.OnModelVisibilityChangedListener} which
     * will be invoked when this model's visibility changes.
     */
    CountDownTimeTriggerModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<CountDownTimeTriggerModel_, CountDownTimeTrigger> listener
    );

    /**
     * Required. The model's addTo throws if this is never set, and the implementation rejects
     * null.
     */
    CountDownTimeTriggerModelBuilder data(TriggerType data);

    /**
     * Compared on rebind, so only a changed value is pushed to the view again.
     */
    CountDownTimeTriggerModelBuilder whichExperienceCard(boolean whichExperienceCard);

    /**
     * Only whether a listener is present counts toward model equality. Swapping one non-null
     * listener for another does not count as a change.
     */
    CountDownTimeTriggerModelBuilder listener(TriggerTypeListener listener);

    /**
     * The id overloads give the model its identity in the controller's diff. Two models with the
     * same id are treated as the same item.
     */
    CountDownTimeTriggerModelBuilder id(long id);

    CountDownTimeTriggerModelBuilder id(long id1, long id2);

    CountDownTimeTriggerModelBuilder id(CharSequence key);

    CountDownTimeTriggerModelBuilder id(CharSequence key, long id);

    CountDownTimeTriggerModelBuilder id(CharSequence key, CharSequence... otherKeys);

    CountDownTimeTriggerModelBuilder id(Number... ids);

    /**
     * Without a callback, the model takes the full span count of the row.
     */
    CountDownTimeTriggerModelBuilder spanSizeOverride(
        com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
    );
}
