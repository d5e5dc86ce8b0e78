/*
 * Gives typed access to the views of the fragment_wifi_setup layout and to the WifiSetupViewModel
 * bound to it. The constructor receives each view already located and stores it in a final field,
 * so callers reach views without findViewById. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_wifi_setup, and
 * they pass the default binding component when none is given. Storing the view model and reacting
 * to it is left to a subclass through setViewModel; getViewModel only reads the field that
 * subclass fills.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.adddevice.wifisetup.WifiSetupViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentWifiSetupBinding extends ViewDataBinding {

  @NonNull
    public final Guideline btnEndGuideline;

  @NonNull
    public final Guideline btnStartGuideline;

  @NonNull
    public final ConstraintLayout clWifiSetup;

  @NonNull
    public final ConstraintLayout clWifiSetupInstructions;

  @NonNull
    public final TextInputEditText edtWifiSetupPassword;

  @NonNull
    public final MaterialButton mbWifiSetupSaveButton;

  @NonNull
    public final ProgressBar pbWifiSetup;

  @NonNull
    public final Switch tbWifiSetupSavePassword;

  @NonNull
    public final TextInputLayout tilWifiSetupPassword;

  @NonNull
    public final TextView tvWifiSetupDescription;

  @NonNull
    public final TextView tvWifiSetupDescription1;

  @NonNull
    public final TextView tvWifiSetupInstructionTitle;

  @NonNull
    public final TextView tvWifiSetupNetworkLabel;

  @NonNull
    public final TextView tvWifiSetupNetworkName;

  @NonNull
    public final TextView tvWifiSetupTitle;

  /**
   * Read by getViewModel; it is written only through setViewModel, which a subclass supplies.
   */
  @Bindable
  protected WifiSetupViewModel mViewModel;

  /**
   * The views arrive already located and cast, and they are stored unchanged; _localFieldCount
   * tells the base class how many observable slots the subclass will register.
   */
  protected FragmentWifiSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline btnEndGuideline, Guideline btnStartGuideline, ConstraintLayout clWifiSetup,
      ConstraintLayout clWifiSetupInstructions, TextInputEditText edtWifiSetupPassword,
      MaterialButton mbWifiSetupSaveButton, ProgressBar pbWifiSetup, Switch tbWifiSetupSavePassword,
      TextInputLayout tilWifiSetupPassword, TextView tvWifiSetupDescription,
      TextView tvWifiSetupDescription1, TextView tvWifiSetupInstructionTitle,
      TextView tvWifiSetupNetworkLabel, TextView tvWifiSetupNetworkName, TextView tvWifiSetupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.clWifiSetup = clWifiSetup;
    this.clWifiSetupInstructions = clWifiSetupInstructions;
    this.edtWifiSetupPassword = edtWifiSetupPassword;
    this.mbWifiSetupSaveButton = mbWifiSetupSaveButton;
    this.pbWifiSetup = pbWifiSetup;
    this.tbWifiSetupSavePassword = tbWifiSetupSavePassword;
    this.tilWifiSetupPassword = tilWifiSetupPassword;
    this.tvWifiSetupDescription = tvWifiSetupDescription;
    this.tvWifiSetupDescription1 = tvWifiSetupDescription1;
    this.tvWifiSetupInstructionTitle = tvWifiSetupInstructionTitle;
    this.tvWifiSetupNetworkLabel = tvWifiSetupNetworkLabel;
    this.tvWifiSetupNetworkName = tvWifiSetupNetworkName;
    this.tvWifiSetupTitle = tvWifiSetupTitle;
  }

  /**
   * The implementation decides what a view model change refreshes; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable WifiSetupViewModel viewModel);

  @Nullable
  public WifiSetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWifiSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument, possibly null, is handed to inflateInternal together with the layout
    // id.
    return ViewDataBinding.<FragmentWifiSetupBinding>inflateInternal(inflater, R.layout.fragment_wifi_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWifiSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWifiSetupBinding>inflateInternal(inflater, R.layout.fragment_wifi_setup, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from fragment_wifi_setup, using the
   * default binding component.
   */
  public static FragmentWifiSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from the
    // matching layout.
    return (FragmentWifiSetupBinding)bind(component, view, R.layout.fragment_wifi_setup);
  }
}
