/*
 * Describes one Epoxy list item that builds a ScheduleTimeTrigger view in code and feeds it a
 * required TriggerType and an optional TriggerTypeListener. Chained setters call onMutation before
 * storing a value, and addTo refuses a model whose data was never set. When the item is bound,
 * handlePreBind checks the model first, then one of the bind overloads pushes data and listener
 * onto the view. handlePostBind then runs the bound callback, checks again and finally calls
 * bindView. equals and hashCode compare data by value but compare listeners only by whether they
 * are set, and the diffing bind follows the same rule.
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

public class ScheduleTimeTriggerModel_ extends EpoxyModel<ScheduleTimeTrigger>
    implements GeneratedModel<ScheduleTimeTrigger>, ScheduleTimeTriggerModelBuilder {
  private OnModelBoundListener<ScheduleTimeTriggerModel_, ScheduleTimeTrigger> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ScheduleTimeTriggerModel_, ScheduleTimeTrigger> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ScheduleTimeTriggerModel_, ScheduleTimeTrigger> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ScheduleTimeTriggerModel_, ScheduleTimeTrigger> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes were assigned: data(TriggerType) sets bit 0 and addTo reads it, while
   * reset clears every bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  /**
   * Required value; it is null only before data(TriggerType) is first called or after reset.
   */
  private TriggerType data;

  /**
   * Optional; null is allowed and is passed to the view unchanged.
   */
  private TriggerTypeListener listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-data check runs only after the add and debug validation, so a model without
    // data still throws from addTo.
    addWithDebugValidation(controller);

    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public ScheduleTimeTrigger buildView(ViewGroup parent) {
    // The view is built from the parent's context rather than inflated, which is why both layout
    // hooks below throw. It spans the parent's full width and wraps its content height.
    ScheduleTimeTrigger view = new ScheduleTimeTrigger(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ScheduleTimeTrigger object,
      final int position) {
    // Catches changes made to the model after it was added by comparing its current state with the
    // state recorded at add time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ScheduleTimeTrigger object) {
    super.bind(object);
    // A full bind always sets both values, data first, even when they equal what the view already
    // holds.
    object.setData(data);
    object.setListener(listener);
  }

  @Override
  public void bind(ScheduleTimeTrigger object, EpoxyModel previousModel) {
    // Only another model of this class can be diffed field by field; for any other previous model,
    // or null, the full bind runs.
    if (!(previousModel instanceof ScheduleTimeTriggerModel_)) {
      bind(object);
      return;
    }
    ScheduleTimeTriggerModel_ that = (ScheduleTimeTriggerModel_) previousModel;
    super.bind(object);
    // Data is pushed again only when it differs by equals: if the old and new TriggerType are
    // equal, setData is skipped and the view keeps its current data.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      object.setData(data);
    }
    // Listeners are only compared by presence, not identity
    if ((listener == null) != (that.listener == null)) {
      // Swapping one non-null listener for another non-null one does not reach the view through
      // this path.
      object.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(final ScheduleTimeTrigger object, int position) {
    // The bound callback runs before the second check, so a change the callback makes to this
    // model is caught on the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // bindView runs last, after setData and setListener have both been applied for this bind.
    object.bindView();
  }

  @Override
  public ScheduleTimeTriggerModel_ onBind(
      OnModelBoundListener<ScheduleTimeTriggerModel_, ScheduleTimeTrigger> listener) {
    // onMutation runs before the field changes, which lets the base class react to, or reject,
    // changes to a model that is already in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ScheduleTimeTrigger object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the view's listener on unbind so a recycled view does not keep calling the listener
    // of a model it no longer shows.
    object.setListener(null);
  }

  @Override
  public ScheduleTimeTriggerModel_ onUnbind(
      OnModelUnboundListener<ScheduleTimeTriggerModel_, ScheduleTimeTrigger> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ScheduleTimeTrigger object) {
    // The registered callback sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ScheduleTimeTriggerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScheduleTimeTriggerModel_, ScheduleTimeTrigger> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ScheduleTimeTrigger object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ScheduleTimeTriggerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ScheduleTimeTriggerModel_, ScheduleTimeTrigger> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ScheduleTimeTriggerModel_ data(TriggerType data) {
    // The null check comes before the bit is set and before onMutation, so a rejected call leaves
    // the model unchanged.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    // Marking bit 0 is what lets addTo accept this model.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public TriggerType data() {
    return data;
  }

  @Override
  public ScheduleTimeTriggerModel_ listener(TriggerTypeListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public TriggerTypeListener listener() {
    return listener;
  }

  @Override
  public ScheduleTimeTriggerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ScheduleTimeTriggerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ScheduleTimeTriggerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ScheduleTimeTriggerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ScheduleTimeTriggerModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ScheduleTimeTriggerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ScheduleTimeTriggerModel_ layout(int layoutRes) {
    // Layout resources cannot apply because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ScheduleTimeTriggerModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ScheduleTimeTriggerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ScheduleTimeTriggerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ScheduleTimeTriggerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ScheduleTimeTriggerModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // After reset, data must be set again, or the next addTo throws.
    assignedAttributes_epoxyGeneratedModel.clear();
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
    if (!(o instanceof ScheduleTimeTriggerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ScheduleTimeTriggerModel_ that = (ScheduleTimeTriggerModel_) o;
    // Listeners count as equal when both are set or both are null, so replacing one listener with
    // another does not make the models differ.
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
    // Data is compared with its own equals, and two nulls count as equal.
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
    // Each listener adds 1 or 0 and data adds its own hash, which matches equals: two models equal
    // by equals get equal hashes. For example, models with the same data and the same set of
    // present listeners hash alike even when the listener objects differ.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // The output shows data and listener through their own toString, followed by the base class's
    // text.
    return "ScheduleTimeTriggerModel_{" +
        "data_TriggerType=" + data +
        ", listener_TriggerTypeListener=" + listener +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the item fill its row; in a three-column grid it takes
    // all three columns.
    return totalSpanCount;
  }
}
