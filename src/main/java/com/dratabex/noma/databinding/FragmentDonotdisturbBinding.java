/*
 * Holds typed references to the views of the do-not-disturb settings layout and the
 * DoorSensorDoNotDisturbViewModel bound to it. The inflate methods build the view tree from
 * R.layout.fragment_donotdisturb, and bind wraps a view already inflated from that layout. Each
 * form hands the work to ViewDataBinding with that layout id, using the default binding component
 * unless one is passed. setViewModel is abstract, so storing the model and scheduling a rebind are
 * left to a subclass, and getViewModel only returns the stored field.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.windowdoor.DoorSensorDoNotDisturbViewModel;
import com.dratabex.noma.ui.experiences.trigger.view.DaySelectorView;
import com.google.android.material.button.MaterialButton;

/**
 * Every view field is final, set once by the constructor and never reassigned.
 */
public abstract class FragmentDonotdisturbBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSaveDnd;

  @NonNull
  public final DaySelectorView daySelector;

  @NonNull
  public final CardView dndEndTimeCard;

  @NonNull
  public final CardView dndStartTimeCard;

  @NonNull
  public final Switch dndSwitch;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llSettingsDeviceRoomTitle;

  @NonNull
  public final LinearLayout lnlNotification;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView time;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvNotifications;

  /**
   * Stays null until a subclass stores a model through setViewModel, so getViewModel can return
   * null.
   */
  @Bindable
  protected DoorSensorDoNotDisturbViewModel mViewModel;

  /**
   * Takes the views in a fixed order that must match the assignments below; _localFieldCount goes
   * straight to the base.
   */
  protected FragmentDonotdisturbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSaveDnd, DaySelectorView daySelector, CardView dndEndTimeCard,
      CardView dndStartTimeCard, Switch dndSwitch, TextView endTime,
      LinearLayout llSettingsDeviceRoomTitle, LinearLayout lnlNotification,
      ConstraintLayout mainContent, ProgressBar progressBar, TextView textView3, TextView textView4,
      TextView time, Guideline topGuideline, TextView tvNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveDnd = btnSaveDnd;
    this.daySelector = daySelector;
    this.dndEndTimeCard = dndEndTimeCard;
    this.dndStartTimeCard = dndStartTimeCard;
    this.dndSwitch = dndSwitch;
    this.endTime = endTime;
    this.llSettingsDeviceRoomTitle = llSettingsDeviceRoomTitle;
    this.lnlNotification = lnlNotification;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.time = time;
    this.topGuideline = topGuideline;
    this.tvNotifications = tvNotifications;
  }

  public abstract void setViewModel(@Nullable DoorSensorDoNotDisturbViewModel viewModel);

  @Nullable
  public DoorSensorDoNotDisturbViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root.
   */
  @NonNull
  public static FragmentDonotdisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentDonotdisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDonotdisturbBinding>inflateInternal(inflater, R.layout.fragment_donotdisturb, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static FragmentDonotdisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the parentless inflate; the tree is never attached anywhere.
   */
  @NonNull
  @Deprecated
  public static FragmentDonotdisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDonotdisturbBinding>inflateInternal(inflater, R.layout.fragment_donotdisturb, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_donotdisturb instead of inflating a new one.
   */
  public static FragmentDonotdisturbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind with one argument, but with an explicit component, and casts the result to this
   * binding type.
   */
  @Deprecated
  public static FragmentDonotdisturbBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDonotdisturbBinding)bind(component, view, R.layout.fragment_donotdisturb);
  }
}
