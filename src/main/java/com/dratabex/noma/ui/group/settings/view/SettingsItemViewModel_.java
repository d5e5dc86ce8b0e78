/*
 * Holds the values for one settings row in an Epoxy list and moves them onto a SettingsItemView
 * built in code rather than from a layout resource. Callers chain the setters, and addTo then
 * rejects the model unless both wcItem and groupSettings were given. When bound, the setters on
 * the view receive the stored values, and handlePostBind calls bindView on the view after the
 * bound listener runs. Against a previous model, bind re-sends only the values that differ. equals
 * and hashCode look only at whether the listener, the device and the callbacks are null, not at
 * which objects they are.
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

import java.util.BitSet;

public class SettingsItemViewModel_ extends EpoxyModel<SettingsItemView>
    implements GeneratedModel<SettingsItemView>, SettingsItemViewModelBuilder {
  private OnModelBoundListener<SettingsItemViewModel_, SettingsItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SettingsItemViewModel_, SettingsItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SettingsItemViewModel_, SettingsItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SettingsItemViewModel_, SettingsItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required values have been set: bit 1 is set by wcItem and bit 2 by
   * groupSettings, and addTo reads only these two bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  private boolean isLightGroup_Boolean = false;

  private String wcItem_String = null;

  private SettingsItemView.Item groupSettings_Item = null;

  private boolean enabledDeleteDevice_Boolean = false;

  private SettingsClickListener listener_SettingsClickListener = null;

  private GroupDevice currentDevice_GroupDevice = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model first, so the required-value checks below run only after
    // the model has joined the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Fails fast on a missing value rather than binding a null into the view; the check is by bit,
    // so a reset model fails here until both values are set again.
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setGroupSettings");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setWcItem");
    }
  }

  @Override
  public SettingsItemView buildView(ViewGroup parent) {
    // The width fills the parent and the height wraps the content, so each row spans the list and
    // sizes itself to its own contents.
    SettingsItemView settingsItemView = new SettingsItemView(parent.getContext());
    settingsItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return settingsItemView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SettingsItemView object,
      final int position) {
    // Throws if a setter ran after addTo, because the controller's diff was computed from the
    // values held at that time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(SettingsItemView object) {
    super.bind(object);
    object.setIsLightGroup(isLightGroup_Boolean);
    object.setGroupSettings(groupSettings_Item);
    object.setWcItem(wcItem_String);
    object.setEnabledDeleteDevice(enabledDeleteDevice_Boolean);
    object.setListener(listener_SettingsClickListener);
    object.setCurrentDevice(currentDevice_GroupDevice);
  }

  @Override
  public void bind(SettingsItemView object, EpoxyModel previousModel) {
    // With no comparable previous model, nothing can be diffed, so the full bind above is used
    // instead.
    if (!(previousModel instanceof SettingsItemViewModel_)) {
      bind(object);
      return;
    }
    SettingsItemViewModel_ that = (SettingsItemViewModel_) previousModel;
    super.bind(object);
    if (isLightGroup_Boolean != that.isLightGroup_Boolean) {
      object.setIsLightGroup(isLightGroup_Boolean);
    }
    if (groupSettings_Item != null ? !groupSettings_Item.equals(that.groupSettings_Item) : that.groupSettings_Item != null) {
      object.setGroupSettings(groupSettings_Item);
    }
    if (wcItem_String != null ? !wcItem_String.equals(that.wcItem_String) : that.wcItem_String != null) {
      object.setWcItem(wcItem_String);
    }
    if (enabledDeleteDevice_Boolean != that.enabledDeleteDevice_Boolean) {
      object.setEnabledDeleteDevice(enabledDeleteDevice_Boolean);
    }
    // The listener is tested only for being null or not, so swapping one non-null listener for
    // another leaves the old one on the view; equals uses the same rule, so such a swap does not
    // count as a change.
    if ((listener_SettingsClickListener == null) != (that.listener_SettingsClickListener == null)) {
      object.setListener(listener_SettingsClickListener);
    }
    // The device follows the same null-only rule: a different non-null GroupDevice is not pushed
    // to the view here.
    if ((currentDevice_GroupDevice == null) != (that.currentDevice_GroupDevice == null)) {
      object.setCurrentDevice(currentDevice_GroupDevice);
    }
  }

  @Override
  public void handlePostBind(final SettingsItemView object, int position) {
    // The bound callback runs before the check and before bindView, so it sees the view with the
    // setters applied but bindView not yet called.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // A bound callback that changes this model makes this check throw.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs last, after every setter, so the view acts on a complete set of values whether the full
    // or the diffed bind was used.
    object.bindView();
  }

  public SettingsItemViewModel_ onBind(
      OnModelBoundListener<SettingsItemViewModel_, SettingsItemView> listener) {
    // Each setter calls onMutation before it changes anything, so the base model's checks for
    // changes after addTo apply to it.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SettingsItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the listener and device on the view so that a recycled view keeps neither from this
    // row.
    object.setListener(null);
    object.setCurrentDevice(null);
  }

  public SettingsItemViewModel_ onUnbind(
      OnModelUnboundListener<SettingsItemViewModel_, SettingsItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SettingsItemView object) {
    // The user callback runs before the base class handles the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public SettingsItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsItemViewModel_, SettingsItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SettingsItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public SettingsItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsItemViewModel_, SettingsItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public SettingsItemViewModel_ isLightGroup(boolean isLightGroup) {
    onMutation();
    this.isLightGroup_Boolean = isLightGroup;
    return this;
  }

  public boolean isLightGroup() {
    return isLightGroup_Boolean;
  }

  public SettingsItemViewModel_ wcItem(String wcItem) {
    // The null check comes before the bit is set, so a rejected null leaves the value counted as
    // not assigned.
    if (wcItem == null) {
      throw new IllegalArgumentException("wcItem cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.wcItem_String = wcItem;
    return this;
  }

  public String wcItem() {
    return wcItem_String;
  }

  public SettingsItemViewModel_ groupSettings(SettingsItemView.Item groupSettings) {
    // Rejects null in the same way as wcItem; bit 2 is set only when a real Item arrives.
    if (groupSettings == null) {
      throw new IllegalArgumentException("groupSettings cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.groupSettings_Item = groupSettings;
    return this;
  }

  public SettingsItemView.Item groupSettings() {
    return groupSettings_Item;
  }

  public SettingsItemViewModel_ enabledDeleteDevice(boolean enabledDeleteDevice) {
    onMutation();
    this.enabledDeleteDevice_Boolean = enabledDeleteDevice;
    return this;
  }

  public boolean enabledDeleteDevice() {
    return enabledDeleteDevice_Boolean;
  }

  public SettingsItemViewModel_ listener(SettingsClickListener listener) {
    onMutation();
    this.listener_SettingsClickListener = listener;
    return this;
  }

  public SettingsClickListener listener() {
    return listener_SettingsClickListener;
  }

  public SettingsItemViewModel_ currentDevice(GroupDevice currentDevice) {
    onMutation();
    this.currentDevice_GroupDevice = currentDevice;
    return this;
  }

  public GroupDevice currentDevice() {
    return currentDevice_GroupDevice;
  }

  @Override
  public SettingsItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingsItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SettingsItemViewModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public SettingsItemViewModel_ layout(int arg0) {
    // The view is built in buildView, so a layout resource id has no use here.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SettingsItemViewModel_ spanSizeOverride(SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the full width of a grid: with a total of 3 spans it returns 3, at any
    // position.
    return totalSpanCount;
  }

  @SuppressWarnings({"deprecation", "RedundantSuppression"})
  public SettingsItemViewModel_ show() {
    super.show();
    return this;
  }

  @SuppressWarnings({"deprecation", "RedundantSuppression"})
  public SettingsItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @SuppressWarnings({"deprecation", "RedundantSuppression"})
  public SettingsItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // No default layout exists, since buildView constructs the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SettingsItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    isLightGroup_Boolean = false;
    wcItem_String = null;
    groupSettings_Item = null;
    enabledDeleteDevice_Boolean = false;
    listener_SettingsClickListener = null;
    currentDevice_GroupDevice = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof SettingsItemViewModel_)) {
      return false;
    }
    // The base comparison runs before any field of this model is read.
    if (!super.equals(o)) {
      return false;
    }
    SettingsItemViewModel_ that = (SettingsItemViewModel_) o;
    // Callbacks are compared only by presence, so two models that differ only in which bound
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
    if (isLightGroup_Boolean != that.isLightGroup_Boolean) {
      return false;
    }
    // Strings and Items are compared by value; two nulls count as equal.
    if (wcItem_String != null ? !wcItem_String.equals(that.wcItem_String) : that.wcItem_String != null) {
      return false;
    }
    if (groupSettings_Item != null ? !groupSettings_Item.equals(that.groupSettings_Item) : that.groupSettings_Item != null) {
      return false;
    }
    if (enabledDeleteDevice_Boolean != that.enabledDeleteDevice_Boolean) {
      return false;
    }
    if ((listener_SettingsClickListener == null) != (that.listener_SettingsClickListener == null)) {
      return false;
    }
    if ((currentDevice_GroupDevice == null) != (that.currentDevice_GroupDevice == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in with the factor 31; presence-only fields add 1 or 0. Example: from a
    // base of h, a set bound callback gives 31*h+1, and a missing one gives 31*h.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isLightGroup_Boolean ? 1 : 0);
    result = 31 * result + (wcItem_String != null ? wcItem_String.hashCode() : 0);
    result = 31 * result + (groupSettings_Item != null ? groupSettings_Item.hashCode() : 0);
    result = 31 * result + (enabledDeleteDevice_Boolean ? 1 : 0);
    result = 31 * result + (listener_SettingsClickListener != null ? 1 : 0);
    result = 31 * result + (currentDevice_GroupDevice != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener and device are printed with their own toString, although equals looks only at
    // whether they are null.
    return "SettingsItemViewModel_{"
        + "isLightGroup_Boolean=" + isLightGroup_Boolean
        + ", wcItem_String=" + wcItem_String
        + ", groupSettings_Item=" + groupSettings_Item
        + ", enabledDeleteDevice_Boolean=" + enabledDeleteDevice_Boolean
        + ", listener_SettingsClickListener=" + listener_SettingsClickListener
        + ", currentDevice_GroupDevice=" + currentDevice_GroupDevice
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // A constant view type is returned instead of one taken from a layout, since the model has no
    // layout.
    return 0;
  }
}
