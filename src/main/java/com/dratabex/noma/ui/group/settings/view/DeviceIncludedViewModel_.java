/*
 * Epoxy model for a DeviceIncludedView row that carries no data of its own, only an id and four
 * optional listeners. Epoxy asks buildView for the view, which is created in code rather than from
 * a layout. Listener setters call onMutation first, and handlePreBind and handlePostBind check
 * that nothing changed since addTo. Since equals and hashCode count only which listeners are set,
 * replacing one listener with another does not make the list redraw the row.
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

public class DeviceIncludedViewModel_ extends EpoxyModel<DeviceIncludedView> implements GeneratedModel<DeviceIncludedView>, DeviceIncludedViewModelBuilder {
  /**
   * Null means no listener, and each event method skips its call in that case; reset sets all four
   * back to null.
   */
  private OnModelBoundListener<DeviceIncludedViewModel_, DeviceIncludedView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DeviceIncludedViewModel_, DeviceIncludedView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DeviceIncludedViewModel_, DeviceIncludedView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DeviceIncludedViewModel_, DeviceIncludedView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at addTo, so both validate calls can later detect a change.
    addWithDebugValidation(controller);
  }

  @Override
  public DeviceIncludedView buildView(ViewGroup parent) {
    DeviceIncludedView v = new DeviceIncludedView(parent.getContext());
    // Width fills the parent and height wraps the content, as declared by the size on the view's
    // ModelView annotation.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DeviceIncludedView viewToBind, final int position) {
    // Fails when the model was changed after being added; for example, setting the unbound
    // listener afterwards changes the hash recorded at addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DeviceIncludedView view) {
    super.bind(view);
  }

  @Override
  public void bind(final DeviceIncludedView view, EpoxyModel previousModel) {
    // With no row properties to diff, both a same-type and an other-type previous model end in a
    // full bind.
    if (!(previousModel instanceof DeviceIncludedViewModel_)) {
      bind(view);
      return;
    }
    DeviceIncludedViewModel_ that = (DeviceIncludedViewModel_) previousModel;
    super.bind(view);
  }

  @Override
  public void handlePostBind(final DeviceIncludedView object, int position) {
    // The listener runs before validation, so any change it makes to this model is reported by the
    // check below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DeviceIncludedViewModel_ onBind(
      OnModelBoundListener<DeviceIncludedViewModel_, DeviceIncludedView> listener) {
    // Runs before storing the listener so that changing a model already added to a controller is
    // refused.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DeviceIncludedView view) {
    // Superclass unbind comes first and the listener runs after it; the two visibility methods use
    // the opposite order.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public DeviceIncludedViewModel_ onUnbind(
      OnModelUnboundListener<DeviceIncludedViewModel_, DeviceIncludedView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DeviceIncludedView view) {
    // The listener sees the new visibility state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public DeviceIncludedViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeviceIncludedViewModel_, DeviceIncludedView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DeviceIncludedView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public DeviceIncludedViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeviceIncludedViewModel_, DeviceIncludedView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // There is no layout resource: the view is only ever built by buildView, so this throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span; in a 4-column grid it gets all 4.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public DeviceIncludedViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DeviceIncludedViewModel_ id(Number... _epoxyIdHashCodeArgs) {
    // Numbers are combined by the superclass into one hashed id, so repeating the same numbers
    // gives the same id.
    super.id(_epoxyIdHashCodeArgs);
    return this;
  }

  @Override
  public DeviceIncludedViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeviceIncludedViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeviceIncludedViewModel_ id(CharSequence key1, CharSequence... idArgs) {
    super.id(key1, idArgs);
    return this;
  }

  @Override
  public DeviceIncludedViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DeviceIncludedViewModel_ layout(int layoutRes) {
    // A layout resource cannot be set because the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DeviceIncludedViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DeviceIncludedViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeviceIncludedViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeviceIncludedViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DeviceIncludedViewModel_ reset() {
    // Clears the four listeners, then lets the superclass reset the rest.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DeviceIncludedViewModel_)) return false;
    if (!super.equals(o)) return false;
    DeviceIncludedViewModel_ that = (DeviceIncludedViewModel_) o;
    // Only the presence of a listener is compared; a row with a bound listener differs from one
    // without, but two rows with different bound listeners are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With hash h from the superclass and all four listeners set, the result is 923521*h + 30784,
    // wrapping on overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // With no fields of its own, this prints empty braces followed by the superclass text.
    return "DeviceIncludedViewModel_{" +
        "}" + super.toString();
  }
}
