/*
 * Declares the data-binding class for the security_pin_setup_fragment layout, holding references
 * to its guidelines, containers, buttons, PIN input and text views, plus a bindable
 * SecurityPINSetupViewModel. A concrete subclass implements setViewModel and the binding logic;
 * getViewModel returns the stored field. Every inflate and bind overload without a component
 * parameter supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload
 * that takes one. That overload passes R.layout.security_pin_setup_fragment to ViewDataBinding,
 * which inflates or maps the views and returns the binding.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.gdo.pin.SecurityPINSetupViewModel;
import com.dratabex.noma.ui.view.CustomTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SecurityPinSetupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ConstraintLayout clAddDeviceConfirmation;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final MaterialButton mbLaunchAlexaApp;

  @NonNull
  public final MaterialButton mbSave;

  @NonNull
  public final ProgressBar pbNameDevice;

  /**
   * The input field and its surrounding CustomTextInputLayout are kept as separate fields, so code
   * can reach either the edit text or the layout that wraps it.
   */
  @NonNull
  public final TextInputEditText tietVoicePin;

  @NonNull
  public final CustomTextInputLayout tilVoicePin;

  @NonNull
  public final TextView tvDeviceConfirmationDeviceType;

  @NonNull
  public final TextView tvDeviceConfirmationHeader;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvPinLabel;

  @NonNull
  public final TextView tvSetupPinDescription;

  @Bindable
  protected SecurityPINSetupViewModel mViewModel;

  /**
   * The views are assigned purely by position; several neighbours share a type, such as the two
   * guidelines, the two buttons and the five TextViews, so mixing up their order would still
   * compile but would bind the wrong views.
   */
  protected SecurityPinSetupFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuideline, Guideline btnStartGuideline,
      ConstraintLayout clAddDeviceConfirmation, ImageView ivDevice, MaterialButton mbLaunchAlexaApp,
      MaterialButton mbSave, ProgressBar pbNameDevice, TextInputEditText tietVoicePin,
      CustomTextInputLayout tilVoicePin, TextView tvDeviceConfirmationDeviceType,
      TextView tvDeviceConfirmationHeader, TextView tvPin, TextView tvPinLabel,
      TextView tvSetupPinDescription) {
    // _localFieldCount is the number of observable slots the subclass tracks, and it is passed
    // unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.clAddDeviceConfirmation = clAddDeviceConfirmation;
    this.ivDevice = ivDevice;
    this.mbLaunchAlexaApp = mbLaunchAlexaApp;
    this.mbSave = mbSave;
    this.pbNameDevice = pbNameDevice;
    this.tietVoicePin = tietVoicePin;
    this.tilVoicePin = tilVoicePin;
    this.tvDeviceConfirmationDeviceType = tvDeviceConfirmationDeviceType;
    this.tvDeviceConfirmationHeader = tvDeviceConfirmationHeader;
    this.tvPin = tvPin;
    this.tvPinLabel = tvPinLabel;
    this.tvSetupPinDescription = tvSetupPinDescription;
  }

  public abstract void setViewModel(@Nullable SecurityPINSetupViewModel viewModel);

  @Nullable
  public SecurityPINSetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SecurityPinSetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers that pass none get the application-wide
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecurityPinSetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout ID under root, attaching when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<SecurityPinSetupFragmentBinding>inflateInternal(inflater, R.layout.security_pin_setup_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SecurityPinSetupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the route with no parent: the deprecated overload below inflates with a null root and
    // no attachment, so the caller must add getRoot to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecurityPinSetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SecurityPinSetupFragmentBinding>inflateInternal(inflater, R.layout.security_pin_setup_fragment, null, false, component);
  }

  @NonNull
  public static SecurityPinSetupFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecurityPinSetupFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding returns for this layout ID being an
    // instance of this class.
    return (SecurityPinSetupFragmentBinding)bind(component, view, R.layout.security_pin_setup_fragment);
  }
}
