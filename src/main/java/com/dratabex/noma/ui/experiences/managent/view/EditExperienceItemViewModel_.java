/*
 * Describes one EditExperienceItemView row to an Epoxy controller. The builder setters record the
 * data and listener attributes, and each one calls onMutation() before changing any state. addTo()
 * refuses a model whose data was never set. When the row is bound, bind() pushes the data and
 * listener into the view; when it is rebound over an older model of the same class, only what
 * changed is pushed. The row's identity in equals() and hashCode() includes data by value but
 * listeners only by whether they are null. As a result, swapping one non-null listener for another
 * does not count as a change.
 */
package com.dratabex.noma.ui.experiences.managent.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.core.model.group.Experience;
import com.dratabex.noma.ui.experiences.managent.listener.EditExperienceListener;

import java.util.BitSet;

/**
 * Epoxy model for EditExperienceItemView.
 */
public class EditExperienceItemViewModel_ extends EpoxyModel<EditExperienceItemView> implements GeneratedModel<EditExperienceItemView>, EditExperienceItemViewModelBuilder {

    /**
     * Bit 0 records that data() has been called, and addTo() checks it. Only bit 0 is used in this
     * class. The 2 is just the initial capacity.
     */
    private final BitSet assignedAttributes = new BitSet(2);

    /**
     * All four lifecycle callbacks are optional, and null means no callback.
     */
    private OnModelBoundListener<EditExperienceItemViewModel_, EditExperienceItemView> onModelBoundListener = null;
    private OnModelUnboundListener<EditExperienceItemViewModel_, EditExperienceItemView> onModelUnboundListener = null;
    private OnModelVisibilityStateChangedListener<EditExperienceItemViewModel_, EditExperienceItemView> onModelVisibilityStateChangedListener = null;
    private OnModelVisibilityChangedListener<EditExperienceItemViewModel_, EditExperienceItemView> onModelVisibilityChangedListener = null;
    /**
     * A required attribute, and never null once set, because data() rejects null.
     */
    private Experience data;
    /**
     * Optional. Null leaves the view without a listener.
     */
    private EditExperienceListener listener = null;

    public EditExperienceItemViewModel_() {

        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The required-attribute check runs after the model has already been handed to the
        // controller.
        addWithDebugValidation(controller);
        // data is a required attribute
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    @Override
    public EditExperienceItemView buildView(ViewGroup parent) {
        EditExperienceItemView view = new EditExperienceItemView(parent.getContext());
        // The row fills the parent's width and is only as tall as its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final EditExperienceItemView view,
            final int position) {
        // Throws when the model's state no longer matches what it was when it was added, which
        // catches setters called after addTo().
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(EditExperienceItemView view) {
        super.bind(view);
        // Data is set before the listener, so the view holds both before handlePostBind() calls
        // bindView().
        view.setData(data);
        view.setListener(listener);
    }

    @Override
    public void bind(EditExperienceItemView view, EpoxyModel<?> previouslyBoundModel) {
        // A previous model of another class shares no state with this one, so every attribute is
        // pushed.
        if (!(previouslyBoundModel instanceof EditExperienceItemViewModel_)) {
            bind(view);
            return;
        }
        EditExperienceItemViewModel_ that = (EditExperienceItemViewModel_) previouslyBoundModel;
        super.bind(view);
        // Data is compared with equals(), so an equal but distinct Experience object causes no
        // view update.
        if ((data != null ? !data.equals(that.data) : that.data != null)) {
            view.setData(data);
        }
        // Only a change in nullness is pushed. Old listener A replaced by new listener B, both
        // non-null, leaves A on the view.
        if ((listener == null) != (that.listener == null)) {
            view.setListener(listener);
        }
    }


    @Override
    public void handlePostBind(final EditExperienceItemView view, final int position) {
        if (onModelBoundListener != null) {
            // Runs before the validation and before bindView(), so a callback that changes this
            // model makes the validation below throw.
            onModelBoundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Called last, after the data and listener are already on the view.
        view.bindView();
    }

    @Override
    public EditExperienceItemViewModel_ onBind(OnModelBoundListener<EditExperienceItemViewModel_, EditExperienceItemView> listener) {

        // Called before the assignment so that a change made after the model was added is
        // detected.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void unbind(EditExperienceItemView view) {
        super.unbind(view);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, view);
        }
        // Clears the listener so a recycled view holds no reference to this row's listener.
        view.setListener(null);
    }

    @Override
    public EditExperienceItemViewModel_ onUnbind(OnModelUnboundListener<EditExperienceItemViewModel_, EditExperienceItemView> listener) {

        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EditExperienceItemView view) {
        if (onModelVisibilityStateChangedListener != null) {
            // The user callback runs before Epoxy's own handling of the state change.
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public EditExperienceItemViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<EditExperienceItemViewModel_, EditExperienceItemView> listener) {

        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EditExperienceItemView view) {
        if (onModelVisibilityChangedListener != null) {
            // The user callback runs first, with this model and the measured sizes.
            onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public EditExperienceItemViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<EditExperienceItemViewModel_, EditExperienceItemView> listener) {

        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    /**
     * Set the value for the data attribute.
     */
    @Override
    public EditExperienceItemViewModel_ data(Experience data) {
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }
        // The bit is set before onMutation() and before the assignment.
        assignedAttributes.set(0);
        onMutation();
        this.data = data;
        return this;
    }

    public Experience data() {

        return data;
    }

    /**
     * Set the value for the listener attribute.
     */
    @Override
    public EditExperienceItemViewModel_ listener(EditExperienceListener listener) {

        // Null is accepted and clears the listener.
        onMutation();
        this.listener = listener;
        return this;
    }

    public EditExperienceListener listener() {

        return listener;
    }

    @Override
    public EditExperienceItemViewModel_ id(long id) {
        // Each id overload delegates to EpoxyModel and returns this class so calls can keep
        // chaining.
        super.id(id);
        return this;
    }

    @Override
    public EditExperienceItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EditExperienceItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EditExperienceItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EditExperienceItemViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public EditExperienceItemViewModel_ id(CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public EditExperienceItemViewModel_ layout(int layoutRes) {
        // The view is built in code by buildView(), so a layout resource cannot be used.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EditExperienceItemViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public EditExperienceItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public EditExperienceItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EditExperienceItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Epoxy asks for this only when a model relies on a layout resource, which this model
        // never does.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EditExperienceItemViewModel_ reset() {
        // Clears every callback, the required-data bit, data and listener, then the base state, so
        // the model must receive data again before addTo().
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        assignedAttributes.clear();
        this.data = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always fills every column of a grid, whatever its position.
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditExperienceItemViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EditExperienceItemViewModel_ that = (EditExperienceItemViewModel_) o;
        // Callbacks take part only through their nullness, which matches how hashCode() treats
        // them.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        // Null-safe: two null data values are equal, while null against non-null is not.
        if ((data != null ? !data.equals(that.data) : that.data != null)) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each nullable callback contributes 1 or 0, so two models that differ only by which
        // non-null callback they hold hash the same.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        // Mirrors equals(): only the listener's presence counts.
        result = 31 * result + (listener == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Prints data and listener through their own toString(), followed by the base model's
        // fields.
        return "EditExperienceItemViewModel_{" +
                "data_Experience=" + data +
                ", listener_EditExperienceListener=" + listener +
                "}" + super.toString();
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
