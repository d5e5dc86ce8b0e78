/*
 * Declares the data-binding base type for the fragment_name_device layout: it holds final
 * references to fifteen views of that layout and a bindable NameDeviceViewModel slot, and leaves
 * setViewModel to a concrete subclass. The static inflate and bind methods create or attach an
 * instance. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated variants, which pass the layout id to ViewDataBinding.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.adddevice.namedevice.NameDeviceViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

abstract public class FragmentNameDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ConstraintLayout clNameDevice;

  @NonNull
  public final CardView cvNameDeviceAddFirstRoom;

  @NonNull
  public final TextInputEditText edtNameDevice;

  @NonNull
  public final TextInputEditText edtNameSubDevice;

  @NonNull
  public final MaterialButton mbNameDeviceContinue;

  @NonNull
  public final ProgressBar pbNameDevice;

  @NonNull
  public final RecyclerView rvNameDeviceRooms;

  @NonNull
  public final TextInputLayout tilNameDevice;

  @NonNull
  public final TextInputLayout tilNameSubDevice;

  @NonNull
  public final TextView tvNameDeviceAddNewRoom;

  @NonNull
  public final TextView tvNameDeviceDescription;

  @NonNull
  public final TextView tvNameDeviceLabel1;

  @NonNull
  public final TextView tvNameDeviceTitle;

  /**
   * Stays null until setViewModel assigns it; getViewModel returns it as is, so callers must
   * handle null.
   */
  @Bindable
  protected NameDeviceViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * the views are assigned once here and never replaced.
   */
  protected FragmentNameDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline btnEndGuideline, Guideline btnStartGuideline, ConstraintLayout clNameDevice,
      CardView cvNameDeviceAddFirstRoom, TextInputEditText edtNameDevice,
      TextInputEditText edtNameSubDevice, MaterialButton mbNameDeviceContinue,
      ProgressBar pbNameDevice, RecyclerView rvNameDeviceRooms, TextInputLayout tilNameDevice,
      TextInputLayout tilNameSubDevice, TextView tvNameDeviceAddNewRoom,
      TextView tvNameDeviceDescription, TextView tvNameDeviceLabel1, TextView tvNameDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.clNameDevice = clNameDevice;
    this.cvNameDeviceAddFirstRoom = cvNameDeviceAddFirstRoom;
    this.edtNameDevice = edtNameDevice;
    this.edtNameSubDevice = edtNameSubDevice;
    this.mbNameDeviceContinue = mbNameDeviceContinue;
    this.pbNameDevice = pbNameDevice;
    this.rvNameDeviceRooms = rvNameDeviceRooms;
    this.tilNameDevice = tilNameDevice;
    this.tilNameSubDevice = tilNameSubDevice;
    this.tvNameDeviceAddNewRoom = tvNameDeviceAddNewRoom;
    this.tvNameDeviceDescription = tvNameDeviceDescription;
    this.tvNameDeviceLabel1 = tvNameDeviceLabel1;
    this.tvNameDeviceTitle = tvNameDeviceTitle;
  }

  public abstract void setViewModel(@Nullable NameDeviceViewModel viewModel);

  @Nullable
  public NameDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; when it is false, root still
    // supplies layout parameters if it is not null.
    return ViewDataBinding.<FragmentNameDeviceBinding>inflateInternal(inflater, R.layout.fragment_name_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNameDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout is not attached and receives no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentNameDeviceBinding>inflateInternal(inflater, R.layout.fragment_name_device, null, false, component);
  }

  @NonNull
  public static FragmentNameDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNameDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_name_device instead of inflating a new one.
    return (FragmentNameDeviceBinding)bind(component, view, R.layout.fragment_name_device);
  }
}
