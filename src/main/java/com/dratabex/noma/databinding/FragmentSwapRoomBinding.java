/*
 * Declares the typed view fields and the view-model slot for the fragment_swap_room layout,
 * together with the static entry points that create a binding for it. The inflate overloads
 * inflate the layout, and the bind overloads attach to a view that is already inflated. Both go
 * through the base class with R.layout.fragment_swap_room, and that layout id decides which
 * concrete binding is built. The forms without a component argument pass the default binding
 * component.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.room.swaproom.SwapRoomViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSwapRoomBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final MaterialButton mbSwapRoom;

  @NonNull
  public final RecyclerView rvSwapRoom;

  @NonNull
  public final TextView tvSelectDeviceRoomYourRooms;

  @NonNull
  public final TextView tvSwapRoomAddNewRoom;

  @NonNull
  public final TextView tvSwapRoomTitle;

  @Bindable
  protected SwapRoomViewModel mViewModel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is the number of
   * observable slots the subclass will register.
   */
  protected FragmentSwapRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline btnEndGuideline, Guideline btnStartGuideline, MaterialButton mbSwapRoom,
      RecyclerView rvSwapRoom, TextView tvSelectDeviceRoomYourRooms,
      TextView tvSwapRoomAddNewRoom, TextView tvSwapRoomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.mbSwapRoom = mbSwapRoom;
    this.rvSwapRoom = rvSwapRoom;
    this.tvSelectDeviceRoomYourRooms = tvSelectDeviceRoomYourRooms;
    this.tvSwapRoomAddNewRoom = tvSwapRoomAddNewRoom;
    this.tvSwapRoomTitle = tvSwapRoomTitle;
  }

  /**
   * Implementations store the view model and schedule a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable SwapRoomViewModel viewModel);

  @Nullable
  public SwapRoomViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the inflated tree is not added to root, and root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSwapRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSwapRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwapRoomBinding>inflateInternal(inflater, R.layout.fragment_swap_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwapRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSwapRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSwapRoomBinding>inflateInternal(inflater, R.layout.fragment_swap_room, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from fragment_swap_room, using the default
   * component.
   */
  public static FragmentSwapRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSwapRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSwapRoomBinding)bind(component, view, R.layout.fragment_swap_room);
  }
}
