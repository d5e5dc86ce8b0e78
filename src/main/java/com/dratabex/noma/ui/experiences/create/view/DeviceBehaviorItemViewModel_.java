/*
 * Epoxy model that creates a full-width DeviceBehaviorItemView in code and passes it a required
 * Device and an optional TriggerTypeListener. Each setter calls onMutation, and data(...) also
 * marks bit 0 of a bit set; addTo rejects the model if that bit is unset. Binding runs
 * handlePreBind, then bind, then handlePostBind, which fires the bound callback, re-checks that
 * the model is unchanged and finally calls bindView. When a same-type previous model is supplied,
 * only changed properties are pushed. Equality, hashing and diffing look only at whether listeners
 * are present, not at which ones.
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
import com.dratabex.noma.ui.experiences.trigger.listener.Device;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener;

import java.util.BitSet;

public class DeviceBehaviorItemViewModel_ extends EpoxyModel<DeviceBehaviorItemView> implements GeneratedModel<DeviceBehaviorItemView>, DeviceBehaviorItemViewModelBuilder {
  private OnModelBoundListener<DeviceBehaviorItemViewModel_, DeviceBehaviorItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DeviceBehaviorItemViewModel_, DeviceBehaviorItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DeviceBehaviorItemViewModel_, DeviceBehaviorItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DeviceBehaviorItemViewModel_, DeviceBehaviorItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set by data(...) and cleared by reset(); addTo requires it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private Device data;
  private TriggerTypeListener listener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after the base registration and debug validation, and throws if data(...) was not
    // called since construction or the last reset.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public DeviceBehaviorItemView buildView(ViewGroup parent) {
    DeviceBehaviorItemView v = new DeviceBehaviorItemView(parent.getContext());
    // The width fills the parent and the height wraps the content, so each item spans the full
    // list width.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DeviceBehaviorItemView object, final int position) {
    // Reports an error if the model's state changed after it was added to the controller, for
    // example through a setter call made in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DeviceBehaviorItemView object) {
    super.bind(object);
    // Every full bind pushes both values, and listener may be null here.
    object.setData(data);
    object.setListener(listener);
  }

  @Override
  public void bind(final DeviceBehaviorItemView object, EpoxyModel previousModel) {
    // With no same-type previous model there is nothing to compare against, so every property is
    // set.
    if (!(previousModel instanceof DeviceBehaviorItemViewModel_)) {
      bind(object);
      return;
    }
    DeviceBehaviorItemViewModel_ that = (DeviceBehaviorItemViewModel_) previousModel;
    super.bind(object);
    // Data is compared with equals, so a distinct but equal Device skips setData.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      object.setData(data);
    }
    // Listeners are compared only by null-ness, so going from one non-null listener to another
    // does not call setListener here.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(final DeviceBehaviorItemView object, int position) {
    // The callback fires before the mutation check, so a model change made inside the callback is
    // still caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // bindView is called last, after all setters for this bind pass have been applied.
    object.bindView();
  }

  @Override
  public DeviceBehaviorItemViewModel_ onBind(
      OnModelBoundListener<DeviceBehaviorItemViewModel_, DeviceBehaviorItemView> listener) {
    // onMutation lets Epoxy detect a change to a model that is already added; each setter calls it
    // before changing its field.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DeviceBehaviorItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the listener so the recycled view holds no reference to it.
    object.setListener(null);
  }

  @Override
  public DeviceBehaviorItemViewModel_ onUnbind(
      OnModelUnboundListener<DeviceBehaviorItemViewModel_, DeviceBehaviorItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DeviceBehaviorItemView object) {
    // The user callback runs before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DeviceBehaviorItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeviceBehaviorItemViewModel_, DeviceBehaviorItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DeviceBehaviorItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DeviceBehaviorItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeviceBehaviorItemViewModel_, DeviceBehaviorItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeviceBehaviorItemViewModel_ data(Device data) {
    // Null is rejected before the bit is set, so a failed call leaves the model unchanged.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public Device data() {
    return data;
  }

  @Override
  public DeviceBehaviorItemViewModel_ listener(TriggerTypeListener listener) {
    // Null is accepted here and is also the default value.
    onMutation();
    this.listener = listener;
    return this;
  }

  public TriggerTypeListener listener() {
    return listener;
  }

  @Override
  public DeviceBehaviorItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DeviceBehaviorItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeviceBehaviorItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeviceBehaviorItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeviceBehaviorItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DeviceBehaviorItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DeviceBehaviorItemViewModel_ layout(int layoutRes) {
    // Views come only from buildView, so layout resources are refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DeviceBehaviorItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DeviceBehaviorItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeviceBehaviorItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeviceBehaviorItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DeviceBehaviorItemViewModel_ reset() {
    // Returns every field to its default and clears the bit set, so addTo fails again until
    // data(...) is called.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DeviceBehaviorItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    DeviceBehaviorItemViewModel_ that = (DeviceBehaviorItemViewModel_) o;
    // Each callback counts only by presence, so two models that differ only in which non-null
    // callback they hold are equal.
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
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    // Listener presence matters, but which listener is held does not.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener term adds 1 if set or 0 if not, each step multiplies by 31,
    // and data adds its own hash.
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
    return "DeviceBehaviorItemViewModel_{" +
        "data_Device=" + data +
        ", listener_TriggerTypeListener=" + listener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns the first argument, which Epoxy passes as the grid's total span count, so the item
    // fills a whole row.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 for every instance of this model.
    return 0;
  }
}
