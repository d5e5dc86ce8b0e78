/*
 * Exposes the eight id-bearing views of the fragment_create_group layout, namely two guidelines,
 * the icon, the save button, the name input layout and three text labels, together with the
 * CreateGroupViewModel that the layout's expressions read. Static inflate overloads build a new
 * view tree from that layout, and bind overloads attach to one already inflated. The concrete
 * subclass implements setViewModel and applies values to the views, so a caller obtains the
 * binding first and then assigns the view model.
 */
package com.dratabex.noma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratabex.noma.R;
import com.dratabex.noma.ui.device.group.CreateGroupViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final Guideline btnEndGuideline;

  @NonNull
  public final Guideline btnStartGuideline;

  @NonNull
  public final ImageView ivCreateGroupIcon;

  @NonNull
  public final MaterialButton mbCreateGroupSave;

  @NonNull
  public final TextInputLayout tilCreateGroupGroupName;

  @NonNull
  public final TextView tvCreateGroupLabel1;

  @NonNull
  public final TextView tvCreateGroupLabel2;

  @NonNull
  public final TextView tvCreateGroupTitle;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last set, including null.
   */
  @Bindable
  protected CreateGroupViewModel mViewModel;

  /**
   * Every view argument is stored as given; the subclass decides which mapped slot feeds each one.
   */
  protected FragmentCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline btnEndGuideline, Guideline btnStartGuideline, ImageView ivCreateGroupIcon,
      MaterialButton mbCreateGroupSave, TextInputLayout tilCreateGroupGroupName,
      TextView tvCreateGroupLabel1, TextView tvCreateGroupLabel2, TextView tvCreateGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndGuideline = btnEndGuideline;
    this.btnStartGuideline = btnStartGuideline;
    this.ivCreateGroupIcon = ivCreateGroupIcon;
    this.mbCreateGroupSave = mbCreateGroupSave;
    this.tilCreateGroupGroupName = tilCreateGroupGroupName;
    this.tvCreateGroupLabel1 = tvCreateGroupLabel1;
    this.tvCreateGroupLabel2 = tvCreateGroupLabel2;
    this.tvCreateGroupTitle = tvCreateGroupTitle;
  }

  public abstract void setViewModel(@Nullable CreateGroupViewModel viewModel);

  @Nullable
  public CreateGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, giving the same result as the deprecated
    // four-argument overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; when attachToRoot is true the new views are also added to it.
    return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned views are detached and carry no layout params from a
    // parent.
    return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, null, false, component);
  }

  @NonNull
  public static FragmentCreateGroupBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_create_group; the result is cast to this
    // type.
    return (FragmentCreateGroupBinding)bind(component, view, R.layout.fragment_create_group);
  }
}
