/*
 * Holds typed references to the views of the fragment_group_ac layout and an ACGroupViewModel for
 * its layout expressions. The views include a power icon, a temperature seek bar with increment
 * and decrement icons, target temperature texts, speed and temperature components, a swing switch,
 * a fan row, and an experiences list with its banner and add button. Two included sub-layouts are
 * also held, as bindings of their own. Instances come from inflate or bind, which all resolve to
 * this layout id. The model is read through getViewModel and supplied through the abstract
 * setViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.acgroup.ACGroupViewModel;
import com.dratabex.noma.ui.device.util.ACPortableSpeedComponent;
import com.dratabex.noma.ui.device.util.ACPortableTemperatureComponent;
import com.dratabex.noma.ui.device.util.ACWindowTemperatureComponent;

public abstract class FragmentGroupAcBinding extends ViewDataBinding {
  /**
   * Custom view classes from the ui.device.util package, each held here as a single view of the
   * layout.
   */
  @NonNull
  public final ACPortableSpeedComponent acSpeedComponent;

  @NonNull
  public final ACPortableTemperatureComponent acTemperaturComponent;

  @NonNull
  public final ACWindowTemperatureComponent acWindowTemperaturComponent;

  @NonNull
  public final ImageButton btnAddExperiences;

  @NonNull
  public final SeekBar groupSbTemp;

  /**
   * Binding of an included layout rather than a plain view; the views inside it are reached
   * through this object.
   */
  @NonNull
  public final ItemEmptyExperiencesBinding homeDeviceInExperiences;

  @NonNull
  public final ImageView imgDecTemp;

  @NonNull
  public final ImageView imgIncTemp;

  /**
   * Also an included layout's binding, so its own fields and variables belong to that binding, not
   * to this class.
   */
  @NonNull
  public final ComponentConstantExperiencesAcdeviceBinding includedHoursExpComponent;

  @NonNull
  public final ImageView ivAcGroupPower;

  @NonNull
  public final LinearLayout llExperiencesTitleBanner;

  @NonNull
  public final LinearLayout llFan;

  @NonNull
  public final RecyclerView rvExperiences;

  @NonNull
  public final Switch swtSwing;

  @NonNull
  public final TextView tvAverageRoomTemp;

  @NonNull
  public final TextView tvExperiences;

  @NonNull
  public final TextView txtTargetTemp;

  @NonNull
  public final TextView txtTargetTempDec;

  @NonNull
  public final TextView txtTargetTempUnit;

  @Bindable
  protected ACGroupViewModel mViewModel;

  /**
   * Stores every view handed in by the concrete subclass; _localFieldCount goes to the base class,
   * which uses it to track observable fields.
   */
  protected FragmentGroupAcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ACPortableSpeedComponent acSpeedComponent,
      ACPortableTemperatureComponent acTemperaturComponent,
      ACWindowTemperatureComponent acWindowTemperaturComponent, ImageButton btnAddExperiences,
      SeekBar groupSbTemp, ItemEmptyExperiencesBinding homeDeviceInExperiences, ImageView imgDecTemp,
      ImageView imgIncTemp, ComponentConstantExperiencesAcdeviceBinding includedHoursExpComponent,
      ImageView ivAcGroupPower, LinearLayout llExperiencesTitleBanner, LinearLayout llFan,
      RecyclerView rvExperiences, Switch swtSwing, TextView tvAverageRoomTemp, TextView tvExperiences,
      TextView txtTargetTemp, TextView txtTargetTempDec, TextView txtTargetTempUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acSpeedComponent = acSpeedComponent;
    this.acTemperaturComponent = acTemperaturComponent;
    this.acWindowTemperaturComponent = acWindowTemperaturComponent;
    this.btnAddExperiences = btnAddExperiences;
    this.groupSbTemp = groupSbTemp;
    this.homeDeviceInExperiences = homeDeviceInExperiences;
    this.imgDecTemp = imgDecTemp;
    this.imgIncTemp = imgIncTemp;
    this.includedHoursExpComponent = includedHoursExpComponent;
    this.ivAcGroupPower = ivAcGroupPower;
    this.llExperiencesTitleBanner = llExperiencesTitleBanner;
    this.llFan = llFan;
    this.rvExperiences = rvExperiences;
    this.swtSwing = swtSwing;
    this.tvAverageRoomTemp = tvAverageRoomTemp;
    this.tvExperiences = tvExperiences;
    this.txtTargetTemp = txtTargetTemp;
    this.txtTargetTempDec = txtTargetTempDec;
    this.txtTargetTempUnit = txtTargetTempUnit;
  }

  @NonNull
  public static FragmentGroupAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves through inflateInternal with this layout id; the non-deprecated overloads reach
    // here with the default component.
    return ViewDataBinding.<FragmentGroupAcBinding>inflateInternal(inflater, R.layout.fragment_group_ac, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no layout parameters
    // taken from a container.
    return ViewDataBinding.<FragmentGroupAcBinding>inflateInternal(inflater, R.layout.fragment_group_ac, null, false, component);
  }

  @NonNull
  public static FragmentGroupAcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupAcBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must have been inflated from fragment_group_ac.
    return (FragmentGroupAcBinding)bind(component, view, R.layout.fragment_group_ac);
  }

  @Nullable
  public ACGroupViewModel getViewModel() {
    // Returns whatever is stored in mViewModel, or null if nothing has been stored yet.
    return mViewModel;
  }

  /**
   * getViewModel reads mViewModel directly, so an implementation has to write that field for the
   * getter to return the new model.
   */
  public abstract void setViewModel(@Nullable ACGroupViewModel viewModel);
}
