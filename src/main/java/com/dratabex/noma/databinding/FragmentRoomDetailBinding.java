/*
 * Declares the typed view holder for the room detail layout: it keeps the ten views that the
 * layout exposes as final fields, plus the bound RoomDetailViewModel. Its static inflate and bind
 * entry points all resolve to the fragment_room_detail layout. Concrete subclasses fill the fields
 * through the protected constructor and decide in setViewModel how a new view model triggers a
 * rebind.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dratabex.noma.ui.room.RoomDetailViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentRoomDetailBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final MaterialButton btnRoomDetailDeleteRoom;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ImageView ivRoomDetailRenameRoom;

  @NonNull
  public final LinearLayout llRoomDetailTitle;

  @NonNull
  public final RecyclerView rvDevicesOnRoom;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvOrderMessage;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvRoomDetailDeleteMessage;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel; it stays null until a
   * view model is set, so callers of getViewModel must handle null.
   */
  @Bindable
  protected RoomDetailViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the inflated layout; _localFieldCount tells
   * the base class how many observable sources the subclass will register.
   */
  protected FragmentRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline btnEndGuideline, MaterialButton btnRoomDetailDeleteRoom, Guideline btnStartGuideline,
      ImageView ivRoomDetailRenameRoom, LinearLayout llRoomDetailTitle, RecyclerView rvDevicesOnRoom,
      Guideline topGuideline, TextView tvOrderMessage, TextView tvOrderTitle,
      TextView tvRoomDetailDeleteMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnRoomDetailDeleteRoom = btnRoomDetailDeleteRoom;
    this.btnStartGuideline = btnStartGuideline;
    this.ivRoomDetailRenameRoom = ivRoomDetailRenameRoom;
    this.llRoomDetailTitle = llRoomDetailTitle;
    this.rvDevicesOnRoom = rvDevicesOnRoom;
    this.topGuideline = topGuideline;
    this.tvOrderMessage = tvOrderMessage;
    this.tvOrderTitle = tvOrderTitle;
    this.tvRoomDetailDeleteMessage = tvRoomDetailDeleteMessage;
  }

  public abstract void setViewModel(@Nullable RoomDetailViewModel viewModel);

  @Nullable
  public RoomDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated tree is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomDetailBinding>inflateInternal(inflater, R.layout.fragment_room_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentRoomDetailBinding>inflateInternal(inflater, R.layout.fragment_room_detail, null, false, component);
  }

  @NonNull
  public static FragmentRoomDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that already exists; the cast relies on that view having been inflated
    // from fragment_room_detail.
    return (FragmentRoomDetailBinding)bind(component, view, R.layout.fragment_room_detail);
  }
}
