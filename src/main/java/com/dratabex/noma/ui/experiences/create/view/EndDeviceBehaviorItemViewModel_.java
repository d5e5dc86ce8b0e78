/*
 * Describes one full-width list row for an Epoxy RecyclerView: the row's view is built in code,
 * shows an EndDevice, and passes events to an optional TriggerTypeListener. Each setter calls
 * onMutation and returns this, so calls can be chained and Epoxy can catch changes made after the
 * model was added. On bind, data and listener are pushed into the view, and rebinding against an
 * earlier model of this type pushes only what differs. After binding, the bound callback runs,
 * state is checked again, and the view's bindView completes the row. equals and hashCode compare
 * data by value but listeners only by whether they are set, and Epoxy's diffing relies on them.
 */
package com.dratabex.noma.ui.experiences.create.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.noma.ui.experiences.trigger.listener.EndDevice;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener;

import java.util.BitSet;

public class EndDeviceBehaviorItemViewModel_ extends EpoxyModel<EndDeviceBehaviorItemView>
    implements GeneratedModel<EndDeviceBehaviorItemView>, EndDeviceBehaviorItemViewModelBuilder {
  /**
   * Bit 0 records that data() was called: addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(2);
  private OnModelBoundListener<EndDeviceBehaviorItemViewModel_, EndDeviceBehaviorItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EndDeviceBehaviorItemViewModel_, EndDeviceBehaviorItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EndDeviceBehaviorItemViewModel_, EndDeviceBehaviorItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EndDeviceBehaviorItemViewModel_, EndDeviceBehaviorItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private EndDevice data;
  /**
   * Optional, unlike data, so it starts as null and addTo does not require it.
   */
  private TriggerTypeListener listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model is added, so a model whose data was never set fails with this
    // exception as soon as the controller adds it.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public EndDeviceBehaviorItemView buildView(ViewGroup parent) {
    EndDeviceBehaviorItemView v = new EndDeviceBehaviorItemView(parent.getContext());
    // MATCH_PARENT width pairs with getSpanSize returning spanCount, so the row fills the whole
    // grid width.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EndDeviceBehaviorItemView view,
      final int position) {
    // Throws if any setter called onMutation after the model was added, because the state captured
    // at add time would no longer match.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(EndDeviceBehaviorItemView object) {
    super.bind(object);
    object.setData(data);
    object.setListener(listener);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(EndDeviceBehaviorItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every property is bound.
    if (!(previousModel instanceof EndDeviceBehaviorItemViewModel_)) {
      bind(object);
      return;
    }
    EndDeviceBehaviorItemViewModel_ that = (EndDeviceBehaviorItemViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: if the old and new EndDevice are equal, setData is skipped and the
    // view keeps its current content.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      object.setData(data);
    }
    // Listeners are compared only by presence, as in equals, so the view's listener is set again
    // only when it switches between null and non-null.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(final EndDeviceBehaviorItemView view, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    // The bound callback runs before this check, so a callback that mutates the model is caught
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs last, after setData and setListener, so the view finishes its setup with both values in
    // place.
    view.bindView();
  }

  @Override
  public EndDeviceBehaviorItemViewModel_ onBind(
      OnModelBoundListener<EndDeviceBehaviorItemViewModel_, EndDeviceBehaviorItemView> listener) {
    // Called before the field changes, so a change after adding is reported instead of silently
    // altering a bound model.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EndDeviceBehaviorItemView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Clears the view's listener so a recycled view does not keep a reference to this model's
    // listener.
    view.setListener(null);
  }

  @Override
  public EndDeviceBehaviorItemViewModel_ onUnbind(
      OnModelUnboundListener<EndDeviceBehaviorItemViewModel_, EndDeviceBehaviorItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EndDeviceBehaviorItemView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    // The user callback receives the new state before the base class handles it.
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public EndDeviceBehaviorItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EndDeviceBehaviorItemViewModel_, EndDeviceBehaviorItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EndDeviceBehaviorItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // Same order as above: the user callback first, then the base class.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public EndDeviceBehaviorItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EndDeviceBehaviorItemViewModel_, EndDeviceBehaviorItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EndDeviceBehaviorItemViewModel_ data(EndDevice data) {
    // Rejecting null means a set bit 0 always goes with a non-null data field.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  /**
   * Plain getter; it returns null only before data() is called or after reset.
   */
  public EndDevice data() {
    return data;
  }

  @Override
  public EndDeviceBehaviorItemViewModel_ listener(TriggerTypeListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public TriggerTypeListener listener() {
    return listener;
  }

  @Override
  public EndDeviceBehaviorItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EndDeviceBehaviorItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EndDeviceBehaviorItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EndDeviceBehaviorItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EndDeviceBehaviorItemViewModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EndDeviceBehaviorItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EndDeviceBehaviorItemViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so there is no layout resource to set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EndDeviceBehaviorItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EndDeviceBehaviorItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EndDeviceBehaviorItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EndDeviceBehaviorItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No default layout exists because buildView constructs the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count makes the row take the whole width of a grid; for example,
    // with spanCount 3 the row spans 3.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public EndDeviceBehaviorItemViewModel_ reset() {
    // Clears all callbacks, both properties and the assigned-bits record, then lets the base class
    // reset id and visibility state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    data = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EndDeviceBehaviorItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EndDeviceBehaviorItemViewModel_ that = (EndDeviceBehaviorItemViewModel_) o;
    // Listener-type fields count only by presence, so two models that differ only in which
    // listener object they hold are equal and diffing does not rebind them.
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
    // data is the only field compared by value, so a changed EndDevice is what makes Epoxy see an
    // updated row.
    if (data != null ? !data.equals(that.data) : that.data != null) {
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
    // Each callback adds 1 or 0, matching equals: with the base hash h and only the bound callback
    // set, the first step gives 31*h+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The EndDevice hash enters in the same place as its equals check, so equal models hash the
    // same.
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Appends the base class's string after this model's own fields.
    return "EndDeviceBehaviorItemViewModel_{" +
        "data_EndDevice=" + data +
        ", listener_TriggerTypeListener=" + listener +
        "}" + super.toString();
  }
}
