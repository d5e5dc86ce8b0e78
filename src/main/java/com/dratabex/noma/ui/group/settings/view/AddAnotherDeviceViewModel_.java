/*
 * Epoxy model that builds AddAnotherDeviceView in code and wires a SettingsClickListener into it,
 * along with optional bind, unbind and visibility callbacks. Each setter calls onMutation before
 * assigning, so Epoxy can reject changes made after the model was added to a controller;
 * handlePreBind and handlePostBind check this around binding. Binding pushes the listener into the
 * view and unbinding clears it, so a recycled view never keeps a stale handler. Equality and
 * hashing look only at whether each listener is null, not which object it is, so replacing one
 * listener with another does not count as a model change.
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

/**
 * Epoxy model for {@link AddAnotherDeviceView}.
 */
public class AddAnotherDeviceViewModel_ extends EpoxyModel<AddAnotherDeviceView>
        implements GeneratedModel<AddAnotherDeviceView>, AddAnotherDeviceViewModelBuilder {
  /**
   * Optional lifecycle callbacks, each set through its fluent setter and cleared by reset.
   */
  private OnModelBoundListener<AddAnotherDeviceViewModel_, AddAnotherDeviceView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AddAnotherDeviceViewModel_, AddAnotherDeviceView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AddAnotherDeviceViewModel_, AddAnotherDeviceView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AddAnotherDeviceViewModel_, AddAnotherDeviceView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only whether this is null takes part in equals and hashCode.
   */
  private SettingsClickListener listener_SettingsClickListener = null;

  public AddAnotherDeviceViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs Epoxy's debug check that records the model state at the moment it is added.
    addWithDebugValidation(controller);
  }

  @Override
  public AddAnotherDeviceView buildView(ViewGroup parent) {
    AddAnotherDeviceView view = new AddAnotherDeviceView(parent.getContext());
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the parent's width and sizes
    // its height to its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AddAnotherDeviceView view, int position) {
    // Fails if any setter ran between addTo and this bind, because the diff was computed from the
    // earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(AddAnotherDeviceView view) {
    super.bind(view);
    view.setListener(listener_SettingsClickListener);
  }

  @Override
  public void bind(AddAnotherDeviceView _view, EpoxyModel previouslyBoundModel) {
    // With no comparable previous model, nothing can be skipped and a full bind is done.
    if(!(previouslyBoundModel instanceof AddAnotherDeviceViewModel_)) {
      bind(_view);
      return;
    }
    AddAnotherDeviceViewModel_ that = (AddAnotherDeviceViewModel_)previouslyBoundModel;
    super.bind(_view);
    // Because this compares only null-ness, when both models hold a listener the view keeps the
    // one set earlier.
    SettingsClickListener listener = listener_SettingsClickListener;
    // Only the presence of the listener is compared, not its identity
    if((listener == null) != (that.listener_SettingsClickListener == null)) {
      _view.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(AddAnotherDeviceView view, int position) {
    // The callback runs before the validation below, so a callback that mutates this model makes
    // that check fail.
    OnModelBoundListener<AddAnotherDeviceViewModel_, AddAnotherDeviceView> _listener = onModelBoundListener_epoxyGeneratedModel;
    if(_listener != null) {
      _listener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AddAnotherDeviceViewModel_ onBind(OnModelBoundListener<AddAnotherDeviceViewModel_, AddAnotherDeviceView> listener) {
    // Must precede the assignment so a change after the model is added is detected.
    super.onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AddAnotherDeviceView view) {
    super.unbind(view);
    OnModelUnboundListener<AddAnotherDeviceViewModel_, AddAnotherDeviceView> _listener = onModelUnboundListener_epoxyGeneratedModel;
    if(_listener != null) {
      _listener.onModelUnbound(this, view);
    }
    // Clearing the listener stops a recycled view from firing the previous row's handler.
    view.setListener(null);
  }

  @Override
  public AddAnotherDeviceViewModel_ onUnbind(OnModelUnboundListener<AddAnotherDeviceViewModel_, AddAnotherDeviceView> listener) {
    super.onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AddAnotherDeviceView view) {
    OnModelVisibilityStateChangedListener<AddAnotherDeviceViewModel_, AddAnotherDeviceView> _listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if(_listener != null) {
      // The user callback runs before the base class handles the new visibility state.
      _listener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public AddAnotherDeviceViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AddAnotherDeviceViewModel_, AddAnotherDeviceView> listener) {
    super.onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AddAnotherDeviceView view) {
    OnModelVisibilityChangedListener<AddAnotherDeviceViewModel_, AddAnotherDeviceView> _listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if(_listener != null) {
      // The callback runs before the base class sees the visibility values.
      _listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public AddAnotherDeviceViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AddAnotherDeviceViewModel_, AddAnotherDeviceView> listener) {
    super.onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AddAnotherDeviceViewModel_ listener(SettingsClickListener listener) {
    // Marks the model as changed, which is rejected once it is added to a controller.
    super.onMutation();
    listener_SettingsClickListener = listener;
    return this;
  }

  /**
   * Plain getter; it does not call onMutation, so reading is allowed at any time.
   */
  public SettingsClickListener listener() {
    return listener_SettingsClickListener;
  }

  @Override
  public AddAnotherDeviceViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddAnotherDeviceViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddAnotherDeviceViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddAnotherDeviceViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddAnotherDeviceViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AddAnotherDeviceViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AddAnotherDeviceViewModel_ layout(int layoutRes) {
    // Views are built in buildView, so any layout resource id is refused outright.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AddAnotherDeviceViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public AddAnotherDeviceViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AddAnotherDeviceViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddAnotherDeviceViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total count makes the row take a full line in a grid; with 3 spans it occupies
    // all 3.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // Epoxy's layout-based path must not be reached for this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public AddAnotherDeviceViewModel_ reset() {
    // Nulls all five listeners before the base reset so a reused model starts clean.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    listener_SettingsClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if(o == this) {
      return true;
    }
    if (!(o instanceof AddAnotherDeviceViewModel_)) {return false;}
    // Base equality covers id and shown state; only then are the listener fields compared.
    if (!super.equals(o)) {return false;}
    AddAnotherDeviceViewModel_ that = (AddAnotherDeviceViewModel_)o;
    // Compared by presence only, matching the hash below so equal models hash alike.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {return false;}
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {return false;}
    return (listener_SettingsClickListener == null) == (that.listener_SettingsClickListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds one bit of presence: with base hash h and only the settings listener set,
    // the result is h·31⁵ + 1.
    result = result * 31 + ((onModelBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = result * 31 + ((onModelUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = result * 31 + ((onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = result * 31 + ((onModelVisibilityChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = result * 31 + ((listener_SettingsClickListener != null) ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the listener's own toString, then the base model's description.
    return "AddAnotherDeviceViewModel_{listener_SettingsClickListener=" + listener_SettingsClickListener + "}" + super.toString();
  }
}
