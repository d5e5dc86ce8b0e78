/*
 * Exposes the views of the fragment_group_air_purifier layout together with an
 * AirPurifierGroupViewModel for its layout expressions. The views are a power icon, a speed
 * component, a cancel text and three timer texts. The inflate and bind overloads all end in the
 * base class with this layout id, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The model field is protected, so callers read it through
 * getViewModel and set it only through an implementation of setViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.airpurifiergroup.AirPurifierGroupViewModel;
import com.dratabex.noma.ui.device.util.AirPurifierSpeedComponent;

public abstract class FragmentGroupAirPurifierBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPowerAirPurifier;

  /**
   * Custom view type from ui.device.util rather than a platform widget.
   */
  @NonNull
  public final AirPurifierSpeedComponent speedComponent;

  @NonNull
  public final TextView tvCancelTimerCard;

  @NonNull
  public final TextView tvTimerCard2;

  @NonNull
  public final TextView tvTimerCard4;

  @NonNull
  public final TextView tvTimerCard8;

  @Bindable
  protected AirPurifierGroupViewModel mViewModel;

  /**
   * Each view is assigned once; all six fields are final and declared non-null.
   */
  protected FragmentGroupAirPurifierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPowerAirPurifier, AirPurifierSpeedComponent speedComponent,
      TextView tvCancelTimerCard, TextView tvTimerCard2, TextView tvTimerCard4,
      TextView tvTimerCard8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPowerAirPurifier = ivPowerAirPurifier;
    this.speedComponent = speedComponent;
    this.tvCancelTimerCard = tvCancelTimerCard;
    this.tvTimerCard2 = tvTimerCard2;
    this.tvTimerCard4 = tvTimerCard4;
    this.tvTimerCard8 = tvTimerCard8;
  }

  @NonNull
  public static FragmentGroupAirPurifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupAirPurifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id; with attachToRoot true the tree is added to root, otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentGroupAirPurifierBinding>inflateInternal(inflater, R.layout.fragment_group_air_purifier, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupAirPurifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupAirPurifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and must be attached by the caller.
    return ViewDataBinding.<FragmentGroupAirPurifierBinding>inflateInternal(inflater, R.layout.fragment_group_air_purifier, null, false, component);
  }

  @NonNull
  public static FragmentGroupAirPurifierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupAirPurifierBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type, so the view must come from fragment_group_air_purifier.
    return (FragmentGroupAirPurifierBinding)bind(component, view, R.layout.fragment_group_air_purifier);
  }

  @Nullable
  public AirPurifierGroupViewModel getViewModel() {
    // Returns the stored model, or null when none has been set.
    return mViewModel;
  }

  /**
   * Abstract because the getter reads mViewModel, which an implementation must write for
   * getViewModel to return the new model.
   */
  public abstract void setViewModel(@Nullable AirPurifierGroupViewModel viewModel);
}
