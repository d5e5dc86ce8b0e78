/*
 * Gives typed access to the views of the garage_door_opener_group_fragment layout and to a
 * GarageDoorOpenerGroupViewModel. It holds a card, a status layout, two images, a RecyclerView and
 * three text views as final fields, and keeps the view model in mViewModel. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, passing the default binding component when none is given. A subclass must implement
 * setViewModel, which is the only writer that getViewModel depends on.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.gdogroup.GarageDoorOpenerGroupViewModel;

public abstract class GarageDoorOpenerGroupFragmentBinding extends ViewDataBinding {

  @NonNull
    public final CardView cvLinkedSubDevice;

  @NonNull
    public final RelativeLayout gdoDoorStatusLayout;

  @NonNull
    public final ImageView ivGdoDoorImg;

  @NonNull
    public final ImageView ivGdoLightPower;

  @NonNull
    public final RecyclerView rvDevices;

  @NonNull
    public final TextView tvDevicesOfflineOnline;

  @NonNull
    public final TextView tvGarageDoorTitle;

  @NonNull
    public final TextView tvGdoDoorStatus;

  /**
   * Returned by getViewModel and set only through the subclass's setViewModel, so it stays null
   * until a model is supplied.
   */
  @Bindable
  protected GarageDoorOpenerGroupViewModel mViewModel;

  /**
   * The views arrive already located and cast, and they are stored as given; _localFieldCount is
   * forwarded so the base class can size its observer slots.
   */
  protected GarageDoorOpenerGroupFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvLinkedSubDevice, RelativeLayout gdoDoorStatusLayout,
      ImageView ivGdoDoorImg, ImageView ivGdoLightPower, RecyclerView rvDevices,
      TextView tvDevicesOfflineOnline, TextView tvGarageDoorTitle, TextView tvGdoDoorStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLinkedSubDevice = cvLinkedSubDevice;
    this.gdoDoorStatusLayout = gdoDoorStatusLayout;
    this.ivGdoDoorImg = ivGdoDoorImg;
    this.ivGdoLightPower = ivGdoLightPower;
    this.rvDevices = rvDevices;
    this.tvDevicesOfflineOnline = tvDevicesOfflineOnline;
    this.tvGarageDoorTitle = tvGarageDoorTitle;
    this.tvGdoDoorStatus = tvGdoDoorStatus;
  }

  public abstract void setViewModel(@Nullable GarageDoorOpenerGroupViewModel viewModel);

  @Nullable
  public GarageDoorOpenerGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GarageDoorOpenerGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageDoorOpenerGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GarageDoorOpenerGroupFragmentBinding>inflateInternal(inflater, R.layout.garage_door_opener_group_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GarageDoorOpenerGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageDoorOpenerGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GarageDoorOpenerGroupFragmentBinding>inflateInternal(inflater, R.layout.garage_door_opener_group_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view from garage_door_opener_group_fragment, casting the result of
   * ViewDataBinding.bind to this type.
   */
  public static GarageDoorOpenerGroupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageDoorOpenerGroupFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GarageDoorOpenerGroupFragmentBinding)bind(component, view, R.layout.garage_door_opener_group_fragment);
  }
}
