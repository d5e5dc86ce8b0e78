/*
 * An Epoxy list-item model that creates a ShortcutColorTrigger view in code, holds the three
 * values shown on it (data, selectedColor, listener) and pushes them into the view when it is
 * bound. A controller calls addTo, which insists data was set. Epoxy then runs handlePreBind, bind
 * and handlePostBind in turn, and the last of these fires the bound callback and then calls the
 * view's bindView. The property and callback setters call onMutation first, so a change made after
 * the model was added is caught by the pre- and post-bind validation. equals and hashCode compare
 * data and selectedColor by value but callbacks and listener only by presence, which drives both
 * diffing and the partial rebind against a previous model.
 */
package com.dratabex.noma.ui.experiences.trigger.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.core.repository.experience.triggers.TriggerType;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener;

import java.util.BitSet;

/**
 * An {@link EpoxyModel} for a {@link ShortcutColorTrigger} view that is built programmatically
 * instead of from an xml layout file. A value for {@link #data(TriggerType)} is required before
 * the model is added to an {@link EpoxyController}.
 */
public class ShortcutColorTriggerModel_ extends EpoxyModel<ShortcutColorTrigger> implements GeneratedModel<ShortcutColorTrigger>, ShortcutColorTriggerModelBuilder {
    /**
     * Records which attributes were set explicitly. Only bit 0 (data) is ever set here, and addTo
     * checks it.
     */
    private final BitSet assignedAttributes = new BitSet(3);
    /**
     * Optional callbacks. equals and hashCode look only at whether each one is null, never at
     * which instance it is.
     */
    private OnModelBoundListener<ShortcutColorTriggerModel_, ShortcutColorTrigger> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ShortcutColorTriggerModel_, ShortcutColorTrigger> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ShortcutColorTriggerModel_, ShortcutColorTrigger> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ShortcutColorTriggerModel_, ShortcutColorTrigger> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private TriggerType data;
    /**
     * Nullable. bind passes it to the view unchanged, including null.
     */
    private Integer selectedColor = null;
    private TriggerTypeListener listener = null;

    @Override
    public void addTo(EpoxyController controller) {
        // Registration comes first, so the missing-data check below throws IllegalStateException
        // only after the model has been handed to the controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    @Override
    public ShortcutColorTrigger buildView(ViewGroup parent) {
        ShortcutColorTrigger v = new ShortcutColorTrigger(parent.getContext());
        // Fills the parent's width and takes its content's height. MarginLayoutParams allows
        // margins to be applied to the item.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ShortcutColorTrigger object,
            final int position) {
        // Fails if the model's state differs from its state when it was added, for example when a
        // setter is called after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(ShortcutColorTrigger view) {
        super.bind(view);
        // A full bind pushes all three values, nulls included, so a recycled view carries nothing
        // over from its previous item.
        view.setData(data);
        view.setListener(listener);
        view.setSelectedColor(selectedColor);
    }

    @Override
    public void bind(ShortcutColorTrigger view, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so this falls back to
        // a full bind.
        if (!(previousModel instanceof ShortcutColorTriggerModel_)) {
            bind(view);
            return;
        }
        ShortcutColorTriggerModel_ that = (ShortcutColorTriggerModel_) previousModel;
        super.bind(view);
        // Only values that differ from the previous model are pushed. For example, if data is
        // equal and selectedColor changes from null to 3, only setSelectedColor runs.
        if (data != null ? !data.equals(that.data) : that.data != null) {
            view.setData(data);
        }
        // The listener is re-set only when it goes from null to non-null or back, which matches
        // how equals compares it.
        if ((listener == null) != (that.listener == null)) {
            view.setListener(listener);
        }
        if (selectedColor != null ? !selectedColor.equals(that.selectedColor) : that.selectedColor != null) {
            view.setSelectedColor(selectedColor);
        }
    }

    @Override
    public void handlePostBind(final ShortcutColorTrigger object, int position) {
        // The callback runs before the post-bind check, so a callback that changes this model
        // makes that check fail.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Runs last, after every setter has been applied to the view.
        object.bindView();
    }

    @Override
    public ShortcutColorTriggerModel_ onBind(
            OnModelBoundListener<ShortcutColorTriggerModel_, ShortcutColorTrigger> listener) {
        // onMutation runs before the assignment, so a change made after the model was added is
        // detected.
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ShortcutColorTrigger view) {
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
        // Clears the listener so a recycled view does not keep calling the old one.
        view.setListener(null);
    }

    @Override
    public ShortcutColorTriggerModel_ onUnbind(
            OnModelUnboundListener<ShortcutColorTriggerModel_, ShortcutColorTrigger> listener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ShortcutColorTrigger view) {
        // The model's own callback is notified before the base class handles the change.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public ShortcutColorTriggerModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ShortcutColorTriggerModel_, ShortcutColorTrigger> listener) {
        onMutation();
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, ShortcutColorTrigger view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public ShortcutColorTriggerModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ShortcutColorTriggerModel_, ShortcutColorTrigger> listener) {
        onMutation();
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ShortcutColorTriggerModel_ data(TriggerType data) {
        // Null is rejected before the bit is set, so a failed call leaves the model unchanged.
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }
        // Marks data as assigned, which is the condition addTo checks.
        assignedAttributes.set(0);
        onMutation();
        this.data = data;
        return this;
    }

    public TriggerType data() {
        return data;
    }

    @Override
    public ShortcutColorTriggerModel_ selectedColor(Integer selectedColor) {
        // Null is allowed and is not tracked in assignedAttributes.
        onMutation();
        this.selectedColor = selectedColor;
        return this;
    }

    public Integer selectedColor() {
        return selectedColor;
    }

    @Override
    public ShortcutColorTriggerModel_ listener(TriggerTypeListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public TriggerTypeListener listener() {
        return listener;
    }

    @Override
    public ShortcutColorTriggerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ShortcutColorTriggerModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ShortcutColorTriggerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ShortcutColorTriggerModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ShortcutColorTriggerModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public ShortcutColorTriggerModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ShortcutColorTriggerModel_ layout(
            int layoutRes) {
        // The view is constructed in buildView, so layout resources are rejected outright.
        throw new UnsupportedOperationException("Layout resources are unsupported with " +
                "programmatic views.");
    }

    @Override
    public ShortcutColorTriggerModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ShortcutColorTriggerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ShortcutColorTriggerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ShortcutColorTriggerModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views " +
                "created programmatically.");
    }

    @Override
    public ShortcutColorTriggerModel_ reset() {
        // Clears everything, including the assigned bit, so data must be set again before the next
        // addTo.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes.clear();
        data = null;
        selectedColor = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShortcutColorTriggerModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ShortcutColorTriggerModel_ that = (ShortcutColorTriggerModel_) o;
        // Callbacks are compared only by presence, so two models holding different non-null
        // callbacks still count as equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // data and selectedColor are compared by value and are null-safe on both sides.
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }
        if (selectedColor != null ? !selectedColor.equals(that.selectedColor) : that.selectedColor != null) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each callback and the listener add 1 if present and 0 if absent. For
        // example, if only listener is set and data and selectedColor are null, the last step adds
        // 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (selectedColor != null ? selectedColor.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShortcutColorTriggerModel_{"
                + "data_TriggerType=" + data
                + ", selectedColor_Integer=" + selectedColor
                + ", listener_TriggerTypeListener=" + listener
                + "}"
                + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The item always spans the full row, whatever the span count.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
