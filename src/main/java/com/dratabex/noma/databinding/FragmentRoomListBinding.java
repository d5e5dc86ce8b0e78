/*
 * Declares the typed view holder for the room list layout, exposing the room RecyclerView and the
 * add-room text view as fields alongside the bound RoomListViewModel. The static inflate and bind
 * methods all resolve to fragment_room_list, and the concrete subclass supplies setViewModel.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.room.RoomListViewModel;

public abstract class FragmentRoomListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRooms;

  @NonNull
  public final TextView tvAddNewRoom;

  /**
   * Set only through the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected RoomListViewModel mViewModel;

  /**
   * The views come from the inflated layout; _localFieldCount sizes the base class's table of
   * observed sources.
   */
  protected FragmentRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRooms, TextView tvAddNewRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRooms = rvRooms;
    this.tvAddNewRoom = tvAddNewRoom;
  }

  public abstract void setViewModel(@Nullable RoomListViewModel viewModel);

  @Nullable
  public RoomListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root supplies layout parameters and becomes
    // the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomListBinding>inflateInternal(inflater, R.layout.fragment_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached.
    return ViewDataBinding.<FragmentRoomListBinding>inflateInternal(inflater, R.layout.fragment_room_list, null, false, component);
  }

  @NonNull
  public static FragmentRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_room_list for the cast to hold.
    return (FragmentRoomListBinding)bind(component, view, R.layout.fragment_room_list);
  }
}
