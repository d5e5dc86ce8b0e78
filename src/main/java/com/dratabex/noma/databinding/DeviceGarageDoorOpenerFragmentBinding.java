/*
 * Holds typed references to the views of the garage door opener fragment layout, the binding of an
 * included empty-experiences layout, and the bound DeviceGarageDoorOpenerViewModel. This abstract
 * class only stores what its constructor receives; a concrete subclass supplies setViewModel and
 * the work of pushing view model data into the views. Callers get an instance either from the
 * static inflate overloads, which inflate R.layout.device_garage_door_opener_fragment, or from
 * bind, which attaches to a view already inflated from that layout. Each overload without a
 * component argument forwards to its counterpart, passing DataBindingUtil.getDefaultComponent().
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.gdo.DeviceGarageDoorOpenerViewModel;

/**
 * Exposes the views as public final fields, so fragment code can reach them directly without
 * calling findViewById.
 */
public abstract class DeviceGarageDoorOpenerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddExperiences;

  @NonNull
  public final CardView cvLinkedMainDevice;

  @NonNull
  public final CardView cvLinkedSubDevice;

  @NonNull
  public final RelativeLayout expLayout;

  @NonNull
  public final LinearLayout experiencePlusLayout;

  @NonNull
  public final TextView experienceSubtitle2;

  @NonNull
  public final RelativeLayout gdoDoorStatusLayout;

  @NonNull
  public final TextView gdoExperienceSubtitle2;

  @NonNull
  public final RelativeLayout gdoSwitchItem2;

  /**
   * Unlike its neighbours, this field is a binding object of type ItemEmptyExperiencesBinding
   * rather than a View, so views inside the included layout are reached through its own fields.
   */
  @NonNull
  public final ItemEmptyExperiencesBinding homeDeviceInExperiences;

  @NonNull
  public final ImageView ivGdoDoorImg;

  @NonNull
  public final ImageView ivGdoGifImg;

  @NonNull
  public final ImageView ivGdoLightPower;

  @NonNull
  public final ConstraintLayout layoutMainDevice;

  @NonNull
  public final ConstraintLayout layoutSubDevice;

  @NonNull
  public final LinearLayout llExperiencesTitleBanner;

  @NonNull
  public final TextView loadLess;

  @NonNull
  public final TextView loadMore;

  @NonNull
  public final LinearLayout noRecentActivityLayout;

  @NonNull
  public final NestedScrollView recentActivityLayout;

  @NonNull
  public final ConstraintLayout recentLayoutHistory;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvExperiences;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final Switch switchItem2;

  @NonNull
  public final TextView tvExperiences;

  @NonNull
  public final TextView tvGdoDoorStatus;

  @NonNull
  public final TextView tvGdoSubDeviceName;

  @NonNull
  public final TextView tvLinkedDeviceLightTitle;

  @NonNull
  public final TextView tvLinkedDeviceTitle;

  @NonNull
  public final TextView tvNoRecentActivityLabel;

  @NonNull
  public final TextView tvRecentActivityTitle;

  @NonNull
  public final TextView tvSubDeviceName;

  @Bindable
  protected DeviceGarageDoorOpenerViewModel mViewModel;

  /**
   * Receives views already located by the subclass in the inflated hierarchy and stores each one
   * in its matching final field. _localFieldCount tells ViewDataBinding how many observable fields
   * the subclass will register for change tracking.
   */
  protected DeviceGarageDoorOpenerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnAddExperiences, CardView cvLinkedMainDevice,
      CardView cvLinkedSubDevice, RelativeLayout expLayout, LinearLayout experiencePlusLayout,
      TextView experienceSubtitle2, RelativeLayout gdoDoorStatusLayout,
      TextView gdoExperienceSubtitle2, RelativeLayout gdoSwitchItem2,
      ItemEmptyExperiencesBinding homeDeviceInExperiences, ImageView ivGdoDoorImg,
      ImageView ivGdoGifImg, ImageView ivGdoLightPower, ConstraintLayout layoutMainDevice,
      ConstraintLayout layoutSubDevice, LinearLayout llExperiencesTitleBanner, TextView loadLess,
      TextView loadMore, LinearLayout noRecentActivityLayout, NestedScrollView recentActivityLayout,
      ConstraintLayout recentLayoutHistory, RecyclerView recyclerview, RecyclerView rvExperiences,
      LinearLayout statusLayout, Switch switchItem2, TextView tvExperiences,
      TextView tvGdoDoorStatus, TextView tvGdoSubDeviceName, TextView tvLinkedDeviceLightTitle,
      TextView tvLinkedDeviceTitle, TextView tvNoRecentActivityLabel, TextView tvRecentActivityTitle,
      TextView tvSubDeviceName) {
    // ViewDataBinding must be initialised before the final fields are assigned; Java also requires
    // the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddExperiences = btnAddExperiences;
    this.cvLinkedMainDevice = cvLinkedMainDevice;
    this.cvLinkedSubDevice = cvLinkedSubDevice;
    this.expLayout = expLayout;
    this.experiencePlusLayout = experiencePlusLayout;
    this.experienceSubtitle2 = experienceSubtitle2;
    this.gdoDoorStatusLayout = gdoDoorStatusLayout;
    this.gdoExperienceSubtitle2 = gdoExperienceSubtitle2;
    this.gdoSwitchItem2 = gdoSwitchItem2;
    this.homeDeviceInExperiences = homeDeviceInExperiences;
    this.ivGdoDoorImg = ivGdoDoorImg;
    this.ivGdoGifImg = ivGdoGifImg;
    this.ivGdoLightPower = ivGdoLightPower;
    this.layoutMainDevice = layoutMainDevice;
    this.layoutSubDevice = layoutSubDevice;
    this.llExperiencesTitleBanner = llExperiencesTitleBanner;
    this.loadLess = loadLess;
    this.loadMore = loadMore;
    this.noRecentActivityLayout = noRecentActivityLayout;
    this.recentActivityLayout = recentActivityLayout;
    this.recentLayoutHistory = recentLayoutHistory;
    this.recyclerview = recyclerview;
    this.rvExperiences = rvExperiences;
    this.statusLayout = statusLayout;
    this.switchItem2 = switchItem2;
    this.tvExperiences = tvExperiences;
    this.tvGdoDoorStatus = tvGdoDoorStatus;
    this.tvGdoSubDeviceName = tvGdoSubDeviceName;
    this.tvLinkedDeviceLightTitle = tvLinkedDeviceLightTitle;
    this.tvLinkedDeviceTitle = tvLinkedDeviceTitle;
    this.tvNoRecentActivityLabel = tvNoRecentActivityLabel;
    this.tvRecentActivityTitle = tvRecentActivityTitle;
    this.tvSubDeviceName = tvSubDeviceName;
  }

  /**
   * Abstract because the concrete binding decides which dirty bit to set and when to schedule a
   * rebind after storing the view model.
   */
  public abstract void setViewModel(@Nullable DeviceGarageDoorOpenerViewModel viewModel);

  @Nullable
  public DeviceGarageDoorOpenerViewModel getViewModel() {
    // Returns the last value stored in mViewModel, or null if no view model has been set.
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself; with true, the inflated view is added to root.
   */
  @NonNull
  public static DeviceGarageDoorOpenerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceGarageDoorOpenerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument deprecated overload, and both name the
    // same layout resource. As a result, the binding class and the layout cannot drift apart
    // between overloads.
    return ViewDataBinding.<DeviceGarageDoorOpenerFragmentBinding>inflateInternal(inflater, R.layout.device_garage_door_opener_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceGarageDoorOpenerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceGarageDoorOpenerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no parent-derived layout
    // parameters until a caller adds it somewhere.
    return ViewDataBinding.<DeviceGarageDoorOpenerFragmentBinding>inflateInternal(inflater, R.layout.device_garage_door_opener_fragment, null, false, component);
  }

  /**
   * Use this instead of inflate when the hierarchy already exists, for example a view inflated by
   * a fragment; it wraps that view and does not create a new one.
   */
  @NonNull
  public static DeviceGarageDoorOpenerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceGarageDoorOpenerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding for the binding tied to this layout id, then casts the result to this
    // type.
    return (DeviceGarageDoorOpenerFragmentBinding)bind(component, view, R.layout.device_garage_door_opener_fragment);
  }
}
