/*
 * Gives typed access to the views of the fragment_select_device_room layout and to its
 * SelectDeviceRoomViewModel variable. The inflate and bind factories all hand the layout id to
 * ViewDataBinding, either through inflateInternal or through its bind method, and cast the result
 * to this type. The non-deprecated overloads call their deprecated counterparts with
 * DataBindingUtil's default component. Subclasses supply setViewModel and must pass the views to
 * the constructor in its parameter order.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.settingsdevice.SelectDeviceRoomViewModel;

public abstract class FragmentSelectDeviceRoomBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final LinearLayout llSelectDeviceRoomTitle;

  @NonNull
  public final RecyclerView rvSelectDeviceRoomTitleRoom;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvSelectDeviceRoomAddNewRoom;

  @NonNull
  public final TextView tvSelectDeviceRoomNote;

  @NonNull
  public final TextView tvSelectDeviceRoomYourRooms;

  @Bindable
  protected SelectDeviceRoomViewModel mViewModel;

  protected FragmentSelectDeviceRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline btnEndGuideline, Guideline btnStartGuideline,
      TextView deviceNameTv, LinearLayout llSelectDeviceRoomTitle,
      RecyclerView rvSelectDeviceRoomTitleRoom, Guideline topGuideline,
      TextView tvSelectDeviceRoomAddNewRoom, TextView tvSelectDeviceRoomNote,
      TextView tvSelectDeviceRoomYourRooms) {
    // _localFieldCount tells the base class how many observable fields the subclass will register,
    // for example 3 in FragmentSelectDeviceRoomBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.deviceNameTv = deviceNameTv;
    this.llSelectDeviceRoomTitle = llSelectDeviceRoomTitle;
    this.rvSelectDeviceRoomTitleRoom = rvSelectDeviceRoomTitleRoom;
    this.topGuideline = topGuideline;
    this.tvSelectDeviceRoomAddNewRoom = tvSelectDeviceRoomAddNewRoom;
    this.tvSelectDeviceRoomNote = tvSelectDeviceRoomNote;
    this.tvSelectDeviceRoomYourRooms = tvSelectDeviceRoomYourRooms;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views update
   * on the next binding pass.
   */
  public abstract void setViewModel(
      @Nullable SelectDeviceRoomViewModel viewModel);

  @Nullable
  public SelectDeviceRoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectDeviceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDeviceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<FragmentSelectDeviceRoomBinding>inflateInternal(inflater, R.layout.fragment_select_device_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectDeviceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDeviceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectDeviceRoomBinding>inflateInternal(inflater, R.layout.fragment_select_device_room, null, false, component);
  }

  public static FragmentSelectDeviceRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectDeviceRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was not inflated from fragment_select_device_room.
    return (FragmentSelectDeviceRoomBinding)bind(component, view, R.layout.fragment_select_device_room);
  }
}
