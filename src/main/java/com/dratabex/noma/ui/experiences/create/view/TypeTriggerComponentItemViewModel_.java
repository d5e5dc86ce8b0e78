/*
 * Describes one full-width row of a list built with the Epoxy library, holding the values a
 * TypeTriggerComponentItemView needs and copying them into that view. A controller fills the model
 * through chained setters; each of the five TriggerType setters also marks a bit in a shared
 * BitSet, and addTo uses those bits to refuse a model with a missing value. On bind the values go
 * to the view either all at once or, when the previous model was also of this class, only those
 * that differ. handlePostBind then calls bindView, so the view acts only after every setter has
 * run. equals and hashCode cover the same values, so Epoxy's diffing can tell whether a row
 * changed.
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
import com.dratabex.core.repository.experience.triggers.TriggerType;
import com.dratabex.noma.ui.experiences.trigger.listener.TriggerTypeListener;

import java.util.BitSet;

public class TypeTriggerComponentItemViewModel_ extends EpoxyModel<TypeTriggerComponentItemView>
    implements GeneratedModel<TypeTriggerComponentItemView>,
        TypeTriggerComponentItemViewModelBuilder {
  /**
   * Optional callbacks, stored here and invoked from handlePostBind, unbind and the two visibility
   * overrides. equals and hashCode look only at whether each one is null, never at which instance
   * it is.
   */
  private OnModelBoundListener<TypeTriggerComponentItemViewModel_, TypeTriggerComponentItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TypeTriggerComponentItemViewModel_, TypeTriggerComponentItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TypeTriggerComponentItemViewModel_, TypeTriggerComponentItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TypeTriggerComponentItemViewModel_, TypeTriggerComponentItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One flag per required attribute: bit 0 data, 1 endData, 2 devices, 3 deviceAsTrigger, 4
   * deviceAsEndTrigger. Only those five setters set bits, and only reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
  private TriggerType data_TriggerType;
  private TriggerType endData_TriggerType;
  private TriggerType devices_TriggerType;
  private TriggerType deviceAsTrigger_TriggerType;
  private TriggerType deviceAsEndTrigger_TriggerType;
  /**
   * timezone and listener are optional. They start as null and no bit tracks them, so addTo
   * accepts a model without them.
   */
  private String timezone_String = null;
  private TriggerTypeListener listener_TriggerTypeListener = null;

  public TypeTriggerComponentItemViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered with the controller before any required value is checked, so the
    // exceptions below are thrown after that registration.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checks run in the order 3, 4, 0, 1, 2, so the first missing value in that order names the
    // exception. Example: with only data and endData set, bits 0 and 1 are on, the bit 3 check
    // fails first, and the message names setDeviceAsTrigger.
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setDeviceAsTrigger");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw new IllegalStateException("A value is required for setDeviceAsEndTrigger");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setEndData");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setDevices");
    }
  }

  @Override
  public TypeTriggerComponentItemView buildView(ViewGroup parent) {
    // The view is built in code rather than from a layout resource, which is why layout() and
    // getDefaultLayout() throw. It fills the parent's width and wraps its content's height.
    TypeTriggerComponentItemView typeTriggerComponentItemView = new TypeTriggerComponentItemView(parent.getContext());
    typeTriggerComponentItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return typeTriggerComponentItemView;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TypeTriggerComponentItemView object, final int position) {
    // Fails if any setter changed the model after addTo, which keeps the bound state the same as
    // the state the controller diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(TypeTriggerComponentItemView object) {
    // Setters run in the same order as in the partial bind below. The view only acts on them
    // later, when handlePostBind calls bindView.
    super.bind(object);
    object.setDeviceAsTrigger(deviceAsTrigger_TriggerType);
    object.setDeviceAsEndTrigger(deviceAsEndTrigger_TriggerType);
    object.setData(data_TriggerType);
    object.setEndData(endData_TriggerType);
    object.setListener(listener_TriggerTypeListener);
    object.setTimezone(timezone_String);
    object.setDevices(devices_TriggerType);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void bind(TypeTriggerComponentItemView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so every value
    // is pushed.
    if (!(previousModel instanceof TypeTriggerComponentItemViewModel_)) {
      bind(object);
      return;
    }
    TypeTriggerComponentItemViewModel_ that = (TypeTriggerComponentItemViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: two nulls count as equal and skip the setter, and a null on one side
    // only counts as a change. The same pattern repeats for each value below.
    if ((deviceAsTrigger_TriggerType != null ? !deviceAsTrigger_TriggerType.equals(that.deviceAsTrigger_TriggerType) : that.deviceAsTrigger_TriggerType != null)) {
      object.setDeviceAsTrigger(deviceAsTrigger_TriggerType);
    }
    if ((deviceAsEndTrigger_TriggerType != null ? !deviceAsEndTrigger_TriggerType.equals(that.deviceAsEndTrigger_TriggerType) : that.deviceAsEndTrigger_TriggerType != null)) {
      object.setDeviceAsEndTrigger(deviceAsEndTrigger_TriggerType);
    }
    if ((data_TriggerType != null ? !data_TriggerType.equals(that.data_TriggerType) : that.data_TriggerType != null)) {
      object.setData(data_TriggerType);
    }
    if ((endData_TriggerType != null ? !endData_TriggerType.equals(that.endData_TriggerType) : that.endData_TriggerType != null)) {
      object.setEndData(endData_TriggerType);
    }
    // The listener is compared only by whether it is null. If both the old and the new model hold
    // a listener, even a different one, setListener is not called and the view keeps the listener
    // it already has.
    if ((listener_TriggerTypeListener == null) != (that.listener_TriggerTypeListener == null)) {
      object.setListener(listener_TriggerTypeListener);
    }
    if ((timezone_String != null ? !timezone_String.equals(that.timezone_String) : that.timezone_String != null)) {
      object.setTimezone(timezone_String);
    }
    if ((devices_TriggerType != null ? !devices_TriggerType.equals(that.devices_TriggerType) : that.devices_TriggerType != null)) {
      object.setDevices(devices_TriggerType);
    }
  }

  @Override
  public void handlePostBind(final TypeTriggerComponentItemView object, int position) {
    // The bound listener runs before the mutation check, so a change it makes to the model
    // triggers the "during the bind call" failure.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs last, after bind has passed every value to the view and the checks have passed.
    object.bindView();
  }

  public TypeTriggerComponentItemViewModel_ onBind(
      OnModelBoundListener<TypeTriggerComponentItemViewModel_, TypeTriggerComponentItemView> listener) {
    // Each setter calls onMutation before writing its field, so Epoxy's check against changing a
    // model it already holds runs before anything changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TypeTriggerComponentItemView object) {
    // Calls the unbound callback, then clears the view's listener so a recycled view keeps no
    // reference to this model's listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setListener(null);
  }

  public TypeTriggerComponentItemViewModel_ onUnbind(
      OnModelUnboundListener<TypeTriggerComponentItemViewModel_, TypeTriggerComponentItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TypeTriggerComponentItemView object) {
    // The registered callback sees the new state before the base class handles it. The same order
    // applies to onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public TypeTriggerComponentItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TypeTriggerComponentItemViewModel_, TypeTriggerComponentItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TypeTriggerComponentItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public TypeTriggerComponentItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TypeTriggerComponentItemViewModel_, TypeTriggerComponentItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public TypeTriggerComponentItemViewModel_ data(TriggerType data) {
    // A null value is rejected before the bit is set, so a failed call leaves the attribute
    // counted as missing and addTo still reports it. The other four required setters follow the
    // same rule.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_TriggerType = data;
    return this;
  }

  public TriggerType data() {
    return data_TriggerType;
  }

  public TypeTriggerComponentItemViewModel_ endData(TriggerType endData) {
    if (endData == null) {
      throw new IllegalArgumentException("endData cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.endData_TriggerType = endData;
    return this;
  }

  public TriggerType endData() {
    return endData_TriggerType;
  }

  public TypeTriggerComponentItemViewModel_ devices(TriggerType devices) {
    if (devices == null) {
      throw new IllegalArgumentException("devices cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.devices_TriggerType = devices;
    return this;
  }

  public TriggerType devices() {
    return devices_TriggerType;
  }

  public TypeTriggerComponentItemViewModel_ deviceAsTrigger(TriggerType deviceAsTrigger) {
    if (deviceAsTrigger == null) {
      throw new IllegalArgumentException("deviceAsTrigger cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.deviceAsTrigger_TriggerType = deviceAsTrigger;
    return this;
  }

  public TriggerType deviceAsTrigger() {
    return deviceAsTrigger_TriggerType;
  }

  public TypeTriggerComponentItemViewModel_ deviceAsEndTrigger(TriggerType deviceAsEndTrigger) {
    if (deviceAsEndTrigger == null) {
      throw new IllegalArgumentException("deviceAsEndTrigger cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.deviceAsEndTrigger_TriggerType = deviceAsEndTrigger;
    return this;
  }

  public TriggerType deviceAsEndTrigger() {
    return deviceAsEndTrigger_TriggerType;
  }

  /**
   * Accepts null and sets no bit, matching the optional default.
   */
  public TypeTriggerComponentItemViewModel_ timezone(String timezone) {
    onMutation();
    this.timezone_String = timezone;
    return this;
  }

  public String timezone() {
    return timezone_String;
  }

  /**
   * A listener set here is compared only by whether it is null, both in equals and in the partial
   * bind.
   */
  public TypeTriggerComponentItemViewModel_ listener(TriggerTypeListener listener) {
    onMutation();
    this.listener_TriggerTypeListener = listener;
    return this;
  }

  public TriggerTypeListener listener() {
    return listener_TriggerTypeListener;
  }

  /**
   * Each id overload forwards to the base class and returns this so calls can be chained.
   */
  @Override
  public TypeTriggerComponentItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TypeTriggerComponentItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TypeTriggerComponentItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TypeTriggerComponentItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TypeTriggerComponentItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TypeTriggerComponentItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because the view comes from buildView and not from a layout resource.
   */
  @Override
  public TypeTriggerComponentItemViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Forwards to the base class. Note that getSpanSize below is overridden in this class.
   */
  @Override
  public TypeTriggerComponentItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TypeTriggerComponentItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TypeTriggerComponentItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TypeTriggerComponentItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the full span count, so in a three-column grid it returns 3 and fills
    // the whole row.
    return totalSpanCount;
  }

  @Override
  public TypeTriggerComponentItemViewModel_ reset() {
    // Clears callbacks, flags and values, so a reused model must call all five required setters
    // again before addTo will accept it. The timezone and listener return to null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_TriggerType = null;
    endData_TriggerType = null;
    devices_TriggerType = null;
    deviceAsTrigger_TriggerType = null;
    deviceAsEndTrigger_TriggerType = null;
    timezone_String = null;
    listener_TriggerTypeListener = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    // Runs the base class comparison first, then checks every value that bind uses, so Epoxy's
    // diff rebinds a row whenever any of them differs.
    if (o == this) {
      return true;
    }
    if (!(o instanceof TypeTriggerComponentItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TypeTriggerComponentItemViewModel_ that = (TypeTriggerComponentItemViewModel_) o;
    // Callbacks are compared only by whether they are null, so two models that differ only in
    // which callback instance they hold are equal.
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
    if ((data_TriggerType != null ? !data_TriggerType.equals(that.data_TriggerType) : that.data_TriggerType != null)) {
      return false;
    }
    if ((endData_TriggerType != null ? !endData_TriggerType.equals(that.endData_TriggerType) : that.endData_TriggerType != null)) {
      return false;
    }
    if ((devices_TriggerType != null ? !devices_TriggerType.equals(that.devices_TriggerType) : that.devices_TriggerType != null)) {
      return false;
    }
    if ((deviceAsTrigger_TriggerType != null ? !deviceAsTrigger_TriggerType.equals(that.deviceAsTrigger_TriggerType) : that.deviceAsTrigger_TriggerType != null)) {
      return false;
    }
    if ((deviceAsEndTrigger_TriggerType != null ? !deviceAsEndTrigger_TriggerType.equals(that.deviceAsEndTrigger_TriggerType) : that.deviceAsEndTrigger_TriggerType != null)) {
      return false;
    }
    if ((timezone_String != null ? !timezone_String.equals(that.timezone_String) : that.timezone_String != null)) {
      return false;
    }
    if ((listener_TriggerTypeListener == null) != (that.listener_TriggerTypeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each callback and the listener adds 1 or 0 instead of its own hash, so
    // models that equals treats as equal also get equal hash codes. Example: two models that
    // differ only in the listener instance get the same result.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_TriggerType != null ? data_TriggerType.hashCode() : 0);
    result = 31 * result + (endData_TriggerType != null ? endData_TriggerType.hashCode() : 0);
    result = 31 * result + (devices_TriggerType != null ? devices_TriggerType.hashCode() : 0);
    result = 31 * result + (deviceAsTrigger_TriggerType != null ? deviceAsTrigger_TriggerType.hashCode() : 0);
    result = 31 * result + (deviceAsEndTrigger_TriggerType != null ? deviceAsEndTrigger_TriggerType.hashCode() : 0);
    result = 31 * result + (timezone_String != null ? timezone_String.hashCode() : 0);
    result = 31 * result + (listener_TriggerTypeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the seven attributes but none of the four callbacks, then appends the base class's own
    // description.
    return "TypeTriggerComponentItemViewModel_{"
        + "data_TriggerType=" + data_TriggerType
        + ", endData_TriggerType=" + endData_TriggerType
        + ", devices_TriggerType=" + devices_TriggerType
        + ", deviceAsTrigger_TriggerType=" + deviceAsTrigger_TriggerType
        + ", deviceAsEndTrigger_TriggerType=" + deviceAsEndTrigger_TriggerType
        + ", timezone_String=" + timezone_String
        + ", listener_TriggerTypeListener=" + listener_TriggerTypeListener
        + "}"
        + super.toString();
  }
}
