/*
 * Declares the views of the dehumidifier group layout as public final references, plus a bindable
 * DeHumidifierGroupViewModel, for a concrete subclass that implements setViewModel and the binding
 * logic. Static inflate and bind methods create an instance for fragment_dehumidifier_group. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * The constructor only stores the references it is handed, so an instance's views stay fixed for
 * its lifetime.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.dehumidifiergroup.DeHumidifierGroupViewModel;
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierFanSpeedComponent;
import com.dratabex.noma.ui.device.util.dehumid.DehumidifierModeComponent;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentDehumidifierGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddExperiences;

  @NonNull
  public final MaterialButton btnShowMe;

  @NonNull
  public final DehumidifierFanSpeedComponent dehumidifierFanSpeedComponent;

  @NonNull
  public final DehumidifierModeComponent dehumidifierModeComponent;

  @NonNull
  public final LinearLayout fanSpeedLayout;

  @NonNull
  public final RelativeLayout humidityLayout;

  @NonNull
  public final ImageView imgDecTemp;

  @NonNull
  public final ImageView imgIncTemp;

  /**
   * Binding object of an included layout, nested in this binding rather than held as a plain view.
   */
  @NonNull
  public final ComponentConstantExperiencesThreeButtonsNormalBinding includedHoursExpComponent;

  @NonNull
  public final ImageView ivPowerDehumidifier;

  @NonNull
  public final LinearLayout layoutAutoDry;

  @NonNull
  public final LinearLayout layoutContinuous;

  @NonNull
  public final LinearLayout layoutDescTemp;

  @NonNull
  public final LinearLayout layoutManual;

  @NonNull
  public final ConstraintLayout llExperiencesTitleBanner;

  @NonNull
  public final LinearLayout llFan;

  @NonNull
  public final LinearLayout modeLayout;

  @NonNull
  public final RecyclerView rvExperiences;

  @NonNull
  public final SeekBar sbTemp;

  @NonNull
  public final TextView tvExperiences;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvRoomHumidity;

  @NonNull
  public final TextView tvRoomHumidityLabel;

  @NonNull
  public final TextView txtTargetTempDec;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected DeHumidifierGroupViewModel mViewModel;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, and each view argument is stored by
   * position. Several parameters share a type, such as the LinearLayouts and TextViews, so a
   * swapped argument would still compile and bind the wrong view.
   */
  protected FragmentDehumidifierGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAddExperiences, MaterialButton btnShowMe,
      DehumidifierFanSpeedComponent dehumidifierFanSpeedComponent,
      DehumidifierModeComponent dehumidifierModeComponent, LinearLayout fanSpeedLayout,
      RelativeLayout humidityLayout, ImageView imgDecTemp, ImageView imgIncTemp,
      ComponentConstantExperiencesThreeButtonsNormalBinding includedHoursExpComponent,
      ImageView ivPowerDehumidifier, LinearLayout layoutAutoDry, LinearLayout layoutContinuous,
      LinearLayout layoutDescTemp, LinearLayout layoutManual,
      ConstraintLayout llExperiencesTitleBanner, LinearLayout llFan, LinearLayout modeLayout,
      RecyclerView rvExperiences, SeekBar sbTemp, TextView tvExperiences, TextView tvHumidity,
      TextView tvRoomHumidity, TextView tvRoomHumidityLabel, TextView txtTargetTempDec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddExperiences = btnAddExperiences;
    this.btnShowMe = btnShowMe;
    this.dehumidifierFanSpeedComponent = dehumidifierFanSpeedComponent;
    this.dehumidifierModeComponent = dehumidifierModeComponent;
    this.fanSpeedLayout = fanSpeedLayout;
    this.humidityLayout = humidityLayout;
    this.imgDecTemp = imgDecTemp;
    this.imgIncTemp = imgIncTemp;
    this.includedHoursExpComponent = includedHoursExpComponent;
    this.ivPowerDehumidifier = ivPowerDehumidifier;
    this.layoutAutoDry = layoutAutoDry;
    this.layoutContinuous = layoutContinuous;
    this.layoutDescTemp = layoutDescTemp;
    this.layoutManual = layoutManual;
    this.llExperiencesTitleBanner = llExperiencesTitleBanner;
    this.llFan = llFan;
    this.modeLayout = modeLayout;
    this.rvExperiences = rvExperiences;
    this.sbTemp = sbTemp;
    this.tvExperiences = tvExperiences;
    this.tvHumidity = tvHumidity;
    this.tvRoomHumidity = tvRoomHumidity;
    this.tvRoomHumidityLabel = tvRoomHumidityLabel;
    this.txtTargetTempDec = txtTargetTempDec;
  }

  /**
   * Abstract so each concrete binding decides how a new model refreshes its views. The parameter
   * may be null.
   */
  public abstract void setViewModel(@Nullable DeHumidifierGroupViewModel viewModel);

  @Nullable
  public DeHumidifierGroupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static FragmentDehumidifierGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Entry point for callers that supply their own binding component, which may be null. It
   * inflates fragment_dehumidifier_group through the parent's inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentDehumidifierGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDehumidifierGroupBinding>inflateInternal(inflater, R.layout.fragment_dehumidifier_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentDehumidifierGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDehumidifierGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDehumidifierGroupBinding>inflateInternal(inflater, R.layout.fragment_dehumidifier_group, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating new ones.
   */
  @NonNull
  public static FragmentDehumidifierGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDehumidifierGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind looks up the binding for the given layout id, and the cast narrows that
    // general result to this type.
    return (FragmentDehumidifierGroupBinding)bind(component, view, R.layout.fragment_dehumidifier_group);
  }
}
