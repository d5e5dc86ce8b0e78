/*
 * Declares the public view fields and the view-model variable of the edit-group layout, plus
 * static factories that inflate or bind fragment_edit_group through ViewDataBinding with the
 * default binding component. A concrete subclass fills the fields from its constructor and
 * implements setViewModel. getViewModel returns whatever was last stored in mViewModel.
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
import com.dratabex.noma.ui.group.addeditgroup.EditGroupViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEditGroupBinding extends ViewDataBinding {
  // variables

  @Bindable
  protected EditGroupViewModel mViewModel;

  // Views

  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final MaterialButton mbSave;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText tieGroupName;

  @NonNull
  public final TextInputLayout tilGroupName;

  @NonNull
  public final TextView tvNameGroup;

  // Constructor
  protected FragmentEditGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Guideline btnEndGuideline, Guideline btnStartGuideline,
                                     ImageView ivGroup, MaterialButton mbSave,
                                     ProgressBar progressBar, TextInputEditText tieGroupName,
                                     TextInputLayout tilGroupName, TextView tvNameGroup) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.ivGroup = ivGroup;
    this.mbSave = mbSave;
    this.progressBar = progressBar;
    this.tieGroupName = tieGroupName;
    this.tilGroupName = tilGroupName;
    this.tvNameGroup = tvNameGroup;
  }

  // Methods
  @Deprecated
  public static FragmentEditGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads all reach inflateInternal with fragment_edit_group; the two-argument
    // form passes a null parent and false, so the view is not attached.
    return ViewDataBinding.<FragmentEditGroupBinding>inflateInternal(inflater, R.layout.fragment_edit_group, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentEditGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
    return ViewDataBinding.<FragmentEditGroupBinding>inflateInternal(inflater, R.layout.fragment_edit_group, null, false, component);
  }

  public static FragmentEditGroupBinding bind(@NonNull View view) {
    // Supplies the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as fragment_edit_group; the cast assumes the binding found for that layout is
    // this type.
    return (FragmentEditGroupBinding)bind(component, view, R.layout.fragment_edit_group);
  }

  @Nullable
  public static FragmentEditGroupBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
    // Both non-deprecated inflate forms fill in the default component and delegate to the
    // deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static FragmentEditGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implemented by the concrete binding; null is accepted and clears the model.
   */
  public abstract void setViewModel(@Nullable EditGroupViewModel vm);

  @Nullable
  public EditGroupViewModel getViewModel() {
    // Null until setViewModel or setVariable has stored a model.
    return mViewModel;
  }
}
