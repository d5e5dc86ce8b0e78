/*
 * Describes one full-width row holding a UnitLightsSwitchView for an Epoxy list, with the switch
 * position and a SettingsClickListener as its data. Fluent setters record each change through
 * onMutation, and addTo registers the model with a controller. Epoxy then calls buildView to
 * create the view, bind to push values into it, and unbind to clear the listener when the view is
 * recycled. equals and hashCode drive both diffing and the checks made after the model is added,
 * and they see only whether each listener is set, never which one.
 */
package com.dratabex.noma.ui.group.settings.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dratabex.noma.ui.group.settings.listener.SettingsClickListener;

public class UnitLightsSwitchViewModel_ extends EpoxyModel<UnitLightsSwitchView> implements GeneratedModel<UnitLightsSwitchView>, UnitLightsSwitchViewModelBuilder {
  /**
   * Optional callback that handlePostBind runs after each bind; set through onBind and cleared by
   * reset.
   */
  private OnModelBoundListener<UnitLightsSwitchViewModel_, UnitLightsSwitchView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UnitLightsSwitchViewModel_, UnitLightsSwitchView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UnitLightsSwitchViewModel_, UnitLightsSwitchView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UnitLightsSwitchViewModel_, UnitLightsSwitchView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Switch position pushed to the view on bind; false until switchState(true) is called, and false
   * again after reset.
   */
  private boolean switchState_Boolean = false;

  /**
   * Click callback handed to the view; equals, hashCode and the diff bind compare it only by
   * nullness.
   */
  private SettingsClickListener listener_SettingsClickListener = null;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state so the later validateStateHasNotChangedSinceAdded checks can
    // detect edits made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public UnitLightsSwitchView buildView(ViewGroup parent) {
    UnitLightsSwitchView o = new UnitLightsSwitchView(parent.getContext());
    // The view spans the parent's width and sizes its own height; no layout resource is involved,
    // which is why layout and getDefaultLayout throw.
    o.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return o;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UnitLightsSwitchView object,
      final int position) {
    // Runs before bind and fails if any compared field changed after addTo, because the list would
    // otherwise show data the diff never saw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(UnitLightsSwitchView object) {
    super.bind(object);
    object.setSwitchState(switchState_Boolean);
    object.setListener(listener_SettingsClickListener);
  }

  @Override
  public void bind(UnitLightsSwitchView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof UnitLightsSwitchViewModel_)) {
      bind(object);
      return;
    }
    UnitLightsSwitchViewModel_ that = (UnitLightsSwitchViewModel_) previousModel;
    super.bind(object);
    if (switchState_Boolean != that.switchState_Boolean) {
      object.setSwitchState(switchState_Boolean);
    }
    // Only a change between set and unset rebinds the listener, so replacing one non-null listener
    // with another leaves the view's current listener in place.
    if ((listener_SettingsClickListener == null) != (that.listener_SettingsClickListener == null)) {
      object.setListener(listener_SettingsClickListener);
    }
  }

  @Override
  public void handlePostBind(final UnitLightsSwitchView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bound callback, so a change made inside that callback or inside bind is
    // also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UnitLightsSwitchViewModel_ onBind(
      OnModelBoundListener<UnitLightsSwitchViewModel_, UnitLightsSwitchView> listener) {
    // onMutation lets Epoxy reject the change if this model is already added to a controller;
    // every setter here calls it before writing.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(UnitLightsSwitchView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Drops the click callback so a recycled view cannot call into a listener that belongs to a
    // model no longer shown.
    object.setListener(null);
  }

  @Override
  public UnitLightsSwitchViewModel_ onUnbind(
      OnModelUnboundListener<UnitLightsSwitchViewModel_, UnitLightsSwitchView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UnitLightsSwitchView object) {
    // The user callback runs before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UnitLightsSwitchViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UnitLightsSwitchViewModel_, UnitLightsSwitchView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnitLightsSwitchView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public UnitLightsSwitchViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UnitLightsSwitchViewModel_, UnitLightsSwitchView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UnitLightsSwitchViewModel_ switchState(boolean switchState) {
    onMutation();
    this.switchState_Boolean = switchState;
    return this;
  }

  public boolean switchState() {
    return switchState_Boolean;
  }

  @Override
  public UnitLightsSwitchViewModel_ listener(SettingsClickListener listener) {
    onMutation();
    this.listener_SettingsClickListener = listener;
    return this;
  }

  public SettingsClickListener listener() {
    return listener_SettingsClickListener;
  }

  @Override
  public UnitLightsSwitchViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UnitLightsSwitchViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UnitLightsSwitchViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UnitLightsSwitchViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public UnitLightsSwitchViewModel_ id(CharSequence key1, CharSequence ...keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public UnitLightsSwitchViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UnitLightsSwitchViewModel_ layout(int arg0) {
    // Programmatic views have no layout resource, so setting one is refused rather than ignored.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public UnitLightsSwitchViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public UnitLightsSwitchViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UnitLightsSwitchViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UnitLightsSwitchViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning totalSpanCount makes the row take every span, for example 3 of 3 in a three-column
    // grid.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public UnitLightsSwitchViewModel_ reset(
      ) {
    // Restores every field to its declared default, including the four lifecycle callbacks, before
    // calling the base reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.switchState_Boolean = false;
    this.listener_SettingsClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Listeners are compared by nullness only, so two models that differ just in which listener
    // they hold are equal, and the diff sees no change.
    if (!(o instanceof UnitLightsSwitchViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UnitLightsSwitchViewModel_ that = (UnitLightsSwitchViewModel_) o;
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
    if (switchState_Boolean != that.switchState_Boolean) {
      return false;
    }
    if ((listener_SettingsClickListener == null) != (that.listener_SettingsClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step computes 31 times the running result plus 0 or 1, so only whether a field is set,
    // and the switch value, affect the hash, which keeps it consistent with equals. For example, a
    // set listener turns r into 31*r+1 at the last step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (switchState_Boolean ? 1 : 0);
    result = 31 * result + (listener_SettingsClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener appears through its own toString; the four lifecycle callbacks are left out.
    return "UnitLightsSwitchViewModel_{" +
        "switchState_Boolean=" + switchState_Boolean +
        ", listener_SettingsClickListener=" + listener_SettingsClickListener +
        "}" + super.toString();
  }
}
