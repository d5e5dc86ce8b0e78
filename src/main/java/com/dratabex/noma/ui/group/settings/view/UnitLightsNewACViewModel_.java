/*
 * Epoxy model that builds a full-width UnitLightsNewACView in code and pushes two values into it:
 * a SettingsClickListener and the unitModeUpdate flag. Callers set values through chained setters,
 * and each setter calls onMutation first so Epoxy can refuse changes once the model is in a
 * controller. addTo registers the model, handlePreBind and handlePostBind check that nothing
 * changed around binding, bind applies the values and unbind detaches the listener. The diffing
 * bind, equals and hashCode look at the listener only as null or non-null, so swapping one
 * non-null listener for another is neither a change nor a rebind.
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

public class UnitLightsNewACViewModel_ extends EpoxyModel<UnitLightsNewACView> implements GeneratedModel<UnitLightsNewACView>, UnitLightsNewACViewModelBuilder {
  private OnModelBoundListener<UnitLightsNewACViewModel_, UnitLightsNewACView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<UnitLightsNewACViewModel_, UnitLightsNewACView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<UnitLightsNewACViewModel_, UnitLightsNewACView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<UnitLightsNewACViewModel_, UnitLightsNewACView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * These defaults are also what reset restores, so a reset model binds the view with
   * unitModeUpdate(false) and a null listener.
   */
  private boolean unitModeUpdate_Boolean = false;
  private SettingsClickListener listener_SettingsClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This ties the model to the controller's debug validation, which the
    // validateStateHasNotChangedSinceAdded checks in the bind hooks rely on.
    addWithDebugValidation(controller);
  }

  @Override
  public UnitLightsNewACView buildView(ViewGroup parent) {
    UnitLightsNewACView v = new UnitLightsNewACView(parent.getContext());
    // Width is MATCH_PARENT and height WRAP_CONTENT, and getSpanSize claims every span, so the row
    // fills the list width.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UnitLightsNewACView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(UnitLightsNewACView object) {
    super.bind(object);
    // A full bind applies both values every time, whatever the recycled view held before.
    object.setListener(listener_SettingsClickListener);
    object.unitModeUpdate(unitModeUpdate_Boolean);
  }

  /**
   * Only re-applies the properties that differ from the previously bound model.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void bind(UnitLightsNewACView object, EpoxyModel previousModel) {
    // A previous model of another class, or null, has no comparable state, so this falls back to
    // the full bind.
    if (!(previousModel instanceof UnitLightsNewACViewModel_)) {
      bind(object);
      return;
    }
    UnitLightsNewACViewModel_ that = (UnitLightsNewACViewModel_) previousModel;
    super.bind(object);
    // Only a null/non-null change calls setListener. For example, going from listener A to
    // listener B skips this call, while going from null to B runs it.
    if ((listener_SettingsClickListener == null) != (that.listener_SettingsClickListener == null)) {
      object.setListener(listener_SettingsClickListener);
    }
    // Example: previous model false and this one true, so unitModeUpdate(true) runs; if both are
    // true the view is left untouched.
    if (unitModeUpdate_Boolean != that.unitModeUpdate_Boolean) {
      object.unitModeUpdate(unitModeUpdate_Boolean);
    }
  }

  @Override
  public void handlePostBind(UnitLightsNewACView object, int position) {
    // The bound callback runs after bind has applied the values, and before the final check that
    // the bind itself did not mutate the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UnitLightsNewACViewModel_ onBind(
      OnModelBoundListener<UnitLightsNewACViewModel_, UnitLightsNewACView> listener) {
    // onMutation comes before the store, so setting this callback after the model is added is
    // refused like any other property change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(UnitLightsNewACView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener stops a recycled view from reaching this model's listener after it
    // shows another item.
    object.setListener(null);
  }

  @Override
  public UnitLightsNewACViewModel_ onUnbind(
      OnModelUnboundListener<UnitLightsNewACViewModel_, UnitLightsNewACView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UnitLightsNewACView object) {
    // The registered callback is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UnitLightsNewACViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UnitLightsNewACViewModel_, UnitLightsNewACView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnitLightsNewACView object) {
    // The callback gets the same percentages and pixel sizes the base method receives.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public UnitLightsNewACViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UnitLightsNewACViewModel_, UnitLightsNewACView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UnitLightsNewACViewModel_ unitModeUpdate(boolean unitModeUpdate) {
    onMutation();
    // A change here makes equals differ from the previous model, which is what leads the diffing
    // bind to call unitModeUpdate on the view.
    this.unitModeUpdate_Boolean = unitModeUpdate;
    return this;
  }

  public boolean unitModeUpdate() {
    return unitModeUpdate_Boolean;
  }

  @Override
  public UnitLightsNewACViewModel_ listener(SettingsClickListener listener) {
    onMutation();
    // Only whether this is null counts in equals and hashCode, so replacing a non-null listener
    // with another one is not seen as a model change.
    this.listener_SettingsClickListener = listener;
    return this;
  }

  public SettingsClickListener listener() {
    return listener_SettingsClickListener;
  }

  @Override
  public UnitLightsNewACViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UnitLightsNewACViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UnitLightsNewACViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UnitLightsNewACViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UnitLightsNewACViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public UnitLightsNewACViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UnitLightsNewACViewModel_ layout(int layoutRes) {
    // Views come only from buildView, so a layout resource has no use; getDefaultLayout throws in
    // the same way.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public UnitLightsNewACViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public UnitLightsNewACViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UnitLightsNewACViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UnitLightsNewACViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns totalSpanCount, e.g. 3 in a three-column grid, so the row takes a full line;
    // this method never reads a spanSizeOverride callback.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public UnitLightsNewACViewModel_ reset() {
    // Every field is set back to its declared default before super.reset, so a reused model
    // carries no callbacks or values from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    unitModeUpdate_Boolean = false;
    listener_SettingsClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UnitLightsNewACViewModel_)) return false;
    // super.equals compares the base model state, such as the id, before the fields of this class.
    if (!super.equals(o)) return false;

    UnitLightsNewACViewModel_ that = (UnitLightsNewACViewModel_) o;
    // Callbacks are compared by presence only, so two models with different non-null callbacks are
    // equal.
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
    if (unitModeUpdate_Boolean != that.unitModeUpdate_Boolean) {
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
    // Each callback and the listener add 1 or 0, which keeps hashCode in line with equals. Two
    // models that differ only in which non-null listener they hold hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unitModeUpdate_Boolean ? 1 : 0);
    result = 31 * result + (listener_SettingsClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four callback fields are left out; only the two bound values and the base model text
    // appear.
    return "UnitLightsNewACViewModel_{"
        + "unitModeUpdate_Boolean=" + unitModeUpdate_Boolean
        + ", listener_SettingsClickListener=" + listener_SettingsClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Overridden because the base view type would come from a layout, which this model does not
    // have.
    return 0;
  }
}
