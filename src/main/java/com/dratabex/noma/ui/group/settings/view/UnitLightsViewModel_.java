/*
 * Describes one full-width row in an Epoxy list that shows a UnitLightsView built in code and
 * carries a SettingsClickListener, plus optional bound, unbound and visibility callbacks. Setters
 * store values on the model and return it for chaining, and the controller then calls addTo,
 * buildView, the bind methods and unbind in turn. bind copies the stored listener onto the view
 * and unbind sets it back to null, so a view that has gone through unbind holds no listener from
 * its old row. equals and hashCode look only at whether each listener is set, and that decides
 * when the list's diff treats two models as unchanged.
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

public class UnitLightsViewModel_ extends EpoxyModel<UnitLightsView> implements GeneratedModel<UnitLightsView>, UnitLightsViewModelBuilder {
  private OnModelBoundListener<UnitLightsViewModel_, UnitLightsView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UnitLightsViewModel_, UnitLightsView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UnitLightsViewModel_, UnitLightsView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UnitLightsViewModel_, UnitLightsView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Stays null until listener(...) sets it; in that case a full bind passes null to the view.
   */
  private SettingsClickListener listener_SettingsClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the base class apply its debug validation, whose stored state is what
    // validateStateHasNotChangedSinceAdded compares against later.
    addWithDebugValidation(controller);
  }

  @Override
  public UnitLightsView buildView(ViewGroup parent) {
    UnitLightsView view = new UnitLightsView(parent.getContext());
    // Width fills the parent and height wraps the content; MarginLayoutParams lets margins be
    // applied to the row later.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final UnitLightsView object, final int position) {
    // Fails with this message if the model changed after addTo but before its view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(UnitLightsView object) {
    super.bind(object);
    object.setListener(listener_SettingsClickListener);
  }

  @Override
  public void bind(UnitLightsView object, EpoxyModel previousModel) {
    // When the previous model is of another type there is nothing to compare, so a full bind runs.
    if (!(previousModel instanceof UnitLightsViewModel_)) {
      bind(object);
      return;
    }
    UnitLightsViewModel_ that = (UnitLightsViewModel_) previousModel;
    super.bind(object);
    // Touches the view only when the listener goes from set to unset or back; when both models
    // hold a non-null listener, the view keeps the one it already has, even if it is a different
    // object.
    if ((listener_SettingsClickListener == null) != (that.listener_SettingsClickListener == null)) {
      object.setListener(listener_SettingsClickListener);
    }
  }

  @Override
  public void handlePostBind(final UnitLightsView object, int position) {
    // The bound callback runs before the check, so a callback that changes this model makes the
    // check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UnitLightsViewModel_ onBind(OnModelBoundListener<UnitLightsViewModel_, UnitLightsView> listener) {
    // onMutation comes before the write so the base class can refuse changes to a model that is
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(UnitLightsView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The listener is cleared after the unbound callback, so the callback still sees the view as
    // it was while bound.
    object.setListener(null);
  }

  @Override
  public UnitLightsViewModel_ onUnbind(OnModelUnboundListener<UnitLightsViewModel_, UnitLightsView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UnitLightsView object) {
    // For both visibility overloads, the custom callback runs before the base handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UnitLightsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UnitLightsViewModel_, UnitLightsView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnitLightsView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public UnitLightsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UnitLightsViewModel_, UnitLightsView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UnitLightsViewModel_ listener(SettingsClickListener listener) {
    onMutation();
    this.listener_SettingsClickListener = listener;
    return this;
  }

  /**
   * Plain getter; unlike the setter, it does not call onMutation.
   */
  public SettingsClickListener listener() {
    return listener_SettingsClickListener;
  }

  @Override
  public UnitLightsViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UnitLightsViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UnitLightsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UnitLightsViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UnitLightsViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public UnitLightsViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public UnitLightsViewModel_ layout(int layoutRes) {
    // buildView creates the view in code, so this method and getDefaultLayout both throw instead
    // of using a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public UnitLightsViewModel_ spanSizeOverride(SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public UnitLightsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UnitLightsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UnitLightsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public UnitLightsViewModel_ reset() {
    // Clears all five fields this class adds before the base reset runs.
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
    if (o == this) return true;
    if (!(o instanceof UnitLightsViewModel_)) return false;
    if (!super.equals(o)) return false;
    UnitLightsViewModel_ that = (UnitLightsViewModel_) o;
    // Listeners are compared by presence only, so two models with different non-null listeners
    // count as equal and the diff does not rebind them.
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
    if ((listener_SettingsClickListener == null) != (that.listener_SettingsClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 or 0 per listener; for example, with base hash h and only the
    // click listener set, the result is 31^5·h + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener_SettingsClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UnitLightsViewModel_{" +
        "listener_SettingsClickListener=" + listener_SettingsClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row fill a whole grid line; with 3 spans it takes
    // all 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
