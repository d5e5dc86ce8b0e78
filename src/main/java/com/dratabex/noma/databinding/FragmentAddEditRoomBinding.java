/*
 * Exposes the views of the fragment_add_edit_room layout as final fields and keeps the
 * AddEditRoomViewModel that a concrete subclass binds to them. Instances come from the static
 * inflate and bind methods, which pass the layout id to ViewDataBinding. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.room.addeditroom.AddEditRoomViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddEditRoomBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ImageView ivDeleteDeviceIcon;

  @NonNull
  public final MaterialButton mbSave;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText tieRoomName;

  @NonNull
  public final TextInputLayout tilRoomName;

  @NonNull
  public final TextView tvNameRoom;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected AddEditRoomViewModel mViewModel;

  /**
   * Each view argument is stored once in its final field; _localFieldCount goes unchanged to
   * ViewDataBinding as the number of observables the subclass tracks.
   */
  protected FragmentAddEditRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline btnEndGuideline, Guideline btnStartGuideline, ImageView ivDeleteDeviceIcon,
      MaterialButton mbSave, ProgressBar progressBar, TextInputEditText tieRoomName,
      TextInputLayout tilRoomName, TextView tvNameRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.ivDeleteDeviceIcon = ivDeleteDeviceIcon;
    this.mbSave = mbSave;
    this.progressBar = progressBar;
    this.tieRoomName = tieRoomName;
    this.tilRoomName = tilRoomName;
    this.tvNameRoom = tvNameRoom;
  }

  /**
   * Left to the subclass, which stores the model and decides how its values reach the views.
   */
  public abstract void setViewModel(@Nullable AddEditRoomViewModel viewModel);

  @Nullable
  public AddEditRoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddEditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the binding's root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditRoomBinding>inflateInternal(inflater, R.layout.fragment_add_edit_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is inflated detached and without a container's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditRoomBinding>inflateInternal(inflater, R.layout.fragment_add_edit_room, null, false, component);
  }

  @NonNull
  public static FragmentAddEditRoomBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_add_edit_room; the component overload casts the result
    // to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddEditRoomBinding)bind(component, view, R.layout.fragment_add_edit_room);
  }
}
