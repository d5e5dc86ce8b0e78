/*
 * Describes one full-width list row that shows a HorizontalColorCardItemView for a ShortcutColor.
 * A controller configures the model with chained setters, and addTo then checks that data was
 * supplied. The list calls buildView, handlePreBind, bind and handlePostBind in that order, and
 * unbind when the row is released. Each setter calls onMutation first, so a change made after the
 * model is added is reported, and validateStateHasNotChangedSinceAdded checks for such changes
 * around binding. equals and hashCode compare data by value but the listeners only by whether they
 * are set, and this decides when the list treats the model as changed and rebinds it.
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
import com.dratabex.core.model.trigger.ShortcutColor;
import com.dratabex.noma.ui.experiences.trigger.listener.ShortcutColorTriggerListener;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener;

import java.util.BitSet;

public class HorizontalColorCardItemViewModel_ extends EpoxyModel<HorizontalColorCardItemView> implements GeneratedModel<HorizontalColorCardItemView>, HorizontalColorCardItemViewModelBuilder {
  private OnModelBoundListener<HorizontalColorCardItemViewModel_, HorizontalColorCardItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HorizontalColorCardItemViewModel_, HorizontalColorCardItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HorizontalColorCardItemViewModel_, HorizontalColorCardItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HorizontalColorCardItemViewModel_, HorizontalColorCardItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required attributes were assigned. Only bit 0 is used: data(ShortcutColor) sets
   * it, addTo reads it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private ShortcutColor data_ShortcutColor;
  /**
   * Both listeners default to null, and bind passes them to the view unchanged, so a view whose
   * model set neither receives null for both.
   */
  private ShortcutColorTriggerListener innerListener_ShortcutColorTriggerListener = null;
  private TriggerTypeListener listener_TriggerTypeListener = null;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-data check runs after the model has been handed to the controller. A model
    // built without data(...) therefore fails with IllegalStateException while the controller
    // builds, not later when the row is bound.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public HorizontalColorCardItemView buildView(ViewGroup parent) {
    HorizontalColorCardItemView v = new HorizontalColorCardItemView(parent.getContext());
    // The width fills the parent and the height wraps the content. getSpanSize matches this by
    // claiming every span, so each card takes a whole row even in a grid.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HorizontalColorCardItemView object,
      final int position) {
    // Fails if a setter ran between addTo and this bind. An edited model would no longer match the
    // equals and hashCode the list used to diff it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(HorizontalColorCardItemView object) {
    super.bind(object);
    object.setData(data_ShortcutColor);
    object.setListener(listener_TriggerTypeListener);
    object.setInnerListener(innerListener_ShortcutColorTriggerListener);
  }

  /**
   * Bind a previous version of the model, or a version with partial attributes changed.
   *
   * @param previousModel A previous model to diff against.
   */
  @Override
  public void bind(HorizontalColorCardItemView object, EpoxyModel previousModel) {
    // A null previous model, or one of another type, gives no fields to diff against, so the view
    // gets a full bind.
    if (!(previousModel instanceof HorizontalColorCardItemViewModel_)) {
      bind(object);
      return;
    }
    HorizontalColorCardItemViewModel_ that = (HorizontalColorCardItemViewModel_) previousModel;
    super.bind(object);
    // setData runs only when the data differs by equals. The test is null-safe: null on both sides
    // counts as equal, and null on one side counts as a change.
    if (data_ShortcutColor != null ? !data_ShortcutColor.equals(that.data_ShortcutColor) : that.data_ShortcutColor != null) {
      object.setData(data_ShortcutColor);
    }
    // Listeners are compared only by whether each is null, as in equals. setListener therefore
    // runs only when one model has a listener and the other does not.
    if ((listener_TriggerTypeListener == null) != (that.listener_TriggerTypeListener == null)) {
      object.setListener(listener_TriggerTypeListener);
    }
    if ((innerListener_ShortcutColorTriggerListener == null) != (that.innerListener_ShortcutColorTriggerListener == null)) {
      object.setInnerListener(innerListener_ShortcutColorTriggerListener);
    }
  }

  @Override
  public void handlePostBind(final HorizontalColorCardItemView object, int position) {
    // The bound listener runs before the post-bind validation, so any setter it calls on this
    // model is caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // bindView runs last, after setData and both listeners have been applied, so the view can rely
    // on all three being in place.
    object.bindView();
  }

  @Override
  public HorizontalColorCardItemViewModel_ onBind(
      OnModelBoundListener<HorizontalColorCardItemViewModel_, HorizontalColorCardItemView> listener) {
    // onMutation is called before the field changes, so a model that is already added is reported
    // before its state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HorizontalColorCardItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Only the listeners are cleared, not the data, so a recycled view keeps no callbacks from
    // this model.
    object.setInnerListener(null);
    object.setListener(null);
  }

  @Override
  public HorizontalColorCardItemViewModel_ onUnbind(
      OnModelUnboundListener<HorizontalColorCardItemViewModel_, HorizontalColorCardItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HorizontalColorCardItemView object) {
    // The model's own listener is notified before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HorizontalColorCardItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HorizontalColorCardItemViewModel_, HorizontalColorCardItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HorizontalColorCardItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HorizontalColorCardItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HorizontalColorCardItemViewModel_, HorizontalColorCardItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HorizontalColorCardItemViewModel_ data(ShortcutColor data) {
    // Null is rejected before bit 0 is set, so a failed call leaves the model still counted as
    // missing its data in addTo.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_ShortcutColor = data;
    return this;
  }

  public ShortcutColor data() {
    return data_ShortcutColor;
  }

  @Override
  public HorizontalColorCardItemViewModel_ innerListener(
      ShortcutColorTriggerListener innerListener) {
    onMutation();
    this.innerListener_ShortcutColorTriggerListener = innerListener;
    return this;
  }

  public ShortcutColorTriggerListener innerListener() {
    return innerListener_ShortcutColorTriggerListener;
  }

  @Override
  public HorizontalColorCardItemViewModel_ listener(TriggerTypeListener listener) {
    onMutation();
    this.listener_TriggerTypeListener = listener;
    return this;
  }

  public TriggerTypeListener listener() {
    return listener_TriggerTypeListener;
  }

  @Override
  public HorizontalColorCardItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HorizontalColorCardItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HorizontalColorCardItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HorizontalColorCardItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HorizontalColorCardItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HorizontalColorCardItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HorizontalColorCardItemViewModel_ layout(int layoutRes) {
    // The view is created in code by buildView, so no layout resource can be applied.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HorizontalColorCardItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HorizontalColorCardItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HorizontalColorCardItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HorizontalColorCardItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns every span whatever the position. For example, with totalSpanCount 3, each card
    // spans all 3 columns.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public HorizontalColorCardItemViewModel_ reset() {
    // Puts every field back to its default and clears the assigned bits, so addTo again requires a
    // call to data(...) before reuse.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_ShortcutColor = null;
    innerListener_ShortcutColorTriggerListener = null;
    listener_TriggerTypeListener = null;
    super.reset();
    return this;
  }

  @Override protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HorizontalColorCardItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HorizontalColorCardItemViewModel_ that = (HorizontalColorCardItemViewModel_) o;
    // The callback listeners count only as present or absent. Two models that differ only in which
    // non-null listener they hold are equal, so swapping listeners alone causes no rebind.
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
    if (data_ShortcutColor != null ? !data_ShortcutColor.equals(that.data_ShortcutColor) : that.data_ShortcutColor != null) {
      return false;
    }
    if ((innerListener_ShortcutColorTriggerListener == null) != (that.innerListener_ShortcutColorTriggerListener == null)) {
      return false;
    }
    if ((listener_TriggerTypeListener == null) != (that.listener_TriggerTypeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals: each listener adds 1 or 0, and data adds its own hash or 0. For example, two
    // models with equal data and a bound listener set on both give the same result.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_ShortcutColor != null ? data_ShortcutColor.hashCode() : 0);
    result = 31 * result + (innerListener_ShortcutColorTriggerListener != null ? 1 : 0);
    result = 31 * result + (listener_TriggerTypeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only data and the two view listeners, then the base model's text. The four callback
    // listeners are left out.
    return "HorizontalColorCardItemViewModel_{" +
        "data_ShortcutColor=" + data_ShortcutColor +
        ", innerListener_ShortcutColorTriggerListener=" + innerListener_ShortcutColorTriggerListener +
        ", listener_TriggerTypeListener=" + listener_TriggerTypeListener +
        "}" + super.toString();
  }
}
