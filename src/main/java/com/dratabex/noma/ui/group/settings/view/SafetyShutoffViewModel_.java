/*
 * Describes one full-width safety shutoff row for an Epoxy list. buildView creates a
 * SafetyShutoffView in code, bind pushes the stored click listener and group device onto it, and
 * unbind clears both again so a recycled view keeps neither. Setters run onMutation before storing
 * a value, and the pre-bind and post-bind hooks check that the model's state has not changed since
 * it was added. Equality and hashing look only at which fields are set, and the bind path that
 * compares with a previous model follows the same rule.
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
import com.dratabex.core.model.household.GroupDevice;
import com.dratabex.noma.ui.group.settings.listener.SettingsClickListener;

public class SafetyShutoffViewModel_ extends EpoxyModel<SafetyShutoffView> implements GeneratedModel<SafetyShutoffView>, SafetyShutoffViewModelBuilder {
  /**
   * Optional callbacks for bind, unbind and visibility events; each stays null until its setter
   * runs and is only called when set, receiving this model and its view.
   */
  private OnModelBoundListener<SafetyShutoffViewModel_, SafetyShutoffView> onModelBoundListener;
  private OnModelUnboundListener<SafetyShutoffViewModel_, SafetyShutoffView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<SafetyShutoffViewModel_, SafetyShutoffView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SafetyShutoffViewModel_, SafetyShutoffView> onModelVisibilityChangedListener;
  /**
   * Both data fields start null; bind hands them to the view, and equals and hashCode only look at
   * whether each one is null.
   */
  private SettingsClickListener listener = null;
  private GroupDevice currentDevice = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already tied to the controller when the add-time
    // checks run.
    addWithDebugValidation(controller);
  }

  @Override
  public SafetyShutoffView buildView(ViewGroup parent) {
    SafetyShutoffView v = new SafetyShutoffView(parent.getContext());
    // Full width with content-sized height, set here because no layout resource supplies these
    // values.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SafetyShutoffView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SafetyShutoffView object) {
    super.bind(object);
    object.setListener(listener);
    object.setCurrentDevice(currentDevice);
  }

  @Override
  public void bind(SafetyShutoffView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every field is bound
    // afresh.
    if (!(previousModel instanceof SafetyShutoffViewModel_)) {
      bind(object);
      return;
    }
    SafetyShutoffViewModel_ that = (SafetyShutoffViewModel_) previousModel;
    super.bind(object);
    // A setter is called only when null-ness differs from the previous model, matching equals. For
    // example, a previous device of null and a current non-null device calls setCurrentDevice,
    // while two non-null devices make no call.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
    if ((currentDevice == null) != (that.currentDevice == null)) {
      object.setCurrentDevice(currentDevice);
    }
  }

  @Override
  public void handlePostBind(final SafetyShutoffView object, int position) {
    // The caller's bound callback runs before the post-bind check, so any change it makes to this
    // model is caught by that check.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SafetyShutoffViewModel_ onBind(OnModelBoundListener<SafetyShutoffViewModel_, SafetyShutoffView> listener) {
    // Each setter calls onMutation before writing, so the base class can react to a change made
    // after the model was added.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SafetyShutoffView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Cleared after the unbound callback, so that callback still sees the view with its listener
    // and device; the recycled view then holds neither.
    object.setListener(null);
    object.setCurrentDevice(null);
  }

  @Override
  public SafetyShutoffViewModel_ onUnbind(OnModelUnboundListener<SafetyShutoffViewModel_, SafetyShutoffView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SafetyShutoffView object) {
    // The caller's callback fires before the base class handles the same event; the same order
    // holds for onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SafetyShutoffViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SafetyShutoffViewModel_, SafetyShutoffView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SafetyShutoffView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SafetyShutoffViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SafetyShutoffViewModel_, SafetyShutoffView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public SafetyShutoffViewModel_ listener(SettingsClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public SettingsClickListener listener() {
    return listener;
  }

  @Override
  public SafetyShutoffViewModel_ currentDevice(GroupDevice currentDevice) {
    onMutation();
    this.currentDevice = currentDevice;
    return this;
  }

  public GroupDevice currentDevice() {
    return currentDevice;
  }

  @Override
  public SafetyShutoffViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SafetyShutoffViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SafetyShutoffViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SafetyShutoffViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SafetyShutoffViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SafetyShutoffViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SafetyShutoffViewModel_ layout(int layoutRes) {
    // Views come only from buildView, so a layout resource is refused here, as it is in
    // getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SafetyShutoffViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SafetyShutoffViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SafetyShutoffViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SafetyShutoffViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row fill a whole line in a grid. With 3 spans it
    // returns 3, whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // No layout-based view type is given, since this view has no layout resource.
    return 0;
  }

  @Override
  public SafetyShutoffViewModel_ reset() {
    // Every field goes back to null before the base class resets its own state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    listener = null;
    currentDevice = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SafetyShutoffViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SafetyShutoffViewModel_ that = (SafetyShutoffViewModel_) o;
    // Each check compares only whether a field is set. Two models with equal base state and
    // different non-null devices therefore count as equal.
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
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((currentDevice == null) != (that.currentDevice == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step adds 1 for a set field and 0 for an unset one, in int arithmetic that wraps on
    // overflow. Starting from base hash h with only currentDevice set, the result is 31^6·h + 1.
    // With only listener set, it is 31^6·h + 31.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (currentDevice != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the listener and device, followed by the base class's own string.
    return "SafetyShutoffViewModel_{"
        + "listener_SettingsClickListener=" + listener
        + ", currentDevice_GroupDevice=" + currentDevice
        + "}"
        + super.toString();
  }
}
