/*
 * Describes one full-width settings row, a UnitLightsNewView built in code rather than from a
 * layout, as an Epoxy model that holds two boolean flags and a SettingsClickListener. A controller
 * sets these through chained setters, and each setter calls onMutation first; addTo then registers
 * the model. Epoxy creates the view with buildView and copies the state onto it in bind. When the
 * previous model for the row is the same type, the two-argument bind pushes only the values that
 * differ. equals and hashCode see listeners only as null or non-null, so replacing one non-null
 * listener with another is not a change.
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
 * Implementing the builder interface lets the chained setters return this concrete type, and
 * GeneratedModel supplies the handlePreBind and handlePostBind hooks around each bind.
 */
public class UnitLightsNewViewModel_ extends EpoxyModel<UnitLightsNewView> implements GeneratedModel<UnitLightsNewView>, UnitLightsNewViewModelBuilder {
  /**
   * Called from handlePostBind after the view has its values; equals and hashCode only check
   * whether it is set.
   */
  private OnModelBoundListener<UnitLightsNewViewModel_, UnitLightsNewView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UnitLightsNewViewModel_, UnitLightsNewView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UnitLightsNewViewModel_, UnitLightsNewView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UnitLightsNewViewModel_, UnitLightsNewView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Both flags start false, and reset puts them back to false.
   */
  private boolean unitModeUpdate_Boolean = false;

  private boolean checkForAllDevicesOffline_Boolean = false;

  /**
   * Pushed to the view on bind and replaced by null on unbind.
   */
  private SettingsClickListener listener_SettingsClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Epoxy records the model's state here, so the check in handlePreBind can later tell whether
    // the model was changed after being added.
    addWithDebugValidation(controller);
  }

  @Override
  public UnitLightsNewView buildView(ViewGroup parent) {
    UnitLightsNewView v = new UnitLightsNewView(parent.getContext());
    // Width is MATCH_PARENT and height WRAP_CONTENT, which matches getSpanSize taking every span.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UnitLightsNewView object,
      final int position) {
    // Fails if the model's state no longer matches what was recorded when it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(UnitLightsNewView object) {
    super.bind(object);
    // Values are applied in a fixed order: the listener first, then unitModeUpdate, then
    // checkForAllDevicesOffline.
    object.setListener(listener_SettingsClickListener);
    object.unitModeUpdate(unitModeUpdate_Boolean);
    object.checkForAllDevicesOffline(checkForAllDevicesOffline_Boolean);
  }

  @Override
  public void bind(UnitLightsNewView object, EpoxyModel previousModel) {
    // With no comparable previous model, such as a first bind or a different model type at this
    // position, every value is pushed.
    if (!(previousModel instanceof UnitLightsNewViewModel_)) {
      bind(object);
      return;
    }
    UnitLightsNewViewModel_ that = (UnitLightsNewViewModel_) previousModel;
    super.bind(object);
    // Only a change between null and non-null re-sets the listener; if the previous model held
    // listener A and this one holds B, the view keeps A.
    if ((listener_SettingsClickListener == null) != (that.listener_SettingsClickListener == null)) {
      object.setListener(listener_SettingsClickListener);
    }
    // For example, previous false and now true calls unitModeUpdate(true); equal values skip the
    // call.
    if (unitModeUpdate_Boolean != that.unitModeUpdate_Boolean) {
      object.unitModeUpdate(unitModeUpdate_Boolean);
    }
    if (checkForAllDevicesOffline_Boolean != that.checkForAllDevicesOffline_Boolean) {
      object.checkForAllDevicesOffline(checkForAllDevicesOffline_Boolean);
    }
  }

  @Override
  public void handlePostBind(final UnitLightsNewView object, int position) {
    // The user callback runs after the values are applied; the check that follows fails if the
    // callback changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UnitLightsNewViewModel_ onBind(
      OnModelBoundListener<UnitLightsNewViewModel_, UnitLightsNewView> listener) {
    // onMutation runs before the field is written, so a change to a model already added is caught
    // before its state shifts.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(UnitLightsNewView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener means a recycled view does not call into this model's listener after
    // it has been unbound.
    object.setListener(null);
  }

  @Override
  public UnitLightsNewViewModel_ onUnbind(
      OnModelUnboundListener<UnitLightsNewViewModel_, UnitLightsNewView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UnitLightsNewView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user callback runs before the base class handles the visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UnitLightsNewViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UnitLightsNewViewModel_, UnitLightsNewView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnitLightsNewView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public UnitLightsNewViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UnitLightsNewViewModel_, UnitLightsNewView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UnitLightsNewViewModel_ unitModeUpdate(boolean unitModeUpdate) {
    onMutation();
    this.unitModeUpdate_Boolean = unitModeUpdate;
    return this;
  }

  /**
   * Reads the flag without calling onMutation, so it is allowed at any time.
   */
  public boolean unitModeUpdate() {
    return this.unitModeUpdate_Boolean;
  }

  @Override
  public UnitLightsNewViewModel_ checkForAllDevicesOffline(boolean checkForAllDevicesOffline) {
    onMutation();
    this.checkForAllDevicesOffline_Boolean = checkForAllDevicesOffline;
    return this;
  }

  public boolean checkForAllDevicesOffline() {
    return this.checkForAllDevicesOffline_Boolean;
  }

  @Override
  public UnitLightsNewViewModel_ listener(SettingsClickListener listener) {
    onMutation();
    this.listener_SettingsClickListener = listener;
    return this;
  }

  public SettingsClickListener listener() {
    return this.listener_SettingsClickListener;
  }

  @Override
  public UnitLightsNewViewModel_ id(long id) {
    // Each id overload passes to the base class and returns this type so that chaining keeps
    // working.
    super.id(id);
    return this;
  }

  @Override
  public UnitLightsNewViewModel_ id(Number ... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UnitLightsNewViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UnitLightsNewViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UnitLightsNewViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public UnitLightsNewViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public UnitLightsNewViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so there is no layout resource to set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public UnitLightsNewViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole grid row, whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  public UnitLightsNewViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UnitLightsNewViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UnitLightsNewViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Overriding with 0 keeps the view-type lookup from reaching getDefaultLayout, which throws.
    return 0;
  }

  @Override
  public UnitLightsNewViewModel_ reset() {
    // Every field returns to its declared default before the base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    unitModeUpdate_Boolean = false;
    checkForAllDevicesOffline_Boolean = false;
    listener_SettingsClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UnitLightsNewViewModel_)) return false;
    if (!super.equals(o)) return false;
    UnitLightsNewViewModel_ that = (UnitLightsNewViewModel_) o;
    // Listeners are compared only by whether they are null, matching hashCode, so two models with
    // different non-null listeners are equal.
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
    if (checkForAllDevicesOffline_Boolean != that.checkForAllDevicesOffline_Boolean) {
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
    // Each term adds 0 or 1 after multiplying by 31; with every flag false and every listener
    // null, the result is the base hash times 31 to the seventh power.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unitModeUpdate_Boolean ? 1 : 0);
    result = 31 * result + (checkForAllDevicesOffline_Boolean ? 1 : 0);
    result = 31 * result + (listener_SettingsClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out, and the base class text follows the closing
    // brace.
    return "UnitLightsNewViewModel_{" +
        "unitModeUpdate_Boolean=" + unitModeUpdate_Boolean +
        ", checkForAllDevicesOffline_Boolean=" + checkForAllDevicesOffline_Boolean +
        ", listener_SettingsClickListener=" + listener_SettingsClickListener +
        "}" + super.toString();
  }
}
