/*
 * Declares the view handles and bindable state of a list item with two cards, a main device and a
 * sub-device, each with its own checkbox, name, subtitle, offline text, card and layout. The
 * static inflate and bind methods build instances for the item_experience_device_ceiling_fan
 * layout through ViewDataBinding. The concrete subclass supplies the setters that write mIsFilter
 * and mGroupDevice and trigger a rebind. The view fields are final and set once by the
 * constructor, so they point at the same views for the life of the binding.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.core.model.household.GroupDevice;
import com.dratabex.noma.R;

public abstract class ItemExperienceDeviceCeilingFanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbExperienceSelection;

  /**
   * Checkbox on the sub-device card; ItemExperienceDeviceCeilingFanBindingImpl drives it from the
   * same filter flag as cbExperienceSelection.
   */
  @NonNull
  public final AppCompatCheckBox cbExperienceSelection1;

  @NonNull
  public final CardView cvItemHomeDevice;

  /**
   * Sub-device card; the subclass finds it by resource id rather than by tag.
   */
  @NonNull
  public final CardView cvItemSubDevice1;

  @NonNull
  public final TextView experienceSubtitle;

  @NonNull
  public final TextView experienceSubtitleSubDevice;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupNameSubDevice;

  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final RelativeLayout mainRelativeLayoutSubDevice;

  @NonNull
  public final TextView tvOfflineStr;

  @NonNull
  public final TextView tvOfflineStrSubDevice;

  /**
   * Protected so subclass setters can write it; getIsFilter hands it back as stored, null
   * included, without unboxing.
   */
  @Bindable
  protected Boolean mIsFilter;

  /**
   * The single device shown on both cards; it is null until a setter supplies one.
   */
  @Bindable
  protected GroupDevice mGroupDevice;

  /**
   * _localFieldCount is the number of observed fields the base class tracks, and the subclass
   * passes 0. Views are assigned by parameter position, so each must be passed in its matching
   * slot.
   */
  protected ItemExperienceDeviceCeilingFanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbExperienceSelection,
      AppCompatCheckBox cbExperienceSelection1, CardView cvItemHomeDevice,
      CardView cvItemSubDevice1, TextView experienceSubtitle, TextView experienceSubtitleSubDevice,
      TextView groupName, TextView groupNameSubDevice, RelativeLayout mainRelativeLayout,
      RelativeLayout mainRelativeLayoutSubDevice, TextView tvOfflineStr,
      TextView tvOfflineStrSubDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbExperienceSelection = cbExperienceSelection;
    this.cbExperienceSelection1 = cbExperienceSelection1;
    this.cvItemHomeDevice = cvItemHomeDevice;
    this.cvItemSubDevice1 = cvItemSubDevice1;
    this.experienceSubtitle = experienceSubtitle;
    this.experienceSubtitleSubDevice = experienceSubtitleSubDevice;
    this.groupName = groupName;
    this.groupNameSubDevice = groupNameSubDevice;
    this.mainRelativeLayout = mainRelativeLayout;
    this.mainRelativeLayoutSubDevice = mainRelativeLayoutSubDevice;
    this.tvOfflineStr = tvOfflineStr;
    this.tvOfflineStrSubDevice = tvOfflineStrSubDevice;
  }

  /**
   * The subclass implements this by storing the value, marking it dirty and requesting a rebind,
   * so the views change on the next binding pass rather than at once.
   */
  public abstract void setIsFilter(@Nullable Boolean isFilter);

  @Nullable
  public Boolean getIsFilter() {
    return mIsFilter;
  }

  /**
   * Same deferred update as setIsFilter, on a separate dirty bit, so only device-driven views are
   * refreshed.
   */
  public abstract void setGroupDevice(@Nullable GroupDevice groupDevice);

  @Nullable
  public GroupDevice getGroupDevice() {
    return mGroupDevice;
  }

  /**
   * Uses the default component from DataBindingUtil; when attachToRoot is true, the inflated root
   * is added to root.
   */
  @NonNull
  public static ItemExperienceDeviceCeilingFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Everyone using this method probably wants
   * DataBindingUtil.inflate(inflater, R.layout.item_experience_device_ceiling_fan, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ItemExperienceDeviceCeilingFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExperienceDeviceCeilingFanBinding>inflateInternal(inflater, R.layout.item_experience_device_ceiling_fan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ItemExperienceDeviceCeilingFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Everyone using this method probably wants
   * DataBindingUtil.inflate(inflater, R.layout.item_experience_device_ceiling_fan, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ItemExperienceDeviceCeilingFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExperienceDeviceCeilingFanBinding>inflateInternal(inflater, R.layout.item_experience_device_ceiling_fan, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is used and the result is
   * cast to this type.
   */
  public static ItemExperienceDeviceCeilingFanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Everyone using this method probably wants
   * DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static ItemExperienceDeviceCeilingFanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemExperienceDeviceCeilingFanBinding)bind(component, view, R.layout.item_experience_device_ceiling_fan);
  }
}
