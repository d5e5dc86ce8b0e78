/*
 * Declares the binding for the item_experience_device layout. It holds six typed view handles and
 * two bindable values, a nullable filter flag and a GroupDevice, which getters read back while the
 * subclass supplies the setters. Static factories inflate the layout or bind an existing view,
 * using the default binding component unless a component is given. The deprecated overloads take
 * that component and call inflateInternal or the base bind with R.layout.item_experience_device.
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

public abstract class ItemExperienceDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbExperienceSelection;

  @NonNull
  public final CardView cvItemHomeDevice;

  @NonNull
  public final TextView experienceSubtitle;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final TextView tvOfflineStr;

  /**
   * Boxed, so it can be null as well as true or false; how null is treated is left to the
   * subclass.
   */
  @Bindable
  protected Boolean mIsFilter;

  @Bindable
  protected GroupDevice mGroupDevice;

  /**
   * The subclass passes views it has already found; this constructor only stores them as final
   * fields, so a binding keeps the same views for its lifetime.
   */
  protected ItemExperienceDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbExperienceSelection, CardView cvItemHomeDevice,
      TextView experienceSubtitle, TextView groupName, RelativeLayout mainRelativeLayout,
      TextView tvOfflineStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbExperienceSelection = cbExperienceSelection;
    this.cvItemHomeDevice = cvItemHomeDevice;
    this.experienceSubtitle = experienceSubtitle;
    this.groupName = groupName;
    this.mainRelativeLayout = mainRelativeLayout;
    this.tvOfflineStr = tvOfflineStr;
  }

  public abstract void setIsFilter(@Nullable Boolean isFilter);

  @Nullable
  public Boolean getIsFilter() {
    return mIsFilter;
  }

  public abstract void setGroupDevice(@Nullable GroupDevice groupDevice);

  @Nullable
  public GroupDevice getGroupDevice() {
    return mGroupDevice;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; a non-null root also supplies
   * its layout params.
   */
  @NonNull
  public static ItemExperienceDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExperienceDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExperienceDeviceBinding>inflateInternal(inflater, R.layout.item_experience_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result, so the caller places it in a
   * container.
   */
  @NonNull
  public static ItemExperienceDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExperienceDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExperienceDeviceBinding>inflateInternal(inflater, R.layout.item_experience_device, null, false, component);
  }

  /**
   * Binds a view already inflated from item_experience_device instead of inflating a new one,
   * using the default component.
   */
  public static ItemExperienceDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExperienceDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExperienceDeviceBinding)bind(component, view, R.layout.item_experience_device);
  }
}
