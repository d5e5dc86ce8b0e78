/*
 * Gives typed access to the views of the item_experience_device_water_controller layout. The
 * layout has one main card and four sub-device cards, and each card has a selection checkbox, a
 * name, a subtitle, an offline label and a RelativeLayout. Callers get an instance through the
 * static inflate or bind methods, which hand the layout resource to the data binding library; the
 * concrete subclass it creates passes the views to the constructor. Two bindable values, a
 * GroupDevice and an isFilter flag, sit in protected fields that only change through the abstract
 * setters, and the getters read them back.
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

/**
 * Every view field is final and set once in the constructor, so the view references stay fixed for
 * the life of the binding; only the two bindable fields change later.
 */
public abstract class ItemExperienceDeviceWaterControllerBinding extends ViewDataBinding {
  /**
   * The fields without a number belong to the main device card; the fields ending in 1 to 4 are
   * the matching views of each sub-device card.
   */
  @NonNull
  public final AppCompatCheckBox cbExperienceSelection;

  @NonNull
  public final AppCompatCheckBox cbExperienceSelection1;

  @NonNull
  public final AppCompatCheckBox cbExperienceSelection2;

  @NonNull
  public final AppCompatCheckBox cbExperienceSelection3;

  @NonNull
  public final AppCompatCheckBox cbExperienceSelection4;

  @NonNull
  public final CardView cvItemHomeDevice;

  @NonNull
  public final CardView cvItemSubDevice1;

  @NonNull
  public final CardView cvItemSubDevice2;

  @NonNull
  public final CardView cvItemSubDevice3;

  @NonNull
  public final CardView cvItemSubDevice4;

  @NonNull
  public final TextView experienceSubtitle;

  @NonNull
  public final TextView experienceSubtitleSubDevice1;

  @NonNull
  public final TextView experienceSubtitleSubDevice2;

  @NonNull
  public final TextView experienceSubtitleSubDevice3;

  @NonNull
  public final TextView experienceSubtitleSubDevice4;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupNameSubDevice1;

  @NonNull
  public final TextView groupNameSubDevice2;

  @NonNull
  public final TextView groupNameSubDevice3;

  @NonNull
  public final TextView groupNameSubDevice4;

  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final RelativeLayout mainRelativeLayoutSubDevice1;

  @NonNull
  public final RelativeLayout mainRelativeLayoutSubDevice2;

  @NonNull
  public final RelativeLayout mainRelativeLayoutSubDevice3;

  @NonNull
  public final RelativeLayout mainRelativeLayoutSubDevice4;

  @NonNull
  public final TextView tvOfflineStr;

  @NonNull
  public final TextView tvOfflineStrSubDevice1;

  @NonNull
  public final TextView tvOfflineStrSubDevice2;

  @NonNull
  public final TextView tvOfflineStrSubDevice3;

  @NonNull
  public final TextView tvOfflineStrSubDevice4;

  /**
   * Stays null until setIsFilter is called, so code that reads it must allow for null; the
   * subclass shown reads it through safeUnbox for that reason.
   */
  @Bindable
  protected Boolean mIsFilter;

  /**
   * The single group device that every card, main and sub-device alike, is bound from; null until
   * setGroupDevice is called.
   */
  @Bindable
  protected GroupDevice mGroupDevice;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must arrive in the same order as the fields they fill: many parameters share a type, so a
   * swapped pair would still compile and wire the wrong view.
   */
  protected ItemExperienceDeviceWaterControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbExperienceSelection,
      AppCompatCheckBox cbExperienceSelection1, AppCompatCheckBox cbExperienceSelection2,
      AppCompatCheckBox cbExperienceSelection3, AppCompatCheckBox cbExperienceSelection4,
      CardView cvItemHomeDevice, CardView cvItemSubDevice1, CardView cvItemSubDevice2,
      CardView cvItemSubDevice3, CardView cvItemSubDevice4, TextView experienceSubtitle,
      TextView experienceSubtitleSubDevice1, TextView experienceSubtitleSubDevice2,
      TextView experienceSubtitleSubDevice3, TextView experienceSubtitleSubDevice4,
      TextView groupName, TextView groupNameSubDevice1, TextView groupNameSubDevice2,
      TextView groupNameSubDevice3, TextView groupNameSubDevice4,
      RelativeLayout mainRelativeLayout, RelativeLayout mainRelativeLayoutSubDevice1,
      RelativeLayout mainRelativeLayoutSubDevice2, RelativeLayout mainRelativeLayoutSubDevice3,
      RelativeLayout mainRelativeLayoutSubDevice4, TextView tvOfflineStr,
      TextView tvOfflineStrSubDevice1, TextView tvOfflineStrSubDevice2,
      TextView tvOfflineStrSubDevice3, TextView tvOfflineStrSubDevice4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbExperienceSelection = cbExperienceSelection;
    this.cbExperienceSelection1 = cbExperienceSelection1;
    this.cbExperienceSelection2 = cbExperienceSelection2;
    this.cbExperienceSelection3 = cbExperienceSelection3;
    this.cbExperienceSelection4 = cbExperienceSelection4;
    this.cvItemHomeDevice = cvItemHomeDevice;
    this.cvItemSubDevice1 = cvItemSubDevice1;
    this.cvItemSubDevice2 = cvItemSubDevice2;
    this.cvItemSubDevice3 = cvItemSubDevice3;
    this.cvItemSubDevice4 = cvItemSubDevice4;
    this.experienceSubtitle = experienceSubtitle;
    this.experienceSubtitleSubDevice1 = experienceSubtitleSubDevice1;
    this.experienceSubtitleSubDevice2 = experienceSubtitleSubDevice2;
    this.experienceSubtitleSubDevice3 = experienceSubtitleSubDevice3;
    this.experienceSubtitleSubDevice4 = experienceSubtitleSubDevice4;
    this.groupName = groupName;
    this.groupNameSubDevice1 = groupNameSubDevice1;
    this.groupNameSubDevice2 = groupNameSubDevice2;
    this.groupNameSubDevice3 = groupNameSubDevice3;
    this.groupNameSubDevice4 = groupNameSubDevice4;
    this.mainRelativeLayout = mainRelativeLayout;
    this.mainRelativeLayoutSubDevice1 = mainRelativeLayoutSubDevice1;
    this.mainRelativeLayoutSubDevice2 = mainRelativeLayoutSubDevice2;
    this.mainRelativeLayoutSubDevice3 = mainRelativeLayoutSubDevice3;
    this.mainRelativeLayoutSubDevice4 = mainRelativeLayoutSubDevice4;
    this.tvOfflineStr = tvOfflineStr;
    this.tvOfflineStrSubDevice1 = tvOfflineStrSubDevice1;
    this.tvOfflineStrSubDevice2 = tvOfflineStrSubDevice2;
    this.tvOfflineStrSubDevice3 = tvOfflineStrSubDevice3;
    this.tvOfflineStrSubDevice4 = tvOfflineStrSubDevice4;
  }

  /**
   * Abstract so that the subclass can store the value and also schedule a rebind; assigning
   * mIsFilter directly would update no view.
   */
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
   * Inflates with no parent and the default binding component; the returned root is not attached
   * to any view tree, so the caller must add getRoot() itself.
   */
  @NonNull
  public static ItemExperienceDeviceWaterControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExperienceDeviceWaterControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflater does not create parent layout
    // parameters for the root view.
    return ViewDataBinding.<ItemExperienceDeviceWaterControllerBinding>inflateInternal(inflater, R.layout.item_experience_device_water_controller, null, false, component);
  }

  /**
   * With a parent and attachToRoot false, the root view gets layout parameters from the parent but
   * is not added to it; with true it is added at once.
   */
  @NonNull
  public static ItemExperienceDeviceWaterControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExperienceDeviceWaterControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExperienceDeviceWaterControllerBinding>inflateInternal(inflater, R.layout.item_experience_device_water_controller, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this layout, because the library looks the binding up by this
   * layout id.
   */
  @NonNull
  public static ItemExperienceDeviceWaterControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExperienceDeviceWaterControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding type returned by ViewDataBinding.bind to this class.
    return (ItemExperienceDeviceWaterControllerBinding)bind(component, view, R.layout.item_experience_device_water_controller);
  }
}
